/*
 * Renders one custom chat message into either the outgoing or the incoming row layout, showing
 * exactly one section: a text bubble, an auth or system card, a follow notice, a gift, a call
 * record, an image, a video or a voice clip. bind first hides every section, then searches the raw
 * body for a msgType key or gift keys, parses it with Gson and branches on the type. It then wires
 * click handlers that open previews, post IM events through EventBusUtils or route to
 * certification screens. Voice clips use the shared ZIMKitAudioPlayer instance, and
 * voiceClickListener, the modelPlaying and animationDrawable fields and an isPlaying observer set
 * up in bind together start and stop playback and its animation. getCustomMessage turns a call
 * record's seconds into an icon and a label, and callAgain maps call types to a redial event.
 */
package com.fenvidor.matchat.zego.components.message.widget.viewholder

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.AdvanceMessageBean
import com.fenvidor.matchat.bean.CallTypeBean
import com.fenvidor.matchat.bean.EventIMBean
import com.fenvidor.matchat.bean.MyIMCustomMessage
import com.fenvidor.matchat.bean.PicturePreviewBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.bean.ZIMFollowMessage
import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.fenvidor.matchat.zego.components.message.ui.GiftMessageTypeToken
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveCustomBinding
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendCustomBinding
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.utils.UriClickHelper
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.zego.common.utils.ZIMKitSPUtils
import com.fenvidor.matchat.zego.components.message.model.CustomMessageModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitAudioPlayer
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.enums.ZIMMessageDirection
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * 自定义消息视图容器
 */
class CustomMessageHolder(binding: ViewDataBinding) : MessageViewHolder(binding) {
     /**
      * Current user's avatar URL, read once when the holder is built and empty when no user info
      * is loaded. A holder keeps this value until the field is reassigned, so it does not follow
      * later profile changes.
      */
     var avatar=""

    /**
     * Set only when the holder was built with the outgoing layout. Otherwise it stays null, and
     * every sendTextBinding?. call below does nothing.
     */
    private var sendTextBinding: ZimkitItemMessageSendCustomBinding? = null

    /**
     * Set only for the incoming layout. Like sendTextBinding, it stays null otherwise, so calls
     * through it are skipped.
     */
    private var receiveTextBinding: ZimkitItemMessageReceiveCustomBinding? = null

    init {
        avatar=UserInfoManager.userInfoBean?.avatar?:""
        // Exactly one binding is kept, chosen by the runtime class of the binding. A binding of
        // any other class leaves both fields null, and bind then draws nothing of its own.
        if (binding is ZimkitItemMessageSendCustomBinding){
            sendTextBinding = binding
        }else if (binding is ZimkitItemMessageReceiveCustomBinding){
            receiveTextBinding = binding
        }

    }

