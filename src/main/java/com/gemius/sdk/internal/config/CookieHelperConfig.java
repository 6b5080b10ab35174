/*
 * Keeps the hit domain reduced to scheme plus authority, together with whether it was set with
 * override. A call without override cannot replace a prioritized value. Strings that URI.create
 * rejects are ignored. Each accepted change pushes this config to the cookie helper once
 * Dependencies is initialized.
 */
package com.gemius.sdk.internal.config;

import android.net.Uri;

import com.gemius.sdk.internal.Dependencies;

import java.net.URI;

public class CookieHelperConfig {

    public void setHitDomain(String hitDomain, boolean override) {
        try {
            setHitDomain(URI.create(hitDomain), override);
        } catch (Exception e) {
            // uri is not valid - ignore it
        }
    }

    public void setHitDomain(Uri hitDomain, boolean override) {
        setHitDomain(hitDomain.toString(), override);
    }

    public void setHitDomain(URI hitDomain, boolean override) {
        // After an override call, every later call without override returns here until another
        // override call is made.
        if (hitDomainIsPrioritized && !override) {
            return;
        }

        String scheme = hitDomain.getScheme();
        if (scheme == null) {
            scheme = "http"; // default scheme
            if (hitDomain.getAuthority() == null) {
                hitDomain = URI.create(scheme + "://" + hitDomain);
            }
        }
        this.hitDomain = URI.create(scheme + "://" + hitDomain.getAuthority());
        this.hitDomainIsPrioritized = override;

        if (Dependencies.isInitialized()) {
            Dependencies.get().getCookieHelper().setConfig(this);
        }
    }

    public URI getHitDomain() {
        return hitDomain;
    }

    public boolean isHitDomainIsPrioritized() {
        return hitDomainIsPrioritized;
    }

    private URI hitDomain = null;
    private boolean hitDomainIsPrioritized = false;
}
