/*
 * Shows app information and links, and drives an update button through three looks: buy, checking
 * and download. Its starting look comes from PackManager when the screen opens. After that it
 * follows StatusEvent posts received over EventBus while the activity is registered, from the end
 * of onCreate until onDestroy. The purchased field, set in both places, decides what a tap does:
 * install the downloaded package if a path exists, or mark PackManager as downloading.
 */
package org.yy.jc.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;
import org.yy.jc.R;
import org.yy.jc.base.BaseActivity;
import org.yy.jc.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.yy.jc.databinding.AboutBinding;
import org.yy.jc.util.ToastUtil;

import stub.analytics.Notifier;
import stub.pay.ApkInstaller;
import stub.pay.PackManager;
import stub.pay.StatusEvent;

public class AboutActivity extends BaseActivity {

    public AboutBinding binding;
    /**
     * True once PackManager reports a purchase at startup or an event of type 1 arrives; reset by
     * type 0. Read only by the update button's click handler.
     */
    public boolean purchased;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The version text is formatted from a resource pattern with a fixed value.
        binding.version.setText(String.format(getString(R.string.about_version), "1.2"));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivity(AboutActivity.this, "https://app.example/public/privacy_other.html");
            }
        });
        binding.disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivity(AboutActivity.this, "https://app.example/public/disclaimer_other.html");
            }
        });
        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When purchased, installs the file at PackManager's apk path and does nothing if
                // that path is null or empty; otherwise flags PackManager as downloading.
                if (purchased) {
                    String path = PackManager.getInstance().getApkPath();
                    if (!TextUtils.isEmpty(path)) {
                        // 提示安装
                        ApkInstaller.install(AboutActivity.this, new File(path));
                    }
                } else {
                    PackManager.getInstance().setDownloading(true);
                }
                // This message is shown after either branch, purchased or not.
                Notifier.getInstance().show(getString(R.string.update_to_buy));
            }
        });
        // A purchase takes precedence over an install in progress when both are reported; only
        // when neither holds does the button offer buying.
        purchased = false;
        if (PackManager.getInstance().isPurchased()) {
            purchased = true;
            binding.updateButton.setEnabled(true);
            binding.updateButton.setText(R.string.update_to_download);
            binding.updateButton.setTextColor(getResources().getColor(R.color.blue));
        } else if (PackManager.getInstance().isInstalling()) {
            // Disabled while installing, so the click handler cannot run in this state.
            binding.updateButton.setEnabled(false);
            binding.updateButton.setText(R.string.update_checking);
            binding.updateButton.setTextColor(getResources().getColor(R.color.orange));
        } else {
            binding.updateButton.setEnabled(true);
            binding.updateButton.setText(R.string.update_to_buy);
            binding.updateButton.setTextColor(getResources().getColor(R.color.orange));
        }

        // Registered at the end of onCreate and unregistered in onDestroy, so events reach this
        // screen only between those points.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the button can be changed directly. Types 2 and 3 share the
     * checking look. Type 4 shows an error toast and returns to buy without changing purchased.
     * Type 0 clears purchased with a toast, and any other type changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEventHandle(StatusEvent event) {
        switch (event.getType()) {
            case 1: {
                purchased = true;
                binding.updateButton.setEnabled(true);
                binding.updateButton.setText(R.string.update_to_download);
                binding.updateButton.setTextColor(getResources().getColor(R.color.blue));
                break;
            }
            case 2:
            case 3: {
                binding.updateButton.setEnabled(false);
                binding.updateButton.setText(R.string.update_checking);
                binding.updateButton.setTextColor(getResources().getColor(R.color.orange));
                break;
            }
            case 4: {
                ToastUtil.show(R.string.error_download_or_install);
                binding.updateButton.setEnabled(true);
                binding.updateButton.setText(R.string.update_to_buy);
                binding.updateButton.setTextColor(getResources().getColor(R.color.orange));
                break;
            }
            case 0: {
                // Unlike type 4, this also clears purchased, so the next tap starts a download
                // instead of an install.
                purchased = false;
                ToastUtil.show(R.string.update_not_purchased);
                binding.updateButton.setEnabled(true);
                binding.updateButton.setText(R.string.update_to_buy);
                binding.updateButton.setTextColor(getResources().getColor(R.color.orange));
                break;
            }
        }
    }
}
