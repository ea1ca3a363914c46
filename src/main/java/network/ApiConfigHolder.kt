package network

import retrofit2.Retrofit
import unnamed.SharedFactory

object ApiConfigHolder {
    val retrofit: Retrofit by lazy { SharedFactory.xmlClientFactory.invoke() as Retrofit }
}
