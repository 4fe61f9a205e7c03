package stub.ad;

import android.content.Context;

/**
 * Stand-in for the ad network SDK behind AdManager. It keeps the app id it was started with and
 * has no ad to give: every request for a placement is answered with "no ad".
 */
public class AdNetwork {
    public static final String NO_AD = "no ad";
    private static String appId;

    public interface Callback {
        void onNoAd(String code);
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static void request(String placementId, Callback callback) {
        callback.onNoAd(appId == null ? "not started" : NO_AD);
    }
}
