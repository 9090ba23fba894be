package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayTranBeanCacheEntry_fd95b485;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayTranBeanInjector_fd95b485;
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

/**
 * A Concrete implementation class for PPCPayTranBean, keyed by PPCPayTranKey.
 */
public class ConcretePPCPayTran_fd95b485 extends PPCPayTranBean implements EntityBean, ConcreteBeanWithLink, ConcreteBeanWithForwardLink {

	//--------------------------------------------------------
	// Constants
	//--------------------------------------------------------
	static final long 	serialVersionUID = 61L;

	//--------------------------------------------------------
	// Methods - EntityBean related
	//--------------------------------------------------------
/**
 * This method is called by the container to associate a context object provided by the container and an entity bean instance.
 * @param ctx  the set of container-mediated methods that allow the bean to request Security Manager services
 *             and its current Transaction context
 */
public void setEntityContext(EntityContext ctx) {
	// The base bean gets the context first, then the extension. The other lifecycle callbacks
	// follow the same order, with super before the extension.
	super.setEntityContext(ctx);
	instanceExtension.setEntityContext(ctx);
}
/**
 * This method is called by the container to disassociate a context object provided by the container and an entity bean instance.
 * This method is called with no transaction or security context.
 */
public void unsetEntityContext() {
	super.unsetEntityContext();
	instanceExtension.unsetEntityContext();
}
/**
 * This method is called by the container when the instance is activated and associated with an object identity.
 */
public void ejbActivate() {
	super.ejbActivate();
	instanceExtension.ejbActivate();
}
/**
 * This method is called by the container to synchronize the state
 * of container managed persistence fields with the associated state in 
 * an underlying store preparing to load and synchronise the object with the 
 * internal store. The bean implementation should load any state data
 * held in the underlying store into corresponding CMP field
 */
public void ejbLoad() {
	// super.ejbLoad() is not called here. It runs from hydrate(), once the persistence manager has
	// put the loaded record into dataCacheEntry.
	instanceExtension.ejbLoad();
}
/**
 * This method is called by the container on an instance about to be disassociated from its primary key.
 */
public void ejbPassivate() {
	super.ejbPassivate();
	instanceExtension.ejbPassivate();
}
/**
 * This method is called by the container to remove the current instance of this entity bean.
 */
public void ejbRemove() throws RemoveException {
	super.ejbRemove();
	// The base bean's remove logic runs before the extension carries out the removal. An exception
	// from super therefore stops the extension step.
	instanceExtension.ejbRemove();
}
/**
 * This method is called by the container to synchronize the state
 * of container managed persistence fields with the associated state in 
 * an underlying store i.e. the associated row in the database before
 * committing the transaction.
 * The implementation should change the data in the internal store to reflect
 * the CMP field values.  
 */
public void ejbStore() {
	super.ejbStore();
	// super.ejbStore() runs first, so changes it makes through the setters are marked dirty before
	// the extension writes the row.
	instanceExtension.ejbStore();
}
/**
 * Returns an instance of PMConcreteBeanInstanceInfo. This is used by the persistence manager
 * to retrieve data about the specific protected instance associated with this Concrete bean
 */
public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
   return instanceExtension;
}

	//--------------------------------------------------------
	// Instance variables
	//--------------------------------------------------------
private ConcreteBeanInstanceExtension 				instanceExtension								= null;
private PPCPayTranBeanCacheEntry_fd95b485			dataCacheEntry									= null;
private AssociationLink								paymentLink										= null;
private AssociationLink								creditLink										= null;
private AssociationLink								extendedDataLink								= null;

	//--------------------------------------------------------
	// Constructor
	//--------------------------------------------------------
/**
 * Create a new ConcretePPCPayTran object.
 */
public ConcretePPCPayTran_fd95b485() {
	// The extension is bound to this instance at construction, because every lifecycle and
	// accessor method delegates to it and would otherwise throw on a null field.
	instanceExtension	= ConcreteBeanInstanceExtensionFactory.getInstance(this); 
}
/**
 * Retrieve the injector
 */
