package app.api;

import java.util.List;

import app.model.Actor;
import app.model.Category;
import app.model.Channel;
import app.model.Comment;
import app.model.Country;
import app.model.Genre;
import app.model.Home;
import app.model.Movie;
import app.model.Product;
import app.model.Results;
import app.model.Season;
import app.model.Subtitle;
import app.model.ValueList;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's server API. user/key are the signed-in user's ID_USER and TOKEN_USER; type is
 * "poster" or "channel"; order is created, rating, imdb, title, year or views; genre, category
 * and country 0 mean all; pages start at 0.
 */
public interface ApiService {

    /** App settings for the launch screen, as name/value pairs (ADMIN_* keys). */
    @GET("config")
    Call<ValueList> getConfig(@Query("version") Integer version);

    @GET("home")
    Call<Home> getHomeData();

    @GET("genres")
    Call<List<Genre>> getGenres();

    @GET("movies")
    Call<List<Movie>> getFilteredMovies(@Query("genre") int genre, @Query("order") String order, @Query("page") Integer page);

    @GET("series")
    Call<List<Movie>> getFilteredSeries(@Query("genre") int genre, @Query("order") String order, @Query("page") Integer page);

    /** Movies and series together. */
    @GET("posters")
    Call<List<Movie>> getFilteredPosters(@Query("genre") int genre, @Query("order") String order, @Query("page") Integer page);

    @GET("categories")
    Call<List<Category>> getCategories();

    @GET("countries")
    Call<List<Country>> getCountries();

    @GET("channels")
    Call<List<Channel>> getChannelsByFilters(@Query("category") Integer category, @Query("country") Integer country, @Query("page") Integer page);

    @GET("actors")
    Call<List<Actor>> getActors(@Query("page") Integer page);

    @GET("actors/{id}/posters")
    Call<List<Movie>> getPostersByActor(@Path("id") Integer actor);

    /** Posters and channels whose title holds query. */
    @GET("search")
    Call<Results> search(@Query("query") String query);

    @GET("mylist")
    Call<Results> getMyList(@Query("user") Integer user, @Query("key") String key);

    /** 200 when the item is in the user's list, 202 when not. */
    @GET("mylist/check")
    Call<Integer> checkMyList(@Query("id") int id, @Query("user") Integer user, @Query("key") String key, @Query("type") String type);

    /** Toggles the item in the user's list: 200 added, 202 removed. */
    @FormUrlEncoded
    @POST("mylist")
    Call<Integer> addToMyList(@Field("id") int id, @Field("user") Integer user, @Field("key") String key, @Field("type") String type);

    @GET("posters/{id}/actors")
    Call<List<Actor>> getActorsByPoster(@Path("id") int poster);

    /** Posters sharing a genre with the poster. */
    @GET("posters/{id}/related")
    Call<List<Movie>> getRelatedPosters(@Path("id") int poster);

    @GET("posters/{id}/seasons")
    Call<List<Season>> getSeasonsBySerie(@Path("id") int serie);

    @GET("posters/{id}/subtitles")
    Call<List<Subtitle>> getSubtitlesByMovie(@Path("id") int movie);

    @GET("episodes/{id}/subtitles")
    Call<List<Subtitle>> getSubtitlesByEpisode(@Path("id") int episode);

    /** Channels sharing a category with the channel. */
    @GET("channels/{id}/related")
    Call<List<Channel>> getRelatedChannels(@Path("id") int channel);

    @GET("posters/{id}/comments")
    Call<List<Comment>> getPosterComments(@Path("id") int poster);

    @GET("channels/{id}/comments")
    Call<List<Comment>> getCommentsByChannel(@Path("id") int channel);

    /** content: the comment's UTF-8 text in Base64. */
    @FormUrlEncoded
    @POST("comments/poster")
    Call<ValueList> addPosterComment(@Field("user") String user, @Field("key") String key, @Field("id") int poster, @Field("content") String content);

    @FormUrlEncoded
    @POST("comments/channel")
    Call<ValueList> addChannelComment(@Field("user") String user, @Field("key") String key, @Field("id") int channel, @Field("content") String content);

    /** Stores the user's rating; the reply's "rating" value is the new average. */
    @FormUrlEncoded
    @POST("rates/poster")
    Call<ValueList> ratePoster(@Field("user") String user, @Field("key") String key, @Field("id") int poster, @Field("value") float value);

    /** Same endpoint as ratePoster: a serie is a poster. */
    @FormUrlEncoded
    @POST("rates/poster")
    Call<ValueList> addRateSerie(@Field("user") String user, @Field("key") String key, @Field("id") int serie, @Field("value") float value);

    @FormUrlEncoded
    @POST("rates/channel")
    Call<ValueList> addRateChannel(@Field("user") String user, @Field("key") String key, @Field("id") int channel, @Field("value") float value);

    /** Share, view and download counters: each replies the new count. */
    @FormUrlEncoded
    @POST("shares/poster")
    Call<Integer> sharePoster(@Field("id") int poster);

    @FormUrlEncoded
    @POST("shares/channel")
    Call<Integer> shareChannel(@Field("id") int channel);

    @FormUrlEncoded
    @POST("views/poster")
    Call<Integer> addPosterView(@Field("id") int poster);

    @FormUrlEncoded
    @POST("views/channel")
    Call<Integer> addChannelView(@Field("id") int channel);

    @FormUrlEncoded
    @POST("downloads/poster")
    Call<Integer> addPosterDownload(@Field("id") int poster);

    @FormUrlEncoded
    @POST("downloads/episode")
    Call<Integer> addEpisodeDownload(@Field("id") int episode);

    /** Registers this device (its ANDROID_ID). */
    @FormUrlEncoded
    @POST("device")
    Call<ValueList> getDeviceByToken(@Field("token") String token);

    /** Signs in by email, creating the user when new; the reply's values hold id, name, token. */
    @FormUrlEncoded
    @POST("user/login")
    Call<ValueList> submitEmail(@Field("email") String email);

    @FormUrlEncoded
    @POST("user/password")
    Call<ValueList> changePassword(@Field("user") String user, @Field("old") String oldPassword, @Field("new") String newPassword);

    @FormUrlEncoded
    @POST("user/edit")
    Call<ValueList> editProfile(@Field("user") String user, @Field("key") String key, @Field("name") String name);

    @FormUrlEncoded
    @POST("support")
    Call<ValueList> addSupport(@Field("email") String email, @Field("name") String name, @Field("message") String message);

    @GET("plans")
    Call<List<Product>> getPlans();

    /** Pays a plan with a Stripe card token. */
    @FormUrlEncoded
    @POST("pay/stripe")
    Call<ValueList> payStripe(@Field("user") String user, @Field("key") String key, @Field("plan") int plan, @Field("token") String token);

    /** Asks for a plan paid by hand: reference of the transfer and free text info. */
    @FormUrlEncoded
    @POST("pay/cash")
    Call<ValueList> payCash(@Field("user") String user, @Field("key") String key, @Field("plan") int plan, @Field("reference") String reference, @Field("info") String info);
}
