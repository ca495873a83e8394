/*
 * Jackson TypeReference that keeps the List<String> element type despite JVM type erasure.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class DomainStringListTypeRef : TypeReference<List<String>>()
