/*
 * Maps term-and-condition entity beans to TERMCOND rows through JDBC, serving container calls for
 * create, load, refresh, store, remove and the finders. Every SELECT returns the same 18 columns
 * in one order and limits TCSUBTYPE_ID to a fixed list of 28 subtypes, so hydrate, getPrimaryKey
 * and getBean can read by position: TERMCOND_ID is column 3 and TCSUBTYPE_ID is column 8.
 * Lifecycle methods borrow a prepared statement from the base class and give it back in a finally
 * block. Finders wrap their result set in an EJSJDBCFinder, and getBean routes each row either to
 * the base home or to a home named after its subtype.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.EJBObject;

/**
 * Persister for the TermCondition bean hierarchy. It relies on the base JDBC persister for
 * getPreparedStatement, returnPreparedStatement, preFind and home, implements the finder
 * interface, and ends with a group of methods that build and describe the generic query.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.contract.objects.EJSFinderTermConditionBean,
               com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper
{

    /**
     * Insert with eight placeholders: 1 TERMCOND_ID, 2 MANDATORY, 3 CHANGEABLE, 4 SEQUENCE, 5
     * TRADING_ID, 6 TIMECREATED, 7 TIMEUPDATED, 8 TCSUBTYPE_ID. _create binds by these indexes, so
     * reordering the column list means renumbering every set call there.
     */
    private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deletes one row by key; the only placeholder is the TERMCOND_ID that remove binds.
     */
    private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
    /**
     * Update placeholders differ from the insert: the seven data columns take 1 to 7 and the key
     * moves to 8, which is why store binds referenceNumber to index 8.
     */
    private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
    /**
     * Single-row load of 18 columns. hydrate reads positions 1, 2 and 4 to 7 and takes the key
     * from the passed key object rather than from column 3. The IN list keeps the query to the 28
     * subtypes this hierarchy knows, so a row with any other TCSUBTYPE_ID is not found here even
     * when its key exists. The only placeholder is TERMCOND_ID.
     */
    private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
    /**
     * Same text as the load query plus FOR UPDATE, which makes the database lock the selected row
     * until the transaction ends; load picks this one when forUpdate is true.
     */
    private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";

    private byte[] serObj = null;

    /**
     * Generic query text that ends in "AND ", so it is not complete SQL until a search condition
     * follows. getGenericFindSqlString returns identical text, and getMergedPreparedStatement
     * rebuilds the same text before inserting the condition.
     */
    private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";

    public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * No post-initialization work; the finder object is instead created on first use by
     * getFinderObject.
     */
    public void postInit()  {
    }

    /**
     * Inserts one row from the bean's fields. Each nullable wrapper is bound as a typed SQL NULL
     * when absent and otherwise unwrapped, so a null mandatoryFlag becomes NULL rather than 0. A
     * failing insert, such as one with a duplicate TERMCOND_ID, surfaces as the SQLException from
     * executeUpdate, and the statement is still returned in the finally block.
     */
    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        Object objectTemp = null;

        TermConditionBean b = (TermConditionBean) eb; 
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // Set the fields into the RDB statement

            if (b.mandatoryFlag == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else (pstmt).setInt(2, b.  mandatoryFlag.intValue());


            // CHANGEABLE is placeholder 3 in the insert, one past MANDATORY.
            if (b.changeableFlag == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else (pstmt).setInt(3, b.  changeableFlag.intValue());


            // The key goes to placeholder 1 although it is bound third. JDBC binds by index, so
            // only the index matters here, not the order of the calls.
            if (b.referenceNumber == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else (pstmt).setLong(1, b.  referenceNumber.longValue());


            if (b.tcSequence == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else (pstmt).setInt(4, b.  tcSequence.intValue());


            if (b.tradingId == null)
                pstmt.setNull(5, java.sql.Types.BIGINT);
            else (pstmt).setLong(5, b.  tradingId.longValue());


            // Timestamps are passed as they are; a null one is bound as NULL of type TIMESTAMP.
            if (b.timeCreated == null)
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            else (pstmt).setTimestamp(6, b.  timeCreated);


            if (b.timeUpdated == null)
                pstmt.setNull(7, java.sql.Types.TIMESTAMP);
            else (pstmt).setTimestamp(7, b.  timeUpdated);


            // Every row inserted here gets the base subtype value "TermCondition", so getBean
            // later resolves it through the base home rather than through a subtype home.
            pstmt.setString(8, "TermCondition");


            pstmt.executeUpdate();
        } finally {
            // Returned to the base class even when executeUpdate throws, so a failed insert does
            // not keep hold of the statement.
            returnPreparedStatement(pstmt);
        }
    } // create()   

    /**
     * Copies one result-set row into the bean. The caller must already have positioned the set on
     * that row, as load does with next(). The key comes from pKey and not from column 3, and
     * columns 8 to 18 are not read here.
     */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey)  throws java.lang.Exception
    {
        Object objectTemp = null;

        TermConditionBean b = (TermConditionBean) eb; 
        TermConditionKey _primaryKey = (TermConditionKey) pKey; 
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;

        // Set the primary key, from the retrieved fields in the RDB
        b.referenceNumber = _primaryKey.referenceNumber;

        // Set the fields into the bean, from the retrieved fields in the RDB
        // Use wasNull to null based on a DB null + primitives
        // Use explicit null if the object is null

        int tempint = resultSet.getInt(1);
        // getInt yields 0 for SQL NULL, so wasNull decides the result. A NULL MANDATORY gives 0
        // from getInt and true from wasNull, so the field becomes null. A stored 0 gives false
        // from wasNull, so the field becomes Integer 0.
        b.  mandatoryFlag = resultSet.wasNull()? null : new Integer(tempint); 

        tempint = resultSet.getInt(2);
        b.  changeableFlag = resultSet.wasNull()? null : new Integer(tempint); 

        // Column 4 is SEQUENCE. Column 3 is the key and is skipped because the key object has
        // already supplied it.
        tempint = resultSet.getInt(4);
        b.  tcSequence = resultSet.wasNull()? null : new Integer(tempint); 

        // TRADING_ID is read as a long with the same wasNull check, so a NULL stays null instead
        // of becoming 0.
        long templong = resultSet.getLong(5);
        b.  tradingId = resultSet.wasNull()? null : new Long(templong); 

        // getTimestamp itself returns null for SQL NULL, so the two time columns need no wasNull
        // check.
        b.  timeCreated = resultSet.getTimestamp(6);

        b.  timeUpdated = resultSet.getTimestamp(7);  

    } // hydrate()   

    /**
     * Reads the row for pKey and fills the bean through hydrate. At most one row is expected
     * because TERMCOND_ID is the key. If none matches, which includes a row whose subtype is
     * outside the IN list, ObjectNotFoundException is thrown.
     */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate)  throws java.lang.Exception
    {
        Object objectTemp = null;
        TermConditionBean b = (TermConditionBean) eb; 
        TermConditionKey _primaryKey = (TermConditionKey) pKey;
        java.sql.ResultSet resultSet = null;
        // forUpdate picks the locking variant; both queries bind the same single key parameter.
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString); 
        try {
            // Set the primary key fields into the RDB statement
            if (_primaryKey.referenceNumber == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else (pstmt).setLong(1, _primaryKey.  referenceNumber.longValue());

            // execute the query
            resultSet = pstmt.executeQuery(); 
            // should only find one so no need to loop
            if (resultSet.next()) {
                // next() has already moved the set onto the row, which hydrate requires.
                hydrate(eb,resultSet,pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }

        } finally {
            // The result set is null only when executeQuery threw; otherwise it is closed before
            // the statement is returned.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }

    } // load()


    /**
     * Rereads the bean's current state using the bean's own referenceNumber and delegates to load,
     * so the same not-found rule and the same locking choice apply.
     */
    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {

        TermConditionBean b = (TermConditionBean) eb; 
        // A fresh key object carries only referenceNumber, which is all that load binds.
        TermConditionKey _primaryKey = new TermConditionKey(); 
        _primaryKey.referenceNumber = (  b.referenceNumber); 
        load(b, _primaryKey, forUpdate);

    } // refresh()

    /**
     * Writes all seven non-key columns of the bean back to its row, keyed by referenceNumber. Null
     * wrappers become typed NULLs, as they do in _create.
     */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        Object objectTemp = null;

        TermConditionBean b = (TermConditionBean) eb; 
        TermConditionKey _primaryKey = new TermConditionKey(); 
        _primaryKey.referenceNumber = ( b. referenceNumber);  
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            // The key is placeholder 8 here, after the seven SET columns.
            if (_primaryKey.referenceNumber == null)
                pstmt.setNull(8, java.sql.Types.BIGINT);
            else (pstmt).setLong(8, _primaryKey.  referenceNumber.longValue());


            // From here on, the SET columns take indexes 1 to 6 in the order of the update text.
            if (b.mandatoryFlag == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else (pstmt).setInt(1, b.  mandatoryFlag.intValue());


            if (b.changeableFlag == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else (pstmt).setInt(2, b.  changeableFlag.intValue());


            if (b.tcSequence == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else (pstmt).setInt(3, b.  tcSequence.intValue());


            if (b.tradingId == null)
                pstmt.setNull(4, java.sql.Types.BIGINT);
            else (pstmt).setLong(4, b.  tradingId.longValue());


            if (b.timeCreated == null)
                pstmt.setNull(5, java.sql.Types.TIMESTAMP);
            else (pstmt).setTimestamp(5, b.  timeCreated);


            if (b.timeUpdated == null)
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            else (pstmt).setTimestamp(6, b.  timeUpdated);


            // TCSUBTYPE_ID is written as "TermCondition" on every store, whatever value the row
            // held before.
            pstmt.setString(7, "TermCondition");

            // execute
            pstmt.executeUpdate();

        } finally {
            returnPreparedStatement(pstmt);
        }
    } // store()   

    /**
     * Deletes the row whose TERMCOND_ID equals the bean's referenceNumber. The affected-row count
     * from executeUpdate is not checked, so removing an absent row raises nothing here.
     */
    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        Object objectTemp = null;

        TermConditionBean b = (TermConditionBean) eb; 
        TermConditionKey _primaryKey = new TermConditionKey(); 
        _primaryKey.referenceNumber = ( b. referenceNumber);  
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (_primaryKey.referenceNumber == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else (pstmt).setLong(1, _primaryKey.  referenceNumber.longValue());

            // execute the statement
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    } // remove()   

    /**
     * Builds a key from the current row of a result set, which must already be positioned on a
     * row. Passing null returns null instead of a key.
     */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        TermConditionKey key = new TermConditionKey(); 
        java.sql.ResultSet resultSet = (java.sql.ResultSet)data;
        if (resultSet != null) {
            Object objectTemp = null;
            // TERMCOND_ID is column 3 in every SELECT of this class. wasNull keeps a NULL id as a
            // null key field rather than 0.
            long templong = resultSet.getLong(3);
            key.  referenceNumber    = resultSet.wasNull()? null : new Long(templong);

            return key;
        }

        return null;

    }

    /**
     * Turns the current row into a bean of the right type, using TCSUBTYPE_ID in column 8 as the
     * discriminator. The base value goes through the inherited getBean, and each of the other 27
     * values in the IN list maps to a home of exactly the same name. If nothing matches, the
     * result set is closed and an EJSPersistenceException is thrown.
     */
    public EJBObject getBean(Object obj) throws Exception
    {

        EJBObject bean=null; 
        java.sql.ResultSet rs = (java.sql.ResultSet)obj; 

        // get the discriminator
        // rs is expected to be positioned on the correct record      
        String discriminator = rs.getString(8).trim();

        // see if it is the base type for this hierarchy
        if (discriminator.equals("TermCondition")){
            // "TermCondition" is the base type and is handled by the base persister's own
            // row-to-bean path.
            bean = super.getBean(obj);
        }else{  // not base type
            String homeName = null;
            // Each branch sets homeName to the discriminator itself. A new subtype therefore needs
            // both a branch here and its value in every IN list of this class; without the IN list
            // entry its rows are never selected, and without the branch they are never resolved.
            if(discriminator.equals("DisplayCustomizationTC")){
                homeName = "DisplayCustomizationTC";
            }else if(discriminator.equals("FulfillmentTC")){
                homeName = "FulfillmentTC";
            }else if(discriminator.equals("InvoiceTC")){
                homeName = "InvoiceTC";
            }else if(discriminator.equals("ObligationToBuyTCByAmount")){
                homeName = "ObligationToBuyTCByAmount";
            }else if(discriminator.equals("OrderApprovalTC")){    
                homeName = "OrderApprovalTC";
            }else if(discriminator.equals("OrderTCOrderComment")){
                homeName = "OrderTCOrderComment";
            }else if(discriminator.equals("OrderTCOrderItemPAttribute")){
                homeName = "OrderTCOrderItemPAttribute";
            }
            else if(discriminator.equals("PaymentTC")){
                homeName = "PaymentTC";
            }else if(discriminator.equals("POTCBlanket")){
                homeName = "POTCBlanket";
            }else if(discriminator.equals("POTCIndividual")){
                homeName = "POTCIndividual";
            }else if(discriminator.equals("POTCLimited")){
                homeName = "POTCLimited";
            }else if(discriminator.equals("PriceTCCustomPriceList")){
                homeName = "PriceTCCustomPriceList";
            }else if(discriminator.equals("PriceTCMasterCatalogWithFiltering")){
                homeName = "PriceTCMasterCatalogWithFiltering";
            }else if(discriminator.equals("PriceTCMasterCatalogWithOptionalAdjustment")){
                homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
            }else if(discriminator.equals("PriceTCPriceListWithOptionalAdjustment")){
                homeName = "PriceTCPriceListWithOptionalAdjustment";
            }else if(discriminator.equals("PriceTCPriceListWithSelectiveAdjustment")){
                homeName = "PriceTCPriceListWithSelectiveAdjustment";
            }else if(discriminator.equals("ProductSetTCCustomExclusion")){
                homeName = "ProductSetTCCustomExclusion";
            }else if(discriminator.equals("ProductSetTCCustomInclusion")){
                homeName = "ProductSetTCCustomInclusion";    
            }else if(discriminator.equals("ProductSetTCExclusion")){
                homeName = "ProductSetTCExclusion";
            }else if(discriminator.equals("ProductSetTCInclusion")){
                homeName = "ProductSetTCInclusion";

            }else if(discriminator.equals("ReferralInterfaceTC")){
                homeName = "ReferralInterfaceTC";                
            }else if(discriminator.equals("ReturnTCRefundPaymentMethod")){
                homeName = "ReturnTCRefundPaymentMethod";
            }else if(discriminator.equals("ReturnTCReturnCharge")){
                homeName = "ReturnTCReturnCharge";
            }else if(discriminator.equals("RightToBuyTCByAmount")){
                homeName = "RightToBuyTCByAmount";
            }else if(discriminator.equals("ShippingTCShippingCharge")){
                homeName = "ShippingTCShippingCharge";
            }else if(discriminator.equals("ShippingTCShippingMode")){
                homeName = "ShippingTCShippingMode";
            }else if(discriminator.equals("ShippingTCShipToAddress")){
                homeName = "ShippingTCShipToAddress";

            }


            // if you found the type, get the bean
            if(homeName != null) {
                // The subtype home builds the bean from three things: the home name, the key that
                // getPrimaryKey reads from column 3, and the same positioned result set.
                bean = (EJBObject)((EJSHome)super.home).getBean(homeName,getPrimaryKey(rs), rs);
            }
        } // discriminated type    

        // match not found throw exception
        if (bean==null){
            // Closing may itself fail; that error is dropped so that the persistence exception
            // below is the one reported.
            try{
                if(rs!=null)rs.close(); //clean up ResultSet in the exception path 
            }catch(java.sql.SQLException e){}//nop-nothing more we can do at this point
            // trim() has already removed surrounding blanks, so "InvoiceTC  " still matches. A
            // value that no branch names, such as a subtype added to the table only, ends here.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }                               

        return bean;      
    } // getBean()
    /**
     * Looks up one bean by key, first through the home and only then through the database. Any
     * exception raised inside is wrapped in EJSPersistenceException, and a miss ends in
     * ObjectNotFoundException.
     */
    public com.ibm.commerce.contract.objects.TermCondition findByPrimaryKey(com.ibm.commerce.contract.objects.TermConditionKey key) 
         throws java.rmi.RemoteException, javax.ejb.FinderException { 
       
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      com.ibm.commerce.contract.objects.TermCondition result = null; 
      com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;  

      com.ibm.commerce.contract.objects.TermConditionKey _primaryKey = (com.ibm.commerce.contract.objects.TermConditionKey) key;

      try { 


         try{
            // The home may already hold a bean for this key; when it returns one, no SQL is run.
            result = (com.ibm.commerce.contract.objects.TermCondition) super.home.getBean(key);
         } catch (Throwable ex) { 
            // Any failure of the home lookup, even an Error, is treated as a miss and falls
            // through to the query.
            result = null; 
         } 

         if (result==null) {

            // preFind runs before the statement is prepared, as it does in every finder here.
            preFind(); 
   
            // Same text as the non-locking load query, so the row is not locked.
            pstmt = getPreparedStatement( 
            "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID,"
            						+" T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID,"
            						+" T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2,"
            						+" T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3,"
            						+" T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1"
            						+" FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?" 
               );
   
            
            // statement  will have one parameter
            
                if (_primaryKey.  referenceNumber == null)
                   pstmt.setNull(1, java.sql.Types.BIGINT);
                else (pstmt).setLong(1, _primaryKey.  
                referenceNumber.longValue());
   
            // get a EJSJDBCFinder   
            resultSet = pstmt.executeQuery();
   
            // The finder is given the result set, this persister and the statement. It is closed
            // in the finally block whether or not a row was found.
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
            
            // obtain the result, we expect to have either none or one
            if (tmpFinder. hasMoreElements()) {
               // Only the first element is taken; because TERMCOND_ID is the key, at most one row
               // is expected.
               result = (com.ibm.commerce.contract.objects.TermCondition)tmpFinder.nextElement() ; 
            }
         } 
    
      } catch (Exception ex) { 
         // Every exception from the query and the finder becomes an EJSPersistenceException that
         // carries the cause.
         throw new com.ibm.ejs.persistence.EJSPersistenceException
            ("find failed:", ex); 
      } finally {

         // tmpFinder is still null when the home returned a bean or when the query failed before
         // the finder was built.
         if (tmpFinder!=null)
            tmpFinder.close();

      } 

      // Thrown after the try block, so it reaches the caller as ObjectNotFoundException rather
      // than wrapped.
      if (result==null) {
         throw new javax.ejb.ObjectNotFoundException();
      }

      return result;

   } 

   /**
    * Finds the term whose trading_id and sequence match both arguments and returns the first row.
    * argTradingId is unboxed directly, so a null id throws NullPointerException, which is caught
    * and rethrown as EJSPersistenceException. The sequence is bound through setObject instead.
    */
   public com.ibm.commerce.contract.objects.TermCondition findByTradingAndSequence(Long argTradingId, Integer argTCSequence) 
           throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      com.ibm.commerce.contract.objects.TermCondition result = null; 
      com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null; 

      try {

         preFind(); 

         pstmt = getPreparedStatement( 
            
// READ command columns                                   
"SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID,"
+" T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID,"
+" T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2,"
+" T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3,"
+" T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1"
+" FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?"                         
            );
   
            
            // statement  will have 2 parameter(s)
            
             (pstmt).setLong(1, argTradingId.longValue());
            
            (pstmt).setObject(2, argTCSequence);
   
         // get a EJSJDBCFinder   
         resultSet = pstmt.executeQuery();
         
         // As in findByPrimaryKey, the finder is closed in the finally block once the single
         // result has been taken.
         tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt); 
         // obtain the result, we expect to have either none or one
         if (tmpFinder. hasMoreElements()) {
                      // If the pair matches several rows, only the first one returned by the
                      // database is used, and the query does not fix the order.
                      result = (com.ibm.commerce.contract.objects.TermCondition)tmpFinder.nextElement() ; 
         }
      } catch (Exception ex) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException
               ("find failed:", ex); 
      } finally {
         if (tmpFinder!=null)
            tmpFinder.close();
      } 

      // No matching row gives ObjectNotFoundException, raised outside the wrapping catch.
      if (result==null) 
         throw new javax.ejb.ObjectNotFoundException();

      return result;

   } // findByTradingAndSequence

   /**
    * The SQL and both parameters come from the finder object; this method only runs the statement.
    * The returned finder holds the open result set and statement, and nothing is closed here.
    */
   public EJSFinder  findByTradingAndTCTypeWithoutTCParticipant(Long argTradingId, String argTCType) 
              throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      try {

         preFind(); 

         pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(argTradingId, argTCType);
         
         resultSet = pstmt.executeQuery();
         
         // An empty result still yields a finder rather than an exception.
         return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
      } catch (Exception ex) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException
         ("find failed:", ex); 
      } 

   } 

   /**
    * Returns every term of one trading id whose subtype is in the list. A null argTradingId throws
    * on unboxing, and that exception is wrapped in EJSPersistenceException.
    */
   public EJSFinder  findByTrading(Long argTradingId) 
                  throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      try {

         preFind(); 

         pstmt = getPreparedStatement( 
            
// READ command columns                                   
"SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID,"
+" T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID,"
+" T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2,"
+" T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3,"
+" T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1"
+" FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?"                         
            );
   
            
            // statement  will have 1 parameter(s)
            
             (pstmt).setLong(1, argTradingId.longValue());
   
            
         resultSet = pstmt.executeQuery();
         // The result set and the statement stay open inside the returned finder.
         return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
      } catch (Exception ex) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException
               ("find failed:", ex); 
      } 

   } 

   /**
    * Same pattern as findByTradingAndTCTypeWithoutTCParticipant, with the subtype argument passed
    * to the finder object for binding.
    */
   public EJSFinder  findByTradingAndTCSubTypeWithoutTCParticipant(Long argTradingId, String argTCSubType) 
                  throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      try {

         preFind(); 

         pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(argTradingId, argTCSubType);
         
         resultSet = pstmt.executeQuery();
         
         return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
      } catch (Exception ex) {
         throw new com.ibm.ejs.persistence.EJSPersistenceException
            ("find failed:", ex); 
      } 

   } 

   /**
    * The finder object builds the statement from the trading id and the member id. As with the
    * other delegated finders, the result set and statement are handed open to the returned
    * EJSJDBCFinder.
    */
   public EJSFinder  findByTradingForBuyer(Long argTradingId, Long argMemberId) 
              throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      try {

         preFind(); 

         pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingForBuyer(argTradingId, argMemberId);
         
         resultSet = pstmt.executeQuery();
         
         return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
      } catch (Exception ex) {
         throw new com.ibm.ejs.persistence.EJSPersistenceException
             ("find failed:", ex); 
      } 

   } 

   /**
    * Returns the terms of one trading id that have one exact subtype.
    */
   public EJSFinder  findByTradingAndTCSubType(Long argTradingId, String argTCSubType) 
                  throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      try {

         preFind(); 

         pstmt = getPreparedStatement( 
            
// READ command columns                                   
"SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID,"
+" T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID,"
+" T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2,"
+" T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3,"
+" T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1"
+" FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?"                         
            );
   
            
            // statement  will have 2 parameter(s)
            
             (pstmt).setLong(1, argTradingId.longValue());
            
            // A null subtype is bound as VARCHAR NULL. Under SQL rules tcsubtype_id = NULL is
            // never true, so the finder then yields no rows.
            if (argTCSubType == null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else (pstmt).setString(2, argTCSubType);
   
            
         resultSet = pstmt.executeQuery();
         return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
      } catch (Exception ex) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException
               ("find failed:", ex); 
      } 

   } 

   /**
    * Returns the terms of one trading id whose termcond_id appears in participnt rows that have a
    * null trading_id. The subquery also leaves out participnt rows that have no termcond_id.
    */
   public EJSFinder  findAllTCWithTCLevelParticipantByTrading(Long argTradingId) 
                  throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      try {

         preFind(); 

         pstmt = getPreparedStatement( 
            
// READ command columns                                   
"SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID,"
+" T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID,"
+" T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2,"
+" T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3,"
+" T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1"
+" FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))"                         
            );
   
            
            // statement  will have 1 parameter(s)
            
             (pstmt).setLong(1, argTradingId.longValue());
   
            
         resultSet = pstmt.executeQuery();
         return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
      } catch (Exception ex) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException
               ("find failed:", ex); 
      } 

   } 

   /**
    * Delegated finder that takes a trading id, a subtype and a member id; the finder object
    * prepares the statement and binds all three.
    */
   public EJSFinder  findByTradingAndTCSubTypeForBuyer(Long argTradingId, String argTCSubType, Long argMemberId) 
              throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      try {

         preFind(); 

         pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeForBuyer(argTradingId, argTCSubType, argMemberId);
         
         resultSet = pstmt.executeQuery();
         
         return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
      } catch (Exception ex) {
         throw new com.ibm.ejs.persistence.EJSPersistenceException
             ("find failed:", ex); 
      } 

   } 

   /**
    * Matches by type rather than by subtype. The subquery collects every tcsubtype_id whose
    * tctype_id equals argTCType, so one type can select rows of several subtypes.
    */
   public EJSFinder  findByTradingAndTCType(Long argTradingId, String argTCType) 
                  throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      try {

         preFind(); 

         pstmt = getPreparedStatement( 
            
// READ command columns                                   
"SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID,"
+" T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID,"
+" T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2,"
+" T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3,"
+" T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1"
+" FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)"                         
            );
   
            
            // statement  will have 2 parameter(s)
            
             (pstmt).setLong(1, argTradingId.longValue());
            
            // As with the subtype finder, a null type binds NULL and matches nothing.
            if (argTCType == null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else (pstmt).setString(2, argTCType);
   
            
         resultSet = pstmt.executeQuery();
         return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
      } catch (Exception ex) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException
               ("find failed:", ex); 
      } 

   } 

   /**
    * Type-level counterpart of findByTradingAndTCSubTypeForBuyer, also prepared by the finder
    * object.
    */
   public EJSFinder  findByTradingAndTCTypeForBuyer(Long argTradingId, String argTCType, Long argMemberId) 
                  throws javax.ejb.FinderException, java.rmi.RemoteException { 
         
      java.sql.ResultSet resultSet = null; 
      java.sql.PreparedStatement pstmt = null; 

      try {

         preFind(); 

         pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeForBuyer(argTradingId, argTCType, argMemberId);
         
         resultSet = pstmt.executeQuery();
         
         return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
      } catch (Exception ex) {
         throw new com.ibm.ejs.persistence.EJSPersistenceException
            ("find failed:", ex); 
      } 

   } 
   
	/**
	 * Character offsets at which getMergedPreparedStatement inserts the search condition into the
	 * query it builds. An offset beyond the length of the built text makes StringBuffer.insert
	 * throw, so any change to that SQL text must keep these offsets in step.
	 */
	private static final int[] genericFindInsertPoints = {
	1071 
	};

	// Inserts the search condition into the generic find statement at each insert point
	public java.sql.PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception
	{
		// Rebuilds the generic query in pieces. The joined text must stay equal to
		// getGenericFindSqlString, because the offsets in genericFindInsertPoints are applied to
		// this buffer.
		StringBuffer sb = new StringBuffer("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID,");

        sb.append(" T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID,");

        sb.append(" T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2,");

        sb.append(" T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3,");

        sb.append(" T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1");

        sb.append(" FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ");
		
		// Offsets are applied in array order to the growing buffer, so after the first insert
		// every later offset also counts the inserted text. With the single entry here, the
		// condition is inserted exactly once.
		for(int i =0 ; i< genericFindInsertPoints.length; i++)
		{
			sb.insert(genericFindInsertPoints[i], searchCondition);
		}
		// The merged text goes through the base getPreparedStatement like the other statements
		// here. Any placeholders in the condition are left for the caller to bind.
		return super.getPreparedStatement(sb.toString());
	}
    /**
     * Number of places where the condition is inserted, which is one for this class.
     */
    public int getMergedWhereCount()
    {
    	return genericFindInsertPoints.length;
    }
    /**
     * Same text as genericFindSqlString, ending in "AND ".
     */
    public String getGenericFindSqlString()
    {
    	return "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.INTEGERFIELD1, T1.INTEGERFIELD2, T1.BIGINTFIELD2, T1.FLOATFIELD1, T1.INTEGERFIELD3, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.TIMEFIELD1, T1.DECIMALFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'ProductSetTCExclusion', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";
    }
    /**
     * Returns the static array itself, not a copy, so a caller that changes an element changes the
     * offset used by every later merge.
     */
    public int[] getGenericFindInsertPoints()
    {
    	return genericFindInsertPoints;
    }
   /**
    * Created on the first call to getFinderObject and then reused by all the delegated finders of
    * this persister.
    */
   private com.ibm.commerce.contract.objects.TermConditionBeanFinderObject finderObject=null;

   // Lazy initialization of the finder object  
   public com.ibm.commerce.contract.objects.TermConditionBeanFinderObject getFinderObject() {

      // Only the first call builds the object; later calls return the cached one.
      if(finderObject == null) {
         com.ibm.commerce.contract.objects.TermConditionBeanFinderObject temp_finderObject = new com.ibm.commerce.contract.objects.TermConditionBeanFinderObject(); 
         ((com.ibm.vap.finders.VapEJSJDBCFinderObject) temp_finderObject).setPersister(this);
         // Stored only after setPersister, so the cached object already points back at this
         // persister whenever a finder uses it.
         finderObject = temp_finderObject;
      }

      return finderObject;

   } 
} // EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad
