// Stand-in for Firestore's Consumer.
package callback;

public interface StatusConsumer<T> {
    void accept(T value);
}
