/*
 * Process-wide holder for the app's single DaoSession. getInstance builds the DaoManager once,
 * using double-checked locking on a volatile field. init must run before the first getDaoSession.
 * That call opens the database under the instance lock and caches the session, which every later
 * call returns.
 */
package com.fenvidor.matchat.greenDao

import android.content.Context
import com.fenvidor.matchat.greenDao.db.DaoMaster
import com.fenvidor.matchat.greenDao.db.DaoSession

/**
 * The one greenDAO session of the app, over the database file "matchat.db". init only keeps the
 * application context, so it is cheap to call again; the database opens on the first
 * getDaoSession.
 */
class DaoManager private constructor() {

    private var context: Context? = null
    private var daoSession: DaoSession? = null

    fun init(context: Context) {
        // Keeping the application context rather than an Activity means this long-lived singleton
        // holds no screen alive.
        this.context = context.applicationContext ?: context
    }

    @Synchronized
    fun getDaoSession(): DaoSession {
        daoSession?.let { return it }
        val ctx = context ?: throw IllegalStateException("DaoManager.init(context) has not run")
        // DevOpenHelper drops and recreates every table when SCHEMA_VERSION changes.
        val helper = DaoMaster.DevOpenHelper(ctx, DB_NAME)
        return DaoMaster(helper.writableDb).newSession().also { daoSession = it }
    }

    companion object {
        private const val DB_NAME = "matchat.db"

        @Volatile
        private var instance: DaoManager? = null

        @JvmStatic
        fun getInstance(): DaoManager =
            instance ?: synchronized(this) { instance ?: DaoManager().also { instance = it } }
    }
}
