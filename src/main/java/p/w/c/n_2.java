/*
 * Abstract t_2 subclass adding p.z.i_2, whose constructors pass their arguments straight to t_2.
 */
package p.w.c;

public abstract class n_2 extends t_2 implements p.z.i_2 {
    public n_2() {
    }

    public n_2(Object receiver) {
        super(receiver);
    }

    public n_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
