/*
 * Encrypts and decrypts strings with GCM through the com.facebook.crypto library, binding each
 * ciphertext to an ID the caller gives. The constructor builds one Crypto from a 256-bit key chain
 * and a shared native library holder. Encrypt and decrypt then drive its CryptoAlgoGcm, key chain
 * and NativeGCMCipher directly. The output is Base64 without line wraps of: version byte 1, the
 * cipher id byte, the IV, then the encrypted bytes and GCM tag. Decrypt reads that layout back in
 * the same order, and failures surface as the original exception, rethrown unchecked.
 */
package app.crypto;

import android.content.Context;
import android.util.Base64;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CryptoStringCipher implements StringCipher{

    public final com.facebook.crypto.Crypto crypto;

    /**
     * All instances share one AndroidConceal, created lazily under a lock on its class so that
     * constructors racing here create only one; each instance gets its own key chain for the given
     * context.
     */
    public CryptoStringCipher(Context context){
        com.facebook.crypto.CryptoConfig config = com.facebook.crypto.CryptoConfig.KEY_256;
        com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain keyChain = new com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain(context, config);
        com.facebook.android.crypto.keychain.AndroidConceal conceal;
        synchronized (com.facebook.android.crypto.keychain.AndroidConceal.class) {
            if (com.facebook.android.crypto.keychain.AndroidConceal.instance == null) {
                com.facebook.android.crypto.keychain.AndroidConceal.instance = new com.facebook.android.crypto.keychain.AndroidConceal();
            }
            conceal = com.facebook.android.crypto.keychain.AndroidConceal.instance;
        }

        this.crypto = new com.facebook.crypto.Crypto(keyChain,conceal.nativeLibrary,config);
    }

    @Override
    public String encrypt(String ID, String plain) {
        try {
            // The ID is not stored in the result, so the caller has to keep it to be able to
            // decrypt.
            com.facebook.crypto.Entity entity = new com.facebook.crypto.Entity(ID.getBytes(com.facebook.crypto.Entity.UTF_8));
            com.facebook.crypto.Crypto crypto = this.crypto;
            // getBytes() uses the platform default charset; decrypt rebuilds the String with that
            // same default.
            byte[] plainBytes = plain.getBytes();
            if (crypto == null) {
                throw null;
            }
            int length = plainBytes.length;
            com.facebook.crypto.CryptoConfig config = crypto.cryptoAlgo.config;
            // The 2 covers the version and cipher-id bytes; with ivLength = 12 and tagLength = 16, a 5-byte
            // plaintext gives 35 bytes.
            int size = config.ivLength + 2 + config.tagLength + length;
            com.facebook.crypto.streams.FixedSizeByteArrayOutputStream output = new com.facebook.crypto.streams.FixedSizeByteArrayOutputStream(size);
            com.facebook.crypto.CryptoAlgoGcm cipherHelper = crypto.cryptoAlgo;
            if (cipherHelper == null) {
                throw null;
            }
            output.write(1);
            output.write(cipherHelper.config.cipherId);
            // A fresh IV is taken on every call, so encrypting the same text twice gives different
            // outputs.
            byte[] iv = cipherHelper.keyChain.getNewIV();
            NativeGCMCipher cipher = new NativeGCMCipher(cipherHelper.nativeLibrary);
            cipher.encryptInit(cipherHelper.keyChain.getCipherKey(), iv);
            output.write(iv);
            byte[] entityBytes = entity.bytes;
            // Decrypt must pass the same version, cipher id and ID bytes to cipherHelper.computeCipherAad, or it
            // will not reproduce this state.
            cipherHelper.computeCipherAad(cipher, (byte) 1, cipherHelper.config.cipherId, entityBytes);
            OutputStream stream = new com.facebook.crypto.streams.NativeGCMCipherOutputStream(output, cipher, null, cipherHelper.config.tagLength);
            stream.write(plainBytes);
            // Closing finishes the cipher and appends the tag, so output.getBytes() is read only
            // after it, once all size bytes are written.
            stream.close();
            return Base64.encodeToString(output.getBytes(),Base64.NO_WRAP);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and
            // callers receive the original exception, such as an IOException, without it being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false if reading crypto.nativeCryptoLibrary or calling ensureCryptoLoaded() throws.
     */
    public boolean isAvailable(){
        com.facebook.crypto.Crypto crypto = this.crypto;
        if (crypto == null) {
            throw null;
        }
        com.facebook.crypto.util.NativeCryptoLibrary library;
        try {
            library = crypto.nativeCryptoLibrary;
        } catch (Throwable e) {
            return false;
        }
        com.facebook.crypto.util.SystemNativeCryptoLibrary nativeLibrary = (com.facebook.crypto.util.SystemNativeCryptoLibrary) library;
        try {
            // The result is true only when the native crypto code loads.
            nativeLibrary.ensureCryptoLoaded();
            return true;
        } catch (Throwable e) {
        }
        return false;
    }


    @Override
    public String decrypt(String ID, String ciphertext) {
        try {
            com.facebook.crypto.Entity entity = new com.facebook.crypto.Entity(ID.getBytes(com.facebook.crypto.Entity.UTF_8));
            // Decoding uses the same NO_WRAP flag as encrypt; text that is not valid Base64 throws
            // here.
            byte[] ciphertextBytes = Base64.decode(ciphertext, Base64.NO_WRAP);
            com.facebook.crypto.Crypto crypto = this.crypto;
            if (crypto == null) {
                throw null;
            }
            int length = ciphertextBytes.length;
            InputStream stream = new ByteArrayInputStream(ciphertextBytes);
            com.facebook.crypto.CryptoAlgoGcm cipherHelper = crypto.cryptoAlgo;
            if (cipherHelper == null) {
                throw null;
            }
            // On an empty blob read() returns -1, which as a byte is -1 and fails the version
            // check with "Unexpected crypto version -1".
            byte version = (byte) stream.read();
            byte cipherId = (byte) stream.read();
            if (version != 1) {
                throw new IOException("Unexpected crypto version " + version);
            }
            if (cipherId != cipherHelper.config.cipherId) {
                throw new IOException("Unexpected cipher ID " + cipherId);
            }
            byte[] iv = new byte[cipherHelper.config.ivLength];
            // readFully throws EOFException if fewer than ivLength bytes remain.
            new DataInputStream(stream).readFully(iv);
            NativeGCMCipher cipher = new NativeGCMCipher(cipherHelper.nativeLibrary);
            cipher.decryptInit(cipherHelper.keyChain.getCipherKey(), iv);
            cipherHelper.computeCipherAad(cipher, version, cipherId, entity.bytes);
            // The wrapping stream holds back the last tagLength bytes as the tag and yields only
            // the decrypted rest.
            InputStream cipherStream = new com.facebook.crypto.streams.NativeGCMCipherInputStream(stream, cipher, cipherHelper.config.tagLength);
            com.facebook.crypto.CryptoConfig config = crypto.cryptoAlgo.config;
            // With ivLength 12, tagLength 16 and a 35-byte blob, plainLength is 35 - 30 = 5, which
            // sizes the output exactly.
            int plainLength = length - (config.ivLength + 2 + config.tagLength);
            com.facebook.crypto.streams.FixedSizeByteArrayOutputStream output = new com.facebook.crypto.streams.FixedSizeByteArrayOutputStream(plainLength);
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
            return new String(output.getBytes());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
