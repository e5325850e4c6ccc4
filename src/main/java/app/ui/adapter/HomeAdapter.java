/*
 * Feeds the home screen's vertical RecyclerView, where each Home item becomes one row: a slide
 * pager, a horizontal list of channels, actors or a genre's posters, or a Facebook or AdMob native
 * ad. getItemViewType picks the row kind from which Home fields are set and from pageIndex.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder attaches a fresh child
 * adapter and layout manager on every bind. Both ad holders take their ad unit IDs from the
 * "status_app" shared preferences. Slide holders run their own timers but wrap using the
 * adapter-wide slideCount.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norreno.co.R;
import com.norreno.co.ui.activities.ActorsActivity;
import com.norreno.co.ui.activities.GenreActivity;
import com.norreno.co.ui.activities.HomeActivity;
import com.norreno.co.ui.activities.MyListActivity;
import com.norreno.co.ui.activities.TopActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.ClientApiRegistry;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsWrapper;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import app.model.Home;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, starting screens and runOnUiThread. openMoreTab also casts it to
     * HomeActivity.
     */
    public Activity activity;
    /**
     * The constructor replaces this list with the caller's list itself, so later changes to that
     * list appear here once a notify call is made.
     */
    public List<Home> items = new ArrayList<>();
    /**
     * These child adapters and layout managers are replaced on every bind of their row type, so
     * with several genre rows only the last bound one is referenced.
     */
    public SlidePagerAdapter slidesAdapter;
    public LinearLayoutManager channelsLayoutManager;
    public ChannelAdapter channelsAdapter;
    public LinearLayoutManager actorsLayoutManager;
    public ActorAdapter actorsAdapter;
    public LinearLayoutManager genresLayoutManager;
    public FeedAdapter genresAdapter;
    /**
     * Slide count of the most recently bound slide row. Every SlideTimerTask reads it to wrap its
     * page index.
     */
    public int slideCount = 0;

    /**
     * View-type codes. FACEBOOK_VIEW (5) and ADMOB_VIEW (6) equal the pageIndex values that select
     * them in getItemViewType.
     */
    private static final int EMPTY_VIEW = 0;
    private static final int SLIDE_VIEW = 1;
    private static final int CHANNEL_VIEW = 2;
    private static final int ACTOR_VIEW = 3;
    private static final int GENRE_VIEW = 4;
    private static final int FACEBOOK_VIEW = 5;
    private static final int ADMOB_VIEW = 6;

    public HomeAdapter(List<Home> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a viewType outside the seven codes; getItemViewType returns only those
        // codes.
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case EMPTY_VIEW:
                // Inflated with attachToRoot false because RecyclerView adds the row view to
                // itself.
                View emptyView = inflater.inflate(R.layout.item_empty, parent, false);
                vh = new EmptyViewHolder(emptyView);
                break;
            case SLIDE_VIEW:
                View slideView = inflater.inflate(R.layout.item_slides, parent, false);
                vh = new SlideViewHolder(slideView);
                break;
            case CHANNEL_VIEW:
                View channelView = inflater.inflate(R.layout.item_channels, parent, false);
                vh = new ChannelViewHolder(channelView);
                break;

            case ACTOR_VIEW:
                View actorView = inflater.inflate(R.layout.item_actors, parent, false);
                vh = new ActorViewHolder(actorView);
                break;
            case GENRE_VIEW:
                View genreView = inflater.inflate(R.layout.item_genres, parent, false);
                vh = new GenreViewHolder(genreView);
                break;


            case FACEBOOK_VIEW:
                View facebookAdView = inflater.inflate(R.layout.item_facebook_ads, parent, false);
                vh = new FacebookAdViewHolder(facebookAdView);
                break;

            case ADMOB_VIEW:
                View adMobView = inflater.inflate(R.layout.item_admob_native_ads, parent, false);
                vh = new AdMobViewHolder(adMobView);
                break;
        }
        return vh;
    }


    @Override
    public int getItemViewType(int position) {
        // Later matches take precedence over earlier ones
        int viewType = EMPTY_VIEW;
        // Example: an item with genre set and pageIndex 6 becomes ADMOB_VIEW, since the pageIndex
        // checks run last; an item with none of these set stays EMPTY_VIEW.
        if (items.get(position).slides != null) {
            viewType = SLIDE_VIEW;
        }
        if (items.get(position).channels != null) {
            viewType = CHANNEL_VIEW;
        }
        if (items.get(position).actors != null) {
            viewType = ACTOR_VIEW;
        }
        if (items.get(position).genre != null) {
            viewType = GENRE_VIEW;
        }
        if (items.get(position).pageIndex == 5) {
            viewType = FACEBOOK_VIEW;
        }
        if (items.get(position).pageIndex == 6) {
            viewType = ADMOB_VIEW;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Switches on getItemViewType again rather than on the holder's class. EMPTY_VIEW and
        // FACEBOOK_VIEW rows match no case and bind nothing.
        switch (getItemViewType(position)) {
            case SLIDE_VIEW: {
                final SlideViewHolder holder = (SlideViewHolder) viewHolder;
                // Stored before the pager is set up, so every slide holder's timer then wraps at
                // this row's count.
                slideCount = items.get(position).slides.size();
                slidesAdapter = new SlidePagerAdapter(activity, items.get(position).slides);
                holder.pager.setAdapter(slidesAdapter);
                // Keeps one page on each side of the current page alive.
                holder.pager.setOffscreenPageLimit(1);
                holder.pager.setClipToPadding(false);
                holder.pager.setPageMargin(0);
                holder.indicator.setupWithViewPager(holder.pager);
                // The holder's currentPage counter is not reset here, so the next timer tick moves
                // to wherever that counter stands, not to page 1.
                holder.pager.setCurrentItem(0);
                slidesAdapter.notifyDataSetChanged();
                break;
            }
            case CHANNEL_VIEW: {
                final ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
                channelsLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                channelsAdapter = new ChannelAdapter(items.get(position).channels, activity);
                // Tells the inner list that its size does not depend on its contents, letting it
                // skip full layout passes when the adapter changes.
                holder.channelsRecyclerView.setHasFixedSize(true);
                holder.channelsRecyclerView.setAdapter(channelsAdapter);
                holder.channelsRecyclerView.setLayoutManager(channelsLayoutManager);
                channelsAdapter.notifyDataSetChanged();
                // The more button switches HomeActivity's pager to tab 3 instead of opening a new
                // screen.
                holder.channelsMoreButton.setOnClickListener(this::openMoreTab);
                break;
            }
            case ACTOR_VIEW: {
                final ActorViewHolder holder = (ActorViewHolder) viewHolder;
                actorsLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                actorsAdapter = new ActorAdapter(items.get(position).actors, activity);
                holder.actorsRecyclerView.setHasFixedSize(true);
                holder.actorsRecyclerView.setAdapter(actorsAdapter);
                holder.actorsRecyclerView.setLayoutManager(actorsLayoutManager);
                actorsAdapter.notifyDataSetChanged();
                // Opens ActorsActivity with a scale-up animation that starts from the button's
                // bounds.
                holder.actorsMoreButton.setOnClickListener(v->{
                    Intent intent = new Intent(activity.getApplicationContext(), ActorsActivity.class);
                    activity.startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeScaleUpAnimation(
                            v,
                            (int) v.getX(),
                            (int) v.getY(),
                            v.getWidth(),
                            v.getHeight()
                    ).toBundle());
                });
                break;
            }
            case GENRE_VIEW: {
                final GenreViewHolder holder = (GenreViewHolder) viewHolder;
                holder.genreTitle.setText(items.get(position).genre.title);
                // Captures the position passed to this bind; onGenreClick reads items at that
                // index when the button is tapped.
                holder.genreMoreButton.setOnClickListener(v -> onGenreClick(position, v));
                genresLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

                // genreId -2 (the user's list) selects the removable FeedAdapter and also routes the
                // more button to MyListActivity.
                if (items.get(position).genre.genreId == -2) {
                    genresAdapter = new FeedAdapter(items.get(position).genre.posters, activity, true);
                } else {
                    genresAdapter = new FeedAdapter(items.get(position).genre.posters, activity);
                }

                holder.genreRecyclerView.setHasFixedSize(true);
                holder.genreRecyclerView.setAdapter(genresAdapter);
                holder.genreRecyclerView.setLayoutManager(genresLayoutManager);
                genresAdapter.notifyDataSetChanged();
                break;
            }

            // Requests a new ad each time the row is bound, when the holder could build its
            // loader. The loaded-ad callback in the holder swaps it into the container. Facebook
            // rows have no case because their ad is requested once, when the holder is created.
            case ADMOB_VIEW: {
                final AdMobViewHolder holder = (AdMobViewHolder) viewHolder;
                // adLoader is null when building it threw RemoteException in the holder's
                // constructor, and then this row never requests an ad. No break follows because
                // this is the last case.
                if (holder.adLoader != null) holder.adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Each slide holder starts its own auto-advance timer as soon as it is created. The timer
     * stops when the row leaves the window (recycled, or the screen closed) and starts again when
     * it comes back.
     */
    public class SlideViewHolder extends RecyclerView.ViewHolder {
        public final ViewPagerIndicator indicator;
        public final ViewPager pager;
        /**
         * Not final because the detach listener cancels and nulls it. The attach listener
         * recreates it only when it is null, so the first attach does not start a second timer.
         */
        public Timer timer;
        /**
         * Next page to show. It belongs to this holder, while the wrap limit slideCount is shared
         * by the whole adapter.
         */
        public int currentPage = 0;

        public SlideViewHolder(View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.view_pager_indicator);
            pager = itemView.findViewById(R.id.view_pager_slide);
            timer = new Timer();
            // The first tick runs at once, then every 5000 ms. Fixed-rate scheduling runs catch-up
            // ticks after a delay.
            timer.scheduleAtFixedRate(new SlideTimerTask(), 0, 5000);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Skips creation while the constructor's timer is still running, which is the
                    // case on the first attach.
                    if (timer == null) {
                        timer = new Timer();
                        timer.scheduleAtFixedRate(new SlideTimerTask(), 0, 5000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // A cancelled Timer cannot take new tasks, so a fresh Timer is built on the
                    // next attach instead of reusing this one.
                    timer.cancel();
                    timer = null;
                }
            });
        }

        public class SlideTimerTask extends TimerTask {
            @Override
            public void run() {
                // The task runs on the Timer's background thread, but the ViewPager may only be
                // changed on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Wraps at the count or past it (a row bound again with fewer slides).
                        // With slideCount 3, the pages shown are 0, 1, 2, then the counter resets
                        // to 0.
                        if (currentPage >= slideCount) {
                            currentPage = 0;
                        }
                        pager.setCurrentItem(currentPage++);
                    }
                });
            }
        }
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView channelsRecyclerView;
        public final ImageView channelsMoreButton;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            channelsRecyclerView = itemView.findViewById(R.id.recycle_view_channels_item);
            channelsMoreButton = itemView.findViewById(R.id.image_view_item_channel_more);
        }
    }

    public class ActorViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView actorsRecyclerView;
        public final ImageView actorsMoreButton;

        public ActorViewHolder(View itemView) {
            super(itemView);
            actorsRecyclerView = itemView.findViewById(R.id.recycle_view_actors_item_actors);
            actorsMoreButton = itemView.findViewById(R.id.image_view_item_actors_more);
        }
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView genreRecyclerView;
        public final TextView genreTitle;
        public final ImageView genreMoreButton;

        public GenreViewHolder(View itemView) {
            super(itemView);
            genreRecyclerView = itemView.findViewById(R.id.recycle_view_posters_item_genre);
            genreTitle = itemView.findViewById(R.id.text_view_item_genre_title);
            genreMoreButton = itemView.findViewById(R.id.image_view_item_genre_more);
        }
    }


    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Requires activity to be a HomeActivity; with any other Activity the cast throws
     * ClassCastException when the button is tapped.
     */
    public void openMoreTab(View v) {
        ((HomeActivity) activity).viewPager.setCurrentItem(3);
    }

    /**
     * Maps genreId to a screen: -1 opens TopActivity ordered by "rating", 0 opens TopActivity
     * ordered by "views", -2 opens MyListActivity, and any other id opens GenreActivity with the
     * Genre as an extra. Every branch uses the same scale-up animation from the tapped view.
     */
    public void onGenreClick(int position, View v) {
        Intent intent;
        if (items.get(position).genre.genreId == -1)
            intent = new Intent(activity.getApplicationContext(), TopActivity.class).putExtra("order", "rating");
        else if (items.get(position).genre.genreId == 0)
            intent = new Intent(activity.getApplicationContext(), TopActivity.class).putExtra("order", "views");
        else if (items.get(position).genre.genreId == -2)
            intent = new Intent(activity.getApplicationContext(), MyListActivity.class);

        else {
            // The Genre travels as a Serializable extra, so GenreActivity reads it with
            // getSerializableExtra("genre").
            intent = new Intent(activity.getApplicationContext(), GenreActivity.class).putExtra("genre", items.get(position).genre);
            activity.startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeScaleUpAnimation(
                    v,
                    (int) v.getX(),
                    (int) v.getY(),
                    v.getWidth(),
                    v.getHeight()
            ).toBundle());
            // Returns so the shared startActivity call below does not launch a second screen.
            return;
        }
        activity.startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeScaleUpAnimation(
                v,
                (int) v.getX(),
                (int) v.getY(),
                v.getWidth(),
                v.getHeight()
        ).toBundle());
    }

    /**
     * Builds its AdLoader once, in the constructor, wired to a listener that renders each loaded
     * ad into container. onBindViewHolder then calls loadAd on every bind.
     */
    public class AdMobViewHolder extends RecyclerView.ViewHolder {
        public final com.google.android.gms.ads.AdLoader adLoader;
        /**
         * Latest ad shown in this row; it is destroyed when the next ad arrives.
         */
        public UnifiedNativeAd nativeAd;
        public FrameLayout container;

        public AdMobViewHolder(View v) {
            super(v);

            // The ad unit ID stays empty when the "ADMIN_NATIVE_ADMOB_ID" key is absent from these
            // preferences.
            SharedPreferences appSettings = activity.getSharedPreferences("status_app", Activity.MODE_PRIVATE);

            this.container = v.findViewById(R.id.fl_adplaceholder);
            String adUnitId = "";
            if (appSettings.contains("ADMIN_NATIVE_ADMOB_ID")) {
                adUnitId = appSettings.getString("ADMIN_NATIVE_ADMOB_ID", null);
            }
            com.google.android.exoplayer2.util.Assertions.checkNotNull(activity, "context cannot be null");
            ClientApi clientApi = ClientApiRegistry.INSTANCE.clientApi;
            AdapterCreator adapterCreator = new AdapterCreator();
            // The builder is set up in three separately guarded steps before build(): the
            // native-ad listener, muted video options, then a general ad listener.
            AdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(clientApi, activity, adUnitId, adapterCreator).create(activity, false);
            // The holder keeps only the latest ad. The previous one gets destroy() called before it is
            // replaced.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = (UnifiedNativeAd unifiedNativeAd) -> {
                if (this.nativeAd != null) {
                    this.nativeAd.destroy();
                }
                this.nativeAd = unifiedNativeAd;
                // Inflated with a null parent, so each loaded ad gets a fresh view that replaces
                // the container's contents at the end.
                UnifiedNativeAdView adView =
                        (UnifiedNativeAdView) getOuter().activity.getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);

                // Set the media view.
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setOnHierarchyChangeListener(new ImageFitListener(this.getOuter()));
                adView.setMediaView(mediaView);

                // Set other ad assets.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

                // Hide the assets this ad does not provide.
                if (unifiedNativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                }

                if (unifiedNativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                }

                // The icon is read through UnifiedNativeAdImpl's iconImage field, so this cast
                // needs the loaded ad to be that class.
                UnifiedNativeAdImpl icon = (UnifiedNativeAdImpl) unifiedNativeAd;
                if (icon.iconImage == null) {
                    // A missing icon uses GONE, so it gives up its space, unlike the other missing
                    // assets, which use INVISIBLE.
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            icon.iconImage.drawable);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
                }

                if (unifiedNativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
                }

                if (unifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(unifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Called only after every asset view is registered and filled.
                adView.setNativeAd(unifiedNativeAd);

                com.google.android.gms.ads.VideoController videoController = unifiedNativeAd.getVideoController();

                // Only ads with video content get lifecycle callbacks, and VideoEndCallback
                // receives the adapter rather than the holder.
                if (videoController.hasVideoContent()) {
                    videoController.setVideoLifecycleCallbacks(new VideoEndCallback(HomeAdapter.this));
                }
                // Clearing first leaves only the newest ad view in the container.
                container.removeAllViews();
                container.addView(adView);

            };

            try {
                // Each builder call can throw RemoteException. A failure is logged and setup
                // continues without that setting.
                loaderBuilder.forUnifiedNativeAd(new NativeAdLoadedListenerWrapper(loadedListener));
            } catch (RemoteException e) {
                com.google.android.gms.internal.ads.AdsLogger.warn("Failed to add google native ad listener", e);
            }
            com.google.android.gms.ads.VideoOptions.Builder videoOptionsBuilder = new com.google.android.gms.ads.VideoOptions.Builder();
            // Video ads start muted.
            videoOptionsBuilder.startMuted = true;
            com.google.android.gms.ads.VideoOptions videoOptions = videoOptionsBuilder.build();
            com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptionsBuilder = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
            adOptionsBuilder.videoOptions = videoOptions;
            com.google.android.gms.ads.formats.NativeAdOptions adOptions = adOptionsBuilder.build();
            try {
                loaderBuilder.withNativeAdOptions(new NativeAdOptionsWrapper(adOptions));
            } catch (RemoteException e) {
                com.google.android.gms.internal.ads.AdsLogger.warn("Failed to specify native ad options", e);
            }
            com.google.android.gms.ads.AdListener adListener =
                    new com.google.android.gms.ads.AdListener() {
                        // Load failures are ignored, so the container keeps whatever it already
                        // shows.
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                        }
                    };
            try {
                loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                com.google.android.gms.internal.ads.AdsLogger.warn("Failed to set AdListener.", e);
            }

            // Stays null if build() throws, and onBindViewHolder checks for that before loading.
            com.google.android.gms.ads.AdLoader adLoader = null;
            try {
                adLoader = new com.google.android.gms.ads.AdLoader(activity, loaderBuilder.build());
            } catch (RemoteException e) {
                com.google.android.gms.internal.ads.AdsLogger.error("Failed to build AdLoader.", e);
            }
            this.adLoader = adLoader;


        }

        /**
         * Lets the loaded-ad listener reach the enclosing adapter's activity.
         */
        final HomeAdapter getOuter() {
            return HomeAdapter.this;
        }
    }

    /**
     * Requests its ad in the constructor, so each created holder makes a single request however
     * often it is rebound. FacebookAdListener later fills adContainer and adLayout.
     */
    public class FacebookAdViewHolder extends RecyclerView.ViewHolder {

        public NativeAd nativeAd;
        public LinearLayout adLayout;
        public NativeAdLayout adContainer;

        public FacebookAdViewHolder(View v) {
            super(v);
            SharedPreferences appSettings = activity.getSharedPreferences("status_app", Activity.MODE_PRIVATE);
            // Stays empty when the "ADMIN_NATIVE_FACEBOOK_ID" key is absent.
            String adUnitId = "";
            if (appSettings.contains("ADMIN_NATIVE_FACEBOOK_ID")) {
                adUnitId = appSettings.getString("ADMIN_NATIVE_FACEBOOK_ID", null);
            }
            nativeAd = new NativeAd(activity, adUnitId);
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new FacebookAdListener(this, v))
                            .build());
        }

        /**
         * Lets FacebookAdListener reach the enclosing adapter's activity for inflation and the
         * AdChoices view.
         */
        final HomeAdapter getOuter() {
            return HomeAdapter.this;
        }
    }

}