private PPCPayTranBeanInjector_fd95b485 getInjector()
{
	PPCPayTranBeanInjector_fd95b485 inj = (PPCPayTranBeanInjector_fd95b485) instanceExtension.getInjector();
	return inj;
}

/**
 * Set the contents of the data cache entry
 */
public void hydrate(Object inRecord)
{
	// The cache entry must be assigned before super.ejbLoad() runs, so that the bean's own load
	// logic reads the row just supplied and not the previous one. This is the only place
	// super.ejbLoad() is called.
	dataCacheEntry = (PPCPayTranBeanCacheEntry_fd95b485) inRecord;
	super.ejbLoad();
}

/**
 * Reset CMP fields
 */
public void resetCMP()
{
	// Any CMP access after this and before the next hydrate or ejbCreate throws a
	// NullPointerException.
	dataCacheEntry = null;
}
/**
 * Reset links
 */
public void resetCMR()
{
	// After these are cleared, the next get/set on a relationship builds a fresh link from the
	// current dataCacheEntry, not from state left on a pooled instance.
	paymentLink = null;
	creditLink = null;
	extendedDataLink = null;
}

/**
 * Perform a find by primary key.
 * @param okey a key for the object
 * @return the primary key of the found object
 */
public PPCPayTranKey ejbFindByPrimaryKey(PPCPayTranKey okey) throws FinderException {

	PPCPayTranKey result = (PPCPayTranKey )instanceExtension.ejbFindByPrimaryKey((Object ) okey);
	return result;
}
/**
 * Perform a find by primary key.
 * @param pk a primary key for the PPCPayTranBean instance
 * @return a primary key
 */
public Object ejbFindByPrimaryKey(Object pk) throws FinderException {
	Object result;
	// A pk of any other type fails with a ClassCastException before any lookup is made.
	result = (PPCPayTranKey) ejbFindByPrimaryKey((PPCPayTranKey) pk);
	return result;
}
/**
 * Find by primary key method used for container managed relationships.
 */
public PPCPayTranKey ejbFindByPrimaryKeyForCMR_Local(PPCPayTranKey inKey) throws FinderException {
	PPCPayTranKey outkey = (PPCPayTranKey )instanceExtension.ejbFindByPrimaryKey((Object ) inKey);
	return outkey;
}
/**
 * create the PPCPayTran bean.
 */
public PPCPayTranKey ejbCreate(java.lang.Long paymentTransactionId) throws CreateException {
	// The cache entry has to exist before super.ejbCreate runs. Every CMP setter writes into
	// dataCacheEntry, so calling them while it is null would throw a NullPointerException.
	dataCacheEntry = (PPCPayTranBeanCacheEntry_fd95b485)instanceExtension.createDataCacheEntry();
	super.ejbCreate(paymentTransactionId);
	// The key is built only after super.ejbCreate has filled the CMP fields, because
	// createPrimaryKey() reads paymentTransactionId back from the cache entry.
	return (PPCPayTranKey)instanceExtension.ejbCreate();

}
/**
 * Perform post-creation operation for PPCPayTran bean.
 */
public void ejbPostCreate(java.lang.Long paymentTransactionId) throws CreateException {
	
	super.ejbPostCreate(paymentTransactionId);
	// Perform postCreate logic.
	instanceExtension.ejbPostCreate();
 

}
/**
 * create the PPCPayTran bean.
 */
public PPCPayTranKey ejbCreate(Short transactionType, BigDecimal requestedAmount, Short state, PPCPaymentLocal pnull, PPCCreditLocal cnull, Long batchId) throws CreateException {
	// Same order as the single-argument create: allocate the cache entry first, let
	// super.ejbCreate set the fields, then let the extension produce the key.
	dataCacheEntry = (PPCPayTranBeanCacheEntry_fd95b485)instanceExtension.createDataCacheEntry();
	super.ejbCreate(transactionType, requestedAmount, state, pnull, cnull, batchId);
	return (PPCPayTranKey)instanceExtension.ejbCreate();

}
/**
 * Perform post-creation operation for PPCPayTran bean.
 */
