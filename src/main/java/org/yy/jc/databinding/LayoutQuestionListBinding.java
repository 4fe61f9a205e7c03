/*
 * Binds the layout_question_list sheet, a FrameLayout root holding a close button, a list, and a
 * sheet icon and title. Both inflate forms build the views and pass the root to bind. bind
 * requires all four IDs to be present before it constructs the binding, which keeps the close
 * button and the RecyclerView as fields. The one-argument inflate is the detached case, with no
 * parent and nothing attached.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

public final class LayoutQuestionListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutQuestionListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sheetIcon, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to generate params from, so
    // the caller must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding by hand keeps root as the sheet's FrameLayout,
    // which the cast in bind expects.
    View root = inflater.inflate(R.layout.layout_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionListBinding bind(@NonNull View rootView) {
    // idName holds the name of the view looked up last, reported if it is missing
    String idName;
    // Lookups run in a fixed order and stop at the first miss. For example, if both sheetIV and
    // sheetTV are missing, the exception names sheetIV.
    missingId: {
      idName = "closeBtn";
      ImageButton closeButton = rootView.findViewById(R.id.closeBtn);
      if (closeButton == null) {
        break missingId;
      }

      idName = "recyclerviewSubmenu";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerviewSubmenu);
      if (recyclerView == null) {
        break missingId;
      }

      idName = "sheetIV";
      ImageView sheetIcon = rootView.findViewById(R.id.sheetIV);
      if (sheetIcon == null) {
        break missingId;
      }

      idName = "sheetTV";
      TextView sheetTitle = rootView.findViewById(R.id.sheetTV);
      if (sheetTitle == null) {
        break missingId;
      }

      return new LayoutQuestionListBinding((FrameLayout) rootView, closeButton, recyclerView,
          sheetIcon, sheetTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
