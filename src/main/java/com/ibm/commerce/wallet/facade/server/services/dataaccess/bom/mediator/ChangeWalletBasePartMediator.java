/*
 * Applies change requests for the base part of a wallet noun to the wallet entity already loaded
 * in the parent physical data container. validateChange reads the wallet name through the noun's
 * identifier chain and reports an error when its UTF-8 byte length exceeds WalletMetadata's
 * 64-byte limit. update finds the entity by the noun's unique ID through findPhysicalEntity,
 * copies a non-null name onto it, then hands any user data fields to the inherited name-value
 * handling. Create, delete and the other validations only trace entry and exit, and resolving by
 * external identifier always reports false.
 */
package com.ibm.commerce.wallet.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.metadata.WalletMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeWalletBasePartMediator
		extends AbstractChangeBusinessObjectPartMediatorImpl {

	/**
	 * The class name and logger feed the entry, exit and FINE trace calls below, and the logger's
	 * resource bundle name also goes into the validation errors.
	 */
	private static final String CLASSNAME = ChangeWalletBasePartMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeWalletBasePartMediator.class);

	/*
	 * Insert the Static FQP xpath i.e
	 * "/ns2:WalletType/ns2:[BOnounPartObjectName]"
	 */
	private static final String[] NOUN_PART_XPATHS = {"/"};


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
	 * Wallets are located only by unique ID in findPhysicalEntity, so this lookup path never
	 * reports a match.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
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
		// findPhysicalEntity reads wallets from getParentPhysicalDataContainer rather than from
		// any container made here.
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

		// A null list, not an empty one, is returned here, so callers must accept null as meaning
		// no errors.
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

		WalletType walletTypeToBeChanged = (WalletType) aNoun;
		final WalletIdentifierType walletIdentifierType = walletTypeToBeChanged.getWalletIdentifier();
		final WalletExternalIdentifierType walletExternalIdentifier = (null == walletIdentifierType) ? null : walletIdentifierType.getExternalIdentifier();
		// Any missing link (identifier, external identifier or name) leaves strWalletName null,
		// which invalidStringLength accepts, so a request with no name raises no error.
		final String strWalletName = (null == walletExternalIdentifier) ? null : walletExternalIdentifier.getName();
	
		// The limit counts UTF-8 bytes, not characters: 40 characters of 'é' take 80 bytes and
		// fail the 64-byte limit, while 64 ASCII letters take 64 bytes and pass.
		if (WalletMetadata.invalidStringLength(strWalletName, WalletMetadata.WALLET_NAME_LENGTH_LIMIT )) {
			// The error carries the key _APP_WALLET_NAME_TOO_LONG with the offending name as its
			// one argument, plus this logger's resource bundle name for message lookup.
			listApplicationErrors.add(new ApplicationError(
					(short) 0, "_APP_WALLET_NAME_TOO_LONG",
					new Object[] { strWalletName }, LOGGER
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
		// The entity comes from the parent container by the noun's unique ID, as matched in
		// findPhysicalEntity.
		Wallet physicalEntity = (Wallet) findPhysicalEntity(aNoun, aNounPart);
		WalletType walletTypeToBeChanged = (WalletType) aNoun;
		//Update Wallet name
		final WalletIdentifierType walletIdentifierType = walletTypeToBeChanged.getWalletIdentifier();
		final WalletExternalIdentifierType walletExternalIdentifier = (null == walletIdentifierType) ? null : walletIdentifierType.getExternalIdentifier();
		final String strWalletName = (null == walletExternalIdentifier) ? null : walletExternalIdentifier.getName();
		// A null name leaves the stored name unchanged; an empty string is still written.
		if(null != strWalletName){
			physicalEntity.setName(strWalletName);
		}
		
		// User data is applied after the name, and only when the noun carries a UserData element.
		updateNameValuePairType(walletTypeToBeChanged, physicalEntity);
		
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

		Wallet returnWallet = null;

		WalletType walletNoun = (WalletType) aNoun;
		final WalletIdentifierType walletIdentifierType = walletNoun.getWalletIdentifier();
		// A missing identifier leaves the ID null, which skips the search and yields null.
		final String strWalletId = (null == walletIdentifierType) ? null : walletIdentifierType.getUniqueID();
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "walletId="+strWalletId);
		}
		
		// Null and empty IDs both skip the lookup; any other value must parse as a long, or
		// Long.parseLong throws NumberFormatException.
		if (null != strWalletId && 0 != strWalletId.length()) {
			final long nWalletId = Long.parseLong(strWalletId);

			final Collection PhysicalWalletEntities = getParentPhysicalDataContainer()
					.getPhysicalObjects();
			// Linear scan of the already loaded wallets; the first whose wallet_id equals the
			// parsed number wins, e.g. "10001" matches the entity with wallet_id 10001.
			for (Iterator iPeWallet = PhysicalWalletEntities.iterator(); iPeWallet
					.hasNext();) {
				Wallet physicalWalletEntity = (Wallet) iPeWallet.next();
				if (physicalWalletEntity.getWallet_id() == nWalletId) {
					returnWallet = physicalWalletEntity;
					break;
				}
			} // end of for-loop
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, returnWallet);
		}

		// Null when the ID was absent or no loaded wallet matched.
		return returnWallet;
	}

	
	/**
	 * Bridges the noun's user data to the inherited three-argument updateNameValuePairType,
	 * passing the user data fields together with the noun and the entity.
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) 
	    throws AbstractApplicationException{
		final String METHODNAME = "updateNameValuePairType";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aPhysicalEntity });
		}
		
		WalletType walletType = (WalletType) aNoun;
		UserDataType userDataType = walletType.getUserData();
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
