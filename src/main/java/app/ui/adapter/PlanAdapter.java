/*
 * Lists plan products in a RecyclerView, one row per plan with its title, price and description.
 * The public selected field holds the index of the highlighted row. A tap stores the tapped row's
 * position there and redraws every row, so the old highlight clears and the new one appears.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;

import app.model.Product;

import java.util.List;

/** The plans of PlansActivity; a tap selects the plan the payment buttons pay for. */
public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanHolder> {

    public final List<Product> planList;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public int selected = 0;

    public PlanAdapter(List<Product> planList) {
        this.planList = planList;
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.plans_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanHolder holder, int position) {
        Product plan = planList.get(position);
        holder.title.setText(plan.title);
        holder.price.setText(plan.price);
        holder.description.setText(plan.description);
        // Every row not at selected is set transparent on purpose, because a recycled holder may
        // still carry the highlight from a row it showed earlier.
        holder.itemView.setBackgroundColor(position == selected
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.plans_selected) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // correct after rows move.
            selected = holder.getAdapterPosition();
            // Redraws all rows because both the old selected row and the new one change colour.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return planList.size();
    }

    public static class PlanHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;
        public final TextView description;

        public PlanHolder(View view) {
            super(view);
            title = view.findViewById(R.id.plans_item_title);
            price = view.findViewById(R.id.plans_item_price);
            description = view.findViewById(R.id.plans_item_description);
        }
    }
}
