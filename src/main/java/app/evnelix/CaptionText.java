/*
 * Holds the arguments of one PackColors.Caption call and repeats that call with them each time it
 * is invoked with a composer; the changed argument is never read.
 */
package app.evnelix;

// Re-invokes PackColors.Caption with the captured arguments
public final class CaptionText implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long color;
    public final int modifierFlags;
    public final int fontSize;

    public CaptionText(int modifierFlags, int fontSize, long color, String text) {
        this.text = text;
        this.color = color;
        this.modifierFlags = modifierFlags;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        j0.p_2 composer2 = (j0.p_2) composer;
        // The lowest bit of modifierFlags is forced on before j0.d_2.O, so 4 becomes 5 and 5 stays
        // 5; the other values are passed in a different order from the constructor.
        PackColors.Caption(j0.d_2.O(this.modifierFlags | 1), this.fontSize, this.color, composer2, this.text);
        return kotlin.Unit.INSTANCE;
    }
}
