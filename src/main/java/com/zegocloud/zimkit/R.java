package com.zegocloud.zimkit;

public final class R {
  private R() {}

  public static final class array {
    public static final int zimkit_weeks = 2130903040;

    private array() {}
  }

  public static final class attr {
    public static final int album_dropdown_count_color = 2130968626;

    public static final int album_dropdown_title_color = 2130968627;

    public static final int album_element_color = 2130968628;

    public static final int album_emptyView = 2130968629;

    public static final int album_emptyView_textColor = 2130968630;

    public static final int album_thumbnail_placeholder = 2130968631;

    public static final int bottomToolbar_apply_textColor = 2130968728;

    public static final int bottomToolbar_bg = 2130968729;

    public static final int bottomToolbar_preview_textColor = 2130968730;

    public static final int capture_textColor = 2130968764;

    public static final int item_checkCircle_backgroundColor = 2130969224;

    public static final int item_checkCircle_borderColor = 2130969225;

    public static final int item_placeholder = 2130969226;

    public static final int listPopupWindowStyle = 2130969385;

    public static final int page_bg = 2130969568;

    public static final int preview_bottomToolbar_apply_textColor = 2130969604;

    public static final int preview_bottomToolbar_back_textColor = 2130969605;

    public static final int toolbar = 2130969957;

    private attr() {}
  }

  public static final class color {
    public static final int album_000000 = 2131099725;

    public static final int album_1affffff = 2131099726;

    public static final int album_3478fc = 2131099727;

    public static final int album_cc000000 = 2131099728;

    public static final int album_ffffff = 2131099729;

    public static final int black = 2131099746;
    public static final int color_2a2a2a = 2131099778;
    public static final int color_33000000 = 2131099779;
    public static final int color_503478fc = 2131099780;
    public static final int color_60175ce6 = 2131099781;
    public static final int color_60ffffff = 2131099782;
    public static final int color_66000000 = 2131099783;
    public static final int color_666666 = 2131099784;
    public static final int color_707274 = 2131099785;
    public static final int color_80000000 = 2131099786;
    public static final int color_9fa1a2 = 2131099787;
    public static final int color_a4a4a4 = 2131099788;
    public static final int color_b8b8b8 = 2131099789;
    public static final int color_c2c2c2 = 2131099790;
    public static final int color_cc000000 = 2131099791;
    public static final int color_d6111014 = 2131099792;
    public static final int color_e6e6e6 = 2131099793;
    public static final int color_e6f2f2f2 = 2131099794;
    public static final int color_f1f4f8 = 2131099795;
    public static final int color_f2f2f2 = 2131099796;
    public static final int color_f2f6f6f6 = 2131099797;
    public static final int color_faf2f2f2 = 2131099798;
    public static final int color_ff175ce6 = 2131099799;
    public static final int color_ff3478fc = 2131099800;
    public static final int color_ff4a50 = 2131099801;
    public static final int color_ffc9cacc = 2131099802;
    public static final int color_ffedf1f7 = 2131099803;
    public static final int color_ffff4a50 = 2131099804;

    public static final int default_album_dropdown_count_text = 2131099840;

    public static final int default_album_dropdown_thumbnail_placeholder = 2131099841;

    public static final int default_album_dropdown_title_text = 2131099842;

    public static final int default_album_empty_view = 2131099843;

    public static final int default_album_popup_bg = 2131099844;

    public static final int default_bottom_toolbar_apply_text = 2131099845;

    public static final int default_bottom_toolbar_apply_text_disable = 2131099846;

    public static final int default_bottom_toolbar_bg = 2131099847;

    public static final int default_bottom_toolbar_preview_text = 2131099848;

    public static final int default_bottom_toolbar_preview_text_disable = 2131099849;

    public static final int default_capture = 2131099850;

    public static final int default_check_original_radio_disable = 2131099851;

    public static final int default_item_checkCircle_backgroundColor = 2131099852;

    public static final int default_item_checkCircle_borderColor = 2131099853;

    public static final int default_item_placeholder = 2131099854;

    public static final int default_page_bg = 2131099855;

    public static final int default_preview_bottom_toolbar_apply_text = 2131099856;

    public static final int default_preview_bottom_toolbar_apply_text_disable = 2131099857;

    public static final int default_preview_bottom_toolbar_back_text = 2131099858;

    public static final int default_primary = 2131099859;

