/*
 * Combines KeyQuorumService with the member-free KeyQuorumServiceExtension marker interface.
 */
package io.lanvira.api.services.blocking

interface LanviraKeyQuorumService : KeyQuorumServiceExtension, KeyQuorumService
