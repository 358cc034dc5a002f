/*
 * Collector that drops every emitted Int, so collection only runs the flow.
 */
package com.ellelix.partner.home

import kotlinx.coroutines.flow.FlowCollector

internal object HomeActivityIntFlowCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
    }
}
