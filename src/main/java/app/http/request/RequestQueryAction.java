package app.http.request;

import com.eldero.android.complat.UtilsInit;
import com.eldero.android.http.request.RequestBean;
import com.eldero.android.http.request.RequestDatabase;

import n.b.b0.e.d.a0_2;
import n.b.n_2;
import n.b.o_2;

/**
 * Emits the stored row for key and then completes, so each subscriber sees one item followed by
 * completion.
 */
public final class RequestQueryAction implements o_2 {

    public final String key;

    @Override
    public final void a(n_2 observableEmitter) {

        String str = this.key;
        RequestBean data = RequestDatabase.getInstance(UtilsInit.getApp()).requestDao().query(str);
        a0_2.a emitter = (a0_2.a) observableEmitter;
        emitter.d(data);
        emitter.b();
    }

    public RequestQueryAction(String str) {

        this.key = str;
    }
}
