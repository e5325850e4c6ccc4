package app.api;

import android.content.Context;
import android.util.Log;

import com.norreno.co.R;

import app.core.AppContextHolder;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance of the app. Its base URL is the string resource api_base_url.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppContextHolder.getContext().getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getInstance() {
        return getClient();
    }

    /** Logs a reply the server refused. */
    public static void checkResponse(Context context, Response<?> response) {
        if (!response.isSuccessful()) {
            Log.w("ApiClient", "server replied " + response.code() + " to " + response.raw().request().url());
        }
    }
}
