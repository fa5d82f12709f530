/*
 * Closes a flag-driven dialog and then runs one callback of a PackActions owner, chosen by kind.
 * In every branch the flag is set to FALSE before the callback runs, so the callback already sees
 * the cleared state. SheetLambda creates kinds 0 and 1.
 */
package app.evnelix;

import j0.x0_2;

// Clears the flag, then runs one of the owner's callbacks
public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PackActions owner;
    public final x0_2 flag;

    public DismissAction(PackActions owner, x0_2 flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 maps to onSignOut, 1 to onUnlink and 2 to onOpenWebsite.
            case 0:
                this.flag.setValue(Boolean.FALSE);
                this.owner.onSignOut.invoke();
                break;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.owner.onUnlink.invoke();
                break;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                this.owner.onOpenWebsite.invoke();
                break;
            // Any kind other than 0 to 2 runs onSignIn.
            default:
                this.flag.setValue(Boolean.FALSE);
                this.owner.onSignIn.invoke();
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
