// Stand-in for the Droids crawler framework's unit of work.
package org.apache.droids.api;

import java.io.Serializable;

public interface Task extends Serializable {

	String getId();

	int getDepth();

	boolean isAborted();
}
