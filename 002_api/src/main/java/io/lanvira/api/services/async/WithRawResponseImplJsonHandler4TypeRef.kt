/*
 * Jackson type reference that lets readValue deserialize JSON into Policy.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference
import io.lanvira.api.models.policies.Policy

class WithRawResponseImplJsonHandler4TypeRef : TypeReference<Policy>()
