/*
 * Named Jackson TypeReference subclass that carries the Long type for chain id deserialization.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.core.type.TypeReference

class ChainIdLongTypeReference : TypeReference<Long>()
