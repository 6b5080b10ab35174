// Stand-in for the Gemius SDK (source not in the first commit): sends the stream Player's hits as Audience
// events (queued and sent by the Audience event manager).
package com.gemius.sdk.stream.internal;

import com.gemius.sdk.audience.AudienceEvent;

public class AudienceEventSenderImpl implements AudienceEventSender {
    @Override
    public void sendEvent(AudienceEvent event) {
        event.sendEvent();
    }
}
