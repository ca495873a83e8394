/*
 * Combines UserService with UserServiceExtension so callers see one user type.
 */
package io.lanvira.api.services.blocking

interface LanviraUserService : UserServiceExtension, UserService {

}
