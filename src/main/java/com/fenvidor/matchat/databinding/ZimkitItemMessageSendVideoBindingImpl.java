/*
 * Binds a VideoMessageModel to the sent-video chat row: the avatar, a failed-send icon, a sending
 * progress bar, the multi-select checkbox and the video's first-frame image. setModel registers
 * the model as observable slot 0, so its property changes reach onFieldChange, which onChangeModel
 * turns into bits of mDirtyFlags. setModel and invalidateAll also set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, reads only the getters whose
 * masks match, and writes only the views those bits cover. Bit 0x1000 is the full-refresh bit and
 * sits in every mask.
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

public class ZimkitItemMessageSendVideoBindingImpl extends ZimkitItemMessageSendVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 6 and 7 of the bindings array; mapBindings
        // fills slots 0 to 5 from the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_duration, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ZimkitItemMessageSendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array, and each slot's view must
        // match the cast the private constructor applies to it; for example, slot 4 must be a
        // ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageSendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only slot 0, the model,
        // is ever registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageSendingPb.setTag(null);
        this.selectCheckbox.setTag(null);
        this.sendVideo.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-refresh bit rather than OR-ing it in.
                // Because every mask in executeBindings includes 0x1000, this alone forces all six
                // view writes.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a model property change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // use. A value of the wrong type for a known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.VideoMessageModel) variable);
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

    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.VideoMessageModel Model) {
        // Moves the listener to the new model in slot 0 before storing it, so later changes on
        // this model reach onFieldChange. Bit 0x1 is in every mask, so all model-derived values
        // are re-read.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setSentStatus(@Nullable im.zego.zim.enums.ZIMMessageSentStatus SentStatus) {
        // Only stores the value, with no dirty bit and no rebind. executeBindings never reads
        // mSentStatus; the progress bar follows model.getSentStatus() instead.
        this.mSentStatus = SentStatus;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Like setSentStatus and setView, this only stores the field, and no view in executeBindings
     * reads it.
     */
    public void setZimImage(@Nullable im.zego.zim.entity.ZIMImageMessage ZimImage) {
        this.mZimImage = ZimImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.VideoMessageModel) object, fieldId);
        }
        return false;
    }
    // Maps the model's changed property id to its dirty bit
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.VideoMessageModel Model, int fieldId) {
        // Property id 0 is the data-binding id for "all properties changed", so it sets 0x1 just
        // as a new model does and refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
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
        else if (fieldId == 35) {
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
        // Unrecognised property ids return false, so the change does not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoModelVideoFirstFrameDownloadUrl = null;
        im.zego.zim.enums.ZIMMessageSentStatus messageSentStatus = null;
        java.lang.String videoModelAvatar = null;
        boolean videoModelSentStatusSending = false;
        // mModel is read once, so every view in this pass sees the same model. When it is null,
        // each value keeps its default (null, 0 or false), which makes the icon, progress bar and
        // checkbox GONE.
        com.fenvidor.matchat.zego.components.message.model.VideoMessageModel model = mModel;
        java.lang.String videoModelFileName = null;
        int videoModelImgHeight = 0;
        int videoModelImgWidth = 0;
        boolean messageSentStatusFailed = false;
        boolean videoModelShowMultiSelectCheckBox = false;
        int selectCheckboxVisibility = 0;
        int messageSendingPbVisibility = 0;
        im.zego.zim.entity.ZIMMessage videoModelMessage = null;
        im.zego.zim.enums.ZIMMessageSentStatus videoModelSentStatus = null;
        boolean videoModelCheck = false;
        int mboundView3Visibility = 0;

        // Mask 0x1f01 is the full-refresh bit, the new-model bit, or any of 0x100 to 0x800. The
        // four image values are read together because loadMessageImage takes them in a single
        // call.
        if ((dirtyFlags & 0x1f01L) != 0) {


                if (model != null) {
                    // read model.imgHeight
                    videoModelImgHeight = model.getImgHeight();
                    // read model.videoFirstFrameDownloadUrl
                    videoModelVideoFirstFrameDownloadUrl = model.getVideoFirstFrameDownloadUrl();
                    // read model.imgWidth
                    videoModelImgWidth = model.getImgWidth();
                    // read model.fileName
                    videoModelFileName = model.getFileName();
                }
        }
        if ((dirtyFlags & 0x1001L) != 0) {


                // The failed icon reads model.getMessage().getSentStatus(), a different source
                // from the model.getSentStatus() that drives the progress bar. Mask 0x1001 has no
                // per-property bit, so the icon updates only on a new model, a property id 0 event
                // or invalidateAll. With no message, the comparison is false and the icon is GONE.
                if (model != null) {
                    // read model.message
                    videoModelMessage = model.getMessage();
                }


                if (videoModelMessage != null) {
                    // read model.message.sentStatus
                    messageSentStatus = videoModelMessage.getSentStatus();
                }


                // read model.message.sentStatus == ZIMMessageSentStatus.FAILED
                messageSentStatusFailed = messageSentStatus == im.zego.zim.enums.ZIMMessageSentStatus.FAILED;
            if((dirtyFlags & 0x1001L) != 0) {
                if(messageSentStatusFailed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read model.message.sentStatus == ZIMMessageSentStatus.FAILED ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((messageSentStatusFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1011L) != 0) {


                if (model != null) {
                    // read model.avatar
                    videoModelAvatar = model.getAvatar();
                }
        }
        if ((dirtyFlags & 0x1081L) != 0) {


                // Property id 24 sets 0x80, so a change to the model's send status reruns only
                // this block and the progress bar. SENDING gives VISIBLE; any other status, or
                // null, gives GONE.
                if (model != null) {
                    // read model.sentStatus
                    videoModelSentStatus = model.getSentStatus();
                }


                // read model.sentStatus == ZIMMessageSentStatus.SENDING
                videoModelSentStatusSending = videoModelSentStatus == im.zego.zim.enums.ZIMMessageSentStatus.SENDING;
            if((dirtyFlags & 0x1081L) != 0) {
                if(videoModelSentStatusSending) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read model.sentStatus == ZIMMessageSentStatus.SENDING ? View.VISIBLE : View.GONE
                messageSendingPbVisibility = ((videoModelSentStatusSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1041L) != 0) {


                if (model != null) {
                    // read model.showMultiSelectCheckBox
                    videoModelShowMultiSelectCheckBox = model.isShowMultiSelectCheckBox();
                }
            if((dirtyFlags & 0x1041L) != 0) {
                if(videoModelShowMultiSelectCheckBox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read model.showMultiSelectCheckBox ? View.VISIBLE : View.GONE
                selectCheckboxVisibility = ((videoModelShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1021L) != 0) {


                if (model != null) {
                    // read model.check
                    videoModelCheck = model.isCheck();
                }
        }

        // The view writes reuse the same masks as the reads above. A view is therefore written
        // only in a pass where its own value was just read, and defaults from blocks that did not
        // run are never applied.
        if ((dirtyFlags & 0x1011L) != 0) {

            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, videoModelAvatar);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.messageSendingPb.setVisibility(messageSendingPbVisibility);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, videoModelCheck);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.selectCheckbox.setVisibility(selectCheckboxVisibility);
        }
        if ((dirtyFlags & 0x1f01L) != 0) {

            // Passes the first-frame URL, width, height and file name together. With a null model
            // this becomes null, 0, 0 and null.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageImage(this.sendVideo, videoModelVideoFirstFrameDownloadUrl, videoModelImgWidth, videoModelImgHeight, videoModelFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
