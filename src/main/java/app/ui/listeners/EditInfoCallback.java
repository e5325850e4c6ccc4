/*
 * Handles a ValueList reply for EditActivity. A successful reply shows a success toast, writes
 * each returned value into the preferences under its upper-cased name plus "_USER", and finishes
 * the activity. An unsuccessful reply or a failed call shows the error_server toast. Each path
 * ends by dismissing and cancelling the progress dialog.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.EditActivity;

import app.config.AdConfig;

import app.model.Value;
import app.model.ValueList;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Locale;

public class EditInfoCallback implements Callback<ValueList> {

    public final EditActivity activity;
    public final AdConfig prefs;

    @Override
    public void onFailure(Call<ValueList> call, Throwable throwable) {
        Toasty.error(activity.getApplication(),
                activity.getResources().getString(R.string.error_server), Toast.LENGTH_LONG).show();
        activity.progressDialog.dismiss();
        activity.progressDialog.cancel();
    }

    @Override
    public void onResponse(Call<ValueList> call, Response<ValueList> res) {
        if(res.isSuccessful()) {
            Toasty.success(activity.getApplication(),
                    activity.getResources().getString
                            (R.string.infos_updated_successfully), Toast.LENGTH_LONG).show();
            if(res.body().values.size() > 0) {
                if(res.body().values.get(0) != null) {
                    // Each returned value (name) replaces its session key (NAME_USER), as at sign-in.
                    for (Value value : res.body().values) {
                        // Locale.ROOT keeps upper-casing independent of the device language, so
                        // "image" becomes IMAGE_USER even where the letter i upper-cases
                        // differently.
                        prefs.editor.putString(value.name.toUpperCase(Locale.ROOT) + "_USER", value.value);
                    }
                    // All keys are written in one commit after the loop, so they are stored
                    // together.
                    prefs.editor.commit();
                }
            }
            // On the else branch the activity stays open.
            activity.finish();
        } else {
            Toasty.error(activity.getApplication(),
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
