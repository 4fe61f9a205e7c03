/*
 * Binds the layout of a dialog that shows a mock result. Only bind is offered, so the caller must
 * inflate the layout and pass its root. bind looks up ten views by ID in order, and the
 * constructor keeps seven of them as fields. A missing view stops binding with a
 * NullPointerException naming it.
 */
package org.yy.jc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the mock result dialog layout.
 */
public final class DialogMockResultBinding implements ViewBinding {
    /**
     * Holds the view given to bind. The lookup of R.id.rootView is a separate search, and its
     * result goes to the constructor's rootView2 argument.
     */
    @NonNull
    public final ConstraintLayout rootView;

   @NonNull
    public final Button againBtn;
   @NonNull
    public final Button checkAnswerBtn;
   @NonNull
    public final TextView performance;
   @NonNull
    public final Button quitBtn;
   @NonNull
    public final TextView rightTV;
   @NonNull
    public final TextView totalTV;
   @NonNull
    public final TextView wrongTV;

   /**
    * Arguments follow bind's lookup order. Several TextView parameters sit next to each other, so
    * a swap would compile but bind the wrong view.
    */
   public DialogMockResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button againBtn,
                                  @NonNull Button checkAnswerBtn, @NonNull TextView performance,
                                  @NonNull TextView performanceTip, @NonNull Button quitBtn,
                                  @NonNull TextView rightTV, @NonNull ConstraintLayout rootView2,
                                  @NonNull TextView tipTV, @NonNull TextView totalTV,
                                  @NonNull TextView wrongTV) {
    this.rootView = rootView;
    this.againBtn = againBtn;
    this.checkAnswerBtn = checkAnswerBtn;
    this.performance = performance;
    this.quitBtn = quitBtn;
    this.rightTV = rightTV;
    this.totalTV = totalTV;
    this.wrongTV = wrongTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated root, because this class has no inflate method.
   */
  @NonNull
  public static DialogMockResultBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // Lookups stop at the first miss. For example, if again_btn is found but check_answer_btn is
    // not, missingId is "checkAnswerBtn" and the later eight lookups are skipped.
    missingId: {
      Button againBtn = rootView.findViewById(R.id.again_btn);
      if (againBtn == null) {
        missingId = "againBtn";
        break missingId;
      }

      Button checkAnswerBtn = rootView.findViewById(R.id.check_answer_btn);
      if (checkAnswerBtn == null) {
        missingId = "checkAnswerBtn";
        break missingId;
      }

      TextView performance = rootView.findViewById(R.id.performance);
      if (performance == null) {
        missingId = "performance";
        break missingId;
      }

      TextView performanceTip = rootView.findViewById(R.id.performance_tip);
      if (performanceTip == null) {
        missingId = "performanceTip";
        break missingId;
      }

      Button quitBtn = rootView.findViewById(R.id.quit_btn);
      if (quitBtn == null) {
        missingId = "quitBtn";
        break missingId;
      }

      TextView rightTV = rootView.findViewById(R.id.rightTV);
      if (rightTV == null) {
        missingId = "rightTV";
        break missingId;
      }

      // findViewById also checks the view it is called on, so this lookup succeeds when the root
      // itself carries R.id.rootView.
      ConstraintLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      TextView tipTV = rootView.findViewById(R.id.tip_TV);
      if (tipTV == null) {
        missingId = "tipTV";
        break missingId;
      }

      TextView totalTV = rootView.findViewById(R.id.totalTV);
      if (totalTV == null) {
        missingId = "totalTV";
        break missingId;
      }

      TextView wrongTV = rootView.findViewById(R.id.wrongTV);
      if (wrongTV == null) {
        missingId = "wrongTV";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogMockResultBinding((ConstraintLayout) rootView, againBtn, checkAnswerBtn,
          performance, performanceTip, quitBtn, rightTV, rootView2, tipTV, totalTV, wrongTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
