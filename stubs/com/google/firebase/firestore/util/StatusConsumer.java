// Stand-in for Firestore's Consumer.
package com.google.firebase.firestore.util;

public interface StatusConsumer<T> {
    void accept(T value);
}
