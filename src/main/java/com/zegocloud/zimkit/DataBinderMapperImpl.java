/*
 * Connects the chat kit's layouts to their data-binding classes so the AndroidX data binding
 * framework can build a binding from an inflated view. Lookups run through three static tables.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local constant that selects a
 * switch case. InnerLayoutIdLookup turns a root-view tag string back into a resource id.
 * InnerBrLookup turns a binding field id into its name. The constants, both layout tables and the
 * switch must list the same layouts with the same tag strings, or that layout's binding comes back
 * null or the tag check throws.
 */
package com.zegocloud.zimkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zegocloud.zimkit.databinding.ZimkitItemMessageSendPhotoBindingImpl;
import com.zegocloud.zimkit.databinding.ZimkitItemMessageSendTextBindingImpl;
// The app overrides the other zimkit layouts, so their bindings are the app's own classes.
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
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveFileBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceivePhotoBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveTextBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveVideoBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendAudioBindingImpl;
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendFileBindingImpl;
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
 * Holds no instance state; every lookup reads the static tables, which are filled once when their
 * class is loaded, so instances can be created freely and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0 in
   * getDataBinder therefore means the layout is not handled here, so no constant may ever be 0.
   */
  private static final int LAYOUT_ZIMKITACTIVITYCONVERSATION = 1;

  private static final int LAYOUT_ZIMKITACTIVITYCREATESINGLECHAT = 2;

  private static final int LAYOUT_ZIMKITACTIVITYGROUPCREATEANDJOIN = 3;

  private static final int LAYOUT_ZIMKITACTIVITYGROUPMANAGER = 4;

  private static final int LAYOUT_ZIMKITACTIVITYMESSAGE = 5;

  private static final int LAYOUT_ZIMKITACTIVITYVIDEO = 6;

  private static final int LAYOUT_ZIMKITFRAGMENTCONVERSATION = 7;

  private static final int LAYOUT_ZIMKITFRAGMENTEMOJI = 8;

  private static final int LAYOUT_ZIMKITFRAGMENTINPUTMORE = 9;

  private static final int LAYOUT_ZIMKITFRAGMENTMESSAGE = 10;

  private static final int LAYOUT_ZIMKITITEMCONVERSATION = 11;

  private static final int LAYOUT_ZIMKITITEMEMOJI = 12;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVEAUDIO = 13;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVEFILE = 14;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVEPHOTO = 15;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVETEXT = 16;

  private static final int LAYOUT_ZIMKITITEMMESSAGERECEIVEVIDEO = 17;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDAUDIO = 18;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDFILE = 19;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDPHOTO = 20;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDTEXT = 21;

  private static final int LAYOUT_ZIMKITITEMMESSAGESENDVIDEO = 22;

  private static final int LAYOUT_ZIMKITITEMMESSAGESYSTEM = 23;

  private static final int LAYOUT_ZIMKITLAYOUTCONVERSATIONDELETE = 24;

  private static final int LAYOUT_ZIMKITLAYOUTDIALOG = 25;

  private static final int LAYOUT_ZIMKITLAYOUTINPUT = 26;

  private static final int LAYOUT_ZIMKITLAYOUTPROCESS = 27;

  private static final int LAYOUT_ZIMKITLAYOUTRECORDAUDIO = 28;

  private static final int LAYOUT_ZIMKITLAYOUTSELETECTCHATTYPE = 29;

  private static final int LAYOUT_ZIMKITLAYOUTTITLEBAR = 30;

  /**
   * The highest constant, 31, equals the layout count passed as the initial capacity to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup. Those capacities only size the storage,
   * so adding a layout without raising them still works.
   */
  private static final int LAYOUT_ZIMKITLAYOUTTOAST = 31;

  /**
   * Keys are layout ids from com.zegocloud.zimkit.R and values are the local constants above. Each
   * getDataBinder call does one binary-search get on this table before it reaches the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once at class load, pairing each layout resource id with its constant. If two layouts
    // ever resolved to the same resource id, the later put would replace the earlier one and the
    // first layout would select the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_activity_conversation, LAYOUT_ZIMKITACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_activity_create_single_chat, LAYOUT_ZIMKITACTIVITYCREATESINGLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_activity_group_create_and_join, LAYOUT_ZIMKITACTIVITYGROUPCREATEANDJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_activity_group_manager, LAYOUT_ZIMKITACTIVITYGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_activity_message, LAYOUT_ZIMKITACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_activity_video, LAYOUT_ZIMKITACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_fragment_conversation, LAYOUT_ZIMKITFRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_fragment_emoji, LAYOUT_ZIMKITFRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_fragment_input_more, LAYOUT_ZIMKITFRAGMENTINPUTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_fragment_message, LAYOUT_ZIMKITFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_conversation, LAYOUT_ZIMKITITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_emoji, LAYOUT_ZIMKITITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_audio, LAYOUT_ZIMKITITEMMESSAGERECEIVEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_file, LAYOUT_ZIMKITITEMMESSAGERECEIVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_photo, LAYOUT_ZIMKITITEMMESSAGERECEIVEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_text, LAYOUT_ZIMKITITEMMESSAGERECEIVETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_video, LAYOUT_ZIMKITITEMMESSAGERECEIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_send_audio, LAYOUT_ZIMKITITEMMESSAGESENDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_send_file, LAYOUT_ZIMKITITEMMESSAGESENDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_send_photo, LAYOUT_ZIMKITITEMMESSAGESENDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_send_text, LAYOUT_ZIMKITITEMMESSAGESENDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_send_video, LAYOUT_ZIMKITITEMMESSAGESENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_item_message_system, LAYOUT_ZIMKITITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_layout_conversation_delete, LAYOUT_ZIMKITLAYOUTCONVERSATIONDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_layout_dialog, LAYOUT_ZIMKITLAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_layout_input, LAYOUT_ZIMKITLAYOUTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_layout_process, LAYOUT_ZIMKITLAYOUTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_layout_record_audio, LAYOUT_ZIMKITLAYOUTRECORDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_layout_seletect_chat_type, LAYOUT_ZIMKITLAYOUTSELETECTCHATTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_layout_title_bar, LAYOUT_ZIMKITLAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zegocloud.zimkit.R.layout.zimkit_layout_toast, LAYOUT_ZIMKITLAYOUTTOAST);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.zimkit_item_emoji
   * maps to 12 and selects LAYOUT_ZIMKITITEMEMOJI. The view's tag must then equal
   * "layout/zimkit_item_emoji_0", and the result is a new ZimkitItemEmojiBindingImpl over that
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, so the whole block is skipped and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views from other layouts
      // are never required to carry a tag here.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag fails at once with a RuntimeException, before
      // any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover every constant from 1 to 31, so once localizedLayoutId is positive the
      // switch always either returns a binding or throws. It never falls through to the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ZIMKITACTIVITYCONVERSATION: {
          // equals is called on the string literal, so a tag that is not a String, or a different
          // string, simply fails the match and reaches the throw below instead of raising a
          // ClassCastException.
          if("layout/zimkit_activity_conversation_0".equals(tag)) {
            // The binding is constructed directly over the tagged root view with the supplied
            // component. No other lookup is involved once the tag has matched.
            return new ZimkitActivityConversationBindingImpl(component, view);
          }
          // The message includes the received tag. A view inflated from another layout with the
          // same resource id is reported here rather than bound to the wrong class.
          throw new IllegalArgumentException("The tag for zimkit_activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYCREATESINGLECHAT: {
          if("layout/zimkit_activity_create_single_chat_0".equals(tag)) {
            return new ZimkitActivityCreateSingleChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_create_single_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYGROUPCREATEANDJOIN: {
          if("layout/zimkit_activity_group_create_and_join_0".equals(tag)) {
            return new ZimkitActivityGroupCreateAndJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_group_create_and_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYGROUPMANAGER: {
          if("layout/zimkit_activity_group_manager_0".equals(tag)) {
            return new ZimkitActivityGroupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITACTIVITYMESSAGE: {
          if("layout/zimkit_activity_message_0".equals(tag)) {
            return new ZimkitActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_message is invalid. Received: " + tag);
        }
        // Same pattern as the cases above: only the exact "_0" tag for zimkit_activity_video is
        // accepted.
        case  LAYOUT_ZIMKITACTIVITYVIDEO: {
          if("layout/zimkit_activity_video_0".equals(tag)) {
            return new ZimkitActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITFRAGMENTCONVERSATION: {
          if("layout/zimkit_fragment_conversation_0".equals(tag)) {
            return new ZimkitFragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITFRAGMENTEMOJI: {
          if("layout/zimkit_fragment_emoji_0".equals(tag)) {
            return new ZimkitFragmentEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_fragment_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITFRAGMENTINPUTMORE: {
          if("layout/zimkit_fragment_input_more_0".equals(tag)) {
            return new ZimkitFragmentInputMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_fragment_input_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITFRAGMENTMESSAGE: {
          if("layout/zimkit_fragment_message_0".equals(tag)) {
            return new ZimkitFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMCONVERSATION: {
          if("layout/zimkit_item_conversation_0".equals(tag)) {
            return new ZimkitItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMEMOJI: {
          if("layout/zimkit_item_emoji_0".equals(tag)) {
            return new ZimkitItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_emoji is invalid. Received: " + tag);
        }
        // The receive and send message items have one case each per content type (audio, file,
        // photo, text, video). Each pair shares its shape but uses its own tag and binding class.
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVEAUDIO: {
          if("layout/zimkit_item_message_receive_audio_0".equals(tag)) {
            return new ZimkitItemMessageReceiveAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVEFILE: {
          if("layout/zimkit_item_message_receive_file_0".equals(tag)) {
            return new ZimkitItemMessageReceiveFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVEPHOTO: {
          if("layout/zimkit_item_message_receive_photo_0".equals(tag)) {
            return new ZimkitItemMessageReceivePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVETEXT: {
          if("layout/zimkit_item_message_receive_text_0".equals(tag)) {
            return new ZimkitItemMessageReceiveTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGERECEIVEVIDEO: {
          if("layout/zimkit_item_message_receive_video_0".equals(tag)) {
            return new ZimkitItemMessageReceiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_receive_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESENDAUDIO: {
          if("layout/zimkit_item_message_send_audio_0".equals(tag)) {
            return new ZimkitItemMessageSendAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESENDFILE: {
          if("layout/zimkit_item_message_send_file_0".equals(tag)) {
            return new ZimkitItemMessageSendFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_file is invalid. Received: " + tag);
        }
        // Unlike most cases, ZimkitItemMessageSendPhotoBindingImpl and the send-text binding
        // resolve to classes in com.zegocloud.zimkit.databinding, because of the imports at the
        // top of the file.
        case  LAYOUT_ZIMKITITEMMESSAGESENDPHOTO: {
          if("layout/zimkit_item_message_send_photo_0".equals(tag)) {
            return new ZimkitItemMessageSendPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_photo is invalid. Received: " + tag);
        }
        // The send-text case also builds its binding from the com.zegocloud.zimkit.databinding
        // package, as the photo case just above does.
        case  LAYOUT_ZIMKITITEMMESSAGESENDTEXT: {
          if("layout/zimkit_item_message_send_text_0".equals(tag)) {
            return new ZimkitItemMessageSendTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESENDVIDEO: {
          if("layout/zimkit_item_message_send_video_0".equals(tag)) {
            return new ZimkitItemMessageSendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_send_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITITEMMESSAGESYSTEM: {
          if("layout/zimkit_item_message_system_0".equals(tag)) {
            return new ZimkitItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_item_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTCONVERSATIONDELETE: {
          if("layout/zimkit_layout_conversation_delete_0".equals(tag)) {
            return new ZimkitLayoutConversationDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_conversation_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTDIALOG: {
          if("layout/zimkit_layout_dialog_0".equals(tag)) {
            return new ZimkitLayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTINPUT: {
          if("layout/zimkit_layout_input_0".equals(tag)) {
            return new ZimkitLayoutInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTPROCESS: {
          if("layout/zimkit_layout_process_0".equals(tag)) {
            return new ZimkitLayoutProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTRECORDAUDIO: {
          if("layout/zimkit_layout_record_audio_0".equals(tag)) {
            return new ZimkitLayoutRecordAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_record_audio is invalid. Received: " + tag);
        }
        // The layout name is spelled "seletect" in the resource id, the tag string and the binding
        // class alike. All three must stay spelled the same for the match to succeed.
        case  LAYOUT_ZIMKITLAYOUTSELETECTCHATTYPE: {
          if("layout/zimkit_layout_seletect_chat_type_0".equals(tag)) {
            return new ZimkitLayoutSeletectChatTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_seletect_chat_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ZIMKITLAYOUTTITLEBAR: {
          if("layout/zimkit_layout_title_bar_0".equals(tag)) {
            return new ZimkitLayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_title_bar is invalid. Received: " + tag);
        }
        // Last case, matching the highest constant, 31. A new layout needs its own constant, a
        // table entry, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_ZIMKITLAYOUTTOAST: {
          if("layout/zimkit_layout_toast_0".equals(tag)) {
            return new ZimkitLayoutToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zimkit_layout_toast is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. That null tells the
    // caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for layouts that inflate into several root views. A null or empty array returns null
   * at once. For a handled layout, only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same local-id lookup as the single-view overload. Unknown layouts skip the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A handled layout whose first root view lacks a tag throws, matching the single-view
      // overload's rule.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null even for handled
    // layouts. None of these layouts gets a multi-root binding from this mapper.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id. For example,
   * "layout/zimkit_layout_toast_0" gives R.layout.zimkit_layout_toast.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which also keeps HashMap.get from being
    // called on null.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first access that loads InnerLayoutIdLookup, so its table is built
    // on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields a null Integer, which is turned into 0 instead of being unboxed. So 0
    // is the only "not found" result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding field id to its name. For example, 36 gives "vm" and 0 gives "_all".
   * SparseArray.get returns null for an id outside 0 to 37.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one dependency, the base adapters mapper, so the data binding framework also consults
   * it for layouts and ids this mapper does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loaded only on the first call to convertBrIdToString, as a nested class is initialized on
   * first use, so the 38 names cost nothing until asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 38 matches the dense id range 0 to 37 filled below. The ids must stay in step with
     * the binding field ids used by the binding classes.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0, "_all", is the entry for every field at once. The named fields follow in
      // alphabetical order from 1.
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
      sKeys.put(31, "uiModel");
      sKeys.put(32, "unReadCount");
      sKeys.put(33, "videoDuration");
      sKeys.put(34, "videoFirstFrameDownloadUrl");
      sKeys.put(35, "view");
      sKeys.put(36, "vm");
      sKeys.put(37, "zimImage");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder. Each key here must be the exact string
   * that getDataBinder compares against for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix, so a tag
     * missing either part is not found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each entry pairs the tag string with the same resource id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag that round-trips through getLayoutId and back into
      // getDataBinder therefore selects the matching case.
      sKeys.put("layout/zimkit_activity_conversation_0", com.zegocloud.zimkit.R.layout.zimkit_activity_conversation);
      sKeys.put("layout/zimkit_activity_create_single_chat_0", com.zegocloud.zimkit.R.layout.zimkit_activity_create_single_chat);
      sKeys.put("layout/zimkit_activity_group_create_and_join_0", com.zegocloud.zimkit.R.layout.zimkit_activity_group_create_and_join);
      sKeys.put("layout/zimkit_activity_group_manager_0", com.zegocloud.zimkit.R.layout.zimkit_activity_group_manager);
      sKeys.put("layout/zimkit_activity_message_0", com.zegocloud.zimkit.R.layout.zimkit_activity_message);
      sKeys.put("layout/zimkit_activity_video_0", com.zegocloud.zimkit.R.layout.zimkit_activity_video);
      sKeys.put("layout/zimkit_fragment_conversation_0", com.zegocloud.zimkit.R.layout.zimkit_fragment_conversation);
      sKeys.put("layout/zimkit_fragment_emoji_0", com.zegocloud.zimkit.R.layout.zimkit_fragment_emoji);
      sKeys.put("layout/zimkit_fragment_input_more_0", com.zegocloud.zimkit.R.layout.zimkit_fragment_input_more);
      sKeys.put("layout/zimkit_fragment_message_0", com.zegocloud.zimkit.R.layout.zimkit_fragment_message);
      sKeys.put("layout/zimkit_item_conversation_0", com.zegocloud.zimkit.R.layout.zimkit_item_conversation);
      sKeys.put("layout/zimkit_item_emoji_0", com.zegocloud.zimkit.R.layout.zimkit_item_emoji);
      sKeys.put("layout/zimkit_item_message_receive_audio_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_audio);
      sKeys.put("layout/zimkit_item_message_receive_file_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_file);
      sKeys.put("layout/zimkit_item_message_receive_photo_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_photo);
      sKeys.put("layout/zimkit_item_message_receive_text_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_text);
      sKeys.put("layout/zimkit_item_message_receive_video_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_receive_video);
      sKeys.put("layout/zimkit_item_message_send_audio_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_send_audio);
      sKeys.put("layout/zimkit_item_message_send_file_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_send_file);
      sKeys.put("layout/zimkit_item_message_send_photo_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_send_photo);
      sKeys.put("layout/zimkit_item_message_send_text_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_send_text);
      sKeys.put("layout/zimkit_item_message_send_video_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_send_video);
      sKeys.put("layout/zimkit_item_message_system_0", com.zegocloud.zimkit.R.layout.zimkit_item_message_system);
      sKeys.put("layout/zimkit_layout_conversation_delete_0", com.zegocloud.zimkit.R.layout.zimkit_layout_conversation_delete);
      sKeys.put("layout/zimkit_layout_dialog_0", com.zegocloud.zimkit.R.layout.zimkit_layout_dialog);
      sKeys.put("layout/zimkit_layout_input_0", com.zegocloud.zimkit.R.layout.zimkit_layout_input);
      sKeys.put("layout/zimkit_layout_process_0", com.zegocloud.zimkit.R.layout.zimkit_layout_process);
      sKeys.put("layout/zimkit_layout_record_audio_0", com.zegocloud.zimkit.R.layout.zimkit_layout_record_audio);
      sKeys.put("layout/zimkit_layout_seletect_chat_type_0", com.zegocloud.zimkit.R.layout.zimkit_layout_seletect_chat_type);
      sKeys.put("layout/zimkit_layout_title_bar_0", com.zegocloud.zimkit.R.layout.zimkit_layout_title_bar);
      // The last entry brings the total to 31, one per layout constant. A missing entry would make
      // getLayoutId return 0 for that layout's tag.
      sKeys.put("layout/zimkit_layout_toast_0", com.zegocloud.zimkit.R.layout.zimkit_layout_toast);
    }
  }
}
