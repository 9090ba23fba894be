/*
 * Fills a WalletItemType noun from one Walletitem row and its parent Wallet. It builds the item's
 * unique ID and external identifier, which nests a WalletIdentifier carrying the parent's store,
 * owner and name when the related Wallet is available. The stored type code is translated through
 * the value mapping service, and the numeric flags become booleans. Creation date and content are
 * copied directly, and buildUserData then fills the user data. Both factories come from
 * overridable getters, so a subclass can supply other noun implementations.
 */
package com.ibm.commerce.wallet.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/***
 * Read mediator that builds WalletItem nouns from Walletitem physical
 * entities.
 */
public class ReadWalletItemMediator
  extends AbstractReadBusinessObjectMediatorImpl
{
  // Constants
  public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";
  private static final String CLASSNAME = ReadWalletItemMediator.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(ReadWalletItemMediator.class);
  private static final String COMPONENT_ID = "com.ibm.commerce.wallet";
  /**
   * Obtained once when the class is loaded and shared by every call, keyed by the wallet
   * component.
   */
  private static final ValueMappingService VALUE_MAPPING_SERVICE = ValueMappingService.getInstance(COMPONENT_ID);

  /**
   * Mapping name under which stored numeric item type codes are translated to their external text.
   */
  private static final String WALLET_ITEM_TYPE = "WalletItemType";

  public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
    throws AbstractApplicationException
  {
    final String METHODNAME = "buildNoun";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME,
                      new Object[] {aLogicalEntityType, aPhysicalEntityType});
    }

    // Get the logical and physical entities
    WalletItemType walletItemNoun = (WalletItemType) aLogicalEntityType;
    Walletitem walletitem = (Walletitem) aPhysicalEntityType;

    // Build the WalletIdentifier noun - WalletIdentifier references Wallet
    CommerceFoundationFactory commerceFoundationFactory = getCommerceFoundationFactory();
    WalletIdentifierType walletIdentifierType = commerceFoundationFactory.createWalletIdentifierType();
    // The wallet's unique ID comes from the row's own foreign-key column, so it is set even when
    // the related Wallet cannot be navigated.
    walletIdentifierType.setUniqueID(String.valueOf(walletitem.getWallet_id()));
    Wallet wallet = walletitem.getWalletForWalletitem();
    // Without the related Wallet, the identifier carries only the unique ID and has no external
    // identifier, store, owner or name.
    if (wallet != null)
    {
      StoreIdentifierType storeIdentifierType = commerceFoundationFactory.createStoreIdentifierType();
      storeIdentifierType.setUniqueID(String.valueOf(wallet.getStoreent_id()));
      WalletExternalIdentifierType walletExternalIdentifierType = commerceFoundationFactory.createWalletExternalIdentifierType();
      walletExternalIdentifierType.setOwnerID(String.valueOf(wallet.getMember_id()));
      walletExternalIdentifierType.setStoreIdentifier(storeIdentifierType);
      walletExternalIdentifierType.setName(wallet.getName());
      walletIdentifierType.setExternalIdentifier(walletExternalIdentifierType);
    }

    // Build the WalletItemExternalIdentifierType
    WalletItemExternalIdentifierType walletItemExternalIdentifierType = commerceFoundationFactory.createWalletItemExternalIdentifierType();
    walletItemExternalIdentifierType.setWalletIdentifier(walletIdentifierType);
    walletItemExternalIdentifierType.setName(walletitem.getName());

    // Build the WalletItemIdentifier noun
    WalletItemIdentifierType walletItemIdentifierType = commerceFoundationFactory.createWalletItemIdentifierType();
    walletItemIdentifierType.setUniqueID(String.valueOf(walletitem.getWalletitem_id()));
    walletItemIdentifierType.setExternalIdentifier(walletItemExternalIdentifierType);
    walletItemNoun.setWalletItemIdentifier(walletItemIdentifierType);

    // Build the Type noun
    Object exType = VALUE_MAPPING_SERVICE.getExternalValue(WALLET_ITEM_TYPE, String.valueOf(walletitem.getType_()));
    // The stored type code is turned into text, for example 2 becomes "2", looked up under
    // WalletItemType, and the external value's text becomes the noun's type. In the lines that
    // follow, each numeric flag becomes true for any non-zero value and false only for 0.
    walletItemNoun.setType(exType.toString());

    // Build the Unread noun
    walletItemNoun.setUnread(walletitem.getUnread() != 0);

    // Build the Deletable noun
    walletItemNoun.setDeletable(walletitem.getDeletable() != 0);

    // Build the Movable noun
    walletItemNoun.setMovable(walletitem.getMovable() != 0);

    // Build the Renamable noun
    walletItemNoun.setRenamable(walletitem.getRenamable() != 0);

    // Build the creation date noun
    walletItemNoun.setCreationDateTime(walletitem.getCreationdate());

    // Build the Content noun
    walletItemNoun.setContent(walletitem.getContent());

    // Build the User data noun
    buildUserData(walletItemNoun, walletitem);

    // Return
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      // By this point, buildUserData has replaced the noun's user data with the row's name-value
      // pairs.
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
  
  /**
   * Supplies the empty WalletItemType instance that buildNoun then fills, created through the
   * overridable getWalletFactory.
   */
  public Object createNounType()
    throws AbstractApplicationException
  {
    return getWalletFactory().createWalletItemType();
  }

  /**
   * buildUserData populates the user data for a noun instance.
   *
   * @param aLogicalEntityType
   *          the logical entity instance (noun).
   * @param aPhysicalEntity
   *          the physical entity that is being read using the Business Object
   *          Mediator.
   */
  public void buildUserData(WalletItemType aLogicalEntityType,
                            Object aPhysicalEntity)
    throws AbstractApplicationException
  {
    final String METHODNAME = "buildUserData";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME,
                      new Object[] {aLogicalEntityType, aPhysicalEntity});
    }

    // Get the map of attributes
    final Map attributes = new HashMap();
    // The inherited populateNameValuePairType fills this map from the physical entity, and its
    // entries are then copied into the noun.
    populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);

    UserDataType userDataType = getCommerceFoundationFactory().createUserDataType();
    // A fresh UserData is always attached, replacing any existing one, so the noun ends up with an
    // empty map even when the row has no attributes.
    aLogicalEntityType.setUserData(userDataType);

    // Update user data in the logical entity
    Iterator anIter = attributes.entrySet().iterator();
    while (anIter.hasNext()) {
      Map.Entry anEntry = (Map.Entry) anIter.next();
      // Entries with a null key or value are skipped; the rest are stored as strings by calling
      // toString on each key and value.
      if (anEntry.getKey() != null && anEntry.getValue() != null) {
        aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
      }
    }

    // Return
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Overridable so a subclass can return a different factory for the WalletItemType noun.
   */
  protected WalletFactory getWalletFactory()
  {
    return WalletFactory.eINSTANCE;
  }
  
  /**
   * Overridable source of the identifier and user data types used in buildNoun and buildUserData.
   */
  protected CommerceFoundationFactory getCommerceFoundationFactory()
  {
    return CommerceFoundationFactory.eINSTANCE;
  }

}
