/*
 * Lists the kinds of linked account that can be unlinked, each paired with the lower-case string
 * used on the wire. @JsonValue on that field makes Jackson write the string rather than the
 * constant name.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum UserLinkedAccountUnlinkType {
	EMAIL("email"),
	WALLET("wallet"),
	SMART_WALLET("smart_wallet"),
	FARCASTER("farcaster"),
	PASSKEY("passkey"),
	PHONE("phone"),
	GOOGLE_OAUTH("google_oauth"),
	DISCORD_OAUTH("discord_oauth"),
	TWITTER_OAUTH("twitter_oauth"),
	GITHUB_OAUTH("github_oauth"),
	LINKEDIN_OAUTH("linkedin_oauth"),
	APPLE_OAUTH("apple_oauth"),
	SPOTIFY_OAUTH("spotify_oauth"),
	INSTAGRAM_OAUTH("instagram_oauth"),
	TIKTOK_OAUTH("tiktok_oauth"),
	LINE_OAUTH("line_oauth"),
	CUSTOM_AUTH("custom_auth"),
	TELEGRAM("telegram"),
	CROSS_APP("cross_app"),
	GUEST("guest");

	@JsonValue
	private final String value;

	private UserLinkedAccountUnlinkType(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans values() in order and matches exactly and case-sensitively, so "EMAIL" or null both
	 * yield Optional.empty().
	 */
	public static Optional<UserLinkedAccountUnlinkType> fromValue(String value) {
		for (UserLinkedAccountUnlinkType o: values()) {
			if (Objects.deepEquals(o.value, value)) {
				return Optional.of(o);
			}
		}
		return Optional.empty();
	}
}
