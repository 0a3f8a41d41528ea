/*
 * Unchecked exception that carries only a message string to its caller.
 */
package app.errors;

public class DependencyException extends RuntimeException {

    public DependencyException(String message) {
        super(message);
    }

}
