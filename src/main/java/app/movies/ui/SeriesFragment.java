/*
 * Shows a paged grid of series with genre and sort filters, plus native ad items among the results
 * when AdConfig enables them. onCreateView builds the views, picks a three- or six-column
 * GridLayoutManager with its span lookup, and wires listeners that all act on this fragment's
 * public fields. The first time the page becomes visible, setUserVisibleHint requests genres and
 * calls loadItems. loadItems fetches one page for the current genreId, sortKey and page, appends
 * the results and ad slots to items, and advances page.
 */
package app.movies.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norreno.co.R;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.core.AppContextHolder;
import app.model.Genre;
import app.model.Movie;
import app.ui.adapter.FeedAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesFragment extends Fragment {

    /**
     * page is the next page index to request and advances by one after each non-empty reply.
     * itemsSinceAd counts the results added since the last ad slot. Both are Integer objects, so
     * loadItems compares itemsSinceAd with adInterval by equals and not by ==.
     */
    public Integer page = 0, itemsSinceAd = 0;
    public GridLayoutManager layoutManager;
    public int firstVisibleItem, visibleItemCount, totalItemCount;
    public boolean loaded = false;
    public View rootView;
    /**
     * Number of results between ad slots. It defaults to 2, and onCreateView replaces it with
     * ADMIN_NATIVE_LINES times the column count, so ads fall after a whole number of result rows.
     */
    public Integer adInterval=2;
    public Boolean adsEnabled=false;
    /**
     * Alternates between 0 and 1 to choose a viewType 4 or a viewType 5 ad when ADMIN_NATIVE_TYPE
     * is "BOTH". It is never reset, so the alternation carries across pages and reloads.
     */
    public int adToggle=0;
    public Button retryButton;
    public ImageView emptyImage, filterCloseImage;
    public RelativeLayout loadMoreLayout,genreLayout,filterButton;
    public AppCompatSpinner sortSpinner, genreSpinner;
    public CardView filterCard;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout loadingLayout,errorLayout;
    public RecyclerView recyclerView;
    public FeedAdapter adapter;
    public AdConfig config;
    public List<Genre> genres = new ArrayList<>();
    public List<Movie> items = new ArrayList<>();
    /**
     * loadItems sets this true only after a page that had results; an empty page or an error
     * leaves it as it was.
     */
    public boolean canLoadMore = true;
    public int genreId = 0;
    public String sortKey="created";
    public boolean ignoreGenreEvent = true;
    public boolean ignoreSortEvent = true;

    public SeriesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_series, container, false);
        // Item 0 is a header with viewType 2; HeaderThreeSpanLookup gives position 0 the full
        // row.
        Movie header = new Movie();
        header.viewType = 2;
        // items is a fragment field that outlives the view, so when onCreateView runs again on the
        // same instance the existing list, header included, is reused and no second header is
        // added.
        if (items.isEmpty()) items.add(header);
        //Ads
        config=new AdConfig(AppContextHolder.getContext());
        // Any ADMIN_NATIVE_TYPE other than "FALSE" turns ads on. Integer.parseInt throws
        // NumberFormatException if ADMIN_NATIVE_LINES is not a whole number.
        if (!config.getString("ADMIN_NATIVE_TYPE").equals("FALSE")){
            adsEnabled=true;
            int adCount=Integer.parseInt(config.getString("ADMIN_NATIVE_LINES"));
            // Example: ADMIN_NATIVE_LINES of 2 gives 12 on a tablet (2 rows of 6) and 6 on a phone
            // (2 rows of 3).
            adInterval=getResources().getBoolean(R.bool.isTablet)?adCount*6:adCount*3;
        }
        // This check comes after the ad setup, so a subscription turns ads off even when a native
        // type is configured. adInterval keeps its value, but loadItems reads it only while
        // adsEnabled is true.
        if (config.getString("SUBSCRIBED").equals("TRUE") || config.getString("NEW_SUBSCRIBE_ENABLED").equals("TRUE")){
            adsEnabled=false;
        }
        retryButton=rootView.findViewById(R.id.button_try_again);
        emptyImage=rootView.findViewById(R.id.image_view_empty_list);
        loadMoreLayout=rootView.findViewById(R.id.relative_layout_load_more_series_fragment);
        swipeRefresh=rootView.findViewById(R.id.swipe_refresh_layout_series_fragment);
        loadingLayout=rootView.findViewById(R.id.linear_layout_load_series_fragment);
        errorLayout=rootView.findViewById(R.id.linear_layout_page_error_series_fragment);
        recyclerView= rootView.findViewById(R.id.recycler_view_series_fragment);
        filterButton=rootView.findViewById(R.id.relative_layout_series_fragement_filtres_button);
        filterCard=rootView.findViewById(R.id.card_view_series_fragement_filtres_layout);
        filterCloseImage=rootView.findViewById(R.id.image_view_series_fragement_close_filtres);
        sortSpinner=rootView.findViewById(R.id.spinner_fragement_series_orders_list);
        genreSpinner=rootView.findViewById(R.id.spinner_fragement_series_genre_list);
        genreLayout=rootView.findViewById(R.id.relative_layout_frament_series_genres);
        adapter = new FeedAdapter(items,getActivity());
        // The tablet resource picks 6 columns and phones get 3. The ads flag only changes which
        // span lookup the grid gets.
        if (adsEnabled){
            Log.v("MYADS","ENABLED");
            if (getResources().getBoolean(R.bool.isTablet)){
                Log.v("MYADS","tabletSize");
                layoutManager=new GridLayoutManager(getActivity().getApplicationContext(),6,GridLayoutManager.VERTICAL,false);
                layoutManager.setSpanSizeLookup(new SeriesAdSixSpanLookup(this));
            }else {
                layoutManager=new GridLayoutManager(getActivity().getApplicationContext(),3,GridLayoutManager.VERTICAL,false);
                layoutManager.setSpanSizeLookup(new SeriesAdThreeSpanLookup(this));
            }
        }else {
            if (getResources().getBoolean(R.bool.isTablet)){
                layoutManager=new GridLayoutManager(getActivity().getApplicationContext(),6,GridLayoutManager.VERTICAL,false);
                layoutManager.setSpanSizeLookup(new SeriesSixSpanLookup(this));
            }else {
                layoutManager=new GridLayoutManager(getActivity().getApplicationContext(),3,GridLayoutManager.VERTICAL,false);
                layoutManager.setSpanSizeLookup(new HeaderThreeSpanLookup(this));
            }
        }


        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        String[] orders = getResources().getStringArray(R.array.orders_list);
        ArrayAdapter<String> ordersAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_layout, R.id.textView, orders);
        ordersAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sortSpinner.setAdapter(ordersAdapter);
        // The filter button and the filter card swap visibility, so only one of them shows at a
        // time. INVISIBLE keeps the hidden one's space in the layout.
        filterButton.setOnClickListener(v -> {
            filterCard.setVisibility(View.VISIBLE);
            filterButton.setVisibility(View.INVISIBLE);
        });
        filterCloseImage.setOnClickListener(v -> {
            filterCard.setVisibility(View.INVISIBLE);
            filterButton.setVisibility(View.VISIBLE);
        });
        genreSpinner.setOnItemSelectedListener(new SeriesGenreSelectedListener(this));
        sortSpinner.setOnItemSelectedListener(new SeriesSortSelectedListener(this));
        swipeRefresh.setOnRefreshListener(new SeriesRefreshListener(this));
        retryButton.setOnClickListener(new SeriesRetryClickListener(this));
        recyclerView.addOnScrollListener(new SeriesScrollListener(this));
        return rootView;
    }

    /**
     * Loads genres and the first page only the first time setUserVisibleHint gets true. loaded is set first, so
     * later calls do nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !loaded){
            loaded = true;
            page=0;
            canLoadMore=true;
            // Genres and the first page are requested at the same time. SeriesGenreCallback fills
            // the genre spinner on its own, whatever loadItems does.
            ApiService apiService=ApiClient.getClient().create(ApiService.class);
            apiService.getGenres().enqueue(new SeriesGenreCallback(this));
            loadItems();
        }
    }


    /**
     * Requests one page for the current genreId, sortKey and page, and appends the results to
     * items. It never removes entries, so callers that start over must reset page and trim items
     * first. Retrofit delivers the reply on the main thread, where the views are changed.
     */
    public final void loadItems() {
        // Page 0 shows the full-page loading view and later pages show the load-more view. The
        // response or failure handler hides both.
        if (page==0){
            loadingLayout.setVisibility(View.VISIBLE);
        }else {
            loadMoreLayout.setVisibility(View.VISIBLE);
        }
        // The swipe indicator is stopped as soon as the request is sent; from here progress shows
        // only through loadingLayout or loadMoreLayout.
        swipeRefresh.setRefreshing(false);
        ApiService apiService=ApiClient.getClient().create(ApiService.class);
        apiService.getFilteredSeries(genreId,sortKey,page).enqueue(new Callback<List<Movie>>() {
            @Override
            public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
                if (response.isSuccessful()) {
                    // An empty body leaves page and canLoadMore unchanged, so paging does not
                    // advance past the last non-empty page.
                    if (response.body().size()>0){
                        for (int i = 0; i < response.body().size(); i++) {
                            items.add(response.body().get(i));

                            // Example with adInterval 6 and type "ADMOB": the 6th result is
                            // followed by a viewType 5 item and itemsSinceAd returns to 0. The
                            // count carries between pages, so after a page of 4 results, the next
                            // page puts the ad after its 2nd result.
                            if (adsEnabled) {
                                itemsSinceAd++;
                                if (itemsSinceAd.equals(adInterval)) {
                                    itemsSinceAd = 0;

                                    // An ad slot adds a viewType 4 item for "FACEBOOK" and a
                                    // viewType 5 item for "ADMOB". Any other type adds nothing,
                                    // though the counter is still reset.
                                    if (config.getString("ADMIN_NATIVE_TYPE").equals("FACEBOOK")){
                                        Movie item = new Movie();
                                        item.viewType=4;
                                        items.add(item);
                                    }
                                    if (config.getString("ADMIN_NATIVE_TYPE").equals("ADMOB")){
                                        Movie item = new Movie();
                                        item.viewType=5;
                                        items.add(item);
                                    }

                                    //AdMob+FB
                                    if (config.getString("ADMIN_NATIVE_TYPE").equals("BOTH")){
                                        // With "BOTH", slots alternate viewType 4, 5, 4, and so
                                        // on, starting from adToggle's current value. Only the
                                        // values 0 and 1 are handled.
                                        if (adToggle==0){
                                            Movie item = new Movie();
                                            item.viewType=4;
                                            items.add(item);
                                            adToggle=1;
                                        }else if (adToggle==1){
                                            Movie item = new Movie();
                                            item.viewType=5;
                                            items.add(item);
                                            adToggle=0;
                                        }
                                    }

                                }
                            }
                        }
                        // Showing the list and hiding the error and empty views here undoes an
                        // earlier error or empty state once results arrive.
                        errorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyImage.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        // page advances only after results arrive, so an empty reply or an error
                        // asks for the same page index on the next call.
                        page = page + 1;
                        canLoadMore = true;
                    }else {
                        // An empty first page shows the empty image in place of the list. On later
                        // pages an empty reply leaves the list as it is.
                        if (page==0){
                            errorLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            emptyImage.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // When response.isSuccessful() is false, the error layout replaces the list.
                    errorLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);
                }
                // These three lines run after every response, successful or not, to clear
                // whichever progress view loadItems turned on.
                loadMoreLayout.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Movie>> call, Throwable t) {
                // A failed call shows the error view on any page, hiding results already loaded,
                // and leaves page and canLoadMore unchanged.
                errorLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.GONE);
                loadMoreLayout.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

}
