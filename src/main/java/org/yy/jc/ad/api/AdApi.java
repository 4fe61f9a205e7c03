/*
 * Retrofit endpoint returning the ad configuration from api/ad as an Observable.
 */
package org.yy.jc.ad.api;

import org.yy.jc.ad.api.bean.AdConfig;
import org.yy.jc.base.api.BaseResponse;

import retrofit2.http.GET;
import rx.Observable;

public interface AdApi {
    @GET("api/ad")
    Observable<BaseResponse<AdConfig>> getConfig();
}
