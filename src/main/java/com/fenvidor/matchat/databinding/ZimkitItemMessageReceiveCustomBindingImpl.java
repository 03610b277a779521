/*
 * Binds a received custom-message list item to a CustomMessageModel. The constructor maps the
 * inflated view tree into slots. setModel then registers the model as observable field 0, so its
 * property changes arrive through onFieldChange and onChangeModel, which set bits in mDirtyFlags.
 * executeBindings takes those bits and refreshes only the views whose mask matches: content goes
 * to the message text, check and showMultiSelectCheckBox to the checkbox, and avatar and nickName
 * to the avatar and name views. Name color, name size and the avatar click listener are applied
 * only on a full refresh (bit 0x100), and avatar clicks open the user detail of the current model.
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the avatar listener, created with source id 1, calls
 * back into _internalCallbackOnClick.
 */
public class ZimkitItemMessageReceiveCustomBindingImpl extends ZimkitItemMessageReceiveCustomBinding implements OnClickListener.Listener {

    /**
     * Stays null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 5 to 28 in the bindings array;
        // slot 0 is the root, and slots 1 to 4 hold the checkbox, the avatar and the two text
        // views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.audio_content_ll, 7);
        sViewsWithIds.put(R.id.audio_play_iv, 8);
        sViewsWithIds.put(R.id.audio_time_tv, 9);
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
        sViewsWithIds.put(R.id.cv_im_image, 21);
        sViewsWithIds.put(R.id.receive_photo, 22);
        sViewsWithIds.put(R.id.cv_im_video, 23);
        sViewsWithIds.put(R.id.receive_video, 24);
        sViewsWithIds.put(R.id.tv_duration, 25);
        sViewsWithIds.put(R.id.rl_auth_message, 26);
        sViewsWithIds.put(R.id.tv_auth_message, 27);
        sViewsWithIds.put(R.id.tv_auth_link, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listener for the avatar
    private final android.view.View.OnClickListener mCallback6;

    public ZimkitItemMessageReceiveCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 29 covers slots 0 to 28, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageReceiveCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the model, registered as field 0 in
        // setModel, is tracked.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags used while mapping the layout from each bound view; setRootTag then
        // links the root view to this binding.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCheckbox.setTag(null);
        this.tvMessage.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Schedules the first full bind; the 0x100 bit it sets is what applies the name style and
        // attaches the avatar click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value the field starts with, leaving only the
                // full-refresh bit; every mask tested in executeBindings contains 0x100, so every
                // view is set.
                mDirtyFlags = 0x100L;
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
        // Only ids 20, 32 and 36 are accepted; any other id stores nothing and returns false.
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.CustomMessageModel) variable);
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

    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.CustomMessageModel Model) {
        // Registering as local field 0 moves the change listener from the previous model to this
        // one, so later property changes reach onFieldChange; bit 0x1 then makes executeBindings
        // reread every model property.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * reads the name style from static fields of ZIMKitMessageUIModel rather than from this
     * instance.
     */
    public void setUiModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel UiModel) {
        this.mUiModel = UiModel;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.CustomMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own dirty bit. For example, fieldId 3 sets 0x8, which only
     * the 0x109 mask tests, so executeBindings reruns just the checkbox's setChecked. fieldId 0
     * (the whole object changed) sets 0x1, which refreshes every model-driven view. Unknown ids
     * return false.
     */
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.CustomMessageModel Model, int fieldId) {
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
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        boolean modelCheck = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelShowMultiSelectCheckBoxViewGONEViewVISIBLE = 0;
        float androidxDatabindingViewDataBindingSafeUnboxUiModelNameFontSP = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxUiModelNameColor = 0;
        boolean modelShowMultiSelectCheckBox = false;
        java.lang.String modelAvatar = null;
        com.fenvidor.matchat.zego.components.message.model.CustomMessageModel model = mModel;
        java.lang.String modelNickName = null;

        // 0x1f9 is the union of the model masks below, so model properties are read only when one
        // of them changed or on a full refresh; a null model yields null text and false booleans.
        if ((dirtyFlags & 0x1f9L) != 0) {



                if ((dirtyFlags & 0x181L) != 0) {

                        // read model.content
                        modelContent = ((model != null) ? model.getContent() : null);
                }
                if ((dirtyFlags & 0x109L) != 0) {

                        // read model.check
                        modelCheck = ((model != null) ? model.isCheck() : false);
                }
                // Worked case: showMultiSelectCheckBox true gives View.VISIBLE; false or a null
                // model gives View.GONE for the checkbox.
                if ((dirtyFlags & 0x111L) != 0) {

                        // read model.showMultiSelectCheckBox
                        modelShowMultiSelectCheckBox = ((model != null) ? model.isShowMultiSelectCheckBox() : false);
                    if((dirtyFlags & 0x111L) != 0) {
                        if(modelShowMultiSelectCheckBox) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read model.showMultiSelectCheckBox ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxModelShowMultiSelectCheckBoxViewGONEViewVISIBLE = ((modelShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x121L) != 0) {

                        // read model.avatar
                        modelAvatar = ((model != null) ? model.getAvatar() : null);
                }
                if ((dirtyFlags & 0x141L) != 0) {

                        // read model.nickName
                        modelNickName = ((model != null) ? model.getNickName() : null);
                }
        }
        // Name color and font size come from static fields and are read only on a full refresh, so
        // later changes to them show only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

                // read ZIMKitMessageUIModel.nameFontSP
                androidxDatabindingViewDataBindingSafeUnboxUiModelNameFontSP = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameFontSP;
                // read ZIMKitMessageUIModel.nameColor
                androidxDatabindingViewDataBindingSafeUnboxUiModelNameColor = com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel.nameColor;
        }

        // The avatar listener is attached once here; it reads mModel at click time, so it needs no
        // reattaching when the model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback6);
            this.tvNickName.setTextColor(androidxDatabindingViewDataBindingSafeUnboxUiModelNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNickName, androidxDatabindingViewDataBindingSafeUnboxUiModelNameFontSP);
        }
        // Each view update below tests the same mask as its read above, so a value is applied only
        // when it was freshly read in this pass.
        if ((dirtyFlags & 0x121L) != 0) {

            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.selectCheckbox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowMultiSelectCheckBoxViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelContent);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickName);
        }
    }
    /**
     * sourceId is not checked because the avatar listener is the only one created. mModel is
     * copied once into a local so the null check and the call see the same object; with a null
     * model a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.fenvidor.matchat.zego.components.message.model.CustomMessageModel Model = mModel;
        // model != null
        boolean ModelJavaLangObjectNull = false;



        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {



            Model.openUserDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
