/*
 * Binds the search screen layout. inflate creates the layout and passes it to bind, which looks up
 * nine child views by ID. The constructor then keeps five of them under field names that differ
 * from their IDs, such as clear for delete_btn and searchInput for edittext. Any absent view stops
 * binding with a NullPointerException naming it. Callers read the kept views from the fields and
 * the layout from getRoot.
 */
package org.yy.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.yy.jc.R;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_search}.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

   /**
    * The ImageButton found at R.id.delete_btn, passed in as the constructor's deleteBtn.
    */
   @NonNull
    public final ImageButton clear;
   /**
    * The EditText found at R.id.edittext.
    */
   @NonNull
    public final EditText searchInput;
   @NonNull
    public final Group emptyView;
   @NonNull
    public final RecyclerView recyclerView;
   /**
    * Found at R.id.search_or_cancelTV and typed as TextView, not Button.
    */
   @NonNull
    public final TextView actionButton;

   /**
    * Parameters follow the layout IDs while the fields use other names. The mapping exists only in
    * the assignments below, so renaming either side means checking each assignment.
    */
   public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton deleteBtn,
                                @NonNull EditText edittext, @NonNull Group emptyLayout,
                                @NonNull RecyclerView recyclerview, @NonNull View searchBg,
                                @NonNull ImageView searchIV, @NonNull TextView searchOrCancelTV,
                                @NonNull ImageView tipIV, @NonNull TextView tipTV) {
    this.rootView = rootView;
    this.clear = deleteBtn;
    this.searchInput = edittext;
    this.emptyView = emptyLayout;
    this.recyclerView = recyclerview;
    this.actionButton = searchOrCancelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters, and bind receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    String missingId;
    // Lookups run in order and stop at the first miss. For example, if delete_btn and edittext
    // exist but empty_layout does not, missingId is "emptyLayout" and the last six lookups are
    // skipped.
    missingId: {
      ImageButton deleteBtn = rootView.findViewById(R.id.delete_btn);
      if (deleteBtn == null) {
        missingId = "deleteBtn";
        break missingId;
      }

      EditText edittext = rootView.findViewById(R.id.edittext);
      if (edittext == null) {
        missingId = "edittext";
        break missingId;
      }

      Group emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        missingId = "emptyLayout";
        break missingId;
      }

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      View searchBg = rootView.findViewById(R.id.search_bg);
      if (searchBg == null) {
        missingId = "searchBg";
        break missingId;
      }

      ImageView searchIV = rootView.findViewById(R.id.search_IV);
      if (searchIV == null) {
        missingId = "searchIV";
        break missingId;
      }

      TextView searchOrCancelTV = rootView.findViewById(R.id.search_or_cancelTV);
      if (searchOrCancelTV == null) {
        missingId = "searchOrCancelBtn";
        break missingId;
      }

      ImageView tipIV = rootView.findViewById(R.id.tip_IV);
      if (tipIV == null) {
        missingId = "tipIV";
        break missingId;
      }

      TextView tipTV = rootView.findViewById(R.id.tip_TV);
      if (tipTV == null) {
        missingId = "tipTV";
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, deleteBtn, edittext,
          emptyLayout, recyclerview, searchBg, searchIV, searchOrCancelTV, tipIV, tipTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
