/*
 * Exposes one auction's full record to pages as strings. After populate refreshes the inherited
 * access bean for the auction key, the extra getters format its timestamps into separate date and
 * time fields and blank out unset values. All formatting goes through a few private helpers that
 * share one rule: a null input gives an empty string. Every getter may throw the access bean's
 * remote, naming, create and finder exceptions.
 */
package com.ibm.commerce.negotiation.beans;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.negotiation.objects.AuctionInfoAccessBean;

/**
 * Data bean of the full record of an auction, populated for the auction ID set (auctionId, as
 * the auction pages set it, with auctStoreId the store the page shows it in). Besides the
 * access bean's fields it gives the parts of the start, end, real end and duration times as the
 * pages show them: a date as year-month-day, its year, two-digit month and day, a time as
 * HH:MM:SS and its two-digit hour, minute and second; each is empty where the time is not set.
 * An amount that is not set (reserve price, current price, deposit) is empty too.
 */
public class AuctionInfoDataBean extends AuctionInfoAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is null after the bean is deserialized.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String auctionId;
	private String auctStoreId;

	public AuctionInfoDataBean() {
		super();
	}

	public AuctionInfoDataBean(EJBObject inEJBObject) throws RemoteException {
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

	public String getAuctionId() {
		return auctionId;
	}

	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
		// Keeps the access bean's key in step with auctionId, which populate relies on.
		setInitKey_id(auctionId);
	}

	public String getAuctStoreId() {
		return auctStoreId;
	}

	public void setAuctStoreId(String auctStoreId) {
		// Stored for the pages only; nothing in this bean reads it when populating.
		this.auctStoreId = auctStoreId;
	}

	/**
	 * Reads the auction of the ID set.
	 */
	public void populate() throws Exception {
		// Refreshes the inherited copy for the key set by setAuctionId, so setAuctionId must be
		// called first.
		refreshCopyHelper();
	}

	public String getReservePrice() throws RemoteException, CreateException, FinderException, NamingException {
		// Overrides the inherited getter only to turn null into an empty string, so pages print
		// nothing instead of "null".
		return orEmpty(super.getReservePrice());
	}

	public String getCurrentPrice() throws RemoteException, CreateException, FinderException, NamingException {
		return orEmpty(super.getCurrentPrice());
	}

	public String getDeposit() throws RemoteException, CreateException, FinderException, NamingException {
		return orEmpty(super.getDeposit());
	}

	public String getAuctStartDate() throws RemoteException, CreateException, FinderException, NamingException {
		// The start, end, real end and duration getters all pass a Timestamp from the access bean
		// through the null-safe helpers at the bottom.
		return date(getStartTimeInEJBType());
	}

	public String getAuctStartYear() throws RemoteException, CreateException, FinderException, NamingException {
		return year(getStartTimeInEJBType());
	}

	public String getAuctStartMonth() throws RemoteException, CreateException, FinderException, NamingException {
		return month(getStartTimeInEJBType());
	}

	public String getAuctStartDay() throws RemoteException, CreateException, FinderException, NamingException {
		return day(getStartTimeInEJBType());
	}

	public String getAuctStartTime() throws RemoteException, CreateException, FinderException, NamingException {
		return time(getStartTimeInEJBType());
	}

	/**
	 * Hour, minute and second come from splitting the HH:MM:SS text at index 0, 1 and 2.
	 */
	public String getAuctStartHour() throws RemoteException, CreateException, FinderException, NamingException {
		return timePart(getStartTimeInEJBType(), 0);
	}

	public String getAuctStartMinute() throws RemoteException, CreateException, FinderException, NamingException {
		return timePart(getStartTimeInEJBType(), 1);
	}

	public String getAuctStartSecond() throws RemoteException, CreateException, FinderException, NamingException {
		return timePart(getStartTimeInEJBType(), 2);
	}

	public String getAuctEndDate() throws RemoteException, CreateException, FinderException, NamingException {
		return date(getEndTimeInEJBType());
	}

	public String getAuctEndYear() throws RemoteException, CreateException, FinderException, NamingException {
		return year(getEndTimeInEJBType());
	}

	public String getAuctEndMonth() throws RemoteException, CreateException, FinderException, NamingException {
		return month(getEndTimeInEJBType());
	}

	public String getAuctEndDay() throws RemoteException, CreateException, FinderException, NamingException {
		return day(getEndTimeInEJBType());
	}

	public String getAuctEndTime() throws RemoteException, CreateException, FinderException, NamingException {
		return time(getEndTimeInEJBType());
	}

	public String getAuctEndHour() throws RemoteException, CreateException, FinderException, NamingException {
		return timePart(getEndTimeInEJBType(), 0);
	}

	public String getAuctEndMinute() throws RemoteException, CreateException, FinderException, NamingException {
		return timePart(getEndTimeInEJBType(), 1);
	}

	public String getAuctEndSecond() throws RemoteException, CreateException, FinderException, NamingException {
		return timePart(getEndTimeInEJBType(), 2);
	}

	public String getAuctRealEndTime() throws RemoteException, CreateException, FinderException, NamingException {
		// Only the time of day is given for the real end; there is no date getter for it.
		return time(getRealEndTimeInEJBType());
	}

	/** The part of the duration below a day, as HH:MM:SS. */
	public String getAuctDurationTime() throws RemoteException, CreateException, FinderException, NamingException {
		return time(getDurationInEJBType());
	}

	/**
	 * The duration has hour and minute getters but no seconds getter; both come from the same
	 * HH:MM:SS text.
	 */
	public String getAuctDurationHour() throws RemoteException, CreateException, FinderException, NamingException {
		return timePart(getDurationInEJBType(), 0);
	}

	public String getAuctDurationMinute() throws RemoteException, CreateException, FinderException, NamingException {
		return timePart(getDurationInEJBType(), 1);
	}

	/**
	 * Shared by the three amount getters.
	 */
	private static String orEmpty(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Every helper maps a null Timestamp to an empty string and hands any other one to
	 * TimestampHelper unchanged.
	 */
	private static String date(Timestamp time) {
		return time == null ? "" : TimestampHelper.getDateFromTimestamp(time);
	}

	private static String year(Timestamp time) {
		return time == null ? "" : TimestampHelper.getYearFromTimestamp(time);
	}

	private static String month(Timestamp time) {
		return time == null ? "" : TimestampHelper.getMonthFromTimestamp(time);
	}

	private static String day(Timestamp time) {
		return time == null ? "" : TimestampHelper.getDayFromTimestamp(time);
	}

	private static String time(Timestamp time) {
		return time == null ? "" : TimestampHelper.getTimeFromTimestampWithSeconds(time);
	}

	/** Part 0, 1 or 2 (hour, minute, second) of the time, two digits. */
	private static String timePart(Timestamp time, int part) {
		// Example: 14:05:09 split at the colons gives 14, 05 and 09 for parts 0, 1 and 2. The
		// formatter's text must have three colon-separated fields.
		return time == null ? "" : TimestampHelper.getTimeFromTimestampWithSeconds(time).split(":")[part];
	}
}
