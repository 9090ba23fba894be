/*
 * Turns one result row of a forum message query into a bean: callers select SELECT_STRING's
 * columns, then fromRow copies each by position, converting the numeric ids to Long and the text
 * columns to String.
 */
package com.ibm.commerce.negotiation.objimpl;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Data class for a forum message of an auction (FORUMMSG), as the forum message list reads it: the
 * message, the first message of its thread, its poster, subject, time of posting and whether it is
 * shown to the public (VIEWSTATUS P).
 */
public class ForumMessageLight
{
	/**
	 * This column order fixes the indexes read in fromRow. Changing either one requires changing the
	 * other.
	 */
	public static final String SELECT_STRING = " MSG_ID, ROOTMSG_ID, POSTER_ID, MSGSUBJ, POSTTIME, VIEWSTATUS ";
	protected Long id;
	protected Long rootMsgId;
	protected Long posterId;
	protected String msgSubject;
	protected Timestamp postTime;
	protected String viewStatus;

	/**
	 * Reads a row selected with SELECT_STRING.
	 */
	public void fromRow(Vector row)
	{
		// Indexes 0 to 5 follow SELECT_STRING's order; a shorter row throws
		// ArrayIndexOutOfBoundsException.
		setId(toLong(row.elementAt(0)));
		setRootMsgId(toLong(row.elementAt(1)));
		setPosterId(toLong(row.elementAt(2)));
		setMsgSubject(row.elementAt(3) == null ? null : row.elementAt(3).toString());
		// The driver must return POSTTIME as a java.sql.Timestamp, or the cast throws
		// ClassCastException; null stays null.
		setPostTime((Timestamp) row.elementAt(4));
		setViewStatus(row.elementAt(5) == null ? null : row.elementAt(5).toString());
	}

	private static Long toLong(Object o)
	{
		// Goes through the text so any numeric type the driver returns works, such as a BigDecimal
		// 42 or a padded string " 42 " giving 42; text with a fraction, as 42.5, throws
		// NumberFormatException.
		return o == null ? null : Long.valueOf(o.toString().trim());
	}

	public Long getId() { return id; }

	public void setId(Long id) { this.id = id; }

	public Long getRootMsgId() { return rootMsgId; }

	public void setRootMsgId(Long rootMsgId) { this.rootMsgId = rootMsgId; }

	public Long getPosterId() { return posterId; }

	public void setPosterId(Long posterId) { this.posterId = posterId; }

	public String getMsgSubject() { return msgSubject; }

	public void setMsgSubject(String msgSubject) { this.msgSubject = msgSubject; }

	public Timestamp getPostTime() { return postTime; }

	public void setPostTime(Timestamp postTime) { this.postTime = postTime; }

	public String getViewStatus() { return viewStatus; }

	public void setViewStatus(String viewStatus) { this.viewStatus = viewStatus; }
}
