package app.player;

import android.util.Log;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Told when the cast device's media status changes: the remote load went through, so the local
 * player no longer hands off on its next ready state.
 */
public class RemoteMediaCallback extends RemoteMediaClient.Callback {
    public final PlayerFragment playerFragment;
    public final RemoteMediaClient remoteClient;

    public RemoteMediaCallback(PlayerFragment playerFragment, RemoteMediaClient remoteClient) {
        this.playerFragment = playerFragment;
        this.remoteClient = remoteClient;
    }

    @Override
    public void onStatusUpdated() {
        playerFragment.castLoaded = true;
        Log.d("PlayerActivity", "onStatusUpdated");
        remoteClient.f();
    }
}
