/*
 * Downloads one media segment on an AsyncTask background thread, copying the URL's bytes into a
 * file through the caller's buffer. When the session's crypto holds a key, the bytes are decrypted
 * on the way through its cipher. After the copy it reports to the session's listener: onComplete
 * when completed equals total, otherwise a percentage through publishProgress, which Android
 * delivers to onProgressUpdate on the UI thread.
 */
package app.download;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.crypto.CipherInputStream;

public class SegmentDownloader  extends AsyncTask<Void,Integer,Void> {
    public final URL url;
    public final String fileName;
    public final byte[] buffer;
    public final int completed;
    public final int total;

    public final DownloadSession session;

    public SegmentDownloader(DownloadSession session, URL url, String fileName,byte[] buffer,int completed,int total){
        this.session = session;
        this.url = url;
        this.fileName = fileName;
        this.buffer = buffer;
        this.completed = completed;
        this.total = total;
    }

    @Override
    public Void doInBackground(Void... voids) {
        InputStream stream = null;
        FileOutputStream os = null;
        try {

            // When a key is set, the cipher must already be initialized for decryption, because
            // CipherInputStream only feeds bytes through it.
            if(session.crypto.key != null){
                stream = new CipherInputStream(url.openStream(), session.crypto.cipher);
            }else {
                stream = url.openStream();
            }

            int r;
            if(fileName != null){
                File file = new File(fileName);
                // An existing file is appended to, so segments given the same file name build up
                // one file.
                os = new FileOutputStream(fileName,file.exists());
            } else {
                // Without a file name the segment is saved under the last part of its URL path
                String spec = url.getPath();
                int i = spec.lastIndexOf('/');
                os = new FileOutputStream(spec.substring(i + 1),false);
            }

            Log.d("SegmentDownloader", "Downloading segment: " + url);

            // Only the r bytes just read are written, since a read can fill part of the buffer; a
            // return of -1 ends the loop.
            while((r = stream.read(buffer)) >= 0){
                os.write(buffer,0,r);
            }
            // Example: completed 3 and total 8 publish 3 * 100 / 8 = 37, rounded down by integer
            // division.
            if(completed == total) {
                session.listener.onComplete();
            } else
                publishProgress(completed * 100 / total);
        } catch (IOException e) {
            // A read or write failure is printed and reported to the listener, on this thread.
            e.printStackTrace();
            session.listener.onError(e);
        } finally {
            // Both streams are closed whether the segment finished or failed.
            try {
                if (stream != null) stream.close();
                if (os != null) os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        Log.d("SegmentDownloader", "Progress:" + values[0]);
        session.listener.onProgress(values[0]);
    }
}
