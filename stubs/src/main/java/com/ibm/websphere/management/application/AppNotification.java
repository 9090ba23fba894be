// Stand-in for the application server's AppNotification: the progress event of an application management task.
package com.ibm.websphere.management.application;

import java.io.Serializable;

public class AppNotification implements Serializable {

	private static final long serialVersionUID = 1L;

	public String taskName;
	public String taskStatus;

	public AppNotification(String taskName, String taskStatus) {
		this.taskName = taskName;
		this.taskStatus = taskStatus;
	}

	/** Receives the events of a task run in this process. */
	public interface Listener {
		void appEventReceived(AppNotification notification);
	}
}
