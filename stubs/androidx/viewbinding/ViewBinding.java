package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewBinding interface, which no registry here serves: the one method
 * that the app's binding classes implement.
 */
public interface ViewBinding {
    View getRoot();
}
