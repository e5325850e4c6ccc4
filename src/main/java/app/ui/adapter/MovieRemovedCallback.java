package app.ui.adapter;

import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieRemovedCallback implements Callback<Integer> {
    public final FeedAdapter adapter;

    public MovieRemovedCallback(FeedAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Failures are ignored, so the user gets no message when the call fails.
     */
    @Override
    public void onFailure(Call<Integer> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        // The toast shows only when isSuccessful() holds and the status is exactly 202, not for other success
        // codes.
        if (response.isSuccessful() && response.body() == 202) {
            Toasty.warning(adapter.context, "This movie has been removed from your list", Toast.LENGTH_SHORT).show();
        }
    }
}
