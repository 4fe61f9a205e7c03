/*
 * Lets the user search stored questions by title text and shows the matches in a list. The
 * keyboard search action and the action button both trim the input and call searchQuestions. That
 * method queries QUESTION through the DaoSession and subjectId loaded at the end of onCreate,
 * fills SearchAdapter, and switches between the list and the empty view. The action button doubles
 * as cancel: when the box is empty, a tap closes the screen.
 */
package org.yy.jc.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.yy.jc.R;
import org.yy.jc.base.BaseActivity;
import org.yy.jc.exam.bean.Question;
import org.yy.jc.greendao.QuestionDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.jc.databinding.ActivitySearchBinding;
import org.yy.jc.greendao.DaoSession;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.util.PrefsHelper;

import stub.analytics.Notifier;

public class SearchActivity extends BaseActivity {

    public ActivitySearchBinding binding;
    public SearchAdapter adapter;

    public DaoSession daoSession;
    /**
     * Read once in onCreate from PrefsHelper under the key subject_id; every search compares it
     * with each question's LEVEL column.
     */
    public int subjectId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label and the clear icon follow the box's emptiness after every edit,
                // matching the action button's click logic: empty shows cancel and hides clear,
                // while any text shows search and clear.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.actionButton.setText(R.string.str_cancel);
                    binding.clear.setVisibility(View.GONE);
                } else {
                    binding.actionButton.setText(R.string.str_search);
                    binding.clear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 虚拟键盘搜索触发搜索流程
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = binding.searchInput.getText().toString();
                    // Empty input returns false, so the keyboard applies its default handling.
                    // Whitespace-only input passes this check and is searched as the empty string
                    // after trim, which matches every title at the stored level.
                    if (!TextUtils.isEmpty(text)) {
                        searchQuestions(text.trim());
                        return true;
                    }
                }
                return false;
            }
        });
        binding.searchInput.requestFocus();
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this icon and switches
                // the action label back to cancel.
                binding.searchInput.setText("");
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.searchInput.getText().toString();
                // 手动点击搜索
                if (TextUtils.isEmpty(text)) {
                    // With no text, the button acts as cancel.
                    finish();
                } else {
                    searchQuestions(text.trim());
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Both values are set after the listeners are attached, but searches only start from user
        // input, which cannot arrive before onCreate returns.
        daoSession = GreenDaoManager.getInstance().getDaoSession();
        subjectId = PrefsHelper.getInt("subject_id");
    }

    /**
     * 搜索数据库中的题目
     */
    public final void searchQuestions(String search) {
        // The two conditions are ANDed: LEVEL must equal subjectId and TITLE must contain the
        // text. The text is wrapped in % on both sides, so searching abc matches any title
        // containing abc, and a % or _ typed by the user acts as a LIKE wildcard.
        QuestionDao questionDao = daoSession.getQuestionDao();
        QueryBuilder<Question> builder = questionDao.queryBuilder();
        builder.where(QuestionDao.Properties.Level.eq(subjectId),
                QuestionDao.Properties.Title.like("%" + search + "%"));
        List<Question> questions = builder.list();
        List<SearchResult> items = new ArrayList<>();
        for (Question question : questions) {
            // Every match is wrapped with a second argument of 0.
            items.add(new SearchResult(question, 0));
        }
        // 更新搜索列表
        adapter.setItems(items);
        // The whole list is replaced and redrawn, so results of an earlier search are dropped.
        adapter.notifyDataSetChanged();

        // Only one of the empty view and the list is visible at a time.
        if (items.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // 记录搜索
        Notifier.getInstance().recordSearch(search);
    }
}