public void ejbPostCreate(Short transactionType, BigDecimal requestedAmount, Short state, PPCPaymentLocal pnull, PPCCreditLocal cnull, Long batchId) throws CreateException {
	
	super.ejbPostCreate(transactionType, requestedAmount, state, pnull, cnull, batchId);
	// Perform postCreate logic.
	instanceExtension.ejbPostCreate();
 


}
/**
 * Create the primary key object that corresponds to this entity instance.
 *
 * @return an object representing the primary key of a PPCPayTranBean object
 */
public Object createPrimaryKey() {
	PPCPayTranKey   primaryKey = new PPCPayTranKey();

	// The key is built from the cached paymentTransactionId, so it is only valid once that field
	// has been set.
	primaryKey.paymentTransactionId = getPaymentTransactionId();

	return primaryKey;
}

//============================
// Persistence manager interface methods
//============================

//----------------------------
// Begin variable access getters & setters
//----------------------------

/**
 * getNumberOfFields is used to return the number of fields in this entitybean.
 */
public int getNumberOfFields() {
	// Indexes 0 to 17 are the CMP fields passed to markDirty, and 18 to 20 are the payment, credit
	// and extendedData links passed to createLink. That makes 21 in all. A new field or link has
	// to change this count and must not reuse an index.
	return 21;
}
/**
 * Return an AssociationLink given a link name.
 */
public AssociationLink getLink(String linkName)
{
	if (linkName.equals("payment"))		return getPaymentLink();
	if (linkName.equals("credit"))		return getCreditLink();
	if (linkName.equals("extendedData"))		return getExtendedDataLink();
	// An unknown link name returns null. A null linkName throws a NullPointerException from
	// equals.
	return null;
}
/**
 * Execute the finder that resolves the target of an association link.
 * This is intended for use exclusively by the AssociationLink.
 * @param methodKey The name of the link
 * @param methodParams The key passed to the finder.
 * @return The result of the finder
 */
public Object executeFinderForLink(String methodKey, Object methodParams) throws FinderException {
if (methodKey.equals("payment"))
	{
		com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPaymentBeanInternalLocalHome_6d03edbe home =
				(com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPaymentBeanInternalLocalHome_6d03edbe)instanceExtension.getHomeForLink("payment");

		return home.findByPrimaryKeyForCMR((PPCPaymentKey) methodParams);
	}
if (methodKey.equals("credit"))
	{
		com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCCreditBeanInternalLocalHome_52f8b74b home =
				(com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCCreditBeanInternalLocalHome_52f8b74b)instanceExtension.getHomeForLink("credit");

		return home.findByPrimaryKeyForCMR((PPCCreditKey) methodParams);
	}
if (methodKey.equals("extendedData"))
	{
		com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCExtDataBeanInternalLocalHome_fe05de9a home =
				(com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCExtDataBeanInternalLocalHome_fe05de9a)instanceExtension.getHomeForLink("extendedData");

		// The extended-data side is looked up by this transaction's key, because the relationship
		// is keyed from the other bean.
		return home.findExtendedDataByPaymentTransactionKey_Local((PPCPayTranKey) methodParams);
	}
	// Link names other than the three handled above yield null and not an exception.
	return null;
}
/**
 * getPayment is used to retrieve the variable value.
 */
 public PPCPaymentLocal getPayment() {
	PPCPaymentLocal _PPCPaymentLocal = (PPCPaymentLocal) (getPaymentLink().getValue());
	return _PPCPaymentLocal;
}
/**
 * setPayment is used to set the variable value.
 */
 public void setPayment(PPCPaymentLocal _payment) {
	getPaymentLink().setValue(_payment);
}
/**
 * getPaymentKey is used to retrieve the value as a key.
 */
public PPCPaymentKey getPaymentKey() {
	// When no link exists yet, the key is read straight from the cache entry, so no link is
	// created just to look up the key. Once a link exists, its key wins, because it may have been
	// changed through setPayment.
	if (paymentLink == null) return (PPCPaymentKey) dataCacheEntry.getPaymentKey();
	else return (PPCPaymentKey) paymentLink.getKey();

}
/**
 * get the association that relates to variable
 */
