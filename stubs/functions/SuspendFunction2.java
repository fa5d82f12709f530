// Stand-in for a two-argument Kotlin function as Compose's Saver takes it.
package functions;

public interface SuspendFunction2 {
    Object invoke(Object scope, Object value);
}
