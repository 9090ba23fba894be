package com.ibm.commerce.productset.commands.util;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.ProductSetCeRelAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.contract.commands.CalculateProductSetEntitlementCmd;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.productset.commands.CheckProductSetFilterEnablementCmd;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * This is a helper class for calculating the product set entitlement.
 * 
 * 
 */
public class ProductSetEntitlementHelper {

    /**
     * Defaults to an empty array, so the inclusion trace and the Long[] check can run without a
     * null test when init leaves it untouched.
     */
    Long[] includeProductSets = new Long[0];

    /**
     * Defaults to an empty array for the same reason as the inclusion list.
     */
    Long[] excludeProductSets = new Long[0];

    /**
     * Inclusion product sets of the trading agreements
     */
    Vector[] inclusionProductSetsOfContracts = null;

    /**
     * Exclusion product sets of the trading agreements
     */
    Vector[] exclusionProductSetsOfContracts = null;

    /**
     * Stays false unless init decides to enable the filter. The admin shortcut relies on this
     * default.
     */
    boolean filterEnabled = false;

    /**
     * 
     * @see init()
     */
    public ProductSetEntitlementHelper() {
    }

    /**
     * Construct an instance of ProductSetEntitlementHelper and calculate the
     * entitlement on include and exclude product sets. If there are no Trading
     * Agreements and In admin mode, then the filter disabled. If catalog
     * manages all catalog entries entitlement, {@link #filterEnabled} is true
     * and {@link #includeProductSets} holds the product set which related to all
     * active contracts, otherwise it is false, and both list will be empty.
     * 
     * @param tradingAgreementsArray
     *            a array which hold all Trading Agreements.
     * @param accountId
     *            <code>Long</code> parent account member.
     * @param isAdmin
     *            <code>boolean</code> whether the current user is admin
     * @param aboolIncludeBrowseable
     *            <code>boolean</code> whether to return browsable inclusion
     *            product sets, if set to true, inclusion product set list is
     *            multiple lists Vector(ProductSetRefNums) for each browsable
     *            trading agreement, else, return a single vector (distrinct
     *            combined PS inclusion list).
     * @exception FinderException, RemoteException, NamingException,
     *                CreateException, ECException
     * @see init()
     */
    public ProductSetEntitlementHelper(
            TradingAgreementAccessBean[] tradingAgreementsArray,
            Long accountId, boolean isAdmin, boolean aboolIncludeBrowseable)
            throws FinderException, RemoteException, NamingException,
            CreateException, ECException {
        // When there are no trading agreements (null or empty) and the user is an admin, no
        // entitlement command runs. The filter stays off, both product set arrays stay empty, and
        // both per-contract vectors stay null. A non-admin with no agreements still goes through
        // init.
        if ((tradingAgreementsArray == null || tradingAgreementsArray.length == 0)
                && isAdmin) {
            this.setFilterEnabled(false);
        } else {
            init(tradingAgreementsArray, accountId, aboolIncludeBrowseable);
        }
    }

    /**
     * Construct an instance of ProductSetEntitlementHelper and calculate the
     * entitlement on include and exclude product sets. If there are no Trading
     * Agreements and In admin mode, then the filter disabled. If catalog
     * manages all catalog entries entitlement, {@link #filterEnabled} is true
     * and {@link #includeProductSets} holds the product set which related to all
     * active contracts, otherwise it is false, and both list will be empty.
     * 
     * @param tradingAgreementsArray
     *            a array which hold all Trading Agreements.
     * @param accountId
     *            <code>Long</code> parent account member.
     * @param isAdmin
     *            <code>boolean</code> whether the current user is admin
     * @exception FinderException, RemoteException, NamingException,
     *                CreateException, ECException
     * @see init()
     */
    public ProductSetEntitlementHelper(
            TradingAgreementAccessBean[] tradingAgreementsArray,
            Long accountId, boolean isAdmin) throws FinderException,
            RemoteException, NamingException, CreateException, ECException {
        if ((tradingAgreementsArray == null || tradingAgreementsArray.length == 0)
                && isAdmin) {
            this.setFilterEnabled(false);
        } else {
            init(tradingAgreementsArray, accountId);
        }
    }

