/*
 * Binds AdvanceMessageBean items into one row layout that shows a text bubble, a photo or a voice
 * clip depending on msgType, beside the current user's avatar. Voice clips play through the shared
 * ZIMKitAudioPlayer, and each item's isPlaying LiveData stops the play animation when it turns
 * false. Observers are tracked per view holder so a rebind first detaches the previous one. Taps
 * go to itemListener and moreListener.
 */
package com.fenvidor.matchat.ui.chat

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.AdvanceMessageBean
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.extension.loadImage
import com.fenvidor.matchat.zego.common.utils.ZIMKitSPUtils
import com.fenvidor.matchat.zego.components.message.widget.ZIMKitAudioPlayer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File

class AdvanceMessageAdapter(var fragmentActivity: FragmentActivity) :
  BaseQuickAdapter<AdvanceMessageBean, BaseViewHolder>(
    R.layout.item_advance_message,
  ) {

  /**
   * Shared by all rows and replaced whenever a voice animation starts, so stop() acts on the most
   * recently started animation.
   */
  private var animationDrawable: AnimationDrawable? = null

  var itemListener: ((item: AdvanceMessageBean, pos: Int) -> Unit)? = null
  private var modelPlaying: AdvanceMessageBean? = null
  /**
   * Maps each holder to a callback that removes the observer it last registered.
   */
  private val audioObservers = HashMap<BaseViewHolder, () -> Unit>()
  var moreListener: ((item: AdvanceMessageBean, pos: Int) -> Unit)? = null
  var avatar: String = ""

  /**
   * Read once at construction, so rows keep this avatar even if the user's info changes later.
   */
  init {
    avatar = UserInfoManager.userInfoBean.avatar
  }

  override fun convert(holder: BaseViewHolder, item: AdvanceMessageBean) {
    val pos = holder.layoutPosition
    if (pos == 0) {
      // 第一个item需要有顶部padding
      holder.itemView.setPadding(0.dp, 20.dp, 0.dp, 18.dp)
    } else {
      holder.itemView.setPadding(0.dp, 0.dp, 0.dp, 18.dp)
    }

    holder.getView<ImageView>(R.id.iv_avatar).loadImage(avatar) {
      diskCachePolicy(CachePolicy.ENABLED)
    }

    val llMessage = holder.getView<LinearLayout>(R.id.ll_message)
    val tvMessage = holder.getView<TextView>(R.id.tv_message)
    val cvPhoto = holder.getView<CardView>(R.id.cv_photo)
    val sendPhoto = holder.getView<ImageView>(R.id.send_photo)

    val llAudioContent = holder.getView<LinearLayout>(R.id.ll_audio_content)
    val tvAudioTime = holder.getView<TextView>(R.id.tv_audio_time)
    val ivAudioPlay = holder.getView<ImageView>(R.id.iv_audio_play)
    val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
    val ivMore = holder.getView<ImageView>(R.id.iv_more)

    // Detaches the observer from this holder's previous item so a recycled row ignores another
    // item's playback state; nothing runs if no entry exists.
    audioObservers.remove(holder)?.invoke()
    // Hides every variant first so only the one matching msgType shows; an unknown type leaves
    // only avatar and more button.
    llMessage.visibility = View.GONE
    cvPhoto.visibility = View.GONE
    llAudioContent.visibility = View.GONE
    ivArrow.visibility = View.GONE

    when (item.msgType) {
      1 -> {
        llMessage.visibility = View.VISIBLE
        tvMessage.text = item.message
      }

      2 -> {
        cvPhoto.visibility = View.VISIBLE
        // With no message value the photo is loaded from the local file path through Coil;
        // otherwise message goes to loadImage.
        if (item.message.isNullOrEmpty()) {
          val file = File(item.local)
          val context = sendPhoto.context
          val request =
            ImageRequest.Builder(context)
              .data(file)
              .target(sendPhoto)
              .build()
          // Request the image to be loaded and displayed.
          Coil.imageLoader(context).enqueue(request)
        } else {
          sendPhoto.loadImage(item.message)
        }
      }

      3 -> {
        llAudioContent.visibility = View.VISIBLE
        // Restarts the animation when a row is rebound while its clip is still playing, such as
        // after scrolling back.
        if (item.isPlaying.value == true) {
          ivAudioPlay.setBackgroundResource(R.drawable.zimkit_play_send_audio)
          animationDrawable = ivAudioPlay.background as AnimationDrawable
          animationDrawable?.start()
        }
        tvAudioTime.text = "${item.duration ?: 0}"

        val isPlaying = item.isPlaying
        // Only the false case is handled; starting the animation is done by voiceClickListener or
        // the check above.
        val observer = Observer<Boolean> {
          if (!it) {
            animationDrawable?.stop()
            ivAudioPlay.setBackgroundResource(R.drawable.zimkit_icon_audio_send_3)
          }
        }
        // The activity is the owner, so without the removal stored below the observer would
        // outlive the rebind.
        isPlaying.observe(fragmentActivity, observer)
        audioObservers[holder] = { isPlaying.removeObserver(observer) }
      }
    }

    ivMore.throttleFirst {
      // Reads layoutPosition at tap time, so the position stays current after inserts or removals.
      moreListener?.invoke(item, holder.layoutPosition)
    }

    holder.itemView.throttleFirst {
      if (item.msgType == 3){
        voiceClickListener(ivAudioPlay, item)
      }

      itemListener?.invoke(item, holder.layoutPosition)
    }
  }

  /** 播放音频 优先使用 message，为空时使用本地路径 */
  internal fun voiceClickListener(ivAudioPlay: ImageView, audioMessageModel: AdvanceMessageBean) {
    var voicePath = audioMessageModel.message
    if (voicePath.isNullOrEmpty()) {
      voicePath = audioMessageModel.local
    }
    // Both sources null or empty: the tap is ignored and no state changes.
    if (voicePath.isNullOrEmpty()) {
      return
    }

    // The previous clip is stopped and its item marked not playing first, so playback started here
    // never overlaps.
    if (ZIMKitAudioPlayer.getInstance().isPlaying) {
      modelPlaying?.setPlaying(false)
      ZIMKitAudioPlayer.getInstance().stopPlay()

      // 再次点击正在播放的音频时仅停止播放
      if (TextUtils.equals(ZIMKitAudioPlayer.getInstance().path, voicePath)) {
        return
      }
    }

    modelPlaying = audioMessageModel
    ivAudioPlay.setBackgroundResource(R.drawable.zimkit_play_send_audio)
    animationDrawable = ivAudioPlay.background as AnimationDrawable
    animationDrawable?.start()

    // When the completion callback sets false, the observer from convert stops the animation and
    // restores the icon.
    audioMessageModel.setPlaying(true)
    // The stored preference defaults to true (speaker) when unset.
    setAudioPlayByEarPhone(ZIMKitSPUtils.getBoolean("audioPlayMode", true))
    ZIMKitAudioPlayer.getInstance().startPlay(
      voicePath,
    ) { mp -> audioMessageModel.setPlaying(false) }
  }

  /**
   * True uses the loudspeaker in normal mode; false turns it off and switches to communication
   * mode, routing audio to the earpiece.
   */
  fun setAudioPlayByEarPhone(isSpeaker: Boolean) {
    val audioManager =
      fragmentActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    if (isSpeaker) {
      audioManager.setSpeakerphoneOn(true)
      audioManager.mode = AudioManager.MODE_NORMAL
    } else {
      audioManager.setSpeakerphoneOn(false)
      audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }
  }
}
