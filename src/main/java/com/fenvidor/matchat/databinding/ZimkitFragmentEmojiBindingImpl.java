/*
 * Concrete emoji panel binding that locates the panel's views once and holds the view and
 * view-model variables, but binds no expressions. No observable field is tracked, and
 * executeBindings only clears the dirty flags. Changing either variable therefore never requests a
 * rebind or alters any view; all real behaviour lives in code that reads the public view fields.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.matchat.R;

public class ZimkitFragmentEmojiBindingImpl extends ZimkitFragmentEmojiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three listed ids fill slots 1 to 3 of the four-slot array; slot 0 is the root, which
        // becomes clEmoji.
        sViewsWithIds.put(R.id.rv_emoji, 1);
        sViewsWithIds.put(R.id.cl_delete_emoji, 2);
        sViewsWithIds.put(R.id.tv_emoji_send, 3);
    }

    public ZimkitFragmentEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZimkitFragmentEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clEmoji.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag this binding uses; it just keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 selects the view model and 36 the view; other ids return false.
        if (37 == variableId) {
            setVm((com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitEmojiVM) variable);
        }
        else if (36 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitEmojiVM Vm) {
        // Stores without marking anything dirty, since no expression reads the view model.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With no registered fields, every notification reports no change.
            default :
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        // There is nothing to apply; zeroing the flags makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
