/*
 * Base class for account tests, offering drawer-driven steps that follow one pattern: open the
 * drawer, act, then wait for the screen the step leads to. Text is typed and tapped in the dialog
 * when one shows, else in the top activity. tap fails at once instead of waiting when the text is
 * absent. logOut goes through toProfile, so it needs the customer's email to recognise the
 * profile.
 */
package com.talraVel.ui.login;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;


import com.google.android.material.navigation.NavigationView;

import com.talraVel.AppHost;
import com.talraVel.Customer;
import com.talraVel.R;
import com.talraVel.ui.landing.MainActivity;
import com.talraVel.ui.myPage.MyPageFragment;
import com.talraVel.ui.profileUpdate.ProfileUpdateActivity;
import com.talraVel.ui.registration.RegistrationActivity;
import com.talraVel.ui.registrationSuccess.RegistrationSuccessActivity;

import java.util.ArrayList;
import java.util.List;

/** The account steps a user takes from the main screen's drawer: sign up, log in, open the profile, log out. */
public abstract class AccountSteps extends AppHost {
    /**
     * signUp always uses this password, so a test logs back in with it.
     */
    protected static final String PASSWORD = "abcd1234";

    /** An email address no consumer has yet (the stand-in server keeps its consumers for the whole JVM). */
    protected static String newEmail() {
        // nanoTime keeps addresses distinct across tests in one run.
        return "member" + System.nanoTime() + "@example.com";
    }

    private DrawerLayout drawer() {
        return top().findViewById(R.id.drawer_layout);
    }

    /** The texts of the drawer's header (the log-in button, or the customer's name). */
    protected List<String> drawerHeader() throws Exception {
        Customer.openDrawer(this);
        // The header is read while the drawer is open; back then closes it, and the wait keeps the
        // next step from starting during the close.
        List<String> header = texts(((NavigationView) top().findViewById(R.id.navigation_view)).getHeaderView(0));
        back();
        await("the drawer to close", () -> !drawer().isDrawerOpen(GravityCompat.START));
        return header;
    }

    protected void type(int id, String text) {
        // While a dialog shows, only the dialog is searched, so an id that exists only in the
        // activity below it is not found.
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the last view showing exactly {@code text}, in the dialog on screen, else on the screen. */
    protected void tap(String text) throws Exception {
        Dialog d = dialog();
        View root = d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings regardless of case, so only shown, non-editable
        // views whose whole text equals text are kept.
        found.removeIf(v -> !v.isShown() || v instanceof EditText || !text.contentEquals(((TextView) v).getText()));
        // There is no wait: the text must already show, and the failure names the screen.
        if (found.isEmpty()) throw new AssertionError("no " + text + " on " + screen());
        // The matching view itself is clicked, not a clickable parent, so the text view must
        // handle the click.
        click(found.get(found.size() - 1));
    }

    /** Signs up through the drawer's log-in button and the log-in screen's register link, up to the success screen. */
    protected void signUp(String email, String firstName, String lastName) throws Exception {
        Customer.openDrawer(this);
        click(top().findViewById(R.id.login_button));
        await("the log-in screen", () -> top() instanceof LoginActivity);
        click(top().findViewById(R.id.click_to_register_text_view));
        await("the registration form", () -> top() instanceof RegistrationActivity);
        type(R.id.email_address_edit_text, email);
        type(R.id.repeat_email_address_edit_text, email);
        type(R.id.password_edit_text, PASSWORD);
        type(R.id.last_name_edit_text, lastName);
        type(R.id.first_name_edit_text, firstName);
        // Clicked rather than set, so the box's click handling runs.
        click(top().findViewById(R.id.accept_check_box));
        tap("Register");
        await("the registration success screen", () -> top() instanceof RegistrationSuccessActivity);
    }

    /** Logs in through the drawer's log-in button; the log-in screen stays up when the server refuses. */
    protected void logIn(String email, String password) throws Exception {
        Customer.openDrawer(this);
        click(top().findViewById(R.id.login_button));
        await("the log-in screen", () -> top() instanceof LoginActivity);
        type(R.id.email_address_edit_text, email);
        type(R.id.password_edit_text, password);
        tap("Log in");
        // Either outcome ends the wait, the main screen on success or a dialog on refusal, so the
        // caller checks which one it got.
        await("the log-in's answer", () -> top() instanceof MainActivity || dialog() != null);
    }

    /** Opens the profile through the drawer header's name and MyPage, and waits for the consumer read from the server. */
    protected void toProfile(String email) throws Exception {
        Customer.openDrawer(this);
        click(top().findViewById(R.id.user_info_layout));
        await("the drawer to close", () -> !drawer().isDrawerOpen(GravityCompat.START));
        await("my page", () -> fragment(R.id.container) instanceof MyPageFragment);
        click(top().findViewById(R.id.member_registration_info_view));
        // The email's presence shows the consumer has loaded, not only that the activity opened.
        await("the profile", () -> top() instanceof ProfileUpdateActivity && texts(top().getWindow().getDecorView()).contains(email));
    }

    /** Logs out from the profile and answers yes. */
    protected void logOut(String email) throws Exception {
        toProfile(email);
        click(top().findViewById(R.id.log_out_view));
        // Found in the confirmation dialog, since tap searches a showing dialog first.
        tap("Yes");
        await("the main screen", () -> top() instanceof MainActivity);
    }
}
