/*
 * Draws an answer sheet with one numbered circle per question. Each circle is coloured by whether
 * its question was answered and, when checkAnswers is on, whether that answer matches. The circle
 * at selectedPosition is marked selected, and tapping a circle sends its position to the listener.
 */
package org.yy.jc.exam.detail.sheet;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.jc.R;
import org.yy.jc.databinding.ItemSheetBinding;
import org.yy.jc.exam.bean.Question;


public class SheetAdapter extends RecyclerView.Adapter<SheetAdapter.SheetHolder> {
    public List<Question> questions;
    public int selectedPosition;
    public SheetClickListener listener;
    public boolean checkAnswers;

    public SheetAdapter(List<Question> questions, int selectedPosition, boolean checkAnswers, SheetClickListener listener) {
        this.questions = questions;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.checkAnswers = checkAnswers;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SheetHolder holder, int position) {
        // Labels are 1-based, so position 0 shows "1".
        holder.binding.contentBtn.setText(position + 1 + "");
        holder.binding.contentBtn.setSelected(position == selectedPosition);
        Question question = questions.get(position);
        // Gray means no answer. Red appears only when checking and the answer differs. Green
        // covers every other case, including every answered question when checkAnswers is off.
        if (TextUtils.isEmpty(question.getYourAnswer())) {
            holder.binding.contentBtn.setBackgroundResource(R.drawable.circle_gray);
        } else {
            if (checkAnswers && !isCorrect(question)) {
                holder.binding.contentBtn.setBackgroundResource(R.drawable.circle_red);
            } else {
                holder.binding.contentBtn.setBackgroundResource(R.drawable.circle_green);
            }
        }
        // Stored for the click listener, since holders are recycled across positions.
        holder.position = position;
    }

    @NonNull
    @Override
    public SheetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SheetHolder(ItemSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Uses exact string equality, so the user's answer must match the stored answer character for
     * character.
     */
    public final boolean isCorrect(Question question) {
        return question.getAnswer().equals(question.getYourAnswer());
    }

    public class SheetHolder extends RecyclerView.ViewHolder {
        public ItemSheetBinding binding;
        public int position;

        public SheetHolder(@NonNull ItemSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.contentBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSheetClick(position);
                    }
                }
            });
        }
    }
}
