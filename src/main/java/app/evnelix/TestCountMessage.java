/*
 * Shows one sentence with the number of apps under test, and adds a plural ending only when the
 * count is not 1.
 */
package app.evnelix;

import f0.z2_2;

// Text telling how many apps are being tested on this phone
public final class TestCountMessage implements kotlin.jvm.functions.Function2 {
    public final int count;

    public TestCountMessage(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        j0.p_2 composer2 = (j0.p_2) composer;
        int i = ((Integer) changed).intValue();
        if ((i & 3) != 2 || !composer2.x()) {
            int c = this.count;
            // A count of 1 gives "1 app", while 0, 3 or a negative count gives "apps", as in "3
            // apps".
            z2_2.b("You're testing " + c + " app" + (c == 1 ? "" : "s") + " on this phone. Unlink it after those tests finish, or you'd be dropped from them.", null, 0l, 0l, null, null, 0l, null, 0l, 0, false, 0, 0, null, composer2, 0, 0, 131070);
        } else {
            composer2.L();
        }

        return kotlin.Unit.INSTANCE;
    }
}
