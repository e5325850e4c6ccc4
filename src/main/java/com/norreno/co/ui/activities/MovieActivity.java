/*
 * Builds a movie detail screen from the Movie passed in the intent, and routes play and download
 * through access checks before handing a source to PlayerActivity or DownloadService. onCreate
 * fills the views, splits the poster's sources into play and download lists, and starts the
 * network calls whose callbacks are given this activity. A locked choice opens an unlock dialog
 * that either sends the user to PlansActivity or loads a rewarded ad, with rewardOperation and the
 * saved source index recording what the reward unlocks. Playback first fetches subtitles, and
 * onSubtitlesLoaded then opens the player with them.
 */
package com.norreno.co.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norreno.co.R;
import com.norreno.co.services.DownloadService;
import com.squareup.picasso.Picasso;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Comment;
import app.model.Movie;
import app.model.Source;
import app.model.SubtitleTrack;
import app.ui.adapter.ActorAdapter;
import app.ui.adapter.CommentAdapter;
import app.ui.adapter.FeedAdapter;
import app.ui.adapter.GenreAdapter;
import app.ui.listeners.BlurImageCallback;
import app.ui.listeners.MovieBillingListener;
import app.ui.listeners.MovieViewCountCallback;
import app.ui.listeners.MovieClickListener;
import app.ui.listeners.MovieCommentListener;
import app.ui.listeners.MovieFavoriteCallback;
import app.ui.listeners.MovieFavoriteListener;
import app.ui.listeners.MovieListCallback;
import app.ui.listeners.MovieActorsCallback;
import app.ui.listeners.MovieRateListener;
import app.ui.listeners.MovieRelatedCallback;
import app.ui.listeners.MovieRewardListener;
import app.ui.listeners.MovieShareListener;
import app.ui.listeners.MovieStatusCallback;

import h.b.a.a.a.c;
import h.f.b.d.j.a.uh;

import java.util.ArrayList;
import java.util.List;

/**
 * A movie's detail screen (intent extra "poster"): details over the blurred cover, my list, share,
 * rate, comments, play and download (premium content behind a subscription or a rewarded ad),
 * actors and related posters.
 */
public class MovieActivity extends AppCompatActivity {

    public Movie poster;

    public ImageView backgroundImage;
    public BlurImageCallback blurTarget;
    public TextView ratingView;
    public TextView premiumView;

    public View myListButton;
    public ImageView myListImageView;
    public ProgressBar myListProgress;

    public List<Comment> comments = new ArrayList<>();
    public CommentAdapter commentAdapter;
    public LinearLayoutManager commentLayoutManager;

    public View actorsLayout;
    public RecyclerView actorsRecyclerView;
    public ActorAdapter actorAdapter;
    public LinearLayoutManager actorsLayoutManager;

    public View relatedLayout;
    public RecyclerView relatedRecyclerView;
    public FeedAdapter relatedAdapter;
    public LinearLayoutManager relatedLayoutManager;

    public View subtitlesLoadingView;
    /**
     * Cleared before each subtitle request; its contents are copied into the player intent once
     * loaded.
     */
    public ArrayList<SubtitleTrack> subtitleItems = new ArrayList<>();

    // Play and download sources of the poster; -1 = none chosen.
    public List<Source> playSources = new ArrayList<>();
    /**
     * Set in chooseSource when a row is tapped, before any access check, so a later unlock still
     * knows which source was picked.
     */
    public int playSourceIndex = -1;
    public List<Source> downloadSources = new ArrayList<>();
    public int downloadSourceIndex = -1;

    public c billingProcessor;
    public boolean billingInitialized;

