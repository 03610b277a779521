/*
 * Binds a FileMessageModel to the sent-file chat item: avatar, file icon, name, size, selection
 * checkbox, a failed-status icon, a sending spinner, and a download spinner with its overlay.
 * setModel registers the model in observer slot 0 and sets dirty bit 0x1. Property changes on the
 * model arrive through onFieldChange and onChangeModel, and each one sets a single dirty bit. A
 * rebind then runs executeBindings, which takes and clears the bits under the instance lock, reads
 * only the model properties whose bits are set, and pushes each value to its view. Bits 0x1 and
 * 0x1000 are in every mask, so a new model or invalidateAll refreshes every view.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.matchat.R;

public class ZimkitItemMessageSendFileBindingImpl extends ZimkitItemMessageSendFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: ll_content at index 10
        // and file_content_cl at 11 in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.file_content_cl, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ZimkitItemMessageSendFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array (indices 0 to 11) from the inflated tree. The private
        // constructor casts each slot to its view type, so these indices must match the ones used
        // there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageSendFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setModel registers the
        // model in.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then ties the
        // root view to this binding.
        this.fileDownloadPb.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageSendingPb.setTag(null);
        this.selectCheckbox.setTag(null);
        this.tvFileName.setTag(null);
        this.viewDownload.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x1000 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. Nothing is lost, because
                // 0x1000 is in every mask that executeBindings tests.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An id not listed here leaves the binding
        // unchanged and returns false. A value of the wrong type for a listed id fails its cast
        // with ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.FileMessageModel) variable);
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

    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.FileMessageModel Model) {
        // Points observer slot 0 at the new model so that its property changes reach
        // onFieldChange. Bit 0x1 is in every mask, so setting a new model, or null, refreshes
        // every view.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested. executeBindings reads
     * the sent status from the model, not from this field.
     */
    public void setSentStatus(@Nullable im.zego.zim.enums.ZIMMessageSentStatus SentStatus) {
        this.mSentStatus = SentStatus;
    }
    /**
     * Only stores the value; no dirty bit is set and executeBindings does not read it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.FileMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the model to one dirty bit, and the masks in
     * executeBindings decide which views refresh. For example, id 3 sets 0x8, which only the
     * 0x1009 mask checks, so only the checkbox's checked state is rebound. Returning true tells
     * the caller a rebind is needed; unknown ids return false.
     */
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.FileMessageModel Model, int fieldId) {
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
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // Ids 10 and 27 set 0x100 and 0x200. Both fall in the 0x1301 mask, which rereads the
            // local path and drives the download views.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change made during this pass
        // sets fresh bits and is bound in a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below tolerates a null model: strings become null, the icon 0 and booleans
        // false. A null model therefore hides the checkbox and the download views.
        com.fenvidor.matchat.zego.components.message.model.FileMessageModel model = mModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelAvatar = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelFileSize = null;
        im.zego.zim.enums.ZIMMessageSentStatus modelSentStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelFileIcon = 0;
        int viewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelFileName = null;
        java.lang.String modelFileLocalPath = null;
        boolean modelIsSizeLimit = false;
        boolean modelFileLocalPathIsEmptyAndNotSizeLimit = false;
        boolean modelCheck = false;
        int modelSentStatusVISIBLEViewGONE = 0;
        int modelSentStatusSendingVISIBLEViewGONE = 0;
        boolean modelFileLocalPathIsEmpty = false;
        boolean modelIsShowMultiSelectCheckBox = false;
        int viewViewGONEViewVISIBLE = 0;

        // 0x1ff9 is the union of the property masks below (bits 0x1, 0x8 to 0x800 and 0x1000).
        // With none of them set, no model property is read.
        if ((dirtyFlags & 0x1ff9L) != 0) {


            if ((dirtyFlags & 0x1021L) != 0) {

                    // read model.avatar
                    androidxDatabindingViewDataBindingSafeUnboxModelAvatar = ((model) != null) ? model.getAvatar() : null;
            }
            // A null status, as from a null model, matches neither FAILED nor SENDING, so both
            // indicators become GONE (8). At most one of the two can be VISIBLE (0) at a time.
            if ((dirtyFlags & 0x1041L) != 0) {

                    // read model.sentStatus
                    modelSentStatus = ((model) != null) ? model.getSentStatus() : null;
                if((dirtyFlags & 0x1041L) != 0) {
                    if((modelSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.FAILED)) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    if((modelSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.SENDING)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read model.sentStatus == ZIMMessageSentStatus.FAILED ? View.VISIBLE : View.GONE
                    modelSentStatusVISIBLEViewGONE = (((modelSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.FAILED))) ? (0) : (8);
                    // read model.sentStatus == ZIMMessageSentStatus.SENDING ? View.VISIBLE : View.GONE
                    modelSentStatusSendingVISIBLEViewGONE = (((modelSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.SENDING))) ? (0) : (8);
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    // read model.fileIcon
                    androidxDatabindingViewDataBindingSafeUnboxModelFileIcon = ((model) != null) ? model.getFileIcon() : 0;
            }
            if ((dirtyFlags & 0x1301L) != 0) {

                    // read model.fileLocalPath
                    modelFileLocalPath = ((model) != null) ? model.getFileLocalPath() : null;
                    // read model.fileLocalPath.isEmpty()
                    modelFileLocalPathIsEmpty = ((modelFileLocalPath) != null) ? modelFileLocalPath.isEmpty() : false;
                // A null path counts as not empty, so the download views stay GONE for it. Only a
                // non-null path whose isEmpty() is true sets 0x10000 and lets isSizeLimit be read.
                if((dirtyFlags & 0x1301L) != 0) {
                    if(modelFileLocalPathIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    // read model.fileName
                    androidxDatabindingViewDataBindingSafeUnboxModelFileName = ((model) != null) ? model.getFileName() : null;
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    // read model.isCheck
                    modelCheck = ((model) != null) ? model.isCheck() : false;
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    // read model.isShowMultiSelectCheckBox
                    modelIsShowMultiSelectCheckBox = ((model) != null) ? model.isShowMultiSelectCheckBox() : false;
                if((dirtyFlags & 0x1011L) != 0) {
                    if(modelIsShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read model.isShowMultiSelectCheckBox ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((modelIsShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read model.fileSize
                    androidxDatabindingViewDataBindingSafeUnboxModelFileSize = ((model) != null) ? model.getFileSize() : null;
            }
        }
        // Reached only through bit 0x10000, which is set above when the path is empty. This mimics
        // the short-circuit of path-empty && !isSizeLimit, so isSizeLimit is never read for a
        // non-empty or null path.
        if((dirtyFlags & 0x10000L) != 0) {

                    // read model.isSizeLimit
                    modelIsSizeLimit = ((model) != null) ? model.isSizeLimit() : false;


                    // read !model.isSizeLimit
                    modelFileLocalPathIsEmptyAndNotSizeLimit = !modelIsSizeLimit;
        }
        if((dirtyFlags & 0x1301L) != 0) {
            // Completes the &&: a path that is not empty forces false, whatever isSizeLimit holds.
            // Example: an empty path with isSizeLimit false gives true, so both download views
            // become VISIBLE; with isSizeLimit true, or with a non-empty path, they become GONE.
            if(!modelFileLocalPathIsEmpty) {
                    modelFileLocalPathIsEmptyAndNotSizeLimit = false;
            }
            if(modelFileLocalPathIsEmptyAndNotSizeLimit) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }


                    // read model.fileLocalPath.isEmpty() && !model.isSizeLimit ? View.VISIBLE : View.GONE
                    viewViewGONEViewVISIBLE = ((modelFileLocalPathIsEmptyAndNotSizeLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The progress bar and the download overlay always share one visibility, recomputed
        // whenever bit 0x1, 0x100, 0x200 or 0x1000 is set.
        if ((dirtyFlags & 0x1301L) != 0) {

            this.fileDownloadPb.setVisibility(viewViewGONEViewVISIBLE);
            this.viewDownload.setVisibility(viewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // Avatar and file-icon loading go through ZIMKitBindingAdapter static methods. Each is
            // called only when its own bits are set, so an unrelated change does not reload
            // images.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, androidxDatabindingViewDataBindingSafeUnboxModelAvatar);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadFileIcon(this.ivFile, androidxDatabindingViewDataBindingSafeUnboxModelFileIcon);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // mboundView3 and messageSendingPb both recompute only on bit 0x40, besides 0x1 and
            // 0x1000.
            this.mboundView3.setVisibility(modelSentStatusVISIBLEViewGONE);
            this.messageSendingPb.setVisibility(modelSentStatusSendingVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxModelFileSize);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // The checkbox's checked state (bit 0x8) and its visibility (bit 0x10) use separate
            // masks, so toggling selection does not re-evaluate whether multi-select mode shows
            // it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.selectCheckbox.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, androidxDatabindingViewDataBindingSafeUnboxModelFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
