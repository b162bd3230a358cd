/*
 * Checks the cart's pricing and limits through the shared Cart instance, which is set to store
 * 102's day menu before every test. Items are built with item(), which gives each one a fresh id,
 * so a line can be fetched back with getOrderItemById, edited and passed to update. The tests
 * assert the cart's results (UPDATED or a limit result), the line quantities and the totals. The
 * set test also drives the combo details model and the SDK's store provider, whose callback
 * answers fetch waits for.
 */
package com.talraVel.Cart;

import static com.talraVel.Cart.CartResultType.MAXIMUM_COST_LIMIT_REACHED;
import static com.talraVel.Cart.CartResultType.MAXIMUM_ITEMS_LIMIT_REACHED;
import static com.talraVel.Cart.CartResultType.UPDATED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorreria.orderandpay.sdk.DorreriaOrderPay;
import com.dorreria.orderandpay.sdk.commons.MenuType;
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult;
import com.dorreria.orderandpay.sdk.commons.remote.MopError;
import com.dorreria.orderandpay.sdk.orders.models.OrderItem;
import com.dorreria.orderandpay.sdk.stores.StoresProvider;
import com.dorreria.orderandpay.sdk.stores.models.Product;
import com.dorreria.orderandpay.sdk.stores.models.Store;
import com.google.gson.Gson;
import com.talraVel.AppHost;
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboAddModel;
import com.talraVel.ui.productDetails.single.ProductDetailsSingleAddViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;

/** The cart's rules (Cart), on the regular menu of the stand-in's store 102, whose prices the items carry. */
public class CartRulesTest extends AppHost {
    private Cart cart;
    /**
     * Numbers the ids of the items built in one test: "item 1", "item 2" and so on.
     */
    private int ids;

    @Before
    public void aStoreAndItsRegularMenu() {
        cart = Cart.Companion.sharedInstance();
        cart.setCartVariables(new Gson().fromJson("{\"id\":102,\"name\":\"Shinjuku West Exit\"}", Store.class), MenuType.DAY);
    }

    @Test
    public void aLineCostsItsPriceAndItsPartsTimesItsQuantityAndTheSameItemJoinsItsLine() {
        assertEquals(UPDATED, cart.addToCart(item(1001, 200, 2, null)));
        // A set costs 0 itself plus its parts, here 200 + 300 + 200 = 700.
        assertEquals(UPDATED, cart.addToCart(item(2001, 0, 1, null, item(1001, 200, 1, null), item(4002, 300, 1, null), item(5003, 200, 1, null))));
        // The same product with no parts joins the first line: 2 + 3 = 5.
        assertEquals(UPDATED, cart.addToCart(item(1001, 200, 3, null)));
        // This set differs from the second line in one part (4001 at 250 instead of 4002 at 300),
        // so it makes a third line costing 200 + 250 + 200 = 650 each.
        OrderItem otherSide = item(2001, 0, 2, null, item(1001, 200, 1, null), item(4001, 250, 1, null), item(5003, 200, 1, null));
        assertEquals(UPDATED, cart.addToCart(otherSide));
        assertEquals(Arrays.asList(5, 1, 2), quantities());
        // 5 + 1 + 2 items; the total is 1000 + 700 + 1300 = 3000.
        assertEquals(8, cart.getTotalCartItemsCount());
        assertEquals(5 * 200 + 700 + 2 * 650, cart.getTotalCartAmount(), 0);

        OrderItem edited = cart.getOrderItemById(otherSide.getId());
        // Giving the third line the second line's parts makes the two lines identical, so update
        // merges them into one line of 1 + 2 = 3 at 700, for 1000 + 2100 = 3100.
        edited.setItems(cart.getOrderItems().get(1).getItems());
        assertEquals(UPDATED, cart.update(edited)); // now the same set as the second line: one line of three
        assertEquals(Arrays.asList(5, 3), quantities());
        assertEquals(1000 + 3 * 700, cart.getTotalCartAmount(), 0);
    }

