/*
 * greenDAO entity for a user's free translation count. id is an autoincrement primary key, userId
 * is the column DbOperationUtils filters on, and freeNum is the remaining count, which
 * DbOperationUtils seeds as 2 for a new user.
 */
package com.fenvidor.matchat.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserFreeTranslate {

    /**
     * A null id on insert lets the database assign the next key.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String otherId;
    private int freeNum;

    public  UserFreeTranslate(Long id,String userId,String otherId,int freeNum){
        this.id = id;
        this.userId = userId;
        this.otherId = otherId;
        this.freeNum = freeNum;
    }

    public UserFreeTranslate(){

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

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }
}
