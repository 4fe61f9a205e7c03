/*
 * Binds a selectable list item, made of a status image and a title text, to fields. inflate
 * creates the item and then calls bind. bind resolves the layout ids statusIV and titleTV and
 * stores them under the shorter field names status and title.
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

public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  /**
   * statusIV becomes the status field and titleTV becomes title.
   */
  public ItemSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statusIV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.status = statusIV;
    this.title = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the new item root as the return value, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // Errors name the layout ids, not the field names: a missing status image is reported as
    // statusIV.
    missingId: {
      missingId = "statusIV";
      ImageView statusIV = rootView.findViewById(R.id.statusIV);
      if (statusIV == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout.
      return new ItemSelectionBinding((ConstraintLayout) rootView, statusIV, titleTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
