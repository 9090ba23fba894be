package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt;
import com.ibm.commerce.installment.facade.server.metadata.InstallmentMetadata;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class mediates {@link InstallmentOptionType} business object to {@link Insruleinsopt} physical entity.
 */
public class ChangeInstallmentRuleInstallmentOptionPartMediator extends AbstractChangeInstallmentRulePartMediatorImpl {
	// ----------------------------------------------------------------------------
	// C O N S T A N T S S E C T I O N
	// ----------------------------------------------------------------------------

	/**
	 * The copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The static logger instance for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInstallmentRuleInstallmentOptionPartMediator.class);

	/**
	 * The XPaths that this class supports.
	 */
	private static final String[] XPATH = { "/InstallmentOption[]" };

	// ----------------------------------------------------------------------------
	// M E T H O D S S E C T I O N
	// ----------------------------------------------------------------------------
	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediator#getNounPartXPaths()
	 */
	public String[] getNounPartXPaths() {
		// Only noun parts under the InstallmentOption list path are routed to this mediator.
		return XPATH;
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getPhysicalEntityClass()
	 */
	protected Class getPhysicalEntityClass() {
		// The superclass uses this class to create a new installment option row when a noun part
		// carries no unique id.
		return Insruleinsopt.class;
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getPhysicalEntityNotFoundMessageKey()
	 */
	protected String getPhysicalEntityNotFoundMessageKey() {
		// This key reports an installment option unique id that matches no existing row.
		return "_APP_INSTALLMENTOPTION_NOT_FOUND";
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getNounPartUID(java.lang.Object)
	 */
	protected Long getNounPartUID(Object aNounPart) {
		// convert the noun part to its concrete type
		InstallmentOptionType option = (InstallmentOptionType)aNounPart;
		// get the identifier type
		InstallmentOptionIdentifierType optionIdentifier = 
			option.getInstallmentOptionIdentifier();
		// get the options' unique id as a string
		String strUID = optionIdentifier == null ? null : optionIdentifier.getUniqueID();
		
		// return the options' unique id as a Long
		return strUID == null || strUID.length() == 0 ? null : new Long(strUID);
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#setNounPartUID(java.lang.Object, java.lang.Long)
	 */
	protected void setNounPartUID(Object aNounPart, Long anUID) {
		// convert the noun part to its concrete type
		InstallmentOptionType option = (InstallmentOptionType)aNounPart;
		// get the identifier type
		InstallmentOptionIdentifierType optionIdentifier = 
			option.getInstallmentOptionIdentifier();
		// if the identifier type was not found
		if (optionIdentifier == null) {
			// create a new identifier type
			optionIdentifier = InstallmentFactory.eINSTANCE.createInstallmentOptionIdentifierType();
			// set the identifier type on the installment option
			option.setInstallmentOptionIdentifier(optionIdentifier);
		}
		// update the identifier type unique id
		optionIdentifier.setUniqueID(anUID.toString());
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getPhysicalEntityUID(java.lang.Object)
	 */
	protected Long getPhysicalEntityUID(Object aPhysicalEntity) {
		// convert the physical entity to its concrete type
		Insruleinsopt insruleinsopt = (Insruleinsopt)aPhysicalEntity;
		// get the installment option uid
		return new Long(insruleinsopt.getInsruleinsopt_id());
	}

	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#setPhysicalEntityUID(java.lang.Object, java.lang.Long)
	 */
	protected void setPhysicalEntityUID(Object aPhysicalEntity, Long anUID) {
		// convert the physical entity to its concrete type
		Insruleinsopt insruleinsopt = (Insruleinsopt)aPhysicalEntity;
		// set the installment option uid
		insruleinsopt.setInsruleinsopt_id(anUID);
	}

	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#setPhysicalEntityParentUID(java.lang.Object, java.lang.Long)
	 */
	protected void setPhysicalEntityParentUID(Object aPhysicalEntity, Long anParentUID) {
		// convert the physical entity to its concrete type
		Insruleinsopt insruleinsopt = (Insruleinsopt)aPhysicalEntity;
		// set the parent uid
		insruleinsopt.setInsrule_id(anParentUID);
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#updatePhysicalEntity(java.lang.Object, java.lang.Object)
	 */
	protected void updatePhysicalEntity(Object aNounPart, Object aPhysicalEntity) {
		// convert the noun part to its concrete type
		InstallmentOptionType installmentOption = (InstallmentOptionType)aNounPart;
		// convert the physical entity to its concrete type
		Insruleinsopt insruleinsopt = (Insruleinsopt)aPhysicalEntity;

		// if the number of installments was specified
		if (installmentOption.isSetNumberOfInstallments()) {
			// assign the new value for persistence from the user type value that may have changed
			insruleinsopt.setInstallments(new Short(installmentOption.getNumberOfInstallments()));
		}
		
		// get the interest rate from the object
		BigDecimal bdInterestRate = installmentOption.getInterestRate();
		
		// if the interest rate was specified
		if (bdInterestRate != null) {
			// assign the new value for persistence
			insruleinsopt.setRate(bdInterestRate);
		}
		
		// get the minimum installment amount
		MonetaryAmountType minimumInstallmentAmount = installmentOption.getMinimumInstallmentAmount();
		
		// if the minimum installment amount was specified
		if (minimumInstallmentAmount != null) {
			// get the minimum installment amount
			BigDecimal bdValue = minimumInstallmentAmount.getValue();
			
			// if the minimum installment amount was specified
			if (bdValue != null) {
				// set the minimum installment amount
				insruleinsopt.setMininsamount(bdValue);
			}
			
			// get the minimum installment amount currency
			String strCurrency = minimumInstallmentAmount.getCurrency();
			
			// if the minimum installment amount currency was specified
			if (strCurrency != null) {
				// set the minimum installment amount currency
				insruleinsopt.setCurrency(strCurrency.length() == 0 ? null : strCurrency);
			}
		}
	}

	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#findPhysicalEntitiesByUIDs(java.util.List)
	 */
	protected PhysicalDataContainer findPhysicalEntitiesByUIDs(List alistUIDs) throws DataMediatorException {
		// if the list of installment option UIDs is empty
		if (alistUIDs.isEmpty()) {
			// return an empty selection data container
			return InstallmentMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		}
		
		// create a selection criteria with access profile, xpath and xpath parameters
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		// The empty comparison in the key is filled with the whole id list below, so one query
		// fetches all the rows.
		selectionCriteria.setXPathKey("/insruleinsopt[(insruleinsopt_id=)]");
		// The parameter name must match the column in the key above.
		selectionCriteria.setXPathParameter(new RelationalExpression("insruleinsopt_id", alistUIDs));
		// The update access profile is used because the rows returned are about to be changed.
		selectionCriteria.setAccessProfile(getUpdateAccessProfile());
		
		// perform the physical entity retrieval and return the result
		return InstallmentMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#validateMandatoryFields(java.lang.Object)
	 */
	protected List validateMandatoryFields(Object aNounPart) {
		// Only the interest rate is mandatory here, so the number of installments and the minimum
		// amount may be left out. Any error is added to this list rather than thrown, so the
		// caller receives every error at once.
		List listExceptions = new ArrayList();
		
		// convert the business object to its concrete type
		InstallmentOptionType option = (InstallmentOptionType)aNounPart;
		// get the interest rate from the object
		BigDecimal rate = option.getInterestRate();
		
		// if the interest rate was not specified
		if (rate == null) {
			// create the application error
			ApplicationError ae = new ApplicationError((short) 0, 
					"_APP_INSTALLMENTOPTION_RATE_EMPTY", null, LOGGER.getResourceBundleName());
			// add the application error to the list
			listExceptions.add(ae);
		}

		// return the list of validation exception
		return listExceptions;
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#validateNounPart(java.lang.Object)
	 */
	protected List validateNounPart(Object aNounPart) {
		// All three checks run on every call and errors accumulate, so one noun part can produce
		// up to three errors. A zero rate or a zero minimum amount is accepted, but a zero number
		// of installments is rejected. Fields that were not set are skipped here, because the
		// mandatory check covers a missing rate.
		List listExceptions = new ArrayList();
		
		// convert the business object to its concrete type
		InstallmentOptionType installmentOption = (InstallmentOptionType)aNounPart;
		
		// get the interest rate from the business object
		BigDecimal rate = installmentOption.getInterestRate();
		
		// if the interest rate was specified and it is negative
		if (rate != null && rate.compareTo(BigDecimal.valueOf(0L)) < 0) {
			// create the application error
			ApplicationError ae = new ApplicationError((short) 0, 
					"_APP_INSTALLMENTOPTION_RATE_NEGATIVE", new Object[] { rate }, LOGGER.getResourceBundleName());
			// add the application error to the list
			listExceptions.add(ae);
		}

		// get the minimum installment amount
		BigDecimal minAmount = installmentOption.getMinimumInstallmentAmount() == null ?
				null : installmentOption.getMinimumInstallmentAmount().getValue();

		// if the minimum installment amount was specified and it is negative
		if (minAmount != null && minAmount.compareTo(BigDecimal.valueOf(0L)) < 0) {
			// create the application error
			ApplicationError ae = new ApplicationError((short) 0, 
					"_APP_INSTALLMENTOPTION_MININSAMOUNT_NEGATIVE", new Object[] { minAmount }, LOGGER.getResourceBundleName());
			// add the application error to the list
			listExceptions.add(ae);
		}

		// if the number of installments was specified
		if (installmentOption.isSetNumberOfInstallments()) {
			// get the number of installments
			short installments = installmentOption.getNumberOfInstallments();
			
			// if the number of installments is not positive
			if (installments <= 0) {
				// create the application error
				ApplicationError ae = new ApplicationError((short) 0, 
						"_APP_INSTALLMENTOPTION_INSTALLMENTS_NOT_POSITIVE", new Object[] { new Short(installments) }, 
						LOGGER.getResourceBundleName());
				// add the application error to the list
				listExceptions.add(ae);
			}
		}
		
		// return the list of validation exception
		return listExceptions;
	}
	
}
