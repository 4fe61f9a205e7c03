/*
 * Starts process-wide services at launch. The preference and toast helpers come first; the
 * analytics and ad SDKs follow, depending on the stored privacy agreement. It then copies the
 * bundled jc.db asset into the database directory if it is absent, loads the SQLCipher native
 * libraries and initialises GreenDaoManager. onTerminate closes the database manager.
 */
package org.yy.jc.base;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.sqlcipher.database.SQLiteDatabase;

import org.yy.jc.ad.AdManager;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.util.PrefsHelper;
import org.yy.jc.util.ToastUtil;

import stub.analytics.Notifier;

public class MAppliction extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // These run first because the agreement check below reads preferences and ApiRetrofit
        // takes its Context from ToastUtil.
        PrefsHelper.init(this);
        ToastUtil.init(this);

        // Without a stored agreement only pre-initialisation runs; SplashActivity completes
        // initialisation once the user agrees.
        if (PrefsHelper.getBoolean("agree_privacy")) {
            Notifier.init(this);
            AdManager.init(this);
        } else {
            Notifier.preInit(this);
        }

        // A failed copy is only logged and startup continues. Because jc.db is still absent, the
        // copy runs again on the next launch.
        try {
            copyDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The database file must be in place and the native libraries loaded before
        // GreenDaoManager.init opens the database.
        SQLiteDatabase.loadLibs(getApplicationContext());
        GreenDaoManager.init(this);
    }

    // 首次启动时将assets下的jc.db复制到数据库目录
    // The copy goes to jc.db.part and is renamed to jc.db only once complete, so a copy that
    // fails partway leaves no jc.db and the next launch copies again. Both streams are closed.
    public final void copyDatabase() throws IOException {
        InputStream inStream = getAssets().open("jc.db");

        try {
            File target = getDatabasePath("jc.db");
            // An existing jc.db is never overwritten. A leftover jc.db.part is truncated by the
            // new FileOutputStream.
            if (!target.exists()) {
                target.getParentFile().mkdirs();
                File part = new File(target.getPath() + ".part");
                FileOutputStream outStream = new FileOutputStream(part);
                try {
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of stream. For example, a 2500-byte asset is written
                    // as 1024, 1024 and 452 bytes.
                    while ((len = inStream.read(buf)) > 0) {
                        outStream.write(buf, 0, len);
                    }
                    outStream.flush();
                } finally {
                    outStream.close();
                }
                part.renameTo(target);
            }
        } finally {
            inStream.close();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        GreenDaoManager.getInstance().close();
    }
}
