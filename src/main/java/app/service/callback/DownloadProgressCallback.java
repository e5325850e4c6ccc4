/*
 * Retrofit callback for calls that yield an Integer. The constructor ignores its DownloadService,
 * and onResponse and onFailure both return without using the result.
 */
package app.service.callback;

import com.norreno.co.services.DownloadService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadProgressCallback implements Callback<Integer> {

    public DownloadProgressCallback(DownloadService downloadService) {

    }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {

    }
}
