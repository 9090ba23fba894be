/*
 * Holds one bid row read from the database together with working values computed elsewhere.
 * fromResultSet copies the twelve columns by position in the order SELECT_STRING lists them, so
 * the select list and the reads must change together. The remaining fields are not filled from the
 * row and keep their starting values until set by their setters.
 */
package com.ibm.commerce.negotiation.objimpl;

import java.math.BigDecimal;

/**
 * Data class for Bid
 */
public class BidDataLight
{
	private final static String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
	/**
	 * The position of each column here is the index fromResultSet reads it from; adding or
	 * reordering a column means changing both.
	 */
	public static final String SELECT_STRING = " BID_ID, AUTOBID_ID, CURR_BID, MAX_BID, BID_QUANT, PART_QUANT, BID_TIME, AB_TIME, OWNER_ID, AUCT_ID, INIT_BID_PRICE, STORE_ID ";
	protected Long bidId;
	protected Long autoBidId;
	protected java.math.BigDecimal currentBidValue;
	protected java.math.BigDecimal maxBidValue;
	protected Double quantity;
	/**
	 * winningQuantity, priceToWin, shouldBid and index are never read from the result set; they
	 * start at 0, 0, false and 0.
	 */
	protected Double winningQuantity = new Double(0.0);
	protected java.sql.Timestamp bidTime;
	protected String acceptPartial; 
	protected java.sql.Timestamp autoBidTime;
	protected java.math.BigDecimal priceToWin = new BigDecimal(0.00);
	protected boolean shouldBid = false;
	protected Long ownerId;
	protected Long auctionId;
	protected java.math.BigDecimal initBidPrice;
	protected Integer storeId ;
	protected int index;
	/**
	 * The stored value is trimmed first, so a blank-padded "P" still counts; acceptPartial must be
	 * set before this is called.
	 */
	public boolean acceptPartialQuantity(){
		String partial =  this.getAcceptPartial();
		if(partial.equals("P")) return true;
		return false;
	}
	public void fromResultSet(java.sql.ResultSet rs) throws java.sql.SQLException
	{
		// column order follows SELECT_STRING
		setBidId(new Long(rs.getLong(1)));
		long autobidid = rs.getLong(2);
		// Only the autobid id keeps SQL NULL as null, and isAutoBid depends on that.
		if(rs.wasNull()) 
		  setAutoBidId(null);
		else
		  setAutoBidId(new Long(autobidid));
		  
		setCurrentBidValue(rs.getBigDecimal(3));
		setMaxBidValue(rs.getBigDecimal(4));
		// The other numeric columns have no null check, so by JDBC rules a SQL NULL there reads as
		// 0.
		setQuantity(new Double(rs.getDouble(5)));
		setAcceptPartial(rs.getString(6));
		setBidTime(rs.getTimestamp(7));
		setAutoBidTime(rs.getTimestamp(8));
		setOwnerId(new Long(rs.getLong(9)));
		setAuctionId(new Long(rs.getLong(10)));
		setInitBidPrice(rs.getBigDecimal(11));
		setStoreId(new Integer(rs.getInt(12)));

	}
	public String getAcceptPartial()
	{
		if(acceptPartial==null)
		 return null;
		return acceptPartial.trim();
	}
	public java.lang.Long getAuctionId()
	{
		return auctionId;
	}
	public java.lang.Long getAutoBidId()
	{
		return autoBidId;
	}
	public java.sql.Timestamp getAutoBidTime() {
		return autoBidTime;
	}
	public java.lang.Long getBidId()
	{
		return bidId;
	}
	public java.sql.Timestamp getBidTime()
	{
		return bidTime;
	}
	public java.math.BigDecimal getCurrentBidValue()
	{
		return currentBidValue;
	}
	public int getIndex() {
		return index;
	}
	public java.math.BigDecimal getInitBidPrice()
	{
		return initBidPrice;
	}
	public java.math.BigDecimal getMaxBidValue()
	{
		return maxBidValue;
	}
	public java.lang.Long getOwnerId()
	{
		return ownerId;
	}
	public java.math.BigDecimal getPriceToWin() {
		return priceToWin;
	}
	public java.lang.Double getQuantity()
	{
		return quantity;
	}
	public java.lang.Integer getStoreId()
	{
		return storeId;
	}
	public java.lang.Double getWinningQuantity()
	{
		return winningQuantity;
	}
	/**
	 * True exactly when an autobid id is present, which fromResultSet leaves null when AUTOBID_ID
	 * is SQL NULL.
	 */
	public boolean isAutoBid() {
		if(autoBidId==null)
			return false;
		else
			return true;
	}
	public void setAcceptPartial(java.lang.String newAcceptPartial)
	{
		acceptPartial = newAcceptPartial;
	}
	public void setAuctionId(java.lang.Long newAuctionId)
	{
		auctionId = newAuctionId;
	}
	public void setAutoBidId(java.lang.Long newAutoBidId)
	{
		autoBidId = newAutoBidId;
	}
	public void setAutoBidTime(java.sql.Timestamp newAutoBidTime) {
		autoBidTime = newAutoBidTime;
	}
	public void setBidId(java.lang.Long newBidId)
	{
		bidId = newBidId;
	}
	public void setBidTime(java.sql.Timestamp newBidTime)
	{
		bidTime = newBidTime;
	}
	public void setCurrentBidValue(java.math.BigDecimal newCurrentBidValue)
	{
		currentBidValue = newCurrentBidValue;
	}
	public void setIndex(int newIndex) {
		index = newIndex;
	}
	public void setInitBidPrice(java.math.BigDecimal newInitBidPrice)
	{
		initBidPrice = newInitBidPrice;
	}
	public void setMaxBidValue(java.math.BigDecimal newMaxBidValue)
	{
		maxBidValue = newMaxBidValue;
	}
	public void setOwnerId(java.lang.Long newOwnerId)
	{
		ownerId = newOwnerId;
	}
	public void setPriceToWin(java.math.BigDecimal newPriceToWin) {
		priceToWin = newPriceToWin;
	}
	public void setQuantity(java.lang.Double newQuantity)
	{
		quantity = newQuantity;
	}
	public void setShouldBid(boolean newShouldBid) {
		shouldBid = newShouldBid;
	}
	public void setStoreId(java.lang.Integer newStoreId)
	{
		storeId = newStoreId;
	}
	public void setWinningQuantity(java.lang.Double newWinningQuantity)
	{
		winningQuantity = newWinningQuantity;
	}
	public boolean shouldBid() {
		return shouldBid;
	}
}
