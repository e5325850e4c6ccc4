/*
 * Download click handler for one episode row. It records the tapped episode on the activity and
 * rebuilds the activity's downloadSources from that episode's downloadable sources. It then either
 * asks for an unlock or starts the download.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.SerieActivity;

public class SerieEpisodeClickListener implements View.OnClickListener {
    public final int position;
    public final SerieActivity.SerieEpisodeAdapter parent;

    public SerieEpisodeClickListener(SerieActivity.SerieEpisodeAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        SerieActivity inst = parent.activity;

        // The position was fixed when the listener was built, so it indexes the adapter's episode
        // list as it is now.
        inst.selectedEpisode = parent.episodeList.get(position);

        // keep only downloadable sources that are not youtube or embed links
        inst.downloadSources.clear();
        // Example: a source with kind "both" and type "mp4", one with kind "play" and one with
        // kind "download" and type "embed" leave only the first.
        for (int q = 0; q < inst.selectedEpisode.sources.size(); q++) {
            if (inst.selectedEpisode.sources.get(q).kind.equals("both")
                    || inst.selectedEpisode.sources.get(q).kind.equals("download")) {
                if (!inst.selectedEpisode.sources.get(q).type.equals("youtube")) {
                    if (!inst.selectedEpisode.sources.get(q).type.equals("embed")) {
                        inst.downloadSources.add(inst.selectedEpisode.sources.get(q));
                    }
                }
            }
        }
        // The lock check is skipped when the activity is unlocked or the poster's downloadUnlocked
        // is "1". Otherwise a downloadas of "2" asks for a plain unlock and "3" for a rewarded
        // one, and any other value downloads directly; downloadSources is already rebuilt before
        // either return.
        if (!inst.isUnlocked() && !"1".equals(inst.poster.downloadUnlocked)) {
            if (inst.selectedEpisode.downloadas.equals("2")) {
                inst.requestUnlock(false);
                return;
            } else if (inst.selectedEpisode.downloadas.equals("3")) {
                inst.requestUnlock(true);
                // Code 200 is set after requestUnlock(true) here, while ChannelPlayListener sets
                // 200 before its call.
                inst.rewardOperation = 200;
                return;
            }
        }
        inst.startDownload();
    }

}
