package com.gemius.sdk.stream;

import com.gemius.sdk.stream.internal.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Optional information that might be supplied when
 * event is sent.
 * 
 */
public abstract class EventData implements Cloneable, Serializable {
	private static final long serialVersionUID = 1L;
	
	private String quality;
	private String resolution;
	private Integer volume;
    private String listID;
    private Boolean autoPlay;

	private final Map<String, String> customParameters = new HashMap<String, String>(0);

	/**
	 * @return auto play flag
	 */
	public Boolean getAutoPlay()
	{
		return autoPlay;
	}

	/**
	 * Sets new auto play flag
	 * 
	 * @param autoPlay
	 *            mark indicating automatic start of the player
	 */
	public void setAutoPlay(Boolean autoPlay)
	{
		this.autoPlay = autoPlay;
	}

	/**
	 * Returns playlist ID.
	 * 
	 * @return playlist ID
	 */
	public String getListID() {
		return listID;
	}

	/**
	 * Sets playlist ID.
	 * 
	 * @param listID
	 *            playlist ID
	 */
	public void setListID(String listID) {
		this.listID = listID;
	}

	/**
	 * Returns player quality.
	 * 
	 * @return player quality
	 */
	public String getQuality() {
		return quality;
	}

	/**
	 * Sets player quality.
	 * 
	 * @param quality
	 *            player quality
	 */
	public void setQuality(String quality) {
		this.quality = quality;
	}

	/**
	 * Returns player resolution
	 * 
	 * @return player resolution
	 */
	public String getResolution() {
		return resolution;
	}

	/**
	 * Sets player resolution
	 * 
	 * @param resolution player resolution
	 */
	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	/**
	 * Returns player volume
	 * 
	 * @return player volume
	 */
	public Integer getVolume() {
		return volume;
	}

	/**
	 * Sets player volume
	 * 
	 * @param volume player volume
	 */
	public void setVolume(Integer volume) {
		this.volume = volume;
	}

	/**
	 * Adds custom, not predefined parameter.
	 * 
	 * @param name parameter name
	 * @param value parameter value
	 */
	public void addCustomParameter(String name, String value) {
		// A repeated name replaces the earlier value.
		customParameters.put(name, value);
	}

	/**
	 * @return custom parameters
	 */
	public Map<String, String> getCustomParameters()
	{
		// Returns the live map, so callers change this instance through it.
		return customParameters;
	}
	
	/**
	 * @return map of parameters from optional EventData
	 */
	Map<String, String> getPlayEventParameters() {
		// autoPlay true is sent as "1", false as "0", and null omits the key. Quality, list ID and
		// custom parameters are not part of the play-event parameters.
		Map<String, String> eventParameters = new HashMap<String, String>();
		Boolean autoPlay = getAutoPlay();
		if (autoPlay != null) {
			eventParameters.put("_ECA", autoPlay ? "1" : "0");
		}

		// Uses the same volume and resolution keys as the change-param methods in the subclasses.
		Utils.putNotNull(eventParameters, "_SPVN", getVolume());
		Utils.putNotNull(eventParameters, "_SPRN", getResolution());

		return eventParameters;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
