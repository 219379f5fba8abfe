/*
 * Builds an explicit intent carrying the two extras ImgeWebViewActivity reads, runs the activity
 * through Robolectric's full setup, then checks the action bar title and the last URL given to the
 * WebView. No page is fetched: Robolectric's WebView shadow only records the URL passed to
 * loadUrl.
 */
package com.cysavik.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImgeWebViewActivityTest {

    @Test
    public void showsTheCardsTitleAndLoadsItsSite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgeWebViewActivity.class);
        intent.putExtra("tvname", "VK");
        intent.putExtra("site", "http://www.geosuper.tv/");
        ImgeWebViewActivity activity = Robolectric.buildActivity(ImgeWebViewActivity.class, intent)
                .setup().get();
        // setTitle on an AppCompatActivity shows on its support action bar, which is where the
        // title is read back.
        assertEquals("VK", activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://www.geosuper.tv/", shadowOf(webView).getLastLoadedUrl());
    }
}
