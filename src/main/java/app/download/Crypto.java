/*
 * Holds the key material for decrypting a downloaded stream: a 16-byte key parsed from hex, an IV,
 * a Cipher and the key's URL strings. The constructor sets key and hasKey only when a hex key is
 * given. The iv, cipher and keyLink fields are public and left for callers to fill in.
 */
package app.download;

import java.math.BigInteger;

import javax.crypto.Cipher;

public class Crypto {

    public boolean hasKey = false;
    public byte[] key;
    public byte[] iv;
    public Cipher cipher;
    public String keyUrl;
    public String keyLink;

    public Crypto(String keyUrl, String hexKey){
        this.keyUrl = keyUrl;
        if(hexKey != null){
            key = hexToBytes(hexKey);
            hasKey = true;
        }

    }


    public final String toHex(byte[] val){
        StringBuilder sb = new StringBuilder();
        if(val != null) {
            for (byte b : val) {
                sb.append(String.format("%02x", b));
            }
        }
        return sb.toString();
    }

    // Parses a hex string into 16 bytes, most significant byte first
    public final byte[] hexToBytes(String hex) {
        byte[] ret = new byte[16];
        BigInteger val = new BigInteger(hex, 16);
        BigInteger mask = new BigInteger("ff", 16);
        // i counts bytes from the least significant end while j fills ret from its last index. So
        // "0102" gives ret[15] = 0x02, ret[14] = 0x01 and zeros elsewhere, and any bytes above the
        // lowest 16 are dropped.
        for (int i = 0, j = 15; i < 16; i++, j--) {
            ret[j] = val.shiftRight(i * 8).and(mask).byteValue();
        }
        return ret;
    }

    @Override
    public String toString() {
        return "net.chrislongo.hls.Crypto{" +
                "cipher=" + cipher +
                ", keyUrl='" + keyUrl + '\'' +
                ", key=" + toHex(key) +
                ", iv=" + toHex(iv) +
                '}';
    }
}
