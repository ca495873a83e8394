/*
 * Captures the Long type so Jackson can read a max fee per gas given as a number.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

internal class MaxFeePerGasLongTypeReference : TypeReference<Long>()
