/*
 * Binds the item_subject layout, a ConstraintLayout holding a status image and a title text.
 * inflate creates the views without attaching them, adds them to the parent on request, and hands
 * the root to bind. bind looks up each ID in turn; the first one that is absent ends the lookup
 * and is named in a NullPointerException.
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

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  public ItemSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statusIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means bind still receives this layout's root rather than
    // the parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // idName holds the name of the view looked up last, reported if it is missing
    String idName;
    // Lookup order decides the report: if both views are missing, the message names statusIV,
    // because the block exits at the first miss.
    missingId: {
      idName = "statusIV";
      ImageView statusIcon = rootView.findViewById(R.id.statusIV);
      if (statusIcon == null) {
        break missingId;
      }

      idName = "titleTV";
      TextView titleText = rootView.findViewById(R.id.titleTV);
      if (titleText == null) {
        break missingId;
      }

      return new ItemSubjectBinding((ConstraintLayout) rootView, statusIcon, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
