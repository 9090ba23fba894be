/*
 * Maps wallet item nouns onto Walletitem rows for create, change and delete requests, working
 * inside the inherited change-mediator flow. resolveByExternalIdentifier turns a wallet ID plus
 * item name into the numeric item ID. initializePhysicalDataContainer loads the rows for every
 * noun that already carries an ID, and findPhysicalEntity later matches a noun against that loaded
 * container in memory. The validate methods collect errors for missing identifiers, over-long
 * names or rows absent from the container. create fills a new row and writes the generated key
 * back into the noun, and delete removes the matched row. All of these read the inherited physical
 * data container, so they rely on it having been set up first.
 */
package com.ibm.commerce.wallet.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.commerce.wallet.facade.server.metadata.WalletMetadata;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mediator for {@link WalletItemType}s.
 * <p>
 * 
 * This class is responsible for creating, changing, and deleting the physical {@link Walletitem} entities
 * that back the wallet item nouns.
 */
public class ChangeWalletItemMediator extends AbstractChangeBusinessObjectMediatorImpl {
  
    /**
     * Define Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    // Logging fields
    private static final String CLASSNAME = ChangeWalletItemMediator.class.getName();

    /**
     * Used for entry/exit and FINE tracing, and its resource bundle name is passed into every
     * ApplicationError so the error keys are looked up in that bundle.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeWalletItemMediator.class);

    //Value Mapping Service Fields
    private static final String COMPONENT_ID = "com.ibm.commerce.wallet"; //$NON-NLS-1$
    
    /**
     * Built once per class for the wallet component; create uses it to turn the noun's external
     * type value into the internal value stored on the row.
     */
    private static final ValueMappingService VALUE_MAPPING_SERVICE = ValueMappingService.getInstance(COMPONENT_ID);
    
    /**
     * Mapping name passed to getInternalValue when converting the noun type in create.
     */
    private static final String WALLET_ITEM_TYPE = "WalletItemType"; //$NON-NLS-1$
    
    // Short flag values
    private static final short SHORT_FALSE = 0;
    /**
     * The entity's flag columns hold shorts, so booleans from the noun are stored as 0 or 1
     * through these two constants.
     */
    private static final short SHORT_TRUE = 1;
    
