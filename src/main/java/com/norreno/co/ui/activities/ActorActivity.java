/*
 * Shows one actor passed in the "actor" extra: the name in the toolbar and text views, and the
 * picture loaded twice by Picasso, once plainly and once into ActorBlurCallback. It also asks the
 * server for the actor's posters. The reply goes to ActorCastCallback, which is handed this
 * activity, so the public fields here are reachable from it.
 */
package com.norreno.co.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;
import com.squareup.picasso.Picasso;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Actor;
import app.ui.adapter.FeedAdapter;
import app.ui.listeners.ActorBlurCallback;
import app.ui.listeners.ActorCastCallback;

/** One actor (extra "actor"): the picture over a blurred copy of it, the bio, and their posters. */
public class ActorActivity extends AppCompatActivity {

    public Actor actor;
    public ImageView blurView;
    // Picasso holds its targets weakly: the activity keeps the blur target alive.
    public ActorBlurCallback blurCallback;
    public View moviesLayout;
    public RecyclerView moviesRecyclerView;
    public LinearLayoutManager moviesLayoutManager;
    public FeedAdapter movieAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browse_actor);
        // The extra must be present: a missing actor makes the next line throw.
        actor = (Actor) getIntent().getSerializableExtra("actor");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(actor.name);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just been given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        blurView = findViewById(R.id.image_view_browse_actor_blur);
        moviesLayout = findViewById(R.id.linear_layout_browse_actor_movies);
        moviesRecyclerView = findViewById(R.id.recycler_view_browse_actor_movies);
        ((TextView) findViewById(R.id.text_view_browse_actor_name)).setText(actor.name);
        ((TextView) findViewById(R.id.text_view_browse_actor_bio)).setText(actor.bio);

        // The placeholder shows while the picture loads.
        Picasso.with(this).load(actor.image).placeholder(R.drawable.placeholder_profile).into((ImageView) findViewById(R.id.image_view_browse_actor));
        blurCallback = new ActorBlurCallback(this);
        // The same URL a second time, handed to the kept target rather than to a view.
        Picasso.with(this).load(actor.image).into(blurCallback);
        // Asynchronous: the screen is built before any poster arrives.
        ApiClient.getClient().create(ApiService.class).getPostersByActor(actor.id).enqueue(new ActorCastCallback(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
