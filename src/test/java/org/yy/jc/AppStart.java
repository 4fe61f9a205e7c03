package org.yy.jc;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.ApiServer;

/**
 * The README's start command, not a test: with the server stand-in running, starts the app as
 * Android would (the application, then the launcher activity from the manifest) and prints what
 * the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = Screens.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Screens.start(launcher);
        System.out.println("Application: " + app.getClass().getName() + ", API server stand-in: " + server.url());
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("  shows: " + Screens.text(activity.getWindow().getDecorView()));
        Dialog dialog = Screens.dialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + Screens.text(dialog.getWindow().getDecorView()));
        }
        server.stop();
    }
}
