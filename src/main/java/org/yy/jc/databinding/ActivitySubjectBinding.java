/*
 * Binds a layout with a back button, a list, a title bar and a confirm control. inflate creates
 * the layout and passes it to bind, which looks up six views by ID in order. The constructor keeps
 * four of them as fields. A missing view stops binding with a NullPointerException naming the
 * first one absent. Callers use the fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_subject}.
 */
public final class ActivitySubjectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

   @NonNull
    public final ImageButton backBtn;
   /**
    * Found at R.id.confirmBtn, a camel-case ID, unlike the snake-case back_btn.
    */
   @NonNull
    public final Button confirmBtn;
   /**
    * A TextView found at R.id.confirmTV, separate from the Button above.
    */
   @NonNull
    public final TextView confirmTV;
   @NonNull
    public final RecyclerView recyclerview;

   /**
    * Arguments follow bind's lookup order. titleBg and titleTV are required by bind but are not
    * kept in fields.
    */
   public ActivitySubjectBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageButton backBtn, @NonNull Button confirmBtn,
                                 @NonNull TextView confirmTV, @NonNull RecyclerView recyclerview,
                                 @NonNull View titleBg, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.confirmTV = confirmTV;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters and bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // Lookups stop at the first miss. For example, if back_btn and confirmBtn exist but confirmTV
    // does not, missingId is "confirmTV" and the last three lookups are skipped.
    missingId: {
      ImageButton backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        missingId = "backBtn";
        break missingId;
      }

      Button confirmBtn = rootView.findViewById(R.id.confirmBtn);
      if (confirmBtn == null) {
        missingId = "confirmBtn";
        break missingId;
      }

      TextView confirmTV = rootView.findViewById(R.id.confirmTV);
      if (confirmTV == null) {
        missingId = "confirmTV";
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySubjectBinding((ConstraintLayout) rootView, backBtn, confirmBtn,
          confirmTV, recyclerview, titleBg, titleTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
