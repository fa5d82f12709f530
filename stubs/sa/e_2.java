// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name (non-generic: the app uses it raw).
package sa;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
