/*
 * Keeps a dialog layout's title, content and two button labels in step with a BaseDialogModel.
 * setModel, or a property change reported by the model, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * views whose bits are set. Bit 0x1 means the whole model changed, 0x4 the title, 0x8 the content,
 * 0x10 the left button, 0x20 the right button and 0x40 a full refresh. Each view's mask is its own
 * bit plus 0x1 and 0x40.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

public class ZimkitLayoutDialogBindingImpl extends ZimkitLayoutDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to slots 5 to 7 of the bindings array; slots 0 to 4 are found
        // through binding tags in the layout, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.line_v, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits of pending work; -1L until the constructor's invalidateAll replaces it with 0x40, a bit
     * that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ZimkitLayoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 8-slot array, one slot per view used
        // below, by binding tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZimkitLayoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the model registered in setModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, so no leftover tag
        // stays on them.
        this.dialogCancel.setTag(null);
        this.dialogConfirm.setTag(null);
        this.dialogContent.setTag(null);
        this.dialogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills all four text views and sets the title visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every view mask below, so one pass after this rewrites every bound
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; an object of the wrong type for id 20 or 36 throws ClassCastException in
        // the cast.
        boolean variableSet = true;
        // 20: model, 36: view
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.common.model.BaseDialogModel) variable);
        }
        else if (36 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenvidor.matchat.zego.common.model.BaseDialogModel Model) {
        // Moves the change listener in slot 0 from the previous model to this one, or drops it on
        // null, so onFieldChange only hears from the current model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stored: no binding expression reads mView, so no dirty bit is set and no rebind is
        // requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.common.model.BaseDialogModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into the dirty bit of the view it feeds; returning true
     * makes the framework schedule a rebind, and an unknown id returns false so nothing is redone.
     */
    private boolean onChangeModel(com.fenvidor.matchat.zego.common.model.BaseDialogModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // content
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // left button content
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // right button content
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentJavaLangObjectNullBoolean = null;
        java.lang.String rightButtonContentModel = null;
        java.lang.String leftButtonContentModel = null;
        boolean titleEmpty = false;
        int titleEmptyViewGONEViewVISIBLE = 0;
        com.fenvidor.matchat.zego.common.model.BaseDialogModel Model = mModel;
        java.lang.String titleModel = null;

        // 0x7d is the union of all five source bits, so the getters below run only when at least
        // one of them is pending.
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {
                        // With a null model every string stays null, so the texts are cleared and
                        // the title remains visible.
                        if (Model != null) {
                            // read model.content
                            contentJavaLangObjectNullBoolean = Model.getContent();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {


                        if (Model != null) {
                            // read model.title
                            titleModel = Model.getTitle();
                        }
                        // Example: a title of "" gives titleEmpty true and View.GONE; a null title
                        // leaves titleEmpty false, so the title view stays VISIBLE with no text.
                        if (titleModel != null) {
                            // read model.title.empty
                            titleEmpty = titleModel.isEmpty();
                        }
                    if((dirtyFlags & 0x45L) != 0) {
                        if(titleEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read model.title.empty ? View.GONE : View.VISIBLE
                        titleEmptyViewGONEViewVISIBLE = ((titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (Model != null) {
                            // read model.rightButtonContent
                            rightButtonContentModel = Model.getRightButtonContent();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (Model != null) {
                            // read model.leftButtonContent
                            leftButtonContentModel = Model.getLeftButtonContent();
                        }
                }
        }
        // Each write uses the same mask as the read of its value, so a view is touched only when
        // its own property, the whole model or a full refresh is pending; for example, flags of
        // 0x10 update only dialogCancel.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogCancel, leftButtonContentModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogConfirm, rightButtonContentModel);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogContent, contentJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, titleModel);
            // Visibility is set together with the text under mask 0x45, so every title change also
            // re-checks whether the title is empty.
            this.dialogTitle.setVisibility(titleEmptyViewGONEViewVISIBLE);
        }
    }
}
