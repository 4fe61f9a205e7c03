/*
 * Subscriber base that turns results into onSuccess or onError(status, message) calls. Envelopes
 * whose status is not 200, and stream failures, become errors; everything else counts as success.
 */
package org.yy.jc.base.api;

import org.yy.jc.R;

import org.yy.jc.util.ToastUtil;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    /**
     * Any stream error, such as a failed connection, is reported with status -1110 and the
     * network-error string.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onError(-1110, ToastUtil.getString(R.string.app_err_net_error));
    }

    /**
     * For example, a BaseResponse with status 401 goes to onError(401, its message). A null item
     * is not a BaseResponse, so it reaches onSuccess.
     */
    @Override
    public void onNext(T response) {
        if (response instanceof BaseResponse) {
            BaseResponse r = (BaseResponse) response;
            if (BaseResponse.resultOk(r)) {
                onSuccess(response);
            } else {
                onError(r.status, r.message);
            }
        } else {
            onSuccess(response);
        }
    }

    public abstract void onError(int status, String message);

    public abstract void onSuccess(T response);
}
