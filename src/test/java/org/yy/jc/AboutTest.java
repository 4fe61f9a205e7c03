/*
 * Robolectric tests for the about screen and the web page it opens. One test starts WebActivity
 * and drives its WebChromeClient callbacks by hand. One checks the version label and the privacy
 * link's intent. One checks the upgrade button before and after a purchase status event on
 * EventBus.
 */
package org.yy.jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.yy.jc.settings.AboutActivity;
import org.yy.jc.web.WebActivity;

import stub.pay.PackManager;
import stub.pay.StatusEvent;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void webPageLoadsItsUrlWithTitleAndProgress() {
        Activity host = Robolectric.setupActivity(Activity.class);
        WebActivity.startActivity(host, "https://app.example/public/privacy_other.html");
        // Screens.next returns the activity the host just started, so the test holds the
        // WebActivity that was created.
        WebActivity web = (WebActivity) Screens.next(host);
        assertEquals("https://app.example/public/privacy_other.html", shadowOf(web.binding.webview).getLastLoadedUrl());
        // The shadow returns the client that onCreate installed, so calling it runs the screen's
        // real progress and title handlers.
        shadowOf(web.binding.webview).getWebChromeClient().onProgressChanged(web.binding.webview, 40);
        assertEquals(40, web.binding.progressBar.getProgress());
        shadowOf(web.binding.webview).getWebChromeClient().onReceivedTitle(web.binding.webview, "隐私政策");
        shadowOf(web.binding.webview).getWebChromeClient().onProgressChanged(web.binding.webview, 100);
        assertEquals("隐私政策", web.binding.titleTV.getText().toString());
        assertEquals(View.GONE, web.binding.progressBar.getVisibility());
        web.binding.backBtn.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndOpensPrivacyPage() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("版本 1.2", about.binding.version.getText().toString());
        about.binding.privacy.performClick();
        // In Robolectric the click only records the intent. The test reads it back instead of
        // starting WebActivity.
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://app.example/public/privacy_other.html", opened.getStringExtra("url"));
    }

    @Test
    public void updateStaysUnpaidUntilThePurchaseServiceSaysOtherwise() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("购买升级", about.binding.updateButton.getText().toString());
        // Without a purchase, the button only shows a toast, and both the activity flag and
        // PackManager stay unpaid.
        about.binding.updateButton.performClick();
        assertTrue(ShadowToast.showedToast("尚未购买"));
        assertFalse(about.purchased);
        assertFalse(PackManager.getInstance().isPurchased());
        assertEquals("购买升级", about.binding.updateButton.getText().toString());

        // The assertions come right after the post, with no looper idling in between.
        EventBus.getDefault().post(new StatusEvent(1));
        assertEquals("下载升级", about.binding.updateButton.getText().toString());
        assertTrue(about.purchased);
    }
}
