/*
 * Builds the poster lists used across the app: one adapter serves row and grid layouts and mixes
 * item kinds chosen by each Movie's viewType. Headers and ads are never bound, ad holders load
 * their own native ads as they are constructed, and posters are bound with title, image and click
 * handlers. A poster tap shows a loaded interstitial first for users who are not subscribed, and
 * the removable form also lets the user drop a poster from their list through the API before it
 * leaves this adapter's items.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientApiRegistry;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.norreno.co.R;
import com.norreno.co.ui.activities.MovieActivity;
import com.norreno.co.ui.activities.SerieActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Movie;

/**
 * Posters in a grid or a row: Movie.viewType 2 is a full-width header, 4 a Facebook native ad,
 * 5 an AdMob native ad, anything else a poster that opens MovieActivity or SerieActivity
 * ("serie"), after an interstitial when one is loaded. The removable form (the user's list)
 * shows a remove button on each poster.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and changed in place by removePoster, so the caller's list loses the
     * poster too.
     */
    public List<Movie> items;
    public Activity activity;
    public Context context;
    /**
     * True only for the user's own list: it shows the remove button and picks the listener used
     * after an interstitial.
     */
    public boolean removable;
    /**
     * Stays null for subscribed users, which openPoster checks before showing it.
     */
    public InterstitialAd interstitialAd;

    public FeedAdapter(List<Movie> items, Activity activity) {
        this(items, activity, false);
    }

    public FeedAdapter(List<Movie> items, Activity activity, boolean removable) {
        this.items = items;
        this.activity = activity;
        this.context = activity;
        this.removable = removable;
        AdConfig config = new AdConfig(activity);
        // Subscribers get no interstitial; for the rest the first ad is requested right away so it
        // can be ready by the first tap.
        if (!config.isSubscribed()) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(config.getString("ADMIN_INTERSTITIAL_ADMOB_ID"));
            beforeLaunch();
        }
    }

    /** Requests the next interstitial before a poster screen opens behind the shown one. */
    public void beforeLaunch() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Requests the next interstitial once the poster screen has opened. */
    public void afterLaunch() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public int getItemViewType(int position) {
        // Each Movie's viewType picks the holder: 2 header, 4 Facebook ad, 5 AdMob ad, anything
        // else a poster.
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The header is an empty cell whose holder needs no fields, so an anonymous subclass of
        // the abstract ViewHolder is enough.
        if (viewType == 2)
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_empty, parent, false)) {
            };
        if (viewType == 4)
            return new FacebookHolder(inflater.inflate(R.layout.item_facebook_ads, parent, false));
        if (viewType == 5)
            return new AdMobHolder(inflater.inflate(R.layout.item_admob_native_ads, parent, false));
        View view = inflater.inflate(R.layout.home_item_poster, parent, false);
        // The cast assumes the parent is a RecyclerView; outside a grid each poster gets the fixed
        // row width.
        if (!(((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager))
            view.getLayoutParams().width = activity.getResources().getDimensionPixelSize(R.dimen.home_row_item_width);
        return new PosterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only posters are bound; ad holders fill themselves, so a reused ad holder keeps the ad
        // it already loaded.
        if (!(viewHolder instanceof PosterHolder))
            return;
        PosterHolder holder = (PosterHolder) viewHolder;
        Movie movie = items.get(position);
        holder.title.setText(movie.title);
        Picasso.with(activity).load(movie.image).placeholder(R.drawable.home_placeholder).into(holder.image);
        holder.itemView.setOnClickListener(v -> openPoster(movie, v));
        // Set on every bind so reused holders follow this adapter's removable flag.
        holder.remove.setVisibility(removable ? View.VISIBLE : View.GONE);
        holder.remove.setOnClickListener(v -> removePoster(movie));
    }

    public void openPoster(Movie movie, View v) {
        // Only type "serie" opens SerieActivity; any other type, null included, opens
        // MovieActivity.
        Intent intent = new Intent(activity, "serie".equals(movie.type) ? SerieActivity.class : MovieActivity.class);
        intent.putExtra("poster", movie);
        // The new screen scales up from a rectangle built from the tapped poster's x, y, width and
        // height.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(v, (int) v.getX(), (int) v.getY(), v.getWidth(), v.getHeight());
        // With an ad loaded, the intent and options go to the ad's listener instead of being
        // started here, and the removable list gets a different listener class; without one, the
        // screen opens at once.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(removable ? new ActivityStartThenDismissTask(this, intent, options) : new ActivityStartTask(this, intent, options));
            interstitialAd.show();
        } else {
            activity.startActivity(intent, options.toBundle());
        }
    }

    /** Takes the poster off the user's list (the list call toggles) and out of this list. */
    public void removePoster(Movie movie) {
        AdConfig config = new AdConfig(activity);
        ApiService service = ApiClient.getClient().create(ApiService.class);
        // ID_USER must hold a whole number, or parseInt throws before the request is sent.
        service.addToMyList(movie.id, Integer.parseInt(config.getString("ID_USER")), config.getString("TOKEN_USER"), "poster").enqueue(new MovieRemovedCallback(this));
        // The poster leaves the list at once, without waiting for the response; remove takes out
        // the first item equal to it.
        items.remove(movie);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PosterHolder extends RecyclerView.ViewHolder {
        public final ImageView image, remove;
        public final TextView title;

        public PosterHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view_item_poster_image);
            remove = itemView.findViewById(R.id.image_view_item_poster_remove);
            title = itemView.findViewById(R.id.text_view_item_poster_title);
        }
    }

    /** Requests an AdMob native ad when created and shows it in the placeholder once it loads. */
    public class AdMobHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container;

        public AdMobHolder(View v) {
            super(v);
            container = v.findViewById(R.id.fl_adplaceholder);
            // The loader is built from the ads SDK's internal creator classes with the AdMob
            // native unit id from AdConfig; each created holder sends its own request.
            AdLoaderBuilder builder = new AdLoaderBuilderCreator(ClientApiRegistry.INSTANCE.clientApi, activity, new AdConfig(activity).getString("ADMIN_NATIVE_ADMOB_ID"), new AdapterCreator()).create(activity, false);
            try {
                // show runs when a unified native ad arrives; if the builder throws
                // RemoteException the error is logged and the placeholder stays empty.
                builder.forUnifiedNativeAd(new NativeAdLoadedListenerWrapper(this::show));
                new AdLoader(activity, builder.build()).loadAd(new AdRequest.Builder().build());
            } catch (RemoteException e) {
                Log.e("FeedAdapter", "AdMob native ad", e);
            }
        }

        public void show(UnifiedNativeAd ad) {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            // Attached before setNativeAd fills the media view, so the listener is in place when
            // the media content is added.
            mediaView.setOnHierarchyChangeListener(new ImageScaleListener(FeedAdapter.this));
            adView.setMediaView(mediaView);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            // Called after the media and headline views are registered with the ad view.
            adView.setNativeAd(ad);
            // Video lifecycle callbacks are set only for ads that carry video.
            if (ad.getVideoController().hasVideoContent())
                ad.getVideoController().setVideoLifecycleCallbacks(new EmptyTaskListener(FeedAdapter.this));
            // Clearing first keeps a single ad in the placeholder.
            container.removeAllViews();
            container.addView(adView);
        }
    }

    /** Requests a Facebook native ad when created and fills native_ad_layout_1 once it loads. */
    public class FacebookHolder extends RecyclerView.ViewHolder implements NativeAdListener {
        public final NativeAd nativeAd;
        public final NativeAdLayout container;

        public FacebookHolder(View v) {
            super(v);
            container = v.findViewById(R.id.native_ad_container);
            // Each created holder makes its own NativeAd with the Facebook native unit id from
            // AdConfig and loads it with this holder as the listener.
            nativeAd = new NativeAd(activity, new AdConfig(activity).getString("ADMIN_NATIVE_FACEBOOK_ID"));
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Inflated against the container for its layout params, but added by hand after the
            // old content is cleared.
            LinearLayout adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.native_ad_layout_1, container, false);
            container.removeAllViews();
            container.addView(adLayout);
            ((TextView) adLayout.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
            ((TextView) adLayout.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
            Button callToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
            callToAction.setText(nativeAd.getAdCallToAction());
            List<View> clickable = new ArrayList<>();
            clickable.add(callToAction);
            // Only the call-to-action button is registered as clickable; the media and icon views
            // are passed for the ad to fill.
            nativeAd.registerViewForInteraction(adLayout, adLayout.findViewById(R.id.native_ad_media), adLayout.findViewById(R.id.native_ad_icon), clickable);
        }

        /**
         * Load errors are ignored, so the placeholder stays empty.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
