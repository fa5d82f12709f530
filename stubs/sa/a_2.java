// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (non-generic: the app uses it raw).
package sa;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
