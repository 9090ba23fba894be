package com.ibm.commerce.retail.pageconfig.objects;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * <p>This represents the entire page configuration for a particular page. It supports
 * storing and identifying the task for the page and name of the page. It also stores
 * the title of the page, various message, input and button groups.</p>
 */
public class PageConfig {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Task matching compares against this exactly and is case-sensitive, while "default" on an
	 * element is matched ignoring case.
	 */
	private String task = "default";
	private String name;
	private Title title;
	private Map messageGroups = new HashMap();
	private Map inputGroups = new HashMap();
	private Map buttonGroups = new HashMap();

	public PageConfig() {
		super();
	}
	
	/**
	 * Returns the task.
	 * @return String
	 */
	public String getTask() {
		return task;
	}

	/**
	 * Sets the task.
	 * @param astrTask The task to set
	 */
	public void setTask(String astrTask) {
		task = astrTask;
	}

	/**
	 * Returns the name.
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * @param astrName The name to set
	 */
	public void setName(String astrName) {
		name = astrName;
	}

	/**
	 * Returns the title.
	 * @return Title
	 */
	public Title getTitle() {
		return title;
	}

	/**
	 * A title for this page's task always replaces the current one. A "default" title is used only
	 * while no title is set. Any other task is rejected. A null titleTask throws
	 * NullPointerException.
	 */
	public boolean setTitle(Title newTitle, String titleTask) {
		boolean isDefaultTask = titleTask.equalsIgnoreCase("default");
		boolean isSameTask = isSameTask(titleTask);
		if (isDefaultTask || isSameTask) {
			if (title == null || isSameTask) {
				title = newTitle;
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Task-specific groups override a default group of the same name whatever the order they
	 * arrive in. A default group never replaces an existing one. Returns false when the group is
	 * not kept.
	 */
	public boolean addMessageGroup(MessageGroup messageGroup) {
		String groupTask = messageGroup.getTask();
		boolean isDefaultTask = groupTask.equalsIgnoreCase("default");
		boolean isSameTask = isSameTask(groupTask);
		if (isDefaultTask || isSameTask) {
			MessageGroup previous = (MessageGroup) messageGroups.get(messageGroup.getGroup());
			if (previous == null || isSameTask) {			
				messageGroups.put(messageGroup.getGroup(), messageGroup);
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	public MessageGroup getMessageGroup(String groupName) {
		return (MessageGroup) messageGroups.get(groupName);
	}
	
	/**
	 * Same precedence rules as addMessageGroup: task-specific groups win over default ones.
	 */
	public boolean addInputGroup(InputGroup inputGroup) {
		String groupTask = inputGroup.getTask();
		boolean isDefaultTask = groupTask.equalsIgnoreCase("default");
		boolean isSameTask = isSameTask(groupTask);
		if (isDefaultTask || isSameTask) {			
			InputGroup previous = (InputGroup) inputGroups.get(inputGroup.getGroup());
			if (previous == null || isSameTask) {			
				inputGroups.put(inputGroup.getGroup(), inputGroup);
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	public InputGroup getInputGroup(String groupName) {
		return (InputGroup) inputGroups.get(groupName);
	}
	
	/**
	 * Same precedence rules as addMessageGroup: task-specific groups win over default ones.
	 */
	public boolean addButtonGroup(ButtonGroup buttonGroup) {
		String groupTask = buttonGroup.getTask();
		boolean isDefaultTask = groupTask.equalsIgnoreCase("default");
		boolean isSameTask = isSameTask(groupTask);
		if (isDefaultTask || isSameTask) {			
			ButtonGroup previous = (ButtonGroup) buttonGroups.get(buttonGroup.getGroup());
			if (previous == null || isSameTask) {			
				buttonGroups.put(buttonGroup.getGroup(), buttonGroup);
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	public ButtonGroup getButtonGroup(String groupName) {
		return (ButtonGroup) buttonGroups.get(groupName);
	}
	
	/**
	 * elementTask may list several tasks separated by commas; for example "a, b" matches page task
	 * "b" because tokens are trimmed.
	 */
	private boolean isSameTask(String elementTask) {
		if (elementTask == null) {
			return false;
		}
		StringTokenizer st = new StringTokenizer(elementTask, ",");
		while (st.hasMoreTokens()) {
			String currentTask = st.nextToken();
			if (currentTask.trim().equals(this.task)) {
				return true;
			}
		}
		return false;
	}

}
