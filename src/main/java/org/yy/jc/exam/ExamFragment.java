/*
 * Builds the exam home screen: a four-column grid of exam tiles followed by menu entries two per
 * row, all shown by ExamAdapter, whose listener this fragment implements. Tapping an exam tile
 * either shows a loaded ad first, keeping the tile type in pendingType until the ad's close or
 * no-ad callback, or opens the questions straight away. Menu codes open other screens, share or
 * rate the app, or confirm and then delete the current subject's exam and error records. The view,
 * the EventBus registration and the ad are created in onCreateView and released in onDestroyView.
 */
package org.yy.jc.exam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.yy.jc.R;
import org.yy.jc.base.BaseFragment;
import org.yy.jc.databinding.FragmentExamBinding;
import org.yy.jc.exam.bean.Exam;
import org.yy.jc.exam.bean.SettingItem;
import org.yy.jc.exam.detail.QuestionActivity;
import org.yy.jc.exam.special.SpecialActivity;
import org.yy.jc.fb.FeedBackActivity;
import org.yy.jc.greendao.ErrorDao;
import org.yy.jc.greendao.ExamDao;
import org.yy.jc.search.SearchActivity;
import org.yy.jc.settings.AboutActivity;
import org.yy.jc.subject.SubjectChooseActivity;
import org.yy.jc.subject.bean.Subject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.jc.ad.AdHandle;
import org.yy.jc.ad.AdListener;
import org.yy.jc.ad.AdManager;
import org.yy.jc.dialog.ConfirmDialog;
import org.yy.jc.exam.bean.ExamItem;
import org.yy.jc.exam.bean.ListItem;
import org.yy.jc.greendao.DaoSession;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.util.LogUtil;
import org.yy.jc.util.PrefsHelper;
import org.yy.jc.util.ToastUtil;

import stub.analytics.Analytics;

