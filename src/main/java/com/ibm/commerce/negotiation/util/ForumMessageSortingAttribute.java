/*
 * Adds nothing to SortingAttribute; its own type only marks a sort order meant for forum message
 * lists.
 */
package com.ibm.commerce.negotiation.util;

/**
 * The sort order of a list of forum messages: columns of the forum message table (ROOTMSG_ID,
 * PARENTMSG_ID, POSTTIME, VIEWSTATUS, MSGSUBJ), each ascending or descending.
 */
public class ForumMessageSortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	public ForumMessageSortingAttribute() {
		super();
	}
}
