/*
 * Turns a typed list response into its user page by calling the response's own parse.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.users.UserListPageAsync

internal object UserServiceAsyncImplListClosure : (HttpResponseFor<UserListPageAsync>) -> UserListPageAsync {

    override fun invoke(response: HttpResponseFor<UserListPageAsync>): UserListPageAsync =
        response.parse()
}
