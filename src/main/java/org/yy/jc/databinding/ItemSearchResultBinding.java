/*
 * Binds a search result item layout that contains two text views. inflate builds the item,
 * optionally adds it to the parent, and then calls bind. bind looks up tv and type, fails on the
 * first one absent, and otherwise stores both with the root.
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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView type;

  public ItemSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.tv = tv;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated without attaching so that the returned view is the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // tv is checked before type, so a layout missing both reports "Missing required view with ID:
    // tv".
    missingId: {
      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "type";
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // Casting requires the item root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ItemSearchResultBinding((ConstraintLayout) rootView, tv, type);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
