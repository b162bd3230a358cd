/*
 * Drives one customer through sign-up, log-out, a failed log-in and a correct one, and checks the
 * drawer header after each step. Each step starts from the screen the step before it left open, so
 * the order of the steps cannot change. It ends by handing a 401 MopError straight to
 * ErrorHandling and waiting for its listener to be asked to make the call again.
 */
package com.talraVel.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorreria.orderandpay.sdk.commons.remote.MopError;
import com.talraVel.Customer;
import com.talraVel.R;
import com.talraVel.commons.ApiCallName;
import com.talraVel.commons.ErrorHandling;
import com.talraVel.ui.landing.MainActivity;
import com.talraVel.ui.store.StoreChooserFragment;

import java.util.Arrays;

import org.junit.Test;

public class SignUpLogInTest extends AccountSteps {
    @Test
    public void signUpLogOutAndLogInWithTheRightPasswordAfterAWrongOne() throws Exception {
        Customer.toMainScreen(this);
        // Before sign-up the header holds exactly one text, the log-in entry, and no name.
        assertEquals(Arrays.asList("Log in"), drawerHeader());
        String email = newEmail();
        signUp(email, "Hanako", "Yamada");
        // After sign-up, the screen on top shows the email, the masked password and both names.
        assertTrue(texts(top().getWindow().getDecorView()).containsAll(Arrays.asList(email, "********", "Yamada", "Hanako")));
        click(top().findViewById(R.id.start_mobile_order_text_view));
        await("the store chooser", () -> top() instanceof MainActivity && fragment(R.id.container) instanceof StoreChooserFragment);
        assertTrue(drawerHeader().containsAll(Arrays.asList("Hanako", "Yamada")));

        logOut(email);
        assertEquals(Arrays.asList("Log in"), drawerHeader());

        logIn(email, "wrong123");
        // The wrong password leaves the log-in screen open with a dialog that holds the app's
        // incorrect-credentials string.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains(app().getString(R.string.incorrect_email_address_or_password)));
        dialog().cancel();
        // Once the dialog is cancelled, only the password is typed again, because the email typed
        // earlier is still in its field.
        type(R.id.password_edit_text, PASSWORD);
        tap("Log in");
        await("the main screen", () -> top() instanceof MainActivity);
        assertTrue(drawerHeader().containsAll(Arrays.asList("Hanako", "Yamada")));

        // a call refused for an expired session (401) logs in again with the account kept and is made again, no error shown
        boolean[] again = {false};
        // An empty string back means no error message is meant to be shown for this call.
        assertEquals("", ErrorHandling.Companion.handleError(ApiCallName.GET_CATEGORIES, new MopError(null, 401, null, null, null),
                new ErrorHandling.ErrorHandlingListener() {
                    @Override public void handleOrderAlreadyCheckedIn() { }
                    @Override public void callApiAgain(boolean isApiCallRequired) { again[0] = isApiCallRequired; }
                    @Override public void handleOrderAlreadyPaid() { }
                    @Override public void handleOrderCanceled(String errorMsg) { }
                }));
        // The flag is set from the listener, which can run after handleError returns, so the test
        // waits for it.
        await("the call made again", () -> again[0]);
    }
}
