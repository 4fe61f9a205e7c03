/*
 * Shows the options of one question as a list and marks them from two answer strings. The host
 * builds the adapter with the question and its correct answer, then calls setAnswers to supply the
 * user's answer and to switch between choosing and reviewing, which rebinds every row. Each option
 * is matched by looking for its 1-based index as text inside those strings. Taps are passed back
 * by position through the listener.
 */
package org.yy.jc.exam.detail;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.yy.jc.R;
import org.yy.jc.databinding.ItemSelectionBinding;
import org.yy.jc.exam.bean.Selection;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionHolder> {
    public Selection selection;
    /**
     * Starts true, so a new adapter shows the review state with no user answer until setAnswers
     * says otherwise.
     */
    public boolean answerMode = true;
    public OnItemClickListener clickListener;
    public String correctAnswer;
    public String userAnswer;

    public SelectionAdapter(Selection selection,
                            String correctAnswer,
                            OnItemClickListener clickListener) {
        this.selection = selection;
        this.correctAnswer = correctAnswer;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return selection.getSelections().size();
    }

    @NonNull
    @Override
    public SelectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectionHolder(ItemSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setAnswers(String answer, boolean answerMode) {
        this.answerMode = answerMode;
        this.userAnswer = answer;
        // Every row depends on both fields, so all rows are rebound, not just one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectionHolder holder, int position) {
        holder.bind(selection.getSelections().get(position), position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Checks whether the 1-based index appears anywhere in the answer text, and a null or empty
     * answer never matches. For answer "13", index 2 looks for "3" and matches, while index 1
     * looks for "2" and does not.
     */
    public final boolean containsIndex(String answer, int index) {
        return !TextUtils.isEmpty(answer) && answer.contains(index + 1 + "");
    }

    public class SelectionHolder extends RecyclerView.ViewHolder {
        public ItemSelectionBinding binding;
        public int position;

        public SelectionHolder(ItemSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
                    }
                }
            });
        }

        public void bind(String text, int position) {
            // Stored so the click listener reports the row this holder shows now, since holders
            // are reused for other positions.
            this.position = position;
            TextBuilder textBuilder = new TextBuilder();
            textBuilder.append(text);
            textBuilder.setImageGetter(new ImageGetter(binding.title.getContext(), binding.title));
            Spanned spanned = MarkdownRenderer.render(textBuilder);
            binding.title.setText(spanned);
            if (answerMode) {
                // A disabled row no longer passes taps to the click listener while answers are
                // shown.
                itemView.setEnabled(false);
                // The correct option is checked first, so an option that is both correct and
                // chosen gets the tick, not the error mark.
                if (containsIndex(correctAnswer, position)) {
                    itemView.setSelected(true);
                    binding.status.setImageResource(R.drawable.tick);
                    binding.status.setVisibility(View.VISIBLE);
                } else if (containsIndex(userAnswer, position)) {
                    itemView.setSelected(true);
                    binding.status.setImageResource(R.drawable.error);
                    binding.status.setVisibility(View.VISIBLE);
                } else {
                    itemView.setSelected(false);
                    binding.status.setVisibility(View.GONE);
                }
            } else {
                itemView.setEnabled(true);
                binding.status.setVisibility(View.GONE);
                // Every branch sets selection and status visibility explicitly, because a recycled
                // holder may still carry the previous row's state.
                itemView.setSelected(containsIndex(userAnswer, position));
            }
        }
    }

}
