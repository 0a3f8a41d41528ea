/*
 * Declares an empty Config implementation with no members of its own.
 */
package app.model;

public class LaunchConfig implements Config {
}
