/*
 * Per-session owner of the six DAOs. The constructor copies each DaoConfig from the master's map
 * and gives the copy its own identity scope of the requested type. It then builds each DAO on its
 * copy and registers the DAO under its entity class, so generic session calls such as insert or
 * load find the right one. clear empties all six caches at once, and the getters return the same
 * DAO instances for the life of the session.
 */
package com.fenvidor.matchat.greenDao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.fenvidor.matchat.greenDao.BaseUserInfo;
import com.fenvidor.matchat.greenDao.FreeCallIM;
import com.fenvidor.matchat.greenDao.IMTranslate;
import com.fenvidor.matchat.greenDao.UserFreeTranslate;
import com.fenvidor.matchat.greenDao.UserRecharge;
import com.fenvidor.matchat.greenDao.UserSayHi;

import com.fenvidor.matchat.greenDao.db.BaseUserInfoDao;
import com.fenvidor.matchat.greenDao.db.FreeCallIMDao;
import com.fenvidor.matchat.greenDao.db.IMTranslateDao;
import com.fenvidor.matchat.greenDao.db.UserFreeTranslateDao;
import com.fenvidor.matchat.greenDao.db.UserRechargeDao;
import com.fenvidor.matchat.greenDao.db.UserSayHiDao;

// Written by hand in the form the greenDAO generator gives (the generator does not run in this build).

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configs. They hold the identity scopes that clear()
     * empties.
     */
    private final DaoConfig baseUserInfoDaoConfig;
    private final DaoConfig freeCallIMDaoConfig;
    private final DaoConfig iMTranslateDaoConfig;
    private final DaoConfig userFreeTranslateDaoConfig;
    private final DaoConfig userRechargeDaoConfig;
    private final DaoConfig userSayHiDaoConfig;

    private final BaseUserInfoDao baseUserInfoDao;
    private final FreeCallIMDao freeCallIMDao;
    private final IMTranslateDao iMTranslateDao;
    private final UserFreeTranslateDao userFreeTranslateDao;
    private final UserRechargeDao userRechargeDao;
    private final UserSayHiDao userSayHiDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() keeps sessions apart; without it, two sessions would share one identity scope
        // through the master's config. get returns null for a DAO class the master did not
        // register.
        baseUserInfoDaoConfig = daoConfigMap.get(BaseUserInfoDao.class).clone();
        // IdentityScopeType.None creates no cache, while Session caches each loaded entity by key.
        baseUserInfoDaoConfig.initIdentityScope(type);

        freeCallIMDaoConfig = daoConfigMap.get(FreeCallIMDao.class).clone();
        freeCallIMDaoConfig.initIdentityScope(type);

        iMTranslateDaoConfig = daoConfigMap.get(IMTranslateDao.class).clone();
        iMTranslateDaoConfig.initIdentityScope(type);

        userFreeTranslateDaoConfig = daoConfigMap.get(UserFreeTranslateDao.class).clone();
        userFreeTranslateDaoConfig.initIdentityScope(type);

        userRechargeDaoConfig = daoConfigMap.get(UserRechargeDao.class).clone();
        userRechargeDaoConfig.initIdentityScope(type);

        userSayHiDaoConfig = daoConfigMap.get(UserSayHiDao.class).clone();
        userSayHiDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each one receives this
        // session.
        baseUserInfoDao = new BaseUserInfoDao(baseUserInfoDaoConfig, this);
        freeCallIMDao = new FreeCallIMDao(freeCallIMDaoConfig, this);
        iMTranslateDao = new IMTranslateDao(iMTranslateDaoConfig, this);
        userFreeTranslateDao = new UserFreeTranslateDao(userFreeTranslateDaoConfig, this);
        userRechargeDao = new UserRechargeDao(userRechargeDaoConfig, this);
        userSayHiDao = new UserSayHiDao(userSayHiDaoConfig, this);

        // Registration maps each entity class to its DAO, and AbstractDaoSession methods such as
        // insert(entity) use that map to dispatch. A class that is not registered is rejected
        // there.
        registerDao(BaseUserInfo.class, baseUserInfoDao);
        registerDao(FreeCallIM.class, freeCallIMDao);
        registerDao(IMTranslate.class, iMTranslateDao);
        registerDao(UserFreeTranslate.class, userFreeTranslateDao);
        registerDao(UserRecharge.class, userRechargeDao);
        registerDao(UserSayHi.class, userSayHiDao);
    }
    
    /**
     * Drops cached entities only. Database rows are untouched, and later loads read fresh objects
     * from the database.
     */
    public void clear() {
        baseUserInfoDaoConfig.clearIdentityScope();
        freeCallIMDaoConfig.clearIdentityScope();
        iMTranslateDaoConfig.clearIdentityScope();
        userFreeTranslateDaoConfig.clearIdentityScope();
        userRechargeDaoConfig.clearIdentityScope();
        userSayHiDaoConfig.clearIdentityScope();
    }

    public BaseUserInfoDao getBaseUserInfoDao() {
        return baseUserInfoDao;
    }

    public FreeCallIMDao getFreeCallIMDao() {
        return freeCallIMDao;
    }

    public IMTranslateDao getIMTranslateDao() {
        return iMTranslateDao;
    }

    public UserFreeTranslateDao getUserFreeTranslateDao() {
        return userFreeTranslateDao;
    }

    public UserRechargeDao getUserRechargeDao() {
        return userRechargeDao;
    }

    public UserSayHiDao getUserSayHiDao() {
        return userSayHiDao;
    }

}
