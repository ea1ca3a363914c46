package network

/**
 * The server answered with a failure code; the message is the server's.
 */
class BusinessException(val code: Int, message: String?) : Exception(message)
