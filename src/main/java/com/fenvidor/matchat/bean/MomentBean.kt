/*
 * Holds one moment entry (the author's profile, the post content, its media and its counters) and
 * carries it between Android components through a Parcel. Several getters fill derived properties
 * (textBg, allList, image, images) on first use and store the result back, so later calls,
 * parceling and equality all see the filled values. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. Nullable Longs, country and allList each go behind
 * an int marker, 0 for null and 1 for present. isUseFreeCall reads shared state from
 * UserInfoManager, so its result can change without this object changing.
 */
package com.fenvidor.matchat.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fenvidor.matchat.R
import com.fenvidor.matchat.user.UserInfoManager

/**
 * The explicit equals, hashCode and toString below take the place of the ones a data class would
 * otherwise generate, so any new property must be added to each of them, and to both parcel
 * methods, by hand.
 */
data class MomentBean(
    var id: String = "",
    var accountId: String? = "",
    var nickName: String? = "",
    var country: CountryDetail? = null,
    var birth: Long? = 0,
    var gender: String? = "",
    var content: String? = "",
    var avatar: String? = "",
    var high: String = "",
    var freeCall: Int = 0,

    var platformAuth: Boolean = false,
    var like: Boolean = false,
    var realPersonAuth: Boolean = false,
    var follow: Boolean = false,

    var online: Boolean = false,
    var busy: Boolean = false,

    var images: ArrayList<String>? = null,
    var video: String? = "",
    var image: String?="",
    var textBg: Int = 0,
    var createTime: Long? = 0,
    var updateTime: Long? = 0,
    var publishTime: Long? = 0,
    var vip: Boolean = false,

    var score: Int = 0,
    var status: Int = 0,
    var initViewCount: Int = 0,
    var realViewCount: Int = 0,
    var viewUserCount: Int = 0,
    var initLikeCount: Int = 0,
    var realLikeCount: Int = 0,
    var commentCount: Int = 0,
    var auto: Boolean = false,
    var allList: ArrayList<UserDetailMedia>? = null
) : Parcelable {

    /**
     * 是否可以免费拨打
     */
    val isUseFreeCall: Boolean
        get() = freeCall > 0 && UserInfoManager.myFreeCallNum > 0

    /**
     * An unset background is 0. The first call picks one at random and stores it in textBg, so the
     * same moment keeps its background when it is bound again. For example, with list [a, b, c]
     * and textBg 0, a result of b is stored and every later call returns b, even with a different
     * list.
     */
    fun getMomentTextBg(list: ArrayList<Int>): Int {
        if (textBg == 0) {
            textBg = textRandom(list)
        }
        return textBg
    }

    /**
     * With an empty list the result falls back to R.mipmap.ic_moment_text1; otherwise every
     * element is equally likely.
     */
    fun textRandom(list: ArrayList<Int>): Int {
        if (list.isEmpty()) {
            return R.mipmap.ic_moment_text1
        }
        // For size 3 the range is 0..2, so index always stays inside the list.
        var index = (0 until list.size).random()
        return list[index]
    }

    /**
     * Builds one combined media list on the first call: the video goes first with type "VIDEO",
     * then each image with UserDetailMedia's default type. For video "v" and images [a, b] the
     * result is [v, a, b]. A non-empty list that came from the server or from a parcel is returned
     * unchanged. If there is neither video nor image, an empty list is returned and the next call
     * tries to build it again.
     */
    fun getAllLists(): ArrayList<UserDetailMedia> {
        if (allList.isNullOrEmpty()) {
            // An existing empty list is reused rather than replaced, so a caller that already
            // holds that instance sees the added items.
            if (allList == null) {
                allList = arrayListOf()
            }
            if (!video.isNullOrEmpty()) {
                allList?.add(UserDetailMedia(url = video!!, type = "VIDEO"))
            }
            images?.forEach {
                allList?.add(UserDetailMedia(url = it))
            }
        }
        // allList cannot be null here, because the branch above creates it whenever it was null.
        return allList!!
    }

    /**
     * When no cover image is set, the first entry of images is copied into image. The choice then
     * persists and is also written to a parcel.
     */
    fun getImg(): String? {
        if (image.isNullOrEmpty()) {
            if (!images.isNullOrEmpty()){
                image=images!![0]
            }
        }
        return image
    }

    /**
     * Never returns null. A missing list is replaced by a stored empty one, so anything a caller
     * adds ends up in images.
     */
    fun getImgList(): ArrayList<String> {
        if (images == null)
            images = ArrayList()
        return images!!
    }

    /**
     * Positional arguments follow the primary constructor's declaration order and are evaluated
     * left to right, which makes this read order exactly the write order of writeToParcel.
     * Booleans come back from ints, where any nonzero value is true. The `!!` reads for id and
     * high rely on those being written from non-null Strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<CountryDetail>().createFromParcel(parcel),
        if (parcel.readInt()==0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
       if (parcel.readInt()==0) null else arrayListOf<UserDetailMedia>().apply {
           // allList is framed as marker, then count, then items, so null and empty stay distinct.
           // Marker 1 with count 0 yields an empty list, while marker 0 reads nothing further.
           val size=parcel.readInt()
           // Each item is read by UserDetailMedia.CREATOR, which must consume exactly what
           // UserDetailMedia.writeToParcel wrote, or every later read is shifted.
           for(i in 0 until size){
               add(UserDetailMedia.CREATOR.createFromParcel(parcel))
           }
       }
    )

    /**
     * Any change to the order or count of writes here must be made identically in the Parcel
     * constructor, since the format carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accountId)
        parcel.writeString(nickName)
        // The marker comes before country's own fields, so the reader knows whether
        // parcelableCreator<CountryDetail>() should consume anything.
        if (country==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            country?.writeToParcel(parcel, flags)
        }
        // birth, createTime, updateTime and publishTime all use the same pattern: marker 0 for
        // null, otherwise marker 1 followed by the long.
        if(birth==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(birth!!)
        }
        parcel.writeString(gender)
        parcel.writeString(content)
        parcel.writeString(avatar)
        parcel.writeString(high)
        parcel.writeInt(freeCall)
        parcel.writeInt(if (platformAuth) 1 else 0)
        parcel.writeInt(if (like) 1 else 0)
        parcel.writeInt(if (realPersonAuth) 1 else 0)
        parcel.writeInt(if (follow) 1 else 0)
        parcel.writeInt(if (online) 1 else 0)
        parcel.writeInt(if (busy) 1 else 0)
        // A null list is written with length -1, and createStringArrayList turns that back into
        // null, so null and empty survive the round trip separately.
        parcel.writeStringList(images)
        parcel.writeString(video)
        parcel.writeString(image)
        // The random background chosen by getMomentTextBg is written here, so the receiving side
        // shows the same background.
        parcel.writeInt(textBg)
        if(createTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        if(updateTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        }
        if(publishTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(publishTime!!)
        }
        parcel.writeInt(if (vip) 1 else 0)
        parcel.writeInt(score)
        parcel.writeInt(status)
        parcel.writeInt(initViewCount)
        parcel.writeInt(realViewCount)
        parcel.writeInt(viewUserCount)
        parcel.writeInt(initLikeCount)
        parcel.writeInt(realLikeCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(if (auto) 1 else 0)
        // The count is written before the items, so the reader knows how many UserDetailMedia
        // records follow.
        if(allList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            val size=allList!!.size
            parcel.writeInt(size)
            for(i in 0 until size){
                allList!![i].writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Lists are compared element by element through ArrayList.equals, and country through
     * CountryDetail's own equals. Calling getImg, getAllLists or getMomentTextBg can make two
     * formerly equal beans differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentBean) return false

        if (id != other.id) return false
        if (accountId != other.accountId) return false
        if (nickName != other.nickName) return false
        if (country != other.country) return false
        if (birth != other.birth) return false
        if (gender != other.gender) return false
        if (content != other.content) return false
        if (avatar != other.avatar) return false
        if (high != other.high) return false
        if (freeCall != other.freeCall) return false
        if (platformAuth != other.platformAuth) return false
        if (like != other.like) return false
        if (realPersonAuth != other.realPersonAuth) return false
        if (follow != other.follow) return false
        if (online != other.online) return false
        if (busy != other.busy) return false
        if (images != other.images) return false
        if (video != other.video) return false
        if (image != other.image) return false
        if (textBg != other.textBg) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        if (publishTime != other.publishTime) return false
        if (vip != other.vip) return false
        if (score != other.score) return false
        if (status != other.status) return false
        if (initViewCount != other.initViewCount) return false
        if (realViewCount != other.realViewCount) return false
        if (viewUserCount != other.viewUserCount) return false
        if (initLikeCount != other.initLikeCount) return false
        if (realLikeCount != other.realLikeCount) return false
        if (commentCount != other.commentCount) return false
        if (auto != other.auto) return false
        if (allList != other.allList) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 accumulation with 0 for null and 1/0 for booleans, over the
     * same properties equals compares. All properties are mutable, and the lazy getters also
     * mutate them, so the hash can change while an instance sits in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (birth?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + high.hashCode()
        result = 31 * result + freeCall
        result = 31 * result + (if (platformAuth) 1 else 0)
        result = 31 * result + (if (like) 1 else 0)
        result = 31 * result + (if (realPersonAuth) 1 else 0)
        result = 31 * result + (if (follow) 1 else 0)
        result = 31 * result + (if (online) 1 else 0)
        result = 31 * result + (if (busy) 1 else 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result +(image?.hashCode() ?: 0)
        result = 31 * result + textBg
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (publishTime?.hashCode() ?: 0)
        result = 31 * result + (if (vip) 1 else 0)
        result = 31 * result + score
        result = 31 * result + status
        result = 31 * result + initViewCount
        result = 31 * result + realViewCount
        result = 31 * result + viewUserCount
        result = 31 * result + initLikeCount
        result = 31 * result + realLikeCount
        result = 31 * result + commentCount
        result = 31 * result + (if (auto) 1 else 0)
        result = 31 * result + (allList?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including the nested lists and country through their own toString.
     */
    override fun toString(): String {
        return "MomentBean(" +
                "id=$id, " +
                "accountId=$accountId, " +
                "nickName=$nickName, " +
                "country=$country, " +
                "birth=$birth, " +
                "gender=$gender, " +
                "content=$content, " +
                "avatar=$avatar, " +
                "high=$high, freeCall=$freeCall, " +
                "platformAuth=$platformAuth, " +
                "like=$like, " +
                "realPersonAuth=$realPersonAuth, " +
                "follow=$follow, " +
                "online=$online, " +
                "busy=$busy, " +
                "images=$images, " +
                "video=$video, " +
                "image=$image, " +
                "textBg=$textBg, " +
                "createTime=$createTime, " +
                "updateTime=$updateTime, " +
                "publishTime=$publishTime, " +
                "vip=$vip, " +
                "score=$score, " +
                "status=$status, " +
                "initViewCount=$initViewCount, " +
                "realViewCount=$realViewCount, " +
                "viewUserCount=$viewUserCount, " +
                "initLikeCount=$initLikeCount, " +
                "realLikeCount=$realLikeCount, " +
                "commentCount=$commentCount, " +
                "auto=$auto, " +
                "allList=$allList" +
                ")"
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so that Android finds it as the static Creator field
     * when it unparcels a MomentBean.
     */
    companion object CREATOR : Parcelable.Creator<MomentBean> {
        override fun createFromParcel(parcel: Parcel): MomentBean {
            return MomentBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size; the framework fills it with instances
         * afterwards.
         */
        override fun newArray(size: Int): Array<MomentBean?> {
            return arrayOfNulls(size)
        }
    }
}
