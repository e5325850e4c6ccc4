/*
 * Shows five intro slides in a ViewPager and steps through them with one button, then hands over
 * to HomeActivity. Each press moves one page forward and relabels the button on reaching the last
 * page; a press on the last page starts HomeActivity with a custom transition.
 */
package com.norreno.co.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.norreno.co.R;

import java.util.Arrays;

import app.ui.adapter.SlidePagerAdapter;

/** The first-launch intro: the five slide pages, then HomeActivity. */
public class IntroActivity extends AppCompatActivity {
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_intro);
        viewPager = findViewById(R.id.home_view_pager_intro);
        // The five slides sit at positions 0 to 4, so the checks below treat 4 as the last page.
        viewPager.setAdapter(new SlidePagerAdapter(this, Arrays.asList(1, 2, 3, 4, 5)));
        Button next = findViewById(R.id.home_button_intro_next);
        next.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() < 4) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                if (viewPager.getCurrentItem() == 4)
                    next.setText(R.string.home_start);
            } else {
                startActivity(new Intent(this, HomeActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
                // finish removes the intro from the back stack, so Back from HomeActivity does not
                // return to it.
                finish();
            }
        });
    }
}
