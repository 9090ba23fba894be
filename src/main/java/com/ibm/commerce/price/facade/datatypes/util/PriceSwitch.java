package com.ibm.commerce.price.facade.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.FlowElementType;
import com.ibm.commerce.foundation.common.datatypes.FormulaType;
import com.ibm.commerce.foundation.common.datatypes.OfferPriceType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RangePriceType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 * 
 * @see com.ibm.commerce.price.facade.datatypes.PricePackage
 * @generated
 */
public class PriceSwitch {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static PricePackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public PriceSwitch() {
		if (modelPackage == null) {
			modelPackage = PricePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject)
					: doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE: {
			AcknowledgePriceConstantDataAreaType acknowledgePriceConstantDataAreaType = (AcknowledgePriceConstantDataAreaType)theEObject;
			Object result = caseAcknowledgePriceConstantDataAreaType(acknowledgePriceConstantDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE: {
			AcknowledgePriceConstantType acknowledgePriceConstantType = (AcknowledgePriceConstantType)theEObject;
			Object result = caseAcknowledgePriceConstantType(acknowledgePriceConstantType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgePriceConstantType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE: {
			AcknowledgePriceEquationDataAreaType acknowledgePriceEquationDataAreaType = (AcknowledgePriceEquationDataAreaType)theEObject;
			Object result = caseAcknowledgePriceEquationDataAreaType(acknowledgePriceEquationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_TYPE: {
			AcknowledgePriceEquationType acknowledgePriceEquationType = (AcknowledgePriceEquationType)theEObject;
			Object result = caseAcknowledgePriceEquationType(acknowledgePriceEquationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgePriceEquationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE: {
			AcknowledgePriceListDataAreaType acknowledgePriceListDataAreaType = (AcknowledgePriceListDataAreaType)theEObject;
			Object result = caseAcknowledgePriceListDataAreaType(acknowledgePriceListDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE: {
			AcknowledgePriceListType acknowledgePriceListType = (AcknowledgePriceListType)theEObject;
			Object result = caseAcknowledgePriceListType(acknowledgePriceListType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgePriceListType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE: {
			AcknowledgePriceRuleDataAreaType acknowledgePriceRuleDataAreaType = (AcknowledgePriceRuleDataAreaType)theEObject;
			Object result = caseAcknowledgePriceRuleDataAreaType(acknowledgePriceRuleDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.ACKNOWLEDGE_PRICE_RULE_TYPE: {
			AcknowledgePriceRuleType acknowledgePriceRuleType = (AcknowledgePriceRuleType)theEObject;
			Object result = caseAcknowledgePriceRuleType(acknowledgePriceRuleType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgePriceRuleType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE: {
			CatalogEntryInformationType catalogEntryInformationType = (CatalogEntryInformationType)theEObject;
			Object result = caseCatalogEntryInformationType(catalogEntryInformationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE: {
			ChangePriceConstantDataAreaType changePriceConstantDataAreaType = (ChangePriceConstantDataAreaType)theEObject;
			Object result = caseChangePriceConstantDataAreaType(changePriceConstantDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.CHANGE_PRICE_CONSTANT_TYPE: {
			ChangePriceConstantType changePriceConstantType = (ChangePriceConstantType)theEObject;
			Object result = caseChangePriceConstantType(changePriceConstantType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changePriceConstantType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.CHANGE_PRICE_EQUATION_DATA_AREA_TYPE: {
			ChangePriceEquationDataAreaType changePriceEquationDataAreaType = (ChangePriceEquationDataAreaType)theEObject;
			Object result = caseChangePriceEquationDataAreaType(changePriceEquationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.CHANGE_PRICE_EQUATION_TYPE: {
			ChangePriceEquationType changePriceEquationType = (ChangePriceEquationType)theEObject;
			Object result = caseChangePriceEquationType(changePriceEquationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changePriceEquationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE: {
			ChangePriceListDataAreaType changePriceListDataAreaType = (ChangePriceListDataAreaType)theEObject;
			Object result = caseChangePriceListDataAreaType(changePriceListDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.CHANGE_PRICE_LIST_TYPE: {
			ChangePriceListType changePriceListType = (ChangePriceListType)theEObject;
			Object result = caseChangePriceListType(changePriceListType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changePriceListType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.CHANGE_PRICE_RULE_DATA_AREA_TYPE: {
			ChangePriceRuleDataAreaType changePriceRuleDataAreaType = (ChangePriceRuleDataAreaType)theEObject;
			Object result = caseChangePriceRuleDataAreaType(changePriceRuleDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.CHANGE_PRICE_RULE_TYPE: {
			ChangePriceRuleType changePriceRuleType = (ChangePriceRuleType)theEObject;
			Object result = caseChangePriceRuleType(changePriceRuleType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changePriceRuleType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.DISPLAY_PRICE_TYPE: {
			DisplayPriceType displayPriceType = (DisplayPriceType)theEObject;
			Object result = caseDisplayPriceType(displayPriceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.DOCUMENT_ROOT: {
			DocumentRoot documentRoot = (DocumentRoot)theEObject;
			Object result = caseDocumentRoot(documentRoot);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.ENTITLED_PRICE_TYPE: {
			EntitledPriceType entitledPriceType = (EntitledPriceType)theEObject;
			Object result = caseEntitledPriceType(entitledPriceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_DISPLAY_PRICE_DATA_AREA_TYPE: {
			GetDisplayPriceDataAreaType getDisplayPriceDataAreaType = (GetDisplayPriceDataAreaType)theEObject;
			Object result = caseGetDisplayPriceDataAreaType(getDisplayPriceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_DISPLAY_PRICE_TYPE: {
			GetDisplayPriceType getDisplayPriceType = (GetDisplayPriceType)theEObject;
			Object result = caseGetDisplayPriceType(getDisplayPriceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getDisplayPriceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_ENTITLED_PRICE_DATA_AREA_TYPE: {
			GetEntitledPriceDataAreaType getEntitledPriceDataAreaType = (GetEntitledPriceDataAreaType)theEObject;
			Object result = caseGetEntitledPriceDataAreaType(getEntitledPriceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_ENTITLED_PRICE_TYPE: {
			GetEntitledPriceType getEntitledPriceType = (GetEntitledPriceType)theEObject;
			Object result = caseGetEntitledPriceType(getEntitledPriceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getEntitledPriceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_PRICE_CONSTANT_DATA_AREA_TYPE: {
			GetPriceConstantDataAreaType getPriceConstantDataAreaType = (GetPriceConstantDataAreaType)theEObject;
			Object result = caseGetPriceConstantDataAreaType(getPriceConstantDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_PRICE_CONSTANT_TYPE: {
			GetPriceConstantType getPriceConstantType = (GetPriceConstantType)theEObject;
			Object result = caseGetPriceConstantType(getPriceConstantType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getPriceConstantType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_PRICE_EQUATION_DATA_AREA_TYPE: {
			GetPriceEquationDataAreaType getPriceEquationDataAreaType = (GetPriceEquationDataAreaType)theEObject;
			Object result = caseGetPriceEquationDataAreaType(getPriceEquationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_PRICE_EQUATION_TYPE: {
			GetPriceEquationType getPriceEquationType = (GetPriceEquationType)theEObject;
			Object result = caseGetPriceEquationType(getPriceEquationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getPriceEquationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_PRICE_LIST_DATA_AREA_TYPE: {
			GetPriceListDataAreaType getPriceListDataAreaType = (GetPriceListDataAreaType)theEObject;
			Object result = caseGetPriceListDataAreaType(getPriceListDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_PRICE_LIST_TYPE: {
			GetPriceListType getPriceListType = (GetPriceListType)theEObject;
			Object result = caseGetPriceListType(getPriceListType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getPriceListType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_PRICE_RULE_DATA_AREA_TYPE: {
			GetPriceRuleDataAreaType getPriceRuleDataAreaType = (GetPriceRuleDataAreaType)theEObject;
			Object result = caseGetPriceRuleDataAreaType(getPriceRuleDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.GET_PRICE_RULE_TYPE: {
			GetPriceRuleType getPriceRuleType = (GetPriceRuleType)theEObject;
			Object result = caseGetPriceRuleType(getPriceRuleType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getPriceRuleType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.MONETARY_VALUE_TYPE: {
			MonetaryValueType monetaryValueType = (MonetaryValueType)theEObject;
			Object result = caseMonetaryValueType(monetaryValueType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_CONSTANT_TYPE: {
			PriceConstantType priceConstantType = (PriceConstantType)theEObject;
			Object result = casePriceConstantType(priceConstantType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_CONSTANT_VALUE_TYPE: {
			PriceConstantValueType priceConstantValueType = (PriceConstantValueType)theEObject;
			Object result = casePriceConstantValueType(priceConstantValueType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_ENTRY_TYPE: {
			PriceEntryType priceEntryType = (PriceEntryType)theEObject;
			Object result = casePriceEntryType(priceEntryType);
			if (result == null)
				result = caseOfferPriceType(priceEntryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_EQUATION_ENTRY_IDENTIFIER_TYPE: {
			PriceEquationEntryIdentifierType priceEquationEntryIdentifierType = (PriceEquationEntryIdentifierType)theEObject;
			Object result = casePriceEquationEntryIdentifierType(priceEquationEntryIdentifierType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_EQUATION_ENTRY_TYPE: {
			PriceEquationEntryType priceEquationEntryType = (PriceEquationEntryType)theEObject;
			Object result = casePriceEquationEntryType(priceEquationEntryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_EQUATION_TYPE: {
			PriceEquationType priceEquationType = (PriceEquationType)theEObject;
			Object result = casePriceEquationType(priceEquationType);
			if (result == null)
				result = caseFormulaType(priceEquationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_LIST_TYPE: {
			PriceListType priceListType = (PriceListType)theEObject;
			Object result = casePriceListType(priceListType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE: {
			PriceRuleElementTemplateExternalIdentifierType priceRuleElementTemplateExternalIdentifierType = (PriceRuleElementTemplateExternalIdentifierType)theEObject;
			Object result = casePriceRuleElementTemplateExternalIdentifierType(priceRuleElementTemplateExternalIdentifierType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE: {
			PriceRuleElementTemplateIdentifierType priceRuleElementTemplateIdentifierType = (PriceRuleElementTemplateIdentifierType)theEObject;
			Object result = casePriceRuleElementTemplateIdentifierType(priceRuleElementTemplateIdentifierType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_RULE_ELEMENT_TYPE: {
			PriceRuleElementType priceRuleElementType = (PriceRuleElementType)theEObject;
			Object result = casePriceRuleElementType(priceRuleElementType);
			if (result == null)
				result = caseFlowElementType(priceRuleElementType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PRICE_RULE_TYPE: {
			PriceRuleType priceRuleType = (PriceRuleType)theEObject;
			Object result = casePriceRuleType(priceRuleType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE: {
			ProcessPriceConstantDataAreaType processPriceConstantDataAreaType = (ProcessPriceConstantDataAreaType)theEObject;
			Object result = caseProcessPriceConstantDataAreaType(processPriceConstantDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PROCESS_PRICE_CONSTANT_TYPE: {
			ProcessPriceConstantType processPriceConstantType = (ProcessPriceConstantType)theEObject;
			Object result = caseProcessPriceConstantType(processPriceConstantType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processPriceConstantType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PROCESS_PRICE_EQUATION_DATA_AREA_TYPE: {
			ProcessPriceEquationDataAreaType processPriceEquationDataAreaType = (ProcessPriceEquationDataAreaType)theEObject;
			Object result = caseProcessPriceEquationDataAreaType(processPriceEquationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PROCESS_PRICE_EQUATION_TYPE: {
			ProcessPriceEquationType processPriceEquationType = (ProcessPriceEquationType)theEObject;
			Object result = caseProcessPriceEquationType(processPriceEquationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processPriceEquationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PROCESS_PRICE_LIST_DATA_AREA_TYPE: {
			ProcessPriceListDataAreaType processPriceListDataAreaType = (ProcessPriceListDataAreaType)theEObject;
			Object result = caseProcessPriceListDataAreaType(processPriceListDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PROCESS_PRICE_LIST_TYPE: {
			ProcessPriceListType processPriceListType = (ProcessPriceListType)theEObject;
			Object result = caseProcessPriceListType(processPriceListType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processPriceListType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PROCESS_PRICE_RULE_DATA_AREA_TYPE: {
			ProcessPriceRuleDataAreaType processPriceRuleDataAreaType = (ProcessPriceRuleDataAreaType)theEObject;
			Object result = caseProcessPriceRuleDataAreaType(processPriceRuleDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.PROCESS_PRICE_RULE_TYPE: {
			ProcessPriceRuleType processPriceRuleType = (ProcessPriceRuleType)theEObject;
			Object result = caseProcessPriceRuleType(processPriceRuleType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processPriceRuleType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.RANGE_PRICE_TYPE: {
			RangePriceType rangePriceType = (RangePriceType)theEObject;
			Object result = caseRangePriceType(rangePriceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE: {
			RespondPriceConstantDataAreaType respondPriceConstantDataAreaType = (RespondPriceConstantDataAreaType)theEObject;
			Object result = caseRespondPriceConstantDataAreaType(respondPriceConstantDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.RESPOND_PRICE_CONSTANT_TYPE: {
			RespondPriceConstantType respondPriceConstantType = (RespondPriceConstantType)theEObject;
			Object result = caseRespondPriceConstantType(respondPriceConstantType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondPriceConstantType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.RESPOND_PRICE_EQUATION_DATA_AREA_TYPE: {
			RespondPriceEquationDataAreaType respondPriceEquationDataAreaType = (RespondPriceEquationDataAreaType)theEObject;
			Object result = caseRespondPriceEquationDataAreaType(respondPriceEquationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.RESPOND_PRICE_EQUATION_TYPE: {
			RespondPriceEquationType respondPriceEquationType = (RespondPriceEquationType)theEObject;
			Object result = caseRespondPriceEquationType(respondPriceEquationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondPriceEquationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.RESPOND_PRICE_LIST_DATA_AREA_TYPE: {
			RespondPriceListDataAreaType respondPriceListDataAreaType = (RespondPriceListDataAreaType)theEObject;
			Object result = caseRespondPriceListDataAreaType(respondPriceListDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.RESPOND_PRICE_LIST_TYPE: {
			RespondPriceListType respondPriceListType = (RespondPriceListType)theEObject;
			Object result = caseRespondPriceListType(respondPriceListType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondPriceListType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE: {
			RespondPriceRuleDataAreaType respondPriceRuleDataAreaType = (RespondPriceRuleDataAreaType)theEObject;
			Object result = caseRespondPriceRuleDataAreaType(respondPriceRuleDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.RESPOND_PRICE_RULE_TYPE: {
			RespondPriceRuleType respondPriceRuleType = (RespondPriceRuleType)theEObject;
			Object result = caseRespondPriceRuleType(respondPriceRuleType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondPriceRuleType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_DISPLAY_PRICE_DATA_AREA_TYPE: {
			ShowDisplayPriceDataAreaType showDisplayPriceDataAreaType = (ShowDisplayPriceDataAreaType)theEObject;
			Object result = caseShowDisplayPriceDataAreaType(showDisplayPriceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_DISPLAY_PRICE_TYPE: {
			ShowDisplayPriceType showDisplayPriceType = (ShowDisplayPriceType)theEObject;
			Object result = caseShowDisplayPriceType(showDisplayPriceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showDisplayPriceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_ENTITLED_PRICE_DATA_AREA_TYPE: {
			ShowEntitledPriceDataAreaType showEntitledPriceDataAreaType = (ShowEntitledPriceDataAreaType)theEObject;
			Object result = caseShowEntitledPriceDataAreaType(showEntitledPriceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_ENTITLED_PRICE_TYPE: {
			ShowEntitledPriceType showEntitledPriceType = (ShowEntitledPriceType)theEObject;
			Object result = caseShowEntitledPriceType(showEntitledPriceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showEntitledPriceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_PRICE_CONSTANT_DATA_AREA_TYPE: {
			ShowPriceConstantDataAreaType showPriceConstantDataAreaType = (ShowPriceConstantDataAreaType)theEObject;
			Object result = caseShowPriceConstantDataAreaType(showPriceConstantDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_PRICE_CONSTANT_TYPE: {
			ShowPriceConstantType showPriceConstantType = (ShowPriceConstantType)theEObject;
			Object result = caseShowPriceConstantType(showPriceConstantType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showPriceConstantType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_PRICE_EQUATION_DATA_AREA_TYPE: {
			ShowPriceEquationDataAreaType showPriceEquationDataAreaType = (ShowPriceEquationDataAreaType)theEObject;
			Object result = caseShowPriceEquationDataAreaType(showPriceEquationDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_PRICE_EQUATION_TYPE: {
			ShowPriceEquationType showPriceEquationType = (ShowPriceEquationType)theEObject;
			Object result = caseShowPriceEquationType(showPriceEquationType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showPriceEquationType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_PRICE_LIST_DATA_AREA_TYPE: {
			ShowPriceListDataAreaType showPriceListDataAreaType = (ShowPriceListDataAreaType)theEObject;
			Object result = caseShowPriceListDataAreaType(showPriceListDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_PRICE_LIST_TYPE: {
			ShowPriceListType showPriceListType = (ShowPriceListType)theEObject;
			Object result = caseShowPriceListType(showPriceListType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showPriceListType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_PRICE_RULE_DATA_AREA_TYPE: {
			ShowPriceRuleDataAreaType showPriceRuleDataAreaType = (ShowPriceRuleDataAreaType)theEObject;
			Object result = caseShowPriceRuleDataAreaType(showPriceRuleDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SHOW_PRICE_RULE_TYPE: {
			ShowPriceRuleType showPriceRuleType = (ShowPriceRuleType)theEObject;
			Object result = caseShowPriceRuleType(showPriceRuleType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showPriceRuleType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE: {
			SyncPriceListDataAreaType syncPriceListDataAreaType = (SyncPriceListDataAreaType)theEObject;
			Object result = caseSyncPriceListDataAreaType(syncPriceListDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case PricePackage.SYNC_PRICE_LIST_TYPE: {
			SyncPriceListType syncPriceListType = (SyncPriceListType)theEObject;
			Object result = caseSyncPriceListType(syncPriceListType);
			if (result == null)
				result = caseBusinessObjectDocumentType(syncPriceListType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Price Constant Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Price Constant Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgePriceConstantDataAreaType(
			AcknowledgePriceConstantDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Price Constant Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Price Constant Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgePriceConstantType(
			AcknowledgePriceConstantType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Price Equation Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Price Equation Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgePriceEquationDataAreaType(
			AcknowledgePriceEquationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Price Equation Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Price Equation Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgePriceEquationType(
			AcknowledgePriceEquationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Price List Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Price List Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgePriceListDataAreaType(
			AcknowledgePriceListDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Price List Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Price List Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgePriceListType(AcknowledgePriceListType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Price Rule Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Price Rule Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgePriceRuleDataAreaType(
			AcknowledgePriceRuleDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Price Rule Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Price Rule Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgePriceRuleType(AcknowledgePriceRuleType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog Entry Information Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog Entry Information Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseCatalogEntryInformationType(
			CatalogEntryInformationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Price Constant Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Price Constant Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangePriceConstantDataAreaType(
			ChangePriceConstantDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Price Constant Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Price Constant Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangePriceConstantType(ChangePriceConstantType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Price Equation Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Price Equation Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangePriceEquationDataAreaType(
			ChangePriceEquationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Price Equation Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Price Equation Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangePriceEquationType(ChangePriceEquationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Price List Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Price List Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangePriceListDataAreaType(
			ChangePriceListDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Price List Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Price List Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangePriceListType(ChangePriceListType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Price Rule Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Price Rule Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangePriceRuleDataAreaType(
			ChangePriceRuleDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Price Rule Type</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Price Rule Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangePriceRuleType(ChangePriceRuleType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Display Price Type</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Display Price Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseDisplayPriceType(DisplayPriceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Entitled Price Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entitled Price Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseEntitledPriceType(EntitledPriceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Display Price Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Display Price Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetDisplayPriceDataAreaType(
			GetDisplayPriceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Display Price Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Display Price Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetDisplayPriceType(GetDisplayPriceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Entitled Price Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Entitled Price Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetEntitledPriceDataAreaType(
			GetEntitledPriceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Entitled Price Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Entitled Price Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetEntitledPriceType(GetEntitledPriceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Price Constant Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Price Constant Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetPriceConstantDataAreaType(
			GetPriceConstantDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Price Constant Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Price Constant Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetPriceConstantType(GetPriceConstantType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Price Equation Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Price Equation Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetPriceEquationDataAreaType(
			GetPriceEquationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Price Equation Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Price Equation Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetPriceEquationType(GetPriceEquationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Price List Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Price List Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetPriceListDataAreaType(GetPriceListDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Price List Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Price List Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetPriceListType(GetPriceListType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Price Rule Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Price Rule Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetPriceRuleDataAreaType(GetPriceRuleDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Price Rule Type</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Price Rule Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetPriceRuleType(GetPriceRuleType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Monetary Value Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Monetary Value Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseMonetaryValueType(MonetaryValueType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Constant Type</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Constant Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceConstantType(PriceConstantType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Constant Value Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Constant Value Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceConstantValueType(PriceConstantValueType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Entry Type</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Entry Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceEntryType(PriceEntryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Equation Entry Identifier Type</em>
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Equation Entry Identifier Type</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceEquationEntryIdentifierType(
			PriceEquationEntryIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Equation Entry Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Equation Entry Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceEquationEntryType(PriceEquationEntryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Equation Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Equation Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceEquationType(PriceEquationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price List Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price List Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceListType(PriceListType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Rule Element Template External Identifier Type</em>
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Rule Element Template External Identifier Type</em>
	 *         '.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceRuleElementTemplateExternalIdentifierType(
			PriceRuleElementTemplateExternalIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Rule Element Template Identifier Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Rule Element Template Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceRuleElementTemplateIdentifierType(
			PriceRuleElementTemplateIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Rule Element Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Rule Element Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceRuleElementType(PriceRuleElementType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Price Rule Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Price Rule Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceRuleType(PriceRuleType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Price Constant Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Price Constant Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessPriceConstantDataAreaType(
			ProcessPriceConstantDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Price Constant Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Price Constant Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessPriceConstantType(ProcessPriceConstantType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Price Equation Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Price Equation Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessPriceEquationDataAreaType(
			ProcessPriceEquationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Price Equation Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Price Equation Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessPriceEquationType(ProcessPriceEquationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Price List Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Price List Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessPriceListDataAreaType(
			ProcessPriceListDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Price List Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Price List Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessPriceListType(ProcessPriceListType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Price Rule Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Price Rule Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessPriceRuleDataAreaType(
			ProcessPriceRuleDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Price Rule Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Price Rule Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessPriceRuleType(ProcessPriceRuleType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Range Price Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Range Price Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRangePriceType(RangePriceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Price Constant Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Price Constant Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondPriceConstantDataAreaType(
			RespondPriceConstantDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Price Constant Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Price Constant Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondPriceConstantType(RespondPriceConstantType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Price Equation Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Price Equation Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondPriceEquationDataAreaType(
			RespondPriceEquationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Price Equation Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Price Equation Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondPriceEquationType(RespondPriceEquationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Price List Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Price List Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondPriceListDataAreaType(
			RespondPriceListDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Price List Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Price List Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondPriceListType(RespondPriceListType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Price Rule Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Price Rule Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondPriceRuleDataAreaType(
			RespondPriceRuleDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Price Rule Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Price Rule Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondPriceRuleType(RespondPriceRuleType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Display Price Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Display Price Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowDisplayPriceDataAreaType(
			ShowDisplayPriceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Display Price Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Display Price Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowDisplayPriceType(ShowDisplayPriceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Entitled Price Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Entitled Price Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowEntitledPriceDataAreaType(
			ShowEntitledPriceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Entitled Price Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Entitled Price Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowEntitledPriceType(ShowEntitledPriceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Price Constant Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Price Constant Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowPriceConstantDataAreaType(
			ShowPriceConstantDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Price Constant Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Price Constant Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowPriceConstantType(ShowPriceConstantType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Price Equation Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Price Equation Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowPriceEquationDataAreaType(
			ShowPriceEquationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Price Equation Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Price Equation Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowPriceEquationType(ShowPriceEquationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Price List Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Price List Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowPriceListDataAreaType(ShowPriceListDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Price List Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Price List Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowPriceListType(ShowPriceListType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Price Rule Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Price Rule Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowPriceRuleDataAreaType(
			ShowPriceRuleDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Price Rule Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Price Rule Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowPriceRuleType(ShowPriceRuleType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sync Price List Data Area Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sync Price List Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSyncPriceListDataAreaType(SyncPriceListDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sync Price List Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sync Price List Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSyncPriceListType(SyncPriceListType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseBusinessObjectDocumentType(
			BusinessObjectDocumentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Offer Price Type</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Offer Price Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseOfferPriceType(OfferPriceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Formula Type</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Formula Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseFormulaType(FormulaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Element Type</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flow Element Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseFlowElementType(FlowElementType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //PriceSwitch
