// Stand-in for the Gemius SDK (source not in the first commit): a stream Player's identity (instance, script
// and player IDs) and its hit collector host; Gson writes and reads it when a Player is serialized.
package com.gemius.sdk.stream.internal;

import android.net.Uri;

public final class PlayerConfig {
    private final String instanceID;
    private final String gemiusID;
    private final String playerID;
    private final String hitCollectorHost;

    public PlayerConfig(String instanceID, String gemiusID, String playerID, Uri hitCollectorHost) {
        this.instanceID = instanceID;
        this.gemiusID = gemiusID;
        this.playerID = playerID;
        this.hitCollectorHost = hitCollectorHost == null ? null : hitCollectorHost.toString();
    }

    public String getInstanceID() { return instanceID; }

    public String getGemiusID() { return gemiusID; }

    public String getPlayerID() { return playerID; }

    public Uri getHitCollectorHost() {
        return hitCollectorHost == null ? null : Uri.parse(hitCollectorHost);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayerConfig)) return false;
        PlayerConfig that = (PlayerConfig) o;
        return java.util.Objects.equals(instanceID, that.instanceID)
                && java.util.Objects.equals(gemiusID, that.gemiusID)
                && java.util.Objects.equals(playerID, that.playerID)
                && java.util.Objects.equals(hitCollectorHost, that.hitCollectorHost);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(instanceID, gemiusID, playerID, hitCollectorHost);
    }
}
