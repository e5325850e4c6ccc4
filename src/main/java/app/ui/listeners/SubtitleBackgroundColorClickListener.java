package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import com.norreno.co.ui.activities.SettingsActivity;

import v.a.b.f_2;

public class SubtitleBackgroundColorClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SubtitleBackgroundColorClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {
        f_2.d_2 builder = new f_2.d_2(activity.getApplicationContext());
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
                view.setBackgroundColor(color);
                // The chosen color is shown on the tapped view and stored as an int under
                // subtitle_background_color.
                activity.adConfig.editor.putInt("subtitle_background_color", color);
                activity.adConfig.editor.commit();
                // commit() writes synchronously, so refresh() already sees the new background
                // color.
                activity.refresh();
            }
        });
    }
}
