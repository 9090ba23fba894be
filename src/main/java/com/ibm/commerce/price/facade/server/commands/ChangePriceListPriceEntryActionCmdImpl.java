/*
 * Applies add, change and delete actions on the price entries of a price list by running offer add
 * and update commands and by writing managed OFFER and OFFERPRICE resources for each entry's
 * catalog entry. validate() runs over every action expression first: it stores the expression's
 * XPath as the only control parameter and checks the entry, prices, currencies, dates, quantities,
 * language and unit. add, change and delete then read that XPath to decide whether the target is
 * the whole entry, its price or one alternative currency price. Each action resets iPriceListId
 * from the noun and falls back to the price list found for the catalog entry and store. It then
 * checks the user's store authority and, after writing, realigns maximum quantities so the catalog
 * entry's offers form ranges ordered by minimum quantity. The store id and the list of stores the
 * user may access are cached on the instance after their first lookup.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.catalog.common.ECCatalogConstants;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.catalogmanagement.commands.OfferAddCmd;
import com.ibm.commerce.catalogmanagement.commands.OfferUpdateCmd;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.common.objects.QuantityUnitAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityKey;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.exception.ResourceLockedException;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PriceListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.order.beans.OfferDataBean;
import com.ibm.commerce.order.content.resources.OrderContainer;
import com.ibm.commerce.order.objects.OfferAccessBean;
import com.ibm.commerce.order.objects.OfferPriceAccessBean;
import com.ibm.commerce.order.objects.OfferPriceEntityCreationData;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.util.PriceFacadeServerConstants;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.productset.commands.util.TPCUtil;
import com.ibm.commerce.registry.StoreRegistry;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * This command implementation provides an implemented behavior for the ChangePriceList
 * command.  This command takes the supplied change price list as input. 
 */
