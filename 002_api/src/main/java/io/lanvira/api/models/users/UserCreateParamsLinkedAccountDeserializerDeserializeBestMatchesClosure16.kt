/*
 * Maps a LinkedAccount to the Int its validity() call returns, so it can be used as a function
 * value.
 */
package io.lanvira.api.models.users

internal object UserCreateParamsLinkedAccountDeserializerDeserializeBestMatchesClosure16 :
    (UserCreateParams.LinkedAccount) -> Int {

    override fun invoke(it: UserCreateParams.LinkedAccount) = it.validity()
}
