/*
 * Implements the custom-message binding: it locates the layout's views, observes the
 * CustomMessageModel and copies its avatar, send status, check state and content onto views.
 * Construction maps 30 view slots, clears their binding tags and calls invalidateAll, so the first
 * pass writes every bound view. After that, setModel and property notifications from the model set
 * bits in mDirtyFlags, requestRebind schedules a pass, and executeBindings takes the bits and
 * updates only the views whose masks they hit. The bits are 0x1 model replaced, 0x8 avatar, 0x10
 * check, 0x20 showMultiSelectCheckBox, 0x40 sentStatus, 0x80 content and 0x100 full refresh.
 */
package com.fenvidor.matchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.CustomMessageModel;

import im.zego.zim.enums.ZIMMessageSentStatus;

public class ZimkitItemMessageSendCustomBindingImpl extends ZimkitItemMessageSendCustomBinding {

  /**
   * Null because the layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 6 through 29 of the bindings array. Slots 0 through 5 are not listed
   * here; they are the views whose tags the constructor later clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 6);
    sViewsWithIds.put(R.id.audio_content_ll, 7);
    sViewsWithIds.put(R.id.audio_time_tv, 8);
    sViewsWithIds.put(R.id.audio_play_iv, 9);
    sViewsWithIds.put(R.id.ll_custom, 10);
    sViewsWithIds.put(R.id.tv_custom, 11);
    sViewsWithIds.put(R.id.iv_custom, 12);
    sViewsWithIds.put(R.id.cv_im_image, 13);
    sViewsWithIds.put(R.id.send_photo, 14);
    sViewsWithIds.put(R.id.cv_im_video, 15);
    sViewsWithIds.put(R.id.send_video, 16);
    sViewsWithIds.put(R.id.tv_duration, 17);
    sViewsWithIds.put(R.id.rl_system_message, 18);
    sViewsWithIds.put(R.id.tv_system_message, 19);
    sViewsWithIds.put(R.id.tv_system_link, 20);
    sViewsWithIds.put(R.id.rl_gift_layout, 21);
    sViewsWithIds.put(R.id.ll_gift_title, 22);
    sViewsWithIds.put(R.id.tv_send_you, 23);
    sViewsWithIds.put(R.id.tv_send_price, 24);
    sViewsWithIds.put(R.id.iv_gift, 25);
    sViewsWithIds.put(R.id.iv_arrow, 26);
    sViewsWithIds.put(R.id.rl_auth_message, 27);
    sViewsWithIds.put(R.id.tv_auth_message, 28);
    sViewsWithIds.put(R.id.tv_auth_link, 29);
  }
  /**
   * The root view, from slot 0, kept privately because no public field covers it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The image in slot 3, which has no public field. It is shown only when the model's sentStatus
   * is FAILED.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;

  public ZimkitItemMessageSendCustomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is the number of slots, one past the highest index used, which is 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ZimkitItemMessageSendCustomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 matches the single observable, the model, which is registered at local field index 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.ImageView) bindings[26]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        );
    // The six views in slots 0 through 5 have their lookup tags cleared once the slots are filled.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.messageSendingPb.setTag(null);
    this.selectCheckbox.setTag(null);
    this.tvMessage.setTag(null);
    // Stores this binding on the root view, so it can be found again from that view.
    setRootTag(root);
    // Replaces the all-ones initial mDirtyFlags with 0x100. Every view mask includes 0x100, so the
    // first pass fills all bound views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x100 alone already selects every binding.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one from a model property change, means executeBindings still has
        // work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id this layout does not declare, so a caller that sets variables
    // generically can tell the value was ignored.
    boolean variableSet = true;
    // 20: model, 24: sentStatus, 36: view
    if (20 == variableId) {
      setModel((com.fenvidor.matchat.zego.components.message.model.CustomMessageModel) variable);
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

  @Override
  public void setModel(@Nullable CustomMessageModel Model) {
    // Moves the change listener from any previous model to this one at local field 0, so later
    // property changes reach onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 is in every view mask, so swapping the model refreshes all five bindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setSentStatus(@Nullable ZIMMessageSentStatus SentStatus) {
    // Only stores the value. No dirty bit is set, and executeBindings never reads this field.
    this.mSentStatus = SentStatus;
  }

  @Override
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
   * fieldId 0 means all properties changed, so it sets the same bit as swapping the model. Each
   * other known id sets one property bit. An unknown id returns false and causes no rebind.
   */
  private boolean onChangeModel(CustomMessageModel Model, int fieldId) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock. A change reported during this pass therefore
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelSentStatusFailed = false;
    int modelShowMultiSelectCheckBoxViewVisibleViewGone = 0;
    boolean modelCheck = false;
    com.fenvidor.matchat.zego.components.message.model.CustomMessageModel model = mModel;
    java.lang.String modelAvatar = null;
    int modelSentStatusSendingViewVisibleViewGone = 0;
    java.lang.String modelContent = null;
    im.zego.zim.enums.ZIMMessageSentStatus modelSentStatus = null;
    int modelSentStatusFailedViewVisibleViewGone = 0;
    boolean modelSentStatusSending = false;
    boolean modelShowMultiSelectCheckBox = false;

