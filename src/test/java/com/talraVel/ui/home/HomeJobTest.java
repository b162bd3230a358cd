/*
 * Follows the home screen's first card through a customer's order. A guest sees the start button
 * and the discontinuity banner. Choosing home from the drawer with a held cart asks first, and yes
 * empties the cart. A placed order, then a paid and checked-in one, turns the card into a confirm
 * button and then a current-order button, each leading to its screen. After each server change the
 * order is fetched through the SDK so the app holds it, and assertHome checks the card and banner.
 */
package com.talraVel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreria.orderandpay.sdk.DorreriaOrderPay;
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult;
import com.dorreria.orderandpay.sdk.commons.remote.MopError;
import com.dorreria.orderandpay.sdk.orders.models.OrderItem;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.talraVel.AppHost;
import com.talraVel.Cart.Cart;
import com.talraVel.Customer;
import com.talraVel.R;
import com.talraVel.ui.orderCollect.OrderCollectFragment;
import com.talraVel.ui.orderConfirm.OrderConfirmFragment;
import com.talraVel.ui.store.StoreChooserFragment;

import org.junit.Test;

public class HomeJobTest extends AppHost {

    @Test
    public void theHomeCardFollowsTheCurrentOrderAndTheBannerShowsWhenThereIsNone() throws Exception {
        Customer customer = Customer.signUp();
        Customer.toMainScreen(this);
        assertHome(R.string.start_mobile_order, true);
        top().findViewById(R.id.open_jma).performClick();
        // The app-store button starts an activity rather than a page; its intent is read from the
        // shadow and must be a market-scheme view.
        Intent store = shadowOf(top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " market", store.getAction() + " " + store.getData().getScheme());
        click(card());
        await("the store chooser", () -> fragment(R.id.container) instanceof StoreChooserFragment);
        back();

        // Home with items in the cart asks first: yes empties the cart and shows home
        Cart.Companion.sharedInstance().getOrderItems().add(new Gson().fromJson(
                "{\"quantity\":1,\"unitPrice\":200,\"productCode\":1001,\"productName\":\"Cheeseburger\"}", OrderItem.class));
        Customer.openDrawer(this);
        ((NavigationView) top().findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        await("the question", () -> dialog() != null);
        // The first button in the dialog's list is the one that empties the cart.
        click(((RecyclerView) dialog().findViewById(R.id.button_list_rv)).getChildAt(0));
        assertHome(R.string.start_mobile_order, true);
        assertEquals(0, Cart.Companion.sharedInstance().getTotalCartItemsCount());

        customer.logIn(this);
        // Placed for one of product 1001 at store 101; its full id ties the later fetch and
        // payment to this order.
        String id = customer.placeOrder(101, 1001, 1).get("orderFullId").getAsString();
        fetchCurrentOrder(id);
        DrawerLayout drawer = Customer.openDrawer(this);
        ((NavigationView) top().findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        await("the drawer to close", () -> !drawer.isDrawerOpen(GravityCompat.START));
        // With an order held, the banner hides and the picture below the card shows.
        assertHome(R.string.confirm_order_content, false);
        click(card());
        await("the order to confirm", () -> fragment(R.id.container) instanceof OrderConfirmFragment);

        // The payment and check-in happen on the server, so the fetch below is what lets the app
        // see the new status.
        customer.payAndCheckIn(id);
        fetchCurrentOrder(id);
        back();
        assertHome(R.string.current_order, false);
        click(card());
        await("the order to collect", () -> fragment(R.id.container) instanceof OrderCollectFragment);
    }

    /** Home shows the card with {@code button}, and the discontinuity banner or else the picture below it. */
    private void assertHome(int button, boolean banner) throws Exception {
        await("home", () -> fragment(R.id.container) instanceof HomeFragment && card() != null);
        // The card's second text is its button; the whole text list becomes the failure message.
        assertEquals(texts(card()).toString(), top().getString(button), texts(card()).get(1));
        assertEquals(banner ? View.VISIBLE : View.GONE, top().findViewById(R.id.discontinuty_layout).getVisibility());
        assertEquals(banner ? View.GONE : View.VISIBLE, top().findViewById(R.id.bottom_image_view).getVisibility());
    }

    private View card() {
        RecyclerView list = fragment(R.id.container).getView().findViewById(R.id.recycler_view);
        // Null until the list lays out a row, so assertHome's wait also covers the first layout.
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    /** The app's SDK fetches the order, which makes it the current order as after an order placed in the app. */
    private void fetchCurrentOrder(String id) throws Exception {
        // A one-element array, so the anonymous callback can set the flag the wait reads.
        boolean[] done = {false};
        DorreriaOrderPay.Companion.sharedInstance().getOrdersProvider().getFullOrder(id, new CallBackResult() {
            @Override public void success(Object data) { done[0] = true; }
            @Override public void failure(MopError error) { throw new AssertionError(error.getErrorMessage()); }
        });
        await("the order " + id, () -> done[0]);
    }
}