    /**
     * Called each time a list position is shown, so one holder is rebound to many messages. That
     * is why each direction starts by resetting every section before turning one on. Models that
     * are not CustomMessageModel, or whose message is not a ZIMCustomMessage, get nothing beyond
     * the base binding.
     */
    override fun bind(id: Int, position: Int, model: ZIMKitMessageModel) {
        super.bind(id, position, model)
        if (model is CustomMessageModel) {
            // Identity comparison against the enum constant. Every direction other than SEND takes
            // the incoming branch.
            val isMine = model.getDirection() === ZIMMessageDirection.SEND
            // msgContent is reassigned on every bind so that it points at the text view of the
            // current model's direction, even when the holder was last used for the other
            // direction.
            msgContent = if (isMine) {
                sendTextBinding?.tvMessage
            } else {
                receiveTextBinding?.tvMessage
            }
            if (model.getMessage() is ZIMCustomMessage) {
                // The is check above guarantees this cast succeeds for a non-null message.
                val customMessage = model.getMessage() as ZIMCustomMessage?
                val message = customMessage!!.message

                if (isMine) {
                    // Reset block: a recycled row may still show the previous message's section,
                    // so everything is hidden except the avatar. Each branch below then shows one
                    // section. ivArrow uses INVISIBLE rather than GONE, so it keeps its layout
                    // space while hidden.
                    sendTextBinding?.rlGiftLayout?.visibility = View.GONE
                    sendTextBinding?.tvMessage?.visibility = View.GONE
                    sendTextBinding?.llCustom?.visibility = View.GONE
                    sendTextBinding?.rlSystemMessage?.visibility = View.GONE
                    sendTextBinding?.ivAvatar?.visibility = View.VISIBLE
                    sendTextBinding?.tvSystemLink?.visibility = View.GONE
                    sendTextBinding?.rlAuthMessage?.visibility = View.GONE
                    sendTextBinding?.ivArrow?.visibility=View.INVISIBLE
                    sendTextBinding?.cvImImage?.visibility = View.GONE
                    sendTextBinding?.cvImVideo?.visibility = View.GONE
                    sendTextBinding?.audioContentLl?.visibility = View.GONE
                    // Outgoing rows always load the current user's avatar through the loadHeader
                    // extension. Card branches hide the avatar again afterwards.
                    sendTextBinding?.ivAvatar?.loadHeader(avatar)

                    // Dispatch order. A body containing the quoted key "msgType" is parsed as
                    // MyIMCustomMessage. Otherwise, a body containing both quoted gift keys is
                    // parsed as a gift. Anything else shows the plain text bubble. For example,
                    // {"giftId":5,"giftName":"Rose"} fails the first test and lands in the gift
                    // branch.
                    if (message!!.indexOf("\"msgType\"") >= 0) {
                        try {
                            // Any exception from here to the end of the type branches goes to the
                            // catch below, which retries the body as a follow event. This covers
                            // malformed JSON, a failed nested parse, a !! on a missing bean and a
                            // non-numeric call duration.
                            val msg = GsonUtils.createJson().fromJson(message, MyIMCustomMessage::class.java)
                            // Gson returns null for empty input. A null result and type 0 both
                            // show the plain text bubble with its arrow.
                            if (msg == null || msg.msgType == 0) {
                                sendTextBinding?.tvMessage?.visibility = View.VISIBLE
                                sendTextBinding?.ivArrow?.visibility=View.VISIBLE
                            } else if (msg.msgType == 1204) {
                                // Type 1204: an auth card replaces the avatar. Its text comes
                                // straight from msg.message, undecoded, unlike the system card of
                                // type 1.
                                sendTextBinding?.rlAuthMessage?.visibility = View.VISIBLE
                                sendTextBinding?.ivAvatar?.visibility = View.GONE
                                sendTextBinding?.tvAuthMessage?.setText(msg.message)
                                // The card gets a click handler only when a link label is present.
                                // Without schemaName, the link text is hidden.
                                if (!msg.schemaName.isNullOrEmpty()) {
                                    sendTextBinding?.tvAuthLink?.visibility = View.VISIBLE
                                    sendTextBinding?.tvAuthLink?.setText(msg.schemaName)
                                    sendTextBinding?.rlAuthMessage?.setOnClickListener{
                                        // User state is read at click time, not at bind time.
                                        // realPersonAuth false opens certification. realPersonAuth
                                        // true with platformAuth false opens platform
                                        // certification. Every other state, including no loaded
                                        // user, does nothing.
                                        if (UserInfoManager.userInfoBean?.realPersonAuth==false){
                                            RouteManager.startCertification()
                                        }else if (UserInfoManager.userInfoBean?.realPersonAuth==true && UserInfoManager.userInfoBean?.platformAuth==false){
                                            RouteManager.startPlatformCertification()
                                        }
                                    }
                                } else {
                                    sendTextBinding?.tvAuthLink?.visibility = View.GONE
                                }
                            } else if (msg.msgType == 1205) {
                                // Type 1205: the card text is the gift_message string, with an
                                // HTML font tag passed as its argument. Html.fromHtml therefore
                                // renders the gift word and a trailing > in the tag's colour.
                                sendTextBinding?.rlAuthMessage?.visibility = View.VISIBLE
                                sendTextBinding?.ivAvatar?.visibility = View.GONE
                                sendTextBinding?.tvAuthMessage?.setText(
                                    Html.fromHtml(
                                        context.getString(
                                            R.string.gift_message, "<font color='#B32CE9'>" + context
                                                .getString(R.string.gift) + "> </font>"
                                        )
                                    )
                                )
                                sendTextBinding?.rlAuthMessage?.setOnClickListener{
                                    // Tapping posts EventIMBean(17), the same event the outgoing
                                    // gift card posts, to whatever subscriber listens for it.
                                    EventBusUtils.sendIMEvent(EventIMBean(17))
                                }
                            }else if (msg.msgType == 1) {
                                // Type 1: a system card whose text and optional link label both
                                // pass through StringUtils.decode before display. On this side the
                                // avatar stays visible.
                                sendTextBinding?.rlSystemMessage?.visibility = View.VISIBLE
                                sendTextBinding?.tvSystemMessage?.setText(StringUtils.decode(msg.message))
                                if (!msg.schemaName.isNullOrEmpty()) {
                                    sendTextBinding?.tvSystemLink?.visibility = View.VISIBLE
                                    sendTextBinding?.tvSystemLink?.setText(StringUtils.decode(msg.schemaName))
                                }
                                sendTextBinding?.rlSystemMessage?.setOnClickListener{
                                    // The target is decoded on each tap, and a null or empty
                                    // result makes the tap do nothing. A URL containing the
                                    // literal /app/certifiy path runs the same auth routing as the
                                    // 1204 card. Any other URL goes to UriClickHelper.
                                    val url: String? = StringUtils.decode(msg.schema)
                                    if (!url.isNullOrEmpty()) {
                                        if (url.indexOf("/app/certifiy")>=0) {
                                            if (UserInfoManager.userInfoBean?.realPersonAuth==false){
                                                RouteManager.startCertification()
                                            }else if (UserInfoManager.userInfoBean?.realPersonAuth==true && UserInfoManager.userInfoBean?.platformAuth==false){
                                                RouteManager.startPlatformCertification()
                                            }
                                        } else {
                                            UriClickHelper.click(context, url)
                                        }
                                    }
                                }
                            } else if (msg.msgType == 4) {//关注消息
                                // Type 4: msg.message is itself JSON and is parsed a second time
                                // as ZIMFollowMessage. The outgoing row names the followed user,
                                // beFollowName, through you_follow.
                                val followMessage =
                                    GsonUtils.createJson().fromJson(msg.message, ZIMFollowMessage::class.java)
                                sendTextBinding?.rlAuthMessage?.visibility = View.VISIBLE
                                sendTextBinding?.ivAvatar?.visibility = View.GONE
                                // A follow payload that is null or lacks beFollowId shows the
                                // upgrade_latest text instead of a name.
                                if (followMessage != null && !followMessage.beFollowId.isNullOrEmpty()) {
                                    sendTextBinding?.tvAuthMessage?.setText(context.getString(R.string.you_follow, followMessage.beFollowName))
                                } else {
                                    sendTextBinding?.tvAuthMessage?.setText(context.getString(R.string.upgrade_latest))
                                }
                            }  else if (msg.msgType == 9) {//语音消息
                                // Type 9 voice clip: the decoded message is an AdvanceMessageBean.
                                // Its message field is the audio path handed to the player, and
                                // its isPlaying LiveData drives the animation.
                                sendTextBinding?.audioContentLl?.visibility = View.VISIBLE
                                val messageBean: AdvanceMessageBean? = GsonUtils.createJson().fromJson(StringUtils.decode(msg.message),
                                    AdvanceMessageBean::class.java)
                                // If the clip is still playing when its row is rebound, for
                                // example after scrolling away and back, the animation is restored
                                // so the row matches the player. A null bean throws here, and the
                                // outer catch handles it.
                                if (messageBean!!.isPlaying.value == true) {
                                    sendTextBinding?.audioPlayIv?.setBackgroundResource(R.drawable.zimkit_play_send_audio)
                                    // The cast requires zimkit_play_send_audio to be an
                                    // animation-list drawable. The drawable is stored in the
                                    // shared field so the observer and voiceClickListener can stop
                                    // it later.
                                    animationDrawable = sendTextBinding?.audioPlayIv?.background as AnimationDrawable
                                    animationDrawable?.start()
                                }
                                // The duration is shown as a bare number, 0 when absent. The
                                // outgoing side does not ask the player for a missing duration.
                                sendTextBinding?.audioTimeTv?.setText((messageBean.duration ?: 0).toString())
                                // Uses the activity as lifecycle owner, so the observer lives
                                // until the activity is destroyed. When isPlaying turns false, the
                                // observer stops the animation held in the field and restores the
                                // static icon. The cast requires the holder's context to be a
                                // FragmentActivity.
                                messageBean.isPlaying.observe(context as FragmentActivity) { model: Boolean ->
                                    if (!model) {
                                        animationDrawable?.stop()
                                        sendTextBinding?.audioPlayIv?.setBackgroundResource(R.drawable.zimkit_icon_audio_send_3)
                                    }
                                }
                                sendTextBinding?.audioContentLl?.setOnClickListener{
                                    // Whether to start or stop is decided in voiceClickListener,
                                    // which also records this bean as modelPlaying.
                                    sendTextBinding?.audioPlayIv?.let { voiceClickListener(it, isMine, messageBean) }
                                }
                            }else if(msg.msgType == 10){//视频通话
                                // Outgoing type 10 always shows the video icon with the
                                // call_cancel label. Tapping the label calls callAgain, which
                                // posts the video redial event.
                                sendTextBinding?.llCustom?.visibility=View.VISIBLE
                                sendTextBinding?.ivCustom?.setImageResource(R.mipmap.ic_custom_video)
                                sendTextBinding?.tvCustom?.text=context.getString(R.string.call_cancel)
                                sendTextBinding?.tvCustom?.setOnClickListener{
                                    callAgain(msg)
                                }
                            }else if(msg.msgType == 11){//语音通话
                                // Outgoing type 11 mirrors type 10 with the voice icon, and
                                // callAgain posts the voice redial event.
                                sendTextBinding?.llCustom?.visibility=View.VISIBLE
                                sendTextBinding?.ivCustom?.setImageResource(R.mipmap.ic_custom_voice)
                                sendTextBinding?.tvCustom?.text=context.getString(R.string.call_cancel)
                                sendTextBinding?.tvCustom?.setOnClickListener{
                                    callAgain(msg)
                                }
                            } else if (msg.msgType == 2||msg.msgType == 3||msg.msgType == 100||msg.msgType == 101) {//自定义通话消息 2视频 3语音
                                // getCustomMessage maps each of these four types to a non-null
                                // CallTypeBean, so the !! holds. Types 2 and 3 append a duration:
                                // a message of "75" shows the call label followed by 01:15.
                                sendTextBinding?.llCustom?.visibility=View.VISIBLE
                                val customBean=getCustomMessage(context,msg)
                                sendTextBinding?.ivCustom?.setImageResource(customBean!!.image)
                                sendTextBinding?.tvCustom?.text=customBean?.content
                                sendTextBinding?.tvCustom?.setOnClickListener{
                                    callAgain(msg)
                                }
                            } else if (msg.msgType == 6) {//图片消息
                                // Type 6 image: the decoded message is the image URL, loaded with
                                // Glide. A tap opens the picture preview. A long press passes the
                                // view, position and model to initLongClickListener.
                                sendTextBinding?.cvImImage?.visibility=View.VISIBLE
                                val url = StringUtils.decode(msg.message)
                                Glide.with(context).load(url).into(sendTextBinding?.sendPhoto!!)

                                sendTextBinding?.sendPhoto?.setOnClickListener {
                                    gotoImageActivity(url)

                                }
                                sendTextBinding?.sendPhoto?.setOnLongClickListener {
                                    initLongClickListener(it,position,model)
                                    true
                                }
                            } else if (msg.msgType == 7) { //视频消息
                                // Type 7 video: Glide's frame option takes microseconds, so the
                                // thumbnail is the frame 4 seconds into the clip. ic_zv_video is
                                // shown until that frame loads, and a tap opens the video preview.
                                sendTextBinding?.cvImVideo?.visibility=View.VISIBLE
                                val url = StringUtils.decode(msg.message)
                                Glide.with(context).setDefaultRequestOptions(
                                    RequestOptions().frame(4000000)
                                ).load(url).placeholder(R.mipmap.ic_zv_video).into(sendTextBinding?.sendVideo!!)
                                sendTextBinding?.sendVideo?.setOnClickListener{
                                    playVideo(url)
                                }
                                sendTextBinding?.sendVideo?.setOnLongClickListener {
                                    initLongClickListener(it,position,model)
                                    true
                                }
                            }else {
                                // Any other msgType hides the avatar and shows the upgrade_latest
                                // prompt on the card.
                                sendTextBinding?.rlAuthMessage?.visibility = View.VISIBLE
                                sendTextBinding?.ivAvatar?.visibility = View.GONE
                                sendTextBinding?.tvAuthMessage?.setText(context.getString(R.string.upgrade_latest))
                            }
                        } catch (e: Exception) {
                            try {
                                // Fallback after typed parsing failed: the body is read as a JSON
                                // object whose message field is itself an object, and that object
                                // is parsed as a follow event. A body without such a field throws
                                // again, and the empty catch swallows it, leaving only the avatar
                                // visible.
                                val jsonObject = JSONObject(message)
                                val followMessage =
                                    GsonUtils.createJson().fromJson(jsonObject.getJSONObject("message").toString(), ZIMFollowMessage::class.java)
                                // This fallback tests followId, while the type 4 branch tests
                                // beFollowId. A payload with followId but no beFollowId shows the
                                // card with the upgrade_latest text.
                                if (followMessage != null && !followMessage.followId.isNullOrEmpty()) {
                                    sendTextBinding?.rlAuthMessage?.visibility = View.VISIBLE
                                    sendTextBinding?.ivAvatar?.visibility = View.GONE
                                    if (!followMessage.beFollowId.isNullOrEmpty()) {
                                        sendTextBinding?.tvAuthMessage?.setText(
                                            context.getString(
                                                R.string.you_follow,
                                                followMessage.beFollowName
                                            )
                                        )
                                    } else {
                                        sendTextBinding?.tvAuthMessage?.setText(context.getString(R.string.upgrade_latest))
                                    }
                                } else {
                                    sendTextBinding?.tvAuthMessage?.setText(context.getString(R.string.upgrade_latest))
                                }
                            } catch (ex: Exception) {

                            }

                        }
                    } else if (message!!.indexOf("\"giftName\"") >= 0 && message.indexOf("\"giftId\"") >= 0) {//送礼物
                        // GiftMessageTypeToken supplies the reflective Type that Gson needs to
                        // build a ZIMGiftMessage.
                        val giftMessage = GsonUtils.createJson().fromJson<ZIMGiftMessage>(message, GiftMessageTypeToken().type)
                        // A parse without giftId falls back to the plain text bubble. Otherwise
                        // the price is formatted through coins_tips and wrapped in parentheses,
                        // and the gift image is loaded by URL.
                        if (giftMessage != null && giftMessage.giftId != null) {
                            sendTextBinding?.rlGiftLayout?.visibility = View.VISIBLE
                            sendTextBinding?.tvSendYou?.setText(
                                context.getString(
                                    R.string.send_to_you,
                                    giftMessage.giftName
                                )
                            )
                            sendTextBinding?.tvSendPrice?.setText("(" + context.getString(R.string.coins_tips, giftMessage.giftPrice) + ")")
                            Glide.with(context).load(giftMessage.giftImage).into(sendTextBinding?.ivGift!!)
                            // Tapping an outgoing gift posts EventIMBean(17), the same event the
                            // 1205 card posts.
                            sendTextBinding?.rlGiftLayout?.setOnClickListener{
                                EventBusUtils.sendIMEvent(EventIMBean(17, null, null, null, null))
                            }
                        } else {
                            sendTextBinding?.tvMessage?.visibility = View.VISIBLE
                            sendTextBinding?.ivArrow?.visibility=View.VISIBLE
                        }
                    } else {
                        sendTextBinding?.tvMessage?.visibility = View.VISIBLE
                        sendTextBinding?.ivArrow?.visibility=View.VISIBLE
                    }

                    // The long press on the text bubble is attached on every bind, whichever
                    // section is visible, because the same view is reused across rows.
                    sendTextBinding?.tvMessage?.setOnLongClickListener {
                        initLongClickListener(it,position,model)
                        true
                    }
                } else {
                    // Incoming reset block: same purpose as the outgoing one. tvSystemLink is also
                    // given underline and anti-alias flags on every bind.
                    receiveTextBinding?.tvMessage?.visibility = View.GONE
                    receiveTextBinding?.rlGiftLayout?.visibility = View.GONE
                    receiveTextBinding?.llCustom?.visibility=View.GONE
                    receiveTextBinding?.rlSystemMessage?.visibility = View.GONE
                    receiveTextBinding?.tvSystemLink?.visibility = View.GONE
                    receiveTextBinding?.rlAuthMessage?.visibility = View.GONE
                    receiveTextBinding?.ivArrow?.visibility=View.INVISIBLE
                    receiveTextBinding?.cvImImage?.visibility = View.GONE
                    receiveTextBinding?.cvImVideo?.visibility=View.GONE
                    receiveTextBinding?.audioContentLl?.visibility = View.GONE
                    receiveTextBinding?.ivAvatar?.visibility = View.VISIBLE
                    receiveTextBinding?.tvSystemLink?.getPaint()?.flags = Paint.UNDERLINE_TEXT_FLAG
                    receiveTextBinding?.tvSystemLink?.getPaint()?.isAntiAlias = true
                    // Same dispatch as the outgoing side. The incoming branches differ in wording,
                    // call label colours, the stored record used for type 10, and fetching a
                    // missing voice duration from the player.
                    if (message!!.indexOf("\"msgType\"") >= 0) {
                        try {
                            val msg = GsonUtils.createJson().fromJson(message, MyIMCustomMessage::class.java)

                            if (msg == null || msg.msgType == 0) {
                                receiveTextBinding?.tvMessage?.visibility = View.VISIBLE
                                receiveTextBinding?.ivArrow?.visibility=View.VISIBLE
                            } else if (msg.msgType == 1204) {
                                // The incoming 1204 card keeps the avatar visible, unlike the
                                // outgoing one, and uses the same click-time auth routing.
                                receiveTextBinding?.rlAuthMessage?.visibility = View.VISIBLE
                                receiveTextBinding?.tvAuthMessage?.setText(msg.message)
                                if (!msg.schemaName.isNullOrEmpty()) {
                                    receiveTextBinding?.tvAuthLink?.visibility = View.VISIBLE
                                    receiveTextBinding?.tvAuthLink?.setText(msg.schemaName)
                                    receiveTextBinding?.rlAuthMessage?.setOnClickListener{
                                        if (UserInfoManager.userInfoBean?.realPersonAuth==false){
                                            RouteManager.startCertification()
                                        }else if (UserInfoManager.userInfoBean?.realPersonAuth==true && UserInfoManager.userInfoBean?.platformAuth==false){
                                            RouteManager.startPlatformCertification()
                                        }
                                    }
                                } else {
                                    receiveTextBinding?.tvAuthLink?.visibility = View.GONE
                                }
                            } else if (msg.msgType == 1) {
                                // The incoming system card hides the link explicitly when
                                // schemaName is empty, in addition to the reset above.
                                receiveTextBinding?.rlSystemMessage?.visibility = View.VISIBLE
                                receiveTextBinding?.tvSystemMessage?.setText(StringUtils.decode(msg.message))
                                if (!msg.schemaName.isNullOrEmpty()) {
                                    receiveTextBinding?.tvSystemLink?.visibility = View.VISIBLE
                                    receiveTextBinding?.tvSystemLink?.setText(StringUtils.decode(msg.schemaName))
                                } else {
                                    receiveTextBinding?.tvSystemLink?.visibility = View.GONE
                                }
                                receiveTextBinding?.rlSystemMessage?.setOnClickListener{
                                    val url: String? = StringUtils.decode(msg.schema)
                                    if (!url.isNullOrEmpty()) {
                                        if (url.indexOf("/app/certifiy")>=0 ) {
                                            if (UserInfoManager.userInfoBean?.realPersonAuth==false){
                                                RouteManager.startCertification()
                                            }else if (UserInfoManager.userInfoBean?.realPersonAuth==true && UserInfoManager.userInfoBean?.platformAuth==false){
                                                RouteManager.startPlatformCertification()
                                            }
                                        } else {
                                            UriClickHelper.click(context, url)
                                        }

                                    }
                                }
                            }  else if (msg.msgType == 4) {//关注消息
                                // The incoming follow notice names the follower, followName,
                                // through follow_to_you, yet the check still requires beFollowId.
                                val followMessage =
                                    GsonUtils.createJson().fromJson(msg.message, ZIMFollowMessage::class.java)
                                receiveTextBinding?.rlAuthMessage?.visibility = View.VISIBLE
                                receiveTextBinding?.ivAvatar?.visibility = View.GONE
                                if (followMessage != null && !followMessage.beFollowId.isNullOrEmpty()) {
                                    receiveTextBinding?.tvAuthMessage?.setText(
                                        context.getString(
                                            R.string.follow_to_you,
                                            followMessage.followName
                                        )
                                    )
                                } else {
                                    receiveTextBinding?.tvAuthMessage?.setText(context.getString(R.string.upgrade_latest))
                                }
                            }else if (msg.msgType == 2||msg.msgType == 3||msg.msgType == 100||msg.msgType == 101) {//自定义通话消息 2视频 3语音
                                // The label colour separates outcomes: type 100 uses the f9881e
                                // colour, while types 2, 3 and 101 use _22. Colour is set
                                // explicitly each time because the view is reused.
                                receiveTextBinding?.llCustom?.visibility=View.VISIBLE
                                val customBean=getCustomMessage(context,msg)
                                receiveTextBinding?.ivCustom?.setImageResource(customBean!!.image)
                                receiveTextBinding?.tvCustom?.text=customBean?.content
                                if (msg.msgType == 100){
                                    receiveTextBinding?.tvCustom?.setTextColor(ContextCompat.getColor(context, R.color.f9881e))
                                }else{
                                    receiveTextBinding?.tvCustom?.setTextColor(ContextCompat.getColor(context, R.color._22))
                                }
                                receiveTextBinding?.tvCustom?.setOnClickListener{
                                    callAgain(msg)
                                }
                            } else if(msg.msgType == 10){//自定义通话消息 10
                                receiveTextBinding?.llCustom?.visibility=View.VISIBLE
                                // Incoming type 10 looks up a record stored in SpUtils under the
                                // ZIM message ID rather than reading the body. When that record
                                // reports isCall, the label shows video_call plus
                                // DateUtils.formatElapsedTime of the stored seconds: 125 becomes
                                // 02:05 and 3725 becomes 1:02:05. A missing record or isCall false
                                // shows the cancelled state.
                                val freeCallIM= SpUtils.queryFreeCallMessage(customMessage.messageID)
                                if(freeCallIM?.isCall==true){
                                    receiveTextBinding?.ivCustom?.setImageResource(R.mipmap.ic_custom_video)
                                    receiveTextBinding?.tvCustom?.text=context.getString(R.string.video_call)+"  "+android.text.format.DateUtils.formatElapsedTime((freeCallIM?.duration?:0).toLong())
                                    receiveTextBinding?.tvCustom?.setTextColor(ContextCompat.getColor(context, R.color._22))
                                }else{
                                    receiveTextBinding?.ivCustom?.setImageResource(R.mipmap.ic_video_cancel)
                                    receiveTextBinding?.tvCustom?.text=context.getString(R.string.call_cancel)
                                    receiveTextBinding?.tvCustom?.setTextColor(ContextCompat.getColor(context, R.color.f9881e))
                                }
                                receiveTextBinding?.tvCustom?.setOnClickListener{
                                    callAgain(msg)
                                }
                            }else if(msg.msgType == 11){//自定义通话消息 11
                               // Incoming type 11 always shows the cancelled voice-call state,
                               // with no stored record consulted.
                               receiveTextBinding?.llCustom?.visibility=View.VISIBLE
                                receiveTextBinding?.ivCustom?.setImageResource(R.mipmap.ic_voice_cancel)
                                receiveTextBinding?.tvCustom?.text=context.getString(R.string.call_cancel)
                                receiveTextBinding?.tvCustom?.setTextColor(ContextCompat.getColor(context, R.color.f9881e))
                                receiveTextBinding?.tvCustom?.setOnClickListener{
                                    callAgain(msg)
                                }
                            } else if (msg.msgType == 6) { //图片消息
                                // Same image handling as the outgoing side, drawn into
                                // receivePhoto.
                                receiveTextBinding?.cvImImage?.visibility=View.VISIBLE
                                val url: String? = StringUtils.decode(msg.message)
                                Glide.with(context).load(url).into(receiveTextBinding?.receivePhoto!!)
                                receiveTextBinding?.receivePhoto?.setOnClickListener {
                                    gotoImageActivity(url)

                                }
                                receiveTextBinding?.receivePhoto?.setOnLongClickListener {
                                    initLongClickListener(it,position,model)
                                    true
                                }
                            } else if (msg.msgType == 7) { //视频消息
                                // Same video thumbnail rule as the outgoing side, taking the frame
                                // at 4 seconds, drawn into receiveVideo.
                                receiveTextBinding?.cvImVideo?.visibility=View.VISIBLE
                                val url = StringUtils.decode(msg.message)

                                Glide.with(context).setDefaultRequestOptions(
                                    RequestOptions().frame(4000000)
                                ).load(url).placeholder(R.mipmap.ic_zv_video).into(receiveTextBinding?.receiveVideo!!)

                                receiveTextBinding?.receiveVideo?.setOnClickListener{
                                    playVideo(url)
                                }
                                receiveTextBinding?.receiveVideo?.setOnLongClickListener {
                                    initLongClickListener(it,position,model)
                                    true
                                }
                            }  else if (msg.msgType == 9) {//语音消息
                                // Incoming voice clip: the bean is parsed from the decoded
                                // msg.message first. If that throws, the whole decoded body is
                                // parsed as the bean instead, so the payload can be nested or be
                                // the body itself.
                                receiveTextBinding?.audioContentLl?.visibility = View.VISIBLE
                                var messageBean: AdvanceMessageBean?
                                try {
                                    messageBean = GsonUtils.createJson().fromJson(
                                        StringUtils.decode(msg.message),
                                        AdvanceMessageBean::class.java
                                    )
                                } catch (e: java.lang.Exception) {
                                    messageBean = GsonUtils.createJson().fromJson(
                                        StringUtils.decode(message),
                                        AdvanceMessageBean::class.java
                                    )
                                }
                                if (messageBean?.isPlaying?.value == true) {
                                    receiveTextBinding?.audioPlayIv?.setBackgroundResource(R.drawable.zimkit_play_receive_audio)
                                    animationDrawable = receiveTextBinding?.audioPlayIv?.background as AnimationDrawable
                                    animationDrawable?.start()
                                }
                                // A null or zero duration is fetched asynchronously from the
                                // player using the audio path. The callback writes the result onto
                                // this bean, which the click listener also holds, and into
                                // audioTimeTv, showing 0 if it is still null.
                                if (messageBean?.duration != null && messageBean.duration != 0) {
                                    receiveTextBinding?.audioTimeTv?.setText(messageBean!!.duration.toString())
                                } else {
                                    // A val copy of the var gives the callback lambda a stable
                                    // reference to capture.
                                    val finalMessageBean: AdvanceMessageBean? = messageBean
                                    ZIMKitAudioPlayer.getInstance().startGetDuration(messageBean?.message) { duration ->
                                        finalMessageBean?.duration = duration
                                        receiveTextBinding?.audioTimeTv?.setText((finalMessageBean?.duration?:0).toString())
                                    }
                                }
                                // As on the outgoing side, this observer stops the held animation
                                // and restores the static receive icon when isPlaying turns false.
                                messageBean?.isPlaying?.observe(context as FragmentActivity) { model: Boolean ->
                                    if (!model) {
                                        animationDrawable?.stop()
                                        receiveTextBinding?.audioPlayIv?.setBackgroundResource(R.drawable.zimkit_icon_audio_receive_3)
                                    }
                                }
                                receiveTextBinding?.audioContentLl?.setOnClickListener{
                                    // Passes isMine, which is false here, so voiceClickListener
                                    // picks the receive animation.
                                    receiveTextBinding?.audioPlayIv?.let { voiceClickListener(it, isMine, messageBean) }
                                }
                            }else {
                                // An unknown type on the incoming side hides the avatar and shows
                                // the upgrade_latest prompt.
                                receiveTextBinding?.rlAuthMessage?.visibility = View.VISIBLE
                                receiveTextBinding?.ivAvatar?.visibility = View.GONE
                                receiveTextBinding?.tvAuthMessage?.setText(context.getString(R.string.upgrade_latest))
                            }
                        } catch (e: Exception) {
                            try {
                                // Same fallback as the outgoing side, but the text names the
                                // follower through follow_to_you.
                                val jsonObject = JSONObject(message)
                                val followMessage =
                                    GsonUtils.createJson().fromJson(jsonObject.getJSONObject("message").toString(), ZIMFollowMessage::class.java)
                                if (followMessage != null && !followMessage.followId.isNullOrEmpty()) {
                                    receiveTextBinding?.rlAuthMessage?.visibility = View.VISIBLE
                                    receiveTextBinding?.ivAvatar?.visibility = View.GONE
                                    if (!followMessage.beFollowId.isNullOrEmpty()) {
                                        receiveTextBinding?.tvAuthMessage?.setText(
                                            context.getString(
                                                R.string.follow_to_you,
                                                followMessage.followName
                                            )
                                        )
                                    } else {
                                        receiveTextBinding?.tvAuthMessage?.setText(context.getString(R.string.upgrade_latest))
                                    }
                                } else {
                                    receiveTextBinding?.tvAuthMessage?.setText(context.getString(R.string.upgrade_latest))
                                }
                            } catch (ex: Exception) {

                            }

                        }
                    } else if (message!!.indexOf("giftName") >= 0 && message!!.indexOf("giftId") >= 0) {//送礼物
                        // Incoming gift detection matches the bare words giftName and giftId
                        // without quotes. It is therefore looser than the outgoing test and can
                        // match those words anywhere in the body.
                        val giftMessage = GsonUtils.createJson().fromJson<ZIMGiftMessage>(message, GiftMessageTypeToken().type)
                        if (giftMessage != null && giftMessage.giftId != null) {
                            receiveTextBinding?.rlGiftLayout?.visibility = View.VISIBLE
                            receiveTextBinding?.tvSendYou?.setText(
                                context.getString(
                                    R.string.send_to_you,
                                    giftMessage.giftName
                                )
                            )
                            receiveTextBinding?.tvSendPrice?.setText("(" + context.getString(R.string.coins_tips, giftMessage.giftPrice) + ")")
                            Glide.with(context).load(giftMessage.giftImage).into(receiveTextBinding?.ivGift!!)
                        } else {
                            receiveTextBinding?.tvMessage?.visibility = View.VISIBLE
                            receiveTextBinding?.ivArrow?.visibility=View.VISIBLE
                        }
                    } else {
                        receiveTextBinding?.tvMessage?.visibility = View.VISIBLE
                        receiveTextBinding?.ivArrow?.visibility=View.VISIBLE
                    }

                   // The long press is attached to the incoming text bubble on every bind,
                   // whichever section is visible.
                   receiveTextBinding?.tvMessage?.setOnLongClickListener {
                        initLongClickListener(it,position,model)
                        true
                    }
                }
            }
        }
    }


