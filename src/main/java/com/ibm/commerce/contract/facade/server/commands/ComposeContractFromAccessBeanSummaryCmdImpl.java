package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.contract.facade.datatypes.ContractFactory;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.contract.objects.TradingDescriptionAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.ras.ECMessage;

import java.util.logging.Logger;

/**
 * Composes a summary contract holding only the identifier and, when present, the short and long
 * descriptions in the request language.
 */
public class ComposeContractFromAccessBeanSummaryCmdImpl implements ComposeContractFromAccessBeanCmd {

    /** Copyright notice. */
    private static final String COPYRIGHT = "(c) Copyright Sample Holdings 1996,2008";

    /** Logger for this class. */
    private static final Logger LOGGER = LoggingHelper.getLogger(ComposeContractFromAccessBeanSummaryCmdImpl.class);

    /** Classname constant. */
    private static final String CLASSNAME = ComposeContractFromAccessBeanSummaryCmdImpl.class.getName();

    /** Holds onto the ContractAccessBean that this command is to act on. */
    private ContractAccessBean iContractAccessBean = null;

    /** Holds onto the ID of the language to use for retrieving localized data. */
    private Integer inLanguageId = null;

    /** Holds onto the TradingDescriptionAccessBean object containing the localized data. */
    private TradingDescriptionAccessBean iTradingDescriptionAccessBean = null;

