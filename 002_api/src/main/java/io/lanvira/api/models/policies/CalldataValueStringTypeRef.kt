/*
 * Jackson TypeReference naming a plain String as the target type when reading values.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.core.type.TypeReference

class CalldataValueStringTypeRef : TypeReference<String>()
