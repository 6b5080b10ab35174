/*
 * Writes a NetpanelEvent as the JSON its wrapped default adapter would produce, plus a true marker
 * property. BaseEventDeserializer tests the same property name, so written events come back as
 * NetpanelEvent. Reading is left to the default adapter unchanged.
 */
package com.gemius.sdk.internal.gson;

import com.gemius.sdk.audience.NetpanelEvent;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Serializes {@link NetpanelEvent} to JSON object with property {@link #NETPANEL_EVENT_MARKER_PROPERTY}
 * with value 'true', so they can be restored to {@link NetpanelEvent} during deserialization.
 */
public class NetpanelEventTypeAdapter extends TypeAdapter<NetpanelEvent> {

    private static final String NETPANEL_EVENT_MARKER_PROPERTY = "netpanelEvent";

    private final TypeAdapter<NetpanelEvent> defaultTypeAdapter;

    public NetpanelEventTypeAdapter(TypeAdapter<NetpanelEvent> defaultTypeAdapter) {
        this.defaultTypeAdapter = defaultTypeAdapter;
    }

    @Override
    public void write(JsonWriter out, NetpanelEvent value) throws IOException {
        // A tree is built instead of streaming so that the extra property can be added. The
        // default output must be a JSON object, since getAsJsonObject rejects any other element.
        JsonObject jsonObject = defaultTypeAdapter.toJsonTree(value).getAsJsonObject();
        jsonObject.addProperty(NETPANEL_EVENT_MARKER_PROPERTY, true);
        out.jsonValue(jsonObject.toString());
    }

    @Override
    public NetpanelEvent read(JsonReader in) throws IOException {
        return defaultTypeAdapter.read(in);
    }
}
