/*
 * Exercises ListImagesActivity against the ad classes that answer on the main looper: each test
 * starts it, lets queued tasks run so load answers arrive, then checks cards, banners and back
 * navigation. Whether an ad is on offer is set by the static setTestAd switches of AdSettings and
 * Google's InterstitialAd, which outlive a test, so takeBackTestAds resets both after each one. Ad
 * events are seen through ShadowLog entries tagged ListImagesActivity, dialogs through
 * ShadowDialog and started activities through the shadow's intent queue.
 */
package com.cysavik.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListImagesActivityTest {

    @After
    public void takeBackTestAds() {
        AdSettings.setTestAd(null, null, null, null);
        InterstitialAd.setTestAd(false);
    }

    private static ListImagesActivity start() {
        ListImagesActivity activity = Robolectric.buildActivity(ListImagesActivity.class).setup().get();
        // Load answers are posted, not called; idling delivers them so banners are filled or the
        // error toast shown before a test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String nextStarted(ListImagesActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity also removes the intent from the queue, so a second call gives
        // null unless another activity was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void cardWithNoAdOnOfferOpensItsPage() {
        ListImagesActivity activity = start();
        activity.findViewById(R.id.card6).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Idling runs the posted tasks; by then the dialog is expected closed and card6's page
        // started with its title and site.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImgeWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("VK", page.getStringExtra("tvname"));
        assertEquals("http://www.geosuper.tv/", page.getStringExtra("site"));
    }

    @Test
    public void cardWithAnAdOnOfferOpensItsPageWhenTheAdIsDismissed() {
        ListImagesActivity activity = start();
        // The offer comes after start, so banners loaded during start got no fill and only loads
        // from here on are filled.
        AdSettings.setTestAd("Advertiser", "Social", "Sponsored", "Install");
        activity.findViewById(R.id.card18).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Tasks run one at a time because show calls onInterstitialDisplayed and then posts the
        // dismissal, so idle would close the ad before it could be checked; 20 only caps the loop.
        for (int task = 0; task < 20 && !logged("Interstitial ad displayed."); task++) {
            looper.runOneTask();
        }
        assertTrue(logged("Interstitial ad displayed."));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(activity));

        looper.idle();
        assertTrue(logged("Interstitial ad dismissed."));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ImgeWebViewActivity.class.getName(), nextStarted(activity));
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ListImagesActivity")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bannerErrorIsShownAsALongToast() {
        start();
        // With no offer every banner load gets AdError "No fill", expected shown with the "Error:
        // " prefix.
        assertEquals("Error: No fill", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void bannersArePlacedInTheirContainers() {
        AdSettings.setTestAd("Advertiser", "Social", "Sponsored", "Install");
        ListImagesActivity activity = start();
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container_list1)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container_list2)).getChildAt(0) instanceof AdView);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void nativeBannersShowTheAdAndHideAMissingCallToAction() {
        // Runs once with a call to action and once with null, which NativeBannerAd reports as
        // hasCallToAction false; a fresh start each pass loads the new texts.
        for (String offered : new String[]{"Install", null}) {
            AdSettings.setTestAd("Advertiser", "Social", "Sponsored", offered);
            ListImagesActivity activity = start();
            for (int container : new int[]{R.id.native_banner_ad_container_list3, R.id.native_banner_ad_container_list4}) {
                View unit = ((ViewGroup) activity.findViewById(container)).getChildAt(0);
                assertEquals("Advertiser", ((TextView) unit.findViewById(R.id.native_ad_title)).getText().toString());
                assertEquals("Social", ((TextView) unit.findViewById(R.id.native_ad_social_context)).getText().toString());
                assertEquals("Sponsored", ((TextView) unit.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
                Button callToAction = unit.findViewById(R.id.native_ad_call_to_action);
                // INVISIBLE, not GONE, is expected, so the button keeps its space.
                assertEquals(offered == null ? View.INVISIBLE : View.VISIBLE, callToAction.getVisibility());
                if (offered != null) {
                    assertEquals(offered, callToAction.getText().toString());
                }
            }
        }
    }

    @Test
    public void backWithNoGoogleAdLoadedOpensTheLauncherAtOnce() {
        ListImagesActivity activity = start();
        activity.onBackPressed();
        assertEquals(ImageMainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void backShowsALoadedGoogleAdAndRequestsAnotherOnClose() {
        InterstitialAd.setTestAd(true);
        ListImagesActivity activity = start();
        // show clears loaded and posts onAdClosed, so no activity starts until idle runs the
        // close.
        activity.onBackPressed();
        assertNull(nextStarted(activity));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageMainActivity.class.getName(), nextStarted(activity));

        // The ad requested on close is loaded, so the next back press shows it again.
        activity.onBackPressed();
        assertNull(nextStarted(activity));
    }
}
