/*
 * Plain latitude/longitude pair; both coordinates default to 0.0 when omitted.
 */
package ai.treep.domain.model

data class Position(val lat: Double = 0.0, val lon: Double = 0.0) {
}
