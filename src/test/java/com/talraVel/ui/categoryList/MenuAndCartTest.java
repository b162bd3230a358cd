/*
 * Walks a guest through a whole menu order at store 102, opened for the day. Each of a
 * cheeseburger, a set with a paid upsize and a dessert with a topping is added while the toolbar
 * badge counts the items. The cart's prices are then checked, the cheeseburgers edited to three
 * and removed, and a coupon's set added after registering. Leaving with a filled cart asks to
 * empty it. The helpers find views by visible text in the dialog when one shows, else in the top
 * activity, and click their clickable ancestor.
 */
package com.talraVel.ui.categoryList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.braviria.sdk.configuration.ConfigurationUtils;

import com.talraVel.AppHost;
import com.talraVel.Cart.Cart;
import com.talraVel.R;
import com.talraVel.StoreHours;
import com.talraVel.ui.landing.MainActivity;
import com.talraVel.ui.login.LoginActivity;
import com.talraVel.ui.offerList.OfferListFragment;
import com.talraVel.ui.orderReview.OrderReviewFragment;
import com.talraVel.ui.productChoiceList.ProductChoiceListFragment;
import com.talraVel.ui.productDetails.multiple.ProductDetailsMultipleViewModel;
import com.talraVel.ui.productDetails.multiple.offer.ProductDetailsOfferAddFragment;
import com.talraVel.ui.productDetails.multiple.offer.ProductDetailsOfferModel;
import com.talraVel.ui.productDetails.single.ProductDetailsSingleEditFragment;
import com.talraVel.ui.productList.ProductListFragment;
import com.talraVel.ui.registration.RegistrationActivity;
import com.talraVel.ui.registrationSuccess.RegistrationSuccessActivity;
import com.talraVel.ui.store.StoreChooserFragment;
import com.talraVel.ui.store.StoreDetailsFragment;
import com.talraVel.ui.tutorial.AppTutorialActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1200dp") // a tall phone: the whole cart on one screen
public class MenuAndCartTest extends AppHost {
    @Test
    public void aUserFillsTheCartFromTheMenuWithAProductASetAnAdditionAndACouponEditsItAndEmptiesIt() throws Exception {
        // false passes no breakfast hours, so only the day menu is open.
        StoreHours.openAllDay(102, false); // its regular menu
        launch();
        await("the tutorial", () -> top() instanceof AppTutorialActivity);
        while (top() instanceof AppTutorialActivity) click(top().findViewById(R.id.btn_get_started));
        RecyclerView home = view(R.id.recycler_view);
        await("the home card", () -> top() instanceof MainActivity && home.getChildCount() > 0);
        click(home.getChildAt(0));
        await("the store chooser", () -> fragment(R.id.container) instanceof StoreChooserFragment);
        click(view(R.id.select_store_card_view));
        await("the nearby stores", () -> shown().contains("Shinjuku West Exit"));
        tap("Shinjuku West Exit");
        await("the store", () -> fragment(R.id.container) instanceof StoreDetailsFragment);
        click(view(R.id.btn_select_store));
        tap("Choose this store");
        await("the store and menu chosen", () -> shown().contains("Start an order"));
        tap("Start an order");
        await("the categories", () -> shown().containsAll(Arrays.asList("Coupons", "Promotions", "Sets", "Burgers", "Desserts")));

        // A guest opening Coupons is sent to log in; back returns to the categories.
        tap("Coupons");
        await("the log-in screen", () -> top() instanceof LoginActivity);
        back();
        tap("Burgers");
        await("the burgers", () -> shown().contains("Teriyaki Burger"));
        tap("Cheeseburger");
        await("the choice of set or a la carte", () -> dialog() != null && shown().contains("Cheeseburger Set"));
        // Exact matching keeps "Cheeseburger Set" out, so this tap in the dialog picks the product
        // alone.
        tap("Cheeseburger");
        await("the cheeseburger", () -> shown().contains("Add to order"));
        // One plus makes two cheeseburgers: the badge shows 2 and the cart later shows 2 × ¥200 =
        // ¥400.
        plus();
        addToOrder("2");
        tap("Back to menu");
        back();

        tap("Sets");
        await("the sets", () -> shown().contains("Double Beef Set"));
        tap("Cheeseburger Set");
        await("the set's choices", () -> shown().contains("Please select"));
        choose(1, "Fries M");
        await("the sizes", () -> dialog() != null);
        // The option's text must match exactly, spacing and surcharge included.
        tap("L   +¥300");
        choose(2, "Iced Coffee");
        // ¥700 is the set with its choices, the L upsize's ¥300 included.
        await("the set's price with its choices", () -> shown().contains("700"));
        addToOrder("3");
        tap("Back to menu");
        back();
        tap("Desserts");
        await("the desserts", () -> shown().contains("Soft Serve"));
        tap("Soft Serve");
        await("the topping row", () -> shown().contains("Please select"));
        choose(0, "Chocolate Sauce");
        addToOrder("4");

        click(view(R.id.toolbar_cart_layout));
        // ¥400 + ¥700 + ¥200 = ¥1,300.
        await("the cart", () -> fragment(R.id.container) instanceof OrderReviewFragment && shown().contains("¥1,300"));
        assertTrue(shown().containsAll(Arrays.asList("Cheeseburger", "¥400", "Cheeseburger Set", "¥700", "Fries L", "Soft Serve", "¥200")));
        // Position 1 holds the cheeseburger line, as the totals after its edit and removal show.
        click(row(1).findViewById(R.id.btn_open_edit_quantity));
        await("the cheeseburger in edit mode", () -> fragment(R.id.container) instanceof ProductDetailsSingleEditFragment);
        plus();
        tap("Update quantity");
        // Three at ¥200 give ¥600, and the total becomes ¥1,300 + ¥200 = ¥1,500.
        await("the cart with three cheeseburgers", () -> shown().contains("¥1,500") && shown().contains("¥600"));
        click(row(1).findViewById(R.id.tv_remove));
        tap("Remove");
        // ¥1,500 − ¥600 = ¥900. shown() is a list of whole texts, so "Cheeseburger Set" does not
        // count as "Cheeseburger".
        await("the cart without them", () -> shown().contains("¥900") && !shown().contains("Cheeseburger"));

        addAnotherProduct();
        tap("Coupons");
        await("the log-in screen", () -> top() instanceof LoginActivity);
        click(view(R.id.click_to_register_text_view));
        await("the registration form", () -> top() instanceof RegistrationActivity);
        // nanoTime keeps the address unused by accounts registered earlier in the run.
        String email = "menu" + System.nanoTime() + "@example.com";
        for (int id : new int[] {R.id.email_address_edit_text, R.id.repeat_email_address_edit_text}) type(id, email);
        type(R.id.password_edit_text, "abcd1234");
        type(R.id.last_name_edit_text, "Sato");
        type(R.id.first_name_edit_text, "Ken");
        click(view(R.id.accept_check_box));
        tap("Register");
        await("the registration", () -> top() instanceof RegistrationSuccessActivity);
        click(view(R.id.start_mobile_order_text_view));
        await("the categories, logged in", () -> top() instanceof MainActivity && shown().contains("Coupons"));
        tap("Coupons");
        await("the coupons", () -> fragment(R.id.container) instanceof OfferListFragment && shown().contains("Cheeseburger Set for 500 yen"));
        RecyclerView offers = view(R.id.offers_recycler_view);
        for (int i = 0; i < offers.getChildCount(); i++) {
            // Only rows already laid out are searched, and every one carrying the title gets its
            // open button clicked.
            if (texts(offers.getChildAt(i)).contains("Cheeseburger Set for 500 yen")) click(offers.getChildAt(i).findViewById(R.id.open_offer_btn));
        }
        await("the coupon's set", () -> fragment(R.id.container) instanceof ProductDetailsOfferAddFragment && shown().contains("Please select"));
        ProductDetailsOfferModel offer = (ProductDetailsOfferModel) ((ProductDetailsMultipleViewModel)
                ((ProductDetailsOfferAddFragment) fragment(R.id.container)).getViewModel()).multipleModel;
        assertTrue(offer.getOfferImageUrl().startsWith(ConfigurationUtils.getImageUrlPrefix()));
        choose(1, "Side Salad");
        choose(2, "Orange Juice");
        // The badge is 3 again: the set, the soft serve and the coupon's set.
        addToOrder("3");
        click(view(R.id.toolbar_cart_layout));
        // ¥900 + ¥500 for the coupon's set = ¥1,400.
        await("the cart with the coupon's set", () -> fragment(R.id.container) instanceof OrderReviewFragment && shown().contains("¥1,400"));

        addAnotherProduct();
        back();
        await("the question", () -> dialog() != null && shown().contains("Empty the cart?"));
        tap("Yes, go back");
        await("the store chooser", () -> fragment(R.id.container) instanceof StoreChooserFragment);
        assertEquals(0, Cart.Companion.sharedInstance().getOrderItems().size());
    }

