/*
 * A shared no-op string callback that ignores every value passed in.
 */
package com.ellelix.partner.home


internal object EmptyStringCallback : Function1<String, Unit> {
    override fun invoke(value: String) = Unit
}
