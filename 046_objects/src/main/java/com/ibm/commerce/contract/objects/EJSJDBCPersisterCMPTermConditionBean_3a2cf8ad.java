/*
 * Maps term-and-condition entity beans to rows of the TERMCOND table over JDBC, with insert,
 * single-row load, update and delete, plus a set of finder queries. Every SELECT written in this
 * class returns the same eighteen columns in the same order and admits only rows whose
 * TCSUBTYPE_ID is in one fixed IN list. That is why fixed positions hold for every one of these
 * queries: hydrate reads the data fields from columns 1, 2 and 4 to 7, getPrimaryKey reads the key
 * from column 3, and getBean reads the subtype from column 8. load fetches one row by key and
 * hands the positioned ResultSet to hydrate. Finders wrap their ResultSet and statement, together
 * with this persister, in an EJSJDBCFinder. Some finders take ready-made statements from a lazily
 * created finder object that is given this persister.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.contract.objimpl.TermConditionBeanBase;
import com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.vap.finders.VapEJSJDBCFinderObject;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Extends the container's JDBC persister and also serves as the raw finder statement helper,
 * through getMergedPreparedStatement and the generic-find accessors near the end of the class.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad extends com.ibm.ejs.persistence.EJSJDBCPersister implements com.ibm.commerce.contract.objects.EJSFinderTermConditionBean, VapEJSJDBCRawFinderStatementHelper {

/**
 * Parameter 1 is TERMCOND_ID and parameters 2 to 8 are the data columns in the order listed;
 * _create binds by these positions, not in the order it reads the bean's fields.
 */
private final static String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
/**
 * The only parameter is the key, so remove binds it at position 1.
 */
private final static String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
/**
 * The SET columns take parameters 1 to 7 and the key in the WHERE clause is parameter 8, which is
 * why store binds the key to position 8.
 */
private final static String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
/**
 * Used by load when no lock is wanted. Because of the subtype IN list, a row whose TCSUBTYPE_ID is
 * outside the list is reported as not found even if its key exists. Columns 9 to 18 are selected,
 * but hydrate reads only columns 1, 2 and 4 to 7.
 */
private final static String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
/**
 * Same text as the plain load query with FOR UPDATE appended; load picks it when forUpdate is
 * true, so the database locks the selected row.
 */
private final static String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";
private byte[] serObj = null;

public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad() throws java.rmi.RemoteException {
}

/**
 * Initialize the instance.
 * <p>
 */
public void
postInit() {}

/**
 * Create an instance.
 * Create a persistent representation for this instance.
 * <p>
 * @param     ed the entity bean to insert
 */

