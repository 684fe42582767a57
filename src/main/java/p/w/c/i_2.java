/*
 * Three constructors forward arity, receiver, owner, name, signature and flags to h_2; the first
 * two pass b_2.NO_RECEIVER, and the first sets flags to 1 unless owner is a p.z.c_2.
 */
package p.w.c;

public class i_2 extends h_2 {
    public i_2(int arity, p.z.d_2 owner, String name, String signature) {
        super(arity, b_2.NO_RECEIVER, ((c_2) owner).a(), name, signature, !(owner instanceof p.z.c_2) ? 1 : 0);
    }

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, b_2.NO_RECEIVER, owner, name, signature, flags);
    }

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
