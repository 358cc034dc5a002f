// Stand-in for the search highlighting of chuck-mqtt's com.gojek.chuckmqtt.internal.utils (not
// served): marks every occurrence of the query in the text, ignoring case.
package com.gojek.chuckmqtt.internal.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

fun highlightText(text: String, query: String, foreground: Int, background: Int): CharSequence {
    val spannable = SpannableString(text)
    var start = text.indexOf(query, ignoreCase = true)
    while (query.isNotEmpty() && start >= 0) {
        val end = start + query.length
        spannable.setSpan(ForegroundColorSpan(foreground), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(BackgroundColorSpan(background), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = text.indexOf(query, end, ignoreCase = true)
    }
    return spannable
}
