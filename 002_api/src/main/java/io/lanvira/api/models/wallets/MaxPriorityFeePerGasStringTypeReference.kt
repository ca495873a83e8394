/*
 * Named Jackson TypeReference subclass that carries the String type for priority fee
 * deserialization.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class MaxPriorityFeePerGasStringTypeReference : TypeReference<String>()
