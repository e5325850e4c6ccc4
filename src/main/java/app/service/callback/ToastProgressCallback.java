package app.service.callback;

import com.norreno.co.services.ToastService;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * The service argument is not kept, and neither method acts on the call or its result.
 */
public class ToastProgressCallback implements f_2<Integer> {

    public ToastProgressCallback(ToastService context) {

    }

    @Override
    public void a(d_2<Integer> call, Throwable t) {

    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {


    }
}
