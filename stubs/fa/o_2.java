// Stand-in for kotlin.Unit under its obfuscated name: a holds the Unit value.
package fa;

public final class o_2 {
    private o_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