    /**
     * @see AbstractChangeBusinessObjectMediatorImpl#resolveByExternalIdentifier(Object)
     */
    protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "resolveByExternalIdentifier", new Object[] { aNoun });
        } //$NON-NLS-1$
        final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$

        boolean bResolved = false;

        // A noun of any other class fails here with a ClassCastException before any lookup runs.
        WalletItemType walletItemNoun = (WalletItemType) aNoun;
        WalletItemIdentifierType walletItemIdentifier =
            walletItemNoun.getWalletItemIdentifier();

        // Missing identifier objects are created and attached to the noun, so the noun is changed
        // even when resolution fails; create later dereferences the identifier and external
        // identifier without null checks.
        if (walletItemIdentifier == null) {
            walletItemIdentifier = CommerceFoundationFactory.eINSTANCE.createWalletItemIdentifierType();
            walletItemNoun.setWalletItemIdentifier(walletItemIdentifier);
        }

        WalletItemExternalIdentifierType walletItemExternalIdentifier =
            walletItemIdentifier.getExternalIdentifier();

        if (walletItemExternalIdentifier == null) {
            walletItemExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createWalletItemExternalIdentifierType();
            walletItemIdentifier.setExternalIdentifier(walletItemExternalIdentifier);
        }

        WalletIdentifierType walletIdentifier = walletItemExternalIdentifier.getWalletIdentifier();

        if (walletIdentifier == null) {
            walletIdentifier = CommerceFoundationFactory.eINSTANCE.createWalletIdentifierType();
            walletItemExternalIdentifier.setWalletIdentifier(walletIdentifier);
        }

        String strWalletItemId = walletItemIdentifier.getUniqueID();
        String strWalletId = walletIdentifier.getUniqueID();
        String strName = walletItemExternalIdentifier.getName();

        // A query runs only when the noun has no unique ID yet, the wallet ID is non-empty and the
        // name is non-null; an empty name is still allowed to query.
        if (strWalletItemId == null || strWalletItemId.length() == 0) {
            if (strWalletId != null && strWalletId.length() != 0) {
                if (strName != null) {
                    // PERFORM THE QUERY
                    SelectionCriteria selectionCriteria = new SelectionCriteria();
                    // The IBM_IdResolve access profile is used for this lookup, while
                    // initializePhysicalDataContainer uses the inherited update profile.
                    selectionCriteria.setAccessProfile("IBM_IdResolve"); //$NON-NLS-1$
                    selectionCriteria.setXPathKey("/WalletItem[WalletItemIdentifier/ExternalIdentifier[Name=" //$NON-NLS-1$
                        + " and WalletIdentifier[UniqueID=" + "]]]");//$NON-NLS-1$ //$NON-NLS-2$
                    // The wallet ID and item name are bound by parameter name into the XPath key
                    // set just above.
                    selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", strWalletId));//$NON-NLS-1$
                    selectionCriteria.setXPathParameter(new RelationalExpression("Name", strName));//$NON-NLS-1$

                    PhysicalDataContainer pdc =
                        DataServiceFacade.getInstance(COMPONENT_ID).getPhysicalDataContainer(selectionCriteria);

                    List<Walletitem> listWalletitems = pdc.getPhysicalObjects();

                    // Only a single match resolves the noun; zero rows, or two items with the same
                    // name in the same wallet, leave the noun without an ID and the method returns
                    // false.
                    if (listWalletitems.size() == 1) {
                        Walletitem Walletitem = listWalletitems.get(0);
                        // The numeric key is stored in the noun as text, e.g. 10001 becomes
                        // "10001", so findPhysicalEntity can later parse it and match the loaded
                        // row.
                        strWalletItemId = String.valueOf(Walletitem.getWalletitem_id());
                        walletItemIdentifier.setUniqueID(strWalletItemId);
                        bResolved = true;
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "resolveByExternalIdentifier", Boolean.valueOf(bResolved));
        } //$NON-NLS-1$

        return bResolved;
    }

    /**
     * @see AbstractChangeBusinessObjectMediatorImpl#initializePhysicalDataContainer(List)
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(List alistNouns) throws DataMediatorException {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "initializePhysicalDataContainer", new Object[] { alistNouns });
        } //$NON-NLS-1$
        final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$        

        // Unchecked cast; every element must be a WalletItemType or the loop fails with a
        // ClassCastException.
        List<WalletItemType> listWalletItemNouns = (List<WalletItemType>) alistNouns;
        List<String> listWalletItemIds = new ArrayList<String>();

        for (WalletItemType walletItemNoun : listWalletItemNouns) {
            WalletItemIdentifierType walletItemIdentifier =
                walletItemNoun.getWalletItemIdentifier();

            String strWalletItemId = walletItemIdentifier == null ? null : walletItemIdentifier.getUniqueID();

            // Nouns with a null or empty ID are skipped, so items that are about to be created add
            // nothing to the query; duplicate IDs are added as they come.
            if (strWalletItemId != null && strWalletItemId.length() != 0) {
                listWalletItemIds.add(strWalletItemId);
            }
        }

        PhysicalDataContainer pdc = null;
        DataServiceFacade facade = DataServiceFacade.getInstance(COMPONENT_ID);

        // When no noun has an ID, for example a request that only creates items, an empty
        // container is used and no query runs.
        if (listWalletItemIds.isEmpty()) {
            pdc = facade.getEmptyPhysicalDataContainer();

        } else { // if (!listWalletItemIds.isEmpty())

            SelectionCriteria selectionCriteria = new SelectionCriteria();
            // All known IDs are fetched in one query by passing the whole list as the UniqueID
            // parameter, e.g. ["5","7"] loads both rows at once.
            selectionCriteria.setAccessProfile(getUpdateAccessProfile());
            selectionCriteria.setXPathKey("/WalletItem[WalletItemIdentifier[" + "(UniqueID=" + ")]]");//$NON-NLS-1$ //$NON-NLS-2$
            selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", listWalletItemIds));//$NON-NLS-1$
            pdc = facade.getPhysicalDataContainer(selectionCriteria);

        } // if (!listWalletItemIds.isEmpty())

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "initializePhysicalDataContainer", pdc);
        } //$NON-NLS-1$

        return pdc;
    }

    /**
     * @see AbstractChangeBusinessObjectMediatorImpl#validateCreate(Object)
     */
    public List validateCreate(Object aNoun) throws DataMediatorException {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateCreate", new Object[] { aNoun });
        } //$NON-NLS-1$
        final String METHODNAME = "validateCreate"; //$NON-NLS-1$
        // Errors are collected rather than thrown; an empty list means the noun passed validation.
        List<ApplicationError> listApplicationErrors = new ArrayList<ApplicationError>();

        WalletItemType walletItemNoun = (WalletItemType) aNoun;

        // VERIFY THE REQUIRED DATA
        WalletItemIdentifierType walletItemIdentifier =
            walletItemNoun.getWalletItemIdentifier();

        // Each level of the identifier chain is read null-safely, so a noun with no identifier at
        // all yields a missing-identifier error instead of a NullPointerException.
        WalletItemExternalIdentifierType walletItemExternalIdentifier =
            (walletItemIdentifier == null ? null : walletItemIdentifier.getExternalIdentifier());

        WalletIdentifierType walletIdentifier =
            (walletItemExternalIdentifier == null ? null : walletItemExternalIdentifier.getWalletIdentifier());

        String strWalletId = walletIdentifier == null ? null : walletIdentifier.getUniqueID();
        String strName = (walletItemExternalIdentifier == null ? null : walletItemExternalIdentifier.getName());

        // An empty wallet ID counts as missing, but only a null name does; an empty name passes
        // this check.
        if (strWalletId == null || strWalletId.length() == 0 || strName == null) {
            listApplicationErrors.add(new ApplicationError((short) 0,
                "_APP_WALLETITEM_IDENTIFIER_MISSING", null, LOGGER.getResourceBundleName()));//$NON-NLS-1$
        }

        // VALIDATE THE DATA
        if (WalletMetadata.invalidStringLength(strName, 254)) {
            // This check runs independently of the one above, so a request can report both a
            // missing identifier and a name longer than 254; the rejected name is passed as the
            // message argument.
            listApplicationErrors.add(new ApplicationError((short) 0,
                "_APP_WALLETITEM_NAME_TOO_LONG", new Object[] { strName }, LOGGER.getResourceBundleName()));//$NON-NLS-1$
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateCreate", listApplicationErrors);
        } //$NON-NLS-1$

        return listApplicationErrors;
    }

    /**
     * @see AbstractChangeBusinessObjectMediatorImpl#validateChange(Object)
     */
    public List validateChange(Object aNoun) throws DataMediatorException {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateChange", new Object[] { aNoun });
        } //$NON-NLS-1$
        final String METHODNAME = "validateChange"; //$NON-NLS-1$

        List<ApplicationError> listApplicationErrors = new ArrayList<ApplicationError>();

        // The lookup searches only the rows loaded by initializePhysicalDataContainer, so a noun
        // whose ID was never resolved, or whose row does not exist, is reported as not found.
        Walletitem candidate = (Walletitem) findPhysicalEntity(aNoun);

        if (candidate == null) {
            listApplicationErrors.add(new ApplicationError((short) 0,
                "_APP_WALLETITEM_NOT_FOUND", new Object[] { aNoun }, LOGGER.getResourceBundleName()));//$NON-NLS-1$
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateChange", listApplicationErrors);
        } //$NON-NLS-1$

        return listApplicationErrors;
    }

    /**
     * @see AbstractChangeBusinessObjectMediatorImpl#validateDelete(Object)
     */
    public List validateDelete(Object aNoun) throws DataMediatorException {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateDelete", new Object[] { aNoun });
        } //$NON-NLS-1$
        final String METHODNAME = "validateDelete"; //$NON-NLS-1$

        List<ApplicationError> listApplicationErrors = new ArrayList<ApplicationError>();

        // Same rule as validateChange: the row must be present in the loaded container for the
        // delete to be accepted.
        Walletitem candidate = (Walletitem) findPhysicalEntity(aNoun);

        if (candidate == null) {
            listApplicationErrors.add(new ApplicationError((short) 0,
                "_APP_WALLETITEM_NOT_FOUND", new Object[] { aNoun }, LOGGER.getResourceBundleName()));//$NON-NLS-1$
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateDelete", listApplicationErrors);
        } //$NON-NLS-1$

        return listApplicationErrors;
    }

    /**
     * @see AbstractChangeBusinessObjectMediatorImpl#findPhysicalEntity(Object)
     */
    public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "findPhysicalEntity", new Object[] { aNoun });
        } //$NON-NLS-1$
        final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$

        Object physicalEntity = null;

        WalletItemType walletItemNoun = (WalletItemType) aNoun;

        WalletItemIdentifierType walletItemIdentifier =
            walletItemNoun.getWalletItemIdentifier();

        // A missing identifier object is treated the same as an empty ID, and findPhysicalEntity
        // then returns null.
        String strWalletItemId = walletItemIdentifier == null ? null : walletItemIdentifier.getUniqueID();
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "walletItemId=" + String.valueOf(strWalletItemId)); //$NON-NLS-1$
        }

        if (strWalletItemId != null && strWalletItemId.length() != 0) {
            // A non-numeric ID such as "abc" throws NumberFormatException here rather than
            // returning null.
            long nWalletItemId = Long.parseLong(strWalletItemId);

            Walletitem candidate;
            // Linear scan of the loaded rows in container order; the first row whose key equals
            // the parsed ID is returned, and null is returned when nothing matches.
            Iterator iterator = getPhysicalDataContainer().getPhysicalObjects().iterator();
            while (iterator.hasNext()) {
                candidate = (Walletitem) iterator.next();
                if (candidate.getWalletitem_id() == nWalletItemId) {
                    physicalEntity = candidate;
                    break;
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "findPhysicalEntity", physicalEntity);
        } //$NON-NLS-1$
        return physicalEntity;
    }

    /**
     * @see AbstractChangeBusinessObjectMediatorImpl#create(Object)
     */
    public void create(Object aNoun) throws AbstractApplicationException {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "create", new Object[] { aNoun });
        } //$NON-NLS-1$

        final String METHODNAME = "create"; //$NON-NLS-1$

        PhysicalDataContainer pdc = getPhysicalDataContainer();
        // The row is created inside the current container, and its key is fetched separately and
        // assigned below, so the row has no key until setWalletitem_id runs.
        Walletitem walletitem = (Walletitem) pdc.createPhysicalObject(null, Walletitem.class);
        Long nWalletItemId = pdc.getNextPrimaryKey(Walletitem.class);

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "walletItemId=" + String.valueOf(nWalletItemId)); //$NON-NLS-1$
        }

        WalletItemType walletItemNoun = (WalletItemType) aNoun;
        WalletItemIdentifierType walletItemIdentifier =
            walletItemNoun.getWalletItemIdentifier();

        WalletItemExternalIdentifierType walletItemExternalIdentifier =
            walletItemIdentifier.getExternalIdentifier();

        // The generated key is written back into the noun, e.g. key 20002 becomes UniqueID
        // "20002", so the noun identifies the row it now maps to.
        walletItemIdentifier.setUniqueID(String.valueOf(nWalletItemId.longValue()));

        walletitem.setWalletitem_id(nWalletItemId);
        // The wallet ID text must parse as a long; validateCreate only checks that it is
        // non-empty.
        walletitem.setWallet_id(Long.parseLong(walletItemExternalIdentifier.getWalletIdentifier().getUniqueID()));
        walletitem.setName(walletItemExternalIdentifier.getName());
        // The external type is mapped to its internal value, which is then parsed as a short, so
        // the mapped value must be numeric text.
        walletitem.setType(Short.parseShort((String)VALUE_MAPPING_SERVICE.getInternalValue(WALLET_ITEM_TYPE, walletItemNoun.getType_())));
        // Every newly created item starts as unread.
        walletitem.setUnread(SHORT_TRUE);
        // A flag is stored as 1 only when the attribute is explicitly set and true; an unset
        // attribute stores 0 whatever isDeletable returns. The same rule applies to movable and
        // renamable.
        walletitem.setDeletable(walletItemNoun.isSetDeletable() && walletItemNoun.isDeletable() ? SHORT_TRUE : SHORT_FALSE);
        walletitem.setMovable(walletItemNoun.isSetMovable() && walletItemNoun.isMovable() ? SHORT_TRUE : SHORT_FALSE);
        walletitem.setRenamable(walletItemNoun.isSetRenamable() && walletItemNoun.isRenamable() ? SHORT_TRUE : SHORT_FALSE);
        // Uses now(), so under a preview context the creation date is the preview timestamp rather
        // than the clock.
        walletitem.setCreationdate(now());
        walletitem.setContent(walletItemNoun.getContent());

        // User data is applied after the fixed columns are filled.
        updateNameValuePairType(walletItemNoun, walletitem);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "create");
        } //$NON-NLS-1$
    }

    /**
     * @see AbstractChangeBusinessObjectMediatorImpl#delete(Object)
     */
    public void delete(Object aNoun) throws AbstractApplicationException {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "delete", new Object[] { aNoun });
        } //$NON-NLS-1$

        // The row is located in the loaded container by the noun's ID, the same lookup
        // validateDelete uses to report a missing row.
        getPhysicalDataContainer().removePhysicalObject(findPhysicalEntity(aNoun));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "delete");
        } //$NON-NLS-1$
    }

    /**
     * Updates the given physical object with the User Data represented in the Wallet Item object.
     * 
     * @param aNoun The Wallet Item object containing updated state.
     * @param aPhysicalEntity The existing physical object corresponding to the noun that must be persisted.
     * 
     * @throws AbstractApplicationException An exception that occurs while processing
     *         the <code>UserDataField</code> definitions.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "updateNameValuePairType", new Object[] { aNoun, aPhysicalEntity }); //$NON-NLS-1$
        }
        String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$

        WalletItemType walletItemType = (WalletItemType) aNoun;
        UserDataType userData = walletItemType.getUserData();

        // A noun without user data leaves the row untouched; otherwise its fields are handed to
        // the inherited three-argument overload, which does the actual update.
        if (userData != null) {
            updateNameValuePairType(userData.getUserDataField(), aNoun, aPhysicalEntity);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "updateNameValuePairType"); //$NON-NLS-1$
        }
    }
    
    /**
     * Computes the effective date to 'now', while taking into account any Preview Context that might exist in the run time environment.
     * 
     * @return Effective date based on either the current date and time, or the Preview Context date.
     */
    protected Date now() {
        final String METHODNAME = "now"; //$NON-NLS-1$
        Date now = null;

        PreviewContext previewContext = null;
        // Any failure while looking up the preview context is swallowed and only traced at FINE,
        // so the method falls back to the current time.
        try {
            previewContext =
                (PreviewContext) ContextServiceFactory.getContextService().findContext(PreviewContext.CONTEXT_NAME);
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "Ignoring the preview context due to the following exception: " + e.toString(), e);
            }
        }

        // The preview timestamp wins only when the context exists and its timestamp is non-null;
        // in any other case a fresh Date for the current time is returned.
        if (previewContext != null) {
            now = previewContext.getTimestamp();
        }

        if (now == null) {
            now = new Date();
        }

        return now;
    }

}
