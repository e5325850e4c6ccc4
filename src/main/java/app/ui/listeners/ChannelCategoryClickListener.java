/*
 * When tapped, starts CategoryActivity from the given ChannelActivity for one fixed category,
 * passing that category in the intent.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.norreno.co.ui.activities.CategoryActivity;
import com.norreno.co.ui.activities.ChannelActivity;

import app.model.Category;

/**
 * Opens the channels of one of the shown channel's categories.
 */
public class ChannelCategoryClickListener implements View.OnClickListener {

    public final ChannelActivity activity;
    public final Category category;

    public ChannelCategoryClickListener(ChannelActivity activity, Category category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CategoryActivity.class);
        // The category object goes under the "category" key, and the receiving activity reads it
        // with that same key.
        intent.putExtra("category", category);
        activity.startActivity(intent);
    }
}
