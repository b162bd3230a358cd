/*
 * Covers the customer's ordering end to end, plus the expiry rule for a pending order. One test
 * sets an order built from JSON and asks the view model whether its check-in time has passed. The
 * other signs up, then places three orders through OrderFlow's steps: card payment with a table
 * number, LINE Pay with a coupon and curbside pick-up, and a LINE Pay payment cancelled on its
 * page and followed by cancelling the order. Checks read the order the SDK holds, the server's
 * copy of the order and the coupons redeemed, and store hours are put back after each test.
 */
package com.talraVel.ui.orderConfirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.content.offer.model.RedeemedOfferSearchCriteria;
import co.braviria.sdk.VMobException;

import com.dorreria.orderandpay.sdk.DorreriaOrderPay;
import com.dorreria.orderandpay.sdk.commons.OrderStatue;
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult;
import com.dorreria.orderandpay.sdk.commons.remote.MopError;
import com.dorreria.orderandpay.sdk.commons.OrderPickupType;
import com.dorreria.orderandpay.sdk.orders.models.FullOrder;
import com.google.gson.Gson;
import com.talraVel.Customer;
import com.talraVel.R;
import com.talraVel.StoreHours;
import com.talraVel.ui.home.HomeFragment;
import com.talraVel.ui.login.LoginActivity;
import com.talraVel.ui.orderCollect.OrderCollectFragment;
import com.talraVel.ui.shared.viewModel.FullOrderViewModel;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class PlaceOrderTest extends OrderFlow {
    @After
    public void storeHoursAsSeeded() throws Exception {
        StoreHours.asSeeded();
    }

    @Test
    public void aPendingOrderPlacedOnALaterDayOfTheYearBeforeHasExpired() {
        // The order is placed a year ago plus one day, at noon Tokyo time, so it is less than a
        // full year old.
        ZonedDateTime placed = ZonedDateTime.now(ZoneId.of("Asia/Tokyo")).minusYears(1).plusDays(1).withHour(12);
        DorreriaOrderPay.Companion.sharedInstance().getConfigurationProvider().setFullOrder$plexureopsdk_release(new Gson().fromJson(
                "{\"orderFullId\":\"f-1\",\"status\":\"Pending\",\"dateCreated\":\""
                        + placed.withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "\"}",
                FullOrder.class));
        // Even so, the view model is expected to count this pending order as expired.
        assertTrue(new FullOrderViewModel().isOrderCheckInTimeExpired());
    }

    @Test
    public void ordersArePaidByCardOrLinePayCheckedInAndCollectedOrCancelled() throws Exception {
        StoreHours.openAllDay(105, false);
        Customer customer = Customer.signUp();
        Customer.toMainScreen(this);

        // logged out, the order is submitted after the log-in screen; the confirm screen shows the server's order
        startOrder("Tachikawa North");
        add("Burgers", "Cheeseburger");
        confirmOrder();
        // A customer who is logged out is sent to log in at Confirm order, and after logging in
        // comes back to the cart to confirm again.
        await("the log-in screen", () -> top() instanceof LoginActivity);
        type(R.id.email_address_edit_text, customer.email);
        type(R.id.password_edit_text, customer.password);
        tap("Log in");
        await("the cart", () -> shows("Confirm order"));
        tap("Confirm order");
        // The confirm screen has to show the order id of the order the SDK holds, which is the
        // server's own order.
        await("the order", () -> order() != null && shows("Order number, " + order().getOrderId()));
        assertEquals(OrderStatue.PENDING, order().status());

        // eat in at a table (an empty number is refused), paid with a card added on the way
        checkIn();
        tap("Eat in");
        tap("Table service");
        // Clicking with the number field still empty keeps the dialog open and asks for a table
        // number.
        click(dialog().findViewById(R.id.dialog_top_button));
        assertTrue(shows("Enter your table number"));
        enterNumber("123");
        tap("Credit card");
        tap("Add credit card");
        tap("Register card");
        // Registering a card with its fields empty brings up a dialog asking for all card details.
        assertTrue(shows("Please enter all card details."));
        dialog().dismiss();
        type(R.id.card_number_input_edit_text, "4111111111111111");
        type(R.id.security_code_input_edit_text, "123");
        pickExpiry(2);
        tap("Register card");
        await("the stored card", () -> shows("************1111"));
        tap("************1111");
        tap("Pay");
        await("the order to collect", () -> fragment(R.id.container) instanceof OrderCollectFragment && shows("T123"));
        assertTrue(shows("Tachikawa North"));
        FullOrder paid = order();
        // Status, pickup type and table number are joined into one string, so a single assertion
        // shows all three when it fails.
        assertEquals(OrderStatue.CHECKED_IN + " " + OrderPickupType.TABLE_SERVICE + " 123", paid.status() + " " + paid.pickupType() + " " + paid.getTableNumber());
        tap("I have collected my order");
        tap("Go to home");
        await("home", () -> fragment(R.id.container) instanceof HomeFragment);
        // Once the order is collected and the app is back home, the SDK holds no order.
        assertNull(order());

        // with a coupon, taken out to the car park (lot 07), paid with LINE Pay; collecting redeems the coupon
        startOrder("Tachikawa North");
        add("Coupons", "Free Hot Coffee");
        add("Burgers", "Teriyaki Burger");
        confirmOrder();
        checkIn();
        tap("Take out");
        tap("Curbside pick-up");
        enterNumber("07");
        tap("LINE Pay");
        tap("Pay");
        answerLinePay("approve");
        await("the order to collect", () -> fragment(R.id.container) instanceof OrderCollectFragment);
        FullOrder curbside = order();
        // The lot typed as "07" comes back as the number 7, and the total for the coupon and the
        // burger is 390.0.
        assertEquals("390.0 " + OrderPickupType.CURB_SIDE + " 7", curbside.getTotalAmount() + " " + curbside.pickupType() + " " + curbside.getParkingLotNumber());
        // Redemption can lag behind collection, so the list of redeemed offers is fetched again
        // until it contains 504.
        await("the coupon redeemed", () -> redeemedOffers().contains(504));
        tap("I have collected my order");
        tap("Go to home");

        // LINE Pay cancelled on its page; the toolbar's close button cancels the order
        startOrder("Tachikawa North");
        add("Burgers", "Double Beef Burger");
        confirmOrder();
        checkIn();
        tap("Eat in");
        tap("Receive at the counter");
        tap("LINE Pay");
        tap("Pay");
        // The id is taken before the cancel, so that the server's copy can be fetched after the
        // app has let go of the order.
        String cancelled = order().getOrderFullId();
        answerLinePay("cancel");
        click(top().findViewById(R.id.close_button_iv));
        tap("Yes");
        await("home", () -> fragment(R.id.container) instanceof HomeFragment && shows("Your order has been cancelled."));
        assertEquals(OrderStatue.CANCELLED, serverOrder(cancelled).status());
    }

    /** The order the app holds: the server's answer to its last call on it. */
    private static FullOrder order() {
        return DorreriaOrderPay.Companion.sharedInstance().getConfigurationProvider().getFullOrder();
    }

    /** The co.braviria offers the customer redeemed, by id. */
    private List<Integer> redeemedOffers() throws Exception {
        List<Integer> ids = new ArrayList<>();
        boolean[] done = new boolean[1];
        VMob.getInstance().getOffersManager().getRedeemedOffers(new RedeemedOfferSearchCriteria.Builder().create(),
                new VMob.ResultCallback<List<RedeemedOffer>>() {
                    @Override public void onSuccess(List<RedeemedOffer> offers) {
                        for (RedeemedOffer o : offers) ids.add(o.getOfferId());
                        done[0] = true;
                    }

                    @Override public void onFailure(VMobException e) {
                        done[0] = true;
                    }
                });
        await("the redeemed offers", () -> done[0]);
        return ids;
    }

    /**
     * The wait ends only when the callback has stored an order.
     */
    private FullOrder serverOrder(String id) throws Exception {
        FullOrder[] order = new FullOrder[1];
        DorreriaOrderPay.Companion.sharedInstance().getOrdersProvider().getFullOrder(id, new CallBackResult() {
            @Override public void success(Object data) {
                order[0] = (FullOrder) data;
            }

            @Override public void failure(MopError error) {
                throw new AssertionError(error.getErrorMessage());
            }
        });
        await("the order from the server", () -> order[0] != null);
        return order[0];
    }
}
