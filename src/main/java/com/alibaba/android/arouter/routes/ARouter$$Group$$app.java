/*
 * Fills a caller-supplied route table for the "app" group, and nothing here opens an activity.
 * loadInto maps each path string to a RouteMeta built from five things: an activity class, a
 * lowercased copy of the path, the group name, a table of expected parameter types, and the fixed
 * values -1 and Integer.MIN_VALUE. The method keeps no state of its own and only writes into the
 * given map. Calling it again re-puts the same entries, and each one replaces the earlier one
 * under its key. Every entry is of RouteType.ACTIVITY.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenvidor.matchat.ui.album.MaleMyAlbumActivity;
import com.fenvidor.matchat.ui.album.MyAlbumActivity;
import com.fenvidor.matchat.ui.black.BlackListActivity;
import com.fenvidor.matchat.ui.chat.AdvanceMessageActivity;
import com.fenvidor.matchat.ui.face.FaceBeautyActivity;
import com.fenvidor.matchat.ui.follow.FansListActivity;
import com.fenvidor.matchat.ui.follow.FollowListActivity;
import com.fenvidor.matchat.ui.gift.GiftListActivity;
import com.fenvidor.matchat.ui.history.CallHistoryListActivity;
import com.fenvidor.matchat.ui.income.IncomeDetailActivity;
import com.fenvidor.matchat.ui.login.EmailVerificationActivity;
import com.fenvidor.matchat.ui.login.LoginActivity;
import com.fenvidor.matchat.ui.login.LoginEmailActivity;
import com.fenvidor.matchat.ui.login.LoginEmailCreateActivity;
import com.fenvidor.matchat.ui.look.LookMeActivity;
import com.fenvidor.matchat.ui.main.MainActivity;
import com.fenvidor.matchat.ui.match.MatchActivity;
import com.fenvidor.matchat.ui.mine.CertificationActivity;
import com.fenvidor.matchat.ui.mine.ChatSettingActivity;
import com.fenvidor.matchat.ui.mine.PlatformCertificationActivity;
import com.fenvidor.matchat.ui.mine.SettingActivity;
import com.fenvidor.matchat.ui.moment.MomentDetailActivity;
import com.fenvidor.matchat.ui.moment.create.MomentCreateActivity;
import com.fenvidor.matchat.ui.preview.PicturePreviewActivity;
import com.fenvidor.matchat.ui.preview.PictureVideoPreviewActivity;
import com.fenvidor.matchat.ui.preview.VideoPreviewActivity;
import com.fenvidor.matchat.ui.privacy.PrivateSpaceActivity;
import com.fenvidor.matchat.ui.user.UserAddTagActivity;
import com.fenvidor.matchat.ui.user.UserEditAboutActivity;
import com.fenvidor.matchat.ui.user.UserEditActivity;
import com.fenvidor.matchat.ui.user.UserEditNicknameActivity;
import com.fenvidor.matchat.ui.user.UserSetUpActivity;
import com.fenvidor.matchat.ui.user.UserTagActivity;
import com.fenvidor.matchat.ui.user.detail.UserDetailV2Activity;
import com.fenvidor.matchat.ui.video.FreeCallActivity;
import com.fenvidor.matchat.ui.video.MaleMyVideoActivity;
import com.fenvidor.matchat.ui.video.MyVideoActivity;
import com.fenvidor.matchat.ui.video.VideoChatActivity;
import com.fenvidor.matchat.ui.video.VoiceChatActivity;
import com.fenvidor.matchat.ui.vip.RechargeResultActivity;
import com.fenvidor.matchat.ui.vip.VipActivity;
import com.fenvidor.matchat.ui.wallet.LevelDetailActivity;
import com.fenvidor.matchat.ui.wallet.MyIncomeActivity;
import com.fenvidor.matchat.ui.wallet.RechargeActivity;
import com.fenvidor.matchat.ui.wallet.RechargeDetailActivity;
import com.fenvidor.matchat.ui.web.WebActivity;
import com.fenvidor.matchat.ui.withdraw.WithdrawActivity;
import com.fenvidor.matchat.ui.withdraw.WithdrawDetailActivity;
import com.fenvidor.matchat.zego.components.message.ui.CustomerServiceActivity;

import java.util.Map;

/**
 * Implements IRouteGroup so that one loadInto call supplies 49 routes, each passing "app" as its
 * group argument. Each call builds 48 fresh anonymous HashMap subclasses by double-brace
 * initialisation, one for every route except the single route whose parameter map is null.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  // Each parameter map holds the ARouter type code for the named route parameter.
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's mixed case ("/app/EmailVerification"), while the third argument
    // holds the same path in lower case ("/app/emailverification"). Both describe one route, so
    // renaming one means renaming the other. In ARouter's type-kind numbering, 0 is boolean and 8
    // is String: lastHasSign is declared as a boolean, and email and oldAccountId as strings. The
    // last two arguments, priority -1 and extra Integer.MIN_VALUE, are the same on every line.
    atlas.put("/app/EmailVerification", RouteMeta.build(RouteType.ACTIVITY, EmailVerificationActivity.class, "/app/emailverification", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("email", 8); put("oldAccountId", 8); }}, -1, -2147483648));
    atlas.put("/app/advanceMessage", RouteMeta.build(RouteType.ACTIVITY, AdvanceMessageActivity.class, "/app/advancemessage", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/blackList", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/app/blacklist", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/callHistory", RouteMeta.build(RouteType.ACTIVITY, CallHistoryListActivity.class, "/app/callhistory", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // The key and the lower-case path both spell certifiy, and any caller must use that exact
    // spelling to reach this route.
    atlas.put("/app/certifiy", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/app/certifiy", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/chatSetting", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/app/chatsetting", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // This is the only route with a null parameter map, so it declares no parameter types, not
    // even lastHasSign, which every other route lists as a boolean.
    atlas.put("/app/customerService", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/app/customerservice", "app", null, -1, -2147483648));
    atlas.put("/app/faceBeauty", RouteMeta.build(RouteType.ACTIVITY, FaceBeautyActivity.class, "/app/facebeauty", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/fans", RouteMeta.build(RouteType.ACTIVITY, FansListActivity.class, "/app/fans", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/follow", RouteMeta.build(RouteType.ACTIVITY, FollowListActivity.class, "/app/follow", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // This route mixes four type codes: 0 boolean (isInitiator, lastHasSign), 3 int (type), 4 long
    // (msgId) and 8 String (videoUrl, otherUserId). A value passed under msgId should therefore be
    // a long to match code 4.
    atlas.put("/app/freeCall", RouteMeta.build(RouteType.ACTIVITY, FreeCallActivity.class, "/app/freecall", "app", new java.util.HashMap<String, Integer>(){{put("isInitiator", 0); put("videoUrl", 8); put("msgId", 4); put("lastHasSign", 0); put("type", 3); put("otherUserId", 8); }}, -1, -2147483648));
    atlas.put("/app/giftList", RouteMeta.build(RouteType.ACTIVITY, GiftListActivity.class, "/app/giftlist", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/incomeDetail", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailActivity.class, "/app/incomedetail", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // Email login and account creation both take oldAccountId as a string, the same as
    // /app/EmailVerification.
    atlas.put("/app/loginEmail", RouteMeta.build(RouteType.ACTIVITY, LoginEmailActivity.class, "/app/loginemail", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("oldAccountId", 8); }}, -1, -2147483648));
    atlas.put("/app/loginEmailCreate", RouteMeta.build(RouteType.ACTIVITY, LoginEmailCreateActivity.class, "/app/loginemailcreate", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("oldAccountId", 8); }}, -1, -2147483648));
    atlas.put("/app/look", RouteMeta.build(RouteType.ACTIVITY, LookMeActivity.class, "/app/look", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // tab and subtab are declared as strings (8), not ints, so a tab number travels as text, for
    // example "2" rather than 2.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new java.util.HashMap<String, Integer>(){{put("tab", 8); put("subtab", 8); put("lastHasSign", 0); }}, -1, -2147483648));
    // Code 9 marks a Serializable value, so list must be a Serializable object such as an
    // ArrayList. The album, video, preview and private-space routes all use this same code for
    // list.
    atlas.put("/app/maleMyAlbum", RouteMeta.build(RouteType.ACTIVITY, MaleMyAlbumActivity.class, "/app/malemyalbum", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("list", 9); }}, -1, -2147483648));
    atlas.put("/app/maleMyVideo", RouteMeta.build(RouteType.ACTIVITY, MaleMyVideoActivity.class, "/app/malemyvideo", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("list", 9); }}, -1, -2147483648));
    atlas.put("/app/match", RouteMeta.build(RouteType.ACTIVITY, MatchActivity.class, "/app/match", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // source and userId are strings here, and userId has code 8 on every route that declares it.
    atlas.put("/app/momentCreate", RouteMeta.build(RouteType.ACTIVITY, MomentCreateActivity.class, "/app/momentcreate", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("source", 8); put("userId", 8); }}, -1, -2147483648));
    // bean has code 10, a Parcelable, while /app/userEdit declares its own bean as 8, a String.
    // The same parameter name carries a different type on each route, so check the route's own map
    // before passing a value. position is an int (3).
    atlas.put("/app/momentDetail", RouteMeta.build(RouteType.ACTIVITY, MomentDetailActivity.class, "/app/momentdetail", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("position", 3); put("bean", 10); }}, -1, -2147483648));
    atlas.put("/app/myAlbum", RouteMeta.build(RouteType.ACTIVITY, MyAlbumActivity.class, "/app/myalbum", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("list", 9); }}, -1, -2147483648));
    atlas.put("/app/myIncome", RouteMeta.build(RouteType.ACTIVITY, MyIncomeActivity.class, "/app/myincome", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/myVideo", RouteMeta.build(RouteType.ACTIVITY, MyVideoActivity.class, "/app/myvideo", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("list", 9); }}, -1, -2147483648));
    // The three preview routes share index (int), mySelf and lastHasSign (booleans), list
    // (Serializable) and userId (string). The picture-and-video and video previews also add the
    // boolean isMore.
    atlas.put("/app/picturePreview", RouteMeta.build(RouteType.ACTIVITY, PicturePreviewActivity.class, "/app/picturepreview", "app", new java.util.HashMap<String, Integer>(){{put("mySelf", 0); put("index", 3); put("lastHasSign", 0); put("list", 9); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/app/pictureVideoPreview", RouteMeta.build(RouteType.ACTIVITY, PictureVideoPreviewActivity.class, "/app/picturevideopreview", "app", new java.util.HashMap<String, Integer>(){{put("mySelf", 0); put("index", 3); put("isMore", 0); put("lastHasSign", 0); put("list", 9); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/app/platform", RouteMeta.build(RouteType.ACTIVITY, PlatformCertificationActivity.class, "/app/platform", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/privateSpace", RouteMeta.build(RouteType.ACTIVITY, PrivateSpaceActivity.class, "/app/privatespace", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("list", 9); }}, -1, -2147483648));
    // content is a string here, and also on /app/userEditAbout and /app/userEditNick.
    atlas.put("/app/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/app/recharge", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("content", 8); }}, -1, -2147483648));
    atlas.put("/app/rechargeDetail", RouteMeta.build(RouteType.ACTIVITY, RechargeDetailActivity.class, "/app/rechargedetail", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // All three values passed to the recharge result (outTradeNo, tradeToken, status) are strings,
    // so status is carried as text, not as a number.
    atlas.put("/app/rechargeResult", RouteMeta.build(RouteType.ACTIVITY, RechargeResultActivity.class, "/app/rechargeresult", "app", new java.util.HashMap<String, Integer>(){{put("outTradeNo", 8); put("lastHasSign", 0); put("tradeToken", 8); put("status", 8); }}, -1, -2147483648));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/userAddTag", RouteMeta.build(RouteType.ACTIVITY, UserAddTagActivity.class, "/app/useraddtag", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // The path has no version suffix but opens UserDetailV2Activity. The class can be swapped by
    // changing the second argument alone, leaving every use of "/app/userDetail" untouched.
    atlas.put("/app/userDetail", RouteMeta.build(RouteType.ACTIVITY, UserDetailV2Activity.class, "/app/userdetail", "app", new java.util.HashMap<String, Integer>(){{put("isEdit", 0); put("lastHasSign", 0); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/app/userEdit", RouteMeta.build(RouteType.ACTIVITY, UserEditActivity.class, "/app/useredit", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("userId", 8); put("bean", 8); }}, -1, -2147483648));
    atlas.put("/app/userEditAbout", RouteMeta.build(RouteType.ACTIVITY, UserEditAboutActivity.class, "/app/usereditabout", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("content", 8); }}, -1, -2147483648));
    atlas.put("/app/userEditNick", RouteMeta.build(RouteType.ACTIVITY, UserEditNicknameActivity.class, "/app/usereditnick", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("content", 8); }}, -1, -2147483648));
    atlas.put("/app/userSetUp", RouteMeta.build(RouteType.ACTIVITY, UserSetUpActivity.class, "/app/usersetup", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // selectTags has code 9, a Serializable, the same as the list parameters.
    atlas.put("/app/userTag", RouteMeta.build(RouteType.ACTIVITY, UserTagActivity.class, "/app/usertag", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); put("selectTags", 9); }}, -1, -2147483648));
    // This route has the largest parameter set, with eight entries: callId, otherUserId and roomID
    // are strings, type is an int, and isInitiator, isFreeCall, isMatch and lastHasSign are
    // booleans. /app/voiceChat declares the same set without isFreeCall.
    atlas.put("/app/videoChat", RouteMeta.build(RouteType.ACTIVITY, VideoChatActivity.class, "/app/videochat", "app", new java.util.HashMap<String, Integer>(){{put("callId", 8); put("isInitiator", 0); put("lastHasSign", 0); put("isFreeCall", 0); put("type", 3); put("otherUserId", 8); put("isMatch", 0); put("roomID", 8); }}, -1, -2147483648));
    atlas.put("/app/videoPreview", RouteMeta.build(RouteType.ACTIVITY, VideoPreviewActivity.class, "/app/videopreview", "app", new java.util.HashMap<String, Integer>(){{put("mySelf", 0); put("index", 3); put("isMore", 0); put("lastHasSign", 0); put("list", 9); put("userId", 8); }}, -1, -2147483648));
    // index is an int (3), the same code the preview routes use for their index.
    atlas.put("/app/vip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/app/vip", "app", new java.util.HashMap<String, Integer>(){{put("index", 3); put("lastHasSign", 0); }}, -1, -2147483648));
    atlas.put("/app/voiceChat", RouteMeta.build(RouteType.ACTIVITY, VoiceChatActivity.class, "/app/voicechat", "app", new java.util.HashMap<String, Integer>(){{put("callId", 8); put("isInitiator", 0); put("lastHasSign", 0); put("type", 3); put("otherUserId", 8); put("isMatch", 0); put("roomID", 8); }}, -1, -2147483648));
    // The path and the class name differ: "/app/walletDetail" opens LevelDetailActivity, so trace
    // this screen by its class, not by its path.
    atlas.put("/app/walletDetail", RouteMeta.build(RouteType.ACTIVITY, LevelDetailActivity.class, "/app/walletdetail", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // Six parameters: url and goodsType are strings, backClose and showNav are booleans, and
    // ktddjbsdk is an int (3). Each key must match exactly as written, since keys are plain
    // strings.
    atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", new java.util.HashMap<String, Integer>(){{put("ktddjbsdk", 3); put("backClose", 0); put("lastHasSign", 0); put("url", 8); put("showNav", 0); put("goodsType", 8); }}, -1, -2147483648));
    atlas.put("/app/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/app/withdraw", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
    // Entries run in case-sensitive key order, which is why "/app/EmailVerification", with its
    // capital E, comes first. Put order would only matter for a repeated key, where the later put
    // replaces the earlier one, and no key repeats here.
    atlas.put("/app/withdrawDetail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/app/withdrawdetail", "app", new java.util.HashMap<String, Integer>(){{put("lastHasSign", 0); }}, -1, -2147483648));
  }
}
