/*
 * Shows subjects as RecyclerView rows and tracks one selected subject, matched by level rather
 * than by object identity. The adapter owns the list and the selection. Each view holder remembers
 * the subject it was last bound to. A click moves the selection and asks the adapter to redraw the
 * old and new rows, which onBindViewHolder then draws with the status icon and selected state.
 */
package org.yy.jc.subject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.jc.databinding.ItemSubjectBinding;
import org.yy.jc.subject.bean.Subject;

/**
 * @description: 学科适配器
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

    public List<Subject> subjects;
    /**
     * Rows are compared to this by level only, so a different Subject object with the same level
     * counts as selected; null means no row is selected.
     */
    public Subject selectedSubject;

    public SubjectAdapter(List<Subject> subjects) {
        this.subjects = subjects;
    }

    /**
     * Only stores the value; no rows are redrawn here.
     */
    public void setSelectedSubject(Subject selectedSubject) {
        this.selectedSubject = selectedSubject;
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubjectViewHolder(ItemSubjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        holder.subject = subjects.get(position);
        holder.binding.titleText.setText(holder.subject.title);
        // Example: with the selection at level 3, only rows whose subject has level 3 show the
        // icon; every other row is reset, since recycled views keep their last state.
        if (selectedSubject != null && selectedSubject.level == holder.subject.level) {
            holder.binding.statusIcon.setVisibility(View.VISIBLE);
            holder.itemView.setSelected(true);
        } else {
            holder.binding.statusIcon.setVisibility(View.GONE);
            holder.itemView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public Subject getSelectedSubject() {
        return selectedSubject;
    }

    /**
     * Position of the subject with the same level in the list, or -1 if none.
     */
    public final int indexOf(Subject subject) {
        for (int i = 0; i < subjects.size(); i++) {
            if (subjects.get(i).level == subject.level) {
                return i;
            }
        }
        return -1;
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {

        public ItemSubjectBinding binding;
        public Subject subject;

        public SubjectViewHolder(@NonNull ItemSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the row that is already selected does nothing.
                    boolean alreadyChecked = selectedSubject != null && subject.level == selectedSubject.level;
                    if (alreadyChecked) {
                        return;
                    }
                    // The previous row is refreshed so that, once rebound against the new
                    // selection, its icon is hidden.
                    if (selectedSubject != null) {
                        getAdapter().notifyItemChanged(indexOf(selectedSubject));
                    }
                    selectedSubject = subject;
                    getAdapter().notifyItemChanged(indexOf(subject));
                }
            });
        }

        final SubjectAdapter getAdapter() {
            return SubjectAdapter.this;
        }
    }
}
