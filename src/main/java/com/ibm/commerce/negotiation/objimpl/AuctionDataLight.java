package com.ibm.commerce.negotiation.objimpl;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Holds the auction columns named in SELECT_STRING, read straight from a JDBC row.
 */
public class AuctionDataLight 
{
	private static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 2000,2001,2003";

	/**
	 * fromResultSet reads these columns by position, so their order here must match its read
	 * order. Adding or moving a column shifts every later index. T1 must be the query's alias for
	 * the auction table.
	 */
	public static final String SELECT_STRING = " T1.AUCT_ID,T1.AUSTATUS,T1.AUTYPE,T1.AUQUANT,T1.CURRQUANT,T1.CLOSETYPE,T1.CLOSEPR,T1.DEPOSIT,T1.LOCKFLAG,T1.STARTTIME,T1.ENDTIME,T1.LASTBKTIME  "; 

	protected Long id;
	protected Double quantity;
	protected String auctionType;
	protected Double currentQuantity;
	protected BigDecimal deposit;
	protected String auctionStatus;
	protected int lockFlag;
	protected int auctionCloseType;
	protected String closePriceRule;
	protected java.sql.Timestamp startTime;
	protected java.sql.Timestamp endTime;
	/**
	 * Not part of SELECT_STRING; fromResultSet never sets it, so it stays false unless
	 * setAutoBidFlag is called.
	 */
	protected boolean autoBidFlag = false;

	public java.sql.Timestamp lastBookKeepingTime;

/**
 * Fills the fields from a row selected with SELECT_STRING, in its column order.
 */
public void fromResultSet(ResultSet rs) throws SQLException {

	// JDBC column indexes start at 1. i advances once per read, so the order of the reads below
	// must follow SELECT_STRING.
	int i = 1;
	
	setId(new Long(rs.getLong(i++)));
	setAuctionStatus(rs.getString(i++));
	setAuctionType(rs.getString(i++));
	// getDouble returns 0 for SQL NULL, so a null AUQUANT becomes 0.0, not null.
	setQuantity(new Double(rs.getDouble(i++)));
	
	// wasNull refers to the last read, so it must be checked before the next column is read. A
	// NULL CURRQUANT leaves currentQuantity untouched, which is null on a fresh object.
	double cq = rs.getDouble(i++);
	if ( ! rs.wasNull() )
		setCurrentQuantity(new Double(cq));
		
	// getInt returns 0 for SQL NULL, so a null close type or lock flag reads as 0.
	setAuctionCloseType(rs.getInt(i++));
	setClosePriceRule(rs.getString(i++));
	setDeposit(rs.getBigDecimal(i++));
	setLockFlag(rs.getInt(i++));
	setStartTime(rs.getTimestamp(i++));
	setEndTime(rs.getTimestamp(i++));
	setLastBookKeepingTime(rs.getTimestamp(i++));
}
/**
 * Returns the auctionCloseType.
 * @return int
 */
public int getAuctionCloseType() {
	return auctionCloseType;
}
/**
 * Returns the auctionStatus.
 * @return String
 */
public String getAuctionStatus() {
	return auctionStatus;
}
/**
 * Returns the auctionType.
 * @return String
 */
public String getAuctionType() {
	return auctionType;
}
/**
 * Returns the closePriceRule.
 * @return String
 */
public String getClosePriceRule() {
	return closePriceRule;
}
/**
 * Returns the currentQuantity.
 * @return Double
 */
public Double getCurrentQuantity() {
	return currentQuantity;
}
/**
 * Returns the deposit.
 * @return BigDecimal
 */
public BigDecimal getDeposit() {
	return deposit;
}
/**
 * Returns the endTime.
 * @return Timestamp
 */
public Timestamp getEndTime() {
	return endTime;
}
/**
 * Returns the id.
 * @return Long
 */
public Long getId() {
	return id;
}
/**
 * Returns the lastBookKeepingTime.
 * @return Timestamp
 */
protected java.sql.Timestamp getLastBookKeepingTime() {
	return lastBookKeepingTime;
}
/**
 * Returns the lockFlag.
 * @return int
 */
public int getLockFlag() {
	return lockFlag;
}
/**
 * Returns the quantity.
 * @return Double
 */
public Double getQuantity() {
	return quantity;
}
/**
 * Returns the startTime.
 * @return Timestamp
 */
public Timestamp getStartTime() {
	return startTime;
}
/**
 * Returns the autoBidFlag.
 * @return boolean
 */
public boolean hasAutoBid() {
	return autoBidFlag;
}
/**
 * Sets the auctionCloseType.
 * @param newAuctionCloseType The auctionCloseType to set
 */
public void setAuctionCloseType(int newAuctionCloseType) {
	auctionCloseType = newAuctionCloseType;
}
/**
 * Sets the auctionStatus.
 * @param newAuctionStatus The auctionStatus to set
 */
public void setAuctionStatus(String newAuctionStatus) {
	
	// The finders bind AUSTATUS and AUTYPE as CHAR, and CHAR values come back padded with blanks.
	// Trimming makes "C " compare equal to "C". Null stays null.
	if ( newAuctionStatus != null )
		auctionStatus = newAuctionStatus.trim();
	else
		auctionStatus = null;
}
/**
 * Sets the auctionType.
 * @param newAuctionType The auctionType to set
 */
public void setAuctionType(String newAuctionType) {
	
	if ( newAuctionType != null )
		auctionType = newAuctionType.trim();
	else
		auctionType = null;
}
/**
 * Sets the autoBidFlag.
 * @param newAutoBidFlag The autoBidFlag to set
 */
public void setAutoBidFlag(boolean newAutoBidFlag) {
	autoBidFlag = newAutoBidFlag;
}
/**
 * Sets the closePriceRule.
 * @param newClosePriceRule The closePriceRule to set
 */
public void setClosePriceRule(String newClosePriceRule) {

	// Trimmed like status and type; null stays null.
	if ( newClosePriceRule == null )
		closePriceRule = null;
	else
		closePriceRule = newClosePriceRule.trim();
}
/**
 * Sets the currentQuantity.
 * @param newCurrentQuantity The currentQuantity to set
 */
public void setCurrentQuantity(Double newCurrentQuantity) {
	currentQuantity = newCurrentQuantity;
}
/**
 * Sets the deposit.
 * @param newDeposit The deposit to set
 */
public void setDeposit(BigDecimal newDeposit) {
	deposit = newDeposit;
}
/**
 * Sets the endTime.
 * @param newEndTime The endTime to set
 */
public void setEndTime(Timestamp newEndTime) {
	endTime = newEndTime;
}
/**
 * Sets the id.
 * @param newId The id to set
 */
public void setId(Long newId) {
	id = newId;
}
/**
 * Sets the lastBookKeepingTime.
 * @param timestamp The lastBookKeepingTime to set
 */
public void setLastBookKeepingTime(java.sql.Timestamp timestamp) {
	lastBookKeepingTime = timestamp;
}
/**
 * Sets the lockFlag.
 * @param newLockFlag The lockFlag to set
 */
public void setLockFlag(int newLockFlag) {
	lockFlag = newLockFlag;
}
/**
 * Sets the quantity.
 * @param newQuantity The quantity to set
 */
public void setQuantity(Double newQuantity) {
	quantity = newQuantity;
}
/**
 * Sets the startTime.
 * @param newStartTime The startTime to set
 */
public void setStartTime(Timestamp newStartTime) {
	startTime = newStartTime;
}
}
