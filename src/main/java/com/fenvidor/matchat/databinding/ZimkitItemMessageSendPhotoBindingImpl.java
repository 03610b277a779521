/*
 * Binds a ZIMImageMessageModel to the sent-photo chat item: avatar, thumbnail image, selection
 * checkbox, a failed-status icon and a sending spinner. setModel registers the model in observer
 * slot 0 and sets bit 0x1. Property changes arrive through onFieldChange and onChangeModel, and
 * each sets one dirty bit. A later executeBindings pass takes and clears the bits under the
 * instance lock and refreshes only the views whose masks they hit. Bits 0x1 and 0x1000 sit in
 * every mask, so a new model or invalidateAll refreshes all views.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.matchat.R;

public class ZimkitItemMessageSendPhotoBindingImpl extends ZimkitItemMessageSendPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_content has an id but no binding expression, so it gets fixed slot 6 of the 7-slot
        // array that mapBindings fills; the other views are found by their layout tags.
        sViewsWithIds.put(R.id.ll_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ZimkitItemMessageSendPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must cover indices 0 to 6, which the private constructor's casts use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageSendPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the binding tags left on the views after mapping. setRootTag then ties the root
        // to this binding, and invalidateAll schedules the first full bind.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageSendingPb.setTag(null);
        this.selectCheckbox.setTag(null);
        this.sendPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits instead of OR-ing them. Nothing is lost, because
                // 0x1000 in every mask makes them redundant.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while executeBindings has not yet consumed some dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave the binding untouched. A value of the wrong type for
        // a known id fails its cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel) variable);
        }
        else if (24 == variableId) {
            setSentStatus((im.zego.zim.enums.ZIMMessageSentStatus) variable);
        }
        else if (36 == variableId) {
            setView((android.view.View) variable);
        }
        else if (38 == variableId) {
            setZimImage((im.zego.zim.entity.ZIMImageMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel Model) {
        // Points observer slot 0 at the new model so that its property changes reach
        // onChangeModel; bit 0x1 then refreshes every view.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sent status, view and zimImage are only stored: no dirty bit, no rebind, and executeBindings
     * reads none of them.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit. For example, id 24 sets 0x80, which only the 0x1081
     * mask checks, so only the sending spinner is recomputed. Ids 11, 14, 28 and 15 set 0x100 to
     * 0x800, all inside the 0x1f01 mask, so any of them reloads the photo. Unknown ids return
     * false and request no rebind.
     */
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step lets changes made during the pass set
        // new bits for a later rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below tolerates a null model: strings become null, sizes 0 and booleans
        // false. A null status matches neither FAILED nor SENDING, so both indicators and the
        // checkbox end up GONE.
        com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelImgHeight = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelThumbnailDownloadUrl = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelAvatar = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelFileName = null;
        im.zego.zim.entity.ZIMMessage modelMessage = null;
        int modelSentStatusVISIBLEViewGONE = 0;
        im.zego.zim.enums.ZIMMessageSentStatus modelMessageSentStatus = null;
        im.zego.zim.enums.ZIMMessageSentStatus modelSentStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelImgWidth = 0;
        boolean modelCheck = false;
        boolean modelIsShowMultiSelectCheckBox = false;
        int viewVISIBLEViewGONE = 0;
        int modelSentStatusSendingVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1ff1L) != 0) {


            // Height, thumbnail URL, width and file name are read together because
            // loadMessageImage takes all four in one call. A change to any one must therefore
            // supply current values for the other three.
            if ((dirtyFlags & 0x1f01L) != 0) {

                    // read model.imgHeight
                    androidxDatabindingViewDataBindingSafeUnboxModelImgHeight = ((model) != null) ? model.getImgHeight() : 0;


                    // read model.thumbnailDownloadUrl
                    androidxDatabindingViewDataBindingSafeUnboxModelThumbnailDownloadUrl = ((model) != null) ? model.getThumbnailDownloadUrl() : null;


                    // read model.imgWidth
                    androidxDatabindingViewDataBindingSafeUnboxModelImgWidth = ((model) != null) ? model.getImgWidth() : 0;


                    // read model.fileName
                    androidxDatabindingViewDataBindingSafeUnboxModelFileName = ((model) != null) ? model.getFileName() : null;
            }
            // The failed icon follows model.getMessage().getSentStatus() and is gated only by bits
            // 0x1 and 0x1000. No property bit from onChangeModel re-evaluates it; it is recomputed
            // when the model is set again or everything is invalidated. A null message also yields
            // GONE.
            if ((dirtyFlags & 0x1001L) != 0) {

                    // read model.message
                    modelMessage = ((model) != null) ? model.getMessage() : null;
                    // read model.message.getSentStatus()
                    modelMessageSentStatus = ((modelMessage) != null) ? modelMessage.getSentStatus() : null;
                    if((dirtyFlags & 0x1001L) != 0) {
                        if((modelMessageSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.FAILED)) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read model.message.getSentStatus() == ZIMMessageSentStatus.FAILED ? View.VISIBLE : View.GONE
                    modelSentStatusVISIBLEViewGONE = (((modelMessageSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.FAILED))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    // read model.avatar
                    androidxDatabindingViewDataBindingSafeUnboxModelAvatar = ((model) != null) ? model.getAvatar() : null;
            }
            // The sending spinner follows model.getSentStatus() instead, so bit 0x80 refreshes it
            // as well.
            if ((dirtyFlags & 0x1081L) != 0) {

                    // read model.sentStatus
                    modelSentStatus = ((model) != null) ? model.getSentStatus() : null;
                    if((dirtyFlags & 0x1081L) != 0) {
                        if((modelSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.SENDING)) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read model.sentStatus == ZIMMessageSentStatus.SENDING ? View.VISIBLE : View.GONE
                    modelSentStatusSendingVISIBLEViewGONE = (((modelSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.SENDING))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The checked state (bit 0x10) and the checkbox visibility (bit 0x20) use separate
            // masks, so a selection change leaves the multi-select visibility untouched.
            if ((dirtyFlags & 0x1011L) != 0) {

                    // read model.isCheck
                    modelCheck = ((model) != null) ? model.isCheck() : false;
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    // read model.isShowMultiSelectCheckBox
                    modelIsShowMultiSelectCheckBox = ((model) != null) ? model.isShowMultiSelectCheckBox() : false;
                if((dirtyFlags & 0x1021L) != 0) {
                    if(modelIsShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read model.isShowMultiSelectCheckBox ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((modelIsShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // Avatar and photo loading go through ZIMKitBindingAdapter static methods. Each is
            // called only when its own bits are set, so unrelated changes do not reload images.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, androidxDatabindingViewDataBindingSafeUnboxModelAvatar);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            this.mboundView3.setVisibility(modelSentStatusVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.messageSendingPb.setVisibility(modelSentStatusSendingVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.selectCheckbox.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1f01L) != 0) {

            // Width and height are passed as read, 0 for a null model, along with the thumbnail
            // URL and file name.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageImage(this.sendPhoto, androidxDatabindingViewDataBindingSafeUnboxModelThumbnailDownloadUrl, androidxDatabindingViewDataBindingSafeUnboxModelImgWidth, androidxDatabindingViewDataBindingSafeUnboxModelImgHeight, androidxDatabindingViewDataBindingSafeUnboxModelFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
