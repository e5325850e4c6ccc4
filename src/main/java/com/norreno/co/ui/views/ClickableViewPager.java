/*
 * Lets a pager report single taps as clicks. The constructor builds a GestureDetector whose
 * onSingleTapUp calls performClick, and it installs a GestureTouchListener that holds this pager
 * and that detector.
 */
package com.norreno.co.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.gesture.GestureTouchListener;

/** A ViewPager whose single taps reach its click listener; swipes still page. */
public class ClickableViewPager extends ViewPager {

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returns whether a click listener handled the tap.
                return performClick();
            }
        });
        setOnTouchListener(new GestureTouchListener(this, detector));
    }
}
