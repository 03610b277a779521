/*
 * Binds a TextMessageModel to a received text row: avatar, nickname, message text, an optional
 * translation with its divider, and a multi-select checkbox. Setting the model, or a change
 * notified by one of its observable properties, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits under a lock, reads only the model properties whose bits
 * are set, and writes only the matching views. Bit 0x200 marks a full pass, set at construction,
 * that also wires the avatar click listener and the nickname colour and size. Avatar taps come
 * back through _internalCallbackOnClick, which calls openUserDetail on the current model.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidor.matchat.R;

/**
 * Implements the callback Listener so the shared OnClickListener class can route taps back here by
 * source id.
 */
public class ZimkitItemMessageReceiveTextBindingImpl extends ZimkitItemMessageReceiveTextBinding implements com.fenvidor.matchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 7 to 23 are found by
        // id. Slots 0 to 6 are the root and the views this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.ll_message, 9);
        sViewsWithIds.put(R.id.ll_custom, 10);
        sViewsWithIds.put(R.id.iv_custom, 11);
        sViewsWithIds.put(R.id.tv_custom, 12);
        sViewsWithIds.put(R.id.rl_system_message, 13);
        sViewsWithIds.put(R.id.tv_system_message, 14);
        sViewsWithIds.put(R.id.tv_system_link, 15);
        sViewsWithIds.put(R.id.rl_gift_layout, 16);
        sViewsWithIds.put(R.id.ll_gift_title, 17);
        sViewsWithIds.put(R.id.tv_send_you, 18);
        sViewsWithIds.put(R.id.tv_send_price, 19);
        sViewsWithIds.put(R.id.iv_gift, 20);
        sViewsWithIds.put(R.id.rl_auth_message, 21);
        sViewsWithIds.put(R.id.tv_auth_message, 22);
        sViewsWithIds.put(R.id.tv_auth_link, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ZimkitItemMessageReceiveTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 24-slot array, so the private
        // constructor can cast each slot without further lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageReceiveTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives a single observable slot, slot 0, which setModel uses for the
        // model. Slots map to fields by position, for example ivAvatar from slot 2 and
        // selectCheckbox from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[5]
            );
        // Clears the tags used to locate the bound views; setRootTag then links the root back to
        // this binding so a later bind on the same view finds it.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCheckbox.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageTranslate.setTag(null);
        this.tvNickName.setTag(null);
        this.tvTranslateDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenvidor.matchat.generated.callback.OnClickListener(this, 1);
        // Sets the full-pass bit so the first executeBindings fills every view, including the
        // avatar listener and nickname style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x200 alone enters every block of
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any setter call or field
            // change until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 20 model, 32 uiModel, 36 view
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.TextMessageModel) variable);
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
    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.TextMessageModel Model) {
        // Moves observable slot 0 to the new model, dropping the listener on any earlier one, so
        // its property changes reach onFieldChange; a null model only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 enters every model block of executeBindings, since every model mask includes
            // it, but not the block guarded by 0x200 alone.
            mDirtyFlags |= 0x1L;
        }
        // Id 20 is the model variable, so observers of this binding learn it changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel UiModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        // executeBindings reads name colour and size from static members of ZIMKitMessageUIModel,
        // not from this field.
        this.mUiModel = UiModel;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Stored for getView; executeBindings never reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model registered in setModel. Returning true has the base class schedule a
        // rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.TextMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into the dirty bit of the views depending on it, and fieldId 0
     * means the whole object changed. Example: a nickname change arrives as fieldId 22 and sets
     * 0x40. The next pass then enters only the blocks masked 0x241, calls getNickName again and
     * sets tvNickName.
     */
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.TextMessageModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.check
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.isShowMultiSelectCheckBox
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.avatar
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.nickName
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // model.content
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // model.translate
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            // Other property ids feed no view in this row, so no rebind is asked for.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change notified while views
            // are being written sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelTranslateIsNull = false;
        int modelTranslateIsNullViewGONEViewVISIBLE = 0;
        float uiModelNameFontSP = 0;
        boolean modelIsShowMultiSelectCheckBox = false;
        // Reads mModel once so every property in this pass comes from the same object even if
        // setModel runs meanwhile.
        com.fenvidor.matchat.zego.components.message.model.TextMessageModel Model = mModel;
        java.lang.String modelTranslate = null;
        java.lang.String modelAvatar = null;
        boolean modelCheck = false;
        int uiModelNameColor = 0;
        int modelIsShowMultiSelectCheckBoxViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelTranslateIsNull = null;
        java.lang.String modelNickName = null;
        java.lang.String modelContent = null;

        // 0x3f9 is the union of all model bits and 0x200; if none is set, no model property is
        // read and the locals keep their defaults.
        if ((dirtyFlags & 0x3f9L) != 0) {

            if((dirtyFlags & 0x301L) != 0) {
                if (Model != null) {
                    // read model.translate
                    modelTranslate = Model.getTranslate();
                }
            }
            if((dirtyFlags & 0x221L) != 0) {
                if (Model != null) {
                    // read model.avatar
                    modelAvatar = Model.getAvatar();
                }
            }
            // Example: with a null model, modelTranslateIsNull stays null, safeUnbox turns that
            // into false, and the translation text and divider are made VISIBLE.
            if((dirtyFlags & 0x201L) != 0) {
                if (Model != null) {
                    // read model.translate.isNull()
                    modelTranslateIsNull = Model.translateIsNull();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.translate.isNull())
                androidxDatabindingViewDataBindingSafeUnboxModelTranslateIsNull = androidx.databinding.ViewDataBinding.safeUnbox(modelTranslateIsNull);
                if((dirtyFlags & 0x201L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelTranslateIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.translate.isNull()) ? View.GONE : View.VISIBLE
                modelTranslateIsNullViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelTranslateIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x281L) != 0) {
                if (Model != null) {
                    // read model.content
                    modelContent = Model.getContent();
                }
            }
            // With a null model this stays false, which makes the checkbox GONE.
            if((dirtyFlags & 0x211L) != 0) {
                if (Model != null) {
                    // read model.isShowMultiSelectCheckBox
                    modelIsShowMultiSelectCheckBox = Model.isShowMultiSelectCheckBox();
                }
                if((dirtyFlags & 0x211L) != 0) {
                    if(modelIsShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.isShowMultiSelectCheckBox ? View.VISIBLE : View.GONE
                    modelIsShowMultiSelectCheckBoxViewVISIBLEViewGONE = ((modelIsShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x241L) != 0) {
                if (Model != null) {
                    // read model.nickName
                    modelNickName = Model.getNickName();
                }
            }
            if((dirtyFlags & 0x209L) != 0) {
                if (Model != null) {
                    // read model.check
                    modelCheck = Model.isCheck();
                }
            }
        }
        // Name colour and size come from static members of ZIMKitMessageUIModel, so they are read
        // only on a full pass, never on a model change.
        if ((dirtyFlags & 0x200L) != 0) {



                // read UiModel.nameFontSP
                uiModelNameFontSP = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameFontSP;
                // read UiModel.nameColor
                uiModelNameColor = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameColor;
        }
        // The listener and nickname style are applied once per full pass, and mCallback2 is the
        // same object each time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback2);
            this.tvNickName.setTextColor(uiModelNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNickName, uiModelNameFontSP);
        }
        // Mask 0x221 means whole model, avatar property or full pass; loadMessageAvatar receives
        // null when there is no model.
        if ((dirtyFlags & 0x221L) != 0) {

            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        // The checkbox is set unchecked when there is no model, because modelCheck keeps its false
        // default.
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.selectCheckbox.setVisibility(modelIsShowMultiSelectCheckBoxViewVISIBLEViewGONE);
        }
        // tvMessage receives null text when there is no model.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelContent);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTranslate, modelTranslate);
        }
        // Translation text and divider share one visibility value so they appear and disappear
        // together.
        if ((dirtyFlags & 0x201L) != 0) {

            this.tvMessageTranslate.setVisibility(modelTranslateIsNullViewGONEViewVISIBLE);
            this.tvTranslateDivider.setVisibility(modelTranslateIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.fenvidor.matchat.zego.components.message.model.TextMessageModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2, id 1, is the only listener this binding
        // creates; with no model the tap does nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            Model.openUserDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x8L: model.check
        0x10L: model.isShowMultiSelectCheckBox
        0x20L: model.avatar
        0x40L: model.nickName
        0x80L: model.content
        0x100L: model.translate
        0x200L: all bindings
        0x400L / 0x800L: model.isShowMultiSelectCheckBox false / true
        0x1000L / 0x2000L: model.translate.isNull() false / true
    flag mapping end*/
}
