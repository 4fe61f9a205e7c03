/*
 * Binds the quit dialog layout, whose root is a LinearLayout. The caller inflates the layout and
 * passes its root to bind, which looks up five views by ID and hands them to the constructor. The
 * constructor keeps the two buttons and a FrameLayout container. A missing view gives a
 * NullPointerException naming it.
 */
package org.yy.jc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the quit app dialog layout.
 */
public final class DialogQuitAppBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

   @NonNull
    public final Button btnCancel;
   @NonNull
    public final Button btnOk;
   /**
    * The FrameLayout found at R.id.container.
    */
   @NonNull
    public final FrameLayout container;

  /**
   * Arguments follow bind's lookup order. rootView2 and title are required by bind but are not
   * stored.
   */
  public DialogQuitAppBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull FrameLayout container, @NonNull LinearLayout rootView2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitAppBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // For example, if btn_cancel is found but btn_ok is not, missingId is "btnOk" and the
    // remaining three lookups never run.
    missingId: {
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        missingId = "btnOk";
        break missingId;
      }

      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        missingId = "container";
        break missingId;
      }

      // findViewById includes the view it is called on, so a root carrying R.id.rootView satisfies
      // this lookup.
      LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new DialogQuitAppBinding((LinearLayout) rootView, btnCancel, btnOk, container,
          rootView2, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
