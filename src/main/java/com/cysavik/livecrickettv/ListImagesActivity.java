/*
 * Shows a screen of eighteen cards. Each card opens ImgeWebViewActivity with a display name and a
 * web address. On creation the screen also fills four ad slots: two native banner units and two
 * banner views. A tap on a card shows a progress dialog, stores the prepared Intent in the shared
 * intent field, and then requests a fresh Audience Network interstitial. The activity starts only
 * from that ad's dismissed or error callback, so navigation waits on the ad request. The back key
 * uses a separate Google Mobile Ads interstitial that is loaded once in onCreate, and onDestroy
 * releases the five Audience Network ad objects.
 */
package com.cysavik.livecrickettv;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class ListImagesActivity extends AppCompatActivity {
    /**
     * Log tag shared by all the ad callbacks below; the Log.e and Log.d calls in this class all
     * use it.
     */
    private final String TAG = ListImagesActivity.class.getSimpleName();
    /**
     * One field per card in activity_list_images. Each is assigned in onCreate from card1 through
     * card18 and used only to attach its click listener.
     */
    CardView cv1, cv2, cv3, cv4, cv5, cv6, cv7, cv8, cv9, cv10, cv11, cv12, cv13, cv14, cv15, cv16, cv17, cv18;
    /**
     * Null until the first card tap. After that it holds the interstitial created by the most
     * recent call to loadinterstital.
     */
    private InterstitialAd interstitialAdlist;
    /**
     * nativeBannerAd feeds the slot native_banner_ad_container_list3 and nativeBannerAd1 feeds
     * native_banner_ad_container_list4. Both are created in onCreate and destroyed in onDestroy.
     */
    private NativeBannerAd nativeBannerAd, nativeBannerAd1;
    private LinearLayout nativeadlayout, nativeadlayout1;
    private AdView bannerview1;
    /**
     * Holds the native unit view that was inflated most recently. Both inflate methods write to
     * it.
     */
    private LinearLayout adView;
    private NativeAdLayout mnativeAdLayout, mnativeAdLayout1;
    private AdView bannerview;
    /**
     * Google Mobile Ads interstitial used only by onBackPressed. It is kept separate from the
     * Audience Network interstitial that the cards use.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Destination of the card tapped most recently. The interstitial callbacks read it when they
     * fire, not at tap time, so a later tap before the ad finishes changes where the user goes.
     */
    private Intent intent;

    /**
     * A single dialog is reused by every card tap. It is shown in the click handler and dismissed
     * in the interstitial's dismissed or error callback.
     */
    private ProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_images);

        // Created once here so that every click listener and ad callback refers to the same dialog
        // instance.
        dialog = new ProgressDialog(ListImagesActivity.this);
        dialog.setMessage("Ads Loading Please Wait....");

        // The four ad requests run independently, each into its own container. The native units
        // build their views later, on load, while the banners are added to their slots at once.
        loadnative1();
        loadnativebanner2();
        loadbanner1();
        loadbanner2();

        // Loaded here so that isLoaded in onBackPressed can already be true by the time the user
        // presses back. After this, a reload happens only when that ad is closed.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(ListImagesActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("1E46532ED460E8D8451AD9317AD44581")
                .build());


        // Every card handler follows the same three steps: show the dialog, build an Intent
        // carrying the "tvname" and "site" extras, then call loadinterstital.
        cv1 = findViewById(R.id.card1);
        cv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shown before the ad request so the wait for the ad is covered. It stays up until
                // onInterstitialDismissed or onError dismisses it.
                dialog.show();


                // The application context only names the package for the Intent. The launch itself
                // happens later, through the activity's startActivity.
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "FaceBook");
                intent.putExtra("site", "https://www.cricbuzz.com/cricket-match/live-scores");

               // The card's destination opens only from the interstitial callbacks, after the ad
               // closes or fails.
               loadinterstital();
            }
        });

        cv2 = findViewById(R.id.card2);
        cv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();

                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Twitter");
                intent.putExtra("site", "https://cricket.crichd.com/web4");

               loadinterstital();

            }
        });


        cv3 = findViewById(R.id.card3);
        cv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();

                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Instagram");
                intent.putExtra("site", "https://www.crichd.com/channels/star-sports-1-live-streaming");

               loadinterstital();
            }
        });

        cv4 = findViewById(R.id.card4);
        cv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "LinkDin");
                // Same site value as card 2; only the tvname extra differs.
                intent.putExtra("site", "https://cricket.crichd.com/web4");

               loadinterstital();


            }
        });

        cv5 = findViewById(R.id.card5);
        cv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Goodle+");
                intent.putExtra("site", "http://www.espncricinfo.com/ci/content/video_audio/index.html");


               loadinterstital();

            }
        });

        cv6 = findViewById(R.id.card6);
        cv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "VK");
                intent.putExtra("site", "http://www.geosuper.tv/");

               loadinterstital();

            }
        });

        cv7 = findViewById(R.id.card7);
        cv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Pinterest");
                intent.putExtra("site", "http://www.bcci.tv/");

               loadinterstital();
            }
        });
        cv8 = findViewById(R.id.card8);
        cv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Behance");
                intent.putExtra("site", "https://www.skysports.com/cricket");
               loadinterstital();
            }
        });

        cv9 = findViewById(R.id.card9);
        cv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Tumbler");
                intent.putExtra("site", "https://sportsala.com/ptv-sports-live-online-free-hd/");
               loadinterstital();

            }
        });
        cv10 = findViewById(R.id.card10);
        cv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "SoundCloud");
                intent.putExtra("site", "https://www.cricingif.com/");
               loadinterstital();



            }
        });

        cv11 = findViewById(R.id.card11);
        cv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Dribbble");
                intent.putExtra("site", "https://ssl.ustreamix.com/");
               loadinterstital();


            }
        });

        cv12 = findViewById(R.id.card12);
        cv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Flicker");
                intent.putExtra("site", "http://www.bbc.com/sport/cricket");
               loadinterstital();

            }
        });

        cv13 = findViewById(R.id.card13);
        cv13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Swarm");
                // Passes the same site as cards 2 and 4, under a different tvname.
                intent.putExtra("site", "https://cricket.crichd.com/web4");

               loadinterstital();

            }
        });


        cv14 = findViewById(R.id.card14);
        cv14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Deviantart");
                intent.putExtra("site", "https://sportsala.com/server-6/");
               loadinterstital();

            }
        });

        cv15 = findViewById(R.id.card15);
        cv15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "LastFm");
                intent.putExtra("site", "https://hamariweb.com/tv/ten-sports-live/");
               loadinterstital();

            }
        });
        cv16 = findViewById(R.id.card16);
        cv16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Youtube");
                intent.putExtra("site", "https://sportsala.com/ptv-sports-live-online-free-hd/");
                // Same site as card 9, under a different tvname.
                loadinterstital();

            }
        });
        cv17 = findViewById(R.id.card17);
        cv17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "WhatsApp");
                intent.putExtra("site", "http://www.ustream.tv/channel/3367690");
               loadinterstital();


            }
        });

        cv18 = findViewById(R.id.card18);
        cv18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
                intent = new Intent(ListImagesActivity.this.getApplicationContext(), ImgeWebViewActivity.class);
                intent.putExtra("tvname", "Medium");
                intent.putExtra("site", "https://www.yupptv.com/cricket/ipl-2019/live-streaming");
               loadinterstital();

            }
        });
    }

    /**
     * Requests a full-screen Audience Network ad and lets its callbacks finish a card tap. The ad
     * is shown when it loads, and the stored intent starts after the ad is dismissed or if it
     * fails.
     */
    private void loadinterstital() {

        // A new InterstitialAd is created on every tap and stored in the shared field, so
        // onAdLoaded shows the one created most recently. The one it replaces is destroyed first.
        if (interstitialAdlist != null) {
            interstitialAdlist.destroy();
        }
        // The placement id comes from the string resource interstitial_id_4.
        interstitialAdlist = new InterstitialAd(ListImagesActivity.this, getString(R.string.interstitial_id_4));
        // Set listeners for the Interstitial Ad
        interstitialAdlist.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");


            }

            // The normal path: after the user closes the ad, the dialog is cleared and the tapped
            // card's page opens.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Reads the intent field now rather than at tap time, so it opens the last card
                // the user tapped.
                startActivity(intent);

                Log.e(TAG, "Interstitial ad dismissed.");


            }

            // On a load or display error the user still reaches the page. The dialog is closed
            // first so it does not stay over the new screen.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                startActivity(intent);

                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Calls show on the field, which refers to the ad this listener was set on unless a
            // later tap has already replaced it.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad

                interstitialAdlist.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Load the interstitial ad
        interstitialAdlist.loadAd();
    }

    /**
     * Builds the second 50-dp-high banner from banner_id. Only onError reacts, with a long Toast;
     * the other callbacks do nothing.
     */
    private void loadbanner2() {



        bannerview1 = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        bannerview1.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The error text from the ad network is shown to the user as it arrives.
                Toast.makeText(ListImagesActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        LinearLayout adContainer = findViewById(R.id.banner_container_list2);
        // The banner is placed in its slot before loadAd, and banner_container_list2 must be a
        // LinearLayout in activity_list_images.
        adContainer.addView(bannerview1);
        bannerview1.loadAd();

    }

    /**
     * Same steps as loadbanner2 but for the slot banner_container_list1. The view is added before
     * loadAd, so the slot already holds the banner while it loads.
     */
    private void loadbanner1() {
        bannerview = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        bannerview.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Toast.makeText(ListImagesActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // banner_container_list1 must be a LinearLayout in activity_list_images for this
        // assignment to hold.
        LinearLayout adContainer = findViewById(R.id.banner_container_list1);
        adContainer.addView(bannerview);
        bannerview.loadAd();
    }

    /**
     * Requests the second native banner. No view is built until onAdLoaded passes its guard and
     * hands the ad to inflatenativebanner2.
     */
    private void loadnativebanner2() {

        nativeBannerAd1 = new NativeBannerAd(this, getString(R.string.native_banner_id));
        nativeBannerAd1.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad this listener was set for
                if (nativeBannerAd1 == null || nativeBannerAd1 != ad) {
                    return;
                }

                inflatenativebanner2(nativeBannerAd1);

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeBannerAd1.loadAd();
    }

    /**
     * Inflates native_banner_ad_unit, appends it to native_banner_ad_container_list4, copies the
     * ad's text into it, and registers it so the ad network handles clicks and impressions.
     */
    private void inflatenativebanner2(NativeBannerAd nativeBannerAd1) {
        // Clears any earlier view registration for this ad, so the registerViewForInteraction call
        // at the end is the only one in effect.
        nativeBannerAd1.unregisterView();

        mnativeAdLayout1 = findViewById(R.id.native_banner_ad_container_list4);

        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the view is attached once, by the addView below. adView holds
        // whichever native unit was inflated last, since inflatenative1 writes the same field.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeadlayout1, false);
        // addView appends to the container, so each call of this method adds one more unit to the
        // slot.
        mnativeAdLayout1.addView(adView);

        // Add the Ad choices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options icon is built from both the ad and its NativeAdLayout. Clearing the
        // container before inserting at index 0 leaves exactly one icon.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd1, mnativeAdLayout1);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd1.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action, so the layout does not shift.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd1.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title view shows the advertiser name, not a headline.
        nativeAdTitle.setText(nativeBannerAd1.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd1.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd1.getSponsoredTranslation());


        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button respond as ad clicks. The icon view is passed separately
        // to registerViewForInteraction as the icon slot.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the ad to the whole inflated row, so impression logging and the onAdClicked
        // callback are tied to this view.
        nativeBannerAd1.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    /**
     * Same pattern as loadnativebanner2, but for nativeBannerAd and the slot
     * native_banner_ad_container_list3. The shared placement id native_banner_id serves both
     * slots.
     */
    private void loadnative1() {

        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_id));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            // Same guard as the other native listener: only the ad still held in nativeBannerAd
            // reaches inflatenative1.
            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad this listener was set for
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }

                inflatenative1(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Same binding steps as inflatenativebanner2, applied to native_banner_ad_container_list3 with
     * the ad passed in as nativeBanners.
     */
    private void inflatenative1(NativeBannerAd nativeBanners) {

        nativeBanners.unregisterView();

        mnativeAdLayout = findViewById(R.id.native_banner_ad_container_list3);

        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the single attachment is the addView that follows. This
        // overwrites the adView field shared with inflatenativebanner2.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeadlayout, false);
        // Each call appends one more native unit to native_banner_ad_container_list3.
        mnativeAdLayout.addView(adView);

        // Add the Ad choices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is tied to mnativeAdLayout, so the icon belongs to this slot and not to
        // the list4 one.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBanners, mnativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBanners.getAdCallToAction());
        // The button keeps its space even when it is hidden, matching the other native unit.
        nativeAdCallToAction.setVisibility(
                nativeBanners.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBanners.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBanners.getAdSocialContext());
        sponsoredLabel.setText(nativeBanners.getSponsoredTranslation());

        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The title and the button become the clickable areas for this ad. The icon view is passed
        // as the icon slot.
        nativeBanners.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    /**
     * Releases the Audience Network objects before super.onDestroy. interstitialAdlist is checked
     * for null because it exists only after a card tap, while the other four are created in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAdlist != null) {
            interstitialAdlist.destroy();
        }
        bannerview.destroy();
        bannerview1.destroy();
        nativeBannerAd.destroy();
        nativeBannerAd1.destroy();
        super.onDestroy();
    }

    /**
     * Does not call super.onBackPressed, so this activity is not finished here. Back always leads
     * to ImageMainActivity, either after the Google interstitial closes or at once when none is
     * loaded.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener reloads the interstitial when it closes so that a later back press can
            // show one again, then moves on to ImageMainActivity.
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // A new request replaces the used ad; it carries the same test device setting
                    // as the request in onCreate.
                    mInterstitialAd.loadAd(new AdRequest.Builder()
                            .addTestDevice("1E46532ED460E8D8451AD9317AD44581")
                            .build());
                    startActivity(new Intent(getApplicationContext(), ImageMainActivity.class));
                }
            });
        } else {
            // With no ad ready, the back key goes straight to ImageMainActivity without waiting.
            startActivity(new Intent(getApplicationContext(), ImageMainActivity.class));
        }
    }
}