    public static final int default_primary_dark = 2131099860;

    public static final int dracula_album_dropdown_count_text = 2131099909;

    public static final int dracula_album_dropdown_thumbnail_placeholder = 2131099910;

    public static final int dracula_album_dropdown_title_text = 2131099911;

    public static final int dracula_album_empty_view = 2131099912;

    public static final int dracula_album_popup_bg = 2131099913;

    public static final int dracula_bottom_toolbar_apply_text = 2131099914;

    public static final int dracula_bottom_toolbar_apply_text_disable = 2131099915;

    public static final int dracula_bottom_toolbar_bg = 2131099916;

    public static final int dracula_bottom_toolbar_preview_text = 2131099917;

    public static final int dracula_bottom_toolbar_preview_text_disable = 2131099918;

    public static final int dracula_capture = 2131099919;

    public static final int dracula_item_checkCircle_backgroundColor = 2131099920;

    public static final int dracula_item_checkCircle_borderColor = 2131099921;

    public static final int dracula_item_placeholder = 2131099922;

    public static final int dracula_page_bg = 2131099923;

    public static final int dracula_preview_bottom_toolbar_apply_text = 2131099924;

    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131099925;

    public static final int dracula_preview_bottom_toolbar_back_text = 2131099926;

    public static final int dracula_primary = 2131099927;

    public static final int dracula_primary_dark = 2131099928;

    public static final int preview_bottom_size = 2131100463;

    public static final int preview_bottom_toolbar_bg = 2131100464;

    public static final int white = 2131100591;

    public static final int zimkit_default_bottom_toolbar_apply = 2131100592;

    public static final int zimkit_default_bottom_toolbar_preview = 2131100593;

    public static final int zimkit_default_preview_bottom_toolbar_apply = 2131100594;

    public static final int zimkit_dracula_bottom_toolbar_apply = 2131100595;

    public static final int zimkit_dracula_bottom_toolbar_preview = 2131100596;

    public static final int zimkit_dracula_preview_bottom_toolbar_apply = 2131100597;

    private color() {}
  }

  public static final class dimen {
    public static final int album_item_height = 2131165266;

    public static final int media_grid_size = 2131165576;

    public static final int media_grid_spacing = 2131165577;

    public static final int message_grid_expected_size = 2131165578;

    public static final int message_other_side_nick_name_size = 2131165579;

    public static final int message_pop_menu_indicator_height = 2131165580;

    public static final int message_pop_menu_item_space_height = 2131165581;

    public static final int message_pop_menu_item_space_width = 2131165582;

    public static final int message_time_decoration_bottom_padding = 2131165583;

    public static final int message_time_decoration_top_padding = 2131165584;

    private dimen() {}
  }

  public static final class drawable {
    public static final int zimkit_animated_image_progress = 2131231502;

    public static final int zimkit_animated_progressbar = 2131231503;

    public static final int zimkit_icon_album_finish = 2131231504;

    public static final int zimkit_icon_album_loading = 2131231505;

    public static final int zimkit_icon_album_toast_tip = 2131231506;

    public static final int zimkit_icon_arrow_drop_down_white_24dp = 2131231507;

    public static final int zimkit_icon_audio_receive_1 = 2131231508;

    public static final int zimkit_icon_audio_receive_2 = 2131231509;

    public static final int zimkit_icon_audio_receive_3 = 2131231510;

    public static final int zimkit_icon_audio_send_1 = 2131231511;

    public static final int zimkit_icon_audio_send_2 = 2131231512;

    public static final int zimkit_icon_audio_send_3 = 2131231513;

    public static final int zimkit_icon_avatar_placeholder = 2131231514;

    public static final int zimkit_icon_check_white_18dp = 2131231515;

    public static final int zimkit_icon_empty_default = 2131231516;

    public static final int zimkit_icon_empty_dracula = 2131231517;

    public static final int zimkit_icon_gif = 2131231518;

    public static final int zimkit_icon_group = 2131231519;

    public static final int zimkit_icon_image_placeholder = 2131231520;

    public static final int zimkit_icon_loading = 2131231521;

    public static final int zimkit_icon_photo_camera_white_24dp = 2131231522;

    public static final int zimkit_icon_play_circle_outline_white_48dp = 2131231523;

    public static final int zimkit_icon_preview_radio_off = 2131231524;

