/*
 * Holds a distance and duration as text, both defaulting to "Some".
 */
package app.ride

data class DistanceDuration(
    var distance: String = "Some",
    var duration: String = "Some",
)
