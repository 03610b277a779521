package com.fenvidor.matchat.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.fenvidor.matchat.greenDao.UserRecharge;

// Written by hand in the form the greenDAO generator gives (the generator does not run in this build).
/** 
 * DAO for table "USER_RECHARGE".
*/
public class UserRechargeDao extends AbstractDao<UserRecharge, Long> {

    public static final String TABLENAME = "USER_RECHARGE";

    /**
     * Properties of entity UserRecharge.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Queries built from this Property target the _id column even though the entity field is
         * called searchId.
         */
        public final static Property SearchId = new Property(0, Long.class, "searchId", true, "_id");
        public final static Property GoogleOrderId = new Property(1, String.class, "googleOrderId", false, "GOOGLE_ORDER_ID");
    }


    public UserRechargeDao(DaoConfig config) {
        super(config);
    }
    
    public UserRechargeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The string is empty unless ifNotExists is true, so a plain create fails on an existing
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RECHARGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: searchId
                "\"GOOGLE_ORDER_ID\" TEXT );"); // 1: googleOrderId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RECHARGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserRecharge entity) {
        // This clear comes first because the statement is reused and a null field is skipped, not
        // bound; a null googleOrderId then goes in as NULL.
        stmt.clearBindings();
 
        // A null searchId leaves _id unbound, and SQLite assigns the next row id.
        Long searchId = entity.getSearchId();
        if (searchId != null) {
            stmt.bindLong(1, searchId);
        }
 
        String googleOrderId = entity.getGoogleOrderId();
        if (googleOrderId != null) {
            stmt.bindString(2, googleOrderId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserRecharge entity) {
        // Same bindings as the overload above, for the platform statement type.
        stmt.clearBindings();
 
        Long searchId = entity.getSearchId();
        if (searchId != null) {
            stmt.bindLong(1, searchId);
        }
 
        String googleOrderId = entity.getGoogleOrderId();
        if (googleOrderId != null) {
            stmt.bindString(2, googleOrderId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserRecharge readEntity(Cursor cursor, int offset) {
        // Both columns are nullable, so each is checked with isNull before it is read.
        UserRecharge entity = new UserRecharge( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // searchId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // googleOrderId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserRecharge entity, int offset) {
        entity.setSearchId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoogleOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserRecharge entity, long rowId) {
        // The new row id goes into searchId, the field that getKey returns.
        entity.setSearchId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserRecharge entity) {
        if(entity != null) {
            return entity.getSearchId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserRecharge entity) {
        // A null searchId means the entity has no row key yet.
        return entity.getSearchId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
