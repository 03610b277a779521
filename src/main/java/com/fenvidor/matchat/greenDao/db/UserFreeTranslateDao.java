/*
 * Maps UserFreeTranslate entities to rows of the USER_FREE_TRANSLATE table for greenDAO's
 * AbstractDao: a generated _id, two nullable text ids and a required integer count. bindValues
 * writes an entity into a prepared statement, readEntity and readKey rebuild it from a cursor row,
 * and updateKeyAfterInsert hands the new row id back to the entity. Unlike the other columns,
 * freeNum is a primitive int, so it is always written and always read, never null.
 */
package com.fenvidor.matchat.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.fenvidor.matchat.greenDao.UserFreeTranslate;

// Written by hand in the form the greenDAO generator gives (the generator does not run in this build).
/** 
 * DAO for table "USER_FREE_TRANSLATE".
*/
public class UserFreeTranslateDao extends AbstractDao<UserFreeTranslate, Long> {

    public static final String TABLENAME = "USER_FREE_TRANSLATE";

    /**
     * Properties of entity UserFreeTranslate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property OtherId = new Property(2, String.class, "otherId", false, "OTHER_ID");
        /**
         * Declared as int.class, which matches the NOT NULL column and the unconditional bind in
         * bindValues.
         */
        public final static Property FreeNum = new Property(3, int.class, "freeNum", false, "FREE_NUM");
    }


    public UserFreeTranslateDao(DaoConfig config) {
        super(config);
    }
    
    public UserFreeTranslateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets the call run against a database that already has the table without
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_FREE_TRANSLATE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"OTHER_ID\" TEXT," + // 2: otherId
                "\"FREE_NUM\" INTEGER NOT NULL );"); // 3: freeNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_FREE_TRANSLATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserFreeTranslate entity) {
        // This clear is needed because the statement is reused. The null checks below skip a null
        // userId or otherId, which then binds as NULL instead of keeping a value from the previous
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(3, otherId);
        }
 
        // There is no null check here: freeNum is a primitive and the column is NOT NULL, so
        // leaving it unbound after the clear would make the insert fail.
        stmt.bindLong(4, entity.getFreeNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserFreeTranslate entity) {
        // Same bindings for the platform SQLiteStatement; keep both overloads in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(3, otherId);
        }
 
        stmt.bindLong(4, entity.getFreeNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which start at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserFreeTranslate readEntity(Cursor cursor, int offset) {
        // freeNum is read with getInt and no isNull check, which relies on the NOT NULL column;
        // the three other fields keep their null checks.
        UserFreeTranslate entity = new UserFreeTranslate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // otherId
            cursor.getInt(offset + 3) // freeNum
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserFreeTranslate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOtherId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFreeNum(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserFreeTranslate entity, long rowId) {
        // Stores the id SQLite assigned, so hasKey turns true after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserFreeTranslate entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserFreeTranslate entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
