/*
 * A dialog built from dialog_to_market. OK closes it and opens the market page for this app's
 * package name, showing a toast if that fails. Cancel only closes it.
 */
package org.yy.jc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import org.yy.jc.R;
import org.yy.jc.databinding.DialogToMarketBinding;
import org.yy.jc.util.ToastUtil;

/**
 * Asks for a rating (dialog_to_market): OK opens the app's page in the market, Cancel closes.
 */
public class AdDialog extends Dialog {
    public DialogToMarketBinding binding;

    public AdDialog(final Context context) {
        super(context);
        // Inflated with a null parent, so root layout params from the XML are dropped; bind still
        // throws if a required view is missing.
        binding = DialogToMarketBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_to_market, null));
        setContentView(binding.getRoot());
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // startActivity throws when no app handles the market scheme.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName()));
                    // Starting an activity from a context that is not an Activity throws without
                    // NEW_TASK, and the dialog accepts any Context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // The dialog is already dismissed at this point, so the toast is the only
                    // feedback the user gets.
                    ToastUtil.show(R.string.template_jump_market_failed);
                }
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
