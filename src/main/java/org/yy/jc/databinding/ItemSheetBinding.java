/*
 * Binds a sheet item that contains a single button. inflate creates the item and calls bind. bind
 * finds the button, throws if it is absent, and stores it with the root.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

public final class ItemSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button contentBtn;

  public ItemSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button contentBtn) {
    this.rootView = rootView;
    this.contentBtn = contentBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root for bind, while the parent still sets the
    // layout parameters.
    View root = inflater.inflate(R.layout.item_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetBinding bind(@NonNull View rootView) {
    Button contentBtn = rootView.findViewById(R.id.contentBtn);
    // With only one required view, the error is thrown directly here, and the message always ends
    // in contentBtn.
    if (contentBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("contentBtn"));
    }
    // The root must be a ConstraintLayout for this cast to succeed.
    return new ItemSheetBinding((ConstraintLayout) rootView, contentBtn);
  }
}
