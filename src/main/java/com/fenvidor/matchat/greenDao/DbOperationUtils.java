/*
 * Wraps a greenDAO session from the shared DaoManager with create, read, update and delete helpers
 * for recharge records, user info, per-user free translation counts, cached message translations,
 * say-hi markers and free-call message records. The constructor initialises the manager with the
 * context, and each method fetches the session from the manager again. Lookups on a non-key column
 * build a query, check the count first, and return the first match or null. The add methods pair
 * that lookup with an insert or an update, so repeated calls for the same key reuse one row. Write
 * methods that return boolean catch any exception, print it and return false; the void ones let
 * exceptions propagate.
 */
package com.fenvidor.matchat.greenDao;

import android.content.Context;

import com.fenvidor.matchat.greenDao.db.FreeCallIMDao;
import com.fenvidor.matchat.greenDao.db.IMTranslateDao;
import com.fenvidor.matchat.greenDao.db.UserFreeTranslateDao;
import com.fenvidor.matchat.greenDao.db.UserRechargeDao;
import com.fenvidor.matchat.greenDao.db.UserSayHiDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DbOperationUtils {
    private static final String TAG = "DbOperationUtils";
    private DaoManager mManager;

    /**
     * DaoManager is a shared instance, and init runs again each time this class is constructed.
     */
    public DbOperationUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public void insertUserRecharge(UserRecharge userRecharge) {
        // insertOrReplace replaces a row with the same primary key instead of failing on the
        // duplicate.
        mManager.getDaoSession().insertOrReplace(userRecharge);
    }

    public boolean insertMultIdent(final List<UserRecharge> identList) {
        boolean flag = false;
        try {
            // All inserts run in one transaction, so if any of them throws, runInTx rethrows and
            // the method returns false.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (UserRecharge ident : identList) {
                        mManager.getDaoSession().insertOrReplace(ident);
                    }
                }
            });
            // Reached only when runInTx returns without throwing.
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateIdent(UserRecharge userRecharge) {
        boolean flag = false;
        try {
            // update finds the row by the entity's primary key, so the object must carry one.
            mManager.getDaoSession().update(userRecharge);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteIdent(UserRecharge userRecharge) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(userRecharge);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteAll() {
        boolean flag = false;
        try {
            // Removes every UserRecharge row in the table, not only the rows loaded earlier.
            mManager.getDaoSession().deleteAll(UserRecharge.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<UserRecharge> queryAllIdent() {
        return mManager.getDaoSession().loadAll(UserRecharge.class);
    }

    public UserRecharge queryIdentById(long key) {
        // Loads by primary key and returns null when no row has that key.
        return mManager.getDaoSession().load(UserRecharge.class, key);
    }

    public List<UserRecharge> queryIdentByNativeSql(String sql, String[] conditions) {
        // sql is the clause greenDAO appends after its own SELECT ... FROM, and conditions fill
        // its ? placeholders in order.
        return mManager.getDaoSession().queryRaw(UserRecharge.class, sql, conditions);

    }

    public List<UserRecharge> queryGooglePayIdByQueryBuilder(String googlePayId) {
        QueryBuilder<UserRecharge> queryBuilder = mManager.getDaoSession().queryBuilder(UserRecharge.class).where(UserRechargeDao.Properties.GoogleOrderId.eq(googlePayId));
        // count() runs a separate COUNT query before list(). With zero matches this returns null
        // rather than an empty list, so callers must check for null.
        if(queryBuilder.count() > 0){
            List<UserRecharge> data = queryBuilder.list();
            if(data != null && data.size() > 0){
                return data;
            }else{
                return null;
            }
        }else{
            return null;
        }
    }

    public void insertOrReplaceUserInfo(BaseUserInfo ident) {
        mManager.getDaoSession().insertOrReplace(ident);
    }

    public boolean insertMultUserInfo(final List<BaseUserInfo> userInfoList) {
        boolean flag = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (BaseUserInfo userInfo : userInfoList) {
                        mManager.getDaoSession().insertOrReplace(userInfo);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }


    public BaseUserInfo queryUserInfoById(long key) {
        return mManager.getDaoSession().load(BaseUserInfo.class, key);
    }

    ///UserFreeTranslate  增删改查

    public UserFreeTranslate queryUserTranslateById(String searchId) {
        // If several rows share the same userId, only the first one returned by the query is used.
        QueryBuilder<UserFreeTranslate> queryBuilder = mManager.getDaoSession().queryBuilder(UserFreeTranslate.class)
                .where(UserFreeTranslateDao.Properties.UserId.eq(searchId));
        if (queryBuilder.count() > 0) {
            List<UserFreeTranslate> list = queryBuilder.list();
            if (list == null || list.size() <= 0) {
                return null;
            } else {
                return list.get(0);
            }
        } else {
            return null;
        }

    }

    /**
     * An unknown user gets a new row seeded with 2 free translations. For example, the first call
     * for "u1" inserts {userId "u1", freeNum 2} and returns 2, and later calls return whatever
     * count is stored.
     */
    public int queryFreeTranslateById(String searchId) {
        UserFreeTranslate userFreeTranslate = queryUserTranslateById(searchId);
        if (userFreeTranslate == null) {
            userFreeTranslate = new UserFreeTranslate();
            userFreeTranslate.setUserId(searchId);
            userFreeTranslate.setFreeNum(2);
            insertOrReplaceFreeTranslate(userFreeTranslate);
            return userFreeTranslate.getFreeNum();
        } else {
            return userFreeTranslate.getFreeNum();
        }

    }

    public void insertOrReplaceFreeTranslate(UserFreeTranslate freeTranslate) {
        mManager.getDaoSession().insertOrReplace(freeTranslate);
    }

    /**
     * Changes only an existing row. When the user has no row, it returns false and inserts
     * nothing, so a row must first be created, for example through queryFreeTranslateById.
     */
    public boolean updateFreeTranslate(String searchId, int freeNum) {
        boolean flag = false;
        try {
            UserFreeTranslate userFreeTranslate = queryUserTranslateById(searchId);

            if (userFreeTranslate != null) {
                userFreeTranslate.setFreeNum(freeNum);
                mManager.getDaoSession().update(userFreeTranslate);
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    //IMTranslate 增删改查

    public IMTranslate queryTranslateByMsgId(Long msgId) {
        QueryBuilder<IMTranslate> queryBuilder = mManager.getDaoSession().queryBuilder(IMTranslate.class)
                .where(IMTranslateDao.Properties.MsgId.eq(msgId));
        if (queryBuilder != null) {
            if (queryBuilder.count() > 0) {
                List<IMTranslate> list = queryBuilder.list();
                if (list == null || list.size() <= 0) {
                    return null;
                } else {
                    return list.get(0);
                }
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Inserts a row when msgId has no cached translation and otherwise overwrites the text. The
     * update branch repeats the lookup inside updateTranslate.
     */
    public void addTranslate(Long msgId, String content) {

        IMTranslate imTranslate = queryTranslateByMsgId(msgId);
        if (imTranslate == null) {
            imTranslate = new IMTranslate();
            imTranslate.setMsgId(msgId);
            imTranslate.setTranslate(content);
            insertOrReplaceTranslate(imTranslate);
        } else {
            updateTranslate(msgId,content);

        }

    }

    public void insertOrReplaceTranslate(IMTranslate imTranslate) {
        mManager.getDaoSession().insertOrReplace(imTranslate);
    }

    public boolean updateTranslate(Long msgId, String content) {
        boolean flag = false;
        try {
            IMTranslate imTranslate = queryTranslateByMsgId(msgId);
            if (imTranslate != null) {
                imTranslate.setTranslate(content);
                mManager.getDaoSession().update(imTranslate);
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Returns "" when no row exists for msgId. A row whose stored translation is null still
     * returns null.
     */
    public String queryTranslate(Long msgId) {
        IMTranslate imTranslate = queryTranslateByMsgId(msgId);
        if (imTranslate == null) {
            return "";
        } else {
            return imTranslate.getTranslate();
        }

    }

    //UserSayHi

    public Boolean queryUserSayHi(String otherId) {
        Boolean flag = false;

        // A null or empty id returns false without querying the database.
        if(otherId == null || otherId.isEmpty()){
            return flag;
        }else{
            UserSayHi userSayHi = queryUserSayHiByUserId(otherId);
            if(userSayHi == null){
                flag = false;
            }else{
                flag = true;
            }
        }
        return flag;

    }

    /**
     * Inserts only when no row exists, so repeated calls leave one row per user ID.
     */
    public void addUserSayHi(String otherId) {
        UserSayHi userSayHi = queryUserSayHiByUserId(otherId);
        if (userSayHi == null) {
            userSayHi = new UserSayHi();
            userSayHi.setUserId(otherId);
            mManager.getDaoSession().insertOrReplace(userSayHi);
        }
    }

    public UserSayHi queryUserSayHiByUserId(String otherId) {
        QueryBuilder<UserSayHi> queryBuilder = mManager.getDaoSession().queryBuilder(UserSayHi.class)
                .where(UserSayHiDao.Properties.UserId.eq(otherId));
        if (queryBuilder != null) {
            if (queryBuilder.count() > 0) {
                List<UserSayHi> list = queryBuilder.list();
                if (list == null || list.size() <= 0) {
                    return null;
                } else {
                    return list.get(0);
                }
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    //FreeCallIM

    public FreeCallIM queryFreeCallMessage(Long msgId) {
        // A null msgId returns null before any query is built.
        if(msgId == null){
            return null;
        }
        FreeCallIM freeCallIM = queryFreeCallMessageByUserId(msgId);
        if (freeCallIM == null) {
            return null;
        } else {
            return freeCallIM;
        }

    }

    /**
     * Works as an upsert keyed by message ID: it creates a row with the given isCall and duration,
     * or overwrites both fields on the first existing match.
     */
    public void addFreeCallMessage(Long msgId,Boolean isCall,int duration){
        FreeCallIM freeCallIM = queryFreeCallMessageByUserId(msgId);
        if (freeCallIM == null) {
            freeCallIM = new FreeCallIM();
            freeCallIM.setMsgId(msgId);
            freeCallIM.setIsCall(isCall);
            freeCallIM.setDuration(duration);
            mManager.getDaoSession().insertOrReplace(freeCallIM);
        } else {
            updateFreeCall(isCall,duration,freeCallIM);

        }
    }

    /**
     * The entity must already carry its primary key, because update matches on it; a null entity
     * returns false.
     */
    public boolean updateFreeCall(Boolean isCall, int duration, FreeCallIM freeCallIM) {
        boolean flag = false;
        try {
            if (freeCallIM != null) {
                freeCallIM.setIsCall(isCall);
                freeCallIM.setDuration(duration);
                mManager.getDaoSession().update(freeCallIM);
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Filters on the MsgId column and returns the first matching row or null.
     */
    public FreeCallIM queryFreeCallMessageByUserId(Long msgId) {
        QueryBuilder<FreeCallIM> queryBuilder = mManager.getDaoSession().queryBuilder(FreeCallIM.class)
                .where(FreeCallIMDao.Properties.MsgId.eq(msgId));
        if (queryBuilder != null) {
            if (queryBuilder.count() > 0) {
                List<FreeCallIM> list = queryBuilder.list();
                if (list == null || list.size() <= 0) {
                    return null;
                } else {
                    return list.get(0);
                }
            } else {
                return null;
            }
        } else {
            return null;
        }

    }


}
