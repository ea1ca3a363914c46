package network

/**
 * The request did not reach the server or got no usable answer.
 */
class NetworkException(message: String?, cause: Throwable? = null) : Exception(message, cause)
