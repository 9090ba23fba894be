/*
 * Implements an entity bean whose persistent fields live in a cache entry object, while lifecycle
 * events, finders, creation and change tracking are handed to an instance extension obtained from
 * a factory. Most container callbacks run the superclass version first and then the extension's.
 * ejbLoad calls only the extension, and the superclass load runs from hydrate once a cache entry
 * has been installed. Each setter reports a field index to the extension before writing the cache
 * entry, along with the old and new values when the extension asks for them. The payment
 * instruction and payment transaction relationships are held as lazily built association links;
 * until a link exists, the key getters read the foreign key from the cache entry, and
 * refreshForeignKey copies link keys back into it.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public class ConcretePPCExtData_fe05de9a
   extends com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataBean
   implements javax.ejb.EntityBean, com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink, com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink
{
   static final long serialVersionUID = 61L;
   public void setEntityContext(javax.ejb.EntityContext ctx)
   {
      super.setEntityContext(ctx);
      instanceExtension .setEntityContext(ctx);
   }
   public void unsetEntityContext()
   {
      super.unsetEntityContext();
      instanceExtension .unsetEntityContext();
   }
   public void ejbActivate()
   {
      super.ejbActivate();
      instanceExtension .ejbActivate();
   }
   /**
    * Unlike the other callbacks, this skips super.ejbLoad; the superclass load is run by hydrate
    * after dataCacheEntry has been replaced, so it works on the newly supplied record.
    */
   public void ejbLoad()
   {
      instanceExtension .ejbLoad();
   }
   public void ejbPassivate()
   {
      super.ejbPassivate();
      instanceExtension .ejbPassivate();
   }
   public void ejbRemove() throws javax.ejb.RemoveException
   {
      super.ejbRemove();
      instanceExtension .ejbRemove();
   }
   public void ejbStore()
   {
      super.ejbStore();
      instanceExtension .ejbStore();
   }
   /**
    * The instance extension itself serves as the instance info, so anything reached through this
    * object shares the same state as the extension used throughout this class.
    */
   public com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo()
   {
      return this.instanceExtension ;
   }
   /**
    * Field initializers run during construction, so the extension exists before any container
    * callback such as setEntityContext, which relies on it being non-null.
    */
   private com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension instanceExtension = com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory.getInstance(this);
   /**
    * Holds every persistent field value; it is null until ejbCreate or hydrate sets it and is
    * nulled again by resetCMP, and the getters dereference it without a check, so reading a field
    * in that state throws NullPointerException.
    */
   private com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCExtDataBeanCacheEntry_fe05de9a dataCacheEntry;
   /**
    * Both links start as null and are built on first use by their private getters; resetCMR sets
    * them back to null, so the next access rebuilds them from the cache entry's keys.
    */
   private com.ibm.ws.ejbpersistence.associations.AssociationLink paymentInstructionLink;   
   private com.ibm.ws.ejbpersistence.associations.AssociationLink paymentTransactionLink;   
   /**
    * The injector fills finder input records with key values; the cast assumes the extension was
    * set up with the injector type for this bean.
    */
   private com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCExtDataBeanInjector_fe05de9a getInjector()
   {
      return (com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCExtDataBeanInjector_fe05de9a)instanceExtension.getInjector();
   }
   /**
    * The cache entry must be assigned before super.ejbLoad runs, so that any field reads done by
    * the superclass see the loaded values rather than the previous or null entry.
    */
   public void hydrate(Object inRecord)
   {
      this.dataCacheEntry = (com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCExtDataBeanCacheEntry_fe05de9a)inRecord;
      super.ejbLoad();
   }
   public void resetCMP()
   {
      this.dataCacheEntry = null;
   }
   public void resetCMR()
   {
      this.paymentInstructionLink = null;
      this.paymentTransactionLink = null;
   }
   public com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey ejbFindByPrimaryKey(com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey primaryKey) throws javax.ejb.FinderException
   {
      return (com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey)instanceExtension.ejbFindByPrimaryKey(primaryKey);
   }
   /**
    * Generic overload; an argument that is not a PPCExtDataKey fails with ClassCastException
    * before any lookup takes place.
    */
   public Object ejbFindByPrimaryKey(Object pk) throws javax.ejb.FinderException
   {
      return this.ejbFindByPrimaryKey((com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey)pk);
   }
   /**
    * Relationship navigation uses the same extension lookup as the ordinary primary-key finder.
    */
   public com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey ejbFindByPrimaryKeyForCMR_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey pk) throws javax.ejb.FinderException
   {
      return (com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey)instanceExtension .ejbFindByPrimaryKey(pk);
   }
   /**
    * A fresh cache entry is created first so that field writes made during super.ejbCreate have
    * somewhere to go; only after that does the extension produce the key that is returned.
    */
   public com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey ejbCreate(java.lang.String attributeName, java.lang.Short attributeType, java.lang.String dataValue, java.lang.String searchableValue, java.lang.Boolean encrypted, com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal piLocal, com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranLocal ptLocal, java.lang.Long batchId) throws javax.ejb.CreateException
   {
      dataCacheEntry = (com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCExtDataBeanCacheEntry_fe05de9a)instanceExtension.createDataCacheEntry();
      super.ejbCreate(attributeName, attributeType, dataValue, searchableValue, encrypted, piLocal, ptLocal, batchId);
      return (com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey)instanceExtension .ejbCreate();
   }
   public void ejbPostCreate(java.lang.String attributeName, java.lang.Short attributeType, java.lang.String dataValue, java.lang.String searchableValue, java.lang.Boolean encrypted, com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal piLocal, com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranLocal ptLocal, java.lang.Long batchId) throws javax.ejb.CreateException
   {
      // Post-create runs the superclass step before the extension's, the same order the lifecycle
      // callbacks use.
      super.ejbPostCreate(attributeName, attributeType, dataValue, searchableValue, encrypted, piLocal, ptLocal, batchId);
      instanceExtension .ejbPostCreate();
   }
   /**
    * The key is built from attributeId alone, so the cache entry must already hold that value when
    * this is called.
    */
   public Object createPrimaryKey()
   {
      com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey pk = new com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey();
      pk.attributeId = getAttributeId();
      return pk;
   }
   /**
    * Thirteen matches the indices used here: 0 to 10 for the setters' markDirty calls, plus 11 and
    * 12 for the two relationship links.
    */
   public int getNumberOfFields()
   {
      return 13;
   }
   /**
    * Matching is exact and case-sensitive; any other name gives null, and a null name throws
    * NullPointerException.
    */
   public com.ibm.ws.ejbpersistence.associations.AssociationLink getLink(String name)
   {
      if (name.equals("paymentInstruction"))
      {
         return getPaymentInstructionLink();
      }
      else if (name.equals("paymentTransaction"))
      {
         return getPaymentTransactionLink();
      }
      else
      {
         return null;
      }
   }
   /**
    * Each relationship name is routed to the related bean's internal local home, and the key is
    * cast to that side's key type, so a key of the wrong type throws ClassCastException; an
    * unknown name returns null without a lookup.
    */
   public Object executeFinderForLink(String name, Object key)
      throws javax.ejb.FinderException
   {
      if (name.equals("paymentInstruction"))
      {
         com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayInstBeanInternalLocalHome_254feab0 home = 
            (com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayInstBeanInternalLocalHome_254feab0)instanceExtension.getHomeForLink("paymentInstruction");
         return home.findByPrimaryKeyForCMR((com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey)key);
      }
      else if (name.equals("paymentTransaction"))
      {
         com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayTranBeanInternalLocalHome_fd95b485 home = 
            (com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayTranBeanInternalLocalHome_fd95b485)instanceExtension.getHomeForLink("paymentTransaction");
         return home.findByPrimaryKeyForCMR((com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey)key);
      }
      else
      {
         return null;
      }
   }
   public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal getPaymentInstruction()
   {
      // Calling this builds the link if it does not yet exist, whereas getPaymentInstructionKey
      // avoids creating one.
      return (com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal)getPaymentInstructionLink().getValue();
   }
   public void setPaymentInstruction(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal value)
   {
      getPaymentInstructionLink().setValue(value);
   }
   /**
    * With no link yet, the foreign key is read directly from the cache entry, so asking only for
    * the key never creates a link.
    */
   public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey getPaymentInstructionKey()
   {
      if (paymentInstructionLink == null)
      {
         return dataCacheEntry.getPaymentInstructionKey();
      }
      return (com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey)paymentInstructionLink.getKey();
   }
   /**
    * The link is seeded with the key currently stored in the cache entry and registered under
    * field index 11.
    */
   private com.ibm.ws.ejbpersistence.associations.AssociationLink getPaymentInstructionLink()
   {
      if (paymentInstructionLink == null)
      {
         paymentInstructionLink = instanceExtension .createLink("paymentInstruction",
                                                                  dataCacheEntry.getPaymentInstructionKey(),
                                                               11);
      }
      return paymentInstructionLink;
   }
   /**
    * The extension is asked first for keys it already holds for this association; when it returns
    * a non-null array, its first element is the result and no query runs. Otherwise an input
    * record is filled with the key through the injector and the named finder query is executed.
    */
   public java.util.Collection ejbFindExtendedDataByPaymentInstructionKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey key) throws javax.ejb.FinderException
   {
      Object[] result = instanceExtension .getAssociatedKeys("paymentInstruction", key);
      if(result != null)
         return (java.util.Collection)result[0];
      javax.resource.cci.IndexedRecord record = instanceExtension .getInputRecord("findExtendedDataByPaymentInstructionKey_Local");
      this.getInjector().findExtendedDataByPaymentInstructionKey_Local(key, record);
      return (java.util.Collection)instanceExtension.executeFind("findExtendedDataByPaymentInstructionKey_Local", record);
   }
   public com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranLocal getPaymentTransaction()
   {
      // Like getPaymentInstruction, this creates paymentTransactionLink on first use.
      return (com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranLocal)getPaymentTransactionLink().getValue();
   }
   public void setPaymentTransaction(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranLocal value)
   {
      getPaymentTransactionLink().setValue(value);
   }
   /**
    * Same approach as getPaymentInstructionKey: the cache entry is the source until a link exists.
    */
   public com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey getPaymentTransactionKey()
   {
      if (paymentTransactionLink == null)
      {
         return dataCacheEntry.getPaymentTransactionKey();
      }
      return (com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey)paymentTransactionLink.getKey();
   }
   /**
    * Seeded from the cache entry's transaction key and registered under field index 12.
    */
   private com.ibm.ws.ejbpersistence.associations.AssociationLink getPaymentTransactionLink()
   {
      if (paymentTransactionLink == null)
      {
         paymentTransactionLink = instanceExtension .createLink("paymentTransaction",
                                                                  dataCacheEntry.getPaymentTransactionKey(),
                                                               12);
      }
      return paymentTransactionLink;
   }
   /**
    * Same two-step approach as the payment-instruction finder: keys the extension already holds
    * take precedence over running the query.
    */
   public java.util.Collection ejbFindExtendedDataByPaymentTransactionKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey key) throws javax.ejb.FinderException
   {
      Object[] result = instanceExtension .getAssociatedKeys("paymentTransaction", key);
      if(result != null)
         return (java.util.Collection)result[0];
      javax.resource.cci.IndexedRecord record = instanceExtension .getInputRecord("findExtendedDataByPaymentTransactionKey_Local");
      this.getInjector().findExtendedDataByPaymentTransactionKey_Local(key, record);
      return (java.util.Collection)instanceExtension.executeFind("findExtendedDataByPaymentTransactionKey_Local", record);
   }
   /**
    * Only links that have been built are copied back; when a link was never created, the cache
    * entry's key is left as it was, since that key is still what the link would have been built
    * from.
    */
   public void refreshForeignKey()
   {
      if (paymentInstructionLink != null)
      {
         dataCacheEntry.setPaymentInstructionKey(
            (com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey)paymentInstructionLink.getKey());
      }
      if (paymentTransactionLink != null)
      {
         dataCacheEntry.setPaymentTransactionKey(
            (com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey)paymentTransactionLink.getKey());
      }
   }
   /**
    * There is no setter; this value is only ever read from the cache entry.
    */
   public long getOCCColumn()
   {
      return dataCacheEntry.getOCCColumn();
   }
   public java.lang.Long getAttributeId()
   {
      return dataCacheEntry.getAttributeId();
   }
   /**
    * The old value is read through getAttributeId before the cache entry is overwritten. For
    * example, changing 3 to 5 with values requested calls markDirty(0, 3, 5) and then stores 5;
    * reversing the two steps would report 5 as both the old and the new value.
    */
   public void setAttributeId(java.lang.Long newAttributeId)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(0, getAttributeId(), newAttributeId);
      }
      else
      {
         instanceExtension.markDirty(0);
      }
      dataCacheEntry.setAttributeId(newAttributeId);
   }
   public java.lang.String getAttributeName()
   {
      return dataCacheEntry.getAttributeName();
   }
   /**
    * Same pattern as setAttributeId, using field index 1.
    */
   public void setAttributeName(java.lang.String newAttributeName)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(1, getAttributeName(), newAttributeName);
      }
      else
      {
         instanceExtension.markDirty(1);
      }
      dataCacheEntry.setAttributeName(newAttributeName);
   }
   public java.lang.Short getAttributeType()
   {
      return dataCacheEntry.getAttributeType();
   }
   public void setAttributeType(java.lang.Short newAttributeType)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(2, getAttributeType(), newAttributeType);
      }
      else
      {
         instanceExtension.markDirty(2);
      }
      dataCacheEntry.setAttributeType(newAttributeType);
   }
   public java.lang.Boolean getEncrypted()
   {
      return dataCacheEntry.getEncrypted();
   }
   /**
    * Index 3; markDirty is called even when the new value equals the old one, since no comparison
    * is made here.
    */
   public void setEncrypted(java.lang.Boolean newEncrypted)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(3, getEncrypted(), newEncrypted);
      }
      else
      {
         instanceExtension.markDirty(3);
      }
      dataCacheEntry.setEncrypted(newEncrypted);
   }
   public java.lang.Boolean getMarkForDelete()
   {
      return dataCacheEntry.getMarkForDelete();
   }
   public void setMarkForDelete(java.lang.Boolean newMarkForDelete)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(4, getMarkForDelete(), newMarkForDelete);
      }
      else
      {
         instanceExtension.markDirty(4);
      }
      dataCacheEntry.setMarkForDelete(newMarkForDelete);
   }
   public short getOptCounter()
   {
      return dataCacheEntry.getOptCounter();
   }
   /**
    * The primitive short is passed to markDirty as old and new values in the same order as the
    * object-typed setters, under field index 5.
    */
   public void setOptCounter(short newOptCounter)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(5, getOptCounter(), newOptCounter);
      }
      else
      {
         instanceExtension.markDirty(5);
      }
      dataCacheEntry.setOptCounter(newOptCounter);
   }
   public java.lang.String getSearchValue()
   {
      return dataCacheEntry.getSearchValue();
   }
   public void setSearchValue(java.lang.String newSearchValue)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(6, getSearchValue(), newSearchValue);
      }
      else
      {
         instanceExtension.markDirty(6);
      }
      dataCacheEntry.setSearchValue(newSearchValue);
   }
   public java.lang.String getDataValue()
   {
      return dataCacheEntry.getDataValue();
   }
   /**
    * Index 7; a null argument is passed through and stored as-is, as no setter here checks for
    * null.
    */
   public void setDataValue(java.lang.String newDataValue)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(7, getDataValue(), newDataValue);
      }
      else
      {
         instanceExtension.markDirty(7);
      }
      dataCacheEntry.setDataValue(newDataValue);
   }
   public java.lang.Long getBatchId()
   {
      return dataCacheEntry.getBatchId();
   }
   /**
    * Index 8, the last plain data field before the two relationship id columns.
    */
   public void setBatchId(java.lang.Long newBatchId)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(8, getBatchId(), newBatchId);
      }
      else
      {
         instanceExtension.markDirty(8);
      }
      dataCacheEntry.setBatchId(newBatchId);
   }
   public java.lang.Long getPaymentInstruction_paymentInstructionId()
   {
      return dataCacheEntry.getPaymentInstruction_paymentInstructionId();
   }
   /**
    * Writes the id column at index 9 directly, without going through paymentInstructionLink, so a
    * link that has already been built is not changed by this call.
    */
   public void setPaymentInstruction_paymentInstructionId(java.lang.Long newPaymentInstruction_paymentInstructionId)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(9, getPaymentInstruction_paymentInstructionId(), newPaymentInstruction_paymentInstructionId);
      }
      else
      {
         instanceExtension.markDirty(9);
      }
      dataCacheEntry.setPaymentInstruction_paymentInstructionId(newPaymentInstruction_paymentInstructionId);
   }
   public java.lang.Long getPaymentTransaction_paymentTransactionId()
   {
      return dataCacheEntry.getPaymentTransaction_paymentTransactionId();
   }
   /**
    * Index 10, the highest markDirty index; like the instruction id setter, it leaves
    * paymentTransactionLink untouched.
    */
   public void setPaymentTransaction_paymentTransactionId(java.lang.Long newPaymentTransaction_paymentTransactionId)
   {
      if(instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(10, getPaymentTransaction_paymentTransactionId(), newPaymentTransaction_paymentTransactionId);
      }
      else
      {
         instanceExtension.markDirty(10);
      }
      dataCacheEntry.setPaymentTransaction_paymentTransactionId(newPaymentTransaction_paymentTransactionId);
   }
}
