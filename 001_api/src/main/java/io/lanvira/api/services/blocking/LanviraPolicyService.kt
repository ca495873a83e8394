package io.lanvira.api.services.blocking

/// Custom extension of PolicyService
///
/// Combines the blocking.PolicyService interface with
/// the methods of PolicyServiceExtension.
interface LanviraPolicyService : PolicyServiceExtension, PolicyService
