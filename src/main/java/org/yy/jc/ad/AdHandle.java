package org.yy.jc.ad;

import android.app.Activity;

import stub.ad.AdNetwork;

/**
 * A full-screen placement: show asks the ad network for an ad; no ad is reported to onNoAd.
 * destroy releases the listener.
 */
public class AdHandle {
    public final String placementId;
    public AdListener listener;

    public AdHandle(String placementId, AdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void show(Activity activity) {
        AdNetwork.request(placementId, new AdNetwork.Callback() {
            @Override
            public void onNoAd(String code) {
                if (listener != null) {
                    listener.onNoAd(code);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
