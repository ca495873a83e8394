/*
 * Carries the full custom-metadata response type to Jackson's readValue at runtime.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference
import io.lanvira.api.models.users.UserCreateCustomMetadataResponse

class UserCreateCustomMetadataJsonTypeRef : TypeReference<UserCreateCustomMetadataResponse>()
