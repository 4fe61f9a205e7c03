/*
 * Hosts the main screen. On a fresh start it places a MainFragment in the content container,
 * schedules an AdDialog one second after creation, and loads an express ad that the quit dialog
 * shown on Back receives. onDestroy cancels the dialog if it is still pending and releases the ad
 * loader.
 */
package org.yy.jc;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.yy.jc.ad.AdManager;
import org.yy.jc.ad.ExpressAdLoader;
import org.yy.jc.base.BaseActivity;
import org.yy.jc.base.ResultCallback;
import org.yy.jc.databinding.ActivityMainBinding;
import org.yy.jc.dialog.AdDialog;
import org.yy.jc.dialog.QuitDialog;

public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;
    public FragmentManager fragmentManager;
    public Handler handler;
    public QuitDialog exitDialog;
    public ExpressAdLoader adLoader;

    /**
     * Posted with a 1000 ms delay from onCreate; onDestroy removes it so the dialog cannot open
     * over a destroyed activity.
     */
    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            new AdDialog(MainActivity.this).show();
        }
    };

    /**
     * The first Back press creates and shows the quit dialog. After that, Back toggles it: while
     * the dialog is showing, Back dismisses it and runs the default handling, otherwise Back shows
     * it again. The dialog's own result callback dismisses it and finishes the activity directly.
     */
    @Override
    public void onBackPressed() {
        if (exitDialog == null) {
            // adLoader was assigned in onCreate, so the dialog receives the express ad that was
            // loaded at start.
            exitDialog = new QuitDialog(this, adLoader, new ResultCallback() {
                @Override
                public void onResult(Object obj) {
                    exitDialog.dismiss();
                    finish();
                }
            });

            exitDialog.show();
        } else {
            if (exitDialog.isShowing()) {
                exitDialog.dismiss();
                super.onBackPressed();
            } else {
                exitDialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fragmentManager = getSupportFragmentManager();

        // A recreated activity gets its MainFragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            MainFragment fragment = new MainFragment();
            transaction.add(R.id.content, fragment);
            // commitAllowingStateLoss does not throw if the state was already saved, but the added
            // fragment may then be lost.
            transaction.show(fragment).commitAllowingStateLoss();
        }

        handler = new Handler();
        handler.postDelayed(showAdRunnable, 1000);

        // The loader is kept in the field so the quit dialog can use it and onDestroy can destroy
        // it.
        adLoader = AdManager.getInstance().loadExpressAd(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacks(showAdRunnable);
            handler = null;
        }

        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
