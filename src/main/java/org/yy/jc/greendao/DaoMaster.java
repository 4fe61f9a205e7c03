package org.yy.jc.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's schema: the four DAOs and their tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates the tables that are missing; existing ones (jc.db's QUESTION) are kept. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        QuestionDao.createTable(db, ifNotExists);
        ExamDao.createTable(db, ifNotExists);
        ErrorDao.createTable(db, ifNotExists);
        CollectionDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(QuestionDao.class);
        registerDaoClass(ExamDao.class);
        registerDaoClass(ErrorDao.class);
        registerDaoClass(CollectionDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database and adds the missing tables, at creation and at every upgrade alike:
     * nothing is dropped.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, true);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            createAllTables(db, true);
        }
    }
}
