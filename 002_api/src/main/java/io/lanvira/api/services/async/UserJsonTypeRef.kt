/*
 * A type token that lets Jackson deserialize JSON directly into User.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference
import io.lanvira.api.models.users.User

class UserJsonTypeRef : TypeReference<User>()
