/*
 * Binds a settings list item, an icon and a title text, to typed fields. inflate builds the item
 * view and optionally attaches it, then calls bind. bind resolves iv and titleTV, throws on the
 * first absent one, and stores both with the root.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView titleTV;

  public ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.iv = iv;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because attaching here would make inflate return the parent, and bind
    // requires the item root.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // iv is resolved first, so when both views are absent the message names iv.
    missingId: {
      missingId = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout.
      return new ItemSettingBinding((ConstraintLayout) rootView, iv, titleTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
