/*
 * Turns a typed retrieve response into one user, as a single shared function object.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.users.User

internal object UserServiceAsyncImplRetrieveClosure : (HttpResponseFor<User>) -> User {

    override fun invoke(response: HttpResponseFor<User>): User =
        response.parse()
}
