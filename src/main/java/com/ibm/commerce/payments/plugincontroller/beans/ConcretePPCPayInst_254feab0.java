/*
 * Implements a container-managed entity bean for a payment instruction on top of PPCPayInstBean,
 * keeping every persistent value in a single data cache entry object instead of in bean fields.
 * Lifecycle callbacks, creation and finders are forwarded to a WebSphere
 * ConcreteBeanInstanceExtension, which owns loading, storing and querying. Setters report a change
 * to the extension by field index 0 to 23 before writing to the cache entry. The three
 * relationships (payments, credits, extendedData) are held as lazily built AssociationLink objects
 * with indices 24 to 26. The cache entry must be supplied by hydrate or ejbCreate before any
 * getter or setter runs, and resetCMP/resetCMR clear that state again.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCCreditBeanInternalLocalHome_52f8b74b;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCExtDataBeanInternalLocalHome_fe05de9a;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayInstBeanCacheEntry_254feab0;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayInstBeanInjector_254feab0;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPaymentBeanInternalLocalHome_6d03edbe;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Adds persistence plumbing to PPCPayInstBean: the superclass keeps the bean's own logic, and this
 * class supplies storage through the cache entry and link objects. ConcreteBeanWithLink is the
 * contract the persistence runtime uses to reach getLink and executeFinderForLink.
 */
public class ConcretePPCPayInst_254feab0 extends PPCPayInstBean implements javax.ejb.EntityBean, com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink
{
   static final long serialVersionUID = 61L;

   /**
    * Each lifecycle callback below runs the superclass logic first and then tells the extension,
    * so the bean's own handling finishes before the runtime does its part.
    */
   @Override
   public void setEntityContext(javax.ejb.EntityContext ejbContext)
   {
      super.setEntityContext(ejbContext);

      instanceExtension.setEntityContext(ejbContext);
   }

   @Override
   public void unsetEntityContext()
   {
      super.unsetEntityContext();

      instanceExtension.unsetEntityContext();
   }

   @Override
   public void ejbActivate()
   {
      super.ejbActivate();

      instanceExtension.ejbActivate();
   }

   /**
    * Unlike the other callbacks, this does not call super.ejbLoad here. The extension does the
    * loading, and super.ejbLoad runs from hydrate once dataCacheEntry holds the loaded record, so
    * the superclass never reads an empty entry.
    */
   @Override
   public void ejbLoad()
   {

      instanceExtension.ejbLoad();
   }

   @Override
   public void ejbPassivate()
   {
      super.ejbPassivate();

      instanceExtension.ejbPassivate();
   }

   @Override
   public void ejbRemove() throws javax.ejb.RemoveException
   {
      super.ejbRemove();

      instanceExtension.ejbRemove();
   }

   @Override
   public void ejbStore()
   {
      super.ejbStore();

      instanceExtension.ejbStore();
   }

   /**
    * Returns the extension itself as the instance info object, so the runtime sees the same state
    * that the callbacks update.
    */
   public com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo()
   {
      return instanceExtension;
   }

