/*
 * Holds descriptive settings for a media item: name, duration, player name and id, category,
 * format and type. The full constructor turns null strings into "" and a null type into
 * VIDEO_ON_DEMAND. The no-arg constructor leaves them null, but every getter applies the same
 * defaults, so callers never read null. Setters store null as given.
 */
package zallavan.analytics;

public class ZallavanMediaSettings
{
    private String name;
    private long duration;
    private String playerName;
    private String playerID;
    private String category;
    private String format;
    private MediaType type;

    /**
     * ZallavanMediaPlayer picks only between VIDEO_ON_DEMAND and AUDIO_ON_DEMAND; the live and ad
     * values must be set by other callers.
     */
    public enum MediaType {
        VIDEO_ON_DEMAND,
        VIDEO_LIVE,
        AUDIO_ON_DEMAND,
        AUDIO_LIVE,
        AD
    }

    public ZallavanMediaSettings(String name, long duration, String playerName, String playerID, String category, MediaType type, String format)
    {
        this.name = name != null ? name : "";
        this.duration = duration;
        this.playerName = playerName != null ? playerName : "";
        this.playerID = playerID != null ? playerID : "";
        this.category = category != null ? category : "";
        this.type = type != null ? type : MediaType.VIDEO_ON_DEMAND;
        this.format = format != null ? format : "";
    }

    /**
     * Used for a new item before metadata is known; duration starts at 0 and the other fields
     * start as null.
     */
    public ZallavanMediaSettings()
    { }

    public String getName()
    {
        return name != null? name: "";
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * ZallavanMediaPlayer writes this in milliseconds, both from retriever metadata and from the
     * player's prepared duration.
     */
    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public String getPlayerName()
    {
        return playerName != null? playerName: "";
    }

    public void setPlayerName(String playerName)
    {
        this.playerName = playerName;
    }

    public String getPlayerID()
    {
        return playerID != null? playerID: "";
    }

    public void setPlayerID(String playerID)
    {
        this.playerID = playerID;
    }

    /**
     * A type left unset or set to null reads as VIDEO_ON_DEMAND.
     */
    public MediaType getType()
    {
        return type != null? type: MediaType.VIDEO_ON_DEMAND;
    }

    public void setType(MediaType type)
    {
        this.type = type;
    }

    public String getCategory()
    {
        return category != null? category: "";
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getFormat()
    {
        return format != null? format: "";
    }

    public void setFormat(String format)
    {
        this.format = format;
    }
}
