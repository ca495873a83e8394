/*
 * Function value that maps a typed response to its Policy by calling parse() on it.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.policies.Policy

internal object PolicyServiceAsyncImplRetrieveClosure : (HttpResponseFor<Policy>) -> Policy {

    override fun invoke(it: HttpResponseFor<Policy>): Policy = it.parse()
}