    @Test
    public void theQuantityStopsAt20AndTheCartRefusesA21stOfAProductA101stItemAndATotalOver12000AndARefusedEditLeavesTheLine() {
        ProductDetailsSingleAddViewModel details = new ProductDetailsSingleAddViewModel();
        // 24 presses from the model's starting quantity still end at 20; idling the main looper
        // after each press runs the work posted to the main thread before the next one.
        for (int i = 1; i < 25; i++) {
            details.addQuantity();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(20, (int) details.getQuantity().getValue());

        OrderItem burgers = item(1001, 200, 20, null);
        assertEquals(UPDATED, cart.addToCart(burgers));
        // A 21st unit of product 1001 is refused with the items result, not the cost one, because
        // 4200 would still be under 12000.
        assertEquals(MAXIMUM_ITEMS_LIMIT_REACHED, cart.addToCart(item(1001, 200, 1, null)));
        // Four more products at 100 × 20 bring the cart to 100 items and 4000 + 4 × 2000 = 12000,
        // exactly the cost limit, which is still accepted.
        for (int code = 1002; code <= 1005; code++) assertEquals(UPDATED, cart.addToCart(item(code, 100, 20, null)));
        assertEquals(12000, cart.getTotalCartAmount(), 0);
        // One more item at 1 would make 12001 and is refused on cost; at price 0 the cost stays at
        // 12000, so the refusal is for the 101st item.
        assertEquals(MAXIMUM_COST_LIMIT_REACHED, cart.addToCart(item(5001, 1, 1, null)));
        assertEquals(MAXIMUM_ITEMS_LIMIT_REACHED, cart.addToCart(item(5001, 0, 1, null)));

        OrderItem more = cart.getOrderItemById(burgers.getId());
        more.setQuantity(21);
        // Raising the burgers to 21 would make 12200, so the edit is refused on cost; the asserts
        // below show the line still at 20 and still first.
        assertEquals(MAXIMUM_COST_LIMIT_REACHED, cart.update(more));
        assertEquals(Arrays.asList(20, 20, 20, 20, 20), quantities());
        assertEquals(1001, cart.getOrderItems().get(0).getProductCode());
    }

    @Test
    public void aCouponIsTakenTwiceAtMostAndItsLineKeepsItsPriceApartFromTheSameSetAtTheMenuPrice() {
        OrderItem[] parts = {item(1001, 50, 1, null), item(4001, 250, 1, null), item(5001, 200, 1, null)};
        // Parts with offer 501 cost 50 + 250 + 200 = 500; two such sets join one line, and a third
        // is refused with the items result.
        assertEquals(UPDATED, cart.addToCart(item(2001, 0, 1, 501, parts)));
        assertEquals(UPDATED, cart.addToCart(item(2001, 0, 1, 501, parts)));
        assertEquals(MAXIMUM_ITEMS_LIMIT_REACHED, cart.addToCart(item(2001, 0, 1, 501, parts)));
        // The same product and parts, but with 1001 at 200 and no offer, make a separate line at
        // 650, so the total is 2 × 500 + 650 = 1650.
        assertEquals(UPDATED, cart.addToCart(item(2001, 0, 1, null, item(1001, 200, 1, null), parts[1], parts[2])));
        assertEquals(Arrays.asList(2, 1), quantities());
        assertEquals(2 * 500 + 650, cart.getTotalCartAmount(), 0);
    }

    @Test
    public void aSetCostsItsBaseAndItsChoicesDefaultsUntilEachIsChosenThenWhatIsChosen() throws Exception {
        ProductDetailsComboAddModel set = new ProductDetailsComboAddModel(2001);
        set.startLoadingData();
        // Loading is asynchronous; once loaded, the set has three parts priced at their defaults,
        // 200 + 250 + 200 = 650, and it cannot be added until each choice is made.
        await("the set", () -> set.getComboItemList().size() == 3);
        assertEquals(200 + 250 + 200, set.getPrice(), 0);
        assertTrue(set.isButtonDisabled());
        // The options come from the store provider for the same store, set and menu as the model;
        // after both choices the price is 200 + 300 + 200 = 700.
        List<Product> fries = fetch(r -> stores().getChoiceOptions(102, 2001, 8001, 4001, MenuType.DAY, r));
        set.updateItemFromChoice(8001, fries.get(1), 1);
        List<Product> drinks = fetch(r -> stores().getProductChoices(102, 2001, 8002, MenuType.DAY, true, r));
        set.updateItemFromChoice(8002, drinks.get(1), 2);
        assertFalse(set.isButtonDisabled());
        assertEquals(200 + 300 + 200, set.getPrice(), 0);
        // Two sets at 700 make 1400.
        assertEquals(UPDATED, cart.addToCart(set.getOrderItemForCart(2)));
        assertEquals(1400, cart.getTotalCartAmount(), 0);

        // the same set with other fries, made at once, is a line of its own, and its edit changes that line alone
        set.updateItemFromChoice(8001, fries.get(0), 1);
        // The set with the other fries, made right after and with a quantity of one, becomes a new
        // line; raising its quantity to 3 leaves the first line at 2.
        OrderItem other = set.getOrderItemForCart(1);
        assertEquals(UPDATED, cart.addToCart(other));
        OrderItem edited = cart.getOrderItemById(other.getId());
        edited.setQuantity(3);
        assertEquals(UPDATED, cart.update(edited));
        assertEquals(Arrays.asList(2, 3), quantities());
    }

    /**
     * Builds an item from a product code, unit price, quantity and offer id (null for none); the
     * parts become its list of items, or null when none are given, and each call takes the next
     * id.
     */
    private OrderItem item(int code, double price, int quantity, Integer offerId, OrderItem... parts) {
        return new OrderItem(quantity, price, false, offerId, false, code, "product " + code,
                parts.length == 0 ? null : Arrays.asList(parts), true, null, null, null, null, "item " + ++ids);
    }

    private List<Integer> quantities() {
        // Returns the line quantities in cart order, as a List that compares equal with the
        // Arrays.asList values in the asserts.
        return Arrays.asList(cart.getOrderItems().stream().map(OrderItem::getQuantity).toArray(Integer[]::new));
    }

    private static StoresProvider stores() {
        return DorreriaOrderPay.Companion.sharedInstance().getStoresProvider();
    }

    /** One call to the server through the SDK, its answer awaited. */
    @SuppressWarnings("unchecked")
    private <T> T fetch(Consumer<CallBackResult> call) throws Exception {
        // Holds either the data or the MopError from the callback; null means no answer yet, so a
        // success carrying null data keeps the wait going.
        AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(new CallBackResult() {
            @Override
            public void success(Object data) {
                answer.set(data);
            }

            @Override
            public void failure(MopError error) {
                answer.set(error);
            }
        });
        await("the server's answer", () -> answer.get() != null);
        // A failure becomes a test failure carrying the server's message; the cast to T is
        // unchecked, so a wrong type surfaces as a ClassCastException where the caller uses the
        // result.
        if (answer.get() instanceof MopError) throw new AssertionError(((MopError) answer.get()).getErrorMessage());
        return (T) answer.get();
    }
}