    /**
     * The clip this holder last started. voiceClickListener clears its playing flag before
     * stopping the player. The field belongs to this holder instance, so it is null in a holder
     * that has not started a clip.
     */
    private var modelPlaying: AdvanceMessageBean? = null
    /**
     * The animation most recently started by bind or voiceClickListener. The isPlaying observers
     * stop whichever drawable is held here when their clip stops.
     */
    private var animationDrawable: AnimationDrawable? = null


    /**
     * Opens the video preview with a one-item list at index 0. A null URL becomes an empty string.
     */
    private fun playVideo(videoUrl: String?){
        val mediaList = ArrayList<UserDetailMedia>()
        val media = UserDetailMedia(url = videoUrl ?: "")
        mediaList.add(media)
        RouteManager.startVideoPreview(0, mediaList, true, false, "")
    }

    /**
     * Opens the picture preview for a single image at index 0. A null URL becomes an empty string.
     */
    private fun gotoImageActivity(imgUrl:String?){
        val previews=ArrayList<PicturePreviewBean>()
        previews.add(PicturePreviewBean(imgUrl?:"", null))
        RouteManager.startPicturePreview(0, previews, false, "")
    }
    
    /**
     * @param audioMessageModel IM 音频消息体
     */
    private fun voiceClickListener(ivAudioPlay: ImageView, isSend: Boolean, audioMessageModel: AdvanceMessageBean?) {
        // Toggle logic. A null or empty audio path does nothing. If the player is already playing,
        // the previous clip is flagged stopped and playback stops; when that clip had this same
        // path, stopping is the whole action, so a second tap on a playing clip stops it.
        // Otherwise this clip becomes modelPlaying and starts from the beginning.
        val audioPath = audioMessageModel?.message
        if (audioPath.isNullOrEmpty()) {
            return
        }
        val audioPlayer = ZIMKitAudioPlayer.getInstance()
        if (ZIMKitAudioPlayer.getInstance().isPlaying) {
            modelPlaying?.setPlaying(false)
            ZIMKitAudioPlayer.getInstance().stopPlay()
            // TextUtils.equals is null-safe and treats two nulls as equal, so a player without a
            // path compares cleanly.
            if (TextUtils.equals(audioPlayer.path, audioPath)) {
                return
            }
        }

        modelPlaying = audioMessageModel
        // The direction branch below replaces this first background with the send or receive
        // animation.
        ivAudioPlay.setBackgroundResource(R.drawable.zimkit_play_send_audio)
        if (isSend) {
            ivAudioPlay.setBackgroundResource(R.drawable.zimkit_play_send_audio)
        } else {
            ivAudioPlay.setBackgroundResource(R.drawable.zimkit_play_receive_audio)
        }
        // The cast requires the chosen resource to be an animation-list. The field is shared with
        // the bind observers so they can stop this animation.
        animationDrawable = ivAudioPlay.background as AnimationDrawable
        animationDrawable?.start()


        // The clip is flagged as playing before playback starts. The lambda passed to startUrl
        // clears the flag when the player invokes it.
        audioMessageModel?.setPlaying(true)
        // true 为开启扬声器播放
        setAudioPlayByEarPhone(ZIMKitSPUtils.getBoolean("audioPlayMode", true))
        // The audio route is re-read from the audioPlayMode preference before every playback,
        // defaulting to true, which means speaker.
        ZIMKitAudioPlayer.getInstance().startUrl(audioPath) {
            audioMessageModel?.setPlaying(false)
        }
    }

