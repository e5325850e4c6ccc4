package com.norreno.co.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder until its screen is written.
public class PlansActivity extends AppCompatActivity {
}
