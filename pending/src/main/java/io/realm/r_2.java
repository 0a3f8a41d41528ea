package io.realm;

/**
 * Has a single abstract method, so it can be given as a lambda.
 */
public interface r_2<T> {

    // Receives an object together with its change set.
    void a(T object, q_2 changeSet);
}
