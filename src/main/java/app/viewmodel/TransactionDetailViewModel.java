/*
 * Runs the transaction detail screen as a one-way loop. Intents from dispatch enter a subject,
 * ActionProcessor splits them by kind, they become actions, the provider's transformer turns them
 * into results, and the reducer folds those results into view states. Share results also become
 * one-off effects on a separate subject. The state pipeline is built lazily and shared, so every
 * observer of getStates uses one upstream subscription, and it ends when onCleared completes the
 * intent subject. getStates must be subscribed before dispatch, because a PublishSubject drops
 * items while nothing observes it.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.transactions.ActionProcessor;
import app.transactions.TransactionDetailAction;
import app.transactions.TransactionDetailIntent;
import app.transactions.TransactionDetailResult;
import app.transactions.TransactionDetailViewEffect;
import app.transactions.TransactionDetailViewState;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.BiFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.gojek.chuckmqtt.internal.presentation.model.MqttTransactionUiModel;
import com.gojek.chuckmqtt.internal.presentation.transactiondetail.actionprocessor.TransactionDetailActionProcessorProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for running [TransactionDetailIntent] and emitting states with [TransactionDetailViewState]
 * and effects with [TransactionDetailViewEffect].
 *
 * @param actionProcessorProvider
 *          A class providing the transformer that turns [TransactionDetailAction]
 *          into [TransactionDetailResult]
 *
 */
@SuppressWarnings({"unchecked", "unused", "Convert2MethodRef"})
public final class TransactionDetailViewModel extends ViewModel {
	// Supplies the transformer from actions to results. provide() is called once, when the state
	// pipeline is built.
	private final TransactionDetailActionProcessorProvider actionProcessorProvider;
	// The entry point for all intents. Outside code reaches it only through dispatch.
	private final PublishSubject<TransactionDetailIntent> intentSubject;
	private final Observable<TransactionDetailIntent> intents;
	// Carries one-off effects such as share requests, separate from the state stream.
	private final PublishSubject<TransactionDetailViewEffect> effectSubject;
	private final Observable<TransactionDetailViewEffect> effects;
	// Both are raw kotlin.Lazy values, so getStatesLazy and getReducer cast the value back to its
	// type.
	private final Lazy statesLazy;
	private final Lazy reducerLazy;

	public TransactionDetailViewModel(final TransactionDetailActionProcessorProvider actionProcessorProvider) {
		Intrinsics.checkNotNullParameter(actionProcessorProvider, "actionProcessorProvider");

		this.actionProcessorProvider = actionProcessorProvider;
		final PublishSubject<TransactionDetailIntent> intentSubject = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(intentSubject, "create()");
		this.intentSubject = intentSubject;
		// hide() exposes the subjects as plain Observables, so outside code can subscribe but
		// cannot push items into them.
		intents = intentSubject.hide();
		final PublishSubject<TransactionDetailViewEffect> effectSubject = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(effectSubject, "create()");
		this.effectSubject = effectSubject;
		effects = effectSubject.hide();
		// Lazy, so the state pipeline is built once on the first getStates() call and then reused.
		statesLazy = LazyKt.lazy(() -> buildStates());
		// The reducer is first needed when buildStates calls getReducer, so both lazies are forced
		// together.
		reducerLazy = LazyKt.lazy(() -> createReducer());
	}

	@Override
	protected void onCleared() {
		// Completing the intent subject completes the state pipeline built on it.
		intentSubject.onComplete();
		super.onCleared();
	}

	/**
	 * Feeds the given intents into this view model.
	 */
	public void dispatch(final Observable<TransactionDetailIntent> intents) {
		Intrinsics.checkNotNullParameter(intents, "intents");
		// The subject becomes an observer of the given stream. If that stream completes or errors,
		// the subject terminates, and intents from later dispatch calls are ignored.
		intents.subscribe(intentSubject);
	}

	/**
	 * Observe this to receive [TransactionDetailViewState]
	 */
	public Observable<TransactionDetailViewState> getStates() {
		// The first call builds the pipeline. Later calls return the same shared Observable.
		final Observable<TransactionDetailViewState> states = this.getStatesLazy();
		Intrinsics.checkNotNullExpressionValue(states, "states");
		return states;
	}

	/**
	 * Observe this to receive effects that are
	 * not part of [TransactionDetailViewState]
	 */
	public Observable<TransactionDetailViewEffect> getEffects() {
		final Observable<TransactionDetailViewEffect> effects = this.effects;
		Intrinsics.checkNotNullExpressionValue(effects, "effect");
		return effects;
	}

