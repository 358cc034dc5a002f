// Stand-in for com.gojek.courier:courier-stream-adapter-coroutines (not served): service methods
// that return a kotlinx Flow get a flow that listens while it is collected.
package com.gojek.courier.streamadapter.coroutines

import com.gojek.courier.Stream
import com.gojek.courier.StreamAdapter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CoroutinesStreamAdapterFactory : StreamAdapter.Factory {
    override fun create(type: Type): StreamAdapter<Any>? {
        val raw = if (type is ParameterizedType) type.rawType else type
        if (raw != Flow::class.java) return null
        return object : StreamAdapter<Any> {
            override fun adapt(stream: Stream<Any>): Any = callbackFlow {
                val disposable = stream.subscribe { trySend(it) }
                awaitClose { disposable.dispose() }
            }.buffer(Channel.UNLIMITED)
        }
    }
}