public void _create(EntityBean ed) throws Exception {

// Declared outside the try so that the finally block can see it; it is assigned before the try is
// entered.
PreparedStatement insertStatement = null;
// The container's bean is cast to the concrete bean type, and its persistent fields are then read
// through TermConditionBeanBase.
TermConditionBean ejb = (TermConditionBean)ed;


     // The statement is obtained before the try, so the finally block only ever returns a
     // statement that was actually obtained.
     insertStatement=getPreparedStatement(_createString);
     try{

    // Each nullable wrapper field is bound as SQL NULL of its column type when it is null, and
    // unboxed otherwise; unboxing a null wrapper would throw NullPointerException.
    if ( (((TermConditionBeanBase) ejb).mandatoryFlag) == null ) {
    	insertStatement.setNull(2, java.sql.Types.INTEGER);
    } else {
    	insertStatement.setInt(2, (((TermConditionBeanBase) ejb).mandatoryFlag).intValue() );
    }

    if ( (((TermConditionBeanBase) ejb).changeableFlag) == null ) {
    	insertStatement.setNull(3, java.sql.Types.INTEGER);
    } else {
    	insertStatement.setInt(3, (((TermConditionBeanBase) ejb).changeableFlag).intValue() );
    }

    // referenceNumber is the key and goes to parameter 1 (TERMCOND_ID), even though it is the
    // third field bound.
    if ( (((TermConditionBeanBase) ejb).referenceNumber) == null ) {
    	insertStatement.setNull(1, java.sql.Types.BIGINT);
    } else {
    	insertStatement.setLong(1, (((TermConditionBeanBase) ejb).referenceNumber).longValue() );
    }

    // SEQUENCE is parameter 4, an INTEGER column.
    if ( (((TermConditionBeanBase) ejb).tcSequence) == null ) {
    	insertStatement.setNull(4, java.sql.Types.INTEGER);
    } else {
    	insertStatement.setInt(4, (((TermConditionBeanBase) ejb).tcSequence).intValue() );
    }

    // TRADING_ID is parameter 5, bound as BIGINT through setLong.
    if ( (((TermConditionBeanBase) ejb).tradingId) == null ) {
    	insertStatement.setNull(5, java.sql.Types.BIGINT);
    } else {
    	insertStatement.setLong(5, (((TermConditionBeanBase) ejb).tradingId).longValue() );
    }

    // Timestamps are passed as they are; only null needs the separate setNull branch.
    if ( (((TermConditionBeanBase) ejb).timeCreated) == null ) {
    	insertStatement.setNull(6, java.sql.Types.TIMESTAMP);
    } else {
    	insertStatement.setTimestamp(6, (((TermConditionBeanBase) ejb).timeCreated) );
    }

    if ( (((TermConditionBeanBase) ejb).timeUpdated) == null ) {
    	insertStatement.setNull(7, java.sql.Types.TIMESTAMP);
    } else {
    	insertStatement.setTimestamp(7, (((TermConditionBeanBase) ejb).timeUpdated) );
    }

       // The subtype column always receives the literal "TermCondition" from this method, whatever
       // the bean's other fields hold.
       insertStatement.setString(8, "TermCondition");
     
        // A constraint violation such as a duplicate TERMCOND_ID surfaces as an SQLException,
        // which leaves _create after the finally block has run.
        insertStatement.executeUpdate();

     }finally{
           // Runs on success and on failure, so the statement is handed back through
           // returnPreparedStatement either way.
           returnPreparedStatement(insertStatement);

     }

}

/**
 * Re-Hydrate this instance.
 * Re-Hydrate this instance.
 * <p>
 * @param     ed the entity bean to fill
 */
public void hydrate(EntityBean ed, Object data, Object primaryKey) throws Exception {

// Copies one row into the bean. The caller must already have positioned the ResultSet on that row,
// as load does with rs.next(). The key is taken from the primaryKey argument rather than from
// column 3.
TermConditionBean ejb = (TermConditionBean)ed;
TermConditionKey primaryKey1 = (TermConditionKey)primaryKey;
        ResultSet rs = (ResultSet) data;
        // The raw primitive holders are needed because getInt and getLong return 0 for SQL NULL.
        // Calling wasNull straight after separates the two cases: a NULL MANDATORY gives 0 and
        // wasNull true, so the field becomes null; a stored 0 gives Integer 0.
        int nullInt = 0;
        long nullLong = 0;

        ((TermConditionBeanBase) ejb).referenceNumber = primaryKey1.referenceNumber;

        // Column 1 is MANDATORY.
        nullInt = rs.getInt(1);
        ((TermConditionBeanBase) ejb).mandatoryFlag = rs.wasNull()
                      ? null : new Integer(nullInt); 
        
        // Column 2 is CHANGEABLE.
        nullInt = rs.getInt(2);
        ((TermConditionBeanBase) ejb).changeableFlag = rs.wasNull()
                      ? null : new Integer(nullInt); 
        

        // Column 3 (TERMCOND_ID) is skipped because the key is already set from primaryKey; column
        // 4 is SEQUENCE.
        nullInt = rs.getInt(4);
        ((TermConditionBeanBase) ejb).tcSequence = rs.wasNull()
                      ? null : new Integer(nullInt); 
        

        // Column 5 is TRADING_ID, read as a long with the same wasNull check.
        nullLong = rs.getLong(5);
        ((TermConditionBeanBase) ejb).tradingId = rs.wasNull()
                      ? null : new Long(nullLong); 
        
        ((TermConditionBeanBase) ejb).timeCreated = rs.getTimestamp(6);
        ((TermConditionBeanBase) ejb).timeUpdated = rs.getTimestamp(7);
      

}

/**
 * Load this instance.
 * Load this instance.
 * <p>
 * @param     ed the entity bean to load
 */

