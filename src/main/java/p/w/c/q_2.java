/*
 * Concrete p_2 that only forwards its constructor arguments to p_2.
 */
package p.w.c;

public class q_2 extends p_2 {
    public q_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
