/*
 * Turns an already inflated dialog layout into typed references. bind checks that seven child ids
 * are present under the root and fails on the first absent one. It then builds the binding, which
 * keeps only the root and the cancel and OK buttons as fields. Because there is no inflate method,
 * the caller must inflate the layout first and pass its root view in.
 */
package org.yy.jc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

public final class DialogToMarketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The description, image, inner layout, tip and title views are accepted here but not stored, so
   * after binding they can only be reached from getRoot.
   */
  public DialogToMarketBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView des, @NonNull ImageView img,
      @NonNull ConstraintLayout rootView_, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToMarketBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // Lookups run in the order btnCancel, btnOk, des, img, rootView, tip, title; for example, a
    // missing des sets missingId to "des" and skips the remaining lookups.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "des";
      TextView des = rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "rootView";
      // findViewById also tests the root view itself, so if the root carries this id, rootView_ is
      // the root.
      ConstraintLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tip";
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded, and the root must be a
      // ConstraintLayout or the cast fails.
      return new DialogToMarketBinding((ConstraintLayout) rootView, btnCancel, btnOk, des, img,
          rootView_, tip, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