public void load(EntityBean ed,java.lang.Object primaryKey,boolean forUpdate) throws Exception {

// Reads one row by key into the bean and throws ObjectNotFoundException when there is no matching
// row. That includes a row whose subtype is outside the query's IN list.
TermConditionBean ejb = (TermConditionBean)ed;
TermConditionKey primaryKey1 = (TermConditionKey)primaryKey;
        ResultSet rs = null;

     // The forUpdate flag selects the locking query; both queries bind the key as their only
     // parameter.
     PreparedStatement selectStatement = forUpdate ? getPreparedStatement(_loadForUpdateString) :
                                                     getPreparedStatement(_loadString);
     try {


    // A null key is bound as SQL NULL, and under standard SQL TERMCOND_ID = NULL matches no row,
    // so load then throws ObjectNotFoundException.
    if ( (primaryKey1.referenceNumber) == null ) {
    	selectStatement.setNull(1, java.sql.Types.BIGINT);
    } else {
    	selectStatement.setLong(1, (primaryKey1.referenceNumber).longValue() );
    }

     	// The ResultSet is kept in rs so the finally block can close it.
     	rs = selectStatement.executeQuery();

     	// Only the first row is used; TERMCOND_ID is the key, so at most one row is expected.
     	if (rs.next())
        		 hydrate(ejb,(Object)rs,primaryKey);
     	else
	            throw new ObjectNotFoundException();



    } finally {
			// rs is still null if executeQuery threw, hence the check. The ResultSet is closed
			// before its statement is handed back.
			if (rs != null)
				rs.close(); 
			returnPreparedStatement(selectStatement); 
    }
}

/**
 * Refresh this instance.
 * Refresh this instance.
 * <p>
 * @param     ed the entity bean to refresh
 */
public void refresh(EntityBean ed, boolean forUpdate) throws Exception {

// Rebuilds the key from the bean's own referenceNumber and re-reads the row through load, so any
// field values not yet stored are overwritten with the database values.
TermConditionBean ejb = (TermConditionBean)ed;
TermConditionKey primaryKey = new TermConditionKey();

      primaryKey.referenceNumber = ((TermConditionBeanBase) ejb).referenceNumber;

      // A missing row surfaces here as the ObjectNotFoundException thrown by load.
      load(ejb,(java.lang.Object)primaryKey,forUpdate);
}

/**
 * Store this instance.
 * Store this instance.
 * <p>
 * @param     ed the entity bean to store
 */

public void store(EntityBean ed) throws Exception {

// Declared outside the try so the finally block can return it.
PreparedStatement updateStatement = null;
TermConditionBean ejb = (TermConditionBean)ed;
// The key is rebuilt from the bean and used only for the WHERE parameter.
TermConditionKey primaryKey = new TermConditionKey();

      primaryKey.referenceNumber = ((TermConditionBeanBase) ejb).referenceNumber;

     // Obtained before the try, matching the pattern in _create.
     updateStatement=getPreparedStatement(_storeString);
     try{

    // The key is parameter 8, the WHERE clause of the UPDATE.
    if ( (primaryKey.referenceNumber) == null ) {
    	updateStatement.setNull(8, java.sql.Types.BIGINT);
    } else {
    	updateStatement.setLong(8, (primaryKey.referenceNumber).longValue() );
    }

    // Parameters 1 to 6 follow the SET column order MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID,
    // TIMECREATED, TIMEUPDATED.
    if ( (((TermConditionBeanBase) ejb).mandatoryFlag) == null ) {
    	updateStatement.setNull(1, java.sql.Types.INTEGER);
    } else {
    	updateStatement.setInt(1, (((TermConditionBeanBase) ejb).mandatoryFlag).intValue() );
    }

    if ( (((TermConditionBeanBase) ejb).changeableFlag) == null ) {
    	updateStatement.setNull(2, java.sql.Types.INTEGER);
    } else {
    	updateStatement.setInt(2, (((TermConditionBeanBase) ejb).changeableFlag).intValue() );
    }

    if ( (((TermConditionBeanBase) ejb).tcSequence) == null ) {
    	updateStatement.setNull(3, java.sql.Types.INTEGER);
    } else {
    	updateStatement.setInt(3, (((TermConditionBeanBase) ejb).tcSequence).intValue() );
    }

    if ( (((TermConditionBeanBase) ejb).tradingId) == null ) {
    	updateStatement.setNull(4, java.sql.Types.BIGINT);
    } else {
    	updateStatement.setLong(4, (((TermConditionBeanBase) ejb).tradingId).longValue() );
    }

    if ( (((TermConditionBeanBase) ejb).timeCreated) == null ) {
    	updateStatement.setNull(5, java.sql.Types.TIMESTAMP);
    } else {
    	updateStatement.setTimestamp(5, (((TermConditionBeanBase) ejb).timeCreated) );
    }

    if ( (((TermConditionBeanBase) ejb).timeUpdated) == null ) {
    	updateStatement.setNull(6, java.sql.Types.TIMESTAMP);
    } else {
    	updateStatement.setTimestamp(6, (((TermConditionBeanBase) ejb).timeUpdated) );
    }

       // Parameter 7 sets TCSUBTYPE_ID to the literal "TermCondition" on the row whose key
       // matches.
       updateStatement.setString(7, "TermCondition");
     
        // If no row has this key, the UPDATE changes zero rows and this method raises nothing for
        // it.
        updateStatement.executeUpdate();

     }finally{
            returnPreparedStatement(updateStatement);

     }
}

