// Stand-in for the Didomi SDK's built-in SDK configuration (not in the first commit): the languages the SDK
// ships texts for, with their regions and aliases. Called members only.
package io.didomi.sdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SdkConfiguration {
    private final Languages languages = new Languages();

    public Languages getLanguages() { return languages; }

    public static class Languages {
        private final Set<String> availableLanguages = new HashSet<>(Arrays.asList("en", "hr"));

        public Set<String> getAvailableLanguages() { return availableLanguages; }

        public Map<String, String> getRegionsByLanguage() { return Collections.emptyMap(); }

        public Map<String, Set<String>> getSupportedRegions() { return Collections.emptyMap(); }

        public Map<String, String> getLanguageAliases() { return Collections.emptyMap(); }

        public String getFallbackLanguage() { return "en"; }
    }
}
