/*
 * An exception that carries only a message, with no cause or code.
 */
package io.lanvira.api.errors

class LanviraClientError(message: String) : Exception(message)
