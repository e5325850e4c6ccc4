/*
 * Builds the player's overlay controls and subtitle panel: it wires the click listeners, sets up a
 * language list and a track list, applies the stored caption colours and requests the subtitles
 * for the item being played. Both adapters and SubtitleListCallback are handed this fragment and
 * work through its public fields, so those fields are the panel's shared state.
 */
package app.player;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.norreno.co.R;
import com.norreno.co.ui.activities.PlayerActivity;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.SubtitleTrack;
import app.model.Subtitle;

import java.util.ArrayList;
import java.util.List;

/**
 * The controls over the player: close, the subtitle panel (languages, their tracks, caption
 * colours). Subtitles are requested for the host's "id" by its "kind"; channels have none.
 */
public class SubtitleSettingsFragment extends Fragment {

    public AdConfig prefs;
    public PlayerFragment playerFragment;
    public View panel;
    public View progressBar;
    public View subtitleListView;
    public View contentView;
    public View messageView;
    public List<Subtitle> subtitleGroups = new ArrayList<>();
    /**
     * Every track across all languages; the track adapter clears enabled on each of these before
     * turning the tapped track on.
     */
    public ArrayList<SubtitleTrack> allTracks = new ArrayList<>();
    /**
     * The tracks of the chosen language, shown by the track adapter and refilled in place on each
     * language tap.
     */
    public ArrayList<SubtitleTrack> visibleTracks = new ArrayList<>();
    // The id of the language chosen in the list, -1 before any choice.
    public int selectedId = -1;
    public SubtitleLanguageAdapter groupsAdapter;
    public SubtitleTrackAdapter tracksAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.player_subtitles, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // prefs and playerFragment are set first because refreshSubtitleStyle reads both; the host
        // activity must be a PlayerActivity for this cast to succeed.
        prefs = new AdConfig(getActivity());
        playerFragment = ((PlayerActivity) getActivity()).playerFragment;
        panel = view.findViewById(R.id.player_panel);
        progressBar = view.findViewById(R.id.player_subtitles_progress);
        subtitleListView = view.findViewById(R.id.player_languages);
        contentView = view.findViewById(R.id.player_subtitles_content);
        messageView = view.findViewById(R.id.player_subtitles_message);
        ((TextView) view.findViewById(R.id.player_title)).setText(playerFragment.title);

        view.findViewById(R.id.player_close).setOnClickListener(new FinishClickListener(this));
        view.findViewById(R.id.player_subtitles_button).setOnClickListener(new SubtitlePanelToggleListener(this));
        view.findViewById(R.id.player_style_button).setOnClickListener(new SubtitleStyleToggleListener(this));
        view.findViewById(R.id.player_text_color).setOnClickListener(new SubtitleTextColorClickListener(this));
        view.findViewById(R.id.player_background_color).setOnClickListener(new SubtitleBackgroundColorClickListener(this));

        // The adapters are created before loadSubtitles sends its request, so they are set
        // whenever the response arrives.
        groupsAdapter = new SubtitleLanguageAdapter(this);
        RecyclerView languages = (RecyclerView) subtitleListView;
        languages.setLayoutManager(new LinearLayoutManager(getActivity()));
        languages.setAdapter(groupsAdapter);
        tracksAdapter = new SubtitleTrackAdapter(this);
        RecyclerView tracks = view.findViewById(R.id.player_tracks);
        tracks.setLayoutManager(new LinearLayoutManager(getActivity()));
        tracks.setAdapter(tracksAdapter);

        refreshSubtitleStyle();
        loadSubtitles();
    }

    public void loadSubtitles() {
        Intent intent = getActivity().getIntent();
        // A missing "id" extra reads as 0, and a missing "kind" matches neither branch.
        int id = intent.getIntExtra("id", 0);
        String kind = intent.getStringExtra("kind");
        ApiService service = ApiClient.getClient().create(ApiService.class);
        if ("poster".equals(kind)) {
            service.getSubtitlesByMovie(id).enqueue(new SubtitleListCallback(this));
        } else if ("episode".equals(kind)) {
            service.getSubtitlesByEpisode(id).enqueue(new SubtitleListCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /** Draws the player's captions in the stored text and background colours. */
    public void refreshSubtitleStyle() {
        // Colours are stored as ARGB ints; with nothing stored the captions are white on black.
        int textColor = prefs.prefs.getInt("subtitle_text_color", Color.WHITE);
        int backgroundColor = prefs.prefs.getInt("subtitle_background_color", Color.BLACK);
        // The window colour is transparent and the edge type none, so the black edge colour has no
        // effect; the null typeface leaves the default font.
        playerFragment.playerView.getSubtitleView().setStyle(new CaptionStyleCompat(textColor, backgroundColor,
                Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.BLACK, null));
    }
}
