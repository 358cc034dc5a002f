package com.ellelix.partner.home

import kotlin.jvm.functions.Function1

/**
 * A single shared instance that discards any string, empty or not.
 */
internal object EmptyStringCallback : Function1<String, Unit> {
    override fun invoke(value: String) = Unit
}
