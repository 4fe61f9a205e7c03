package org.yy.jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.yy.jc.exam.bean.Exam;
import org.yy.jc.exam.bean.Question;
import org.yy.jc.exam.detail.QuestionActivity;
import org.yy.jc.exam.report.ReportActivity;
import org.yy.jc.exam.special.SpecialActivity;
import org.yy.jc.greendao.DaoSession;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.search.SearchActivity;
import org.yy.jc.util.PrefsHelper;

import stub.analytics.Analytics;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private DaoSession session;

    @Before
    public void setUp() {
        // Every test here runs under subject 563 unless it changes the preference itself.
        PrefsHelper.putInt("subject_id", 563);
        session = GreenDaoManager.getInstance().getDaoSession();
    }

    @Test
    public void searchListsMatchesAndOpensOne() {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        // The action button reads "取消" while the input is empty and "搜索" once it has text.
        assertEquals("取消", activity.binding.actionButton.getText().toString());
        activity.binding.searchInput.setText("推理");
        assertEquals("搜索", activity.binding.actionButton.getText().toString());
        // The keyboard's search action runs the same search as the button.
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        assertTrue(Analytics.getInstance().events.contains("search=推理"));
        QuestionTest.tap(activity.binding.recyclerView, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), opened.getComponent().getClassName());
        // The match opens QuestionActivity with its question id (14) as the long "id" extra.
        assertEquals(14, opened.getLongExtra("id", 0));
    }

    @Test
    public void searchWithoutMatchShowsEmptyViewAndCancelCloses() {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        activity.binding.searchInput.setText("宪法");
        activity.binding.actionButton.performClick();
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        // Clearing empties the input, which turns the button back to "取消", so the next click
        // closes the screen.
        activity.binding.clear.performClick();
        assertEquals("", activity.binding.searchInput.getText().toString());
        activity.binding.actionButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topicsFollowTheSubjectAndOpenTheirQuestions() {
        // For each subject id, the first and last topic names that must bracket the listed texts.
        String[][] topics = {{"561", "公文道德", "科技、文史、地理"}, {"562", "基本能力", "职业素养"}, {"563", "数量关系", "资料分析"}};
        for (String[] subject : topics) {
            PrefsHelper.putInt("subject_id", Integer.parseInt(subject[0]));
            SpecialActivity activity = Robolectric.setupActivity(SpecialActivity.class);
            String shown = Screens.text(activity.binding.recyclerview);
            assertTrue(shown, shown.startsWith("[" + subject[1] + "]") && shown.endsWith("[" + subject[2] + "]"));
        }
        // The loop ends on 563, so this list holds that subject's topics, and position 2 is
        // "判断推理".
        SpecialActivity activity = Robolectric.setupActivity(SpecialActivity.class);
        QuestionTest.tap(activity.binding.recyclerview, 2);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("判断推理", opened.getStringExtra("label"));
        QuestionActivity questions = (QuestionActivity) Screens.start(opened);
        assertEquals(2, questions.questions.size());
        // logSpecial joins title and type as "title:type". The 8 is the type carried into
        // QuestionActivity.
        assertTrue(Analytics.getInstance().events.contains("special=判断推理:8"));
    }

    @Test
    public void reportWithoutExamsShowsZeros() {
        ReportActivity activity = Robolectric.setupActivity(ReportActivity.class);
        // With no Exam rows the empty layout shows, and every figure is 0.
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());
        assertEquals("0%|0|0|0", activity.binding.practicecTV.getText() + "|" + activity.binding.timeTV.getText()
                + "|" + activity.binding.averageTV.getText() + "|" + activity.binding.hightestTV.getText());
    }

    @Test
    public void reportCountsAverageBestAndPercent() {
        session.getExamDao().insert(new Exam(null, 1000L, 300, 70, 563));
        session.getExamDao().insert(new Exam(null, 3000L, 200, 90, 563));
        session.getExamDao().insert(new Exam(null, 2000L, 100, 85, 563));
        // The 562 row belongs to another subject. It is left out, or the best score would be 100.
        session.getExamDao().insert(new Exam(null, 4000L, 100, 100, 562));
        for (long id : new long[]{10, 11, 12}) {
            Question question = session.getQuestionDao().load(id);
            question.setPractice_times(2);
            session.getQuestionDao().update(question);
        }
        ReportActivity activity = Robolectric.setupActivity(ReportActivity.class);
        // 245 / 3 is truncated to 81; 3 of the subject's 5 questions practised is 60%.
        assertEquals("60%|3|81|90", activity.binding.practicecTV.getText() + "|" + activity.binding.timeTV.getText()
                + "|" + activity.binding.averageTV.getText() + "|" + activity.binding.hightestTV.getText());
        assertEquals(60, activity.binding.progressBar.getProgress());
        QuestionTest.tap(activity.binding.recyclerview, 0);
        // The first row is the exam inserted with 3000, the largest first value. Its 200 prints as
        // 03:20, minutes then seconds.
        String newest = Screens.text(activity.binding.recyclerview.getChildAt(0));
        assertTrue(newest, newest.startsWith("[成绩：90分][用时：03:20]"));
    }
}
