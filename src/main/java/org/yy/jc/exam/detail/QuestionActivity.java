/*
 * Loads a list of questions chosen by intent extras and shows one at a time. Option taps go
 * through choose, and position, pending and checkAnswers carry the state between clicks. In
 * practice, a single-answer tap calls answer at once, while multi-answer digits gather in pending
 * until confirm. answer stores the practice count and any ERROR row, then shows the question
 * again. In a mock paper, choices go straight into yourAnswer while startPaper's clock ticks.
 * handIn scores the paper, saves an Exam row and offers three choices: review with checkAnswers
 * set, retry with a freshly loaded paper, or quit.
 */
package org.yy.jc.exam.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.yy.jc.R;
import org.yy.jc.base.BaseActivity;
import org.yy.jc.databinding.ActivityQuestionBinding;
import org.yy.jc.databinding.DialogMockResultBinding;
import org.yy.jc.databinding.DialogSubmitPaperBinding;
import org.yy.jc.databinding.LayoutQuestionListBinding;
import org.yy.jc.exam.bean.Collection;
import org.yy.jc.exam.bean.Error;
import org.yy.jc.exam.bean.Exam;
import org.yy.jc.exam.bean.Question;
import org.yy.jc.exam.detail.sheet.SheetAdapter;
import org.yy.jc.exam.detail.sheet.SheetClickListener;
import org.yy.jc.fb.FeedBackActivity;
import org.yy.jc.greendao.CollectionDao;
import org.yy.jc.greendao.DaoSession;
import org.yy.jc.greendao.ErrorDao;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.greendao.QuestionDao;
import org.yy.jc.util.PrefsHelper;
import org.yy.jc.util.TimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Questions of the stored subject, one at a time. Type 0 all in order, 1 shuffled, 2 a mock
 * paper, 3 the wrong ones, 4 the collected ones; startSpecial one topic, startQuestion one
 * question. In practice an answer is checked at once; a mock paper is checked when handed in.
 */
public class QuestionActivity extends BaseActivity {
    /**
     * These values, with 0 and 1, also index the titles array in onCreate, so their order must
     * match it.
     */
    public static final int TYPE_MOCK = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_COLLECTION = 4;
    /** Questions in a mock paper, at most. */
    public static final int MOCK_SIZE = 100;

    public ActivityQuestionBinding binding;
    public DaoSession daoSession;
    /**
     * Replaced as a whole when a paper is retried. The click listeners read it at click time, so
     * they see the new list.
     */
    public List<Question> questions;
    /**
     * Changed only by show, so it always points into the current list.
     */
    public int position;
    public boolean mock;
    /** A handed-in mock paper shows its answers. */
    public boolean checkAnswers;
    /** The options chosen so far for a multi-answer question in practice. */
    public String pending = "";
    /**
     * Set by startPaper; elapsedSeconds measures from it for both the clock and the saved Exam
     * duration.
     */
    public long startTime;
    /**
     * Carries the clock ticks; onDestroy and handIn remove them.
     */
    public Handler handler = new Handler();

    /**
     * Reposts itself every 1000 ms, so it keeps running until its callbacks are removed.
     */
    public Runnable clock = new Runnable() {
        @Override
        public void run() {
            binding.timeTV.setText(TimeFormatter.formatDuration(elapsedSeconds()));
            handler.postDelayed(this, 1000);
        }
    };

    public static void start(Context context, int type, String title) {
        context.startActivity(intent(context, type, title));
    }

    /** The questions of the topic (LABEL) given as title. */
    public static void startSpecial(Context context, int type, String title) {
        // The title also serves as the label, and loadQuestions prefers a label to the type.
        context.startActivity(intent(context, type, title).putExtra("label", title));
    }

    private static Intent intent(Context context, int type, String title) {
        return new Intent(context, QuestionActivity.class).putExtra("type", type).putExtra("title", title);
    }

