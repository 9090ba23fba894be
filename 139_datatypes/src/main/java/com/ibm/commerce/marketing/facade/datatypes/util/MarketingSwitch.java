package com.ibm.commerce.marketing.facade.datatypes.util;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentResultType;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.FilteredResultType;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageExternalIdentifier;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingPackage
 * @generated
 */
public class MarketingSwitch {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static MarketingPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MarketingSwitch() {
		if (modelPackage == null) {
			modelPackage = MarketingPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				AcknowledgeActivityDataAreaType acknowledgeActivityDataAreaType = (AcknowledgeActivityDataAreaType)theEObject;
				Object result = caseAcknowledgeActivityDataAreaType(acknowledgeActivityDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				AcknowledgeActivityType acknowledgeActivityType = (AcknowledgeActivityType)theEObject;
				Object result = caseAcknowledgeActivityType(acknowledgeActivityType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeActivityType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AcknowledgeCampaignDataAreaType acknowledgeCampaignDataAreaType = (AcknowledgeCampaignDataAreaType)theEObject;
				Object result = caseAcknowledgeCampaignDataAreaType(acknowledgeCampaignDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				AcknowledgeCampaignElementTemplateDataAreaType acknowledgeCampaignElementTemplateDataAreaType = (AcknowledgeCampaignElementTemplateDataAreaType)theEObject;
				Object result = caseAcknowledgeCampaignElementTemplateDataAreaType(acknowledgeCampaignElementTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				AcknowledgeCampaignElementTemplateType acknowledgeCampaignElementTemplateType = (AcknowledgeCampaignElementTemplateType)theEObject;
				Object result = caseAcknowledgeCampaignElementTemplateType(acknowledgeCampaignElementTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeCampaignElementTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				AcknowledgeCampaignType acknowledgeCampaignType = (AcknowledgeCampaignType)theEObject;
				Object result = caseAcknowledgeCampaignType(acknowledgeCampaignType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeCampaignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				AcknowledgeMarketingContentDataAreaType acknowledgeMarketingContentDataAreaType = (AcknowledgeMarketingContentDataAreaType)theEObject;
				Object result = caseAcknowledgeMarketingContentDataAreaType(acknowledgeMarketingContentDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				AcknowledgeMarketingContentType acknowledgeMarketingContentType = (AcknowledgeMarketingContentType)theEObject;
				Object result = caseAcknowledgeMarketingContentType(acknowledgeMarketingContentType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeMarketingContentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				AcknowledgeMarketingEmailTemplateDataAreaType acknowledgeMarketingEmailTemplateDataAreaType = (AcknowledgeMarketingEmailTemplateDataAreaType)theEObject;
				Object result = caseAcknowledgeMarketingEmailTemplateDataAreaType(acknowledgeMarketingEmailTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				AcknowledgeMarketingEmailTemplateType acknowledgeMarketingEmailTemplateType = (AcknowledgeMarketingEmailTemplateType)theEObject;
				Object result = caseAcknowledgeMarketingEmailTemplateType(acknowledgeMarketingEmailTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeMarketingEmailTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				AcknowledgeMarketingSpotDataAreaType acknowledgeMarketingSpotDataAreaType = (AcknowledgeMarketingSpotDataAreaType)theEObject;
				Object result = caseAcknowledgeMarketingSpotDataAreaType(acknowledgeMarketingSpotDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				AcknowledgeMarketingSpotType acknowledgeMarketingSpotType = (AcknowledgeMarketingSpotType)theEObject;
				Object result = caseAcknowledgeMarketingSpotType(acknowledgeMarketingSpotType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeMarketingSpotType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				AcknowledgeMarketingTriggerDataAreaType acknowledgeMarketingTriggerDataAreaType = (AcknowledgeMarketingTriggerDataAreaType)theEObject;
				Object result = caseAcknowledgeMarketingTriggerDataAreaType(acknowledgeMarketingTriggerDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				AcknowledgeMarketingTriggerType acknowledgeMarketingTriggerType = (AcknowledgeMarketingTriggerType)theEObject;
				Object result = caseAcknowledgeMarketingTriggerType(acknowledgeMarketingTriggerType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeMarketingTriggerType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				ActivityType activityType = (ActivityType)theEObject;
				Object result = caseActivityType(activityType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				BaseMarketingSpotActivityDataType baseMarketingSpotActivityDataType = (BaseMarketingSpotActivityDataType)theEObject;
				Object result = caseBaseMarketingSpotActivityDataType(baseMarketingSpotActivityDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				CampaignElementIdentifierType campaignElementIdentifierType = (CampaignElementIdentifierType)theEObject;
				Object result = caseCampaignElementIdentifierType(campaignElementIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				CampaignElementTemplateExternalIdentifierType campaignElementTemplateExternalIdentifierType = (CampaignElementTemplateExternalIdentifierType)theEObject;
				Object result = caseCampaignElementTemplateExternalIdentifierType(campaignElementTemplateExternalIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				CampaignElementTemplateIdentifierType campaignElementTemplateIdentifierType = (CampaignElementTemplateIdentifierType)theEObject;
				Object result = caseCampaignElementTemplateIdentifierType(campaignElementTemplateIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				CampaignElementTemplateType campaignElementTemplateType = (CampaignElementTemplateType)theEObject;
				Object result = caseCampaignElementTemplateType(campaignElementTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				CampaignElementType campaignElementType = (CampaignElementType)theEObject;
				Object result = caseCampaignElementType(campaignElementType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				CampaignElementVariableType campaignElementVariableType = (CampaignElementVariableType)theEObject;
				Object result = caseCampaignElementVariableType(campaignElementVariableType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				CampaignType campaignType = (CampaignType)theEObject;
				Object result = caseCampaignType(campaignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				ChangeActivityDataAreaType changeActivityDataAreaType = (ChangeActivityDataAreaType)theEObject;
				Object result = caseChangeActivityDataAreaType(changeActivityDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				ChangeActivityType changeActivityType = (ChangeActivityType)theEObject;
				Object result = caseChangeActivityType(changeActivityType);
				if (result == null) result = caseBusinessObjectDocumentType(changeActivityType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				ChangeCampaignDataAreaType changeCampaignDataAreaType = (ChangeCampaignDataAreaType)theEObject;
				Object result = caseChangeCampaignDataAreaType(changeCampaignDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				ChangeCampaignElementTemplateDataAreaType changeCampaignElementTemplateDataAreaType = (ChangeCampaignElementTemplateDataAreaType)theEObject;
				Object result = caseChangeCampaignElementTemplateDataAreaType(changeCampaignElementTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				ChangeCampaignElementTemplateType changeCampaignElementTemplateType = (ChangeCampaignElementTemplateType)theEObject;
				Object result = caseChangeCampaignElementTemplateType(changeCampaignElementTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(changeCampaignElementTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				ChangeCampaignType changeCampaignType = (ChangeCampaignType)theEObject;
				Object result = caseChangeCampaignType(changeCampaignType);
				if (result == null) result = caseBusinessObjectDocumentType(changeCampaignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				ChangeMarketingContentDataAreaType changeMarketingContentDataAreaType = (ChangeMarketingContentDataAreaType)theEObject;
				Object result = caseChangeMarketingContentDataAreaType(changeMarketingContentDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				ChangeMarketingContentType changeMarketingContentType = (ChangeMarketingContentType)theEObject;
				Object result = caseChangeMarketingContentType(changeMarketingContentType);
				if (result == null) result = caseBusinessObjectDocumentType(changeMarketingContentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				ChangeMarketingEmailTemplateDataAreaType changeMarketingEmailTemplateDataAreaType = (ChangeMarketingEmailTemplateDataAreaType)theEObject;
				Object result = caseChangeMarketingEmailTemplateDataAreaType(changeMarketingEmailTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				ChangeMarketingEmailTemplateType changeMarketingEmailTemplateType = (ChangeMarketingEmailTemplateType)theEObject;
				Object result = caseChangeMarketingEmailTemplateType(changeMarketingEmailTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(changeMarketingEmailTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				ChangeMarketingSpotDataAreaType changeMarketingSpotDataAreaType = (ChangeMarketingSpotDataAreaType)theEObject;
				Object result = caseChangeMarketingSpotDataAreaType(changeMarketingSpotDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				ChangeMarketingSpotType changeMarketingSpotType = (ChangeMarketingSpotType)theEObject;
				Object result = caseChangeMarketingSpotType(changeMarketingSpotType);
				if (result == null) result = caseBusinessObjectDocumentType(changeMarketingSpotType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				ContentSpotDataType contentSpotDataType = (ContentSpotDataType)theEObject;
				Object result = caseContentSpotDataType(contentSpotDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				DefaultContentType defaultContentType = (DefaultContentType)theEObject;
				Object result = caseDefaultContentType(defaultContentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				Object result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				ExperimentResultType experimentResultType = (ExperimentResultType)theEObject;
				Object result = caseExperimentResultType(experimentResultType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				ExperimentStatisticsType experimentStatisticsType = (ExperimentStatisticsType)theEObject;
				Object result = caseExperimentStatisticsType(experimentStatisticsType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				FilteredResultType filteredResultType = (FilteredResultType)theEObject;
				Object result = caseFilteredResultType(filteredResultType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				GetActivityDataAreaType getActivityDataAreaType = (GetActivityDataAreaType)theEObject;
				Object result = caseGetActivityDataAreaType(getActivityDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				GetActivityType getActivityType = (GetActivityType)theEObject;
				Object result = caseGetActivityType(getActivityType);
				if (result == null) result = caseBusinessObjectDocumentType(getActivityType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				GetCampaignDataAreaType getCampaignDataAreaType = (GetCampaignDataAreaType)theEObject;
				Object result = caseGetCampaignDataAreaType(getCampaignDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				GetCampaignElementTemplateDataAreaType getCampaignElementTemplateDataAreaType = (GetCampaignElementTemplateDataAreaType)theEObject;
				Object result = caseGetCampaignElementTemplateDataAreaType(getCampaignElementTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				GetCampaignElementTemplateType getCampaignElementTemplateType = (GetCampaignElementTemplateType)theEObject;
				Object result = caseGetCampaignElementTemplateType(getCampaignElementTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(getCampaignElementTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				GetCampaignType getCampaignType = (GetCampaignType)theEObject;
				Object result = caseGetCampaignType(getCampaignType);
				if (result == null) result = caseBusinessObjectDocumentType(getCampaignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				GetContentSpotDataDataAreaType getContentSpotDataDataAreaType = (GetContentSpotDataDataAreaType)theEObject;
				Object result = caseGetContentSpotDataDataAreaType(getContentSpotDataDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				GetContentSpotDataType getContentSpotDataType = (GetContentSpotDataType)theEObject;
				Object result = caseGetContentSpotDataType(getContentSpotDataType);
				if (result == null) result = caseBusinessObjectDocumentType(getContentSpotDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49: {
				GetMarketingContentDataAreaType getMarketingContentDataAreaType = (GetMarketingContentDataAreaType)theEObject;
				Object result = caseGetMarketingContentDataAreaType(getMarketingContentDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50: {
				GetMarketingContentType getMarketingContentType = (GetMarketingContentType)theEObject;
				Object result = caseGetMarketingContentType(getMarketingContentType);
				if (result == null) result = caseBusinessObjectDocumentType(getMarketingContentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 51: {
				GetMarketingEmailTemplateDataAreaType getMarketingEmailTemplateDataAreaType = (GetMarketingEmailTemplateDataAreaType)theEObject;
				Object result = caseGetMarketingEmailTemplateDataAreaType(getMarketingEmailTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 52: {
				GetMarketingEmailTemplateType getMarketingEmailTemplateType = (GetMarketingEmailTemplateType)theEObject;
				Object result = caseGetMarketingEmailTemplateType(getMarketingEmailTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(getMarketingEmailTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 53: {
				GetMarketingSpotDataAreaType getMarketingSpotDataAreaType = (GetMarketingSpotDataAreaType)theEObject;
				Object result = caseGetMarketingSpotDataAreaType(getMarketingSpotDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 54: {
				GetMarketingSpotDataDataAreaType getMarketingSpotDataDataAreaType = (GetMarketingSpotDataDataAreaType)theEObject;
				Object result = caseGetMarketingSpotDataDataAreaType(getMarketingSpotDataDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 55: {
				GetMarketingSpotDataType getMarketingSpotDataType = (GetMarketingSpotDataType)theEObject;
				Object result = caseGetMarketingSpotDataType(getMarketingSpotDataType);
				if (result == null) result = caseBusinessObjectDocumentType(getMarketingSpotDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 56: {
				GetMarketingSpotType getMarketingSpotType = (GetMarketingSpotType)theEObject;
				Object result = caseGetMarketingSpotType(getMarketingSpotType);
				if (result == null) result = caseBusinessObjectDocumentType(getMarketingSpotType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 57: {
				GetMarketingTriggerFilterDataAreaType getMarketingTriggerFilterDataAreaType = (GetMarketingTriggerFilterDataAreaType)theEObject;
				Object result = caseGetMarketingTriggerFilterDataAreaType(getMarketingTriggerFilterDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 58: {
				GetMarketingTriggerFilterType getMarketingTriggerFilterType = (GetMarketingTriggerFilterType)theEObject;
				Object result = caseGetMarketingTriggerFilterType(getMarketingTriggerFilterType);
				if (result == null) result = caseBusinessObjectDocumentType(getMarketingTriggerFilterType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 59: {
				MarketingContentDescriptionType marketingContentDescriptionType = (MarketingContentDescriptionType)theEObject;
				Object result = caseMarketingContentDescriptionType(marketingContentDescriptionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 60: {
				MarketingContentFormatType marketingContentFormatType = (MarketingContentFormatType)theEObject;
				Object result = caseMarketingContentFormatType(marketingContentFormatType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 61: {
				MarketingContentType marketingContentType = (MarketingContentType)theEObject;
				Object result = caseMarketingContentType(marketingContentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 62: {
				MarketingEmailContentType marketingEmailContentType = (MarketingEmailContentType)theEObject;
				Object result = caseMarketingEmailContentType(marketingEmailContentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 63: {
				MarketingEmailStatisticsType marketingEmailStatisticsType = (MarketingEmailStatisticsType)theEObject;
				Object result = caseMarketingEmailStatisticsType(marketingEmailStatisticsType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 64: {
				MarketingEmailTemplateType marketingEmailTemplateType = (MarketingEmailTemplateType)theEObject;
				Object result = caseMarketingEmailTemplateType(marketingEmailTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 65: {
				MarketingSpotActivityCatalogEntryDataType marketingSpotActivityCatalogEntryDataType = (MarketingSpotActivityCatalogEntryDataType)theEObject;
				Object result = caseMarketingSpotActivityCatalogEntryDataType(marketingSpotActivityCatalogEntryDataType);
				if (result == null) result = caseBaseMarketingSpotActivityDataType(marketingSpotActivityCatalogEntryDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 66: {
				MarketingSpotActivityCatalogGroupDataType marketingSpotActivityCatalogGroupDataType = (MarketingSpotActivityCatalogGroupDataType)theEObject;
				Object result = caseMarketingSpotActivityCatalogGroupDataType(marketingSpotActivityCatalogGroupDataType);
				if (result == null) result = caseBaseMarketingSpotActivityDataType(marketingSpotActivityCatalogGroupDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 67: {
				MarketingSpotActivityMarketingContentDataType marketingSpotActivityMarketingContentDataType = (MarketingSpotActivityMarketingContentDataType)theEObject;
				Object result = caseMarketingSpotActivityMarketingContentDataType(marketingSpotActivityMarketingContentDataType);
				if (result == null) result = caseBaseMarketingSpotActivityDataType(marketingSpotActivityMarketingContentDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 68: {
				MarketingSpotDataType marketingSpotDataType = (MarketingSpotDataType)theEObject;
				Object result = caseMarketingSpotDataType(marketingSpotDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 69: {
				MarketingSpotOrderExternalIdentifierType marketingSpotOrderExternalIdentifierType = (MarketingSpotOrderExternalIdentifierType)theEObject;
				Object result = caseMarketingSpotOrderExternalIdentifierType(marketingSpotOrderExternalIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 70: {
				MarketingSpotOrderIdentifierType marketingSpotOrderIdentifierType = (MarketingSpotOrderIdentifierType)theEObject;
				Object result = caseMarketingSpotOrderIdentifierType(marketingSpotOrderIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 71: {
				MarketingSpotOrderType marketingSpotOrderType = (MarketingSpotOrderType)theEObject;
				Object result = caseMarketingSpotOrderType(marketingSpotOrderType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 72: {
				MarketingSpotPageExternalIdentifier marketingSpotPageExternalIdentifier = (MarketingSpotPageExternalIdentifier)theEObject;
				Object result = caseMarketingSpotPageExternalIdentifier(marketingSpotPageExternalIdentifier);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 73: {
				MarketingSpotPageIdentifierType marketingSpotPageIdentifierType = (MarketingSpotPageIdentifierType)theEObject;
				Object result = caseMarketingSpotPageIdentifierType(marketingSpotPageIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 74: {
				MarketingSpotPageType marketingSpotPageType = (MarketingSpotPageType)theEObject;
				Object result = caseMarketingSpotPageType(marketingSpotPageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 75: {
				MarketingSpotStatisticsType marketingSpotStatisticsType = (MarketingSpotStatisticsType)theEObject;
				Object result = caseMarketingSpotStatisticsType(marketingSpotStatisticsType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 76: {
				MarketingSpotType marketingSpotType = (MarketingSpotType)theEObject;
				Object result = caseMarketingSpotType(marketingSpotType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 77: {
				MarketingTriggerFilterType marketingTriggerFilterType = (MarketingTriggerFilterType)theEObject;
				Object result = caseMarketingTriggerFilterType(marketingTriggerFilterType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 78: {
				MarketingTriggerType marketingTriggerType = (MarketingTriggerType)theEObject;
				Object result = caseMarketingTriggerType(marketingTriggerType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 79: {
				ProcessActivityDataAreaType processActivityDataAreaType = (ProcessActivityDataAreaType)theEObject;
				Object result = caseProcessActivityDataAreaType(processActivityDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 80: {
				ProcessActivityType processActivityType = (ProcessActivityType)theEObject;
				Object result = caseProcessActivityType(processActivityType);
				if (result == null) result = caseBusinessObjectDocumentType(processActivityType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 81: {
				ProcessCampaignDataAreaType processCampaignDataAreaType = (ProcessCampaignDataAreaType)theEObject;
				Object result = caseProcessCampaignDataAreaType(processCampaignDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 82: {
				ProcessCampaignElementTemplateDataAreaType processCampaignElementTemplateDataAreaType = (ProcessCampaignElementTemplateDataAreaType)theEObject;
				Object result = caseProcessCampaignElementTemplateDataAreaType(processCampaignElementTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 83: {
				ProcessCampaignElementTemplateType processCampaignElementTemplateType = (ProcessCampaignElementTemplateType)theEObject;
				Object result = caseProcessCampaignElementTemplateType(processCampaignElementTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(processCampaignElementTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 84: {
				ProcessCampaignType processCampaignType = (ProcessCampaignType)theEObject;
				Object result = caseProcessCampaignType(processCampaignType);
				if (result == null) result = caseBusinessObjectDocumentType(processCampaignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 85: {
				ProcessMarketingContentDataAreaType processMarketingContentDataAreaType = (ProcessMarketingContentDataAreaType)theEObject;
				Object result = caseProcessMarketingContentDataAreaType(processMarketingContentDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 86: {
				ProcessMarketingContentType processMarketingContentType = (ProcessMarketingContentType)theEObject;
				Object result = caseProcessMarketingContentType(processMarketingContentType);
				if (result == null) result = caseBusinessObjectDocumentType(processMarketingContentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 87: {
				ProcessMarketingEmailTemplateDataAreaType processMarketingEmailTemplateDataAreaType = (ProcessMarketingEmailTemplateDataAreaType)theEObject;
				Object result = caseProcessMarketingEmailTemplateDataAreaType(processMarketingEmailTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 88: {
				ProcessMarketingEmailTemplateType processMarketingEmailTemplateType = (ProcessMarketingEmailTemplateType)theEObject;
				Object result = caseProcessMarketingEmailTemplateType(processMarketingEmailTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(processMarketingEmailTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 89: {
				ProcessMarketingSpotDataAreaType processMarketingSpotDataAreaType = (ProcessMarketingSpotDataAreaType)theEObject;
				Object result = caseProcessMarketingSpotDataAreaType(processMarketingSpotDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 90: {
				ProcessMarketingSpotType processMarketingSpotType = (ProcessMarketingSpotType)theEObject;
				Object result = caseProcessMarketingSpotType(processMarketingSpotType);
				if (result == null) result = caseBusinessObjectDocumentType(processMarketingSpotType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 91: {
				ProcessMarketingTriggerDataAreaType processMarketingTriggerDataAreaType = (ProcessMarketingTriggerDataAreaType)theEObject;
				Object result = caseProcessMarketingTriggerDataAreaType(processMarketingTriggerDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 92: {
				ProcessMarketingTriggerType processMarketingTriggerType = (ProcessMarketingTriggerType)theEObject;
				Object result = caseProcessMarketingTriggerType(processMarketingTriggerType);
				if (result == null) result = caseBusinessObjectDocumentType(processMarketingTriggerType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 93: {
				RespondActivityDataAreaType respondActivityDataAreaType = (RespondActivityDataAreaType)theEObject;
				Object result = caseRespondActivityDataAreaType(respondActivityDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 94: {
				RespondActivityType respondActivityType = (RespondActivityType)theEObject;
				Object result = caseRespondActivityType(respondActivityType);
				if (result == null) result = caseBusinessObjectDocumentType(respondActivityType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 95: {
				RespondCampaignDataAreaType respondCampaignDataAreaType = (RespondCampaignDataAreaType)theEObject;
				Object result = caseRespondCampaignDataAreaType(respondCampaignDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 96: {
				RespondCampaignElementTemplateDataAreaType respondCampaignElementTemplateDataAreaType = (RespondCampaignElementTemplateDataAreaType)theEObject;
				Object result = caseRespondCampaignElementTemplateDataAreaType(respondCampaignElementTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 97: {
				RespondCampaignElementTemplateType respondCampaignElementTemplateType = (RespondCampaignElementTemplateType)theEObject;
				Object result = caseRespondCampaignElementTemplateType(respondCampaignElementTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(respondCampaignElementTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 98: {
				RespondCampaignType respondCampaignType = (RespondCampaignType)theEObject;
				Object result = caseRespondCampaignType(respondCampaignType);
				if (result == null) result = caseBusinessObjectDocumentType(respondCampaignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 99: {
				RespondMarketingContentDataAreaType respondMarketingContentDataAreaType = (RespondMarketingContentDataAreaType)theEObject;
				Object result = caseRespondMarketingContentDataAreaType(respondMarketingContentDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 100: {
				RespondMarketingContentType respondMarketingContentType = (RespondMarketingContentType)theEObject;
				Object result = caseRespondMarketingContentType(respondMarketingContentType);
				if (result == null) result = caseBusinessObjectDocumentType(respondMarketingContentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 101: {
				RespondMarketingEmailTemplateDataAreaType respondMarketingEmailTemplateDataAreaType = (RespondMarketingEmailTemplateDataAreaType)theEObject;
				Object result = caseRespondMarketingEmailTemplateDataAreaType(respondMarketingEmailTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 102: {
				RespondMarketingEmailTemplateType respondMarketingEmailTemplateType = (RespondMarketingEmailTemplateType)theEObject;
				Object result = caseRespondMarketingEmailTemplateType(respondMarketingEmailTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(respondMarketingEmailTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 103: {
				RespondMarketingSpotDataAreaType respondMarketingSpotDataAreaType = (RespondMarketingSpotDataAreaType)theEObject;
				Object result = caseRespondMarketingSpotDataAreaType(respondMarketingSpotDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 104: {
				RespondMarketingSpotType respondMarketingSpotType = (RespondMarketingSpotType)theEObject;
				Object result = caseRespondMarketingSpotType(respondMarketingSpotType);
				if (result == null) result = caseBusinessObjectDocumentType(respondMarketingSpotType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 105: {
				ShowActivityDataAreaType showActivityDataAreaType = (ShowActivityDataAreaType)theEObject;
				Object result = caseShowActivityDataAreaType(showActivityDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 106: {
				ShowActivityType showActivityType = (ShowActivityType)theEObject;
				Object result = caseShowActivityType(showActivityType);
				if (result == null) result = caseBusinessObjectDocumentType(showActivityType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 107: {
				ShowCampaignDataAreaType showCampaignDataAreaType = (ShowCampaignDataAreaType)theEObject;
				Object result = caseShowCampaignDataAreaType(showCampaignDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 108: {
				ShowCampaignElementTemplateDataAreaType showCampaignElementTemplateDataAreaType = (ShowCampaignElementTemplateDataAreaType)theEObject;
				Object result = caseShowCampaignElementTemplateDataAreaType(showCampaignElementTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 109: {
				ShowCampaignElementTemplateType showCampaignElementTemplateType = (ShowCampaignElementTemplateType)theEObject;
				Object result = caseShowCampaignElementTemplateType(showCampaignElementTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(showCampaignElementTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 110: {
				ShowCampaignType showCampaignType = (ShowCampaignType)theEObject;
				Object result = caseShowCampaignType(showCampaignType);
				if (result == null) result = caseBusinessObjectDocumentType(showCampaignType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 111: {
				ShowContentSpotDataDataAreaType showContentSpotDataDataAreaType = (ShowContentSpotDataDataAreaType)theEObject;
				Object result = caseShowContentSpotDataDataAreaType(showContentSpotDataDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 112: {
				ShowContentSpotDataType showContentSpotDataType = (ShowContentSpotDataType)theEObject;
				Object result = caseShowContentSpotDataType(showContentSpotDataType);
				if (result == null) result = caseBusinessObjectDocumentType(showContentSpotDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 113: {
				ShowMarketingContentDataAreaType showMarketingContentDataAreaType = (ShowMarketingContentDataAreaType)theEObject;
				Object result = caseShowMarketingContentDataAreaType(showMarketingContentDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 114: {
				ShowMarketingContentType showMarketingContentType = (ShowMarketingContentType)theEObject;
				Object result = caseShowMarketingContentType(showMarketingContentType);
				if (result == null) result = caseBusinessObjectDocumentType(showMarketingContentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 115: {
				ShowMarketingEmailTemplateDataAreaType showMarketingEmailTemplateDataAreaType = (ShowMarketingEmailTemplateDataAreaType)theEObject;
				Object result = caseShowMarketingEmailTemplateDataAreaType(showMarketingEmailTemplateDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 116: {
				ShowMarketingEmailTemplateType showMarketingEmailTemplateType = (ShowMarketingEmailTemplateType)theEObject;
				Object result = caseShowMarketingEmailTemplateType(showMarketingEmailTemplateType);
				if (result == null) result = caseBusinessObjectDocumentType(showMarketingEmailTemplateType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 117: {
				ShowMarketingSpotDataAreaType showMarketingSpotDataAreaType = (ShowMarketingSpotDataAreaType)theEObject;
				Object result = caseShowMarketingSpotDataAreaType(showMarketingSpotDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 118: {
				ShowMarketingSpotDataDataAreaType showMarketingSpotDataDataAreaType = (ShowMarketingSpotDataDataAreaType)theEObject;
				Object result = caseShowMarketingSpotDataDataAreaType(showMarketingSpotDataDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 119: {
				ShowMarketingSpotDataType showMarketingSpotDataType = (ShowMarketingSpotDataType)theEObject;
				Object result = caseShowMarketingSpotDataType(showMarketingSpotDataType);
				if (result == null) result = caseBusinessObjectDocumentType(showMarketingSpotDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 120: {
				ShowMarketingSpotType showMarketingSpotType = (ShowMarketingSpotType)theEObject;
				Object result = caseShowMarketingSpotType(showMarketingSpotType);
				if (result == null) result = caseBusinessObjectDocumentType(showMarketingSpotType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 121: {
				ShowMarketingTriggerFilterDataAreaType showMarketingTriggerFilterDataAreaType = (ShowMarketingTriggerFilterDataAreaType)theEObject;
				Object result = caseShowMarketingTriggerFilterDataAreaType(showMarketingTriggerFilterDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 122: {
				ShowMarketingTriggerFilterType showMarketingTriggerFilterType = (ShowMarketingTriggerFilterType)theEObject;
				Object result = caseShowMarketingTriggerFilterType(showMarketingTriggerFilterType);
				if (result == null) result = caseBusinessObjectDocumentType(showMarketingTriggerFilterType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 123: {
				TestElementStatisticsType testElementStatisticsType = (TestElementStatisticsType)theEObject;
				Object result = caseTestElementStatisticsType(testElementStatisticsType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Activity Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Activity Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeActivityDataAreaType(AcknowledgeActivityDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Activity Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Activity Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeActivityType(AcknowledgeActivityType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Campaign Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Campaign Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeCampaignDataAreaType(AcknowledgeCampaignDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Campaign Element Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Campaign Element Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeCampaignElementTemplateDataAreaType(AcknowledgeCampaignElementTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Campaign Element Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Campaign Element Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeCampaignElementTemplateType(AcknowledgeCampaignElementTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Campaign Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Campaign Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeCampaignType(AcknowledgeCampaignType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Marketing Content Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Marketing Content Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeMarketingContentDataAreaType(AcknowledgeMarketingContentDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Marketing Content Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Marketing Content Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeMarketingContentType(AcknowledgeMarketingContentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Marketing Email Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Marketing Email Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeMarketingEmailTemplateDataAreaType(AcknowledgeMarketingEmailTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Marketing Email Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Marketing Email Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeMarketingEmailTemplateType(AcknowledgeMarketingEmailTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Marketing Spot Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Marketing Spot Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeMarketingSpotDataAreaType(AcknowledgeMarketingSpotDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Marketing Spot Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Marketing Spot Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeMarketingSpotType(AcknowledgeMarketingSpotType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Marketing Trigger Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Marketing Trigger Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeMarketingTriggerDataAreaType(AcknowledgeMarketingTriggerDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Marketing Trigger Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Marketing Trigger Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeMarketingTriggerType(AcknowledgeMarketingTriggerType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Activity Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Activity Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseActivityType(ActivityType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Base Marketing Spot Activity Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Base Marketing Spot Activity Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseBaseMarketingSpotActivityDataType(BaseMarketingSpotActivityDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Campaign Element Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Campaign Element Identifier Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseCampaignElementIdentifierType(CampaignElementIdentifierType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Campaign Element Template External Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Campaign Element Template External Identifier Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseCampaignElementTemplateExternalIdentifierType(CampaignElementTemplateExternalIdentifierType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Campaign Element Template Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Campaign Element Template Identifier Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseCampaignElementTemplateIdentifierType(CampaignElementTemplateIdentifierType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Campaign Element Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Campaign Element Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseCampaignElementTemplateType(CampaignElementTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Campaign Element Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Campaign Element Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseCampaignElementType(CampaignElementType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Campaign Element Variable Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Campaign Element Variable Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseCampaignElementVariableType(CampaignElementVariableType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Campaign Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Campaign Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseCampaignType(CampaignType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Activity Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Activity Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeActivityDataAreaType(ChangeActivityDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Activity Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Activity Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeActivityType(ChangeActivityType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Campaign Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Campaign Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeCampaignDataAreaType(ChangeCampaignDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Campaign Element Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Campaign Element Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeCampaignElementTemplateDataAreaType(ChangeCampaignElementTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Campaign Element Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Campaign Element Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeCampaignElementTemplateType(ChangeCampaignElementTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Campaign Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Campaign Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeCampaignType(ChangeCampaignType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Marketing Content Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Marketing Content Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeMarketingContentDataAreaType(ChangeMarketingContentDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Marketing Content Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Marketing Content Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeMarketingContentType(ChangeMarketingContentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Marketing Email Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Marketing Email Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeMarketingEmailTemplateDataAreaType(ChangeMarketingEmailTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Marketing Email Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Marketing Email Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeMarketingEmailTemplateType(ChangeMarketingEmailTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Marketing Spot Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Marketing Spot Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeMarketingSpotDataAreaType(ChangeMarketingSpotDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Marketing Spot Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Marketing Spot Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeMarketingSpotType(ChangeMarketingSpotType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Content Spot Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Content Spot Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseContentSpotDataType(ContentSpotDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Default Content Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Default Content Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseDefaultContentType(DefaultContentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Experiment Result Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Experiment Result Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseExperimentResultType(ExperimentResultType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Experiment Statistics Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Experiment Statistics Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseExperimentStatisticsType(ExperimentStatisticsType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Filtered Result Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Filtered Result Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseFilteredResultType(FilteredResultType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Activity Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Activity Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetActivityDataAreaType(GetActivityDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Activity Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Activity Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetActivityType(GetActivityType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Campaign Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Campaign Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetCampaignDataAreaType(GetCampaignDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Campaign Element Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Campaign Element Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetCampaignElementTemplateDataAreaType(GetCampaignElementTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Campaign Element Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Campaign Element Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetCampaignElementTemplateType(GetCampaignElementTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Campaign Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Campaign Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetCampaignType(GetCampaignType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Content Spot Data Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Content Spot Data Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetContentSpotDataDataAreaType(GetContentSpotDataDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Content Spot Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Content Spot Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetContentSpotDataType(GetContentSpotDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Content Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Content Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingContentDataAreaType(GetMarketingContentDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Content Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Content Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingContentType(GetMarketingContentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Email Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Email Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingEmailTemplateDataAreaType(GetMarketingEmailTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Email Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Email Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingEmailTemplateType(GetMarketingEmailTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Spot Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Spot Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingSpotDataAreaType(GetMarketingSpotDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Spot Data Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Spot Data Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingSpotDataDataAreaType(GetMarketingSpotDataDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Spot Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Spot Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingSpotDataType(GetMarketingSpotDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Spot Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Spot Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingSpotType(GetMarketingSpotType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Trigger Filter Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Trigger Filter Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingTriggerFilterDataAreaType(GetMarketingTriggerFilterDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Marketing Trigger Filter Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Marketing Trigger Filter Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetMarketingTriggerFilterType(GetMarketingTriggerFilterType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Content Description Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Content Description Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingContentDescriptionType(MarketingContentDescriptionType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Content Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Content Format Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingContentFormatType(MarketingContentFormatType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Content Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Content Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingContentType(MarketingContentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Email Content Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Email Content Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingEmailContentType(MarketingEmailContentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Email Statistics Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Email Statistics Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingEmailStatisticsType(MarketingEmailStatisticsType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Email Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Email Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingEmailTemplateType(MarketingEmailTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Activity Catalog Entry Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Activity Catalog Entry Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotActivityCatalogEntryDataType(MarketingSpotActivityCatalogEntryDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Activity Catalog Group Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Activity Catalog Group Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotActivityCatalogGroupDataType(MarketingSpotActivityCatalogGroupDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Activity Marketing Content Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Activity Marketing Content Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotActivityMarketingContentDataType(MarketingSpotActivityMarketingContentDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotDataType(MarketingSpotDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Order External Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Order External Identifier Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotOrderExternalIdentifierType(MarketingSpotOrderExternalIdentifierType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Order Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Order Identifier Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotOrderIdentifierType(MarketingSpotOrderIdentifierType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Order Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Order Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotOrderType(MarketingSpotOrderType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Page External Identifier</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Page External Identifier</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotPageExternalIdentifier(MarketingSpotPageExternalIdentifier object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Page Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Page Identifier Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotPageIdentifierType(MarketingSpotPageIdentifierType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Page Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Page Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotPageType(MarketingSpotPageType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Statistics Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Statistics Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotStatisticsType(MarketingSpotStatisticsType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Spot Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Spot Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingSpotType(MarketingSpotType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Trigger Filter Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Trigger Filter Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingTriggerFilterType(MarketingTriggerFilterType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Marketing Trigger Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Marketing Trigger Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseMarketingTriggerType(MarketingTriggerType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Activity Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Activity Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessActivityDataAreaType(ProcessActivityDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Activity Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Activity Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessActivityType(ProcessActivityType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Campaign Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Campaign Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessCampaignDataAreaType(ProcessCampaignDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Campaign Element Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Campaign Element Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessCampaignElementTemplateDataAreaType(ProcessCampaignElementTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Campaign Element Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Campaign Element Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessCampaignElementTemplateType(ProcessCampaignElementTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Campaign Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Campaign Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessCampaignType(ProcessCampaignType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Marketing Content Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Marketing Content Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessMarketingContentDataAreaType(ProcessMarketingContentDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Marketing Content Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Marketing Content Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessMarketingContentType(ProcessMarketingContentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Marketing Email Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Marketing Email Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessMarketingEmailTemplateDataAreaType(ProcessMarketingEmailTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Marketing Email Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Marketing Email Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessMarketingEmailTemplateType(ProcessMarketingEmailTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Marketing Spot Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Marketing Spot Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessMarketingSpotDataAreaType(ProcessMarketingSpotDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Marketing Spot Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Marketing Spot Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessMarketingSpotType(ProcessMarketingSpotType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Marketing Trigger Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Marketing Trigger Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessMarketingTriggerDataAreaType(ProcessMarketingTriggerDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Marketing Trigger Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Marketing Trigger Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessMarketingTriggerType(ProcessMarketingTriggerType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Activity Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Activity Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondActivityDataAreaType(RespondActivityDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Activity Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Activity Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondActivityType(RespondActivityType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Campaign Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Campaign Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondCampaignDataAreaType(RespondCampaignDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Campaign Element Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Campaign Element Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondCampaignElementTemplateDataAreaType(RespondCampaignElementTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Campaign Element Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Campaign Element Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondCampaignElementTemplateType(RespondCampaignElementTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Campaign Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Campaign Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondCampaignType(RespondCampaignType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Marketing Content Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Marketing Content Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondMarketingContentDataAreaType(RespondMarketingContentDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Marketing Content Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Marketing Content Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondMarketingContentType(RespondMarketingContentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Marketing Email Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Marketing Email Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondMarketingEmailTemplateDataAreaType(RespondMarketingEmailTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Marketing Email Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Marketing Email Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondMarketingEmailTemplateType(RespondMarketingEmailTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Marketing Spot Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Marketing Spot Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondMarketingSpotDataAreaType(RespondMarketingSpotDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Marketing Spot Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Marketing Spot Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondMarketingSpotType(RespondMarketingSpotType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Activity Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Activity Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowActivityDataAreaType(ShowActivityDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Activity Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Activity Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowActivityType(ShowActivityType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Campaign Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Campaign Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowCampaignDataAreaType(ShowCampaignDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Campaign Element Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Campaign Element Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowCampaignElementTemplateDataAreaType(ShowCampaignElementTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Campaign Element Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Campaign Element Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowCampaignElementTemplateType(ShowCampaignElementTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Campaign Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Campaign Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowCampaignType(ShowCampaignType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Content Spot Data Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Content Spot Data Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowContentSpotDataDataAreaType(ShowContentSpotDataDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Content Spot Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Content Spot Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowContentSpotDataType(ShowContentSpotDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Content Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Content Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingContentDataAreaType(ShowMarketingContentDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Content Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Content Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingContentType(ShowMarketingContentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Email Template Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Email Template Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingEmailTemplateDataAreaType(ShowMarketingEmailTemplateDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Email Template Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Email Template Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingEmailTemplateType(ShowMarketingEmailTemplateType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Spot Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Spot Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingSpotDataAreaType(ShowMarketingSpotDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Spot Data Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Spot Data Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingSpotDataDataAreaType(ShowMarketingSpotDataDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Spot Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Spot Data Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingSpotDataType(ShowMarketingSpotDataType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Spot Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Spot Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingSpotType(ShowMarketingSpotType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Trigger Filter Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Trigger Filter Data Area Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingTriggerFilterDataAreaType(ShowMarketingTriggerFilterDataAreaType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Marketing Trigger Filter Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Marketing Trigger Filter Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowMarketingTriggerFilterType(ShowMarketingTriggerFilterType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Element Statistics Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Test Element Statistics Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseTestElementStatisticsType(TestElementStatisticsType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