    /**
     * Changes the device-wide route through AudioManager, not just this player. true turns the
     * speakerphone on with MODE_NORMAL. false turns it off with MODE_IN_COMMUNICATION, which sends
     * playback to the earpiece. The cast requires the holder's context to be a FragmentActivity.
     */
    fun setAudioPlayByEarPhone(isSpeaker: Boolean) {
        val audioManager = (context as FragmentActivity).getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (isSpeaker) {
            // 开启扬声器播放
            audioManager.isSpeakerphoneOn = true
            audioManager.mode = AudioManager.MODE_NORMAL
        } else {
            // 使用听筒播放
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        }
    }

    /**
     * Builds the icon and label for a call record whose message holds a duration in seconds. The
     * seconds are multiplied by 1000 and formatted as a UTC time so no local offset is added.
     * Above 3,600,000 ms it uses HH:mm:ss, so "3725" gives 3,725,000 ms and 01:02:05; otherwise
     * mm:ss, so "75" gives 75,000 ms and 01:15. A non-numeric message throws
     * NumberFormatException, which bind's catch absorbs.
     */
    fun getCustomMessage(context: Context,bean:MyIMCustomMessage):CallTypeBean?{
        var time = bean.message
        if(bean.message.isNullOrEmpty()){
            time=""
        }else{
            val formatter = if (bean.message.toLong()*1000 > 3600000) {
                SimpleDateFormat("HH:mm:ss", Locale.CHINA)
            } else {
                SimpleDateFormat("mm:ss", Locale.CHINA)
            }
            // 按时长格式化，不受本地时区影响
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            time =formatter.format(bean.message.toLong()*1000)
        }
        // Types 2 and 3 append the formatted duration to the call label. Types 100 and 101 have
        // fixed labels with no time. Type 1 returns icon 0 with the raw message, and any other
        // type returns null.
        return when(bean.msgType){
            1-> CallTypeBean(0,bean.message)
            2-> CallTypeBean(
                R.mipmap.ic_custom_video,context.getString(R.string.video_call)+"  "+time)
            3-> CallTypeBean(
                R.mipmap.ic_custom_voice,context.getString(R.string.voice_call)+"  "+time)
            100-> CallTypeBean(R.mipmap.ic_video_cancel,context.getString(R.string.call_cancel))
            101-> CallTypeBean(R.mipmap.ic_video_cancel,context.getString(R.string.call_reject))
            else->null

        }
    }

    /**
     * Posts one of two IM events: 18 for types 2, 10, 100 and 101, and 19 for types 3 and 11. Any
     * other type posts nothing. The event carries only its code, with every other argument null.
     */
    fun callAgain(bean:MyIMCustomMessage){
        if (bean.msgType == 2||bean.msgType == 10||bean.msgType == 100||bean.msgType == 101) {//视频通话
            EventBusUtils.sendIMEvent(EventIMBean(18, null, null, null, null))
        }else if (bean.msgType == 3||bean.msgType == 11) {//语音通话
            EventBusUtils.sendIMEvent(EventIMBean(19, null, null, null, null))
        }
    }
}
