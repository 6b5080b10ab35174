package com.gemius.sdk.stream;

import com.gemius.sdk.stream.internal.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Class representing streaming content data - {@link ContentData}, defined as program.
 *
 */
public class ProgramData extends ContentData {
    /**
     * Program (non-ad) content description. Equality and hashing use the merged map from
     * getAllParameters, so instances that report the same parameters compare equal.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Defines different program genres
     */
    public static final int GENRE_LIVE_PROGRAM = 1;

    /**
     * Defines different program genres
     */
    public static final int GENRE_FILM = 2;

    /**
     * Defines different program genres
     */
    public static final int GENRE_SERIES = 3;

    /**
     * Defines different program genres
     */
    public static final int GENRE_PROGRAM = 4;

    /**
     * Defines different program genres
     */
    public static final int GENRE_MUSIC = 5;

    /**
     * Defines different program genres
     */
    public static final int GENRE_TRAILER = 6;

    /**
     * Defines different program transmission types
     */
    public static final int TRANSMISSION_TYPE_ON_DEMAND = 1;

    /**
     * Defines different program transmission types
     */
    public static final int TRANSMISSION_TYPE_LIVE = 2;

    /**
     * Defines different program types
     */
    public static enum ProgramType {
        /**
         * Sent lower-cased under "_SCTE", so VIDEO becomes "video".
         */
        AUDIO, VIDEO
    }

    private ProgramType programType;
    private String typology;
    /**
     * Both premiere dates are free-form strings and are passed through unchanged.
     */
    private String premiereDate;
    private String externalPremiereDate;
    private String series;

    /**
     * Holds one of the GENRE_* codes (1 to 6) by convention. Nothing checks it, so any Integer is
     * reported under "_SCG".
     */
    private Integer programGenre;
    private String programPartialName;
    private String programProducer;
    private String programThematicCategory;
    private String programSeason;
    private String transmissionChannel;
    /**
     * Stored as text. The long overload writes its decimal form, so 1500L becomes "1500".
     */
    private String transmissionStartTime;
    /**
     * Takes TRANSMISSION_TYPE_ON_DEMAND (1) or TRANSMISSION_TYPE_LIVE (2) by convention; no check
     * is made.
     */
    private Integer transmissionType;

    @Override
    public void setName(String name) {
        super.setName(name);
    }

    @Override
    public void setDuration(Integer duration) {
        super.setDuration(duration);
    }