    public static final int zimkit_icon_preview_radio_on = 2131231525;

    public static final int zimkit_layer_1px_e6e6e6 = 2131231526;

    public static final int zimkit_play_receive_audio = 2131231527;

    public static final int zimkit_play_send_audio = 2131231528;

    public static final int zimkit_receive_audio_exception_bg = 2131231529;

    public static final int zimkit_selector_8dp_ff3478fc = 2131231530;

    public static final int zimkit_selector_audio = 2131231531;

    public static final int zimkit_selector_checkbox = 2131231532;

    public static final int zimkit_send_audio_exception_bg = 2131231533;

    public static final int zimkit_shape_12dp_3478fc = 2131231534;

    public static final int zimkit_shape_12dp_f2f2f2 = 2131231535;

    public static final int zimkit_shape_12dp_ff3478fc = 2131231536;

    public static final int zimkit_shape_12dp_stroke_2a2a2a = 2131231537;

    public static final int zimkit_shape_12dp_topradius_white = 2131231538;

    public static final int zimkit_shape_12dp_white = 2131231539;

    public static final int zimkit_shape_16dp_cc000000 = 2131231540;

    public static final int zimkit_shape_1px_e6e6e6 = 2131231541;

    public static final int zimkit_shape_24dp_white = 2131231542;

    public static final int zimkit_shape_4dp_white = 2131231543;

    public static final int zimkit_shape_6dp_d6111014 = 2131231544;

    public static final int zimkit_shape_8dp_503478fc = 2131231546;

    public static final int zimkit_shape_8dp_60175ce6 = 2131231547;

    public static final int zimkit_shape_8dp_60ffffff = 2131231548;

    public static final int zimkit_shape_8dp_f2f2f2 = 2131231549;

    public static final int zimkit_shape_8dp_ff175ce6 = 2131231550;

    public static final int zimkit_shape_8dp_ff3478fc = 2131231551;

    public static final int zimkit_shape_8dp_ffedf1f7 = 2131231552;

    public static final int zimkit_shape_8dp_white = 2131231553;

    public static final int zimkit_shape_cc000000_16 = 2131231554;

    public static final int zimkit_shape_f2f6f6f6 = 2131231555;

    public static final int zimkit_shape_gradient_input_bg = 2131231556;

    public static final int zimkit_shape_oval_ff4a50 = 2131231557;

    public static final int zimkit_shape_pop_menu_divider = 2131231558;

    private drawable() {}
  }

  public static final class id {
    public static final int album_cover = 2131296343;

    public static final int album_media_count = 2131296344;

    public static final int album_name = 2131296345;

    public static final int audio_content_ll = 2131296358;

    public static final int audio_play_iv = 2131296359;

    public static final int audio_time_tv = 2131296360;

    public static final int bottom_toolbar = 2131296394;

    public static final int bottom_view = 2131296395;

    public static final int btn_audio = 2131296412;

    public static final int btn_emoji = 2131296415;

    public static final int btn_more = 2131296423;

    public static final int btn_reload = 2131296426;

    public static final int btn_send = 2131296427;

    public static final int btn_start_chat = 2131296428;

    public static final int button_apply = 2131296431;

    public static final int button_back = 2131296432;

    public static final int button_preview = 2131296433;

    public static final int chat_audio_input = 2131296463;

    public static final int chat_pop_menu_content_view = 2131296465;

    public static final int check_view = 2131296481;

    public static final int cl_album = 2131296491;

    public static final int cl_btn_right = 2131296492;

    public static final int cl_contain = 2131296493;

    public static final int cl_content = 2131296494;

    public static final int cl_delete_emoji = 2131296495;

    public static final int cl_emoji = 2131296496;

    public static final int cl_file = 2131296497;

    public static final int cl_input_view = 2131296498;

    public static final int cl_recording = 2131296499;

    public static final int cl_title_bar = 2131296501;

    public static final int container = 2131296530;

    public static final int dialog_cancel = 2131296585;

    public static final int dialog_confirm = 2131296586;

    public static final int dialog_content = 2131296587;

    public static final int dialog_title = 2131296592;

    public static final int download_image = 2131296604;

    public static final int empty_view = 2131296627;

    public static final int empty_view_content = 2131296628;

    public static final int et_id = 2131296650;

    public static final int et_message = 2131296653;

    public static final int et_second = 2131296657;

    public static final int file_content_cl = 2131296668;

