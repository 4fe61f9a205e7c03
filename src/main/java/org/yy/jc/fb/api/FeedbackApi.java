package org.yy.jc.fb.api;

import org.yy.jc.base.api.BaseResponse;
import org.yy.jc.fb.api.bean.Feedback;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Feedback endpoint. The reply is read as a BaseResponse wrapped in Observable.
 */
public interface FeedbackApi {

    /** Sends the feedback as request body to api/fb. */
    @POST("api/fb")
    Observable<BaseResponse> feedback(@Body Feedback feedback);
}
