/*
 * Named Jackson TypeReference subclass that carries the String type for max fee deserialization.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class MaxFeePerGasStringTypeReference : TypeReference<String>()
