package app.event;

import com.eldero.android.complat.RxEventMsg;

import n.b.a0.o_2;

public final class EventCodeUriFilter implements o_2 {

    public final int code;
    public final String uri;

    @Override
    public final boolean a(Object obj) {

        int i = this.code;
        String str = this.uri;
        RxEventMsg rxEventMsg = (RxEventMsg) obj;
        // An event passes only if both code and uri match. The event's uri is dereferenced, so it
        // must not be null.
        return rxEventMsg.code == i && rxEventMsg.uri.equals(str);
    }

    public EventCodeUriFilter(int code, String uri) {

        this.code = code;
        this.uri = uri;
    }
}