    public static final int file_download_pb = 2131296669;

    public static final int fl_toast_message = 2131296691;

    public static final int fra_message = 2131296701;

    public static final int frag = 2131296702;

    public static final int gif = 2131296715;

    public static final int hint = 2131296732;

    public static final int im_left = 2131296751;

    public static final int im_right = 2131296752;

    public static final int image_view = 2131296756;

    public static final int img_browser_viewpager = 2131296762;

    public static final int img_fail = 2131296763;

    public static final int img_message = 2131296764;

    public static final int input_more_view = 2131296773;

    public static final int input_view = 2131296775;

    public static final int iv_avatar = 2131296795;

    public static final int iv_file = 2131296814;

    public static final int iv_finish = 2131296815;

    public static final int iv_gif = 2131296818;

    public static final int iv_record_bg = 2131296853;

    public static final int iv_tip = 2131296866;

    public static final int iv_video_stop = 2131296899;

    public static final int line = 2131296933;

    public static final int line_v = 2131296938;

    public static final int ll_bottom_btn = 2131296948;

    public static final int ll_btn = 2131296950;

    public static final int ll_content = 2131296957;

    public static final int mRecordAudioView = 2131297058;

    public static final int mVideoView = 2131297060;

    public static final int media_thumbnail = 2131297087;

    public static final int menu_content_layout = 2131297096;

    public static final int menu_icon = 2131297098;

    public static final int menu_title = 2131297100;

    public static final int message_sending_pb = 2131297103;

    public static final int original = 2131297187;

    public static final int originalLayout = 2131297188;

    public static final int pager = 2131297194;

    public static final int pb_loading = 2131297203;

    public static final int receive_photo = 2131297252;

    public static final int receive_video = 2131297253;

    public static final int recyclerview = 2131297260;

    public static final int refresh_header = 2131297261;

    public static final int refresh_layout = 2131297262;

    public static final int rl_image_browser_view = 2131297289;

    public static final int root = 2131297382;

    public static final int rv_emoji = 2131297392;

    public static final int rv_list = 2131297396;

    public static final int rv_message = 2131297398;

    public static final int select_checkbox = 2131297431;

    public static final int selected_album = 2131297435;

    public static final int send_photo = 2131297438;

    public static final int send_video = 2131297439;

    public static final int size = 2131297472;

    public static final int te_cancel = 2131297548;

    public static final int title_bar = 2131297582;

    public static final int toolbar = 2131297588;

    public static final int top_toolbar = 2131297595;

    public static final int tv_content = 2131297644;

    public static final int tv_create_group_chat = 2131297647;

    public static final int tv_create_single_chat = 2131297648;

    public static final int tv_delete = 2131297656;

    public static final int tv_duration = 2131297660;

    public static final int tv_emoji = 2131297663;

    public static final int tv_error_tip = 2131297665;

    public static final int tv_file_name = 2131297673;

    public static final int tv_group_id_copy = 2131297688;

    public static final int tv_group_id_title = 2131297689;

    public static final int tv_join_group_chat = 2131297694;

    public static final int tv_left = 2131297699;

    public static final int tv_loading = 2131297702;

    public static final int tv_message = 2131297712;

    public static final int tv_message_empty = 2131297713;

    public static final int tv_message_unread = 2131297716;

    public static final int tv_multi_delete = 2131297730;

    public static final int tv_name = 2131297732;

    public static final int tv_nick_name = 2131297735;

    public static final int tv_record_countdown = 2131297763;

    public static final int tv_record_tip = 2131297764;

    public static final int tv_time = 2131297787;

    public static final int tv_tip = 2131297788;

    public static final int tv_title = 2131297791;

    public static final int tv_toast_message = 2131297792;

    public static final int tv_un_read_count = 2131297800;

    public static final int v_pb_bg = 2131297905;

    public static final int video_duration = 2131297912;

    public static final int video_play_button = 2131297915;

    public static final int view_bottom = 2131297921;

    public static final int view_download = 2131297923;

    public static final int view_group_id_bg = 2131297925;

    private id() {}
  }

  public static final class layout {
    public static final int zimkit_activity_album_image_browser = 2131493285;

    public static final int zimkit_activity_conversation = 2131493287;

    public static final int zimkit_activity_create_single_chat = 2131493288;

    public static final int zimkit_activity_group_create_and_join = 2131493289;

