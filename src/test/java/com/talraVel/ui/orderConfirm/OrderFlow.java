package com.talraVel.ui.orderConfirm;

import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.talraVel.AppHost;
import com.talraVel.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The steps a customer takes to order, as taps and typing on the app's screens, and the stand-in's part. */
public abstract class OrderFlow extends AppHost {

    /** From the drawer's Order item: chooses the store (unless chosen) and starts an order from its menu. */
    void startOrder(String store) throws Exception {
        NavigationView nav = top().findViewById(R.id.navigation_view);
        // The Order item is fired through the menu the way a drawer selection would be, without
        // opening the drawer.
        nav.getMenu().performIdentifierAction(R.id.nav_order, 0);
        await("the store chooser", () -> screen().contains("StoreChooserFragment"));
        // The store chooser shows the chosen store as "Where, " followed by its name, so when that
        // text is already there the store is not picked again.
        if (!screen().contains("Where, " + store)) {
            click(top().findViewById(R.id.select_store_card_view));
            // the "Your store" row shows at once; the list of nearby stores is loaded after it
            await("the stores", () -> shows(store) && ((RecyclerView) top().findViewById(R.id.history_page_store)).getChildCount() > 0);
            tap(store);
            await("the store", () -> shows("Choose this store"));
            tap("Choose this store");
            // The second tap matches the same label again, and because tap looks in a dialog
            // first, it reaches a dialog's button if one has opened.
            tap("Choose this store");
            await("the store chooser", () -> screen().contains("Where, " + store));
        }
        click(top().findViewById(R.id.start_an_order_button));
        await("the menu", () -> shows("Burgers"));
    }

    /** From the menu: a category's item (a coupon: the last one) into the cart, then back to the menu. */
    void add(String category, String item) throws Exception {
        tap(category);
        // A category opens either a coupon list or a product list, and the view that is present
        // decides which branch runs.
        await(category, () -> top().findViewById(R.id.offers_recycler_view) != null || top().findViewById(R.id.product_recycler_view) != null);
        RecyclerView offers = top().findViewById(R.id.offers_recycler_view);
        if (offers != null) {
            await("the coupons", () -> offers.getChildCount() > 0);
            // The wanted coupon is the last one, so the list is scrolled to its final adapter
            // position to bind that row.
            offers.scrollToPosition(offers.getAdapter().getItemCount() - 1);
            await(item, () -> shows(item));
            for (int i = 0; i < offers.getChildCount(); i++) {
                // Only rows bound at this moment are scanned, and every row whose texts contain
                // the item has its offer button clicked.
                if (texts(offers.getChildAt(i)).contains(item)) click(offers.getChildAt(i).findViewById(R.id.open_offer_btn));
            }
        } else {
            await(item, () -> shows(item));
            tap(item);
            await("the item", () -> dialog() != null || shows("Add to order"));
            if (dialog() != null) tap(item); // a set or the item alone
        }
        await("the item", () -> shows("Add to order"));
        tap("Add to order");
        await("the item in the cart", () -> shows("Back to menu"));
        tap("Back to menu");
        // Back to menu leaves one screen on top of the menu, and this back removes it.
        back();
        await("the menu", () -> shows("Burgers"));
    }

    /** The cart's Confirm order. */
    void confirmOrder() throws Exception {
        click(top().findViewById(R.id.toolbar_cart_layout));
        await("the cart", () -> shows("Confirm order"));
        tap("Confirm order");
    }

    /** On the order confirm screen: Check in, and yes, nearby. */
    void checkIn() throws Exception {
        await("the order", () -> shows("Check in") && dialog() != null);
        // The order screen opens with a note dialog, which has to be dismissed before Check in can
        // be tapped.
        dialog().dismiss(); // the "order received" note
        tap("Check in");
        tap("Yes, check in");
        await("the ways to eat", () -> shows("How will you eat?"));
    }

    /** The number dialog (table or parking lot): Done with {@code number}, then Confirm. */
    void enterNumber(String number) throws Exception {
        ((EditText) dialog().findViewById(R.id.table_number_edittxt)).setText(number);
        click(dialog().findViewById(R.id.dialog_top_button));
        // The same button id is clicked twice, first as Done and then as Confirm.
        click(dialog().findViewById(R.id.dialog_top_button));
    }

    /** The card form's expiry: the month-and-year picker, {@code years} on from now. */
    void pickExpiry(int years) throws Exception {
        View field = top().findViewById(R.id.card_expire_input_et);
        // The expiry field opens its picker on a touch down and up, so raw touch events are sent
        // rather than a click.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        await("the expiry picker", () -> dialog() != null);
        NumberPicker year = dialog().findViewById(R.id.picker_year);
        // The year goes up by years from the value the picker starts with. For example, a picker
        // at 2 with years 2 ends at 4.
        year.setValue(year.getValue() + years);
        tap("Set");
    }

    void type(int field, String text) {
        ((EditText) top().findViewById(field)).setText(text);
    }

    /**
     * LINE Pay's page in the in-app browser, answered as the payer would ({@code approve} or {@code cancel}): the
     * WebView loads nothing here, so the page's answer is posted to the stand-in and each redirect is handed to the
     * app's WebViewClient as the WebView would hand it, until the client keeps one.
     */
    void answerLinePay(String action) throws Exception {
        await("the LINE Pay page", () -> top().findViewById(R.id.web_view) != null);
        WebView web = top().findViewById(R.id.web_view);
        // The answer is the last loaded URL with "/approve" or "/cancel" added, and only that
        // first request is a POST.
        String url = shadowOf(web).getLastLoadedUrl() + "/" + action, method = "POST";
        while (url != null) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are not followed, so that each Location can be offered to the app's client
            // one at a time.
            c.setInstanceFollowRedirects(false);
            c.setRequestMethod(method);
            c.getResponseCode();
            url = c.getHeaderField("Location");
            method = "GET";
            // The loop stops when the client keeps a URL or when the URL is not https, as with an
            // app scheme that nothing here could open.
            if (url != null && (web.getWebViewClient().shouldOverrideUrlLoading(web, url) || !url.startsWith("https:"))) url = null;
            // Settling after each step lets the app act on a redirect before the next request is
            // made.
            settle();
        }
    }

    boolean shows(String text) {
        return screen().contains(text);
    }

    /**
     * Taps the view showing {@code text} (in the dialog first), as a finger reaches it: its clickable view, once the
     * screen has settled.
     */
    void tap(String text) throws Exception {
        // Waiting for the screen to settle keeps the tap from landing on a view that is about to
        // be replaced.
        await(text, () -> shows(text) && settled());
        List<View> found = new ArrayList<>();
        if (dialog() != null) find(dialog().getWindow().getDecorView(), text, found);
        if (found.isEmpty()) find(top().getWindow().getDecorView(), text, found);
        if (found.isEmpty()) throw new AssertionError("no " + text + " on " + screen());
        View v = found.get(0);
        // When several views match, the last clickable one is chosen; when none is clickable, the
        // first match is kept.
        for (View f : found) if (f.isClickable()) v = f;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static void find(View v, String text, List<View> out) {
        // An invisible view is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // The match is exact on the whole text, through contentEquals, so text with spans in it
        // still compares as characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, out);
        }
    }
}
