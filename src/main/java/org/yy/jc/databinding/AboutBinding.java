/*
 * Holds typed references to the views of the about page layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required view by id in a fixed order, and either
 * returns a binding holding all of them or throws. The root must be a ConstraintLayout, because
 * bind casts it.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_about}: the about page.
 */
public final class AboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final Button updateButton;

  public AboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back, @NonNull
      TextView version, @NonNull TextView privacy, @NonNull TextView disclaimer, @NonNull Button
      updateButton) {
    this.rootView = rootView;
    this.back = back;
    this.version = version;
    this.privacy = privacy;
    this.disclaimer = disclaimer;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the root takes its layout params from parent while the
    // explicit addView does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // Each missing view sets missingId and breaks out of this labeled block to the throw below.
    // Only a pass through all five checks reaches the return. For example, a layout without
    // updateButton throws "Missing required view with ID: updateButton".
    missingId: {
      ImageButton back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        missingId = "version";
        break missingId;
      }

      TextView privacy = rootView.findViewById(R.id.privacy);
      if (privacy == null) {
        missingId = "privacy";
        break missingId;
      }

      TextView disclaimer = rootView.findViewById(R.id.disclaimer);
      if (disclaimer == null) {
        missingId = "disclaimer";
        break missingId;
      }

      Button updateButton = rootView.findViewById(R.id.updateButton);
      if (updateButton == null) {
        missingId = "updateButton";
        break missingId;
      }

      // Throws ClassCastException instead when the root is not a ConstraintLayout.
      return new AboutBinding((ConstraintLayout) rootView, back, version, privacy, disclaimer,
          updateButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
