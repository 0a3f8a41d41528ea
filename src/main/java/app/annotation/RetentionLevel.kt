/*
 * Three retention levels; declaration order fixes the ordinals as SOURCE 0, BINARY 1 and RUNTIME
 * 2.
 */
package app.annotation

enum class RetentionLevel {
    SOURCE,
    BINARY,
    RUNTIME
}
