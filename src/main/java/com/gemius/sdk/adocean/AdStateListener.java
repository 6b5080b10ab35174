package com.gemius.sdk.adocean;

/**
 * Callbacks for billboard progress: ad ready (with a label flag), content ready, closed, or failed
 * with the error.
 */
public interface AdStateListener {
    /**
     * This method is invoke when billboard load all information about advertisement
     *
     * @param showAdLabel Should be false in no advertisement was load.
     */
    void onAdReady(boolean showAdLabel);

    /**
     * This method is invoke when billboard load all public domain content
     */
    void onContentReady();

    /**
     * This method is invoke when advertisement is closed
     */
    void onAdClosed();

    /**
     * This method is invoke when something went wrong during request to served advertisement
     */
    void onFail(Throwable e);
}
