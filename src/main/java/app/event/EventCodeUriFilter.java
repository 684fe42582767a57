/*
 * Filters an RxJava event stream down to messages whose code and uri both equal the values given
 * at construction.
 */
package app.event;

import com.eldero.android.complat.RxEventMsg;

import io.reactivex.functions.Predicate;

public final class EventCodeUriFilter implements Predicate {

    public final int code;
    public final String uri;

    @Override
    public final boolean test(Object obj) {

        int i = this.code;
        String str = this.uri;
        RxEventMsg rxEventMsg = (RxEventMsg) obj;
        // The code is compared first, and equals is called on the message's uri, so a matching
        // code with a null uri throws instead of failing the test.
        return rxEventMsg.code == i && rxEventMsg.uri.equals(str);
    }

    public EventCodeUriFilter(int code, String uri) {

        this.code = code;
        this.uri = uri;
    }
}
