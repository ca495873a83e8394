/*
 * A stateless function that returns the parsed User from a typed HTTP response.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.users.User

internal object UserCreateParser : (HttpResponseFor<User>) -> User {

    override fun invoke(it: HttpResponseFor<User>): User = it.parse()
}
