package app.player;

import android.view.View;

import app.model.Subtitle;
import app.model.Genre2;
import java.util.List;
import java.util.Objects;
import t.d_2;
import t.f_2;
import t.g0;

/**
 * Handles the result of the subtitle list request and fills the language and track lists.
 */
public class SubtitleListCallback implements f_2<List<Subtitle>> {

    public final SubtitleSettingsFragment owner;

    public SubtitleListCallback(SubtitleSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void b(d_2<List<Subtitle>> call, g0<List<Subtitle>> response) {
        // The progress bar is hidden first on every outcome; the failure callback below does the
        // same.
        owner.progressBar.setVisibility(View.GONE);

        if (response.a()) {
            if (response.b.size() > 0) {
                owner.subtitleListView.setVisibility(View.VISIBLE);
                // Clearing first keeps index i in subtitleGroups aligned with index i in
                // response.b, which the get(i) calls below rely on.
                owner.subtitleGroups.clear();

                // Collect the tracks of all languages and fill the visible tracks from the selected language
                for (int i = 0; i < response.b.size(); i++) {

                    owner.subtitleGroups.add(response.b.get(i));

                    for (int j = 0; j < owner.subtitleGroups.get(i).subtitles.size(); j++) {
                        Genre2 track = owner.subtitleGroups.get(i).subtitles.get(j);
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
                    Genre2 subtitle = owner.visibleTracks.get(0);
                    // Only runs when the "subtitle_enabled" value is exactly "TRUE" and tracks are
                    // visible. Forcing the first track on guarantees a fallback, and the loop
                    // keeps the last enabled track.
                    owner.visibleTracks.get(0).enabled = true;

                    for (int i = 0; i < owner.visibleTracks.size(); i++) {
                        // enabled is a nullable Boolean, so it is checked for null before the
                        // comparison unboxes it.
                        if (owner.visibleTracks.get(i).enabled != null) {
                            if (owner.visibleTracks.get(i).enabled == true) {
                                subtitle = owner.visibleTracks.get(i);
                            }
                        }
                    }
                    owner.tracksAdapter.notifyDataSetChanged();
                    // The position passed is player.y() minus 1000, so 61000 becomes 60000.
                    owner.playerFragment.prepareMedia(subtitle, owner.playerFragment.player.y() - 1000L);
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
            // When response.a() is false, content and message are both hidden, the same as on
            // failure.
            owner.contentView.setVisibility(View.GONE);
            owner.messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void a(d_2<List<Subtitle>> call, Throwable t) {
        owner.progressBar.setVisibility(View.GONE);
        owner.contentView.setVisibility(View.GONE);
        owner.messageView.setVisibility(View.GONE);
    }
}
