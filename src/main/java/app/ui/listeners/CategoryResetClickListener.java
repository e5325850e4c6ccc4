/*
 * Runs the same reset as the swipe refresh, but on a click: it zeroes currentPage and pageIndex,
 * re-enables canLoadMore, empties items, notifies the adapter and reloads from the first page.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.CategoryActivity;

public class CategoryResetClickListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategoryResetClickListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPage = activity.pageIndex = 0;
        activity.canLoadMore = true;
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadItems();
    }
}
