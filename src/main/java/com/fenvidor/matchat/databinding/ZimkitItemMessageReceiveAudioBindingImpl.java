/*
 * Fills a received audio message row from an audio message model: avatar, nick name, duration
 * text, play controls and the multi-select checkbox. Each property change the model reports maps
 * to one bit in mDirtyFlags. executeBindings takes a snapshot of those bits, calls only the
 * getters whose mask matches, and writes only the affected views. The name color and font size are
 * static values read only on a full refresh. A click on the avatar reaches
 * _internalCallbackOnClick, which acts on whatever model is bound at that moment.
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

public class ZimkitItemMessageReceiveAudioBindingImpl extends ZimkitItemMessageReceiveAudioBinding implements com.fenvidor.matchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views 6 and 7 are found by id rather than by binding tag, since nothing binds to them;
        // indices 1 to 5 hold the bound views and 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.audio_content_ll, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the model, is observed; the ui model and view are plain
                // references.
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.AudioMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.AudioMessageModel Model, int fieldId) {
        // Bit map: property 0 (all) 0x1, 3 0x8, 26 0x10, 2 0x20, 22 0x40, 10 0x80, 25 0x100, with
        // invalidateAll using 0x200; for example, property 22 sets 0x40, which passes only masks
        // 0x241 and 0x3f9, so only the nick name text and visibility are refreshed.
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
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown property ids set no bit and report no change.
        return false;
    }

    public ZimkitItemMessageReceiveAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the view count, covering indices 0 to 7 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageReceiveAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.audioPlayIv.setTag(null);
        this.audioTimeTv.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCheckbox.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenvidor.matchat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so the next pass rewrites all views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.AudioMessageModel) variable);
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

    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.AudioMessageModel Model) {
        // Registering the new model on slot 0 routes its property changes to onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 20 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setUiModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel UiModel) {
        // Stores the reference only; the name style is read from static fields, so this value is
        // never read during binding.
        this.mUiModel = UiModel;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps changes that arrive mid-pass as
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setModel runs
        // concurrently.
        com.fenvidor.matchat.zego.components.message.model.AudioMessageModel model = mModel;
        java.lang.String modelAvatar = null;
        java.lang.String modelShowDuration = null;
        boolean modelCheck = false;
        boolean modelShowMultiSelectCheckBox = false;
        java.lang.String modelFileLocalPath = null;
        int colorInt = 0;
        float nameFontSP = 0;
        int modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = 0;
        int modelFileLocalPathJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelNickName = null;
        boolean modelFileLocalPathJavaLangStringIsEmpty = false;
        boolean modelNickNameJavaLangStringIsEmpty = false;
        int modelNickNameJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;

        // 0x3f9 is the union of every per-property mask below, so a pass with no relevant bit
        // skips all getter calls.
        if ((dirtyFlags & 0x3f9L) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {

                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.showDuration
                        modelShowDuration = model.getShowDuration();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read model.fileLocalPath
                        modelFileLocalPath = model.getFileLocalPath();
                    }


                    // a missing path counts as not empty
                    modelFileLocalPathJavaLangStringIsEmpty = modelFileLocalPath != null && modelFileLocalPath.isEmpty();
                if((dirtyFlags & 0x281L) != 0) {
                    if(modelFileLocalPathJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Example: a path of "" gives GONE for the play icon and the time text, while
                    // a non-empty path gives VISIBLE.
                    modelFileLocalPathJavaLangStringIsEmptyViewGONEViewVISIBLE = ((modelFileLocalPathJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (model != null) {
                        // read model.showMultiSelectCheckBox
                        modelShowMultiSelectCheckBox = model.isShowMultiSelectCheckBox();
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(modelShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (model.showMultiSelectCheckBox) ? (View.VISIBLE) : (View.GONE)
                    modelShowMultiSelectCheckBoxViewVISIBLEViewGONE = ((modelShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (model != null) {
                        // read model.nickName
                        modelNickName = model.getNickName();
                    }


                    // a missing nick name counts as not empty
                    modelNickNameJavaLangStringIsEmpty = modelNickName != null && modelNickName.isEmpty();
                if((dirtyFlags & 0x241L) != 0) {
                    if(modelNickNameJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Example: a nick name of "" gives GONE, while "Sam" gives VISIBLE and is set
                    // as the text.
                    modelNickNameJavaLangStringIsEmptyViewGONEViewVISIBLE = ((modelNickNameJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (model != null) {
                        // read model.check
                        modelCheck = model.isCheck();
                    }
            }
        }
        // These are static fields, so they are read only on a full refresh; a later change to them
        // reaches the view only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

                // read uiModel.nameFontSP
                nameFontSP = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameFontSP;
                // read uiModel.nameColor
                colorInt = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameColor;
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Both views share one visibility value, so the play icon and the duration are hidden
            // or shown together.
            this.audioPlayIv.setVisibility(modelFileLocalPathJavaLangStringIsEmptyViewGONEViewVISIBLE);
            this.audioTimeTv.setVisibility(modelFileLocalPathJavaLangStringIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTimeTv, modelShowDuration);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener and the name style are applied once per full refresh, not on each model
            // change.
            this.ivAvatar.setOnClickListener(mCallback3);
            this.tvNickName.setTextColor(colorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNickName, nameFontSP);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Runs when the model is replaced, its avatar property changes, or on a full refresh;
            // with no model, a null avatar is passed on.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // With no model, modelCheck stays false, which unchecks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // With no model, the flag stays false and the checkbox is hidden.
            this.selectCheckbox.setVisibility(modelShowMultiSelectCheckBoxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickName);
            this.tvNickName.setVisibility(modelNickNameJavaLangStringIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // avatar click opens the sender's profile
        com.fenvidor.matchat.zego.components.message.model.AudioMessageModel model = mModel;
        // The model is read at click time, so the click acts on whichever model is bound then, and
        // does nothing when none is bound.
        if (model != null) {
            model.openUserDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