   /**
    * Created in the field initializer with this, so it exists at construction and before
    * setEntityContext forwards the context to it. Every other member depends on it.
    */
   private ConcreteBeanInstanceExtension instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);

   /**
    * Holds every persistent value. It stays null until hydrate or ejbCreate sets it and goes back
    * to null in resetCMP. While it is null, any getter or setter throws NullPointerException.
    */
   private PPCPayInstBeanCacheEntry_254feab0 dataCacheEntry;

   /**
    * The injector comes from the extension and is cast to the bean-specific type, which knows how
    * to copy a finder's key into an input record.
    */
   private PPCPayInstBeanInjector_254feab0 getInjector()
   {
      return (PPCPayInstBeanInjector_254feab0) instanceExtension.getInjector();
   }

   /**
    * Called with a loaded record, which must be a PPCPayInstBeanCacheEntry_254feab0 or the cast
    * fails. The entry is stored first so that super.ejbLoad sees the fresh values through the
    * getters.
    */
   public void hydrate(Object inRecord)
   {
      dataCacheEntry = (PPCPayInstBeanCacheEntry_254feab0) inRecord;
      super.ejbLoad();
   }

   /**
    * Drops the cached field values. The instance must be hydrated or created again before its
    * getters and setters work.
    */
   public void resetCMP()
   {
      dataCacheEntry = null;
   }

   /**
    * Clearing the links does not touch stored relationships. It only makes the next
    * getPaymentsLink, getCreditsLink or getExtendedDataLink call build a new link from the
    * extension.
    */
   public void resetCMR()
   {
      paymentsLink = null;
      creditsLink = null;
      extendedDataLink = null;

   }

   /**
    * The extension runs the primary key lookup and returns the key it finds, cast back to
    * PPCPayInstKey.
    */
   public PPCPayInstKey ejbFindByPrimaryKey(PPCPayInstKey pk) throws javax.ejb.FinderException
   {
      return (PPCPayInstKey) instanceExtension.ejbFindByPrimaryKey(pk);
   }

   /**
    * Untyped entry point for the runtime. A key of another class fails the cast with
    * ClassCastException before any lookup runs.
    */
   public Object ejbFindByPrimaryKey(Object pk) throws javax.ejb.FinderException
   {
      return ejbFindByPrimaryKey((PPCPayInstKey) pk);
   }

   /**
    * Lookup for relationship navigation. It uses the same extension call as ejbFindByPrimaryKey,
    * so both resolve keys the same way.
    */
   public PPCPayInstKey ejbFindByPrimaryKeyForCMR_Local(PPCPayInstKey pk) throws javax.ejb.FinderException
   {
      return (PPCPayInstKey) instanceExtension.ejbFindByPrimaryKey(pk);
   }

   /**
    * The cache entry is created before super.ejbCreate, because any setter or getter the
    * superclass calls writes to or reads from dataCacheEntry.
    */
   @Override
   public PPCPayInstKey ejbCreate(Integer SP_storeId, String SP_paymentSystemName, String SP_accountNumber, BigDecimal SP_amount, String SP_currency, Short SP_state, String SP_pluginName, String SP_paymentConfigurationId) throws javax.ejb.CreateException
   {
      dataCacheEntry = (PPCPayInstBeanCacheEntry_254feab0) instanceExtension.createDataCacheEntry();

      super.ejbCreate(SP_storeId,
                      SP_paymentSystemName,
                      SP_accountNumber,
                      SP_amount,
                      SP_currency,
                      SP_state,
                      SP_pluginName,
                      SP_paymentConfigurationId);

      // The key returned to the container comes from the extension after the superclass has filled
      // in the fields, not from createPrimaryKey directly.
      return (PPCPayInstKey) instanceExtension.ejbCreate();
   }

   /**
    * Same order as the other callbacks: the superclass post-create logic runs first, then the
    * extension is told.
    */
   @Override
   public void ejbPostCreate(Integer SP_storeId, String SP_paymentSystemName, String SP_accountNumber, BigDecimal SP_amount, String SP_currency, Short SP_state, String SP_pluginName, String SP_paymentConfigurationId) throws javax.ejb.CreateException
   {
      super.ejbPostCreate(SP_storeId,
                          SP_paymentSystemName,
                          SP_accountNumber,
                          SP_amount,
                          SP_currency,
                          SP_state,
                          SP_pluginName,
                          SP_paymentConfigurationId);

      instanceExtension.ejbPostCreate();
   }

   /**
    * The key carries only paymentInstructionId, read from the cache entry. For example, an
    * instruction with id 1001 yields a PPCPayInstKey whose paymentInstructionId is 1001, whatever
    * the other 23 fields hold.
    */
   public Object createPrimaryKey()
   {
      PPCPayInstKey key = new PPCPayInstKey();
      key.paymentInstructionId = getPaymentInstructionId();
      return key;
   }

   /**
    * Counts the 24 persistent fields (markDirty indices 0 to 23) plus the three links (indices 24,
    * 25 and 26): 24 + 3 = 27. Adding a field or link means changing this count and the indices
    * together.
    */
   public int getNumberOfFields()
   {
      return 27;
   }

   /**
    * The link fields start null and are built on first use by their lazy getters. resetCMR sets
    * them back to null.
    */
   private com.ibm.ws.ejbpersistence.associations.AssociationLink paymentsLink;
   private com.ibm.ws.ejbpersistence.associations.AssociationLink creditsLink;
   private com.ibm.ws.ejbpersistence.associations.AssociationLink extendedDataLink;

   /**
    * Case-sensitive name lookup. An unknown name returns null, and a null name throws
    * NullPointerException from equals.
    */
   public com.ibm.ws.ejbpersistence.associations.AssociationLink getLink(String field)
   {
      if (field.equals("payments"))
      {
         return getPaymentsLink();
      }
      else if (field.equals("credits"))
      {
         return getCreditsLink();
      }
      else if (field.equals("extendedData"))
      {
         return getExtendedDataLink();
      }

      return null;
   }

   /**
    * Finds the related beans for a link by getting that link's home from the extension and calling
    * its finder by payment instruction key. keyToUse must be a PPCPayInstKey. An unknown link name
    * returns null without querying.
    */
   public Object executeFinderForLink(String linkName, Object keyToUse) throws javax.ejb.FinderException
   {
      if (linkName.equals("payments"))
      {
         PPCPaymentBeanInternalLocalHome_6d03edbe home = (PPCPaymentBeanInternalLocalHome_6d03edbe) instanceExtension.getHomeForLink("payments");
         return home.findPaymentsByPaymentInstructionKey_Local((PPCPayInstKey) keyToUse);
      }
      else if (linkName.equals("credits"))
      {
         PPCCreditBeanInternalLocalHome_52f8b74b home = (PPCCreditBeanInternalLocalHome_52f8b74b) instanceExtension.getHomeForLink("credits");
         return home.findCreditsByPaymentInstructionKey_Local((PPCPayInstKey) keyToUse);
      }
      else if (linkName.equals("extendedData"))
      {
         PPCExtDataBeanInternalLocalHome_fe05de9a home = (PPCExtDataBeanInternalLocalHome_fe05de9a) instanceExtension.getHomeForLink("extendedData");
         return home.findExtendedDataByPaymentInstructionKey_Local((PPCPayInstKey) keyToUse);
      }

      return null;
   }

   /**
    * The link's value is returned as a Collection. What it holds is decided by the extension's
    * AssociationLink, not by this class.
    */
   @Override
   public java.util.Collection getPayments()
   {
      return (java.util.Collection) getPaymentsLink().getValue();
   }

   @Override
   public void setPayments(java.util.Collection payments)
   {
      getPaymentsLink().setValue(payments);
   }

   /**
    * Builds the link once and reuses it. The index 24 passed here must match the count used in
    * getNumberOfFields.
    */
   private com.ibm.ws.ejbpersistence.associations.AssociationLink getPaymentsLink()
   {
      if (paymentsLink == null)
      {
         paymentsLink = instanceExtension.createLink("payments", null, 24);
      }

      return paymentsLink;
   }

   /**
    * Reverse lookup from a payment key to its instruction. Keys the extension already has for the
    * "payments" relationship are used first, and only the first element of that array is returned.
    */
   public PPCPayInstKey ejbFindPaymentInstructionByPaymentsKey_Local(PPCPaymentKey pk) throws javax.ejb.FinderException
   {
      Object[] cachedResults = instanceExtension.getAssociatedKeys("payments", pk);
      if (cachedResults != null)
      {
         return (PPCPayInstKey) cachedResults[0];
      }

      // On a cache miss, the injector copies the payment key into the named query's input record,
      // and the extension runs that same named query. The name string must match in both calls.
      javax.resource.cci.IndexedRecord input = instanceExtension.getInputRecord("findPaymentInstructionByPaymentsKey_Local");
      getInjector().findPaymentInstructionByPaymentsKey_Local(pk, input);
      return (PPCPayInstKey) instanceExtension.executeFind("findPaymentInstructionByPaymentsKey_Local", input);
   }

   @Override
   public java.util.Collection getCredits()
   {
      return (java.util.Collection) getCreditsLink().getValue();
   }

   @Override
   public void setCredits(java.util.Collection credits)
   {
      getCreditsLink().setValue(credits);
   }

   /**
    * Same lazy pattern as getPaymentsLink, with link index 25.
    */
   private com.ibm.ws.ejbpersistence.associations.AssociationLink getCreditsLink()
   {
      if (creditsLink == null)
      {
         creditsLink = instanceExtension.createLink("credits", null, 25);
      }

      return creditsLink;
   }

   /**
    * Mirrors the payments reverse finder, using the "credits" relationship cache and its named
    * query.
    */
   public PPCPayInstKey ejbFindPaymentInstructionByCreditsKey_Local(PPCCreditKey pk) throws javax.ejb.FinderException
   {
      Object[] cachedResults = instanceExtension.getAssociatedKeys("credits", pk);
      if (cachedResults != null)
      {
         return (PPCPayInstKey) cachedResults[0];
      }

      javax.resource.cci.IndexedRecord input = instanceExtension.getInputRecord("findPaymentInstructionByCreditsKey_Local");
      getInjector().findPaymentInstructionByCreditsKey_Local(pk, input);
      return (PPCPayInstKey) instanceExtension.executeFind("findPaymentInstructionByCreditsKey_Local", input);
   }

   @Override
   public java.util.Collection getExtendedData()
   {
      return (java.util.Collection) getExtendedDataLink().getValue();
   }

   @Override
   public void setExtendedData(java.util.Collection extendedData)
   {
      getExtendedDataLink().setValue(extendedData);
   }

   /**
    * Same lazy pattern, with link index 26, the last index counted by getNumberOfFields.
    */
   private com.ibm.ws.ejbpersistence.associations.AssociationLink getExtendedDataLink()
   {
      if (extendedDataLink == null)
      {
         extendedDataLink = instanceExtension.createLink("extendedData", null, 26);
      }

      return extendedDataLink;
   }

   /**
    * Mirrors the other reverse finders, using the "extendedData" relationship cache and its named
    * query.
    */
   public PPCPayInstKey ejbFindPaymentInstructionByExtendedDataKey_Local(PPCExtDataKey pk) throws javax.ejb.FinderException
   {
      Object[] cachedResults = instanceExtension.getAssociatedKeys("extendedData", pk);
      if (cachedResults != null)
      {
         return (PPCPayInstKey) cachedResults[0];
      }

      javax.resource.cci.IndexedRecord input = instanceExtension.getInputRecord("findPaymentInstructionByExtendedDataKey_Local");
      getInjector().findPaymentInstructionByExtendedDataKey_Local(pk, input);
      return (PPCPayInstKey) instanceExtension.executeFind("findPaymentInstructionByExtendedDataKey_Local", input);
   }

   /**
    * Read-only value taken from the cache entry. It has no setter and no markDirty index in this
    * class.
    */
   public long getOCCColumn()
   {
      return dataCacheEntry.getOCCColumn();
   }

   @Override
   public Long getPaymentInstructionId()
   {
      return dataCacheEntry.getPaymentInstructionId();
   }

   /**
    * Each setter follows this pattern. The current value is read through the getter before the
    * cache entry is overwritten, so the extension receives the old and new values when it asks for
    * them, and otherwise only the field index. Swapping the two steps would pass the new value as
    * the old one.
    */
   @Override
   public void setPaymentInstructionId(Long paymentInstructionId)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(0, getPaymentInstructionId(), paymentInstructionId);
      }
      else
      {
         instanceExtension.markDirty(0);
      }
      dataCacheEntry.setPaymentInstructionId(paymentInstructionId);
   }

   @Override
   public Integer getStoreId()
   {
      return dataCacheEntry.getStoreId();
   }

   /**
    * For example, when storeId is 3, setStoreId(5) calls markDirty(1, 3, 5) if values are needed,
    * or markDirty(1) if not, and then stores 5.
    */
   @Override
   public void setStoreId(Integer sP_storeId)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(1, getStoreId(), sP_storeId);
      }
      else
      {
         instanceExtension.markDirty(1);
      }
      dataCacheEntry.setStoreId(sP_storeId);
   }

   @Override
   public String getPaymentSystemName()
   {
      return dataCacheEntry.getPaymentSystemName();
   }

   @Override
   public void setPaymentSystemName(String sP_paymentSystemName)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(2, getPaymentSystemName(), sP_paymentSystemName);
      }
      else
      {
         instanceExtension.markDirty(2);
      }
      dataCacheEntry.setPaymentSystemName(sP_paymentSystemName);
   }

   @Override
   public String getAccountNumber()
   {
      return dataCacheEntry.getAccountNumber();
   }

   @Override
   public void setAccountNumber(String sP_accountNumber)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(3, getAccountNumber(), sP_accountNumber);
      }
      else
      {
         instanceExtension.markDirty(3);
      }
      dataCacheEntry.setAccountNumber(sP_accountNumber);
   }

   @Override
   public BigDecimal getAmount()
   {
      return dataCacheEntry.getAmount();
   }

   /**
    * Index 4 must stay in line with this field's place in the cache entry's field order, as with
    * every index passed to markDirty.
    */
   @Override
   public void setAmount(BigDecimal sP_amount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(4, getAmount(), sP_amount);
      }
      else
      {
         instanceExtension.markDirty(4);
      }
      dataCacheEntry.setAmount(sP_amount);
   }

   @Override
   public BigDecimal getApprovingAmount()
   {
      return dataCacheEntry.getApprovingAmount();
   }

   @Override
   public void setApprovingAmount(BigDecimal approvingAmount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(5, getApprovingAmount(), approvingAmount);
      }
      else
      {
         instanceExtension.markDirty(5);
      }
      dataCacheEntry.setApprovingAmount(approvingAmount);
   }

   @Override
   public BigDecimal getApprovedAmount()
   {
      return dataCacheEntry.getApprovedAmount();
   }

   @Override
   public void setApprovedAmount(BigDecimal approvedAmount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(6, getApprovedAmount(), approvedAmount);
      }
      else
      {
         instanceExtension.markDirty(6);
      }
      dataCacheEntry.setApprovedAmount(approvedAmount);
   }

   @Override
   public BigDecimal getCreditingAmount()
   {
      return dataCacheEntry.getCreditingAmount();
   }

   @Override
   public void setCreditingAmount(BigDecimal creditingAmount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(7, getCreditingAmount(), creditingAmount);
      }
      else
      {
         instanceExtension.markDirty(7);
      }
      dataCacheEntry.setCreditingAmount(creditingAmount);
   }

   @Override
   public BigDecimal getCreditedAmount()
   {
      return dataCacheEntry.getCreditedAmount();
   }

   @Override
   public void setCreditedAmount(BigDecimal creditedAmount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(8, getCreditedAmount(), creditedAmount);
      }
      else
      {
         instanceExtension.markDirty(8);
      }
      dataCacheEntry.setCreditedAmount(creditedAmount);
   }

   @Override
   public BigDecimal getDepositingAmount()
   {
      return dataCacheEntry.getDepositingAmount();
   }

   @Override
   public void setDepositingAmount(BigDecimal depositingAmount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(9, getDepositingAmount(), depositingAmount);
      }
      else
      {
         instanceExtension.markDirty(9);
      }
      dataCacheEntry.setDepositingAmount(depositingAmount);
   }

   @Override
   public BigDecimal getDepositedAmount()
   {
      return dataCacheEntry.getDepositedAmount();
   }

   @Override
   public void setDepositedAmount(BigDecimal depositedAmount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(10, getDepositedAmount(), depositedAmount);
      }
      else
      {
         instanceExtension.markDirty(10);
      }
      dataCacheEntry.setDepositedAmount(depositedAmount);
   }

   @Override
   public BigDecimal getReversingApprovedAmount()
   {
      return dataCacheEntry.getReversingApprovedAmount();
   }

   /**
    * The reversing amounts use indices 11 to 13, in the same order as their getters appear.
    */
   @Override
   public void setReversingApprovedAmount(BigDecimal reversingApprovedAmount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(11, getReversingApprovedAmount(), reversingApprovedAmount);
      }
      else
      {
         instanceExtension.markDirty(11);
      }
      dataCacheEntry.setReversingApprovedAmount(reversingApprovedAmount);
   }

   @Override
   public BigDecimal getReversingDepositedAmount()
   {
      return dataCacheEntry.getReversingDepositedAmount();
   }

   @Override
   public void setReversingDepositedAmount(BigDecimal reversingDepositedAmount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(12, getReversingDepositedAmount(), reversingDepositedAmount);
      }
      else
      {
         instanceExtension.markDirty(12);
      }
      dataCacheEntry.setReversingDepositedAmount(reversingDepositedAmount);
   }

   @Override
   public BigDecimal getReversingCreditedAmount()
   {
      return dataCacheEntry.getReversingCreditedAmount();
   }

   @Override
   public void setReversingCreditedAmount(BigDecimal reversingCreditedAmount)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(13, getReversingCreditedAmount(), reversingCreditedAmount);
      }
      else
      {
         instanceExtension.markDirty(13);
      }
      dataCacheEntry.setReversingCreditedAmount(reversingCreditedAmount);
   }

   @Override
   public Timestamp getTimeCreated()
   {
      return dataCacheEntry.getTimeCreated();
   }

   /**
    * A value set here is recorded like any other field at index 14. Nothing in this class fills
    * timestamps on its own.
    */
   @Override
   public void setTimeCreated(Timestamp timeCreated)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(14, getTimeCreated(), timeCreated);
      }
      else
      {
         instanceExtension.markDirty(14);
      }
      dataCacheEntry.setTimeCreated(timeCreated);
   }

   @Override
   public Timestamp getTimeUpdated()
   {
      return dataCacheEntry.getTimeUpdated();
   }

   @Override
   public void setTimeUpdated(Timestamp timeUpdated)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(15, getTimeUpdated(), timeUpdated);
      }
      else
      {
         instanceExtension.markDirty(15);
      }
      dataCacheEntry.setTimeUpdated(timeUpdated);
   }

   @Override
   public String getCurrency()
   {
      return dataCacheEntry.getCurrency();
   }

   @Override
   public void setCurrency(String sP_currency)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(16, getCurrency(), sP_currency);
      }
      else
      {
         instanceExtension.markDirty(16);
      }
      dataCacheEntry.setCurrency(sP_currency);
   }

   @Override
   public Short getState()
   {
      return dataCacheEntry.getState();
   }

   /**
    * Index 17. The new state is written as given, with no range check in this class.
    */
   @Override
   public void setState(Short sP_state)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(17, getState(), sP_state);
      }
      else
      {
         instanceExtension.markDirty(17);
      }
      dataCacheEntry.setState(sP_state);
   }

   @Override
   public Long getOrderId()
   {
      return dataCacheEntry.getOrderId();
   }

   @Override
   public void setOrderId(Long orderId)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(18, getOrderId(), orderId);
      }
      else
      {
         instanceExtension.markDirty(18);
      }
      dataCacheEntry.setOrderId(orderId);
   }

   @Override
   public Long getRmaId()
   {
      return dataCacheEntry.getRmaId();
   }

   @Override
   public void setRmaId(Long rmaId)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(19, getRmaId(), rmaId);
      }
      else
      {
         instanceExtension.markDirty(19);
      }
      dataCacheEntry.setRmaId(rmaId);
   }

   @Override
   public String getPluginName()
   {
      return dataCacheEntry.getPluginName();
   }

   @Override
   public void setPluginName(String pluginName)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(20, getPluginName(), pluginName);
      }
      else
      {
         instanceExtension.markDirty(20);
      }
      dataCacheEntry.setPluginName(pluginName);
   }

   @Override
   public Boolean getMarkForDelete()
   {
      return dataCacheEntry.getMarkForDelete();
   }

   @Override
   public void setMarkForDelete(Boolean markForDelete)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(21, getMarkForDelete(), markForDelete);
      }
      else
      {
         instanceExtension.markDirty(21);
      }
      dataCacheEntry.setMarkForDelete(markForDelete);
   }

   @Override
   public short getOptCounter()
   {
      return dataCacheEntry.getOptCounter();
   }

   /**
    * The only field here using a primitive short. With no boxed type it cannot hold null, and it
    * takes index 22.
    */
   @Override
   public void setOptCounter(short optCounter)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(22, getOptCounter(), optCounter);
      }
      else
      {
         instanceExtension.markDirty(22);
      }
      dataCacheEntry.setOptCounter(optCounter);
   }

   @Override
   public String getPaymentConfigurationId()
   {
      return dataCacheEntry.getPaymentConfigurationId();
   }

   /**
    * Index 23 is the last persistent field index. The link indices continue at 24.
    */
   @Override
   public void setPaymentConfigurationId(String sP_paymentConfigurationId)
   {
      if (instanceExtension.needValuesOnMarkDirty())
      {
         instanceExtension.markDirty(23, getPaymentConfigurationId(), sP_paymentConfigurationId);
      }
      else
      {
         instanceExtension.markDirty(23);
      }
      dataCacheEntry.setPaymentConfigurationId(sP_paymentConfigurationId);
   }
}
