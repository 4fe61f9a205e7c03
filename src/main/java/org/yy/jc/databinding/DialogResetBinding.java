/*
 * Exposes one mutable root ConstraintLayout through ViewBinding, and getRoot returns whatever a
 * caller last assigned to rootView.
 */
package org.yy.jc.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogResetBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
