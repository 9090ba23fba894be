// Stand-in for TODO.
package org.apache.droids.api;

public class TaskExceptionResult {
}
