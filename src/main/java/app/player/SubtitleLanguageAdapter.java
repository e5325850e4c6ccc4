/*
 * Lists the subtitle languages held by SubtitleSettingsFragment and keeps the track list in step
 * with it: a tap marks one group selected, copies that group's tracks into the owner's
 * visibleTracks and refreshes both adapters.
 */
package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;

import app.model.Subtitle;

/**
 * The subtitle languages of the panel. Choosing one marks it selected and shows its tracks.
 */
public class SubtitleLanguageAdapter extends RecyclerView.Adapter<SubtitleLanguageAdapter.LanguageViewHolder> {

    public final SubtitleSettingsFragment owner;

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView languageView;

        public LanguageViewHolder(View view) {
            super(view);
            languageView = view.findViewById(R.id.player_item_subtitle_text);
        }
    }

    public SubtitleLanguageAdapter(SubtitleSettingsFragment owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_item_subtitle, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        // Groups are read from the owner on every bind, so filling or replacing subtitleGroups
        // needs a notifyDataSetChanged before it shows.
        Subtitle group = owner.subtitleGroups.get(position);
        holder.languageView.setText(group.language);
        holder.languageView.setBackgroundResource(group.selected ? R.color.colorAccent : R.color.player_row);
        holder.itemView.setOnClickListener(v -> {
            owner.selectedId = group.id;
            for (Subtitle other : owner.subtitleGroups) {
                // Compared by identity, so exactly this group ends up selected even when two
                // groups are equal.
                other.selected = other == group;
            }
            // Cleared and refilled in place because the track adapter reads this same list object.
            owner.visibleTracks.clear();
            owner.visibleTracks.addAll(group.subtitles);
            notifyDataSetChanged();
            owner.tracksAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the owner's list, so it is zero until groups are added.
        return owner.subtitleGroups.size();
    }
}
