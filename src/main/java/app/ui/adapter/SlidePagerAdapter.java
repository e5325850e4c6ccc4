/*
 * Pages a ViewPager through slides whose layout is chosen per position by an integer type, with
 * types 1 to 5 mapping to five slide layouts. Each page is inflated on demand in instantiateItem,
 * added to the pager and returned as its own key. That is why isViewFromObject compares by
 * identity and destroyItem removes that same view. getItemPosition always answers POSITION_NONE,
 * so a data-set change makes the pager rebuild every page.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.norreno.co.R;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SlidePagerAdapter extends PagerAdapter {
    

    public List<Integer> slideTypes = new ArrayList<>();
    public Context context;

    @Override
    public int getItemPosition(Object object) {
        // Always report the item as gone so pages are rebuilt on refresh
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes the full pager width, so one slide shows at a time.
        return 1.0F;
    }

    public SlidePagerAdapter(final Context context, final List<Integer> slideTypes) {
        this.slideTypes = slideTypes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return slideTypes.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup pager, int position) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This is the fallback layout for a type that matches no case, so a type of 0 or 6 shows
        // slide 1.
        View view = inflater.inflate(R.layout.item_slide_1, pager, false);

        // Unboxing the stored Integer means a null entry throws here.
        switch ((slideTypes.get(position))) {
            case 1:
                view = inflater.inflate(R.layout.item_slide_1, pager, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_slide_2, pager, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_slide_3, pager, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.item_slide_4, pager, false);
                break;
            case 5:
                view = inflater.inflate(R.layout.item_slide_5, pager, false);
                break;
        }

        
        pager.addView(view);
        return view;
    }

    @Override
    public void destroyItem(final View pager, int position, Object view) {
        ((ViewPager) pager).removeView(((View) view));
    }

    @Override
    public void destroyItem(final ViewGroup container, int position, Object object) {
        container.removeView(((View) object));
    }

    @Override
    public Parcelable saveState() {
        // Returning null keeps no adapter state across save and restore.
        return null;
    }
}
