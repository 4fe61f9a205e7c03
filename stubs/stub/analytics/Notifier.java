package stub.analytics;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the analytics and push service: preInit and init only note the context, search
 * words go to the Analytics stand-in, and a pushed text is shown to the user as a toast.
 */
public class Notifier {
    private static final Notifier instance = new Notifier();
    private Context context;
    public boolean started;

    public static Notifier getInstance() {
        return instance;
    }

    public static void preInit(Context context) {
        instance.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        preInit(context);
        instance.started = true;
    }

    public void recordSearch(String words) {
        Analytics.getInstance().log("search", words);
    }

    public void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
