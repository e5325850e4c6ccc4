/*
 * Pauses the player on each click, then shows the owner's panel if it is not visible or hides it
 * if it is.
 */
package app.player;

import android.view.View;

/**
 * Pauses playback and shows or hides the subtitle panel.
 */
public class SubtitleStyleToggleListener implements View.OnClickListener {

    public final SubtitleSettingsFragment owner;

    public SubtitleStyleToggleListener(SubtitleSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Playback is paused on both showing and hiding, so closing the panel does not resume it.
        owner.playerFragment.pause();

        if (owner.panel.getVisibility() == View.VISIBLE) {
            owner.panel.setVisibility(View.GONE);
        } else {
            owner.panel.setVisibility(View.VISIBLE);
        }
    }
}
