package org.yy.jc.ad;

import android.view.ViewGroup;

import stub.ad.AdNetwork;

/**
 * A splash placement: show asks the ad network for an ad of the given size in the container;
 * no ad is reported to the listener's onError.
 */
public class SplashAd {
    public final String placementId;
    public SplashAdListener listener;

    public SplashAd(String placementId, SplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void show(ViewGroup container, int width, int height) {
        AdNetwork.request(placementId, new AdNetwork.Callback() {
            @Override
            public void onNoAd(String code) {
                if (listener != null) {
                    listener.onError(code);
                }
            }
        });
    }
}
