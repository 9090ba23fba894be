// Stand-in for TODO.
package org.apache.droids.delay;

public class SimpleDelayTimer {
}
