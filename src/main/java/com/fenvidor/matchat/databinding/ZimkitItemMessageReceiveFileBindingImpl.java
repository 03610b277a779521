/*
 * Binds a received file-message row to a FileMessageModel. It fills the avatar, nickname, file
 * icon, file name and size, the multi-select checkbox and the download indicator, and turns an
 * avatar tap into openUserDetail. setModel and the model's property notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits, and
 * re-reads only the getters and updates only the views whose masks overlap them. Bits 0x1 (new
 * model) and 0x1000 (invalidateAll) are in every group mask, so either one refreshes everything,
 * while the name colour and size are static and applied only under 0x1000.
 */
package com.fenvidor.matchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.matchat.R;

/**
 * Implements the click Listener so that the avatar tap, wrapped in the constructor as
 * OnClickListener(this, 1), comes back into _internalCallbackOnClick.
 */
public class ZimkitItemMessageReceiveFileBindingImpl extends ZimkitItemMessageReceiveFileBinding implements com.fenvidor.matchat.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array:
     * ll_content goes to 9 and file_content_cl to 10.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.file_content_cl, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The file-size text view at slot 8 is filled from model.fileSize whenever bit 0x800, 0x1 or
     * 0x1000 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings fills an 11-element array, slots 0 to 10, and its indices must match the casts
     * in the private constructor.
     */
    public ZimkitItemMessageReceiveFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageReceiveFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 1 reserves one observed local field, id 0, which setModel fills through
        // updateRegistration(0, Model).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.fileDownloadPb.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.selectCheckbox.setTag(null);
        this.tvFileName.setTag(null);
        this.tvNickName.setTag(null);
        this.viewDownload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.fenvidor.matchat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x1000, so the first executeBindings runs
        // every branch, including the static name style and the click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x1000 is in every view-updating mask, so this bit alone
     * re-runs the whole pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, whether from a setter, a model notification or invalidateAll, is work
        // that executeBindings has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // accessors

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes variable id 20 to setModel, 32 to setUiModel and 36 to setView. Any other id
        // changes nothing and returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.FileMessageModel) variable);
        }
        else if (32 == variableId) {
            setUiModel((com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel) variable);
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
    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.FileMessageModel Model) {
        // Moves the observer onto this model, so that its property notifications arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes every model value be re-read, but not the static name style, which
            // needs 0x1000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel UiModel) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // reads the static ZIMKitMessageUIModel fields rather than this instance.
        this.mUiModel = UiModel;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed, and returning true tells the base class that
        // a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.FileMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into the dirty bit of the views that depend on it, as traced
     * through executeBindings. 0 marks the whole model, 3 the checked state, 26 the checkbox
     * visibility, 2 the avatar, 22 the nickname, 9 the file icon, 10 and 27 the download views, 11
     * the file name and 12 the size text. Unlisted ids return false and cause no rebind.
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
        else if (fieldId == 22) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNickName = null;
        int modelFileIcon = 0;
        java.lang.String modelFileName = null;
        java.lang.String modelAvatar = null;
        boolean modelCheck = false;
        java.lang.String modelFileSize = null;
        float uiModelNameFontSP = 0f;
        int modelShowMultiSelectCheckBoxViewGONEViewView = 0;
        com.fenvidor.matchat.zego.components.message.model.FileMessageModel Model = mModel;
        boolean modelShowMultiSelectCheckBox = false;
        java.lang.String modelFileLocalPath = null;
        boolean modelFileLocalPathEmpty = false;
        boolean modelNickNameEmpty = false;
        int modelNickNameNullNickNameEmptyVieGONEViewVisible = 0;
        int uiModelNameColor = 0;
        boolean modelIsSizeLimit = false;
        boolean modelShowDownload = false;
        int modelDownloadVisibility = 0;

        if ((dirtyFlags & 0x1ff9L) != 0) {

            if ((dirtyFlags & 0x1021L) != 0) {

                    if (Model != null) {
                        // read model.avatar
                        modelAvatar = Model.getAvatar();
                    }
            }
            // The local path and the size limit combine into one visibility. A null path leaves
            // the empty flag false, which hides the download views just as a non-empty path does.
            if ((dirtyFlags & 0x1301L) != 0) {

                    if (Model != null) {
                        // read model.fileLocalPath
                        modelFileLocalPath = Model.getFileLocalPath();
                    }

                    if (modelFileLocalPath != null) {
                        // read model.fileLocalPath.empty
                        modelFileLocalPathEmpty = modelFileLocalPath.isEmpty();
                    }
                if((dirtyFlags & 0x1301L) != 0) {
                    if(modelFileLocalPathEmpty) {
                            // Bit 0x10000 marks the empty-path branch, so that isSizeLimit is
                            // queried below only when the local path is empty.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if((dirtyFlags & 0x1011L) != 0) {

                    if (Model != null) {
                        // read model.showMultiSelectCheckBox
                        modelShowMultiSelectCheckBox = Model.isShowMultiSelectCheckBox();
                    }
                if((dirtyFlags & 0x1011L) != 0) {
                    if(modelShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read model.showMultiSelectCheckBox ? View.VISIBLE : View.GONE
                    modelShowMultiSelectCheckBoxViewGONEViewView = (modelShowMultiSelectCheckBox) ? (0) : (8);
            }
            // A null nickname does not count as empty, so the name view stays visible with null
            // text; only an empty string hides it.
            if((dirtyFlags & 0x1041L) != 0) {

                    if (Model != null) {
                        // read model.nickName
                        modelNickName = Model.getNickName();
                    }

                if (modelNickName != null) {
                    // read model.nickName.empty
                    modelNickNameEmpty = modelNickName.isEmpty();
                }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(modelNickNameEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read model.nickName.empty ? View.GONE : View.VISIBLE
                    modelNickNameNullNickNameEmptyVieGONEViewVisible = (modelNickNameEmpty) ? (8) : (0);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (Model != null) {
                        // read model.fileSize
                        modelFileSize = Model.getFileSize();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (Model != null) {
                        // read model.fileIcon
                        modelFileIcon = Model.getFileIcon();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (Model != null) {
                        // read model.fileName
                        modelFileName = Model.getFileName();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (Model != null) {
                        // read model.check
                        modelCheck = Model.isCheck();
                    }
            }
        }
        // The name colour and font size are static fields read only on a full invalidation, so a
        // later change to them appears only after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read ZIMKitMessageUIModel.nameFontSP
                uiModelNameFontSP = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameFontSP;
                // read ZIMKitMessageUIModel.nameColor
                uiModelNameColor = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameColor;
        }
        // Reached only through the empty-path branch; a size-limited file keeps show at false.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (Model != null) {
                    // read model.sizeLimit
                    modelIsSizeLimit = Model.isSizeLimit();
                }

                modelShowDownload = !modelIsSizeLimit;
        }
        if ((dirtyFlags & 0x1301L) != 0) {

                // the download views show only while the file is not local yet and within the size limit
                modelShowDownload = (modelFileLocalPathEmpty) ? (modelShowDownload) : (false);
            if((dirtyFlags & 0x1301L) != 0) {
                if(modelShowDownload) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // For example, path "" with sizeLimit false gives show true and 0 (VISIBLE), while
                // path "a.pdf" gives false and 8 (GONE) whatever the limit.
                modelDownloadVisibility = (modelShowDownload) ? (0) : (8);
        }

        if ((dirtyFlags & 0x1301L) != 0) {

            // The progress bar and the download view always share one visibility value.
            this.fileDownloadPb.setVisibility(modelDownloadVisibility);
            this.viewDownload.setVisibility(modelDownloadVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // mCallback8 is final, so the listener is attached only on a full invalidation.
            this.ivAvatar.setOnClickListener(mCallback8);
            this.tvNickName.setTextColor(uiModelNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNickName, uiModelNameFontSP);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadFileIcon(this.ivFile, modelFileIcon);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelFileSize);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // The checked state can refresh on its own through field 3 (bit 0x8), without the
            // other values being re-read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.selectCheckbox.setVisibility(modelShowMultiSelectCheckBoxViewGONEViewView);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, modelFileName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickName);
            // The text and the visibility come from the same nickname read, so they are applied
            // together.
            this.tvNickName.setVisibility(modelNickNameNullNickNameEmptyVieGONEViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.fenvidor.matchat.zego.components.message.model.FileMessageModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Only one callback exists (source id 1), so sourceId is not examined, and a tap while no
        // model is bound does nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {



            Model.openUserDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
