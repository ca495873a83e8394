package io.lanvira.api.hooks;

import io.lanvira.api.utils.Hooks;

public final class SDKHooks {

  private SDKHooks() {
    // this constructor will never be invoked since this class only contains static methods.
  }

  /**
   * Registers the Basic auth hook and then the lanvira-client hook as before-request hooks, plus one
   * after-success hook, on the given registry.
   */
  public static final void initialize(Hooks hooks) {
    // Create and register the BasicAuthHook for basic authentication
    BasicAuthHook basicAuthHook = new BasicAuthHook();
    hooks.registerBeforeRequest(basicAuthHook);

    // Create and register the LanviraClientHook for custom headers
    LanviraClientHook lanviraClientHook = new LanviraClientHook();
    hooks.registerBeforeRequest(lanviraClientHook);

    // Create and register the LanviraAfterSuccessHook for custom handling of successful requests
    LanviraAfterSuccessHook lanviraAfterSuccessHook = new LanviraAfterSuccessHook();
    hooks.registerAfterSuccess(lanviraAfterSuccessHook);
  }
}
