/*
 * Draws one of two buttons. Each button's click action is a DismissAction that clears the flag and
 * then calls back into the owner. Kind 0 gives the confirm button, which leads to onSignOut. Every
 * other kind gives the alternate button, which leads to onUnlink.
 */
package app.evnelix;

import f0.q1_2;

import j0.x0_2;

// Buttons that clear the flag and then run one of the owner's callbacks
public final class SheetLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PackActions owner;
    public final x0_2 flag;

    public SheetLambda(PackActions owner, x0_2 flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                j0.p_2 composer2 = (j0.p_2) composer;
                int i = ((Integer) changed).intValue();
                // When the low two bits of changed equal 2 and composer2.x() returns true, the
                // button is not drawn and only composer2.L() runs.
                if ((i & 3) != 2 || !composer2.x()) {
                    // Unlike ToggleLambda, the stored action is also rebuilt when f(owner) returns
                    // true, because the DismissAction captures the owner as well as the flag.
                    boolean ownerChanged = composer2.f(this.owner);
                    Object onClick = composer2.G();
                    if (ownerChanged || onClick == j0.l_2.a) {
                        onClick = new DismissAction(this.owner, this.flag, 0);
                        composer2.Z(onClick);
                    }

                    // DismissAction kind 0 clears the flag and then calls owner.onSignOut.
                    q1_2.i((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ButtonLabels.confirmLabel, composer2, 805306368, 510);
                } else {
                    composer2.L();
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                j0.p_2 composer2 = (j0.p_2) composer;
                int i = ((Integer) changed).intValue();
                if ((i & 3) != 2 || !composer2.x()) {
                    boolean ownerChanged = composer2.f(this.owner);
                    Object onClick = composer2.G();
                    if (ownerChanged || onClick == j0.l_2.a) {
                        // DismissAction kind 1 clears the flag and then calls owner.onUnlink, so
                        // any SheetLambda kind other than 0 produces this button.
                        onClick = new DismissAction(this.owner, this.flag, 1);
                        composer2.Z(onClick);
                    }

                    q1_2.i((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ButtonLabels.alternateLabel, composer2, 805306368, 510);
                } else {
                    composer2.L();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