    @After
    public void closeTheStore() throws Exception {
        // Runs even when the test fails, so later tests see the seeded hours.
        StoreHours.asSeeded();
    }

    /** Picks the set's (or product's) row {@code position} and, in its choice list, {@code choice}. */
    private void choose(int position, String choice) throws Exception {
        RecyclerView rows = view(R.id.product_combo_recycler_view);
        // A row must be laid out before findViewByPosition can return it.
        await("the rows", () -> rows.getChildCount() > position);
        click(rows.getLayoutManager().findViewByPosition(position));
        await("the choices", () -> fragment(R.id.container) instanceof ProductChoiceListFragment && shown().contains(choice));
        tap(choice);
        // Done when the choice list has closed, or when a dialog has opened over it, as the fries'
        // size picker does.
        await("the choice made", () -> !(fragment(R.id.container) instanceof ProductChoiceListFragment) || dialog() != null);
    }

    /** Taps "Add to order" and waits for the toolbar's badge to count {@code items}. */
    private void addToOrder(String items) throws Exception {
        tap("Add to order");
        await("the badge at " + items, () -> texts(view(R.id.toolbar_cart_layout)).contains(items) && shown().contains("Check out"));
    }

    /** The quantity's plus button. */
    private void plus() throws Exception {
        // The plus is taken as the third child of the quantity text's parent, so this depends on
        // that layout's child order.
        click(((ViewGroup) view(R.id.number_text).getParent()).getChildAt(2));
    }

