/*
 * Checks Crypto's handling of a playlist key: a short hex key fills a 16-byte array from the right
 * and prints back as 32 hex digits, and no key leaves hasKey false.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    @Test
    public void playlistKeyParsesToSixteenBytesAndPrintsBack() {
        // "0102" gives the bytes 1 and 2, which land in the last two of the 16 places after 14
        // zero bytes.
        Crypto crypto = new Crypto("http://127.0.0.1/key", "0102");
        byte[] expected = new byte[16];
        expected[14] = 1;
        expected[15] = 2;
        assertArrayEquals(expected, crypto.key);
        assertEquals("00000000000000000000000000000102", crypto.toHex(crypto.key));
    }

    @Test
    public void playlistWithoutKeyLeavesDecryptionOff() {
        Crypto crypto = new Crypto(null, null);
        assertNull(crypto.key);
        assertFalse(crypto.hasKey);
    }
}
