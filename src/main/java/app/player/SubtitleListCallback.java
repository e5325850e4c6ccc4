package app.player;

import android.view.View;

import app.model.Subtitle;
import app.model.SubtitleTrack;
import java.util.List;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the result of the subtitle list request and fills the language and track lists.
 */
public class SubtitleListCallback implements Callback<List<Subtitle>> {

    public final SubtitleSettingsFragment owner;

    public SubtitleListCallback(SubtitleSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<List<Subtitle>> call, Response<List<Subtitle>> response) {
        // The progress bar is hidden first on every outcome; the failure callback below does the
        // same.
        owner.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()) {
            if (response.body().size() > 0) {
                owner.subtitleListView.setVisibility(View.VISIBLE);
                // Clearing first keeps index i in subtitleGroups aligned with index i in
                // response.body(), which the get(i) calls below rely on.
                owner.subtitleGroups.clear();

                // Collect the tracks of all languages and fill the visible tracks from the selected language
                for (int i = 0; i < response.body().size(); i++) {

                    owner.subtitleGroups.add(response.body().get(i));

                    for (int j = 0; j < owner.subtitleGroups.get(i).subtitles.size(); j++) {
                        SubtitleTrack track = owner.subtitleGroups.get(i).subtitles.get(j);
                        // Each track takes its group's language so it still carries it once
                        // flattened into allTracks.
                        track.language = owner.subtitleGroups.get(i).language;
                        owner.allTracks.add(track);
                    }

                    //  Mark first language as selected by default
                    if (owner.selectedId == -1) {
                        if (i == 0) {
                            owner.subtitleGroups.get(i).selected = true;

                            owner.visibleTracks.clear();

                            for (int j = 0; j < owner.subtitleGroups.get(i).subtitles.size(); j++) {
                                owner.visibleTracks.add(owner.subtitleGroups.get(i).subtitles.get(j));
                            }
                            owner.tracksAdapter.notifyDataSetChanged();
                        } else {
                            owner.subtitleGroups.get(i).selected = false;
                        }
                    } else {
                        // Mark earlier selected language as selected again
                        if (Objects.equals(owner.subtitleGroups.get(i).id, owner.selectedId)) {
                            owner.subtitleGroups.get(i).selected = true;

                            owner.visibleTracks.clear();

                            for (int j = 0; j < owner.subtitleGroups.get(i).subtitles.size(); j++) {
                                owner.visibleTracks.add(owner.subtitleGroups.get(i).subtitles.get(j));
                            }
                            owner.tracksAdapter.notifyDataSetChanged();
                        } else {
                            // If no group id equals selectedId, every group ends unselected and
                            // visibleTracks keeps its earlier contents.
                            owner.subtitleGroups.get(i).selected = false;
                        }
                    }
                }

                owner.groupsAdapter.notifyDataSetChanged();

                //  Load a subtitle track again if subtitles are turned on
                if (owner.prefs.getString("subtitle_enabled").equals("TRUE")
                        && owner.visibleTracks.size() > 0) {

                    //  Choose the enabled track, starting from the first one
                    SubtitleTrack subtitle = owner.visibleTracks.get(0);
                    // Only runs when the "subtitle_enabled" value is exactly "TRUE" and tracks are
                    // visible. The loop keeps the last enabled track, and the first one is the
                    // fallback; only the chosen track is marked on below.
                    for (int i = 0; i < owner.visibleTracks.size(); i++) {
                        // enabled is a nullable Boolean, so it is checked for null before the
                        // comparison unboxes it.
                        if (owner.visibleTracks.get(i).enabled != null) {
                            if (owner.visibleTracks.get(i).enabled == true) {
                                subtitle = owner.visibleTracks.get(i);
                            }
                        }
                    }
                    subtitle.enabled = true;
                    owner.tracksAdapter.notifyDataSetChanged();
                    // The position passed is player.getCurrentPosition() minus 1000, so 61000 becomes 60000.
                    owner.playerFragment.prepareMedia(subtitle, owner.playerFragment.player.getCurrentPosition() - 1000L);
                }

                owner.contentView.setVisibility(View.VISIBLE);
            } else {
                // An empty list hides the content view.
                owner.contentView.setVisibility(View.GONE);
            }

            owner.messageView.setVisibility(View.GONE);
            // This shares the allTracks list itself, so later changes to it are visible to
            // playerFragment too.
            owner.playerFragment.subtitleTracks = owner.allTracks;
        } else {
            // When response.isSuccessful() is false, content and message are both hidden, the same as on
            // failure.
            owner.contentView.setVisibility(View.GONE);
            owner.messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<List<Subtitle>> call, Throwable t) {
        owner.progressBar.setVisibility(View.GONE);
        owner.contentView.setVisibility(View.GONE);
        owner.messageView.setVisibility(View.GONE);
    }
}
