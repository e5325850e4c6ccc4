/*
 * Set as a ViewGroup hierarchy listener, it makes each ImageView added as a direct child stretch
 * to fill its bounds with FIT_XY and adjustViewBounds on; other children and removals are left
 * alone.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageFitListener implements ViewGroup.OnHierarchyChangeListener {

    public ImageFitListener(HomeAdapter adapter) {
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