    /**
     * Construct an instance of ProductSetEntitlementHelper and calculate the
     * entitlement on include and exclude product sets. If catalog manages all
     * catalog entries entitlement, {@link #filterEnabled} is true and
     * {@link #includeProductSets} holds the product set which related to all
     * active contracts, otherwise it is false, and both list will be empty.
     * 
     * @param tradingAgreementsArray
     *            a array which hold all Trading Agreements.
     * @param accountId
     *            <code>Long</code> parent account member.
     * @exception FinderException, RemoteException, NamingException,
     *                CreateException, ECException
     * @see init()
     */
    public ProductSetEntitlementHelper(
            TradingAgreementAccessBean[] tradingAgreementsArray, Long accountId)
            throws FinderException, RemoteException, NamingException,
            CreateException, ECException {
        // This constructor has no admin shortcut. It always runs the entitlement command, even for
        // a null or empty agreement array.
        init(tradingAgreementsArray, accountId);
    }

    /**
     * initialize this instance with trading agreements which belong to the
     * account.
     * <p>
     * 
     * @param tradingAgreementsArray
     *            <code>TradingAgreementAccessBeans[]</code> a array which can
     *            save all trading agreements.
     * @param accountId
     *            <code>Long</code> parent account member.
     */
    private void init(TradingAgreementAccessBean[] tradingAgreementsArray,
            Long accountId) throws FinderException, RemoteException,
            NamingException, CreateException, ECException {
        init(tradingAgreementsArray, accountId, false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see init(com.ibm.commerce.contract.objects.TradingAgreementAccessBean
     * [], java.lang.Long)
     */
    private void init(TradingAgreementAccessBean[] tradingAgreementsArray,
            Long accountId, boolean aboolIncludeBrowseable)
            throws FinderException, RemoteException, NamingException,
            CreateException, ECException {
        CalculateProductSetEntitlementCmd selectProductSetCmd = (CalculateProductSetEntitlementCmd) CommandFactory
                .createCommand(
                        "com.ibm.commerce.contract.commands.CalculateProductSetEntitlementCmd",
                        null);
        // Both commands share one command context, built from the current activity token.
        // Entitlement is therefore evaluated for the caller's current business context.
        ActivityToken token = ((BusinessContextInternalService) BusinessContextServiceFactory
                .getBusinessContextService()).getActivityToken();

        CommandContext cmdContext = ContextHelper.createCommandContext(token);
        selectProductSetCmd.setCommandContext(cmdContext);
        selectProductSetCmd.setTradingAgreements(tradingAgreementsArray);
        selectProductSetCmd.setParticipantId(accountId);
        // The command must run before any of its getters are read. Everything below depends on its
        // results.
        selectProductSetCmd.execute();

        // used by converter
        MiscUtil u = new MiscUtil();

        // Selecting the entire master catalog means everything is entitled. The filter is turned
        // off and the include and exclude arrays keep their empty defaults.
        if (!selectProductSetCmd.isEntireMasterCatalogSelected()) {
            CheckProductSetFilterEnablementCmd checkProductSetFilterEnablementCmd = (CheckProductSetFilterEnablementCmd) CommandFactory
                    .createCommand(
                            "com.ibm.commerce.productset.commands.CheckProductSetFilterEnablementCmd",
                            null);
            // The check command receives all three id collections: browsable inclusion, inclusion
            // and exclusion. Its decision depends on all of them together.
            checkProductSetFilterEnablementCmd
                    .setBrowsableInclusionProductSetIds(selectProductSetCmd
                            .getTradingAgreementBrowsableInclusionProductSetIds());
            checkProductSetFilterEnablementCmd
                    .setInclusionProductSetIds(selectProductSetCmd
                            .getTradingAgreementInclusionProductSetIds());
            checkProductSetFilterEnablementCmd
                    .setExclusionProductSetIds(selectProductSetCmd
                            .getTradingAgreementExclusionProductSetIds());
            checkProductSetFilterEnablementCmd.setCommandContext(cmdContext);
            checkProductSetFilterEnablementCmd.execute();
            // The filter can be disabled even though the master catalog is not fully selected.
            // This happens when no agreement contributes any inclusion or exclusion product set.
            // Only this check decides between the two outcomes.
            if (checkProductSetFilterEnablementCmd.isFilterDisabled()) {
                // there are no inclusion/exclusion product set
                ECTrace
                        .trace(
                                1L,
                                this.getClass().getName(),
                                "ProductSetEntitlementHelper",
                                "The entire Master Catalog is not selected,but since there is no inclusion/exclusion product sets, filter will be not enabled.");
                this.setFilterEnabled(false);

            } else {
                // otherwise need to enable the filter and set the inclusion and
                // exclusion product sets
                ECTrace
                        .trace(
                                1L,
                                this.getClass().getName(),
                                "ProductSetEntitlementHelper",
                                "The entire Master Catalog is not selected. Filter will be enabled.");
                this.setFilterEnabled(true);

                Vector inPS = selectProductSetCmd.getInclusion();
                Vector exPS = selectProductSetCmd.getExclusion();

                // A null vector from the command leaves the matching array at its empty default.
                // Callers therefore never see null here unless a setter was given null.
                if (inPS != null) {
                    this.setIncludeProductSets(u
                            .integerVectorToLongArray(inPS));
                }
                if (exPS != null) {
                    this.setExcludeProductSets(u
                            .integerVectorToLongArray(exPS));
                }
                // When browsable sets are requested, the result is a two-element array, not the
                // command's array. Element 0 holds Boolean.TRUE at index 0 and the browsable
                // inclusion ids at index 1. Element 1 holds the plain inclusion ids at index 0.
                // Callers must read this layout differently from the non-browsable case.
                if (aboolIncludeBrowseable) {
                    Vector[] vecarTempBrowseableInclusions = new Vector[2];
                    vecarTempBrowseableInclusions[0] = new Vector();
                    vecarTempBrowseableInclusions[0].add(0, new Boolean(true));
                    vecarTempBrowseableInclusions[0]
                            .add(
                                    1,
                                    selectProductSetCmd
                                            .getTradingAgreementBrowsableInclusionProductSetIds());
                    vecarTempBrowseableInclusions[1] = new Vector();
                    vecarTempBrowseableInclusions[1]
                            .add(
                                    0,
                                    selectProductSetCmd
                                            .getTradingAgreementInclusionProductSetIds());

                    this
                            .setInclusionProductSetsOfContracts(vecarTempBrowseableInclusions);
                } else {
                    // When browsable sets are not requested, the command's inclusion array is
                    // stored as returned, one entry per agreement.
                    this
                            .setInclusionProductSetsOfContracts(selectProductSetCmd
                                    .getTradingAgreementInclusionProductSetIds());
                }
                // The exclusion per-contract array is always stored as returned, whether or not
                // browsable sets were requested.
                this
                        .setExclusionProductSetsOfContracts(selectProductSetCmd
                                .getTradingAgreementExclusionProductSetIds());
            }
        } else { // entire master catalog selected
            ECTrace
                    .trace(
                            1L,
                            this.getClass().getName(),
                            "ProductSetEntitlementHelper",
                            "The entire Master Catalog is selected. Filter will be disabled.");

            this.setFilterEnabled(false);
        }
        if (filterEnabled) {
            ECTrace.trace(1L, this
                    .getClass().getName(), "ProductSetEntitlementHelper",
                    "The filter is enabled.");
        } else {
            ECTrace.trace(1L, this
                    .getClass().getName(), "ProductSetEntitlementHelper",
                    "The filter is not enabled.");
        }
        // The lists are traced even when the filter is disabled. In that case they show the empty
        // defaults.
        ECTrace.trace(1L, this
                .getClass().getName(), "ProductSetEntitlementHelper",
                "Inclusion Product Set list: "
                        + u.LongArrayToString(this.getIncludeProductSets()));
        ECTrace.trace(1L, this
                .getClass().getName(), "ProductSetEntitlementHelper",
                "Exclusion Product Set list: "
                        + u.LongArrayToString(this.getExcludeProductSets()));
    }

    /**
     * Determines whether user has entitlement to the catalog entry
     * 
     * @param aEntryId
     *            <code>Long</code> catalog entry id
     * @param inclusionPS
     *            <code>Long[]</code> inclusion product set list
     * @param exclusionPS
     *            <code>Long[]</code> exclusion product set list
     * 
     * @return <code>true</code> if has entitlement, otherwise
     *         <code>false</code>
     * @see findEntitledCatalogEntry()
     * @see findUnEntitledCatalogEntry()
     */
    public boolean checkEntryEntitlement(Long aEntryId, Long[] inclusionPS,
            Long[] exclusionPS) {
        ECTrace.entry(1L, this
                .getClass().getName(), "checkEntryEntitlement");

        ProductSetCeRelAccessBean aPS = null;
        // if they both have zero size, to keep in legacy,
        // allow all catalog entries be returned.
        if (inclusionPS.length == 0 && exclusionPS.length == 0) {
            ECTrace
                    .trace(
                            1L,
                            this.getClass().getName(),
                            "checkEntryEntitlement",
                            "Both inclusion and exclusion product set lists are empty.");
            return true;
        } else if (inclusionPS.length != 0) {
            ECTrace.trace(1L, this
                    .getClass().getName(), "checkEntryEntitlement",
                    "Inclusion product set list is not empty.");
            try {
                ProductSetCeRelAccessBean pSAB = new ProductSetCeRelAccessBean();
                aPS = pSAB.findEntitledCatalogEntry(aEntryId, inclusionPS,
                        exclusionPS);
            } catch (Exception e) {
                return false;
            }

            if (aPS != null)
                return true;
            else
                return false;
        } else if (inclusionPS.length == 0) {
            ECTrace.trace(1L, this
                    .getClass().getName(), "checkEntryEntitlement",
                    "Inclusion product set list is empty.");
            try {
                ProductSetCeRelAccessBean pSAB = new ProductSetCeRelAccessBean();
                aPS = pSAB.findUnEntitledCatalogEntry(aEntryId, exclusionPS);
            } catch (ObjectNotFoundException e) {
                return true;
            } catch (Exception e) {
                return false;
            }

            if (aPS != null) // entry is not entitled
                return false;
            else
                // entry is entitled
                return true;
        } else {
            return true;
        }
    }

    /**
     * @return Returns the exclude product sets in <code>Long[]</code>.
     */
    public Long[] getExcludeProductSets() {
        return excludeProductSets;
    }

    /**
     * @return Returns the include product sets in <code>Long[]</code>.
     */
    public Long[] getIncludeProductSets() {
        return includeProductSets;
    }

    /**
     * @return Returns boolean indicates if the filter is enabled.
     */
    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    /**
     * @param newExcludeProductSets
     *            The newExcludeProductSets to set.
     */
    public void setExcludeProductSets(Long[] newExcludeProductSets) {
        excludeProductSets = newExcludeProductSets;
    }

    /**
     * @param newFilterEnabled
     *            The newFilterEnabled to set.
     */
    public void setFilterEnabled(boolean newFilterEnabled) {
        filterEnabled = newFilterEnabled;
    }

    /**
     * @param newIncludeProductSets
     *            The newIncludeProductSets to set.
     */
    public void setIncludeProductSets(Long[] newIncludeProductSets) {
        includeProductSets = newIncludeProductSets;
    }

    /**
     * @return Returns the exclude product sets Vector[] which has much
     *         references to products sets of trading agreements
     */
    public Vector[] getExclusionProductSetsOfContracts() {
        return exclusionProductSetsOfContracts;
    }

    /**
     * @return Returns the include product sets Vector[] which has much
     *         references to products sets of trading agreements
     */
    public Vector[] getInclusionProductSetsOfContracts() {
        return inclusionProductSetsOfContracts;
    }

    /**
     * @param newExclusionProductSetsOfContracts
     *            The newExclusionProductSetsOfContracts to set.
     */
    public void setExclusionProductSetsOfContracts(
            Vector[] newExclusionProductSetsOfContracts) {
        exclusionProductSetsOfContracts = newExclusionProductSetsOfContracts;
    }

    /**
     * @param newInclusionProductSetsOfContracts
     *            The newInclusionProductSetsOfContracts to set.
     */
    public void setInclusionProductSetsOfContracts(
            Vector[] newInclusionProductSetsOfContracts) {
        inclusionProductSetsOfContracts = newInclusionProductSetsOfContracts;
    }

    /**
     * Determines whether user has entitlement to the catalog entry
     * 
     * @param aEntryId
     *            <code>Long</code> catalog entry id
     * @param inclusionPS
     *            <code>Vector[]</code> inclusion product set list
     * @param exclusionPS
     *            <code>Vector[]</code> exclusion product set list
     * 
     * @return <code>true</code> if has entitlement, otherwise
     *         <code>false</code>
     * 
     * @exception RemoteException,
     *                NamingException, FinderException
     */
    public boolean checkEntryEntitlement(Long aEntryId, Vector[] inclusionPS,
            Vector[] exclusionPS) throws RemoteException, FinderException,
            NamingException {

        ECTrace.entry(1L, this
                .getClass().getName(), "checkEntryEntitlement");

        boolean catalogEntryIsEntitled = true;

        // Only ObjectNotFoundException is turned into "not entitled". Other finder exceptions
        // propagate to the caller, and the exit trace is then not written.
        CatalogEntryAccessBean catEntAB = new CatalogEntryAccessBean();
        try {
            catEntAB.findValidCatalogEntryByEntitlement(aEntryId, inclusionPS,
                    exclusionPS);
        } catch (ObjectNotFoundException e) {
            catalogEntryIsEntitled = false;
        }

        ECTrace.exit(1L, this
                .getClass().getName(), "checkEntryEntitlement");
        return catalogEntryIsEntitled;

    }

}
