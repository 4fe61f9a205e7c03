/*
 * Builds a bottom tab bar with one icon-and-text tab per child fragment and shows one child at a
 * time. onCreateView creates the exam and settings fragments, or takes them back from the child
 * fragment manager after recreation, and inflates a tab view for each. onViewCreated adds the
 * children to main_container on first creation only, then selects tab 0. select shows the chosen
 * child, hides the rest and marks only its tab selected. The fragments and tabs arrays share
 * indexes, so tab i controls fragments[i].
 */
package org.yy.jc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.yy.jc.base.BaseFragment;
import org.yy.jc.databinding.ViewIconTextTabBinding;
import org.yy.jc.exam.ExamFragment;
import org.yy.jc.settings.SettingFragment;

/**
 * The main screen: the exam and settings tabs, each an icon and a text, switching which of the
 * two fragments shows.
 */
public class MainFragment extends BaseFragment {
    /**
     * Index-aligned with tabs, titles and icons. titles and icons hold two entries each, so this
     * array must not hold more than two fragments or the tab loop indexes past them.
     */
    public Fragment[] fragments;
    public ViewIconTextTabBinding[] tabs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        LinearLayout tabBar = root.findViewById(R.id.tabs);
        // A recreated fragment gets its two tab fragments back from the saved state.
        fragments = savedInstanceState == null ? new Fragment[]{new ExamFragment(), new SettingFragment()}
                : getChildFragmentManager().getFragments().toArray(new Fragment[0]);
        int[] titles = {R.string.tab_exam, R.string.tab_settings};
        int[] icons = {R.drawable.tab_exam, R.drawable.tab_settings};

        // Sized from fragments so that select can walk both arrays with the same index.
        tabs = new ViewIconTextTabBinding[fragments.length];
        for (int i = 0; i < fragments.length; i++) {
            tabs[i] = new ViewIconTextTabBinding();
            // Inflated against tabBar so it gets that parent's layout params, but not attached;
            // the addView at the end of the loop attaches it.
            tabs[i].rootView = (LinearLayout) inflater.inflate(R.layout.view_icon_text_tab, tabBar, false);
            ((ImageView) tabs[i].rootView.findViewById(R.id.icon)).setImageResource(icons[i]);
            ((TextView) tabs[i].rootView.findViewById(R.id.text)).setText(titles[i]);
            // The anonymous listener can capture only an effectively final local, and i keeps
            // changing, so each tab keeps its own copy of the index.
            final int index = i;
            tabs[i].rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            tabBar.addView(tabs[i].rootView);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager has already restored the children into the
        // container, so adding them again would put duplicates on screen.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.add(R.id.main_container, fragment);
            }
            transaction.commit();
        }
        // Runs on every view creation, so a recreated screen comes back on the exam tab rather
        // than the one last selected.
        select(0);
    }

    /**
     * Shows one child and hides the others in a single transaction. For example, select(1) hides
     * fragments[0] and unselects tab 0, then shows fragments[1] and selects tab 1. An index
     * outside 0..length-1 hides every fragment and selects no tab.
     */
    public final void select(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].getRoot().setSelected(i == index);
        }
        // Allows the commit after the state has been saved, for instance from a late click, at the
        // cost that this show or hide may not be restored.
        transaction.commitAllowingStateLoss();
    }
}
