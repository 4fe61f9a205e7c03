/*
 * Binds the item_special layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds an image view and a text view by ID and wraps them together with the root.
 * A missing view stops the binding with a NullPointerException that names the ID. A root that is
 * not a ConstraintLayout fails the cast in bind.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

public final class ItemSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  public ItemSpecialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root as the layout's own top view.
    // Inflating with attachment would return the parent instead, which bind could not use as this
    // layout's root.
    View root = inflater.inflate(R.layout.item_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialBinding bind(@NonNull View rootView) {
    // idName holds the name of the view looked up last, reported if it is missing
    String idName;
    // Each failed lookup breaks out of this block to the throw below, so only a complete set of
    // views reaches the return.
    missingId: {
      idName = "iv";
      ImageView icon = rootView.findViewById(R.id.iv);
      if (icon == null) {
        break missingId;
      }

      idName = "titleTV";
      TextView titleText = rootView.findViewById(R.id.titleTV);
      if (titleText == null) {
        break missingId;
      }

      return new ItemSpecialBinding((ConstraintLayout) rootView, icon, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
