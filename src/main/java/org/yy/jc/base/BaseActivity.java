/*
 * Common base for activities: each onCreate attaches a status bar helper and tints the status bar
 * with the tab_blue colour, and onDestroy drops and releases that helper. Subclasses must call
 * these super methods.
 */
package org.yy.jc.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.yy.jc.R;

import stub.statusbar.StatusBarHelper;

public class BaseActivity extends AppCompatActivity {

    public StatusBarHelper statusBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar = StatusBarHelper.with(this);
        statusBar.setColor(getResources().getColor(R.color.tab_blue), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        statusBar = null;
        StatusBarHelper.release(this);
    }
}
