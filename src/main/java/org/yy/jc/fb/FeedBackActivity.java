/*
 * Collects written feedback about one question and hands it on. startActivity puts the question
 * text in the "q" extra. onCreate shows it, or a default text and hint when it is absent or empty,
 * and reads the subject title from preferences. A watcher keeps a live character count. The submit
 * button and the keyboard's send action both call submit, which rejects empty content with a
 * toast. Otherwise it wraps content, question and subject in a Feedback, passes it to
 * FeedbackPresenter and closes the screen.
 */
package org.yy.jc.fb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.yy.jc.base.BaseActivity;
import org.yy.jc.fb.api.bean.Feedback;

import org.yy.jc.R;
import org.yy.jc.databinding.FeedbackBinding;
import org.yy.jc.util.PrefsHelper;
import org.yy.jc.util.ToastUtil;

/**
 * 题目反馈页面
 */
public class FeedBackActivity extends BaseActivity {

    /**
     * Question text shown at the top and sent with the feedback; set in onCreate from the "q"
     * extra or the default string.
     */
    public String question;
    public String subject;

    public FeedbackBinding binding;
    public FeedbackPresenter presenter;

    /**
     * Callers pass the question text here; onCreate later reads it back under the same "q" key.
     */
    public static void startActivity(Context context, String question) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra("q", question);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        question = getIntent().getStringExtra("q");
        // TextUtils.isEmpty treats both null and "" as missing, so the screen still opens without
        // a "q" extra.
        if (TextUtils.isEmpty(question)) {
            // no question passed: use a default text and hint
            question = getString(R.string.feedback_default_question);
            binding.contentEdit.setHint(R.string.feedback_hint);
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.questionText.setText(question);
        // The subject title stored under "subject_title" is read once here and sent with every
        // submission.
        subject = PrefsHelper.getString("subject_title");
        binding.subjectText.setText(subject);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit; s.length() counts characters, so the count follows typing,
                // pasting and deleting.
                binding.countText.setText(String.format(getString(R.string.feedback_count), s.length()));
            }
        });

        binding.contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEND submits; returning false for other actions leaves their
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submit();
                    return true;
                }
                return false;
            }
        });

        // Turning off horizontal scrolling and allowing unlimited lines lets long input wrap and
        // grow downward.
        binding.contentEdit.setHorizontallyScrolling(false);
        binding.contentEdit.setMaxLines(Integer.MAX_VALUE);
        // Sets the count to 0 up front, since the watcher only fires after the first edit.
        binding.countText.setText(String.format(getString(R.string.feedback_count), 0));
        binding.contentEdit.requestFocus();

        // The presenter is created at the end of onCreate, and submit relies on it being set.
        presenter = new FeedbackPresenter();
    }


    /**
     * Content is not trimmed, so text made only of spaces counts as non-empty and is sent.
     */
    public final void submit() {
        String content = binding.contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.feedback_empty);
        } else {
            presenter.sendFeedback(new Feedback(content, question, subject));
            // The activity closes as soon as sendFeedback returns, without waiting for any reply.
            finish();
        }
    }
}
