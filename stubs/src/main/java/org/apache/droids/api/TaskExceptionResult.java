// Stand-in for the Droids crawler framework's verdict on a task that failed.
package org.apache.droids.api;

public enum TaskExceptionResult {
	WARN, FATAL, IGNORE
}
