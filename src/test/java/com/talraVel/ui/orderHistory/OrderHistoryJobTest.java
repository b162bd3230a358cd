/*
 * Checks the order history screen under My page, first with no orders and then with six orders
 * placed for the customer. The list loads five rows, See more brings in the sixth, and a further
 * See more shows an end-of-list dialog. Rows and the detail screen are compared with texts rebuilt
 * from the JSON each order returned. openHistory reaches the list from any screen through the
 * drawer and waits for the view model to report the list ready.
 */
package com.talraVel.ui.orderHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talraVel.AppHost;
import com.talraVel.Customer;
import com.talraVel.R;
import com.talraVel.ui.myPage.MyPageFragment;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class OrderHistoryJobTest extends AppHost {

    @Test
    public void theHistoryListsThePastOrdersFiveAtATimeAndARowOpensTheOrdersItems() throws Exception {
        Customer customer = Customer.signUp();
        Customer.toMainScreen(this);
        customer.logIn(this);

        openHistory();
        // With no orders yet placed, the empty-history text is shown.
        assertEquals(View.VISIBLE, top().findViewById(R.id.tv_no_history).getVisibility());
        back();

        List<JsonObject> placed = new ArrayList<>();
        // Each new order is put at the front, so index 0 is the newest. The first argument
        // alternates with i % 2, so i=1 gives 102 and i=2 gives 101.
        for (int i = 1; i <= 6; i++) placed.add(0, customer.placeOrder(101 + i % 2, 1001, i, 5003, 1));
        RecyclerView list = openHistory();
        // Only the first page of five is loaded at first.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(texts(placed.get(0)), texts(list.getChildAt(0)));

        click(top().findViewById(R.id.see_more));
        await("the sixth order", () -> list.getAdapter().getItemCount() == 6);
        click(top().findViewById(R.id.see_more));
        // A See more past the last order shows a dialog with the end-of-list string.
        await("the end of the list", () -> dialog() != null
                && texts(dialog().getWindow().getDecorView()).contains(top().getString(R.string.end_of_the_list)));
        dialog().onBackPressed();

        click(list.getChildAt(0));
        await("the order's details", () -> fragment(R.id.container) instanceof OrderHistoryDetailFragment);
        JsonObject newest = placed.get(0);
        String shown = String.join("|", texts(top().findViewById(R.id.container)));
        // The detail screen shows the creation time in the device's zone, to the second.
        String created = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())
                .format(Instant.parse(newest.get("dateCreated").getAsString()));
        assertTrue(shown, shown.contains(created));
        assertTrue(shown, shown.contains("Cheeseburger"));
        // The total is written with a yen sign and grouping, so 1234 would show as ¥1,234.
        assertTrue(shown, shown.contains(String.format(Locale.US, "\u00a5%,d", newest.get("totalAmount").getAsInt())));
        RecyclerView items = top().findViewById(R.id.order_list_rv);
        // Scrolling binds the second item's row, which may not be bound until it is in view.
        items.scrollToPosition(1);
        await("the order's second item", () -> texts(items).contains("Iced Coffee"));
    }

    private RecyclerView openHistory() throws Exception {
        // The drawer is used only when My page is not already the fragment in the container.
        if (!(fragment(R.id.container) instanceof MyPageFragment)) {
            Customer.openDrawer(this);
            click(top().findViewById(R.id.user_info_layout));
            await("my page", () -> fragment(R.id.container) instanceof MyPageFragment);
        }
        click(fragment(R.id.container).getView().findViewById(R.id.order_history));
        // A null value means the list has not loaded yet, and both true and false end the wait.
        await("the history", () -> fragment(R.id.container) instanceof OrderHistoryFragment
                && ((OrderHistoryFragment) fragment(R.id.container)).getViewModel().isOrderHistoryListReady().getValue() != null);
        return fragment(R.id.container).getView().findViewById(R.id.order_history);
    }

    /** A row as the history shows it: the day it was placed, the store with the total, the order number. */
    private List<String> texts(JsonObject order) {
        // The day comes from dateCreated in the device's zone, the store and total share one text
        // split by a line break, and the order number follows the app's prefix and colon strings.
        String day = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())
                .format(Instant.parse(order.get("dateCreated").getAsString()));
        return Arrays.asList(day, order.get("storeName").getAsString() + "\n\u00a5" + order.get("totalAmount").getAsInt(),
                top().getString(R.string.inquiry_no) + top().getString(R.string.colon) + order.get("orderId").getAsString());
    }
}
