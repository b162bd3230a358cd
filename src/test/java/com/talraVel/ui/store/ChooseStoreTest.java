/*
 * Walks one user through picking a store and starting an order, driving the real screens through
 * the host's helpers, and asserts what each screen shows. It fixes the store's hours and the
 * device location first, then goes through these screens: tutorial, home card, store chooser, the
 * nearby list, the map, search, the map's info window, store details, and back to the chooser to
 * pick a menu. A small set of private helpers reads the views on the top activity: bound list
 * rows, their names, map markers and text found by a tree search. The cart singleton, the hours
 * set in the first step and a system property are shared state, so the finally block puts the
 * hours and the property back.
 */
package com.talraVel.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.talraVel.AppHost;
import com.talraVel.Cart.Cart;
import com.talraVel.R;
import com.talraVel.StoreHours;
import com.talraVel.ui.categoryList.CategoryListFragment;
import com.talraVel.ui.landing.MainActivity;
import com.talraVel.ui.tutorial.AppTutorialActivity;
import com.talraVel.ui.utils.Utils;
import com.dorreria.orderandpay.sdk.commons.MenuType;
import com.dorreria.orderandpay.sdk.stores.models.MenuHours;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Choose a store (the chooser, the nearby stores, the map, search, a store's details) and start an order there. */
public class ChooseStoreTest extends AppHost {
    /**
     * MAPS is both the package of the maps activity registered below and the package the
     * directions intent must name.
     */
    private static final String STORE = "Setagaya Kampachi Drive", MAPS = "com.google.android.apps.maps";

    @Test
    public void aUserFindsAStoreNearbyOnTheMapOrBySearchChoosesItAndAMenuAndStartsAnOrder() throws Exception {
        // Store 104 is the id the cart must hold once the order starts.
        StoreHours.openAllDay(104, true); // the store serves both menus now
        System.setProperty("standin.location", "35.6490,139.6340"); // the device is by the store
        ComponentName maps = new ComponentName(MAPS, MAPS + ".MapsActivity"); // a maps app on the device
        // Registers a maps activity and a filter for the google.navigation scheme, so the
        // directions intent from the details screen resolves to it.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter navigation = new IntentFilter(Intent.ACTION_VIEW);
        navigation.addCategory(Intent.CATEGORY_DEFAULT);
        navigation.addDataScheme("google.navigation");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(maps, navigation);
        try {
            launch();
            await("the tutorial", () -> top() instanceof AppTutorialActivity);
            while (top() instanceof AppTutorialActivity) click(top().findViewById(R.id.btn_get_started));
            await("the home card", () -> top() instanceof MainActivity && !rows(R.id.recycler_view).isEmpty());
            click(rows(R.id.recycler_view).get(0));
            await("the store chooser", () -> fragment(R.id.container) instanceof StoreChooserFragment);
            // The chooser must ask for fine location first; the grant below lets the nearby list
            // use the device position.
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(top()).getLastRequestedPermission().requestedPermissions[0]);
            allowPermissions();

            await("the screen to settle", this::settled);
            top().findViewById(R.id.select_store_card_view).performClick();
            System.gc(); // as a device may collect garbage before the list's screen binds
            settle();
            await("the stores near the device", () -> first(R.id.history_page_store).equals(STORE));
            // Only the first two rows are compared; subList fails if fewer than two rows are
            // bound.
            assertEquals(Arrays.asList(STORE, "Shibuya Station East"), names(R.id.history_page_store).subList(0, 2));

            click(top().findViewById(R.id.select_other_store_view));
            await("the map", () -> marker(STORE) != null && marker("Yokohama Minato Mirai") != null && settled());
            ((MapView) top().findViewById(R.id.map)).dragTo(new LatLng(35.456, 139.6318));
            await("the stores near Yokohama", () -> first(R.id.rv_nearby).equals("Yokohama Minato Mirai"));
            View current = top().findViewById(R.id.btn_navigate_to_current_location);
            click(current); // asks for the permission again (granted, so answered at once)
            // The second click recentres on the device, so the list returns to the first store.
            click(current);
            await("the stores near the device", () -> first(R.id.rv_nearby).equals(STORE));

            click(top().findViewById(R.id.tv_search));
            await("the search", () -> fragment(R.id.container) instanceof StoreSearchFragment);
            SearchView search = top().findViewById(R.id.search_view);
            search.setQuery("ginza", false);
            await("the stores found", () -> names(R.id.rv_nearby).equals(Arrays.asList("Ginza Chuo-dori")));
            search.setQuery("Sapporo", false);
            await("no store found", () -> top().findViewById(R.id.tv_no_store).isShown());
            // An empty result shows the no-store message and hides the list.
            assertFalse(top().findViewById(R.id.rv_nearby).isShown());
            // two searches typed in turn whose answers come back the other way round: the newer query's stores stay
            List<Runnable> held = new ArrayList<>(); // the requests, each run when the test says
            // Every io task is held in a list instead of running, so the test chooses when each
            // request completes.
            RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
            try {
                search.setQuery("Osaka", false);
                held.remove(0).run(); // its session check
                settle();
                search.setQuery("ginza", false);
                // Index 1 is taken because the Osaka request still waits at index 0; this runs the
                // ginza session check, which queues its search.
                held.remove(1).run();
                settle();
            } finally {
                // Reset in finally so the rest of the test and later tests run io work normally;
                // tasks already held still run when called.
                RxJavaPlugins.setIoSchedulerHandler(null);
            }
            held.get(1).run(); // "ginza" is answered first, "Osaka" after it
            held.get(0).run();
            settle();
            assertEquals(Arrays.asList("Ginza Chuo-dori"), names(R.id.rv_nearby));
            back();

            await("the map", () -> marker(STORE) != null);
            click(marker(STORE));
            View window = marker(null);
            // A null title finds the info window rather than a marker.
            assertEquals(Arrays.asList(STORE, "Choose this store"), texts(window));
            click(window);
            await("the store's details", () -> names(R.id.recycler_view_store_opening_hours).size() == 7);
            String details = screen();
            // Each string is the assertion's message, so a failure names the missing detail.
            for (String shown : new String[] {"3-10-2 Kyodo, Setagaya-ku", "CURB_SIDE_DELIVERY", "03-5555-0104", "18 spaces"}) {
                assertTrue(shown, details.contains(shown));
            }
            assertEquals(2, rows(R.id.recycler_view_store_features).size()); // its icons, found by the features' names
            for (View feature : rows(R.id.recycler_view_store_features)) {
                assertNotNull(((ImageView) ((ViewGroup) feature).getChildAt(0)).getDrawable());
            }
            click(top().findViewById(R.id.btn_navigate));
            Intent directions = handedOut.get(handedOut.size() - 1);
            assertEquals(MAPS, directions.getPackage());
            // The destination is the store's position, which differs from the device position set
            // at the start.
            assertEquals("google.navigation:q=35.6496,139.6336", directions.getDataString());

            click(top().findViewById(R.id.btn_select_store));
            // Choosing the store asks for confirmation in a dialog.
            click(find(dialog().getWindow().getDecorView(), "Choose this store"));
            await("the store chooser", () -> fragment(R.id.container) instanceof StoreChooserFragment);
            assertEquals(STORE, ((TextView) top().findViewById(R.id.store_text_view)).getText().toString());
            // With a store but no menu picked, the button still asks for both.
            assertEquals("Choose a store and a menu", ((TextView) top().findViewById(R.id.start_an_order_button)).getText().toString());
            click(top().findViewById(R.id.breakfast_menu_card_view));
            assertTrue(((CheckBox) top().findViewById(R.id.breakfast_menu_check_box)).isChecked());
            assertFalse(((CheckBox) top().findViewById(R.id.day_menu_check_box)).isChecked());
            click(top().findViewById(R.id.start_an_order_button));
            await("the categories", () -> fragment(R.id.container) instanceof CategoryListFragment);
            // The cart singleton carries the store and menu the chooser picked into the category
            // screen.
            assertEquals(104, Cart.Companion.sharedInstance().getSelectedStoreId());
            assertEquals(MenuType.BREAKFAST, Cart.Companion.sharedInstance().getSelectedMenuType());

            // a menu that opens in five minutes is not open yet: its last 10 minutes come off its end alone
            String inFiveMinutes = ZonedDateTime.now(ZoneId.of("Japan")).plusMinutes(5).format(DateTimeFormatter.ofPattern("HH:mm"));
            // For example, at 09:00 Japan time the menu runs from "09:05" to "24:00", so it must
            // not count as available.
            assertFalse(Utils.INSTANCE.isMenuOrServiceAvailableNow(new MenuHours(inFiveMinutes, "24:00"), true));
        } finally {
            // Puts back the global location and store hours so other tests start from the seeded
            // state.
            System.clearProperty("standin.location");
            StoreHours.asSeeded();
        }
    }

    /**
     * Returns the list's bound child views, not its adapter items; a missing or hidden list gives
     * an empty list, so awaits keep polling.
     */
    private List<View> rows(int list) {
        RecyclerView view = top().findViewById(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; view != null && view.isShown() && i < view.getChildCount(); i++) out.add(view.getChildAt(i));
        return out;
    }

    /** The store names a list shows (each row's first text). */
    private List<String> names(int list) {
        // Reads only rows that are bound and shown.
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) out.add(texts(row).get(0));
        return out;
    }

    /**
     * An empty list yields an empty string so that equals against a store name is false while rows
     * are still loading.
     */
    private String first(int list) {
        return names(list).isEmpty() ? "" : names(list).get(0);
    }

    /** The map's view of a marker (its title) or, for null, of the info window. */
    private View marker(String title) {
        // Marker views are found among the map's direct children by content description; the info
        // window is the child that holds the store-location text view.
        ViewGroup map = top().findViewById(R.id.map);
        for (int i = 0; map != null && i < map.getChildCount(); i++) {
            View v = map.getChildAt(i);
            if (title == null ? v.findViewById(R.id.tv_store_location) != null : title.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        }
        return null;
    }

    /**
     * Depth-first search from root; returns the first text view whose text equals text exactly, or
     * null.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
