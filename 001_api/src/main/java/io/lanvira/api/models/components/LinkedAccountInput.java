/*
 * Declares the polymorphic input type for accounts linked to a user, plus static factories that
 * build each variant with its discriminator already set. When reading JSON, Jackson reads the
 * "type" property, finds the matching name in the subtype table and builds that concrete class.
 * When writing, the concrete classes write "type" from their own type field. Each factory calls
 * the subtype's builder, sets the fixed type enum constant, copies the arguments and turns any
 * Optional argument into null with orElse(null). Callers therefore never pick the type constant
 * themselves.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Optional;

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    visible = true
)
@JsonSubTypes({
    // Each name here must match the string the subtype's type() returns. An incoming "type" with
    // no entry in this table fails deserialization, because no default implementation is declared.
    @JsonSubTypes.Type(value = LinkedAccountWalletInput.class, name = "wallet"),
    @JsonSubTypes.Type(value = LinkedAccountEmailInput.class, name = "email"),
    @JsonSubTypes.Type(value = LinkedAccountPhoneInput.class, name = "phone"),
    @JsonSubTypes.Type(value = LinkedAccountGoogleInput.class, name = "google_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountTwitterInput.class, name = "twitter_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountDiscordInput.class, name = "discord_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountGithubInput.class, name = "github_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountSpotifyInput.class, name = "spotify_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountInstagramInput.class, name = "instagram_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountTiktokInput.class, name = "tiktok_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountLineInput.class, name = "line_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountAppleInput.class, name = "apple_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountLinkedInInput.class, name = "linkedin_oauth"),
    @JsonSubTypes.Type(value = LinkedAccountFarcasterInput.class, name = "farcaster"),
    @JsonSubTypes.Type(value = LinkedAccountTelegramInput.class, name = "telegram"),
    @JsonSubTypes.Type(value = LinkedAccountCustomJWTInput.class, name = "custom_auth")
})
public interface LinkedAccountInput {
  // In the subtypes shown, this is the type enum passed through Utils.discriminatorToString, so
  // callers get a string rather than the enum.
  String type();

  // The email argument goes to the builder's address property, not to a property named email.
  public static LinkedAccountEmailInput email(String email) {
    return LinkedAccountEmailInput.builder().type(LinkedAccountEmailInputType.EMAIL).address(email).build();
  }

  // The argument becomes customUserId on the built object.
  public static LinkedAccountCustomJWTInput customAuth(String customAuth) {
    return LinkedAccountCustomJWTInput.builder().type(LinkedAccountCustomJWTInputType.CUSTOM_AUTH).customUserId(customAuth).build();
  }

  public static LinkedAccountPhoneInput phone(String phoneNumber) {
    return LinkedAccountPhoneInput.builder().type(LinkedAccountPhoneInputType.PHONE).number(phoneNumber).build();
  }

  // These static methods carry no modifier, but static interface methods are implicitly public, so
  // they are as reachable as the three factories above.
  static LinkedAccountGoogleInput google(String subject, String email, String name) {
    return LinkedAccountGoogleInput.builder()
        .type(LinkedAccountGoogleInputType.GOOGLE_OAUTH)
        .subject(subject)
        .email(email)
        .name(name)
        .build();
  }

  static LinkedAccountTwitterInput twitter(String subject, String name, String username) {
    return LinkedAccountTwitterInput.builder()
        .type(LinkedAccountTwitterInputType.TWITTER_OAUTH)
        .subject(subject)
        .name(name)
        .username(username)
        .build();
  }

  // An empty Optional reaches the builder as null through orElse(null). Passing a null Optional
  // itself throws NullPointerException.
  static LinkedAccountDiscordInput discord(String subject, String username, Optional<String> email) {
    return LinkedAccountDiscordInput.builder()
        .type(LinkedAccountDiscordInputType.DISCORD_OAUTH)
        .subject(subject)
        .username(username)
        .email(email.orElse(null))
        .build();
  }

  static LinkedAccountGithubInput github(
      String subject, String username, Optional<String> email, Optional<String> name) {
    return LinkedAccountGithubInput.builder()
        .type(LinkedAccountGithubInputType.GITHUB_OAUTH)
        .subject(subject)
        .username(username)
        .email(email.orElse(null))
        .name(name.orElse(null))
        .build();
  }

  static LinkedAccountSpotifyInput spotify(String subject, String email, String name) {
    return LinkedAccountSpotifyInput.builder()
        .type(LinkedAccountSpotifyInputType.SPOTIFY_OAUTH)
        .subject(subject)
        .email(email)
        .name(name)
        .build();
  }

  static LinkedAccountInstagramInput instagram(String subject, String username) {
    return LinkedAccountInstagramInput.builder()
        .type(LinkedAccountInstagramInputType.INSTAGRAM_OAUTH)
        .subject(subject)
        .username(username)
        .build();
  }

  static LinkedAccountTiktokInput tiktok(String subject, String username, Optional<String> name) {
    return LinkedAccountTiktokInput.builder()
        .type(LinkedAccountTiktokInputType.TIKTOK_OAUTH)
        .subject(subject)
        .username(username)
        .name(name.orElse(null))
        .build();
  }

  // profilePictureUrl is never set here, so it stays null and the Line class's NON_ABSENT rule
  // leaves it out of the JSON.
  static LinkedAccountLineInput line(
      String subject, Optional<String> email, Optional<String> name) {
    return LinkedAccountLineInput.builder()
        .type(LinkedAccountLineInputType.LINE_OAUTH)
        .subject(subject)
        .email(email.orElse(null))
        .name(name.orElse(null))
        .build();
  }

  static LinkedAccountAppleInput apple(String subject, String email, String name) {
    return LinkedAccountAppleInput.builder()
        .type(LinkedAccountAppleInputType.APPLE_OAUTH)
        .subject(subject)
        .email(email)
        .build();
  }

  static LinkedAccountLinkedInInput linkedin(
      String subject, Optional<String> email, Optional<String> name) {
    return LinkedAccountLinkedInInput.builder()
        .type(LinkedAccountLinkedInInputType.LINKEDIN_OAUTH)
        .subject(subject)
        .email(email.orElse(null))
        .name(name.orElse(null))
        .build();
  }

  // fid is a boxed Long and is passed to the builder unchanged, while the optional username is
  // unwrapped to null when empty.
  static LinkedAccountFarcasterInput farcaster(
      Long fid, String ownerAddress, Optional<String> username) {
    return LinkedAccountFarcasterInput.builder()
        .type(LinkedAccountFarcasterInputType.FARCASTER)
        .fid(fid)
        .ownerAddress(ownerAddress)
        .username(username.orElse(null))
        .build();
  }

  // The telegramId argument is stored under the telegramUserId property.
  static LinkedAccountTelegramInput telegram(String telegramId, Optional<String> username) {
    return LinkedAccountTelegramInput.builder()
        .type(LinkedAccountTelegramInputType.TELEGRAM)
        .telegramUserId(telegramId)
        .username(username.orElse(null))
        .build();
  }
}
