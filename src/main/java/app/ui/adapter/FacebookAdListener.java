/*
 * Listens to the Facebook native ad of one HomeAdapter row and builds that row's ad layout once
 * the ad has loaded. The holder and row view passed in at construction are the only state.
 * onAdLoaded fills holder.adContainer and holder.adLayout, binds the ad's text and registers the
 * views for clicks, while the other callbacks only log.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.norreno.co.R;

import java.util.ArrayList;

public class FacebookAdListener implements NativeAdListener {
    public final HomeAdapter.FacebookAdViewHolder holder;
    public final View adView;

    public FacebookAdListener(HomeAdapter.FacebookAdViewHolder viewHolder, View view) {
        holder = viewHolder;
        adView = view;

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("WALLPAPERADAPTER", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("WALLPAPERADAPTER", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("WALLPAPERADAPTER", "Native ad is loaded and ready to be displayed!");
        NativeAd nativeAd = holder.nativeAd;
        // Ignores a callback for any ad other than the one the holder currently owns, including
        // when holder.nativeAd is null.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Detaches views registered for this ad by an earlier load before the new layout is
        // registered at the end.
        nativeAd.unregisterView();
        holder.adContainer = adView.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(holder.getOuter().activity);
        // Inflates with attachToRoot false, so the addView on the next line is the only place the
        // layout is attached.
        holder.adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, holder.adContainer, false);
        holder.adContainer.addView(holder.adLayout);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(holder.getOuter().activity, nativeAd, holder.adContainer);
        // Clearing first keeps a single AdChoices view in the container if onAdLoaded runs again
        // for the same row.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = holder.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = holder.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = holder.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = holder.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = holder.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = holder.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = holder.adLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration comes last, after every text is set, and ties the media view, icon and the
        // two clickable views to this ad.
        nativeAd.registerViewForInteraction(holder.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("WALLPAPERADAPTER", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("WALLPAPERADAPTER", "Native ad impression logged!");
    }
}
