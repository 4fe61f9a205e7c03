package org.yy.jc.fb.api;

import org.yy.jc.base.api.BaseResponse;
import org.yy.jc.fb.api.bean.Feedback;

import unnamed.fj;
import unnamed.qj;
import unnamed.zj;

/**
 * Feedback endpoint. The reply is read as a BaseResponse wrapped in zj.
 */
public interface FeedbackApi {

    /** Sends the feedback as request body to api/fb. */
    @qj("api/fb")
    zj<BaseResponse> feedback(@fj Feedback feedback);
}
