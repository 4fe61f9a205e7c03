/*
 * A quit prompt built from dialog_quit_app. When an express ad loader is given, it fills the
 * dialog's container. OK reports to the callback, and Cancel closes the dialog.
 */
package org.yy.jc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.yy.jc.R;
import org.yy.jc.ad.ExpressAdLoader;
import org.yy.jc.base.ResultCallback;
import org.yy.jc.databinding.DialogQuitAppBinding;

/**
 * Asks before leaving the app (dialog_quit_app), with the express ad in its container: OK calls
 * the callback, Cancel closes.
 */
public class QuitDialog extends Dialog {
    public DialogQuitAppBinding binding;

    public QuitDialog(Context context, ExpressAdLoader adLoader, final ResultCallback callback) {
        super(context);
        binding = DialogQuitAppBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_quit_app, null));
        setContentView(binding.getRoot());
        // The loader is optional: AdManager.loadExpressAd returns null when there is no config or
        // no quit placement, and then the container stays as laid out.
        if (adLoader != null) {
            adLoader.show(binding.container);
        }
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK does not dismiss the dialog. The callback gets null and must handle what
                // follows, including closing.
                callback.onResult(null);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
