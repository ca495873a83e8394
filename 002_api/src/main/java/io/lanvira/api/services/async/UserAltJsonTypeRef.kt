/*
 * Captures the User type so Jackson can deserialize into it.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference
import io.lanvira.api.models.users.User

class UserAltJsonTypeRef : TypeReference<User>()
