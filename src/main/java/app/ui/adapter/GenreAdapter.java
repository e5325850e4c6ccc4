/*
 * Shows a list of Genre objects as item_genre rows, binding only each genre's title into a
 * TextView that GenreViewHolder finds once per row. The constructor keeps the list and the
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

import app.model.Genre;

import java.util.List;

public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreViewHolder> {

    public List<Genre> genres;
    public Activity activity;

    public class GenreViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public GenreViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_view_item_genre_title);
        }
    }

    public GenreAdapter(List<Genre> genres, Activity activity) {
        this.genres = genres;
        this.activity = activity;
    }

    @NonNull
    @Override
    public GenreAdapter.GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // No parent is passed, so the root's layout_width and layout_height in item_genre are not
        // applied to the row.
        View view = layoutInflater.inflate(R.layout.item_genre, null);
        return new GenreAdapter.GenreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, int position) {
        holder.titleView.setText(genres.get(position).title);
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }
}
