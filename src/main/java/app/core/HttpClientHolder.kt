package app.core

import gc.q_2
import gc.r_2
import gc.t_2
import gc.w_2
import lc.f_2
import java.util.concurrent.TimeUnit

class HttpClientHolder {

    companion object {

        /**
         * One shared client, so all requests reuse its connections, timeouts and interceptor.
         */
        val httpClient: r_2 = r_2(r_2.a_2().apply {
            val unit = TimeUnit.SECONDS
            t = hc.b_2.b(30L, unit)
            u = hc.b_2.b(30L, unit)
            s = hc.b_2.b(30L, unit)
            r = hc.b_2.b(90L, unit)

            // Add Interceptor
            c.add(object : q_2 {
                override fun a(chain: f_2): w_2 {
                    val originalRequest = chain.e
                    // Every request through this client is sent with a desktop browser User-Agent.
                    val newRequest = t_2.a_2(originalRequest).b("User-Agent", "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36").a()
                    return chain.b(newRequest)
                }
            })
        })

    }
}
