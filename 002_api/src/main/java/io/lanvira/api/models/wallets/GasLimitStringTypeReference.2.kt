/*
 * Captures the String type so Jackson can read a gas limit given as text.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

internal class GasLimitStringTypeReference : TypeReference<String>()
