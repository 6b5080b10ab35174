/*
 * Chooses the concrete event class when Gson reads a BaseEvent. An object whose marker property is
 * present and reads as true is passed back to the context as a NetpanelEvent. Anything else
 * becomes an AudienceEvent.
 */
package com.gemius.sdk.internal.gson;

import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.audience.NetpanelEvent;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserializes events to safe type:
 *  <ul>
 *      <li>{@link NetpanelEvent} - if event contains {@link #NETPANEL_EVENT_MARKER_PROPERTY} with value true</li>
 *      <li>{@link AudienceEvent} - otherwise</li>
 *  </ul>
 */
public class BaseEventDeserializer implements JsonDeserializer<BaseEvent> {

    private static final String NETPANEL_EVENT_MARKER_PROPERTY = "netpanelEvent";

    @Override
    public BaseEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The checks short-circuit left to right, so the marker is read only once the element is
        // known to be an object that has it. JSON null, arrays and primitives fall through to
        // AudienceEvent.
        if (!json.isJsonObject() || !json.getAsJsonObject().has(NETPANEL_EVENT_MARKER_PROPERTY)
                || !json.getAsJsonObject().get(NETPANEL_EVENT_MARKER_PROPERTY).getAsBoolean()) {
            return context.deserialize(json, AudienceEvent.class);
        }

        return context.deserialize(json, NetpanelEvent.class);
    }
}
