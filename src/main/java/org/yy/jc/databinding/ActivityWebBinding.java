/*
 * Binds the web page screen, whose root is a FrameLayout holding a ConstraintLayout content area.
 * inflate creates the layout and delegates to bind, which looks up six views by ID. The
 * constructor keeps all of them except titleBg. Any absent view gives a NullPointerException
 * naming it.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_web}.
 */
public final class ActivityWebBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, so bind's cast requires that type at the top of the layout.
     */
    @NonNull
    public final FrameLayout rootView;

   @NonNull
    public final ImageButton backBtn;
   /**
    * The inner ConstraintLayout at R.id.content_view, separate from the FrameLayout root.
    */
   @NonNull
    public final ConstraintLayout contentView;
   /**
    * A standard ProgressBar. The report layout uses the same ID progress_bar for a CircleProgress,
    * so each binding's field type must match its own layout.
    */
   @NonNull
    public final ProgressBar progressBar;
   @NonNull
    public final TextView titleTV;
   @NonNull
    public final WebView webview;

   public ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn,
                             @NonNull ConstraintLayout contentView,
                             @NonNull ProgressBar progressBar, @NonNull View titleBg,
                             @NonNull TextView titleTV, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentView = contentView;
    this.progressBar = progressBar;
    this.titleTV = titleTV;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters and bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // For example, if back_btn and content_view are found but progress_bar is not, missingId is
    // "progressBar" and the three later lookups never run.
    missingId: {
      ImageButton backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        missingId = "backBtn";
        break missingId;
      }

      ConstraintLayout contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        missingId = "contentView";
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        missingId = "progressBar";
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

      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        missingId = "webview";
        break missingId;
      }

      // The cast requires a FrameLayout root; another type throws ClassCastException.
      return new ActivityWebBinding((FrameLayout) rootView, backBtn, contentView, progressBar,
          titleBg, titleTV, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
