/*
 * Binds a dialog layout to typed fields by looking up views under a given root. bind searches for
 * six child views by id and throws as soon as one is absent; otherwise it passes them all to the
 * constructor. The constructor keeps the root, the two buttons and the title text, which callers
 * then reach through the public fields and getRoot.
 */
package org.yy.jc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

public final class DialogSubmitPaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button nBtn;

  @NonNull
  public final Button pBtn;

  @NonNull
  public final TextView title;

  /**
   * Receives every view bind found, but stores only rootView, nBtn, pBtn and titleTV, the last one
   * under the name title.
   */
  public DialogSubmitPaperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTV,
      @NonNull Button nBtn, @NonNull Button pBtn, @NonNull ConstraintLayout rootView_,
      @NonNull TextView tipTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.nBtn = nBtn;
    this.pBtn = pBtn;
    this.title = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitPaperBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // A failed lookup breaks to the throw below, and only the first missing id in this order is
    // named: a layout lacking both pBtn and tipTV reports "Missing required view with ID: pBtn".
    missingId: {
      missingId = "contentTV";
      TextView contentTV = rootView.findViewById(R.id.contentTV);
      if (contentTV == null) {
        break missingId;
      }

      missingId = "nBtn";
      Button nBtn = rootView.findViewById(R.id.nBtn);
      if (nBtn == null) {
        break missingId;
      }

      missingId = "pBtn";
      Button pBtn = rootView.findViewById(R.id.pBtn);
      if (pBtn == null) {
        break missingId;
      }

      missingId = "rootView";
      ConstraintLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tipTV";
      TextView tipTV = rootView.findViewById(R.id.tipTV);
      if (tipTV == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view handed to bind is itself a
      // ConstraintLayout.
      return new DialogSubmitPaperBinding((ConstraintLayout) rootView, contentTV, nBtn, pBtn,
          rootView_, tipTV, titleTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
