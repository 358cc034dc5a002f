/*
 * Empty final class that only declares it implements Callback.
 */
package com.ellelix.partner.home;

import callbacks.Callback;

public final class HomeActivityModule implements Callback {}
