/*
 * Shows channels in a horizontal row or a grid and opens ChannelActivity on tap. Items with
 * viewType 2, 4 or 5 are not channels: their holders come from an internal FeedAdapter, so the
 * header and native ads look and load as in the poster lists, while every other item is bound here
 * as a channel card.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.model.Channel;

/**
 * Channels in a row or a grid; in grids Channel.viewType 2 is the full-width header and 4/5 native
 * ads, made as the poster grids make them. A tap opens ChannelActivity.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Channel> items;
    public Activity activity;
    /**
     * Used only to build holders for the header and ad types; its own list stays empty. Its
     * constructor also requests an interstitial for users who are not subscribed.
     */
    public final FeedAdapter adItems;

    public ChannelAdapter(List<Channel> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        this.adItems = new FeedAdapter(new ArrayList<>(), activity);
    }

    @Override
    public int getItemViewType(int position) {
        // The Channel's own viewType decides between a channel card and a header or ad cell.
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2 || viewType == 4 || viewType == 5)
            return adItems.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_channel, parent, false);
        // The cast assumes the parent is a RecyclerView; outside a grid each card gets the fixed
        // width home_row_item_width, while in a grid the width comes from the layout.
        if (!(((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager))
            view.getLayoutParams().width = activity.getResources().getDimensionPixelSize(R.dimen.home_row_item_width);
        return new ChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Header and ad holders are left alone, since the ad holders request and show their ads
        // from their constructors.
        if (!(viewHolder instanceof ChannelHolder))
            return;
        ChannelHolder holder = (ChannelHolder) viewHolder;
        Channel channel = items.get(position);
        holder.title.setText(channel.title);
        Picasso.with(activity).load(channel.image).placeholder(R.drawable.home_placeholder).into(holder.image);
        // The whole Channel goes to ChannelActivity under the "channel" extra.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, ChannelActivity.class).putExtra("channel", channel)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ChannelHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ChannelHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view_item_channel_image);
            title = itemView.findViewById(R.id.text_view_item_channel_title);
        }
    }
}
