package com.norreno.co.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norreno.co.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Category;
import app.model.Channel;
import app.model.Comment;
import app.model.Source;
import app.ui.adapter.CommentAdapter;
import app.ui.adapter.CountryAdapter;
import app.ui.listeners.ChannelBackdropBlurCallback;
import app.ui.listeners.ChannelBillingHandler;
import app.ui.listeners.ChannelCategoryClickListener;
import app.ui.listeners.ChannelFavoriteListener;
import app.ui.listeners.ChannelIconCallback;
import app.ui.listeners.ChannelViewCountCallback;
import app.ui.listeners.ChannelListCallback;
import app.ui.listeners.ChannelPlayListener;
import app.ui.listeners.ChannelPosterBlurCallback;
import app.ui.listeners.ChannelRateListener;
import app.ui.listeners.ChannelShareClickListener;
import app.ui.listeners.ChannelStatusCallback;
import app.ui.listeners.ChannelSubscribeClickListener;
import app.ui.listeners.ChannelWatchAdClickListener;
import app.ui.listeners.ChannelCommentDialogClickListener;
import app.ui.listeners.RewardedChannelListener;
import h.b.a.a.a.c;
import h.f.b.d.j.a.uh;

/** A live channel: details, play (with the unlock path), my list, share, rate, comments and related channels. */
public class ChannelActivity extends AppCompatActivity {

    public Channel channel;
    public ImageView backdropBlurView;
    public ImageView posterBlurView;
    // Picasso holds its targets weakly, so the screen keeps them.
    public ChannelBackdropBlurCallback backdropTarget;
    public ChannelPosterBlurCallback posterTarget;
    public TextView ratingView;

    // My list: the spinner, the icon (ic_close when the channel is in the list) and the button.
    public View progressView;
    public ImageView iconView;
    public View favoriteButton;

    public List<Comment> commentList = new ArrayList<>();
    public CommentAdapter commentAdapter;
    public LinearLayoutManager commentsLayoutManager;

    public LinearLayoutManager channelsLayoutManager;
    public RecyclerView channelsRecyclerView;
    public View channelsLayout;

    public int rewardOperation;
    public List<Source> sourceList;
    public int sourcePosition = -1;
    public Dialog rewardDialog;
    public boolean showRewardedWhenLoaded;
    public uh rewardedVideoAd;

    public c billingProcessor;
    public boolean readyToPurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_activity);
        channel = (Channel) getIntent().getSerializableExtra("channel");
        sourceList = channel.sources;

        backdropBlurView = findViewById(R.id.channel_backdrop);
        posterBlurView = findViewById(R.id.channel_poster_blur);
        ratingView = findViewById(R.id.channel_rating);
        progressView = findViewById(R.id.channel_my_list_progress);
        iconView = findViewById(R.id.channel_my_list_icon);
        favoriteButton = findViewById(R.id.channel_my_list);
        channelsRecyclerView = findViewById(R.id.channel_related_list);
        channelsLayout = findViewById(R.id.channel_related);

        ((TextView) findViewById(R.id.channel_title)).setText(channel.title);
        ((TextView) findViewById(R.id.channel_description)).setText(channel.description);
        ratingView.setText(String.valueOf(channel.rating));
        Picasso.with(this).load(channel.image).into((ImageView) findViewById(R.id.channel_image));
        backdropTarget = new ChannelBackdropBlurCallback(this);
        Picasso.with(this).load(channel.image).into(backdropTarget);
        posterTarget = new ChannelPosterBlurCallback(this);
        Picasso.with(this).load(channel.image).into(posterTarget);

        LinearLayout categories = findViewById(R.id.channel_categories);
        for (Category category : channel.categories) {
            TextView chip = (TextView) getLayoutInflater().inflate(R.layout.item_country, categories, false);
            chip.setBackgroundResource(R.color.channel_category);
            chip.setText(category.title);
            chip.setOnClickListener(new ChannelCategoryClickListener(this, category));
            categories.addView(chip);
        }
        RecyclerView countries = findViewById(R.id.channel_countries);
        countries.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        countries.setAdapter(new CountryAdapter(channel.countries, this));

        findViewById(R.id.channel_play).setOnClickListener(new ChannelPlayListener(this));
        favoriteButton.setOnClickListener(new ChannelFavoriteListener(this));
        findViewById(R.id.channel_share).setOnClickListener(new ChannelShareClickListener(this));
        findViewById(R.id.channel_rate).setOnClickListener(new ChannelRateListener(this));
        findViewById(R.id.channel_comments).setOnClickListener(new ChannelCommentDialogClickListener(this));

        ApiService service = ApiClient.getClient().create(ApiService.class);
        service.getRelatedChannels(channel.id).enqueue(new ChannelListCallback(this));
        service.addChannelView(channel.id).enqueue(new ChannelViewCountCallback(this));
        AdConfig adConfig = new AdConfig(this);
        if (adConfig.getString("LOGGED").equals("TRUE")) {
            progressView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            favoriteButton.setClickable(false);
            service.checkMyList(channel.id, Integer.parseInt(adConfig.getString("ID_USER")), adConfig.getString("TOKEN_USER"), "channel").enqueue(new ChannelIconCallback(this));
        }

        billingProcessor = new c(this, getString(R.string.billing_license_key), new ChannelBillingHandler(this));
        rewardedVideoAd = new uh(this);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedChannelListener(this));
        loadRewardedVideoAd();
        CastSession castSession = CastContext.getSharedInstance(this).getCurrentCastSession();
        if (castSession != null && castSession.getRemoteMediaClient() != null) {
            castSession.getRemoteMediaClient().registerCallback(new ChannelStatusCallback(this, castSession.getRemoteMediaClient()));
        }
    }

    /** Subscribed, or this channel was unlocked by a rewarded ad. */
    public boolean isUnlocked() {
        return new AdConfig(this).isSubscribed() || "1".equals(channel.downloadUnlocked);
    }

    /** The unlock dialog: subscribe, or (rewardAllowed) watch a rewarded ad. */
    public void requestUnlock(boolean rewardAllowed) {
        rewardDialog = new Dialog(this, R.style.Theme_Dialog);
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardDialog.setContentView(R.layout.channel_unlock);
        rewardDialog.findViewById(R.id.channel_unlock_subscribe).setOnClickListener(new ChannelSubscribeClickListener(this));
        View watch = rewardDialog.findViewById(R.id.channel_unlock_watch);
        watch.setVisibility(rewardAllowed ? View.VISIBLE : View.GONE);
        watch.setOnClickListener(new ChannelWatchAdClickListener(this));
        rewardDialog.show();
    }

    public void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd(new AdConfig(this).getString("ADMIN_REWARDED_ADMOB_ID"), new AdRequest.Builder().build());
    }

    /** Plays the channel's first source live. */
    public void playChannel() {
        Source source = sourceList.get(0);
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("url", source.url);
        intent.putExtra("type", source.type);
        intent.putExtra("title", channel.title);
        intent.putExtra("subtitle", getString(R.string.channel_live));
        intent.putExtra("image", channel.image);
        intent.putExtra("live", true);
        intent.putExtra("id", channel.id);
        intent.putExtra("kind", "channel");
        startActivity(intent);
    }

    /** This screen offers no source list: after a source is unlocked the channel plays. */
    public void showSources() {
        playChannel();
    }

    public static void updateBillingState(ChannelActivity activity) {
        new AdConfig(activity).storeSubscription(activity.billingProcessor.m());
    }

    /** Nothing on this screen shows the cast state; the player follows the session itself. */
    public static void refreshCastState() {
    }
}
