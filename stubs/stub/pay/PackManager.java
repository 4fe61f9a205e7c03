package stub.pay;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the purchase service behind the paid update. Nothing can be bought here: it
 * answers unpaid, and a request to buy is answered on EventBus with StatusEvent 0 (not
 * purchased).
 */
public class PackManager {
    private static final PackManager instance = new PackManager();

    public static PackManager getInstance() {
        return instance;
    }

    public boolean isPurchased() {
        return false;
    }

    public boolean isInstalling() {
        return false;
    }

    /** The downloaded update's file: none, as nothing was bought. */
    public String getApkPath() {
        return "";
    }

    /** Asks to buy and download the update; the answer is that nothing was bought. */
    public void setDownloading(boolean downloading) {
        if (downloading) {
            EventBus.getDefault().post(new StatusEvent(0));
        }
    }
}
