/*
 * Lists practice topics as tappable rows. Binding stores the SpecialItem on its holder and shows
 * its title with an icon chosen by type. A tap opens QuestionActivity for that item's type and
 * title and logs the choice to analytics.
 */
package org.yy.jc.exam.special;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.jc.R;
import org.yy.jc.databinding.ItemSpecialBinding;
import org.yy.jc.exam.detail.QuestionActivity;

import org.yy.jc.exam.bean.SpecialItem;

import stub.analytics.Analytics;

public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.SpecialHolder> {
    public List<SpecialItem> items;

    public SpecialAdapter(List<SpecialItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SpecialHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecialHolder(ItemSpecialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class SpecialHolder extends RecyclerView.ViewHolder {
        public ItemSpecialBinding binding;
        /**
         * Set in bind and read by the click listener, so a tap always uses the item this reused
         * holder shows now.
         */
        public SpecialItem item;

        public SpecialHolder(@NonNull ItemSpecialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the screen first, then records the same title and type with
                    // analytics.
                    QuestionActivity.startSpecial(v.getContext(), item.type, item.title);
                    Analytics.getInstance().logSpecial(item.title, item.type);
                }
            });
        }

        public void bind(SpecialItem item) {
            this.item = item;
            binding.titleText.setText(item.title);
            // Type 8 gets the rating icon and every other type shares the generic one. Setting the
            // icon in both branches keeps a recycled holder from showing the previous icon.
            if (item.type == 8) {
                binding.icon.setImageResource(R.drawable.rating);
            } else {
                binding.icon.setImageResource(R.drawable.type);
            }
        }
    }
}
