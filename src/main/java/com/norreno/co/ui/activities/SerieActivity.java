package com.norreno.co.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norreno.co.R;
import com.norreno.co.services.DownloadService;
import com.squareup.picasso.Picasso;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Comment;
import app.model.Episode;
import app.model.Movie;
import app.model.Season;
import app.model.Source;
import app.model.SubtitleTrack;
import app.ui.adapter.ActorAdapter;
import app.ui.adapter.CommentAdapter;
import app.ui.adapter.GenreAdapter;
import app.ui.listeners.CommentDialogClickListener;
import app.ui.listeners.RateDialogClickListener;
import app.ui.listeners.RewardedSerieListener;
import app.ui.listeners.SeasonListCallback;
import app.ui.listeners.SerieBillingListener;
import app.ui.listeners.SerieBlurCallback;
import app.ui.listeners.SerieEpisodeClickListener;
import app.ui.listeners.SerieSubtitlesCallback;
import app.ui.listeners.SerieFavoriteIconCallback;
import app.ui.listeners.SerieFavoriteListener;
import app.ui.listeners.SerieViewCountCallback;
import app.ui.listeners.SerieItemClickListener;
import app.ui.listeners.SerieActorsCallback;
import app.ui.listeners.SerieShareListener;
import app.ui.listeners.SerieSpinnerListener;
import app.ui.listeners.SerieStatusCallback;
import app.ui.listeners.SerieWatchClickListener;

import h.b.a.a.a.c;
import h.f.b.d.j.a.uh;

import java.util.ArrayList;
import java.util.List;

/**
 * A series ("poster" extra): details, seasons and their episodes, which play in PlayerActivity and
 * download through DownloadService, plus my list, share, rating and comments.
 */
public class SerieActivity extends AppCompatActivity {

    public Movie poster;

    public ImageView blurView;
    public ImageView imageView;
    public TextView ratingView;
    public SerieBlurCallback blurCallback;

    public View progressView;
    public ImageView iconView;
    public View favoriteButton;

    public List<Comment> comments = new ArrayList<>();
    public CommentAdapter commentAdapter;
    public LinearLayoutManager commentsLayoutManager;

    public LinearLayoutManager actorsLayoutManager;
    public ActorAdapter actorAdapter;
    public RecyclerView actorsRecyclerView;
    public View actorsLayout;

    public List<Season> seasons = new ArrayList<>();
    public Spinner seasonSpinner;
    public View seasonsLayout;
    public LinearLayoutManager episodesLayoutManager;
    public SerieEpisodeAdapter episodeAdapter;
    public RecyclerView episodesRecyclerView;

    public Episode selectedEpisode;
    public List<Source> downloadSources = new ArrayList<>();
    public int downloadPosition = -1;
    public List<Source> sourceList = new ArrayList<>();
    public int sourcePosition = -1;
    public View subtitlesProgress;
    public ArrayList<SubtitleTrack> subtitleList = new ArrayList<>();

    // 100 unlocks watching, 200 downloads, 300 / 400 the chosen download / play source.
    public int rewardOperation;
    public Dialog rewardDialog;
    public boolean showRewardedWhenLoaded;
    public uh rewardedVideoAd;