private AssociationLink getPaymentLink() {
	if(paymentLink == null) {
			// The link is created lazily from the foreign key held in the cache entry. The index
			// 18 must stay in step with getNumberOfFields().
			paymentLink = instanceExtension.createLink("payment", dataCacheEntry.getPaymentKey(), 18);
	}
return paymentLink;
}
/**
 * findPaymentTransactionsByPaymentKey_Local performs a find in support of the local interface method.
 */
public Collection ejbFindPaymentTransactionsByPaymentKey_Local(PPCPaymentKey _payment) throws javax.ejb.FinderException {

	// Check for the existence of a keyset prepared by forward links.
	
	Object [] keys = instanceExtension.getAssociatedKeys("payment", _payment);
	
	// A non-null result means the keys were already gathered while forward links were being
	// resolved. The collection in element 0 is returned and no query runs.
	if(keys != null)
	 	return (Collection)keys[0];
	// Without prepared keys, the finder's input record gets the payment key and the named finder
	// is executed.
	IndexedRecord finderrecord = instanceExtension.getInputRecord("findPaymentTransactionsByPaymentKey_Local");
	getInjector().findPaymentTransactionsByPaymentKey_Local(_payment, finderrecord);
	return (Collection)instanceExtension.executeFind("findPaymentTransactionsByPaymentKey_Local", finderrecord);
}
/**
 * getCredit is used to retrieve the variable value.
 */
 public PPCCreditLocal getCredit() {
	PPCCreditLocal _PPCCreditLocal = (PPCCreditLocal) (getCreditLink().getValue());
	return _PPCCreditLocal;
}
/**
 * setCredit is used to set the variable value.
 */
 public void setCredit(PPCCreditLocal _credit) {
	getCreditLink().setValue(_credit);
}
/**
 * getCreditKey is used to retrieve the value as a key.
 */
public PPCCreditKey getCreditKey() {
	// As in getPaymentKey: read the cached key while the link is unused, otherwise read the link's
	// current key.
	if (creditLink == null) return (PPCCreditKey) dataCacheEntry.getCreditKey();
	else return (PPCCreditKey) creditLink.getKey();

}
/**
 * get the association that relates to variable
 */
private AssociationLink getCreditLink() {
	if(creditLink == null) {
			// Index 19 belongs to the credit link and is counted in getNumberOfFields().
			creditLink = instanceExtension.createLink("credit", dataCacheEntry.getCreditKey(), 19);
	}
return creditLink;
}
/**
 * findPaymentTransactionsByCreditKey_Local performs a find in support of the local interface method.
 */
public Collection ejbFindPaymentTransactionsByCreditKey_Local(PPCCreditKey _credit) throws javax.ejb.FinderException {

	// Check for the existence of a keyset prepared by forward links.
	
	Object [] keys = instanceExtension.getAssociatedKeys("credit", _credit);
	
	// Reuses the keyset prepared by forward links when there is one, and skips the query.
	if(keys != null)
	 	return (Collection)keys[0];
	IndexedRecord finderrecord = instanceExtension.getInputRecord("findPaymentTransactionsByCreditKey_Local");
	getInjector().findPaymentTransactionsByCreditKey_Local(_credit, finderrecord);
	return (Collection)instanceExtension.executeFind("findPaymentTransactionsByCreditKey_Local", finderrecord);
}
/**
 * getExtendedData is used to retrieve the variable value.
 */
 public Collection getExtendedData() {
	Collection _Collection = (Collection) (getExtendedDataLink().getValue());
	return _Collection;
}
/**
 * setExtendedData is used to set the variable value.
 */
 public void setExtendedData(Collection _extendedData) {
	getExtendedDataLink().setValue(_extendedData);
}
/**
 * get the association that relates to variable
 */
