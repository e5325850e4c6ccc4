package app.ui.listeners;

import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.EditActivity;

import app.config.AdConfig;

import app.model.ValueList;

import k.a.a.e_2;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Receives the reply to an edit request started from EditActivity. Every path that returns
 * normally dismisses and then cancels the activity's progress dialog.
 */
public class EditInfoCallback implements f_2<ValueList> {

    public final EditActivity activity;
    public final AdConfig prefs;

    @Override
    public void a(d_2<ValueList> call, Throwable throwable) {
        e_2.b(activity.getApplication(),
                activity.getResources().getString(R.string.error_server), Toast.LENGTH_LONG).show();
        activity.progressDialog.dismiss();
        activity.progressDialog.cancel();
    }

    @Override
    public void b(d_2<ValueList> call, g0<ValueList> res) {
        if(res.a()) {
            e_2.f(activity.getApplication(),
                    activity.getResources().getString
                            (R.string.infos_updated_successfully), Toast.LENGTH_LONG).show();
            if(res.b.values.size() > 0) {
                // a non-empty result always ends in a NullPointerException
                if(res.b.values.get(0) != null) {
                    throw null;
                }
                throw null;
            }
            // Reached only when the values list is empty. On the else branch the activity stays
            // open.
            activity.finish();
        } else {
            e_2.b(activity.getApplication(),
                    activity.getResources().getString(R.string.error_server), Toast.LENGTH_LONG).show();
        }
        activity.progressDialog.dismiss();
        activity.progressDialog.cancel();
    }

    public EditInfoCallback(EditActivity editActivity, AdConfig adConfig) {
        this.activity = editActivity;
        this.prefs = adConfig;
    }
}
