/*
 * Maps TermCondition entity beans to rows of the TERMCOND table over JDBC. _create inserts a row,
 * load and refresh select one and pass it to hydrate, store updates it and remove deletes it, each
 * keyed by TERMCOND_ID. Every select limits TCSUBTYPE_ID to a fixed list of discriminator values,
 * and getBean uses that column to send each found row either to the base path or to the home named
 * after the value. Finders either prepare their own SQL or take a statement from a lazily built
 * finder object, then wrap the result set in an EJSJDBCFinder. Single-result finders keep the
 * first element and close the finder; multi-result finders return it open.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase;
import com.ibm.ejs.persistence.EJSFinder;

/**
 * Persister and finder implementation for the TermCondition bean. It also supplies the
 * generic-find pieces named by the raw finder statement helper: the base SQL, its insert offsets,
 * merged statements and the merge count.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements EJSFinderTermConditionBean, com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper
{
    /**
     * Empty constructor; all other state is either static SQL or the finder object built on first
     * use.
     */
    public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad()
        throws java.rmi.RemoteException
    {
    } // EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad

    /**
     * Does nothing after initialization, since the SQL strings are static constants and the finder
     * object is created lazily.
     */
    public void postInit()
    {
    } // postInit

    /**
     * Insert statement whose parameter positions follow the column list: 1 TERMCOND_ID, 2
     * MANDATORY, 3 CHANGEABLE, 4 SEQUENCE, 5 TRADING_ID, 6 TIMECREATED, 7 TIMEUPDATED, 8
     * TCSUBTYPE_ID. _create binds its values by these numbers.
     */
    private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Delete by key; the only parameter is TERMCOND_ID.
     */
    private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
    /**
     * Update statement: positions 1 to 7 are the SET columns in order and position 8 is the
     * TERMCOND_ID in the WHERE clause, which is why store binds the key to 8.
     */
    private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
    /**
     * Single-row select by key. The column order fixes the indexes read elsewhere: 1 MANDATORY, 2
     * CHANGEABLE, 3 TERMCOND_ID (getPrimaryKey), 4 to 7 the other persistent fields (hydrate), 8
     * TCSUBTYPE_ID (getBean). Because of the IN list, a row whose discriminator is not listed is
     * treated as not found.
     */
    private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.DECIMALFIELD1, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ?";
    /**
     * Same query as _loadString with FOR UPDATE appended, so the database locks the selected row
     * for the current transaction. load uses it when forUpdate is true, and both strings must keep
     * the same column order.
     */
    private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.DECIMALFIELD1, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND T1.TERMCOND_ID = ? FOR UPDATE";

    private byte serObj[] = null;

    /**
     * Inserts the bean's persistent fields as a new row. Each nullable wrapper is bound with
     * setNull and its column's JDBC type when null, otherwise with its primitive value. Parameters
     * are bound by position, so the order of the if blocks below does not matter.
     */
    public void _create(javax.ejb.EntityBean bean)
        throws java.lang.Exception
    {
        Object objectTemp = null;

        // Cast the bean to its concrete type.

        TermConditionBean castBean = (TermConditionBean)bean;

        // Prepare the _create SQL statement.

        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);

        // The try/finally hands the statement back even when a bind or the insert throws; the
        // exception still propagates to the caller.
        try
        {

        // Set the CMP persistent fields.

        if (castBean.mandatoryFlag == null)
        {
            // A null flag is stored as SQL NULL, not as 0.
            pstmt.setNull(2, java.sql.Types.INTEGER);
        }
        else
        {
            pstmt.setInt(2, castBean.mandatoryFlag.intValue());
        }
        if (castBean.changeableFlag == null)
        {
            pstmt.setNull(3, java.sql.Types.INTEGER);
        }
        else
        {
            pstmt.setInt(3, castBean.changeableFlag.intValue());
        }
        if (castBean.referenceNumber == null)
        {
            // The key goes to position 1 although it is bound third. A null key is sent as NULL,
            // and the database decides whether to accept it.
            pstmt.setNull(1, java.sql.Types.BIGINT);
        }
        else
        {
            pstmt.setLong(1, castBean.referenceNumber.longValue());
        }
        if (castBean.tcSequence == null)
        {
            pstmt.setNull(4, java.sql.Types.INTEGER);
        }
        else
        {
            pstmt.setInt(4, castBean.tcSequence.intValue());
        }
        if (castBean.tradingId == null)
        {
            pstmt.setNull(5, java.sql.Types.BIGINT);
        }
        else
        {
            pstmt.setLong(5, castBean.tradingId.longValue());
        }
        if (castBean.timeCreated == null)
        {
            pstmt.setNull(6, java.sql.Types.TIMESTAMP);
        }
        else
        {
            pstmt.setTimestamp(6, castBean.timeCreated);
        }
        if (castBean.timeUpdated == null)
        {
            pstmt.setNull(7, java.sql.Types.TIMESTAMP);
        }
        else
        {
            pstmt.setTimestamp(7, castBean.timeUpdated);
        }
        // The discriminator is always the literal 'TermCondition' here, so when a row inserted by
        // this persister is read back, getBean sends it down the base-type path.
        pstmt.setString(8, "TermCondition");

        // Execute the _create SQL statement.

        pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }

    } // _create

    /**
     * Copies one result-set row into the bean. The cursor must already be on a row; load calls
     * next before calling this. The key comes from the primaryKey argument, not from column 3.
     */
    public void hydrate(javax.ejb.EntityBean bean,
                        Object data,
                        Object primaryKey)
        throws java.lang.Exception
    {
        Object objectTemp = null;

        // Cast the bean to its concrete type.

        TermConditionBean castBean = (TermConditionBean)bean;
        TermConditionKey pk = (TermConditionKey)primaryKey;
        // data must be a ResultSet produced by one of this class's selects, because the column
        // indexes below depend on their column order.
        java.sql.ResultSet tempRs = (java.sql.ResultSet)data;

        // Hydrate the EJB key fields.

        castBean.referenceNumber = pk.referenceNumber;

        // Hydrate the CMP persistent fields.

            int intValueTemp = 0;

            // getInt returns 0 for SQL NULL, so wasNull is checked right after each read to keep
            // NULL apart from a stored 0. For example, a NULL MANDATORY gives mandatoryFlag ==
            // null, while a stored 0 gives Integer 0.
            intValueTemp = tempRs.getInt(1);
            castBean.mandatoryFlag = tempRs.wasNull() ? null : new Integer(intValueTemp);

            intValueTemp = tempRs.getInt(2);
            castBean.changeableFlag = tempRs.wasNull() ? null : new Integer(intValueTemp);

            // Column 3 (TERMCOND_ID) is skipped, because the key was already copied from pk.
            intValueTemp = tempRs.getInt(4);
            castBean.tcSequence = tempRs.wasNull() ? null : new Integer(intValueTemp);

            long longValueTemp = 0;

            // Same NULL handling for the BIGINT column: getLong gives 0 on NULL, so wasNull
            // decides between null and a Long.
            longValueTemp = tempRs.getLong(5);
            castBean.tradingId = tempRs.wasNull() ? null : new Long(longValueTemp);

                java.sql.Timestamp timestampValueTemp = null;

                // getTimestamp already returns null for SQL NULL, so the timestamps need no
                // wasNull check.
                timestampValueTemp = tempRs.getTimestamp(6);
                castBean.timeCreated = timestampValueTemp;

                timestampValueTemp = tempRs.getTimestamp(7);
                castBean.timeUpdated = timestampValueTemp;

    } // hydrate

    /**
     * Reads the row for primaryKey into bean, using the locking form of the query when forUpdate
     * is true. Throws ObjectNotFoundException when no row matches, which includes rows whose
     * TCSUBTYPE_ID lies outside the IN list.
     */
    public void load(javax.ejb.EntityBean bean,
                     Object primaryKey,
                     boolean forUpdate)
        throws java.lang.Exception
    {
        Object objectTemp = null;

        // Cast the bean to its concrete type.

        TermConditionBean castBean = (TermConditionBean)bean;
        TermConditionKey pk = (TermConditionKey)primaryKey;
        // Declared outside the try so the finally block can close it; it stays null if the query
        // never runs.
        java.sql.ResultSet tempRs = null;

        // Prepare the _load SQL statement.

        java.sql.PreparedStatement pstmt = (forUpdate) ? getPreparedStatement(_loadForUpdateString):
            getPreparedStatement(_loadString);

        try {
            // Set the key fields on the _load statement.

            if (pk.referenceNumber == null)
            {
                // A null key binds NULL, and TERMCOND_ID = NULL is never true in SQL, so the
                // lookup ends in ObjectNotFoundException.
                pstmt.setNull(1, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, pk.referenceNumber.longValue());
            }

            // Execute the _load SQL statement.

            tempRs = pstmt.executeQuery();

            // The cursor must be advanced before hydrate reads any column. Only the first row is
            // read.
            if (!tempRs.next())
            {
                throw new javax.ejb.ObjectNotFoundException();
            }
            hydrate(castBean, tempRs, pk);
        }
        finally
        {
            // The result set is closed before the statement is handed back, whether hydrate
            // succeeded or threw.
            if (tempRs != null)
            {
                tempRs.close();
            }
            returnPreparedStatement(pstmt);
        }
    } // load

    /**
     * Re-reads the bean's own row: builds a key from its referenceNumber and delegates to load, so
     * a missing row also surfaces as ObjectNotFoundException.
     */
    public void refresh(javax.ejb.EntityBean bean,
                        boolean forUpdate)
        throws java.lang.Exception
    {
        // Construct a primary key from the bean's fields.

        TermConditionBean castBean = (TermConditionBean)bean;
        TermConditionKey pk = new TermConditionKey();
        pk.referenceNumber = castBean.referenceNumber;

        // Load the bean and return.

        load(castBean, pk, forUpdate);
    } // refresh

    /**
     * Writes all persistent fields back to the row named by the bean's referenceNumber. The count
     * returned by executeUpdate is not checked, so an update that matches no row completes without
     * error.
     */
    public void store(javax.ejb.EntityBean bean)
        throws java.lang.Exception
    {
        Object objectTemp = null;

        // Cast the bean to its concrete type.

        TermConditionBean castBean = (TermConditionBean)bean;

        // Construct a primary key from the bean's fields.

        TermConditionKey pk = new TermConditionKey();
        // The key is rebuilt from the bean rather than passed in, so store always targets the row
        // of the bean's current referenceNumber.
        pk.referenceNumber = castBean.referenceNumber;

        // Prepare the _store SQL statement.

        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);

        try   {

            // Set the primary key fields.

            if (pk.referenceNumber == null)
            {
                // The key binds to the last placeholder, which belongs to the WHERE clause of
                // _storeString.
                pstmt.setNull(8, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(8, pk.referenceNumber.longValue());
            }

            // Set the CMP persistent fields on the _store statement.

            if (castBean.mandatoryFlag == null)
            {
                pstmt.setNull(1, java.sql.Types.INTEGER);
            }
            else
            {
                pstmt.setInt(1, castBean.mandatoryFlag.intValue());
            }
            if (castBean.changeableFlag == null)
            {
                pstmt.setNull(2, java.sql.Types.INTEGER);
            }
            else
            {
                pstmt.setInt(2, castBean.changeableFlag.intValue());
            }
            if (castBean.tcSequence == null)
            {
                pstmt.setNull(3, java.sql.Types.INTEGER);
            }
            else
            {
                pstmt.setInt(3, castBean.tcSequence.intValue());
            }
            if (castBean.tradingId == null)
            {
                pstmt.setNull(4, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(4, castBean.tradingId.longValue());
            }
            if (castBean.timeCreated == null)
            {
                pstmt.setNull(5, java.sql.Types.TIMESTAMP);
            }
            else
            {
                pstmt.setTimestamp(5, castBean.timeCreated);
            }
            if (castBean.timeUpdated == null)
            {
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            }
            else
            {
                pstmt.setTimestamp(6, castBean.timeUpdated);
            }
            // TCSUBTYPE_ID is written as the literal 'TermCondition' on each update, the same
            // value _create inserts.
            pstmt.setString(7, "TermCondition");

            // Execute the _store SQL statement.

            pstmt.executeUpdate();

        } finally {
            returnPreparedStatement(pstmt);
        }

    } // store

    /**
     * Deletes the row keyed by the bean's referenceNumber. As in store, the affected-row count is
     * ignored, so deleting a row that is already gone raises nothing here.
     */
    public void remove(javax.ejb.EntityBean bean)
        throws java.lang.Exception
    {
        Object objectTemp = null;

        // Cast the bean to its concrete type.

        TermConditionBean castBean = (TermConditionBean)bean;

        // Construct a primary key from the bean's fields.

        TermConditionKey pk = new TermConditionKey();
        pk.referenceNumber = castBean.referenceNumber;

        // Prepare the _remove SQL statement.

        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);

        try   {
            // Set the key fields on the _remove statement.

            if (pk.referenceNumber == null)
            {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, pk.referenceNumber.longValue());
            }

            // Execute the _remove SQL statement.

            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }

    } // remove

    /**
     * Builds a TermConditionKey from column 3 (TERMCOND_ID) of the current row, and returns null
     * when no result set is passed. getBean calls it to key beans obtained through subtype homes.
     */
    public Object getPrimaryKey(Object data)
        throws java.lang.Exception
    {
        TermConditionKey pk = new TermConditionKey();

        java.sql.ResultSet tempRs = (java.sql.ResultSet)data;

        if (tempRs != null)
        {
                Object objectTemp = null;

                long longValueTemp = 0;

                // A NULL TERMCOND_ID yields a key whose referenceNumber is null rather than 0.
                longValueTemp = tempRs.getLong(3);
                pk.referenceNumber = tempRs.wasNull() ? null : new Long(longValueTemp);

            return pk;
        }
        else
        {
            return null;
        }

    } // getPrimaryKey

    /**
     * Resolves the row to a bean through the home named by its TCSUBTYPE_ID discriminator.
     */
    public javax.ejb.EJBObject getBean( Object data )
                throws java.lang.Exception
    {
        javax.ejb.EJBObject bean = null;

        java.sql.ResultSet rs = (java.sql.ResultSet)data;
        // Reads the discriminator from column 8 and trims surrounding blanks so that a padded
        // value still equals the names below. A NULL in that column would make trim throw a
        // NullPointerException.
        String superClassString = rs.getString(8).trim();
        String homeName = null;

        // Rows of the base type go through the inherited getBean; every other value is mapped to a
        // home of the same name.
        if ( superClassString.equals("TermCondition") )
        {
            bean = super.getBean(data);
        }
        else
        {
            // Each branch maps a discriminator to the identical home name. The chain covers every
            // value in the queries' IN lists, so adding a subtype needs a new branch here and a
            // new entry in each SQL string.
            if ( superClassString.equals("DisplayCustomizationTC") )
            {
                homeName = "DisplayCustomizationTC";
            }
            else if ( superClassString.equals("FulfillmentTC") )
            {
                homeName = "FulfillmentTC";
            }
            else if ( superClassString.equals("InvoiceTC") )
            {
                homeName = "InvoiceTC";
            }
            else if ( superClassString.equals("ObligationToBuyTCByAmount") )
            {
                homeName = "ObligationToBuyTCByAmount";
            }
            else if ( superClassString.equals("OrderApprovalTC") )
            {
                homeName = "OrderApprovalTC";
            }
            else if ( superClassString.equals("OrderTCOrderComment") )
            {
                homeName = "OrderTCOrderComment";
            }
            else if ( superClassString.equals("OrderTCOrderItemPAttribute") )
            {
                homeName = "OrderTCOrderItemPAttribute";
            }
            else if ( superClassString.equals("PaymentTC") )
            {
                homeName = "PaymentTC";
            }
            else if ( superClassString.equals("POTCBlanket") )
            {
                homeName = "POTCBlanket";
            }
            else if ( superClassString.equals("POTCIndividual") )
            {
                homeName = "POTCIndividual";
            }
            else if ( superClassString.equals("POTCLimited") )
            {
                homeName = "POTCLimited";
            }
            else if ( superClassString.equals("PriceTCCustomPriceList") )
            {
                homeName = "PriceTCCustomPriceList";
            }
            else if ( superClassString.equals("PriceTCMasterCatalogWithFiltering") )
            {
                homeName = "PriceTCMasterCatalogWithFiltering";
            }
            else if ( superClassString.equals("PriceTCMasterCatalogWithOptionalAdjustment") )
            {
                homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
            }
            else if ( superClassString.equals("PriceTCPriceListWithOptionalAdjustment") )
            {
                homeName = "PriceTCPriceListWithOptionalAdjustment";
            }
            else if ( superClassString.equals("PriceTCPriceListWithSelectiveAdjustment") )
            {
                homeName = "PriceTCPriceListWithSelectiveAdjustment";
            }
            else if ( superClassString.equals("ProductSetTCCustomExclusion") )
            {
                homeName = "ProductSetTCCustomExclusion";
            }
            else if ( superClassString.equals("ProductSetTCCustomInclusion") )
            {
                homeName = "ProductSetTCCustomInclusion";
            }
            else if ( superClassString.equals("ProductSetTCExclusion") )
            {
                homeName = "ProductSetTCExclusion";
            }
            else if ( superClassString.equals("ProductSetTCInclusion") )
            {
                homeName = "ProductSetTCInclusion";
            }
            else if ( superClassString.equals("ReferralInterfaceTC") )
            {
                homeName = "ReferralInterfaceTC";
            }
            else if ( superClassString.equals("ReturnTCRefundPaymentMethod") )
            {
                homeName = "ReturnTCRefundPaymentMethod";
            }
            else if ( superClassString.equals("ReturnTCReturnCharge") )
            {
                homeName = "ReturnTCReturnCharge";
            }
            else if ( superClassString.equals("RightToBuyTCByAmount") )
            {
                homeName = "RightToBuyTCByAmount";
            }
            else if ( superClassString.equals("ShippingTCShippingCharge") )
            {
                homeName = "ShippingTCShippingCharge";
            }
            else if ( superClassString.equals("ShippingTCShippingMode") )
            {
                homeName = "ShippingTCShippingMode";
            }
            else if ( superClassString.equals("ShippingTCShipToAddress") )
            {
                homeName = "ShippingTCShipToAddress";
            }

            // homeName stays null for a value that has no branch, which leaves bean null.
            if ( homeName != null )
            {
                // The home is cast to EJSHome to reach its getBean overload, which takes a home
                // name, the key built from column 3, and the row itself.
                bean = ((com.ibm.ejs.container.EJSHome)home).getBean(homeName, getPrimaryKey(rs), rs);
            }
        }

        // bean is still null when the discriminator matched no branch or when either getBean call
        // returned null.
        if (bean == null)
        {
            try
            {
                // The result set is closed before throwing. An SQLException from close is ignored,
                // so the persistence exception below is the one the caller sees.
                if (rs != null) rs.close();
            }
            catch (java.sql.SQLException ignore) {}
            throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }

        return bean;
    } // getBean

    /**
     * Looks up one bean by key. It asks the home first, and only if that yields nothing does it
     * run _loadString and take the first element from the finder. Throws ObjectNotFoundException
     * when neither path finds a bean.
     */
    public com.ibm.commerce.contract.objects.TermCondition findByPrimaryKey(
        TermConditionKey primaryKey)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        com.ibm.commerce.contract.objects.TermCondition result = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;

        try
        {
            // Any Throwable from this lookup is swallowed and counted as a miss, so such failures
            // fall through to the database query instead of reaching the caller.
            result = (com.ibm.commerce.contract.objects.TermCondition)home.getBean(primaryKey);
        }
        catch (Throwable t)
        {
            result = null;
        }

        if (result == null)
        {
            try
            {
                // preFind runs before the statement is prepared, as in every finder of this class.
                preFind();
                pstmt = getPreparedStatement(_loadString);

                // Binds the single key parameter. A null key matches nothing and leads to
                // ObjectNotFoundException below.
                if (primaryKey.referenceNumber == null)
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(1, primaryKey.referenceNumber.longValue());

                rs = pstmt.executeQuery();

                // The result set and statement are passed to the finder, and the finally block
                // closes the finder rather than handing the statement back directly.
                finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);

                // The loop runs at most once, because break keeps only the first element.
                while (finder.hasMoreElements())
                {
                    result = (com.ibm.commerce.contract.objects.TermCondition)finder.nextElement();
                    break;
                }
            }
            catch (Exception ex)
            {
                // Any failure during the query or while obtaining the bean is wrapped in
                // EJSPersistenceException, with the original exception as its cause.
                throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
            }
            finally {
                if (finder != null) finder.close();
            }
        }
        // Thrown outside the try, so it reaches the caller as a FinderException subtype instead of
        // being wrapped.
        if (result == null) {
            throw new javax.ejb.ObjectNotFoundException();
        }

        return result;

    } // findByPrimaryKey

    /**
     * Base select for merged finds: the same columns and IN list as _loadString, but ending in AND
     * with no condition after it. getMergedPreparedStatement splices a caller's condition into it
     * at the offsets in genericFindInsertPoints.
     */
    private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.DECIMALFIELD1, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND ";

    /**
     * Returns the first term condition whose trading_id and sequence match, or throws
     * ObjectNotFoundException when none does. A null tradingId throws NullPointerException in
     * longValue, which the catch wraps as EJSPersistenceException.
     */
    public com.ibm.commerce.contract.objects.TermCondition findByTradingAndSequence(Long tradingId, Integer sequence)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        com.ibm.commerce.contract.objects.TermCondition result = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.DECIMALFIELD1, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and sequence = ?");

            pstmt.setLong(1, tradingId.longValue());
            // sequence is bound with setObject, so its SQL type comes from the Java object, unlike
            // the typed setters used elsewhere.
            pstmt.setObject(2, sequence);
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
            // Only the first match is used; any further rows are ignored, and the finder is closed
            // in finally.
            while (finder.hasMoreElements()) {
                result = (com.ibm.commerce.contract.objects.TermCondition )finder.nextElement();
                break;
            }
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (finder != null) finder.close();
        }
        if (result == null) {
            throw new javax.ejb.ObjectNotFoundException();
        }
        return result;
    }
    /**
     * The SQL comes from the finder object, and this method only runs it and wraps the result set.
     * The finder is returned open, still holding the result set and statement, for the caller to
     * iterate.
     */
    public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(Long tradingId, String tcType)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            // The cast to TermConditionBeanFinderObjectBase exposes the typed finder method.
            // Exceptions from it, including a ClassCastException, are wrapped the same way as
            // query failures.
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(tradingId, tcType);
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
        return finder;
    }
    /**
     * All term conditions with the given trading_id among the listed discriminators, returned as
     * an open finder. A null tradingId throws in longValue and is wrapped as
     * EJSPersistenceException.
     */
    public EJSFinder findByTrading(Long tradingId)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.DECIMALFIELD1, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ?");

            pstmt.setLong(1, tradingId.longValue());
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
        return finder;
    }
    /**
     * Delegates building the statement to the finder object with the trading id and subtype, then
     * runs it. It follows the same open-finder contract as the other multi-row finders.
     */
    public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(Long tradingId, String tcSubType)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(tradingId, tcSubType);
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
        return finder;
    }
    /**
     * Finder-object query filtered by trading and buyer. The returned statement is executed as it
     * is, with no parameters bound here.
     */
    public EJSFinder findByTradingForBuyer(Long tradingId, Long buyerId)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingForBuyer(tradingId, buyerId);
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
        return finder;
    }
    /**
     * Parameters are numbered through colIdx: 1 is trading_id and 2 is tcsubtype_id. A null
     * tcSubType binds NULL, and tcsubtype_id = NULL matches no row, so the finder comes back
     * empty.
     */
    public EJSFinder findByTradingAndTCSubType(Long tradingId, String tcSubType)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.DECIMALFIELD1, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id = ?");
            int colIdx = 1;
            pstmt.setLong(colIdx++, tradingId.longValue());
            if (tcSubType == null)
                pstmt.setNull(colIdx++, java.sql.Types.VARCHAR);
            else
                pstmt.setString(colIdx++, tcSubType);
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
        return finder;
    }
    /**
     * Selects term conditions of the trading whose TERMCOND_ID appears in participnt rows that
     * have a termcond_id and a NULL trading_id. The only parameter is trading_id.
     */
    public EJSFinder findAllTCWithTCLevelParticipantByTrading(Long tradingId)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.DECIMALFIELD1, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");

            pstmt.setLong(1, tradingId.longValue());
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
        return finder;
    }
    /**
     * Finder-object query by trading, subtype and buyer, run as returned and wrapped in an open
     * finder.
     */
    public EJSFinder findByTradingAndTCSubTypeForBuyer(Long tradingId, String tcSubType, Long buyerId)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCSubTypeForBuyer(tradingId, tcSubType, buyerId);
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
        return finder;
    }
    /**
     * Matches term conditions whose subtype belongs to the given tctype_id in the tcsubtype table.
     * Parameter 1 is trading_id and parameter 2 is the type; a null type binds NULL, which matches
     * nothing.
     */
    public EJSFinder findByTradingAndTCType(Long tradingId, String tcType)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.DECIMALFIELD1, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN ('POTCLimited', 'ShippingTCShippingCharge', 'ReturnTCRefundPaymentMethod', 'InvoiceTC', 'FulfillmentTC', 'PaymentTC', 'DisplayCustomizationTC', 'ProductSetTCCustomInclusion', 'ReferralInterfaceTC', 'ProductSetTCCustomExclusion', 'OrderTCOrderComment', 'ShippingTCShippingMode', 'ProductSetTCInclusion', 'ProductSetTCExclusion', 'PriceTCPriceListWithSelectiveAdjustment', 'TermCondition', 'ShippingTCShipToAddress', 'PriceTCPriceListWithOptionalAdjustment', 'RightToBuyTCByAmount', 'OrderApprovalTC', 'PriceTCMasterCatalogWithOptionalAdjustment', 'OrderTCOrderItemPAttribute', 'ObligationToBuyTCByAmount', 'POTCBlanket', 'POTCIndividual', 'PriceTCMasterCatalogWithFiltering', 'ReturnTCReturnCharge', 'PriceTCCustomPriceList') AND trading_id = ? and tcsubtype_id in (select tcsubtype_id from tcsubtype where tctype_id = ?)");
            int colIdx = 1;
            pstmt.setLong(colIdx++, tradingId.longValue());
            if (tcType == null)
                pstmt.setNull(colIdx++, java.sql.Types.VARCHAR);
            else
                pstmt.setString(colIdx++, tcType);
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
        return finder;
    }
    /**
     * Finder-object query by trading, type and buyer, with the same open-finder contract.
     */
    public EJSFinder findByTradingAndTCTypeForBuyer(Long tradingId, String tcType, Long buyerId)
            throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder finder = null;
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rs = null;
        try {
            preFind();
            pstmt = ((TermConditionBeanFinderObjectBase)getFinderObject()).findByTradingAndTCTypeForBuyer(tradingId, tcType, buyerId);
            rs = pstmt.executeQuery();
            finder = new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
        return finder;
    }

    /**
     * Character offsets into genericFindSqlString at which getMergedPreparedStatement inserts the
     * caller's condition. Editing that string means moving these offsets to match, and an offset
     * past its length makes StringBuffer.insert throw StringIndexOutOfBoundsException.
     */
    private static final int genericFindInsertPoints[] = {
        1071
    };

    /**
     * Returns the array field itself, so every caller shares the same instance.
     */
    public int[] getGenericFindInsertPoints()
    {
        return genericFindInsertPoints;
    } // getGenericFindInsertPoints

    /**
     * Builds a statement from genericFindSqlString with masterWhereClause inserted at each offset,
     * then prepares it through the inherited getPreparedStatement. For example, with the single
     * offset here, a clause such as T1.SEQUENCE = ? appears once, and the caller binds its
     * parameters.
     */
    public java.sql.PreparedStatement getMergedPreparedStatement(String masterWhereClause)
        throws Exception
    {
        StringBuffer sql = new StringBuffer(genericFindSqlString);

        // Splice the search condition into the generic query at each insert point.
        for (int i = 0; i < genericFindInsertPoints.length; i++) {
            // StringBuffer.insert shifts the rest of the text right. Offsets are applied in array
            // order to the growing buffer, so with one offset the clause lands exactly at that
            // character of the original string.
            sql.insert(genericFindInsertPoints[i], masterWhereClause);
        }

        return super.getPreparedStatement(sql.toString());
    }

    /**
     * Number of times the condition is spliced in, which is the length of genericFindInsertPoints
     * (one here).
     */
    public int getMergedWhereCount()
    {
        return genericFindInsertPoints.length;
    }

    /**
     * Exposes the base merged-find SQL before any condition is inserted.
     */
    public String getGenericFindSqlString()
    {
        return genericFindSqlString;
    } // getGenericFindSqlString

    /**
     * Created on the first call to getFinderObject and reused after that.
     */
    private TermConditionBeanFinderObject finderObject = null;

    public TermConditionBeanFinderObject getFinderObject() {
        // Lazy creation: the new object is linked to this persister through setPersister before it
        // is stored in the field.
        if (finderObject == null) {
	    TermConditionBeanFinderObject f = new TermConditionBeanFinderObject();
	    ((com.ibm.vap.finders.VapEJSJDBCFinderObject)f).setPersister(this);
            finderObject = f;
        }
        return finderObject;
    }
} // EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad
