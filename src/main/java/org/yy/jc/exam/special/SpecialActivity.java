/*
 * Lists the special practice categories for the subject id stored under "subject_id". Id 561 gets
 * five items, 562 gets three, and any other value, including an unset one, gets four. Each
 * SpecialItem is built from a title and the value 8. SpecialAdapter shows them in a vertical list,
 * and the back button goes through onBackPressed.
 */
package org.yy.jc.exam.special;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.yy.jc.base.BaseActivity;

import org.yy.jc.databinding.ActivitySpecialBinding;
import org.yy.jc.exam.bean.SpecialItem;
import org.yy.jc.util.PrefsHelper;

/**
 * 专项练习
 */
public class SpecialActivity extends BaseActivity {

    public ActivitySpecialBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The layout manager is set before the adapter so the list can lay out once items arrive.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<SpecialItem> lists;
        int subjectId = PrefsHelper.getInt("subject_id");
        // Only an exact match on 561 or 562 picks those lists; every other id falls to the last
        // branch.
        if (subjectId == 561) {
            // Double-brace initialization creates an anonymous ArrayList subclass whose
            // initializer block adds the items.
            lists = new ArrayList<SpecialItem>() {{
                add(new SpecialItem("公文道德", 8));
                add(new SpecialItem("政治", 8));
                add(new SpecialItem("经济管理", 8));
                add(new SpecialItem("法律", 8));
                add(new SpecialItem("科技、文史、地理", 8));
            }};
        } else if (subjectId == 562) {
            lists = new ArrayList<SpecialItem>() {{
                add(new SpecialItem("基本能力", 8));
                add(new SpecialItem("基础知识", 8));
                add(new SpecialItem("职业素养", 8));
            }};
        } else {
            lists = new ArrayList<SpecialItem>() {{
                add(new SpecialItem("数量关系", 8));
                add(new SpecialItem("言语理解", 8));
                add(new SpecialItem("判断推理", 8));
                add(new SpecialItem("资料分析", 8));
            }};
        }
        // A new adapter is built on each onCreate, so the list is rebuilt from these fixed items
        // every time.
        binding.recyclerview.setAdapter(new SpecialAdapter(lists));
    }
}
