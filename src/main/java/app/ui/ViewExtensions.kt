/*
 * Extension functions that turn Android setters and callback interfaces into one-line calls taking
 * Kotlin lambdas, plus toast and count-up helpers. JvmName names the Java class that holds them as
 * static methods, with the receiver as first argument. They keep no state. The text, page and tab
 * helpers add a new listener on every call instead of replacing one, so calling them twice on a
 * view runs both lambdas.
 */
@file:JvmName("ViewExtensions")

package app.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The view and toast helpers the screens share (Java: ViewExtensions.show(view) ...). */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, not INVISIBLE, so the view also gives up its layout space.
    visibility = View.GONE
}

fun View.setClickAction(action: () -> Unit) {
    // Replaces any click listener set earlier on the view.
    setOnClickListener { action() }
}

/** Reports the field's text after each change. */
fun EditText.setTextChangedListener(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // A null Editable is reported as an empty string, so onChanged always gets a non-null
        // value.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    })
}

fun View.requestFocusAndShowKeyboard() {
    // The result of requestFocus is ignored, so the keyboard is requested even if the view did not
    // take focus.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.showToastMessage(message: String) = showToast(message)

/**
 * The distinct JVM name stops this function from clashing with the extension above, which compiles
 * to the same static signature taking Context and String.
 */
@JvmName("showToastMessageIn")
fun showToastMessage(context: Context, message: String) = context.showToastMessage(message)

/**
 * Resolves the resource id through this context, then shows a short toast.
 */
fun Context.showToastResource(@StringRes message: Int) = showToast(getString(message))

/** Counts the text up from start to end over one second. */
fun TextView.animateTextView(start: Int, end: Int) {
    ValueAnimator.ofInt(start, end).apply {
        duration = 1000
        // animatedValue is an Int here, so the text shows whole numbers. For 0 to 250 it steps
        // through counts in between and ends on 250.
        addUpdateListener { text = it.animatedValue.toString() }
    }.start()
}

/** Counts the text up from start to end over one second, with two decimals. */
fun TextView.animateTextWithFloatValues(start: Float, end: Float) {
    ValueAnimator.ofFloat(start, end).apply {
        duration = 1000
        // String.format uses the default locale, so the decimal separator can be a comma. In an
        // English locale, 12.5 shows as 12.50.
        addUpdateListener { text = String.format("%.2f", it.animatedValue as Float) }
    }.start()
}

fun ViewPager2.setOnPageSelectedListener(onSelected: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = onSelected(position)
    })
}

fun TabLayout.setOnTabSelectedListener(onSelected: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        // Reselecting the tab that is already selected does not call onSelected.
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    })
}

/** Colours the status and navigation bars; lightBars asks for dark icons on them. */
fun Activity.setSystemBarColor(@ColorRes color: Int, lightBars: Boolean) {
    window.statusBarColor = ContextCompat.getColor(this, color)
    window.navigationBarColor = ContextCompat.getColor(this, color)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBars
}
