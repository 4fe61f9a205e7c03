/*
 * Lists past exam records, one row per Exam, showing its performance, its duration and when it was
 * taken. Each value is inserted into a format string from resources. TimeFormatter turns the
 * duration and the time into text first.
 */
package org.yy.jc.exam.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.jc.R;
import org.yy.jc.databinding.ItemRecordBinding;
import org.yy.jc.exam.bean.Exam;

import org.yy.jc.util.TimeFormatter;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordHolder> {
    /**
     * Read directly on every bind, so changes to this list appear only after the adapter is
     * notified.
     */
    public List<Exam> exams;

    public RecordAdapter(List<Exam> exams) {
        this.exams = exams;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        holder.bind(exams.get(position));
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordHolder(ItemRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class RecordHolder extends RecyclerView.ViewHolder {
        public ItemRecordBinding binding;

        public RecordHolder(@NonNull ItemRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Exam item) {
            Context context = itemView.getContext();
            binding.performanceTV.setText(String.format(context.getString(R.string.text_performance_s), item.getPerformance()));
            binding.durationTV.setText(String.format(context.getString(R.string.text_duration_s), TimeFormatter.formatDuration(item.getDuration())));
            // Shows the time as a dotted year.month.day date followed by a 24-hour clock with
            // seconds.
            binding.timeTV.setText(String.format(context.getString(R.string.text_exam_time_s), TimeFormatter.format(item.getTime(), "yyyy.MM.dd HH:mm:ss")));
        }
    }
}
