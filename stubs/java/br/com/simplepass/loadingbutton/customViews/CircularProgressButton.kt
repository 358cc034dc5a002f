// Stand-in for br.com.simplepass.loadingbutton.customViews.CircularProgressButton
// (loading-button-android, not served): an AppCompatButton that goes into a progress state
// (startAnimation: text hidden, not clickable) and back (revertAnimation); each ends-callback runs
// on the main thread once the state is reached.
package br.com.simplepass.loadingbutton.customViews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val main = Handler(Looper.getMainLooper())
    private var idleText: CharSequence? = null
    private var idleClickable = true

    /** True from startAnimation until revertAnimation. */
    private var isAnimating = false

    fun startAnimation() = startAnimation {}

    /**
     * Only blanks the text and disables clicks, then posts the callback at once; the library
     * morphs the button into a spinning circle first.
     */
    fun startAnimation(onAnimationEndListener: () -> Unit) {
        if (!isAnimating) {
            isAnimating = true
            idleText = text
            idleClickable = isClickable
            text = ""
            isClickable = false
        }
        main.post(onAnimationEndListener)
    }

    fun revertAnimation() = revertAnimation {}

    fun revertAnimation(onAnimationEndListener: () -> Unit) {
        if (isAnimating) {
            isAnimating = false
            text = idleText
            isClickable = idleClickable
        }
        main.post(onAnimationEndListener)
    }
}