    public static final int zimkit_activity_group_manager = 2131493290;

    public static final int zimkit_activity_matisse = 2131493291;

    public static final int zimkit_activity_media_preview = 2131493292;

    public static final int zimkit_activity_message = 2131493293;

    public static final int zimkit_activity_video = 2131493294;

    public static final int zimkit_album_view_center_toast = 2131493295;

    public static final int zimkit_album_view_process = 2131493296;

    public static final int zimkit_fragment_conversation = 2131493297;

    public static final int zimkit_fragment_emoji = 2131493298;

    public static final int zimkit_fragment_input_more = 2131493299;

    public static final int zimkit_fragment_media_selection = 2131493300;

    public static final int zimkit_fragment_message = 2131493301;

    public static final int zimkit_fragment_preview_item = 2131493302;

    public static final int zimkit_item_album_list = 2131493303;

    public static final int zimkit_item_conversation = 2131493304;

    public static final int zimkit_item_emoji = 2131493305;

    public static final int zimkit_item_media_grid = 2131493306;

    public static final int zimkit_item_message_receive_audio = 2131493307;

    public static final int zimkit_item_message_receive_file = 2131493309;

    public static final int zimkit_item_message_receive_photo = 2131493310;

    public static final int zimkit_item_message_receive_text = 2131493311;

    public static final int zimkit_item_message_receive_video = 2131493312;

    public static final int zimkit_item_message_send_audio = 2131493313;

    public static final int zimkit_item_message_send_file = 2131493315;

    public static final int zimkit_item_message_send_photo = 2131493316;

    public static final int zimkit_item_message_send_text = 2131493317;

    public static final int zimkit_item_message_send_video = 2131493318;

    public static final int zimkit_item_message_system = 2131493319;

    public static final int zimkit_item_photo_capture = 2131493320;

    public static final int zimkit_layout_conversation_delete = 2131493321;

    public static final int zimkit_layout_dialog = 2131493322;

    public static final int zimkit_layout_input = 2131493323;

    public static final int zimkit_layout_message_pop_menu = 2131493324;

    public static final int zimkit_layout_message_pop_menu_item = 2131493325;

    public static final int zimkit_layout_process = 2131493326;

    public static final int zimkit_layout_record_audio = 2131493327;

    public static final int zimkit_layout_seletect_chat_type = 2131493328;

    public static final int zimkit_layout_title_bar = 2131493329;

    public static final int zimkit_layout_toast = 2131493330;

    public static final int zimkit_media_grid_content = 2131493331;

    private layout() {}
  }

  public static final class mipmap {
    public static final int zimkit_icon_add = 2131624446;

    public static final int zimkit_icon_album = 2131624447;

    public static final int zimkit_icon_audio_close = 2131624448;

    public static final int zimkit_icon_audio_play_cancel = 2131624449;

    public static final int zimkit_icon_audio_play_start = 2131624450;

    public static final int zimkit_icon_audio_record_bg = 2131624451;

    public static final int zimkit_icon_check_box_selected = 2131624452;

    public static final int zimkit_icon_check_box_unselected = 2131624453;

    public static final int zimkit_icon_close = 2131624454;

    public static final int zimkit_icon_emoji_audio_show = 2131624455;

    public static final int zimkit_icon_emoji_close = 2131624456;

    public static final int zimkit_icon_emoji_delete = 2131624457;

    public static final int zimkit_icon_fail = 2131624458;

    public static final int zimkit_icon_file = 2131624459;

    public static final int zimkit_icon_file_audio = 2131624460;

    public static final int zimkit_icon_file_compressed = 2131624461;

    public static final int zimkit_icon_file_excel = 2131624462;

    public static final int zimkit_icon_file_image = 2131624463;

    public static final int zimkit_icon_file_pdf = 2131624464;

    public static final int zimkit_icon_file_ppt = 2131624465;

    public static final int zimkit_icon_file_txt = 2131624466;

    public static final int zimkit_icon_file_unsure = 2131624467;

    public static final int zimkit_icon_file_video = 2131624468;

    public static final int zimkit_icon_file_word = 2131624469;

    public static final int zimkit_icon_logout = 2131624470;

    public static final int zimkit_icon_message_fail_small = 2131624471;

    public static final int zimkit_icon_message_total_count = 2131624472;

    public static final int zimkit_icon_more = 2131624473;

