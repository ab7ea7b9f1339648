/*
 * Shows the splash layout, gets a view model scoped to this activity, then starts both loads and
 * closes on whichever event arrives first.
 */
package com.dalrator.chief.baseui.splash;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.losa.daka.R;

/** The launcher screen: loads the home titles and the enter-ad info, then ends. */
public class SplashActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashDKViewModel viewModel = new ViewModelProvider(this).get(SplashDKViewModel.class);
        viewModel.getSkipEvent().observe(this, v -> finish());
        // Either event finishes the activity, and the ad info payload is not read here.
        viewModel.getAdInfoEvent().observe(this, info -> finish());
        viewModel.loadSouYeTitle();
        viewModel.loadEnterAdInfo();
    }
}
