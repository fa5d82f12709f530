// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name (non-generic: the app uses it raw).
package sa;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
