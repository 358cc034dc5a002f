/*
 * Action that does nothing when invoked, for callers needing () -> Unit.
 */
package com.ellelix.partner.home

internal val HomeActivityNoOpAction: () -> Unit = { }
