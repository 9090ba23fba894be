// Stand-in for the Droids crawler framework's fixed delay between two tasks.
package org.apache.droids.delay;

import org.apache.droids.api.DelayTimer;

public class SimpleDelayTimer implements DelayTimer {

	private long delayMillis;

	public long getDelayMillis() {
		return delayMillis;
	}

	public void setDelayMillis(int delayMillis) {
		this.delayMillis = delayMillis;
	}
}
