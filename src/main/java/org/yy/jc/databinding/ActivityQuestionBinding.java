/*
 * Holds typed references to the seventeen views of the question screen layout, plus its root.
 * inflate builds the layout and hands the root to bind. bind looks up each view by id in field
 * order, stops at the first one missing and throws, and otherwise builds the binding. A binding
 * made by bind therefore has every field non-null, so callers need no null checks.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_question}: the question screen.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ScrollView questionLayout;

  @NonNull
  public final TextView indexTV;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView analysisTV;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button collectBtn;

  @NonNull
  public final Button sheetBtn;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final TextView emptyTV;

  /**
   * Stores the views as given, without checks. Only the bind path guarantees that each one was
   * actually found in the layout.
   */
  public ActivityQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull TextView titleTV, @NonNull TextView timeTV, @NonNull Button submitBtn, @NonNull
      ScrollView questionLayout, @NonNull TextView indexTV, @NonNull TextView questionTV, @NonNull
      RecyclerView recyclerview, @NonNull Button confirmBtn, @NonNull TextView analysisTV, @NonNull
      LinearLayout bottomBar, @NonNull Button prevBtn, @NonNull Button nextBtn, @NonNull Button
      collectBtn, @NonNull Button sheetBtn, @NonNull Button feedbackBtn, @NonNull TextView emptyTV)
      {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleTV = titleTV;
    this.timeTV = timeTV;
    this.submitBtn = submitBtn;
    this.questionLayout = questionLayout;
    this.indexTV = indexTV;
    this.questionTV = questionTV;
    this.recyclerview = recyclerview;
    this.confirmBtn = confirmBtn;
    this.analysisTV = analysisTV;
    this.bottomBar = bottomBar;
    this.prevBtn = prevBtn;
    this.nextBtn = nextBtn;
    this.collectBtn = collectBtn;
    this.sheetBtn = sheetBtn;
    this.feedbackBtn = feedbackBtn;
    this.emptyTV = emptyTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so parent can supply layout params. attachToParent then adds the
    // root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // A failed lookup sets missingId and breaks out of this labeled block. Only a run in which all
    // seventeen lookups succeed reaches the return. Lookups after the first missing view are
    // skipped, so only that one view is reported.
    missingId: {
      // The reported names are the field names, not the layout ids. A missing back_btn is reported
      // as "backBtn", and a missing title_TV as "titleTV".
      ImageButton backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        missingId = "backBtn";
        break missingId;
      }

      TextView titleTV = rootView.findViewById(R.id.title_TV);
      if (titleTV == null) {
        missingId = "titleTV";
        break missingId;
      }

      TextView timeTV = rootView.findViewById(R.id.timeTV);
      if (timeTV == null) {
        missingId = "timeTV";
        break missingId;
      }

      Button submitBtn = rootView.findViewById(R.id.submitBtn);
      if (submitBtn == null) {
        missingId = "submitBtn";
        break missingId;
      }

      ScrollView questionLayout = rootView.findViewById(R.id.questionLayout);
      if (questionLayout == null) {
        missingId = "questionLayout";
        break missingId;
      }

      TextView indexTV = rootView.findViewById(R.id.indexTV);
      if (indexTV == null) {
        missingId = "indexTV";
        break missingId;
      }

      TextView questionTV = rootView.findViewById(R.id.questionTV);
      if (questionTV == null) {
        missingId = "questionTV";
        break missingId;
      }

      // findViewById infers its return type from the variable. A view that has this id but a
      // different class fails with ClassCastException, not with the exception below.
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      Button confirmBtn = rootView.findViewById(R.id.confirmBtn);
      if (confirmBtn == null) {
        missingId = "confirmBtn";
        break missingId;
      }

      TextView analysisTV = rootView.findViewById(R.id.analysisTV);
      if (analysisTV == null) {
        missingId = "analysisTV";
        break missingId;
      }

      LinearLayout bottomBar = rootView.findViewById(R.id.bottomBar);
      if (bottomBar == null) {
        missingId = "bottomBar";
        break missingId;
      }

      Button prevBtn = rootView.findViewById(R.id.prevBtn);
      if (prevBtn == null) {
        missingId = "prevBtn";
        break missingId;
      }

      Button nextBtn = rootView.findViewById(R.id.nextBtn);
      if (nextBtn == null) {
        missingId = "nextBtn";
        break missingId;
      }

      Button collectBtn = rootView.findViewById(R.id.collectBtn);
      if (collectBtn == null) {
        missingId = "collectBtn";
        break missingId;
      }

      Button sheetBtn = rootView.findViewById(R.id.sheetBtn);
      if (sheetBtn == null) {
        missingId = "sheetBtn";
        break missingId;
      }

      Button feedbackBtn = rootView.findViewById(R.id.feedbackBtn);
      if (feedbackBtn == null) {
        missingId = "feedbackBtn";
        break missingId;
      }

      TextView emptyTV = rootView.findViewById(R.id.emptyTV);
      if (emptyTV == null) {
        missingId = "emptyTV";
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, backBtn, titleTV, timeTV,
          submitBtn, questionLayout, indexTV, questionTV, recyclerview, confirmBtn, analysisTV,
          bottomBar, prevBtn, nextBtn, collectBtn, sheetBtn, feedbackBtn, emptyTV);
    }
    // Reached only through a break above, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