    /**
     * Sets transmission method.
     *
     * @deprecated
     */
    @Override
    @Deprecated
    public void setTransmission(String transmission) {
        // Goes through ContentData.setTransmission, so the value must be non-null and is cut to 20
        // characters.
        super.setTransmission(transmission);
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
     * Sets external premiere date. No special restrictions for value set.
     *
     * @param externalPremiereDate external program premiere date
     */
    public void setExternalPremiereDate(String externalPremiereDate) {
        this.externalPremiereDate = externalPremiereDate;
    }

    /**
     * Sets program premiere date. No special restrictions for value set.
     *
     * @param premiereDate program premiere date
     */
    public void setPremiereDate(String premiereDate) {
        this.premiereDate = premiereDate;
    }

    /**
     * Sets program type. See {@link ProgramType}.
     *
     * @param programType program type
     */
    public void setProgramType(ProgramType programType) {
        this.programType = programType;
    }

    /**
     * Sets program series. No special restrictions for value set.
     *
     * @param series program series
     */
    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * Sets program typology. No special restrictions for value set.
     *
     * @param typology program typology
     */
    public void setTypology(String typology) {
        this.typology = typology;
    }

    /**
     * Sets program genre.
     *
     * @param programGenre program genre
     */
    public void setProgramGenre(Integer programGenre) {
        this.programGenre = programGenre;
    }

    /**
     * Sets program partial name.
     *
     * @param programPartialName program partial name
     */
    public void setProgramPartialName(String programPartialName) {
        this.programPartialName = programPartialName;
    }

    /**
     * Sets program producer.
     *
     * @param programProducer program producer
     */
    public void setProgramProducer(String programProducer) {
        this.programProducer = programProducer;
    }

    /**
     * Sets program thematic category.
     *
     * @param programThematicCategory program thematic category
     */
    public void setProgramThematicCategory(String programThematicCategory) {
        this.programThematicCategory = programThematicCategory;
    }

    /**
     * Sets program season series.
     *
     * @param programSeason program season series
     */
    public void setProgramSeason(String programSeason) {
        this.programSeason = programSeason;
    }

    /**
     * Sets program transmission title broadcaster.
     *
     * @param transmissionChannel program transmission title broadcaster
     */
    public void setTransmissionChannel(String transmissionChannel) {
        this.transmissionChannel = transmissionChannel;
    }

    /**
     * Sets program transmission start time.
     *
     * @param transmissionStartTime program transmission start time
     */
    public void setTransmissionStartTime(long transmissionStartTime) {
        // Delegates to the String overload, so both forms end up under "_SCTS".
        setTransmissionStartTime(String.valueOf(transmissionStartTime));
    }

    /**
     * Sets program transmission start time.
     * See {@link ProgramData#setTransmissionStartTime(long)}.
     *
     * @param transmissionStartTime program transmission start time
     */
    public void setTransmissionStartTime(String transmissionStartTime) {
        this.transmissionStartTime = transmissionStartTime;
    }

    /**
     * Sets program transmission type.
     *
     * @param transmissionType program transmission type
     */
    public void setTransmissionType(Integer transmissionType) {
        this.transmissionType = transmissionType;
    }

    /**
     * Get both custom parameters and those defined explicitly.
     *
     * @return merged map of program parameters and custom parameters
     */
    Map<String, String> getAllParameters() {
        // Custom parameters are copied first, so an explicitly set field overrides a custom entry
        // with the same key. For example, a custom "_SCT"="x" together with name "y" reports "y".
        Map<String, String> map = new HashMap<String, String>(getCustomParameters());

        ProgramType programType = getProgramType();
        if (programType != null) {
            map.put("_SCTE", programType.toString().toLowerCase(Locale.ENGLISH));
        }
        // The ContentData fields are reported under "_SC" keys here, while AdData reports the same
        // fields under "_SA" keys.
        Utils.putNotNull(map, "_SCD", getDuration());
        // Still reported when set, even though the setter is deprecated.
        Utils.putNotNull(map, "_SCTR", getTransmission());
        Utils.putNotNull(map, "_SCT", getName());
        Utils.putNotNull(map, "_SCS", getSeries());
        Utils.putNotNull(map, "_SCTY", getTypology());
        Utils.putNotNull(map, "_SCPD", getPremiereDate());
        Utils.putNotNull(map, "_SCEPD", getExternalPremiereDate());
        Utils.putNotNull(map, "_SCQ", getQuality());
        Utils.putNotNull(map, "_SCR", getResolution());
        Utils.putNotNull(map, "_SCV", getVolume());
        // These fields are read directly rather than through their getters, so overriding a getter
        // does not change what is reported.
        Utils.putNotNull(map, "_SCG", programGenre);
        Utils.putNotNull(map, "_SCPN", programPartialName);
        Utils.putNotNull(map, "_SCPP", programProducer);
        Utils.putNotNull(map, "_SCTC", programThematicCategory);
        Utils.putNotNull(map, "_SCSS", programSeason);
        Utils.putNotNull(map, "_SCTB", transmissionChannel);
        Utils.putNotNull(map, "_SCTS", transmissionStartTime);
        Utils.putNotNull(map, "_SCTT", transmissionType);

        return map;
    }

    /**
     * Returns program transmission method.
     *
     * @deprecated
     */
    @Override
    @Deprecated
    public String getTransmission() {
        return super.getTransmission();
    }

    /**
     * Returns external premiere date. No special restrictions for value set.

     * @return external program premiere date
     */
    public String getExternalPremiereDate() {
        return externalPremiereDate;
    }

    /**
     * Gets program premiere date. No special restrictions for value set.

     * @return program premiere date
     */
    public String getPremiereDate() {
        return premiereDate;
    }

    /**
     * Returns program type. See {@link ProgramType}.
     *
     * @return program type
     */
    public ProgramType getProgramType() {
        return programType;
    }

    /**
     * Returns program typology. No special restrictions for value set.

     * @return program typology
     */
    public String getTypology() {
        return typology;
    }

    /**
     * Returns program series. No special restrictions for value set.

     * @return program series
     */
    public String getSeries() {
        return series;
    }

    /**
     * Returns program genre.
     *
     * @return program genre
     */
    public Integer getProgramGenre() {
        return programGenre;
    }

    /**
     * Returns program partial name.
     *
     * @return program partial name
     */
    public String getProgramPartialName() {
        return programPartialName;
    }

    /**
     * Returns program producer.
     *
     * @return program producer
     */
    public String getProgramProducer() {
        return programProducer;
    }

    /**
     * Returns program thematic category.
     *
     * @return program thematic category
     */
    public String getProgramThematicCategory() {
        return programThematicCategory;
    }

    /**
     * Returns program season series.
     *
     * @return program season series
     */
    public String getProgramSeason() {
        return programSeason;
    }

    /**
     * Returns program transmission title broadcaster.
     *
     * @return program transmission title broadcaster
     */
    public String getTransmissionChannel() {
        return transmissionChannel;
    }

    /**
     * Returns program transmission start time.
     *
     * @return program transmission start time
     */
    public String getTransmissionStartTime() {
        return transmissionStartTime;
    }

    /**
     * Returns program transmission type.
     *
     * @return program transmission type
     */
    public Integer getTransmissionType() {
        return transmissionType;
    }


    @Override
    protected Object clone() throws CloneNotSupportedException {
        // ContentData.clone copies the custom parameter map. Every field here is a String, an
        // Integer or an enum, so a shallow copy suffices.
        return super.clone();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Mutable, so the hash follows the current values, including custom parameters. Do not
        // change an instance while it is held in a hash-based collection.
        return getAllParameters().hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object object) {
        // An AdData with an identical map is never equal to a ProgramData. A custom parameter that
        // uses a built-in key can make two differently set instances equal, for example one with
        // name "y" and another with custom "_SCT"="y".
        return object instanceof  ProgramData ? getAllParameters().equals(((ProgramData)object).getAllParameters()) : false ;
    }
}
