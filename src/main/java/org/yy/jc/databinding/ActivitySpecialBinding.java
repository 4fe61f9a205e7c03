/*
 * Binds a layout with a back button, a list and a title bar. inflate creates the layout and
 * delegates to bind, which looks up four views by ID in order. The constructor exposes the back
 * button and the list as fields. A missing view ends binding with a NullPointerException naming
 * the first absent one.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_special}.
 */
public final class ActivitySpecialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

   @NonNull
    public final ImageButton backBtn;
   @NonNull
    public final RecyclerView recyclerview;

   /**
    * Arguments come in bind's lookup order. bind requires titleBg and titleTV, but they are not
    * stored in fields.
    */
   public ActivitySpecialBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageButton backBtn, @NonNull RecyclerView recyclerview,
                                 @NonNull View titleBg, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the value returned is
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    // attachToParent with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // For example, if back_btn is found but recyclerview is not, missingId is "recyclerview" and
    // title_bg and title_TV are never looked up.
    missingId: {
      ImageButton backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        missingId = "backBtn";
        break missingId;
      }

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      View titleBg = rootView.findViewById(R.id.title_bg);
      if (titleBg == null) {
        missingId = "titleBg";
        break missingId;
      }

      TextView titleTV = rootView.findViewById(R.id.title_TV);
      if (titleTV == null) {
        missingId = "titleTV";
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new ActivitySpecialBinding((ConstraintLayout) rootView, backBtn, recyclerview, titleBg,
          titleTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
