/*
 * Looks up the stored request row for a key in the local request database, emits it once, then
 * completes.
 */
package app.http.request;

import com.eldero.android.complat.UtilsInit;
import com.eldero.android.http.request.RequestBean;
import com.eldero.android.http.request.RequestDatabase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RequestQueryAction implements ObservableOnSubscribe {

    public final String key;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {

        String str = this.key;
        RequestBean data = RequestDatabase.getInstance(UtilsInit.getApp()).requestDao().query(str);
        ObservableEmitter emitter = observableEmitter;
        // When query returns null, a case the insert action checks for, RxJava 2 turns
        // onNext(null) into an error, so subscribers get onError instead of an item.
        emitter.onNext(data);
        emitter.onComplete();
    }

    public RequestQueryAction(String str) {

        this.key = str;
    }
}
