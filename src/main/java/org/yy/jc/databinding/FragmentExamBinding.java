/*
 * Inflates and binds the exam fragment layout. inflate creates the view tree and optionally
 * attaches it, then hands the root to bind. bind requires a RecyclerView, a title background view
 * and a title text, and keeps the list and the title as fields.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * titleBg is required by bind but is not kept in any field.
   */
  public FragmentExamBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull View titleBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true would return the parent instead of the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // Each missing id breaks here with missingId naming it; without titleBg, for instance, the
    // message ends in "titleBg".
    missingId: {
      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      // The title field is filled from the view with id titleTV.
      missingId = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      return new FragmentExamBinding((ConstraintLayout) rootView, recyclerview, titleBg, titleTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
