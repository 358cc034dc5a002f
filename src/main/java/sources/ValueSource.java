/*
 * Contract for a named source that emits strings as an RxJava Observable and accepts registered
 * callbacks.
 */
package sources;

import io.reactivex.Observable;

public interface ValueSource {
    String getName();

    Observable<String> observe();

    void addCallback(Callback callback);

    interface Callback {

    }
}
