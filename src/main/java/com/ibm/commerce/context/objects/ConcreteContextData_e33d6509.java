/*
 * Persists a context data entity whose field values live in a per-instance cache entry, while a
 * runtime-supplied instance extension does the shared lifecycle and change-tracking work. Each
 * container callback runs the inherited bean method first and then forwards to the extension. Load
 * is the exception: the inherited load is held back until hydrate() installs the record just read.
 * Getters and setters read and write the cache entry, and each setter reports its change to the
 * extension by slot number. The single related context management entity is held in a lazily built
 * association link, which starts from the foreign key in the cache entry and is copied back into
 * it by refreshForeignKey().
 */
package com.ibm.commerce.context.objects;

import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class ConcreteContextData_e33d6509 extends com.ibm.commerce.context.objects.ContextDataBean implements javax.ejb.EntityBean, com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink, com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink {
	static final long serialVersionUID = 61L;

	/**
	 * The lifecycle callbacks below all call the inherited method before the extension; keep that
	 * order when adding or changing one.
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
	 * Only the extension is told here, because the cache entry may still be null or hold the
	 * previous record until hydrate() replaces it.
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

	/**
	 * The runtime gets the extension itself as this instance's state record, so both refer to the
	 * same object.
	 */
	public com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
		return instanceExtension;
	}

	// Instance of bean data extension object.  It is responsible for
	//  doing much of our work, such as managing state flags and caches.
	private com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension instanceExtension =
	   com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory.getInstance(this);
	/**
	 * dataCacheEntry holds every persistent value and the foreign key, and every getter and setter
	 * reaches it directly, so they throw NullPointerException while it is null.
	 * contextmanagementLink stays null until it is first needed and again after resetCMR().
	 */
	private com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanCacheEntry_e33d6509 dataCacheEntry;	private com.ibm.ws.ejbpersistence.associations.AssociationLink contextmanagementLink;

	// Return the injector for this bean.
	private com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanInjector_e33d6509 getInjector()
	{
		// The cast expects the extension to return the injector built for this bean; the custom
		// finder below uses it to fill its input record.
		return (com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanInjector_e33d6509)instanceExtension.getInjector();
	}

	// called by OCF and custom finder internal to indicate entity has been loaded
	public void hydrate(Object inRecord) {
		// The record must be stored before super.ejbLoad() runs, so that any getter reached from
		// the inherited load reads the new values rather than null or stale ones.
		dataCacheEntry =
			(com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanCacheEntry_e33d6509)inRecord;
			super.ejbLoad();
	}

	// called by OCF to reset CMP cache
	public void resetCMP() {
		// From here until hydrate() or an ejbCreate installs a new entry, every field accessor and
		// getContextmanagementKey() fail.
		dataCacheEntry = null;
	}

	// called by OCF to reset CMR cache
	public void resetCMR() {
		// The next link access rebuilds it from the foreign key in the cache entry, so a link
		// change that refreshForeignKey() has not yet copied back is lost.
		contextmanagementLink = null;
	}

	// called by OCF to do a load of the entity
	public com.ibm.commerce.context.objects.ContextDataKey ejbFindByPrimaryKey(com.ibm.commerce.context.objects.ContextDataKey primaryKey)
		throws FinderException {
		// The extension does the whole lookup; only the cast to the composite key type happens
		// here.
		return (com.ibm.commerce.context.objects.ContextDataKey)instanceExtension.ejbFindByPrimaryKey(primaryKey);
	}

	public Object ejbFindByPrimaryKey(Object pk) throws FinderException {
		// Generic entry point; a key of any other type fails here with ClassCastException.
		return ejbFindByPrimaryKey((com.ibm.commerce.context.objects.ContextDataKey)pk);
	}

	// Called by OCF: internal primary key finder used for CMR links
	public com.ibm.commerce.context.objects.ContextDataKey ejbFindByPrimaryKeyForCMR_Local(
		com.ibm.commerce.context.objects.ContextDataKey pk)
		throws FinderException {
		// Performs the same extension lookup as ejbFindByPrimaryKey, under the name used for
		// resolving association links.
		return (com.ibm.commerce.context.objects.ContextDataKey)instanceExtension.ejbFindByPrimaryKey(pk);
	}

	public com.ibm.commerce.context.objects.ContextDataKey ejbCreate(java.lang.String name, java.lang.Long contextmanagement_activityId)
		throws javax.ejb.CreateException {
		// The cache entry must exist before super.ejbCreate, because every setter writes through
		// dataCacheEntry and would throw NullPointerException on null.
		dataCacheEntry =
			(com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanCacheEntry_e33d6509)instanceExtension.createDataCacheEntry();
		super.ejbCreate(name, contextmanagement_activityId);
		// The extension produces the key only after the inherited create has run, so the values
		// set during it are already in the cache entry.
		return (com.ibm.commerce.context.objects.ContextDataKey)instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(java.lang.String name, java.lang.Long contextmanagement_activityId) throws javax.ejb.CreateException {
		// Post-create follows the same order: bean logic first, then the extension.
		super.ejbPostCreate(name, contextmanagement_activityId);
		instanceExtension.ejbPostCreate();
	}

	public com.ibm.commerce.context.objects.ContextDataKey ejbCreate(java.lang.String name, java.lang.Long contextmanagement_activityId, java.lang.String serValue)
		throws javax.ejb.CreateException {
		// Follows the same order as the two-argument create: cache entry, then inherited create,
		// then the extension's key.
		dataCacheEntry =
			(com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanCacheEntry_e33d6509)instanceExtension.createDataCacheEntry();
		super.ejbCreate(name, contextmanagement_activityId, serValue);
		return (com.ibm.commerce.context.objects.ContextDataKey)instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(java.lang.String name, java.lang.Long contextmanagement_activityId, java.lang.String serValue) throws javax.ejb.CreateException {
		super.ejbPostCreate(name, contextmanagement_activityId, serValue);
		instanceExtension.ejbPostCreate();
	}

	/**
	 * Takes the related entity itself instead of its activity id; the steps around the inherited
	 * create are unchanged.
	 */
	public com.ibm.commerce.context.objects.ContextDataKey ejbCreate(java.lang.String name, com.ibm.commerce.context.objects.ContextManagementLocal contextmanagement)
		throws javax.ejb.CreateException {
		dataCacheEntry =
			(com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanCacheEntry_e33d6509)instanceExtension.createDataCacheEntry();
		super.ejbCreate(name, contextmanagement);
		return (com.ibm.commerce.context.objects.ContextDataKey)instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(java.lang.String name, com.ibm.commerce.context.objects.ContextManagementLocal contextmanagement)
		throws javax.ejb.CreateException {
		super.ejbPostCreate(name, contextmanagement);
		instanceExtension.ejbPostCreate();
	}

	// called by OCF to initialize new Entity instance for Create
	public Object createPrimaryKey() {
		// The key combines two cached fields. For name "a" and activity id 42, the key holds
		// exactly "a" and 42, so both values must be in the cache entry before this runs.
		com.ibm.commerce.context.objects.ContextDataKey pk = new com.ibm.commerce.context.objects.ContextDataKey();
	pk.name = getName();
		pk.contextmanagement_activityId = getContextmanagement_activityId();
	return pk;
	}

	public int getNumberOfFields() {
		// Five slots: indices 0 to 3 are the persistent fields that the setters mark dirty, and
		// slot 4 is the association link created in getContextmanagementLink().
		return 5;
	}

	// called by OCF to return the link for the given slot in LinkFactory
	public com.ibm.ws.ejbpersistence.associations.AssociationLink getLink(String name) {
		// The match is exact and case-sensitive. Any other name returns null, and a null name
		// throws NullPointerException.
		if (name.equals("contextmanagement")) {
			return getContextmanagementLink();
		}
		return null;
	}

	// called by OCF to execute the finder to retrieve the target of a Link
	public Object executeFinderForLink(String name, Object key) throws javax.ejb.FinderException {
		if (name.equals("contextmanagement")) {
			// The target is found through the related entity's internal home and its primary-key
			// finder for links, so key must be a ContextManagementKey or the cast fails.
			com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanInternalLocalHome_784cf22f home =
				(com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanInternalLocalHome_784cf22f)instanceExtension.getHomeForLink("contextmanagement");
			return home.findByPrimaryKeyForCMR((com.ibm.commerce.context.objects.ContextManagementKey)key);
		}
		return null;
	}

	public com.ibm.commerce.context.objects.ContextManagementLocal getContextmanagement() {
		// Reading builds the link if needed. Writing through setContextmanagement() changes the
		// link only; the cache entry is updated later by refreshForeignKey().
		return (com.ibm.commerce.context.objects.ContextManagementLocal)getContextmanagementLink().getValue();
	}

	public void setContextmanagement(com.ibm.commerce.context.objects.ContextManagementLocal link) {
		getContextmanagementLink().setValue(link);
	}

	public com.ibm.commerce.context.objects.ContextManagementKey getContextmanagementKey() {
		// Without a link, the key is read straight from the cache entry, so asking for the key
		// never forces a link to be built.
		if (contextmanagementLink == null) {
			return dataCacheEntry.getContextmanagementKey();
		}
		return (com.ibm.commerce.context.objects.ContextManagementKey)contextmanagementLink.getKey();
	}

	private com.ibm.ws.ejbpersistence.associations.AssociationLink getContextmanagementLink() {
		if (contextmanagementLink == null) {
			// The link is built on first use from the cached foreign key, and it occupies slot 4,
			// which is counted by getNumberOfFields().
			contextmanagementLink = instanceExtension.createLink(
				"contextmanagement",
				dataCacheEntry.getContextmanagementKey(),
				4);
		}
		return contextmanagementLink;
	}

	// called by OCF to execute Finder for "findContextdataByContextmanagementKey_Local"
	public java.util.Collection ejbFindContextdataByContextmanagementKey_Local(com.ibm.commerce.context.objects.ContextManagementKey key)
		throws javax.ejb.FinderException  {
		// Check whether we already have an instance in the cache
		Object[] collectionKeys =
			instanceExtension.getAssociatedKeys("contextmanagement", key);
		// A non-null result means the extension already knows the entities tied to this key.
		// Element 0 then holds the whole collection, and no query runs.
		if (collectionKeys != null) {
			return (java.util.Collection)collectionKeys[0];
		}
		// We didn't have an instance in cache, so execute the contextmanagement finder directly:
		// Create the input
		javax.resource.cci.IndexedRecord inputRecord = instanceExtension.getInputRecord("findContextdataByContextmanagementKey_Local");
		// The injector writes the key into the input record created for this finder's query name;
		// executeFind() must be given that same name.
		getInjector().findContextdataByContextmanagementKey_Local(key, inputRecord);
		// Execute the finder on the data store
		java.util.Collection objectReferences = (java.util.Collection)instanceExtension.executeFind("findContextdataByContextmanagementKey_Local", inputRecord);
		return objectReferences;
	}

	// called by OCF on create to ensure foreign key value is put in CMP cache
	public void refreshForeignKey() {
		// With no link built, the cache entry still holds the loaded foreign key, so only an
		// existing link can carry a newer one.
		if (contextmanagementLink != null) {
			dataCacheEntry.setContextmanagementKey((com.ibm.commerce.context.objects.ContextManagementKey)contextmanagementLink.getKey());
		}
	}

	/**
	 * This value is read-only here: there is no setter, and it has no dirty slot.
	 */
	public long getOCCColumn() {
		return dataCacheEntry.getOCCColumn();
	}

	public String getName() {
		return dataCacheEntry.getName();
	}

	public void setName(String newName) {
		// markDirty must come before the cache write, because this.getName() has to return the old
		// value; after the write, old and new would be the same.
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(0, this.getName(), newName);
		} else {
			instanceExtension.markDirty(0);
		}
		dataCacheEntry.setName(newName);
	}

	public String getSerValue() {
		return dataCacheEntry.getSerValue();
	}

	public void setSerValue(String newSerValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 1, with the same old-value-first ordering.
			instanceExtension.markDirty(1, this.getSerValue(), newSerValue);
		} else {
			instanceExtension.markDirty(1);
		}
		dataCacheEntry.setSerValue(newSerValue);
	}

	public Long getContextmanagement_activityId() {
		return dataCacheEntry.getContextmanagement_activityId();
	}

	public void setContextmanagement_activityId(Long newContextmanagement_activityId) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 2. The old and new values are boxed Longs, and either may be null.
			instanceExtension.markDirty(2, this.getContextmanagement_activityId(), newContextmanagement_activityId);
		} else {
			instanceExtension.markDirty(2);
		}
		dataCacheEntry.setContextmanagement_activityId(newContextmanagement_activityId);
	}

	public short getOptCounter() {
		return dataCacheEntry.getOptCounter();
	}

	public void setOptCounter(short newOptCounter) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			// Slot 3 is the last persistent slot, since slot 4 belongs to the link.
			instanceExtension.markDirty(3, this.getOptCounter(), newOptCounter);
		} else {
			instanceExtension.markDirty(3);
		}
		dataCacheEntry.setOptCounter(newOptCounter);
	}

}
