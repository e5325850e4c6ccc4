/*
 * Retrofit callback for Integer calls. The constructor ignores its ToastService, and onResponse
 * and onFailure both return without using the outcome.
 */
package app.service.callback;

import com.norreno.co.services.ToastService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToastResultCallback implements Callback<Integer> {


    public ToastResultCallback(ToastService toastService) {

    }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {


    }

}
