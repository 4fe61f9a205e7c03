/*
 * Shows search results as rows of question titles, and tapping a row opens that question by its
 * id. setItems replaces the results as a whole, and each row binds only the question of its
 * SearchResult. Holders share an abstract generic base with a single bind method.
 */
package org.yy.jc.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.jc.R;
import org.yy.jc.databinding.ItemSearchResultBinding;
import org.yy.jc.exam.bean.Question;
import org.yy.jc.exam.detail.QuestionActivity;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.TypedHolder> {
    public List<SearchResult> items;

    /**
     * Only swaps the reference; the adapter is not notified here.
     */
    public void setItems(List<SearchResult> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any results arrive.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reports each result's own type, but onCreateViewHolder ignores it and builds a question
        // row for every type.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull TypedHolder holder, int position) {
        holder.bind(items.get(position).question);
    }

    @NonNull
    @Override
    public TypedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class QuestionHolder extends TypedHolder<Question> {
        public ItemSearchResultBinding binding;
        public Question question;

        public QuestionHolder(@NonNull ItemSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuestionActivity.startQuestion(v.getContext(), question.get_id());
                }
            });
        }


        @Override
        public void bind(Question item) {
            this.question = item;
            binding.tv.setText(item.getTitle());
            // The type label is always the question string resource.
            binding.type.setText(R.string.text_question);
        }
    }

    public abstract class TypedHolder<T> extends RecyclerView.ViewHolder {
        public TypedHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(T item);

    }
}
