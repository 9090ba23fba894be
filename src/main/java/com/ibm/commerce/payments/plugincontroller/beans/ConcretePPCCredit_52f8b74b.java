/*
 * Concrete container-managed entity bean for a credit record. It keeps all persistent values in a
 * cache entry object, and hands lifecycle events, finders, relationship links and dirty tracking
 * to a per-instance ConcreteBeanInstanceExtension. Each lifecycle callback runs the superclass
 * first and then the extension, except ejbLoad, whose superclass part runs from hydrate once the
 * persistence layer has supplied the loaded record. The three relationships (payment instruction,
 * payment transactions, payment) are AssociationLinks created on first use. refreshForeignKey
 * copies their keys back into the cache entry, and every field setter reports a field index to
 * markDirty before it writes the new value.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCCreditBeanCacheEntry_52f8b74b;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCCreditBeanInjector_52f8b74b;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayInstBeanInternalLocalHome_254feab0;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayTranBeanInternalLocalHome_fd95b485;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPaymentBeanInternalLocalHome_6d03edbe;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import java.util.Collection;

import javax.resource.cci.IndexedRecord;

public class ConcretePPCCredit_52f8b74b extends com.ibm.commerce.payments.plugincontroller.beans.PPCCreditBean
        implements javax.ejb.EntityBean, ConcreteBeanWithLink, ConcreteBeanWithForwardLink {
    static final long serialVersionUID = 61L;

    /**
     * The container context is given to the superclass first and then to the extension, so both
     * hold the same context; the other callbacks below follow the same superclass-then-extension
     * order.
     */
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        super.setEntityContext(ctx);
        instanceExtension.setEntityContext(ctx);
    }

    public void unsetEntityContext() {
        super.unsetEntityContext();
        instanceExtension.unsetEntityContext();
    }

    public void ejbActivate() {
        super.ejbActivate();
        instanceExtension.ejbActivate();
    }

    @Override
    public void ejbLoad() {
        // super.ejbLoad() runs from hydrate() once the cache entry is loaded
        instanceExtension.ejbLoad();
    }

    @Override
    public void ejbPassivate() {
        super.ejbPassivate();
        instanceExtension.ejbPassivate();
    }

    @Override
    public void ejbRemove() throws javax.ejb.RemoveException {
        super.ejbRemove();
        instanceExtension.ejbRemove();
    }

    @Override
    public void ejbStore() {
        super.ejbStore();
        instanceExtension.ejbStore();
    }

    /**
     * The extension object itself is returned as the instance information the persistence manager
     * asks for, so that manager and this bean share one state object.
     */
    public com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
        return instanceExtension;
    }

    /**
     * Created per bean instance by passing this bean to the factory; every finder, link, dirty
     * mark and lifecycle step in this class goes through it.
     */
    private ConcreteBeanInstanceExtension instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);

    /**
     * Holds every persistent field value; it is null until hydrate or ejbCreate sets it and again
     * after resetCMP, and any getter or setter called while it is null throws
     * NullPointerException.
     */
    private PPCCreditBeanCacheEntry_52f8b74b dataCacheEntry;

    /**
     * A null link means the relationship has not been touched yet; key getters then read the
     * foreign key straight from the cache entry instead of creating the link.
     */
    private AssociationLink paymentInstructionLink;

    private AssociationLink paymentTransactionsLink;

    private AssociationLink paymentLink;

    /**
     * The extension returns a general injector; it is cast to the credit-specific type that knows
     * how to fill each finder's input record.
     */
    private PPCCreditBeanInjector_52f8b74b getInjector() {
        return (PPCCreditBeanInjector_52f8b74b) instanceExtension.getInjector();
    }

    /**
     * The record is stored before super.ejbLoad runs, so any field access the superclass makes
     * during load reads the newly loaded values rather than a stale or null entry.
     */
    public void hydrate(java.lang.Object inRecord) {
        this.dataCacheEntry = (PPCCreditBeanCacheEntry_52f8b74b) inRecord;
        super.ejbLoad();
    }

    /**
     * After this call, field getters fail until hydrate or ejbCreate installs a new entry.
     */
    public void resetCMP() {
        this.dataCacheEntry = null;
    }

    /**
     * Clearing the links makes the next access rebuild each one from the foreign keys held in the
     * current cache entry.
     */
    public void resetCMR() {
        this.paymentInstructionLink = null;
        this.paymentTransactionsLink = null;
        this.paymentLink = null;
    }

    public PPCCreditKey ejbFindByPrimaryKey(PPCCreditKey primaryKey) throws javax.ejb.FinderException {
        return (PPCCreditKey) instanceExtension.ejbFindByPrimaryKey(primaryKey);
    }

    /**
     * Untyped overload that casts and forwards to the typed finder; a key of another type throws
     * ClassCastException.
     */
    public Object ejbFindByPrimaryKey(Object pk) throws javax.ejb.FinderException {
        return ejbFindByPrimaryKey((PPCCreditKey) pk);
    }

    public PPCCreditKey ejbFindByPrimaryKeyForCMR_Local(PPCCreditKey pk) throws javax.ejb.FinderException {
        return (PPCCreditKey) this.instanceExtension.ejbFindByPrimaryKey(pk);
    }

    /**
     * The empty cache entry must exist before super.ejbCreate, because the setters used to
     * initialise fields write into dataCacheEntry; the extension then derives and returns the new
     * primary key.
     */
    public PPCCreditKey ejbCreate(java.math.BigDecimal expectedAmount, PPCPayInstLocal piLocal,
            PPCPaymentLocal paymentLocal) throws javax.ejb.CreateException {
        this.dataCacheEntry = (PPCCreditBeanCacheEntry_52f8b74b) instanceExtension.createDataCacheEntry();
        super.ejbCreate(expectedAmount, piLocal, paymentLocal);
        return (PPCCreditKey) instanceExtension.ejbCreate();
    }

    /**
     * Runs after the bean has an identity, so superclass work here can use relationships that need
     * this bean's key.
     */
    public void ejbPostCreate(java.math.BigDecimal expectedAmount, PPCPayInstLocal piLocal, PPCPaymentLocal paymentLocal)
            throws javax.ejb.CreateException {
        super.ejbPostCreate(expectedAmount, piLocal, paymentLocal);
        instanceExtension.ejbPostCreate();
    }

    /**
     * Builds the key from the cached credit id alone; for example, a creditId of 42 yields a key
     * whose creditId is 42.
     */
    public java.lang.Object createPrimaryKey() {
        PPCCreditKey pk = new PPCCreditKey();
        pk.creditId = this.getCreditId();
        return pk;
    }

    /**
     * Fields 0 to 13 are the plain attributes passed to markDirty, and 14, 15 and 16 are the
     * paymentInstruction, paymentTransactions and payment links given to createLink, so 14 + 3 =
     * 17.
     */
    public int getNumberOfFields() {
        return 17;
    }

    /**
     * Maps a relationship name to its link, creating the link on first request; an unknown name
     * returns null, and a null name throws NullPointerException.
     */
    public AssociationLink getLink(String name) {
        if (name.equals("paymentInstruction")) {
            return getPaymentInstructionLink();
        }
        if (name.equals("paymentTransactions")) {
            return getPaymentTransactionsLink();
        }
        if (name.equals("payment")) {
            return getPaymentLink();
        }
        return null;
    }

    /**
     * Resolves a link's target through the home that the extension holds for that relationship:
     * single-valued links find by the target's primary key, while paymentTransactions finds by
     * this credit's key; an unknown name returns null.
     */
    public Object executeFinderForLink(String name, Object key) throws javax.ejb.FinderException {
        if (name.equals("paymentInstruction")) {
            PPCPayInstBeanInternalLocalHome_254feab0 home = (PPCPayInstBeanInternalLocalHome_254feab0) this.instanceExtension
                    .getHomeForLink("paymentInstruction");
            return home.findByPrimaryKeyForCMR((PPCPayInstKey) key);
        }
        if (name.equals("paymentTransactions")) {
            PPCPayTranBeanInternalLocalHome_fd95b485 home = (PPCPayTranBeanInternalLocalHome_fd95b485) this.instanceExtension
                    .getHomeForLink("paymentTransactions");
            return home.findPaymentTransactionsByCreditKey_Local((PPCCreditKey) key);
        }
        if (name.equals("payment")) {
            PPCPaymentBeanInternalLocalHome_6d03edbe home = (PPCPaymentBeanInternalLocalHome_6d03edbe) this.instanceExtension
                    .getHomeForLink("payment");
            return home.findByPrimaryKeyForCMR((PPCPaymentKey) key);
        }
        return null;
    }

    public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal getPaymentInstruction() {
        return (PPCPayInstLocal) getPaymentInstructionLink().getValue();
    }

    public void setPaymentInstruction(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal value) {
        getPaymentInstructionLink().setValue(value);
    }

    /**
     * Reads the key without creating the link; once the link exists its key is returned, which can
     * differ from the cache entry until refreshForeignKey copies it back.
     */
    public PPCPayInstKey getPaymentInstructionKey() {
        if (paymentInstructionLink == null) {
            return dataCacheEntry.getPaymentInstructionKey();
        }
        return (PPCPayInstKey) paymentInstructionLink.getKey();
    }

    /**
     * The link starts from the payment instruction key stored in the cache entry and is registered
     * as field 14.
     */
    private AssociationLink getPaymentInstructionLink() {
        if (paymentInstructionLink == null) {
            paymentInstructionLink = instanceExtension.createLink("paymentInstruction",
                    dataCacheEntry.getPaymentInstructionKey(), 14);
        }
        return paymentInstructionLink;
    }

    /**
     * Keys already associated in memory for this relationship are used first, with the collection
     * in element 0; only when none are known is the input record filled by the injector and the
     * query run.
     */
    public java.util.Collection ejbFindCreditsByPaymentInstructionKey_Local(PPCPayInstKey key)
            throws javax.ejb.FinderException {
        Object[] result = instanceExtension.getAssociatedKeys("paymentInstruction", key);
        if (result != null) {
            return (Collection) result[0];
        }
        IndexedRecord record = instanceExtension.getInputRecord("findCreditsByPaymentInstructionKey_Local");
        getInjector().findCreditsByPaymentInstructionKey_Local(key, record);
        return (java.util.Collection) instanceExtension.executeFind("findCreditsByPaymentInstructionKey_Local", record);
    }

    public java.util.Collection getPaymentTransactions() {
        return (java.util.Collection) getPaymentTransactionsLink().getValue();
    }

    public void setPaymentTransactions(java.util.Collection value) {
        getPaymentTransactionsLink().setValue(value);
    }

    /**
     * This side stores no foreign key for the transactions, so the link starts with a null key and
     * is registered as field 15.
     */
    private AssociationLink getPaymentTransactionsLink() {
        if (paymentTransactionsLink == null) {
            paymentTransactionsLink = instanceExtension.createLink("paymentTransactions", null, 15);
        }
        return paymentTransactionsLink;
    }

    /**
     * Same two-step lookup as the payment instruction finder, but it yields a single credit key
     * for one payment transaction.
     */
    public PPCCreditKey ejbFindCreditByPaymentTransactionsKey_Local(PPCPayTranKey key)
            throws javax.ejb.FinderException {
        Object[] result = instanceExtension.getAssociatedKeys("paymentTransactions", key);
        if (result != null) {
            return (PPCCreditKey) result[0];
        }
        IndexedRecord record = instanceExtension.getInputRecord("findCreditByPaymentTransactionsKey_Local");
        getInjector().findCreditByPaymentTransactionsKey_Local(key, record);
        return (PPCCreditKey) instanceExtension.executeFind("findCreditByPaymentTransactionsKey_Local", record);
    }

    public com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal getPayment() {
        return (PPCPaymentLocal) getPaymentLink().getValue();
    }

    public void setPayment(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal value) {
        getPaymentLink().setValue(value);
    }

    /**
     * Like getPaymentInstructionKey, this avoids creating the link and falls back to the cached
     * foreign key.
     */
    public PPCPaymentKey getPaymentKey() {
        if (paymentLink == null) {
            return dataCacheEntry.getPaymentKey();
        }
        return (PPCPaymentKey) paymentLink.getKey();
    }

    private AssociationLink getPaymentLink() {
        if (paymentLink == null) {
            // Starts from the cached payment key and is registered as field 16.
            paymentLink = instanceExtension.createLink("payment", dataCacheEntry.getPaymentKey(), 16);
        }
        return paymentLink;
    }

    /**
     * Returns the credits tied to one payment, preferring keys already associated in memory over
     * running the query.
     */
    public java.util.Collection ejbFindDependentCreditsByPaymentKey_Local(PPCPaymentKey key)
            throws javax.ejb.FinderException {
        Object[] result = instanceExtension.getAssociatedKeys("payment", key);
        if (result != null) {
            return (Collection) result[0];
        }
        IndexedRecord record = instanceExtension.getInputRecord("findDependentCreditsByPaymentKey_Local");
        getInjector().findDependentCreditsByPaymentKey_Local(key, record);
        return (java.util.Collection) instanceExtension.executeFind("findDependentCreditsByPaymentKey_Local", record);
    }

    /**
     * Only links that were created can have changed keys, so only those are written back;
     * paymentTransactions is skipped because this side stores no key for it.
     */
    public void refreshForeignKey() {
        if (paymentInstructionLink != null) {
            dataCacheEntry.setPaymentInstructionKey((PPCPayInstKey) paymentInstructionLink.getKey());
        }
        if (paymentLink != null) {
            dataCacheEntry.setPaymentKey((PPCPaymentKey) paymentLink.getKey());
        }
    }

    /**
     * Read-only value kept for optimistic concurrency checks; no setter exists for it in this
     * class.
     */
    public long getOCCColumn() {
        return this.dataCacheEntry.getOCCColumn();
    }

    public java.lang.Long getCreditId() {
        return this.dataCacheEntry.getCreditId();
    }

    /**
     * markDirty runs before the cache entry is overwritten, so when the extension asks for values
     * the old one is still readable; changing the id from 5 to 6 reports index 0 with 5 and 6.
     */
    public void setCreditId(java.lang.Long newCreditId) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(0, getCreditId(), newCreditId);
        else
            instanceExtension.markDirty(0);

        this.dataCacheEntry.setCreditId(newCreditId);
    }

    public java.math.BigDecimal getExpectedAmount() {
        return this.dataCacheEntry.getExpectedAmount();
    }

    /**
     * The same mark-then-write pattern repeats for each setter below, each with its own fixed
     * index from 1 to 13 that must stay in step with getNumberOfFields.
     */
    public void setExpectedAmount(java.math.BigDecimal newExpectedAmount) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(1, getExpectedAmount(), newExpectedAmount);
        else
            instanceExtension.markDirty(1);

        this.dataCacheEntry.setExpectedAmount(newExpectedAmount);
    }

    public java.math.BigDecimal getCreditingAmount() {
        return this.dataCacheEntry.getCreditingAmount();
    }

    public void setCreditingAmount(java.math.BigDecimal newCreditingAmount) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(2, getCreditingAmount(), newCreditingAmount);
        else
            instanceExtension.markDirty(2);

        this.dataCacheEntry.setCreditingAmount(newCreditingAmount);
    }

    public java.math.BigDecimal getCreditedAmount() {
        return this.dataCacheEntry.getCreditedAmount();
    }

    public void setCreditedAmount(java.math.BigDecimal newCreditedAmount) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(3, getCreditedAmount(), newCreditedAmount);
        else
            instanceExtension.markDirty(3);

        this.dataCacheEntry.setCreditedAmount(newCreditedAmount);
    }

    public java.math.BigDecimal getReversingCreditedAmount() {
        return this.dataCacheEntry.getReversingCreditedAmount();
    }

    public void setReversingCreditedAmount(java.math.BigDecimal newReversingCreditedAmount) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(4, getReversingCreditedAmount(), newReversingCreditedAmount);
        else
            instanceExtension.markDirty(4);

        this.dataCacheEntry.setReversingCreditedAmount(newReversingCreditedAmount);
    }

    public java.lang.Short getState() {
        return this.dataCacheEntry.getState();
    }

    /**
     * State is field index 5; the old value passed to markDirty comes from the cache entry before
     * it is replaced.
     */
    public void setState(java.lang.Short newState) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(5, getState(), newState);
        else
            instanceExtension.markDirty(5);

        this.dataCacheEntry.setState(newState);
    }

    public java.sql.Timestamp getTimeCreated() {
        return this.dataCacheEntry.getTimeCreated();
    }

    public void setTimeCreated(java.sql.Timestamp newTimeCreated) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(6, getTimeCreated(), newTimeCreated);
        else
            instanceExtension.markDirty(6);

        this.dataCacheEntry.setTimeCreated(newTimeCreated);
    }

    public java.sql.Timestamp getTimeUpdated() {
        return this.dataCacheEntry.getTimeUpdated();
    }

    public void setTimeUpdated(java.sql.Timestamp newTimeUpdated) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(7, getTimeUpdated(), newTimeUpdated);
        else
            instanceExtension.markDirty(7);

        this.dataCacheEntry.setTimeUpdated(newTimeUpdated);
    }

    public java.lang.Long getPaymentInstructionId() {
        return this.dataCacheEntry.getPaymentInstructionId();
    }

    /**
     * Index 8 is a plain column value; setting it does not change paymentInstructionLink or the
     * key returned by getPaymentInstructionKey.
     */
    public void setPaymentInstructionId(java.lang.Long newPaymentInstructionId) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(8, getPaymentInstructionId(), newPaymentInstructionId);
        else
            instanceExtension.markDirty(8);

        this.dataCacheEntry.setPaymentInstructionId(newPaymentInstructionId);
    }

    public java.lang.Long getPaymentId() {
        return this.dataCacheEntry.getPaymentId();
    }

    public void setPaymentId(java.lang.Long newPaymentId) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(9, getPaymentId(), newPaymentId);
        else
            instanceExtension.markDirty(9);

        this.dataCacheEntry.setPaymentId(newPaymentId);
    }

    public java.lang.Boolean getMarkForDelete() {
        return this.dataCacheEntry.getMarkForDelete();
    }

    public void setMarkForDelete(java.lang.Boolean newMarkForDelete) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(10, getMarkForDelete(), newMarkForDelete);
        else
            instanceExtension.markDirty(10);

        this.dataCacheEntry.setMarkForDelete(newMarkForDelete);
    }

    public short getOptCounter() {
        return this.dataCacheEntry.getOptCounter();
    }

    /**
     * The optimistic counter is a primitive short and is field index 11, separate from the value
     * getOCCColumn reads.
     */
    public void setOptCounter(short newOptCounter) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(11, getOptCounter(), newOptCounter);
        else
            instanceExtension.markDirty(11);

        this.dataCacheEntry.setOptCounter(newOptCounter);
    }

    public java.lang.Long getPaymentInstruction_paymentInstructionId() {
        return this.dataCacheEntry.getPaymentInstruction_paymentInstructionId();
    }

    /**
     * Index 12 is written only to the cache entry; paymentInstructionLink is not touched, so an
     * existing link keeps its own key.
     */
    public void setPaymentInstruction_paymentInstructionId(java.lang.Long newPaymentInstruction_paymentInstructionId) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(12, getPaymentInstruction_paymentInstructionId(),
                    newPaymentInstruction_paymentInstructionId);
        else
            instanceExtension.markDirty(12);

        this.dataCacheEntry.setPaymentInstruction_paymentInstructionId(newPaymentInstruction_paymentInstructionId);
    }

    public java.lang.Long getPayment_paymentId() {
        return this.dataCacheEntry.getPayment_paymentId();
    }

    /**
     * Index 13 is the last plain field, updated only in the cache entry and independent of
     * paymentLink.
     */
    public void setPayment_paymentId(java.lang.Long newPayment_paymentId) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(13, getPayment_paymentId(), newPayment_paymentId);
        else
            instanceExtension.markDirty(13);

        this.dataCacheEntry.setPayment_paymentId(newPayment_paymentId);
    }

}
