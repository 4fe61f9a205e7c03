/*
 * Builds the settings screen. Each button opens another screen, the app-store page, a share
 * chooser or a reset confirmation, and each tap is also logged to analytics. A status label shows
 * the paid state read from PackManager when the view is created. StatusEvent messages delivered on
 * the main thread then keep that label current. The same state lives in isPro, which decides what
 * a tap on the title area does, and event registration lasts from onCreateView to onDestroyView.
 */
package org.yy.jc.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;
import org.yy.jc.R;
import org.yy.jc.base.BaseFragment;
import org.yy.jc.databinding.FragmentSettingsBinding;
import org.yy.jc.exam.bean.Exam;
import org.yy.jc.fb.FeedBackActivity;
import org.yy.jc.greendao.ErrorDao;
import org.yy.jc.greendao.ExamDao;
import org.yy.jc.subject.SubjectChooseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.jc.dialog.ConfirmDialog;
import org.yy.jc.greendao.DaoSession;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.util.PrefsHelper;
import org.yy.jc.util.ToastUtil;

import stub.analytics.Analytics;
import stub.pay.ApkInstaller;
import stub.pay.PackManager;
import stub.pay.StatusEvent;

public class SettingFragment extends BaseFragment {
    public FragmentSettingsBinding binding;
    public ConfirmDialog dialog;
    /**
     * Set from PackManager when the view is created and from StatusEvent types 0 and 1. It is read
     * only by the title-area tap.
     */
    public boolean isPro;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        binding.feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                Analytics.getInstance().track(getString(R.string.event_endanger_feedback));
            }
        });
        binding.switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SubjectChooseActivity.class));
                Analytics.getInstance().track(getString(R.string.event_switch_subject));
            }
        });
        binding.rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the market URI fails when no app can handle it. The catch then shows a
                // toast instead of crashing, and the analytics calls below run in both cases.
                try {
                    Uri uri = Uri.parse("market://details?id=" + ToastUtil.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.show(R.string.template_jump_market_failed);
                    e.printStackTrace();
                }
                Analytics.getInstance().log("to_market", "complete");
                Analytics.getInstance().track(getString(R.string.event_rate));
            }
        });
        binding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text share: the subject and message go in extras, and a chooser
                // lets the user pick the target app.
                Intent intent = new Intent();
                // 动作
                intent.setAction(Intent.ACTION_SEND);
                // 设置分享类型
                intent.setType("text/plain");
                // 添加分享内容的标题
                intent.putExtra(Intent.EXTRA_SUBJECT, "应用分享");
                // 添加分享的内容
                StringBuilder sb = new StringBuilder();
                sb.append("最全免费辅警协警考试题库！");
                sb.append("https://quizbank.example/");
                intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
                // 分享对话框
                intent = Intent.createChooser(intent, "分享");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Analytics.getInstance().track(getString(R.string.event_share));

            }
        });
        binding.resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused. Its confirm handler reads the subject id at
                // click time, so it follows a subject switch.
                if (dialog == null) {
                    dialog = new ConfirmDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the dialog before the deletes, which run synchronously on the
                            // main thread.
                            dialog.dismiss();
                            //清除数据逻辑
                            DaoSession daoSession = GreenDaoManager.getInstance().getDaoSession();
                            QueryBuilder<Exam> deleteExams = daoSession.getExamDao().queryBuilder();
                            // Removes only exam and error records whose Level equals the current
                            // "subject_id" preference, so other subjects keep their data.
                            deleteExams.where(ExamDao.Properties.Level.eq(PrefsHelper.getInt("subject_id")));
                            // Deletes straight in the database, and entities already loaded into
                            // the session cache stay attached.
                            deleteExams.buildDelete().executeDeleteWithoutDetachingEntities();
                            QueryBuilder<org.yy.jc.exam.bean.Error> deleteErrors = daoSession.getErrorDao().queryBuilder();
                            deleteErrors.where(ErrorDao.Properties.Level.eq(PrefsHelper.getInt("subject_id")));
                            deleteErrors.buildDelete().executeDeleteWithoutDetachingEntities();
                            ToastUtil.show(R.string.toast_data_reset);
                        }
                    });
                }
                // A second tap while the dialog is open does nothing and logs no event.
                if (dialog.isShowing()) {
                    return;
                }
                dialog.show();
                Analytics.getInstance().track(getString(R.string.event_reset));
            }
        });
        binding.aboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AboutActivity.class));
                Analytics.getInstance().track(getString(R.string.event_endanger_about));
            }
        });
        binding.titleBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the paid state, a tap installs the APK at the path PackManager reports, if
                // there is one. Otherwise the tap sets PackManager's downloading flag.
                if (isPro) {
                    String file = PackManager.getInstance().getApkPath();
                    if (!TextUtils.isEmpty(file)) {
                        ApkInstaller.install(getContext(), new File(file));
                    }
                } else {
                    PackManager.getInstance().setDownloading(true);
                }
                Analytics.getInstance().track(getString(R.string.event_click_title));
            }
        });
        // Reset before the checks so a recreated view does not keep a stale value. Only the
        // purchased branch sets it to true.
        isPro = false;
        binding.updateText.setText(String.format(getString(R.string.template_app_version_update_s), "1.4"));
        // Purchased takes priority over installing, and each of the three branches sets its own
        // label and colour.
        if (PackManager.getInstance().isPurchased()) {
            isPro = true;
            binding.updateText.setText(R.string.text_pro);
            binding.updateText.setTextColor(getResources().getColor(R.color.gold));
        } else if (PackManager.getInstance().isInstalling()) {
            binding.updateText.setText(R.string.text_trial);
            binding.updateText.setTextColor(getResources().getColor(R.color.teal_200));
        } else {
            binding.updateText.setText(R.string.text_free);
            binding.updateText.setTextColor(getResources().getColor(R.color.teal_200));
        }
        // Registering here and unregistering in onDestroyView keeps one registration per view.
        // EventBus throws if the same subscriber registers twice, and a leftover registration
        // would update a destroyed binding.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEventHandle(StatusEvent event) {
        switch (event.getType()) {
            case 0:
                isPro = false;
                binding.updateText.setText(R.string.text_free);
                binding.updateText.setTextColor(getResources().getColor(R.color.teal_200));
                break;
            case 1:
                isPro = true;
                binding.updateText.setText(R.string.text_pro);
                binding.updateText.setTextColor(getResources().getColor(R.color.gold));
                break;
            case 2:
                binding.updateText.setText(R.string.text_trial);
                binding.updateText.setTextColor(getResources().getColor(R.color.teal_200));
                break;
            case 3:
                binding.updateText.setText(R.string.text_to_trial);
                binding.updateText.setTextColor(getResources().getColor(R.color.teal_200));
                break;
            case 4:
                binding.updateText.setText(R.string.text_submitted);
                binding.updateText.setTextColor(getResources().getColor(R.color.teal_200));
                break;
            default:
                break;
        }
    }
}
