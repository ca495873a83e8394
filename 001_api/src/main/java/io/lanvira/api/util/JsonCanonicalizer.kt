package io.lanvira.api.util

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature
import com.fasterxml.jackson.databind.json.JsonMapper

/** Canonical JSON text of a tree: object keys sorted at every level, no whitespace. */
class JsonCanonicalizer {

    /**
     * Only object keys are sorted and array order is kept, so trees that differ only in key order
     * give the same text.
     */
    fun serialize(node: JsonNode): String = mapper.writeValueAsString(node)

    private companion object {
        val mapper: JsonMapper = JsonMapper.builder().enable(JsonNodeFeature.WRITE_PROPERTIES_SORTED).build()
    }
}
