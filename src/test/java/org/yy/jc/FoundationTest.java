/*
 * Robolectric tests of the app's groundwork. They cover the jc.db copy and greenDAO access to its
 * questions and the app's own tables. They also cover the ad configuration fetched with the app's
 * request headers, and the error path of BaseRepository and BaseSubscriber for a refused response
 * and a failed connection.
 */
package org.yy.jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.Headers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.yy.jc.ad.AdManager;
import org.yy.jc.base.MAppliction;
import org.yy.jc.base.api.ApiRetrofit;
import org.yy.jc.base.api.BaseRepository;
import org.yy.jc.base.api.BaseResponse;
import org.yy.jc.base.api.BaseSubscriber;
import org.yy.jc.exam.bean.Exam;
import org.yy.jc.exam.bean.Question;
import org.yy.jc.fb.api.FeedbackApi;
import org.yy.jc.fb.api.bean.Feedback;
import org.yy.jc.greendao.DaoSession;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.greendao.QuestionDao;
import org.yy.jc.util.PrefsHelper;

import java.util.List;

import stub.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void startCopiesDatabaseAndQuestionsReadWithSelection() {
        MAppliction app = (MAppliction) RuntimeEnvironment.getApplication();
        // The application's start has already copied the database, so the file exists before any
        // test code touches it.
        assertTrue(app.getDatabasePath("jc.db").exists());
        DaoSession session = GreenDaoManager.getInstance().getDaoSession();
        List<Question> questions = session.getQuestionDao().queryBuilder()
                .where(QuestionDao.Properties.Level.eq(562)).list();
        assertEquals(4, questions.size());
        assertEquals("辅警应当树立的核心价值观是：", questions.get(3).getTitle());
        assertEquals("忠诚、为民、公正、廉洁", questions.get(3).getSelection().getSelections().get(0));
        // The app's own tables were added beside the shipped QUESTION table.
        session.getExamDao().insert(new Exam(null, 1L, 60, 80, 562));
        assertEquals(1, session.getExamDao().count());
        assertEquals(0, session.getErrorDao().count() + session.getCollectionDao().count());
    }

    @Test
    public void adConfigComesFromServerWithTheAppHeaders() throws Exception {
        ApiServer server = Screens.startServer();
        PrefsHelper.putBoolean("agree_privacy", true);
        // Clearing config first means the await below can only pass on a fresh load started by
        // init.
        AdManager.getInstance().config = null;
        AdManager.init(RuntimeEnvironment.getApplication());
        assertTrue(Screens.await(() -> AdManager.getInstance().config != null));
        assertEquals("887001", AdManager.getInstance().config.splashAdId);
        assertEquals("946001", AdManager.getInstance().config.quitDialogExpressAdId);
        // The first recorded request is the config call, and it carries the headers the app's
        // client adds.
        Headers headers = server.requests.get(0).getRequestHeaders();
        assertEquals("1.2", headers.getFirst("version"));
        assertEquals("phone_android", headers.getFirst("deviceType"));
        assertEquals("vivo", headers.getFirst("channel"));
        assertTrue(headers.containsKey("model"));
        server.stop();
    }

    @Test
    public void failedRequestAndRefusedResponseReachOnError() throws Exception {
        ApiServer server = Screens.startServer();
        // There is one slot per call. The subscriber writes each result as status and message, and
        // the awaits poll for it.
        final String[] got = new String[2];
        FeedbackApi api = ApiRetrofit.getInstance().getApi(FeedbackApi.class);
        // The server refuses empty content with status 400 in its BaseResponse.
        new BaseRepository().addSubscription(api.feedback(new Feedback("", "q", "s")), subscriber(got, 0));
        assertTrue(Screens.await(() -> got[0] != null));
        assertEquals("400 empty content", got[0]);

        // With the server stopped, the second call cannot connect, so it fails in the network
        // layer rather than with a server status.
        server.stop();
        new BaseRepository().addSubscription(api.feedback(new Feedback("text", "q", "s")), subscriber(got, 1));
        assertTrue(Screens.await(() -> got[1] != null));
        // A connection failure reaches onError as status -1110 with the app's network error
        // string.
        assertEquals("-1110 " + RuntimeEnvironment.getApplication().getString(R.string.app_err_net_error), got[1]);
    }

    /**
     * Writes to a shared array because an anonymous class may only capture effectively final
     * locals. Success is recorded too, so an unexpected success fails the equality check instead
     * of leaving the await to time out.
     */
    private static BaseSubscriber<BaseResponse> subscriber(final String[] got, final int index) {
        return new BaseSubscriber<BaseResponse>() {
            @Override
            public void onError(int status, String message) {
                got[index] = status + " " + message;
            }

            @Override
            public void onSuccess(BaseResponse response) {
                got[index] = "success";
            }
        };
    }
}