/**
 * Remove this instance.
 * Remove this instance.
 * <p>
 * @param     ed the entity bean to remove
 */

public void remove(EntityBean ed) throws Exception {

// Deletes the row whose TERMCOND_ID equals the bean's referenceNumber.
PreparedStatement deleteStatement = null;
TermConditionBean ejb = (TermConditionBean)ed;
TermConditionKey primaryKey = new TermConditionKey();

      // The key comes from the bean's field, not from an argument.
      primaryKey.referenceNumber = ((TermConditionBeanBase) ejb).referenceNumber;

     deleteStatement=getPreparedStatement(_removeString);
     try{

    // A null key is bound as SQL NULL, which matches no row, so nothing is deleted.
    if ( (primaryKey.referenceNumber) == null ) {
    	deleteStatement.setNull(1, java.sql.Types.BIGINT);
    } else {
    	deleteStatement.setLong(1, (primaryKey.referenceNumber).longValue() );
    }

     	// Zero affected rows, when the key is absent, raises nothing here.
     	deleteStatement.executeUpdate();

     } finally {
     	   // The statement is handed back whether or not the DELETE succeeded.
     	   returnPreparedStatement(deleteStatement); 

     }


}

/**
 * Calculate a bean's primary key.
 * Extract the primary key for current instance from the data instances passed in.
 * <p>
 * @param     data the result set positioned on the current row
 */

public Object getPrimaryKey(Object data) throws Exception {

    // Builds a key from column 3 of the row the ResultSet is on. Null data yields null instead of
    // a key.
    TermConditionKey primaryKey = new TermConditionKey();

    ResultSet rs = (ResultSet) data;

    long nullLong = 0;

if (rs!=null) {
         
        // Column 3 is TERMCOND_ID. If it is NULL, getLong gives 0 and wasNull makes the key's
        // referenceNumber null rather than 0.
        nullLong = rs.getLong(3);
        primaryKey.referenceNumber = rs.wasNull()
                      ? null : new Long(nullLong); 
        


           // A new key object is returned on each call.
           return primaryKey;
}else
           return null;


}

/**
 * Allocate the EJBObject for the current row, using the home that
 * matches the row's TCSUBTYPE_ID discriminator.
 */
