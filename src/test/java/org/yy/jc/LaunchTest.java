/*
 * Robolectric tests of the launch flow and the main screen against the local ApiServer. They cover
 * the consent dialog on first start, subject choice, skipping both on later starts, the exam grid
 * and settings tab starting their screens, resetting one subject's records, fragment restore after
 * recreation, and the quit dialog. Helpers start the app either from the manifest's launcher
 * intent or straight into MainActivity with consent and a subject stored. started reads what each
 * tap launched.
 */
package org.yy.jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.yy.jc.exam.ExamFragment;
import org.yy.jc.exam.bean.Error;
import org.yy.jc.exam.bean.Exam;
import org.yy.jc.greendao.DaoSession;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.settings.SettingFragment;
import org.yy.jc.subject.SubjectChooseActivity;
import org.yy.jc.util.PrefsHelper;

import java.time.Duration;

import stub.analytics.Notifier;
import stub.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity launch() {
        // The launcher intent comes from the manifest, so this starts whatever activity the app
        // declares as its entry point.
        return Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private MainActivity main() {
        // Consent and a subject are stored first, as after a completed first run.
        PrefsHelper.putBoolean("agree_privacy", true);
        PrefsHelper.putInt("subject_id", 562);
        PrefsHelper.putString("subject_title", "公安专业知识");
        return (MainActivity) Screens.start(new Intent(app, MainActivity.class));
    }

    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Robolectric removes each intent it returns, so consecutive calls see consecutive
        // launches. An implicit intent has no component and yields its action, and no launch
        // yields null.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    @Test
    public void firstStartAsksConsentAndRefusingCloses() {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        Dialog dialog = Screens.dialog();
        assertTrue(dialog.isShowing());
        // Declining finishes the splash and leaves agree_privacy unset, so the next start asks
        // again.
        dialog.findViewById(R.id.no).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PrefsHelper.getBoolean("agree_privacy"));
    }

    @Test
    public void agreeingLeadsToSubjectChoiceAndThenTheMainScreen() throws Exception {
        Activity splash = launch();
        Screens.dialog().findViewById(R.id.yes).performClick();
        assertTrue(PrefsHelper.getBoolean("agree_privacy"));
        assertTrue(Notifier.getInstance().started);
        // Advancing the main looper clock by three seconds lets the splash's delayed navigation
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SubjectChooseActivity choose = (SubjectChooseActivity) Screens.next(splash);
        choose.binding.confirmBtn.performClick();
        assertEquals("请先选择一个科目", ShadowToast.getTextOfLatestToast());
        // Row 1 is the 562 subject in SubjectChooseActivity's fixed list.
        QuestionTest.tap(choose.binding.recyclerview, 1);
        choose.binding.confirmBtn.performClick();
        assertEquals(562, PrefsHelper.getInt("subject_id"));
        MainActivity main = (MainActivity) Screens.next(choose);
        // The exam page is the first child of the single top fragment.
        ExamFragment exam = (ExamFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        assertEquals("公安专业知识", exam.binding.title.getText().toString());
    }

    @Test
    public void secondStartSkipsConsentAndGoesToTheMainScreen() {
        PrefsHelper.putBoolean("agree_privacy", true);
        PrefsHelper.putInt("subject_id", 561);
        PrefsHelper.putString("subject_title", "公共基础知识");
        Activity splash = launch();
        // With consent already stored, no dialog is created at all.
        assertNull(Screens.dialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(".MainActivity", started(splash));
    }

    @Test
    public void examGridOpensItsScreens() {
        MainActivity main = main();
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // Each entry is what tapping that grid position starts: a short class name, an action for
        // implicit intents, or null where the tap starts nothing.
        assertEquals(14, grid.getAdapter().getItemCount());
        String[] opens = {".exam.detail.QuestionActivity", ".exam.detail.QuestionActivity", ".exam.special.SpecialActivity",
                ".exam.detail.QuestionActivity", ".exam.detail.QuestionActivity", ".exam.detail.QuestionActivity",
                ".exam.report.ReportActivity", null, ".search.SearchActivity", ".subject.SubjectChooseActivity", null,
                Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, ".settings.AboutActivity"};
        for (int i = 0; i < opens.length; i++) {
            // Because started consumes the intent, each check sees only this tap's launch.
            QuestionTest.tap(grid, i);
            assertEquals("item " + i, opens[i], started(main));
        }
        // Item 10 asks to reset.
        assertTrue(Screens.dialog().isShowing());
    }

    @Test
    public void settingsTabOpensItsScreens() {
        MainActivity main = main();
        ViewGroup tabs = main.findViewById(R.id.tabs);
        // The second tab shows the settings page, which is the top fragment's child at index 1.
        tabs.getChildAt(1).performClick();
        Screens.idle();
        SettingFragment settings = (SettingFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(1);
        assertTrue(settings.isVisible());
        assertEquals("免费版", settings.binding.updateText.getText().toString());
        settings.binding.feedbackBtn.performClick();
        assertEquals(".fb.FeedBackActivity", started(main));
        settings.binding.switchBtn.performClick();
        assertEquals(".subject.SubjectChooseActivity", started(main));
        settings.binding.aboutBtn.performClick();
        assertEquals(".settings.AboutActivity", started(main));
        settings.binding.shareBtn.performClick();
        assertEquals(Intent.ACTION_CHOOSER, started(main));
        // From here on, Robolectric resolves intents only to activities it knows. The rating
        // intent therefore finds no app store, and the screen shows its not-found toast.
        shadowOf(app).checkActivities(true);
        settings.binding.rateBtn.performClick();
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetDeletesOnlyTheSubjectsRecords() {
        DaoSession session = GreenDaoManager.getInstance().getDaoSession();
        // Inserts one exam and one error each for subjects 562 and 561. main() then selects 562.
        session.getExamDao().insert(new Exam(null, 1L, 60, 80, 562));
        session.getExamDao().insert(new Exam(null, 1L, 60, 80, 561));
        session.getErrorDao().insert(new Error(null, 1L, 562, "1", 6));
        session.getErrorDao().insert(new Error(null, 1L, 561, "1", 1));
        MainActivity main = main();
        QuestionTest.tap((RecyclerView) main.findViewById(R.id.recyclerview), 10);
        // After confirming, only the 561 rows remain: one exam and one error, two in all.
        Screens.dialog().findViewById(R.id.confirm).performClick();
        assertEquals("数据已重置", ShadowToast.getTextOfLatestToast());
        assertEquals(561, session.getExamDao().loadAll().get(0).getLevel());
        assertEquals(2, session.getExamDao().count() + session.getErrorDao().count());
        assertEquals(561, session.getErrorDao().loadAll().get(0).getLevel());
    }

    @Test
    public void recreatedMainScreenKeepsOneMainFragment() {
        PrefsHelper.putBoolean("agree_privacy", true);
        PrefsHelper.putInt("subject_id", 562);
        // Recreating restores fragments from saved state. The checks require one top fragment
        // holding its two child pages, with the first one visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        Fragment restored = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(restored.isVisible());
        assertEquals(2, restored.getChildFragmentManager().getFragments().size());
        assertTrue(restored.getChildFragmentManager().getFragments().get(0).isVisible());
    }

    @Test
    public void backAsksBeforeQuitting() {
        MainActivity main = main();
        // Back does not finish the activity at once. Only the quit dialog's ok button does.
        main.onBackPressed();
        Dialog quit = Screens.dialog();
        assertTrue(quit.isShowing());
        quit.findViewById(R.id.btn_ok).performClick();
        assertTrue(main.isFinishing());
    }
}
