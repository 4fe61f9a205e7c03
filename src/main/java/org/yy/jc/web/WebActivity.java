/*
 * Opens a page in a WebView. startActivity passes the URL as the url extra, and onCreate loads it.
 * A WebChromeClient mirrors the page's load progress into the progress bar and its title into the
 * header.
 */
package org.yy.jc.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import org.yy.jc.base.BaseActivity;
import org.yy.jc.databinding.ActivityWebBinding;

/**
 * Shows a web page (privacy, disclaimer) with its title and loading progress.
 */
public class WebActivity extends BaseActivity {
    public ActivityWebBinding binding;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With a WebViewClient set, links followed inside the page load in this WebView instead of
        // being handed to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again when a later load reports
                // less.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titleTV.setText(title);
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        // Destroying the WebView here stops its loading and frees it when the screen closes,
        // before the activity's own teardown.
        binding.webview.destroy();
        super.onDestroy();
    }
}
