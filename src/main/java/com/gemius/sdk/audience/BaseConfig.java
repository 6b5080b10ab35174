package com.gemius.sdk.audience;

import android.net.Uri;

import com.gemius.sdk.internal.config.Config;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.utils.UriUtils;

import java.util.Map;

/**
 * Settings shared by Audience and Netpanel. A new BaseEvent copies host and script identifier from
 * here when it is built, so later changes only affect events created afterwards.
 */
public abstract class BaseConfig {

	protected int bufferSize;
	protected int bufferingTimeout;
	protected Map<String, String> extraParameters;
	protected Uri hitCollectorHost;
	protected String scriptIdentifier;

	/**
	 * @return buffer size
	 * @see #setBufferSize(int)
	 */
	public int getBufferSize() {
		return bufferSize;
	}

	/**
	 * Sets buffer size
	 * <p>Default buffer size in Audience is 1000, for Netpanel 10 000.
	 * @param bufferSize the buffer size (must be greater than 0)
	 * @throws java.lang.IllegalArgumentException if buffer size is smaller than 1
	 */
	public void setBufferSize(int bufferSize) throws IllegalArgumentException {
		if (bufferSize <= 0) {
			throw new IllegalArgumentException("Audience: buffer size must be >= 1");
		}
		// Values 1 to 9 are accepted, with only a warning logged.
		if (bufferSize < 10) {
			UserLog.w("Audience: buffer size is low, consider increasing it to avoid dropping of hits");
		}
		this.bufferSize = bufferSize;
	}

	/**
	 * @return buffering timeout
	 * @see #setBufferingTimeout(int)
	 */
	public int getBufferingTimeout() {
		return bufferingTimeout;
	}

	/**
	 * Sets buffering timeout.
	 * By default buffering timeout is set to 7 days.
	 * @param bufferingTimeout the buffering timeout value in seconds (must be greater than 0)
	 * @throws java.lang.IllegalArgumentException if buffering timeout is smaller than 1
	 */
	public void setBufferingTimeout(int bufferingTimeout) throws IllegalArgumentException {
		if (bufferingTimeout <= 0) {
			throw new IllegalArgumentException("Audience: buffering timeout must be >= 1");
		}
		// Timeouts of 1 to 9 seconds are accepted, with only a warning logged.
		if (bufferingTimeout < 10) {
			UserLog.w("Audience: buffering timeout is low, consider increasing it to avoid dropping of hits");
		}
		this.bufferingTimeout = bufferingTimeout;
	}

	/**
	 * @return map with extra parameters
	 * @see #setExtraParameters(java.util.Map)
	 */
	public Map<String, String> getExtraParameters() {
		// Returns the stored map itself. BaseEvent copies it into a new map before merging event
		// entries.
		return extraParameters;
	}

	/**
	 * Sets extra parameters.
	 * <p>This map is merged into the extra parameters of every {@link com.gemius.sdk.audience.BaseEvent};
	 * parameters set on a single {@link com.gemius.sdk.audience.BaseEvent} take precedence.
	 *
	 * @param extraParameters the map with extra parameters
	 */
	public void setExtraParameters(Map<String, String> extraParameters) {
		this.extraParameters = extraParameters;
	}

	/**
	 * Gets Hit URI
	 *
	 * @return Hit URI string
	 */
	public String getHitCollectorHost() {
		Uri hitCollectorHostUri = getHitCollectorHostUri();
		if (hitCollectorHostUri == null) {
			return null;
		}
		return hitCollectorHostUri.toString();
	}

	public Uri getHitCollectorHostUri() {
		return hitCollectorHost;
	}

	/**
	 * Sets Hit URI
	 *
	 * @param hitCollectorHost URI for hits
	 * @throws java.lang.IllegalArgumentException if host scheme is not HTTPS
	 */
	public void setHitCollectorHost(String hitCollectorHost) throws IllegalArgumentException {
		if (hitCollectorHost == null) {
			this.hitCollectorHost = null;
			return;
		}
		// Parsing happens here. The Uri overload rejects a non-HTTPS host before anything is
		// stored.
		setHitCollectorHost(Uri.parse(hitCollectorHost));
	}

	private void setHitCollectorHost(Uri hitCollectorHost) throws IllegalArgumentException {
		if (hitCollectorHost == null) {
			this.hitCollectorHost = null;
			return;
		}

		// Checked before assignment, so a rejected host leaves the previous value in place.
		UriUtils.requireHttpsScheme(hitCollectorHost);
		this.hitCollectorHost = hitCollectorHost;

		// The host is also registered as the hit domain. A null host skips this and leaves the
		// earlier hit domain as it was.
		Config.get().getCookieHelperConfig().setHitDomain(hitCollectorHost.toString(), true);
	}

	/**
	 * @return script identifier (used as the default identifier of every new {@link BaseEvent})
	 */
	public String getScriptIdentifier() {
		return scriptIdentifier;
	}

	/**
	 * Sets script identifier.
	 *
	 * @param scriptIdentifier identifier to be used by default in new events
	 */
	public void setScriptIdentifier(String scriptIdentifier) {
		this.scriptIdentifier = scriptIdentifier;
	}
}
