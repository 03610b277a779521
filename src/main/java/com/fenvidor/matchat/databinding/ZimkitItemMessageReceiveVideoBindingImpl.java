/*
 * Binds a received video message model to its list row: the sender avatar, nickname, multi-select
 * checkbox and the video's first-frame thumbnail. setModel registers this binding as an observer
 * of the model, and onChangeModel turns each reported property id into a bit of mDirtyFlags.
 * executeBindings, run after requestRebind, takes and clears those bits under the lock and updates
 * only the views whose bits are set. Bit 0x800 stands for a full rebind. It is the only bit that
 * applies the nickname colour and size and attaches the avatar click listener, and that listener
 * calls the model's openUserDetail.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click listener interface so the avatar's OnClickListener, created with id 1,
 * routes back into _internalCallbackOnClick.
 */
public class ZimkitItemMessageReceiveVideoBindingImpl extends ZimkitItemMessageReceiveVideoBinding implements com.fenvidor.matchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value take binding slots after the bound ones:
        // ll_content at index 5 and tv_duration at index 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvidor.matchat.R.id.ll_content, 5);
        sViewsWithIds.put(com.fenvidor.matchat.R.id.tv_duration, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ZimkitItemMessageReceiveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots: indices 0 to 4 are the bound views, and 5 and 6 are the
        // id-only ones from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageReceiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, since only the model, as local field 0, is
        // observed; the casts put the array slots in the order the parent constructor expects.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate the bound views, now that their references are
        // held in fields.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiveVideo.setTag(null);
        this.selectCheckbox.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.fenvidor.matchat.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces it with just
        // the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is part of every mask checked in
                // executeBindings, so any earlier partial bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 20 goes to the model, 32 to the UI model and 36 to the view;
        // any other id returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.VideoMessageModel) variable);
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
    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.VideoMessageModel Model) {
        // Moves the observer registration for local field 0 from the previous model to this one,
        // so later property changes of the new model arrive in onFieldChange; a null model just
        // drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask of executeBindings, so a new model refreshes all
            // model-driven views, but not the nickname style, which needs 0x800.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel UiModel) {
        // Only stored: executeBindings reads nameColor and nameFontSP as static fields, so this
        // sets no bit and requests no rebind.
        this.mUiModel = UiModel;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stored; executeBindings does not read it, so no rebind follows.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other id reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.VideoMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.VideoMessageModel Model, int fieldId) {
        // Maps each model property id to its own bit: 0 (all properties) to 0x1, 3 to 0x8 (check
        // state), 26 to 0x10 (checkbox visibility), 2 to 0x20 (avatar), 22 to 0x40 (nickname), and
        // 11, 14, 35 and 15 to 0x80 through 0x400, which all feed the thumbnail load. Returning
        // true asks the base to rebind.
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
        else if (fieldId == 35) {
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
        // Unknown property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change reported while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvidor.matchat.zego.components.message.model.VideoMessageModel model = mModel;
        java.lang.String modelNickName = null;
        java.lang.String modelAvatar = null;
        java.lang.String modelVideoFirstFrameDownloadUrl = null;
        java.lang.String modelFileName = null;
        int modelImgWidth = 0;
        int modelImgHeight = 0;
        boolean modelCheck = false;
        int modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = 0;
        int modelNickNameIsEmptyViewGONEViewVISIBLE = 0;
        float uiModelNameFontSP = 0.0F;
        int uiModelNameColor = 0;

        // Skips every model read when no model-related bit is set.
        if ((dirtyFlags & 0xff9L) != 0) {
                // The thumbnail load needs all four values together, so a change to any one of
                // bits 0x80 to 0x400 re-reads all four; a null model leaves null strings and zero
                // sizes, which are still passed to the loader.
                if ((dirtyFlags & 0xf81L) != 0) {
                    if (model != null) {
                        modelImgHeight = model.getImgHeight();
                        modelVideoFirstFrameDownloadUrl = model.getVideoFirstFrameDownloadUrl();
                        modelImgWidth = model.getImgWidth();
                        modelFileName = model.getFileName();
                    }
                }
                if ((dirtyFlags & 0x821L) != 0) {
                    if (model != null) {
                        modelAvatar = model.getAvatar();
                    }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    boolean modelShowMultiSelectCheckBox = false;
                    if (model != null) {
                        modelShowMultiSelectCheckBox = model.isShowMultiSelectCheckBox();
                    }
                    // A null model counts as not showing the checkbox, so the checkbox stays GONE.
                    if(modelShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = ((modelShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x841L) != 0) {
                    if (model != null) {
                        modelNickName = model.getNickName();
                    }
                    // A null nickname is not treated as empty, so the view stays VISIBLE with null
                    // text; only an empty string hides it.
                    boolean modelNickNameIsEmpty = false;
                    if (modelNickName != null) {
                        modelNickNameIsEmpty = modelNickName.isEmpty();
                    }
                    if(modelNickNameIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // the nick name is hidden when it is empty
                    modelNickNameIsEmptyViewGONEViewVISIBLE = ((modelNickNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    if (model != null) {
                        modelCheck = model.isCheck();
                    }
                }
        }
        // Only the full-rebind bit applies the static name colour and font size and attaches the
        // avatar listener, so later changes to those static values appear only after
        // invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
                uiModelNameFontSP = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameFontSP;
                uiModelNameColor = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameColor;

                this.ivAvatar.setOnClickListener(mCallback7);
                this.tvNickName.setTextColor(uiModelNameColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNickName, uiModelNameFontSP);
        }
        if ((dirtyFlags & 0x821L) != 0) {
                com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        if ((dirtyFlags & 0xf81L) != 0) {
                com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageImage(this.receiveVideo, modelVideoFirstFrameDownloadUrl, modelImgWidth, modelImgHeight, modelFileName);
        }
        if ((dirtyFlags & 0x809L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x811L) != 0) {
                this.selectCheckbox.setVisibility(modelShowMultiSelectCheckBoxViewVISIBLEViewGONE);
        }
        // Example: the model reports property 22, giving bit 0x40; 0x40 matches mask 0x841 but not
        // 0xf81, 0x821, 0x811 or 0x809, so only the nickname text and its visibility are updated.
        if ((dirtyFlags & 0x841L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickName);
                this.tvNickName.setVisibility(modelNickNameIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.fenvidor.matchat.zego.components.message.model.VideoMessageModel model = mModel;

        // sourceId is not checked because mCallback7 is the only listener routed here; a click
        // that comes before any model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.openUserDetail();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
