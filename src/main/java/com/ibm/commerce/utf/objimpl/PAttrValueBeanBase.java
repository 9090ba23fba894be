package com.ibm.commerce.utf.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;

/**
 * This is the entity bean base of a product attribute value (a row of PATTRVALUE): the value of a
 * product attribute or of a term and condition of an RFQ, an RFQ response or an order item. Its
 * primary key referenceNumber is PATTRVALUE_ID; the persister reads and writes these fields.
 */
public class PAttrValueBeanBase extends ECEntityBean {
  /** PATTRVALUE_ID, the primary key. */
  public java.lang.Long referenceNumber;
  /** QTYUNIT_ID, the unit of measure of the value. */
  public java.lang.String unitId;
  /** PATTRIBUTE_ID, the product attribute. */
  public java.lang.Long attributeId;
  /** SEQUENCE, the display sequence. */
  public java.lang.Integer sequence;
  /** TERMCOND_ID, the term and condition the value belongs to. */
  public java.lang.Long tcId;
  /** OPERATOR_ID, the comparison operator of the value. */
  public java.lang.Integer operatorId;
  /** ENCRYPTFLAG, whether the value is stored encrypted. */
  public java.lang.Integer encryptFlag;
  /** ORDERITEMS_ID, the order item the value belongs to. */
  public java.lang.Long orderItemId;
  /** RFQPROD_ID, the RFQ product the value belongs to. */
  public java.lang.Long rfqProductId;
  /** RFQRSPPROD_ID, the RFQ response product the value belongs to. */
  public java.lang.Long rfqResponseProductId;
  /** MANDATORY, whether a response must keep the value. */
  public java.lang.Integer mandatory;
  /** CHANGEABLE, whether a response may change the value. */
  public java.lang.Integer changeable;
  /** CORRELATIONGROUP, the group of values that belong together. */
  public java.lang.Long correlationGroup;
}
