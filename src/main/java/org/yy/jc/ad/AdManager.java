package org.yy.jc.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import org.yy.jc.ad.api.AdApi;
import org.yy.jc.ad.api.bean.AdConfig;
import org.yy.jc.base.api.ApiRetrofit;
import org.yy.jc.base.api.BaseRepository;
import org.yy.jc.base.api.BaseResponse;
import org.yy.jc.base.api.BaseSubscriber;
import org.yy.jc.util.LogUtil;

import stub.ad.AdNetwork;

/**
 * Fetches the ad configuration from the server once consent is given, starts the ad network
 * with its app id, and hands out ads for the placements the configuration names.
 */
public class AdManager extends BaseRepository {
    private static AdManager instance;
    public AdConfig config;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static void init(final Context context) {
        AdApi api = ApiRetrofit.getInstance().getApi(AdApi.class);
        getInstance().addSubscription(api.getConfig(), new BaseSubscriber<BaseResponse<AdConfig>>() {
            @Override
            public void onError(int status, String message) {
                LogUtil.debug("ad config failed: " + status + " " + message);
            }

            @Override
            public void onSuccess(BaseResponse<AdConfig> response) {
                getInstance().config = response.data;
                AdNetwork.init(context, response.data.appId);
            }
        });
    }

    /** The splash ad, or null when the configuration names no splash placement. */
    public SplashAd loadSplashAd(Activity activity, SplashAdListener listener) {
        return config == null || TextUtils.isEmpty(config.splashAdId) ? null
                : new SplashAd(config.splashAdId, listener);
    }

    /** The full-screen ad shown before questions open, or null without a placement. */
    public AdHandle load(Activity activity, AdListener listener) {
        return config == null || TextUtils.isEmpty(config.screenAdId) ? null
                : new AdHandle(config.screenAdId, listener);
    }

    /** The quit dialog's express ad, or null without a placement. */
    public ExpressAdLoader loadExpressAd(Activity activity) {
        return config == null || TextUtils.isEmpty(config.quitDialogExpressAdId) ? null
                : new ExpressAdLoader(config.quitDialogExpressAdId);
    }
}
