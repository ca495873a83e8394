package io.lanvira.api.core.http

import io.lanvira.api.core.Headers
import java.io.InputStream

/**
 * Closing releases the body stream.
 */
interface HttpResponse : AutoCloseable {

    fun statusCode(): Int

    fun headers(): Headers

    fun body(): InputStream

    override fun close()

    fun interface Handler<T> {

        fun handle(response: HttpResponse): T
    }
}

interface HttpResponseFor<T> : HttpResponse {

    fun parse(): T
}

/** [parse] runs once, on the first call; later calls return the same result. */
fun <T> HttpResponse.parseable(parse: () -> T): HttpResponseFor<T> =
    object : HttpResponseFor<T>, HttpResponse by this {

        // Kotlin's default lazy is synchronized, so concurrent calls still parse once; a parse
        // that throws is run again on the next call.
        private val parsed: T by lazy(parse)

        override fun parse(): T = parsed
    }