    // What a granted reward unlocks: 100 play, 200 download, 300 the chosen play source, 400 the
    // chosen download source.
    public int rewardOperation;
    public uh rewardedVideoAd;
    public Dialog rewardDialog;
    /**
     * Set when the user taps the watch button in the unlock dialog, just before the ad load
     * starts.
     */
    public boolean showRewardedOnLoad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_activity);
        // onCreate reads poster.title right away, so the "poster" extra must be present.
        poster = (Movie) getIntent().getSerializableExtra("poster");

        Toolbar toolbar = findViewById(R.id.movie_toolbar);
        toolbar.setTitle(poster.title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        backgroundImage = findViewById(R.id.movie_background);
        ratingView = findViewById(R.id.movie_rating);
        premiumView = findViewById(R.id.movie_premium);
        myListButton = findViewById(R.id.movie_my_list);
        myListImageView = findViewById(R.id.movie_my_list_icon);
        myListProgress = findViewById(R.id.movie_my_list_progress);
        actorsLayout = findViewById(R.id.movie_actors_layout);
        actorsRecyclerView = findViewById(R.id.movie_actors);
        relatedLayout = findViewById(R.id.movie_related_layout);
        relatedRecyclerView = findViewById(R.id.movie_related);
        subtitlesLoadingView = findViewById(R.id.movie_subtitles_loading);

        ((TextView) findViewById(R.id.movie_title)).setText(poster.title);
        ((TextView) findViewById(R.id.movie_info)).setText(poster.year + "  " + poster.duration + "  IMDb " + poster.imdb);
        ((TextView) findViewById(R.id.movie_description)).setText(poster.description);
        ratingView.setText(String.valueOf(poster.rating));
        Picasso.with(this).load(poster.image).into((ImageView) findViewById(R.id.movie_poster));
        blurTarget = new BlurImageCallback(this);
        // Picasso holds targets weakly, so the blurTarget field keeps the callback alive until the
        // cover arrives.
        Picasso.with(this).load(poster.cover).into(blurTarget);
        // Genres and sources may be absent, and each block is skipped when its list is null.
        if (poster.genres != null) {
            RecyclerView genresView = findViewById(R.id.movie_genres);
            genresView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            genresView.setAdapter(new GenreAdapter(poster.genres, this));
        }
        if (poster.sources != null) {
            // Kind "play" goes only to playSources and "download" only to downloadSources; any
            // other kind, null included, lands in both lists.
            for (Source source : poster.sources) {
                if (!"download".equals(source.kind)) playSources.add(source);
                if (!"play".equals(source.kind)) downloadSources.add(source);
            }
        }

        findViewById(R.id.movie_play).setOnClickListener(v -> play());
        findViewById(R.id.movie_download).setOnClickListener(new MovieClickListener(this));
        myListButton.setOnClickListener(new MovieFavoriteListener(this));
        findViewById(R.id.movie_share).setOnClickListener(new MovieShareListener(this));
        findViewById(R.id.movie_rate).setOnClickListener(new MovieRateListener(this));
        findViewById(R.id.movie_comments).setOnClickListener(new MovieCommentListener(this));

        // The view count, actors and related posters are requested in parallel, and each callback
        // is given this activity.
        ApiService api = ApiClient.getClient().create(ApiService.class);
        api.addPosterView(poster.id).enqueue(new MovieViewCountCallback(this));
        api.getActorsByPoster(poster.id).enqueue(new MovieActorsCallback(this));
        api.getRelatedPosters(poster.id).enqueue(new MovieRelatedCallback(this));
        AdConfig config = new AdConfig(this);
        // Only a logged-in user has a list to check. From here the spinner replaces the icon and
        // the button ignores taps, and the request parses ID_USER as an int.
        if (config.getString("LOGGED").equals("TRUE")) {
            myListProgress.setVisibility(View.VISIBLE);
            myListImageView.setVisibility(View.GONE);
            myListButton.setClickable(false);
            api.checkMyList(poster.id, Integer.parseInt(config.getString("ID_USER")), config.getString("TOKEN_USER"), "poster")
                    .enqueue(new MovieFavoriteCallback(this));
        }

        // The rewarded ad gets its listener here, before loadRewardedVideoAd can run.
        rewardedVideoAd = new uh(this);
        rewardedVideoAd.setRewardedVideoAdListener(new MovieRewardListener(this));
        billingProcessor = new c(this, getString(R.string.billing_license_key), new MovieBillingListener(this));
        // The status callback is registered only if a cast session with a remote media client
        // already exists when the screen opens.
        CastSession castSession = CastContext.getSharedInstance(this).getCurrentCastSession();
        if (castSession != null && castSession.getRemoteMediaClient() != null) {
            castSession.getRemoteMediaClient().registerCallback(new MovieStatusCallback(this, castSession.getRemoteMediaClient()));
        }
        // Runs last, after poster is set, to show or hide the Premium mark.
        refreshPremium();
    }

    public boolean isSubscribed() {
        // Read from AdConfig on every call, so a newly stored subscription counts at the next
        // check.
        return new AdConfig(this).isSubscribed();
    }

    /** The "Premium" mark shows while the poster's play or download access still needs a subscription. */
    public void refreshPremium() {
        // Example: playas "1" with accessType "3" and no subscription shows the mark, while a
        // subscription hides it whatever the codes are.
        boolean premium = "2".equals(poster.playas) || "3".equals(poster.playas)
                || "2".equals(poster.accessType) || "3".equals(poster.accessType);
        premiumView.setVisibility(premium && !isSubscribed() ? View.VISIBLE : View.GONE);
    }

    /** Billing update: stores the store subscription and refreshes what depends on it. */
    public static void onBillingUpdated(MovieActivity activity) {
        // The value is stored before the refresh, so refreshPremium sees it through isSubscribed.
        new AdConfig(activity).storeSubscription(activity.billingProcessor.m());
        activity.refreshPremium();
    }

    /** Cast status update. The player screen drives remote playback; this screen shows none of it. */
    public static void onCastStatusUpdated() {
    }

    /** The play button: the same access rule as MovieClickListener, on the play access type. */
    public void play() {
        // The poster-level gate is skipped when the user is subscribed or playUnlocked is "1".
        // Otherwise playas "2" offers only subscribing, and "3" also offers an ad and records
        // rewardOperation 100. Any other code falls through to the source list.
        if (!isSubscribed() && !"1".equals(poster.playUnlocked)) {
            if ("2".equals(poster.playas)) {
                showUnlockDialog(false);
                return;
            } else if ("3".equals(poster.playas)) {
                rewardOperation = 100;
                showUnlockDialog(true);
                return;
            }
        }
        chooseSource(playSources, false);
    }

    public void showDownloads() {
        // No poster-level check runs here, but chooseSource still checks each source.
        chooseSource(downloadSources, true);
    }

    /** Lists the sources; a premium source not yet unlocked asks for the unlock first. */
    public void chooseSource(final List<Source> sources, final boolean download) {
        // Rows follow list order as "title (quality)", so the tapped position indexes sources
        // directly; an empty list gives a dialog with only its title.
        String[] titles = new String[sources.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = sources.get(i).title + " (" + sources.get(i).quality + ")";
        }
        new AlertDialog.Builder(this).setTitle(R.string.movie_choose_source).setItems(titles, (dialog, i) -> {
            Source source = sources.get(i);
            // The index is saved before the access check, so an unlock granted later still refers
            // to this source.
            if (download) downloadSourceIndex = i;
            else playSourceIndex = i;
            // Example: a download source with premium "3", unlocked other than "1" and no
            // subscription sets rewardOperation 400 and offers the ad; with premium "2" only
            // subscribing is offered.
            boolean premium = "2".equals(source.premium) || "3".equals(source.premium);
            if (premium && !isSubscribed() && !"1".equals(source.unlocked)) {
                rewardOperation = download ? 400 : 300;
                showUnlockDialog("3".equals(source.premium));
            } else if (download) {
                downloadSelectedSource();
            } else {
                playSelectedSource();
            }
        }).show();
    }

    /** Loads the movie's subtitles; MovieListCallback then calls onSubtitlesLoaded. */
    public void playSelectedSource() {
        // Cleared first so subtitles from an earlier play do not reach the new player.
        subtitleItems.clear();
        subtitlesLoadingView.setVisibility(View.VISIBLE);
        // The index chosen in chooseSource travels with the callback.
        ApiClient.getClient().create(ApiService.class).getSubtitlesByMovie(poster.id)
                .enqueue(new MovieListCallback(this, playSourceIndex));
    }

    /** Opens the player on play source position with the loaded subtitles. */
    public void onSubtitlesLoaded(int position, boolean play) {
        // When play is false the screen stays as it is.
        if (!play) return;
        // position must be a valid index into playSources.
        Source source = playSources.get(position);
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("url", source.url);
        intent.putExtra("type", source.type);
        intent.putExtra("title", poster.title);
        intent.putExtra("subtitle", source.title);
        intent.putExtra("image", poster.image);
        intent.putExtra("live", false);
        intent.putExtra("id", poster.id);
        intent.putExtra("kind", "poster");
        // A fresh copy of subtitleItems goes into the intent as a parcelable list.
        intent.putParcelableArrayListExtra("subtitles", new ArrayList<>(subtitleItems));
        startActivity(intent);
    }

    public void downloadSelectedSource() {
        // downloadSourceIndex must already hold a choice made in chooseSource; at -1 this get
        // throws.
        Source source = downloadSources.get(downloadSourceIndex);
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("url", source.url);
        intent.putExtra("type", source.type);
        intent.putExtra("title", poster.title);
        intent.putExtra("id", poster.id);
        intent.putExtra("kind", "poster");
        // The download itself runs in DownloadService; this screen only starts it and shows a
        // toast.
        startService(intent);
        es.dmoral.toasty.Toasty.info(this, getString(R.string.movie_download_started), Toast.LENGTH_SHORT).show();
    }

    /** Subscribe (PlansActivity), or when rewardAllowed watch a rewarded ad (MovieRewardListener). */
    public void showUnlockDialog(boolean rewardAllowed) {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.movie_unlock_dialog);
        // Stored in rewardDialog, replacing any earlier dialog, so code holding this activity can
        // reach the one now open.
        rewardDialog = dialog;
        final Button watch = dialog.findViewById(R.id.movie_unlock_watch);
        final ProgressBar progress = dialog.findViewById(R.id.movie_unlock_progress);
        ((TextView) dialog.findViewById(R.id.movie_unlock_message)).setText(
                rewardAllowed ? R.string.movie_unlock_or_ad : R.string.movie_unlock_subscribers);
        // Without a reward option the watch button is hidden, leaving only subscribing.
        watch.setVisibility(rewardAllowed ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.movie_unlock_subscribe).setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, PlansActivity.class));
        });
        watch.setOnClickListener(v -> {
            // The watch button gives way to a progress bar, so the same dialog cannot start a
            // second load.
            watch.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            showRewardedOnLoad = true;
            loadRewardedVideoAd();
        });
        dialog.show();
    }

    public void loadRewardedVideoAd() {
        // The ad unit id is read from AdConfig under ADMIN_REWARDED_ADMOB_ID at each load.
        rewardedVideoAd.loadAd(new AdConfig(this).getString("ADMIN_REWARDED_ADMOB_ID"), new AdRequest.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home arrow closes the screen; other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // onCreate always creates billingProcessor, so it is set here and is released before the
        // activity is torn down.
        billingProcessor.release();
        super.onDestroy();
    }
}
