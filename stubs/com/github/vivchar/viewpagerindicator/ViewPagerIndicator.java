// Stand-in for ViewPagerIndicator (com.github.vivchar:ViewPagerIndicator, JitPack only): a row of
// dots that follows a ViewPager's page count and selected page.
package com.github.vivchar.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Styling is fixed here, with a white selected dot, gray others and a 4 dp radius. The XML
 * attributes go only to View.
 */
public class ViewPagerIndicator extends View {

    public int count;
    public int selected;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PagerAdapter adapter;

    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    public final DataSetObserver countObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            count = adapter.getCount();
            invalidate();
        }
    };

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        if (adapter != null) adapter.unregisterDataSetObserver(countObserver);
        adapter = pager.getAdapter();
        if (adapter != null) adapter.registerDataSetObserver(countObserver);
        count = adapter == null ? 0 : adapter.getCount();
        selected = pager.getCurrentItem();
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 4 * getResources().getDisplayMetrics().density, gap = radius * 4;
        // Example at density 1, with three dots and width 100: gap is 16 and x is 34, so the dot
        // centers are 34, 50 and 66.
        float x = (getWidth() - gap * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + i * gap, getHeight() / 2F, radius, paint);
        }
    }
}
