/*
 * Captures the String type so Jackson can read a max fee per gas given as text.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

internal class MaxFeePerGasStringTypeReference : TypeReference<String>()
