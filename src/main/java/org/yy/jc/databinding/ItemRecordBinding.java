/*
 * Binds a record list item holding three text views to typed fields. inflate creates the item and
 * passes its root to bind. bind resolves durationTV, performanceTV and timeTV in that order and
 * stores them unchanged, with the field names matching the layout ids.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTV;

  @NonNull
  public final TextView performanceTV;

  @NonNull
  public final TextView timeTV;

  public ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView durationTV,
      @NonNull TextView performanceTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.durationTV = durationTV;
    this.performanceTV = performanceTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    // Calling with attachToParent true and a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // When performanceTV is absent, missingId is "performanceTV", the lookup of timeTV never runs,
    // and the throw below reports that id.
    missingId: {
      missingId = "durationTV";
      TextView durationTV = rootView.findViewById(R.id.durationTV);
      if (durationTV == null) {
        break missingId;
      }

      missingId = "performanceTV";
      TextView performanceTV = rootView.findViewById(R.id.performanceTV);
      if (performanceTV == null) {
        break missingId;
      }

      missingId = "timeTV";
      TextView timeTV = rootView.findViewById(R.id.timeTV);
      if (timeTV == null) {
        break missingId;
      }

      // Succeeds only when the root passed in is a ConstraintLayout, because of this cast.
      return new ItemRecordBinding((ConstraintLayout) rootView, durationTV, performanceTV, timeTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
