/*
 * Binds the splash layout, whose root is a RelativeLayout. inflate creates the layout and
 * delegates to bind. bind requires three views by ID, and the constructor keeps only adContainer
 * beside the root. Any absent view gives a NullPointerException naming it.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_splash}.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

   /**
    * The LinearLayout found at R.id.ad_container; it is the only child view exposed as a field.
    */
   @NonNull
    public final LinearLayout adContainer;

   public ActivitySplashBinding(@NonNull RelativeLayout rootView,
                                @NonNull LinearLayout adContainer, @NonNull ImageView ivPic,
                                @NonNull LinearLayout logoContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters and bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // For example, if ad_container is absent, missingId is "adContainer" and iv_pic and
    // logo_container are never searched.
    missingId: {
      LinearLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        missingId = "adContainer";
        break missingId;
      }

      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      LinearLayout logoContainer = rootView.findViewById(R.id.logo_container);
      if (logoContainer == null) {
        missingId = "logoContainer";
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, unlike most of these bindings, whose
      // roots are ConstraintLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, adContainer, ivPic,
          logoContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
