/*
 * Retrofit callback that fills the plans screen from a list of products. A failure or an
 * unsuccessful reply hides both the plans and loading layouts. A successful reply copies the
 * products into the activity's planList and shows the plans layout. It then attaches the
 * activity's layout manager and adapter to the recycler and notifies the adapter.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.PlansActivity;

import app.model.Product;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlansLoadCallback implements Callback<List<Product>> {
    public final PlansActivity activity;

    public PlansLoadCallback(PlansActivity activity) { this.activity = activity; }

        @Override
        public void onFailure(Call<List<Product>> call, Throwable t) {
            // Hiding the loading layout as well leaves neither section visible after a failure.
            activity.plansLayout.setVisibility(View.GONE);
            activity.loadingLayout.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {

            if (response.isSuccessful()) {
                for (int i = 0; i < response.body().size(); i++) {
                    activity.planList.add(response.body().get(i));
                }

                activity.plansLayout.setVisibility(View.VISIBLE);
                activity.loadingLayout.setVisibility(View.GONE);
                // After this clear-and-refill, planList holds exactly the reply's products in
                // order, whatever it held before; a 3-item reply leaves 3 entries.
                if (response.isSuccessful()) {
                    activity.planList.clear();

                    for (int i = 0; i < response.body().size(); i++) {
                        activity.planList.add(response.body().get(i));
                    }
                }

                // The layout manager and adapter are attached on each successful reply, then
                // notifyDataSetChanged redraws from the filled list.
                activity.plansRecyclerView.setHasFixedSize(true);
                activity.plansRecyclerView.setLayoutManager(activity.plansLayoutManager);
                activity.plansRecyclerView.setAdapter(activity.plansAdapter);
                activity.plansAdapter.notifyDataSetChanged();
            } else {
                activity.plansLayout.setVisibility(View.GONE);
                activity.loadingLayout.setVisibility(View.GONE);
            }
        }
    }
