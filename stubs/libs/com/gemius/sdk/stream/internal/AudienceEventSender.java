// Stand-in for the Gemius SDK (source not in the first commit): where the stream Player hands its hits.
package com.gemius.sdk.stream.internal;

import com.gemius.sdk.audience.AudienceEvent;

public interface AudienceEventSender {
    void sendEvent(AudienceEvent event);
}
