package io.lanvira.api.services.blocking

/**
 * Marker interface with no members, mixed into LanviraKeyQuorumService alongside KeyQuorumService.
 */
interface KeyQuorumServiceExtension
