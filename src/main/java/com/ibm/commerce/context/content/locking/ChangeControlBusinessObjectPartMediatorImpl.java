/*
 * Locks noun parts rather than whole nouns. It replaces the inherited createKey so that each key
 * is built from the noun part. The parent's locking, lock lookup and workspace checks use these
 * keys unchanged.
 */
package com.ibm.commerce.context.content.locking;

import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

/**
 * The change control mediator of a noun part that is stored in a managed resource of its own:
 * the key of the managed resource is made from the noun part, by default from the unique ID at
 * the XPath of the {@link #PROPERTY_UNIQUE_ID_BOKEY1} property in the noun part. A subclass fills
 * the key otherwise by overriding {@link #populateManagedResourceKey(Object, Object, ManagedResourceKey)}.
 */
public class ChangeControlBusinessObjectPartMediatorImpl extends ChangeControlBusinessObjectMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ChangeControlBusinessObjectPartMediatorImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeControlBusinessObjectPartMediatorImpl.class);

	public ChangeControlBusinessObjectPartMediatorImpl() {
		super();
	}

	/**
	 * Creates the key of the managed resource of the noun part.
	 *
	 * @return the key; empty when the key has no internal key
	 */
	@Override
	protected ManagedResourceKey[] createKey(Object noun, Object nounPart) {
		final String METHODNAME = "createKey(Object,Object)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
		}
		// The key starts with one empty internal key. If populateManagedResourceKey leaves that
		// slot null, no key is returned, so the part is neither locked nor found locked.
		ManagedResourceKey key = new ManagedResourceKey(new Long[1]);
		populateManagedResourceKey(noun, nounPart, key);
		ManagedResourceKey[] keys = key.getInternalKeys()[0] == null ? new ManagedResourceKey[0]
				: new ManagedResourceKey[] { key };
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, keys);
		}
		return keys;
	}

	/**
	 * Fills the key of the managed resource of a noun part: its first internal key with the
	 * unique ID of the noun part, and the metadata of the configured resource manager.
	 *
	 * @param noun
	 *            the noun
	 * @param nounPart
	 *            the noun part, a DataObject
	 * @param key
	 *            the key, with one internal key to fill
	 */
	public void populateManagedResourceKey(Object noun, Object nounPart, ManagedResourceKey key) {
		ResourceManager resourceManager = getResourceManager();
		if (resourceManager != null) {
			// The metadata is set even when the part has no unique ID, but createKey then discards
			// that key.
			key.setResourceManagerMetaData(resourceManager.getMetaData());
		}
		if (iUniqueIDPropertyBOKEY1 != null && nounPart instanceof DataObject) {
			String uniqueID = ((DataObject) nounPart).getString(iUniqueIDPropertyBOKEY1);
			if (uniqueID != null && uniqueID.length() > 0) {
				// The ID goes into the array that getInternalKeys returns, which createKey reads
				// back; "12" becomes 12. Non-numeric text throws NumberFormatException.
				key.getInternalKeys()[0] = Long.valueOf(uniqueID);
			}
		}
	}
}
