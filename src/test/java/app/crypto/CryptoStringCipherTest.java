/*
 * Checks CryptoStringCipher's sealed form, a Base64 string whose bytes start with 1, 2, and that a
 * second instance keyed from the same application decrypts it only under the same id.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CryptoStringCipherTest {

    @Test
    public void roundTripsUnderTheSameIdOnlyAcrossInstances() {
        CryptoStringCipher cipher = new CryptoStringCipher(RuntimeEnvironment.getApplication());
        String sealed = cipher.encrypt("alice", "secret");
        byte[] bytes = Base64.decode(sealed, Base64.NO_WRAP);
        assertArrayEquals(new byte[]{1, 2}, Arrays.copyOf(bytes, 2));
        // 6 is the length of "secret", so each sealed value carries 2 + 12 + 16 = 30 bytes beyond
        // its plaintext.
        assertEquals(2 + 12 + 6 + 16, bytes.length);
        assertTrue(cipher.isAvailable());
        // A second cipher reads the key its key chain kept.
        CryptoStringCipher again = new CryptoStringCipher(RuntimeEnvironment.getApplication());
        assertEquals("secret", again.decrypt("alice", sealed));
        // The id takes part in decryption, so a value sealed for alice fails with IOException
        // under bob instead of yielding other text.
        assertThrows(IOException.class, () -> again.decrypt("bob", sealed));
    }
}
