/*
 * Lets the user pick the exam subject. A fixed list of three subjects goes into SubjectAdapter
 * with the stored subject_id preselected. Confirm writes the chosen id and title to PrefsHelper,
 * posts the Subject on the default EventBus and returns to MainActivity.
 */
package org.yy.jc.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.yy.jc.MainActivity;
import org.yy.jc.R;
import org.yy.jc.base.BaseActivity;
import org.yy.jc.databinding.ActivitySubjectBinding;
import org.yy.jc.subject.bean.Subject;
import org.yy.jc.util.PrefsHelper;
import org.yy.jc.util.ToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the subjects with the stored one preselected; confirm stores the choice, tells the main
 * screen through EventBus and goes (back) to it.
 */
public class SubjectChooseActivity extends BaseActivity {
    public ActivitySubjectBinding binding;
    public SubjectAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The list order is fixed, so position 1 is always the 562 subject.
        List<Subject> subjects = Arrays.asList(new Subject("公共基础知识", 561),
                new Subject("公安专业知识", 562), new Subject("行政职业能力测验", 563));
        adapter = new SubjectAdapter(subjects);
        // getInt gives 0 when nothing is stored, and no subject has level 0. On a first run
        // nothing is preselected, and confirm shows the none-chosen toast until a row is tapped.
        int subjectId = PrefsHelper.getInt("subject_id");
        for (Subject subject : subjects) {
            if (subject.level == subjectId) {
                adapter.setSelectedSubject(subject);
            }
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Subject subject = adapter.getSelectedSubject();
                if (subject == null) {
                    ToastUtil.show(R.string.subject_none_chosen);
                    return;
                }
                // The preferences are written before the post, so anything that reads them after
                // the event already sees the new subject.
                PrefsHelper.putInt("subject_id", subject.level);
                PrefsHelper.putString("subject_title", subject.title);
                EventBus.getDefault().post(subject);
                // Back to the main screen when it is open below, else a new one.
                Intent intent = new Intent(SubjectChooseActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Finishing also covers the case where MainActivity was not below this screen, so
                // the chooser never stays in the back stack under the new main screen.
                finish();
            }
        });
    }
}
