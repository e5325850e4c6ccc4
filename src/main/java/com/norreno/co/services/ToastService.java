package com.norreno.co.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import app.api.ApiClient;
import app.api.ApiService;
import app.service.callback.ToastProgressCallback;
import app.service.callback.ToastResultCallback;

/**
 * Shows the "message" extra as a toast on the UI thread, for work that ends on another thread.
 * With an "id" extra it also counts that finished download ("kind" poster or episode) on the server.
 */
public class ToastService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Toast.makeText(this, intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
            if (intent.hasExtra("id")) {
                ApiService api = ApiClient.getClient().create(ApiService.class);
                int id = intent.getIntExtra("id", 0);
                if ("episode".equals(intent.getStringExtra("kind"))) {
                    api.addEpisodeDownload(id).enqueue(new ToastResultCallback(this));
                } else {
                    api.addPosterDownload(id).enqueue(new ToastProgressCallback(this));
                }
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
