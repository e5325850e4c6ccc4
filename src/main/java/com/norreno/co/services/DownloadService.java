package com.norreno.co.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Placeholder until its service is written.
public class DownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
