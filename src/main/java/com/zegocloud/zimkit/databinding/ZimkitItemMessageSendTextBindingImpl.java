/*
 * Fills the sent-text item's views from a TextMessageModel, using a bit set of dirty flags.
 * setModel, or a property notice from the observed model, sets bits and schedules a rebind.
 * executeBindings snapshots and clears the bits under the lock. It then re-reads only the
 * properties whose bits are set and writes the avatar, failure icon, progress bar, checkbox and
 * text. The sentStatus and view setters only store their values.
 */
package com.zegocloud.zimkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zegocloud.zimkit.BR;
import com.zegocloud.zimkit.R;

import im.zego.zim.enums.ZIMMessageSentStatus;

public class ZimkitItemMessageSendTextBindingImpl extends ZimkitItemMessageSendTextBinding {

    /**
     * ll_content has no binding expression, so it is found by id and given slot 6 of the
     * seven-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ZimkitItemMessageSendTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageSendTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the model. Slot order here is 1 avatar, 2 checkbox, 4
        // progress bar, 5 text and 6 content; slot 0 is the root and slot 3 is the failure icon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageSendingPb.setTag(null);
        this.selectCheckbox.setTag(null);
        this.tvMessage.setTag(null);
        // Stores this binding on the root so bind() returns it, then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x100 is the full-rebind bit, and every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Returns false for an undeclared BR id. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zegocloud.zimkit.components.message.model.TextMessageModel) variable);
        }
        else if (BR.sentStatus == variableId) {
            setSentStatus((im.zego.zim.enums.ZIMMessageSentStatus) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change listener to the new model in slot 0, then sets bit 0x1, which is included
     * in all masks, so every view refreshes.
     */
    public void setModel(@Nullable com.zegocloud.zimkit.components.message.model.TextMessageModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the value; no bit is set and no rebind is requested.
     */
    public void setSentStatus(@Nullable im.zego.zim.enums.ZIMMessageSentStatus SentStatus) {
        this.mSentStatus = SentStatus;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zegocloud.zimkit.components.message.model.TextMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps one dirty bit to each property, so a content notice (0x80), for example, rewrites only
     * the text. BR._all sets 0x1. Unknown ids return false and no rebind follows.
     */
    private boolean onChangeModel(com.zegocloud.zimkit.components.message.model.TextMessageModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showMultiSelectCheckBox) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.sentStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing together under the lock lets a notice that arrives during this pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zegocloud.zimkit.components.message.model.TextMessageModel model = mModel;
        im.zego.zim.enums.ZIMMessageSentStatus modelSentStatus = null;
        int modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = 0;
        boolean modelIsShowMultiSelectCheckBox = false;
        java.lang.String modelAvatar = null;
        int modelSentStatusFAILEDViewVISIBLEViewGONE = 0;
        boolean modelSentStatusFAILED = false;
        boolean modelIsCheck = false;
        int modelSentStatusSENDINGViewVISIBLEViewGONE = 0;
        java.lang.String modelContent = null;
        boolean modelSentStatusSENDING = false;

        // 0x1f9 is the union of all property masks; when none of its bits is set, every read is
        // skipped.
        if ((dirtyFlags & 0x1f9L) != 0) {


            if ((dirtyFlags & 0x109L) != 0) {

                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                    }
            }

            // Both status views follow model.sentStatus under mask 0x141, so a sentStatus notice
            // (0x40) updates both. FAILED shows the icon and hides the progress bar, SENDING does
            // the reverse, and any other status or null hides both.
            if ((dirtyFlags & 0x141L) != 0) {



                    if (model != null) {
                        // read model.sentStatus
                        modelSentStatus = model.getSentStatus();
                    }
                if((dirtyFlags & 0x141L) != 0) {


                    // read model.sentStatus == ZIMMessageSentStatus.FAILED
                    modelSentStatusFAILED = (modelSentStatus) == (ZIMMessageSentStatus.FAILED);
                    if((dirtyFlags & 0x141L) != 0) {
                        if(modelSentStatusFAILED) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read model.sentStatus == ZIMMessageSentStatus.FAILED ? View.VISIBLE : View.GONE
                    modelSentStatusFAILEDViewVISIBLEViewGONE = ((modelSentStatusFAILED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read model.sentStatus == ZIMMessageSentStatus.SENDING
                    modelSentStatusSENDING = (modelSentStatus) == (ZIMMessageSentStatus.SENDING);
                    if((dirtyFlags & 0x141L) != 0) {
                        if(modelSentStatusSENDING) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read model.sentStatus == ZIMMessageSentStatus.SENDING ? View.VISIBLE : View.GONE
                    modelSentStatusSENDINGViewVISIBLEViewGONE = ((modelSentStatusSENDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // A null model leaves content null, and that null is what setText receives.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
            }

            if ((dirtyFlags & 0x121L) != 0) {



                    // A null model yields false here, which hides the checkbox.
                    if (model != null) {
                        // read model.showMultiSelectCheckBox
                        modelIsShowMultiSelectCheckBox = model.isShowMultiSelectCheckBox();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(modelIsShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.showMultiSelectCheckBox ? View.VISIBLE : View.GONE
                    modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = ((modelIsShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x111L) != 0) {

                    if (model != null) {
                        // read model.check
                        modelIsCheck = model.isCheck();
                    }
            }
        }

        // Each write uses the same mask as its read, so an input that did not change leaves its
        // view untouched.
        if ((dirtyFlags & 0x109L) != 0) {

            com.zegocloud.zimkit.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView3.setVisibility(modelSentStatusFAILEDViewVISIBLEViewGONE);
            this.messageSendingPb.setVisibility(modelSentStatusSENDINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelIsCheck);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.selectCheckbox.setVisibility(modelShowMultiSelectCheckBoxViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so rebinding
        // the same content does not reset the view.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x8L: model.avatar
        0x10L: model.check
        0x20L: model.showMultiSelectCheckBox
        0x40L: model.sentStatus
        0x80L: model.content
        0x100L: full rebind
        0x200L / 0x400L: model.sentStatus == SENDING false / true
        0x800L / 0x1000L: model.showMultiSelectCheckBox false / true
        0x2000L / 0x4000L: model.sentStatus == FAILED false / true
    flag mapping end*/
}
