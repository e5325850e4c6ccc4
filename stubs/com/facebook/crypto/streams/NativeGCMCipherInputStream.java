// Stand-in for Conceal's NativeGCMCipherInputStream: reads the rest of the
// source, checks the trailing tag and hands out the plaintext.
package com.facebook.crypto.streams;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

public class NativeGCMCipherInputStream extends InputStream {

    public final InputStream in;
    public final NativeGCMCipher cipher;
    public final int tagLength;
    public InputStream plain;

    public NativeGCMCipherInputStream(InputStream in, NativeGCMCipher cipher, int tagLength) {
        this.in = in;
        this.cipher = cipher;
        this.tagLength = tagLength;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        // On the first read this takes all of the source into memory, decrypts it and checks the
        // tag. Conceal's stream instead decrypts as it reads and checks the tag at the end.
        if (plain == null) {
            byte[] rest = in.readAllBytes();
            if (rest.length < tagLength) throw new EOFException("Not enough data for the tag");
            try {
                plain = new ByteArrayInputStream(cipher.cipher.doFinal(rest));
            } catch (GeneralSecurityException e) {
                throw new IOException("The tag does not match", e);
            }
        }
        return plain.read(buffer, off, len);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