    /**
     * Without a type or title, onCreate shows the generic question title, the type defaults to 0
     * (not a mock), and loadQuestions loads just this id.
     */
    public static void startQuestion(Context context, long id) {
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        daoSession = GreenDaoManager.getInstance().getDaoSession();

        int type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        int[] titles = {R.string.title_sequence, R.string.title_random, R.string.title_mock,
                R.string.title_error, R.string.title_collection};
        // With no title given, an id extra or a type past the array gives the generic text.
        // Otherwise the type picks its title, for example type 3 gives title_error.
        if (TextUtils.isEmpty(title)) {
            title = getString(getIntent().hasExtra("id") || type >= titles.length ? R.string.text_question : titles[type]);
        }
        binding.titleTV.setText(title);
        mock = type == TYPE_MOCK;
        questions = loadQuestions(type);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.prevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(position - 1);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(position + 1);
            }
        });
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until at least one option digit has been picked.
                if (!pending.isEmpty()) {
                    answer(questions.get(position), pending);
                }
            }
        });
        binding.collectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollection(questions.get(position));
            }
        });
        binding.feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackActivity.startActivity(QuestionActivity.this, questions.get(position).getTitle());
            }
        });
        binding.sheetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSheet();
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubmit();
            }
        });

        // Returns before startPaper and show(0), so no clock starts and nothing indexes the empty
        // list here.
        if (questions.isEmpty()) {
            binding.questionLayout.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
            binding.emptyTV.setVisibility(View.VISIBLE);
            return;
        }
        // Runs before show(0), so checkAnswers is already false when the first question is drawn.
        if (mock) {
            startPaper();
        }
        show(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-posting clock, which would otherwise go on after the activity is gone.
        handler.removeCallbacks(clock);
    }

    /**
     * Priority goes id, then label, then type. The subject comes from the "subject_id" preference
     * and is matched against each table's LEVEL column.
     */
    public final List<Question> loadQuestions(int type) {
        int subjectId = PrefsHelper.getInt("subject_id");
        QuestionDao questionDao = daoSession.getQuestionDao();
        List<Question> list = new ArrayList<>();
        long id = getIntent().getLongExtra("id", -1);
        String label = getIntent().getStringExtra("label");
        // The default of -1 means no id was given; an id with no row gives an empty list.
        if (id >= 0) {
            Question question = questionDao.load(id);
            if (question != null) {
                list.add(question);
            }
        } else if (label != null) {
            list.addAll(questionDao.queryBuilder().where(QuestionDao.Properties.Level.eq(subjectId),
                    QuestionDao.Properties.Label.eq(label)).list());
        } else if (type == TYPE_ERROR) {
            for (Error error : daoSession.getErrorDao().queryBuilder()
                    .where(ErrorDao.Properties.Level.eq(subjectId)).orderAsc(ErrorDao.Properties.Qid).list()) {
                Question question = error.getQuestion();
                // Skips rows whose question is missing or already in the list.
                if (question != null && !list.contains(question)) {
                    list.add(question);
                }
            }
        } else if (type == TYPE_COLLECTION) {
            for (Collection collection : daoSession.getCollectionDao().queryBuilder()
                    .where(CollectionDao.Properties.Level.eq(subjectId)).orderAsc(CollectionDao.Properties.Qid).list()) {
                Question question = collection.getQuestion();
                if (question != null && !list.contains(question)) {
                    list.add(question);
                }
            }
        } else {
            list.addAll(questionDao.queryBuilder().where(QuestionDao.Properties.Level.eq(subjectId))
                    .orderAsc(QuestionDao.Properties._id).list());
            // Type 1 and mock papers are shuffled before any cut, so a mock paper is a random
            // pick.
            if (type == 1 || type == TYPE_MOCK) {
                Collections.shuffle(list);
            }
            // With 350 questions a paper takes 100 random ones; with 80 it takes all 80. Copying
            // the sublist detaches it from the full list.
            if (type == TYPE_MOCK && list.size() > MOCK_SIZE) {
                list = new ArrayList<>(list.subList(0, MOCK_SIZE));
            }
        }
        // Loaded questions are shared through the session: a new set starts unanswered.
        for (Question question : list) {
            question.setYourAnswer(null);
        }
        return list;
    }

    public static boolean isMulti(Question question) {
        // A right answer such as "13" names two options, so it is multi-answer; "2" is
        // single-answer, and a null answer counts as single.
        return question.getAnswer() != null && question.getAnswer().length() > 1;
    }

    /** Whether the question at hand shows its answer: practice once answered, mock once checked. */
    public final boolean answerMode(Question question) {
        return mock ? checkAnswers : !TextUtils.isEmpty(question.getYourAnswer());
    }

    public final void show(int index) {
        // Out-of-range indexes are ignored, so prev on the first question and next on the last do
        // nothing.
        if (index < 0 || index >= questions.size()) {
            return;
        }
        position = index;
        // Drops half-picked digits, so they don't carry over to another question.
        pending = "";
        final Question question = questions.get(index);
        boolean answerMode = answerMode(question);
        // Shown 1-based, so index 0 of 100 reads as question 1 of 100.
        binding.indexTV.setText(getString(R.string.question_index, index + 1, questions.size()));
        TextBuilder textBuilder = new TextBuilder();
        textBuilder.append(question.getTitle());
        textBuilder.setImageGetter(new ImageGetter(this, binding.questionTV));
        binding.questionTV.setText(MarkdownRenderer.render(textBuilder));

        // A new adapter for each question binds taps to this question object.
        SelectionAdapter adapter = new SelectionAdapter(question.getSelection(), question.getAnswer(),
                new SelectionAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        choose(question, position);
                    }
                });
        adapter.setAnswers(question.getYourAnswer(), answerMode);
        binding.recyclerview.setAdapter(adapter);

        // Confirm is needed only in practice, before answering, and only for multi-answer
        // questions.
        binding.confirmBtn.setVisibility(!mock && !answerMode && isMulti(question) ? View.VISIBLE : View.GONE);
        binding.analysisTV.setVisibility(answerMode ? View.VISIBLE : View.GONE);
        // Set even while hidden, so revealing the answer only needs a visibility change.
        binding.analysisTV.setText(getString(R.string.question_analysis, question.getAnswer(),
                question.getFenxi() == null ? "" : question.getFenxi()));
        binding.collectBtn.setText(findCollection(question) != null ? R.string.question_collected : R.string.question_collect);
        binding.prevBtn.setEnabled(index > 0);
        binding.nextBtn.setEnabled(index < questions.size() - 1);
    }

    /** An option tapped: answers a single-answer question, toggles one of a multi-answer one. */
    public final void choose(Question question, int index) {
        // Once the answer shows (practice answered or paper checked), taps are ignored.
        if (answerMode(question)) {
            return;
        }
        // Turns the 0-based option position into ANSWER's 1-based digit, so the third option gives
        // "3".
        String digit = String.valueOf(index + 1);
        // In practice a single-answer tap is final.
        if (!mock && !isMulti(question)) {
            answer(question, digit);
            return;
        }
        // In a mock paper a single-answer tap replaces the earlier choice.
        String chosen = digit;
        if (isMulti(question)) {
            // Multi-answer digits build up in yourAnswer during a paper and in pending during
            // practice.
            String current = mock ? question.getYourAnswer() : pending;
            chosen = toggle(current == null ? "" : current, digit);
        }
        if (mock) {
            // Removing the last digit leaves null, so the question counts as unanswered again.
            question.setYourAnswer(chosen.isEmpty() ? null : chosen);
        } else {
            pending = chosen;
        }
        ((SelectionAdapter) binding.recyclerview.getAdapter()).setAnswers(chosen, false);
    }

    /** Adds or removes one option digit; the digits stay in ascending order, as ANSWER has them. */
    public static String toggle(String answer, String digit) {
        // Walks '1' to '9', keeping each digit the answer has unless it is the one toggled, and
        // adding that one if it was absent. For example, toggle("13","2") gives "123" and
        // toggle("123","1") gives "23". The result is ascending whatever order the taps came in,
        // so answer can compare it to ANSWER with equals.
        StringBuilder result = new StringBuilder();
        for (char c = '1'; c <= '9'; c++) {
            boolean had = answer.indexOf(c) >= 0;
            if (had != (digit.charAt(0) == c)) {
                result.append(c);
            }
        }
        return result.toString();
    }

    /** Practice: stores one more practice, keeps an ERROR row when wrong, shows the answer. */
    public final void answer(Question question, String answer) {
        // Set first so that show(position) at the end sees the question as answered.
        question.setYourAnswer(answer);
        question.setPractice_times(question.getPractice_times() + 1);
        daoSession.getQuestionDao().update(question);
        // An exact string match; null or a different digit set counts as wrong.
        if (!answer.equals(question.getAnswer())) {
            // Keeps at most one ERROR row per question and subject: a repeat mistake updates its
            // time and answer. A right answer leaves an earlier row in place.
            Error error = daoSession.getErrorDao().queryBuilder().where(ErrorDao.Properties.Qid.eq(question.get_id()),
                    ErrorDao.Properties.Level.eq(question.getLevel())).unique();
            if (error == null) {
                daoSession.getErrorDao().insert(new Error(null, System.currentTimeMillis(),
                        question.getLevel(), answer, question.get_id()));
            } else {
                error.setTime(System.currentTimeMillis());
                error.setAnswer(answer);
                daoSession.getErrorDao().update(error);
            }
        }
        // Redraws the question, now with its options marked and the analysis shown.
        show(position);
    }

    public final Collection findCollection(Question question) {
        // unique() expects at most one row; toggleCollection inserts only when this finds none.
        return daoSession.getCollectionDao().queryBuilder().where(CollectionDao.Properties.Qid.eq(question.get_id()),
                CollectionDao.Properties.Level.eq(question.getLevel())).unique();
    }

    public final void toggleCollection(Question question) {
        Collection collection = findCollection(question);
        if (collection == null) {
            daoSession.getCollectionDao().insert(new Collection(null, System.currentTimeMillis(),
                    question.getLevel(), question.get_id()));
            binding.collectBtn.setText(R.string.question_collected);
        } else {
            daoSession.getCollectionDao().delete(collection);
            binding.collectBtn.setText(R.string.question_collect);
        }
    }

    /**
     * Opens a 6-column grid of all questions. The third argument is true in practice or after
     * checking, and false while a paper is running. Tapping a cell closes the grid and jumps to
     * that question.
     */
    public final void showSheet() {
        final Dialog sheet = new Dialog(this);
        LayoutQuestionListBinding sheetBinding = LayoutQuestionListBinding.inflate(getLayoutInflater());
        sheet.setContentView(sheetBinding.getRoot());
        sheetBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        sheetBinding.recyclerView.setAdapter(new SheetAdapter(questions, position, !mock || checkAnswers,
                new SheetClickListener() {
                    @Override
                    public void onSheetClick(int position) {
                        sheet.dismiss();
                        show(position);
                    }
                }));
        sheetBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
        sheet.show();
    }

    public final void startPaper() {
        // Reset so a retried paper hides its answers again.
        checkAnswers = false;
        startTime = System.currentTimeMillis();
        binding.timeTV.setVisibility(View.VISIBLE);
        binding.submitBtn.setVisibility(View.VISIBLE);
        // Removes any pending tick before posting, so only one chain of ticks runs.
        handler.removeCallbacks(clock);
        handler.post(clock);
    }

    public final int elapsedSeconds() {
        // Truncates to whole seconds, so 61,999 ms gives 61.
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    public final void showSubmit() {
        // Counts questions with null or empty yourAnswer for the hand-in dialog; confirming calls
        // handIn.
        int unanswered = 0;
        for (Question question : questions) {
            if (TextUtils.isEmpty(question.getYourAnswer())) {
                unanswered++;
            }
        }
        final Dialog submit = new Dialog(this);
        DialogSubmitPaperBinding submitBinding = DialogSubmitPaperBinding.bind(
                getLayoutInflater().inflate(R.layout.dialog_submit_paper, null));
        submit.setContentView(submitBinding.getRoot());
        submitBinding.title.setText(getString(R.string.submit_title, unanswered));
        submitBinding.pBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit.dismiss();
                handIn();
            }
        });
        submitBinding.nBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit.dismiss();
            }
        });
        submit.show();
    }

    /** Scores the paper (right answers out of 100), saves it as an Exam and shows the result. */
    public final void handIn() {
        // Stops the clock display; the saved duration is still worked out from startTime below.
        handler.removeCallbacks(clock);
        int right = 0;
        for (Question question : questions) {
            if (question.getAnswer().equals(question.getYourAnswer())) {
                right++;
            }
        }
        int total = questions.size();
        // Integer percentage: 37 right out of 80 gives 3700/80 = 46. The submit button appears
        // only after startPaper, which onCreate reaches only for a non-empty list.
        int performance = right * 100 / total;
        daoSession.getExamDao().insert(new Exam(null, System.currentTimeMillis(), elapsedSeconds(),
                performance, PrefsHelper.getInt("subject_id")));
        // Hidden so the same paper can't be handed in twice.
        binding.submitBtn.setVisibility(View.GONE);

        final Dialog result = new Dialog(this);
        DialogMockResultBinding resultBinding = DialogMockResultBinding.bind(
                getLayoutInflater().inflate(R.layout.dialog_mock_result, null));
        result.setContentView(resultBinding.getRoot());
        // The user must pick review, retry or quit.
        result.setCancelable(false);
        resultBinding.performance.setText(String.valueOf(performance));
        resultBinding.rightTV.setText(getString(R.string.result_right, right));
        resultBinding.wrongTV.setText(getString(R.string.result_wrong, total - right));
        resultBinding.totalTV.setText(getString(R.string.result_total, total));
        resultBinding.checkAnswerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.dismiss();
                // Set before show(0) so the first question is drawn with its answer, and the sheet
                // then shows the results.
                checkAnswers = true;
                show(0);
                showSheet();
            }
        });
        resultBinding.againBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.dismiss();
                // A fresh shuffled paper with all answers cleared; startPaper shows the submit
                // button again and restarts the clock.
                questions = loadQuestions(TYPE_MOCK);
                startPaper();
                show(0);
            }
        });
        resultBinding.quitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.dismiss();
                finish();
            }
        });
        result.show();
    }
}
