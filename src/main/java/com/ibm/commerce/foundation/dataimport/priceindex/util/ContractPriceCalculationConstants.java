/*
 * Provides SQL fragments, column names, separators and exit codes for contract price tables. Each
 * prefix and postfix pair joins around a table name. With a table named TI_CNTRPRICE_X, the insert
 * pair yields INSERT INTO TI_CNTRPRICE_X (CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?).
 */
package com.ibm.commerce.foundation.dataimport.priceindex.util;

import com.ibm.commerce.foundation.dataimport.DataImportConstants;

/**
 * The constant interface for contract price client.
 * 
 */
@SuppressWarnings("nls")
public interface ContractPriceCalculationConstants extends
        DataImportConstants {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    public static final String FIELD_PRICE_PREFIX="price_";
    
	
	public static final String INSERT_CNTRPRICE="INSERT_CNTRPRICE";
	
	
	
	public static final String CATENTRY_ID="CATENTRY_ID";
	public static final String TRADING_ID="TRADING_ID";
	public static final String CURRENCY="CURRENCY";	
	public static final String PRICE="PRICE";
	

	public static final String CATALOG_COMPONENT="com.ibm.commerce.catalog";
	public static final String INSERT_CNTRPRICE_PREFIX="INSERT INTO ";
	/**
	 * Values appear as ?NAME? tokens whose names match the CATENTRY_ID and PRICE column constants
	 * above, not as bare JDBC markers.
	 */
	public static final String INSERT_CNTRPRICE_POSTFIX=" (CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?)";
	public static final String UPDATE_CNTRPRICE_PREFIX="UPDATE ";
	public static final String UPDATE_CNTRPRICE_POSTFIX=" set price = ?PRICE? where catentry_id=?CATENTRY_ID?";
	public static final String TABLENAME_PERFIX="TI_CNTRPRICE_";
	public static final String DELIMITER="||";
	public static final String UNDERLINE="_";
	public static final String COLON=":";
	public static final String COMMA=",";
	/**
	 * ZERO holds a price written as text with one decimal place, not the integer 0.
	 */
	public static final String ZERO="0.0";
	public static final String PRICE_PREFIX="price_";
    // Command Handler exit codes
    public static final int PROCESSOR_EXIT_SUCCESS = 0;
	/**
	 * Codes 0 to 2 repeat the values in DataImportProcessConstants, while 6 is defined only here.
	 */
	public static final int PROCESSOR_EXIT_FAILURE_UNRECOVERABLE_ERROR = 1;
    public static final int PROCESSOR_EXIT_FAILURE_WRONG_INPUT = 2;
    public static final int PROCESSOR_EXIT_LOGON_FAILED = 6;
    public static final String GET_PRICE_BY_CATENTRY_PREFIX="SELECT CATENTRY_ID, PRICE FROM " ;
    /**
     * The ?catentryId? token sits inside an IN clause and is spelled in lower case, unlike the
     * insert and update tokens; the delete statement below uses the same token.
     */
    public static final String GET_PRICE_BY_CATENTRY_POSTFIX=" WHERE CATENTRY_ID IN (?catentryId?)";

    public static final String DELETE_PRICE_BY_CATENTRY_PREFIX="DELETE FROM " ;
    public static final String DELETE_PRICE_BY_CATENTRY_POSTFIX=" WHERE CATENTRY_ID IN (?catentryId?)";

    /**
     * Parameter name paired with the Y and N values that follow.
     */
    public static final String SKIP_OFFER_SET="skipOfferSet";
    public static final String SKIP_OFFER_SET_YES="Y";
    public static final String SKIP_OFFER_SET_NO="N";
}
