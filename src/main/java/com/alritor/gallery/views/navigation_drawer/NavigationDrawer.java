/*
 * A FrameLayout with no behaviour of its own, inflatable from XML through its two-argument
 * constructor.
 */
package com.alritor.gallery.views.navigation_drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationDrawer extends FrameLayout {
    public NavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
