/*
 * Pins down where MainActivity.moveToOrder leads for each order status and cart state. Each case
 * sets the SDK's held order directly and reads the container's fragment once the call has settled.
 * Asking twice in the same state must return the very same fragment instance, so a second move
 * never replaces the screen. Both tests start on the home screen after the tutorial, and the
 * shared cart is filled between calls by inCart.
 */
package com.talraVel.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dorreria.orderandpay.sdk.DorreriaOrderPay;
import com.dorreria.orderandpay.sdk.configuration.ConfigurationProvider;
import com.dorreria.orderandpay.sdk.orders.models.FullOrder;
import com.dorreria.orderandpay.sdk.orders.models.OrderItem;
import com.google.gson.Gson;
import com.talraVel.AppHost;
import com.talraVel.Cart.Cart;
import com.talraVel.R;
import com.talraVel.ui.home.HomeFragment;
import com.talraVel.ui.orderCollect.OrderCollectFragment;
import com.talraVel.ui.orderConfirm.OrderConfirmFragment;
import com.talraVel.ui.store.StoreChooserFragment;
import com.talraVel.ui.tutorial.AppTutorialActivity;

import org.junit.Test;

/** MainActivity.moveToOrder (the drawer's Order item, and a start that asks for the order): where each state leads. */
public class MoveToOrderTest extends AppHost {

    @Test
    public void theOrdersStatusLeadsToItsScreenOnce() throws Exception {
        MainActivity main = mainScreen();
        for (String status : new String[] {"Pending", "Authorized", "Paid"}) {
            Fragment shown = moveTo(main, status, true);
            assertTrue(status, shown instanceof OrderConfirmFragment);
            // assertSame: the screen already shown is kept, not rebuilt.
            assertSame(status + " again", shown, moveTo(main, status, true));
        }
        for (String status : new String[] {"CheckedIn", "SentToFoe", "FailedCapture"}) {
            Fragment shown = moveTo(main, status, true);
            assertTrue(status, shown instanceof OrderCollectFragment);
            assertSame(status + " again", shown, moveTo(main, status, true));
        }
        // A failed de-authorization must clear both the held order and these two items.
        inCart(2);
        assertTrue(moveTo(main, "FailedDeAuthorization", true) instanceof HomeFragment);
        assertNull(sdk().getFullOrder());
        assertEquals(0, Cart.Companion.sharedInstance().getTotalCartItemsCount());
    }

    @Test
    public void withoutAnOrderInHandTheCartDecides() throws Exception {
        MainActivity main = mainScreen();
        Fragment home = fragment(R.id.container);
        // false with no order stays on the home screen already shown.
        assertSame("to the dashboard, on it", home, moveTo(main, null, false));
        Fragment chooser = moveTo(main, null, true);
        assertTrue(chooser instanceof StoreChooserFragment);
        // true with no order opens the store chooser, and asking again keeps it.
        assertSame("to a store, choosing one", chooser, moveTo(main, null, true));
        assertTrue("a cancelled order counts as none", moveTo(main, "Cancelled", false) instanceof HomeFragment);
        inCart(1);
        Fragment shown = moveTo(main, null, true);
        // With an item in the cart, true stays home instead of opening the store chooser.
        assertTrue("a cart being filled stays", shown instanceof HomeFragment);
        assertEquals(1, Cart.Companion.sharedInstance().getTotalCartItemsCount());
    }

    private MainActivity mainScreen() throws Exception {
        launch();
        await("the tutorial", () -> top() instanceof AppTutorialActivity);
        while (top() instanceof AppTutorialActivity) click(top().findViewById(R.id.btn_get_started));
        await("the main screen", () -> top() instanceof MainActivity && fragment(R.id.container) instanceof HomeFragment);
        return (MainActivity) top();
    }

    /**
     * Holds an order of {@code status} (null: none), as the SDK keeps the server's answer (its setter is the SDK's own,
     * hence the module's name on it), and moves to the order; answers the screen shown then.
     */
    private Fragment moveTo(MainActivity main, String status, boolean toSelectStore) throws Exception {
        // Only the status is spliced into the JSON; every other field stays the same for every
        // case, with the items list empty.
        sdk().setFullOrder$plexureopsdk_release(status == null ? null : new Gson().fromJson("{\"orderFullId\":\"f-1\",\"orderId\":\"1\",\"totalAmount\":200,"
                + "\"storeId\":\"101\",\"storeName\":\"Shibuya Station East\",\"status\":\"" + status + "\",\"items\":[],"
                + "\"orderType\":\"EATIN\",\"dayPart\":\"DAY\",\"pickupType\":\"\"}", FullOrder.class));
        main.moveToOrder(toSelectStore);
        // Lets the fragment change commit before the container is read.
        settle();
        return fragment(R.id.container);
    }

    private static void inCart(int quantity) {
        // The quantity is the count checked later: inCart(2) makes 2 items, and 0 is expected
        // after they are cleared.
        OrderItem item = new Gson().fromJson("{\"quantity\":" + quantity + ",\"unitPrice\":200,\"productCode\":1001,"
                + "\"productName\":\"Cheeseburger\",\"shouldBeBaseItem\":true}", OrderItem.class);
        Cart.Companion.sharedInstance().getOrderItems().add(item);
    }

    private static ConfigurationProvider sdk() {
        return DorreriaOrderPay.Companion.sharedInstance().getConfigurationProvider();
    }
}
