/*
 * Maps IMTranslate entities to rows of the IMTRANSLATE table for greenDAO's AbstractDao, which
 * calls these overrides while it inserts, updates and loads. Writes go through bindValues, and
 * reads go through readEntity and readKey. After an insert, updateKeyAfterInsert stores the new
 * row id in the entity so that getKey and hasKey can find the row later. The Properties ordinals,
 * the CREATE TABLE column order, the bind indexes and the cursor offsets must all agree.
 */
package com.fenvidor.matchat.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.fenvidor.matchat.greenDao.IMTranslate;

// Written by hand in the form the greenDAO generator gives (the generator does not run in this build).
/** 
 * DAO for table "IMTRANSLATE".
*/
public class IMTranslateDao extends AbstractDao<IMTranslate, Long> {

    public static final String TABLENAME = "IMTRANSLATE";

    /**
     * Properties of entity IMTranslate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in SQLite's _id column; a null id lets SQLite assign one on
         * insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, Long.class, "msgId", false, "MSG_ID");
        public final static Property Translate = new Property(2, String.class, "translate", false, "TRANSLATE");
    }


    public IMTranslateDao(DaoConfig config) {
        super(config);
    }
    
    public IMTranslateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so
        // running it on an existing database does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMTRANSLATE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" INTEGER," + // 1: msgId
                "\"TRANSLATE\" TEXT );"); // 2: translate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMTRANSLATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IMTranslate entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without this clear, a null msgId or translate would keep the previous entity's value
        // instead of being written as NULL.
        stmt.clearBindings();
 
        // Leaving _id unbound writes NULL, and SQLite then picks the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(2, msgId);
        }
 
        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(3, translate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IMTranslate entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type, so a column
        // change has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(2, msgId);
        }
 
        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(3, translate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so the key sits at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IMTranslate readEntity(Cursor cursor, int offset) {
        // isNull is checked first because getLong returns a primitive long, so a NULL column would
        // otherwise turn into a number instead of null.
        IMTranslate entity = new IMTranslate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // msgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // translate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IMTranslate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTranslate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(IMTranslate entity, long rowId) {
        // rowId is the id SQLite assigned; writing it back makes hasKey true, so later updates and
        // deletes address this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IMTranslate entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IMTranslate entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
