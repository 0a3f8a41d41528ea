/*
 * Unchecked exception for a required field or method that is absent. Two static helpers build its
 * message text from a class name and a member name, and the constructors take a message alone or a
 * message with its cause.
 */
package app.errors;

public class MissingMemberException extends RuntimeException {

    public MissingMemberException(String message) {
        super(message);
    }

    public static String fieldMissingMessage(String className, String fieldName) {
        return "The " + fieldName + " field in " + className + " class is necessary which does not exist.";
    }

    public static String methodMissingMessage(String className, String methodName) {
        return "The " + methodName + " method in " + className + " class is necessary which does not exist.";
    }

    public MissingMemberException(String message, Throwable cause) {
        super(message, cause);
    }

}
