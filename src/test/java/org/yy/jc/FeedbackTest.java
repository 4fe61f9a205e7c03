/*
 * Robolectric tests for FeedBackActivity against the local ApiServer. Each test starts the server,
 * stores a subject title and opens the screen with a question extra. It then submits by button or
 * keyboard and inspects the JSON bodies the server received. Submitting finishes the screen at
 * once, but the request and its toast arrive later, so checks on those wait with Screens.await.
 */
package org.yy.jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.yy.jc.fb.FeedBackActivity;
import org.yy.jc.util.PrefsHelper;

import stub.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        // The activity sends this stored title as the feedback's subject field.
        PrefsHelper.putString("subject_title", "公安专业知识");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The question goes in the q extra. Null stands for feedback about the app itself, as
     * keyboardSendSubmits shows.
     */
    private FeedBackActivity open(String question) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class);
        intent.putExtra("q", question);
        return (FeedBackActivity) Screens.start(intent);
    }

    @Test
    public void submitSendsTheFeedbackAndCloses() throws Exception {
        FeedBackActivity activity = open("公安机关的性质是：");
        activity.binding.contentEdit.setText("答案有误");
        // The counter shows typed characters against the 500 limit: four characters give 4/500.
        assertEquals("4/500", activity.binding.countText.getText().toString());
        activity.binding.submitButton.performClick();
        assertTrue(activity.isFinishing());
        // The toast appears only after the server answers, which is why the test waits.
        assertTrue(Screens.await(() -> "反馈已提交，谢谢".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject sent = server.feedbacks().get(0);
        assertEquals("答案有误", sent.get("content").getAsString());
        assertEquals("公安机关的性质是：", sent.get("question").getAsString());
        assertEquals("公安专业知识", sent.get("subject").getAsString());
    }

    @Test
    public void percentSignInTheTextIsSent() throws Exception {
        FeedBackActivity activity = open("公安机关的性质是：");
        activity.binding.contentEdit.setText("正确率100%");
        activity.binding.submitButton.performClick();
        assertTrue(Screens.await(() -> "反馈已提交，谢谢".equals(ShadowToast.getTextOfLatestToast())));
        // The percent sign must arrive unchanged, so the received content is compared in full.
        assertEquals("正确率100%", server.feedbacks().get(0).get("content").getAsString());
    }

    @Test
    public void emptyContentIsNotSent() throws Exception {
        FeedBackActivity activity = open("公安机关的性质是：");
        activity.binding.submitButton.performClick();
        assertFalse(activity.isFinishing());
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // The pause and idle give any request that was wrongly started time to reach the server
        // before the empty list is checked.
        Thread.sleep(200);
        Screens.idle();
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void keyboardSendSubmits() throws Exception {
        // Without a question, the screen falls back to a general-advice heading and hint, and it
        // sends that heading as the question.
        FeedBackActivity activity = open(null);
        assertEquals("对应用的意见和建议", activity.binding.questionText.getText().toString());
        assertEquals("请写下您的意见或建议", activity.binding.contentEdit.getHint().toString());
        activity.binding.contentEdit.setText("希望增加题目");
        activity.binding.contentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(activity.isFinishing());
        assertTrue(Screens.await(() -> !server.requests.isEmpty()));
        // Any exception from feedbacks() counts as not ready, so await keeps polling instead of
        // failing.
        assertTrue(Screens.await(() -> {
            try {
                return server.feedbacks().size() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        assertEquals("对应用的意见和建议", server.feedbacks().get(0).get("question").getAsString());
    }
}
