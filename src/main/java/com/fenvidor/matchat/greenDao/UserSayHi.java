/*
 * One row per user id, written and queried through UserSayHiDao. userId is a String here, unlike
 * the Long ids of BaseUserInfo.
 */
package com.fenvidor.matchat.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * Marks a user this account has already said hi to. id is the table key; userId is the column
 * the lookups filter on.
 */
@Entity
public class UserSayHi {

    /**
     * Leave id null on insert so that SQLite numbers the row.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;

    @Keep
    public UserSayHi(Long id, String userId) {
        this.id = id;
        this.userId = userId;
    }

    @Keep
    public UserSayHi() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
