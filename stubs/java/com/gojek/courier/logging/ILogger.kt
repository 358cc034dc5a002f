// Stand-in for com.gojek.courier.logging.ILogger (Gojek Courier, not served): the log levels its
// callers implement.
package com.gojek.courier.logging

interface ILogger {
    fun v(tag: String, msg: String)
    fun d(tag: String, msg: String, tr: Throwable)
    fun i(tag: String, msg: String)
    fun w(tag: String, msg: String)
    fun e(tag: String, msg: String)
}
