/*
 * Runs a one-way store: intents pushed through processIntents enter a PublishSubject, pass through
 * IntentMapper, become Actions, are turned into Results by the provider's scheduler transformer,
 * and are folded by reduce into a State stream built once and shared. Results are observed on the
 * Android main thread, where emitEffect publishes a Message effect for each Found result before
 * the reducer runs. Effects flow only while some observer holds the state stream, since emitEffect
 * sits inside that chain. onCleared completes the intent subject, which ends the state stream.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;
import io.reactivex.functions.BiFunction;

import processing.ActionProcessorProvider;

import mvi.Action;
import mvi.Effect;
import mvi.Intent;
import mvi.IntentMapper;
import mvi.Result;
import mvi.State;

import kotlin.jvm.functions.Function0;

/**
 * ViewModel-backed store: {@link Intent}s come in through a subject, are mapped to
 * {@link Action}s, processed into {@link Result}s and reduced into a shared
 * {@link State} stream. Results that carry a one-off message are also sent out as
 * {@link Effect}s.
 */
public final class StoreViewModel extends ViewModel {

    private final ActionProcessorProvider actionProvider;
    /**
     * Intents pushed before anything subscribes to getStates are dropped, because the subject only
     * forwards to current subscribers.
     */
    private final PublishSubject<Intent> intentSubject = PublishSubject.create();
    private final Observable<Intent> intents = intentSubject.cast(Intent.class);

    /**
     * Effects published while nothing subscribes to getEffects are dropped, not queued.
     */
    private final PublishSubject<Effect> effectSubject = PublishSubject.create();
    private final Observable<Effect> effects = effectSubject.cast(Effect.class);

    /**
     * Built on the first getStates call and reused, so every caller shares the one chain ending in
     * share().
     */
    private final Lazy statesLazy = LazyKt.lazy(new Function0<Observable<State>>() {
        @Override
        public final Observable<State> invoke() {
            return StoreViewModel.this.buildStates();
        }
    });
    private final Lazy reducerLazy = LazyKt.lazy(new Function0<BiFunction<State, Result, State>>() {
        @Override
        public final BiFunction<State, Result, State> invoke() {
            return StoreViewModel.this.createReducer();
        }
    });

    public StoreViewModel(ActionProcessorProvider actionProcessorProvider) {
        this.actionProvider = actionProcessorProvider;
    }

    private Observable<State> getStatesLazy() {
        return (Observable) this.statesLazy.getValue();
    }

    public Observable<Effect> getEffects() {
        return this.effects;
    }

    @Override
    protected void onCleared() {
        // Completing the subject completes the shared state chain for its subscribers; after this
        // the subject ignores any further intents.
        this.intentSubject.onComplete();
        super.onCleared();
    }

    /** Subscribes the intent subject to the given intents. */
    public void processIntents(Observable<Intent> intents) {
        // The subject mirrors the given stream, including its completion or error; once that
        // stream ends, the subject is terminated and intents from later processIntents calls are
        // not delivered.
        intents.subscribe(this.intentSubject);
    }

    public Observable<State> getStates() {
        return getStatesLazy();
    }

    private final ObservableTransformer<Intent, Intent> actionProcessor() {
        return new ObservableTransformer<Intent, Intent>() {
            @Override
            public final ObservableSource<Intent> apply(Observable<Intent> observable) {
                return StoreViewModel.this.processActions(observable);
            }
        };
    }

    /**
     * publish lets the mapping function subscribe to the intents more than once while upstream
     * sees a single subscription.
     */
    private final ObservableSource<Intent> processActions(Observable<Intent> intents) {
        return intents.publish(new Function<Observable<Intent>, ObservableSource<Intent>>() {
            @Override
            public final ObservableSource<Intent> apply(Observable<Intent> observable) {
                return StoreViewModel.this.transformActions(observable);
            }
        });
    }

    private final ObservableSource<Intent> transformActions(Observable<Intent> intents) {
        return IntentMapper.map(intents);
    }

    private final Observable<State> buildStates() {
        // Order matters: observeOn puts emitEffect and the reducer on the main thread; scan emits
        // State.Companion.initial() first, which skip(1) drops so subscribers see only states
        // produced by results; distinctUntilChanged then hides results that leave the state equal,
        // so a Found result returns prevState and emits no new state while its effect was already
        // sent by doOnNext.
        return this.intents
                .compose(actionProcessor())
                .map(new Function<Intent, Action>() {
                    @Override
                    public final Action apply(Intent intent) {
                        return StoreViewModel.this.toAction(intent);
                    }
                })
                .compose(this.actionProvider.scheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> StoreViewModel.this.emitEffect(result))
                .scan(State.Companion.initial(), getReducer())
                .skip(1L)
                .distinctUntilChanged()
                .share();
    }

    /**
     * Any intent type other than these three throws, which terminates the shared state stream with
     * an error.
     */
    private final Action toAction(Intent intent) {
        if (intent instanceof Intent.Refresh) {
            return Action.Idle.INSTANCE;
        }
        if (intent instanceof Intent.Select) {
            return new Action.Select(((Intent.Select) intent).getItem());
        }
        if (intent instanceof Intent.Dismiss) {
            return Action.Dismiss.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only Found yields an effect; null marks every other result as having none.
     */
    private final Effect toEffect(Result result) {
        if (result instanceof Result.Found) {
            return new Effect.Message(((Result.Found) result).getMessage());
        }
        return null;
    }

    private final void emitEffect(Result result) {
        Effect effect = toEffect(result);
        if (effect != null) {
            this.effectSubject.onNext(effect);
        }
    }

    private final BiFunction<State, Result, State> getReducer() {
        return (BiFunction) this.reducerLazy.getValue();
    }

    private final BiFunction<State, Result, State> createReducer() {
        return (prev, result) -> StoreViewModel.this.reduce(prev, result);
    }

    /**
     * Success passes false, false and the result's data, while Failure passes true, false and
     * null; the two use different keep-masks, so they preserve different fields of the previous
     * state.
     */
    private final State reduce(State prevState, Result result) {
        State state;
        // The int argument is a bit mask of the fields that keep their current values.
        if (result instanceof Result.Load.Success) {
            state = State.copyWithDefaults(State.Companion.of(prevState), false, false,
                    ((Result.Load.Success) result).getData(), 3, null);
        } else if (result instanceof Result.Load.Failure) {
            state = State.copyWithDefaults(State.Companion.of(prevState), true, false, null, 6, null);
        } else if (!(result instanceof Result.Found) && !(result instanceof Result.Empty)) {
            // Any Result type other than Success, Failure, Found or Empty throws here and ends the
            // state stream with an error.
            throw new NoWhenBranchMatchedException();
        } else {
            // Found and Empty return the same previous state, which distinctUntilChanged then
            // suppresses.
            state = prevState;
        }
        return state;
    }
}
