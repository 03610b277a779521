/*
 * Binds the text of one emoji item row to the emoji content of an attached model. Replacing the
 * model, or a property change the model reports, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and rewrites the text only
 * when a relevant bit is set. invalidateAll, called once from the constructor, forces the first
 * full pass.
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ZimkitItemEmojiBindingImpl extends ZimkitItemEmojiBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views that are located only
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object: the model registered in setModel.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel Model, int fieldId) {
        // Property id 0 means every property changed, so it sets the same bit as replacing the
        // model; property id 6 sets bit 0x4, which executeBindings tests through mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    public ZimkitItemEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views in the layout, so the bindings array holds the root at
        // index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZimkitItemEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views were found through their layout tags, and clearing the tags here leaves them
        // free for other use.
        this.mboundView0.setTag(null);
        this.tvEmoji.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-refresh bit 0x8 and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel) variable);
        }
        else if (36 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel Model) {
        // Registering the model on slot 0 makes its later property changes arrive through
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a property change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setModel cannot swap it partway
        // through the pass.
        com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel model = mModel;
        java.lang.String modelEmojiContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers model replaced (0x1), property 6 (0x4) and full refresh (0x8); for
            // example, a change of property 6 gives 0x4, 0x4 & 0xd is nonzero, so the text is read
            // again and set, and a null model sets null text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.emojiContent
                        modelEmojiContent = model.getEmojiContent();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmoji, modelEmojiContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
