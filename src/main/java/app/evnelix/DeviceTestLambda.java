package app.evnelix;

import j0.s0_2;
import j0.x0_2;

import app.onboarding.UiState;

// Shows PackColors.Screen with callbacks that set the running and done flags
public final class DeviceTestLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final UiState state;
    public final PackActions callbacks;
    public final Object running;
    public final Object done;

    public DeviceTestLambda(UiState state, PackActions callbacks, x0_2 running, x0_2 done) {
        this.kind = 0;
        this.state = state;
        this.callbacks = callbacks;
        this.running = running;
        this.done = done;
    }

    /**
     * The trailing int is not stored; it only tells this constructor apart from the state-based
     * one.
     */
    public DeviceTestLambda(UiState state, PackActions callbacks, kotlin.jvm.functions.Function0 running, kotlin.jvm.functions.Function0 done, int marker) {
        this.kind = 1;
        this.state = state;
        this.callbacks = callbacks;
        this.running = running;
        this.done = done;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                x0_2 runningState = (x0_2) this.running;
                x0_2 doneState = (x0_2) this.done;
                j0.p_2 composer2 = (j0.p_2) composer;
                if ((((Integer) changed).intValue() & 3) != 2 || !composer2.x()) {
                    // Each G/Z pair reads and stores one remembered slot in order, so the two
                    // setters must keep this order across recompositions.
                    Object remembered = composer2.G();
                    s0_2 empty = j0.l_2.a;
                    if (remembered == empty) {
                        // Kind 6 sets the running flag to true.
                        remembered = new SetFlagAction(runningState, 6);
                        composer2.Z(remembered);
                    }

                    kotlin.jvm.functions.Function0 onRunning = (kotlin.jvm.functions.Function0) remembered;
                    remembered = composer2.G();
                    if (remembered == empty) {
                        // Kind 7 shows the done dialog through PackColors.
                        remembered = new SetFlagAction(doneState, 7);
                        composer2.Z(remembered);
                    }

                    PackColors.Screen(this.state, this.callbacks, onRunning, (kotlin.jvm.functions.Function0) remembered, composer2, 3464);
                } else {
                    composer2.L();
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function0 onRunning = (kotlin.jvm.functions.Function0) this.running;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.done;
                j0.p_2 composer2 = (j0.p_2) composer;
                // Forces the update bit on so the screen always recomposes when this restart path
                // runs.
                int flags = j0.d_2.O(3465);
                PackColors.Screen(this.state, this.callbacks, onRunning, onDone, composer2, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
