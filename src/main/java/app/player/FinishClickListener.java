package app.player;

import android.view.View;

/**
 * Closes the hosting activity on click.
 */
public class FinishClickListener implements View.OnClickListener {

    public final SubtitleSettingsFragment owner;

    public FinishClickListener(SubtitleSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // This finishes the activity returned by owner.getActivity(), not only this fragment.
        owner.getActivity().finish();
    }
}
