/*
 * Draws one of three text buttons, each of which only turns off the given flag through a
 * SetFlagAction. Kind 0 is a cancel button that writes FALSE directly. Kind 1 is a dismiss button
 * and any other kind is a close button; both of those go through PackColors.setDialogVisible(flag,
 * false). Each stored click action is reused unless G() returns the sentinel.
 */
package app.evnelix;

import f0.q1_2;

import j0.x0_2;

// Buttons that only clear the given flag
public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final x0_2 flag;

    public ToggleLambda(x0_2 flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                j0.p_2 composer2 = (j0.p_2) composer;
                int i = ((Integer) changed).intValue();
                if ((i & 3) != 2 || !composer2.x()) {
                    Object onClick = composer2.G();
                    // Only the sentinel check is made here, with no test on the flag, since the
                    // action captures nothing but this.flag.
                    if (onClick == j0.l_2.a) {
                        // SetFlagAction kind 5 writes FALSE into the flag directly.
                        onClick = new SetFlagAction(this.flag, 5);
                        composer2.Z(onClick);
                    }

                    q1_2.i((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ButtonLabels.cancelLabel, composer2, 805306374, 510);
                } else {
                    composer2.L();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                j0.p_2 composer2 = (j0.p_2) composer;
                int i = ((Integer) changed).intValue();
                if ((i & 3) != 2 || !composer2.x()) {
                    Object onClick = composer2.G();
                    if (onClick == j0.l_2.a) {
                        // SetFlagAction kind 3 hides the dialog through
                        // PackColors.setDialogVisible.
                        onClick = new SetFlagAction(this.flag, 3);
                        composer2.Z(onClick);
                    }

                    q1_2.i((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ButtonLabels.dismissLabel, composer2, 805306374, 510);
                } else {
                    composer2.L();
                }

                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, including negative ones, gets the close button.
            default: {
                j0.p_2 composer2 = (j0.p_2) composer;
                int i = ((Integer) changed).intValue();
                if ((i & 3) != 2 || !composer2.x()) {
                    Object onClick = composer2.G();
                    if (onClick == j0.l_2.a) {
                        // SetFlagAction kind 4 has the same effect as kind 3, but a separate kind
                        // keeps this button's action apart from the dismiss one.
                        onClick = new SetFlagAction(this.flag, 4);
                        composer2.Z(onClick);
                    }

                    q1_2.i((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ButtonLabels.closeLabel, composer2, 805306374, 510);
                } else {
                    composer2.L();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
