package com.gemius.sdk.audience.internal;

import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.internal.log.SDKLog;

/**
 * Wrapper class for enqueued events. Stores time of event creation and the event itself.
 */
class EnqueuedEvent
{
	/**
	 * Time of event creation
	 */
	long createdTime;

	/**
	 * The enqueued event
	 */
	BaseEvent event;

	/**
	 * Creates an EnqueuedEvent object and initializes its timestamp to the current value.
	 *
	 * @param event the base event
	 */
	EnqueuedEvent(BaseEvent event) {
		this(event, System.currentTimeMillis());
	}
	/**
	 * Keeps its own clone rather than the caller's object. If cloning fails, the caller's instance
	 * is stored as is. createdTime is always set to the supplied time.
	 */
	EnqueuedEvent(BaseEvent event, long time) {
		this.createdTime = time;
		try {
			this.event = (BaseEvent) event.clone();
		}
		catch (CloneNotSupportedException e) {
			SDKLog.w("Cannot clone enqueued event", e);
			this.event = event;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof EnqueuedEvent)) return false;

		EnqueuedEvent that = (EnqueuedEvent) o;

		// Two events are equal only if they were also created in the same millisecond. So the
		// duplicate check when queueing drops only same-millisecond repeats.
		if (createdTime != that.createdTime) return false;
		return event != null ? event.equals(that.event) : that.event == null;

	}

	@Override
	public int hashCode() {
		// Folds the 64-bit timestamp into an int, matching the fields equals compares.
		int result = (int) (createdTime ^ (createdTime >>> 32));
		result = 31 * result + (event != null ? event.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "EnqueuedEvent{" +
				"createdTime=" + createdTime +
				", event=" + event +
				'}';
	}

	/**
	 * Comparator for enqueued events. Compares events by their creation time
	 */
	public static class Comparator implements java.util.Comparator<EnqueuedEvent>
	{
		@Override
		public int compare(EnqueuedEvent lhs, EnqueuedEvent rhs) {
			// Compares the longs directly, because subtracting them and casting to int could
			// overflow and flip the sign.
			return lhs.createdTime < rhs.createdTime ? -1 : (lhs.createdTime == rhs.createdTime ? 0 : 1);
		}
	}
}
