/*
 * Gates entry to the app: nothing starts until the user agrees to the privacy dialog, and
 * declining closes the splash. After agreement (given now or stored earlier) it tries to load a
 * splash ad and tries once more after two seconds if none is available. Every ad outcome ends in
 * navigateNext, which opens subject choice or the main screen and finishes this activity.
 */
package org.yy.jc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import org.yy.jc.ad.AdManager;
import org.yy.jc.ad.SplashAd;
import org.yy.jc.ad.SplashAdListener;
import org.yy.jc.base.BaseActivity;
import org.yy.jc.databinding.ActivitySplashBinding;
import org.yy.jc.dialog.CustomDialog;
import org.yy.jc.subject.SubjectChooseActivity;
import org.yy.jc.util.PrefsHelper;
import org.yy.jc.web.WebActivity;

import stub.analytics.Notifier;

public class SplashActivity extends BaseActivity {
    public Handler handler;
    public CustomDialog privacyDialog;
    public ActivitySplashBinding binding;

    /**
     * Second and last attempt, run 2000 ms after loadAd found no ad. It does nothing if the
     * activity was destroyed meanwhile, and moves on without an ad if there is still none.
     */
    public Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed()) {
                return;
            }

            SplashAd splashAd = AdManager.getInstance().loadSplashAd(SplashActivity.this, adCallback);
            if (null != splashAd) {
                showAd(splashAd);
            } else {
                navigateNext();
            }
        }
    };
    /**
     * Passed to loadSplashAd. Both an ad error and the user closing the ad lead to navigateNext,
     * so the splash is left either way.
     */
    public SplashAdListener adCallback = new SplashAdListener() {
        @Override
        public void onError(String code) {
            navigateNext();
        }

        @Override
        public void onClose() {
            navigateNext();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showPrivacyDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a pending retry so that it cannot start navigation after the activity is gone.
        if (handler != null) {
            handler.removeCallbacks(jumpRunnable);
            handler = null;
        }
    }

    /**
     * A subject counts as chosen only when the stored id is non-zero and the stored title is
     * non-empty. For example, id 0 with a title set still opens SubjectChooseActivity. finish()
     * takes the splash off the back stack in both cases.
     */
    public final void navigateNext() {
        String subjectTitle = PrefsHelper.getString("subject_title");
        int subjectId = PrefsHelper.getInt("subject_id");

        if (subjectId == 0 || TextUtils.isEmpty(subjectTitle)) {
            startActivity(new Intent(this, SubjectChooseActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        finish();
    }

    public final void showAd(SplashAd splashAd) {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int width = outMetrics.widthPixels;
        // The ad gets the full screen width and the screen height minus the ad_height_minus
        // dimension. For example, a 1920 px screen minus a 200 px dimension gives 1720 px.
        int height = outMetrics.heightPixels - getResources()
                .getDimensionPixelSize(R.dimen.ad_height_minus);

        splashAd.show(binding.adContainer, width, height);
    }

    public final void loadAd() {
        //进行广告的加载
        final SplashAd splashAd = AdManager.getInstance().loadSplashAd(this, adCallback);
        // A null ad means none is available yet. The Handler is kept in the field so that
        // onDestroy can cancel the retry.
        if (splashAd == null) {
            handler = new Handler();
            handler.postDelayed(jumpRunnable, 2000);
            return;
        }

        showAd(splashAd);
    }

    public final void showPrivacyDialog() {
        // With agreement already stored, MAppliction fully initialised Notifier and AdManager at
        // launch, so ads can load straight away.
        if (PrefsHelper.getBoolean("agree_privacy")) {
            loadAd();
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setLayout(R.layout.dialog_privacy);
        builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setWidth(320);
        // Declining stores nothing, so the dialog appears again on the next launch.
        builder.addViewOnClick(R.id.no, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                finish();
            }
        });
        builder.addViewOnClick(R.id.yes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is stored first. The SDKs that MAppliction only pre-initialised or
                // skipped are then initialised, before loadAd needs AdManager.
                PrefsHelper.putBoolean("agree_privacy", true);

                privacyDialog.dismiss();

                Notifier.init(getApplicationContext());
                AdManager.init(getApplicationContext());

                loadAd();
            }
        });
        // The privacy and disclaimer links open WebActivity without closing the dialog. The dialog
        // cannot be cancelled, so only yes or no dismiss it.
        builder.addViewOnClick(R.id.privacy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivity(SplashActivity.this, "https://service.example/public/privacy_other.html");
            }
        });
        builder.addViewOnClick(R.id.disclaimer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivity(SplashActivity.this, "https://service.example/public/disclaimer_other.html");
            }
        });

        privacyDialog = builder.build();
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.show();
    }
}
