/*
 * Holds a call's response validation and timeout, where null means unset. applyDefaults fills each
 * null from another instance, such as one built by from(ClientOptions).
 */
package io.lanvira.api.core

import java.time.Duration

/** Per-call settings; what a call leaves unset comes from [ClientOptions] via [applyDefaults]. */
class RequestOptions private constructor(val responseValidation: Boolean?, val timeout: Duration?) {

    /**
     * Values set here win: a 5 s timeout over a 30 s default stays 5 s, while an unset timeout
     * takes the 30 s.
     */
    fun applyDefaults(options: RequestOptions): RequestOptions =
        RequestOptions(responseValidation ?: options.responseValidation, timeout ?: options.timeout)

    companion object {

        // Both values are unset, so applyDefaults on this instance returns the defaults unchanged.
        private val NONE = RequestOptions(null, null)

        @JvmStatic fun none() = NONE

        @JvmStatic
        fun from(clientOptions: ClientOptions): RequestOptions =
            RequestOptions(clientOptions.responseValidation, clientOptions.timeout)

        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var responseValidation: Boolean? = null

        fun responseValidation(responseValidation: Boolean) = apply {
            this.responseValidation = responseValidation
        }

        fun build(): RequestOptions = RequestOptions(responseValidation, null)
    }
}
