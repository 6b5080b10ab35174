package com.gemius.sdk.stream;

import com.gemius.sdk.stream.internal.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad content description. Equality and hashing use the merged parameter map, so two instances that
 * report the same parameters compare equal.
 */
public class AdData extends ContentData {
	private static final long serialVersionUID = 1L;

	/**
	 * Defines different ad types
	 */
	public static enum AdType {
		PROMO, SPOT, SPONSOR, BREAK
	}

    /**
     * Defines ad format for video ads
     */
    public static final int AD_TYPE_VIDEO = 1;

    /**
     * Defines ad format for audio ads
     */
    public static final int AD_TYPE_AUDIO = 2;

	private AdType adType;
	private String campaignClassification;
    private Integer adFormat;

	@Override
	public void setName(String name) {
        super.setName(name);
	}

	@Override
	public void setDuration(Integer duration) {
		super.setDuration(duration);
	}

	/**
	 * Sets ad type. See {@link AdData.AdType}.
	 * 
	 * @param adType ad type
	 */
	public void setAdType(AdType adType) {
		this.adType = adType;
	}

	/**
	 * Sets ad campaign classification. No special restrictions for value set.
	 * 
	 * @param campaignClassification ad campaign classification.
	 */
	public void setCampaignClassification(String campaignClassification) {
		this.campaignClassification = campaignClassification;
	}

    /**
     * Sets ad format. See {@link AdData#AD_TYPE_AUDIO}, {@link AdData#AD_TYPE_VIDEO}.
     *
     * @param adFormat ad format
     */
    public void setAdFormat(Integer adFormat) {
        this.adFormat = adFormat;
    }

	@Override
	public void setQuality(String quality) {
		super.setQuality(quality);
	}

	@Override
	public void setResolution(String resolution) {
		super.setResolution(resolution);
	}

	@Override
	public void setVolume(Integer volume) {
		super.setVolume(volume);
	}

	@Override
	public void addCustomParameter(String name, String value) {
		super.addCustomParameter(name, value);
	}

	/**
	 * Sets ad transmission method.
	 *
	 * @deprecated
	 */
	@Override
	@Deprecated
	public void setTransmission(String transmission) {
		super.setTransmission(transmission);
	}

	/**
	 * Get both custom parameters and those defined explicitly. Explicitly set values
	 * override custom parameters with the same key.
	 * 
	 * @return merged map of ad parameters and custom parameters
	 */
	Map<String, String> getAllParameters() {
		// Custom parameters are copied first and explicit fields then overwrite them. For example,
		// a custom "_SAN"="a" together with name "b" reports "b".
		Map<String, String> map = new HashMap<String, String>(getCustomParameters());

		AdType adType = getAdType();
		if (adType != null) {
			// The enum name is lower-cased, so SPOT is sent as "spot".
			map.put("_SAT", adType.toString().toLowerCase());
		}
		Utils.putNotNull(map, "_SAD", getDuration());
		Utils.putNotNull(map, "_SATR", getTransmission());
		Utils.putNotNull(map, "_SAN", getName());
		Utils.putNotNull(map, "_SAC", getCampaignClassification());
		Utils.putNotNull(map, "_SAQ", getQuality());
		Utils.putNotNull(map, "_SAR", getResolution());
		Utils.putNotNull(map, "_SAV", getVolume());
        // adFormat is not checked against AD_TYPE_VIDEO or AD_TYPE_AUDIO, so any Integer is
        // reported.
        Utils.putNotNull(map, "_SAF", adFormat);

		return map;
	}

    @Override
	protected Object clone() throws CloneNotSupportedException {
		// ContentData.clone copies the custom parameter map. The fields here are Strings, Integers
		// or an enum, so a shallow copy is enough for them.
		return super.clone();
	}

	/**
	 * Returns ad type. See {@link AdData.AdType}.
	 */
	public AdType getAdType() {
		return adType;
	}

	/**
	 * Returns ad campaign classification. No special restrictions for value set.
	 * 
	 * @return ad campaign classification
	 */
	public String getCampaignClassification() {
		return campaignClassification;
	}

    /**
     * Returns ad format {@link AdData#AD_TYPE_AUDIO}, {@link AdData#AD_TYPE_VIDEO}.
     *
     * @return ad format
     */
    public Integer getAdFormat() {
        return adFormat;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Computed from mutable state, so any parameter change alters the hash. Do not change an
        // instance while it is held in a hash-based collection.
        return getAllParameters().hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object object) {
        // A ProgramData is never equal to an AdData, even with an identical map.
        return object instanceof AdData ? getAllParameters().equals(((AdData) object).getAllParameters()) : false ;
    }
}