public class ExamFragment extends BaseFragment {
  public FragmentExamBinding binding;
  public ConfirmDialog dialog;
  public ExamAdapter adapter;
  public List<ListItem> items;
  public AdHandle ad;
  public int pendingType;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    binding = FragmentExamBinding.inflate(inflater, container, false);
    // The title starts from the saved subject title; later changes arrive through subjectSwitch.
    binding.title.setText(PrefsHelper.getString("subject_title"));
    binding.recyclerView.setLayoutManager(createLayoutManager(4));
    binding.recyclerView.addItemDecoration(createItemDecoration());
    initItems();
    adapter = new ExamAdapter(items, new ExamAdapter.ExamAdapterListener() {
      @Override
      public void onExamItem(int type) {
        // pendingType must be stored before show, because onClose and onNoAd read it to choose the
        // screen. Without an ad handle, the tile opens directly.
        if (ad != null) {
          pendingType = type;
          ad.show(getActivity());
        } else {
          openQuestions(type);
        }
      }

      @Override
      public void onMenuItem(int menuId) {
        Context context = getContext();
        switch (menuId) {
          case 11:
            // The confirm dialog is built on first use and then reused. A tap while it is already
            // open returns early instead of showing it again.
            if (dialog == null) {
              dialog = new ConfirmDialog(getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  dialog.dismiss();
                  DaoSession session = GreenDaoManager.getInstance().getDaoSession();

                  QueryBuilder<Exam> builderExam = session.getExamDao().queryBuilder();
                  // Only rows whose Level equals the saved subject_id are deleted, first in the
                  // Exam table and then in the Error table, so other subjects keep their records.
                  builderExam.where(ExamDao.Properties.Level.eq(
                      PrefsHelper.getInt("subject_id")));
                  builderExam.buildDelete().executeDeleteWithoutDetachingEntities();

                  QueryBuilder<org.yy.jc.exam.bean.Error> builderError = session.getErrorDao().queryBuilder();
                  builderError.where(ErrorDao.Properties.Level.eq(
                      PrefsHelper.getInt("subject_id")));
                  builderError.buildDelete().executeDeleteWithoutDetachingEntities();

                  ToastUtil.show(R.string.toast_data_reset);
                }
              });
            }
            if (dialog.isShowing()) {
              return;
            }
            dialog.show();
            break;
          case 16:
            startActivity(new Intent(context, SearchActivity.class));
            break;
          case 13:
            try {
              // Starting the store intent throws when no app handles market links, and the catch
              // turns that into a toast instead of a crash.
              Uri uri = Uri.parse("market://details?id=" + ToastUtil.getPackageName());
              Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
              marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              startActivity(marketIntent);
            } catch (Exception e) {
              ToastUtil.show(R.string.template_jump_market_failed);
              e.printStackTrace();
            }
            break;
          case 14:
            Intent intentShare = new Intent();
            intentShare.setAction(Intent.ACTION_SEND);
            intentShare.setType("text/plain");
            intentShare.putExtra(Intent.EXTRA_SUBJECT, "应用分享");
            intentShare.putExtra(Intent.EXTRA_TEXT, "最全免费辅警协警考试题库！https://app.example/");
            // Wrapping the intent in a chooser lets the user pick the target app on every share.
            intentShare = Intent.createChooser(intentShare, "分享");
            intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentShare);
            Analytics.getInstance().logMenuClick(getString(R.string.title_share));
            break;
          case 15:
            startActivity(new Intent(context, AboutActivity.class));
            break;
          case 17:
            startActivity(new Intent(context, SubjectChooseActivity.class));
            break;
          case 12:
            startActivity(new Intent(context, FeedBackActivity.class));
            break;
          default:
            break;
        }
      }
    });
    binding.recyclerView.setAdapter(adapter);
    EventBus.getDefault().register(this);
    loadAd();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unregistering before binding is set to null keeps a late Subject event from writing to a
    // cleared binding. The ad is destroyed and dropped so it does not outlive the view.
    EventBus.getDefault().unregister(this);
    binding = null;
    if (ad != null) {
      ad.destroy();
      ad = null;
    }
  }

  @Subscribe
  public void subjectSwitch(Subject subject) {
    // Runs for each posted Subject; only the header text changes, and the item list is not
    // rebuilt.
    binding.title.setText(subject.title);
  }

  public final void initItems() {
    items = new ArrayList<>();
    // Order fixes grid positions. The eight exam entries come first, ending with the blank type 7
    // entry that the adapter leaves unclickable. The six menu entries follow, their codes matching
    // the cases in onMenuItem. The item decoration depends on the count before the menu entries
    // being even.
    items.add(new ExamItem(getString(R.string.title_sequence), R.drawable.ic_sequence, 0));
    items.add(new ExamItem(getString(R.string.title_random), R.drawable.ic_random, 1));
    items.add(new ExamItem(getString(R.string.title_special), R.drawable.ic_special, 6));
    items.add(new ExamItem(getString(R.string.title_mock), R.drawable.ic_mock, 2));
    items.add(new ExamItem(getString(R.string.title_error), R.drawable.ic_error_book, 3));
    items.add(new ExamItem(getString(R.string.title_collection), R.drawable.ic_collection, 4));
    items.add(new ExamItem(getString(R.string.title_report), R.drawable.ic_report, 5));
    items.add(new ExamItem("", R.drawable.ic_blank, 7));

    items.add(new SettingItem(R.string.title_search, R.drawable.ic_search, 16));
    items.add(new SettingItem(R.string.title_switch_subject, R.drawable.ic_switch_subject, 17));
    items.add(new SettingItem(R.string.title_reset, R.drawable.ic_reset, 11));
    items.add(new SettingItem(R.string.title_rate, R.drawable.ic_rate, 13));
    items.add(new SettingItem(R.string.title_share, R.drawable.ic_share, 14));
    items.add(new SettingItem(R.string.title_about, R.drawable.ic_about, 15));
  }

  public final void openQuestions(int type) {
    // Type 6 opens SpecialActivity; every other type goes to QuestionActivity with that type and
    // an empty string.
    if (type == 6) {
      startActivity(new Intent(getContext(), SpecialActivity.class));
    } else {
      QuestionActivity.start(getContext(), type, "");
    }
  }

  public final void loadAd() {
    // Loaded once per view creation. Closing the ad and having no ad both continue to
    // openQuestions with the stored pendingType.
    ad = AdManager.getInstance().load(getActivity(), new AdListener() {
      @Override
      public void onClose() {
        openQuestions(pendingType);
      }

      @Override
      public void onNoAd(String msg) {
        LogUtil.debug("onNoAd " + msg);
        openQuestions(pendingType);
      }
    });
  }

  public final GridLayoutManager createLayoutManager(int count) {
    final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), count);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int i) {
        // The lookup indexes the same items list the adapter shows, so positions agree. With count
        // 4, style 1 takes 2 spans and two fit a row, style 0 takes 1 span and four fit, and any
        // other style keeps the full span count and fills its row.
        int span = layoutManager.getSpanCount();
        switch (items.get(i).style) {
          case 1:
            span = 2;
            break;
          case 0:
            span = 1;
            break;
        }
        return span;
      }
    });
    return layoutManager;
  }

  @NonNull
  public final RecyclerView.ItemDecoration createItemDecoration() {
    return new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only style 1 items get horizontal offsets set here; other styles keep the default
        // insets.
        int pos = parent.getChildAdapterPosition(view);
        switch (items.get(pos).style) {
          case 1:
            // setting items, two per row
            if (pos % 2 > 0) {
              outRect.right = 0;
              outRect.left = getResources().getDimensionPixelOffset(R.dimen.exam_item_space);
            } else {
              outRect.left = 0;
              outRect.right = getResources().getDimensionPixelOffset(R.dimen.exam_item_space);
            }
            break;
        }
      }
    };
  }
}
