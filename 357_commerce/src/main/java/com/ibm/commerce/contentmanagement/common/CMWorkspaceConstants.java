package com.ibm.commerce.contentmanagement.common;

/**
 * The status numbers of a workspace (CMFWKSPC.STATUS), the same numbers the content service's
 * workspace status enumeration gives its literals: 0 active, 1 complete, 2 cancelled, 3 cancel in
 * progress.
 */
public final class CMWorkspaceConstants {

	/** The workspace's work is complete: its task groups are published. */
	public static final int CM_CONT_MAN_STATUS_WKSPCOMPLETE = 1;

	/** The workspace is cancelled. */
	public static final int CM_CONT_MAN_STATUS_WKSPCANCEL = 2;

	private CMWorkspaceConstants() {
	}
}
