package app.service.callback;

import com.norreno.co.services.DownloadService;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * The service argument is not kept, and neither method reads the call, response or throwable.
 */
public class DownloadProgressCallback implements f_2<Integer> {

    public DownloadProgressCallback(DownloadService downloadService) {

    }

    @Override
    public void a(d_2<Integer> call, Throwable t) {

    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {

    }
}
