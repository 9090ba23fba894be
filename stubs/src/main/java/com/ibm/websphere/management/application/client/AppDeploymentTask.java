// Stand-in for the application server's AppDeploymentTask: one named task of an application's deployment, with its data as a table whose first row names the columns.
package com.ibm.websphere.management.application.client;

import java.io.Serializable;

public class AppDeploymentTask implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private String[][] taskData;

	public AppDeploymentTask(String name, String[][] taskData) {
		this.name = name;
		this.taskData = taskData;
	}

	public String getName() {
		return name;
	}

	public String[][] getTaskData() {
		return taskData;
	}

	/** Replaces the task data; its first row must name the same columns as the task's. */
	public void setTaskData(String[][] taskData) throws AppDeploymentException {
		if (this.taskData != null && this.taskData.length > 0
				&& (taskData == null || taskData.length == 0 || taskData[0].length != this.taskData[0].length)) {
			throw new AppDeploymentException("The data of task " + name + " must keep its columns");
		}
		this.taskData = taskData;
	}
}
