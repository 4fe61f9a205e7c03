/*
 * Builds the exam report screen for the subject id stored in preferences. ExamStats supplies a
 * percentage, shown as text and on the progress bar, and the list of past exams, whose count is
 * shown. With no exams, an empty layout replaces the list and the average and highest scores read
 * 0. Otherwise the exams fill a vertical list through RecordAdapter, and one pass over their
 * performance values gives the highest and the truncated average.
 */
package org.yy.jc.exam.report;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.yy.jc.R;

import java.util.List;

import org.yy.jc.base.BaseActivity;
import org.yy.jc.exam.bean.Exam;

import org.yy.jc.databinding.ActivityReportBinding;
import org.yy.jc.util.PrefsHelper;

/**
 * 考试报告
 */
public class ReportActivity extends BaseActivity {

    public ActivityReportBinding binding;
    public ExamStats examStats;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar.setColor(getResources().getColor(R.color.colorAccent), false);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The subject comes from the "subject_id" preference, so the report covers only the
        // subject picked elsewhere in the app.
        examStats = new ExamStats(PrefsHelper.getInt("subject_id"));

        int percent = examStats.getPercent();
        binding.practicecTV.setText(percent + "%");
        binding.progressBar.setProgress(percent);

        List<Exam> exams = examStats.getExams();
        binding.timeTV.setText(exams.size() + "");
        // This branch also keeps the average below from dividing by zero.
        if (exams.size() <= 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerview.setVisibility(View.GONE);
            binding.averageTV.setText("0");
            binding.hightestTV.setText("0");
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerview.setAdapter(new RecordAdapter(exams));

            // Because max starts at 0, it stays 0 when no performance value is above 0.
            int max = 0;
            // Summing into a long lets many int scores add up without int overflow.
            long sum = 0;
            for (Exam exam : exams) {
                if (exam.getPerformance() > max) {
                    max = exam.getPerformance();
                }
                sum += exam.getPerformance();
            }
            // Long division truncates: scores 80, 90 and 95 sum to 265, and 265 / 3 shows 88.
            int average = (int) (sum / exams.size());
            binding.averageTV.setText("" + average);
            binding.hightestTV.setText("" + max);
        }
    }
}
