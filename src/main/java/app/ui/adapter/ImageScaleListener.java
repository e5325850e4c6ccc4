/*
 * Watches a view group and makes each ImageView added to it stretch with FIT_XY and adjusted view
 * bounds. Other children and child removals are ignored, and the adapter argument is unused.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageScaleListener implements ViewGroup.OnHierarchyChangeListener {

    public ImageScaleListener(FeedAdapter adapter) {
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
            ((ImageView) child).setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
