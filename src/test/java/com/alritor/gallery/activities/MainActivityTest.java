/*
 * Robolectric tests for MainActivity's view binding and for the events AnalyticsTracker sends.
 * Each event reaches the log under tag Analytics as one line: the event name, a space, then JSON
 * properties. sent(i, event) reads the i-th such line, checks its name and parses the JSON.
 * Indices count every line in order, including the user update lines that some events add after
 * themselves.
 */
package com.alritor.gallery.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.widget.FrameLayout;

import com.alritor.gallery.analytics.AnalyticsTracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  // The i-th line the analytics client got, checked to be the named event.
  private static JSONObject sent(int i, String event) throws Exception {
    String line = ShadowLog.getLogsForTag("Analytics").get(i).msg;
    assertTrue(line, line.startsWith(event + " {"));
    // The substring keeps the leading space, which JSONObject skips while parsing.
    return new JSONObject(line.substring(event.length()));
  }

  private static List<Object> views(MainActivity a) {
    // A null anywhere in this list means that view was not bound.
    return Arrays.asList(a.fab, a.navigationDrawer, a.navigationDrawerView, a.toolbar, a.mainLayout);
  }

  @Test
  public void startBindsViewsAndTracksLaunch() throws Exception {
    assertFalse(views(Robolectric.setupActivity(MainActivity.class)).contains(null));
    // Launch logs its event at index 0, then a user update at index 1.
    JSONObject launch = sent(0, "App Launch"), user = sent(1, "user update");
    assertTrue(launch.getString("App Version").equals("1.0") && launch.has("timeStamp"));
    assertTrue(user.has("userId") && user.has("timeStamp"));
  }

  @Test
  public void destroyUnbindsAndBindingRejectsMisuse() {
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
    // After destroy every bound field is null, so the list equals five nulls.
    assertEquals(Arrays.asList(new Object[5]), views(a));
    // Binding to the decor view succeeds because it holds the layout's views. An empty FrameLayout
    // lacks them, so binding to it throws.
    MainActivity_ViewBinding binding = new MainActivity_ViewBinding(a, a.getWindow().getDecorView());
    binding.unbind();
    assertEquals("Bindings already cleared.", assertThrows(IllegalStateException.class, binding::unbind).getMessage());
    assertThrows(IllegalStateException.class, () -> new MainActivity_ViewBinding(a, new FrameLayout(context)));
  }

  @Test
  public void installSourceSendsNoUserUpdate() throws Exception {
    AnalyticsTracker.trackMarketInstall(context);
    AnalyticsTracker.trackNonMarketInstall(context);
    // JSONObject.length counts keys, so 0 means an empty property object. The second event sitting
    // at index 1 shows no user update came between.
    assertEquals(0, sent(0, "Market Install").length());
    assertEquals(0, sent(1, "Non Market Install").length());
  }

  @Test
  public void buyAdFreeKeepsTheUserId() throws Exception {
    AnalyticsTracker.trackBuyAdFreeClick(context);
    AnalyticsTracker.trackBuyAdFreeClick(context);
    JSONObject click = sent(0, "Buy Ad-free click");
    assertTrue(click.has("App Version") && click.has("timeStamp"));
    // The first click is followed by a user update, which pushes the second click to index 2. All
    // three lines carry the same userId.
    assertEquals(click.getString("userId"), sent(1, "user update").getString("userId"));
    assertEquals(click.getString("userId"), sent(2, "Buy Ad-free click").getString("userId"));
  }

  @Test
  public void promoSendsThePackage() throws Exception {
    AnalyticsTracker.trackPromoClick(context, "p.a");
    AnalyticsTracker.trackPromoImpression(context, "p.b");
    assertEquals("p.a", sent(0, "Promo Click").getString("Promo package"));
    // The promo click's user update sits at index 1, so the impression lands at index 2.
    assertEquals("p.b", sent(2, "Promo Impression").getString("Promo package"));
  }

  @Test
  public void premiumSendsTheGoogleAccountEmail() throws Exception {
    AnalyticsTracker.trackPremiumRestored(context);
    // The account is added only after the restore, so the restored event has no Email. The
    // customer event, at index 2 after a user update, gets the account name.
    shadowOf(AccountManager.get(context)).addAccount(new Account("me@example.com", "com.google"));
    AnalyticsTracker.trackPremiumCustomer(context);
    assertFalse(sent(0, "Premium restored").has("Email"));
    assertEquals("me@example.com", sent(2, "Premium customer").getString("Email"));
  }
}
