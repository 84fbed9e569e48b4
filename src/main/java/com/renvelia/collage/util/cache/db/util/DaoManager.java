package com.renvelia.collage.util.cache.db.util;

import com.renvelia.collage.util.cache.db.greendao.DaoMaster;
import com.renvelia.collage.util.cache.db.greendao.DaoSession;
import com.renvelia.libmvvmframe.base.BaseApplication;

/**
 * Holds the greenDAO session of the local cache database; the database is opened on first use
 * with the application context.
 */
public class DaoManager {
    private static final String DB_NAME = "collage_cache.db";

    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static DaoManager instance = new DaoManager();
    }

    public synchronized DaoSession getSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getInstance(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
