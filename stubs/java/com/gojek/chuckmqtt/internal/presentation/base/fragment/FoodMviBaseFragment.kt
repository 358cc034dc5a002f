// Stand-in for com.gojek.chuckmqtt.internal.presentation.base.fragment.FoodMviBaseFragment (chuck-mqtt,
// not served): the MVI base of the inspector's screens, with the members app.transaction's copy calls:
// the intents it publishes, its subscriptions (cleared with the view) and its view model.
package com.gojek.chuckmqtt.internal.presentation.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass

abstract class FoodMviBaseFragment<I : Any, S : Any, VM : ViewModel> : Fragment() {

    private val intents = PublishSubject.create<I>()
    private val disposables = CompositeDisposable()

    abstract fun render(viewState: S)

    abstract fun getViewModelClass(): KClass<VM>

    abstract fun events(): Observable<I>

    fun intentPublisher(): PublishSubject<I> = intents

    fun intentStream(): Observable<I> = intents.hide()

    fun disposables(): CompositeDisposable = disposables

    fun vm(): VM = ViewModelProvider(this)[getViewModelClass().java]

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
