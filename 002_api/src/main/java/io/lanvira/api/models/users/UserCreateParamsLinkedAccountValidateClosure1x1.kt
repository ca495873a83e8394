/*
 * Validates whichever variant a LinkedAccount holds. Each of the fifteen visit methods receives
 * one concrete variant and calls that variant's own validate(), returning Unit. Nothing here
 * catches exceptions, so any failure from a variant's validate() goes straight to whoever started
 * the visit.
 */
package io.lanvira.api.models.users

/**
 * The internal constructor limits creating instances to this module, even though the class itself
 * is public.
 */
class UserCreateParamsLinkedAccountValidateClosure1x1 internal constructor() :
    UserCreateParams.LinkedAccount.Visitor<Unit> {

    /**
     * No result is collected; validation counts as passed when the call returns without throwing.
     */
    override fun visitWallet(wallet: UserCreateParams.LinkedAccount.Wallet) {
        wallet.validate()
    }

    override fun visitEmail(email: UserCreateParams.LinkedAccount.Email) {
        email.validate()
    }

    override fun visitPhone(phone: UserCreateParams.LinkedAccount.Phone) {
        phone.validate()
    }

    override fun visitGoogle(google: UserCreateParams.LinkedAccount.Google) {
        google.validate()
    }

    override fun visitTwitter(twitter: UserCreateParams.LinkedAccount.Twitter) {
        twitter.validate()
    }

    override fun visitDiscord(discord: UserCreateParams.LinkedAccount.Discord) {
        discord.validate()
    }

    override fun visitGitHub(github: UserCreateParams.LinkedAccount.GitHub) {
        github.validate()
    }

    override fun visitSpotify(spotify: UserCreateParams.LinkedAccount.Spotify) {
        spotify.validate()
    }

    override fun visitInstagram(instagram: UserCreateParams.LinkedAccount.Instagram) {
        instagram.validate()
    }

    override fun visitTiktok(tiktok: UserCreateParams.LinkedAccount.Tiktok) {
        tiktok.validate()
    }

    override fun visitApple(apple: UserCreateParams.LinkedAccount.Apple) {
        apple.validate()
    }

    override fun visitLinkedIn(linkedIn: UserCreateParams.LinkedAccount.LinkedIn) {
        linkedIn.validate()
    }

    override fun visitFarcaster(farcaster: UserCreateParams.LinkedAccount.Farcaster) {
        farcaster.validate()
    }

    /**
     * Like every other variant, Telegram is checked only by its own validate(); this visitor adds
     * no rules across variants.
     */
    override fun visitTelegram(telegram: UserCreateParams.LinkedAccount.Telegram) {
        telegram.validate()
    }

    override fun visitCustomJwt(customJwt: UserCreateParams.LinkedAccount.CustomJwt) {
        customJwt.validate()
    }
}
