package org.yy.jc.ad;

import android.view.ViewGroup;

import stub.ad.AdNetwork;

/**
 * An express (in-layout) placement: show asks the ad network for an ad to put into the container,
 * which stays empty when there is none. destroy empties the container again.
 */
public class ExpressAdLoader {
    public final String placementId;
    public ViewGroup container;

    public ExpressAdLoader(String placementId) {
        this.placementId = placementId;
    }

    public void show(ViewGroup container) {
        this.container = container;
        AdNetwork.request(placementId, new AdNetwork.Callback() {
            @Override
            public void onNoAd(String code) {
                ExpressAdLoader.this.container.removeAllViews();
            }
        });
    }

    public void destroy() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
