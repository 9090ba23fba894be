/*
 * Implements a container-managed payment entity bean. Its state lives in a data cache entry
 * object, and persistence, lifecycle callbacks, finders and relationship bookkeeping are delegated
 * to a ConcreteBeanInstanceExtension built for this instance. Getters read straight from the cache
 * entry. Setters first report the change to the extension through markDirty with a fixed field
 * index from 0 to 20, then write the cache entry. The three relationships (paymentInstruction,
 * paymentTransactions, dependentCredits) are AssociationLink objects created lazily with link
 * indices 21 to 23. Both ejbCreate overloads install a fresh cache entry before the superclass
 * create logic runs.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCCreditBeanInternalLocalHome_52f8b74b;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayInstBeanInternalLocalHome_254feab0;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayTranBeanInternalLocalHome_fd95b485;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPaymentBeanCacheEntry_6d03edbe;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPaymentBeanInjector_6d03edbe;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;

public class ConcretePPCPayment_6d03edbe extends PPCPaymentBean implements EntityBean, ConcreteBeanWithLink, 
					ConcreteBeanWithForwardLink {
	
	
	/**
	* Returns the Injector object for this class 
	*/
	private PPCPaymentBeanInjector_6d03edbe getInjector() {
		// Each relationship finder uses this injector to copy its key argument into the finder's
		// input record before the extension runs the query.
		return(PPCPaymentBeanInjector_6d03edbe) instanceExtension.getInjector();
	}
	
	/**
	* Transition from a data object to access mode
	*/
	public void hydrate (Object inRecord) {
		// The record must be a PPCPaymentBeanCacheEntry_6d03edbe, or the cast throws
		// ClassCastException. It is installed before the superclass ejbLoad runs, so that load
		// step already sees the new field values through the getters.
		dataCacheEntry = (PPCPaymentBeanCacheEntry_6d03edbe)inRecord;
		super.ejbLoad();
		}
		
	/**
	* Clear the reference to the data cache entry object
	*/
	public void resetCMP() {
		// Until hydrate or an ejbCreate installs a new entry, every field getter and setter would
		// dereference null and throw NullPointerException.
		dataCacheEntry = null;
	}
	
	/**
	* Restore CMR fields to null
	*/
	public void resetCMR() {
		// Clearing the links makes the next getter rebuild each one. The paymentInstruction link
		// is rebuilt from the foreign key then in the cache entry, and the two collection links
		// are rebuilt with a null key.
		paymentInstructionLink = null;
		paymentTransactionsLink = null;
		dependentCreditsLink = null;
	}
	
	/**
	* Set the EntityContext
	*/
	public void setEntityContext(EntityContext ctx) {
		// The superclass receives the context before the extension, and unsetEntityContext keeps
		// the same superclass-then-extension order.
		super.setEntityContext(ctx);
		instanceExtension.setEntityContext(ctx);
	}
	
	/**
	* Unset the EntityContext
	*/
	public void unsetEntityContext(){
		super.unsetEntityContext();
		instanceExtension.unsetEntityContext();
	}
	
	public void ejbActivate(){
		super.ejbActivate();
		instanceExtension.ejbActivate();
	}
	
	/**
	 * Unlike the other callbacks, this does not call super.ejbLoad. The superclass load runs in
	 * hydrate instead, once a cache entry is in place.
	 */
	public void ejbLoad(){
		instanceExtension.ejbLoad();
	}
	
	public void ejbPassivate(){
		super.ejbPassivate();
		instanceExtension.ejbPassivate();
	}
	
	public void ejbRemove() throws RemoveException {
		// If the superclass throws RemoveException, the extension's ejbRemove is never reached and
		// the exception propagates to the caller.
		super.ejbRemove();
		instanceExtension.ejbRemove();
	}
	
	public void ejbStore(){
		// The superclass store runs first, so any field changes it makes through the setters are
		// already marked dirty when the extension stores.
		super.ejbStore();
		instanceExtension.ejbStore();
	}
	
	public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
		// The extension object itself serves as the per-instance information handed back to the
		// persistence runtime.
		return instanceExtension;
	}
	
	/**
	* Concrete methods to implement EJB life cycle methods
	*/
		
	/**
	* ejbFindByPrimaryKey
	*/
	public PPCPaymentKey ejbFindByPrimaryKey(PPCPaymentKey primaryKey) throws FinderException {
		// The lookup is delegated entirely to the extension, and its result is cast back to the
		// typed key.
		return (PPCPaymentKey) instanceExtension.ejbFindByPrimaryKey(primaryKey);
	}
	
	
	
	/**
	* ejbFindByPrimaryKey with an untyped key
	*/
	public Object ejbFindByPrimaryKey(Object pk) throws FinderException {
		// Any key that is not a PPCPaymentKey fails the cast with ClassCastException before any
		// lookup happens.
		return ejbFindByPrimaryKey((PPCPaymentKey)pk);
	}
	
	
	/**
	* ejbFindByPrimaryKeyForCMRLocal
	*/
	public PPCPaymentKey ejbFindByPrimaryKeyForCMR_Local(PPCPaymentKey pk) throws FinderException {
		// Performs the same extension lookup as ejbFindByPrimaryKey, under the name used for
		// relationship navigation.
		return (PPCPaymentKey) instanceExtension.ejbFindByPrimaryKey(pk);
	}
	
	
	
	/**
	* ejbCreate
	*/
	public PPCPaymentKey ejbCreate(java.lang.Long paymentId) throws CreateException {
		// The cache entry must exist before super.ejbCreate, because every field accessor reads or
		// writes dataCacheEntry. Without it, any accessor call made during creation would throw
		// NullPointerException.
		dataCacheEntry = (PPCPaymentBeanCacheEntry_6d03edbe)instanceExtension.createDataCacheEntry();
		super.ejbCreate(paymentId);
		// The extension produces the new key only after the superclass has initialised the fields.
		return (PPCPaymentKey) instanceExtension.ejbCreate();
	}
	
	
	/**
	* ejbPostCreate
	*/
	public void ejbPostCreate(java.lang.Long paymentId) throws CreateException {
		// The superclass post-create runs before the extension's, matching the create order.
		super.ejbPostCreate(paymentId);
		instanceExtension.ejbPostCreate();
	}
	
	
	/**
	* ejbCreate
	*/
	public PPCPaymentKey ejbCreate(java.math.BigDecimal expectedAmount,PPCPayInstLocal paymentInstruction) throws CreateException {
		// Same ordering as the single-id create: install the entry, run the superclass create,
		// then let the extension produce the key.
		dataCacheEntry = (PPCPaymentBeanCacheEntry_6d03edbe)instanceExtension.createDataCacheEntry();
		super.ejbCreate(expectedAmount,paymentInstruction);
		return (PPCPaymentKey) instanceExtension.ejbCreate();
	}
	
	
	/**
	* ejbPostCreate
	*/
	public void ejbPostCreate(java.math.BigDecimal expectedAmount,PPCPayInstLocal paymentInstruction) throws CreateException {
		super.ejbPostCreate(expectedAmount,paymentInstruction);
		instanceExtension.ejbPostCreate();
	}
	
	
	
	/**
	* createPrimaryKey
	*/
	public Object createPrimaryKey() {
		// The key carries whatever paymentId the cache entry holds now, so it is null if the id
		// has not been set yet.
		PPCPaymentKey pk = new PPCPaymentKey();
		pk.paymentId = getPaymentId();
		return pk;
	}
	
	
	/**
	* getNumberOfFields()
	*/
	public int getNumberOfFields() {
		// The 24 counts 21 persistent fields marked dirty at indices 0 to 20, plus the three
		// relationship links created with indices 21, 22 and 23.
		return 24;
	}
	
	
	/**
	* getLink(String)
	*/
	public com.ibm.ws.ejbpersistence.associations.AssociationLink getLink(String linkName) {
		// A null linkName throws NullPointerException, and an unrecognised name returns null
		// instead of throwing.
		if (linkName.equals("paymentInstruction"))
			return getPaymentInstructionLink();
		if (linkName.equals("paymentTransactions"))
			return getPaymentTransactionsLink();
		if (linkName.equals("dependentCredits"))
			return getDependentCreditsLink();
		return null;
	}
	
	
	/**
	* executeFinderForLink
	*/
	public Object executeFinderForLink(String linkName, Object key) throws FinderException {
		// Each branch fetches the home registered for that link from the extension.
		// paymentInstruction looks up one instruction by its own key, while the other two branches
		// pass this payment's key to find every related transaction or credit.
		if (linkName.equals("paymentInstruction")) {
			PPCPayInstBeanInternalLocalHome_254feab0 home = (PPCPayInstBeanInternalLocalHome_254feab0) instanceExtension.getHomeForLink("paymentInstruction");
			return home.findByPrimaryKeyForCMR((PPCPayInstKey)key);
		}
		if (linkName.equals("paymentTransactions")) {
			PPCPayTranBeanInternalLocalHome_fd95b485 home = (PPCPayTranBeanInternalLocalHome_fd95b485) instanceExtension.getHomeForLink("paymentTransactions");
			return home.findPaymentTransactionsByPaymentKey_Local((PPCPaymentKey)key);
		}
		if (linkName.equals("dependentCredits")) {
			PPCCreditBeanInternalLocalHome_52f8b74b home = (PPCCreditBeanInternalLocalHome_52f8b74b) instanceExtension.getHomeForLink("dependentCredits");
			return home.findDependentCreditsByPaymentKey_Local((PPCPaymentKey)key);
		}
		return null;
	}
	
	
	
	/**
	* getPaymentInstruction.
	*/
	public PPCPayInstLocal getPaymentInstruction() {
		// Reading the relationship creates the link on first use, and the returned value is cast
		// to the single related instruction.
		return (PPCPayInstLocal)getPaymentInstructionLink().getValue();
	}
	
	/**
	* setPaymentInstruction.
	*/
	public void setPaymentInstruction(PPCPayInstLocal value) {
		getPaymentInstructionLink().setValue(value);
	}
	
	/**
	* getPaymentInstructionKey.
	*/
	public PPCPayInstKey getPaymentInstructionKey() {
		// When the link was never created, the key comes straight from the cache entry, so no link
		// is built just to read it. Once a link exists, its key wins, because it may hold a change
		// not yet copied back by refreshForeignKey.
		if (paymentInstructionLink == null)
			return this.dataCacheEntry.getPaymentInstructionKey();
		else
			return (PPCPayInstKey) paymentInstructionLink.getKey();
	}
	
	
	private AssociationLink getPaymentInstructionLink() {
		if(paymentInstructionLink == null) {
			// The link is seeded with the foreign key currently in the cache entry and registered
			// under index 21, which follows the 21 field indices 0 to 20.
			paymentInstructionLink = instanceExtension.createLink
				("paymentInstruction", dataCacheEntry.getPaymentInstructionKey(), 21);
		}
		return paymentInstructionLink;
	}
	
	
	/**
	* ejbFindPaymentsByPaymentInstructionKey_Local.
	*/
	public java.util.Collection ejbFindPaymentsByPaymentInstructionKey_Local(PPCPayInstKey pk) throws FinderException {
		// The extension is asked first for keys it already holds for this association. If it
		// returns a non-null array, element 0 is the answer and no query runs; otherwise the
		// injector fills the named finder's input record and the extension executes it.
		Object[] rc = instanceExtension.getAssociatedKeys("paymentInstruction", pk);
		if(rc != null) 
			return (java.util.Collection)rc[0];
		IndexedRecord instanceFinderInputRecord = instanceExtension.getInputRecord("findPaymentsByPaymentInstructionKey_Local");
		getInjector().findPaymentsByPaymentInstructionKey_Local(pk, instanceFinderInputRecord);
	 	return (java.util.Collection)
	 		instanceExtension.executeFind("findPaymentsByPaymentInstructionKey_Local", instanceFinderInputRecord);	
	}
	
	
	/**
	* getPaymentTransactions.
	*/
	public java.util.Collection getPaymentTransactions() {
		// The link's value is returned as a collection, since one payment can have many
		// transactions.
		return (java.util.Collection)getPaymentTransactionsLink().getValue();
	}
	
	/**
	* setPaymentTransactions.
	*/
	public void setPaymentTransactions(java.util.Collection value) {
		getPaymentTransactionsLink().setValue(value);
	}
	
	private AssociationLink getPaymentTransactionsLink() {
		if(paymentTransactionsLink == null) {
			// Seeded with a null key because this side stores no foreign key; the related
			// transactions are found through executeFinderForLink.
			paymentTransactionsLink = instanceExtension.createLink
				("paymentTransactions", null, 22);
		}
		return paymentTransactionsLink;
	}
	
	
	/**
	* ejbFindPaymentByPaymentTransactionsKey_Local.
	*/
	public PPCPaymentKey ejbFindPaymentByPaymentTransactionsKey_Local(PPCPayTranKey pk) throws FinderException {
		// Same cached-then-query pattern as the instruction finder, but the result is a single
		// payment key, not a collection.
		Object[] rc = instanceExtension.getAssociatedKeys("paymentTransactions", pk);
		if(rc != null) 
			return (PPCPaymentKey) rc[0];
		IndexedRecord instanceFinderInputRecord = instanceExtension.getInputRecord("findPaymentByPaymentTransactionsKey_Local");
		getInjector().findPaymentByPaymentTransactionsKey_Local(pk, instanceFinderInputRecord);
	 	return (PPCPaymentKey)
			instanceExtension.executeFind("findPaymentByPaymentTransactionsKey_Local", instanceFinderInputRecord);	
	}
	
	
	/**
	* getDependentCredits.
	*/
	public java.util.Collection getDependentCredits() {
		// The link's value is returned as a collection of dependent credits.
		return (java.util.Collection)getDependentCreditsLink().getValue();
	}
	
	/**
	* setDependentCredits.
	*/
	public void setDependentCredits(java.util.Collection value) {
		getDependentCreditsLink().setValue(value);
	}
	
	private AssociationLink getDependentCreditsLink() {
		if(dependentCreditsLink == null) {
			// Seeded with a null key and index 23 for the same reason as the transactions link.
			dependentCreditsLink = instanceExtension.createLink
				("dependentCredits", null, 23);
		}
		return dependentCreditsLink;
	}
	
	
	/**
	* ejbFindPaymentByDependentCreditsKey_Local.
	*/
	public PPCPaymentKey ejbFindPaymentByDependentCreditsKey_Local(PPCCreditKey pk) throws FinderException {
		// Element 0 of the cached association keys, when present, is taken as the one owning
		// payment's key.
		Object[] rc = instanceExtension.getAssociatedKeys("dependentCredits", pk);
		if(rc != null) 
			return (PPCPaymentKey) rc[0];
		IndexedRecord instanceFinderInputRecord = instanceExtension.getInputRecord("findPaymentByDependentCreditsKey_Local");
		getInjector().findPaymentByDependentCreditsKey_Local(pk, instanceFinderInputRecord);
	 	return (PPCPaymentKey)
			instanceExtension.executeFind("findPaymentByDependentCreditsKey_Local", instanceFinderInputRecord);	
	}
	
	
	

	/**
	* Access methods for fields
	*/
		
	/**
	* refresh foreign key
	*/
	public void refreshForeignKey() {
		// Copies the link's current key back into the cache entry so the stored foreign key
		// matches the relationship. It is skipped when no link exists, since the entry then still
		// holds the loaded key.
		if(paymentInstructionLink != null) 
			this.dataCacheEntry.setPaymentInstructionKey((PPCPayInstKey)paymentInstructionLink.getKey());	
		
	}
	
	
	/**
	* Get occColumn value
	*/
	public long getOCCColumn() {
		return dataCacheEntry.getOCCColumn();
	}

	public Long getPaymentId() {
		return dataCacheEntry.getPaymentId();
	}
	
	public void setPaymentId(Long newPaymentId ) {
		// markDirty must run before the cache entry is overwritten. When the extension wants
		// values, the old value is read through the getter here and would be lost if the write
		// came first. Every setter below follows this same order with its own index.
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(0, getPaymentId(), newPaymentId); 
		else
			instanceExtension.markDirty(0);
		// Only after the change has been recorded is the new value written.
		this.dataCacheEntry.setPaymentId(newPaymentId);
	}

	public Short getAvsCommonCode() {
		return dataCacheEntry.getAvsCommonCode();
	}
	
	public void setAvsCommonCode(Short newAvsCommonCode ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(1, getAvsCommonCode(), newAvsCommonCode); 
		else
			instanceExtension.markDirty(1);
		this.dataCacheEntry.setAvsCommonCode(newAvsCommonCode);
	}

	public BigDecimal getExpectedAmount() {
		return dataCacheEntry.getExpectedAmount();
	}
	
	public void setExpectedAmount(BigDecimal newExpectedAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(2, getExpectedAmount(), newExpectedAmount); 
		else
			instanceExtension.markDirty(2);
		// Index 2 marks the expected amount. Each amount setter from index 2 to 11 uses its own
		// index, so two fields never share a dirty flag.
		this.dataCacheEntry.setExpectedAmount(newExpectedAmount);
	}

	public BigDecimal getApprovingAmount() {
		return dataCacheEntry.getApprovingAmount();
	}
	
	public void setApprovingAmount(BigDecimal newApprovingAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(3, getApprovingAmount(), newApprovingAmount); 
		else
			instanceExtension.markDirty(3);
		this.dataCacheEntry.setApprovingAmount(newApprovingAmount);
	}

	public BigDecimal getApprovedAmount() {
		return dataCacheEntry.getApprovedAmount();
	}
	
	public void setApprovedAmount(BigDecimal newApprovedAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(4, getApprovedAmount(), newApprovedAmount); 
		else
			instanceExtension.markDirty(4);
		this.dataCacheEntry.setApprovedAmount(newApprovedAmount);
	}

	public BigDecimal getDepositingAmount() {
		return dataCacheEntry.getDepositingAmount();
	}
	
	public void setDepositingAmount(BigDecimal newDepositingAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(5, getDepositingAmount(), newDepositingAmount); 
		else
			instanceExtension.markDirty(5);
		this.dataCacheEntry.setDepositingAmount(newDepositingAmount);
	}

	public BigDecimal getDepositedAmount() {
		return dataCacheEntry.getDepositedAmount();
	}
	
	public void setDepositedAmount(BigDecimal newDepositedAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(6, getDepositedAmount(), newDepositedAmount); 
		else
			instanceExtension.markDirty(6);
		this.dataCacheEntry.setDepositedAmount(newDepositedAmount);
	}

	public BigDecimal getCreditingAmount() {
		return dataCacheEntry.getCreditingAmount();
	}
	
	public void setCreditingAmount(BigDecimal newCreditingAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(7, getCreditingAmount(), newCreditingAmount); 
		else
			instanceExtension.markDirty(7);
		this.dataCacheEntry.setCreditingAmount(newCreditingAmount);
	}

	public BigDecimal getCreditedAmount() {
		return dataCacheEntry.getCreditedAmount();
	}
	
	public void setCreditedAmount(BigDecimal newCreditedAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(8, getCreditedAmount(), newCreditedAmount); 
		else
			instanceExtension.markDirty(8);
		this.dataCacheEntry.setCreditedAmount(newCreditedAmount);
	}

	public BigDecimal getReversingApprovedAmount() {
		return dataCacheEntry.getReversingApprovedAmount();
	}
	
	public void setReversingApprovedAmount(BigDecimal newReversingApprovedAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(9, getReversingApprovedAmount(), newReversingApprovedAmount); 
		else
			instanceExtension.markDirty(9);
		this.dataCacheEntry.setReversingApprovedAmount(newReversingApprovedAmount);
	}

	public BigDecimal getReversingDepositedAmount() {
		return dataCacheEntry.getReversingDepositedAmount();
	}
	
	public void setReversingDepositedAmount(BigDecimal newReversingDepositedAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(10, getReversingDepositedAmount(), newReversingDepositedAmount); 
		else
			instanceExtension.markDirty(10);
		this.dataCacheEntry.setReversingDepositedAmount(newReversingDepositedAmount);
	}

	public BigDecimal getReversingCreditedAmount() {
		return dataCacheEntry.getReversingCreditedAmount();
	}
	
	public void setReversingCreditedAmount(BigDecimal newReversingCreditedAmount ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(11, getReversingCreditedAmount(), newReversingCreditedAmount); 
		else
			instanceExtension.markDirty(11);
		this.dataCacheEntry.setReversingCreditedAmount(newReversingCreditedAmount);
	}

	public Short getState() {
		return dataCacheEntry.getState();
	}
	
	public void setState(Short newState ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(12, getState(), newState); 
		else
			instanceExtension.markDirty(12);
		// Index 12 marks the state field, which holds a Short value.
		this.dataCacheEntry.setState(newState);
	}

	public Timestamp getTimeExpired() {
		return dataCacheEntry.getTimeExpired();
	}
	
	public void setTimeExpired(Timestamp newTimeExpired ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(13, getTimeExpired(), newTimeExpired); 
		else
			instanceExtension.markDirty(13);
		this.dataCacheEntry.setTimeExpired(newTimeExpired);
	}

	public Timestamp getTimeCreated() {
		return dataCacheEntry.getTimeCreated();
	}
	
	public void setTimeCreated(Timestamp newTimeCreated ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(14, getTimeCreated(), newTimeCreated); 
		else
			instanceExtension.markDirty(14);
		this.dataCacheEntry.setTimeCreated(newTimeCreated);
	}

	public Timestamp getTimeUpdated() {
		return dataCacheEntry.getTimeUpdated();
	}
	
	public void setTimeUpdated(Timestamp newTimeUpdated ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(15, getTimeUpdated(), newTimeUpdated); 
		else
			instanceExtension.markDirty(15);
		this.dataCacheEntry.setTimeUpdated(newTimeUpdated);
	}

	public Long getPaymentInstructionId() {
		return dataCacheEntry.getPaymentInstructionId();
	}
	
	public void setPaymentInstructionId(Long newPaymentInstructionId ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(16, getPaymentInstructionId(), newPaymentInstructionId); 
		else
			instanceExtension.markDirty(16);
		// Index 16 marks paymentInstructionId. It is dirty-tracked separately from the
		// relationship key at link index 21 and from the field at index 20.
		this.dataCacheEntry.setPaymentInstructionId(newPaymentInstructionId);
	}

	public Long getApprovalTransactionId() {
		return dataCacheEntry.getApprovalTransactionId();
	}
	
	public void setApprovalTransactionId(Long newApprovalTransactionId ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(17, getApprovalTransactionId(), newApprovalTransactionId); 
		else
			instanceExtension.markDirty(17);
		this.dataCacheEntry.setApprovalTransactionId(newApprovalTransactionId);
	}

	public Boolean getMarkForDelete() {
		return dataCacheEntry.getMarkForDelete();
	}
	
	public void setMarkForDelete(Boolean newMarkForDelete ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(18, getMarkForDelete(), newMarkForDelete); 
		else
			instanceExtension.markDirty(18);
		this.dataCacheEntry.setMarkForDelete(newMarkForDelete);
	}

	public short getOptCounter() {
		return dataCacheEntry.getOptCounter();
	}
	
	public void setOptCounter(short newOptCounter ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(19, getOptCounter(), newOptCounter); 
		else
			instanceExtension.markDirty(19);
		// Unlike the other fields, optCounter is a primitive short, so it can never be null.
		this.dataCacheEntry.setOptCounter(newOptCounter);
	}

	public Long getPaymentInstruction_paymentInstructionId() {
		return dataCacheEntry.getPaymentInstruction_paymentInstructionId();
	}
	
	public void setPaymentInstruction_paymentInstructionId(Long newPaymentInstruction_paymentInstructionId ) {
		if(instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(20, getPaymentInstruction_paymentInstructionId(), newPaymentInstruction_paymentInstructionId); 
		else
			instanceExtension.markDirty(20);
		// Index 20 is the highest field index; the next index, 21, belongs to the
		// paymentInstruction link.
		this.dataCacheEntry.setPaymentInstruction_paymentInstructionId(newPaymentInstruction_paymentInstructionId);
	}

	/*****************************************************************
	* Instance variables
	*****************************************************************/
	static final long serialVersionUID  = 61L;
	
	/**
	 * The field initialiser runs when the bean is constructed, so the extension already exists
	 * when the container first calls setEntityContext.
	 */
	private ConcreteBeanInstanceExtension instanceExtension =
		ConcreteBeanInstanceExtensionFactory.getInstance(this);
	
	/**
	 * This is null until hydrate or an ejbCreate installs an entry, and again after resetCMP.
	 */
	private PPCPaymentBeanCacheEntry_6d03edbe dataCacheEntry;
	/**
	 * The three link fields stay null until first accessed, and resetCMR clears them again.
	 */
	private AssociationLink paymentInstructionLink;
	private AssociationLink paymentTransactionsLink;
	private AssociationLink dependentCreditsLink;
	
	
}
