/*
 * Abstract base whose accessors resolve through getReflected(): getDelegate, getGetter and
 * getSetter cast that result to p.z.g_2 and forward to it, and invoke() returns get().
 */
package p.w.c;

import java.util.Objects;

public abstract class l_2 extends n_2 implements p.z.g_2 {
    public l_2() {
    }

    public l_2(Object receiver) {
        super(receiver);
    }

    public l_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public p.z.b_2 computeReflected() {
        // Throws NullPointerException if x_2.a is null; otherwise this object serves as its own
        // reflected form.
        Objects.requireNonNull(x_2.a);
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((p.z.g_2) getReflected()).getDelegate();
    }

    @Override
    public p.z.j_2.a getGetter() {
        return ((p.z.g_2) getReflected()).getGetter();
    }

    @Override
    public p.z.g_2.a getSetter() {
        return ((p.z.g_2) getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
