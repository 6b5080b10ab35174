package zallavan.analytics;

public interface IZallavanMediaPlayer
{
    /**
     * Must be called when current activity is going to SAVED INSTANCE STATE!
     */
    void saveCurrentState();

    /**
     * Closes the tracked media items
     */
    void close();
}
