/*
 * Binds a sent audio message model to its row: the avatar, the duration text, the play icon, the
 * sending progress bar, the image at slot 3 shown on failure, and the multi-select checkbox.
 * setModel observes the model, and onChangeModel maps each property id to a bit of mDirtyFlags.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * match. Bit 0x200 means a full rebind and is part of every mask. The progress bar and the failure
 * image follow the model's own sent status; setSentStatus and setView only store their values.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.matchat.R;

public class ZimkitItemMessageSendAudioBindingImpl extends ZimkitItemMessageSendAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_content and audio_content_ll have ids but no bound values, so they take slots 7 and 8
        // after the seven bound views.
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.audio_content_ll, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ZimkitItemMessageSendAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 6 are bound views, with slot 3 being the image shown on failure and kept
        // only in mboundView3, while 7 and 8 are the id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageSendAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model; the casts put the array slots in the order the
        // parent constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        // Clears the tags used to find the bound views, now that they are held in fields.
        this.audioPlayIv.setTag(null);
        this.audioTimeTv.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageSendingPb.setTag(null);
        this.selectCheckbox.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask executeBindings checks, so this bit alone refreshes
                // every view.
                mDirtyFlags = 0x200L;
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
        // Variable ids: 20 is the model, 24 the sent status and 36 the view; other ids return
        // false.
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.AudioMessageModel) variable);
        }
        else if (24 == variableId) {
            setSentStatus((im.zego.zim.enums.ZIMMessageSentStatus) variable);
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
    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.AudioMessageModel Model) {
        // Moves the observer from the previous model to this one, so the new model's property
        // changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model refreshes all of its views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSentStatus(@Nullable im.zego.zim.enums.ZIMMessageSentStatus SentStatus) {
        // Only stored: the bindings read the status from the model, so this triggers no rebind.
        this.mSentStatus = SentStatus;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.AudioMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.AudioMessageModel Model, int fieldId) {
        // Property ids map to bits: 0 (all) to 0x1, 3 to 0x8 (check), 26 to 0x10 (checkbox
        // visibility), 2 to 0x20 (avatar), 24 to 0x40 (sent status), 25 to 0x80 (duration text)
        // and 10 to 0x100 (local file path). Returning true asks the base to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Other property ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so changes reported during a pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvidor.matchat.zego.components.message.model.AudioMessageModel model = mModel;
        java.lang.String modelShowDuration = null;
        java.lang.String modelAvatar = null;
        java.lang.String modelFileLocalPath = null;
        boolean modelCheck = false;
        int modelSentStatusFailedViewVISIBLEViewGONE = 0;
        int modelSentStatusSendingViewVISIBLEViewGONE = 0;
        int modelFileLocalPathIsEmptyViewGONEViewVISIBLE = 0;
        int modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = 0;

        // 0x3f9 is the union of all model masks, so the model getters run only when some model bit
        // or the full-rebind bit is set.
        if ((dirtyFlags & 0x3f9L) != 0) {
                if ((dirtyFlags & 0x221L) != 0) {
                    if (model != null) {
                        modelAvatar = model.getAvatar();
                    }
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    im.zego.zim.enums.ZIMMessageSentStatus modelSentStatus = null;
                    if (model != null) {
                        modelSentStatus = model.getSentStatus();
                    }
                    // Compared with ==, so a null model or null status gives false for both and
                    // hides both views, and any status other than FAILED or SENDING also hides
                    // both; for example, SENDING shows the progress bar and hides the slot 3
                    // image.
                    boolean modelSentStatusFailed = modelSentStatus == im.zego.zim.enums.ZIMMessageSentStatus.FAILED;
                    boolean modelSentStatusSending = modelSentStatus == im.zego.zim.enums.ZIMMessageSentStatus.SENDING;
                    if(modelSentStatusFailed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    if(modelSentStatusSending) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    modelSentStatusFailedViewVISIBLEViewGONE = ((modelSentStatusFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelSentStatusSendingViewVISIBLEViewGONE = ((modelSentStatusSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (model != null) {
                        modelShowDuration = model.getShowDuration();
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (model != null) {
                        modelFileLocalPath = model.getFileLocalPath();
                    }
                    // A null path is not counted as empty, so the play icon and time stay VISIBLE;
                    // only an empty string hides them.
                    boolean modelFileLocalPathIsEmpty = false;
                    if (modelFileLocalPath != null) {
                        modelFileLocalPathIsEmpty = modelFileLocalPath.isEmpty();
                    }
                    if(modelFileLocalPathIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    modelFileLocalPathIsEmptyViewGONEViewVISIBLE = ((modelFileLocalPathIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    // A null model leaves the checkbox hidden.
                    boolean modelShowMultiSelectCheckBox = false;
                    if (model != null) {
                        modelShowMultiSelectCheckBox = model.isShowMultiSelectCheckBox();
                    }
                    if(modelShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = ((modelShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (model != null) {
                        modelCheck = model.isCheck();
                    }
                }
        }
        // The play icon and the duration text share one visibility, driven by the local file path.
        if ((dirtyFlags & 0x301L) != 0) {
                this.audioPlayIv.setVisibility(modelFileLocalPathIsEmptyViewGONEViewVISIBLE);
                this.audioTimeTv.setVisibility(modelFileLocalPathIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTimeTv, modelShowDuration);
        }
        if ((dirtyFlags & 0x221L) != 0) {
                com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        // Example: the model reports property 24, giving bit 0x40; 0x40 matches only mask 0x241,
        // so just the failure image and the progress bar are updated.
        if ((dirtyFlags & 0x241L) != 0) {
                this.mboundView3.setVisibility(modelSentStatusFailedViewVISIBLEViewGONE);
                this.messageSendingPb.setVisibility(modelSentStatusSendingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x209L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x211L) != 0) {
                this.selectCheckbox.setVisibility(modelShowMultiSelectCheckBoxViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
