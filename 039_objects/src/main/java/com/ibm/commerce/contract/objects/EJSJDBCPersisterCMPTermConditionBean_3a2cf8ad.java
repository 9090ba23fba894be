/*
 * Maps rows of the TERMCOND table to TermConditionBean instances through JDBC, on top of the
 * container's EJSJDBCPersister. _create, store and remove each write one row keyed by TERMCOND_ID,
 * while load and refresh read one row and copy its columns into the bean through hydrate. The
 * finder methods either run SQL held in this class or execute statements built by the lazily
 * created finder object, and pass each result set, together with this persister, to EJSJDBCFinder.
 * getBean reads a row's TCSUBTYPE_ID and hands subtype rows to the home registered under that
 * subtype name. hydrate, getPrimaryKey and getBean read columns by fixed position, so every SELECT
 * list here must keep one column order.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.contract.objimpl.TermConditionBeanBase;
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

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Extends EJSJDBCPersister, whose getPreparedStatement, returnPreparedStatement, preFind, getBean
 * and home members are used throughout. It implements two finder-related interfaces whose methods
 * are the finders and merged-statement helpers further down.
 */
public class EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad
   extends EJSJDBCPersister
   implements EJSFinderTermConditionBean, VapEJSJDBCRawFinderStatementHelper
{
   /**
    * Eight placeholders in the column order TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE,
    * TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID. _create binds by these literal positions,
    * so reordering this column list means renumbering every setter in _create as well.
    */
   private static final String _createString = "INSERT INTO TERMCOND (TERMCOND_ID, MANDATORY, CHANGEABLE, SEQUENCE, TRADING_ID, TIMECREATED, TIMEUPDATED, TCSUBTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
   /**
    * Deletes the row whose TERMCOND_ID matches the single placeholder that remove binds.
    */
   private static final String _removeString = "DELETE FROM TERMCOND  WHERE TERMCOND_ID = ?";
   /**
    * The key placeholder comes last. Positions 1 to 7 are the SET columns in the order listed and
    * position 8 is TERMCOND_ID, which is why store binds the key at the explicit index 8, apart
    * from its running counter.
    */
   private static final String _storeString = "UPDATE TERMCOND  SET MANDATORY = ?, CHANGEABLE = ?, SEQUENCE = ?, TRADING_ID = ?, TIMECREATED = ?, TIMEUPDATED = ?, TCSUBTYPE_ID = ? WHERE TERMCOND_ID = ?";
   /**
    * Reads the full row for one key. Column 3 is TERMCOND_ID and column 8 is TCSUBTYPE_ID,
    * positions that getPrimaryKey and getBean read by number, while hydrate reads only columns 1
    * to 7. Because of the IN filter, a row whose subtype is not listed is not returned, so load
    * reports ObjectNotFoundException for it even though the key exists in the table.
    */
   private static final String _loadString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN (\'POTCLimited\', \'ShippingTCShippingCharge\', \'ReturnTCRefundPaymentMethod\', \'InvoiceTC\', \'FulfillmentTC\', \'PaymentTC\', \'DisplayCustomizationTC\', \'ProductSetTCCustomInclusion\', \'ReferralInterfaceTC\', \'ProductSetTCCustomExclusion\', \'ShippingTCShippingMode\', \'OrderTCOrderComment\', \'ProductSetTCInclusion\', \'ProductSetTCExclusion\', \'PriceTCPriceListWithSelectiveAdjustment\', \'TermCondition\', \'ShippingTCShipToAddress\', \'PriceTCPriceListWithOptionalAdjustment\', \'RightToBuyTCByAmount\', \'OrderApprovalTC\', \'PriceTCMasterCatalogWithOptionalAdjustment\', \'OrderTCOrderItemPAttribute\', \'ObligationToBuyTCByAmount\', \'POTCBlanket\', \'POTCIndividual\', \'PriceTCMasterCatalogWithFiltering\', \'ReturnTCReturnCharge\', \'PriceTCCustomPriceList\') AND T1.TERMCOND_ID = ?";
   /**
    * Same query as _loadString with FOR UPDATE added, so the database locks the selected row for
    * the rest of the transaction. load picks this string when its forUpdate flag is true. A change
    * to the column list or the subtype list has to be made in both strings, or the two load paths
    * will disagree.
    */
   private static final String _loadForUpdateString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN (\'POTCLimited\', \'ShippingTCShippingCharge\', \'ReturnTCRefundPaymentMethod\', \'InvoiceTC\', \'FulfillmentTC\', \'PaymentTC\', \'DisplayCustomizationTC\', \'ProductSetTCCustomInclusion\', \'ReferralInterfaceTC\', \'ProductSetTCCustomExclusion\', \'ShippingTCShippingMode\', \'OrderTCOrderComment\', \'ProductSetTCInclusion\', \'ProductSetTCExclusion\', \'PriceTCPriceListWithSelectiveAdjustment\', \'TermCondition\', \'ShippingTCShipToAddress\', \'PriceTCPriceListWithOptionalAdjustment\', \'RightToBuyTCByAmount\', \'OrderApprovalTC\', \'PriceTCMasterCatalogWithOptionalAdjustment\', \'OrderTCOrderItemPAttribute\', \'ObligationToBuyTCByAmount\', \'POTCBlanket\', \'POTCIndividual\', \'PriceTCMasterCatalogWithFiltering\', \'ReturnTCReturnCharge\', \'PriceTCCustomPriceList\') AND T1.TERMCOND_ID = ? FOR UPDATE";
   private byte[] serObj = null;

   public EJSJDBCPersisterCMPTermConditionBean_3a2cf8ad()
      throws java.rmi.RemoteException {}

   public void postInit() {}

   /**
    * Inserts the bean's persistent fields as one new row. Each wrapper field is bound either as a
    * typed SQL NULL or as its primitive value, because intValue or longValue on a null wrapper
    * would throw. The statement goes back through returnPreparedStatement in the finally block
    * whether or not the insert succeeds. Any failure from executeUpdate, such as a duplicate
    * TERMCOND_ID, propagates to the caller unchanged.
    */
   public void _create(EntityBean eb)
      throws Exception
   {
      Object objectTemp = null;

      TermConditionBean b = (TermConditionBean) eb;

      PreparedStatement pstmt = getPreparedStatement(_createString);

      try
      {
         // parameter indexes follow the column order of the INSERT statement
         if ( ((TermConditionBeanBase) b).mandatoryFlag == null )
            pstmt.setNull(2, java.sql.Types.INTEGER);
         else
            pstmt.setInt(2, ((TermConditionBeanBase) b).mandatoryFlag.intValue());

         if ( ((TermConditionBeanBase) b).changeableFlag == null )
            pstmt.setNull(3, java.sql.Types.INTEGER);
         else
            pstmt.setInt(3, ((TermConditionBeanBase) b).changeableFlag.intValue());

         // The key is bound at index 1 even though it is handled third, because TERMCOND_ID heads
         // the INSERT column list.
         if ( ((TermConditionBeanBase) b).referenceNumber == null )
            pstmt.setNull(1, java.sql.Types.BIGINT);
         else
            pstmt.setLong(1, ((TermConditionBeanBase) b).referenceNumber.longValue());

         if ( ((TermConditionBeanBase) b).tcSequence == null )
            pstmt.setNull(4, java.sql.Types.INTEGER);
         else
            pstmt.setInt(4, ((TermConditionBeanBase) b).tcSequence.intValue());

         if ( ((TermConditionBeanBase) b).tradingId == null )
            pstmt.setNull(5, java.sql.Types.BIGINT);
         else
            pstmt.setLong(5, ((TermConditionBeanBase) b).tradingId.longValue());

         if ( ((TermConditionBeanBase) b).timeCreated == null )
            pstmt.setNull(6, java.sql.Types.TIMESTAMP);
         else
            pstmt.setTimestamp(6, ((TermConditionBeanBase) b).timeCreated);

         if ( ((TermConditionBeanBase) b).timeUpdated == null )
            pstmt.setNull(7, java.sql.Types.TIMESTAMP);
         else
            pstmt.setTimestamp(7, ((TermConditionBeanBase) b).timeUpdated);

         // The discriminator is the literal TermCondition, not a value taken from the bean, so
         // getBean later treats a row inserted here as the base type rather than as any subtype.
         pstmt.setString(8, "TermCondition");

         pstmt.executeUpdate();
      }

      finally
      {
         returnPreparedStatement(pstmt);
      }
   }

   /**
    * Copies one result-set row into the bean. The key is taken from pKey, not from the row, so
    * column 3 is stepped over. The row must come from one of this class's SELECT lists, since
    * positions are fixed: 1 MANDATORY, 2 CHANGEABLE, 4 SEQUENCE, 5 TRADING_ID, 6 TIMECREATED, 7
    * TIMEUPDATED. Columns 8 onward are not read here. The caller must have already moved the
    * result set onto the row, as load does with next().
    */
   public void hydrate(EntityBean eb, Object data, Object pKey)
      throws Exception
   {
      Object objectTemp = null;
      int nextPosition = 1;

      TermConditionBean b = (TermConditionBean) eb;
      TermConditionKey _primaryKey = (TermConditionKey) pKey;
      ResultSet resultSet = (ResultSet) data;

      ((TermConditionBeanBase) b).referenceNumber = _primaryKey.referenceNumber;

      int tempint;
      long templong;

      // getInt returns 0 for SQL NULL, so wasNull has to be checked right after each read to tell
      // a stored 0 from a missing value. For example, a NULL MANDATORY gives getInt 0 and wasNull
      // true, leaving mandatoryFlag null, while a stored 1 gives Integer 1.
      tempint = resultSet.getInt(nextPosition++);
      ((TermConditionBeanBase) b).mandatoryFlag = resultSet.wasNull() ? null : Integer.valueOf(tempint);

      tempint = resultSet.getInt(nextPosition++);
      ((TermConditionBeanBase) b).changeableFlag = resultSet.wasNull() ? null : Integer.valueOf(tempint);

      // The counter moves past column 3 without reading it, so the next read takes SEQUENCE from
      // column 4.
      nextPosition++; // skip over reference number

      tempint = resultSet.getInt(nextPosition++);
      ((TermConditionBeanBase) b).tcSequence = resultSet.wasNull() ? null : Integer.valueOf(tempint);

      // Same wasNull check for the BIGINT trading id. The two timestamp reads after it need no
      // such check, because getTimestamp already returns null for SQL NULL.
      templong = resultSet.getLong(nextPosition++);
      ((TermConditionBeanBase) b).tradingId = resultSet.wasNull() ? null : Long.valueOf(templong);

      ((TermConditionBeanBase) b).timeCreated = resultSet.getTimestamp(nextPosition++);

      ((TermConditionBeanBase) b).timeUpdated = resultSet.getTimestamp(nextPosition++);
   }

   /**
    * Reads one row by key into the bean. The single placeholder is bound from the key, the query
    * runs, and the first row, if any, goes to hydrate. No row raises ObjectNotFoundException, and
    * any further rows are ignored. The result set is closed and the statement returned in finally,
    * so both are released even when the query or hydrate throws.
    */
   public void load(EntityBean eb, Object pKey, boolean forUpdate)
      throws Exception
   {
      Object objectTemp = null;
      int nextPosition = 1;

      TermConditionBean b = (TermConditionBean) eb;
      TermConditionKey _primaryKey = (TermConditionKey) pKey;
      ResultSet resultSet = null;
      PreparedStatement pstmt;
      // Both variants select the same columns in the same order, so hydrate works with whichever
      // one is chosen here.
      if (forUpdate)
      {
         pstmt = getPreparedStatement(_loadForUpdateString);
      }
      else
      {
         pstmt = getPreparedStatement(_loadString);
      }

      try
      {
         // A null key is bound as SQL NULL. TERMCOND_ID = NULL matches no row, so a null key ends
         // in ObjectNotFoundException rather than an error from the binding.
         if ( _primaryKey.referenceNumber == null )
            pstmt.setNull(nextPosition++, java.sql.Types.BIGINT);
         else
            pstmt.setLong(nextPosition++, _primaryKey.referenceNumber.longValue());

         resultSet = pstmt.executeQuery();

         if (resultSet.next())
         {
            hydrate(eb, resultSet, pKey);              //hydrate the entity bean
         }
         else
         {
            throw new ObjectNotFoundException();
         }
      }

      finally
      {
         // resultSet is still null if getting the statement or running the query threw, hence the
         // check before closing.
         if (resultSet != null)
            resultSet.close();

         returnPreparedStatement(pstmt);
      }
   }

   /**
    * Reloads the bean from its current key. A fresh TermConditionKey is filled from the bean's
    * referenceNumber and passed to load, so if the row has been deleted since the bean was read,
    * this raises ObjectNotFoundException. Passing forUpdate through selects the locking query.
    */
   public void refresh(EntityBean eb, boolean forUpdate)
      throws Exception
   {
      TermConditionBean b = (TermConditionBean) eb;

      TermConditionKey _primaryKey = new TermConditionKey();
      _primaryKey.referenceNumber = ((TermConditionBeanBase) b).referenceNumber;

      load(b, _primaryKey, forUpdate);
   }

   /**
    * Writes all persistent fields back to the row with the bean's key. The key is bound first at
    * its fixed index 8, and the SET values follow through nextPosition starting at 1. The order of
    * the if blocks below must therefore match the SET list in _storeString exactly. Null wrappers
    * are bound as typed SQL NULLs, as in _create, and the statement is returned in finally.
    */
   public void store(EntityBean eb)
      throws Exception
   {
      Object objectTemp = null;
      int nextPosition = 1;

      TermConditionBean b = (TermConditionBean) eb;

      TermConditionKey _primaryKey = new TermConditionKey();
      _primaryKey.referenceNumber = ((TermConditionBeanBase) b).referenceNumber;

      PreparedStatement pstmt = getPreparedStatement(_storeString);

      try
      {
         // The key uses the explicit index 8 and does not touch the counter, which still starts at
         // 1 for MANDATORY.
         if ( _primaryKey.referenceNumber == null )
            pstmt.setNull(8, java.sql.Types.BIGINT);
         else
            pstmt.setLong(8, _primaryKey.referenceNumber.longValue());

         // Each block below advances nextPosition by one in both branches, so a null value still
         // takes up its placeholder. This keeps the later columns at positions 2 to 7.
         if ( ((TermConditionBeanBase) b).mandatoryFlag == null )
            pstmt.setNull(nextPosition++, java.sql.Types.INTEGER);
         else
            pstmt.setInt(nextPosition++, ((TermConditionBeanBase) b).mandatoryFlag.intValue());

         if ( ((TermConditionBeanBase) b).changeableFlag == null )
            pstmt.setNull(nextPosition++, java.sql.Types.INTEGER);
         else
            pstmt.setInt(nextPosition++, ((TermConditionBeanBase) b).changeableFlag.intValue());

         if ( ((TermConditionBeanBase) b).tcSequence == null )
            pstmt.setNull(nextPosition++, java.sql.Types.INTEGER);
         else
            pstmt.setInt(nextPosition++, ((TermConditionBeanBase) b).tcSequence.intValue());

         if ( ((TermConditionBeanBase) b).tradingId == null )
            pstmt.setNull(nextPosition++, java.sql.Types.BIGINT);
         else
            pstmt.setLong(nextPosition++, ((TermConditionBeanBase) b).tradingId.longValue());

         if ( ((TermConditionBeanBase) b).timeCreated == null )
            pstmt.setNull(nextPosition++, java.sql.Types.TIMESTAMP);
         else
            pstmt.setTimestamp(nextPosition++, ((TermConditionBeanBase) b).timeCreated);

         if ( ((TermConditionBeanBase) b).timeUpdated == null )
            pstmt.setNull(nextPosition++, java.sql.Types.TIMESTAMP);
         else
            pstmt.setTimestamp(nextPosition++, ((TermConditionBeanBase) b).timeUpdated);

         // Position 7 is TCSUBTYPE_ID, which is written as TermCondition on every store, whatever
         // value the row held before.
         pstmt.setString(nextPosition++, "TermCondition");

         pstmt.executeUpdate();
      }

      finally
      {
         returnPreparedStatement(pstmt);
      }
   }

   /**
    * Deletes the row for the bean's key, which is read from referenceNumber into a temporary
    * TermConditionKey. A null referenceNumber is bound as SQL NULL, which matches and deletes
    * nothing. The statement is returned in finally.
    */
   public void remove(EntityBean eb)
      throws Exception
   {
      Object objectTemp = null;
      int nextPosition = 1;

      TermConditionBean b = (TermConditionBean) eb;

      TermConditionKey _primaryKey = new TermConditionKey();
      _primaryKey.referenceNumber = ((TermConditionBeanBase) b).referenceNumber;

      PreparedStatement pstmt = getPreparedStatement(_removeString);

      try
      {
         if ( _primaryKey.referenceNumber == null )
            pstmt.setNull(nextPosition++, java.sql.Types.BIGINT);
         else
            pstmt.setLong(nextPosition++, _primaryKey.referenceNumber.longValue());

         pstmt.executeUpdate();
      }

      finally
      {
         returnPreparedStatement(pstmt);
      }
   }

   /**
    * Builds a key from a row of this class's SELECT lists by reading column 3, TERMCOND_ID.
    * getBean calls this to pass the key to a subtype home.
    */
   public Object getPrimaryKey(Object data)
      throws Exception
   {
      // Starts at 3 because TERMCOND_ID is the third column in every SELECT list here.
      int nextPosition = 3;

      TermConditionKey key = new TermConditionKey();

      ResultSet resultSet = (ResultSet) data;
      // A null result set gives a null key. A NULL TERMCOND_ID gives a key whose referenceNumber
      // is null, by the same wasNull check used after getLong returns 0.
      if (resultSet != null)
      {
         long templong;

         templong = resultSet.getLong(nextPosition++);
         key.referenceNumber = resultSet.wasNull() ? null : Long.valueOf(templong);
      }
      else
         key = null;

      return key;
   }

   /**
    * Returns the bean for the current row, delegating to the home of the
    * subtype named by the TCSUBTYPE_ID column.
    */

   public EJBObject getBean(Object obj)
      throws Exception
   {
      // discriminate here: retrieve value of discriminator column to determine the actual type of
      // TC; delegate to the Home for the subclass that can handle the retrieved TC

      ResultSet rs = (ResultSet)obj;
      // Stays null unless one of the branches below produces a bean. If it is still null
      // afterwards, the error path at the end runs.
      EJBObject bean = null;

      // Column 8 is TCSUBTYPE_ID in every SELECT list in this class. The IN filter on those
      // queries keeps it non-null for their rows. trim removes surrounding blanks, so a
      // blank-padded stored value still equals the names tested below.
      String discriminator = rs.getString(8).trim(); // TCSUBTYPE_ID column

      // test for concrete base class; otherwise test for specific subclass

      if (discriminator.equals("TermCondition"))
      {
         // Base-type rows go to the inherited getBean, which gets the same result set object,
         // still on the current row.
         bean = super.getBean(obj);
      }

      else
      {
         // Each branch maps a subtype value to a home name identical to that value. Every subtype
         // in the SQL IN lists except TermCondition has a branch here. A subtype added to those
         // lists therefore needs a branch too; otherwise its rows leave homeName null and end in
         // the exception below.
         String homeName = null;
         if (discriminator.equals("DisplayCustomizationTC")) {
            homeName = "DisplayCustomizationTC";
         } else if (discriminator.equals("FulfillmentTC")) {
            homeName = "FulfillmentTC";
         } else if (discriminator.equals("InvoiceTC")) {
            homeName = "InvoiceTC";
         } else if (discriminator.equals("ObligationToBuyTCByAmount")) {
            homeName = "ObligationToBuyTCByAmount";
         } else if (discriminator.equals("OrderApprovalTC")) {
            homeName = "OrderApprovalTC";
         } else if (discriminator.equals("OrderTCOrderComment")) {
            homeName = "OrderTCOrderComment";
         } else if (discriminator.equals("OrderTCOrderItemPAttribute")) {
            homeName = "OrderTCOrderItemPAttribute";
         } else if (discriminator.equals("PaymentTC")) {
            homeName = "PaymentTC";
         } else if (discriminator.equals("POTCBlanket")) {
            homeName = "POTCBlanket";
         } else if (discriminator.equals("POTCIndividual")) {
            homeName = "POTCIndividual";
         } else if (discriminator.equals("POTCLimited")) {
            homeName = "POTCLimited";
         } else if (discriminator.equals("PriceTCCustomPriceList")) {
            homeName = "PriceTCCustomPriceList";
         } else if (discriminator.equals("PriceTCMasterCatalogWithFiltering")) {
            homeName = "PriceTCMasterCatalogWithFiltering";
         } else if (discriminator.equals("PriceTCMasterCatalogWithOptionalAdjustment")) {
            homeName = "PriceTCMasterCatalogWithOptionalAdjustment";
         } else if (discriminator.equals("PriceTCPriceListWithOptionalAdjustment")) {
            homeName = "PriceTCPriceListWithOptionalAdjustment";
         } else if (discriminator.equals("PriceTCPriceListWithSelectiveAdjustment")) {
            homeName = "PriceTCPriceListWithSelectiveAdjustment";
         } else if (discriminator.equals("ProductSetTCCustomExclusion")) {
            homeName = "ProductSetTCCustomExclusion";
         } else if (discriminator.equals("ProductSetTCCustomInclusion")) {
            homeName = "ProductSetTCCustomInclusion";
         } else if (discriminator.equals("ProductSetTCExclusion")) {
            homeName = "ProductSetTCExclusion";
         } else if (discriminator.equals("ProductSetTCInclusion")) {
            homeName = "ProductSetTCInclusion";
         } else if (discriminator.equals("ReferralInterfaceTC")) {
            homeName = "ReferralInterfaceTC";
         } else if (discriminator.equals("ReturnTCRefundPaymentMethod")) {
            homeName = "ReturnTCRefundPaymentMethod";
         } else if (discriminator.equals("ReturnTCReturnCharge")) {
            homeName = "ReturnTCReturnCharge";
         } else if (discriminator.equals("RightToBuyTCByAmount")) {
            homeName = "RightToBuyTCByAmount";
         } else if (discriminator.equals("ShippingTCShippingCharge")) {
            homeName = "ShippingTCShippingCharge";
         } else if (discriminator.equals("ShippingTCShippingMode")) {
            homeName = "ShippingTCShippingMode";
         } else if (discriminator.equals("ShippingTCShipToAddress")) {
            homeName = "ShippingTCShipToAddress";
         }

         if (homeName != null)
         {
            // The key is rebuilt from the current row by getPrimaryKey. The result set, still on
            // that row, is passed as the third argument to the named home's getBean.
            bean = ((EJSHome) super.home).getBean(homeName, getPrimaryKey(rs), rs);        // cast to EJSHome version to get access to special getBean(String, Object, Object)
         }
      }

      // Reached when the subtype matched no branch, or when the chosen getBean returned null. The
      // result set is closed first, and any SQLException from closing is ignored, so the
      // persistence exception below is the one the caller sees.
      if (bean == null)
      {
         try
         {
          if (rs != null)
             rs.close();
         }
         catch (SQLException closex) {}

         throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
      }

      return bean;
   }

   /**
    * Looks up one entity, first through the home and then in the database. If the home lookup
    * misses, the primary-key query runs, and the first row that EJSJDBCFinder yields becomes the
    * result. The finder is closed in finally whether or not a row was found.
    * ObjectNotFoundException is thrown after the try, so it reaches the caller directly instead of
    * being wrapped like the query failures.
    */
   public TermCondition findByPrimaryKey(TermConditionKey primaryKey)
      throws RemoteException, FinderException
   {
      int nextPosition = 1;
      ResultSet resultSet = null;
      PreparedStatement pstmt = null;
      TermCondition result = null;
      EJSJDBCFinder tmpFinder = null;
      TermConditionKey _primaryKey = primaryKey;

      try
      {
         // Try to fetch the entity from the cache
         try {
            // A null result or any Throwable from this lookup both count as a miss and lead to the
            // database query below.
            result = (TermCondition) super.home.getBean(primaryKey);
         } catch (Throwable ex) {
            result = null;
         }

         // If not in cache fetch from database
         if (result == null) {
            // Each finder in this class calls preFind before it obtains its statement.
            preFind();

            // Same SQL as _loadString, so the rows carry the column positions that getBean and
            // getPrimaryKey expect.
            pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN (\'POTCLimited\', \'ShippingTCShippingCharge\', \'ReturnTCRefundPaymentMethod\', \'InvoiceTC\', \'FulfillmentTC\', \'PaymentTC\', \'DisplayCustomizationTC\', \'ProductSetTCCustomInclusion\', \'ReferralInterfaceTC\', \'ProductSetTCCustomExclusion\', \'ShippingTCShippingMode\', \'OrderTCOrderComment\', \'ProductSetTCInclusion\', \'ProductSetTCExclusion\', \'PriceTCPriceListWithSelectiveAdjustment\', \'TermCondition\', \'ShippingTCShipToAddress\', \'PriceTCPriceListWithOptionalAdjustment\', \'RightToBuyTCByAmount\', \'OrderApprovalTC\', \'PriceTCMasterCatalogWithOptionalAdjustment\', \'OrderTCOrderItemPAttribute\', \'ObligationToBuyTCByAmount\', \'POTCBlanket\', \'POTCIndividual\', \'PriceTCMasterCatalogWithFiltering\', \'ReturnTCReturnCharge\', \'PriceTCCustomPriceList\') AND T1.TERMCOND_ID = ?");

            if (_primaryKey.referenceNumber == null)
               pstmt.setNull(nextPosition++, java.sql.Types.BIGINT);
            else
               pstmt.setLong(nextPosition++, _primaryKey.referenceNumber.longValue());

            resultSet = pstmt.executeQuery();
            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);		// this will return a bean for each record in set

            if (tmpFinder.hasMoreElements()) {
               result = (TermCondition)tmpFinder.nextElement();
            }
         }
      } catch (Exception ex) {
         // Every exception from the query path, including SQLException and a NullPointerException
         // from a null argument, is wrapped in EJSPersistenceException with the original as its
         // cause.
         throw new EJSPersistenceException("find failed:", ex);
      } finally {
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
    * Returns the single term whose trading_id and sequence both match. If several rows match, only
    * the first one the finder yields is returned; no match gives ObjectNotFoundException. The
    * finder is closed in finally, as in findByPrimaryKey.
    */
   public TermCondition findByTradingAndSequence(Long tradingId, Integer sequence)
      throws FinderException, RemoteException
   {
      int nextPosition = 1;
      ResultSet resultSet = null;
      PreparedStatement pstmt = null;
      TermCondition result = null;
      EJSJDBCFinder tmpFinder = null;

      try
      {
         preFind();

         pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN (\'POTCLimited\', \'ShippingTCShippingCharge\', \'ReturnTCRefundPaymentMethod\', \'InvoiceTC\', \'FulfillmentTC\', \'PaymentTC\', \'DisplayCustomizationTC\', \'ProductSetTCCustomInclusion\', \'ReferralInterfaceTC\', \'ProductSetTCCustomExclusion\', \'ShippingTCShippingMode\', \'OrderTCOrderComment\', \'ProductSetTCInclusion\', \'ProductSetTCExclusion\', \'PriceTCPriceListWithSelectiveAdjustment\', \'TermCondition\', \'ShippingTCShipToAddress\', \'PriceTCPriceListWithOptionalAdjustment\', \'RightToBuyTCByAmount\', \'OrderApprovalTC\', \'PriceTCMasterCatalogWithOptionalAdjustment\', \'OrderTCOrderItemPAttribute\', \'ObligationToBuyTCByAmount\', \'POTCBlanket\', \'POTCIndividual\', \'PriceTCMasterCatalogWithFiltering\', \'ReturnTCReturnCharge\', \'PriceTCCustomPriceList\') AND trading_id = ? and sequence = ?");

            // tradingId is unboxed without a null check, so a null argument throws
            // NullPointerException inside the try and reaches the caller wrapped in
            // EJSPersistenceException.
            pstmt.setLong(nextPosition++, tradingId.longValue());
         // setObject passes the Integer through and leaves it to the driver to map it to the
         // SEQUENCE column type.
         pstmt.setObject(nextPosition++, sequence);

         resultSet = pstmt.executeQuery();
            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);		// this will return a bean for each record in set

         if (tmpFinder.hasMoreElements()) {
            result = (TermCondition)tmpFinder.nextElement();
         }
      } catch (Exception ex) {
      throw new EJSPersistenceException("find failed:", ex);
      } finally {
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
	 * Runs the statement produced by the finder object's method of the same name and binds no
	 * parameters itself. The statement and result set go into the returned EJSJDBCFinder instead
	 * of being released here, unlike the single-result finders above, which close their finder
	 * before returning.
	 */
	public EJSFinder findByTradingAndTCTypeWithoutTCParticipant(Long tradingId, String tcType)
		  throws FinderException, RemoteException
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try
		{
			preFind();
			// getFinderObject returns the shared instance, cast to
			// TermConditionBeanFinderObjectBase to reach this method.
			pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeWithoutTCParticipant(tradingId, tcType);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}

		catch (Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

   /**
    * Returns an EJSJDBCFinder over every row whose trading_id matches, limited by the subtype IN
    * list. The statement and result set are not released here but handed to the returned finder. A
    * null tradingId fails in longValue and is wrapped in EJSPersistenceException.
    */
   public EJSFinder findByTrading(Long tradingId)
      throws FinderException, RemoteException
   {
      int nextPosition = 1;
      ResultSet resultSet = null;
      PreparedStatement pstmt = null;

      try
      {
         preFind();

         // Same select list as the other queries, so rows keep the positions that hydrate,
         // getPrimaryKey and getBean rely on.
         pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN (\'POTCLimited\', \'ShippingTCShippingCharge\', \'ReturnTCRefundPaymentMethod\', \'InvoiceTC\', \'FulfillmentTC\', \'PaymentTC\', \'DisplayCustomizationTC\', \'ProductSetTCCustomInclusion\', \'ReferralInterfaceTC\', \'ProductSetTCCustomExclusion\', \'ShippingTCShippingMode\', \'OrderTCOrderComment\', \'ProductSetTCInclusion\', \'ProductSetTCExclusion\', \'PriceTCPriceListWithSelectiveAdjustment\', \'TermCondition\', \'ShippingTCShipToAddress\', \'PriceTCPriceListWithOptionalAdjustment\', \'RightToBuyTCByAmount\', \'OrderApprovalTC\', \'PriceTCMasterCatalogWithOptionalAdjustment\', \'OrderTCOrderItemPAttribute\', \'ObligationToBuyTCByAmount\', \'POTCBlanket\', \'POTCIndividual\', \'PriceTCMasterCatalogWithFiltering\', \'ReturnTCReturnCharge\', \'PriceTCCustomPriceList\') AND trading_id = ?");

         pstmt.setLong(nextPosition++, tradingId.longValue());

         resultSet = pstmt.executeQuery();

         return new EJSJDBCFinder(resultSet, this, pstmt);
      }

      catch (Exception ex)
      {
         throw new EJSPersistenceException("find failed:", ex);
      }
   }

   /**
    * Follows the same delegation pattern as findByTradingAndTCTypeWithoutTCParticipant, but calls
    * the finder object's subtype variant.
    */
   public EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(
      Long tradingId,
      String tcSubType)
      throws FinderException, RemoteException
   {
      ResultSet resultSet = null;
      PreparedStatement pstmt = null;

      try
      {
         preFind();

         // The finder object builds and binds the statement from tradingId and tcSubType. This
         // method only executes it.
         pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeWithoutTCParticipant(tradingId, tcSubType);

         resultSet = pstmt.executeQuery();

         return new EJSJDBCFinder(resultSet, this, pstmt);
      }

      catch (Exception ex)
      {
         throw new EJSPersistenceException("find failed:", ex);
      }
   }

   /**
    * Delegates with tradingId and buyerId to the finder object and wraps the executed result in a
    * new EJSJDBCFinder.
    */
   public EJSFinder findByTradingForBuyer(Long tradingId, Long buyerId)
      throws FinderException, RemoteException
   {
      ResultSet resultSet = null;
      PreparedStatement pstmt = null;

      try
      {
         preFind();

         pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingForBuyer(tradingId, buyerId);

         resultSet = pstmt.executeQuery();

         return new EJSJDBCFinder(resultSet, this, pstmt);
      }

      catch (Exception ex)
      {
         throw new EJSPersistenceException("find failed:", ex);
      }
   }

   /**
    * Matches one trading id and one exact subtype value, on top of the IN filter shared by all
    * queries here.
    */
   public EJSFinder findByTradingAndTCSubType(Long tradingId, String tcSubType)
      throws FinderException, RemoteException
   {
      int nextPosition = 1;
      ResultSet resultSet = null;
      PreparedStatement pstmt = null;

      try
      {
         preFind();

         pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN (\'POTCLimited\', \'ShippingTCShippingCharge\', \'ReturnTCRefundPaymentMethod\', \'InvoiceTC\', \'FulfillmentTC\', \'PaymentTC\', \'DisplayCustomizationTC\', \'ProductSetTCCustomInclusion\', \'ReferralInterfaceTC\', \'ProductSetTCCustomExclusion\', \'ShippingTCShippingMode\', \'OrderTCOrderComment\', \'ProductSetTCInclusion\', \'ProductSetTCExclusion\', \'PriceTCPriceListWithSelectiveAdjustment\', \'TermCondition\', \'ShippingTCShipToAddress\', \'PriceTCPriceListWithOptionalAdjustment\', \'RightToBuyTCByAmount\', \'OrderApprovalTC\', \'PriceTCMasterCatalogWithOptionalAdjustment\', \'OrderTCOrderItemPAttribute\', \'ObligationToBuyTCByAmount\', \'POTCBlanket\', \'POTCIndividual\', \'PriceTCMasterCatalogWithFiltering\', \'ReturnTCReturnCharge\', \'PriceTCCustomPriceList\') AND trading_id = ? and tcsubtype_id = ?");

         pstmt.setLong(nextPosition++, tradingId.longValue());
            // A null subtype is bound as VARCHAR NULL. In SQL, tcsubtype_id = NULL is never true,
            // so the finder comes back empty rather than failing.
            if (tcSubType == null)
               pstmt.setNull(nextPosition++, java.sql.Types.VARCHAR);
            else
               pstmt.setString(nextPosition++, tcSubType);

         resultSet = pstmt.executeQuery();

         return new EJSJDBCFinder(resultSet, this, pstmt);
      }

      catch (Exception ex)
      {
         throw new EJSPersistenceException("find failed:", ex);
      }
   }

   /**
    * Returns terms of the given trading id whose termcond_id appears in participnt rows that have
    * a null trading_id and a non-null termcond_id.
    */
   public EJSFinder findAllTCWithTCLevelParticipantByTrading(Long tradingId)
      throws FinderException, RemoteException
   {
      int nextPosition = 1;
      ResultSet resultSet = null;
      PreparedStatement pstmt = null;

      try
      {
         preFind();

         // The subquery collects the termcond_id values from those participnt rows, and the outer
         // IN keeps only terms whose id is among them.
         pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN (\'POTCLimited\', \'ShippingTCShippingCharge\', \'ReturnTCRefundPaymentMethod\', \'InvoiceTC\', \'FulfillmentTC\', \'PaymentTC\', \'DisplayCustomizationTC\', \'ProductSetTCCustomInclusion\', \'ReferralInterfaceTC\', \'ProductSetTCCustomExclusion\', \'ShippingTCShippingMode\', \'OrderTCOrderComment\', \'ProductSetTCInclusion\', \'ProductSetTCExclusion\', \'PriceTCPriceListWithSelectiveAdjustment\', \'TermCondition\', \'ShippingTCShipToAddress\', \'PriceTCPriceListWithOptionalAdjustment\', \'RightToBuyTCByAmount\', \'OrderApprovalTC\', \'PriceTCMasterCatalogWithOptionalAdjustment\', \'OrderTCOrderItemPAttribute\', \'ObligationToBuyTCByAmount\', \'POTCBlanket\', \'POTCIndividual\', \'PriceTCMasterCatalogWithFiltering\', \'ReturnTCReturnCharge\', \'PriceTCCustomPriceList\') AND trading_id=? and (termcond_id in (select termcond_id from participnt where trading_id is null and termcond_id is not null))");

         pstmt.setLong(nextPosition++, tradingId.longValue());

         resultSet = pstmt.executeQuery();

         return new EJSJDBCFinder(resultSet, this, pstmt);
      }

      catch (Exception ex)
      {
         throw new EJSPersistenceException("find failed:", ex);
      }
   }
   //Finder method in TermConditionBeanFinderObjectBase
   public EJSFinder findByTradingAndTCSubTypeForBuyer(Long tradingId, String tcSubType, Long buyerId)
	    throws FinderException, RemoteException
	{
	   ResultSet resultSet = null;
	   PreparedStatement pstmt = null;

	   try
	   {
	      preFind();
	      // The finder object builds and binds the statement for this trading id, subtype and
	      // buyer id. Here it is only executed and wrapped.
	      pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCSubTypeForBuyer(tradingId, tcSubType, buyerId);
	      resultSet = pstmt.executeQuery();
	      return new EJSJDBCFinder(resultSet, this, pstmt);
	   }

	   catch (Exception ex)
	   {
	      throw new EJSPersistenceException("find failed:", ex);
	   }
	}
   /**
    * Turns a type into its subtypes through a subquery on tcsubtype, then matches terms of the
    * trading id that have any of those subtypes. The IN list still applies.
    */
   public EJSFinder findByTradingAndTCType(Long tradingId, String tcType)
      throws FinderException, RemoteException
   {
      int nextPosition = 1;
      ResultSet resultSet = null;
      PreparedStatement pstmt = null;

      try
      {
         preFind();

         pstmt = getPreparedStatement("SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN (\'POTCLimited\', \'ShippingTCShippingCharge\', \'ReturnTCRefundPaymentMethod\', \'InvoiceTC\', \'FulfillmentTC\', \'PaymentTC\', \'DisplayCustomizationTC\', \'ProductSetTCCustomInclusion\', \'ReferralInterfaceTC\', \'ProductSetTCCustomExclusion\', \'ShippingTCShippingMode\', \'OrderTCOrderComment\', \'ProductSetTCInclusion\', \'ProductSetTCExclusion\', \'PriceTCPriceListWithSelectiveAdjustment\', \'TermCondition\', \'ShippingTCShipToAddress\', \'PriceTCPriceListWithOptionalAdjustment\', \'RightToBuyTCByAmount\', \'OrderApprovalTC\', \'PriceTCMasterCatalogWithOptionalAdjustment\', \'OrderTCOrderItemPAttribute\', \'ObligationToBuyTCByAmount\', \'POTCBlanket\', \'POTCIndividual\', \'PriceTCMasterCatalogWithFiltering\', \'ReturnTCReturnCharge\', \'PriceTCCustomPriceList\') " + 
         "AND trading_id = ? and tcsubtype_id in " +
         "(select tcsubtype_id from tcsubtype where tctype_id = ?)");

         pstmt.setLong(nextPosition++, tradingId.longValue());
            // As in findByTradingAndTCSubType, a null tcType is bound as SQL NULL, the subquery
            // matches nothing, and the result is empty.
            if (tcType == null)
               pstmt.setNull(nextPosition++, java.sql.Types.VARCHAR);
            else
               pstmt.setString(nextPosition++, tcType);

         resultSet = pstmt.executeQuery();

         return new EJSJDBCFinder(resultSet, this, pstmt);
      }

      catch (Exception ex)
      {
         throw new EJSPersistenceException("find failed:", ex);
      }
   }

//Finder method in TermConditionBeanFinderObjectBase
	public EJSFinder findByTradingAndTCTypeForBuyer(Long tradingId, String tcType, Long buyerId)
		  throws FinderException, RemoteException
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try
		{
			preFind();
			// The finder object builds and binds the statement from tradingId, tcType and buyerId.
			// This method only executes it.
			pstmt = ((TermConditionBeanFinderObjectBase) getFinderObject()).findByTradingAndTCTypeForBuyer(tradingId, tcType, buyerId);
			resultSet = pstmt.executeQuery();

			return new EJSJDBCFinder(resultSet, this, pstmt);
		}

		catch (Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

    /**
     * Returns a PreparedStatement that merges the passed in String
     * search criteria into the generic SQL string specific to this
     * particular EJBHome.
     *
     * @param     searchCondition java.lang.String The String representation 
     *            of the search criteria (column names, operators) formatted
     *            exactly like the WHERE clauses in SQL.
     * @return    java.sql.PreparedStatement The PreparedStatement instance 
     *            into which the search criteria String has been merged.
     */
    public PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception {
        // The generic SQL ends in AND, so the inserted search condition finishes the WHERE clause
        // after the subtype filter. The text is copied into a StringBuffer, so the shared constant
        // itself is never changed.
        StringBuffer sb = new StringBuffer(getGenericFindSqlString());
        // Inserts the condition at each stored offset in array order. With the single offset held
        // here, the condition appears once in the merged SQL.
        for (int i = 0; i < getGenericFindInsertPoints().length; i++) {
            sb.insert(getGenericFindInsertPoints()[i], searchCondition);
        }
        
        // The merged text goes to the inherited getPreparedStatement. Placeholders inside
        // searchCondition are not bound here.
        return super.getPreparedStatement(sb.toString());
    }

    public int[] getGenericFindInsertPoints() {
        return genericFindInsertPoints; 
    }

    /**
     * Returns how many copies of the search condition getMergedPreparedStatement puts into the
     * SQL, which is one for the offset array below.
     */
    public int getMergedWhereCount() {
        return getGenericFindInsertPoints().length; 
    }
    
    public String getGenericFindSqlString() {
        return genericFindSqlString; 
    }

    /**
     * Select list and subtype filter shared with the other queries, ending in AND so a condition
     * can be merged in. It must keep the same column order as the other SELECT lists, because
     * hydrate, getPrimaryKey and getBean read by position.
     */
    private static final String genericFindSqlString = "SELECT T1.MANDATORY, T1.CHANGEABLE, T1.TERMCOND_ID, T1.SEQUENCE, T1.TRADING_ID, T1.TIMECREATED, T1.TIMEUPDATED, T1.TCSUBTYPE_ID, T1.INTEGERFIELD1, T1.BIGINTFIELD1, T1.FLOATFIELD1, T1.INTEGERFIELD2, T1.INTEGERFIELD3, T1.DECIMALFIELD1, T1.STRINGFIELD2, T1.STRINGFIELD1, T1.BIGINTFIELD2, T1.TIMEFIELD1 FROM TERMCOND  T1 WHERE T1.TCSUBTYPE_ID IN (\'POTCLimited\', \'ShippingTCShippingCharge\', \'ReturnTCRefundPaymentMethod\', \'InvoiceTC\', \'FulfillmentTC\', \'PaymentTC\', \'DisplayCustomizationTC\', \'ProductSetTCCustomInclusion\', \'ReferralInterfaceTC\', \'ProductSetTCCustomExclusion\', \'ShippingTCShippingMode\', \'OrderTCOrderComment\', \'ProductSetTCInclusion\', \'ProductSetTCExclusion\', \'PriceTCPriceListWithSelectiveAdjustment\', \'TermCondition\', \'ShippingTCShipToAddress\', \'PriceTCPriceListWithOptionalAdjustment\', \'RightToBuyTCByAmount\', \'OrderApprovalTC\', \'PriceTCMasterCatalogWithOptionalAdjustment\', \'OrderTCOrderItemPAttribute\', \'ObligationToBuyTCByAmount\', \'POTCBlanket\', \'POTCIndividual\', \'PriceTCMasterCatalogWithFiltering\', \'ReturnTCReturnCharge\', \'PriceTCCustomPriceList\') AND ";
    /**
     * Character offsets into genericFindSqlString at which getMergedPreparedStatement inserts the
     * search condition. Any edit that changes the length of that string before an offset moves
     * where the insertion lands.
     */
    private static final int[] genericFindInsertPoints = {1071};

	/**
	 * Created on first use by getFinderObject and then reused by every delegating finder.
	 */
	private TermConditionBeanFinderObject finderObject = null;

	/**
	 * Creates the finder object lazily. setPersister links it back to this persister before it is
	 * stored in the field, so the field only ever receives an instance that has already had
	 * setPersister called.
	 */
	public TermConditionBeanFinderObject getFinderObject() {

		if (finderObject == null) {
			TermConditionBeanFinderObject temp_finderObject =  new TermConditionBeanFinderObject();
			((VapEJSJDBCFinderObject) temp_finderObject).setPersister(this);
			finderObject = temp_finderObject;
		}

		return finderObject;
	}
}
