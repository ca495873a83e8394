/*
 * A type token so Jackson can read JSON into the list page response.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference
import io.lanvira.api.models.users.UserListPageResponse

class UserListPageJsonTypeRef : TypeReference<UserListPageResponse>()
