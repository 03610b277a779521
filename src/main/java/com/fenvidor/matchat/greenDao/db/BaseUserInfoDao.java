/*
 * Maps BaseUserInfo objects to rows of BASE_USER_INFO and back for greenDAO's AbstractDao.
 * Properties fixes each field's column index and name. createTable builds the columns in that same
 * order, bindValues writes each field to statement slot index+1, and readEntity reads cursor
 * column offset+index, so all four must agree. Booleans are stored as INTEGER 1 or 0, and any null
 * field becomes SQL NULL. The key is the id field, which updateKeyAfterInsert writes back after an
 * insert.
 */
package com.fenvidor.matchat.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.fenvidor.matchat.greenDao.BaseUserInfo;

// Written by hand in the form the greenDAO generator gives (the generator does not run in this build).
/** 
 * DAO for table "BASE_USER_INFO".
*/
public class BaseUserInfoDao extends AbstractDao<BaseUserInfo, Long> {

    public static final String TABLENAME = "BASE_USER_INFO";

    /**
     * Properties of entity BaseUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity uses. "_id" is the primary key
         * column; the other columns are the field names in upper snake case.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Gender = new Property(3, String.class, "gender", false, "GENDER");
        public final static Property Online = new Property(4, Boolean.class, "online", false, "ONLINE");
        public final static Property Busy = new Property(5, Boolean.class, "busy", false, "BUSY");
        public final static Property Vip = new Property(6, Boolean.class, "vip", false, "VIP");
        public final static Property UpdateTime = new Property(7, Long.class, "updateTime", false, "UPDATE_TIME");
    }


    public BaseUserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public BaseUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. An explicit
        // id is stored as given, and a null id gets the largest rowid plus one.
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NICK_NAME\" TEXT," + // 1: nickName
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"GENDER\" TEXT," + // 3: gender
                "\"ONLINE\" INTEGER," + // 4: online
                "\"BUSY\" INTEGER," + // 5: busy
                "\"VIP\" INTEGER," + // 6: vip
                "\"UPDATE_TIME\" INTEGER );"); // 7: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is already absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseUserInfo entity) {
        // clearBindings first resets every slot to NULL. The statement is reused across entities,
        // so a null field that is skipped below must not keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slots are 1-based, so Property ordinal 0 goes to slot 1; vip, ordinal 6, binds to
            // slot 7.
            stmt.bindLong(1, id);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(4, gender);
        }
 
        Boolean online = entity.getOnline();
        if (online != null) {
            // true is stored as 1 and false as 0. A null flag stays unbound and therefore NULL.
            stmt.bindLong(5, online ? 1L: 0L);
        }
 
        Boolean busy = entity.getBusy();
        if (busy != null) {
            stmt.bindLong(6, busy ? 1L: 0L);
        }
 
        Boolean vip = entity.getVip();
        if (vip != null) {
            stmt.bindLong(7, vip ? 1L: 0L);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(8, updateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseUserInfo entity) {
        // Same mapping as the DatabaseStatement overload, for callers that use the platform
        // SQLiteStatement. The two overloads must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(4, gender);
        }
 
        Boolean online = entity.getOnline();
        if (online != null) {
            stmt.bindLong(5, online ? 1L: 0L);
        }
 
        Boolean busy = entity.getBusy();
        if (busy != null) {
            stmt.bindLong(6, busy ? 1L: 0L);
        }
 
        Boolean vip = entity.getVip();
        if (vip != null) {
            stmt.bindLong(7, vip ? 1L: 0L);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(8, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which lets the same
        // reader serve joined queries. Column 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BaseUserInfo readEntity(Cursor cursor, int offset) {
        // Arguments go in constructor order, which must match the column order. A NULL column
        // becomes a null field rather than 0 or false.
        BaseUserInfo entity = new BaseUserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gender
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // online
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // busy
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // vip
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BaseUserInfo entity, int offset) {
        // Refreshes an existing object in place, such as one already held in the identity scope,
        // instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOnline(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setBusy(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setVip(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BaseUserInfo entity, long rowId) {
        // rowId is the value SQLite assigned or kept. Writing it back means a BaseUserInfo
        // inserted with a null id knows its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BaseUserInfo entity) {
        // Returns null for a null entity instead of throwing; hasKey below expects a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseUserInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
