package com.gemius.sdk.stream;

import com.gemius.sdk.stream.internal.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Representation of optional information that might be supplied when
 * event is sent.
 *
 */
public class EventProgramData extends EventData {

    private static final long serialVersionUID = 1L;

    private Integer partID;
    private Integer programDuration;

    /**
     * Returns part ID if stream has been divided into parts. Numeric value.
     */
    public Integer getPartID() {
        return partID;
    }

    /**
     * Sets part ID if stream has been divided into parts. Numeric value.
     *
     * @param partID
     *              part ID
     */
    public void setPartID(Integer partID) {
        this.partID = partID;
    }

    /**
     * Return length of the episode.
     *
     * @return length of the episode
     */
    public Integer getProgramDuration() {
        return programDuration;
    }

    /**
     * Sets length of the episode. Numeric value.
     *
     * @param programDuration
     *              length of the episode
     */
    public void setProgramDuration(Integer programDuration) {
        this.programDuration = programDuration;
    }

    /**
     * Adds custom, not predefined, parameter.
     *
     * @param name parameter name
     * @param value parameter value
     */
    @Override
    public void addCustomParameter(String name, String value) {
        super.addCustomParameter(name, value);
    }

    /**
     * Volume and resolution use the same keys as getPlayEventParameters, and quality is sent under
     * "_SCQN". Part ID, program duration and custom parameters are left out.
     */
    Map<String, String> getChangeParamEventParameters() {
        Map<String, String> eventParameters = new HashMap<String, String>();

        Utils.putNotNull(eventParameters, "_SPVN", getVolume());
        Utils.putNotNull(eventParameters, "_SPRN", getResolution());
        Utils.putNotNull(eventParameters, "_SCQN", getQuality());

        return eventParameters;
    }

    @Override
    protected Object clone()
            throws CloneNotSupportedException {
        return super.clone();
    }
}
