/*
 * Holds typed references to the feedback page's views. inflate builds the layout and passes its
 * root to bind. bind finds the back button, two text labels, the content editor, a count label and
 * the submit button in that order, and throws on the first that is missing. The root must be a
 * ConstraintLayout. A binding from bind has every field non-null.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_feedback}: the feedback page.
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Button submitButton;

  /**
   * Stores the views unchecked; bind is the path that verifies each one exists.
   */
  public FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back, @NonNull
      TextView questionText, @NonNull TextView subjectText, @NonNull EditText contentEdit, @NonNull
      TextView countText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.back = back;
    this.questionText = questionText;
    this.subjectText = subjectText;
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent provides layout params. The explicit addView attaches the root
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // A failed lookup breaks to the throw with that view's name. For example, a layout lacking
    // countText throws "Missing required view with ID: countText", and submitButton is never
    // looked up.
    missingId: {
      ImageButton back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      TextView questionText = rootView.findViewById(R.id.questionText);
      if (questionText == null) {
        missingId = "questionText";
        break missingId;
      }

      TextView subjectText = rootView.findViewById(R.id.subjectText);
      if (subjectText == null) {
        missingId = "subjectText";
        break missingId;
      }

      // Typed as EditText, so a view with this id of another class fails with ClassCastException
      // rather than the missing-view exception.
      EditText contentEdit = rootView.findViewById(R.id.contentEdit);
      if (contentEdit == null) {
        missingId = "contentEdit";
        break missingId;
      }

      TextView countText = rootView.findViewById(R.id.countText);
      if (countText == null) {
        missingId = "countText";
        break missingId;
      }

      Button submitButton = rootView.findViewById(R.id.submitButton);
      if (submitButton == null) {
        missingId = "submitButton";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FeedbackBinding((ConstraintLayout) rootView, back, questionText, subjectText,
          contentEdit, countText, submitButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
