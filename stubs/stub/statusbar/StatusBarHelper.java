package stub.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the status-bar library the screens use: colours the activity's real status bar
 * and, when asked, lets the content sit below it (fitsSystemWindows).
 */
public class StatusBarHelper {
    private final Activity activity;

    private StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public static void release(Activity activity) {
    }

    public StatusBarHelper setColor(int color, boolean fitsSystemWindows) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View content = window.getDecorView().findViewById(android.R.id.content);
        if (content != null) {
            content.setFitsSystemWindows(fitsSystemWindows);
        }
        return this;
    }
}
