/*
 * Drives the account screens against ApiServer, restarted from its seed before each test. The
 * screens cover email sign-in, password and profile changes, support messages and settings. Forms
 * are first sent with bad input, so the field error shows and no request starts (progressDialog
 * stays null), then with good input while waiting for the screen to finish. Results are read back
 * through an AdConfig on the application context, the same preferences the screens write.
 */
package com.norreno.co.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norreno.co.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.Screens;
import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    Context context = RuntimeEnvironment.getApplication();
    /**
     * Built on the application context, so it reads what the screens stored.
     */
    AdConfig prefs = new AdConfig(context);

    @Before
    public void start() throws Exception {
        Screens.startServer();
    }

    @After
    public void stop() {
        ApiServer.stop();
    }

    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signingInByEmailStoresTheSessionThatSignedInCallsUse() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Submit starts disabled while the terms box is unchecked.
        assertFalse(login.submitButton.isEnabled());
        login.termsCheckBox.setChecked(true);
        type(login, R.id.edit_text_login_email, "new@user.test");
        login.submitButton.performClick();
        Screens.await(login::isFinishing);
        assertEquals("TRUE", prefs.getString("LOGGED"));
        assertEquals("new@user.test", prefs.getString("EMAIL_USER"));
        // The stored name is the part of the email before the @ sign.
        assertEquals("new", prefs.getString("NAME_USER"));
        ApiService api = ApiClient.getClient().create(ApiService.class);
        int user = Integer.parseInt(prefs.getString("ID_USER"));
        // A signed call with the stored id and token succeeds, so the server accepts the stored
        // session.
        assertEquals(200, (int) api.addToMyList(3, user, prefs.getString("TOKEN_USER"), "poster").execute().body());
    }

    @Test
    public void invalidEmailOrUnacceptedTermsSendNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the terms unchecked, the social button puts the terms error on the box.
        login.facebookLoginButton.performClick();
        assertEquals(context.getString(R.string.account_accept_terms), login.termsCheckBox.getError().toString());
        login.termsCheckBox.setChecked(true);
        // Checking the box clears the error.
        assertNull(login.termsCheckBox.getError());
        type(login, R.id.edit_text_login_email, "not-an-email");
        login.submitButton.performClick();
        assertEquals(context.getString(R.string.error_mail_valide), login.emailInputLayout.getError().toString());
        // A null progressDialog shows that the bad email stopped the request before it began.
        assertNull(login.progressDialog);
        // LOGGED reads as an empty string, so no session was stored.
        assertEquals("", prefs.getString("LOGGED"));
    }

    @Test
    public void passwordChangeReachesTheServerAndReportsBack() {
        // The demo session from signIn is used, and the seed's old password for it is "demo".
        Screens.signIn(context);
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(screen, R.id.edit_text_password_old, "wrong");
        type(screen, R.id.edit_text_password_new, "secret");
        type(screen, R.id.edit_text_password_confirm, "other");
        screen.findViewById(R.id.button_password_save).performClick();
        // The mismatch between new and confirmed password is caught on the screen, before any
        // request.
        assertEquals(context.getString(R.string.password_confirm_message), screen.confirmPasswordLayout.getError().toString());
        assertNull(screen.progressDialog);
        type(screen, R.id.edit_text_password_confirm, "secret");
        screen.findViewById(R.id.button_password_save).performClick();
        // The server rejects the wrong old password, and the screen stays open for another try.
        Screens.await(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        type(screen, R.id.edit_text_password_old, "demo");
        screen.findViewById(R.id.button_password_save).performClick();
        Screens.await(screen::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileEditStoresTheNewName() {
        Screens.signIn(context);
        EditActivity screen = Robolectric.buildActivity(EditActivity.class).setup().get();
        // The name field is filled from the NAME_USER value that signIn stored.
        assertEquals("Demo", screen.nameInput.getText().toString());
        screen.nameInput.setText("Neo");
        screen.findViewById(R.id.button_edit_save).performClick();
        Screens.await(screen::isFinishing);
        assertEquals("Neo", prefs.getString("NAME_USER"));
        assertEquals(context.getString(R.string.infos_updated_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportMessageIsCheckedThenSent() {
        SupportActivity screen = Robolectric.buildActivity(SupportActivity.class).setup().get();
        type(screen, R.id.edit_text_support_email, "me@home.test");
        screen.findViewById(R.id.button_support_send).performClick();
        // Only the email is filled, and the name error appears on its field.
        assertEquals(context.getString(R.string.account_support_name_empty), screen.nameInput.getError().toString());
        assertNull(screen.progressDialog);
        type(screen, R.id.edit_text_support_name, "Me");
        type(screen, R.id.edit_text_support_message, "Hello");
        screen.findViewById(R.id.button_support_send).performClick();
        Screens.await(screen::isFinishing);
        assertEquals(context.getString(R.string.message_sended), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsAreStoredAndShownAgainOnReopening() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Notifications start on with fresh preferences.
        assertTrue(screen.notificationsSwitch.isChecked());
        screen.notificationsSwitch.performClick();
        screen.textColorView.performClick();
        // Accepting the colour dialog without choosing stores red, which the reopened screen
        // shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch is stored as the string "false", not as a boolean.
        assertEquals("false", prefs.getString("notifications"));

        // A second instance builds its views from the stored values alone, so they show what the
        // first screen saved.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(reopened.notificationsSwitch.isChecked());
        assertEquals(Color.RED, color(reopened.textColorView));
        // The untouched background colour shows black.
        assertEquals(Color.BLACK, color(reopened.backgroundColorView));

        // Clearing turns notifications back on and resets the text colour to white.
        reopened.findViewById(R.id.text_view_settings_clear).performClick();
        assertTrue(reopened.notificationsSwitch.isChecked());
        assertEquals(Color.WHITE, color(reopened.textColorView));

        // The policy link starts PolicyActivity, which is built from that intent and loads the
        // server's privacy page.
        reopened.findViewById(R.id.text_view_settings_policy).performClick();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, shadowOf(reopened).getNextStartedActivity()).setup().get();
        assertEquals("http://127.0.0.1:8089/privacy_policy.html", shadowOf((android.webkit.WebView) policy.findViewById(R.id.web_view_policy)).getLastLoadedUrl());
        reopened.findViewById(R.id.text_view_settings_support).performClick();
        assertEquals(SupportActivity.class.getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
    }

    static int color(View view) {
        // The colour rows show their colour as a ColorDrawable background, which this cast
        // expects.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
