/*
 * Maps the settings screen layout onto typed fields. inflate builds the view tree with the
 * parent's layout parameters and then calls bind. bind looks up 22 views in a fixed order and
 * stops at the first absent id. Each row has a clickable view, an icon and a text. The constructor
 * receives all of them but keeps only the root and a subset of the views as fields, so that
 * callers can attach listeners to the row buttons and change the update text.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View aboutBtn;

  /**
   * Filled from the layout id fbBtn, and a missing view is reported under that id rather than
   * under this field name.
   */
  @NonNull
  public final View feedbackBtn;

  @NonNull
  public final View rateBtn;

  @NonNull
  public final View resetBtn;

  @NonNull
  public final View shareBtn;

  @NonNull
  public final View switchBtn;

  @NonNull
  public final View titleBackground;

  /**
   * Filled from the updateTV lookup.
   */
  @NonNull
  public final TextView updateText;

  /**
   * Of the 23 parameters, only nine are stored, counting rootView. The icon and text views are
   * checked for presence but are not kept.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View aboutBtn,
      @NonNull ImageView aboutIV, @NonNull TextView aboutTV, @NonNull View feedbackBtn,
      @NonNull ImageView fbIV, @NonNull TextView fbTV, @NonNull View rateBtn,
      @NonNull ImageView rateIV, @NonNull TextView rateTV, @NonNull View resetBtn,
      @NonNull ImageView resetIV, @NonNull TextView resetTV, @NonNull View shareBtn,
      @NonNull ImageView shareIV, @NonNull TextView shareTV, @NonNull View switchBtn,
      @NonNull ImageView switchIV, @NonNull TextView switchTV, @NonNull View titleBg,
      @NonNull View updateBtn, @NonNull ImageView updateIV, @NonNull TextView updateTV) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.feedbackBtn = feedbackBtn;
    this.rateBtn = rateBtn;
    this.resetBtn = resetBtn;
    this.shareBtn = shareBtn;
    this.switchBtn = switchBtn;
    this.titleBackground = updateBtn;
    this.updateText = updateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout parameters while
    // still returning the new root for bind.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // The rows are searched about, fb, rate, reset, share, switch, titleBg, update, and within a
    // row the button comes before the icon and the text. If both rateIV and updateTV are absent,
    // only rateIV is reported, because the block is left at the first failure.
    missingId: {
      missingId = "aboutBtn";
      View aboutBtn = rootView.findViewById(R.id.aboutBtn);
      if (aboutBtn == null) {
        break missingId;
      }

      missingId = "aboutIV";
      // findViewById returns its result already cast to the target type, so a view with this id
      // that is not an ImageView throws ClassCastException here rather than counting as missing.
      ImageView aboutIV = rootView.findViewById(R.id.aboutIV);
      if (aboutIV == null) {
        break missingId;
      }

      missingId = "aboutTV";
      TextView aboutTV = rootView.findViewById(R.id.aboutTV);
      if (aboutTV == null) {
        break missingId;
      }

      missingId = "fbBtn";
      View feedbackBtn = rootView.findViewById(R.id.fbBtn);
      if (feedbackBtn == null) {
        break missingId;
      }

      missingId = "fbIV";
      ImageView fbIV = rootView.findViewById(R.id.fbIV);
      if (fbIV == null) {
        break missingId;
      }

      missingId = "fbTV";
      TextView fbTV = rootView.findViewById(R.id.fbTV);
      if (fbTV == null) {
        break missingId;
      }

      missingId = "rateBtn";
      View rateBtn = rootView.findViewById(R.id.rateBtn);
      if (rateBtn == null) {
        break missingId;
      }

      missingId = "rateIV";
      ImageView rateIV = rootView.findViewById(R.id.rateIV);
      if (rateIV == null) {
        break missingId;
      }

      missingId = "rateTV";
      TextView rateTV = rootView.findViewById(R.id.rateTV);
      if (rateTV == null) {
        break missingId;
      }

      missingId = "resetBtn";
      View resetBtn = rootView.findViewById(R.id.resetBtn);
      if (resetBtn == null) {
        break missingId;
      }

      missingId = "resetIV";
      ImageView resetIV = rootView.findViewById(R.id.resetIV);
      if (resetIV == null) {
        break missingId;
      }

      missingId = "resetTV";
      TextView resetTV = rootView.findViewById(R.id.resetTV);
      if (resetTV == null) {
        break missingId;
      }

      missingId = "shareBtn";
      View shareBtn = rootView.findViewById(R.id.shareBtn);
      if (shareBtn == null) {
        break missingId;
      }

      missingId = "shareIV";
      ImageView shareIV = rootView.findViewById(R.id.shareIV);
      if (shareIV == null) {
        break missingId;
      }

      missingId = "shareTV";
      TextView shareTV = rootView.findViewById(R.id.shareTV);
      if (shareTV == null) {
        break missingId;
      }

      missingId = "switchBtn";
      View switchBtn = rootView.findViewById(R.id.switchBtn);
      if (switchBtn == null) {
        break missingId;
      }

      missingId = "switchIV";
      ImageView switchIV = rootView.findViewById(R.id.switchIV);
      if (switchIV == null) {
        break missingId;
      }

      missingId = "switchTV";
      TextView switchTV = rootView.findViewById(R.id.switchTV);
      if (switchTV == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "updateBtn";
      View updateBtn = rootView.findViewById(R.id.updateBtn);
      if (updateBtn == null) {
        break missingId;
      }

      missingId = "updateIV";
      ImageView updateIV = rootView.findViewById(R.id.updateIV);
      if (updateIV == null) {
        break missingId;
      }

      missingId = "updateTV";
      TextView updateTV = rootView.findViewById(R.id.updateTV);
      if (updateTV == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed, and the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, aboutBtn, aboutIV, aboutTV,
          feedbackBtn, fbIV, fbTV, rateBtn, rateIV, rateTV, resetBtn, resetIV, resetTV, shareBtn,
          shareIV, shareTV, switchBtn, switchIV, switchTV, titleBg, updateBtn, updateIV, updateTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
