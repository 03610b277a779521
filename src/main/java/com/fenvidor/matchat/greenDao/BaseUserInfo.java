/*
 * Plain entity with a Long key, profile strings and nullable Boolean flags, read and written by
 * BaseUserInfoDao, which maps each field to one column by index. Every field is boxed, so null
 * means unknown and is stored as SQL NULL rather than false or 0.
 */
package com.fenvidor.matchat.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * Cached base info of another user, keyed by the user's numeric id. It is also the JSON type of
 * POST user/baseInfoList, so the field names follow that reply.
 */
@Entity
public class BaseUserInfo {

    /**
     * This key is not autoincrement: the caller supplies the user id. A null id lets SQLite pick
     * the next rowid, which updateKeyAfterInsert then writes back.
     */
    @Id
    private Long id;
    private String nickName;
    private String avatar;
    private String gender;
    /**
     * online, busy and vip are stored as INTEGER 1 or 0. When a row is read back, any non-zero
     * value becomes true.
     */
    private Boolean online;
    private Boolean busy;
    private Boolean vip;
    private Long updateTime;

    /**
     * BaseUserInfoDao.readEntity calls this constructor with its arguments in column order 0 to 7.
     * Reordering the parameters would silently swap same-typed columns, such as nickName and
     * avatar.
     */
    @Keep
    public BaseUserInfo(Long id, String nickName, String avatar, String gender, Boolean online,
            Boolean busy, Boolean vip, Long updateTime) {
        this.id = id;
        this.nickName = nickName;
        this.avatar = avatar;
        this.gender = gender;
        this.online = online;
        this.busy = busy;
        this.vip = vip;
        this.updateTime = updateTime;
    }

    @Keep
    public BaseUserInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public Boolean getBusy() {
        return busy;
    }

    public void setBusy(Boolean busy) {
        this.busy = busy;
    }

    public Boolean getVip() {
        return vip;
    }

    public void setVip(Boolean vip) {
        this.vip = vip;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