    public c billingProcessor;
    public boolean purchasesRestored;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serie_activity);
        poster = (Movie) getIntent().getSerializableExtra("poster");

        Toolbar toolbar = findViewById(R.id.serie_toolbar);
        toolbar.setTitle(poster.title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        blurView = findViewById(R.id.serie_blur);
        imageView = findViewById(R.id.serie_image);
        ratingView = findViewById(R.id.serie_rating);
        progressView = findViewById(R.id.serie_my_list_progress);
        iconView = findViewById(R.id.serie_my_list_icon);
        favoriteButton = findViewById(R.id.serie_my_list);
        actorsRecyclerView = findViewById(R.id.serie_actors);
        actorsLayout = findViewById(R.id.serie_actors_layout);
        seasonSpinner = findViewById(R.id.serie_season_spinner);
        seasonsLayout = findViewById(R.id.serie_seasons_layout);
        episodesRecyclerView = findViewById(R.id.serie_episodes);
        subtitlesProgress = findViewById(R.id.serie_subtitles_progress);

        ((TextView) findViewById(R.id.serie_title)).setText(poster.title);
        ((TextView) findViewById(R.id.serie_info)).setText(poster.year + "  IMDb " + poster.imdb);
        ((TextView) findViewById(R.id.serie_description)).setText(poster.description);
        showRating();
        if (poster.genres != null) {
            RecyclerView genresView = findViewById(R.id.serie_genres);
            genresView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            genresView.setAdapter(new GenreAdapter(poster.genres, this));
        }
        Picasso.with(this).load(poster.image).into(imageView);
        // Picasso holds targets weakly, so the blur target is kept in a field.
        blurCallback = new SerieBlurCallback(this);
        Picasso.with(this).load(poster.cover).into(blurCallback);

        findViewById(R.id.serie_watch).setOnClickListener(new SerieWatchClickListener(this));
        favoriteButton.setOnClickListener(new SerieFavoriteListener(this));
        findViewById(R.id.serie_share).setOnClickListener(new SerieShareListener(this));
        findViewById(R.id.serie_rate).setOnClickListener(new RateDialogClickListener(this));
        findViewById(R.id.serie_comments).setOnClickListener(new CommentDialogClickListener(this));
        seasonSpinner.setOnItemSelectedListener(new SerieSpinnerListener(this));

        ApiService service = ApiClient.getClient().create(ApiService.class);
        service.getSeasonsBySerie(poster.id).enqueue(new SeasonListCallback(this));
        service.getActorsByPoster(poster.id).enqueue(new SerieActorsCallback(this));
        service.addPosterView(poster.id).enqueue(new SerieViewCountCallback(this));
        AdConfig adConfig = new AdConfig(this);
        if (adConfig.getString("LOGGED").equals("TRUE")) {
            progressView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            favoriteButton.setClickable(false);
            service.checkMyList(poster.id, Integer.parseInt(adConfig.getString("ID_USER")),
                    adConfig.getString("TOKEN_USER"), "poster").enqueue(new SerieFavoriteIconCallback(this));
        }

        billingProcessor = new c(this, getString(R.string.billing_license_key), new SerieBillingListener(this));
        rewardedVideoAd = new uh(this);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedSerieListener(this));
        loadRewardedVideoAd();
    }

    @Override
    public void onDestroy() {
        billingProcessor.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showRating() {
        ratingView.setText(getString(R.string.serie_rating, poster.rating));
    }

    /** The subscription bought in the store or granted by the server's plan. */
    public boolean isUnlocked() {
        return new AdConfig(this).isSubscribed();
    }

    /** The subscription dialog; with rewardAllowed it also offers a rewarded ad (RewardedSerieListener). */
    public void requestUnlock(boolean rewardAllowed) {
        String[] options = rewardAllowed
                ? new String[]{getString(R.string.serie_subscribe), getString(R.string.serie_watch_ad)}
                : new String[]{getString(R.string.serie_subscribe)};
        rewardDialog = showChoice(getString(R.string.serie_premium), options, (parent, view, which, id) -> {
            if (which == 0) {
                startActivity(new Intent(this, PlansActivity.class));
            } else {
                rewardedVideoAd.d();
            }
        });
    }

    public void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd(new AdConfig(this).getString("ADMIN_REWARDED_ADMOB_ID"), new AdRequest.Builder().build());
    }

    /** A premium source (premium "2" or "3") asks to unlock, unless subscribed or rewarded before. */
    public boolean isSourceLocked(Source source, int operation) {
        if (isUnlocked() || "1".equals(source.unlocked) || !("2".equals(source.premium) || "3".equals(source.premium)))
            return false;
        requestUnlock(source.premium.equals("3"));
        rewardOperation = operation;
        return true;
    }

    /** Plays one episode: its playable sources to choose from. */
    public static void playEpisode(SerieActivity activity, Episode episode) {
        activity.selectedEpisode = episode;
        activity.sourceList.clear();
        for (Source source : episode.sources)
            if ((source.kind.equals("both") || source.kind.equals("play"))
                    && !source.type.equals("youtube") && !source.type.equals("embed"))
                activity.sourceList.add(source);
        activity.showSources();
    }

    /** Watch: the first episode of the chosen season. */
    public void startPlayback() {
        if (seasons.size() > 0 && seasonSpinner.getSelectedItemPosition() >= 0) {
            List<Episode> episodes = seasons.get(seasonSpinner.getSelectedItemPosition()).episodes;
            if (episodes.size() > 0) playEpisode(this, episodes.get(0));
        }
    }

    public void showSources() {
        showChoice(getString(R.string.serie_play_sources), sourceTitles(sourceList), (parent, view, which, id) -> {
            sourcePosition = which;
            if (isSourceLocked(sourceList.get(which), 400)) return;
            subtitleList.clear();
            subtitlesProgress.setVisibility(View.VISIBLE);
            ApiClient.getClient().create(ApiService.class).getSubtitlesByEpisode(selectedEpisode.id)
                    .enqueue(new SerieSubtitlesCallback(this, which));
        });
    }

    /** Plays source position of the episode with the subtitles found for it (the caller always asks to play). */
    public void onSubtitlesLoaded(int position, boolean play) {
        Source source = sourceList.get(position);
        CastSession castSession = CastContext.getSharedInstance(this).getCurrentCastSession();
        if (castSession != null && castSession.getRemoteMediaClient() != null) {
            RemoteMediaClient remoteClient = castSession.getRemoteMediaClient();
            remoteClient.registerCallback(new SerieStatusCallback(this, remoteClient));
            remoteClient.load(new MediaLoadRequestData(new MediaInfo(source.url, MediaInfo.STREAM_TYPE_BUFFERED, null, null, -1L, null, null,
                    null, null, null, null, null, -1L, null, null), null, true, 0L, 1.0, null, null, null, null, null, null, 0L));
            return;
        }
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("url", source.url);
        intent.putExtra("type", source.type);
        intent.putExtra("title", poster.title);
        intent.putExtra("subtitle", selectedEpisode.title);
        intent.putExtra("image", selectedEpisode.image);
        intent.putExtra("live", false);
        intent.putExtra("id", selectedEpisode.id);
        intent.putExtra("kind", "episode");
        intent.putParcelableArrayListExtra("subtitles", subtitleList);
        startActivity(intent);
    }

    public void startDownload() {
        showDownloads();
    }

    public void showDownloads() {
        showChoice(getString(R.string.serie_download_sources), sourceTitles(downloadSources), (parent, view, which, id) -> {
            downloadPosition = which;
            if (isSourceLocked(downloadSources.get(which), 300)) return;
            Intent intent = new Intent(this, DownloadService.class);
            intent.putExtra("url", downloadSources.get(which).url);
            intent.putExtra("type", downloadSources.get(which).type);
            intent.putExtra("title", poster.title + " - " + selectedEpisode.title);
            intent.putExtra("id", selectedEpisode.id);
            intent.putExtra("kind", "episode");
            startService(intent);
        });
    }

    public static String[] sourceTitles(List<Source> sources) {
        String[] titles = new String[sources.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = sources.get(i).title;
        return titles;
    }

    /** A dialog listing options; a pick closes it, then runs the listener. */
    public Dialog showChoice(String title, String[] options, AdapterView.OnItemClickListener listener) {
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.serie_dialog_choice);
        ((TextView) dialog.findViewById(R.id.serie_dialog_title)).setText(title);
        ListView list = dialog.findViewById(R.id.serie_dialog_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options));
        list.setOnItemClickListener((parent, view, which, id) -> {
            dialog.dismiss();
            listener.onItemClick(parent, view, which, id);
        });
        dialog.show();
        return dialog;
    }

    /** Billing update: the store's owned subscriptions decide SUBSCRIBED. */
    public static void updatePurchaseState(SerieActivity activity) {
        new AdConfig(activity).storeSubscription(activity.billingProcessor.m());
    }

    /** No remote controls are shown on this screen, so a cast status update changes nothing here. */
    public static void updateCastStatus() {
    }

    /** The episodes of one season: a row plays the episode, its download button downloads it. */
    public class SerieEpisodeAdapter extends RecyclerView.Adapter<EpisodeHolder> {
        public final SerieActivity activity = SerieActivity.this;
        public List<Episode> episodeList;

        public SerieEpisodeAdapter(List<Episode> episodeList) {
            this.episodeList = episodeList;
        }

        @NonNull
        @Override
        public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EpisodeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.serie_item_episode, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
            Episode episode = episodeList.get(position);
            holder.titleView.setText(episode.title);
            holder.durationView.setText(episode.duration);
            Picasso.with(activity).load(episode.image).into(holder.imageView);
            holder.itemView.setOnClickListener(new SerieItemClickListener(this, position));
            holder.downloadView.setOnClickListener(new SerieEpisodeClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return episodeList.size();
        }
    }

    public static class EpisodeHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView durationView;
        public final View downloadView;

        public EpisodeHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.serie_episode_image);
            titleView = view.findViewById(R.id.serie_episode_title);
            durationView = view.findViewById(R.id.serie_episode_duration);
            downloadView = view.findViewById(R.id.serie_episode_download);
        }
    }
}
