/*
 * Named Jackson TypeReference subclass that carries the Long type for gas price deserialization.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class GasPriceLongTypeReference : TypeReference<Long>()
