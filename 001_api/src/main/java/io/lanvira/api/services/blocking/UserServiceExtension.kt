/*
 * Declares an empty interface for user service extensions.
 */
package io.lanvira.api.services.blocking

interface UserServiceExtension
