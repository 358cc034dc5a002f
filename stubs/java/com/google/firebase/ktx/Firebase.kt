// Stand-in for com.google.firebase.ktx.Firebase (Firebase Kotlin extensions, not served here).
package com.google.firebase.ktx

object Firebase
