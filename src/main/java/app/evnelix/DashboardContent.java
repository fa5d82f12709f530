/*
 * Draws PackColors.Screen in one of two ways, chosen by which constructor built the object. Kind 0
 * holds two x0_2 flags and builds SetFlagAction callbacks that write them. Kind 1 holds two ready
 * Function0 callbacks and passes them straight through. The unlink and signOut fields are typed
 * Object because they hold either form, and invoke casts them according to kind.
 */
package app.evnelix;

import j0.s0_2;
import j0.x0_2;

import app.onboarding.UiState;

// Shows PackColors.Screen with callbacks that set the unlink and sign-out flags
public final class DashboardContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final UiState state;
    public final PackActions callbacks;
    public final Object unlink;
    public final Object signOut;

    public DashboardContent(UiState state, PackActions callbacks, x0_2 unlink, x0_2 signOut) {
        this.kind = 0;
        this.state = state;
        this.callbacks = callbacks;
        this.unlink = unlink;
        this.signOut = signOut;
    }

    /**
     * The marker argument only tells this overload apart from the x0_2 one; its value is never
     * stored or read.
     */
    public DashboardContent(UiState state, PackActions callbacks, kotlin.jvm.functions.Function0 unlink, kotlin.jvm.functions.Function0 signOut, int marker) {
        this.kind = 1;
        this.state = state;
        this.callbacks = callbacks;
        this.unlink = unlink;
        this.signOut = signOut;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                x0_2 unlinkFlag = (x0_2) this.unlink;
                x0_2 signOutFlag = (x0_2) this.signOut;
                j0.p_2 composer2 = (j0.p_2) composer;
                // Only when the low two bits of changed equal 2 and composer2.x() returns true is
                // the body skipped, leaving just composer2.L().
                if ((((Integer) changed).intValue() & 3) != 2 || !composer2.x()) {
                    Object remembered = composer2.G();
                    // A value from G() equal to this sentinel means no action has been stored yet,
                    // so one is built and handed to Z().
                    s0_2 empty = j0.l_2.a;
                    if (remembered == empty) {
                        // Kind 6 sets the unlink flag to true.
                        remembered = new SetFlagAction(unlinkFlag, 6);
                        composer2.Z(remembered);
                    }

                    kotlin.jvm.functions.Function0 onUnlink = (kotlin.jvm.functions.Function0) remembered;
                    // G() is called again and tested against the same sentinel on its own, so the
                    // sign-out action is built independently of the unlink one.
                    remembered = composer2.G();
                    if (remembered == empty) {
                        // Kind 7 shows the sign-out dialog through PackColors.
                        remembered = new SetFlagAction(signOutFlag, 7);
                        composer2.Z(remembered);
                    }

                    // Kind 0 passes 3464 as the flags, while kind 1 passes j0.d_2.O(3465), and
                    // 3465 is 3464 with the lowest bit set.
                    PackColors.Screen(this.state, this.callbacks, onUnlink, (kotlin.jvm.functions.Function0) remembered, composer2, 3464);
                } else {
                    composer2.L();
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function0 onUnlink = (kotlin.jvm.functions.Function0) this.unlink;
                kotlin.jvm.functions.Function0 onSignOut = (kotlin.jvm.functions.Function0) this.signOut;
                j0.p_2 composer2 = (j0.p_2) composer;
                int flags = j0.d_2.O(3465);
                PackColors.Screen(this.state, this.callbacks, onUnlink, onSignOut, composer2, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
