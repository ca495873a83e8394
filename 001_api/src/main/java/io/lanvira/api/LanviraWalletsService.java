package io.lanvira.api;

/**
 * The wallet endpoints as JwtExchangeImpl takes them, built from the SDK's configuration
 * ({@code new LanviraWalletsService(lanvira.sdkConfiguration())}).
 */
public class LanviraWalletsService extends Wallets {

    /**
     * This is public, unlike the Wallets constructor, so code outside this package can create one.
     */
    public LanviraWalletsService(SDKConfiguration sdkConfiguration) {
        super(sdkConfiguration);
    }
}
