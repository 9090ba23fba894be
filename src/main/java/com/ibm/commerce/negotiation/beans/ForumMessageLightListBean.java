/*
 * Lists a forum's messages about one target. It runs a parameterized SQL query through the server
 * JDBC helper, with the order from the inherited sort attribute appended, and turns each returned
 * row into a ForumMessageLightDataBean. Set the forum, target, status and sort order before
 * populate.
 */
package com.ibm.commerce.negotiation.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.negotiation.objimpl.ForumMessageLight;

/**
 * The messages of a forum about a target (an auction, targetId) in a status (msgStatus, A for the
 * messages not deleted), as the forum message list page sets them, in the sort order set
 * (ForumMessageSortingAttribute).
 */
public class ForumMessageLightListBean extends NegotiationListBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT" + ForumMessageLight.SELECT_STRING
			+ "FROM FORUMMSG WHERE FORUM_ID = ? AND TARGET_ID = ? AND MSGSTATUS = ?";

	private String forumId;
	private String targetId;
	private String msgStatus;
	private ForumMessageLightDataBean[] messages = new ForumMessageLightDataBean[0];

	public ForumMessageLightListBean() {
	}

	public void setForumId(String forumId) {
		this.forumId = forumId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public void setMsgStatus(String msgStatus) {
		this.msgStatus = msgStatus;
	}

	public void populate() throws Exception {
		// A null forum, or a null or blank target, gives an empty list without any query.
		if (forumId == null || targetId == null || targetId.trim().length() == 0) {
			messages = new ForumMessageLightDataBean[0];
			return;
		}
		// The sorting attribute's string goes after the WHERE clause; with no attribute, the rows
		// come in whatever order the database returns.
		String sql = SQL + (getSortAtt() == null ? "" : getSortAtt().toSortingString());
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql,
				new Object[] { Long.valueOf(forumId.trim()), Long.valueOf(targetId.trim()), msgStatus });
		messages = new ForumMessageLightDataBean[rows.size()];
		for (int i = 0; i < messages.length; i++) {
			messages[i] = new ForumMessageLightDataBean();
			// Each row comes back as a Vector of column values, and fromRow fills the message from
			// it.
			messages[i].fromRow((Vector) rows.elementAt(i));
		}
	}

	/**
	 * @return the messages, after populate
	 */
	public ForumMessageLightDataBean[] getForumMessageBeans() {
		return messages;
	}
}
