/*
 * Registers a lifecycle observer by unwrapping theme-wrapper contexts down to a LifecycleOwner,
 * and reduces a background drawable to a GradientDrawable, throwing when it cannot.
 */
package view.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.ContextThemeWrapper

import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Walks up wrapped contexts until one that owns a lifecycle is found
fun addLifecycleObserver(context: Context, observer: LifecycleObserver) {
    if (context is LifecycleOwner) {
        context.lifecycle.addObserver(observer)
    } else if (context is ContextThemeWrapper || context is AppCompatContextThemeWrapper) {
        // Only theme wrappers are unwrapped; any other non-owner context leaves the observer
        // unregistered without error.
        val baseContext = (context as ContextWrapper).baseContext
        addLifecycleObserver(baseContext, observer)
    }
}

fun Drawable.toGradientDrawable(): GradientDrawable {
    // A GradientDrawable is returned itself, while a ColorDrawable becomes a new GradientDrawable
    // filled with its colour.
    return when (this) {
        is GradientDrawable -> this
        is ColorDrawable -> GradientDrawable().apply { setColor(this@toGradientDrawable.color) }
        is InsetDrawable -> (drawable?.let {
            // A ripple inside an inset is replaced by its first layer before recursing.
            val drawable = if (it is RippleDrawable) {
                it.getDrawable(0)
            } else {
                it
            }
            drawable.toGradientDrawable()
        } ?: throw RuntimeException("Error reading background... Use a shape or a color in xml!"))
        is StateListDrawable -> {
            // Only the currently shown state is used; other states are ignored.
            if (current !is GradientDrawable) {
                throw RuntimeException("Error reading background... Use a shape or a color in xml!")
            } else {
                current as GradientDrawable
            }
        }
        is LayerDrawable -> {
            // Only the first layer is converted, recursively, so nested layer lists resolve
            // through their first children.
            val drawable = getDrawable(0)
            drawable.toGradientDrawable()
        }
        else -> throw RuntimeException("Error reading background... Use a shape or a color in xml!")
    }
}
