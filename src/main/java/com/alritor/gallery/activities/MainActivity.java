/*
 * Runs the main screen. onCreate inflates activity_main, binds the view fields with ButterKnife
 * and reports the launch to AnalyticsTracker. onDestroy releases that binding.
 */
package com.alritor.gallery.activities;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alritor.gallery.analytics.AnalyticsTracker;
import com.alritor.gallery.views.navigation_drawer.NavigationDrawer;
import com.alritor.pie.gallery.photos.album.R;

public class MainActivity extends AppCompatActivity {
  /**
   * These fields are package-private so tests can read them. ButterKnife.bind fills them, and
   * unbind sets them back to null.
   */
  FloatingActionButton fab;
  DrawerLayout navigationDrawer;
  NavigationDrawer navigationDrawerView;
  Toolbar toolbar;
  CoordinatorLayout mainLayout;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Binding must come after setContentView, because it finds the views in the layout just
    // inflated.
    unbinder = ButterKnife.bind(this);
    AnalyticsTracker.trackAppLaunch(this);
  }

  @Override
  protected void onDestroy() {
    // Unbind runs before super.onDestroy, so the fields are cleared while the activity is still
    // being torn down.
    unbinder.unbind();
    super.onDestroy();
  }
}
