// Stand-in for Conceal's NativeGCMCipherOutputStream: encrypts what is
// written and, on close, writes the 16-byte tag and closes the target.
package com.facebook.crypto.streams;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public class NativeGCMCipherOutputStream extends OutputStream {

    public final OutputStream out;
    public final NativeGCMCipher cipher;

    /**
     * Ignores buffer and tagLength; Conceal's stream encrypts through the given buffer.
     */
    public NativeGCMCipherOutputStream(OutputStream out, NativeGCMCipher cipher, byte[] buffer, int tagLength) {
        this.out = out;
        this.cipher = cipher;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        byte[] encrypted = cipher.cipher.update(b, off, len);
        if (encrypted != null) out.write(encrypted);
    }

    @Override
    public void close() throws IOException {
        try {
            out.write(cipher.cipher.doFinal());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        out.close();
    }
}
