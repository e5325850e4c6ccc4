package app.player;

import android.util.Log;

import h.f.b.d.d.s.r.h_2;

/**
 * Told when the cast device's media status changes: the remote load went through, so the local
 * player no longer hands off on its next ready state.
 */
public class RemoteMediaCallback extends h_2.a {
    public final PlayerFragment playerFragment;
    public final h_2 remoteClient;

    public RemoteMediaCallback(PlayerFragment playerFragment, h_2 remoteClient) {
        this.playerFragment = playerFragment;
        this.remoteClient = remoteClient;
    }

    @Override
    public void a() {
        playerFragment.castLoaded = true;
        Log.d("PlayerActivity", "onStatusUpdated");
        remoteClient.f();
    }
}
