// Stand-in for a one-argument Kotlin function as Compose's Saver takes it.
package functions;

public interface SuspendFunction1 {
    Object invoke(Object value);
}
