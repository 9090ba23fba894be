/*
 * Applies change requests for the base part of a wallet item noun to wallet item entities already
 * loaded in the parent physical data container. validateChange checks the item name against
 * WalletMetadata's 254-byte UTF-8 limit. update locates the entity with findPhysicalEntity, then
 * copies the name, the flags the noun marks as set and any non-null content before applying user
 * data. updatePhysicalEntity does the same copying onto an entity it is handed and also sets the
 * parent wallet ID taken from the item's external identifier. Flags are stored as short 1 or 0,
 * and create, delete and the other validations only trace.
 */
package com.ibm.commerce.wallet.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.commerce.wallet.facade.server.metadata.WalletMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeWalletItemBasePartMediator
		extends AbstractChangeBusinessObjectPartMediatorImpl {

	private static final String CLASSNAME = ChangeWalletItemBasePartMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeWalletItemBasePartMediator.class);

	/*
	 * Insert the Static FQP xpath i.e
	 * "/ns2:WalletItemType/ns2:[BOnounPartObjectName]"
	 */
	private static final String[] NOUN_PART_XPATHS = {"/"};

	/**
	 * Short values written to the entity's flag fields: a noun boolean true becomes 1, false
	 * becomes 0.
	 */
	private static final short SHORT_FALSE = (short) 0;
	private static final short SHORT_TRUE = (short) 1;



	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
	 *      #getNounPartXPaths()
	 */
	public String[] getNounPartXPaths() {
		// The single root path "/" ties this part mediator to the noun as a whole; the shared
		// static array itself is returned, so callers must not change its contents.
		return NOUN_PART_XPATHS;
	}
	
	
	
   /**
     * Overwriting the method for copying wallet item properties from Wallet item BO to 
     * wallet item entity. 
     */
   protected void updatePhysicalEntity (Object aNoun,
     Object aPhysicalEntity){

		// The casts require a WalletItemType noun and a Walletitem entity; any other type throws
		// ClassCastException.
		WalletItemType walletItemType = (WalletItemType) aNoun;
		Walletitem walletItemPhysicalEntity = (Walletitem) aPhysicalEntity;

		/*
		 * Map Wallet Item Identifier
		 */
		WalletItemIdentifierType walletItemIdentifier = walletItemType
				.getWalletItemIdentifier();
		WalletItemExternalIdentifierType walletItemExternalIdentifier = (null == walletItemIdentifier) ? null
				: walletItemIdentifier.getExternalIdentifier();
		WalletIdentifierType walletIdentifier = (null == walletItemExternalIdentifier) ? null
				: walletItemExternalIdentifier.getWalletIdentifier();
		// The parent wallet ID is read from the item's external identifier, not from the item's
		// own unique ID; any missing link leaves it null.
		String strWalletUniqueID = (null == walletIdentifier) ? null
				: walletIdentifier.getUniqueID();
		// Only a non-empty ID is applied, e.g. "10001" sets wallet_id to 10001; a non-numeric
		// value makes Long.parseLong throw NumberFormatException.
		if (null != strWalletUniqueID && 0 != strWalletUniqueID.length()) {
			walletItemPhysicalEntity.setWallet_id(Long.parseLong(strWalletUniqueID));
		}

		String strWalletItemName = (null == walletItemExternalIdentifier) ? null
				: walletItemExternalIdentifier.getName();
		// A null name keeps the stored name; an empty name is still written.
		if (null != strWalletItemName) {
			walletItemPhysicalEntity.setName(strWalletItemName);
		}

		// Set CMP attributes

		if (walletItemType.isSetUnread()) {
			// Runs only when the noun marks unread as set, so an absent flag keeps the stored
			// value while an explicit false writes SHORT_FALSE.
			walletItemPhysicalEntity.setUnread((walletItemType.isUnread()) ? SHORT_TRUE : SHORT_FALSE);
		}

		if (walletItemType.isSetDeletable()) {
			// Deletable, movable and renamable follow the same rule: written only when set on the
			// noun, as 1 or 0.
			walletItemPhysicalEntity.setDeletable((walletItemType.isDeletable()) ? SHORT_TRUE : SHORT_FALSE);
		}

		if (walletItemType.isSetMovable()) {

			walletItemPhysicalEntity.setMovable((walletItemType.isMovable()) ? SHORT_TRUE : SHORT_FALSE);
		}

		if (walletItemType.isSetRenamable()) {
			walletItemPhysicalEntity.setRenamable((walletItemType.isRenamable()) ? SHORT_TRUE : SHORT_FALSE);
		}

		// Set wallet Content
		String strWalletItemContent = (null == walletItemType) ? null
				: walletItemType.getContent();
		// Content is copied only when present; null keeps the stored content.
		if (null != strWalletItemContent) {
			walletItemPhysicalEntity.setContent(strWalletItemContent);
		}
   }


	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
	 *      #resolveByExternalIdentifier(Object, Object)
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		// Wallet items are located only by unique ID in findPhysicalEntity, so this lookup path
		// never reports a match.
		final String METHODNAME = "resolveByExternalIdentifier";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// Resolving by external identifier is not supported; always false.
		boolean bReturn = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return bReturn;
	}


	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractComponentMediatorImpl
	 *      #initializePhysicalDataContainer(Map)
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map amapNounParts) {
		final String METHODNAME = "initializePhysicalDataContainer";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { amapNounParts });
		}

		// This part mediator provides no container of its own.
		PhysicalDataContainer container = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// findPhysicalEntity reads items from getParentPhysicalDataContainer rather than from any
		// container made here.
		return container;
	}


	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
	 *      #validateCreate(Object, Object)
	 */
	public List validateCreate(Object aNoun, Object aNounPart) {
		final String METHODNAME = "validateCreate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// No create validations
		List errors = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// A null list, not an empty one, is returned, so callers must accept null as meaning no
		// errors.
		return errors;
	}


	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
	 *      #validateChange(Object, Object)
	 */

	public List validateChange(Object aNoun,
			Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "validateChange";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}
		// Errors collect here; an empty list means the change passed validation.
		List<ApplicationError> listApplicationErrors = new ArrayList<ApplicationError>();

		WalletItemType walletItemTypeToBeChanged = (WalletItemType) aNoun;
		final WalletItemIdentifierType walletItemIdentifierType = walletItemTypeToBeChanged
				.getWalletItemIdentifier();
		final WalletItemExternalIdentifierType WalletItemExternalIdentifier = (null == walletItemIdentifierType) ? null
				: walletItemIdentifierType.getExternalIdentifier();
		// Any missing link in the identifier chain leaves the name null, which invalidStringLength
		// accepts, so a request without a name raises no error.
		final String strWalletItemName = (null == WalletItemExternalIdentifier) ? null
				: WalletItemExternalIdentifier.getName();

		// The limit counts UTF-8 bytes: 127 two-byte characters take 254 bytes and pass, while 128
		// take 256 bytes and fail.
		if (WalletMetadata.invalidStringLength(strWalletItemName, WalletMetadata.WALLETITEM_NAME_LENGTH_LIMIT)) {
			// The error carries the key _APP_WALLETITEM_NAME_TOO_LONG with the offending name as
			// its one argument, plus this logger's resource bundle name for message lookup.
			listApplicationErrors.add(new ApplicationError(
					(short) 0, "_APP_WALLETITEM_NAME_TOO_LONG",
					new Object[] { strWalletItemName }, LOGGER
							.getResourceBundleName()));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, listApplicationErrors);
		}

		return listApplicationErrors;
	}


	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
	 *      #validateDelete(Object, Object)
	 */
	public List validateDelete(Object aNoun, Object aNounPart) {
		final String METHODNAME = "validateDelete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// Deletion has no checks, so null is returned, as in validateCreate.
		List errors = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return errors;
	}


	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
	 *      #create(Object, Object)
	 */
	public void create(Object aNoun, Object aNounPart) {
		final String METHODNAME = "create";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// No entity work is done for a create of this part; the method only traces.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
	 *      #update(Object, Object)
	 */

	public void update(Object aNoun,
			Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "update";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}
		// The entity is chosen from the parent container by the noun's unique ID, as matched in
		// findPhysicalEntity.
		Walletitem physicalEntity = (Walletitem) findPhysicalEntity(aNoun, aNounPart);
		WalletItemType walletItemTypeToBeChanged = (WalletItemType) aNoun;
		//Update Wallet Item name
		final WalletItemIdentifierType walletItemIdentifierType = walletItemTypeToBeChanged
				.getWalletItemIdentifier();
		final WalletItemExternalIdentifierType walletItemExternalIdentifier = (null == walletItemIdentifierType) ? null
				: walletItemIdentifierType.getExternalIdentifier();
		final String strWalletItemName = (null == walletItemExternalIdentifier) ? null
				: walletItemExternalIdentifier.getName();
		// A null name leaves the stored name unchanged; an empty string is still written.
		if (null != strWalletItemName) {
			physicalEntity.setName(strWalletItemName);
		}

		// Update CMP Attributes

		if (walletItemTypeToBeChanged.isSetUnread()) {
			// Same set-gated copying as updatePhysicalEntity: each flag is written as 1 or 0 only
			// when the noun marks it as set, and the wallet ID is not touched here.
			physicalEntity.setUnread((walletItemTypeToBeChanged.isUnread()) ? SHORT_TRUE : SHORT_FALSE);
		}

		if (walletItemTypeToBeChanged.isSetDeletable()) {
			physicalEntity.setDeletable((walletItemTypeToBeChanged.isDeletable()) ? SHORT_TRUE : SHORT_FALSE);
		}

		if (walletItemTypeToBeChanged.isSetMovable()) {

			physicalEntity.setMovable((walletItemTypeToBeChanged.isMovable()) ? SHORT_TRUE : SHORT_FALSE);
		}

		if (walletItemTypeToBeChanged.isSetRenamable()) {
			physicalEntity.setRenamable((walletItemTypeToBeChanged.isRenamable()) ? SHORT_TRUE : SHORT_FALSE);
		}

		// Set wallet Content
		String strWalletItemContent = (null == walletItemTypeToBeChanged) ? null
				: walletItemTypeToBeChanged.getContent();
		// Non-null content is copied before user data is applied in the next step.
		if (null != strWalletItemContent) {
			physicalEntity.setContent(strWalletItemContent);
		}

		// Update user data
		updateNameValuePairType(walletItemTypeToBeChanged, physicalEntity);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}


	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
	 *      #delete(Object, Object)
	 */
	public void delete(Object aNoun, Object aNounPart) {
		final String METHODNAME = "delete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// Delete changes nothing for this part; the method only traces.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}


	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl
	 *      #findPhysicalEntity(Object, Object)
	 */
	public Object findPhysicalEntity(Object aNoun,
			Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		Walletitem returnWalletItem = null;

		WalletItemType walletItemNoun = (WalletItemType) aNoun;
		final WalletItemIdentifierType walletItemIdentifierType = walletItemNoun.getWalletItemIdentifier();
		// A missing identifier leaves the ID null, which skips the search and yields null.
		final String strWalletItemId = (null == walletItemIdentifierType) ? null : walletItemIdentifierType.getUniqueID();
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "walletItemId="+strWalletItemId);
		}
		
		// Null and empty IDs both skip the lookup; any other value must parse as a long, or
		// Long.parseLong throws NumberFormatException.
		if (null != strWalletItemId && 0 != strWalletItemId.length()) {
			final long nWalletId = Long.parseLong(strWalletItemId);

			final Collection PhysicalWalletEntities = getParentPhysicalDataContainer()
					.getPhysicalObjects();
			// Linear scan of the already loaded items; the first entity whose getWallet_id()
			// equals the parsed number is returned, and later equal ones are never reached.
			for (Iterator iPeWallet = PhysicalWalletEntities.iterator(); iPeWallet
					.hasNext();) {
				Walletitem physicalWalletEntity = (Walletitem) iPeWallet.next();
				if (physicalWalletEntity.getWallet_id() == nWalletId) {
					returnWalletItem = physicalWalletEntity;
					break;
				}
			} // end of for-loop
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, returnWalletItem);
		}

		// Null when the ID was absent or no loaded item matched.
		return returnWalletItem;
	}
	
	
	/**
	 * Bridges the item noun's user data to the inherited three-argument updateNameValuePairType,
	 * passing the user data fields together with the noun and the entity.
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) 
	    throws AbstractApplicationException{
		final String METHODNAME = "updateNameValuePairType";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aPhysicalEntity });
		}
		
		WalletItemType walletItemType = (WalletItemType) aNoun;
		UserDataType userDataType = walletItemType.getUserData();
		// Without a UserData element no name-value pairs are touched.
		if (userDataType != null) {
			updateNameValuePairType (userDataType.getUserDataField(),
					aNoun, aPhysicalEntity);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}			

}