public class ChangePriceListPriceEntryActionCmdImpl
                extends AbstractChangeNounPartActionCmdImpl
                implements ChangePriceListPartActionCmd, PriceFacadeServerConstants {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = ChangePriceListPriceEntryActionCmdImpl.class
                    .getName();
    private static final Logger LOGGER = LoggingHelper
                    .getLogger(ChangePriceListPriceEntryActionCmdImpl.class);

    /**
     * Set by validate() to the action expressions of the noun it is currently checking; it is
     * replaced for each noun in turn.
     */
    private List iActions = null;
    /**
     * Price list id shared by every step of one action. add, change, delete and validate() reset
     * it from the noun through setPriceListId, and the TPCUtil lookup fills it when the noun
     * carries none. checkMinimumQuantity, changeAlternativePrice, resetMaximumQuantity and
     * calculateMaximumQuantity read it, so it must hold the right list before those helpers run.
     */
    private Long iPriceListId = null;
    /**
     * Store id cached by getStoreId on its first call and not reassigned afterwards, so later
     * actions on the same instance reuse the store of the first noun; the error raised when a
     * TPCUtil lookup fails also prints it.
     */
    private Integer iStoreId = null;

    /**
     * Zero as a Double, compared with the primitive quantities of a price entry; a zero minimum or
     * maximum is treated as not supplied.
     */
    private static final Double DOUBLE_ZERO = new Double(0);

    /**
     * Default minimum quantity: checkMinimumQuantity and calculateMaximumQuantity read a zero or
     * null minimum as 1 so that unset minimums still compare and order.
     */
    private static final Double DOUBLE_ONE = new Double(1);

    /**
     * Length of the text "PriceEntry[", used to step past it when reading the entry index from an
     * XPath. For "/PriceList/PriceEntry[3]/Price", lastIndexOf("PriceEntry[") plus 11 lands on
     * "3", and lastIndexOf("]/") stops just after it, giving index 3.
     */
    private static final int STEP = 11;

    /**
     * Command context captured once when the instance is built. add, change and delete pass it to
     * the offer commands and read its store, user and language from it, while other helpers call
     * getCommandContext() again for a context built from the current activity token.
     */
    private CommandContext iCmdContext = getCommandContext();

    /**
     * Most characters allowed before the decimal point of a price string in ifPriceCorrectFormat;
     * a minus sign counts as one of them.
     */
    private final int iBeforePointLengthOfPrice = 15;

    /**
     * Most characters allowed after the decimal point in ifPriceCorrectFormat: "12.34567" passes
     * with 5, "12.345678" fails with 6.
     */
    private final int iAfterPointLengthOfPrice = 5;

    /**
     * Upper bound of the random part added to a generated qualifier; Math.round of random() times
     * this yields 0 to 10000.
     */
    private final int iRandomInt = 10000;

    /**
     * Stores the user may access, loaded by authorityDetermine on its first call and reused
     * afterwards, so a command instance queries them once per user.
     */
    private Collection accessableStoreList = null;

    /**
     * Adds the given price entry to the price list.
     * 
     * @param noun
     *            The price list.
     * @param nounPart
     *            The price entry to be added.
     * @param controlParameters
     *            The control parameters.
     * 
     * @throws AbstractApplicationException
     *             If the price entry could not be added.
     *  
     */
    protected void add(Object noun, Object nounPart, List controlParameters)
        throws AbstractApplicationException {
        final String METHODNAME = "add(Object, Object, List)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // add treats the noun part as a whole price entry and does not read the control
        // parameters, so the XPath plays no part in what gets created.
        PriceEntryType priceEntry = (PriceEntryType)nounPart;
        // Resets the shared price list id from this noun; it stays null when the noun has no
        // unique id, and the TPCUtil lookup below then supplies it.
        this.setPriceListId(resolvePriceListIdFromNoun(noun));
        try {
            // The offer command is created for the command context's store, whereas the minimum
            // quantity check and the price list lookup use getStoreId(noun), which can come from
            // the price list's external identifier instead.
            OfferAddCmd offerAddCmd = (OfferAddCmd)CommandFactory
                .createCommand("com.ibm.commerce.catalogmanagement.commands.OfferAddCmd", //$NON-NLS-1$
                    iCmdContext.getStoreId());
            offerAddCmd.setCommandContext(iCmdContext);
            TypedProperty requestProperties = new TypedProperty();
            // IF_UPDATE_LISTPRICE is passed as false through the offer command's request
            // properties; change and delete set the same flag on their update command.
            requestProperties.put("IF_UPDATE_LISTPRICE", new Boolean(false)); //$NON-NLS-1$
            offerAddCmd.setRequestProperties(requestProperties);

            // Get CatalogEntryId
            Long catEntryId = getCatentryIdFromNoun(priceEntry);
            // The catalog entry id is parsed from the entry's identifier. authorityDetermine then
            // replaces the store with the catalog entry's store and fails unless the user can
            // reach it, and checkMinimumQuantity rejects a duplicate minimum quantity before
            // anything is written.
            offerAddCmd.setCatentryId(catEntryId);
            // Authority check
            authorityDetermine(null, null, catEntryId);

            // There should not be two prices with same minimum quantity in the
            // same storefront's price list.
            checkMinimumQuantity("Add", catEntryId, priceEntry, getStoreId(noun)); //$NON-NLS-1$

            // The lookup runs only when the noun carried no price list id; a failing lookup is
            // reported as missing authority on the cached store id.
            try {
                if (iPriceListId == null) {
                    iPriceListId = new TPCUtil().getTPCforEntry(catEntryId, getStoreId(noun));
                }
            }
            catch (ECException e) {
                throw new PriceApplicationException(
                    "_ERR_NO_AUTHORITY_ON_STORE", new Object[] { iStoreId.toString() }, CLASSNAME, //$NON-NLS-1$
                    METHODNAME);
            }

            // The offer goes into the resolved price list; checkMinimumQuantity and
            // resetMaximumQuantity search offers by this same list and catalog entry, so all three
            // must agree.
            offerAddCmd.setTradeposcnId(iPriceListId);

            // If there is no QUALIFIER in the passed BOD, generate one
            // from the current time and a random number
            String qualifier = priceEntry.getQualifier();
            // A missing qualifier is built from the decimal text of the current time in
            // milliseconds followed by the rounded random number. If the clock read 123456 and the
            // random part rounded to 789, the qualifier would be "123456789". It is written back
            // into the entry so the response carries it.
            if (qualifier == null) {
                qualifier = WCSStringConverter.longToString(System.currentTimeMillis());
                qualifier += WCSStringConverter.longToString(Math
                    .round((Math.random() * iRandomInt)));
                ((PriceEntryType)nounPart).setQualifier(qualifier);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER
                        .logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "There isn't qualifier is passed in in request BOD. Generated " //$NON-NLS-1$
                                            + "qualifier is:" //$NON-NLS-1$
                                            + qualifier);
                }
            }

            // The qualifier, supplied or generated, becomes the offer's numeric identifier.
            // change, delete and changeAlternativePrice later find the offer by catalog entry,
            // this identifier and the price list, so it has to parse as a long;
            // validateCommonParas checks that when one is supplied.
            offerAddCmd.setIdentifier(WCSStringConverter.StringToLong(qualifier));

            // A zero maximum leaves the command's maximum untouched, the DEFAULT_NULL_QUANTITY
            // marker sets it to null, and any other value is passed on. resetMaximumQuantity at
            // the end of add rewrites the maximum of each offer in the list anyway.
            Double maxQuantity = new Double(priceEntry.getMaximumQuantity());
            if (!maxQuantity.equals(DOUBLE_ZERO)) {
                if (maxQuantity.compareTo(ECCatalogConstants.DEFAULT_NULL_QUANTITY) == 0) {
                    offerAddCmd.setMaximumQuantity(null);
                } else {
                    offerAddCmd.setMaximumQuantity(maxQuantity);
                }

            }

            // A zero minimum is sent as null; the duplicate check and the maximum recalculation
            // both read a null minimum as 1.
            Double minQuantity = new Double(priceEntry.getMinimumQuantity());
            if (!minQuantity.equals(DOUBLE_ZERO)) {
                offerAddCmd.setMinimumQuantity(minQuantity);
            }
            else {
                offerAddCmd.setMinimumQuantity(null);
            }
            // After being copied to the command, the maximum is dropped from the entry; the stored
            // maximums are recomputed from neighbouring minimum quantities by
            // resetMaximumQuantity.
            priceEntry.unsetMaximumQuantity();

            // Only the main price and its currency go into the first execution; a price without
            // currency falls back to the store's default currency from CurrencyManager. With no
            // price, the offer is created without one.
            UnitPriceType unitPrice = priceEntry.getPrice();
            if (unitPrice != null) {
                MonetaryAmountType monetaryPrice = unitPrice.getPrice();
                if (monetaryPrice != null) {
                    BigDecimal price = monetaryPrice.getValue();
                    String currency = monetaryPrice.getCurrency();
                    if (currency == null) {
                        currency = getDefaultCurrency();
                    }
                    offerAddCmd.setPrice(price);
                    offerAddCmd.setCurrency(currency);
                }
            }
            // A blank date is skipped here and the offer gets no start date. The text is parsed by
            // SDODataTypeHelper as an XML date-time, the same parser validate(PriceEntryType) uses
            // to check its format.
            if (priceEntry.getStartDate() != null
                            && priceEntry.getStartDate().toString().trim().length() > 0) {
                Date startDate = getDate(priceEntry.getStartDate().toString());

                // The sql boundary needs timestamp type parameter.
                Timestamp tStartDate = new Timestamp(startDate.getTime());
                if (startDate != null) {
                    offerAddCmd.setStartdate(tStartDate);
                }
            }

            // End date handling mirrors the start date: blank text leaves it unset and other text
            // is parsed as an XML date-time.
            if (priceEntry.getEndDate() != null
                            && priceEntry.getEndDate().toString().trim().length() > 0) {
                Date endDate = getDate(priceEntry.getEndDate().toString());

                // The sql boundary needs timestamp type parameter.
                Timestamp tEndDate = new Timestamp(endDate.getTime());
                if (endDate != null) {
                    offerAddCmd.setEnddate(tEndDate);
                }
            }

            // Precedence is passed on for every added offer, whatever the entry carries.
            Double precendence = new Double(priceEntry.getPrecedence());
            offerAddCmd.setPrecedence(precendence);
            // The description language is a language id held as a string and turned into an
            // Integer; validate(PriceEntryType) checks it against the known language ids with
            // ifSupportedLanguage.
            DescriptionType descType = priceEntry.getDescription();
            if (descType != null) {
                String desc = descType.getValue();
                String languageId = descType.getLanguage();
                if (desc != null) {
                    offerAddCmd.setDescription(desc);
                    if (languageId != null) {
                        offerAddCmd.setDescLanguage(new Integer(languageId));
                    }
                    else {
                        // If no language is specified, set language the same as
                        // languageId of current command context.
                        offerAddCmd.setDescLanguage(iCmdContext.getLanguageId());
                    }
                } // TODO - If the descType is not null, but the desc is null, do
                // we need to unset the property? How to know the current state
                // of the property
            }

            // The quantity unit id is passed as given; validate(PriceEntryType) checks it against
            // the known quantity unit ids when it is non-empty.
            String quantityUnit = priceEntry.getQuantityUnit();
            if (quantityUnit != null) {
                offerAddCmd.setQtyunitId(quantityUnit);
            }

            // New offers are created with published set to 1; delete runs the update command with
            // published set to 2 instead of removing the offer.
            offerAddCmd.setPublished(new Integer(1));
            // This first execution creates the offer with the main price; the alternative prices
            // below reuse the same command.
            offerAddCmd.execute();

            // Set alternative price
            if (unitPrice != null) {
                // Each alternative currency price re-executes the same command with only price,
                // currency and description changed, so every other setting from the first
                // execution carries over; unlike the main price, a missing currency is not
                // replaced here.
                List alterPrices = unitPrice.getAlternativeCurrencyPrice();
                for (int i = 0; i < alterPrices.size(); i++) {
                    MonetaryAmountType alterPrice = (MonetaryAmountType)(alterPrices.get(i));
                    if (alterPrice != null) {
                        BigDecimal price = alterPrice.getValue();
                        String currency = alterPrice.getCurrency();
                        offerAddCmd.setPrice(price);
                        offerAddCmd.setDescription(null);
                        offerAddCmd.setCurrency(currency);
                        offerAddCmd.execute();
                    }
                }
            }

            // Once the offer is created the details of the priceEntry are
            // no longer needed.
            priceEntry.setDescription(null);
            priceEntry.setEndDate(null);
            priceEntry.setStartDate(null);
            priceEntry.setLastUpdate(null);
            priceEntry.setPrice(null);
            priceEntry.setQuantityUnit(null);

            // The resolved price list id, from the noun or from the TPCUtil lookup, is written
            // back into the noun's identifier; an existing identifier object keeps its other
            // fields and only gets the unique id.
            PriceListIdentifierType priceListIDType = this
                .composePriceListIdentifier(this.iPriceListId.toString());

            if (((PriceListType)noun).getPriceListIdentifier() != null) {
                ((PriceListType)noun).getPriceListIdentifier().setUniqueID(
                    priceListIDType.getUniqueID());
            }
            else {
                ((PriceListType)noun).setPriceListIdentifier(priceListIDType);
            }

            // Realigns the maximum quantities of the catalog entry's offers in this price list.
            // With minimums 1, 10 and 50 after the new offer, the maximums become 9, 49 and null.
            resetMaximumQuantity(catEntryId);
        }
        catch (ECException e) {
            // The tests run in order: a message naming ObjectNotFoundException means a missing
            // entry or list, the _ERR_USER_AUTHORITY key maps to a no-authority error, a locked
            // resource cause becomes APP.CWXFR0110I carrying that cause, and anything else becomes
            // _SYS_GENERIC with the message.
            if (e.getMessage().indexOf("ObjectNotFoundException") != -1) { //$NON-NLS-1$
                throw new PriceApplicationException("_ERR_NO_PRICEENTRY_OR_PRICELIST_FOUND", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME);
            }
            else if (e.getECMessage().getMessageKey().equals("_ERR_USER_AUTHORITY")) { //$NON-NLS-1$
                throw new PriceApplicationException("_ERR_USER_NO_AUTHORITY", null, CLASSNAME, //$NON-NLS-1$
                    METHODNAME);
            }
            else if (e.getCause() instanceof ResourceLockedException) {
                throw new FoundationApplicationException("APP.CWXFR0110I", null, //$NON-NLS-1$
                    CLASSNAME, METHODNAME, e.getCause());
            }
            else {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);

            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the store id.
     * 
     * @return the store id.
     * @throws AbstractApplicationException
     */
    protected Integer getStoreId(Object noun)
        throws AbstractApplicationException {
        final String METHODNAME = "getStoreId(Object)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Resolved once per instance; later calls return the cached value even for a different
        // noun.
        if (iStoreId == null) {
            String storeId = null;
            PriceListType priceList = (PriceListType)noun;
            // The store id is taken from the price list's external identifier only when every
            // level down to the unique id is present; that id is then checked for existence and
            // user access.
            if (priceList.getPriceListIdentifier() != null) {
                PriceListExternalIdentifierType priceListExtId = priceList
                    .getPriceListIdentifier()
                    .getExternalIdentifier();
                if (priceListExtId != null) {
                    StoreIdentifierType bodStoreId = priceListExtId.getStoreIdentifier();
                    if (bodStoreId != null) {
                        String bodStoreIdStr = bodStoreId.getUniqueID();
                        if (bodStoreIdStr != null) {
                            validateStoreId(noun);
                            storeId = bodStoreIdStr;
                        }
                    }
                }
            }
            // Without a store in the noun, the command context's store is used.
            if (storeId == null) {
                iStoreId = iCmdContext.getStoreId();
            }
            else {
                iStoreId = new Integer(storeId);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return iStoreId;
    }

    /**
     * Validates the store id given in the external identifier of the price list. If it is
     * present, the store must exist and the current user must have access to it.
     * 
     * @param noun
     *            The price list that contains the store id.
     * @throws AbstractApplicationException
     */
    protected void validateStoreId(Object noun)
        throws AbstractApplicationException {
        final String METHODNAME = "validateStoreId(Object)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Nothing is checked unless the price list's external identifier names a store unique id.
        PriceListType priceList = (PriceListType)noun;
        if (priceList.getPriceListIdentifier() != null) {
            PriceListExternalIdentifierType priceListExtId = priceList.getPriceListIdentifier()
                .getExternalIdentifier();
            if (priceListExtId != null) {
                StoreIdentifierType storeId = priceListExtId.getStoreIdentifier();

                if (storeId != null) {
                    String storeIdStr = storeId.getUniqueID();
                    if (storeIdStr != null) {
                        try {
                            // A non-numeric store id throws NumberFormatException here and is
                            // reported as _ERR_INVALID_STORE_ID with the original text.
                            Integer storeInt = WCSStringConverter.StringToInteger(storeIdStr);
                            // The store is looked up in the store registry; a null result means no
                            // such store.
                            StoreAccessBean abStore = StoreRegistry.singleton().find(storeInt);
                            if (abStore == null) {
                                Object[] param = { storeIdStr };
                                throw new PriceApplicationException("_ERR_NO_STORE_FOUND", //$NON-NLS-1$
                                    param, CLASSNAME, METHODNAME);
                            }
                            else {
                                // make sure we have permission to access this
                                // store.
                                this.authorityDetermine(abStore.getStoreEntityIdInEJBType(),
                                    abStore.getIdentifier(), null);
                            }

                        }
                        catch (NumberFormatException e) {
                            Object[] param = { storeIdStr };
                            throw new PriceApplicationException("_ERR_INVALID_STORE_ID", param, //$NON-NLS-1$
                                CLASSNAME, METHODNAME);
                        }
                        catch (CreateException e) {
                            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                        }
                        catch (FinderException e) {
                            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                        }
                        catch (NamingException e) {
                            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                        }
                        catch (RemoteException e) {
                            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                        }
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Authority check. Make sure current user have the permissions to perform this action.
     */
    protected void authorityDetermine(Integer storeId, String storeName, Long catentryId)
                    throws AbstractApplicationException {
        // Passes when the user may access the given store directly, or may access a store whose
        // catalog-related stores include it; otherwise it throws, with the error chosen by whether
        // a catalog entry id was given.
        String METHODNAME = "authorityDetermine"; //$NON-NLS-1$
        final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean hasAccess = false;
        try {
            // With a catalog entry id, the passed store id is replaced by the store of the last
            // store catalog entry row found for it, so callers pass null for the store.
            if (catentryId != null) {
                StoreCatalogEntryAccessBean storeCatalogEntryAB = new StoreCatalogEntryAccessBean();
                java.util.Enumeration enStoreCatalogEntry = storeCatalogEntryAB
                    .findByCatalogEntryId(catentryId);
                while (enStoreCatalogEntry.hasMoreElements()) {
                    storeCatalogEntryAB = (StoreCatalogEntryAccessBean)enStoreCatalogEntry
                        .nextElement();
                    storeId = storeCatalogEntryAB.getStoreEntryIDInEJBType();
                }
            }

            // The stores of the current user are loaded once per instance and reused by later
            // checks.
            if (accessableStoreList == null) {
                StoreAccessBean storeAB = new StoreAccessBean();
                accessableStoreList = storeAB.findAllStoresByUserId(iCmdContext.getUserId());
            }
            Iterator storeIterator = accessableStoreList.iterator();
            StringBuilder logMsg = null;

            // The trace message lists the checked store and, on success, the store id that
            // matched.
            if (bTraceEnabled) {
                logMsg = new StringBuilder();
                logMsg.append(new StringBuilder().append(
                    "storeId is:").append(storeId).append("---The storeIds the current user could access is:").toString());
            }

            while (storeIterator.hasNext()) {
                StoreAccessBean abStore = (StoreAccessBean)storeIterator.next();
                // The store id is read from the access bean's key.
                Integer nStoreId = ((StoreEntityKey)abStore.__getKey()).storeEntityId;
                // A direct match with a store the user may access grants access at once.
                if (storeId.equals(nStoreId)) {
                    // the user has access to the requested store if the user
                    // has access to a store in the list
                    if (bTraceEnabled) {
                        logMsg.append(nStoreId);
                        logMsg.append(",");
                    }
                    hasAccess = true;
                    break;
                }
                else {
                    // Otherwise the store passes when it appears among the stores related to this
                    // accessible store under the "com.ibm.commerce.catalog" relationship. For
                    // example, if the user may access store 10 and store 20 is among store 10's
                    // related catalog stores, a catalog entry of store 20 passes.
                    Integer[] relatedStoreIds = StoreUtil.getRelatedStores(nStoreId,
                        "com.ibm.commerce.catalog"); //$NON-NLS-1$
                    boolean isContained = false;
                    for (int i = 0; i < relatedStoreIds.length; i++) {
                        if (storeId.equals(relatedStoreIds[i])) {
                            isContained = true;
                            break;
                        }
                    }
                    if (isContained) {
                        if (bTraceEnabled) {
                            logMsg.append(storeId.toString());
                            logMsg.append(",");
                        }
                        hasAccess = true;
                        break;
                    }
                }
            }

            if (bTraceEnabled) {
                LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, logMsg.toString());
            }
        }
        catch (CreateException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (FinderException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (NamingException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (RemoteException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (SQLException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }

        // A denial names the store when no catalog entry was given and names the catalog entry
        // otherwise.
        if (hasAccess == false && catentryId == null) {
            throw new PriceApplicationException("_ERR_NO_AUTHORITY_ON_STORE", //$NON-NLS-1$
                new Object[] { storeName }, CLASSNAME, METHODNAME);
        }
        else if (hasAccess == false && catentryId != null) {
            throw new PriceApplicationException("_ERR_NO_AUTHORITY_EDIT_CATGENTRY", //$NON-NLS-1$
                new Object[] { catentryId.toString() }, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Changes a price entry, its price or one of its alternative currency prices, depending on
     * the XPath given in the control parameters.
     * 
     * @param noun
     *            The price list.
     * @param nounPart
     *            The changed price entry, price or alternative currency price.
     * @param controlParameters
     *            the List of control parameters. The expression for the element we want to change.
     * @exception AbstractApplicationException
     *                If an error occurs during the change process
     *  
     */
    protected void change(Object noun, Object nounPart, List controlParameters)
                    throws AbstractApplicationException {
        String METHODNAME = "change(Object, Object, List)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The XPath is the first control parameter, which validate(ActionExpression) sets from the
        // action expression.
        String xPath = null;
        if (controlParameters.size() > 0) {
            xPath = controlParameters.get(0).toString();
        }

        boolean changePrice = false;
        boolean changeAlternativePrice = false;

        // The last path step decides the target. "/PriceList/PriceEntry[2]/Price" gives "/Price"
        // and changes the price; "/PriceList/PriceEntry[2]/AlternativeCurrencyPrice[1]" gives a
        // step starting with "/AlternativeCurrencyPrice"; "/PriceList/PriceEntry[2]" gives
        // "/PriceEntry[2]" and changes the whole entry.
        String endPhase = xPath.substring(xPath.lastIndexOf("/")); //$NON-NLS-1$
        if (endPhase.endsWith("/Price")) { //$NON-NLS-1$
            changePrice = true;
        }
        else if (endPhase.startsWith("/AlternativeCurrencyPrice")) { //$NON-NLS-1$
            changeAlternativePrice = true;
        }

        PriceEntryType priceEntry = null;
        this.setPriceListId(resolvePriceListIdFromNoun(noun));

        if (changePrice || changeAlternativePrice) {
            // For a price or alternative price target the noun part is not an entry, so the entry
            // is taken from the noun by the index between "PriceEntry[" and the last "]/".
            int indexEnd = xPath.lastIndexOf("]/"); //$NON-NLS-1$
            int indexStart = xPath.lastIndexOf("PriceEntry["); //$NON-NLS-1$
            int priceEntryIndex = WCSStringConverter.StringToint(xPath.substring(indexStart
                + STEP, indexEnd));

            // XPath indexes start at 1, so PriceEntry[1] is element 0 of the noun's entry list.
            priceEntry = (PriceEntryType)(((PriceListType)noun).getPriceEntry().get(
                priceEntryIndex - 1));
        }
        else {
            priceEntry = (PriceEntryType)nounPart;
        }

        // An entry taken from the noun was not the action object that validate() checked, so its
        // catalog entry and qualifier are checked here.
        if (changeAlternativePrice || changePrice) {
            // Validate some common parameters
            validateCommonParas(priceEntry, "Change"); //$NON-NLS-1$
        }

        if (changeAlternativePrice) {
            // An alternative currency price is changed directly on the offer's price records and
            // skips the offer update command.
            changeAlternativePrice(priceEntry, nounPart, "Change", getStoreId(noun)); //$NON-NLS-1$
        }
        // Handle price entry change
        else {
            try {
                // Unlike add, the update command is created for the store from getStoreId(noun).
                OfferUpdateCmd offerUpdateCmd = (OfferUpdateCmd)CommandFactory
                    .createCommand("com.ibm.commerce.catalogmanagement.commands.OfferUpdateCmd", //$NON-NLS-1$
                        getStoreId(noun));

                offerUpdateCmd.setCommandContext(iCmdContext);
                TypedProperty requestProperties = new TypedProperty();
                requestProperties.put("IF_UPDATE_LISTPRICE", new Boolean(false)); //$NON-NLS-1$
                offerUpdateCmd.setRequestProperties(requestProperties);

                // Get CatalogEntryId from priceEntry
                Long catEntryId = getCatentryIdFromNoun(priceEntry);

                offerUpdateCmd.setCatentryId(catEntryId);
                // Authority check
                authorityDetermine(null, null, catEntryId);

                // There should not be two prices with same minimum quantity in
                // the same trading position under the same catalog entry.
                if (priceEntry.isSetMinimumQuantity()) {
                    // The check runs only when the request sets a minimum quantity. An offer whose
                    // identifier equals this entry's qualifier is not counted as a duplicate, so
                    // an entry may keep its own minimum.
                    checkMinimumQuantity("Change", catEntryId, priceEntry, getStoreId(noun)); //$NON-NLS-1$
                }

                try {
                    // The lookup runs only when the noun carried no price list id; failure is
                    // reported as missing authority on the cached store.
                    if (iPriceListId == null) {
                        iPriceListId = new TPCUtil().getTPCforEntry(catEntryId, getStoreId(noun));
                    }
                }
                catch (ECException e) {
                    throw new PriceApplicationException(
                        "_ERR_NO_AUTHORITY_ON_STORE", new Object[] { iStoreId.toString() }, CLASSNAME, //$NON-NLS-1$
                        METHODNAME);
                }

                offerUpdateCmd.setTradeposcnId(iPriceListId);

                // QUALIFIER is mandatory in the BOD;
                String qualifier = priceEntry.getQualifier();
                // The qualifier selects which offer of the catalog entry and price list is
                // updated; validateCommonParas rejects a Change without one.
                offerUpdateCmd.setIdentifier(WCSStringConverter.StringToLong(qualifier));

                // Tracks whether the command has run yet; a price or alternative price execution
                // clears it so the command runs once more below only when neither did.
                boolean ifPerformOfferUpdateExecute = true;
                // A change targeting only /Price leaves quantities, dates, precedence, description
                // and unit as stored and applies just the price below.
                if (!changePrice) {
                    // Quantities are handled as in add: zero maximum leaves it untouched, the null
                    // marker clears it and a zero minimum is sent as null; resetMaximumQuantity
                    // later rewrites the maximums.
                    Double maxQuantity = new Double(priceEntry.getMaximumQuantity());
                    if (!maxQuantity.equals(DOUBLE_ZERO)) {
                        if (maxQuantity.compareTo(ECCatalogConstants.DEFAULT_NULL_QUANTITY) == 0) {
                            offerUpdateCmd.setMaximumQuantity(null);
                        } else {
                            offerUpdateCmd.setMaximumQuantity(maxQuantity);
                        }
                    }

                    Double minQuantity = new Double(priceEntry.getMinimumQuantity());
                    if (!minQuantity.equals(DOUBLE_ZERO)) {
                        offerUpdateCmd.setMinimumQuantity(minQuantity);
                    }
                    else {
                        offerUpdateCmd.setMinimumQuantity(null);
                    }
                    priceEntry.unsetMaximumQuantity();

                    // Only non-blank dates are passed to the command; blank dates are handled
                    // after the update, where they clear the stored date.
                    if (priceEntry.getStartDate() != null
                                    && priceEntry.getStartDate().toString().trim().length() > 0) {
                        Date startDate = getDate(priceEntry.getStartDate().toString());

                        // The sql boundary needs timestamp type parameter.
                        Timestamp tStartDate = new Timestamp(startDate.getTime());
                        if (startDate != null) {
                            offerUpdateCmd.setStartdate(tStartDate);
                        }
                    }

                    if (priceEntry.getEndDate() != null
                                    && priceEntry.getEndDate().toString().trim().length() > 0) {
                        Date endDate = getDate(priceEntry.getEndDate().toString());

                        // The sql boundary needs timestamp type parameter.
                        Timestamp tEndDate = new Timestamp(endDate.getTime());
                        if (endDate != null) {
                            offerUpdateCmd.setEnddate(tEndDate);
                        }
                    }
                    // Precedence is passed for every whole-entry change, whatever the request
                    // carries.
                    Double precendence = new Double(priceEntry.getPrecedence());

                    offerUpdateCmd.setPrecedence(precendence);
                    // A description with text is applied with its language or, without one, the
                    // command context's language; a description without text changes nothing.
                    DescriptionType descType = priceEntry.getDescription();
                    if (descType != null) {
                        String desc = descType.getValue();
                        String languageId = descType.getLanguage();
                        if (desc != null) {
                            offerUpdateCmd.setDescription(desc);
                            if (languageId != null) {
                                offerUpdateCmd.setDescLanguage(new Integer(languageId));
                            }
                            else {
                                // If no language is specified, set language the
                                // same as languageId of current
                                // command context.
                                offerUpdateCmd.setDescLanguage(iCmdContext.getLanguageId());
                            }
                        }
                    }
                    String quantityUnit = priceEntry.getQuantityUnit();
                    if (quantityUnit != null) {
                        offerUpdateCmd.setQtyunitId(quantityUnit);
                    }
                }

                // The main price is applied only when its value is present; a missing currency
                // falls back to the store default.
                UnitPriceType unitPrice = priceEntry.getPrice();
                if (unitPrice != null) {
                    MonetaryAmountType monetaryPrice = unitPrice.getPrice();
                    if (monetaryPrice != null) {
                        BigDecimal price = monetaryPrice.getValue();
                        String currency = monetaryPrice.getCurrency();

                        // Set price if price of PriceEntry not null
                        if (price != null) {
                            offerUpdateCmd.setPrice(price);
                            if (currency == null) {
                                currency = getDefaultCurrency();
                            }
                            offerUpdateCmd.setCurrency(currency);
                            offerUpdateCmd.execute();
                            ifPerformOfferUpdateExecute = false;
                        }
                    }

                }

                // Set alternative price
                if (unitPrice != null) {
                    // Each alternative price with a value re-executes the same command with its
                    // own price and currency, the default currency standing in when none is given;
                    // entries without a value are skipped.
                    List alterPrices = unitPrice.getAlternativeCurrencyPrice();
                    for (int i = 0; i < alterPrices.size(); i++) {
                        MonetaryAmountType alterPrice = (MonetaryAmountType)(alterPrices.get(i));
                        BigDecimal price = alterPrice.getValue();
                        String currency = alterPrice.getCurrency();
                        if (price != null) {
                            offerUpdateCmd.setPrice(price);
                            if (currency == null) {
                                currency = getDefaultCurrency();
                            }
                            offerUpdateCmd.setCurrency(currency);
                            offerUpdateCmd.execute();
                            ifPerformOfferUpdateExecute = false;
                        }
                    }
                }

                // Runs the update once when no price or alternative price triggered an execution,
                // so field-only changes are still written.
                if (ifPerformOfferUpdateExecute) {
                    offerUpdateCmd.execute();
                }

                // An empty start date or end date in the request clears the
                // corresponding date of the offer.
                if (!changePrice) {
                    // The update command is only given non-blank dates, so blank dates are cleared
                    // afterwards: the offer is loaded by the id the update command reports, the
                    // blank ones are set to null, and it is written through the OFFER resource
                    // manager.
                    if ((priceEntry.getStartDate() != null && priceEntry.getStartDate().toString()
                        .trim().length() == 0)
                        || (priceEntry.getEndDate() != null && priceEntry.getEndDate().toString()
                            .trim().length() == 0)) {
                        OfferAccessBean offerAB = new OfferAccessBean();
                        offerAB.setInitKey_offerId(offerUpdateCmd.getOfferId().toString());

                        Timestamp nullTime = null;
                        if (priceEntry.getStartDate() != null
                                        && priceEntry.getStartDate().toString().trim().length() == 0) {
                            offerAB.setStartDate(nullTime);
                        }
                        if (priceEntry.getEndDate() != null
                                        && priceEntry.getEndDate().toString().trim().length() == 0) {
                            offerAB.setEndDate(nullTime);
                        }
                        ResourceManager rm = OrderContainer.singleton().getResourceManager("OFFER"); //$NON-NLS-1$
                        rm.updateManagedResource(this.getCommandContext().getActivityToken(),
                            offerAB);
                    }
                    // Maximum quantities are realigned only after whole-entry changes, since only
                    // those can alter a minimum quantity.
                    resetMaximumQuantity(catEntryId);
                }
            }
            catch (ECException e) {
                // Mapped in the same order as in add, except that a missing offer reports
                // _ERR_NO_PRICEENTRY_FOUND_USING_PARAMETERS.
                if (e.getMessage().indexOf("ObjectNotFoundException") != -1) { //$NON-NLS-1$
                    throw new PriceApplicationException(
                        "_ERR_NO_PRICEENTRY_FOUND_USING_PARAMETERS", null, CLASSNAME, METHODNAME); //$NON-NLS-1$
                }
                else if (e.getECMessage().getMessageKey().equals("_ERR_USER_AUTHORITY")) { //$NON-NLS-1$
                    throw new PriceApplicationException("_ERR_USER_NO_AUTHORITY", null, CLASSNAME, //$NON-NLS-1$
                        METHODNAME);
                }
                else if (e.getCause() instanceof ResourceLockedException) {
                    throw new FoundationApplicationException("APP.CWXFR0110I", null, CLASSNAME, //$NON-NLS-1$
                        METHODNAME, e.getCause());
                }
                else {
                    throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                }
            }
            catch (ResourceException e) {
                // A ResourceLockedException thrown directly is logged and reported as
                // _SYS_GENERIC, while one found as the cause becomes APP.CWXFR0110I; other
                // resource failures become _SYS_GENERIC.
                Throwable cause = e.getCause();
                if (e instanceof ResourceLockedException) {
                    final ResourceLockedException ex = (ResourceLockedException)e;
                    LOGGER
                        .log(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            new StringBuilder()
                                .append(
                                    "Error. Resource is locked. Table OFFER is locked. Exception message:") //$NON-NLS-1$
                                .append(ex.getMessage()).toString());

                    throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                        new Object[] { ex.getMessage() }, CLASSNAME, METHODNAME);

                }
                else if (cause instanceof RemoteException) {
                    throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                }
                else if (cause instanceof RemoveException) {
                    throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                }
                else if (cause instanceof ResourceLockedException) {
                    throw new FoundationApplicationException("APP.CWXFR0110I", null, //$NON-NLS-1$
                        CLASSNAME, METHODNAME, cause);
                }
                else {
                    throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Handles the offer prices of the given offer in the given currency.
     * 
     * @param currency
     *            The currency of the price
     * @param offerId
     *            The offer of this price
     * @param price
     *            The price value
     * @param actionCode
     *            The action code, "Change" or "Delete"
     * @throws PriceApplicationException
     */

    protected void handleOfferPrices(String currency, Long offerId, BigDecimal price,
                    String actionCode)
                    throws PriceApplicationException {
        String METHODNAME = "handleOfferPrices"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // The finder takes an array of offer ids, so the single offer is wrapped in a one-element
        // array.
        Long[] offerIds = new Long[] { offerId };

        try {
            OfferPriceAccessBean offerPriceAB = new OfferPriceAccessBean();
            java.util.Enumeration offerPrices = offerPriceAB.findByOffersAndCurrency(offerIds,
                currency);
            boolean haveNoPrice = true;
            // Each price record of the offer in this currency is updated to the new value for
            // Change or deleted for Delete, both through the OFFERPRICE resource manager under the
            // current activity token.
            while (offerPrices.hasMoreElements()) {
                haveNoPrice = false;
                OfferPriceAccessBean offerPrice = (OfferPriceAccessBean)offerPrices.nextElement();
                // Loads the record's current values before it is modified or deleted.
                offerPrice.refreshCopyHelper();

                // Get Resource Manager to update and delete managed resources
                ResourceManager rmOfferPrice = OrderContainer.singleton().getResourceManager(
                    "OFFERPRICE"); //$NON-NLS-1$

                // Action codes are compared without regard to case; any code other than Change or
                // Delete leaves the records as they are.
                if (actionCode.equalsIgnoreCase("Delete")) { //$NON-NLS-1$
                    rmOfferPrice.deleteManagedResource(getCommandContext().getActivityToken(),
                        offerPrice);
                }
                else if (actionCode.equalsIgnoreCase("Change")) { //$NON-NLS-1$
                    offerPrice.setPrice(price);
                    rmOfferPrice.updateManagedResource(getCommandContext().getActivityToken(),
                        offerPrice);
                }
            }
            // Change with no existing record in that currency creates one; Delete with no record
            // does nothing.
            if (haveNoPrice && actionCode.equalsIgnoreCase("Change")) { //$NON-NLS-1$
                ResourceManager rmOfferPrice = OrderContainer.singleton().getResourceManager(
                    "OFFERPRICE"); //$NON-NLS-1$
                OfferPriceEntityCreationData offerPrice = new OfferPriceEntityCreationData();
                offerPrice.setOfferId(offerId);
                offerPrice.setCurrency(currency);
                offerPrice.setPrice(price);

                rmOfferPrice.createManagedResource(getCommandContext().getActivityToken(),
                    offerPrice);
            }

        }
        catch (ResourceException e) {
            Throwable cause = e.getCause();
            // A directly thrown lock is logged when entry and exit tracing is on and reported as
            // _SYS_GENERIC; other resource failures also become _SYS_GENERIC.
            if (e instanceof ResourceLockedException) {
                final ResourceLockedException ex = (ResourceLockedException)e;
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER
                        .log(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            new StringBuilder()
                                .append(
                                    "Error. Resource is locked. Table OFFERPRICE is locked. Exception message is:") //$NON-NLS-1$
                                .append(ex.getMessage()).toString());
                }
                throw new PriceApplicationException("_SYS_GENERIC", new Object[] { ex.getMessage() //$NON-NLS-1$
                }, CLASSNAME, METHODNAME);

            }
            else if (cause instanceof RemoteException) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            else if (cause instanceof RemoveException) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            else {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
        }
        catch (javax.ejb.ObjectNotFoundException e) {
            // This catch has to come before the FinderException catch because
            // ObjectNotFoundException is a subclass of it.
            throw new PriceApplicationException("_ERR_PRICE_INVALIDATE_PARAMETERS_COMMON", null, //$NON-NLS-1$
                CLASSNAME, METHODNAME);
        }
        catch (FinderException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (NamingException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (RemoteException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (CreateException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }

    }

    /**
     * Deletes a price entry or one of its alternative currency prices, depending on the XPath
     * given in the control parameters.
     * 
     * @param noun
     *            The price list.
     * @param nounPart
     *            The price entry or alternative currency price to be deleted.
     * @param controlParameters
     *            The control parameters.
     * 
     * @throws AbstractApplicationException
     *             If the price entry could not be removed.
     *  
     */
    protected void delete(Object noun, Object nounPart, List controlParameters)
                    throws AbstractApplicationException {
        String METHODNAME = "delete(Object, Object, List)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The XPath comes from the first control parameter, set by validate(ActionExpression).
        String xPath = null;
        if (controlParameters.size() > 0) {
            xPath = controlParameters.get(0).toString();
        }

        boolean changeAlternativePrice = false;
        PriceEntryType priceEntry = null;
        this.setPriceListId(resolvePriceListIdFromNoun(noun));

        // Only an alternative currency price step is special here; any other step, including
        // "/Price", deletes the whole entry's offer.
        String endPhase = xPath.substring(xPath.lastIndexOf("/")); //$NON-NLS-1$

        if (endPhase.startsWith("/AlternativeCurrencyPrice")) { //$NON-NLS-1$
            changeAlternativePrice = true;
            int indexEnd = xPath.lastIndexOf("]/"); //$NON-NLS-1$
            int indexStart = xPath.lastIndexOf("PriceEntry["); //$NON-NLS-1$

            // The entry index is read as in change: with
            // "/PriceList/PriceEntry[4]/AlternativeCurrencyPrice[1]" the text between
            // "PriceEntry[" and the last "]/" is "4", giving element 3 of the noun's entry list.
            int priceEntryIndex = WCSStringConverter.StringToint(xPath.substring(indexStart
                + STEP, indexEnd));

            priceEntry = (PriceEntryType)(((PriceListType)noun).getPriceEntry().get(
                priceEntryIndex - 1));
        }
        else {
            priceEntry = (PriceEntryType)nounPart;
        }

        if (changeAlternativePrice) {
            // Deleting an alternative price removes the offer's price records in that currency and
            // leaves the offer itself in place.
            changeAlternativePrice(priceEntry, nounPart, "Delete", getStoreId(noun)); //$NON-NLS-1$
        }
        else {
            try {
                OfferUpdateCmd offerUpdateCmd = (OfferUpdateCmd)CommandFactory
                    .createCommand("com.ibm.commerce.catalogmanagement.commands.OfferUpdateCmd", //$NON-NLS-1$
                        getStoreId(noun));
                offerUpdateCmd.setCommandContext(iCmdContext);
                TypedProperty requestProperties = new TypedProperty();
                requestProperties.put("IF_UPDATE_LISTPRICE", new Boolean(false)); //$NON-NLS-1$
                offerUpdateCmd.setRequestProperties(requestProperties);

                // Get CatalogEntryId from priceEntry
                Long catEntryId = getCatentryIdFromNoun(priceEntry);

                offerUpdateCmd.setCatentryId(catEntryId);
                // The user must be able to reach the catalog entry's store before the offer is
                // touched.
                authorityDetermine(null, null, catEntryId);
                try {
                    // The price list is resolved as in add and change, before the offer is
                    // searched within it.
                    if (iPriceListId == null) {
                        iPriceListId = new TPCUtil().getTPCforEntry(catEntryId, getStoreId(noun));
                    }
                }
                catch (ECException e) {
                    throw new PriceApplicationException(
                        "_ERR_NO_AUTHORITY_ON_STORE", new Object[] { iStoreId.toString() }, CLASSNAME, //$NON-NLS-1$
                        METHODNAME);
                }
                offerUpdateCmd.setTradeposcnId(iPriceListId);

                // The qualifier identifies the offer to delete; validateCommonParas rejects a
                // Delete without one.
                String qualifier = priceEntry.getQualifier();
                offerUpdateCmd.setIdentifier(WCSStringConverter.StringToLong(qualifier));

                /* Get offerId and then set it to offerUpdateCmd. */
                OfferDataBean offerDB = new OfferDataBean();
                OfferAccessBean offer = null;
                // The offer is found by catalog entry, qualifier and price list, and its id is
                // given to the command so it updates that row; no match throws
                // ObjectNotFoundException, reported below as no price entry found.
                offer = offerDB.findByCatalogEntryAndIdentifierAndTradingPosContainer(catEntryId,
                    WCSStringConverter.StringToLong(qualifier), iPriceListId);
                Long offerId = offer.getOfferIdInEJBType();

                offerUpdateCmd.setOfferId(offerId);
                // The offer is kept and updated with published set to 2, rather than removed.
                offerUpdateCmd.setPublished(new Integer(2));

                offerUpdateCmd.execute();

                // Flush the pending changes before the maximum quantities
                // are reset.
                ServerJDBCHelperAccessBean helperBean = new ServerJDBCHelperAccessBean();
                helperBean.flush();

                // Recomputes the maximum quantities of the offers the finder returns for this
                // catalog entry and price list after the update.
                resetMaximumQuantity(catEntryId);
            }
            catch (ECException e) {
                // Update command failures are mapped by their cause: a locked resource becomes
                // APP.CWXFR0110I and everything else _SYS_GENERIC.
                Throwable cause = e.getCause();
                if (cause instanceof RemoveException) {
                    throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                }
                else if (cause instanceof RemoteException) {
                    throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                }
                else if (cause instanceof ResourceLockedException) {
                    throw new FoundationApplicationException("APP.CWXFR0110I", null, //$NON-NLS-1$
                        CLASSNAME, METHODNAME, cause);
                }
                else {
                    throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
                }
            }
            catch (javax.ejb.ObjectNotFoundException e) {
                // Placed ahead of the FinderException catch because it is a subclass; it covers
                // the offer search above.
                throw new PriceApplicationException("_ERR_NO_PRICEENTRY_FOUND_USING_PARAMETERS", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME);
            }
            catch (FinderException e) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            catch (NamingException e) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            catch (RemoteException e) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            catch (CreateException e) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            catch (SQLException e) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Applies a Change or Delete of one alternative currency price: it finds the offer from the
     * entry's catalog entry, qualifier and price list, then lets handleOfferPrices update, create
     * or delete the price records in that currency.
     */
    protected void changeAlternativePrice(PriceEntryType priceEntry, Object nounPart,
                    String actionCode, Integer storeId)
                    throws AbstractApplicationException {
        String METHODNAME = "changeAlternativePrice"; //$NON-NLS-1$
        // Since there is no way to define identifier on MonetaryAmount type, so
        // just change all alternative price with the same currency
        try {
            // Get CatalogEntryId from priceEntry
            Long catEntryId = getCatentryIdFromNoun(priceEntry);
            // Authority check
            authorityDetermine(null, null, catEntryId);
            // The noun part of an alternative currency price action is the monetary amount itself.
            MonetaryAmountType alterPrice = (MonetaryAmountType)nounPart;
            try {
                // Resolved from the catalog entry and the store passed in when the noun carried no
                // price list id.
                if (iPriceListId == null) {
                    iPriceListId = new TPCUtil().getTPCforEntry(catEntryId, storeId);
                }
            }
            catch (ECException e) {
                throw new PriceApplicationException(
                                "_ERR_NO_AUTHORITY_ON_STORE", new Object[] { iStoreId.toString() }, CLASSNAME, //$NON-NLS-1$
                                METHODNAME);
            }
            // The qualifier must be numeric; validateCommonParas checks this for entries taken
            // from the noun.
            Long qualifier = WCSStringConverter.StringToLong(priceEntry.getQualifier());
            OfferAccessBean offer = new OfferAccessBean();
            // A missing offer surfaces as a FinderException and is reported as _SYS_GENERIC.
            offer = offer.findByCatalogEntryAndIdentifierAndTradingPosContainer(catEntryId,
                            qualifier, iPriceListId);
            Long offerId = offer.getOfferIdInEJBType();

            BigDecimal price = alterPrice.getValue();
            String currency = alterPrice.getCurrency();
            // A currency-less amount targets the store's default currency, matching the currency
            // used when prices were added without one.
            if (currency == null) {
                currency = getDefaultCurrency();
            }
            handleOfferPrices(currency, offerId, price, actionCode);
        }
        catch (FinderException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (CreateException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (NamingException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (RemoteException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (ECException e) {
            // Catches failures of getDefaultCurrency; the TPCUtil failure is already turned into a
            // no-authority error above.
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
    }

    /**
     * Performs a validation on the action expressions to ensure that the proper values have been
     * set.
     *  
     */
    public void validate()
                    throws AbstractApplicationException {
        String METHODNAME = "validate()"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Every noun of the request is checked before any action runs.
        Iterator itrKey = getNouns().iterator();

        while (itrKey.hasNext()) {
            Object priceListType = itrKey.next();
            // Resolving the id here also rejects a non-numeric price list id with
            // _ERR_PRICE_PRICELISTID_NUMBER before any change is attempted.
            this.setPriceListId(resolvePriceListIdFromNoun(priceListType));

            List actions = getActionExpressions(priceListType);
            iActions = actions;
            // Expressions are checked in order and the first failure stops validation.
            for (int i = 0; i < actions.size(); i++) {
                validate((ActionExpression)actions.get(i));
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

    }

    /**
     * Performs validation on an action expression.
     * 
     * @param actionExpression
     *            The expression to be validated.
     *  
     */
    protected void validate(ActionExpression actionExpression)
                    throws PriceApplicationException {
        String METHODNAME = "validate(ActionExpression)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { actionExpression };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // validate for target part / xpath
        String actionCode = actionExpression.getActionCode();
        String xPath = actionExpression.getActionExpressionObjectXPath();

        // The XPath is stored as the expression's only control parameter; change and delete read
        // it back as element 0.
        List controlParameters = new ArrayList();
        controlParameters.add(xPath);
        actionExpression.setControlParameters(controlParameters);

        // The action object's type follows the XPath: a trailing "/Price" means a unit price, a
        // last step starting with "/AlternativeCurrencyPrice" means a monetary amount, and
        // anything else means a whole price entry.
        if (actionExpression.getActionExpressionObject() != null) {
            if (xPath.endsWith("/Price")) { //$NON-NLS-1$
                UnitPriceType unitPriceType = (UnitPriceType)(actionExpression
                    .getActionExpressionObject());
                validate(unitPriceType, xPath, actionCode);
            }
            else {
                String xPathEndPhase = xPath.substring(xPath.lastIndexOf("/")); //$NON-NLS-1$
                if (xPathEndPhase.startsWith("/AlternativeCurrencyPrice")) { //$NON-NLS-1$
                    MonetaryAmountType monetaryPrice = (MonetaryAmountType)(actionExpression
                        .getActionExpressionObject());
                    validate(monetaryPrice, xPath, actionCode);

                }
                else {
                    PriceEntryType priceEntryType = (PriceEntryType)(actionExpression
                        .getActionExpressionObject());
                    validate(priceEntryType, xPath, actionCode);
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }
        else {
            // An expression without an action object is rejected with a one-element message
            // argument array.
            Object[] param = new Object[1];
            throw new PriceApplicationException("_ERR_PRICE_EMPTY_XPATH", param, CLASSNAME, //$NON-NLS-1$
                METHODNAME);
        }

    }

    /**
     * validate unitPrice Type
     */
    protected void validate(UnitPriceType unitPrice, String xPath, String actionCode)
                    throws PriceApplicationException {
        String METHODNAME = "validate(UnitPriceType)"; //$NON-NLS-1$

        // Check xpath and action code /Price, if xpath end with /Price, action
        // code must be change
        if (xPath.endsWith("/Price")) { //$NON-NLS-1$
            // A price targeted on its own may only be changed; add or delete of a bare price is
            // rejected. When called for a whole entry the XPath does not end with "/Price", so
            // this test does not apply.
            if (!(actionCode.equalsIgnoreCase("Change"))) { //$NON-NLS-1$
                Object[] param = { actionCode };
                throw new PriceApplicationException("_ERR_PRICE_XPATH_EXPECTED_ACTIONCODE_CHANGE", //$NON-NLS-1$
                    param, CLASSNAME, METHODNAME);
            }
        }

        // A unit price without an amount or value skips the format and currency checks.
        MonetaryAmountType monetaryPrice = unitPrice.getPrice();
        BigDecimal price = null;
        String currency = null;
        if (monetaryPrice != null) {
            price = monetaryPrice.getValue();
            currency = monetaryPrice.getCurrency();
        }

        // Only check price/currency if price is not null
        if (price != null) {
            // The value must have at most 15 characters before and 5 after the decimal point; a
            // supplied currency must be one the command context's store supports.
            if (!ifPriceCorrectFormat(price)) {
                Object[] param = { xPath };
                throw new PriceApplicationException("_ERR_PRICE_VALUE_FORMAT", param, CLASSNAME, //$NON-NLS-1$
                    METHODNAME);
            }
            if (currency != null) {
                if (!ifStoreSupportedCurrency(currency)) {
                    Object[] param = { currency, getCommandContext().getStoreId().toString() };
                    throw new PriceApplicationException("_ERR_PRICE_NOT_SUPPORTED_CURRENCY", param, //$NON-NLS-1$
                        CLASSNAME, METHODNAME);
                }
            }
        }

        // Validate AlternativePrice
        List alterPrices = unitPrice.getAlternativeCurrencyPrice();
        // Alternative prices get the same format and currency checks, each with its own error key;
        // amounts without a value are skipped.
        for (int i = 0; i < alterPrices.size(); i++) {
            MonetaryAmountType alterPrice = (MonetaryAmountType)(alterPrices.get(i));
            BigDecimal priceA = alterPrice.getValue();
            String currencyA = alterPrice.getCurrency();
            if (priceA != null) {
                if (!ifPriceCorrectFormat(priceA)) {
                    Object[] param = { xPath };
                    throw new PriceApplicationException(
                                    "_ERR_PRICE_ALTERNATIVEPRICE_INCORRECT_FORMAT", param, //$NON-NLS-1$
                                    CLASSNAME, METHODNAME);
                }
                if (currencyA != null) {
                    if (!ifStoreSupportedCurrency(currencyA)) {
                        Object[] param = { currencyA, getCommandContext().getStoreId() };
                        throw new PriceApplicationException(
                                        "_ERR_PRICE_NOT_SUPPORTED_CURRENCY", param, CLASSNAME, //$NON-NLS-1$
                                        METHODNAME);
                    }
                }
            }
        }

        // A non-empty unit of measure on the price quantity must be a known quantity unit id.
        if (unitPrice.getQuantity() != null) {
            String quantity = unitPrice.getQuantity().getUom();
            if (quantity != null && quantity.length() > 0) {
                if (!ifSupportedQuantityUnit(quantity)) {
                    Object[] param = { quantity };
                    throw new PriceApplicationException("_ERR_PRICE_INVALIDATE_PARAMETERS_UNIT", //$NON-NLS-1$
                        param, CLASSNAME, METHODNAME);
                }
            }
        }

    }

    /**
     * validate Monetaqry Amount Type( alternative price type)
     */
    protected void validate(MonetaryAmountType monetaryPrice, String xPath, String actionCode)
                    throws PriceApplicationException {
        String METHODNAME = "validate(UnitPriceType)"; //$NON-NLS-1$

        // Check xpath and action code /Price, if xpath end with /Price, action
        // code must be change or delete
        if (xPath.endsWith("/Price")) { //$NON-NLS-1$
            // For a bare "/Price" target this check accepts Change or Delete, in either case.
            if ((!(actionCode.equalsIgnoreCase("Change"))) && (!(actionCode.equalsIgnoreCase("Delete")))) { //$NON-NLS-1$ //$NON-NLS-2$
                Object[] param = { actionCode };
                throw new PriceApplicationException(
                                "_ERR_PRICE_XPATH_EXPECTED_ACTIONCODE_CHANGE_DELETE", param, //$NON-NLS-1$
                                CLASSNAME, METHODNAME);
            }
        }

        // A null amount or a null value passes without checks.
        BigDecimal price = null;
        String currency = null;
        if (monetaryPrice != null) {
            price = monetaryPrice.getValue();
            currency = monetaryPrice.getCurrency();
        }

        // Only check price/currency if price is not null
        if (price != null) {
            if (!ifPriceCorrectFormat(price)) {
                Object[] param = { xPath };
                throw new PriceApplicationException("_ERR_PRICE_VALUE_FORMAT", param, CLASSNAME, //$NON-NLS-1$
                    METHODNAME);
            }
            if (currency != null) {
                if (!ifStoreSupportedCurrency(currency)) {
                    Object[] param = { currency, getCommandContext().getStoreId().toString() };
                    throw new PriceApplicationException("_ERR_PRICE_NOT_SUPPORTED_CURRENCY", param, //$NON-NLS-1$
                        CLASSNAME, METHODNAME);
                }
            }
            else {
                // A value without currency requires the store's default currency to be resolvable,
                // otherwise validation fails with _ERR_PRICE_GET_DEFAULT_CURRENCY_FAILED; the
                // resolved currency itself is not kept.
                try {
                    // if only price without currency information
                    currency = getDefaultCurrency();
                }
                catch (ECException e) {
                    Object[] param = { getCommandContext().getStoreId().toString() };
                    throw new PriceApplicationException(
                        "_ERR_PRICE_GET_DEFAULT_CURRENCY_FAILED", param, CLASSNAME, METHODNAME); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * validate price entry type
     * 
     * @param priceEntry
     * @param xPath
     * @param actionCode
     * @throws PriceApplicationException
     */

    protected void validate(PriceEntryType priceEntry, String xPath, String actionCode)
                    throws PriceApplicationException {
        String METHODNAME = "validate(PriceEntryType,String,String)"; //$NON-NLS-1$
        // Catalog entry and qualifier are checked first, so later steps can rely on a numeric,
        // existing catalog entry id.
        this.validateCommonParas(priceEntry, actionCode);

        // Blank dates pass, since change treats them as a request to clear the stored date;
        // non-blank ones must parse as XML date-times.
        if (priceEntry.getStartDate() != null
                        && priceEntry.getStartDate().toString().trim().length() > 0
                        && !validateDate(priceEntry.getStartDate().toString())) {
            throw new PriceApplicationException(
                            "_ERR_PRICE_INVALIDATE_PARAMETERS_STARTDATE_FORMAT", null, CLASSNAME, //$NON-NLS-1$
                            METHODNAME);
        }

        if (priceEntry.getEndDate() != null
                        && priceEntry.getEndDate().toString().trim().length() > 0
                        && !validateDate(priceEntry.getEndDate().toString())) {
            throw new PriceApplicationException(
                            "_ERR_PRICE_INVALIDATE_PARAMETERS_ENDDATE_FORMAT", null, CLASSNAME, //$NON-NLS-1$
                            METHODNAME);
        }

        // When both dates are given, a start strictly after the end is rejected; equal dates pass.
        if (priceEntry.getStartDate() != null && priceEntry.getEndDate() != null
                        && priceEntry.getStartDate().toString().trim().length() > 0
                        && priceEntry.getEndDate().toString().trim().length() > 0) {
            Date startDate = getDate(priceEntry.getStartDate().toString());
            Date endDate = getDate(priceEntry.getEndDate().toString());
            if (startDate.after(endDate)) {
                throw new PriceApplicationException(
                                "_ERR_PRICE_INVALIDATE_PARAMETERS_STARTDATE_VALUE", null, CLASSNAME, //$NON-NLS-1$
                                METHODNAME);
            }
        }
        // Quantities must be whole and not negative, except that the maximum may be the
        // DEFAULT_NULL_QUANTITY marker. A maximum of 2.5 fails because its long value 2 compares
        // unequal to 2.5, and a minimum of -1 fails as negative.
        Double maximumQuantity = new Double(priceEntry.getMaximumQuantity());
        Double minimumQuantity = new Double(priceEntry.getMinimumQuantity());
        if ((priceEntry.getMaximumQuantity() < 0
            && maximumQuantity.compareTo(ECCatalogConstants.DEFAULT_NULL_QUANTITY) != 0)
                        || priceEntry.getMinimumQuantity() < 0
                        || maximumQuantity.compareTo(new Double(maximumQuantity.longValue())) != 0
                        || minimumQuantity.compareTo(new Double(minimumQuantity.longValue())) != 0) {
            throw new PriceApplicationException(
                            "_ERR_PRICE_INVALIDATE_PARAMETERS_QUANTITY_VALUE", null, CLASSNAME, //$NON-NLS-1$
                            METHODNAME);
        }

        // With both quantities non-zero and the maximum not the null marker, the maximum may not
        // be below the minimum: minimum 10 with maximum 5 is rejected, while minimum 10 with
        // maximum 0 passes because zero means not supplied.
        if (!maximumQuantity.equals(DOUBLE_ZERO)
            && !minimumQuantity.equals(DOUBLE_ZERO)
            && (priceEntry.getMaximumQuantity() < priceEntry.getMinimumQuantity())
            && (maximumQuantity.compareTo(ECCatalogConstants.DEFAULT_NULL_QUANTITY) != 0)) {
            throw new PriceApplicationException(
                            "_ERR_PRICE_INVALIDATE_PARAMETERS_QUANTITY_VALID", null, CLASSNAME, //$NON-NLS-1$
                            METHODNAME);
        }

        // A description language, when given, must match a known language id exactly.
        if (priceEntry.getDescription() != null) {
            String language = priceEntry.getDescription().getLanguage();
            if (language != null) {
                if (!ifSupportedLanguage(language)) {
                    Object[] param = { language };
                    throw new PriceApplicationException(
                                    "_ERR_PRICE_INVALIDATE_PARAMETERS_LANGUAGE", param, CLASSNAME, //$NON-NLS-1$
                                    METHODNAME);
                }
            }
        }

        // The entry's price is validated with the entry's XPath, so the Change-only rule for a
        // bare "/Price" target does not apply here.
        UnitPriceType unitPrice = priceEntry.getPrice();
        if (unitPrice != null) {
            validate(unitPrice, xPath, actionCode);
        }

        // A non-empty quantity unit must be a known quantity unit id.
        if (priceEntry.getQuantityUnit() != null && priceEntry.getQuantityUnit().length() > 0) {
            if (!ifSupportedQuantityUnit(priceEntry.getQuantityUnit())) {
                Object[] param = { priceEntry.getQuantityUnit() };
                throw new PriceApplicationException("_ERR_PRICE_INVALIDATE_PARAMETERS_UNIT", //$NON-NLS-1$
                    param, CLASSNAME, METHODNAME);
            }
        }
    }

    /**
     * Check whether exist a same minimum quantity value in the same catentyr's trading position.
     */
    protected void checkMinimumQuantity(String actionCode, Long catEntryId, PriceEntryType priceEntry, Integer storeId)
                    throws PriceApplicationException {
        final String METHODNAME = "checkMinimumQuantity"; //$NON-NLS-1$
        // Only Add and Change, in either case, are checked; other action codes pass without a
        // lookup.
        if (actionCode.equalsIgnoreCase("Add") //$NON-NLS-1$
                        || actionCode.equalsIgnoreCase("Change")) { //$NON-NLS-1$
            try {
                // A zero minimum is compared as 1, the same default used for existing offers whose
                // minimum is null.
                Double minQuantity = new Double(priceEntry.getMinimumQuantity());
                // convert 0 minQuantity to default 1
                if (minQuantity.compareTo(DOUBLE_ZERO) == 0) {
                    minQuantity = DOUBLE_ONE;
                }
                try {
                    // The price list is resolved here too, since this helper can run before the
                    // caller's own lookup.
                    if (iPriceListId == null) {
                        iPriceListId = new TPCUtil().getTPCforEntry(catEntryId, storeId);
                    }
                }
                catch (ECException e) {
                    throw new PriceApplicationException(
                                    "_ERR_NO_AUTHORITY_ON_STORE", new Object[] { storeId.toString() }, CLASSNAME, //$NON-NLS-1$
                                    METHODNAME);
                }

                // The candidates are the existing offers of the same catalog entry in the same
                // price list.
                java.util.Enumeration currentOffers = new OfferAccessBean()
                                .findByCatalogEntryAndTradingPositionContainer(catEntryId, iPriceListId);
                while (currentOffers.hasMoreElements()) {
                    OfferAccessBean offerAB = (OfferAccessBean)currentOffers.nextElement();
                    Double min = offerAB.getMinimumQuantityInEJBType();
                    // convert null minimumQuantity to default 1
                    if (min == null) {
                        min = DOUBLE_ONE;
                    }
                    // Doubles are compared by value, so 5.0 equals 5.0 whatever their origin.
                    if (min.compareTo(minQuantity) == 0) {
                        // The action code is compared here with case, so only exactly "Add" or
                        // "Change" can raise the error. Add always conflicts with an equal
                        // minimum, while Change conflicts only with an offer whose identifier
                        // differs from the entry's qualifier: changing offer 100 to minimum 5
                        // passes, but entry 200 asking for minimum 5 fails when offer 100 already
                        // has it.
                        if ((actionCode.equals("Add")) || ((actionCode.equals("Change")) && (!priceEntry.getQualifier().equals(offerAB.getIdentifier())))) { //$NON-NLS-1$ //$NON-NLS-2$
                            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                                StringBuffer logString = new StringBuffer();
                                logString.append("There is already an Offer(offer_id="); //$NON-NLS-1$
                                logString.append(offerAB.getOfferId());
                                logString.append("has same minimumQuantity. minimumQuantity="); //$NON-NLS-1$
                                logString.append(offerAB.getMinimumQuantity());
                                logString.append(", actionCode="); //$NON-NLS-1$
                                logString.append(actionCode);
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, logString.toString());
                            }
                            throw new PriceApplicationException("_ERR_DUPLICATE_MINIMUM_QUANTITY", //$NON-NLS-1$
                                new Object[] { minQuantity.toString() }, CLASSNAME, METHODNAME);
                        }
                    }
                }
            }
            catch (FinderException e) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            catch (CreateException e) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            catch (NamingException e) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            catch (RemoteException e) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
        }
    }

    /**
     * Reset all maximum quantity of offers of a catentry belonging to the current price list
     * 
     * @param catentryId A catentry id
     */

    protected void resetMaximumQuantity(Long catentryId)
                    throws PriceApplicationException, FoundationApplicationException {
        final String METHODNAME = "resetMaximumQuantity"; //$NON-NLS-1$

        try {
            // The offers of the catalog entry in the current price list are collected into a
            // Vector so they can be sorted in place.
            OfferAccessBean offerAB = new OfferAccessBean();

            java.util.Enumeration offers = offerAB
                            .findByCatalogEntryAndTradingPositionContainer(catentryId, iPriceListId);
            Vector priceRangesVector = new Vector();

            // Compose a vector of price ranges for a catentry
            while (offers.hasMoreElements()) {
                offerAB = (OfferAccessBean)offers.nextElement();
                priceRangesVector.addElement(offerAB);
            }

            // Sort the price range in the increasing order of minimum quantity
            int size = priceRangesVector.size();
            // A bubble sort by minimum quantity using compareMimimumQuantity, so offers with a
            // null minimum come first; an empty list skips all updates.
            if (size > 0) {
                for (int i = (size - 1); i >= 0; i--) {
                    for (int j = 0; j < i; j++) {
                        if (compareMimimumQuantity((OfferAccessBean)priceRangesVector.get(j),
                            (OfferAccessBean)priceRangesVector.get(j + 1)) > 0) {
                            OfferAccessBean tempOfferAB = (OfferAccessBean)priceRangesVector
                                            .get(j + 1);
                            priceRangesVector.set(j + 1, priceRangesVector.get(j));
                            priceRangesVector.set(j, tempOfferAB);
                        }
                    }
                }

                // Reset the maximum Quantity for all the price ranges except
                // last one
                for (int i = 0; i < size - 1; i++) {
                    // Each offer except the last gets the next offer's minimum minus one as
                    // maximum. Minimums 1, 10 and 50 give maximums 9 and 49 to the first two.
                    calculateMaximumQuantity((OfferAccessBean)priceRangesVector.get(i),
                        (OfferAccessBean)priceRangesVector.get(i + 1));
                }

                // If the maximumQuantity of the last one is not null, it need
                // to be set to null.
                if (((OfferAccessBean)priceRangesVector.get(size - 1)).getMaximumQuantityInEJBType() != null) {
                    // The offer with the highest minimum is left open-ended with a null maximum;
                    // it is written only when it currently has one.
                    OfferAccessBean lastOffer = (OfferAccessBean)priceRangesVector.get(size - 1);
                    Double nullDouble = null;
                    lastOffer.setMaximumQuantity(nullDouble);

                    ResourceManager rm = OrderContainer.singleton().getResourceManager("OFFER"); //$NON-NLS-1$
                    rm.updateManagedResource(this.getCommandContext().getActivityToken(), lastOffer);
                }
            }

        }
        catch (CreateException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (NamingException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (FinderException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (RemoteException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (ResourceException e) {
            Throwable cause = e.getCause();
            // Lock and other resource failures are mapped as in change: a direct lock is logged
            // and becomes _SYS_GENERIC, a lock found as cause becomes APP.CWXFR0110I.
            if (e instanceof ResourceLockedException) {
                final ResourceLockedException ex = (ResourceLockedException)e;
                LOGGER
                    .log(
                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        new StringBuilder()
                            .append(
                                "Error. Resource is locked. Table OFFER is locked. Exception message:") //$NON-NLS-1$
                            .append(ex.getMessage()).toString());

                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { ex.getMessage() }, CLASSNAME, METHODNAME);

            }
            else if (cause instanceof RemoteException) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            else if (cause instanceof RemoveException) {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
            else if (cause instanceof ResourceLockedException) {
                throw new FoundationApplicationException("APP.CWXFR0110I", null, //$NON-NLS-1$
                    CLASSNAME, METHODNAME, cause);
            }
            else {
                throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
            }
        }

    }

    /**
     * For two price ranges of a catentry, one needs to reset its maximumQuantity so the two price ranges wont overlap with each other. The
     * first one, with the lower minimum quantity, gets the second one's minimum quantity minus one as its maximumQuantity unless it
     * already has that value.
     * 
     * @param offer A price range's access bean
     * @param sencondOffer Another price range's access bean
     */

    protected void calculateMaximumQuantity(OfferAccessBean offer, OfferAccessBean sencondOffer)
                    throws CreateException, RemoteException, FinderException, NamingException, ResourceException {
        final String METHODNAME = "calculateMaximumQuantity"; //$NON-NLS-1$
        // Get maximumQuantity and minimumQuantity of the offers
        Double max = offer.getMaximumQuantityInEJBType();
        // The following offer's minimum is the bound; a null minimum counts as 1, which gives the
        // first offer a maximum of 0.
        Double min = sencondOffer.getMinimumQuantityInEJBType();

        if (min == null) {
            min = DOUBLE_ONE;
        }
        // The offer is written only when its maximum is null or not already one below the next
        // minimum. With a next minimum of 10, a maximum of 9 is kept, while null or 20 is replaced
        // by 9 through the OFFER resource manager.
        if (max == null
                        || min.compareTo(new Double(max.doubleValue()
                                        + 1)) != 0) {
            offer.setMaximumQuantity(new Double(min.doubleValue() - 1));
            ResourceManager rm = OrderContainer.singleton().getResourceManager("OFFER"); //$NON-NLS-1$
            rm.updateManagedResource(this.getCommandContext().getActivityToken(), offer);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                StringBuffer logString = new StringBuffer();
                logString.append("The maximumQuantity of the offer(catentry_id="); //$NON-NLS-1$
                logString.append(offer.getCatalogEntryReferenceNumber());
                logString.append(",tradeposcn_id="); //$NON-NLS-1$
                logString.append(iPriceListId.toString());
                logString.append(",minimumQuantity="); //$NON-NLS-1$
                logString.append(offer.getMinimumQuantity());
                logString.append(") is set to "); //$NON-NLS-1$
                logString.append(min.doubleValue() - 1);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, logString.toString());
            }
        }
    }

    /**
     * Compare minimum quantity of two price ranges of a catentry.
     * 
     * @param offer1 A price range's access bean
     * @param offer2 Another price range's access bean
     * @return -1, 0 or 1 for the compared two minimum quantities to indicate whether the first minimum quantity is less than, equal to or greater than
     *         the second one.
     */

    protected int compareMimimumQuantity(OfferAccessBean offer1, OfferAccessBean offer2)
                    throws CreateException, RemoteException, FinderException, NamingException {
        // Orders by minimum quantity with null placed before any value, so offers without a
        // minimum sort first; two nulls are equal.
        if (offer1.getMinimumQuantityInEJBType() == null && offer2.getMinimumQuantityInEJBType() != null) {
            return -1;
        }
        else if (offer1.getMinimumQuantityInEJBType() == null && offer2.getMinimumQuantityInEJBType() == null) {
            return 0;
        }
        else if (offer1.getMinimumQuantityInEJBType() != null && offer2.getMinimumQuantityInEJBType() == null) {
            return 1;
        }
        else {
            return offer1.getMinimumQuantityInEJBType().compareTo(offer2.getMinimumQuantityInEJBType());
        }
    }

    /**
     * Creates a command context from the current activity token.
     */
    protected CommandContext getCommandContext() {
        // A new command context is built from the activity token of the business context service
        // on each call, so callers see the current store and language.
        CommandContext commandContext = null;
        ActivityToken newToken = ((BusinessContextInternalService)BusinessContextServiceFactory
            .getBusinessContextService()).getActivityToken();
        commandContext = ContextHelper.createCommandContext(newToken);
        return commandContext;
    }

    /**
     * Get default currency for this store
     * 
     * @return
     */
    protected String getDefaultCurrency()
        throws ECException {

        // The default currency comes from CurrencyManager for the command context's store and
        // language.
        StoreAccessBean storeAB = this.getCommandContext().getStore();
        CurrencyManager cm = CurrencyManager.getInstance();
        return cm.getDefaultCurrency(storeAB, this.getCommandContext()
            .getLanguageId());
    }

    /**
     * Check whether the given currency is supported by the current store
     * 
     * @return
     */

    protected boolean ifStoreSupportedCurrency(String currency)
                    throws PriceApplicationException {
        final String METHODNAME = "ifStoreSupportedCurrency"; //$NON-NLS-1$
        try {
            // Asks CurrencyManager whether the command context's store supports the currency;
            // lookup failures become _SYS_GENERIC instead of a false result.
            StoreAccessBean storeAB = this.getCommandContext().getStore();
            CurrencyManager cm = CurrencyManager.getInstance();
            return cm.isSupportedCurrency(storeAB, currency);
        }
        catch (ECException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
    }

    /**
     * check the date format
     * 
     * @param dateStr
     */
    protected boolean validateDate(String dateStr) {
        try {
            // Any parsing exception or a null result counts as an invalid date.
            Date date = SDODataTypeHelper.getXMLDateTime(dateStr);
            if (date != null) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (java.lang.Exception e) {
            return false;
        }
    }

    /**
     * Get date from string format
     * 
     * @return
     */
    private Date getDate(String dateStr) {
        // Returns null on parse failure instead of throwing; callers check the format with
        // validateDate first.
        try {
            return SDODataTypeHelper.getXMLDateTime(dateStr);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Scans every known language and compares its id text with langId; a lookup failure is treated
     * as unsupported.
     */
    private boolean ifSupportedLanguage(String langId) {
        boolean result = false;
        try {
            LanguageAccessBean languageAB = new LanguageAccessBean();
            java.util.Enumeration languageEnum = languageAB.findAll();
            while (languageEnum.hasMoreElements()) {
                LanguageAccessBean oneLanguageAB = (LanguageAccessBean)languageEnum.nextElement();
                if (oneLanguageAB.getLanguageId().equals(langId)) {
                    result = true;
                    break;
                }
            }
        }
        catch (Exception e) {
            result = false;
        }
        return result;

    }

    /**
     * Judges the price by its BigDecimal text: "123.45" has 3 characters before and 2 after the
     * point and passes, while a 16-digit integer exceeds the 15-character limit and fails.
     */
    private boolean ifPriceCorrectFormat(BigDecimal price) {
        boolean result = true;

        try {
            if (price.toString().indexOf(".") != -1) { //$NON-NLS-1$
                int lengBeforePoint = price.toString().substring(0,
                    price.toString().indexOf(".")).length(); //$NON-NLS-1$
                int lengAfterPoint = price.toString()
                    .substring(price.toString().indexOf(".") + 1)
                    .length(); //$NON-NLS-1$

                if (lengBeforePoint > iBeforePointLengthOfPrice || lengAfterPoint > iAfterPointLengthOfPrice) { //$NON-NLS-1$
                    result = false;
                }
            }
            else {
                int lengBeforePoint = price.toString().length();
                if (lengBeforePoint > iBeforePointLengthOfPrice) {
                    result = false;
                }
            }
        }
        catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Scans every known quantity unit for an id equal to uom; a lookup failure is treated as
     * unsupported.
     */
    private boolean ifSupportedQuantityUnit(String uom) {
        boolean result = false;
        try {
            QuantityUnitAccessBean uomAB = new QuantityUnitAccessBean();
            java.util.Enumeration uomABs = uomAB.findAll();
            while (uomABs.hasMoreElements()) {
                QuantityUnitAccessBean oneUOMAB = (QuantityUnitAccessBean)uomABs.nextElement();
                if (oneUOMAB.getQuantityUnitId().equals(uom)) {
                    result = true;
                    break;
                }
            }
        }
        catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Builds a catalog entry identifier carrying only the given unique id, using the foundation
     * factory.
     */
    protected CatalogEntryIdentifierType composeCatalogEntryIdentifier(String catEntryId) {
        // Create instances using the factory methods.
        CatalogEntryIdentifierType productIdentifier = getCommerceFoundationFactory()
            .createCatalogEntryIdentifierType();
        productIdentifier.setUniqueID(catEntryId);
        return productIdentifier;
    }

    /**
     * Builds a price list identifier carrying only the given unique id; add uses it to write the
     * resolved price list id back into the noun.
     */
    protected PriceListIdentifierType composePriceListIdentifier(String priceListId) {
        // Create instances using the factory methods.
        PriceListIdentifierType pricelistIdentifier = getCommerceFoundationFactory()
            .createPriceListIdentifierType();
        pricelistIdentifier.setUniqueID(priceListId);
        return pricelistIdentifier;
    }

    /**
     * Returns the shared foundation factory instance, so the compose methods go through this one
     * method.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Checks run in order: a catalog entry identifier is required, its unique id must convert to a
     * long and name an existing catalog entry, and a qualifier is required for Change or Delete
     * and must be numeric when present.
     */
    protected void validateCommonParas(PriceEntryType priceEntry, String actionCode)
                    throws PriceApplicationException {
        String METHODNAME = "validateCommonParas"; //$NON-NLS-1$
        Long catEntryId = null;
        CatalogEntryIdentifierType catEntryIdentifier = priceEntry.getCatalogEntryIdentifier();
        if (catEntryIdentifier != null) {
            // check for valid catentry id
            try {
                // A conversion that throws means a bad format, while a null result means the id is
                // empty; each case raises its own error.
                catEntryId = WCSStringConverter.StringToLong(catEntryIdentifier.getUniqueID());
            }
            catch (Exception e) {
                throw new PriceApplicationException("_ERR_CATALOG_ENTRY_UNIQUE_ID_FORMAT", null, //$NON-NLS-1$
                    CLASSNAME, METHODNAME);
            }

            if (catEntryId == null) {
                throw new PriceApplicationException(
                    "_ERR_PRICE_INVALIDATE_PARAMETERS_CATENTRYID_EMPTY", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME);
            }
            else {
                // The catalog entry must exist; validateCatentry reports a missing one as
                // _ERR_CATALOG_ENTRY_ID_INVALID.
                validateCatentry(catEntryIdentifier.getUniqueID());
            }

            String qualifier = priceEntry.getQualifier();
            // Add may omit the qualifier because add generates one.
            if (qualifier == null
                            && (actionCode.equalsIgnoreCase("Change") //$NON-NLS-1$
                            || actionCode.equalsIgnoreCase("Delete"))) { //$NON-NLS-1$
                throw new PriceApplicationException(
                                "_ERR_PRICE_INVALIDATE_PARAMETERS_QUALIFIER_EMPTY", null, CLASSNAME, //$NON-NLS-1$
                                METHODNAME);
            }

            if (qualifier != null) {
                try {
                    // The qualifier must parse as a long because it becomes the offer identifier.
                    new Long(qualifier);
                }
                catch (Exception e) {

                    e.printStackTrace();
                    throw new PriceApplicationException("_ERR_QUALIFIER_FORMAT", null, CLASSNAME, //$NON-NLS-1$
                        METHODNAME);
                }
            }
        }
        else {
            throw new PriceApplicationException("_ERR_PRICE_INVALIDATE_PARAMETERS_CATENTRY_IDENTIFIER_EMPTY", //$NON-NLS-1$
                null, CLASSNAME, METHODNAME);
        }
    }

    /**
     * Checks that the catalog entry exists by loading its access bean; a find or create failure
     * means an invalid id, other failures become _SYS_GENERIC.
     */
    protected void validateCatentry(String catalogEntryId)
                    throws PriceApplicationException {
        String METHODNAME = "isValidCatentry"; //$NON-NLS-1$
        try {
            CatalogEntryAccessBean abCatEntry = new CatalogEntryAccessBean();
            // Set the catalog entry id as the init key of the access bean
            abCatEntry.setInitKey_catalogEntryReferenceNumber(catalogEntryId);
            // Loading the bean's data triggers the database lookup that fails for an unknown id.
            abCatEntry.refreshCopyHelper();
        }
        catch (CreateException e) {
            throw new PriceApplicationException("_ERR_CATALOG_ENTRY_ID_INVALID", new Object[] { //$NON-NLS-1$
                            catalogEntryId }, CLASSNAME, METHODNAME);
        }
        catch (FinderException e) {
            throw new PriceApplicationException("_ERR_CATALOG_ENTRY_ID_INVALID", new Object[] { //$NON-NLS-1$
                            catalogEntryId }, CLASSNAME, METHODNAME);
        }
        catch (NamingException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }
        catch (RemoteException e) {
            throw new PriceApplicationException("_SYS_GENERIC", //$NON-NLS-1$
                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                new StringBuilder().append("The catalogEntry(").append(catalogEntryId.toString()).append(" is valid.").toString()); //$NON-NLS-1$ //$NON-NLS-2$
        }

    }

    /**
     * Returns the noun's price list unique id as a Long, or null when there is no identifier or
     * unique id; non-numeric text raises _ERR_PRICE_PRICELISTID_NUMBER.
     */
    protected Long resolvePriceListIdFromNoun(Object noun)
                    throws PriceApplicationException {
        String METHODNAME = "resolvePriceListIdFromNoun"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object param[] = new Object[] { noun };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        Long tempPriceListId = null;
        PriceListIdentifierType priceListIdentifier = ((PriceListType)noun)
            .getPriceListIdentifier();
        if (priceListIdentifier != null && priceListIdentifier.getUniqueID() != null) {
            try {
                tempPriceListId = WCSStringConverter.StringToLong(priceListIdentifier
                    .getUniqueID());
            }
            catch (Exception e) {
                throw new PriceApplicationException("_ERR_PRICE_PRICELISTID_NUMBER", //$NON-NLS-1$
                    null, CLASSNAME, METHODNAME);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return tempPriceListId;
    }

    /**
     * Replaces the shared price list id used by the lookups and quantity helpers; null makes the
     * next action resolve it through TPCUtil.
     */
    protected void setPriceListId(Long priceListId) {
        String METHODNAME = "setPriceListId"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object param[] = new Object[] { priceListId };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        this.iPriceListId = priceListId;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the shared price list id, which may still be null before any TPCUtil lookup has run.
     */
    protected Long getPriceListId() {
        String METHODNAME = "getPriceListId"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return this.iPriceListId;
    }

    /**
     * Parses the catalog entry unique id of a price entry; it expects the identifier to be
     * present, which validateCommonParas checks.
     */
    protected Long getCatentryIdFromNoun(Object noun) {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getCatentryIdFromNoun"); //$NON-NLS-1$
        }
        PriceEntryType priceEntry = (PriceEntryType)noun;
        Long catentryId = WCSStringConverter.StringToLong(priceEntry
            .getCatalogEntryIdentifier()
            .getUniqueID());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "getCatentryIdFromNoun"); //$NON-NLS-1$
        }
        return catentryId;
    }
}
