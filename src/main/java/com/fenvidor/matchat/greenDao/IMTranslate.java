/*
 * Entity with an autoincrement key, a message id and the translated text, stored through
 * IMTranslateDao. The class declares no index or uniqueness on msgId, so keeping one row per
 * message is up to whoever inserts.
 */
package com.fenvidor.matchat.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * Cached translation of one IM message. id is the table key; msgId is the column the lookups
 * filter on.
 */
@Entity
public class IMTranslate {

    /**
     * Leave id null on insert so that SQLite assigns it.
     */
    @Id(autoincrement = true)
    private Long id;
    private Long msgId;
    private String translate;

    @Keep
    public IMTranslate(Long id, Long msgId, String translate) {
        this.id = id;
        this.msgId = msgId;
        this.translate = translate;
    }

    @Keep
    public IMTranslate() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }
}
