/*
 * Process-wide settings for the Audience module, held in one eagerly built singleton that starts
 * with a buffer of 1000 hits and a 7-day buffering timeout. The flush-interval, buffered-mode and
 * power-saving setters store the value and, once Dependencies is initialized with an app context,
 * push the change into the AudienceEventManager. Before that the value is only stored. Errors in
 * these setters are reported when possible and then rethrown.
 */
package com.gemius.sdk.audience;

import android.content.Context;

import com.gemius.sdk.audience.internal.AudienceEventManager;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.config.Config;

public final class AudienceConfig extends BaseConfig {

	private static final AudienceConfig sInstance;
	static {
		sInstance = new AudienceConfig();
	}

	private boolean bufferedMode = false;
	/**
	 * Null means no interval has been set; the getter returns it unchanged.
	 */
	private Integer flushInterval = null;
	private boolean powerSavingMode = false;

	private AudienceConfig() {
		super();
		bufferSize = 1000;
		// 7*24*3600 = 604800 seconds, which is 7 days.
		bufferingTimeout = 7*24*3600;
	}

	/**
	 * Get current singleton object
	 *
	 * @return current configuration for Audience module
	 */
	public static AudienceConfig getSingleton(){
		return sInstance;
	}

	public Integer getBufferFlushInterval() {
		return flushInterval;
	}

	public void setBufferFlushInterval(int flushInterval) {
		try {
			// Boxing the argument lets equals handle the initial null: the first call with any
			// value never takes the early return.
			if (Integer.valueOf(flushInterval).equals(this.flushInterval))
				return;
			this.flushInterval = flushInterval;
			if (Dependencies.isInitialized()) {
				Context applicationContext = Dependencies.get().getAppContext();
				if (applicationContext != null) {
					AudienceEventManager.getSingleton(applicationContext).setFlushInterval(flushInterval);
				}
			}
		} catch(Throwable throwable) {
			safeReportFatalError(throwable);
			throw throwable;
		}
	}

	public boolean getBufferedMode() {
		return bufferedMode;
	}

	public void setBufferedMode(boolean bufferedMode) {
		try {
			if (this.bufferedMode == bufferedMode)
				return;
			this.bufferedMode = bufferedMode;
			// Only switching buffered mode off sends the pending buffer, with merge set to false;
			// switching it on just stores the flag.
			if ((bufferedMode == false) && Dependencies.isInitialized()) {
				Context applicationContext = Dependencies.get().getAppContext();
				if (applicationContext != null) {
					AudienceEventManager.getSingleton(applicationContext).sendBuffer(applicationContext,false);
				}
			}
		} catch(Throwable throwable) {
			safeReportFatalError(throwable);
			throw throwable;
		}
	}

	public boolean getPowerSavingMode() {
		return powerSavingMode;
	}

	public void setPowerSavingMode(boolean powerSavingMode) {
		try {
			if (this.powerSavingMode == powerSavingMode)
				return;
			this.powerSavingMode = powerSavingMode;
			if (Dependencies.isInitialized()) {
				Context applicationContext = Dependencies.get().getAppContext();
				if (applicationContext != null) {
					AudienceEventManager.getSingleton(applicationContext).setPowerSavingMode(powerSavingMode);
				}
			}
		} catch(Throwable throwable) {
			safeReportFatalError(throwable);
			throw throwable;
		}
	}

	/**
	 * Reporting is skipped when Dependencies is not initialized, since no error reporter is
	 * reachable then; the caller still rethrows.
	 */
	private void safeReportFatalError(Throwable throwable) {
		if (Dependencies.isInitialized()) {
			Dependencies.get().getErrorReporter().reportFatalError(throwable);
		}
	}

	@Override
	public void setHitCollectorHost(String host) throws IllegalArgumentException {
		// The superclass validates the HTTPS scheme and stores the URI; the raw host string is
		// then passed to the cookie helper config as well.
		super.setHitCollectorHost(host);
		Config.get().getCookieHelperConfig().setHitDomain(host, true);
	}
}
