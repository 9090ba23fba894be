/*
 * Reuses the inherited task group commit action, changing only isPublish, which here always
 * answers true.
 */
package com.ibm.commerce.content.facade.server.commands;

/**
 * Commits a task group of its workspace and publishes it at once (quick publish): see
 * ProcessTaskGroupCommitActionCmdImpl.
 */
public class ProcessTaskGroupQuickPublishActionCmdImpl extends ProcessTaskGroupCommitActionCmdImpl {

	protected boolean isPublish() {
		return true;
	}
}
