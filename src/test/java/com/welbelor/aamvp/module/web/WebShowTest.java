/*
 * Starts WebShow with the intent the function center's banner builds, which carries a Banner under
 * the WEB_SHOW extra. Three paths are checked. First, the WebView loads the banner's link rather
 * than its image URL. Second, the page's script interface, registered under the name android, can
 * close the screen. Third, an intent without a banner finishes the activity during setup.
 */
package com.welbelor.aamvp.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.welbelor.aamvp.bean.banner.Banner;
import com.welbelor.teenysoftapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebShowTest {

    /** The intent the banner of the function center builds. */
    private static Intent bannerIntent(String link) {
        Banner banner = new Banner();
        banner.setUrl("http://localhost/banner.png");
        banner.setLink(link);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebShow.class);
        // WebShow reads the banner from this extra key; the image URL is set only so the banner is
        // complete, and the first test shows it is not what gets loaded.
        intent.putExtra("WEB_SHOW", banner);
        return intent;
    }

    @Test
    public void aBannerOpensItsLink() {
        WebShow activity = Robolectric.buildActivity(WebShow.class, bannerIntent("http://localhost/news")).setup().get();

        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://localhost/news", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void thePageClosesTheScreenThroughItsScriptInterface() {
        WebShow activity = Robolectric.buildActivity(WebShow.class, bannerIntent("http://localhost/app")).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);

        ((JsInterface) shadowOf(webView).getJavascriptInterface("android")).finish();
        // finish is called on the registered JsInterface directly, as script in the page would do,
        // and idling the main looper lets any work it posted run before isFinishing is checked.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAddressTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebShow.class);
        WebShow activity = Robolectric.buildActivity(WebShow.class, intent).setup().get();

        assertTrue(activity.isFinishing());
    }
}
