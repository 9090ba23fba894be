/*
 * Wraps an auction style access bean so that a page can load one style in either of two ways: by
 * ID, which setAuctStyleId passes straight into the access bean key, or by name and owner, which
 * populate resolves by scanning the owner's styles. Once the bean is populated, the getters turn
 * the style's day counts and timestamps into page strings: trimmed days, or a time of day, hour,
 * minute or second formatted from the timestamp, with "" wherever the style leaves the value null.
 * The setters must run before populate, and the getters after it.
 */
package com.ibm.commerce.negotiation.beans;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.negotiation.objects.AuctionStyleAccessBean;

/**
 * Data bean of an auction style: the access bean, populated for the style's ID, or for its name
 * among the styles of its owner (auctStyleName and auctStyleOwnerId, as the auction pages set
 * them).
 */
public class AuctionStyleDataBean extends AuctionStyleAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is dropped when the bean is serialized; the list bean sets it on each style
	 * it builds.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	/**
	 * Kept beside the access bean key so that populate can tell whether an ID was given; it is set
	 * only through setAuctStyleId.
	 */
	private String auctStyleId;
	private String auctStyleName;
	private String auctStyleOwnerId;

	public AuctionStyleDataBean() {
		super();
	}

	public AuctionStyleDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public void setAuctStyleId(String auctStyleId) {
		this.auctStyleId = auctStyleId;
		// The key is set at once, so populate only has to refresh; an ID set here wins over any
		// name and owner.
		setInitKey_id(auctStyleId);
	}

	public void setAuctStyleName(String auctStyleName) {
		this.auctStyleName = auctStyleName;
	}

	public void setAuctStyleOwnerId(String auctStyleOwnerId) {
		this.auctStyleOwnerId = auctStyleOwnerId;
	}

	/**
	 * Reads the style of the ID set, else the style of the name set among the owner's styles.
	 */
	public void populate() throws Exception {
		// The name lookup runs only when no ID was set and both name and owner were; in every
		// other case it falls through to a plain refresh of the key that is set.
		if (auctStyleId == null && auctStyleName != null && auctStyleOwnerId != null) {
			// Long.valueOf throws NumberFormatException for an owner ID that is not a number, and
			// the null passes no sort order to the finder, so the first style of the name in the
			// finder's order wins.
			for (Enumeration e = new AuctionStyleAccessBean().findAuctionStylesByOwner(Long.valueOf(auctStyleOwnerId),
					null); e.hasMoreElements();) {
				AuctionStyleAccessBean style = (AuctionStyleAccessBean) e.nextElement();
				// The match is exact and case-sensitive: a style named "Dutch" does not match
				// "dutch".
				if (auctStyleName.equals(style.getName())) {
					// The found style's key is copied into this bean, so the refresh that follows
					// reads that style into this bean rather than handing back the found one.
					setInitKey_id(style.getIdInEJBType());
					refreshCopyHelper();
					return;
				}
			}
			// An owner with no style of that name, including one with no styles at all, ends in
			// ObjectNotFoundException rather than an empty bean.
			throw new ObjectNotFoundException("no auction style " + auctStyleName + " of owner " + auctStyleOwnerId);
		}
		refreshCopyHelper();
	}

	/**
	 * @return the days from today an auction of the style starts, or "" where the style sets none
	 */
	public String getAuctStartDays() throws Exception {
		return blank(getStartDays());
	}

	/**
	 * @return the days from today an auction of the style ends, or "" where the style sets none
	 */
	public String getAuctEndDays() throws Exception {
		return blank(getEndDays());
	}

	/** The time of day an auction of the style starts (HH:mm:ss), or "" where the style sets none. */
	public String getAuctStartTime() throws Exception {
		return time(getStartTimeInEJBType(), "HH:mm:ss");
	}

	/** The hour (two digits) an auction of the style starts, or "". */
	public String getAuctStartHour() throws Exception {
		return time(getStartTimeInEJBType(), "HH");
	}

	/** The minute (two digits) an auction of the style starts, or "". */
	public String getAuctStartMinute() throws Exception {
		return time(getStartTimeInEJBType(), "mm");
	}

	/** The second (two digits) an auction of the style starts, or "". */
	public String getAuctStartSecond() throws Exception {
		return time(getStartTimeInEJBType(), "ss");
	}

	/** The time of day an auction of the style ends (HH:mm:ss), or "" where the style sets none. */
	public String getAuctEndTime() throws Exception {
		return time(getEndTimeInEJBType(), "HH:mm:ss");
	}

	/** The hour (two digits) an auction of the style ends, or "". */
	public String getAuctEndHour() throws Exception {
		return time(getEndTimeInEJBType(), "HH");
	}

	/** The minute (two digits) an auction of the style ends, or "". */
	public String getAuctEndMinute() throws Exception {
		return time(getEndTimeInEJBType(), "mm");
	}

	/** The second (two digits) an auction of the style ends, or "". */
	public String getAuctEndSecond() throws Exception {
		return time(getEndTimeInEJBType(), "ss");
	}

	/** The hours and minutes (HH:mm) an auction of the style lasts beyond its days, or "". */
	public String getAuctDurationTime() throws Exception {
		return time(getDurationTimeInEJBType(), "HH:mm");
	}

	/** The hours (two digits) an auction of the style lasts beyond its days, or "". */
	public String getAuctDurationHour() throws Exception {
		return time(getDurationTimeInEJBType(), "HH");
	}

	/** The minutes (two digits) an auction of the style lasts beyond its days, or "". */
	public String getAuctDurationMinute() throws Exception {
		return time(getDurationTimeInEJBType(), "mm");
	}

	/**
	 * Null becomes "" and any other value loses its surrounding blanks, so " 3 " becomes "3".
	 */
	private static String blank(String value) {
		return value == null ? "" : value.trim();
	}

	/**
	 * A new SimpleDateFormat on each call means no formatter is shared between threads; it formats
	 * in the server's default time zone, so a time of 14:05:09 with pattern HH gives "14".
	 */
	private static String time(java.sql.Timestamp time, String pattern) {
		return time == null ? "" : new java.text.SimpleDateFormat(pattern).format(time);
	}
}
