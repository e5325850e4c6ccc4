package app.download;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One HLS download: the playlist's segments, decrypted with its key when it names one, appended in
 * order to one file by a SegmentDownloader each.
 */
public class DownloadSession {

    /**
     * onProgress runs on the UI thread after each segment but the last; onComplete on a background
     * thread after the last; onError on a background thread for each segment that fails.
     */
    public interface Listener {
        void onProgress(int percent);

        void onComplete();

        void onError(IOException e);
    }

    static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    public final String fileName;
    public final Listener listener;
    public final List<URL> segments = new ArrayList<>();
    public Crypto crypto;

    public DownloadSession(String fileName, Listener listener) {
        this.fileName = fileName;
        this.listener = listener;
    }

    /** Reads the playlist and its key, and readies the cipher. Blocks: call it off the UI thread. */
    public void read(URL playlist) throws IOException {
        String keyUri = null, iv = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(playlist.openStream(), StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("#EXT-X-KEY:")) {
                keyUri = null;
                iv = null;
                String method = null;
                Matcher m = ATTRIBUTE.matcher(line.substring(11));
                while (m.find()) {
                    String value = m.group(2).replace("\"", "");
                    if (m.group(1).equals("METHOD")) method = value;
                    if (m.group(1).equals("URI")) keyUri = value;
                    if (m.group(1).equals("IV")) iv = value.replaceFirst("^0[xX]", "");
                }
                if (!"AES-128".equals(method)) keyUri = null;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                segments.add(new URL(playlist, line));
            }
        }
        in.close();
        crypto = new Crypto(keyUri, keyUri == null ? null : String.format("%032x", new BigInteger(1, fetch(new URL(playlist, keyUri)))));
        if (crypto.key != null) {
            // One cipher serves every segment, so only a playlist-wide IV applies (zero when none is given).
            crypto.iv = iv == null ? new byte[16] : crypto.hexToBytes(iv);
            try {
                crypto.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                crypto.cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(crypto.key, "AES"), new IvParameterSpec(crypto.iv));
            } catch (GeneralSecurityException e) {
                throw new CryptoException(e);
            }
        }
    }

    /** Queues one SegmentDownloader per segment; the serial executor runs them in order. Call it on the UI thread. */
    public void start() {
        byte[] buffer = new byte[8192];
        for (int i = 0; i < segments.size(); i++) {
            new SegmentDownloader(this, segments.get(i), fileName, buffer, i + 1, segments.size()).execute();
        }
    }

    static byte[] fetch(URL url) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = url.openStream();
        byte[] buffer = new byte[4096];
        for (int r; (r = in.read(buffer)) >= 0; ) out.write(buffer, 0, r);
        in.close();
        return out.toByteArray();
    }
}