    public static final int zimkit_icon_multi_delete = 2131624474;

    public static final int zimkit_icon_notify = 2131624475;

    public static final int zimkit_icon_pop_menu_copy = 2131624477;

    public static final int zimkit_icon_pop_menu_delete = 2131624478;

    public static final int zimkit_icon_pop_menu_earpiece = 2131624479;

    public static final int zimkit_icon_pop_menu_multiselect = 2131624480;

    public static final int zimkit_icon_pop_menu_save = 2131624481;

    public static final int zimkit_icon_pop_menu_speakers = 2131624482;

    public static final int zimkit_icon_return = 2131624483;

    public static final int zimkit_icon_send = 2131624484;

    public static final int zimkit_icon_send_more = 2131624485;

    public static final int zimkit_icon_start_chat = 2131624486;

    public static final int zimkit_icon_toast_tip = 2131624487;

    public static final int zimkit_icon_video = 2131624488;

    public static final int zimkit_icon_video_stop = 2131624489;

    private mipmap() {}
  }

  public static final class plurals {
    public static final int zimkit_error_over_count = 2131689473;

    private plurals() {}
  }

  public static final class string {
    public static final int zimkit_access_later = 2131821537;

    public static final int zimkit_album = 2131821538;

    public static final int zimkit_album_btn_cancle = 2131821539;

    public static final int zimkit_album_dialog_tips = 2131821540;

    public static final int zimkit_album_download_image = 2131821541;

    public static final int zimkit_album_downloading_txt = 2131821542;

    public static final int zimkit_album_go_setting = 2131821543;

    public static final int zimkit_album_loading_txt = 2131821544;

    public static final int zimkit_album_name_all = 2131821545;

    public static final int zimkit_album_need_permission_content = 2131821546;

    public static final int zimkit_album_over_size = 2131821547;

    public static final int zimkit_album_redownload_image = 2131821548;

    public static final int zimkit_album_save_fail = 2131821549;

    public static final int zimkit_album_save_success = 2131821550;

    public static final int zimkit_audio_record_normal = 2131821551;

    public static final int zimkit_audio_record_release_to_cancel = 2131821552;

    public static final int zimkit_audio_record_release_to_send = 2131821553;

    public static final int zimkit_audio_record_stop = 2131821554;

    public static final int zimkit_audio_record_tip1 = 2131821555;

    public static final int zimkit_audio_record_tip2 = 2131821556;

    public static final int zimkit_audio_record_too_short = 2131821557;

    public static final int zimkit_btn_cancel = 2131821558;

    public static final int zimkit_button_apply = 2131821559;

    public static final int zimkit_button_apply_default = 2131821560;

    public static final int zimkit_button_back = 2131821561;

    public static final int zimkit_button_ok = 2131821562;

    public static final int zimkit_button_original = 2131821563;

    public static final int zimkit_button_preview = 2131821564;

    public static final int zimkit_button_sure = 2131821565;

    public static final int zimkit_button_sure_default = 2131821566;

    public static final int zimkit_cancel = 2131821567;

    public static final int zimkit_cant_send_empty_msg = 2131821568;

    public static final int zimkit_connecting = 2131821569;

    public static final int zimkit_copy = 2131821570;

    public static final int zimkit_copy_success = 2131821571;

    public static final int zimkit_create_chat = 2131821572;

    public static final int zimkit_create_group_chat_title = 2131821573;

    public static final int zimkit_create_single_chat = 2131821574;

    public static final int zimkit_create_zim_fail_log = 2131821575;

    public static final int zimkit_delete = 2131821576;

    public static final int zimkit_delete_confirmation_desc = 2131821577;

    public static final int zimkit_disconnected = 2131821578;

    public static final int zimkit_empty = 2131821579;

    public static final int zimkit_empty_text = 2131821580;

    public static final int zimkit_error_file_type = 2131821581;

    public static final int zimkit_error_no_video_activity = 2131821582;

    public static final int zimkit_error_over_count = 2131821583;

    public static final int zimkit_error_over_count_default = 2131821584;

    public static final int zimkit_error_over_original_count = 2131821585;

    public static final int zimkit_error_over_original_size = 2131821586;

    public static final int zimkit_error_over_quality = 2131821587;

    public static final int zimkit_error_type_conflict = 2131821588;

    public static final int zimkit_error_under_quality = 2131821589;

