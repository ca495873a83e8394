/*
 * An interface with no members, so implementers must provide nothing.
 */
package io.lanvira.api.services.blocking

interface PolicyServiceExtension
