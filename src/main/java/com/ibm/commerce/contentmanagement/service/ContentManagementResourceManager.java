/*
 * Declares the actions a content management resource manager runs, and what becomes of a change
 * history record once its object's changes are undone.
 */
package com.ibm.commerce.contentmanagement.service;

/**
 * A resource manager of content management: takes the changes of a workspace's task group to its
 * resources, and undoes them.
 */
public interface ContentManagementResourceManager {

	/**
	 * The action that the resource manager is running.
	 */
	public enum Action {
		/**
		 * UNDO is the only action; undo in the implementation stores it before any hook runs, and
		 * isAction reads it.
		 */
		UNDO
	}

	/**
	 * What is done with the change history record of an object whose changes are undone;
	 * NONE leaves it as it is, DELETE deletes it.
	 */
	public enum ChangeHistoryRecordAction {
		NONE, DELETE
	}
}