@Override
public EJBObject getBean(Object data) throws Exception {

    // Turns the current row into an EJBObject by its TCSUBTYPE_ID. The base value goes through the
    // superclass's getBean. Every other recognised value goes through the home's getBean, with a
    // home name equal to the subtype string.
    EJBObject ejbObject = null;

    // The data must be a ResultSet already positioned on a row.
    ResultSet rs = (ResultSet)data;
    // Column 8 is TCSUBTYPE_ID.
    String tcStyle = rs.getString(8);
    if(tcStyle != null){
    	// The value is trimmed before comparison, so "PaymentTC   " with trailing spaces still
    	// matches "PaymentTC".
    	tcStyle = tcStyle.trim();
    }
    // Stays null unless one of the branches below matches.
    String homeStr = null;
    // "TermCondition" is the base subtype and is the only one handled by the superclass's getBean.
    if(tcStyle.equals("TermCondition")){
    	ejbObject = (EJBObject)(super.getBean(data));
    }else{
        //Get the home that implements this TCSubType
        if(tcStyle.equals("DisplayCustomizationTC")){
        	// Each branch maps a subtype to a home name identical to it. The chain holds the 27
        	// non-base names in the queries' IN list, so together with the base case it covers all
        	// 28 listed values.
        	homeStr = "DisplayCustomizationTC";
        }else if(tcStyle.equals("FulfillmentTC")){
        	homeStr = "FulfillmentTC";
        }else if(tcStyle.equals("InvoiceTC")){
        	homeStr = "InvoiceTC";
        }else if(tcStyle.equals("ObligationToBuyTCByAmount")){
        	homeStr = "ObligationToBuyTCByAmount";
        }else if(tcStyle.equals("OrderApprovalTC")){
        	homeStr = "OrderApprovalTC";
        }else if(tcStyle.equals("OrderTCOrderComment")){
        	homeStr = "OrderTCOrderComment";
        }else if(tcStyle.equals("OrderTCOrderItemPAttribute")){
        	homeStr = "OrderTCOrderItemPAttribute";
        }else if(tcStyle.equals("PaymentTC")){
        	homeStr = "PaymentTC";
        }else if(tcStyle.equals("POTCBlanket")){
        	homeStr = "POTCBlanket";
        }else if(tcStyle.equals("POTCIndividual")){
        	homeStr = "POTCIndividual";
        }else if(tcStyle.equals("POTCLimited")){
        	homeStr = "POTCLimited";
        }else if(tcStyle.equals("PriceTCCustomPriceList")){
        	homeStr = "PriceTCCustomPriceList";
        }else if(tcStyle.equals("PriceTCMasterCatalogWithFiltering")){
        	homeStr = "PriceTCMasterCatalogWithFiltering";
        }else if(tcStyle.equals("PriceTCMasterCatalogWithOptionalAdjustment")){
        	homeStr = "PriceTCMasterCatalogWithOptionalAdjustment";
        }else if(tcStyle.equals("PriceTCPriceListWithOptionalAdjustment")){
        	homeStr = "PriceTCPriceListWithOptionalAdjustment";
        }else if(tcStyle.equals("PriceTCPriceListWithSelectiveAdjustment")){
        	homeStr = "PriceTCPriceListWithSelectiveAdjustment";
        }else if(tcStyle.equals("ProductSetTCCustomExclusion")){
        	homeStr = "ProductSetTCCustomExclusion";
        }else if(tcStyle.equals("ProductSetTCCustomInclusion")){
        	homeStr = "ProductSetTCCustomInclusion";
        }else if(tcStyle.equals("ProductSetTCExclusion")){
        	homeStr = "ProductSetTCExclusion";
        }else if(tcStyle.equals("ProductSetTCInclusion")){
        	homeStr = "ProductSetTCInclusion";
        }else if(tcStyle.equals("ReferralInterfaceTC")){
        	homeStr = "ReferralInterfaceTC";
        }else if(tcStyle.equals("ReturnTCRefundPaymentMethod")){
        	homeStr = "ReturnTCRefundPaymentMethod";
        }else if(tcStyle.equals("ReturnTCReturnCharge")){
        	homeStr = "ReturnTCReturnCharge";
        }else if(tcStyle.equals("RightToBuyTCByAmount")){
        	homeStr = "RightToBuyTCByAmount";
        }else if(tcStyle.equals("ShippingTCShippingCharge")){
        	homeStr = "ShippingTCShippingCharge";
        }else if(tcStyle.equals("ShippingTCShippingMode")){
        	homeStr = "ShippingTCShippingMode";
        }else if(tcStyle.equals("ShippingTCShipToAddress")){
        	homeStr = "ShippingTCShipToAddress";
        }
        
        // Only when a branch matched is the home asked for the bean; it gets the home name, the
        // key from column 3 and the same ResultSet.
        if(homeStr != null){
        	// The home field is cast to EJSHome to reach the getBean overload that takes a home
        	// name.
        	ejbObject = ((com.ibm.ejs.container.EJSHome)(this.home)).getBean(homeStr, getPrimaryKey(rs),rs);
        }
        
    }

    // Null here means the subtype matched no branch, or the call that was made returned null.
    if(ejbObject == null){
        //If we get here, the TCStyle read from the database
        // did not match any of the bean TCStyles in the hierarchy.
        //
        //Close the input result set if we can.
        try{ if(rs != null) rs.close();
        }catch (SQLException se) {/*Ignore the exception and continue.*/ }
        // The ResultSet has been closed before this exception is thrown; a failure while closing
        // it is ignored, so this exception is the one that escapes.
        throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
    }
    
    // Reached only with a non-null EJBObject.
    return ejbObject;
}

