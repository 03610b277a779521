/*
 * Connects the inflated message-screen layout to typed view fields for the superclass. The public
 * constructor lets mapBindings walk the view tree into a 15-slot array, where slot 0 is the root
 * and slots 1 to 14 come from the static id table; the private constructor then casts each slot to
 * its view type and hands the views up. The two variables, a message view model and a View, are
 * only stored by their setters. executeBindings writes nothing into the views; it only clears the
 * pending flag that invalidateAll set.
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

public class ZimkitFragmentMessageBindingImpl extends ZimkitFragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the array that mapBindings fills; index 0 is kept
        // for the root view, so the table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_contain, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_message, 3);
        sViewsWithIds.put(R.id.mRecordAudioView, 4);
        sViewsWithIds.put(R.id.input_view, 5);
        sViewsWithIds.put(R.id.rv_fast_send, 6);
        sViewsWithIds.put(R.id.rv_chat_vip, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_vip_buy, 9);
        sViewsWithIds.put(R.id.rl_gift, 10);
        sViewsWithIds.put(R.id.iv_gift_bg, 11);
        sViewsWithIds.put(R.id.iv_gift, 12);
        sViewsWithIds.put(R.id.tv_gift_name, 13);
        sViewsWithIds.put(R.id.tv_gift_tips, 14);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final com.fenvidor.matchat.widget.CustomLinearLayout mboundView0;

    public ZimkitFragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must be one more than the highest index in sViewsWithIds (14); a view added
        // at index 15 would need this raised to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZimkitFragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Each cast relies on the slot numbers in
        // the static table, for example slot 5 must hold the ZIMKitInputView and slot 3 the
        // MessageRecyclerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.fenvidor.matchat.zego.components.message.widget.input.ZIMKitInputView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.fenvidor.matchat.zego.components.message.widget.input.RecordAudioView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenvidor.matchat.zego.components.message.widget.MessageRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.fenvidor.matchat.widget.CustomLinearLayout) bindings[0];
        // Drops the tag the root carried for mapping once the view has been captured.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single 0x4 bit rather than OR-ing it in, then
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones initial value the field holds
            // before invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 37 (vm) and 36 (view) select the setter; any other id returns false,
        // telling the caller this layout has no such variable.
        if (37 == variableId) {
            setVm((com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitMessageVM) variable);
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
    public void setVm(@Nullable com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitMessageVM Vm) {
        // Only stores the model; no dirty bit is set and no rebind is requested, so calling this
        // changes nothing on screen.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change notification reaches this binding, so it
        // always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll, so hasPendingBindings returns
            // false once the pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
