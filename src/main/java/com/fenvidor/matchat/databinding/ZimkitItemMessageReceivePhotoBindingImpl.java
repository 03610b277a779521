/*
 * Binds a received photo-message row to a ZIMImageMessageModel, covering the avatar, nickname,
 * thumbnail image and multi-select checkbox, and turns an avatar tap into openUserDetail. setModel
 * and the model's property notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits and re-reads only the getters whose mask
 * overlaps them. Bits 0x1 (new model) and 0x800 (invalidateAll) are in every group mask, so either
 * one refreshes everything, while the static name colour and size are applied only under 0x800.
 */
package com.fenvidor.matchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.matchat.R;

/**
 * Implements the click Listener so that the avatar tap, wrapped as OnClickListener(this, 1), comes
 * back into _internalCallbackOnClick.
 */
public class ZimkitItemMessageReceivePhotoBindingImpl extends ZimkitItemMessageReceivePhotoBinding implements com.fenvidor.matchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_content has no binding expression and is located by id at slot 5.
        sViewsWithIds.put(R.id.ll_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ZimkitItemMessageReceivePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 6-element array, slots 0 to 5, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageReceivePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 1 reserves one observed local field, id 0, which is the model registered in
        // setModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receivePhoto.setTag(null);
        this.selectCheckbox.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenvidor.matchat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x800, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x800 is in every view-updating mask.
        synchronized(this) {
                mDirtyFlags = 0x800L;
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

    // accessors

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes variable id 20 to setModel, 32 to setUiModel and 36 to setView; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel) variable);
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
    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel Model) {
        // Moves the observer onto this model before bit 0x1 marks every model value for
        // re-reading.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel UiModel) {
        // Only stores the value: no dirty bit, no rebind, and executeBindings reads the static
        // style fields instead.
        this.mUiModel = UiModel;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model at local field 0 is the only observed field, and returning true means a rebind
        // is due.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its view group. 0 marks everything, 3 the checked state, 26 the
     * checkbox visibility, 2 the avatar, 22 the nickname, and 11, 14, 28 and 15 the image.
     * Unlisted ids return false.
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
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any change made during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelNickName = null;
        java.lang.String modelFileName = null;
        java.lang.String modelAvatar = null;
        boolean modelCheck = false;
        float uiModelNameFontSP = 0f;
        com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel Model = mModel;
        int modelShowMultiSelectCheckBoxViewGONEViewViewV = 0;
        boolean modelShowMultiSelectCheckBox = false;
        boolean modelNickNameEmpty = false;
        int modelNickNameNullNickNameEmptyViewGONEView = 0;
        int uiModelNameColor = 0;
        java.lang.String modelThumbnailDownloadUrl = null;
        int modelImgHeight = 0;
        int modelImgWidth = 0;

        if ((dirtyFlags & 0xff9L) != 0) {

            // Any of fields 11, 14, 28 or 15 re-reads all four image values, because
            // loadMessageImage takes them in one call. For example, field 14 sets 0x100, which
            // matches 0xf81 and reloads the image.
            if ((dirtyFlags & 0xf81L) != 0) {

                    // With no model, a null URL and width and height of 0 are passed to
                    // loadMessageImage.
                    if (Model != null) {
                        // read model.ImgHeight
                        modelImgHeight = Model.getImgHeight();
                        // read model.thumbnailDownloadUrl
                        modelThumbnailDownloadUrl = Model.getThumbnailDownloadUrl();
                        // read model.ImgWidth
                        modelImgWidth = Model.getImgWidth();
                        // read model.fileName
                        modelFileName = Model.getFileName();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (Model != null) {
                        // read model.avatar
                        modelAvatar = Model.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (Model != null) {
                        // read model.showMultiSelectCheckBox
                        modelShowMultiSelectCheckBox = Model.isShowMultiSelectCheckBox();
                    }
                if((dirtyFlags & 0x811L) != 0) {
                    if(modelShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read model.showMultiSelectCheckBox ? View.VISIBLE : View.GONE
                    modelShowMultiSelectCheckBoxViewGONEViewViewV = (modelShowMultiSelectCheckBox) ? (0) : (8);
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (Model != null) {
                        // read model.nickName
                        modelNickName = Model.getNickName();
                    }

                    // A null nickname does not count as empty, so the name view stays visible;
                    // only an empty string hides it.
                    if (modelNickName != null) {
                        // read model.nickName.empty
                        modelNickNameEmpty = modelNickName.isEmpty();
                    }
                if((dirtyFlags & 0x841L) != 0) {
                    if(modelNickNameEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read model.nickName.empty ? View.GONE : View.VISIBLE
                    modelNickNameNullNickNameEmptyViewGONEView = (modelNickNameEmpty) ? (8) : (0);
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (Model != null) {
                        // read model.check
                        modelCheck = Model.isCheck();
                    }
            }
        }
        // The static name colour and font size are picked up only after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

                // read ZIMKitMessageUIModel.nameFontSP
                uiModelNameFontSP = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameFontSP;
                // read ZIMKitMessageUIModel.nameColor
                uiModelNameColor = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameColor;
        }

        if ((dirtyFlags & 0x800L) != 0) {

            // mCallback5 is final, so the listener is attached only on a full invalidation.
            this.ivAvatar.setOnClickListener(mCallback5);
            this.tvNickName.setTextColor(uiModelNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNickName, uiModelNameFontSP);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        if ((dirtyFlags & 0xf81L) != 0) {

            // The image reloads when the model or any of its four inputs changes.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageImage(this.receivePhoto, modelThumbnailDownloadUrl, modelImgWidth, modelImgHeight, modelFileName);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // The checked state can refresh on its own through field 3 (bit 0x8).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.selectCheckbox.setVisibility(modelShowMultiSelectCheckBoxViewGONEViewViewV);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickName);
            // The text and the visibility come from one nickname read, so they are applied
            // together.
            this.tvNickName.setVisibility(modelNickNameNullNickNameEmptyViewGONEView);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Only one callback (source id 1) exists, so sourceId is not examined, and a tap with no
        // model bound does nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {



            Model.openUserDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
