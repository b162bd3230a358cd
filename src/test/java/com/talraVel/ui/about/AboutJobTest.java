/*
 * Drives the About screen as a signed-up, logged-in customer. Each browser entry must load its
 * configured URL, the rating page must send its rating and comment to the server as feedback, and
 * the tutorial entry must reopen the tutorial and return. Page names and URLs come from two
 * parallel string arrays whose indexes match the list's rows. Every page is left, by back or its
 * own button, before the next tap.
 */
package com.talraVel.ui.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.AppHost;
import com.talraVel.Customer;
import com.talraVel.R;
import com.talraVel.ui.inappBrowser.InAppBrowserFragment;
import com.talraVel.ui.rateApp.RateTheAppFragment;
import com.talraVel.ui.tutorial.AppTutorialActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AboutJobTest extends AppHost {

    @Test
    public void aboutOpensEachPageTheRatingIsSentAsFeedbackAndTheTutorialReopens() throws Exception {
        Customer customer = Customer.signUp();
        Customer.toMainScreen(this);
        customer.logIn(this);
        DrawerLayout drawer = Customer.openDrawer(this);
        click(top().findViewById(R.id.about_btn));
        await("about", () -> fragment(R.id.container) instanceof AboutMainFragment && !drawer.isDrawerOpen(GravityCompat.START));
        String[] names = top().getResources().getStringArray(R.array.about_content);
        String[] urls = top().getResources().getStringArray(R.array.about_content_url);
        RecyclerView list = fragment(R.id.container).getView().findViewById(R.id.recycler_view);
        // One row per name, so names[i] and urls[i] describe the same row.
        assertEquals(names.length, list.getAdapter().getItemCount());

        // Entries 1 to 6 open the in-app browser; entry 0 (rating) and entry 7 (tutorial) are
        // handled below.
        for (int i = 1; i < 7; i++) {
            String url = urls[i];
            tap(list, names[i]);
            await(names[i], () -> fragment(R.id.container) instanceof InAppBrowserFragment
                    && url.equals(shadowOf((WebView) top().findViewById(R.id.web_view)).getLastLoadedUrl()));
            back();
            await("about", () -> fragment(R.id.container) instanceof AboutMainFragment);
        }

        tap(list, names[0]);
        await("rate the app", () -> fragment(R.id.container) instanceof RateTheAppFragment);
        RatingBar rating = top().findViewById(R.id.rating_bar);
        // Setting 0 reads back as 1, so the bar never goes below one star, and the feedback below
        // carries 1.0.
        rating.setRating(0);
        assertEquals(1f, rating.getRating(), 0f);
        ((EditText) top().findViewById(R.id.app_rate_comment)).setText("Quick to order");
        // The count before the tap marks where the new entry lands, so feedback already received
        // does not disturb the check.
        int sent = feedback().size();
        click(top().findViewById(R.id.rate_submit));
        await("the thanks", () -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains(top().getString(R.string.thank_you)));
        Map<String, Object> received = feedback().get(sent);
        // Items and consumer id are joined into one string so that a failure shows both.
        assertEquals("[{\"comment\":\"Quick to order\",\"rating\":1.0,\"itemName\":\"Experience\"}] " + customer.email,
                received.get("items") + " " + received.get("consumerId"));
        click(Customer.withText(dialog().getWindow().getDecorView(), top().getString(R.string.return_str)));
        await("about", () -> fragment(R.id.container) instanceof AboutMainFragment);

        tap(list, names[7]);
        await("the tutorial", () -> top() instanceof AppTutorialActivity);
        // Taps until the tutorial closes, at most 10 times, so a tutorial that never closes fails
        // at the wait below instead of looping forever.
        for (int page = 0; page < 10 && top() instanceof AppTutorialActivity; page++) click(top().findViewById(R.id.btn_get_started));
        await("about", () -> fragment(R.id.container) instanceof AboutMainFragment);
    }

    /** Taps the entry named {@code name}, a moment after the last page closed (the list takes taps again then). */
    private void tap(RecyclerView list, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only rows on screen exist as views, so each position is scrolled into view and searched
        // in turn; the first match is clicked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            View row = Customer.withText(list, name);
            if (row != null) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no entry " + name + " in " + texts(list));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> feedback() throws Exception {
        return (List<Map<String, Object>>) Class.forName("standin.OrderPayApi", true, ClassLoader.getSystemClassLoader())
                .getMethod("feedback").invoke(null);
    }
}
