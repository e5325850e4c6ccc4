/*
 * Binds a video player layout to a PlayerFragment's buffering state. The constructor maps four
 * view slots, finds the player view by id and schedules a first pass. setPlayerState and field
 * changes on the observed fragment set bits 0x1 and 0x2 in mDirtyFlags, and 0x4 asks for
 * everything. If any of 0x7 was set, executeBindings clears the bits, shows the progress bar only
 * while buffering and sets the fragment's controls layout from the same flag.
 */
package app.ui.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.norreno.co.R;

import app.player.PlayerFragment;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The player view has an id entry for slot 3, so mapBindings finds it by id, and the
        // constructor casts that index to SimpleExoPlayerView.
        sViewsWithIds.put(R.id.video_view, 3);
    }
    // views
    public final RelativeLayout root;

    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4));
    }

    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[1]
                , (RelativeLayout) bindings[2]
                , (SimpleExoPlayerView) bindings[3]
                );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // schedule the first binding pass
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask that executeBindings tests, so the first pass sets the
            // progress bar.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The field is read once so the whole pass works on one instance.
        PlayerFragment playerState = mPlayerState;
        long playerStateFlags = dirtyFlags & 0x7L;
        // 0 is View.VISIBLE, so the bar stays visible unless the branch below finds the state not
        // buffering. A null state counts as not buffering and hides the bar.
        int progressBarVisibility = 0;

        if (playerStateFlags != 0) {
            boolean playerStateBuffering;
            if (playerState != null) {
                Log.i("TEST", "ExoPlayer Changed ");
                // the fragment's layout is hidden while buffering
                playerState.controlsLayout.setVisibility(playerState.buffering ? View.GONE : View.VISIBLE);
                playerStateBuffering = playerState.buffering;
            } else {
                playerStateBuffering = false;
            }
            if (playerStateFlags != 0) {
                dirtyFlags |= playerStateBuffering ? 0x10L : 0x8L;
            }
            if (!playerStateBuffering) {
                progressBarVisibility = View.GONE;
            }
        }
        // Uses the same 0x7 mask as the branch above, so the bar is set only when its visibility
        // was worked out.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the pending bits with 0x4 loses nothing, because 0x4 alone drives the
                // whole pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the playerState variable, the id setPlayerState notifies.
        if (5 == variableId) {
            setPlayerState((PlayerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
        case 0 :
            result = onChangePlayerState((PlayerFragment) observable, fieldId);
            break;
        }
        return result;
    }
    private boolean onChangePlayerState(PlayerFragment playerState, int fieldId) {
        // Field ids 0 and 3 mark the state dirty and return true so a rebind follows; other ids
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setPlayerState(PlayerFragment playerState) {
        // observe the new player state in slot 0, dropping the old observer if it changed
        updateRegistration(0, playerState);
        // The new state is stored after registration, and bit 0x1 then makes the next pass re-read
        // its buffering flag.
        this.mPlayerState = playerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5, the id that setVariable maps here, and then asks for a
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // Collects the layout's views into an array indexed by binding slot
    private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root, int numBindings){
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, sViewsWithIds);
        return bindings;
    }
}
