/*
 * Feeds each touch on a view into a GestureDetector for gesture recognition, and keeps the pager
 * it is given.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.norreno.co.ui.views.ClickableViewPager;

public class GestureTouchListener implements View.OnTouchListener {

    public final  GestureDetector mGestureDetector;
    public final  ClickableViewPager sliderContainer;

    public GestureTouchListener(ClickableViewPager viewPager, GestureDetector gestureDetector){
        super();
        this.sliderContainer = viewPager;
        this.mGestureDetector = gestureDetector;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.mGestureDetector.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
