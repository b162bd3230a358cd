package com.talraVel.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talraVel.Customer;
import com.talraVel.R;
import com.talraVel.ui.landing.MainActivity;
import com.talraVel.ui.store.StoreChooserFragment;

import java.util.Arrays;

import org.junit.Test;

public class SignUpLogInTest extends AccountSteps {
    @Test
    public void signUpLogOutAndLogInWithTheRightPasswordAfterAWrongOne() throws Exception {
        Customer.toMainScreen(this);
        assertEquals(Arrays.asList("Log in"), drawerHeader());
        String email = newEmail();
        signUp(email, "Hanako", "Yamada");
        assertTrue(texts(top().getWindow().getDecorView()).containsAll(Arrays.asList(email, "********", "Yamada", "Hanako")));
        click(top().findViewById(R.id.start_mobile_order_text_view));
        await("the store chooser", () -> top() instanceof MainActivity && fragment(R.id.container) instanceof StoreChooserFragment);
        assertTrue(drawerHeader().containsAll(Arrays.asList("Hanako", "Yamada")));

        logOut(email);
        assertEquals(Arrays.asList("Log in"), drawerHeader());

        logIn(email, "wrong123");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains(app().getString(R.string.incorrect_email_address_or_password)));
        dialog().cancel();
        type(R.id.password_edit_text, PASSWORD);
        tap("Log in");
        await("the main screen", () -> top() instanceof MainActivity);
        assertTrue(drawerHeader().containsAll(Arrays.asList("Hanako", "Yamada")));
    }
}
