/*
 * Wraps the views of the report screen layout. inflate creates the layout from a LayoutInflater
 * and hands the new root to bind, which looks up eighteen child views by ID in a fixed order and
 * passes them to the constructor. bind throws a NullPointerException naming the first absent view,
 * so every listed ID must exist in the layout, even for views the binding keeps no field for.
 * Callers then reach the kept views through the public final fields and the layout through
 * getRoot.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;
import org.yy.jc.view.CircleProgress;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_report}.
 */
public final class ActivityReportBinding implements ViewBinding {
    /**
     * Root of the layout. bind gets it by casting the view it was given, so the layout's top
     * element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

   @NonNull
    public final TextView averageTV;
   @NonNull
    public final ImageButton backBtn;
   /**
    * A ConstraintLayout Group lets a caller show or hide all of its referenced views at once with
    * a single visibility call.
    */
   @NonNull
    public final Group emptyLayout;
   @NonNull
    public final TextView hightestTV;
   @NonNull
    public final TextView practicecTV;
   /**
    * The element with ID progress_bar must be this app's CircleProgress class, because
    * findViewById's result is assigned to that type and any other class fails with
    * ClassCastException.
    */
   @NonNull
    public final CircleProgress progressBar;
   @NonNull
    public final RecyclerView recyclerview;
   @NonNull
    public final TextView timeTV;

   /**
    * Arguments must follow bind's lookup order. Many share the type TextView, so swapping two of
    * them would still compile but put the wrong view in a field.
    */
   public ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView averageTV,
                                @NonNull TextView averageTitle, @NonNull ImageButton backBtn,
                                @NonNull Group emptyLayout, @NonNull View headBg,
                                @NonNull TextView hightestTV, @NonNull TextView hightestTitle,
                                @NonNull TextView practicecTV, @NonNull TextView practicecTitle,
                                @NonNull CircleProgress progressBar, @NonNull ImageView recordIV,
                                @NonNull RecyclerView recyclerview, @NonNull TextView timeTV,
                                @NonNull TextView timeTitle, @NonNull ImageView tipIV,
                                @NonNull TextView tipTV, @NonNull View titleBg,
                                @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.averageTV = averageTV;
    this.backBtn = backBtn;
    this.emptyLayout = emptyLayout;
    this.hightestTV = hightestTV;
    this.practicecTV = practicecTV;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.timeTV = timeTV;
  }

  /**
   * Returns the instance passed to the constructor, so every call yields the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a parent and is not attached
   * anywhere, so the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only supplies layout parameters.
    // Attachment is done below, which means bind always receives the layout root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // Each failed lookup breaks straight to the throw below and skips the rest. For example, if
    // averageTV is found but average_title is not, missingId becomes "averageTitle" and the
    // remaining sixteen lookups never run. The recorded names are camel-case names, not resource
    // IDs.
    missingId: {
      TextView averageTV = rootView.findViewById(R.id.averageTV);
      if (averageTV == null) {
        missingId = "averageTV";
        break missingId;
      }

      TextView averageTitle = rootView.findViewById(R.id.average_title);
      if (averageTitle == null) {
        missingId = "averageTitle";
        break missingId;
      }

      ImageButton backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        missingId = "backBtn";
        break missingId;
      }

      Group emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        missingId = "emptyLayout";
        break missingId;
      }

      View headBg = rootView.findViewById(R.id.head_bg);
      if (headBg == null) {
        missingId = "headBg";
        break missingId;
      }

      TextView hightestTV = rootView.findViewById(R.id.hightestTV);
      if (hightestTV == null) {
        missingId = "hightestTV";
        break missingId;
      }

      TextView hightestTitle = rootView.findViewById(R.id.hightest_title);
      if (hightestTitle == null) {
        missingId = "hightestTitle";
        break missingId;
      }

      TextView practicecTV = rootView.findViewById(R.id.practicecTV);
      if (practicecTV == null) {
        missingId = "practicecTV";
        break missingId;
      }

      TextView practicecTitle = rootView.findViewById(R.id.practicec_title);
      if (practicecTitle == null) {
        missingId = "practicecTitle";
        break missingId;
      }

      CircleProgress progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      ImageView recordIV = rootView.findViewById(R.id.record_IV);
      if (recordIV == null) {
        missingId = "recordIV";
        break missingId;
      }

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      TextView timeTV = rootView.findViewById(R.id.timeTV);
      if (timeTV == null) {
        missingId = "timeTV";
        break missingId;
      }

      TextView timeTitle = rootView.findViewById(R.id.time_title);
      if (timeTitle == null) {
        missingId = "timeTitle";
        break missingId;
      }

      ImageView tipIV = rootView.findViewById(R.id.tip_IV);
      if (tipIV == null) {
        missingId = "tipIV";
        break missingId;
      }

      TextView tipTV = rootView.findViewById(R.id.tip_TV);
      if (tipTV == null) {
        missingId = "tipTV";
        break missingId;
      }

      View titleBg = rootView.findViewById(R.id.title_bg);
      if (titleBg == null) {
        missingId = "titleBg";
        break missingId;
      }

      TextView titleTV = rootView.findViewById(R.id.title_TV);
      if (titleTV == null) {
        missingId = "titleTV";
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityReportBinding((ConstraintLayout) rootView, averageTV, averageTitle,
          backBtn, emptyLayout, headBg, hightestTV, hightestTitle, practicecTV, practicecTitle,
          progressBar, recordIV, recyclerview, timeTV, timeTitle, tipIV, tipTV, titleBg, titleTV);
    }
    // Reached only through a break, so missingId is always set by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
