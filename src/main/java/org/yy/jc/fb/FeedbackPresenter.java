/*
 * Builds the feedback endpoint from the shared Retrofit instance and hands the call to
 * addSubscription. The subscriber shows a toast either way: the success text, or the failure text
 * with the server's message.
 */
package org.yy.jc.fb;

import org.yy.jc.R;
import org.yy.jc.base.api.ApiRetrofit;
import org.yy.jc.base.api.BaseRepository;
import org.yy.jc.base.api.BaseResponse;
import org.yy.jc.base.api.BaseSubscriber;
import org.yy.jc.fb.api.FeedbackApi;
import org.yy.jc.fb.api.bean.Feedback;
import org.yy.jc.util.ToastUtil;

/**
 * Posts feedback to the server and tells the user how it went.
 */
public class FeedbackPresenter extends BaseRepository {

    public void sendFeedback(Feedback feedback) {
        FeedbackApi api = ApiRetrofit.getInstance().getApi(FeedbackApi.class);
        // The subscriber's callbacks decide which toast appears.
        addSubscription(api.feedback(feedback), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onError(int status, String message) {
                // The server message is put into the feedback_failed string resource with
                // String.format.
                ToastUtil.show(String.format(ToastUtil.getString(R.string.feedback_failed), message));
            }

            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.show(R.string.feedback_sent);
            }
        });
    }
}
