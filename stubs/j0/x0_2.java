// Stand-in for Compose's MutableState (SnapshotMutableStateImpl) under its obfuscated name: setting a new value
// recomposes every composition that read it.
package j0;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class x0_2 implements e1_2 {
    private volatile Object value;
    private final Set<p_2> readers = new CopyOnWriteArraySet<>();

    public x0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        p_2 composer = p_2.composing();
        if (composer != null) {
            readers.add(composer);
        }
        return value;
    }

    /** An equal value changes nothing, as with Compose's structural equality policy. */
    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (p_2 composer : readers) {
            composer.invalidate();
        }
    }
}
