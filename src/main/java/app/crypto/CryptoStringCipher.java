package app.crypto;

import android.content.Context;
import android.util.Base64;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Encrypts strings to Base64 and back, bound to an ID that must match on both sides.
 */
public class CryptoStringCipher implements StringCipher{

    public final com.facebook.crypto.b crypto;

    public CryptoStringCipher(Context context){
        com.facebook.crypto.d_2 config = com.facebook.crypto.d_2.KEY_256;
        h.c.l0.a.a.c keyChain = new h.c.l0.a.a.c(context, config);
        h.c.l0.a.a.a conceal;
        // Lazily creates one shared instance under a class lock, so all ciphers share it.
        synchronized (h.c.l0.a.a.a.class) {
            if (h.c.l0.a.a.a.b == null) {
                h.c.l0.a.a.a.b = new h.c.l0.a.a.a();
            }
            conceal = h.c.l0.a.a.a.b;
        }

        this.crypto = new com.facebook.crypto.b(keyChain,conceal.a,config);
    }

    @Override
    public String encrypt(String ID, String plain) {
        try {
            com.facebook.crypto.e_2 entity = new com.facebook.crypto.e_2(ID.getBytes(com.facebook.crypto.e_2.b));
            com.facebook.crypto.b crypto = this.crypto;
            // Encoding here and decoding in decrypt both use the platform default charset, so they
            // must match.
            byte[] plainBytes = plain.getBytes();
            if (crypto == null) {
                throw null;
            }
            int length = plainBytes.length;
            com.facebook.crypto.d_2 config = crypto.c.c;
            // The 2 covers the version and cipher-id bytes; with c = 12 and d = 16, a 5-byte
            // plaintext gives 35 bytes.
            int size = config.c + 2 + config.d + length;
            com.facebook.crypto.j.a output = new com.facebook.crypto.j.a(size);
            com.facebook.crypto.c cipherHelper = crypto.c;
            if (cipherHelper == null) {
                throw null;
            }
            // Layout is version 1, cipher id, then the IV; decrypt reads them back in this order.
            output.write(1);
            output.write(cipherHelper.c.a);
            byte[] iv = cipherHelper.b.a();
            NativeGCMCipher cipher = new NativeGCMCipher(cipherHelper.a);
            cipher.e(cipherHelper.b.b(), iv);
            output.write(iv);
            byte[] entityBytes = entity.a;
            // Decrypt must pass the same version, cipher id and ID bytes to cipherHelper.a, or it
            // will not reproduce this state.
            cipherHelper.a(cipher, (byte) 1, cipherHelper.c.a, entityBytes);
            OutputStream stream = new com.facebook.crypto.j.c(output, cipher, null, cipherHelper.c.d);
            stream.write(plainBytes);
            stream.close();
            return Base64.encodeToString(output.b(),Base64.NO_WRAP);
        } catch (Throwable thrown) {
            // Checked exceptions leave undeclared, so callers can receive an IOException from this
            // method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false if reading crypto.b or calling a() throws.
     */
    public boolean isAvailable(){
        com.facebook.crypto.b crypto = this.crypto;
        if (crypto == null) {
            throw null;
        }
        com.facebook.crypto.k.a library;
        try {
            library = crypto.b;
        } catch (Throwable e) {
            return false;
        }
        com.facebook.crypto.k.b nativeLibrary = (com.facebook.crypto.k.b) library;
        try {
            nativeLibrary.a();
            return true;
        } catch (Throwable e) {
        }
        return false;
    }


    @Override
    public String decrypt(String ID, String ciphertext) {
        try {
            com.facebook.crypto.e_2 entity = new com.facebook.crypto.e_2(ID.getBytes(com.facebook.crypto.e_2.b));
            byte[] ciphertextBytes = Base64.decode(ciphertext, Base64.NO_WRAP);
            com.facebook.crypto.b crypto = this.crypto;
            if (crypto == null) {
                throw null;
            }
            int length = ciphertextBytes.length;
            InputStream stream = new ByteArrayInputStream(ciphertextBytes);
            com.facebook.crypto.c cipherHelper = crypto.c;
            if (cipherHelper == null) {
                throw null;
            }
            // Empty input reads -1, so it fails as "Unexpected crypto version -1".
            byte version = (byte) stream.read();
            byte cipherId = (byte) stream.read();
            if (version != 1) {
                throw new IOException("Unexpected crypto version " + version);
            }
            if (cipherId != cipherHelper.c.a) {
                throw new IOException("Unexpected cipher ID " + cipherId);
            }
            byte[] iv = new byte[cipherHelper.c.c];
            // Input shorter than the header plus IV throws EOFException here.
            new DataInputStream(stream).readFully(iv);
            NativeGCMCipher cipher = new NativeGCMCipher(cipherHelper.a);
            cipher.b(cipherHelper.b.b(), iv);
            cipherHelper.a(cipher, version, cipherId, entity.a);
            InputStream cipherStream = new com.facebook.crypto.j.b(stream, cipher, cipherHelper.c.d);
            com.facebook.crypto.d_2 config = crypto.c.c;
            // Mirrors the size in encrypt; it is only an initial capacity for output.
            int plainLength = length - (config.c + 2 + config.d);
            com.facebook.crypto.j.a output = new com.facebook.crypto.j.a(plainLength);
            byte[] buffer = new byte[1024];
            // The stream is closed also when reading fails, as on a tag that does not match.
            try {
                while (true) {
                    int read = cipherStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            } finally {
                cipherStream.close();
            }
            return new String(output.b());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
