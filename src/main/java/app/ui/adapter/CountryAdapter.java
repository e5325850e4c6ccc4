/*
 * Shows a list of Country objects as item_country rows, binding only each country's title into a
 * TextView that CountryViewHolder finds once per row. The constructor keeps the list and the
 * Activity in public fields, and getItemCount() reads the list size on every call.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;

import app.model.Country;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    public List<Country> countries;
    public Activity activity;

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public CountryViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_view_item_country_title);
        }
    }

    public CountryAdapter(List<Country> countries, Activity activity) {
        this.countries = countries;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CountryAdapter.CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // No parent is passed, so the root's layout_width and layout_height in item_country are
        // not applied to the row.
        View view = layoutInflater.inflate(R.layout.item_country, null);
        return new CountryAdapter.CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        holder.titleView.setText(countries.get(position).title);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
