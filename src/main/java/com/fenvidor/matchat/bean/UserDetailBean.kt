/*
 * Holds one user's profile as a mutable data class that is both a multi-item adapter entry and an
 * Android Parcelable. writeToParcel flattens every constructor property into a fixed sequence, and
 * the nested Creator reads that sequence back in the same order and rebuilds the object
 * positionally, so the two must always change together. Nullable flags, numbers and nested objects
 * are written as a presence int (0 for null, or 1 followed by the value), and lists also carry
 * their size. The helper methods derive display values from the raw fields.
 * getPicturePreviewList() and getTagList() fill fields lazily, which changes equals, hashCode and
 * later parcels; coinsAmount is declared in the body, so none of those paths include it.
 */
package com.fenvidor.matchat.bean

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Every parameter has a default, so an instance can be built with no arguments. Nullable types
 * keep "absent" apart from false, 0 or empty, and the parcel format preserves that difference
 * through presence flags. Because equals, hashCode and toString are written out below, the
 * compiler does not generate them, but copy() and componentN() are still generated from this list.
 */
data class UserDetailBean(
    var avatar: String = "",
    var accountStatus: String ="",
    var gender: String="",
    var id:String= "",
    var mobilePhone: String= "",
    var nickName :String?= "",
    var status : Boolean = false,
    var platformAuth :Boolean? =null,
    var realPersonAuth : Boolean?= null,
    var complate: Boolean = false,
    var regTime : String = "",
    var createTime: String? = "",
    var updateTime : String = "",
    var osType: String = "",
    var appChannel : String = "",
    var deviceId :String = "",
    var ipAddress : String = "",
    var online : Boolean ?= false,
    var test : Int?  = 0,
    var freeCall: Int = 0,
    var busy: Boolean ? = false,
    var follow : Boolean = false,
    var block : Boolean ?= false ,
    var blocked: Boolean ? = false,
    var guest: Boolean ? = false,
    var birth : Long ?= 0L,
    var high :String ="",
    var weight : String = "",
    var tags: String? = null,
    var tagsList : ArrayList<String>? = null,
    var voiceSloganUrl : String? = null,
    var slogan: String = "",
    var code : String ? = "",
    var image:String = "",
    var language : String = "",
    var location : String = "",
    var callRate : Double = 0.0,
    var messageRate :Double = 0.0,
    var followCount : String = "0",
    var fansCount : String = "0",
    var images :  ArrayList<UserDetailMedia>? = null,
    var previewList : ArrayList<PicturePreviewBean> = ArrayList(),
    var videos : ArrayList<UserDetailMedia>? = null,
    var privateGalleries : ArrayList<UserDetailMedia>? = null,
    var levelDetail: LevelDetailBean? = null,
    var vipStatus : String? = null,
    var country : String ? = null,
    var countryDetail: CountryDetail? = null,
    var isSend : Boolean? = null,
    var guildCreator:Boolean? = false,
    var joinedGuild: Boolean ? =false,
    var guildCreatorId: Long? = null,
    var isBanner:Boolean? = false,
    var f1: Boolean? = false,
   var userId:String = "",
   var name: String? = "",
   var img: String = "",
):MultiItemEntity , Parcelable{
    // Android looks up Parcelables through a static field named CREATOR; @JvmField makes it a
    // plain static field on UserDetailBean instead of a getter on the companion object.
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<UserDetailBean> = Creator()
    }

    // Reads values in exactly the order writeToParcel writes them. A single read added, removed or
    // reordered on either side shifts every later value, and the result is wrong field contents or
    // a failed read further on.
    class Creator : Parcelable.Creator<UserDetailBean>{
            /**
             * Every value is read into a local first and the object is built once at the end,
             * because the constructor needs all of its arguments together.
             */
            override fun createFromParcel(parcel: Parcel): UserDetailBean {
              val avatar :String?= parcel.readString()
              val accountStatus:String? = parcel.readString()
              val gender: String? = parcel.readString()
              val id:String? = parcel.readString()
              val mobilePhone : String? = parcel.readString()
              val nickName: String? = parcel.readString()
              // Plain Boolean fields travel as one int, and any nonzero value reads as true.
              val status: Boolean = parcel.readInt() != 0
              // Nullable Boolean pattern: the first int is the presence flag and the second is the
              // value. For example, 1,0 gives false, 1,1 gives true, and a single 0 gives null
              // with no second int consumed.
              val platformAuth : Boolean? = if(parcel.readInt() != 0)  parcel.readInt() != 0 !!else null
              val realPersonAuth : Boolean? = if(parcel.readInt() != 0) parcel.readInt() != 0 !! else null
              val complate: Boolean = parcel.readInt() != 0
              val regTime :String? =parcel.readString()
              val createTime: String? = parcel.readString()
              val updateTime : String?= parcel.readString()
              val osType :String? = parcel.readString()
              val appChannel :String? = parcel.readString()
              val deviceId :String? =  parcel.readString()
              val ipAddress: String? = parcel.readString()
              val online : Boolean ?= if(parcel.readInt() !=0) parcel.readInt() != 0 !! else null
              // Same presence flag, but the payload is the Int itself, so a stored test of 5
              // arrives as the ints 1,5.
              val test: Int ?= if(parcel.readInt() !=0) parcel.readInt() else null
              val freeCall:Int = parcel.readInt()
              val busy: Boolean? = if(parcel.readInt() != 0) parcel.readInt() != 0 !! else  null
              val follow :Boolean = parcel.readInt()!= 0
              val block: Boolean ? = if(parcel.readInt() !=0) parcel.readInt() != 0 !! else null
              val blocked : Boolean ? = if(parcel.readInt() != 0) parcel.readInt() != 0 !! else null
              val guest : Boolean ?= if(parcel.readInt() !=0) parcel.readInt() != 0 !! else null
              // The presence flag is an int, but the birth payload is a long, matching writeLong
              // on the write side.
              val birth :Long ?= if(parcel.readInt() !=0) parcel.readLong()  else null
              val high :String ? = parcel.readString()
              val weight : String? = parcel.readString()
              val tags : String? =parcel.readString()
              // writeStringList writes -1 for a null list and createStringArrayList returns null
              // for it, so this list needs no separate presence flag.
              val tagsList: ArrayList<String> ? = parcel.createStringArrayList()
              val voiceSloganUrl : String? = parcel.readString()
              val slogan: String ?= parcel.readString()
              val code :String? = parcel.readString()
              val image:String? = parcel.readString()
              val language : String? = parcel.readString()
              val location : String? = parcel.readString()
              val callRate :Double = parcel.readDouble()
              val messageRate : Double = parcel.readDouble()
              val followCount: String? = parcel.readString()
              val fansCount: String? = parcel.readString()
              // Nullable media list layout: a presence flag, then the size, then each item read by
              // UserDetailMedia's own creator. For example, two images arrive as 1, 2, item, item.
              // Items are read with no class name, so each entry must be exactly a
              // UserDetailMedia.
              val images: ArrayList<UserDetailMedia>? =if(parcel.readInt() != 0) {
                  val size = parcel.readInt()
                  ArrayList<UserDetailMedia>(size).apply {
                      repeat(size){
                          add(UserDetailMedia.CREATOR.createFromParcel(parcel))
                      }
                  }
              }else{
                  null
              }
              // previewList is never null, so it has no presence flag: only a size, then that many
              // items. An empty list is the single int 0.
              val previewListSize: Int= parcel.readInt()
              val previewList: ArrayList<PicturePreviewBean> = ArrayList<PicturePreviewBean>(previewListSize).apply {
                  repeat(previewListSize){
                      // parcelableCreator resolves PicturePreviewBean's Parcelable.Creator from
                      // its type, because no CREATOR reference is written out here.
                      add(parcelableCreator<PicturePreviewBean>().createFromParcel(parcel))
                  }
              }
              val videos:  ArrayList<UserDetailMedia>? = if(parcel.readInt() != 0){
                  val size = parcel.readInt()
                  ArrayList<UserDetailMedia>(size).apply {
                      repeat(size){
                          add(UserDetailMedia.CREATOR.createFromParcel(parcel))
                      }
                  }
              }else{
                  null
              }
              val privateGalleries: ArrayList<UserDetailMedia>? = if(parcel.readInt() != 0){
                  val size = parcel.readInt()
                  ArrayList<UserDetailMedia>(size).apply {
                      repeat(size){
                          add(UserDetailMedia.CREATOR.createFromParcel(parcel))
                      }
                  }
              }else{
                  null
              }
              // A nested object uses a presence flag followed by its own parcel body, read by
              // LevelDetailBean.CREATOR.
              val levelDetail: LevelDetailBean? = if(parcel.readInt()!=0) LevelDetailBean.CREATOR.createFromParcel(parcel) else null
              val vipStatus: String? = parcel.readString()
              val country : String? = parcel.readString()
              // Same flag-then-body layout as levelDetail, with the creator resolved through
              // parcelableCreator.
              val countryDetail:CountryDetail? = if(parcel.readInt() != 0) parcelableCreator<CountryDetail>().createFromParcel(parcel) else null
              val isSend :Boolean? = if(parcel.readInt() != 0)parcel.readInt() !=0 !! else  null
              val guildCreator:Boolean? = if(parcel.readInt() !=0 )parcel.readInt() != 0 !!else null
              val joinedGuild: Boolean ? = if(parcel.readInt()!=0) parcel.readInt() != 0 !! else null
              // Presence flag followed by a long, mirroring the writeLong in writeToParcel.
              val guildCreatorId:Long? =  if(parcel.readInt()!=0) parcel.readLong() else null
              val isBanner: Boolean ? = if(parcel.readInt() != 0)parcel.readInt() != 0 !! else null
              val f1: Boolean ? = if(parcel.readInt() != 0)parcel.readInt() != 0 !! else null
              val userId: String? = parcel.readString()
              val name:String? = parcel.readString()
              val img:String? = parcel.readString()
                // Arguments are positional, so their order must match the constructor declaration.
                // `!!` is applied only to values bound to non-null parameters; nullable ones pass
                // through unchanged.
                return UserDetailBean (
                    avatar!!, accountStatus!!, gender!!, id!!, mobilePhone!!, nickName, status, platformAuth, realPersonAuth, complate, regTime!!, createTime,updateTime!!,osType!!,appChannel!!,deviceId!!,
                    ipAddress!!, online,test,freeCall,busy,follow,block,blocked, guest, birth, high!!, weight!!,tags, tagsList,voiceSloganUrl , slogan!!, code, image!!, language!!,location!!,callRate,
                    messageRate, followCount!!, fansCount!!, images, previewList, videos, privateGalleries, levelDetail,vipStatus, country, countryDetail, isSend,guildCreator,joinedGuild,guildCreatorId, isBanner,f1,
                    userId!!,name ,img!!)
           }
            /**
             * Used by the framework to size arrays of this type; all slots start as null.
             */
            override fun newArray(p0: Int): Array<UserDetailBean?> {
                return  arrayOfNulls<UserDetailBean>(p0)
            }
    }

    // This is the view type for the multi-item adapter. It is 1 only when isBanner is true, and 0
    // for both false and null.
    // 金币余额，领取新用户金币后在本地累加
    var coinsAmount: Int = 0

    override val itemType: Int
        get() = if(this.isBanner == true) 1 else 0

    // Requires both conditions: this user must offer free calls, and the global
    // UserInfoManager.myFreeCallNum must be positive. For example, freeCall = 2 with myFreeCallNum
    // = 0 gives false.
    fun isUseFreeCall():Boolean{
        return  this.freeCall>0&&UserInfoManager.myFreeCallNum>0
    }

    // Exact, case-sensitive comparison, so null, "vip" or any other value gives false.
    fun isVIP():Boolean{
        return this.vipStatus == "VIP"
    }

    // Only the exact string "MALE" counts. An empty or lower-case gender gives false.
    fun isMale():Boolean{
        return this.gender == "MALE"
    }

    // Either verification flag set to true is enough, and null counts as unverified. On failure it
    // shows the private_space_error string through toast before returning false, so calling it has
    // a visible side effect.
    fun openPrivateSpace(context:Context):Boolean{
        if(platformAuth == true || realPersonAuth == true){
            return true
        }else{
            toast(context.getString(R.string.private_space_error))
            return false
        }
    }

    // Returns null when images is null or empty. Otherwise it returns a new list without the
    // entries whose status is 2, and that list can be empty if every entry has status 2. For
    // example, statuses [1, 2, 0] give two items. The stored images list is not changed.
    fun filterImageList():List<UserDetailMedia>?{
        if(images==null || images!!.isEmpty()){
            return null
        }
        // Copies into a new list, so callers can modify the result without affecting images.
        val firstItem = images?.filter { it.status != 2 }?.toMutableList()
        return firstItem
    }

    // Lazily fills previewList from the filtered images, and only while previewList is empty, so
    // repeated calls do not add duplicates. If the filter yields nothing, the list stays empty and
    // every later call tries again. It returns the stored list itself, so callers that add to it
    // change this bean, its hash and what it parcels.
    fun getPicturePreviewList():ArrayList<PicturePreviewBean>{
        if(previewList.isEmpty()){
            val firstItem = filterImageList()
            firstItem?.forEach {
                previewList.add(
                    PicturePreviewBean(it.url)
                )
            }
        }
        return previewList
    }

    // Builds a fresh list on every call from the given media, applies no status filter and leaves
    // previewList untouched. A null argument gives an empty list.
    fun  getPicturePreviewList(list: List<UserDetailMedia>?):ArrayList<PicturePreviewBean>{
        val mutablePreviewList =ArrayList<PicturePreviewBean>()
        if(mutablePreviewList.isEmpty()){
          list?.forEach {
              mutablePreviewList.add(
                  PicturePreviewBean(it.url)
              )
          }
        }
        return mutablePreviewList
    }

    // Same rule as filterImageList, applied to videos: null or empty input gives null, and items
    // with status 2 are dropped into a new list.
    fun filterVideoList():List<UserDetailMedia>?{
        if(videos==null || videos!!.isEmpty()){
            return null
        }
        val firstItem = videos!!.filter { it.status !=2 }.toMutableList()
        return firstItem
    }

    // Same filtering as the image and video lists, applied to privateGalleries.
    fun filterPrivateGalleries():List<UserDetailMedia>?{
        if(privateGalleries==null || privateGalleries!!.isEmpty()){
            return null
        }
        val firstItem = privateGalleries!!.filter { it.status !=2 }.toMutableList()
        return firstItem
    }
    // Caches the parsed tags in tagsList. When tagsList is null or empty it parses the JSON string
    // in tags. For example, a tags value of ["a","b"] becomes a two-item list. Malformed JSON
    // makes the parser throw, and a null tags value stores null.
    fun getTagList():ArrayList<String>?{
        if(tagsList.isNullOrEmpty()){
            val result: ArrayList<String>? = tags?.run {
                // The anonymous TypeToken subclass captures ArrayList<String> as a full generic
                // Type, because the element type is otherwise lost to erasure.
                val type: Type = object : TypeToken<ArrayList<String>>() {}.type
                GsonUtils.createJson().fromJson<ArrayList<String>>(tags, type)
            }

            // Assigned even when result is null, so a missing tags value leaves tagsList null, and
            // the next call parses again.
            this.tagsList = result
        }
        return this.tagsList
    }

    // Returns the first non-empty value in the order image, avatar, img. When all three are empty
    // it returns img, which is then empty.
    fun getCover(): String {
        return if(image.isNotEmpty()){
            image
        }else if(avatar.isNotEmpty()){
            avatar
        }else{
            img
        }
    }

    // Falls back to img only when avatar is empty; img itself may also be empty.
    fun getUserAvatar(): String {
        return if(avatar.isNotEmpty()){
            avatar
        }else{
            img
        }
    }

    // Uses nickName only when it is non-null and non-empty, otherwise name. If name is null as
    // well, the result is an empty string, never null.
    fun getUserName(): String {
        return if(nickName.isNullOrEmpty().not()){
            this.nickName ?: ""
        }else{
           this.name ?: ""
        }
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here defines the parcel layout that Creator.createFromParcel reads back step
    // by step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(accountStatus)
        parcel.writeString(gender)
        parcel.writeString(id)
        parcel.writeString(mobilePhone)
        parcel.writeString(nickName)
        parcel.writeInt(if(status) 1 else 0)
        // Null-aware pattern used for every nullable scalar: 0 alone for null, otherwise 1
        // followed by the value as 1/0.
        if(platformAuth == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(platformAuth == true) 1 else 0)
        }
        if(realPersonAuth == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(realPersonAuth == true) 1 else 0)
        }
        parcel.writeInt(if(complate) 1 else 0)
        parcel.writeString(regTime)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(osType)
        parcel.writeString(appChannel)
        parcel.writeString(deviceId)
        parcel.writeString(ipAddress)
        if(online == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(online==true) 1 else 0)
        }
        // Nullable Int: after the presence flag the value is written directly, rather than mapped
        // to 1/0.
        if(test==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(test!!)
        }
        parcel.writeInt(freeCall)
        if(busy == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(busy == true) 1 else 0)
        }
        parcel.writeInt(if(follow) 1 else 0)
        if(block==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(block==true) 1 else 0)
        }
        if(blocked==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(blocked == true) 1 else 0)
        }
        if(guest == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(guest==true) 1 else 0)
        }
        if(birth == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(birth!!)
        }
        parcel.writeString(high)
        parcel.writeString(weight)
        parcel.writeString(tags)
        // A null tagsList is written as -1 by writeStringList, so the reader's
        // createStringArrayList restores null.
        parcel.writeStringList(tagsList)
        parcel.writeString(voiceSloganUrl)
        parcel.writeString(slogan)
        parcel.writeString(code)
        parcel.writeString(image)
        parcel.writeString(language)
        parcel.writeString(location)
        parcel.writeDouble(callRate)
        parcel.writeDouble(messageRate)
        parcel.writeString(followCount)
        parcel.writeString(fansCount)
        // Flag, then size, then each item's own writeToParcel without a class name, matching the
        // direct UserDetailMedia.CREATOR reads on the other side.
        if(images==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            images?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // No presence flag because previewList is non-null; the reader takes this size directly.
        val previewSize = previewList.size
        parcel.writeInt(previewSize)
        previewList.forEach {
            it.writeToParcel(parcel, flags)
        }
        if(videos==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(videos!!.size)
            videos?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(privateGalleries==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(privateGalleries!!.size)
            privateGalleries?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Nested Parcelables are written inline after a presence flag, so their layout becomes
        // part of this one.
        if(levelDetail==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            levelDetail?.writeToParcel(parcel, flags)
        }
        parcel.writeString(vipStatus)
        parcel.writeString(country)
        if(countryDetail == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            countryDetail?.writeToParcel(parcel, flags)
        }
        if(isSend==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isSend==true) 1 else 0)
        }
        if(guildCreator==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(guildCreator==true)1 else 0)
        }
        if(joinedGuild == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(joinedGuild == true) 1 else 0)
        }
        if(guildCreatorId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(guildCreatorId!!)
        }
        if(isBanner == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isBanner==true)1 else 0)
        }
        if(f1 == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(f1 == true) 1 else 0)
        }
        // These last three strings must stay last, to mirror the final reads in createFromParcel.
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(img)
    }

    // Compares every constructor property, with nullable values equal when both are null.
    // coinsAmount is not compared, so two beans that differ only in coins are equal.
    override fun equals(other: Any?): Boolean {
        if(this ===other) return  true
        if(other !is UserDetailBean) return false
        if(avatar != other.avatar) return false
        if(accountStatus != other.accountStatus)return false
        if(gender != other.gender)return false
        if(id != other.id)return false
        if(mobilePhone != other.mobilePhone)return false
        if(nickName != other.nickName) return false
        if(status != other.status) return false
        if(platformAuth != other.platformAuth) return  false
        if(realPersonAuth != other.realPersonAuth) return false
        if(complate != other.complate)return false
        if(regTime != other.regTime)return false
        if(createTime != other.createTime)return  false
        if(updateTime != other.updateTime)return false
        if(osType != other.osType)return false
        if(appChannel != other.appChannel)return false
        if(deviceId != other.deviceId)return false
        if(ipAddress != other.ipAddress)return false
        if(online!= other.online)return false
        if(test != other.test)return  false
        if(freeCall != other.freeCall)return  false
        if(busy != other.busy)return false
        if(follow != other.follow)return false
        if(block != other.block)return false
        if(blocked != other.blocked)return false
        if(guest!= other.guest)return false
        if(birth != other.birth)return false
        if(high != other.high)return  false
        if(weight != other.weight)return false
        if(tags != other.tags)return  false
        if(tagsList != other.tagsList)return false
        if(voiceSloganUrl != other.voiceSloganUrl)return false
        if(slogan != other.slogan)return  false
        if(code != other.code)return false
        if(image != other.image)return  false
        if(language != other.language)return false
        if(location != other.location)return false
        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the
        // == operator. This keeps equals consistent with the bit-based Double.hashCode used below.
        if(callRate.compareTo(other.callRate)!= 0)return  false
        if(messageRate.compareTo(other.messageRate)!= 0)return  false
        if(followCount != other.followCount)return false
        if(fansCount != other.fansCount)return  false
        if(images != other.images)return  false
        if(previewList != other.previewList)return false
        if(videos != other.videos)return  false
        if(privateGalleries != other.privateGalleries)return false
        if(levelDetail != other.levelDetail)return false
        if(vipStatus != other.vipStatus)return  false
        if(country != other.country)return  false
        if(countryDetail != other.countryDetail)return  false
        if(isSend != other.isSend)return false
        if(guildCreator != other.guildCreator)return false
        if(joinedGuild != other.joinedGuild)return false
        if(guildCreatorId != other.guildCreatorId)return false
        if(isBanner != other.isBanner)return false
        if(f1 != other.f1)return false
        if(userId != other.userId)return false
        if(name != other.name)return false
        if(img != other.img)return false
        return  true
    }

    // Folds each property into the result with multiplier 31, in the same order equals checks
    // them, with null as 0 and Booleans as 1/0. Because the fields are mutable, and the lazy
    // getters also write to them, the hash changes when they change, so a bean used as a map key
    // or set element must not be modified.
    override fun hashCode(): Int {
        var result = avatar.hashCode()
        result = result* 31 + accountStatus.hashCode()
        result = result* 31 + gender.hashCode()
        result = result* 31 + id.hashCode()
        result = result*31 + mobilePhone.hashCode()
        result = result*31 + (nickName?.hashCode() ?: 0)
        result = result*31 + (if (status) 1 else 0)
        result = result*31 + (platformAuth?.hashCode() ?: 0)
        result = result*31 + (realPersonAuth?.hashCode()?: 0)
        result = result*31 + (if (complate) 1 else 0)
        result = result*31 + regTime.hashCode()
        result = result*31 + (createTime?.hashCode() ?: 0)
        result = result * 31 +updateTime.hashCode()
        result = result* 31 + osType.hashCode()
        result = result*31 + appChannel.hashCode()
        result = result * 31 + deviceId.hashCode()
        result = result*31 + ipAddress.hashCode()
        result = result*31 +(online?.hashCode()?: 0)
        result = result*31 + (test?.hashCode()?: 0)
        result = result * 31 + freeCall.hashCode()
        result = result*31 + (busy?.hashCode() ?: 0)
        result = result*31 + (if (follow) 1 else 0)
        result = result*31 + (block?.hashCode() ?: 0)
        result = result*31 + (blocked?.hashCode() ?: 0)
        result = result*31 + (guest?.hashCode() ?: 0)
        result = result*31 + (birth?.hashCode() ?: 0)
        result = result * 31 + high.hashCode()
        result = result *31 + weight.hashCode()
        result = result*31 + (tags?.hashCode() ?: 0)
        result = result*31 + (tagsList?.hashCode() ?: 0)
        result = result*31 + (voiceSloganUrl?.hashCode() ?: 0)
        result = result*31 + slogan.hashCode()
        result = result*31 + (code?.hashCode()?: 0)
        result = result*31 + image.hashCode()
        result = result*31 + language.hashCode()
        result = result * 31 + location.hashCode()
        // Double.hashCode works from the bit pattern, matching the compareTo-based equality above:
        // NaN hashes the same every time, while 0.0 and -0.0 hash differently.
        result = result*31 + callRate.hashCode()
        result = result*31 + messageRate.hashCode()
        result = result * 31 + followCount.hashCode()
        result = result*31 + fansCount.hashCode()
        result = result*31 + (images?.hashCode() ?: 0)
        result = result*31 + previewList.hashCode()
        result = result*31 + (videos?.hashCode() ?: 0)
        result = result*31 + (privateGalleries?.hashCode() ?: 0)
        result = result*31 + (levelDetail?.hashCode() ?:0)
        result = result*31 + (vipStatus?.hashCode() ?: 0)
        result = result*31 + (country?.hashCode() ?: 0)
        result = result*31 + (countryDetail?.hashCode() ?: 0)
        result = result*31 + (isSend?.hashCode() ?: 0)
        result = result*31 + (guildCreator?.hashCode() ?: 0)
        result = result*31 + (joinedGuild?.hashCode() ?: 0)
        result = result*31 + (guildCreatorId?.hashCode()?: 0)
        result = result * 31 + (isBanner?.hashCode() ?: 0)
        result  = result *31 + (f1?.hashCode() ?: 0)
        result = result* 31 + userId.hashCode()
        result = result* 31 + (name?.hashCode() ?: 0)
        result = result *31 + img.hashCode()
        return result
    }

    // Lists every constructor property, including phone, device and IP values and the nested
    // lists. coinsAmount is left out.
    override fun toString(): String {
        return "UserDetailBean(avatar=$avatar, accountStatus=$accountStatus, gender=$gender, id=$id, mobilePhone=$mobilePhone, nickName=$nickName, status=$status, platformAuth=$platformAuth, realPersonAuth=$realPersonAuth, complate=$complate, regTime=$regTime, createTime=$createTime, updateTime=$updateTime, osType=$osType, appChannel=$appChannel, deviceId=$deviceId, ipAddress=$ipAddress, online=$online, test=$test, freeCall=$freeCall, busy=$busy, follow=$follow, block=$block, blocked=$blocked, guest=$guest, birth=$birth, high=$high, weight=$weight, tags=$tags, tagsList=$tagsList, voiceSloganUrl=$voiceSloganUrl, slogan=$slogan, code=$code, image=$image, language=$language, location=$location, callRate=$callRate, messageRate=$messageRate, followCount=$followCount, fansCount=$fansCount, images=$images, previewList=$previewList, videos=$videos, privateGalleries=$privateGalleries, levelDetail=$levelDetail, vipStatus=$vipStatus, country=$country, countryDetail=$countryDetail, isSend=$isSend, guildCreator=$guildCreator, joinedGuild=$joinedGuild, guildCreatorId=$guildCreatorId, isBanner=$isBanner, f1=$f1, userId=$userId, name=$name, img=$img)"
    }
}
