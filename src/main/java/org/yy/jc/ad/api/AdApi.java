package org.yy.jc.ad.api;

import org.yy.jc.ad.api.bean.AdConfig;
import org.yy.jc.base.api.BaseResponse;

import unnamed.jj;
import unnamed.zj;

/**
 * Ad configuration, read from the path api/ad and wrapped in BaseResponse.
 */
public interface AdApi {
    @jj("api/ad")
    zj<BaseResponse<AdConfig>> getConfig();
}
