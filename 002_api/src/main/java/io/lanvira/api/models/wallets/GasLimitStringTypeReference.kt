/*
 * Named Jackson TypeReference subclass that carries the String type for gas limit deserialization.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class GasLimitStringTypeReference : TypeReference<String>()
