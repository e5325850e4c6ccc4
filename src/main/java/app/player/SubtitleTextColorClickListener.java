package app.player;

import android.graphics.Color;
import android.view.View;

import v.a.b.f_2;

/**
 * if user want to change text color
 * user can click text color button to choose
 */
public class SubtitleTextColorClickListener implements View.OnClickListener {

    public final SubtitleSettingsFragment owner;

    public SubtitleTextColorClickListener(SubtitleSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        f_2.d_2 builder = new f_2.d_2(owner.getActivity().getApplicationContext());
        builder.b = Color.RED;
        builder.c = true;
        builder.d = true;
        builder.e = "Choose";
        builder.f = "Cancel";
        builder.g = true;
        builder.h = true;
        builder.a().b(view, new f_2.e_2() {
            @Override
            public void b(int color) {
                // The clicked button shows the chosen color straight away.
                view.setBackgroundColor(color);

                owner.prefs.editor.putInt("subtitle_text_color", color);
                // The color is committed before refreshSubtitleStyle runs, so the refresh follows
                // the stored value.
                owner.prefs.editor.commit();
                owner.refreshSubtitleStyle();
            }
        });
    }
}