/**
 * Find by primary key, using the cached bean when the home has one
 */

public TermCondition findByPrimaryKey(TermConditionKey primaryKey) throws RemoteException, FinderException {
    
    // Held so the query path can fill them in; pStmt and the ResultSet end up inside the finder.
    ResultSet rs = null;
    PreparedStatement pStmt = null;
	TermCondition ejb = null;
    EJSJDBCFinder finder = null;

    try {
      // Asks the home for an existing bean by key first. Any Throwable from that call is discarded
      // and treated as a miss.
      ejb = (TermCondition) super.home.getBean(primaryKey);		        
    } catch (Throwable ex) {
      ejb  =  null;
    }
    try {
      
      // The database is queried only when the home returned nothing.
      if (ejb == null) {
         // preFind is called before the statement is obtained, as in every finder in this class.
         preFind();
         // Same SQL text as the plain load query, passed inline.
         pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?");
        
        
        
      // A null key is bound as SQL NULL, which matches no row and leads to ObjectNotFoundException
      // below.
      if (primaryKey.referenceNumber == null ) {
          pStmt.setNull(1, java.sql.Types.BIGINT);
      } else {
          pStmt.setLong(1, (primaryKey.referenceNumber).longValue() );
      }


      rs = pStmt.executeQuery();

     // The finder receives the ResultSet, this persister and the statement.
     finder = new EJSJDBCFinder(rs, this, pStmt);

      // Only the first element is taken; with the key in the WHERE clause there is at most one
      // matching row.
      if (finder.hasMoreElements())
        ejb = (TermCondition) finder.nextElement();		
      }
    } catch (Exception se) {
      // Any failure in the query path, including a bad cast of the element, is wrapped as
      // EJSPersistenceException with the cause attached.
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",se);
    
    } finally {
         
       // The finder is closed on both success and failure, once it was created.
       if (finder != null)  finder.close();
    }
      


    // Thrown outside the try, so it reaches the caller as ObjectNotFoundException and is not
    // wrapped.
    if (ejb == null)
      throw new ObjectNotFoundException();
    
    return ejb;

}

/**
 * Find, Single - Return the first matching ejbObject
 */

public TermCondition findByTradingAndSequence(java.lang.Long argTradingId,java.lang.Integer argTCSequence) throws FinderException, RemoteException {
    
	// Returns the first row for a trading id and sequence, or throws ObjectNotFoundException.
	ResultSet rs = null;
    PreparedStatement pStmt = null;
    TermCondition ejb = null;
    EJSJDBCFinder finder = null;

    try {
         
      preFind();
      // Filters on the unqualified lowercase columns trading_id and sequence, after the subtype IN
      // list.
      pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?");
      // argTradingId is unboxed, so a null throws NullPointerException, which the catch wraps as
      // EJSPersistenceException.
      pStmt.setLong(1, argTradingId.longValue());
      // The sequence is passed with setObject rather than being unboxed, so this line does not
      // unbox it.
      pStmt.setObject(2, argTCSequence); 

      rs = pStmt.executeQuery();
     
      finder = new EJSJDBCFinder(rs, this, pStmt);

      // Only the first matching row is returned; any further rows are ignored.
      if (finder.hasMoreElements())
        ejb = (TermCondition) finder.nextElement();		
      }
    catch (Exception se) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    }
    finally {
         
       // Closed in the finally block because only one element is taken and the finder is not
       // returned.
       if (finder != null) finder.close();

    }
    
    // No match gives ObjectNotFoundException, outside the wrapping catch.
    if (ejb == null)
      throw new ObjectNotFoundException();
    
    return ejb;
}

/**
 * Find, Multiple - Return a list of ejbObjects now
 */

public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(java.lang.Long argTradingId,java.lang.String argTCType) throws FinderException, RemoteException {
    
	// Executes a statement built and bound by the finder object and returns every match as an
	// EJSFinder.
	ResultSet rs = null;
    PreparedStatement pStmt = null;

    try {
         
      preFind();
      // The cast to TermConditionBeanFinderObjectBase gives access to the method that prepares and
      // binds this query.
      pStmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(argTradingId,argTCType);

      rs = pStmt.executeQuery();
      
      // The returned finder holds the open ResultSet and statement; nothing in this method closes
      // them.
      return new EJSJDBCFinder(rs, this, pStmt);
     
      }
    catch (Exception se) {
      // Failures while building or executing the statement are wrapped as EJSPersistenceException.
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    
    }
    
}

