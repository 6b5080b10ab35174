package com.gemius.sdk.adocean.internal.mraid;

/**
 * The controller sends every mraid.onEvent call through this; nothing is returned to it.
 */
public interface JavaScriptExecutor {
    /**
     * Executes given JavaScript code
     * @param jsCode Source code to execute
     */
    void executeJavaScript(String jsCode);
}
