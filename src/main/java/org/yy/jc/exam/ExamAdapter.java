/*
 * Shows exam tiles and menu rows together in one RecyclerView. Each item's style selects the view
 * type: style 1 gets a settings row and every other style an exam tile, and the holder's bind
 * fills in the icon and text. Clicks go to the ExamAdapterListener supplied by the owner. Menu
 * rows report to onMenuItem. Exam tiles report to onExamItem, except type 5, which opens the
 * report screen directly, and type 7, which gets no listener. Both holder kinds log clicks to
 * Analytics.
 */
package org.yy.jc.exam;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.jc.databinding.ItemExamBinding;
import org.yy.jc.databinding.ItemSettingBinding;
import org.yy.jc.exam.bean.SettingItem;
import org.yy.jc.exam.report.ReportActivity;

import org.yy.jc.exam.bean.ExamItem;
import org.yy.jc.exam.bean.ListItem;

import stub.analytics.Analytics;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.BaseExamViewHolder> {
  public List<ListItem> items;
  public ExamAdapterListener listener;

  public ExamAdapter(List<ListItem> items, ExamAdapterListener listener) {
    this.listener = listener;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).style;
  }

  @Override
  public void onBindViewHolder(@NonNull BaseExamViewHolder holder, int position) {
    // The raw holder type lets any ListItem through, and the holder's bind casts it. An item with
    // style 1 must therefore be a SettingItem and any other style an ExamItem, or this throws
    // ClassCastException.
    holder.bind(items.get(position));
  }

  @NonNull
  @Override
  public BaseExamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      default:
        return new ExamItemHolder(ItemExamBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false));
      case 1:
        return new SettingHolder(ItemSettingBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false));
    }
  }

  /**
   * Both callbacks receive the tapped item's type code.
   */
  public interface ExamAdapterListener {
    void onMenuItem(int menuId);

    void onExamItem(int type);
  }

  public class SettingHolder extends BaseExamViewHolder<SettingItem> {
    public ItemSettingBinding binding;
    public SettingItem item;

    public SettingHolder(@NonNull ItemSettingBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The listener is set once per holder and reads the item field at click time, so a recycled
      // holder reports the item it was last bound to.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onMenuItem(item.type);
          }
          Analytics.getInstance().logMenuClick(binding.titleTV.getText().toString());
        }
      });
    }

    @Override
    public void bind(SettingItem item) {
      this.item = item;
      binding.titleTV.setText(item.titleRes);
      binding.iv.setImageResource(item.imgRes);
    }
  }

  public class ExamItemHolder extends BaseExamViewHolder<ExamItem> {
    public ExamItem item;
    public ItemExamBinding binding;

    public ExamItemHolder(ItemExamBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void bind(ExamItem item) {
      this.item = item;
      // Type 7 tiles get no listener and are made unclickable, so tapping them produces neither
      // navigation nor an analytics event.
      if (item.type == 7) {
        itemView.setClickable(false);
      } else {
        itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Type 5 bypasses the listener and starts ReportActivity itself. The analytics log
            // below runs after every case.
            switch (ExamItemHolder.this.item.type) {
              case 5:
                v.getContext().startActivity(new Intent(v.getContext(), ReportActivity.class));
                break;
              case 7:
                break;
              default:
                if (listener != null) {
                  listener.onExamItem(ExamItemHolder.this.item.type);
                }
                break;
            }

            Analytics.getInstance().logItemClick(ExamItemHolder.this.item.title);
          }
        });
      }
      binding.iv.setImageResource(item.iconRes);
      binding.tv.setText(item.title);
    }
  }

  /**
   * Common base that lets the adapter hold both holder kinds. T fixes the item class each
   * subclass's bind accepts.
   */
  public abstract class BaseExamViewHolder<T extends ListItem> extends RecyclerView.ViewHolder {
    public BaseExamViewHolder(@NonNull View itemView) {
      super(itemView);
    }

    public abstract void bind(T item);
  }
}