/**
 * Find, Multiple - Return a list of ejbObjects now
 */

public EJSFinder findByTrading(java.lang.Long argTradingId) throws FinderException, RemoteException {
    
	// Returns all listed-subtype rows for one trading id.
	ResultSet rs = null;
    PreparedStatement pStmt = null;

    try {
         
      preFind();
      pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?");
      // A null argTradingId throws NullPointerException here, and the catch wraps it.
      pStmt.setLong(1, argTradingId.longValue() );

      rs = pStmt.executeQuery();
      // The finder is returned with its ResultSet and statement still open.
      return new EJSJDBCFinder(rs, this, pStmt);
      }
    catch (Exception se) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    
    }
    
}

/**
 * Find, Multiple - Return a list of ejbObjects now
 */

public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(java.lang.Long argTradingId,java.lang.String argTCSubType) throws FinderException, RemoteException {
    
	// Like the type variant, but the finder object builds a statement keyed on trading id and
	// subtype.
	ResultSet rs = null;
    PreparedStatement pStmt = null;

    try {
         
      preFind();
      // Parameter binding is left entirely to the finder object.
      pStmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(argTradingId,argTCSubType);

      rs = pStmt.executeQuery();
      return new EJSJDBCFinder(rs, this, pStmt);
      }
    catch (Exception se) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    
    }
    
}

/**
 * Find, Multiple - Return a list of ejbObjects now
 */

public EJSFinder findByTradingForBuyer(java.lang.Long argTradingId,java.lang.Long argMemberId) throws FinderException, RemoteException {
    
	// Trading id and member id are passed to the finder object, which returns the bound statement.
	ResultSet rs = null;
    PreparedStatement pStmt = null;

    try {
         
      preFind();
      // This method adds no filtering of its own.
      pStmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingForBuyer(argTradingId,argMemberId);

      rs = pStmt.executeQuery();
      return new EJSJDBCFinder(rs, this, pStmt);
      }
    catch (Exception se) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    
    }
    
}

/**
 * Find, Multiple - Return a list of ejbObjects now
 */

public EJSFinder findByTradingAndTCSubType(java.lang.Long argTradingId,java.lang.String argTCSubType) throws FinderException, RemoteException {
    
	// Returns the rows for a trading id whose tcsubtype_id equals the given subtype.
	ResultSet rs = null;
    PreparedStatement pStmt = null;

    try {
         
      preFind();
      // The subtype filter is ANDed with the IN list, so a subtype outside the list returns no
      // rows.
      pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?");
      pStmt.setLong(1, argTradingId.longValue());


      // A null subtype is bound as SQL NULL; under standard SQL tcsubtype_id = NULL matches no
      // row, giving an empty finder.
      if (argTCSubType == null) {
    	  
    	  pStmt.setNull(2, java.sql.Types.VARCHAR);
    	  
       } else {
          pStmt.setString(2, argTCSubType);
       }

      rs = pStmt.executeQuery();
      return new EJSJDBCFinder(rs, this, pStmt);
      }
    catch (Exception se) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    
    }
    
}

/**
 * Find, Multiple - Return a list of ejbObjects now
 */

public EJSFinder findAllTCWithTCLevelParticipantByTrading(java.lang.Long argTradingId) throws FinderException, RemoteException {
    
	// Returns rows for a trading id whose TERMCOND_ID appears in PARTICIPNT on a row with a NULL
	// trading_id and a non-null termcond_id.
	ResultSet rs = null;
    PreparedStatement pStmt = null;

    try {
         
      preFind();
      // The subquery's termcond_id is not null test keeps NULL ids out of the IN list.
      pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");
      // A null argTradingId throws NullPointerException here, which is wrapped below.
      pStmt.setLong(1, argTradingId.longValue() );

      rs = pStmt.executeQuery();
      return new EJSJDBCFinder(rs, this, pStmt);
      }
    catch (Exception se) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    
    }
    
}

/**
 * Find, Multiple - Return a list of ejbObjects now
 */

