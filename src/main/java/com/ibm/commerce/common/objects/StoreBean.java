/*
 * Extends the store entity bean with the store's own columns and carries them through creation and
 * copying. ejbCreate first runs initializeFields, then fills in the key, owner, identifier, group
 * and fixed starting values, and the container builds the key from those fields. Each copy method
 * first lets StoreEntityBean handle its inherited fields, then adds or reads the store's own names
 * in the same table.
 */
package com.ibm.commerce.common.objects;

import java.util.Hashtable;

/**
 * Bean implementation class for Enterprise Bean: Store. A store (STORE) is the store entity that sells:
 * its directory, type, status, default language and currency, and the settings of its inventory and
 * back orders. Its key is the store entity's; the container persists its fields as the deployment
 * resource (ejb/ejb-deployment.xml) maps them, over STOREENT and STORE.
 */
public class StoreBean extends StoreEntityBean {

	public java.lang.String directory;
	public java.lang.String storeType;
	public java.lang.Integer status;
	public java.lang.Integer languageId;
	public java.lang.String defaultCurrency;
	public java.lang.String field1;
	public java.lang.String field2;
	public java.lang.Short inventorySystem;
	public java.lang.Long createdByContract;
	public java.lang.Integer allocationGoodFor;
	public java.lang.Integer priceRefFlags;
	public java.lang.Short persistentSession;
	public java.lang.Integer storeCategoryId;
	public java.lang.Integer storeGroupId;
	public java.lang.String storeLevel;
	public java.lang.Integer defaultBoOffset;
	public java.lang.Integer maxBoOffset;
	/**
	 * This is set to S only in ejbCreate; neither copy method carries it, so the access bean can
	 * neither read nor change it.
	 */
	public java.lang.String storeEntityType;

	/**
	 * A new store of the owner with the identifier in the store group: a store entity of type S, open, with the
	 * settings the STORE table defaults to. Without a store entity id, its key is the next of the key manager's
	 * "storeent" keys (KEYS).
	 */
	public StoreEntityKey ejbCreate(java.lang.Integer storeEntityId, java.lang.Long memberId, java.lang.String identifier,
			java.lang.Integer storeGroupId) throws javax.ejb.CreateException {
		// Runs before the assignments below, so where it sets the same fields, those assignments
		// win.
		initializeFields();
		// A caller's id is kept as is; with null, the key manager's next storeent key, a long, is
		// cut to int, so a next key of 10001 gives storeEntityId 10001.
		this.storeEntityId = storeEntityId != null ? storeEntityId
				: Integer.valueOf(com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("storeent").intValue());
		this.memberId = memberId;
		this.identifier = identifier;
		this.storeGroupId = storeGroupId;
		this.storeEntityType = "S";
		// The new store starts with status 1, and the inventory, allocation, price-reference and
		// back-order fields get fixed values; directory, languageId, currency and the other fields
		// keep whatever initializeFields left.
		this.status = Integer.valueOf(1);
		this.inventorySystem = Short.valueOf((short) -1);
		this.allocationGoodFor = Integer.valueOf(43200);
		this.priceRefFlags = Integer.valueOf(0);
		this.defaultBoOffset = Integer.valueOf(7776000);
		this.maxBoOffset = Integer.valueOf(7776000);
		// Returning null follows the container-managed persistence rule: the container forms the
		// StoreEntityKey from the fields set above.
		return null;
	}

	/**
	 * Empty, but it must exist with the same parameters as ejbCreate for the container to accept
	 * the bean.
	 */
	public void ejbPostCreate(java.lang.Integer storeEntityId, java.lang.Long memberId, java.lang.String identifier,
			java.lang.Integer storeGroupId) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// Starts from the store entity's table, so the result also holds the inherited fields and
		// the key; a name put here replaces any inherited entry of the same name.
		Hashtable h = super._copyFromEJB();

		h.put("directory", directory);
		h.put("storeType", storeType);
		h.put("status", status);
		h.put("languageId", languageId);
		h.put("defaultCurrency", defaultCurrency);
		h.put("field1", field1);
		h.put("field2", field2);
		h.put("inventorySystem", inventorySystem);
		h.put("createdByContract", createdByContract);
		h.put("allocationGoodFor", allocationGoodFor);
		h.put("priceRefFlags", priceRefFlags);
		h.put("persistentSession", persistentSession);
		h.put("storeCategoryId", storeCategoryId);
		h.put("storeGroupId", storeGroupId);
		h.put("storeLevel", storeLevel);
		h.put("defaultBoOffset", defaultBoOffset);
		h.put("maxBoOffset", maxBoOffset);

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Inherited fields are read first from the same table; as with the fields below, only
		// names present in the table change a field.
		super._copyToEJB(h);
		if (h.containsKey("directory")) directory = (java.lang.String) h.get("directory");
		if (h.containsKey("storeType")) storeType = (java.lang.String) h.get("storeType");
		if (h.containsKey("status")) status = (java.lang.Integer) h.get("status");
		if (h.containsKey("languageId")) languageId = (java.lang.Integer) h.get("languageId");
		if (h.containsKey("defaultCurrency")) defaultCurrency = (java.lang.String) h.get("defaultCurrency");
		if (h.containsKey("inventorySystem")) inventorySystem = (java.lang.Short) h.get("inventorySystem");
		if (h.containsKey("createdByContract")) createdByContract = (java.lang.Long) h.get("createdByContract");
		if (h.containsKey("allocationGoodFor")) allocationGoodFor = (java.lang.Integer) h.get("allocationGoodFor");
		if (h.containsKey("priceRefFlags")) priceRefFlags = (java.lang.Integer) h.get("priceRefFlags");
		if (h.containsKey("persistentSession")) persistentSession = (java.lang.Short) h.get("persistentSession");
		if (h.containsKey("storeCategoryId")) storeCategoryId = (java.lang.Integer) h.get("storeCategoryId");
		if (h.containsKey("field1")) field1 = (java.lang.String) h.get("field1");
		if (h.containsKey("field2")) field2 = (java.lang.String) h.get("field2");
		if (h.containsKey("storeGroupId")) storeGroupId = (java.lang.Integer) h.get("storeGroupId");
		if (h.containsKey("storeLevel")) storeLevel = (java.lang.String) h.get("storeLevel");
		if (h.containsKey("defaultBoOffset")) defaultBoOffset = (java.lang.Integer) h.get("defaultBoOffset");
		if (h.containsKey("maxBoOffset")) maxBoOffset = (java.lang.Integer) h.get("maxBoOffset");
	}
}
