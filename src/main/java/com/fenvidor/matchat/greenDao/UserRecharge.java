package com.fenvidor.matchat.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

@Entity
public class UserRecharge {

    @Id(autoincrement = true)
    private  Long searchId;
    private String googleOrderId;

    @Generated(hash = 276695286)
    public UserRecharge(Long searchId, String googleOrderId) {
        this.searchId = searchId;
        this.googleOrderId = googleOrderId;
    }
    @Generated(hash = 740359178)
    public UserRecharge() {
    }
    @Keep
    public Long getSearchId() {
        return searchId;
    }
    @Keep
    public void setSearchId(Long id) {
        this.searchId = id;
    }
    @Keep
    public String getGoogleOrderId() {
        return googleOrderId;
    }
    @Keep
    public void setGoogleOrderId(String googleOrderId) {
        this.googleOrderId = googleOrderId;
    }

}