    /** The cart's last row, scrolled to, and back to the categories. */
    private void addAnotherProduct() throws Exception {
        RecyclerView cart = view(R.id.order_list_rv);
        // The last row may lie below the screen, and its text can only be found once it is in
        // view.
        cart.scrollToPosition(cart.getAdapter().getItemCount() - 1);
        await("the last row", () -> shown().contains("Add another product"));
        tap("Add another product");
        await("the categories", () -> shown().contains("Coupons"));
    }

    private View row(int position) {
        // A row that is not laid out has no view holder and fails here; the tall screen keeps the
        // whole cart laid out.
        return ((RecyclerView) view(R.id.order_list_rv)).findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) top().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private View root() {
        return dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private List<String> shown() {
        return texts(root());
    }

    /** Taps the last view showing {@code text} (in the dialog when one shows, once it does), as a finger does: on its clickable row. */
    private void tap(String text) throws Exception {
        // Waits for the text, then searches again, because the condition's result is not kept.
        await(text, () -> !showing(text).isEmpty());
        List<View> found = showing(text);
        // Takes the last match in traversal order and climbs to its nearest clickable ancestor, or
        // to the topmost view when none is clickable.
        View v = found.get(found.size() - 1);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private List<View> showing(String text) {
        ArrayList<View> found = new ArrayList<>();
        root().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings regardless of case, so only shown, non-editable
        // views whose whole text equals text are kept.
        found.removeIf(v -> !v.isShown() || v instanceof EditText || !text.contentEquals(((TextView) v).getText()));
        return found;
    }
}
