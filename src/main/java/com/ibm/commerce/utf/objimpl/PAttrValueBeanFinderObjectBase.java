/*
 * Assembles the PreparedStatements of two PAttrValue finders. Each finder appends its own
 * condition to the shared select list and binds Long parameters in the order of its placeholders.
 * Because of this, every condition must be a predicate that can follow the trailing "AND " of
 * genericFindSqlString. getPreparedStatement comes from the VapEJSJDBCFinderObject base, and the
 * statement is returned to the caller to execute.
 */
package com.ibm.commerce.utf.objimpl;

import java.sql.PreparedStatement;

import com.ibm.vap.finders.VapEJSJDBCFinderObject;

/**
 * Builds the JDBC statements of the PAttrValue finders that relate the values of an RFQ response to
 * the values of the RFQ they answer. A response value (RFQRSPPROD_ID set) keeps the PATTRVALUE_ID
 * of the request value it answers in its CORRELATIONGROUP column.
 */
public class PAttrValueBeanFinderObjectBase extends VapEJSJDBCFinderObject
{
   /**
    * The select list and the attribute types of the PAttrValue persister, in the order its getBean
    * and hydrate read the columns (ATTRTYPE_ID fourteenth); the condition is appended after "AND ".
    */
   public static final String genericFindSqlString =
      "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE "
      + "FROM PATTRVALUE  T1 "
      + "WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND ";

   /**
    * Has one placeholder, bound to the id of the RFQ's value. Requiring RFQRSPPROD_ID keeps out
    * values that are not response values, whatever their CORRELATIONGROUP holds.
    */
   public static final String findByRFQValueIdQueryString =
      "T1.RFQRSPPROD_ID IS NOT NULL AND T1.CORRELATIONGROUP = ?";

   /**
    * Placeholder 1 is the response product and placeholder 2 is the request value. This order must
    * match the setLong calls below.
    */
   public static final String findByRFQResponseProductIdAndReqPAttrValueIdQueryString =
      "T1.RFQRSPPROD_ID = ? AND T1.CORRELATIONGROUP = ?";

   /**
    * The response values, of every response, that answer a value of an RFQ.
    *
    * @param theRFQPAttrValueId the PATTRVALUE_ID of the RFQ's value
    */
   public PreparedStatement findByRFQValueId(Long theRFQPAttrValueId) throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + findByRFQValueIdQueryString);
      // longValue() unboxes the id, so a null id throws NullPointerException after the statement
      // is prepared and before it is returned.
      stmt.setLong(1, theRFQPAttrValueId.longValue());
      return stmt;
   }

   /**
    * The values of one response product that answer a value of the RFQ.
    *
    * @param theRFQRspProductId the RFQRSPPROD_ID of the response product
    * @param theReqPAttrValueId the PATTRVALUE_ID of the RFQ's value
    */
   public PreparedStatement findByRFQResponseProductIdAndReqPAttrValueId(Long theRFQRspProductId, Long theReqPAttrValueId)
      throws Exception
   {
      PreparedStatement stmt = getPreparedStatement(genericFindSqlString + findByRFQResponseProductIdAndReqPAttrValueIdQueryString);
      // Parameter indexes follow the order of the placeholders in the condition: the response
      // product first, then the request value.
      stmt.setLong(1, theRFQRspProductId.longValue());
      stmt.setLong(2, theReqPAttrValueId.longValue());
      return stmt;
   }
}