    // 0x1f9 is the union of the five masks below. For example, a check change sets 0x10, which
    // matches only 0x111 below, so only isCheck is read and only the checked state is written.
    if ((dirtyFlags & 0x1f9L) != 0) {


        // With a null model, the avatar and content become null, both status views turn GONE, and
        // the checkbox is hidden and unchecked.
        if ((dirtyFlags & 0x109L) != 0) {
            // read model != null ? model.avatar : null
            modelAvatar = ((model) != null) ? model.getAvatar() : null;
        }
        // Any status other than FAILED or SENDING, including null, hides both the failure image
        // and the progress bar.
        if ((dirtyFlags & 0x141L) != 0) {
            // read model != null ? model.sentStatus : null
            modelSentStatus = ((model) != null) ? model.getSentStatus() : null;


            // read model.sentStatus == ZIMMessageSentStatus.FAILED
            modelSentStatusFailed = (modelSentStatus) == (ZIMMessageSentStatus.FAILED);
            // read model.sentStatus == ZIMMessageSentStatus.SENDING
            modelSentStatusSending = (modelSentStatus) == (ZIMMessageSentStatus.SENDING);

            if ((dirtyFlags & 0x141L) != 0) {
                if (modelSentStatusFailed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (modelSentStatusSending) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read model.sentStatus == ZIMMessageSentStatus.FAILED ? View.VISIBLE : View.GONE
            modelSentStatusFailedViewVisibleViewGone = (modelSentStatusFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read model.sentStatus == ZIMMessageSentStatus.SENDING ? View.VISIBLE : View.GONE
            modelSentStatusSendingViewVisibleViewGone = (modelSentStatusSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // read model != null ? model.content : null
            modelContent = ((model) != null) ? model.getContent() : null;
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // read model != null ? model.showMultiSelectCheckBox : false
            modelShowMultiSelectCheckBox = ((model) != null) ? model.isShowMultiSelectCheckBox() : false;
            if ((dirtyFlags & 0x121L) != 0) {
                if (modelShowMultiSelectCheckBox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read model.showMultiSelectCheckBox ? View.VISIBLE : View.GONE
            modelShowMultiSelectCheckBoxViewVisibleViewGone = ((modelShowMultiSelectCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // read model != null ? model.check : false
            modelCheck = ((model) != null) ? model.isCheck() : false;
        }
    }
    if ((dirtyFlags & 0x109L) != 0) {

        // Passes the avatar string, which may be null, to the project's adapter to load into
        // ivAvatar.
        com.fenvidor.matchat.zego.common.adapter.ZIMKitBindingAdapter.loadMessageAvatar(this.ivAvatar, modelAvatar);
    }
    if ((dirtyFlags & 0x141L) != 0) {

        this.mboundView3.setVisibility(modelSentStatusFailedViewVisibleViewGone);
        this.messageSendingPb.setVisibility(modelSentStatusSendingViewVisibleViewGone);
    }
    // The checked state and the checkbox visibility use separate bits, so a selection change does
    // not re-evaluate visibility.
    if ((dirtyFlags & 0x111L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckbox, modelCheck);
    }
    if ((dirtyFlags & 0x121L) != 0) {

        this.selectCheckbox.setVisibility(modelShowMultiSelectCheckBoxViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the text is unchanged, and null
        // content clears the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
