package com.ibm.commerce.context.task;

import java.util.List;

/**
 * A task group of a workspace, as the content events carry it: the group's identifier and the
 * identifiers of its tasks that the event concerns.
 */
public interface TaskGroup {

	/**
	 * @return the identifier of the task group
	 */
	String getIdentifier();

	/**
	 * @return the identifiers (Strings) of the tasks of the group that the event concerns, or null
	 *         when the event concerns the whole group
	 */
	List getTasks();
}