    public static final int zimkit_file = 2131821590;

    public static final int zimkit_file_empty_error_tips = 2131821591;

    public static final int zimkit_file_save_fail = 2131821592;

    public static final int zimkit_file_save_path_tip = 2131821593;

    public static final int zimkit_file_size_err_tips = 2131821594;

    public static final int zimkit_go_setting = 2131821595;

    public static final int zimkit_group_id = 2131821596;

    public static final int zimkit_group_id_not_exit = 2131821597;

    public static final int zimkit_group_join_group_chat = 2131821598;

    public static final int zimkit_group_not_exit = 2131821599;

    public static final int zimkit_group_user_id_not_exit = 2131821600;

    public static final int zimkit_input_group_id = 2131821601;

    public static final int zimkit_input_group_name = 2131821602;

    public static final int zimkit_input_new_message = 2131821603;

    public static final int zimkit_input_user_id = 2131821604;

    public static final int zimkit_input_user_id_error_tip = 2131821605;

    public static final int zimkit_input_user_id_error_tips = 2131821606;

    public static final int zimkit_input_user_id_of_group = 2131821607;

    public static final int zimkit_join_group_chat = 2131821608;

    public static final int zimkit_loading_txt = 2131821609;

    public static final int zimkit_login_room_fail_zim_not_create_log = 2131821610;

    public static final int zimkit_message_audio = 2131821611;

    public static final int zimkit_message_file = 2131821613;

    public static final int zimkit_message_photo = 2131821615;

    public static final int zimkit_message_total_count = 2131821617;

    public static final int zimkit_message_unknown = 2131821618;

    public static final int zimkit_message_video = 2131821619;

    public static final int zimkit_multi_select = 2131821620;

    public static final int zimkit_network_anomaly = 2131821621;

    public static final int zimkit_open_file_tips = 2131821622;

    public static final int zimkit_option_copy = 2131821623;

    public static final int zimkit_option_delete = 2131821624;

    public static final int zimkit_option_save = 2131821625;

    public static final int zimkit_option_speaker_off = 2131821626;

    public static final int zimkit_option_speaker_on = 2131821627;

    public static final int zimkit_photo_grid_capture = 2131821628;

    public static final int zimkit_photo_no_mic_description = 2131821629;

    public static final int zimkit_photo_no_mic_tip = 2131821630;

    public static final int zimkit_play_error_tip = 2131821631;

    public static final int zimkit_record_fail = 2131821632;

    public static final int zimkit_reload = 2131821633;

    public static final int zimkit_repeat_join_group_chat = 2131821634;

    public static final int zimkit_speaker_off_tip = 2131821635;

    public static final int zimkit_speaker_on_tip = 2131821636;

    public static final int zimkit_start_chat = 2131821637;

    public static final int zimkit_start_group_chat = 2131821638;

    public static final int zimkit_start_single_chat = 2131821639;

    public static final int zimkit_storage_permissions_description = 2131821640;

    public static final int zimkit_storage_permissions_tip = 2131821641;

    public static final int zimkit_test_time = 2131821642;

    public static final int zimkit_title = 2131821643;

    public static final int zimkit_title_cancel = 2131821644;

    public static final int zimkit_title_chat = 2131821645;

    public static final int zimkit_title_group_chat = 2131821646;

    public static final int zimkit_user_id_cant_null = 2131821647;

    public static final int zimkit_user_kick_out = 2131821648;

    public static final int zimkit_user_not_exit = 2131821649;

    public static final int zimkit_user_not_exit_please_again = 2131821650;

    public static final int zimkit_video_play_error = 2131821652;

    public static final int zimkit_yesterday = 2131821653;

    private string() {}
  }

  public static final class style {
    public static final int BaseDialogStyle = 2131886353;

    public static final int Matisse_Default = 2131886419;

    public static final int Matisse_Dracula = 2131886420;

    public static final int Popup_Default = 2131886459;

    public static final int Popup_Dracula = 2131886460;

    public static final int Toolbar_Default = 2131886870;

    public static final int Toolbar_Dracula = 2131886871;

    public static final int TranslucentTheme = 2131886872;

    private style() {}
  }

  public static final class xml {
    public static final int file_paths_private = 2132017153;

    public static final int file_paths_public = 2132017154;

    public static final int file_paths_public_open = 2132017155;

    private xml() {}
  }
}
