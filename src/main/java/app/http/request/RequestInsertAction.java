package app.http.request;

import com.eldero.android.complat.UtilsInit;
import com.eldero.android.http.request.RequestBean;
import com.eldero.android.http.request.RequestDatabase;

import n.b.b0.e.d.a0_2;
import n.b.n_2;
import n.b.o_2;

public final class RequestInsertAction implements o_2 {

    public final String key;
    public final String value;

    @Override
    public final void a(n_2 observableEmitter) {

        String str = this.key;
        String str2 = this.value;
        // Inserts only when no row exists for key. If one exists, it emits FALSE and keeps the
        // stored value. After an insert it emits TRUE, and in both cases the stream completes.
        if (RequestDatabase.getInstance(UtilsInit.getApp()).requestDao().query(str) != null) {
            ((a0_2.a) observableEmitter).d(Boolean.FALSE);
        } else {
            RequestBean requestBean = new RequestBean();
            requestBean.setFlag(str);
            requestBean.setData(str2);
            RequestDatabase.getInstance(UtilsInit.getApp()).requestDao().insert(requestBean);
            ((a0_2.a) observableEmitter).d(Boolean.TRUE);
        }
        ((a0_2.a) observableEmitter).b();
    }

    public RequestInsertAction(String str, String str2) {

        this.key = str;
        this.value = str2;
    }
}
