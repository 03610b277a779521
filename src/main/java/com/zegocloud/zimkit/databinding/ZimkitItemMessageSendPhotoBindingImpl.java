/*
 * Fills the sent-image item's views from an ImageMessageModel, using a bit set of dirty flags.
 * Setting the model, or a property notice from it, marks bits and schedules executeBindings. That
 * method snapshots and clears the flags under the object's lock. It then re-reads only the model
 * properties whose bits are set and pushes them into the avatar, checkbox, progress bar, failure
 * icon and image. Only the model variable drives any view; the other three setters just store
 * their values.
 */
package com.zegocloud.zimkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zegocloud.zimkit.BR;
import com.zegocloud.zimkit.R;

import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.enums.ZIMMessageSentStatus;

public class ZimkitItemMessageSendPhotoBindingImpl extends ZimkitItemMessageSendPhotoBinding {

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

    /**
     * mapBindings walks the view tree once and returns seven views indexed by slot; the private
     * constructor then assigns them.
     */
    public ZimkitItemMessageSendPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageSendPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the model, registered as observable slot 0 in setModel.
        // Slot order is 2 avatar, 6 content, 4 progress bar, 1 checkbox and 5 image; slot 0 is the
        // root and slot 3 is the failure icon, which this class keeps privately.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageSendingPb.setTag(null);
        this.selectCheckbox.setTag(null);
        this.sendPhoto.setTag(null);
        // Stores this binding on the root so bind() on the same view returns it; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x1000, the full-rebind bit, is enough because every mask tested in
     * executeBindings includes 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a full-rebind request that has not run yet.
     */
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
     * Dispatches by BR id and returns false for ids this layout does not declare. A value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zegocloud.zimkit.components.message.model.ImageMessageModel) variable);
        }
        else if (BR.sentStatus == variableId) {
            setSentStatus((im.zego.zim.enums.ZIMMessageSentStatus) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.zimImage == variableId) {
            setZimImage((im.zego.zim.entity.ZIMImageMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as observable slot 0 first, which moves the change listener off any
     * previous model, so later property notices arrive in onFieldChange. It then sets bit 0x1,
     * which every model-dependent mask includes, so all views are refreshed.
     */
    public void setModel(@Nullable com.zegocloud.zimkit.components.message.model.ImageMessageModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, so this setter and
     * the two below it change no view.
     */
    public void setSentStatus(@Nullable im.zego.zim.enums.ZIMMessageSentStatus SentStatus) {
        this.mSentStatus = SentStatus;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setZimImage(@Nullable im.zego.zim.entity.ZIMImageMessage ZimImage) {
        this.mZimImage = ZimImage;
    }

    /**
     * Only slot 0, the model, is registered; returning true tells the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zegocloud.zimkit.components.message.model.ImageMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property notice to one dirty bit so executeBindings touches only the views that
     * depend on it. BR._all sets 0x1, which refreshes everything. An unknown id returns false and
     * no rebind follows.
     */
    private boolean onChangeModel(com.zegocloud.zimkit.components.message.model.ImageMessageModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.check) {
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
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.sentStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.imgHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.thumbnailDownloadUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.imgWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a notice that arrives during this pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zegocloud.zimkit.components.message.model.ImageMessageModel model = mModel;
        java.lang.String modelThumbnailDownloadUrl = null;
        ZIMMessage modelMessage = null;
        im.zego.zim.enums.ZIMMessageSentStatus modelMessageSentStatus = null;
        im.zego.zim.enums.ZIMMessageSentStatus modelSentStatus = null;
        java.lang.String modelAvatar = null;
        boolean modelIsCheck = false;
        boolean modelIsShowMultiSelectCheckBox = false;
        int modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = 0;
        int modelMessageSentStatusFAILEDViewVISIBLEViewGONE = 0;
        boolean modelMessageSentStatusFAILED = false;
        int imgHeightInt = 0;
        int modelSentStatusSENDINGViewVISIBLEViewGONE = 0;
        int imgWidthInt = 0;
        java.lang.String modelFileName = null;
        boolean modelSentStatusSENDING = false;

        // 0x1ff1 is the union of every property mask; when none of its bits is set, every read
        // below is skipped.
        if ((dirtyFlags & 0x1ff1L) != 0) {


            // Example: an imgWidth notice sets 0x800. Since 0x800 & 0x1f01 is nonzero, width,
            // height, URL and file name are all read again. The avatar mask gives 0x800 & 0x1041 =
            // 0, so the avatar is left alone.
            if ((dirtyFlags & 0x1f01L) != 0) {

                    // A null model leaves the defaults, 0 for width and height and null for both
                    // strings, and these are passed on to loadMessageImage.
                    if (model != null) {
                        // read model.imgHeight
                        imgHeightInt = model.getImgHeight();
                        // read model.thumbnailDownloadUrl
                        modelThumbnailDownloadUrl = model.getThumbnailDownloadUrl();
                        // read model.imgWidth
                        imgWidthInt = model.getImgWidth();
                        // read model.fileName
                        modelFileName = model.getFileName();
                    }
            }

            // The failure icon reads the status of the wrapped message, not model.sentStatus. Its
            // mask 0x1001 holds no property bit, so only a new model or a full rebind refreshes
            // it.
            if ((dirtyFlags & 0x1001L) != 0) {



                    if (model != null) {
                        // read model.getMessage()
                        modelMessage = model.getMessage();
                    }
                if((dirtyFlags & 0x1001L) != 0) {
                    // A null message leaves the status null, which is not equal to FAILED, so the
                    // icon becomes GONE.
                    if(modelMessage != null) {
                        // read model.getMessage().sentStatus
                        modelMessageSentStatus = modelMessage.getSentStatus();
                    }


                    // read model.getMessage().sentStatus == ZIMMessageSentStatus.FAILED
                    modelMessageSentStatusFAILED = (modelMessageSentStatus) == (ZIMMessageSentStatus.FAILED);
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(modelMessageSentStatusFAILED) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read model.getMessage().sentStatus == ZIMMessageSentStatus.FAILED ? View.VISIBLE : View.GONE
                    modelMessageSentStatusFAILEDViewVISIBLEViewGONE = ((modelMessageSentStatusFAILED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            if ((dirtyFlags & 0x1041L) != 0) {

                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                    }
            }

            // The progress bar follows model.sentStatus under mask 0x1081, so a sentStatus notice
            // (0x80) shows or hides it. For example, SENDING gives VISIBLE, while SENT, FAILED or
            // null gives GONE.
            if ((dirtyFlags & 0x1081L) != 0) {



                    if (model != null) {
                        // read model.sentStatus
                        modelSentStatus = model.getSentStatus();
                    }
                if((dirtyFlags & 0x1081L) != 0) {


                    // read model.sentStatus == ZIMMessageSentStatus.SENDING
                    modelSentStatusSENDING = (modelSentStatus) == (ZIMMessageSentStatus.SENDING);
                    if((dirtyFlags & 0x1081L) != 0) {
                        if(modelSentStatusSENDING) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read model.sentStatus == ZIMMessageSentStatus.SENDING ? View.VISIBLE : View.GONE
                    modelSentStatusSENDINGViewVISIBLEViewGONE = ((modelSentStatusSENDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // A null model yields false here, which hides the checkbox.
            if ((dirtyFlags & 0x1021L) != 0) {



                    if (model != null) {
                        // read model.showMultiSelectCheckBox
                        modelIsShowMultiSelectCheckBox = model.isShowMultiSelectCheckBox();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(modelIsShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read model.showMultiSelectCheckBox ? View.VISIBLE : View.GONE
                    modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = ((modelIsShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1011L) != 0) {

                    if (model != null) {
                        // read model.check
                        modelIsCheck = model.isCheck();
                    }
            }
        }

        // All writes come after all reads, and each write is guarded by the same mask as its read,
        // so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x1041L) != 0) {

            com.zegocloud.zimkit.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            this.mboundView3.setVisibility(modelMessageSentStatusFAILEDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.messageSendingPb.setVisibility(modelSentStatusSENDINGViewVISIBLEViewGONE);
        }
        // Checked state and visibility use separate masks, so a check notice does not re-evaluate
        // visibility.
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelIsCheck);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.selectCheckbox.setVisibility(modelShowMultiSelectCheckBoxViewVISIBLEViewGONE);
        }
        // All four image inputs go into one call, which is why any of their four bits reloads the
        // image.
        if ((dirtyFlags & 0x1f01L) != 0) {

            com.zegocloud.zimkit.common.adapter.ZIMKitBindingAdapter.loadMessageImage(this.sendPhoto, modelThumbnailDownloadUrl, imgWidthInt, imgHeightInt, modelFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x10L: model.check
        0x20L: model.showMultiSelectCheckBox
        0x40L: model.avatar
        0x80L: model.sentStatus
        0x100L: model.fileName
        0x200L: model.imgHeight
        0x400L: model.thumbnailDownloadUrl
        0x800L: model.imgWidth
        0x1000L: full rebind
        0x2000L / 0x4000L: model.sentStatus == SENDING false / true
        0x8000L / 0x10000L: model.getMessage().sentStatus == FAILED false / true
        0x20000L / 0x40000L: model.showMultiSelectCheckBox false / true
    flag mapping end*/
}
