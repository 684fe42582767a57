/*
 * Concrete l_2 whose constructors pass receiver, owner class, name, signature and flags up, with
 * b_2.NO_RECEIVER as the default receiver.
 */
package p.w.c;

public class m_2 extends l_2 {
    public m_2(p.z.d_2 owner, String name, String signature) {
        // Flags are 1 unless owner is a p.z.c_2, in which case they are 0.
        super(b_2.NO_RECEIVER, ((c_2) owner).a(), name, signature, !(owner instanceof p.z.c_2) ? 1 : 0);
    }

    public m_2(Class owner, String name, String signature, int flags) {
        super(b_2.NO_RECEIVER, owner, name, signature, flags);
    }

    public m_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        throw null;
    }

    public void set(Object obj) {
        throw null;
    }
}
