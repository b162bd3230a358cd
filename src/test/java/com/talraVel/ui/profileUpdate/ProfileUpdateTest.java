/*
 * Walks one account through sign-up, My Page, a rename on the profile and deletion, then checks
 * that its old login fails. Every step acts on the top activity or its dialog and then waits,
 * through a named predicate, for the screen the next step needs. The checks are on the top
 * activity, the fragment in R.id.container or the text shown. Returning to My Page after each
 * visit keeps later clicks on rows that exist.
 */
package com.talraVel.ui.profileUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talraVel.Customer;
import com.talraVel.R;
import com.talraVel.ui.about.AboutMainFragment;
import com.talraVel.ui.cardSelect.CardSelectFragment;
import com.talraVel.ui.home.HomeFragment;
import com.talraVel.ui.landing.MainActivity;
import com.talraVel.ui.login.AccountSteps;
import com.talraVel.ui.myPage.MyPageFragment;
import com.talraVel.ui.orderHistory.OrderHistoryFragment;

import java.util.Arrays;

import org.junit.Test;

public class ProfileUpdateTest extends AccountSteps {
    @Test
    public void myPageLeadsToTheProfileWhichRenamesTheConsumerAndDeletesTheAccount() throws Exception {
        Customer.toMainScreen(this);
        String email = newEmail();
        signUp(email, "Hanako", "Yamada");
        click(top().findViewById(R.id.start_mobile_order_text_view));
        await("the main screen", () -> top() instanceof MainActivity);

        toProfile(email);
        // The profile gives the family name first: signed up as "Hanako" "Yamada", it must show
        // "Yamada Hanako".
        assertTrue(texts(top().getWindow().getDecorView()).contains("Yamada Hanako"));
        back();
        // Each row must open its own fragment in the container and come back to My Page before the
        // next row is tried.
        opensAndComesBack(R.id.credit_card_info_view, CardSelectFragment.class);
        opensAndComesBack(R.id.order_history, OrderHistoryFragment.class);
        opensAndComesBack(R.id.support_n_other_view, AboutMainFragment.class);

        click(top().findViewById(R.id.member_registration_info_view));
        // Waiting for the email as well as the activity means the profile's data is on screen, not
        // just its window.
        await("the profile", () -> top() instanceof ProfileUpdateActivity && texts(top().getWindow().getDecorView()).contains(email));
        click(top().findViewById(R.id.full_name_layout));
        type(R.id.first_name_edit_text, "Taro");
        click(dialog().findViewById(R.id.change_view));
        await("my page", () -> top() instanceof MainActivity && fragment(R.id.container) instanceof MyPageFragment);
        back();
        await("the dashboard", () -> fragment(R.id.container) instanceof HomeFragment);
        // The drawer header must carry the new given name with the old family name, so the rename
        // reached beyond the profile.
        assertTrue(drawerHeader().containsAll(Arrays.asList("Taro", "Yamada")));

        toProfile(email);
        // After the rename the same order gives "Yamada Taro".
        assertTrue(texts(top().getWindow().getDecorView()).contains("Yamada Taro"));
        click(top().findViewById(R.id.delete_account_view));
        tap(app().getString(R.string.ok_delete));
        await("the main screen", () -> top() instanceof MainActivity);
        // A header holding only "Log in" means no one is signed in after the deletion.
        assertEquals(Arrays.asList("Log in"), drawerHeader());
        logIn(email, PASSWORD);
        // The deleted account's credentials must now draw the incorrect email or password message.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains(app().getString(R.string.incorrect_email_address_or_password)));
    }

    /**
     * Clicks a My Page row and waits until the container holds an instance of the given class,
     * named in the wait by its simple name. It then goes back and waits for MyPageFragment again,
     * so every call starts and ends on My Page.
     */
    private void opensAndComesBack(int row, Class<?> screen) throws Exception {
        click(top().findViewById(row));
        await(screen.getSimpleName(), () -> screen.isInstance(fragment(R.id.container)));
        back();
        await("my page", () -> fragment(R.id.container) instanceof MyPageFragment);
    }
}
