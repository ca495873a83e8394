/*
 * Accepts a delete response and ignores it, returning Unit.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponse

internal object UserDeleteParser : (HttpResponse) -> Unit {

    override fun invoke(it: HttpResponse) {}
}
