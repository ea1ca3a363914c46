/*
 * Unwraps one suspending server call: I/O, HTTP-status and JSON-parse failures become
 * NetworkException with a readable message, any other exception passes through unchanged, and a
 * response whose code is not SUCCESS_CODE becomes BusinessException carrying the server's code and
 * message.
 */
package network

import com.google.gson.JsonParseException
import com.xw.jxsbb.base.BaseResponse
import retrofit2.HttpException
import java.io.IOException

class ApiRepository {
    /**
     * Runs the call and hands back its data when the server's code is SUCCESS_CODE.
     */
    suspend fun <T> request(call: suspend () -> BaseResponse<T>): T {
        val response = try {
            call()
        } catch (e: IOException) {
            throw NetworkException("网络异常: ${e.message}", e)
        } catch (e: HttpException) {
            throw NetworkException("网络异常: HTTP ${e.code()}", e)
        } catch (e: JsonParseException) {
            throw NetworkException("数据异常: ${e.message}", e)
        }
        if (response.code != SUCCESS_CODE) {
            throw BusinessException(response.code, response.message)
        }
        return response.data
    }

    companion object {
        const val SUCCESS_CODE = 200
    }
}
