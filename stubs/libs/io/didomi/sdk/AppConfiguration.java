// Stand-in for the Didomi SDK's app configuration (its classes are not in the first commit): the part of
// didomi_config.json (src/main/assets, read with Gson) that the SDK's own classes read: app, languages, texts,
// notice and preferences texts, sync, and the stand-in's purposes. Java, so that Kotlin callers may use
// either property or getter syntax (both occur in the project's files). Called members only.
package io.didomi.sdk;

import com.google.gson.annotations.SerializedName;

import io.didomi.sdk.config.app.SyncConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppConfiguration {
    @SerializedName("app") private App app = new App();
    @SerializedName("languages") private Languages languages = new Languages();
    @SerializedName("texts") private Map<String, Map<String, String>> texts;
    @SerializedName("notice") private Notice notice = new Notice();
    @SerializedName("preferences") private Preferences preferences = new Preferences();
    @SerializedName("sync") private SyncConfiguration sync;
    @SerializedName("regulation") private String regulation = "gdpr";

    public App getApp() { return app; }

    public Languages getLanguages() { return languages; }

    public Map<String, Map<String, String>> getTexts() {
        return texts == null ? Collections.<String, Map<String, String>>emptyMap() : texts;
    }

    public Notice getNotice() { return notice; }

    public Preferences getPreferences() { return preferences; }

    public SyncConfiguration getSync() {
        return sync == null ? new SyncConfiguration(false, SyncConfiguration.DEFAULT_TIMEOUT, SyncConfiguration.DEFAULT_FREQUENCY) : sync;
    }

    public String getRegulationName() { return regulation; }

    /** The preferences part (what ConfigurationRepository.b().e() reads). */
    public Preferences e() { return preferences; }

    public static class App {
        @SerializedName("name") private String name = "";
        @SerializedName("privacyPolicyURL") private String privacyPolicyURL = "";
        @SerializedName("consentDuration") private long consentDuration = 31_622_400L; // 366 days, in seconds
        @SerializedName("deniedConsentDuration") private long deniedConsentDuration = -1L;
        @SerializedName("dcs") private Dcs dcs;
        @SerializedName("purposes") private List<PurposeConfig> purposes;

        public String getName() { return name == null ? "" : name; }

        public String getPrivacyPolicyURL() { return privacyPolicyURL == null ? "" : privacyPolicyURL; }

        public long getConsentDuration() { return consentDuration; }

        public long getDeniedConsentDuration() { return deniedConsentDuration; }

        public Dcs getDcs() { return dcs; }

        public List<PurposeConfig> getPurposes() {
            return purposes == null ? Collections.<PurposeConfig>emptyList() : purposes;
        }
    }

    /** A purpose the notice asks consent for (the stand-in has no IAB vendor list). */
    public static class PurposeConfig {
        @SerializedName("id") private String id;
        @SerializedName("name") private Map<String, String> name;
        @SerializedName("description") private Map<String, String> description;
        @SerializedName("legitimateInterest") private boolean legitimateInterest;
        @SerializedName("essential") private boolean essential;

        public String getId() { return id; }

        public Map<String, String> getName() { return name; }

        public Map<String, String> getDescription() { return description; }

        public boolean isLegitimateInterest() { return legitimateInterest; }

        public boolean isEssential() { return essential; }
    }

    public static class Dcs {
        @SerializedName("enabled") private boolean enabled;
        @SerializedName("version") private int version;

        public boolean isEnabled() { return enabled; }

        public int getVersion() { return version; }
    }

    public static class Languages {
        @SerializedName("enabled") private Set<String> enabledLanguages;
        @SerializedName("default") private String defaultLanguage = "en";

        public Set<String> getEnabledLanguages() {
            return enabledLanguages == null ? Collections.<String>emptySet() : enabledLanguages;
        }

        public String getDefaultLanguage() { return defaultLanguage; }
    }

    public static class Notice {
        @SerializedName("content") private NoticeContent content = new NoticeContent();

        public NoticeContent getContent() { return content; }
    }

    public static class NoticeContent {
        @SerializedName("notice") private Map<String, String> notice;
        @SerializedName("dismiss") private Map<String, String> dismiss;
        @SerializedName("deny") private Map<String, String> deny;
        @SerializedName("learnMore") private Map<String, String> learnMore;
        @SerializedName("privacyPolicy") private Map<String, String> privacyPolicy;

        public Map<String, String> getNotice() { return orEmpty(notice); }

        public Map<String, String> getDismiss() { return orEmpty(dismiss); }

        public Map<String, String> getDeny() { return orEmpty(deny); }

        public Map<String, String> getLearnMore() { return orEmpty(learnMore); }

        public Map<String, String> getPrivacyPolicy() { return orEmpty(privacyPolicy); }

        /** The custom "our privacy policy" link text; none in the stand-in's configuration. */
        public Map<String, String> getPrivacyPolicyText() { return privacyPolicy; }
    }

    public static class Preferences {
        @SerializedName("content") private PreferencesContent content = new PreferencesContent();
        @SerializedName("ignoreConsentBefore") private String ignoreConsentBefore;
        @SerializedName("reaskAfterDays") private int reaskAfterDays = 365;

        public PreferencesContent getContent() { return content; }

        public String getIgnoreConsentBefore() { return ignoreConsentBefore; }

        /** Days after which a stored choice is asked for again. */
        public int b() { return reaskAfterDays; }
    }

    public static class PreferencesContent {
        @SerializedName("agreeToAll") private Map<String, String> agreeToAll;
        @SerializedName("disagreeToAll") private Map<String, String> disagreeToAll;
        @SerializedName("save") private Map<String, String> save;
        @SerializedName("text") private Map<String, String> text;
        @SerializedName("title") private Map<String, String> title;
        @SerializedName("textVendors") private Map<String, String> textVendors;
        @SerializedName("subTextVendors") private Map<String, String> subTextVendors;

        public Map<String, String> getAgreeToAll() { return agreeToAll; }

        public Map<String, String> getDisagreeToAll() { return disagreeToAll; }

        public Map<String, String> getSave() { return save; }

        public Map<String, String> getText() { return text; }

        public Map<String, String> getTitle() { return title; }

        public Map<String, String> getTextVendors() { return textVendors; }

        public Map<String, String> getSubTextVendors() { return subTextVendors; }
    }

    private static Map<String, String> orEmpty(Map<String, String> map) {
        return map == null ? Collections.<String, String>emptyMap() : map;
    }
}
