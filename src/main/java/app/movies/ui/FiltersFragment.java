/*
 * Builds a grid whose first item is a header, followed by the channels fetched page by page for
 * the chosen category and country, with ad items inserted among them. onCreateView wires the
 * views, the span lookup and the listeners, and each listener class is given the fragment itself.
 * setUserVisibleHint starts the first load once. loadChannels appends each reply to the channels
 * list that the adapter renders, advances page only on a non-empty reply, and switches between the
 * loading, load-more, error, empty and list views.
 */
package app.movies.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norreno.co.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Category;
import app.model.Channel;
import app.model.Country;
import app.ui.adapter.ChannelAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The channels page of the home screen: channels by category and country, paged, with native ad
 * items (Channel.viewType 4/5) every adInterval channels when ads are on.
 */
public class FiltersFragment extends Fragment {
    /**
     * The adapter renders this same list; index 0 holds the header, then channels and ad items in
     * the order they arrive.
     */
    public List<Channel> channels = new ArrayList<>();
    public ChannelAdapter adapter;
    /**
     * page is the next page to request, starting at 0; channelsSinceAd counts channels appended
     * since the last ad and carries over from one page to the next.
     */
    public int page = 0, channelsSinceAd = 0;
    public boolean canLoadMore = true, loaded = false;
    /**
     * categoryId and countryId go straight into the channels query, where 0 asks for all.
     */
    public int genreId = 0, categoryId = 0, countryId = 0;
    public List<Category> categories = new ArrayList<>();
    public List<Country> countries = new ArrayList<>();
    public boolean categorySelectionSkipped = true, countrySelectionSkipped = true;
    public AppCompatSpinner categoriesSpinner, countriesSpinner;
    public View categoriesEmptyView, countriesEmptyView;
    /**
     * These defaults hold until onCreateView reads the settings; adPhase picks the network of the
     * next ad when the type is BOTH.
     */
    public int adInterval = 2, adPhase = 0;
    public boolean adsEnabled = false;
    public AdConfig config;
    public GridLayoutManager layoutManager;
    public int firstVisibleItem, totalItemCount, visibleItemCount;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public RelativeLayout loadMoreLayout;
    public LinearLayout loadingLayout, errorLayout;
    public ImageView emptyImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_fragment_channels, container, false);
        Channel header = new Channel();
        header.viewType = 2;
        // The header is added only while the list is empty, so a view recreated over the kept list
        // gets no second header.
        if (channels.isEmpty()) channels.add(header);
        config = new AdConfig(getActivity());
        // Columns per row, 4 on tablets and 2 otherwise; the count also scales the ad interval and
        // picks the span lookup.
        int columns = getResources().getBoolean(R.bool.isTablet) ? 4 : 2;
        // Ads are turned on only when the native ad type is not FALSE and the user has no active
        // subscription.
        if (!config.getString("ADMIN_NATIVE_TYPE").equals("FALSE") && !config.isSubscribed()) {
            adsEnabled = true;
            // Channels between ads is rows times columns: for example, ADMIN_NATIVE_LINES 3 on a
            // phone gives 3 × 2 = 6.
            adInterval = Integer.parseInt(config.getString("ADMIN_NATIVE_LINES")) * columns;
        }
        swipeRefresh = rootView.findViewById(R.id.home_swipe_refresh_layout_channels);
        recyclerView = rootView.findViewById(R.id.home_recycler_view_channels);
        loadMoreLayout = rootView.findViewById(R.id.home_relative_layout_load_more_channels);
        loadingLayout = rootView.findViewById(R.id.home_linear_layout_load_channels);
        errorLayout = rootView.findViewById(R.id.home_linear_layout_error_channels);
        emptyImage = rootView.findViewById(R.id.image_view_empty_list);
        categoriesSpinner = rootView.findViewById(R.id.home_spinner_categories);
        countriesSpinner = rootView.findViewById(R.id.home_spinner_countries);
        categoriesEmptyView = rootView.findViewById(R.id.home_relative_layout_categories);
        countriesEmptyView = rootView.findViewById(R.id.home_relative_layout_countries);
        Button tryAgainButton = rootView.findViewById(R.id.button_try_again);

        adapter = new ChannelAdapter(channels, getActivity());
        layoutManager = new GridLayoutManager(getActivity(), columns);
        if (adsEnabled)
            layoutManager.setSpanSizeLookup(columns == 4 ? new AdFourSpanLookup(this) : new AdTwoSpanLookup(this));
        else
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header spans the whole row; every other item takes one cell.
                    return position == 0 ? columns : 1;
                }
            });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        categoriesSpinner.setOnItemSelectedListener(new CategorySelectionListener(this));
        countriesSpinner.setOnItemSelectedListener(new CountrySelectionListener(this));
        swipeRefresh.setOnRefreshListener(new ResetRefreshListener(this));
        tryAgainButton.setOnClickListener(new ResetClickListener(this));
        recyclerView.addOnScrollListener(new ShowScrollListener(this));
        return rootView;
    }

    /** Loads the two filters and the first page the first time the page is shown. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loaded keeps the categories, countries and first-page requests to the first visible
        // showing; the three requests are enqueued together and run in parallel.
        if (isVisibleToUser && !loaded) {
            loaded = true;
            ApiService service = ApiClient.getClient().create(ApiService.class);
            service.getCategories().enqueue(new CategorySpinnerCallback(this));
            service.getCountries().enqueue(new CountrySpinnerCallback(this));
            loadChannels();
        }
    }

    /**
     * Page 0 shows the full-screen loader and later pages only the bottom load-more bar; the
     * pull-to-refresh spinner is stopped because these loaders take its place.
     */
    public void loadChannels() {
        (page == 0 ? loadingLayout : loadMoreLayout).setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
        ApiService service = ApiClient.getClient().create(ApiService.class);
        service.getChannelsByFilters(categoryId, countryId, page).enqueue(new Callback<List<Channel>>() {
            @Override
            public void onResponse(Call<List<Channel>> call, Response<List<Channel>> response) {
                // A non-2xx reply shows the error view and appends nothing.
                if (!response.isSuccessful()) {
                    showError();
                    return;
                }
                for (Channel channel : response.body()) {
                    channels.add(channel);
                    // The counter runs across pages: with an interval of 4, a first page of 10
                    // channels gets ads after the 4th and 8th, leaving the count at 2, so the 2nd
                    // channel of the next page triggers the next ad.
                    if (adsEnabled && ++channelsSinceAd == adInterval) {
                        channelsSinceAd = 0;
                        addAd(config.getString("ADMIN_NATIVE_TYPE"));
                    }
                }
                // An empty page leaves page unchanged, so the next load asks for the same page
                // again.
                if (!response.body().isEmpty()) {
                    page++;
                    canLoadMore = true;
                }
                errorLayout.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                // A size of 1 means only the header is present, so the empty image takes the
                // list's place.
                boolean empty = channels.size() == 1;
                recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                emptyImage.setVisibility(empty ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                loadMoreLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Channel>> call, Throwable t) {
                // A network or parsing failure shows the same error view as a refused reply.
                showError();
            }
        });
    }

    /** An ad item: 4 for FACEBOOK, 5 for ADMOB, BOTH alternates starting with 4. */
    public void addAd(String type) {
        Channel ad = new Channel();
        // Any other type adds nothing and leaves adPhase unchanged. For BOTH, phase 0 gives 4 and
        // sets the phase to 1; the next ad then gives 5 and resets it to 0.
        if (type.equals("FACEBOOK") || (type.equals("BOTH") && adPhase == 0))
            ad.viewType = 4;
        else if (type.equals("ADMOB") || type.equals("BOTH"))
            ad.viewType = 5;
        else
            return;
        adPhase = ad.viewType == 4 ? 1 : 0;
        channels.add(ad);
    }

    /**
     * The channels already loaded are kept and swipeRefresh stays visible; a later successful load
     * hides the error view again.
     */
    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyImage.setVisibility(View.GONE);
        loadMoreLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }
}
