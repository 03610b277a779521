/*
 * Maps FreeCallIM objects to rows of FREE_CALL_IM. The key field is searchId, stored in the _id
 * column with AUTOINCREMENT, next to a nullable message id, a nullable call flag and a required
 * int duration. bindValues, readEntity and createTable share one column order: 0 searchId, 1
 * msgId, 2 isCall, 3 duration.
 */
package com.fenvidor.matchat.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.fenvidor.matchat.greenDao.FreeCallIM;

// Written by hand in the form the greenDAO generator gives (the generator does not run in this build).
/** 
 * DAO for table "FREE_CALL_IM".
*/
public class FreeCallIMDao extends AbstractDao<FreeCallIM, Long> {

    public static final String TABLENAME = "FREE_CALL_IM";

    /**
     * Properties of entity FreeCallIM.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property is named searchId but its column is _id, so queries through
         * Properties.SearchId hit the primary key.
         */
        public final static Property SearchId = new Property(0, Long.class, "searchId", true, "_id");
        public final static Property MsgId = new Property(1, Long.class, "msgId", false, "MSG_ID");
        public final static Property IsCall = new Property(2, Boolean.class, "isCall", false, "IS_CALL");
        public final static Property Duration = new Property(3, int.class, "duration", false, "DURATION");
    }


    public FreeCallIMDao(DaoConfig config) {
        super(config);
    }
    
    public FreeCallIMDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the key of a deleted row, unlike the plain
        // INTEGER PRIMARY KEY of BASE_USER_INFO. DURATION is NOT NULL because duration is a
        // primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_CALL_IM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: searchId
                "\"MSG_ID\" INTEGER," + // 1: msgId
                "\"IS_CALL\" INTEGER," + // 2: isCall
                "\"DURATION\" INTEGER NOT NULL );"); // 3: duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_CALL_IM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FreeCallIM entity) {
        // Bindings are cleared first so that a null searchId, msgId or isCall, left unbound, is
        // NULL rather than the previous entity's value. A null searchId lets SQLite assign the
        // key.
        stmt.clearBindings();
 
        Long searchId = entity.getSearchId();
        if (searchId != null) {
            stmt.bindLong(1, searchId);
        }
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(2, msgId);
        }
 
        Boolean isCall = entity.getIsCall();
        if (isCall != null) {
            stmt.bindLong(3, isCall ? 1L: 0L);
        }
 
        // duration is bound every time without a null check, since a primitive int cannot be null;
        // 0 is stored as 0.
        stmt.bindLong(4, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FreeCallIM entity) {
        // Same slots as the DatabaseStatement overload: 1 searchId, 2 msgId, 3 isCall, 4 duration.
        stmt.clearBindings();
 
        Long searchId = entity.getSearchId();
        if (searchId != null) {
            stmt.bindLong(1, searchId);
        }
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(2, msgId);
        }
 
        Boolean isCall = entity.getIsCall();
        if (isCall != null) {
            stmt.bindLong(3, isCall ? 1L: 0L);
        }
 
        stmt.bindLong(4, entity.getDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FreeCallIM readEntity(Cursor cursor, int offset) {
        // Column 3 is read with getInt and no isNull check, matching the NOT NULL column. For
        // isCall, 1 becomes true, 0 becomes false and NULL becomes null.
        FreeCallIM entity = new FreeCallIM( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // searchId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // msgId
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isCall
            cursor.getInt(offset + 3) // duration
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FreeCallIM entity, int offset) {
        // Fills an existing object in place, field by field in column order.
        entity.setSearchId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsCall(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setDuration(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FreeCallIM entity, long rowId) {
        // The assigned rowid is copied into searchId, so the first row inserted into an empty
        // table gets searchId 1.
        entity.setSearchId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FreeCallIM entity) {
        if(entity != null) {
            return entity.getSearchId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FreeCallIM entity) {
        // An entity with a null searchId counts as new, which is how save chooses between insert
        // and update.
        return entity.getSearchId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
