/*
 * Named Jackson TypeReference subclass that carries the String type for gas price deserialization.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class GasPriceStringTypeReference : TypeReference<String>()
