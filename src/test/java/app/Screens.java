package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.AdConfig;
import server.ApiServer;

/** What the screen tests share: the API server stand-in, a signed-in user, and waiting for replies. */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the API stand-in afresh from its seed data (ApiServer.stop() in @After), and Picasso afresh: its
     * singleton outlives a test, and a picture that an earlier test's server left unfinished (its retry dropped
     * with that test's looper messages) would hold back every later request for the same picture. The old
     * instance is only dropped: shutting it down would unregister its receiver from an earlier test's context.
     */
    public static void startServer() throws Exception {
        ApiServer.stop();
        ApiServer.start(8089);
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Signs in as the seed's demo user, with the session keys LoginResponseCallback stores. */
    public static void signIn(Context context) {
        new AdConfig(context).editor.putString("LOGGED", "TRUE").putString("ID_USER", "1")
                .putString("TOKEN_USER", "demo-token").putString("NAME_USER", "Demo")
                .putString("EMAIL_USER", "demo@example.com").commit();
    }

    /**
     * Runs the main looper until done holds, while the stand-in answers on other threads. The clock moves as it
     * waits, so delayed messages (Picasso's batched delivery among them) run as they would on a device.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
