/*
 * Robolectric tests that drive QuestionActivity in each way it can be started and check both what
 * the screen shows and the greenDAO rows it writes: Error rows, Collection rows, Exam rows and
 * practice_times. Each test calls one of QuestionActivity's static start methods on a blank host
 * activity, then started() builds the activity from the intent that call queued. setUp stores
 * subject 562 before each test. The assertions show that value coming back as the level of every
 * row the activity writes. The tap and answer helpers click options in the option list, and the
 * confirm button where there is one.
 */
package org.yy.jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.yy.jc.databinding.DialogMockResultBinding;
import org.yy.jc.databinding.DialogSubmitPaperBinding;
import org.yy.jc.exam.bean.Collection;
import org.yy.jc.exam.bean.Error;
import org.yy.jc.exam.bean.Exam;
import org.yy.jc.exam.bean.Question;
import org.yy.jc.exam.detail.QuestionActivity;
import org.yy.jc.greendao.DaoSession;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
    private Activity context;
    private DaoSession session;

    @Before
    public void setUp() {
        // Every level asserted below (562) comes from this preference, and the wrong/collected
        // lists filter on it.
        PrefsHelper.putInt("subject_id", 562);
        session = GreenDaoManager.getInstance().getDaoSession();
        // The host exists only so the static start methods have a context whose started intents
        // Robolectric records.
        context = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private QuestionActivity started() {
        // Screens.next takes the oldest intent the host has started and not yet read. So each
        // start call here must be followed by exactly one started() before the next start call.
        return (QuestionActivity) Screens.next(context);
    }

    /** Taps the option (0-based) of the question on screen. */
    static void tap(RecyclerView list, int position) {
        // A RecyclerView creates its view holders only after measure and layout. Without these two
        // calls findViewHolderForAdapterPosition returns null and the click throws. Rows that
        // don't fit in 2000 px also stay null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void answer(QuestionActivity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // Option digits are 1-based: "1" taps position 0 and "3" taps position 2.
            tap(activity.binding.recyclerview, digit - '1');
        }
        // A single-digit answer is committed by the tap alone. A multi-digit one also needs the
        // confirm button, which is pressed only when it is visible.
        if (digits.length() > 1 && activity.binding.confirmBtn.getVisibility() == View.VISIBLE) {
            activity.binding.confirmBtn.performClick();
        }
    }

    private Error error(long qid) {
        // greenDAO's unique() gives null when no row matches, which the tests use to mean "not
        // recorded as wrong".
        return session.getErrorDao().queryBuilder().where(org.yy.jc.greendao.ErrorDao.Properties.Qid.eq(qid)).unique();
    }

    @Test
    public void practiceKeepsWrongAnswersAndPracticeTimes() {
        QuestionActivity.start(context, 0, "");
        QuestionActivity activity = started();
        assertEquals("1/4", activity.binding.indexTV.getText().toString());
        assertEquals("辅警在执勤中遇到群众求助，首先应当：", activity.binding.questionTV.getText().toString());
        // Option 2 shows the analysis at once, and because no Error row appears for question 6 it
        // counts as right.
        answer(activity, "2");
        assertEquals(View.VISIBLE, activity.binding.analysisTV.getVisibility());
        assertNull(error(6));

        activity.binding.nextBtn.performClick();
        // Question 7 takes several options, so one tap only selects and the confirm button
        // appears. Confirming "1" alone records it as wrong.
        answer(activity, "1");
        assertEquals(View.VISIBLE, activity.binding.confirmBtn.getVisibility());
        activity.binding.confirmBtn.performClick();
        Error error = error(7);
        assertEquals("1", error.getAnswer());
        assertEquals(562, error.getLevel());
        // detachAll empties the DAO's identity scope, so load reads practice_times from the
        // database and not from an entity already held in memory.
        session.getQuestionDao().detachAll();
        assertEquals(1, session.getQuestionDao().load(6L).getPractice_times());
        assertEquals(1, session.getQuestionDao().load(7L).getPractice_times());

        // The feedback screen receives the text of the question on screen (the second one) as the
        // "q" extra.
        activity.binding.feedbackBtn.performClick();
        assertEquals("辅警的下列做法中，符合规定的有：",
                shadowOf(activity).getNextStartedActivity().getStringExtra("q"));
    }

    @Test
    public void multiAnswerIsRightOnlyWithEveryOption() {
        QuestionActivity.startQuestion(context, 7);
        QuestionActivity activity = started();
        // Taps go 4, 1, 2, 3, 3. The second tap on 3 deselects it, and the stored answer is
        // sorted, so it reads "124" whatever the tap order.
        tap(activity.binding.recyclerview, 3);
        tap(activity.binding.recyclerview, 0);
        tap(activity.binding.recyclerview, 1);
        tap(activity.binding.recyclerview, 2);
        tap(activity.binding.recyclerview, 2);
        activity.binding.confirmBtn.performClick();
        assertEquals("124", activity.questions.get(0).getYourAnswer());
        // "124" is the right answer: no Error row. Below, "12" lacks option 4 and is stored as
        // wrong with exactly the chosen digits.
        assertNull(error(7));

        QuestionActivity.startQuestion(context, 7);
        activity = started();
        answer(activity, "12");
        assertEquals("12", error(7).getAnswer());
    }

    @Test
    public void collectAddsAndRemovesTheRow() {
        QuestionActivity.startQuestion(context, 9);
        QuestionActivity activity = started();
        // The first click inserts a Collection row (qid 9, level 562) and relabels the button. The
        // second click deletes that row.
        activity.binding.collectBtn.performClick();
        assertEquals("已收藏", activity.binding.collectBtn.getText().toString());
        Collection row = session.getCollectionDao().loadAll().get(0);
        assertEquals(9, row.getQid());
        assertEquals(562, row.getLevel());
        activity.binding.collectBtn.performClick();
        assertEquals("收藏", activity.binding.collectBtn.getText().toString());
        assertEquals(0, session.getCollectionDao().count());
    }

    @Test
    public void wrongAndCollectedListsShowExactlyTheirQuestions() {
        // The 561 row belongs to another subject, so mode 3 lists only question 8, the one from
        // the 562 row.
        session.getErrorDao().insert(new Error(null, 1L, 562, "2", 8));
        session.getErrorDao().insert(new Error(null, 1L, 561, "1", 1));
        session.getCollectionDao().insert(new Collection(null, 1L, 562, 9));
        QuestionActivity.start(context, 3, "");
        QuestionActivity activity = started();
        assertEquals(1, activity.questions.size());
        assertEquals(8, activity.questions.get(0).get_id());
        QuestionActivity.start(context, 4, "");
        activity = started();
        assertEquals(1, activity.questions.size());
        assertEquals("辅警应当树立的核心价值观是：", activity.binding.questionTV.getText().toString());
    }

    @Test
    public void emptySetSaysSo() {
        // With no Collection rows the empty text replaces the whole question layout.
        QuestionActivity.start(context, 4, "");
        QuestionActivity activity = started();
        assertEquals(View.VISIBLE, activity.binding.emptyTV.getVisibility());
        assertEquals(View.GONE, activity.binding.questionLayout.getVisibility());
    }

    @Test
    public void mockPaperIsScoredAndSaved() {
        QuestionActivity.start(context, 2, "");
        QuestionActivity activity = started();
        // In mode 2 the analysis stays hidden even after an answer, until the paper is handed in.
        assertEquals(View.GONE, activity.binding.analysisTV.getVisibility());
        Question first = activity.questions.get(0);
        answer(activity, first.getAnswer());
        assertEquals(View.GONE, activity.binding.analysisTV.getVisibility());
        activity.binding.nextBtn.performClick();
        // A single wrong option for question 2: "3", unless "3" is the right answer, in which case
        // "4".
        answer(activity, activity.questions.get(1).getAnswer().equals("3") ? "4" : "3");

        activity.binding.submitBtn.performClick();
        DialogSubmitPaperBinding submit = DialogSubmitPaperBinding.bind(Screens.dialog().findViewById(R.id.rootView));
        // Two of the four questions are unanswered, and the confirm dialog names that count.
        assertEquals("还有2题未答，确定交卷吗？", submit.title.getText().toString());
        submit.pBtn.performClick();
        Exam exam = session.getExamDao().loadAll().get(0);
        // One right answer out of four is scored 25. That same score is saved in the Exam row and
        // shown in the result dialog.
        assertEquals(25, exam.getPerformance());
        assertEquals(562, exam.getLevel());
        DialogMockResultBinding result = DialogMockResultBinding.bind(
                Screens.dialog().findViewById(R.id.rootView));
        assertEquals("25", result.performance.getText().toString());
        assertEquals("答对 1", result.rightTV.getText().toString());
        assertEquals("共 4 题", result.totalTV.getText().toString());

        // Checking the answers switches the activity to show the analysis and opens the answer
        // sheet dialog.
        result.checkAnswerBtn.performClick();
        assertEquals(View.VISIBLE, activity.binding.analysisTV.getVisibility());
        RecyclerView sheet = Screens.dialog().findViewById(R.id.recyclerviewSubmenu);
        // Expected sheet colours: green for the right first answer, red for the wrong second one,
        // gray for the two unanswered.
        int[] colours = {R.drawable.circle_green, R.drawable.circle_red, R.drawable.circle_gray, R.drawable.circle_gray};
        // The same measure and layout as in tap, so the sheet's view holders exist.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 480, sheet.getMeasuredHeight());
        for (int i = 0; i < 4; i++) {
            View cell = sheet.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.contentBtn);
            assertEquals(colours[i], shadowOf(cell.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void topicShowsOnlyItsQuestions() {
        // The topic name becomes the title and also the label every listed question must carry.
        // Two questions under subject 562 have it.
        QuestionActivity.startSpecial(context, 8, "基础知识");
        QuestionActivity activity = started();
        assertEquals("基础知识", activity.binding.titleTV.getText().toString());
        assertEquals(2, activity.questions.size());
        for (Question question : activity.questions) {
            assertEquals("基础知识", question.getLabel());
        }
    }

    @Test
    public void oneQuestionByItsId() {
        // Opening by id loads that single question, so the index reads "1/1" and there is no next
        // question.
        QuestionActivity.startQuestion(context, 10);
        QuestionActivity activity = started();
        assertEquals("1/1", activity.binding.indexTV.getText().toString());
        assertEquals("1，3，6，10，15，（ ）", activity.binding.questionTV.getText().toString());
        assertFalse(activity.binding.nextBtn.isEnabled());
    }
}
