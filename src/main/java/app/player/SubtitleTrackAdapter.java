/*
 * Lists the tracks of the chosen language from the owner's visibleTracks and turns one on or off
 * per tap: it updates the enabled flags across allTracks, stores the choice, and asks
 * PlayerFragment to prepare the media again at the current position.
 */
package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;

import app.model.SubtitleTrack;

/**
 * The tracks of the chosen language. Choosing a track plays it from the current position and
 * stores subtitle_enabled; choosing the playing track again turns subtitles off.
 */
public class SubtitleTrackAdapter extends RecyclerView.Adapter<SubtitleTrackAdapter.TrackViewHolder> {

    public final SubtitleSettingsFragment owner;

    public class TrackViewHolder extends RecyclerView.ViewHolder {
        public final TextView trackView;

        public TrackViewHolder(View view) {
            super(view);
            trackView = view.findViewById(R.id.player_item_subtitle_text);
        }
    }

    public SubtitleTrackAdapter(SubtitleSettingsFragment owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_item_subtitle, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, int position) {
        SubtitleTrack track = owner.visibleTracks.get(position);
        // A null enabled flag counts as off.
        boolean enabled = Boolean.TRUE.equals(track.enabled);
        // Labels count from 1; e.g. position 0 with language English and type srt shows "1.
        // English (srt)".
        holder.trackView.setText((position + 1) + ". " + track.language + " (" + track.type + ")");
        holder.trackView.setBackgroundResource(enabled ? R.color.colorAccent : R.color.player_row);
        holder.itemView.setOnClickListener(v -> {
            for (SubtitleTrack other : owner.allTracks) {
                // Turns off the tracks of every language, so after the tap at most this one track
                // is on.
                other.enabled = false;
            }
            track.enabled = !enabled;
            // Stored as the strings TRUE and FALSE; commit writes synchronously, before the media
            // is prepared again.
            owner.prefs.editor.putString("subtitle_enabled", enabled ? "FALSE" : "TRUE").commit();
            notifyDataSetChanged();
            // A null track prepares the media without subtitles; passing the current position
            // resumes playback where it was.
            owner.playerFragment.prepareMedia(enabled ? null : track, owner.playerFragment.player.getCurrentPosition());
        });
    }

    @Override
    public int getItemCount() {
        return owner.visibleTracks.size();
    }
}
