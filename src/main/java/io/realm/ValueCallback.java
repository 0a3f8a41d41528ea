/*
 * Declares a generic callback whose single method a takes one value of type T.
 */
package io.realm;

public interface ValueCallback<T> {

    void a(T value);
}
