package org.yy.jc.exam.report;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.R;

import java.util.List;

import org.yy.jc.base.BaseActivity;
import org.yy.jc.exam.bean.Exam;

import unnamed.ExamAdapter;
import unnamed.ExamStats;
import unnamed.PrefsHelper;
import unnamed.ReportBinding;

/**
 * 考试报告
 */
public class ReportActivity extends BaseActivity {

    public ReportBinding binding;
    public ExamStats examStats;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar.setColor(getResources().getColor(R.color.colorAccent), false);
        binding = ReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Stats are built for the subject id saved in preferences, so the report follows whichever
        // subject was last stored there.
        examStats = new ExamStats(PrefsHelper.getInt("subject_id"));

        int percent = examStats.getPercent();
        binding.percentText.setText(percent + "%");
        binding.percentProgress.setProgress(percent);

        List<Exam> exams = examStats.getExams();
        binding.examCountText.setText(exams.size() + "");
        // With no exams the list is hidden and average and max show 0. This branch also keeps the
        // division below from running with a count of zero.
        if (exams.size() <= 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.averageText.setText("0");
            binding.maxText.setText("0");
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(new ExamAdapter(exams));

            // max starts at 0, so it shows 0 unless some score is above 0.
            int max = 0;
            // sum is a long so that adding many int scores cannot overflow before the division.
            long sum = 0;
            for (Exam exam : exams) {
                if (exam.getPerformance() > max) {
                    max = exam.getPerformance();
                }
                sum += exam.getPerformance();
            }
            // Integer division truncates: scores 70, 85 and 90 sum to 245, and 245 / 3 gives 81.
            int average = (int) (sum / exams.size());
            binding.averageText.setText("" + average);
            binding.maxText.setText("" + max);
        }
    }
}
