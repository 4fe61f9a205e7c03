package org.yy.jc.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the privacy dialog layout.
 */
public final class DialogPrivacyBinding implements ViewBinding {
    /**
     * Not final and set from outside; getRoot returns its current value.
     */
    @NonNull
    public LinearLayout root;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
