/*
 * Persists a context management entity in the same way: a per-instance cache entry holds its nine
 * persistent values, and a runtime-supplied extension follows each inherited container callback.
 * Load completes only when hydrate() installs a read record. Its side of the association is a
 * collection of context data entities, held in a lazily built link that carries no key. Resolving
 * that link calls the context data home's findContextdataByContextmanagementKey_Local, so the
 * foreign key lives only on the context data side. The caller, status, run-as and store queries
 * each fill a named input record through the injector and run it through the extension.
 */
package com.ibm.commerce.context.objects;

import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class ConcreteContextManagement_784cf22f extends com.ibm.commerce.context.objects.ContextManagementBean implements javax.ejb.EntityBean, com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink {
	static final long serialVersionUID = 61L;

	/**
	 * As in the other callbacks, the inherited method runs before the extension.
	 */
	public void setEntityContext(EntityContext ctx) {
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

	/**
	 * Only the extension is notified here; the bean's own load waits for hydrate(), which has the
	 * cache entry in place.
	 */
	public void ejbLoad() {
		// super.ejbLoad() runs from hydrate() once the cache entry is set.
		instanceExtension.ejbLoad();
	}

	public void ejbPassivate() {
		super.ejbPassivate();
		instanceExtension.ejbPassivate();
	}

	public void ejbRemove() throws RemoveException {
		super.ejbRemove();
		instanceExtension.ejbRemove();
	}

	public void ejbStore() {
		super.ejbStore();
		instanceExtension.ejbStore();
	}

	public com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
		return instanceExtension;
	}

	// Instance of bean data extension object.  It is responsible for
	//  doing much of our work, such as managing state flags and caches.
	private com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension instanceExtension =
	   com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory.getInstance(this);
	/**
	 * dataCacheEntry backs every getter and setter and is null after resetCMP(). contextdataLink
	 * is created only on first access, with no key.
	 */
	private com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanCacheEntry_784cf22f dataCacheEntry;	private com.ibm.ws.ejbpersistence.associations.AssociationLink contextdataLink;

	// Return the injector for this bean.
	private com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanInjector_784cf22f getInjector()
	{
		// The cast expects the extension to return this bean's injector; every finder below uses
		// it to fill its input record.
		return (com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanInjector_784cf22f)instanceExtension.getInjector();
	}

	// called by OCF and custom finder internal to indicate entity has been loaded
	public void hydrate(Object inRecord) {
		// The record must be installed before super.ejbLoad(), so that field reads made during the
		// inherited load see the new values.
		dataCacheEntry =
			(com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanCacheEntry_784cf22f)inRecord;
			super.ejbLoad();
	}

	// called by OCF to reset CMP cache
	public void resetCMP() {
		// Field accessors fail until hydrate() or an ejbCreate provides a new entry.
		dataCacheEntry = null;
	}

	// called by OCF to reset CMR cache
	public void resetCMR() {
		// The next link access builds a fresh link with no key, discarding any collection set on
		// the old one.
		contextdataLink = null;
	}

	// called by OCF to do a load of the entity
	public com.ibm.commerce.context.objects.ContextManagementKey ejbFindByPrimaryKey(com.ibm.commerce.context.objects.ContextManagementKey primaryKey)
		throws FinderException {
		return (com.ibm.commerce.context.objects.ContextManagementKey)instanceExtension.ejbFindByPrimaryKey(primaryKey);
	}

	/**
	 * The query name given to getInputRecord must be the same as the one given to executeFind, or
	 * the filled record would not match the query that runs.
	 */
	public java.util.Collection ejbFindContextManagementByCallerIdAndStatus(java.lang.Long callerId, java.lang.String status)
		throws javax.ejb.FinderException  {
		javax.resource.cci.IndexedRecord inputRecord = instanceExtension.getInputRecord("FindContextManagementByCallerIdAndStatus");
		getInjector().ejbFindContextManagementByCallerIdAndStatus(callerId, status, inputRecord);
		java.util.Collection objectReferences = (java.util.Collection)instanceExtension.executeFind("FindContextManagementByCallerIdAndStatus", inputRecord);
		return objectReferences;
	}

	/**
	 * This uses the same query name and injector method as
	 * ejbFindContextManagementByCallerIdAndStatus, so a change to one affects both.
	 */
	public java.util.Collection ejbFindContextManagementByCallerIdAndStatus_Local(java.lang.Long callerId, java.lang.String status)
		throws javax.ejb.FinderException  {
		javax.resource.cci.IndexedRecord inputRecord = instanceExtension.getInputRecord("FindContextManagementByCallerIdAndStatus");
		getInjector().ejbFindContextManagementByCallerIdAndStatus(callerId, status, inputRecord);
		java.util.Collection objectReferences = (java.util.Collection)instanceExtension.executeFind("FindContextManagementByCallerIdAndStatus", inputRecord);
		return objectReferences;
	}

	public java.util.Collection ejbFindContextManagementByCallerIdRunAsIdStoreIdStatus_Local(java.lang.Long callerId,java.lang.Long runAsId,java.lang.Integer storeId,java.lang.String status)
		throws javax.ejb.FinderException  {
		// All four filters are passed to the injector, and its record runs under the query name
		// given to getInputRecord.
		javax.resource.cci.IndexedRecord inputRecord = instanceExtension.getInputRecord("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		getInjector().ejbFindContextManagementByCallerIdRunAsIdStoreIdStatus(callerId, runAsId, storeId, status, inputRecord);
		java.util.Collection objectReferences = (java.util.Collection)instanceExtension.executeFind("FindContextManagementByCallerIdRunAsIdStoreIdStatus", inputRecord);
		return objectReferences;
	}

	public Object ejbFindByPrimaryKey(Object pk) throws FinderException {
		// Generic entry point; any key that is not a ContextManagementKey throws
		// ClassCastException.
		return ejbFindByPrimaryKey((com.ibm.commerce.context.objects.ContextManagementKey)pk);
	}

	// Called by OCF: internal primary key finder used for CMR links
	public com.ibm.commerce.context.objects.ContextManagementKey ejbFindByPrimaryKeyForCMR_Local(
		com.ibm.commerce.context.objects.ContextManagementKey pk)
		throws FinderException {
		// Performs the same extension lookup as ejbFindByPrimaryKey, under the name used to
		// resolve association links.
		return (com.ibm.commerce.context.objects.ContextManagementKey)instanceExtension.ejbFindByPrimaryKey(pk);
	}

	public com.ibm.commerce.context.objects.ContextManagementKey ejbCreate(java.lang.Long activityId)
		throws javax.ejb.CreateException {
		// The cache entry comes first, because the setters write through dataCacheEntry and would
		// throw NullPointerException while it is null.
		dataCacheEntry =
			(com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanCacheEntry_784cf22f)instanceExtension.createDataCacheEntry();
		super.ejbCreate(activityId);
		// The extension returns the key only after the inherited create, so the activity id is in
		// the cache entry by then.
		return (com.ibm.commerce.context.objects.ContextManagementKey)instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(java.lang.Long activityId) throws javax.ejb.CreateException {
		super.ejbPostCreate(activityId);
		instanceExtension.ejbPostCreate();
	}

	/**
	 * FinderException and NamingException are declared here, but in the code shown they can come
	 * only from the inherited create or the extension.
	 */
	public com.ibm.commerce.context.objects.ContextManagementKey ejbCreate(java.lang.Long activityId, java.lang.Long callerId, java.lang.Long runAsId, java.lang.Integer storeId, java.lang.String status, java.sql.Timestamp startTime, java.sql.Timestamp endTime, java.sql.Timestamp lastAccessTime)
		throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		dataCacheEntry =
			(com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanCacheEntry_784cf22f)instanceExtension.createDataCacheEntry();
		// Same order as the one-argument create: cache entry, inherited create, then the
		// extension's key.
		super.ejbCreate(activityId, callerId, runAsId, storeId, status, startTime, endTime, lastAccessTime);
		return (com.ibm.commerce.context.objects.ContextManagementKey)instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(java.lang.Long activityId, java.lang.Long callerId, java.lang.Long runAsId, java.lang.Integer storeId, java.lang.String status, java.sql.Timestamp startTime, java.sql.Timestamp endTime, java.sql.Timestamp lastAccessTime) throws javax.ejb.CreateException {
		super.ejbPostCreate(activityId, callerId, runAsId, storeId, status, startTime, endTime, lastAccessTime);
		instanceExtension.ejbPostCreate();
	}

	public com.ibm.commerce.context.objects.ContextManagementKey ejbCreate(java.lang.String status)
		throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// This create passes only a status; the activity id that createPrimaryKey() reads must be
		// set in the cache entry by the time the key is built.
		dataCacheEntry =
			(com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanCacheEntry_784cf22f)instanceExtension.createDataCacheEntry();
		super.ejbCreate(status);
		return (com.ibm.commerce.context.objects.ContextManagementKey)instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(java.lang.String status) throws javax.ejb.CreateException {
		super.ejbPostCreate(status);
		instanceExtension.ejbPostCreate();
	}

	// called by OCF to initialize new Entity instance for Create
	public Object createPrimaryKey() {
		// The key is the activity id alone. An activity id of 42 gives a key holding 42, and a
		// null id gives a key holding null.
		com.ibm.commerce.context.objects.ContextManagementKey pk = new com.ibm.commerce.context.objects.ContextManagementKey();
	pk.activityId = getActivityId();
	return pk;
	}

	public int getNumberOfFields() {
		// Ten slots: indices 0 to 8 are the persistent setters, and slot 9 is the contextdata
		// link.
		return 10;
	}

	// called by OCF to return the link for the given slot in LinkFactory
	public com.ibm.ws.ejbpersistence.associations.AssociationLink getLink(String name) {
		// The match is exact and case-sensitive. Any other name returns null, and a null name
		// throws NullPointerException.
		if (name.equals("contextdata")) {
			return getContextdataLink();
		}
		return null;
	}

	// called by OCF to execute the finder to retrieve the target of a Link
	public Object executeFinderForLink(String name, Object key) throws javax.ejb.FinderException {
		if (name.equals("contextdata")) {
			// The link is resolved from the other side: the context data home's finder returns the
			// context data entities that hold the given key as their foreign key.
			com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanInternalLocalHome_e33d6509 home =
				(com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanInternalLocalHome_e33d6509)instanceExtension.getHomeForLink("contextdata");
			return home.findContextdataByContextmanagementKey_Local((com.ibm.commerce.context.objects.ContextManagementKey)key);
		}
		return null;
	}

	public java.util.Collection getContextdata() {
		// The link value is cast to a Collection, because this side of the association holds many
		// context data entities.
		return (java.util.Collection)getContextdataLink().getValue();
	}

	public void setContextdata(java.util.Collection link) {
		// Only the link is replaced; no cache entry slot changes, because this side stores no
		// foreign key.
		getContextdataLink().setValue(link);
	}

	private com.ibm.ws.ejbpersistence.associations.AssociationLink getContextdataLink() {
		if (contextdataLink == null) {
			// The link is created with a null key in slot 9, because its members are found by key
			// from the context data side.
			contextdataLink = instanceExtension.createLink(
				"contextdata",
				null,
				9);
		}
		return contextdataLink;
	}

	// called by OCF to execute Finder for "findContextmanagementByContextdataKey_Local"
	public com.ibm.commerce.context.objects.ContextManagementKey ejbFindContextmanagementByContextdataKey_Local(com.ibm.commerce.context.objects.ContextDataKey key)
		throws javax.ejb.FinderException  {
		// Check whether we already have an instance in the cache
		Object[] collectionKeys =
			instanceExtension.getAssociatedKeys("contextdata", key);
		// A non-null result means the extension already knows the owner for this context data key,
		// and element 0 is returned without a query.
		if (collectionKeys != null) {
			return (com.ibm.commerce.context.objects.ContextManagementKey)collectionKeys[0];
		}
		// We didn't have an instance in cache, so execute the contextdata finder directly:
		// Create the input
		javax.resource.cci.IndexedRecord inputRecord = instanceExtension.getInputRecord("findContextmanagementByContextdataKey_Local");
		// The injector writes the context data key into the input record for this finder, which
		// then runs under the same name.
		getInjector().findContextmanagementByContextdataKey_Local(key, inputRecord);
		// Execute the finder on the data store
		com.ibm.commerce.context.objects.ContextManagementKey objectReference = (com.ibm.commerce.context.objects.ContextManagementKey)instanceExtension.executeFind("findContextmanagementByContextdataKey_Local", inputRecord);
		return objectReference;
	}

	/**
	 * This value is read-only here: there is no setter, and it has no dirty slot.
	 */
	public long getOCCColumn() {
		return dataCacheEntry.getOCCColumn();
	}

	public Long getActivityId() {
		return dataCacheEntry.getActivityId();
	}

	public void setActivityId(Long newActivityId) {
		// markDirty runs before the cache write so that this.getActivityId() still returns the old
		// value; writing first would report old and new as equal.
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(0, this.getActivityId(), newActivityId);
		} else {
			instanceExtension.markDirty(0);
		}
		dataCacheEntry.setActivityId(newActivityId);
	}

	public Long getCallerId() {
		return dataCacheEntry.getCallerId();
	}

	public void setCallerId(Long newCallerId) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 1, with the old value read before the write.
			instanceExtension.markDirty(1, this.getCallerId(), newCallerId);
		} else {
			instanceExtension.markDirty(1);
		}
		dataCacheEntry.setCallerId(newCallerId);
	}

	public java.sql.Timestamp getStartTime() {
		return dataCacheEntry.getStartTime();
	}

	public void setStartTime(java.sql.Timestamp newStartTime) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 2. Timestamps are passed as objects, so either value may be null.
			instanceExtension.markDirty(2, this.getStartTime(), newStartTime);
		} else {
			instanceExtension.markDirty(2);
		}
		dataCacheEntry.setStartTime(newStartTime);
	}

	public java.sql.Timestamp getEndTime() {
		return dataCacheEntry.getEndTime();
	}

	public void setEndTime(java.sql.Timestamp newEndTime) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 3.
			instanceExtension.markDirty(3, this.getEndTime(), newEndTime);
		} else {
			instanceExtension.markDirty(3);
		}
		dataCacheEntry.setEndTime(newEndTime);
	}

	public String getStatus() {
		return dataCacheEntry.getStatus();
	}

	public void setStatus(String newStatus) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 4. This is the status field that the caller-and-status finders filter on.
			instanceExtension.markDirty(4, this.getStatus(), newStatus);
		} else {
			instanceExtension.markDirty(4);
		}
		dataCacheEntry.setStatus(newStatus);
	}

	public Integer getStoreId() {
		return dataCacheEntry.getStoreId();
	}

	public void setStoreId(Integer newStoreId) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 5. This is the store field that the four-filter finder uses.
			instanceExtension.markDirty(5, this.getStoreId(), newStoreId);
		} else {
			instanceExtension.markDirty(5);
		}
		dataCacheEntry.setStoreId(newStoreId);
	}

	public Long getRunAsId() {
		return dataCacheEntry.getRunAsId();
	}

	public void setRunAsId(Long newRunAsId) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 6.
			instanceExtension.markDirty(6, this.getRunAsId(), newRunAsId);
		} else {
			instanceExtension.markDirty(6);
		}
		dataCacheEntry.setRunAsId(newRunAsId);
	}

	public java.sql.Timestamp getLastAccessTime() {
		return dataCacheEntry.getLastAccessTime();
	}

	public void setLastAccessTime(java.sql.Timestamp newLastAccessTime) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 7.
			instanceExtension.markDirty(7, this.getLastAccessTime(), newLastAccessTime);
		} else {
			instanceExtension.markDirty(7);
		}
		dataCacheEntry.setLastAccessTime(newLastAccessTime);
	}

	public short getOptCounter() {
		return dataCacheEntry.getOptCounter();
	}

	public void setOptCounter(short newOptCounter) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 8 is the last persistent slot, since slot 9 belongs to the contextdata link.
			instanceExtension.markDirty(8, this.getOptCounter(), newOptCounter);
		} else {
			instanceExtension.markDirty(8);
		}
		dataCacheEntry.setOptCounter(newOptCounter);
	}

}
