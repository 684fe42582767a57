/*
 * Stores a key-value pair in the local request database only when the key is not already stored,
 * and reports through the emitter whether it was inserted.
 */
package app.http.request;

import com.eldero.android.complat.UtilsInit;
import com.eldero.android.http.request.RequestBean;
import com.eldero.android.http.request.RequestDatabase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RequestInsertAction implements ObservableOnSubscribe {

    public final String key;
    public final String value;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {

        String str = this.key;
        String str2 = this.value;
        // An existing row wins: the new value is dropped and FALSE is emitted, so stored data is
        // never overwritten by this action.
        if (RequestDatabase.getInstance(UtilsInit.getApp()).requestDao().query(str) != null) {
            observableEmitter.onNext(Boolean.FALSE);
        } else {
            RequestBean requestBean = new RequestBean();
            requestBean.setFlag(str);
            requestBean.setData(str2);
            RequestDatabase.getInstance(UtilsInit.getApp()).requestDao().insert(requestBean);
            observableEmitter.onNext(Boolean.TRUE);
        }
        // Both branches reach this line, so each subscriber gets exactly one Boolean followed by
        // completion; the database work runs on whichever scheduler the subscription uses.
        observableEmitter.onComplete();
    }

    public RequestInsertAction(String str, String str2) {

        this.key = str;
        this.value = str2;
    }
}
