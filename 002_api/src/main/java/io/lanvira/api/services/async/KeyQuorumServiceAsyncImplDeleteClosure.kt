/*
 * Maps a wrapped delete response to a KeyQuorum by delegating to the response's own parse method.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.keyquorums.KeyQuorum

internal object KeyQuorumServiceAsyncImplDeleteClosure : (HttpResponseFor<KeyQuorum>) -> KeyQuorum {

    override fun invoke(it: HttpResponseFor<KeyQuorum>): KeyQuorum = it.parse()
}
