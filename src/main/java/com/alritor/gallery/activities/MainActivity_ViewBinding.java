/*
 * Fills MainActivity's view fields from a source view hierarchy when it is constructed, and clears
 * them again on unbind. Construction must therefore come before unbind, and unbind can succeed
 * only once.
 */
package com.alritor.gallery.activities;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alritor.gallery.views.navigation_drawer.NavigationDrawer;
import com.alritor.pie.gallery.photos.album.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. The quoted
   * field description goes into the failure message when a view is missing or has another type.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, R.id.fab_camera, "field 'fab'", FloatingActionButton.class);
    target.navigationDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'navigationDrawer'", DrawerLayout.class);
    target.navigationDrawerView = Utils.findRequiredViewAsType(source, R.id.home_navigation_drawer, "field 'navigationDrawerView'", NavigationDrawer.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_main_layout, "field 'mainLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.fab = null;
    target.navigationDrawer = null;
    target.navigationDrawerView = null;
    target.toolbar = null;
    target.mainLayout = null;
  }
}
