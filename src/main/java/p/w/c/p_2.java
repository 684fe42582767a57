/*
 * Abstract t_2 subclass whose invoke() casts this object to l_2$b and passes that object's
 * receiver field to d0.a.
 */
package p.w.c;

import java.util.Objects;

import q.a.d0;
import q.a.z1.l_2$b;

public abstract class p_2 extends t_2 implements p.z.j_2 {
    public p_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public p.z.b_2 computeReflected() {
        // Throws NullPointerException if x_2.a is null; otherwise this object is returned as its
        // own reflected form.
        Objects.requireNonNull(x_2.a);
        return this;
    }

    @Override
    public Object invoke() {
        return d0.a(((l_2$b) this).receiver);
    }
}
