package com.zegocloud.uikit.prebuilt.call;

public final class R {

  private R() {
  }

  public static final class raw {

    private raw() {
    }

    public static final int zego_incoming = 2131755013;
    public static final int zego_outgoing = 2131755014;
  }

  public static final class drawable {

    private drawable() {
    }

    public static final int call_background_bottom_menubar = 2131230894;
    public static final int call_background_chat = 2131230895;
    public static final int call_background_memberlist = 2131230896;
    public static final int call_background_video_foreground = 2131230897;
    public static final int call_icon_beauty_effect = 2131230898;
    public static final int call_icon_chat_normal = 2131230899;
    public static final int call_icon_dialog_video_accept = 2131230900;
    public static final int call_icon_dialog_video_accept_pressed = 2131230901;
    public static final int call_icon_dialog_voice_accept = 2131230902;
    public static final int call_icon_dialog_voice_accept_pressed = 2131230903;
    public static final int call_icon_down = 2131230904;
    public static final int call_icon_member_normal = 2131230905;
    public static final int call_icon_minimal = 2131230906;
    public static final int call_icon_more = 2131230907;
    public static final int call_icon_more_off = 2131230908;
    public static final int call_icon_phone = 2131230909;
    public static final int call_icon_top_back = 2131230910;
    public static final int call_icon_top_bluetooth = 2131230911;
    public static final int call_icon_top_camera_normal = 2131230912;
    public static final int call_icon_top_camera_off = 2131230913;
    public static final int call_icon_top_camera_switch = 2131230914;
    public static final int call_icon_top_chat = 2131230915;
    public static final int call_icon_top_leave = 2131230916;
    public static final int call_icon_top_member_normal = 2131230917;
    public static final int call_icon_top_mic_normal = 2131230918;
    public static final int call_icon_top_mic_off = 2131230919;
    public static final int call_icon_top_more = 2131230920;
    public static final int call_icon_top_share = 2131230921;
    public static final int call_icon_top_speaker_close = 2131230922;
    public static final int call_icon_top_speaker_normal = 2131230923;
    public static final int call_img_bg = 2131230924;
    public static final int call_selector_dialog_video_accept = 2131230925;
    public static final int call_selector_dialog_voice_accept = 2131230926;
    public static final int smallicon_notification_background = 2131231426;
  }

  public static final class layout {

    private layout() {
    }

    public static final int call_activity_prebuilt = 2131492934;
    public static final int call_dialog_invitation = 2131492935;
    public static final int call_fragment_call = 2131492936;
    public static final int call_item_inroom_member = 2131492937;
    public static final int call_layout_inroom_chat = 2131492938;
    public static final int call_layout_memberlist = 2131492939;
    public static final int call_layout_mini_view = 2131492940;
    public static final int call_layout_video_foreground = 2131492941;
    public static final int call_layout_waiting = 2131492942;
  }

  public static final class id {

    private id() {
    }

    public static final int audio_video_view = 2131296361;
    public static final int avcontainer = 2131296368;
    public static final int bottom_menu_bar = 2131296390;
    public static final int call_fragment_container = 2131296436;
    public static final int call_state_text = 2131296437;
    public static final int call_user_custom_icon = 2131296438;
    public static final int call_user_icon = 2131296439;
    public static final int call_user_name = 2131296440;
    public static final int call_waiting_accept = 2131296441;
    public static final int call_waiting_accept_text = 2131296442;
    public static final int call_waiting_cancel = 2131296443;
    public static final int call_waiting_refuse = 2131296444;
    public static final int call_waiting_refuse_text = 2131296445;
    public static final int camera_switch = 2131296447;
    public static final int chat_split_line = 2131296480;
    public static final int container = 2131296530;
    public static final int dialog_call_accept = 2131296579;
    public static final int dialog_call_custom_icon = 2131296580;
    public static final int dialog_call_decline = 2131296581;
    public static final int dialog_call_icon = 2131296582;
    public static final int dialog_call_name = 2131296583;
    public static final int dialog_call_type = 2131296584;
    public static final int dialog_receive_call = 2131296591;
    public static final int foreground_camera = 2131296697;
    public static final int foreground_mic = 2131296698;
    public static final int foreground_textview = 2131296699;
    public static final int inroom_chat_down = 2131296776;
    public static final int inroom_chat_input = 2131296777;
    public static final int inroom_chat_layout = 2131296778;
    public static final int inroom_chat_title = 2131296779;
    public static final int inroom_chat_view = 2131296780;
    public static final int member_camera_state = 2131297088;
    public static final int member_icon = 2131297089;
    public static final int member_mic_state = 2131297090;
    public static final int member_name = 2131297091;
    public static final int memberlist = 2131297092;
    public static final int memberlist_down = 2131297093;
    public static final int memberlist_layout = 2131297094;
    public static final int memberlist_title = 2131297095;
    public static final int mini_view_audio_parent = 2131297107;
    public static final int mini_view_icon = 2131297108;
    public static final int mini_view_text = 2131297109;
    public static final int mini_view_video_large = 2131297110;
    public static final int mini_view_video_parent = 2131297111;
    public static final int mini_view_video_small = 2131297112;
    public static final int time_elapsed = 2131297579;
    public static final int title_split_line = 2131297585;
    public static final int top_menu_bar = 2131297593;
  }

  public static final class style {

    private style() {
    }

    public static final int Call_TransparentDialog = 2131886359;
  }

  public static final class string {

    private string() {
    }

    public static final int call_calling = 2131820666;
    public static final int call_cancel = 2131820667;
    public static final int call_chat_hint = 2131820668;
    public static final int call_incoming_group_video_call = 2131820672;
    public static final int call_incoming_group_voice_call = 2131820673;
    public static final int call_incoming_video_call = 2131820674;
    public static final int call_incoming_voice_call = 2131820675;
    public static final int call_inroom_chat = 2131820676;
    public static final int call_invite_error = 2131820677;
    public static final int call_invite_error_offline = 2131820678;
    public static final int call_leave_cancel = 2131820679;
    public static final int call_leave_confirm = 2131820680;
    public static final int call_leave_message = 2131820681;
    public static final int call_leave_title = 2131820682;
    public static final int call_memberlist_title = 2131820683;
    public static final int call_ok = 2131820685;
    public static final int call_page_action_accept = 2131820686;
    public static final int call_page_action_decline = 2131820687;
    public static final int call_permission_explain_camera = 2131820688;
    public static final int call_permission_explain_camera_mic = 2131820689;
    public static final int call_permission_explain_mic = 2131820690;
    public static final int call_settings = 2131820692;
    public static final int call_settings_camera = 2131820693;
    public static final int call_settings_camera_mic = 2131820694;
    public static final int call_settings_mic = 2131820695;
    public static final int call_top_bar_title = 2131820696;
  }
}
