/*
 * Shows actors, each with a name and a Picasso-loaded photo, and opens ActorActivity for a tapped
 * one with the whole Actor passed as the "actor" extra. The same layout is used in rows and grids,
 * with no width change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ActorActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.model.Actor;

/** Actors in a row or a grid; a tap opens ActorActivity. */
public class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorHolder> {
    /**
     * Held by reference; after changing it the caller must notify this adapter.
     */
    public List<Actor> items;
    public Activity activity;

    public ActorAdapter(List<Actor> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ActorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_actor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActorHolder holder, int position) {
        Actor actor = items.get(position);
        holder.name.setText(actor.name);
        // The profile placeholder is shown until the photo has loaded.
        Picasso.with(activity).load(actor.image).placeholder(R.drawable.placeholder_profile).into(holder.image);
        // The listener captures this row's actor, so it is set again on every bind as holders are
        // reused.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, ActorActivity.class).putExtra("actor", actor)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ActorHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public ActorHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view_item_actor_image);
            name = itemView.findViewById(R.id.text_view_item_actor_name);
        }
    }
}
