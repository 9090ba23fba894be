// Stand-in for the Droids crawler framework's delay between two tasks.
package org.apache.droids.api;

public interface DelayTimer {

	long getDelayMillis();
}
