/*
 * Maps a linked account to the Int returned by its own validity() call.
 */
package io.lanvira.api.models.users

internal object UserLinkedAccountDeserializerDeserializeBestMatchesClosure24 : (User.LinkedAccount) -> Int {
  override fun invoke(it: User.LinkedAccount): Int = it.validity()
}
