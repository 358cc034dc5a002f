/*
 * Wraps an operation's outcome as a status plus optional data and message. success leaves the
 * message null, while error requires a message and may also carry data.
 */
package app.resource

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
    )
{
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {

        fun <T> success(
            data: T
        ): Resource<T> {
            return Resource(
                Status.SUCCESS,
                data,
                null
            )
        }

        fun <T> error(
            message: String,
            data: T? = null
        ): Resource<T> {
            return Resource(
                Status.ERROR,
                data,
                message
            )
        }
    }

}
