/*
 * Named Jackson TypeReference subclass that carries the Long type for priority fee
 * deserialization.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class MaxPriorityFeePerGasLongTypeReference : TypeReference<Long>()