private AssociationLink getExtendedDataLink() {
	if(extendedDataLink == null) {
			// No foreign key is passed because the key for this side is not stored in this bean's
			// cache entry. Index 20 is the last slot counted by getNumberOfFields().
			extendedDataLink = instanceExtension.createLink("extendedData", null, 20);
	}
return extendedDataLink;
}
/**
 * findPaymentTransactionByExtendedDataKey_Local performs a find in support of the local interface method.
 */
public PPCPayTranKey ejbFindPaymentTransactionByExtendedDataKey_Local(PPCExtDataKey _extendedData) throws javax.ejb.FinderException {

	// Check for the existence of a keyset prepared by forward links.
	
	Object [] keys = instanceExtension.getAssociatedKeys("extendedData", _extendedData);
	
	// For this single-valued finder, element 0 of the prepared keyset is the key itself, not a
	// collection.
	if(keys != null)
	 	return (PPCPayTranKey)keys[0];
	IndexedRecord finderrecord = instanceExtension.getInputRecord("findPaymentTransactionByExtendedDataKey_Local");
	getInjector().findPaymentTransactionByExtendedDataKey_Local(_extendedData, finderrecord);
	return (PPCPayTranKey)instanceExtension.executeFind("findPaymentTransactionByExtendedDataKey_Local", finderrecord);
}
/**
 * Called to update the internal cache entry 
 * with the key values from any data objects that had been connected 
 * via associations.
 */
public void refreshForeignKey() {
	// extendedData is not refreshed here because this bean holds no foreign key for it.
	if (paymentLink != null) {
		// Copies the key of whatever payment the link now points to back into the cache entry, so
		// a setPayment call reaches the stored foreign key. A link that was never created leaves
		// the cached key as it is.
		dataCacheEntry.setPaymentKey((PPCPaymentKey) paymentLink.getKey());
			}
	if (creditLink != null) {
		dataCacheEntry.setCreditKey((PPCCreditKey) creditLink.getKey());
			}
}
/**
 * getOCCColumn is used to retrieve the OCC value
 */
