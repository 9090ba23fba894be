/*
 * Local client view of one extended-data entity, as returned by PPCExtDataLocalHome and by
 * PPCExtDataFactory. Besides per-attribute accessors it carries links to a payment instruction and
 * a payment transaction, a batch id, and bulk transfer through PPCExtDataData objects.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.FieldChangedException;

import javax.ejb.EJBLocalObject;

public interface PPCExtDataLocal extends EJBLocalObject
{
   public final static String    COPYRIGHT = //NOSONAR
	                                "(c) Copyright Sample Vendor Inc. 1996,2008";

   public void setAttributeId(Long attributeId);
   public Long getAttributeId();

   public void setAttributeName(String attributeName);
   public String getAttributeName();

   public void setAttributeType(Short attributeType);
   public Short getAttributeType();

   public void setDataValue(String dataValue);
   public String getDataValue();

   public void setEncrypted(Boolean encrypted);
   public Boolean getEncrypted();

   public void setMarkForDelete(Boolean markForDelete);
   public Boolean getMarkForDelete();

   public void setOptCounter(short optCounter);
   public short getOptCounter();

   /**
    * Bulk update from a data object, which can be refused with FieldChangedException.
    */
   public void setPPCExtDataData(PPCExtDataData o) throws FieldChangedException;
   public PPCExtDataData getPPCExtDataData();

   /**
    * Relationships are exposed as other local entity interfaces rather than as ids.
    */
   public void setPaymentInstruction(PPCPayInstLocal paymentInstruction);
   public PPCPayInstLocal getPaymentInstruction();

   public void setPaymentTransaction(PPCPayTranLocal paymentTransaction);
   public PPCPayTranLocal getPaymentTransaction();

   /**
    * Takes a data object and hands back a PPCExtDataData in the same call.
    */
   public PPCExtDataData syncPPCExtDataData(PPCExtDataData o);
       
   public Long getBatchId();
   
   public void setBatchId(Long batchGroupId);

}
