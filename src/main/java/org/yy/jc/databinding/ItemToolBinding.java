/*
 * Exposes a ConstraintLayout root through ViewBinding. getRoot returns the public rootView field,
 * which is null until it is assigned.
 */
package org.yy.jc.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemToolBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
