/*
 * Exercises the plan screens for a signed-in user against ApiServer. The list loads the server's
 * plans and routes the chosen plan to the card or cash screen. Both payments are refused by the
 * server and leave the subscription off, while a success reply fed straight to
 * StripeCheckoutCallback records it. setUp resets the server and Picasso before signing in,
 * tearDown stops the server, and screenshots go to target/screenshots.
 */
package app.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.norreno.co.R;
import com.norreno.co.ui.activities.CashActivity;
import com.norreno.co.ui.activities.PlansActivity;
import com.norreno.co.ui.activities.StripeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.Screens;
import app.config.AdConfig;
import app.model.ValueList;
import app.ui.listeners.StripeCheckoutCallback;
import retrofit2.Response;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlansScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The toast text that both payment tests expect after the server refuses.
     */
    private static final String REFUSED = "Payment refused: this test server takes no payments";

    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        Screens.signIn(context);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void plansListShowsTheServerPlansAndOpensThePaymentOfTheSelectedOne() throws Exception {
        PlansActivity activity = Robolectric.buildActivity(PlansActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.plans_list);
        // The list fills asynchronously from the server; two child rows mean both plans are bound.
        Screens.await(() -> list.getChildCount() == 2);
        assertEquals("Yearly", ((TextView) list.getChildAt(1).findViewById(R.id.plans_item_title)).getText().toString());
        screenshot(activity, "plans");

        // The row has to be selected before the payment buttons are pressed, because they send the
        // selected plan. Row 1 is Yearly and goes out as plan 2.
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.plans_card).performClick();
        // getNextStartedActivity removes the intent it returns, so the cash check below sees only
        // the next start.
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(StripeActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(2, card.getIntExtra("plan", 0));
        activity.findViewById(R.id.plans_cash).performClick();
        assertEquals(CashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardPaymentIsRefusedAndUnlocksNothing() throws Exception {
        StripeActivity activity = Robolectric.buildActivity(StripeActivity.class, plan(StripeActivity.class)).setup().get();
        // One value per card field, in cardFields' index order.
        String[] card = {"4242424242424242", "12", "30", "123"};
        for (int i = 0; i < card.length; i++) activity.cardFields[i].setText(card[i]);
        screenshot(activity, "stripe");
        activity.findViewById(R.id.plans_submit).performClick();
        // The screen finishes only after the server's reply, so waiting on isFinishing makes the
        // toast below the reply's.
        Screens.await(activity::isFinishing);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        // A fresh AdConfig reads the stored preferences, not the screen's own instance.
        assertFalse(new AdConfig(context).isSubscribed());
    }

    @Test
    public void cashPaymentIsRefusedAndUnlocksNothing() throws Exception {
        CashActivity activity = Robolectric.buildActivity(CashActivity.class, plan(CashActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.cash_reference)).setText("TRF-0042");
        screenshot(activity, "cash");
        activity.findViewById(R.id.plans_submit).performClick();
        Screens.await(activity::isFinishing);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertFalse(new AdConfig(context).isSubscribed());
    }

    @Test
    public void anAcceptedCardPaymentRecordsThePlan() {
        StripeActivity activity = Robolectric.buildActivity(StripeActivity.class, plan(StripeActivity.class)).setup().get();
        // Set by hand because no submit ran here to create the dialog before the callback.
        activity.progressDialog = new android.app.ProgressDialog(activity);
        ValueList paid = new ValueList();
        paid.code = 200;
        paid.message = "Paid";
        // A null call and a success Response with code 200 drive the callback alone, which stores
        // the plan and finishes the screen.
        new StripeCheckoutCallback(activity, new AdConfig(activity)).onResponse(null, Response.success(paid));
        assertTrue(new AdConfig(context).isSubscribed());
        assertTrue(activity.isFinishing());
    }

    private Intent plan(Class<?> screen) {
        // Both payment screens read the same plan and title extras.
        return new Intent(context, screen).putExtra("plan", 1).putExtra("title", "Monthly · 4.99 USD");
    }

    /**
     * Draws the decor view at its laid-out size; a repeated name overwrites an earlier PNG.
     */
    private static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
