package com.fenvidor.matchat.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FreeCallIM {

    @Id(autoincrement = true)
    private  Long searchId;
    private Long msgId;
    private Boolean isCall = false;
    private  int duration;

    public  FreeCallIM(){

    }
    @Generated(hash = 1970270981)
    public FreeCallIM(Long searchId, Long msgId, Boolean isCall, int duration) {
        this.searchId = searchId;
        this.msgId = msgId;
        this.isCall = isCall;
        this.duration = duration;
    }



    public Long getSearchId() {
        return searchId;
    }

    public void setSearchId(Long searchId) {
        this.searchId = searchId;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public Boolean getIsCall() {
        return isCall;
    }

    public void setIsCall(Boolean call) {
        isCall = call;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
