/*
 * Combines several ACRA plugin loaders into one. load and loadEnabled query each delegate in
 * iteration order and concatenate the results into a new list. The varargs constructor wraps the
 * array in an Arrays.asList view, so later changes to that array show through.
 */
package com.gemius.sdk.internal.errorreport.acra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.acra.config.CoreConfiguration;
import org.acra.plugins.Plugin;
import org.acra.plugins.PluginLoader;

public class PluginLoaders implements PluginLoader {
    private final Iterable<PluginLoader> loaders;

    public PluginLoaders(Iterable<PluginLoader> loaders) {
        this.loaders = loaders;
    }

    public PluginLoaders(PluginLoader... loaders) {
        this(Arrays.asList(loaders));
    }

    @Override
    public <T extends Plugin> List<T> load(Class<T> type) {
        List<T> pluginList = new ArrayList<T>();
        for (PluginLoader loader : loaders) {
            // Duplicates across loaders are kept, and with no loaders the result is an empty list.
            pluginList.addAll(loader.load(type));
        }
        return pluginList;
    }

    @Override
    public <T extends Plugin> List<T> loadEnabled(CoreConfiguration config, Class<T> type) {
        List<T> pluginList = new ArrayList<T>();
        for (PluginLoader loader : loaders) {
            pluginList.addAll(loader.loadEnabled(config, type));
        }
        return pluginList;
    }
}
