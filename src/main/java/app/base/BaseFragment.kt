/*
 * Each bottom sheet names itself through getScreenName, which is called in onCreate, before the
 * sheet's views exist, so it must not depend on them.
 */
package app.base

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

/** The bottom sheets' base: like BaseActivity, it logs when a sheet is created and destroyed. */
abstract class BaseFragment : BottomSheetDialogFragment() {

    abstract fun getScreenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("=> onCreate() %s", getScreenName())
    }

    override fun onDestroy() {
        Timber.d("<= onDestroy() %s", getScreenName())
        super.onDestroy()
    }
}
