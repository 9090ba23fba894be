/*
 * Stores TermCondition entity beans as rows of the TERMCOND table and reads them back through JDBC
 * prepared statements. _create, store and remove bind bean fields into one statement and run it,
 * and load runs a query and passes the matching row to hydrate to fill the bean. Finder methods
 * get a statement either from the SQL strings held here or from the shared finder object from
 * getFinderObject. They run it and hand the result set and statement to an EJSJDBCFinder together
 * with this persister. getBean reads the row's TCSUBTYPE_ID discriminator and sends each subtype
 * row to the home registered under that subtype name.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.finders.VapEJSJDBCFinderObject;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * The VapEJSJDBCRawFinderStatementHelper side is served by the four generic-finder methods near
 * the end of the class, which expose the base SELECT and the offsets where a search condition is
 * spliced in.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad extends EJSJDBCPersister implements EJSFinderTermConditionBean, VapEJSJDBCRawFinderStatementHelper
{
    public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad() throws java.rmi.RemoteException {
        super();
    }
    
    public void postInit() {
    }
    
    /**
     * The eight placeholders follow this column order, so parameter 1 is TERMCOND_ID and parameter
     * 8 is TCSUBTYPE_ID; _create binds by these indices, not in the order of the column list.
     */
    private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    
    /**
     * Inserts one TERMCOND row built from the bean's fields, with the primary key taken from
     * referenceNumber. A null bean field is bound as a typed SQL NULL rather than skipped, because
     * every placeholder must have a value before executeUpdate.
     */
    public void _create(EntityBean entityBean) throws Exception  {
        
        Object objectTemp = null;
        
        com.ibm.commerce.contract.objects.TermConditionBean termBean = (com.ibm.commerce.contract.objects.TermConditionBean) entityBean;
        
        PreparedStatement pstmt = getPreparedStatement(_createString);  
        
        try  {
            if (termBean.mandatoryFlag == null) {
                pstmt.setNull(2, Types.INTEGER);
            }
            else {
                pstmt.setInt(2, ((Integer)termBean.mandatoryFlag).intValue());
            }
            
            if (termBean.changeableFlag == null) {
                pstmt.setNull(3, Types.INTEGER);
            }
            else {
                pstmt.setInt(3, ((Integer)termBean.changeableFlag).intValue());
            }
            
            // The key is bound out of order at index 1 because TERMCOND_ID is the first column of
            // _createString; a null referenceNumber is bound as a NULL key and left for the
            // database to accept or refuse.
            if (termBean.referenceNumber == null) {
                pstmt.setNull(1, Types.BIGINT);
            }
            else {
                pstmt.setLong(1, ((Long)termBean.referenceNumber).longValue());
            }
            
            if (termBean.tcSequence == null) {
                pstmt.setNull(4, Types.INTEGER);
            }
            else {
                pstmt.setInt(4, ((Integer)termBean.tcSequence).intValue());
            }
            
            if (termBean.tradingId == null) {
                pstmt.setNull(5, Types.BIGINT);
            }
            else {
                pstmt.setLong(5, ((Long)termBean.tradingId).longValue());
            }
            
            if (termBean.timeCreated == null) {
                pstmt.setNull(6, Types.TIMESTAMP);
            }
            else {
                pstmt.setTimestamp(6, (java.sql.Timestamp)termBean.timeCreated);
            }
            
            if (termBean.timeUpdated == null) {
                pstmt.setNull(7, Types.TIMESTAMP);
            }
            else {
                pstmt.setTimestamp(7, (java.sql.Timestamp)termBean.timeUpdated);
            }
            // The discriminator is fixed to the base value, so every row inserted through this
            // persister is read back by getBean as a plain TermCondition.
            pstmt.setString(8, "TermCondition");
            
            pstmt.executeUpdate();
        }
        finally {
            // Runs in finally so the statement goes back through returnPreparedStatement even when
            // a bind or executeUpdate throws.
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Copies one fetched row into the bean. data must be a ResultSet already positioned on the
     * row, as load does with next(). Column indices follow the shared SELECT lists, where
     * TERMCOND_ID sits at 3, so the non-key fields come from 1, 2, 4, 5, 6 and 7. Columns 8 to 18
     * are not read here.
     */
    public void hydrate(EntityBean entityBean, Object data, Object primaryKey) throws Exception {
        Object objectTemp = null;
        
        // cast entityBean, data, and primaryKey into expect objects
        //
        TermConditionBean termBean = (TermConditionBean)entityBean;
        TermConditionKey _primaryKey = (TermConditionKey)primaryKey;
        ResultSet resultSet = (ResultSet)data;
        
        // Read the primary key data
        //
        termBean.referenceNumber = _primaryKey.referenceNumber;
        
        int intValue = 0;
        
        // Read the next columns (Non primary key bean fields)
        //
        intValue = resultSet.getInt(1);
        termBean.mandatoryFlag = resultSet.wasNull() ? (Integer)null : new Integer(intValue);
        
        intValue = resultSet.getInt(2);
        termBean.changeableFlag = resultSet.wasNull() ? (Integer)null : new Integer(intValue);
        
        intValue = resultSet.getInt(4);
        termBean.tcSequence = resultSet.wasNull() ? (Integer)null : new Integer(intValue);
        
        // Same pattern for the BIGINT TRADING_ID: a NULL column yields a null Long, not 0L.
        long longValue = resultSet.getLong(5);
        termBean.tradingId = resultSet.wasNull() ? (Long)null : new Long(longValue);
        
        // getTimestamp already returns null for SQL NULL, so the timestamps need no wasNull check.
        termBean.timeCreated = (Timestamp)resultSet.getTimestamp(6);
        termBean.timeUpdated = (Timestamp)resultSet.getTimestamp(7);
    }
    
    /**
     * Selects one row by TERMCOND_ID, but only when its TCSUBTYPE_ID is one of the listed
     * discriminators; a row with any other subtype is treated as absent. The column order here is
     * the one hydrate, getPrimaryKey and getBean index into.
     */
    private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
    /**
     * Same query as _loadString with FOR UPDATE appended, chosen by load when forUpdate is true so
     * the row is locked for the rest of the transaction.
     */
    private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";
    private byte[] serObj = null;
    
    /**
     * Reads the row for primaryKey into entityBean. forUpdate picks the locking query. Only the
     * first matching row is used. No row, including a row whose subtype is outside the filter,
     * raises ObjectNotFoundException.
     */
    public void load(EntityBean entityBean, Object primaryKey, boolean forUpdate) throws Exception  {
        Object objectTemp = null;
        
        // cast entityBean and primaryKey into expected objects
        //
        TermConditionBean termBean = (TermConditionBean)entityBean;
        TermConditionKey _primaryKey = (TermConditionKey)primaryKey;
        
        ResultSet resultSet = null;
        PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            if (_primaryKey.referenceNumber == null) {
                pstmt.setNull(1, Types.BIGINT);
            }
            else {
                pstmt.setLong(1, ((Long)_primaryKey.referenceNumber).longValue());
            }
            
            resultSet = pstmt.executeQuery();
            // next() must be called before hydrate, which reads the current row without moving the
            // cursor.
            if (resultSet.next()) {
                hydrate(entityBean, resultSet, primaryKey);
            }
            else {
                throw new ObjectNotFoundException();
            }
        }
        finally {
            // The result set is closed before the statement is returned; resultSet stays null if
            // executeQuery threw, hence the check.
            if (resultSet != null) {
                resultSet.close();
            }
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Rebuilds a key from the bean's own referenceNumber and reloads through load, so the bean's
     * fields are overwritten with the current row values.
     */
    public void refresh(EntityBean entityBean, boolean forUpdate) throws Exception  {
        TermConditionBean termBean = (TermConditionBean)entityBean;
        TermConditionKey _primaryKey = new TermConditionKey();
        
        _primaryKey.referenceNumber = termBean.referenceNumber;
        
        load(termBean, _primaryKey, forUpdate);
    }
    
    /**
     * The SET list fills placeholders 1 to 7 and the WHERE key is placeholder 8; TERMCOND_ID
     * itself is never updated.
     */
    private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
    
    /**
     * Writes the bean's non-key fields back to its row, matched by referenceNumber. Null fields
     * are written as SQL NULL. Unlike load, the UPDATE has no subtype filter, so it matches by key
     * alone.
     */
    public void store(EntityBean entityBean) throws Exception  {
        Object objectTemp = null;
        
        TermConditionBean termBean = (TermConditionBean)entityBean;
        TermConditionKey _primaryKey = new TermConditionKey();
        
        // Read the primary key data from the bean
        //
        _primaryKey.referenceNumber = termBean.referenceNumber;
        
        PreparedStatement pstmt = getPreparedStatement(_storeString);  
        try {
            // The key is bound first at index 8, the last placeholder, because _storeString puts
            // the WHERE clause after the seven SET values.
            if (_primaryKey.referenceNumber == null) {
                pstmt.setNull(8, Types.BIGINT);
            }
            else {
                pstmt.setLong(8, ((Long)_primaryKey.referenceNumber).longValue());
            }
            
            if (termBean.mandatoryFlag == null) {
                pstmt.setNull(1, Types.INTEGER);
            }
            else {
                pstmt.setInt(1, ((Integer)termBean.mandatoryFlag).intValue());
            }
            
            if (termBean.changeableFlag == null) {
                pstmt.setNull(2, Types.INTEGER);
            }
            else {
                pstmt.setInt(2, ((Integer)termBean.changeableFlag).intValue());
            }
            
            if (termBean.tcSequence == null) {
                pstmt.setNull(3, Types.INTEGER);
            }
            else {
                pstmt.setInt(3, ((Integer)termBean.tcSequence).intValue());
            }
            
            if (termBean.tradingId == null) {
                pstmt.setNull(4, Types.BIGINT);
            }
            else {
                pstmt.setLong(4, ((Long)termBean.tradingId).longValue());
            }
            
            if (termBean.timeCreated == null) {
                pstmt.setNull(5, Types.TIMESTAMP);
            }
            else {
                pstmt.setTimestamp(5, (java.sql.Timestamp)termBean.timeCreated);
            }
            
            if (termBean.timeUpdated == null) {
                pstmt.setNull(6, Types.TIMESTAMP);
            }
            else {
                pstmt.setTimestamp(6, (java.sql.Timestamp)termBean.timeUpdated);
            }
            // Every update rewrites TCSUBTYPE_ID to the base value, the same value _create
            // inserts.
            pstmt.setString(7, "TermCondition");
            
            pstmt.executeUpdate();
        }
        finally {
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Deletes by key only, without the subtype filter that the load queries apply.
     */
    private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
    
    /**
     * Deletes the bean's row, with the key taken from termBean.referenceNumber; a null key is
     * bound as SQL NULL.
     */
    public void remove(EntityBean entityBean) throws Exception  {
        Object objectTemp = null;
        
        TermConditionBean termBean = (TermConditionBean)entityBean;
        TermConditionKey _primaryKey = new TermConditionKey();
        
        // Read the primary key data
        //
        _primaryKey.referenceNumber = termBean.referenceNumber;
        
        PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (_primaryKey.referenceNumber == null) {
                pstmt.setNull(1, Types.BIGINT);
            }
            else {
                pstmt.setLong(1, ((Long)_primaryKey.referenceNumber).longValue());
            }
            
            pstmt.executeUpdate();
        }
        finally {
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Builds a key from column 3 of the current row, which is TERMCOND_ID in every SELECT list
     * here. A null data argument gives null. An SQL NULL id gives a key whose referenceNumber is
     * null, since getLong returns 0 and wasNull is checked.
     */
    public Object getPrimaryKey(Object data) throws Exception  {
        TermConditionKey key = new TermConditionKey();
        
        ResultSet resultSet = (ResultSet)data;
        
        if (resultSet != null) {
            Object objectTemp = null;
            
            long longValue = resultSet.getLong(3);
            key.referenceNumber = resultSet.wasNull() ? (Long)null : new Long(longValue);
            return key;
        }
        else
            return null;
    }
    
    /**
     * Turns the current row into an EJBObject by its TCSUBTYPE_ID (column 8). The base value goes
     * to the superclass. Each other value that the queries in this class admit has a branch naming
     * a home of the same name. For example 'PaymentTC' gives homeName "PaymentTC", and the home is
     * asked for the bean with the key from column 3 and the row itself.
     */
    public EJBObject getBean(Object data) throws Exception {
        //- initialze an instance of the return type
        //
        EJBObject bean = null;
        
        //- cast the data into a ResultSet object
        //
        ResultSet rs = (ResultSet)data;
        
        //- read the discriminator value
        //
        String discriminator = rs.getString(8).trim();
        
        //- if the discriminator value equals the base class, then getBean in the
        //- super class in ContainerManaged to execute this method.  Otherwise
        //- perform a getBean() on the home class represented by this discriminator 
        //- value
        //
        if (discriminator.equals("TermCondition")) {
            // Only the base discriminator is handled by the inherited getBean; every subtype goes
            // through a named home.
            bean = super.getBean(data);
        }
        else {
            String homeName = null;
            
            //- determine home name from discriminator value
            if (discriminator.equals("DisplayCustomizationTC")) {
                homeName = "DisplayCustomizationTC";
            }
            else if (discriminator.equals("FulfillmentTC")) {
                homeName = "FulfillmentTC";
            }
            else if (discriminator.equals("InvoiceTC")) {
                homeName = "InvoiceTC";
            }
            else if (discriminator.equals("ObligationToBuyTCByAmount")) {
                homeName = "ObligationToBuyTCByAmount";
            }
            else if (discriminator.equals("OrderApprovalTC")) {
                homeName = "OrderApprovalTC";
            }
            else if (discriminator.equals("OrderTCOrderComment")) {
                homeName = "OrderTCOrderComment";
            }
            else if (discriminator.equals("OrderTCOrderItemPAttribute")) {
                homeName = "OrderTCOrderItemPAttribute";
            }
            else if (discriminator.equals("PaymentTC")) {
                homeName = "PaymentTC";
            }
            else if (discriminator.equals("POTCBlanket")) {
                homeName = "POTCBlanket";
            }
            else if (discriminator.equals("POTCIndividual")) {
                homeName = "POTCIndividual";
            }
            else if (discriminator.equals("POTCLimited")) {
                homeName = "POTCLimited";
            }
            else if (discriminator.equals("PriceTCCustomPriceList")) {
                homeName = "PriceTCCustomPriceList";
            }
            else if (discriminator.equals("PriceTCMasterCatalogWithFiltering")) {
                homeName = "PriceTCMasterCatalogWithFiltering";
            }
            else if (discriminator.equals("PriceTCMasterCatalogWithOptionalAdjustment")) {
                homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
            }
            else if (discriminator.equals("PriceTCPriceListWithOptionalAdjustment")) {
                homeName = "PriceTCPriceListWithOptionalAdjustment";
            }
            else if (discriminator.equals("PriceTCPriceListWithSelectiveAdjustment")) {
                homeName = "PriceTCPriceListWithSelectiveAdjustment";
            }
            else if (discriminator.equals("ProductSetTCCustomExclusion")) {
                homeName = "ProductSetTCCustomExclusion";
            }
            else if (discriminator.equals("ProductSetTCCustomInclusion")) {
                homeName = "ProductSetTCCustomInclusion";
            }
            else if (discriminator.equals("ProductSetTCExclusion")) {
                homeName = "ProductSetTCExclusion";
            }
            else if (discriminator.equals("ProductSetTCInclusion")) {
                homeName = "ProductSetTCInclusion";
            }
            else if (discriminator.equals("ReferralInterfaceTC")) {
                homeName = "ReferralInterfaceTC";
            }
            else if (discriminator.equals("ReturnTCRefundPaymentMethod")) {
                homeName = "ReturnTCRefundPaymentMethod";
            }
            else if (discriminator.equals("ReturnTCReturnCharge")) {
                homeName = "ReturnTCReturnCharge";
            }
            else if (discriminator.equals("RightToBuyTCByAmount")) {
                homeName = "RightToBuyTCByAmount";
            }
            else if (discriminator.equals("ShippingTCShippingCharge")) {
                homeName = "ShippingTCShippingCharge";
            }
            else if (discriminator.equals("ShippingTCShippingMode")) {
                homeName = "ShippingTCShippingMode";
            }
            else if (discriminator.equals("ShippingTCShipToAddress")) {
                homeName = "ShippingTCShipToAddress";
            }
            
            //- call on the home class getBean() method using the primary key
            //
            if (homeName != null) {
                // The row is passed along with the key so that the target home can build its bean
                // from the same row.
                bean = ((EJSHome)home).getBean(homeName, getPrimaryKey(rs), rs);
            }
        }
        
        // If bean is still null, we have an unknown discriminator value
        //
        if (bean == null)
        {
            // Attempt to close the result set
            //
            try { if (rs != null) { rs.close(); } } catch (SQLException e) {} ;
            // The close attempt above swallows its own SQLException so that this exception is the
            // one the caller sees.
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }
        
        return bean;
    }
    
    /**
     * The statement comes from the finder object, not from a SQL string in this class. Like the
     * other multi-row finders, it calls preFind first, then executes, and passes both result set
     * and statement to the EJSJDBCFinder instead of closing them here. Any exception,
     * FinderException included, is rethrown wrapped in EJSPersistenceException.
     */
    public EJSFinder findByTradingForBuyer(java.lang.Long argTradingId, java.lang.Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        
        try {
            preFind();
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingForBuyer(argTradingId, argMemberId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    
    /**
     * Same flow as findByTradingForBuyer, with the statement built by the finder object from
     * trading id, type and member id.
     */
    public EJSFinder findByTradingAndTCTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCType, java.lang.Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        
        try {
            preFind();
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeForBuyer(argTradingId, argTCType, argMemberId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    
    /**
     * Uses _findAllTCWithTCLevelParticipantByTrading_string with the trading id as its only
     * parameter. setLong takes a primitive, so the Long argument is unboxed before binding.
     */
    public EJSFinder findAllTCWithTCLevelParticipantByTrading(java.lang.Long argTradingId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        
        try {
            preFind();
            pstmt = getPreparedStatement(_findAllTCWithTCLevelParticipantByTrading_string);
            pstmt.setLong(1, argTradingId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    
    /**
     * Statement built by the finder object from trading id and type; the rest follows the other
     * multi-row finders.
     */
    public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCType) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        
        try {
            preFind();
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(argTradingId, argTCType);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    
    /**
     * Returns the TermCondition for key. The home is asked first for an instance it already holds.
     * Any Throwable from that lookup is treated as a miss, and the row is then read with the
     * non-locking _loadString.
     */
    public TermCondition findByPrimaryKey(TermConditionKey key) throws RemoteException, FinderException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        TermCondition result = null;
        EJSJDBCFinder tmpFinder = null;
        final TermConditionKey _primaryKey = key;
        
        try {
            // Use the instance already held by the home if there is one;
            // otherwise read it from the database.
            //
            try {
                // A cache miss and a failed lookup both leave result null, which sends control to
                // the database query below.
                result = (TermCondition) home.getBean(key);
            }
            catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                pstmt = getPreparedStatement(_loadString);
                if (_primaryKey.referenceNumber == null) {
                    pstmt.setNull(1, Types.BIGINT);
                }
                else {
                    pstmt.setLong(1, ((Long)_primaryKey.referenceNumber).longValue());
                }
                
                resultSet = pstmt.executeQuery();
                // Wrapping the result set in a finder lets the row go through the same conversion
                // as the multi-row finders; only the first element is taken.
                tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
                if (tmpFinder.hasMoreElements()) {
                    result = (TermCondition)tmpFinder.nextElement();
                }
            }
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally {
            // The temporary finder is closed here because, unlike the multi-row finders, nothing
            // is handed back to the caller that could close it.
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }
        
        // Thrown after the try block so that the catch above does not wrap it in
        // EJSPersistenceException; callers see ObjectNotFoundException for a missing row.
        if (result == null) {
            throw new ObjectNotFoundException();
        }
        
        return result;
    }
    
    /**
     * Matches rows whose subtype belongs to the given type through the tcsubtype subquery. A null
     * argTCType is bound as a VARCHAR NULL.
     */
    public EJSFinder findByTradingAndTCType(java.lang.Long argTradingId, java.lang.String argTCType) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        
        try {
            preFind();
            pstmt = getPreparedStatement(_findByTradingAndTCType_string);
            pstmt.setLong(1, argTradingId);
            if (argTCType == null) {
                pstmt.setNull(2, Types.VARCHAR);
            }
            else {
                pstmt.setString(2, argTCType);
            }
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    
    /**
     * Returns every row of the given trading whose subtype is in the discriminator list.
     */
    public EJSFinder findByTrading(java.lang.Long argTradingId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        
        try {
            preFind();
            pstmt = getPreparedStatement(_findByTrading_string);
            pstmt.setLong(1, argTradingId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    
    /**
     * Expects at most one match. It takes only the first row, closes its temporary finder itself,
     * and raises ObjectNotFoundException outside the try when nothing matched, so that exception
     * is not wrapped.
     */
    public TermCondition findByTradingAndSequence(java.lang.Long argTradingId, java.lang.Integer argTCSequence) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        TermCondition result = null;
        EJSJDBCFinder tmpFinder = null;
        
        try {
            preFind();
            pstmt = getPreparedStatement(_findByTradingAndSequence_string);
            pstmt.setLong(1, argTradingId);
            // setObject leaves the SQL type of the sequence to the driver, working from the
            // Integer's runtime class.
            pstmt.setObject(2, argTCSequence);
            resultSet = pstmt.executeQuery();
            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
            if (tmpFinder.hasMoreElements()) {
                result = (TermCondition)tmpFinder.nextElement();
            }
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally {
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }
        
        if (result == null) {
            throw new ObjectNotFoundException();
        }
        
        return result;
    }
    
    /**
     * Matches an exact TCSUBTYPE_ID; a null argTCSubType is bound as a VARCHAR NULL.
     */
    public EJSFinder findByTradingAndTCSubType(java.lang.Long argTradingId, java.lang.String argTCSubType) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        
        try {
            preFind();
            pstmt = getPreparedStatement(_findByTradingAndTCSubType_string);
            pstmt.setLong(1, argTradingId);
            if (argTCSubType == null) {
                pstmt.setNull(2, Types.VARCHAR);
            }
            else {
                pstmt.setString(2, argTCSubType);
            }
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    
    /**
     * Statement comes from the finder object, built from trading id and subtype.
     */
    public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(java.lang.Long argTradingId, java.lang.String argTCSubType) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        
        try {
            preFind();
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(argTradingId, argTCSubType);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    
    /**
     * Statement comes from the finder object, built from trading id, subtype and member id.
     */
    public EJSFinder findByTradingAndTCSubTypeForBuyer(java.lang.Long argTradingId, java.lang.String argTCSubType, java.lang.Long argMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        
        try {
            preFind();
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeForBuyer(argTradingId, argTCSubType, argMemberId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    
    // All the database specific SQL strings used by the finders
    //
    private static final String _findAllTCWithTCLevelParticipantByTrading_string = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))";
    /**
     * Rows of the trading whose subtype's tctype_id in the tcsubtype table equals the second
     * parameter.
     */
    private static final String _findByTradingAndTCType_string = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)";
    /**
     * Only the trading_id condition is added to the shared subtype filter.
     */
    private static final String _findByTrading_string = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?";
    /**
     * The trading_id and sequence conditions take placeholders 1 and 2, matching
     * findByTradingAndSequence.
     */
    private static final String _findByTradingAndSequence_string = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?";
    /**
     * Placeholder 2 is compared directly with tcsubtype_id, unlike the type lookup, which goes
     * through the tcsubtype table.
     */
    private static final String _findByTradingAndTCSubType_string = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?";
    
    // The strings used by the generic finder
    //
    private final static int[] genericFindInsertPoints = { 1071 };
    /**
     * Ends with a trailing "AND " so that a search condition spliced in at an insert offset
     * completes the WHERE clause.
     */
    private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD1, T1.STRINGFIELD2, T1.DECIMALFIELD1, T1.TIMEFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.STRINGFIELD1, T1.BIGINTFIELD2 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'ShippingTCShippingMode', 'OrderTCOrderComment', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";
    
    // The methods required by the generic finder
    //
    public PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception {
        // Each entry of genericFindInsertPoints is used as a character offset into this buffer for
        // StringBuffer.insert. The offsets are applied in array order to the buffer as it grows,
        // so with more than one entry each later offset would be counted after the earlier
        // insertions. The array has one entry.
        StringBuffer sb = new StringBuffer(genericFindSqlString);
        for (int i = 0; i < genericFindInsertPoints.length; i += 1) {
            sb.insert(genericFindInsertPoints[i], searchCondition);
        }
        // The merged text goes to the inherited getPreparedStatement, so the caller binds any
        // placeholders that the search condition adds.
        return super.getPreparedStatement(sb.toString());
    }
    
    // The methods required by the generic finder
    //
    public int getMergedWhereCount() {
        // Equals the number of times the search condition is inserted, one per entry of the
        // offsets array.
        return genericFindInsertPoints.length;
    }
    
    public String getGenericFindSqlString() {
        return genericFindSqlString;
    }
    
    /**
     * Returns the static array itself, so a caller that writes into it changes the offsets used by
     * every later merge.
     */
    public int[] getGenericFindInsertPoints() {
        return genericFindInsertPoints;
    }
    
    private TermConditionBeanFinderObject finderObject = null;
    
    /**
     * Creates the finder object on first use and caches it in finderObject. It links the object to
     * this persister through setPersister before storing it, and later calls return the same
     * instance.
     */
    public TermConditionBeanFinderObject getFinderObject() {
        if (finderObject == null) {
            TermConditionBeanFinderObject newFinderObject = new TermConditionBeanFinderObject();
            ((VapEJSJDBCFinderObject)newFinderObject).setPersister(this);
            finderObject = newFinderObject;
        }
        return finderObject;
    }
}
