/*
 * Keeps one process-wide greenDAO session on jc.db. init builds the open helper and a session on
 * its writable database, getInstance and getDaoSession hand that session out, and close shuts the
 * helper.
 */
package org.yy.jc.greendao;

import android.content.Context;

/**
 * Holds the open jc.db (copied from assets by MAppliction) and its DaoSession.
 */
public class GreenDaoManager {
    private static GreenDaoManager instance;
    private final DaoMaster.OpenHelper helper;
    private final DaoSession daoSession;

    private GreenDaoManager(Context context) {
        helper = new DaoMaster.OpenHelper(context, "jc.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static void init(Context context) {
        // Uses the application context, so the singleton holds no activity. getInstance returns
        // null until this has run.
        instance = new GreenDaoManager(context.getApplicationContext());
    }

    public static GreenDaoManager getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void close() {
        helper.close();
    }
}
