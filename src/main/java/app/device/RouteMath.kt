package app.device

import app.model.Distance
import java.math.BigDecimal
import java.math.RoundingMode

/** The index of the shortest of the routes; -1 when there is none. */
fun nearestIndex(routes: List<Distance>): Int = routes.indices.minByOrNull { routes[it].distance } ?: -1

/** value rounded half-up to the given number of decimals, e.g. (2.345, 2) -> 2.35. */
fun roundMyData(value: Double, decimals: Int): Double =
    BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toDouble()
