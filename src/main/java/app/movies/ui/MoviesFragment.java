/*
 * Shows a grid of movies for one genre and sort order, fetched page by page through ApiService and
 * appended to the movies list that the FeedAdapter displays. onCreateView builds the views, picks
 * three or six columns and a span lookup from the tablet flag and ad settings, and hands the
 * fragment to the listener classes. The first time the page becomes visible it fetches genres and
 * page 0; loadMovies then appends each page, slipping in ad entries every adInterval movies, and
 * advances page. loadMovies touches the views, so onCreateView must have run first.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norreno.co.R;

import app.core.AppContextHolder;

import app.config.AdConfig;
import app.api.ApiClient;
import app.api.ApiService;
import app.model.Genre;
import app.model.Movie;
import app.ui.adapter.FeedAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class MoviesFragment extends Fragment {
    public View rootView;
    public RecyclerView moviesRecyclerView;
    public FeedAdapter moviesAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RelativeLayout loadMoreLayout;
    public LinearLayout loadingLayout, errorLayout;
    public RelativeLayout filtersButton, genresLayout;
    public CardView filtersLayout;
    public ImageView closeFiltersButton, emptyImage;
    public AppCompatSpinner ordersSpinner, genresSpinner;
    public Button tryAgainButton;
    public GridLayoutManager layoutManager;
    public int totalItemCount, visibleItemCount, firstVisibleItem;
    /**
     * Zero-based page index sent with each request; it rises by one only after a successful
     * non-empty page, and 0 selects the full-screen loading view over the load-more footer.
     */
    public Integer page;
    public int genreId = 0;
    public List<Genre> genres = new ArrayList<>();
    public List<Movie> movies = new ArrayList<>();
    public String sortOrder = "created";
    /**
     * Makes setUserVisibleHint start the first load only once per fragment instance.
     */
    public boolean loaded = false;
    /**
     * Movies appended since the last ad entry, carried over from one page to the next.
     */
    public Integer adCounter;
    /**
     * Movies between ad entries; 2 until onCreateView derives it from the ad settings.
     */
    public Integer adInterval = 2;
    public Boolean adsEnabled = false;
    public AdConfig appSettings;

    /**
     * In BOTH mode, 0 means the next ad entry gets viewType 4 and 1 means viewType 5.
     */
    public int nativeAdPhase = 0;

    public MoviesFragment() {
        page = 0;
        adCounter = 0;
    }

    /**
     * canLoadMore is set true when a first load starts and after each non-empty page; the two skip
     * flags start true and are not changed in this class.
     */
    public boolean canLoadMore = true, skipGenreSelection = true, skipSortSelection = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_movies, container, false);
        // Header item at position 0; HeaderSpanSizeLookup gives this position a full row. A view
        // made again for the kept list keeps its one header.
        Movie headerItem = new Movie();
        headerItem.viewType = 2;
        if (movies.isEmpty()) movies.add(headerItem);

        this.appSettings = new AdConfig(AppContextHolder.getContext());
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // Any ADMIN_NATIVE_TYPE but "FALSE" turns ads on, and the interval is lines times columns:
        // ADMIN_NATIVE_LINES of 2 gives one ad every 6 movies on a phone and every 12 on a tablet.
        // Integer.parseInt throws NumberFormatException if that setting is not a whole number.
        if (!(appSettings.getValue("ADMIN_NATIVE_TYPE").equals("FALSE"))) {
            adsEnabled = true;
            int items = Integer.parseInt(appSettings.getValue("ADMIN_NATIVE_LINES"));
            if (isTablet)
                adInterval = items * 6;
            else
                adInterval = items * 3;
        }
        // Checked after the ad setup, so a subscription turns ads off whatever the ad type.
        if (appSettings.getValue("SUBSCRIBED").equals("TRUE") || appSettings.getValue("NEW_SUBSCRIBE_ENABLED").equals("TRUE"))
            adsEnabled = false;

        tryAgainButton = rootView.findViewById(R.id.button_try_again);
        emptyImage = rootView.findViewById(R.id.image_view_empty_list);
        loadMoreLayout = rootView.findViewById(R.id.relative_layout_load_more_movies_fragment);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout_movies_fragment);
        loadingLayout = rootView.findViewById(R.id.linear_layout_load_movies_fragment);
        errorLayout = rootView.findViewById(R.id.linear_layout_page_error_movies_fragment);
        moviesRecyclerView = rootView.findViewById(R.id.recycler_view_movies_fragment);
        filtersButton = rootView.findViewById(R.id.relative_layout_movies_fragement_filtres_button);
        filtersLayout = rootView.findViewById(R.id.card_view_movies_fragement_filtres_layout);
        closeFiltersButton = rootView.findViewById(R.id.image_view_movies_fragement_close_filtres);
        ordersSpinner = rootView.findViewById(R.id.spinner_fragement_movies_orders_list);
        genresSpinner = rootView.findViewById(R.id.spinner_fragement_movies_genre_list);
        genresLayout = rootView.findViewById(R.id.relative_layout_frament_movies_genres);

        // The adapter shares the movies list, so appending to it and calling notifyDataSetChanged
        // is enough to show new items.
        moviesAdapter = new FeedAdapter(movies, getActivity());

        // Six columns on a tablet and three on a phone, the same factors used for adInterval; the
        // lookup class depends on whether ad entries can appear.
        if (adsEnabled) {
            Log.v("MYADS", "ENABLED");
            if (isTablet) {
                layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 6, LinearLayoutManager.VERTICAL, false);
                layoutManager.setSpanSizeLookup(new SixSpanLookup(this));
                Log.v("MYADS", "tabletSize");
            } else {
                layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 3, LinearLayoutManager.VERTICAL, false);
                layoutManager.setSpanSizeLookup(new ThreeSpanLookup(this));
            }
        } else {
            if (isTablet) {
                layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 6, LinearLayoutManager.VERTICAL, false);
                layoutManager.setSpanSizeLookup(new HeaderSixSpanLookup(this));
            } else {
                layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 3, LinearLayoutManager.VERTICAL, false);
                layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
            }
        }
        moviesRecyclerView.setHasFixedSize(true);
        moviesRecyclerView.setAdapter(moviesAdapter);
        moviesRecyclerView.setLayoutManager(layoutManager);

        String[] orders = getResources().getStringArray(R.array.orders_list);
        ArrayAdapter<String> ordersAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_layout, R.id.textView, orders);
        ordersAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        ordersSpinner.setAdapter(ordersAdapter);

        // The filter card and its open button swap places; INVISIBLE keeps each view's space in
        // the layout.
        filtersButton.setOnClickListener(view -> {
            filtersLayout.setVisibility(View.VISIBLE);
            filtersButton.setVisibility(View.INVISIBLE);
        });

        closeFiltersButton.setOnClickListener(view -> {
            filtersLayout.setVisibility(View.INVISIBLE);
            filtersButton.setVisibility(View.VISIBLE);
        });

        genresSpinner.setOnItemSelectedListener(new GenreSelectedListener(this));
        ordersSpinner.setOnItemSelectedListener(new SortSelectedListener(this));
        swipeRefreshLayout.setOnRefreshListener(new MovieRefreshListener(this));
        tryAgainButton.setOnClickListener(new MovieRetryClickListener(this));
        moviesRecyclerView.addOnScrollListener(new MovieScrollListener(this));
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On the first visible call, paging restarts at page 0 and two requests go out: genres
        // through GenreListCallback and the first movie page.
        if (isVisibleToUser) {
            if (!loaded) {
                loaded = true;
                page = 0;
                canLoadMore = true;
                ApiService service = ApiClient.getInstance().create(ApiService.class);
                service.getGenres().enqueue(new GenreListCallback(this));
                loadMovies();
            }
        }
    }


    public final void loadMovies() {
        // Page 0 shows the full loading view; later pages show only the load-more footer.
        if (page == 0)
            loadingLayout.setVisibility(View.VISIBLE);
        else
            loadMoreLayout.setVisibility(View.VISIBLE);

        // The pull indicator stops as soon as a request starts, leaving the views above to mark
        // the wait.
        swipeRefreshLayout.setRefreshing(false);


        ApiService service = ApiClient.getInstance().create(ApiService.class);
        // The request carries the genreId, sortOrder and page current when loadMovies runs;
        // Retrofit delivers these callbacks on the Android main thread, so they can touch views.
        service.getFilteredMovies(genreId, sortOrder, page).enqueue(new Callback<List<Movie>>() {
            @Override
            public void onResponse(Call<List<Movie>> call, retrofit2.Response<List<Movie>> response) {
                // Got data. Send it to adapter
                if (response.isSuccessful()) {
                    if (response.body().size() > 0) {

                        for (int i = 0; i < response.body().size(); i++) {
                            movies.add(response.body().get(i));
                            // With adInterval 6, the counter reaches 6 after the sixth appended
                            // movie, resets to 0 and one ad entry follows that movie. A page of 10
                            // leaves the counter at 4, so the next ad comes after the second movie
                            // of the following page.
                            if (adsEnabled) {
                                adCounter += 1;
                                // intValue compares the numbers; == on two Integer objects would
                                // compare references, which can differ for equal values above 127.
                                if (adCounter.intValue() == adInterval.intValue()) {
                                    adCounter = 0;
                                    // FACEBOOK adds a viewType 4 entry, ADMOB a viewType 5 entry
                                    // and BOTH alternates between them, starting with 4; any other
                                    // type resets the counter without adding an entry.
                                    if (appSettings.getValue("ADMIN_NATIVE_TYPE").equals("FACEBOOK")) {
                                        Movie adItem = new Movie();
                                        adItem.viewType = 4;
                                        movies.add(adItem);
                                    } else if (appSettings.getValue("ADMIN_NATIVE_TYPE").equals("ADMOB")) {
                                        Movie adItem = new Movie();
                                        adItem.viewType = 5;
                                        movies.add(adItem);
                                    } else if (appSettings.getValue("ADMIN_NATIVE_TYPE").equals("BOTH")) {
                                        if (nativeAdPhase == 0) {
                                            Movie adItem = new Movie();
                                            adItem.viewType = 4;
                                            movies.add(adItem);
                                            nativeAdPhase = 1;
                                        } else if (nativeAdPhase == 1) {
                                            Movie adItem = new Movie();
                                            adItem.viewType = 5;
                                            movies.add(adItem);
                                            nativeAdPhase = 0;
                                        }
                                    }
                                }
                            }
                        }

                        errorLayout.setVisibility(View.GONE);
                        moviesRecyclerView.setVisibility(View.VISIBLE);
                        emptyImage.setVisibility(View.GONE);
                        moviesAdapter.notifyDataSetChanged();
                        // page advances only here, so an empty or failed reply leaves it pointing
                        // at the same page.
                        page++;
                        canLoadMore = true;
                    } else {
                        // An empty first page shows the empty image in place of the list; an empty
                        // later page keeps the list as it is.
                        if (page == 0) {
                            errorLayout.setVisibility(View.GONE);
                            moviesRecyclerView.setVisibility(View.GONE);
                            emptyImage.setVisibility(View.VISIBLE);

                        }
                    }
                } else {
                    // An unsuccessful reply shows the error view and hides the list, even when
                    // earlier pages are loaded.
                    errorLayout.setVisibility(View.VISIBLE);
                    moviesRecyclerView.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);

                }
                // Every reply, whatever its outcome, ends with all three progress indicators off.
                loadMoreLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Movie>> call, Throwable t) {
                // On failure the pull indicator stops, and the progress views are hidden.
                errorLayout.setVisibility(View.VISIBLE);
                // As with an unsuccessful reply, the list is hidden even if pages were already
                // shown.
                moviesRecyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.GONE);
                loadMoreLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                loadingLayout.setVisibility(View.GONE);
            }
        });

    }
}
