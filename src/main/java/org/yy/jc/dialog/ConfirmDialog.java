package org.yy.jc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import org.yy.jc.R;

/**
 * Asks to confirm the data reset (dialog_reset): confirm runs the given listener, cancel closes.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, View.OnClickListener onConfirm) {
        super(context);
        setContentView(R.layout.dialog_reset);
        findViewById(R.id.confirm).setOnClickListener(onConfirm);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
