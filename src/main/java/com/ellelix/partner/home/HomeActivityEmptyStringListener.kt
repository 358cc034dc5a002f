/*
 * String listener that ignores every value it receives; does nothing.
 */
package com.ellelix.partner.home

internal val HomeActivityEmptyStringListener: (String) -> Unit = { it -> }
