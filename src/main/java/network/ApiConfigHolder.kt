/*
 * Builds the shared Retrofit once, on first use, from SharedFactory's factory.
 */
package network

import retrofit2.Retrofit

object ApiConfigHolder {
    val retrofit: Retrofit by lazy { SharedFactory.retrofitFactory.invoke() as Retrofit }
}
