/*
 * Labels matched against daily point entries and posted in point logs.
 */
package app.points

enum class PointCategory(val label: String) {
    EXERCISE("exercise"),
    GLUCOSE("glucose"),
    DIET("diet"),
    MEASURE_WEIGHT("measure_weight"),

}