public EJSFinder findByTradingAndTCSubTypeForBuyer(java.lang.Long argTradingId,java.lang.String argTCSubType,java.lang.Long argMemberId) throws FinderException, RemoteException {
    
	// Three arguments are forwarded to the finder object, which builds and binds the statement.
	ResultSet rs = null;
    PreparedStatement pStmt = null;

    try {
         
      preFind();
      // The statement comes back already bound and is executed as it is.
      pStmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeForBuyer(argTradingId,argTCSubType,argMemberId);

      rs = pStmt.executeQuery();
      return new EJSJDBCFinder(rs, this, pStmt);
      }
    catch (Exception se) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    
    }
    
}

/**
 * Find, Multiple - Return a list of ejbObjects now
 */

public EJSFinder findByTradingAndTCType(java.lang.Long argTradingId,java.lang.String argTCType) throws FinderException, RemoteException {
    
	// Returns rows for a trading id whose subtype belongs to the given type, as recorded in the
	// TCSUBTYPE table.
	ResultSet rs = null;
    PreparedStatement pStmt = null;

    try {
         
      preFind();
      // The subquery maps the type to its subtypes through tcsubtype.tctype_id.
      pStmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)");
      pStmt.setLong(1, argTradingId.longValue() );


      // A null type is bound as SQL NULL, so the subquery selects nothing and the finder is empty.
      if (argTCType == null) {
    	  
    	  pStmt.setNull(2, java.sql.Types.VARCHAR);
    	  
       } else {
          pStmt.setString(2, argTCType);
       }

      
      rs = pStmt.executeQuery();
      return new EJSJDBCFinder(rs, this, pStmt);
      }
    catch (Exception se) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    
    }
    
}

/**
 * Find, Multiple - Return a list of ejbObjects now
 */

public EJSFinder findByTradingAndTCTypeForBuyer(java.lang.Long argTradingId,java.lang.String argTCType,java.lang.Long argMemberId) throws FinderException, RemoteException {
    
	// The finder object builds and binds the statement from the trading id, type and member id.
	ResultSet rs = null;
    PreparedStatement pStmt = null;

    try {
         
      preFind();
      // Only execution and wrapping happen in this method.
      pStmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeForBuyer(argTradingId,argTCType,argMemberId);

      rs = pStmt.executeQuery();
      return new EJSJDBCFinder(rs, this, pStmt);
      }
    catch (Exception se) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:" ,se);
    
    }
    
}


/**
 * Character offsets into genericFindSqlString at which the caller's text is inserted; there is one
 * entry, so getMergedWhereCount returns 1.
 */
private static final int[] genericFindInsertPoints = {1071};

/**
 * Builds SQL by inserting arg as literal text, not as a bound parameter, so arg becomes part of
 * the statement string.
 */
public PreparedStatement getMergedPreparedStatement(String arg) throws Exception {
	// A new buffer is built on each call, so the static base string is never altered.
	StringBuffer sb = new StringBuffer(genericFindSqlString);
	// Offsets are applied in array order to the growing buffer, and each insertion shifts later
	// text by arg.length(); with the single entry here this has no effect.
	for(int i=0;i<genericFindInsertPoints.length;i++)
		sb.insert(genericFindInsertPoints[i],arg);
	// super.getPreparedStatement is given the merged string.
	return super.getPreparedStatement(sb.toString());
}

public int getMergedWhereCount() {
	// Equals the number of insertion offsets.
	return genericFindInsertPoints.length;
}

public String getGenericFindSqlString() {
	// Returns the base text without any inserted text.
	return genericFindSqlString;
}

public int[] getGenericFindInsertPoints() {
	// Returns the static array itself, so changes made by a caller would change what
	// getMergedPreparedStatement inserts.
	return genericFindInsertPoints;
}


/**
 * The base text ends with "AND ", leaving the last condition to be supplied.
 */
private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.TIMEFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ProductSetTCCustomExclusion', 'ReferralInterfaceTC', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";

/**
 * Holds the finder object, null until the first call to getFinderObject.
 */
private TermConditionBeanFinderObject finderObject = null;

public TermConditionBeanFinderObject getFinderObject(){
	// Created on first use and reused for later calls.
	if(finderObject==null){
		// The new finder object is given this persister through setPersister before it is cached.
		TermConditionBeanFinderObject fo = new TermConditionBeanFinderObject();
		((VapEJSJDBCFinderObject)fo).setPersister(this);
		// Cached only after setPersister has been called.
		finderObject = fo;
	}
	// Always non-null on return.
	return finderObject;
}



}
