/*
 * Binds a media item layout: the constructor maps the root's views into three slots and schedules
 * a first pass. Pending work is kept as bits in mDirtyFlags, changed under synchronized(this).
 * Field changes of the PlayerFragment observed in local slot 0 set bits 0x1, 0x2 and 0x4, while
 * 0x8 asks for everything. executeBindings takes and clears the bits, then clears click listeners,
 * sets artwork visibility and resets the image, each only when its bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norreno.co.R;

import app.player.PlayerFragment;

public class MediaItemBindingImpl extends MediaItemBinding  {

    /**
     * Maps the subtitle view's id to slot 2, so mapBindings puts that view at index 2, which the
     * constructor casts to TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.media_subtitle, 2);
    }
    // views
    public final FrameLayout container;

    public MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3));
    }

    private MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which is the only one
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.artwork.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // schedule the first binding pass
        synchronized(this) {
            // 0x8 lies inside every mask that executeBindings tests (0xf, 0xb, 0x9, 0xd), so the
            // first pass runs each step.
            mDirtyFlags = 8L;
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
        int artworkVisibility;

        // Example: flags 0x8 pass the 0xb test, so the artwork goes GONE. With flags 0x4 alone the
        // 0xb test fails, so visibility is left as is and only the image reset under 0xd runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= 0x10L;
                }
                artworkVisibility = View.GONE;
            } else {
                artworkVisibility = View.VISIBLE;
            }
        } else {
            artworkVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.container.setOnClickListener(null);
            this.artwork.setOnClickListener(null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.artwork.setVisibility(artworkVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.artwork.setImageResource(0);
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
                // Pending bits are replaced, not merged, which loses nothing because 0x8 alone
                // triggers every step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This binding keeps no variable setter, so no variable is taken.
        return false;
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
        // Field ids 0, 2 and 4 set bits 0x1, 0x2 and 0x4 and return true so a rebind follows; any
        // other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    // Collects the layout's views into an array indexed by binding slot
    private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root, int numBindings){
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, sViewsWithIds);
        return bindings;
    }
}
