// Stand-in for the Didomi SDK's configuration repository (not in the first commit). With the remote
// configuration off (the app's setting) it reads the local configuration, assets/didomi_config.json, once.
// Java, so that the project's Kotlin callers can use property or getter syntax (both occur). The
// one-letter members are the names the project's (partly obfuscated) callers use.
package io.didomi.sdk;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ConfigurationRepository {
    private static final String LOCAL_CONFIGURATION_FILE = "didomi_config.json";

    private final AppConfiguration appConfiguration;
    private final SdkConfiguration sdkConfiguration = new SdkConfiguration();
    private final ConfigurationResponse configurationResponse = new ConfigurationResponse();
    private final Regulation regulation;
    private final String apiKey;

    public ConfigurationRepository(Context context, DidomiInitializeParameters parameters) {
        this.apiKey = parameters.getApiKey();
        this.appConfiguration = readLocalConfiguration(context, parameters.getLocalConfigurationPath());
        this.regulation = Regulation.Companion.fromValue(appConfiguration.getRegulationName());
    }

    private static AppConfiguration readLocalConfiguration(Context context, String path) {
        String file = path == null || path.isEmpty() ? LOCAL_CONFIGURATION_FILE : path;
        try (InputStream in = context.getAssets().open(file)) {
            AppConfiguration configuration =
                    new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), AppConfiguration.class);
            if (configuration != null) {
                return configuration;
            }
        } catch (Exception e) {
            Log.INSTANCE.e("Unable to read the local configuration " + file, e);
        }
        return new AppConfiguration();
    }

    public AppConfiguration getConfiguration() { return appConfiguration; }

    public AppConfiguration getAppConfiguration() { return appConfiguration; }

    public AppConfiguration b() { return appConfiguration; }

    /** The Global Privacy Platform part of the configuration: the stand-in has none. */
    public Object d() { return null; }

    /** The IAB (TCF) part of the configuration: the stand-in has none. */
    public Object e() { return null; }

    public SdkConfiguration getSdkConfiguration() { return sdkConfiguration; }

    public ConfigurationResponse getConfigurationResponse() { return configurationResponse; }

    public Regulation getRegulation() { return regulation; }

    public Regulation h() { return regulation; }

    public LocalConfiguration getLocalConfiguration() { return LocalConfiguration.INSTANCE_; }

    public StorageConfiguration getStorageConfiguration() { return StorageConfiguration.INSTANCE_; }

    public SdkSettings getSdkSettings() { return new SdkSettings(apiKey); }

    public String getOrganizationId() { return apiKey; }

    /** The consent API; the stand-in never calls it (sync is off), and names no outside host. */
    public String getApiUrl() { return ""; }

    public SyncSettings getSyncSettings() { return SyncSettings.INSTANCE_; }

    public static final class LocalConfiguration {
        static final LocalConfiguration INSTANCE_ = new LocalConfiguration();

        public String getDcsKey() { return "didomi_dcs"; }
    }

    public static final class StorageConfiguration {
        static final StorageConfiguration INSTANCE_ = new StorageConfiguration();

        public String getTokenKey() { return "didomi_token"; }
    }

    public static final class SdkSettings {
        private final String organizationId;

        SdkSettings(String organizationId) { this.organizationId = organizationId; }

        public String getOrganizationId() { return organizationId; }
    }

    public static final class SyncSettings {
        static final SyncSettings INSTANCE_ = new SyncSettings();

        public String getValue() { return "consent"; }
    }
}
