package com.gemius.sdk.stream;

import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields shared by program and ad descriptions; each subclass maps them onto its own parameter
 * keys.
 */
public abstract class ContentData implements Cloneable, Serializable {
	private static final long serialVersionUID = 1L;

	private static final String TAG = "ContentData";
	
	private String quality;
	private String resolution;
	private Integer volume;

	private Integer duration;
	private String transmission;
	private String name;

	private Map<String, String> customParameters = new HashMap<String, String>();

	/**
	 * Adds custom, not predefined, parameter.
	 * 
	 * @param name parameter name
	 * @param value parameter value
	 */
	public void addCustomParameter(String name, String value) {
		// A repeated name replaces the earlier value.
		customParameters.put(name, value);
	}

	/**
	 * Adds bunch of custom parameters to custom parameter set.
	 *
	 * @param customParameters
	 */
	void addCustomParameters(Map<String, String> customParameters)
	{
	    this.customParameters.putAll(customParameters);
	}

	/**
	 * Get custom parameter map
	 * 
	 * @return custom parameter map
	 */
	public Map<String, String> getCustomParameters() {
		// Returns the live map, so changes made through it affect this instance.
		return customParameters;
	}

	/**
	 * Returns duration of content
	 * 
	 * @return duration of content
	 */
	public Integer getDuration() {
		return duration;
	}

	/**
	 * Sets duration of information
	 * 
	 * @param duration
	 *            duration of content
	 */
	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	/**
	 * Sets transmission method; values longer than 20 characters are truncated
	 * 
	 * @param transmission
	 *            method of information transmission
	 */
	public void setTransmission(String transmission) {
		// transmission must be non-null because its length is read first. A 25-character value
		// keeps only its first 20 characters.
		if (transmission.length() > 20)
		{
			transmission = transmission.substring(0, 20);
			Log.w(TAG, "Transmission method string too long; truncated to '"+transmission+"'");
		}

		this.transmission = transmission;
	}

	/**
	 * Returns transmission method
	 * 
	 * @return transmission method
	 */
	public String getTransmission() {
		return transmission;
	}
	
	/**
	 * Returns name
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets name
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns quality
	 * 
	 * @return quality
	 */
	public String getQuality() {
		return quality;
	}

	/**
	 * Sets quality
	 * 
	 * @param quality
	 */
	public void setQuality(String quality) {
		this.quality = quality;
	}
	
	/**
	 * Returns resolution
	 * 
	 * @return resolution
	 */
	public String getResolution() {
		return resolution;
	}

	/**
	 * Sets resolution
	 * 
	 * @param resolution
	 */
	public void setResolution(String resolution) {
		this.resolution = resolution;
	}
	
	/**
	 * Returns volume
	 * 
	 * @return volume
	 */
	public Integer getVolume() {
		return volume;
	}

	/**
	 * Sets volume
	 * 
	 * @param volume
	 */
	public void setVolume(Integer volume) {
		this.volume = volume;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		ContentData clone = (ContentData) super.clone();
		// The map is replaced with a copy so the clone and the original can add custom parameters
		// independently. The remaining fields are Strings and Integers and stay shared.
		clone.customParameters = new HashMap<String, String>();
		clone.customParameters.putAll(this.customParameters);
		return clone;
	}
}
