/*
 * Collector that discards every Unit emitted, so collecting only runs the flow.
 */
package com.ellelix.partner.home

import kotlinx.coroutines.flow.FlowCollector

internal object HomeActivityUnitFlowCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
    }
}
