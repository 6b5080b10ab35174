package com.gemius.sdk.stream;

import com.gemius.sdk.stream.internal.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Representation of optional information that might be supplied when
 * event is sent.
 *
 */
public class EventAdData extends EventData {

    private static final long serialVersionUID = 1L;

	/**
	 * Position of the ad in a break. Numeric value.
	 */
	private Integer adPosition;
    
    /**
     * Number of elements in a single break. Numeric value.
     */
    private Integer breakSize;
    
    /**
     * Duration of the advert. Numeric value.
     */
    private Integer adDuration;

    /**
     * Returns position of the ad in a break. Numeric value.
     *
     * @return position of the ad in a break
     */
    public Integer getAdPosition() {
        return adPosition;
    }

    /**
     * Sets position of the ad in a break. Numeric value.
     *
     * @param adPosition
     *            position of the ad in a break
     */
    public void setAdPosition(Integer adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * Returns size of break.
     *
     * @return size of break
     */
    public Integer getBreakSize() {
        return breakSize;
    }

    /**
     * Sets size of the break. Numeric value.
     *
     * @param breakSize
     *            number of elements in a single break
     */
    public void setBreakSize(Integer breakSize) {
        this.breakSize = breakSize;
    }

    /**
     * Returns duration of the advert. Numeric value.
     *
     * @return duration of the advert
     */
    public Integer getAdDuration() {
        return adDuration;
    }

    /**
     * Sets the duration of the advert. Numeric value.
     *
     * @param adDuration
     *            duration of the advert
     */
    public void setAdDuration(Integer adDuration) {
        this.adDuration = adDuration;
    }

    /**
     * Adds custom, not predefined, parameter.
     * 
     * @param name parameter name
     * @param value parameter value
     */
    @Override
    public void addCustomParameter(String name, String value) {
        // A repeated name replaces the earlier value.
        super.addCustomParameter(name, value);
    }

    /**
     * Reports only volume, resolution and quality. Ad position, break size, ad duration and custom
     * parameters are left out. Quality goes under "_SAQN", whereas EventProgramData uses "_SCQN"
     * for the same field.
     */
    Map<String, String> getChangeParamEventParameters() {
        Map<String, String> eventParameters = new HashMap<String, String>();
        Utils.putNotNull(eventParameters, "_SPVN", getVolume());
        Utils.putNotNull(eventParameters, "_SPRN", getResolution());
        Utils.putNotNull(eventParameters, "_SAQN", getQuality());

        return eventParameters;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
