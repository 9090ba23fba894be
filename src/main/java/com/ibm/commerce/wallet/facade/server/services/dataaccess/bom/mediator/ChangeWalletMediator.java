/*
 * Creates, validates and deletes wallets by mapping each logical WalletType noun onto a Wallet
 * physical row held in a PhysicalDataContainer. initializePhysicalDataContainer loads, in one
 * query, the rows for every noun that already carries a unique ID. findPhysicalEntity then
 * searches only that loaded container by ID, and validateChange, validateDelete and delete all
 * rely on it. resolveByExternalIdentifier fills in a missing unique ID by looking the wallet up by
 * store, owner and name, taking missing store and owner values from the base context and writing
 * them back onto the noun. create allocates a new primary key, copies the external identifier
 * fields and user data into a new row, and writes the generated ID back onto the noun.
 */
package com.ibm.commerce.wallet.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.metadata.WalletMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a collaborator that plays the role of the logical entity for the Change Wallet BOM create method and 
 * performs validations, common initializations, and invokes the appropriate physical entity collaborator to perform 
 * its action for the corresponding physical entity.
 */

public class ChangeWalletMediator
        extends AbstractChangeBusinessObjectMediatorImpl
{
    public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";

    private static final String CLASSNAME = ChangeWalletMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeWalletMediator.class);
    /**
     * Component key passed to DataServiceFacade.getInstance for both the external-identifier
     * lookup and the container load, so both use the same wallet data service.
     */
    private static final String COMPONENT_ID = "com.ibm.commerce.wallet";

    /**
     * If the external identifier for the wallet is valid and can be uniquely
     * resolved, then set the unique identifier on the specified Wallet noun
     * and return <code>true</code>. Otherwise do nothing and return
     * <code>false</code>.
     */
    protected boolean resolveByExternalIdentifier(Object aNoun)
            throws DataMediatorException
    {
        final String METHODNAME = "resolveByExternalIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        // Get logical entity and wallet identifier
        boolean bResolved = false;
        // The noun must be a WalletType; any other object fails here with a ClassCastException
        // before anything is changed.
        WalletType walletNoun = (WalletType) aNoun;
        WalletIdentifierType walletIdentifier = walletNoun.getWalletIdentifier();
        if (walletIdentifier == null)
        {
            // Missing identifier parts are created and attached to the noun, so after these three
            // checks the noun always has a full WalletIdentifier, ExternalIdentifier and
            // StoreIdentifier chain, and any store or owner ID found below is written back onto
            // it.
            walletIdentifier = CommerceFoundationFactory.eINSTANCE.createWalletIdentifierType();
            walletNoun.setWalletIdentifier(walletIdentifier);
        }

        // Get and initialize external identifier and its store identifier
        WalletExternalIdentifierType walletExternalIdentifier = walletIdentifier.getExternalIdentifier();
        if (walletExternalIdentifier == null)
        {
            walletExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createWalletExternalIdentifierType();
            walletIdentifier.setExternalIdentifier(walletExternalIdentifier);
        }
        StoreIdentifierType storeIdentifier = walletExternalIdentifier.getStoreIdentifier();
        if (storeIdentifier == null)
        {
            storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
            walletExternalIdentifier.setStoreIdentifier(storeIdentifier);
        }

        // Resolve by external identifier
        String strWalletId = walletIdentifier.getUniqueID();
        String strStoreId = storeIdentifier.getUniqueID();
        String strMemberId = walletExternalIdentifier.getOwnerID();
        String strName = walletExternalIdentifier.getName();

        // If necessary, try to resolve store and member IDs using the base context
        if (strStoreId == null || strStoreId.length() == 0 || strMemberId == null || strMemberId.length() == 0)
        {
            // Each value is fetched only if it is missing, so a request that gives owner "123" but
            // no store takes only the store from the context. Any exception here, such as an
            // absent context, is swallowed and traced at FINE. A value already set before the
            // failure is kept, and the lookup below is then skipped if either ID is still empty.
            try
            {
                BaseContext baseContext = (BaseContext) ContextServiceFactory.getContextService().findContext(BaseContext.class.getName());
                if (strStoreId == null || strStoreId.length() == 0)
                {
                    // The context store ID is an Integer and is turned into its decimal text; for
                    // example 10001 becomes "10001", which create later parses back with
                    // Integer.parseInt.
                    strStoreId = String.valueOf(baseContext.getStoreId().intValue());
                    storeIdentifier.setUniqueID(strStoreId);
                }
                if (strMemberId == null || strMemberId.length() == 0)
                {
                    strMemberId = String.valueOf(baseContext.getRunAsId().longValue());
                    walletExternalIdentifier.setOwnerID(strMemberId);
                }
            }
            catch (Exception e)
            {
                // If the base context is not available, just ignore the exception
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unable to resolve store ID and/or member ID from base context", e);
                }
            }
        }

        // If necessary, resolve the wallet Id using the store Id, member Id, and name
        if ((strWalletId == null || strWalletId.length() == 0)
            && (strStoreId != null && strStoreId.length() != 0)
            && (strMemberId != null && strMemberId.length() != 0)
            && (strName != null))
        {
            // The lookup runs only when the noun has no unique ID yet and store, owner and name
            // are all present. Only a null name is rejected, so an empty name is still used as a
            // search key.
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setAccessProfile("IBM_IdResolve");
            // The bracketed comparisons in the XPath key are filled by the three named
            // RelationalExpression parameters below, matched by the names UniqueID, ownerID and
            // Name.
            selectionCriteria.setXPathKey("/Wallet[WalletIdentifier/ExternalIdentifier[@ownerID= and Name= and StoreIdentifier[UniqueID=]]]");
            selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", strStoreId));
            selectionCriteria.setXPathParameter(new RelationalExpression("ownerID", strMemberId));
            selectionCriteria.setXPathParameter(new RelationalExpression("Name", strName));

            // Get the physical data container of the selected physical wallet entities
            DataServiceFacade facade = DataServiceFacade.getInstance(COMPONENT_ID);
            PhysicalDataContainer pdc = facade.getPhysicalDataContainer(selectionCriteria);
            List<Wallet> listWallets = pdc.getPhysicalObjects();

            // The noun is resolved only on exactly one match. Zero matches, or several wallets
            // with the same store, owner and name, leave the unique ID unset and the method
            // returns false.
            if (listWallets.size() == 1)
            {
                strWalletId = String.valueOf(listWallets.get(0).getWallet_id());
                walletIdentifier.setUniqueID(strWalletId);
                bResolved = true;
            }
        }

        // Return
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bResolved));
        }
        return bResolved;
    }

    /**
     * Loads the Wallet rows for all nouns that already carry a non-empty unique ID, using the
     * update access profile. Nouns without an ID, such as ones about to be created, add nothing to
     * the query. The returned container is what findPhysicalEntity later searches.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(List alistNouns)
            throws DataMediatorException
    {
        final String METHODNAME = "initializePhysicalDataContainer";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {alistNouns});
        }

        // Collect all non-empty wallet Ids
        List<WalletType> listWalletNouns = alistNouns;
        List<String> listWalletIds = new ArrayList<String>();
        for (WalletType walletNoun : listWalletNouns)
        {
            WalletIdentifierType walletIdentifier = walletNoun.getWalletIdentifier();
            // A noun with no identifier is treated like one with an empty ID. For nouns with IDs
            // "5", "" and no identifier, only "5" is collected. Duplicate IDs are not removed.
            String strWalletId = walletIdentifier == null ? null : walletIdentifier.getUniqueID();
            if (strWalletId != null && strWalletId.length() != 0)
            {
                listWalletIds.add(strWalletId);
            }
        }

        PhysicalDataContainer pdc = null;
        DataServiceFacade facade = DataServiceFacade.getInstance(COMPONENT_ID);
        // If no noun has an ID, an empty container is returned without querying, so create-only
        // requests still get a container to add new rows to.
        if (listWalletIds.isEmpty())
        {
            // Optimize this trivial case
            pdc = facade.getEmptyPhysicalDataContainer();
        }
        else
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setAccessProfile(getUpdateAccessProfile());
            selectionCriteria.setXPathKey("/Wallet[WalletIdentifier[(UniqueID=)]]");
            // The whole ID list is bound as one parameter, so every known wallet is fetched in a
            // single selection rather than one query per noun.
            selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", listWalletIds));
            pdc = facade.getPhysicalDataContainer(selectionCriteria);
        }

        // Return
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
        }
        return pdc;
    }

    /**
     * Validate the properties of the specified logical entity that is being
     * processed by the create method of the parent BOM.
     *
     * @param aNoun the logical entity instance corresponding to the input XML
     *        request
     *
     * @return an empty list, or a list containing error messages describing validation
     *         issues
     *
     * @throws DataMediatorException
     */
    public List validateCreate(Object aNoun)
            throws DataMediatorException
    {
        final String METHODNAME = "validateCreate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        List<ApplicationError> listApplicationErrors = new ArrayList<ApplicationError>();

        // Verify that the store and member IDs and name are present
        WalletType walletNoun = (WalletType) aNoun;
        WalletIdentifierType walletIdentifier = walletNoun.getWalletIdentifier();
        WalletExternalIdentifierType walletExternalIdentifier = walletIdentifier == null ? null : walletIdentifier.getExternalIdentifier();
        StoreIdentifierType storeIdentifier = walletExternalIdentifier == null ? null : walletExternalIdentifier.getStoreIdentifier();
        String strStoreId = storeIdentifier == null ? null : storeIdentifier.getUniqueID();
        String strMemberId = walletExternalIdentifier == null ? null : walletExternalIdentifier.getOwnerID();
        String strName = walletExternalIdentifier == null ? null : walletExternalIdentifier.getName();
        // Store and owner must be non-empty, but the name only has to be non-null, so an empty
        // name passes this check.
        if (strStoreId == null || strStoreId.length() == 0
            || strMemberId == null || strMemberId.length() == 0
            || strName == null)
        {
            // Reported with severity 0 and no message parameters; validation continues so that
            // further errors can be added to the same list.
            listApplicationErrors.add(new ApplicationError(
                    (short) 0, "_APP_WALLET_IDENTIFIER_MISSING", null, LOGGER.getResourceBundleName()));
        }

        // Validate the wallet name length
        if (WalletMetadata.invalidStringLength(strName, 64))
        {
            // The length check runs even when the identifier error above was already added, so
            // both errors can be returned together. The offending name is passed as the message
            // parameter.
            listApplicationErrors.add(new ApplicationError(
                    (short) 0, "_APP_WALLET_NAME_TOO_LONG", new Object[] {strName}, LOGGER.getResourceBundleName()));
        }

        // Return
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, listApplicationErrors);
        }
        return listApplicationErrors;
    }

    /**
     * Checks only that a row with the noun's unique ID is present in the loaded container; no
     * other wallet field is validated. A noun with a missing or empty ID also gets
     * _APP_WALLET_NOT_FOUND, with the whole noun as the message parameter.
     */
    public List validateChange(Object aNoun)
            throws DataMediatorException
    {
        final String METHODNAME = "validateChange";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        List<ApplicationError> listApplicationErrors = new ArrayList<ApplicationError>();

        if (findPhysicalEntity(aNoun) == null)
        {
            listApplicationErrors.add(new ApplicationError(
                    (short) 0, "_APP_WALLET_NOT_FOUND", new Object[] {aNoun}, LOGGER.getResourceBundleName()));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, listApplicationErrors);
        }
        return listApplicationErrors;
    }

    /**
     * Uses the same existence check as validateChange: the noun is rejected with
     * _APP_WALLET_NOT_FOUND unless its unique ID matches a row already loaded into the container.
     */
    public List validateDelete(Object aNoun)
            throws DataMediatorException
    {
        final String METHODNAME = "validateDelete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        List<ApplicationError> listApplicationErrors = new ArrayList<ApplicationError>();

        if (findPhysicalEntity(aNoun) == null)
        {
            listApplicationErrors.add(new ApplicationError(
                (short) 0, "_APP_WALLET_NOT_FOUND", new Object[] {aNoun}, LOGGER.getResourceBundleName()));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, listApplicationErrors);
        }
        return listApplicationErrors;
    }

    /**
     * Find the physical entity corresponding to the specified logical entity.
     * Returns null if this physical entity doesn't yet exist.
     *
     * @param aNoun the logical entity instance corresponding to the input XML
     *        request
     *
     * @return the Wallet physical entity corresponding to the specified
     *         logical entity (null if it doesn't yet exist)
     *
     * @throws DataMediatorException
     */
    public Object findPhysicalEntity(Object aNoun)
            throws DataMediatorException
    {
        final String METHODNAME = "findPhysicalEntity";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        // Get the logical entity and wallet Id
        Wallet match = null;
        WalletType walletNoun = (WalletType) aNoun;
        WalletIdentifierType walletIdentifier = walletNoun.getWalletIdentifier();
        String strWalletId = walletIdentifier == null ? null : walletIdentifier.getUniqueID();

        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "walletId=" + strWalletId);
        }

        // Find the currently selected physical entity corresponding to the
        // specified Wallet_id.
        if (strWalletId != null && strWalletId.length() != 0)
        {
            // The ID must be numeric; a value such as "abc" throws NumberFormatException out of
            // this method rather than returning null.
            long nWalletId = Long.parseLong(strWalletId);
            // A linear scan of the container loaded by initializePhysicalDataContainer; the first
            // row with the same Wallet_id wins, and rows not loaded there are never found.
            List listWallet = getPhysicalDataContainer().getPhysicalObjects();
            for (Iterator iter = listWallet.iterator(); iter.hasNext();)
            {
                Wallet wallet = (Wallet) iter.next();
                if (nWalletId == wallet.getWallet_id())
                {
                    match = wallet;
                    break;
                }
            }
        }

        // Return
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, match);
        }
        return match;
    }


    /**
     * Uses the identifier chain checked by validateCreate: the identifier, external identifier and
     * store identifier must be present, and store and owner IDs must be numeric, or the calls
     * below throw. The new row is added to the shared container together with any rows loaded for
     * other nouns.
     */
    public void create(Object aNoun)
            throws AbstractApplicationException
    {
        final String METHODNAME = "create";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        // Create a new physical entity
        PhysicalDataContainer pdc = getPhysicalDataContainer();
        // The row is created first and its key assigned afterwards from getNextPrimaryKey on the
        // same container.
        Wallet wallet = (Wallet) pdc.createPhysicalObject(null, Wallet.class);

        // Create the unique ID for the new object
        Long nWalletId = pdc.getNextPrimaryKey(Wallet.class);

        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "walletId=" + nWalletId);
        }

        // Initialize the physical entity fields

        // Get the logical entity
        WalletType walletNoun = (WalletType) aNoun;
        WalletIdentifierType walletIdentifier = walletNoun.getWalletIdentifier();
        WalletExternalIdentifierType walletExternalIdentifier = walletIdentifier.getExternalIdentifier();

        // Copy logical entity field values to physical entity fields
        walletIdentifier.setUniqueID(String.valueOf(nWalletId.longValue()));
        // The generated key is also written into the noun's unique ID, replacing any value the
        // request carried, so the caller sees the new wallet's ID.
        wallet.setWallet_id(nWalletId);
        // Store ID text must fit an int and owner ID text a long; for example store "10001" and
        // owner "-1002" become 10001 and -1002. Either may have been filled from the base context
        // by resolveByExternalIdentifier.
        wallet.setStoreent_id(Integer.parseInt(walletExternalIdentifier.getStoreIdentifier().getUniqueID()));
        wallet.setMember_id(Long.parseLong(walletExternalIdentifier.getOwnerID()));
        wallet.setName(walletExternalIdentifier.getName());

        // Copies user data last, after the key fields are set.
        updateNameValuePairType(walletNoun, wallet);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    public void delete(Object aNoun)
            throws AbstractApplicationException
    {
        final String METHODNAME = "delete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        // Only a row loaded by initializePhysicalDataContainer can be found here, so the noun's
        // unique ID must match one of those rows for a row to be removed.
        Object physicalEntity = findPhysicalEntity(aNoun);
        getPhysicalDataContainer().removePhysicalObject(physicalEntity);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }



    /**
     * Passes the noun's user data map to the inherited three-argument overload, which copies it
     * onto the physical entity. A noun with no UserData leaves the entity unchanged.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
            throws AbstractApplicationException
    {
        final String METHODNAME = "updateNameValuePairType";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
        }

        // Copy the logical entity's user data fields to the physical entity
        UserDataType userData = ((WalletType) aNoun).getUserData();
        if (userData != null)
        {
          updateNameValuePairType(userData.getUserDataField(), aNoun, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


}
