/*
 * Fills a conversation row from a ZIMKitConversationModel by tracking dirty bits. setItemModel
 * registers the model as observable slot 0, sets the model bit and schedules a rebind; later
 * property changes on the model go through onFieldChange to onChangeItemModel, which sets the bit
 * for that property. executeBindings snapshots and clears the bits under the lock, calls only the
 * getters whose mask matches, and then writes the fail icon, avatar, name, last message, time and
 * unread count. Each mask combines the invalidate-all bit, the model bit and one property bit, so
 * replacing the model refreshes every view.
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.enums.ZIMConversationType;

public class ZimkitItemConversationBindingImpl extends ZimkitItemConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are found by id; slots 1 to 6, the views that receive bound values,
        // are filled by mapBindings from the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_online, 7);
        sViewsWithIds.put(R.id.tv_call_missing, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZimkitItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZimkitItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the item model, registered at index 0 by updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fenvidor.matchat.zego.common.components.widget.UnreadCountView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the mapping tags on the bound views and the root once they are captured.
        this.imgFail.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvUnReadCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, invalidate all; every view mask includes it, so the first pass
                // writes all six bound views.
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
        // 24 is sentStatus, 16 is itemModel and 36 is view; any other id returns false.
        if (24 == variableId) {
            setSentStatus((im.zego.zim.enums.ZIMMessageSentStatus) variable);
        }
        else if (16 == variableId) {
            setItemModel((com.fenvidor.matchat.zego.components.conversation.model.ZIMKitConversationModel) variable);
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
    public void setSentStatus(@Nullable im.zego.zim.enums.ZIMMessageSentStatus SentStatus) {
        // Stores the status only; no dirty bit is set, so no view changes.
        this.mSentStatus = SentStatus;
    }
    @Override
    public void setItemModel(@Nullable com.fenvidor.matchat.zego.components.conversation.model.ZIMKitConversationModel ItemModel) {
        // Moves the change listener from any previous model to the new one; a null model just
        // unregisters.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so replacing the model rereads all properties.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its itemModel property (id 16) changed, then
        // schedules the pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Stored only; nothing in the binding pass reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item model, is ever registered, so any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((com.fenvidor.matchat.zego.components.conversation.model.ZIMKitConversationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(com.fenvidor.matchat.zego.components.conversation.model.ZIMKitConversationModel ItemModel, int fieldId) {
        // Field id 0 means every property changed and sets the model bit; the others map to one
        // flag each: 2 to avatar and conversation (0x8), 29 time (0x10), 21 name (0x20), 18
        // lastMsgContent (0x40), 33 unReadCount (0x80). Returning true makes the base class
        // request a rebind; an unknown id returns false.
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
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvidor.matchat.zego.components.conversation.model.ZIMKitConversationModel itemModel = mItemModel;
        java.lang.Integer itemModelUnReadCount = null;
        java.lang.String itemModelAvatar = null;
        int itemModelShowMessageFailTipViewGONEViewVISIBLE = 0;
        boolean itemModelShowMessageFailTip = false;
        java.lang.String itemModelLastMsgContent = null;
        int itemModelUnReadCountInt0 = 0;
        java.lang.String itemModelName = null;
        ZIMConversationType itemModelConversationType = null;
        java.lang.String itemModelTime = null;
        ZIMConversation itemModelConversation = null;

        // 0x1f9 is the union of all view masks (0x100, 0x80, 0x40, 0x20, 0x10, 0x8, 0x1); when no
        // bit in it is set, no getters are called.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // 0x141 = invalidate all 0x100 + lastMsgContent 0x40 + model 0x1; a change to the name
            // alone (0x20) skips this read.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.lastMsgContent
                        itemModelLastMsgContent = itemModel.getLastMsgContent();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.time
                        itemModelTime = itemModel.getTime();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    // safeUnbox turns a null count into 0, so a null model or a null count passes
                    // 0 to setCount.
                    if (itemModel != null) {
                        // read itemModel.unReadCount
                        itemModelUnReadCount = itemModel.getUnReadCount();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.unReadCount)
                    itemModelUnReadCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemModelUnReadCount);
            }
            // Avatar and conversation share flag 3 (0x8). A null model or conversation leaves the
            // type null, and the adapter receives it like that.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.avatar
                        itemModelAvatar = itemModel.getAvatar();
                        // read itemModel.conversation
                        itemModelConversation = itemModel.getConversation();
                    }


                    if (itemModelConversation != null) {
                        // read itemModel.conversation.type
                        itemModelConversationType = itemModelConversation.type;
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.name
                        itemModelName = itemModel.getName();
                    }
            }
            // No property bit feeds this mask, so the fail icon changes only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.showMessageFailTip
                        itemModelShowMessageFailTip = itemModel.isShowMessageFailTip();
                    }
                // Records the chosen branch in the local copy only: 0x400 when the tip shows,
                // 0x200 when it is hidden.
                if((dirtyFlags & 0x101L) != 0) {
                    if(itemModelShowMessageFailTip) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read itemModel.showMessageFailTip ? View.VISIBLE : View.GONE
                    itemModelShowMessageFailTipViewGONEViewVISIBLE = ((itemModelShowMessageFailTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was read
        // in this pass; with a null model the texts are set to null.
        if ((dirtyFlags & 0x101L) != 0) {

            this.imgFail.setVisibility(itemModelShowMessageFailTipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Avatar loading is left to the app's binding adapter, which is given the avatar
            // string and the conversation type.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadConversationAvatar(this.ivAvatar, itemModelAvatar, itemModelConversationType);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemModelLastMsgContent);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemModelName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemModelTime);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Count is already unboxed, so setCount always receives a plain int.
            com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.setCount(this.tvUnReadCount, itemModelUnReadCountInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 3 (0x8L): itemModel.avatar, itemModel.conversation
        flag 4 (0x10L): itemModel.time
        flag 5 (0x20L): itemModel.name
        flag 6 (0x40L): itemModel.lastMsgContent
        flag 7 (0x80L): itemModel.unReadCount
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
