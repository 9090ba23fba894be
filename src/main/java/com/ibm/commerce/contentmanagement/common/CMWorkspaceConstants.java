/*
 * Holds the two non-active workspace status values as compile-time int constants in a holder that
 * cannot be instantiated. They are inlined into the code that uses them, so changing a value needs
 * those users rebuilt.
 */
package com.ibm.commerce.contentmanagement.common;

/**
 * The status numbers of a workspace (CMFWKSPC.STATUS). A workspace bean created for a member starts
 * active with status 1; the other states follow in the order of the content service's workspace status
 * enumeration (active, complete, cancelled, cancel in progress): 2 complete, 3 cancelled.
 */
public final class CMWorkspaceConstants {

	/** The workspace's work is complete: its task groups are published. */
	public static final int CM_CONT_MAN_STATUS_WKSPCOMPLETE = 2;

	/** The workspace is cancelled. */
	public static final int CM_CONT_MAN_STATUS_WKSPCANCEL = 3;

	private CMWorkspaceConstants() {
	}
}
