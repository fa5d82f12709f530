/*
 * Holds the integer zero as a shared BaseHolder constant, ZERO.
 */
package app.auth.model;

public final class ZeroKeySize extends BaseHolder {
    public static final ZeroKeySize ZERO = new ZeroKeySize(0);

    public ZeroKeySize(int i) {
        super(i);
    }
}