public long getOCCColumn() {
	long occ = dataCacheEntry.getOCCColumn();
	return occ;
}
/**
 * PaymentTransactionId is used to retrieve the variable value.
 */
 public Long getPaymentTransactionId() {
	 Long _Long;
	_Long = (Long) (dataCacheEntry.getPaymentTransactionId());
	return _Long;
}
/**
 * setPaymentTransactionId is used to set the variable value.
 */
 public void setPaymentTransactionId(Long _paymentTransactionId) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		// markDirty is called before the cache entry is written, so the getter still returns the
		// old value and the extension receives both old and new values. Index 0 must match this
		// field's position in the count given by getNumberOfFields().
		instanceExtension.markDirty( 0, getPaymentTransactionId(), _paymentTransactionId);
	}
	else {
		// When the extension does not need values, only the field index is flagged. This avoids
		// the extra getter call.
		instanceExtension.markDirty(0);
	}
	dataCacheEntry.setPaymentTransactionId((Long)_paymentTransactionId);
 
}
/**
 * TransactionType is used to retrieve the variable value.
 */
 public Short getTransactionType() {
	 Short _Short;
	_Short = (Short) (dataCacheEntry.getTransactionType());
	return _Short;
}
/**
 * setTransactionType is used to set the variable value.
 */
 public void setTransactionType(Short _transactionType) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 1, getTransactionType(), _transactionType);
	}
	else {
		instanceExtension.markDirty(1);
	}
	dataCacheEntry.setTransactionType((Short)_transactionType);
 
}
/**
 * RequestedAmount is used to retrieve the variable value.
 */
 public BigDecimal getRequestedAmount() {
	 BigDecimal _BigDecimal;
	_BigDecimal = (BigDecimal) (dataCacheEntry.getRequestedAmount());
	return _BigDecimal;
}
/**
 * setRequestedAmount is used to set the variable value.
 */
 public void setRequestedAmount(BigDecimal _requestedAmount) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 2, getRequestedAmount(), _requestedAmount);
	}
	else {
		instanceExtension.markDirty(2);
	}
	dataCacheEntry.setRequestedAmount((BigDecimal)_requestedAmount);
 
}
/**
 * ProcessedAmount is used to retrieve the variable value.
 */
 public BigDecimal getProcessedAmount() {
	 BigDecimal _BigDecimal;
	_BigDecimal = (BigDecimal) (dataCacheEntry.getProcessedAmount());
	return _BigDecimal;
}
/**
 * setProcessedAmount is used to set the variable value.
 */
 public void setProcessedAmount(BigDecimal _processedAmount) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 3, getProcessedAmount(), _processedAmount);
	}
	else {
		instanceExtension.markDirty(3);
	}
	dataCacheEntry.setProcessedAmount((BigDecimal)_processedAmount);
 
}
/**
 * State is used to retrieve the variable value.
 */
 public Short getState() {
	 Short _Short;
	_Short = (Short) (dataCacheEntry.getState());
	return _Short;
}
/**
 * setState is used to set the variable value.
 */
 public void setState(Short _state) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 4, getState(), _state);
	}
	else {
		instanceExtension.markDirty(4);
	}
	dataCacheEntry.setState((Short)_state);
 
}
/**
 * ResponseCode is used to retrieve the variable value.
 */
 public String getResponseCode() {
	 String _String;
	_String = (String) (dataCacheEntry.getResponseCode());
	return _String;
}
/**
 * setResponseCode is used to set the variable value.
 */
 public void setResponseCode(String _responseCode) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 5, getResponseCode(), _responseCode);
	}
	else {
		instanceExtension.markDirty(5);
	}
	dataCacheEntry.setResponseCode((String)_responseCode);
 
}
/**
 * ReasonCode is used to retrieve the variable value.
 */
 public String getReasonCode() {
	 String _String;
	_String = (String) (dataCacheEntry.getReasonCode());
	return _String;
}
/**
 * setReasonCode is used to set the variable value.
 */
 public void setReasonCode(String _reasonCode) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 6, getReasonCode(), _reasonCode);
	}
	else {
		instanceExtension.markDirty(6);
	}
	dataCacheEntry.setReasonCode((String)_reasonCode);
 
}
/**
 * ReferenceNumber is used to retrieve the variable value.
 */
 public String getReferenceNumber() {
	 String _String;
	_String = (String) (dataCacheEntry.getReferenceNumber());
	return _String;
}
/**
 * setReferenceNumber is used to set the variable value.
 */
 public void setReferenceNumber(String _referenceNumber) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 7, getReferenceNumber(), _referenceNumber);
	}
	else {
		instanceExtension.markDirty(7);
	}
	dataCacheEntry.setReferenceNumber((String)_referenceNumber);
 
}
/**
 * TrackingId is used to retrieve the variable value.
 */
 public String getTrackingId() {
	 String _String;
	_String = (String) (dataCacheEntry.getTrackingId());
	return _String;
}
/**
 * setTrackingId is used to set the variable value.
 */
 public void setTrackingId(String _trackingId) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 8, getTrackingId(), _trackingId);
	}
	else {
		instanceExtension.markDirty(8);
	}
	dataCacheEntry.setTrackingId((String)_trackingId);
 
}
/**
 * TimeCreated is used to retrieve the variable value.
 */
 public Timestamp getTimeCreated() {
	 Timestamp _Timestamp;
	_Timestamp = (Timestamp) (dataCacheEntry.getTimeCreated());
	return _Timestamp;
}
/**
 * setTimeCreated is used to set the variable value.
 */
 public void setTimeCreated(Timestamp _timeCreated) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 9, getTimeCreated(), _timeCreated);
	}
	else {
		instanceExtension.markDirty(9);
	}
	dataCacheEntry.setTimeCreated((Timestamp)_timeCreated);
 
}
/**
 * TimeUpdated is used to retrieve the variable value.
 */
 public Timestamp getTimeUpdated() {
	 Timestamp _Timestamp;
	_Timestamp = (Timestamp) (dataCacheEntry.getTimeUpdated());
	return _Timestamp;
}
/**
 * setTimeUpdated is used to set the variable value.
 */
 public void setTimeUpdated(Timestamp _timeUpdated) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 10, getTimeUpdated(), _timeUpdated);
	}
	else {
		instanceExtension.markDirty(10);
	}
	dataCacheEntry.setTimeUpdated((Timestamp)_timeUpdated);
 
}
/**
 * PaymentId is used to retrieve the variable value.
 */
 public Long getPaymentId() {
	 Long _Long;
	_Long = (Long) (dataCacheEntry.getPaymentId());
	return _Long;
}
/**
 * setPaymentId is used to set the variable value.
 */
 public void setPaymentId(Long _paymentId) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 11, getPaymentId(), _paymentId);
	}
	else {
		instanceExtension.markDirty(11);
	}
	dataCacheEntry.setPaymentId((Long)_paymentId);
 
}
/**
 * CreditId is used to retrieve the variable value.
 */
 public Long getCreditId() {
	 Long _Long;
	_Long = (Long) (dataCacheEntry.getCreditId());
	return _Long;
}
/**
 * setCreditId is used to set the variable value.
 */
 public void setCreditId(Long _creditId) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 12, getCreditId(), _creditId);
	}
	else {
		instanceExtension.markDirty(12);
	}
	dataCacheEntry.setCreditId((Long)_creditId);
 
}
/**
 * MarkForDelete is used to retrieve the variable value.
 */
 public Boolean getMarkForDelete() {
	 Boolean _Boolean;
	_Boolean = (Boolean) (dataCacheEntry.getMarkForDelete());
	return _Boolean;
}
/**
 * setMarkForDelete is used to set the variable value.
 */
 public void setMarkForDelete(Boolean _markForDelete) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 13, getMarkForDelete(), _markForDelete);
	}
	else {
		instanceExtension.markDirty(13);
	}
	dataCacheEntry.setMarkForDelete((Boolean)_markForDelete);
 
}
/**
 * OptCounter is used to retrieve the variable value.
 */
 public short getOptCounter() {
	short _short;
	// Returns a primitive, so the cache entry's value is unboxed here and must not be null.
	_short = (short) (dataCacheEntry.getOptCounter());
	return _short;
}
/**
 * setOptCounter is used to set the variable value.
 */
 public void setOptCounter(short _optCounter) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		// The primitive shorts are boxed when passed as old and new values to markDirty.
		instanceExtension.markDirty( 14, getOptCounter(), _optCounter);
	}
	else {
		instanceExtension.markDirty(14);
	}
	dataCacheEntry.setOptCounter((short)_optCounter);
 
}
/**
 * BatchId is used to retrieve the variable value.
 */
 public Long getBatchId() {
	 Long _Long;
	_Long = (Long) (dataCacheEntry.getBatchId());
	return _Long;
}
/**
 * setBatchId is used to set the variable value.
 */
 public void setBatchId(Long _batchId) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty( 15, getBatchId(), _batchId);
	}
	else {
		instanceExtension.markDirty(15);
	}
	dataCacheEntry.setBatchId((Long)_batchId);
 
}
 //Code for Primary Keys that contain FKeys
public java.lang.Long getCredit_creditId() {
	return dataCacheEntry.getCredit_creditId();
}
public void setCredit_creditId(java.lang.Long p) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		// Indexes 16 and 17 cover the foreign-key parts of the key. They sit after the ordinary
		// CMP fields and before the link indexes 18 to 20.
		instanceExtension.markDirty(16, getCredit_creditId(), p);
	}
	else {
		instanceExtension.markDirty(16);
	}
	dataCacheEntry.setCredit_creditId(p);
}
public java.lang.Long getPayment_paymentId() {
	return dataCacheEntry.getPayment_paymentId();
}
public void setPayment_paymentId(java.lang.Long p) {
	if (instanceExtension.needValuesOnMarkDirty()) {
		instanceExtension.markDirty(17, getPayment_paymentId(), p);
	}
	else {
		instanceExtension.markDirty(17);
	}
	dataCacheEntry.setPayment_paymentId(p);
}

}
