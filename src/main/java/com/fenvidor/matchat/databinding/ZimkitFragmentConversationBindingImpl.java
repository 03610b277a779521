/*
 * Keeps a conversation list screen's views in step with its view model. The empty-list flag
 * decides whether the list or the empty-message text is shown, and the first-load-failure flag
 * shows or hides the reload button. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * reapplies only the visibilities whose inputs changed. Bit 0x1 marks the list-empty field, 0x2
 * the load-fail field, 0x4 a new view model and 0x10 a full refresh.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.matchat.R;

public class ZimkitFragmentConversationBindingImpl extends ZimkitFragmentConversationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_im_layout, 4);
        sViewsWithIds.put(R.id.cv_im_match, 5);
        sViewsWithIds.put(R.id.tv_match_title, 6);
        sViewsWithIds.put(R.id.tv_match_num, 7);
        sViewsWithIds.put(R.id.nv_match_scroll, 8);
        sViewsWithIds.put(R.id.cv_im_vip, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ZimkitFragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 slots, one for each index from 0 to 10 read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZimkitFragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to. Slot 0 is the
        // list-empty field and slot 1 the load-fail field, matching the ids used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fenvidor.matchat.widget.MatchUserView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnReload.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvMessageEmpty.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first executeBindings applies every
        // visibility even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x10 alone already passes both the 0x15 and 0x16
                // masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 selects the view model and 36 the view; any other id changes nothing and returns
        // false so the caller knows it was not accepted.
        if (37 == variableId) {
            setVm((com.fenvidor.matchat.zego.components.conversation.viewmodel.ZIMKitConversationVM) variable);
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
    public void setVm(@Nullable com.fenvidor.matchat.zego.components.conversation.viewmodel.ZIMKitConversationVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model recomputes all three visibilities
            // and re-registers on the new model's observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: no bit is set and no rebind is requested, since executeBindings
        // reads nothing from it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is the list-empty field
        // and 1 the load-fail field. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsListEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsLoadFirstFail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsListEmpty(androidx.databinding.ObservableField<java.lang.Boolean> VmIsListEmpty, int fieldId) {
        // Only field id 0 sets the list-empty bit; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoadFirstFail(androidx.databinding.ObservableField<java.lang.Boolean> VmIsLoadFirstFail, int fieldId) {
        // Same rule as the list-empty handler, but for bit 0x2, so only the reload button is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets fresh bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsListEmpty = false;
        int vmIsListEmptyVmLoadingViewGONEVmLoadingViewVISIBLE = 0;
        boolean vmIsLoadFirstFail = false;
        com.fenvidor.matchat.zego.components.conversation.viewmodel.ZIMKitConversationVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsListEmpty1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsLoadFirstFail1 = null;
        java.lang.Boolean vmIsListEmpty1Get = null;
        int vmIsListEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsLoadFirstFail1Get = null;
        int vmIsLoadFirstFailViewVISIBLEViewGONE = 0;

        // 0x17 covers all four input bits; when none is set, no value is read and no view is
        // touched.
        if ((dirtyFlags & 0x17L) != 0) {
            // For example, a change of only the load-fail field gives dirty 0x2, which misses
            // 0x15, so this block and the list views are skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isListEmpty
                        vmIsListEmpty1 = vm.isListEmpty();
                    }
                    // Registering even when the field is null moves the listener off any earlier
                    // model's field, so a null vm leaves slot 0 observing nothing.
                    updateRegistration(0, vmIsListEmpty1);


                    if (vmIsListEmpty1 != null) {
                        // read vm.isListEmpty.get()
                        vmIsListEmpty1Get = vmIsListEmpty1.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isListEmpty.get())
                    vmIsListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(vmIsListEmpty1Get);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(vmIsListEmpty) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read vm.isListEmpty ? View.VISIBLE : View.GONE
                    vmIsListEmptyViewVISIBLEViewGONE = vmIsListEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read vm.isListEmpty ? View.GONE : View.VISIBLE
                    vmIsListEmptyVmLoadingViewGONEVmLoadingViewVISIBLE = ((vmIsListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.isLoadFirstFail
                        vmIsLoadFirstFail1 = vm.isLoadFirstFail;
                    }
                    // As with slot 0, a null field here drops any earlier listener on slot 1.
                    updateRegistration(1, vmIsLoadFirstFail1);


                    if (vmIsLoadFirstFail1 != null) {
                        // read vm.isLoadFirstFail.get()
                        vmIsLoadFirstFail1Get = vmIsLoadFirstFail1.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoadFirstFail.get())
                    vmIsLoadFirstFail = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadFirstFail1Get);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmIsLoadFirstFail) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vmIsLoadFirstFail ? View.VISIBLE : View.GONE
                vmIsLoadFirstFailViewVISIBLEViewGONE = vmIsLoadFirstFail ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are set only for groups whose bits were present, using values computed earlier in
        // this same pass.
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnReload.setVisibility(vmIsLoadFirstFailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.rvList.setVisibility(vmIsListEmptyVmLoadingViewGONEVmLoadingViewVISIBLE);
            this.tvMessageEmpty.setVisibility(vmIsListEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
