/*
 * Once a Google Play services task completes, asks the backend about this device by its ANDROID_ID
 * through ApiService.getDeviceByToken. The task's own result is not checked, so the request goes
 * out whether the task succeeded or failed. The reply only feeds the log: its message on success,
 * or the exception text on failure.
 */
package app.ui.listeners;

import android.provider.Settings;
import android.util.Log;

import com.norreno.co.ui.activities.HomeActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.ValueList;

import retrofit2.Callback;
import retrofit2.Response;

public class HomeDeviceRegistrationCallback implements OnCompleteListener<Void> {

    public final HomeActivity activity;

    @Override
    public void onComplete(Task<Void> task) {
        // The ANDROID_ID setting identifies the device in the place where the call's name expects
        // a token.
        ApiClient.getClient().create(ApiService.class).getDeviceByToken(Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), "android_id")).enqueue(new Callback<ValueList>() {
            @Override
            public void onResponse(retrofit2.Call<ValueList> call, Response<ValueList> response) {
                if(response.isSuccessful()) {
                    ValueList resultObj = response.body();

                    // A successful reply with no body ends quietly, without logging.
                    if (resultObj == null) {
                        return;
                    }
                    Log.v("HomeActivity", "Added : " + resultObj.message);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ValueList> call, Throwable t) {
                Log.v("HomeActivity", "onFailure : " + t.getMessage());
            }
        });
    }

    public HomeDeviceRegistrationCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