    /** Holds onto the constructed ContractType object. */
    private ContractType iContract = null;

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.commerce.contract.facade.server.commands.ComposeContractFromAccessBeanCmd#setContractAccessBean(com.ibm.commerce
     * .contract.objects.ContractAccessBean)
     */
    public final void setContractAccessBean(ContractAccessBean a_contractAccessBean) {
        iContractAccessBean = a_contractAccessBean;
    }

    /**
     * Retrieves the ContractAccessBean bean previously set via the setContractAccessBean method.
     * 
     * @return the ContractAccessBean object.
     */
    protected final ContractAccessBean getContractAccessBean() {
        return iContractAccessBean;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.contract.facade.server.commands.ComposeContractFromAccessBeanCmd#getContract()
     */
    public ContractType getContract() {
        return iContract;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.command.Command#execute()
     */
    public void execute() throws ECException {
        final String METHODNAME = "execute()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The contract is assigned before the try block, so on failure getContract still returns a
        // partly built object.
        iContract = this.createContract();

        try {
            // Set the contract identifier.
            iContract.setContractIdentifier(createContractIdentifier());

            // Set the short and long description if any exists.
            TradingDescriptionAccessBean tradingDesc = this.getTradingDescription();
            // Descriptions are set only when one exists for the request language, otherwise both
            // stay unset.
            if (tradingDesc != null) {
                iContract.setShortDescription(createShortDescription());
                iContract.setLongDescription(createLongDescription());
            }
        }
        catch (Exception e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass()
                    .getName(), "execute()", new Object[] { e.toString() }, e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method creates the {@link com.ibm.commerce.contract.facade.datatypes.ContractType} object that this command
     * will compose.
     * 
     * @return the created ContractType object.
     */
    protected ContractType createContract() {
        return this.getContractFactory().createContractType();
    }

    /**
     * This method constructs the {@link com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType} object for
     * the ContractType object that this command will compose.
     * 
     * @return the created ContractIdentifierType object.
     * @throws Exception
     */
    protected ContractIdentifierType createContractIdentifier() throws Exception {
        ContractIdentifierType contractIdentifier = this.getCommerceFoundationFactory().createContractIdentifierType();

        // The reference number becomes the unique ID as text; a null reference number throws
        // NullPointerException.
        contractIdentifier.setUniqueID(this.getContractAccessBean().getReferenceNumberInEJBType().toString());

        contractIdentifier.setExternalIdentifier(this.createContractExternalIdentifier());

        return contractIdentifier;
    }

    /**
     * This method constructs the
     * {@link com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType} object for the
     * ContractIdentifierType object that this command will compose.
     * 
     * @return the constructed ContractExternalIdentifierType object.
     * @throws Exception
     */
    protected ContractExternalIdentifierType createContractExternalIdentifier() throws Exception {
        ContractExternalIdentifierType contractExternalIdentifier = this.getCommerceFoundationFactory()
                .createContractExternalIdentifierType();

        // A null owner on the access bean throws NullPointerException here.
        contractExternalIdentifier.setOwnerID(this.getContractAccessBean().getOwner().toString());
        contractExternalIdentifier.setOrigin(this.getContractAccessBean().getOrigin());
        contractExternalIdentifier.setName(this.getContractAccessBean().getName());
        contractExternalIdentifier.setMajorVersionNumber(this.getContractAccessBean().getMajorVersionInEJBType());
        contractExternalIdentifier.setMinorVersionNumber(this.getContractAccessBean().getMinorVersionInEJBType());

        return contractExternalIdentifier;
    }

    /**
     * This method constructs the long {@link com.ibm.commerce.foundation.common.datatypes.DescriptionType} object for
     * the ContractType object that this command will compose, based on the current request language.
     * 
     * @return the constructed long description.
     * @throws Exception
     */
    protected DescriptionType createLongDescription() throws Exception {
        DescriptionType longDescription = this.getCommerceFoundationFactory().createDescriptionType();

        // The language is written as the decimal text of the numeric language ID, for example -1
        // becomes "-1".
        longDescription.setLanguage(getLanguageId().toString());
        longDescription.setValue(this.getTradingDescription().getLongDescription());

        return longDescription;
    }

    /**
     * This method constructs the short {@link com.ibm.commerce.foundation.common.datatypes.DescriptionType} object for
     * the ContractType object that this command will compose, based on the current request language.
     * 
     * @return the constructed short description.
     * @throws Exception
     */
    protected DescriptionType createShortDescription() throws Exception {
        DescriptionType shortDescription = this.getCommerceFoundationFactory().createDescriptionType();

        shortDescription.setLanguage(getLanguageId().toString());
        shortDescription.setValue(this.getTradingDescription().getShortDescription());

        return shortDescription;
    }

    /**
     * This method retrieves the description of the contract in the current request language. The
     * TradingDescriptionAccessBean object will be cached for future use.
     * 
     * @return the TradingDescriptionAccessBean object (Can return null).
     * @throws Exception
     */
    private TradingDescriptionAccessBean getTradingDescription() throws Exception {

        // Cached after the first lookup until reset; a null result is looked up again on each call.
        if (iTradingDescriptionAccessBean == null) {
            iTradingDescriptionAccessBean = this.getContractAccessBean().getDescription(this.getLanguageId());
        }

        return iTradingDescriptionAccessBean;
    }

    /**
     * This method returns the language ID of the current globalization context. The value is cached for future use.
     * 
     * @return the current request language ID wrapped in an Integer object.
     * @throws Exception
     */
    private Integer getLanguageId() throws Exception {
        // Cached for the life of the command, so later context changes are not seen.
        if (inLanguageId == null) {
            // Retrieve the Globalization Context from the context service.
            ContextService bcs = ContextServiceFactory.getContextService();
            // If no globalization context is found, ctx is null and the next line throws
            // NullPointerException.
            GlobalizationContext ctx = (GlobalizationContext) bcs.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");

            inLanguageId = ctx.getLanguageId();
        }

        return inLanguageId;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.command.Command#isReadyToCallExecute()
     */
    public boolean isReadyToCallExecute() {
        if (this.getContractAccessBean() != null) {
            return true;
        }
        else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.command.Command#reset()
     */
    public void reset() {
        // Clears the result, access bean and description so the instance can be reused; the cached
        // language remains.
        iContract = null;
        this.setContractAccessBean(null);
        iTradingDescriptionAccessBean = null;
    }

    /**
     * Returns the current factory for ContractType objects.
     * 
     * @return the ContractFactory object.
     */
    protected ContractFactory getContractFactory() {
        return ContractFactory.eINSTANCE;
    }

    /**
     * Returns the current {@link com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory}.
     * 
     * @return the CommerceFoundationFactory object.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }

}
