/*
 * Named Jackson TypeReference subclass that carries the Long type for max fee deserialization.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class MaxFeePerGasLongTypeReference : TypeReference<Long>()
