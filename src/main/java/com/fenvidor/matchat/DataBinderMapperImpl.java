/*
 * Connects layout resources to their binding classes for the androidx data binding library. The
 * single-view getDataBinder turns a layout resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the one string expected
 * for that layout and constructs the matching binding; ids not in the table yield null.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns
 * integer property ids into names; each reads a nested static table that Java fills only on first
 * use. collectDependencies hands the framework three further mappers from other libraries. The
 * local constants, the static lookup, the switch and InnerLayoutIdLookup all describe the same 35
 * layouts and must be kept in step.
 */
package com.fenvidor.matchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.databinding.LayoutInputBindingImpl;
import com.fenvidor.matchat.databinding.SendCallLayoutBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitActivityConversationBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitActivityCreateSingleChatBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitActivityGroupCreateAndJoinBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitActivityGroupManagerBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitActivityMessageBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitActivityVideoBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitFragmentConversationBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitFragmentEmojiBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitFragmentInputMoreBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitFragmentMessageBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemConversationBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemEmojiBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveAudioBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveCustomBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveFileBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceivePhotoBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveTextBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveVideoBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendAudioBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendCustomBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendFileBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendPhotoBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendTextBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendVideoBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageSystemBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitLayoutConversationDeleteBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitLayoutDialogBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitLayoutInputBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitLayoutProcessBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitLayoutRecordAudioBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitLayoutSeletectChatTypeBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitLayoutTitleBarBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitLayoutToastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups and no
 * setup call is needed before use. Supporting a further layout takes four matching edits here: a
 * new constant, a put in the static block, a case in the single-view getDataBinder, and a tag
 * entry in InnerLayoutIdLookup. Missing any one of them makes that layout resolve to null or to a
 * zero id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 with no gaps and no repeats. They must stay above zero
   * because INTERNAL_LAYOUT_ID_LOOKUP reports an absent key as 0, and getDataBinder reads 0 as a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_LAYOUTINPUT = 1;

  private static final int LAYOUT_SENDCALLLAYOUT = 2;

  private static final int LAYOUT_ZIMKITACTIVITYCONVERSATION = 3;

  private static final int LAYOUT_ZIMKITACTIVITYCREATESINGLECHAT = 4;

  private static final int LAYOUT_ZIMKITACTIVITYGROUPCREATEANDJOIN = 5;

  private static final int LAYOUT_ZIMKITACTIVITYGROUPMANAGER = 6;

  private static final int LAYOUT_ZIMKITACTIVITYMESSAGE = 7;

  private static final int LAYOUT_ZIMKITACTIVITYVIDEO = 8;

  private static final int LAYOUT_ZIMKITFRAGMENTCONVERSATION = 9;

  private static final int LAYOUT_ZIMKITFRAGMENTEMOJI = 10;

  private static final int LAYOUT_ZIMKITFRAGMENTINPUTMORE = 11;

  private static final int LAYOUT_ZIMKITFRAGMENTMESSAGE = 12;

  private static final int LAYOUT_ZIMKITITEMCONVERSATION = 13;

  private static final int LAYOUT_ZIMKITITEMEMOJI = 14;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVEAUDIO = 15;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVECUSTOM = 16;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVEFILE = 17;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVEPHOTO = 18;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVETEXT = 19;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVEVIDEO = 20;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDAUDIO = 21;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDCUSTOM = 22;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDFILE = 23;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDPHOTO = 24;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDTEXT = 25;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDVIDEO = 26;

  private static final int LAYOUT_ZIMKITITEMMESSAGESYSTEM = 27;

  private static final int LAYOUT_ZIMKITLAYOUTCONVERSATIONDELETE = 28;

  private static final int LAYOUT_ZIMKITLAYOUTDIALOG = 29;

  /**
   * Distinct from LAYOUT_LAYOUTINPUT: the two input layouts have separate resource ids, separate
   * tags and separate binding classes, so neither may be folded into the other.
   */
  private static final int LAYOUT_ZIMKITLAYOUTINPUT = 30;

  private static final int LAYOUT_ZIMKITLAYOUTPROCESS = 31;

  private static final int LAYOUT_ZIMKITLAYOUTRECORDAUDIO = 32;

  /**
   * The spelling seletect is shared by the layout name, the tag string and the binding class name.
   * Renaming it in one place only breaks the tag match in getDataBinder and the lookup in
   * getLayoutId.
   */
  private static final int LAYOUT_ZIMKITLAYOUTSELETECTCHATTYPE = 33;

  private static final int LAYOUT_ZIMKITLAYOUTTITLEBAR = 34;

  private static final int LAYOUT_ZIMKITLAYOUTTOAST = 35;

  /**
   * Translates a layout resource id from R.layout into one of the local numbers above. The initial
   * capacity of 35 equals the number of entries, so the static block fills it without growing it.
   * A lookup of a key that was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id appears once; a repeated id would overwrite the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input, LAYOUT_LAYOUTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_call_layout, LAYOUT_SENDCALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_activity_conversation, LAYOUT_ZIMKITACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_activity_create_single_chat, LAYOUT_ZIMKITACTIVITYCREATESINGLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_activity_group_create_and_join, LAYOUT_ZIMKITACTIVITYGROUPCREATEANDJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_activity_group_manager, LAYOUT_ZIMKITACTIVITYGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_activity_message, LAYOUT_ZIMKITACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_activity_video, LAYOUT_ZIMKITACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_fragment_conversation, LAYOUT_ZIMKITFRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_fragment_emoji, LAYOUT_ZIMKITFRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_fragment_input_more, LAYOUT_ZIMKITFRAGMENTINPUTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_fragment_message, LAYOUT_ZIMKITFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_conversation, LAYOUT_ZIMKITITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_emoji, LAYOUT_ZIMKITITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_receive_audio, LAYOUT_ZIMKITITEMMESSAGERECEIVEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_receive_custom, LAYOUT_ZIMKITITEMMESSAGERECEIVECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_receive_file, LAYOUT_ZIMKITITEMMESSAGERECEIVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_receive_photo, LAYOUT_ZIMKITITEMMESSAGERECEIVEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_receive_text, LAYOUT_ZIMKITITEMMESSAGERECEIVETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_receive_video, LAYOUT_ZIMKITITEMMESSAGERECEIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_send_audio, LAYOUT_ZIMKITITEMMESSAGESENDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_send_custom, LAYOUT_ZIMKITITEMMESSAGESENDCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_send_file, LAYOUT_ZIMKITITEMMESSAGESENDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_send_photo, LAYOUT_ZIMKITITEMMESSAGESENDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_send_text, LAYOUT_ZIMKITITEMMESSAGESENDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_send_video, LAYOUT_ZIMKITITEMMESSAGESENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_item_message_system, LAYOUT_ZIMKITITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_layout_conversation_delete, LAYOUT_ZIMKITLAYOUTCONVERSATIONDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_layout_dialog, LAYOUT_ZIMKITLAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_layout_input, LAYOUT_ZIMKITLAYOUTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_layout_process, LAYOUT_ZIMKITLAYOUTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_layout_record_audio, LAYOUT_ZIMKITLAYOUTRECORDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_layout_seletect_chat_type, LAYOUT_ZIMKITLAYOUTSELETECTCHATTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_layout_title_bar, LAYOUT_ZIMKITLAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zimkit_layout_toast, LAYOUT_ZIMKITLAYOUTTOAST);
  }

  /**
   * Builds the binding for a single root view. The resource id becomes a local number, the view's
   * tag is checked against the one tag string that layout may carry, and only then is the binding
   * constructed. For example, a layoutId equal to R.layout.zimkit_item_emoji yields local number
   * 14, and a root view tagged "layout/zimkit_item_emoji_0" produces a ZimkitItemEmojiBindingImpl.
   * A layoutId not in the table returns null without the tag being read at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get falls back to 0 for an unknown key, which is why every local number is at
    // least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in the static block pass this check; anything else drops straight to
    // the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and shared by every case below.
      final Object tag = view.getTag();
      // A missing tag fails for every registered layout with a plain RuntimeException, before any
      // per-layout tag comparison runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern. An exact string match on the tag yields a new binding
      // for that view. Any other tag, including a non-String object that never equals a String,
      // throws IllegalArgumentException naming the layout and echoing the tag received. No case
      // falls through, since each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTINPUT: {
          // The literal sits on the left of equals, so String.equals performs the comparison
          // against the tag object. The tag must be the layout name followed by the _0 suffix
          // exactly, with no trimming or case folding.
          if ("layout/layout_input_0".equals(tag)) {
            return new LayoutInputBindingImpl(component, view);
          }
          // Reached when the resource id is registered but the root view carries a different tag,
          // for instance the tag of another layout. The message includes the received tag for
          // diagnosis.
          throw new IllegalArgumentException("The tag for layout_input is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDCALLLAYOUT: {
          if ("layout/send_call_layout_0".equals(tag)) {
            return new SendCallLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_call_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYCONVERSATION: {
          if ("layout/zimkit_activity_conversation_0".equals(tag)) {
            return new ZimkitActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYCREATESINGLECHAT: {
          if ("layout/zimkit_activity_create_single_chat_0".equals(tag)) {
            return new ZimkitActivityCreateSingleChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_create_single_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYGROUPCREATEANDJOIN: {
          if ("layout/zimkit_activity_group_create_and_join_0".equals(tag)) {
            return new ZimkitActivityGroupCreateAndJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_group_create_and_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYGROUPMANAGER: {
          if ("layout/zimkit_activity_group_manager_0".equals(tag)) {
            return new ZimkitActivityGroupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYMESSAGE: {
          if ("layout/zimkit_activity_message_0".equals(tag)) {
            return new ZimkitActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYVIDEO: {
          if ("layout/zimkit_activity_video_0".equals(tag)) {
            return new ZimkitActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITFRAGMENTCONVERSATION: {
          if ("layout/zimkit_fragment_conversation_0".equals(tag)) {
            return new ZimkitFragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITFRAGMENTEMOJI: {
          if ("layout/zimkit_fragment_emoji_0".equals(tag)) {
            return new ZimkitFragmentEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_fragment_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITFRAGMENTINPUTMORE: {
          if ("layout/zimkit_fragment_input_more_0".equals(tag)) {
            return new ZimkitFragmentInputMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_fragment_input_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITFRAGMENTMESSAGE: {
          if ("layout/zimkit_fragment_message_0".equals(tag)) {
            return new ZimkitFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMCONVERSATION: {
          if ("layout/zimkit_item_conversation_0".equals(tag)) {
            return new ZimkitItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMEMOJI: {
          if ("layout/zimkit_item_emoji_0".equals(tag)) {
            return new ZimkitItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVEAUDIO: {
          if ("layout/zimkit_item_message_receive_audio_0".equals(tag)) {
            return new ZimkitItemMessageReceiveAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVECUSTOM: {
          if ("layout/zimkit_item_message_receive_custom_0".equals(tag)) {
            return new ZimkitItemMessageReceiveCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVEFILE: {
          if ("layout/zimkit_item_message_receive_file_0".equals(tag)) {
            return new ZimkitItemMessageReceiveFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVEPHOTO: {
          if ("layout/zimkit_item_message_receive_photo_0".equals(tag)) {
            return new ZimkitItemMessageReceivePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVETEXT: {
          if ("layout/zimkit_item_message_receive_text_0".equals(tag)) {
            return new ZimkitItemMessageReceiveTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVEVIDEO: {
          if ("layout/zimkit_item_message_receive_video_0".equals(tag)) {
            return new ZimkitItemMessageReceiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESENDAUDIO: {
          if ("layout/zimkit_item_message_send_audio_0".equals(tag)) {
            return new ZimkitItemMessageSendAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESENDCUSTOM: {
          if ("layout/zimkit_item_message_send_custom_0".equals(tag)) {
            return new ZimkitItemMessageSendCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESENDFILE: {
          if ("layout/zimkit_item_message_send_file_0".equals(tag)) {
            return new ZimkitItemMessageSendFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESENDPHOTO: {
          if ("layout/zimkit_item_message_send_photo_0".equals(tag)) {
            return new ZimkitItemMessageSendPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESENDTEXT: {
          if ("layout/zimkit_item_message_send_text_0".equals(tag)) {
            return new ZimkitItemMessageSendTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESENDVIDEO: {
          if ("layout/zimkit_item_message_send_video_0".equals(tag)) {
            return new ZimkitItemMessageSendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESYSTEM: {
          if ("layout/zimkit_item_message_system_0".equals(tag)) {
            return new ZimkitItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTCONVERSATIONDELETE: {
          if ("layout/zimkit_layout_conversation_delete_0".equals(tag)) {
            return new ZimkitLayoutConversationDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_conversation_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTDIALOG: {
          if ("layout/zimkit_layout_dialog_0".equals(tag)) {
            return new ZimkitLayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_dialog is invalid. Received: " + tag);
        }
        // This case and LAYOUT_LAYOUTINPUT expect different tags, so a view tagged for
        // layout_input that is passed with the zimkit_layout_input resource id throws instead of
        // being bound.
        case  LAYOUT_ZIMKITLAYOUTINPUT: {
          if ("layout/zimkit_layout_input_0".equals(tag)) {
            return new ZimkitLayoutInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTPROCESS: {
          if ("layout/zimkit_layout_process_0".equals(tag)) {
            return new ZimkitLayoutProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTRECORDAUDIO: {
          if ("layout/zimkit_layout_record_audio_0".equals(tag)) {
            return new ZimkitLayoutRecordAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_record_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTSELETECTCHATTYPE: {
          if ("layout/zimkit_layout_seletect_chat_type_0".equals(tag)) {
            return new ZimkitLayoutSeletectChatTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_seletect_chat_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTTITLEBAR: {
          if ("layout/zimkit_layout_title_bar_0".equals(tag)) {
            return new ZimkitLayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_title_bar is invalid. Received: " + tag);
        }
        // Last registered layout; its local number, 35, equals the capacity given to
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ZIMKITLAYOUTTOAST: {
          if ("layout/zimkit_layout_toast_0".equals(tag)) {
            return new ZimkitLayoutToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_toast is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not registered here, because every registered case returns or
    // throws inside the switch. Example: an unregistered layoutId gives local number 0, fails the
    // check above and lands here.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Null or empty arrays return null. For a
   * registered layout, only the first view's tag is checked for null; otherwise the method returns
   * null in every path and constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null array and against an array of length zero.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered layouts and for registered ones whose first view has a tag.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id. The nested table is consulted only
   * for a non-null tag, so a null tag returns 0 without loading InnerLayoutIdLookup. Example:
   * "layout/zimkit_layout_toast_0" gives R.layout.zimkit_layout_toast. The same string without the
   * _0 suffix is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The first access here triggers the nested
    // class's static initialiser, which fills the map once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found id. An unknown tag becomes 0, the same value returned for a null tag, so
    // callers cannot tell the two cases apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer property id into its name through InnerBrLookup; for example, 21 gives "name"
   * and 0 gives "_all". SparseArray.get returns null for any key outside 0 to 38, and that null is
   * passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding new instances of three other mappers: the androidx
   * base adapters mapper and the mappers of two further libraries. Nothing is cached, so each call
   * allocates a new list and three new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because all three classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zegocloud.zimkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initialises a nested static class only on first use, so this table is filled on the first
   * convertBrIdToString call. No code shown here writes to it after its static block.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 38 with no gaps, so the capacity of 39 holds every entry. A SparseArray
     * keeps its keys sorted and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Key 0 holds "_all". The names under keys 1 to 38 appear in alphabetical order with
      // consecutive keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "audioDuration");
      sKeys.put(2, "avatar");
      sKeys.put(3, "check");
      sKeys.put(4, "config");
      sKeys.put(5, "content");
      sKeys.put(6, "emojiContent");
      sKeys.put(7, "extra");
      sKeys.put(8, "fileDownloadUrl");
      sKeys.put(9, "fileIcon");
      sKeys.put(10, "fileLocalPath");
      sKeys.put(11, "fileName");
      sKeys.put(12, "fileSize");
      sKeys.put(13, "fileUID");
      sKeys.put(14, "imgHeight");
      sKeys.put(15, "imgWidth");
      sKeys.put(16, "itemModel");
      sKeys.put(17, "largeImageDownloadUrl");
      sKeys.put(18, "lastMsgContent");
      sKeys.put(19, "leftButtonContent");
      sKeys.put(20, "model");
      sKeys.put(21, "name");
      sKeys.put(22, "nickName");
      sKeys.put(23, "rightButtonContent");
      sKeys.put(24, "sentStatus");
      sKeys.put(25, "showDuration");
      sKeys.put(26, "showMultiSelectCheckBox");
      sKeys.put(27, "sizeLimit");
      sKeys.put(28, "thumbnailDownloadUrl");
      sKeys.put(29, "time");
      sKeys.put(30, "title");
      sKeys.put(31, "translate");
      sKeys.put(32, "uiModel");
      sKeys.put(33, "unReadCount");
      sKeys.put(34, "videoDuration");
      sKeys.put(35, "videoFirstFrameDownloadUrl");
      sKeys.put(36, "view");
      sKeys.put(37, "vm");
      // Highest key, 38; any id above it, or any negative id, has no entry, and
      // convertBrIdToString returns null for it.
      sKeys.put(38, "zimImage");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is exactly the tag string that
   * getDataBinder accepts for the same layout, so changing a tag means changing both places. The
   * class is loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 35 entries, one per layout constant. Given 35 as the initial capacity and the default
     * load factor, the 35 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId
      // on a valid tag, followed by getDataBinder with the returned id, leads back to the binding
      // class for that tag.
      sKeys.put("layout/layout_input_0", R.layout.layout_input);
      sKeys.put("layout/send_call_layout_0", R.layout.send_call_layout);
      sKeys.put("layout/zimkit_activity_conversation_0", R.layout.zimkit_activity_conversation);
      sKeys.put("layout/zimkit_activity_create_single_chat_0", R.layout.zimkit_activity_create_single_chat);
      sKeys.put("layout/zimkit_activity_group_create_and_join_0", R.layout.zimkit_activity_group_create_and_join);
      sKeys.put("layout/zimkit_activity_group_manager_0", R.layout.zimkit_activity_group_manager);
      sKeys.put("layout/zimkit_activity_message_0", R.layout.zimkit_activity_message);
      sKeys.put("layout/zimkit_activity_video_0", R.layout.zimkit_activity_video);
      sKeys.put("layout/zimkit_fragment_conversation_0", R.layout.zimkit_fragment_conversation);
      sKeys.put("layout/zimkit_fragment_emoji_0", R.layout.zimkit_fragment_emoji);
      sKeys.put("layout/zimkit_fragment_input_more_0", R.layout.zimkit_fragment_input_more);
      sKeys.put("layout/zimkit_fragment_message_0", R.layout.zimkit_fragment_message);
      sKeys.put("layout/zimkit_item_conversation_0", R.layout.zimkit_item_conversation);
      sKeys.put("layout/zimkit_item_emoji_0", R.layout.zimkit_item_emoji);
      sKeys.put("layout/zimkit_item_message_receive_audio_0", R.layout.zimkit_item_message_receive_audio);
      sKeys.put("layout/zimkit_item_message_receive_custom_0", R.layout.zimkit_item_message_receive_custom);
      sKeys.put("layout/zimkit_item_message_receive_file_0", R.layout.zimkit_item_message_receive_file);
      sKeys.put("layout/zimkit_item_message_receive_photo_0", R.layout.zimkit_item_message_receive_photo);
      sKeys.put("layout/zimkit_item_message_receive_text_0", R.layout.zimkit_item_message_receive_text);
      sKeys.put("layout/zimkit_item_message_receive_video_0", R.layout.zimkit_item_message_receive_video);
      sKeys.put("layout/zimkit_item_message_send_audio_0", R.layout.zimkit_item_message_send_audio);
      sKeys.put("layout/zimkit_item_message_send_custom_0", R.layout.zimkit_item_message_send_custom);
      sKeys.put("layout/zimkit_item_message_send_file_0", R.layout.zimkit_item_message_send_file);
      sKeys.put("layout/zimkit_item_message_send_photo_0", R.layout.zimkit_item_message_send_photo);
      sKeys.put("layout/zimkit_item_message_send_text_0", R.layout.zimkit_item_message_send_text);
      sKeys.put("layout/zimkit_item_message_send_video_0", R.layout.zimkit_item_message_send_video);
      sKeys.put("layout/zimkit_item_message_system_0", R.layout.zimkit_item_message_system);
      sKeys.put("layout/zimkit_layout_conversation_delete_0", R.layout.zimkit_layout_conversation_delete);
      sKeys.put("layout/zimkit_layout_dialog_0", R.layout.zimkit_layout_dialog);
      sKeys.put("layout/zimkit_layout_input_0", R.layout.zimkit_layout_input);
      sKeys.put("layout/zimkit_layout_process_0", R.layout.zimkit_layout_process);
      sKeys.put("layout/zimkit_layout_record_audio_0", R.layout.zimkit_layout_record_audio);
      sKeys.put("layout/zimkit_layout_seletect_chat_type_0", R.layout.zimkit_layout_seletect_chat_type);
      sKeys.put("layout/zimkit_layout_title_bar_0", R.layout.zimkit_layout_title_bar);
      // HashMap.put overwrites, so a duplicate tag string here would silently replace the earlier
      // entry; as listed, each tag appears once.
      sKeys.put("layout/zimkit_layout_toast_0", R.layout.zimkit_layout_toast);
    }
  }
}
