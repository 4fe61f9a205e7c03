package stub.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service: events are written to the log and kept in memory
 * instead of being sent.
 */
public class Analytics {
    private static final Analytics instance = new Analytics();
    public final List<String> events = new ArrayList<>();

    public static Analytics getInstance() {
        return instance;
    }

    public void track(String event) {
        log("event", event);
    }

    public void logMenuClick(String menu) {
        log("menu_click", menu);
    }

    public void logItemClick(String item) {
        log("item_click", item);
    }

    public void logSpecial(String title, int type) {
        log("special", title + ":" + type);
    }

    public void log(String key, String value) {
        events.add(key + "=" + value);
        Log.d("Analytics", key + "=" + value);
    }
}
