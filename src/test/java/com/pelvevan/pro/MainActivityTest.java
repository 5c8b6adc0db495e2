/*
 * Starts MainActivity under Robolectric and checks that its bridge WebView loads the local URL and
 * registers a JavaScript interface.
 */
package com.pelvevan.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWebAppWithPluginBridge() {
        // setupActivity runs create, start and resume, so the page load happens before the
        // assertions.
        WebView webView = Robolectric.setupActivity(MainActivity.class).getBridge().getWebView();
        assertEquals("https://localhost", shadowOf(webView).getLastLoadedUrl());
        // Null unless addJavascriptInterface registered an object under this exact name.
        assertNotNull(shadowOf(webView).getJavascriptInterface("androidBridge"));
    }
}