	private final ObservableTransformer<TransactionDetailIntent, TransactionDetailIntent> intentTransformer() {
		return intents -> {
			Intrinsics.checkNotNullParameter(intents, "intents");
			// publish() shares a single subscription to the intents among the branches
			// ActionProcessor builds from them.
			return intents.publish(shared -> {
				Intrinsics.checkNotNullParameter(shared, "shared");
				// Both branches filter the one shared source synchronously, so intents come out in
				// the order they were dispatched.
				return ActionProcessor.process(shared);
			});
		};
	}

	// scan emits its seed first, and skip(1) drops it, so observers see a state only after the
	// first result. distinctUntilChanged then suppresses results that leave the state equal, such
	// as share results. share() lets several observers use one subscription to this chain.
	private final Observable<TransactionDetailViewState> buildStates() {
		// observeOn comes before doOnNext and scan, so effects are emitted and the reducer runs on
		// the main thread. The effect subject is hot, so an effect emitted while nobody observes
		// getEffects() is lost.
		return this.intents
				.compose(this.intentTransformer())
				.map(intent -> toAction(intent))
				.compose(actionProcessorProvider.provide())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(result -> emitEffect(result))
				.scan(TransactionDetailViewState.Companion.createInitialState(), this.getReducer())
				.skip(1L)
				.distinctUntilChanged()
				.share();
	}

	// Maps each intent to the action carrying the same transaction id.
	private final TransactionDetailAction toAction(TransactionDetailIntent intent) {
		TransactionDetailAction action;
		// An intent of any other subtype throws, which ends the state stream with an error.
		if (intent instanceof TransactionDetailIntent.GetTransactionDetailIntent) {
			action = new TransactionDetailAction.GetTransactionDetailAction(((TransactionDetailIntent.GetTransactionDetailIntent) intent).getTransactionId());
		} else {
			if (!(intent instanceof TransactionDetailIntent.ShareTransactionDetailIntent)) {
				throw new NoWhenBranchMatchedException();
			}

			action = new TransactionDetailAction.ShareTransactionDetailAction(((TransactionDetailIntent.ShareTransactionDetailIntent) intent).getTransactionId());
		}

		return action;
	}

	// Runs from doOnNext on the main thread, before the reducer sees the same result.
	private final void emitEffect(TransactionDetailResult result) {
		final TransactionDetailViewEffect effect = toEffect(result);
		if (effect != null) {
			effectSubject.onNext(effect);
		}
	}

	// Only share results produce an effect. Every other result maps to null and emits nothing.
	private final TransactionDetailViewEffect toEffect(TransactionDetailResult result) {
		return result instanceof TransactionDetailResult.ShareTransactionDetailResult
				? new TransactionDetailViewEffect.ShareTransactionDetailViewEffect(((TransactionDetailResult.ShareTransactionDetailResult) result).component1())
				: null;
	}

	private final Observable<TransactionDetailViewState> getStatesLazy() {
		// Forces the lazy. The pipeline is built at most once per view model.
		return (Observable<TransactionDetailViewState>) this.statesLazy.getValue();
	}

	private final BiFunction<TransactionDetailViewState, TransactionDetailResult, TransactionDetailViewState> createReducer() {
		return (prevState, result) -> {
			Intrinsics.checkNotNullParameter(prevState, "prevState");
			Intrinsics.checkNotNullParameter(result, "result");
			// resetState runs before copy, so any field that copy leaves alone comes from the
			// reset state. Success sets the first flag false and the loaded transaction.
			if (result instanceof TransactionDetailResult.GetTransactionResult.GetTransactionLoadSuccess) {
				prevState = TransactionDetailViewState.Companion.resetState(prevState).copy(
						false,
						false,
						((TransactionDetailResult.GetTransactionResult.GetTransactionLoadSuccess) result).getTransaction());
			} else if (result instanceof TransactionDetailResult.GetTransactionResult.GetTransactionLoading) {
				// Loading sets the first flag true and replaces the transaction with
				// MqttTransactionUiModel.initial(), so stale details are cleared while the load
				// runs.
				prevState = TransactionDetailViewState.Companion.resetState(prevState).copy(
						true,
						false,
						MqttTransactionUiModel.Companion.initial());
			} else if (!(result instanceof TransactionDetailResult.ShareTransactionDetailResult)) {
				// Any result type other than load success, loading and share throws, which ends
				// the state stream with an error.
				throw new NoWhenBranchMatchedException();
			}
			// Share results arrive here with the previous state unchanged. Their only output is
			// the effect already emitted in doOnNext.
			return prevState;
		};
	}

	private final BiFunction<TransactionDetailViewState, TransactionDetailResult, TransactionDetailViewState> getReducer() {
		// Forces the lazy reducer, which is built once and reused for every scan step.
		return (BiFunction<TransactionDetailViewState, TransactionDetailResult, TransactionDetailViewState>) this.reducerLazy.getValue();
	}

}
