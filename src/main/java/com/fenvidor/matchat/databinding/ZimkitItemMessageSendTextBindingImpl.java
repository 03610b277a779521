/*
 * Keeps the sent-text item's views in step with a TextMessageModel by tracking which parts of the
 * binding are stale in a bit mask. setModel and change notifications from the observed model set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots the mask, clears it,
 * and reads only the model properties whose bits are set. It pushes those values into the avatar,
 * the send indicators, the checkbox and the text views. Bit 0x1 (model replaced) and bit 0x200
 * (full invalidation) are part of every mask, so either one refreshes everything, and every access
 * to mDirtyFlags happens inside synchronized(this).
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

public class ZimkitItemMessageSendTextBindingImpl extends ZimkitItemMessageSendTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots, 8 to 24, in the
     * bindings array. The views in slots 0 to 7 are located by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.ll_message, 9);
        sViewsWithIds.put(R.id.ll_custom, 10);
        sViewsWithIds.put(R.id.tv_custom, 11);
        sViewsWithIds.put(R.id.iv_custom, 12);
        sViewsWithIds.put(R.id.rl_system_message, 13);
        sViewsWithIds.put(R.id.tv_system_message, 14);
        sViewsWithIds.put(R.id.tv_system_link, 15);
        sViewsWithIds.put(R.id.rl_gift_layout, 16);
        sViewsWithIds.put(R.id.ll_gift_title, 17);
        sViewsWithIds.put(R.id.tv_send_you, 18);
        sViewsWithIds.put(R.id.tv_send_price, 19);
        sViewsWithIds.put(R.id.iv_gift, 20);
        sViewsWithIds.put(R.id.iv_arrow, 21);
        sViewsWithIds.put(R.id.rl_auth_message, 22);
        sViewsWithIds.put(R.id.tv_auth_message, 23);
        sViewsWithIds.put(R.id.tv_auth_link, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shown only when the model's sent status is FAILED. It has no public field, so only
     * executeBindings changes it.
     */
    @NonNull
    private final android.widget.ImageView failedIcon;

    /**
     * mapBindings walks the root's view tree and fills a 25-slot array, one slot for each view
     * this binding holds, using the tags and the id table above.
     */
    public ZimkitItemMessageSendTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ZimkitItemMessageSendTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the model registered in
        // setModel. Each cast must match the view type at that index in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings read to find each bound view, leaving the tag free for
        // other use.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failedIcon = (android.widget.ImageView) bindings[3];
        this.failedIcon.setTag(null);
        this.messageSendingPb.setTag(null);
        this.selectCheckbox.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageTranslate.setTag(null);
        this.tvTranslateDivider.setTag(null);
        // Stores this binding on the root view so that later bind calls and DataBindingUtil
        // lookups on that view find it again.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidation bit and is part of every mask tested in
                // executeBindings. This is a plain assignment, so when called from the constructor
                // it replaces the field's initial -1L with exactly 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.fenvidor.matchat.zego.components.message.model.TextMessageModel) variable);
        }
        else if (24 == variableId) {
            setSentStatus((im.zego.zim.enums.ZIMMessageSentStatus) variable);
        }
        else if (36 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            // Returning false for an unknown id tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation from any previous model to this one under local field
     * 0, so later notifications from it reach onFieldChange. It then sets 0x1 and asks for a
     * rebind. With null, observation stops and the next pass shows the empty state: no text, the
     * send indicators, checkbox and translation GONE, and the checkbox unchecked.
     */
    public void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.TextMessageModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind. The send indicators read
     * model.getSentStatus(), so calling this changes no view.
     */
    public void setSentStatus(@Nullable im.zego.zim.enums.ZIMMessageSentStatus SentStatus) {
        this.mSentStatus = SentStatus;
    }
    /**
     * Likewise only stores the value; executeBindings reads it nowhere.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenvidor.matchat.zego.components.message.model.TextMessageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the property id of a model notification to the dirty bit of the views that show that
     * property. Id 0 sets 0x1 and refreshes everything, 2 sets 0x8 for the avatar, 3 sets 0x10 for
     * the checked state, 26 sets 0x20 for checkbox visibility, 24 sets 0x40 for the send
     * indicators, 5 sets 0x80 for the message text and 31 sets 0x100 for the translation text. Any
     * other id is ignored. Translation visibility has no bit of its own, so it is re-read only
     * under 0x1 or 0x200.
     */
    private boolean onChangeModel(com.fenvidor.matchat.zego.components.message.model.TextMessageModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        else if (fieldId == 24) {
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
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when its mask shares a bit with the snapshot. For example, with
     * flags of just 0x40, only the two 0x241 blocks run: they re-read the sent status and update
     * failedIcon and the progress bar, while the text, avatar and checkbox stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewViewDaoStateFailedViewViewDaoStateSendingModelGetMStateGone = 0;
        int viewMultiSelectMultiSelectNormalViewMultiSelectMultiSelectSelectViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelTranslateShow = null;
        java.lang.String modelContent = null;
        java.lang.String modelTranslate = null;
        boolean modelCheck = false;
        // Reads mModel once, so every block in this pass uses the same model even if setModel runs
        // concurrently.
        com.fenvidor.matchat.zego.components.message.model.TextMessageModel model = mModel;
        int viewViewDaoStateSendingModelGetMStateViewVISIBLEViewGONE = 0;
        int viewViewDaoStateSendingViewViewDaoStateFailedViewViewDaoStateSendingModelGetMStateViewVISIBLEViewGONE = 0;
        java.lang.String modelAvatar = null;

        // Mask 0x301 covers model replaced, translation text changed and full invalidation. A null
        // model yields null text.
        if ((dirtyFlags & 0x301L) != 0) {



                    // read model.translate
                    modelTranslate = ((model) != null) ? model.getTranslate() : null;
        }
        if ((dirtyFlags & 0x209L) != 0) {



                    // read model.avatar
                    modelAvatar = ((model) != null) ? model.getAvatar() : null;
        }
        // A null status, or any value other than FAILED and SENDING, leaves both indicators GONE.
        // The same happens when there is no model at all.
        if ((dirtyFlags & 0x241L) != 0) {



                    // read model.sentStatus
                    im.zego.zim.enums.ZIMMessageSentStatus modelSentStatus = null;
                    boolean modelSentStatusXeMessageSendingPbVISIBLEFailedIconXe = false;
                    boolean modelSentStatusXeMessageSendingPbGONEFailedIconXe = false;
                    modelSentStatus = ((model) != null) ? model.getSentStatus() : null;
                    modelSentStatusXeMessageSendingPbVISIBLEFailedIconXe = (modelSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.FAILED);
                    modelSentStatusXeMessageSendingPbGONEFailedIconXe = (modelSentStatus) == (im.zego.zim.enums.ZIMMessageSentStatus.SENDING);
                if((dirtyFlags & 0x241L) != 0) {
                    if(modelSentStatusXeMessageSendingPbVISIBLEFailedIconXe) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                if((dirtyFlags & 0x241L) != 0) {
                    if(modelSentStatusXeMessageSendingPbGONEFailedIconXe) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // failed icon shows on FAILED, progress bar while SENDING
                    viewViewDaoStateFailedViewViewDaoStateSendingModelGetMStateGone = (modelSentStatusXeMessageSendingPbVISIBLEFailedIconXe) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    viewViewDaoStateSendingModelGetMStateViewVISIBLEViewGONE = (modelSentStatusXeMessageSendingPbGONEFailedIconXe) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {



                    // read model.content
                    modelContent = ((model) != null) ? model.getContent() : null;
        }
        // A null model reads as false, which hides the checkbox.
        if ((dirtyFlags & 0x221L) != 0) {



                    // read model.isShowMultiSelectCheckBox()
                    boolean modelIsShowMultiSelectCheckBox = false;
                    modelIsShowMultiSelectCheckBox = ((model) != null) ? model.isShowMultiSelectCheckBox() : false;
                if((dirtyFlags & 0x221L) != 0) {
                    if(modelIsShowMultiSelectCheckBox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    viewMultiSelectMultiSelectNormalViewMultiSelectMultiSelectSelectViewVISIBLEViewGONE = (!modelIsShowMultiSelectCheckBox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // translateShow() returns a Boolean that may be null, and safeUnbox turns null into false.
        // So a missing value hides both the translation and its divider.
        if ((dirtyFlags & 0x201L) != 0) {



                    // read model.translateShow()
                    modelTranslateShow = ((model) != null) ? model.translateShow() : null;
                if((dirtyFlags & 0x201L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(modelTranslateShow)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    viewViewDaoStateSendingViewViewDaoStateFailedViewViewDaoStateSendingModelGetMStateViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(modelTranslateShow)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {



                    // read model.check
                    modelCheck = ((model) != null) ? model.isCheck() : false;
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Passes null when there is no model or no avatar; what the view then shows is decided
            // by that adapter.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.failedIcon.setVisibility(viewViewDaoStateFailedViewViewDaoStateSendingModelGetMStateGone);
            this.messageSendingPb.setVisibility(viewViewDaoStateSendingModelGetMStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The library adapter changes the box only when its current checked state differs from
            // modelCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.selectCheckbox.setVisibility(viewMultiSelectMultiSelectNormalViewMultiSelectMultiSelectSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The library adapter skips setText when the text is unchanged, so a rebind does not
            // needlessly reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelContent);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTranslate, modelTranslate);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.tvMessageTranslate.setVisibility(viewViewDaoStateSendingViewViewDaoStateFailedViewViewDaoStateSendingModelGetMStateViewVISIBLEViewGONE);
            // The divider shares the translation's visibility, so the two appear or vanish
            // together.
            this.tvTranslateDivider.setVisibility(viewViewDaoStateSendingViewViewDaoStateFailedViewViewDaoStateSendingModelGetMStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
