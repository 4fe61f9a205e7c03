package org.yy.jc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog of any layout, with click listeners on the views of the given ids.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int layout;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private final SparseArray<View.OnClickListener> clicks = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layout) {
            this.layout = layout;
            return this;
        }

        /** Width in dp; a negative value is a layout constant (-2 wrap content, -1 match parent). */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /** Height in dp; a negative value is a layout constant (-2 wrap content, -1 match parent). */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder addViewOnClick(int id, View.OnClickListener listener) {
            clicks.put(id, listener);
            return this;
        }

        public CustomDialog build() {
            CustomDialog dialog = new CustomDialog(context);
            View view = LayoutInflater.from(context).inflate(layout, null);
            for (int i = 0; i < clicks.size(); i++) {
                view.findViewById(clicks.keyAt(i)).setOnClickListener(clicks.valueAt(i));
            }
            dialog.setContentView(view);
            dialog.getWindow().setLayout(toPx(width), toPx(height));
            return dialog;
        }

        private int toPx(int dp) {
            return dp < 0 ? dp : (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
