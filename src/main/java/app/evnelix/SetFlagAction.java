/*
 * Turns one x0_2 flag into a no-argument action. Kinds 0 and 5 write FALSE directly, and 6 writes
 * TRUE. Kinds 1 to 4 and 7 go through PackColors.setDialogVisible, while 8 and 9 go through
 * PackColors.setMenuVisible. Any other kind flips the current value.
 */
package app.evnelix;

import j0.x0_2;

// Sets, clears or flips a boolean state depending on kind
public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final x0_2 flag;

    public SetFlagAction(x0_2 flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 1:
                PackColors.setDialogVisible(this.flag, false);
                break;
            case 2:
                PackColors.setDialogVisible(this.flag, false);
                break;
            case 3:
                PackColors.setDialogVisible(this.flag, false);
                break;
            case 4:
                PackColors.setDialogVisible(this.flag, false);
                break;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 6:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 7:
                PackColors.setDialogVisible(this.flag, true);
                break;
            case 8:
                PackColors.setMenuVisible(this.flag, true);
                break;
            case 9:
                PackColors.setMenuVisible(this.flag, false);
                break;
            // Negative kinds and kinds of 10 or more all land here.
            default: {
                x0_2 state = this.flag;
                // A flag holding TRUE becomes FALSE and the reverse. The stored value must be a
                // Boolean, because a null would throw on unboxing.
                state.setValue(!(Boolean) state.getValue());
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
