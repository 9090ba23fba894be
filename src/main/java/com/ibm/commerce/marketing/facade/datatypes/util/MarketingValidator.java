package com.ibm.commerce.marketing.facade.datatypes.util;

import org.eclipse.emf.ecore.EObject;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.util.CommerceFoundationValidator;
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
import com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AreaShapeEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.AreaType;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType;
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
import com.ibm.commerce.marketing.facade.datatypes.ClickActionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType;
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
import com.ibm.commerce.marketing.facade.datatypes.InputOptionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageExternalIdentifier;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType;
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

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingPackage
 * @generated
 */
public class MarketingValidator extends EObjectValidator {
	/**
	 * The cached validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final MarketingValidator INSTANCE = new MarketingValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.marketing.facade.datatypes";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The validator of the commerce foundation package, used for the enumeration extension member types.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CommerceFoundationValidator commerceFoundationValidator = CommerceFoundationValidator.INSTANCE;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MarketingValidator() {
		super();
	}

	/**
	 * The data type interfaces of this package do not extend EObject; their instances are the EMF
	 * implementations, so each is checked with the default constraints of an EObject.
	 */
	protected boolean validate_EveryDefaultConstraint(Object object, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)object, diagnostics, context);
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EPackage getEPackage() {
	  return MarketingPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		switch (classifierID) {
			case 0:
				return validateAcknowledgeActivityDataAreaType((AcknowledgeActivityDataAreaType)value, diagnostics, context);
			case 1:
				return validateAcknowledgeActivityType((AcknowledgeActivityType)value, diagnostics, context);
			case 2:
				return validateAcknowledgeCampaignDataAreaType((AcknowledgeCampaignDataAreaType)value, diagnostics, context);
			case 3:
				return validateAcknowledgeCampaignElementTemplateDataAreaType((AcknowledgeCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 4:
				return validateAcknowledgeCampaignElementTemplateType((AcknowledgeCampaignElementTemplateType)value, diagnostics, context);
			case 5:
				return validateAcknowledgeCampaignType((AcknowledgeCampaignType)value, diagnostics, context);
			case 6:
				return validateAcknowledgeMarketingContentDataAreaType((AcknowledgeMarketingContentDataAreaType)value, diagnostics, context);
			case 7:
				return validateAcknowledgeMarketingContentType((AcknowledgeMarketingContentType)value, diagnostics, context);
			case 8:
				return validateAcknowledgeMarketingEmailTemplateDataAreaType((AcknowledgeMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 9:
				return validateAcknowledgeMarketingEmailTemplateType((AcknowledgeMarketingEmailTemplateType)value, diagnostics, context);
			case 10:
				return validateAcknowledgeMarketingSpotDataAreaType((AcknowledgeMarketingSpotDataAreaType)value, diagnostics, context);
			case 11:
				return validateAcknowledgeMarketingSpotType((AcknowledgeMarketingSpotType)value, diagnostics, context);
			case 12:
				return validateAcknowledgeMarketingTriggerDataAreaType((AcknowledgeMarketingTriggerDataAreaType)value, diagnostics, context);
			case 13:
				return validateAcknowledgeMarketingTriggerType((AcknowledgeMarketingTriggerType)value, diagnostics, context);
			case 14:
				return validateActivityType((ActivityType)value, diagnostics, context);
			case 15:
				return validateAreaType((AreaType)value, diagnostics, context);
			case 16:
				return validateBaseMarketingSpotActivityDataType((BaseMarketingSpotActivityDataType)value, diagnostics, context);
			case 17:
				return validateCampaignElementIdentifierType((CampaignElementIdentifierType)value, diagnostics, context);
			case 18:
				return validateCampaignElementTemplateExternalIdentifierType((CampaignElementTemplateExternalIdentifierType)value, diagnostics, context);
			case 19:
				return validateCampaignElementTemplateIdentifierType((CampaignElementTemplateIdentifierType)value, diagnostics, context);
			case 20:
				return validateCampaignElementTemplateType((CampaignElementTemplateType)value, diagnostics, context);
			case 21:
				return validateCampaignElementType((CampaignElementType)value, diagnostics, context);
			case 22:
				return validateCampaignElementVariableType((CampaignElementVariableType)value, diagnostics, context);
			case 23:
				return validateCampaignType((CampaignType)value, diagnostics, context);
			case 24:
				return validateChangeActivityDataAreaType((ChangeActivityDataAreaType)value, diagnostics, context);
			case 25:
				return validateChangeActivityType((ChangeActivityType)value, diagnostics, context);
			case 26:
				return validateChangeCampaignDataAreaType((ChangeCampaignDataAreaType)value, diagnostics, context);
			case 27:
				return validateChangeCampaignElementTemplateDataAreaType((ChangeCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 28:
				return validateChangeCampaignElementTemplateType((ChangeCampaignElementTemplateType)value, diagnostics, context);
			case 29:
				return validateChangeCampaignType((ChangeCampaignType)value, diagnostics, context);
			case 30:
				return validateChangeMarketingContentDataAreaType((ChangeMarketingContentDataAreaType)value, diagnostics, context);
			case 31:
				return validateChangeMarketingContentType((ChangeMarketingContentType)value, diagnostics, context);
			case 32:
				return validateChangeMarketingEmailTemplateDataAreaType((ChangeMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 33:
				return validateChangeMarketingEmailTemplateType((ChangeMarketingEmailTemplateType)value, diagnostics, context);
			case 34:
				return validateChangeMarketingSpotDataAreaType((ChangeMarketingSpotDataAreaType)value, diagnostics, context);
			case 35:
				return validateChangeMarketingSpotType((ChangeMarketingSpotType)value, diagnostics, context);
			case 36:
				return validateContentSpotDataType((ContentSpotDataType)value, diagnostics, context);
			case 37:
				return validateDefaultContentDisplaySequenceType((DefaultContentDisplaySequenceType)value, diagnostics, context);
			case 38:
				return validateDefaultContentType((DefaultContentType)value, diagnostics, context);
			case 39:
				return validateDefaultMarketingSpotTitleType((DefaultMarketingSpotTitleType)value, diagnostics, context);
			case 40:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 41:
				return validateExperimentResultType((ExperimentResultType)value, diagnostics, context);
			case 42:
				return validateExperimentStatisticsType((ExperimentStatisticsType)value, diagnostics, context);
			case 43:
				return validateFilteredResultType((FilteredResultType)value, diagnostics, context);
			case 44:
				return validateGetActivityDataAreaType((GetActivityDataAreaType)value, diagnostics, context);
			case 45:
				return validateGetActivityType((GetActivityType)value, diagnostics, context);
			case 46:
				return validateGetCampaignDataAreaType((GetCampaignDataAreaType)value, diagnostics, context);
			case 47:
				return validateGetCampaignElementTemplateDataAreaType((GetCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 48:
				return validateGetCampaignElementTemplateType((GetCampaignElementTemplateType)value, diagnostics, context);
			case 49:
				return validateGetCampaignType((GetCampaignType)value, diagnostics, context);
			case 50:
				return validateGetContentSpotDataDataAreaType((GetContentSpotDataDataAreaType)value, diagnostics, context);
			case 51:
				return validateGetContentSpotDataType((GetContentSpotDataType)value, diagnostics, context);
			case 52:
				return validateGetMarketingContentDataAreaType((GetMarketingContentDataAreaType)value, diagnostics, context);
			case 53:
				return validateGetMarketingContentType((GetMarketingContentType)value, diagnostics, context);
			case 54:
				return validateGetMarketingEmailTemplateDataAreaType((GetMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 55:
				return validateGetMarketingEmailTemplateType((GetMarketingEmailTemplateType)value, diagnostics, context);
			case 56:
				return validateGetMarketingSpotDataAreaType((GetMarketingSpotDataAreaType)value, diagnostics, context);
			case 57:
				return validateGetMarketingSpotDataDataAreaType((GetMarketingSpotDataDataAreaType)value, diagnostics, context);
			case 58:
				return validateGetMarketingSpotDataType((GetMarketingSpotDataType)value, diagnostics, context);
			case 59:
				return validateGetMarketingSpotType((GetMarketingSpotType)value, diagnostics, context);
			case 60:
				return validateGetMarketingTriggerFilterDataAreaType((GetMarketingTriggerFilterDataAreaType)value, diagnostics, context);
			case 61:
				return validateGetMarketingTriggerFilterType((GetMarketingTriggerFilterType)value, diagnostics, context);
			case 62:
				return validateMarketingContentDescriptionType((MarketingContentDescriptionType)value, diagnostics, context);
			case 63:
				return validateMarketingContentFormatType((MarketingContentFormatType)value, diagnostics, context);
			case 64:
				return validateMarketingContentImageMapType((MarketingContentImageMapType)value, diagnostics, context);
			case 65:
				return validateMarketingContentType((MarketingContentType)value, diagnostics, context);
			case 66:
				return validateMarketingEmailContentType((MarketingEmailContentType)value, diagnostics, context);
			case 67:
				return validateMarketingEmailStatisticsType((MarketingEmailStatisticsType)value, diagnostics, context);
			case 68:
				return validateMarketingEmailTemplateType((MarketingEmailTemplateType)value, diagnostics, context);
			case 69:
				return validateMarketingSpotActivityCatalogEntryDataType((MarketingSpotActivityCatalogEntryDataType)value, diagnostics, context);
			case 70:
				return validateMarketingSpotActivityCatalogGroupDataType((MarketingSpotActivityCatalogGroupDataType)value, diagnostics, context);
			case 71:
				return validateMarketingSpotActivityMarketingContentDataType((MarketingSpotActivityMarketingContentDataType)value, diagnostics, context);
			case 72:
				return validateMarketingSpotDataType((MarketingSpotDataType)value, diagnostics, context);
			case 73:
				return validateMarketingSpotOrderExternalIdentifierType((MarketingSpotOrderExternalIdentifierType)value, diagnostics, context);
			case 74:
				return validateMarketingSpotOrderIdentifierType((MarketingSpotOrderIdentifierType)value, diagnostics, context);
			case 75:
				return validateMarketingSpotOrderType((MarketingSpotOrderType)value, diagnostics, context);
			case 76:
				return validateMarketingSpotPageExternalIdentifier((MarketingSpotPageExternalIdentifier)value, diagnostics, context);
			case 77:
				return validateMarketingSpotPageIdentifierType((MarketingSpotPageIdentifierType)value, diagnostics, context);
			case 78:
				return validateMarketingSpotPageType((MarketingSpotPageType)value, diagnostics, context);
			case 79:
				return validateMarketingSpotStatisticsType((MarketingSpotStatisticsType)value, diagnostics, context);
			case 80:
				return validateMarketingSpotType((MarketingSpotType)value, diagnostics, context);
			case 81:
				return validateMarketingTriggerFilterType((MarketingTriggerFilterType)value, diagnostics, context);
			case 82:
				return validateMarketingTriggerType((MarketingTriggerType)value, diagnostics, context);
			case 83:
				return validateProcessActivityDataAreaType((ProcessActivityDataAreaType)value, diagnostics, context);
			case 84:
				return validateProcessActivityType((ProcessActivityType)value, diagnostics, context);
			case 85:
				return validateProcessCampaignDataAreaType((ProcessCampaignDataAreaType)value, diagnostics, context);
			case 86:
				return validateProcessCampaignElementTemplateDataAreaType((ProcessCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 87:
				return validateProcessCampaignElementTemplateType((ProcessCampaignElementTemplateType)value, diagnostics, context);
			case 88:
				return validateProcessCampaignType((ProcessCampaignType)value, diagnostics, context);
			case 89:
				return validateProcessMarketingContentDataAreaType((ProcessMarketingContentDataAreaType)value, diagnostics, context);
			case 90:
				return validateProcessMarketingContentType((ProcessMarketingContentType)value, diagnostics, context);
			case 91:
				return validateProcessMarketingEmailTemplateDataAreaType((ProcessMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 92:
				return validateProcessMarketingEmailTemplateType((ProcessMarketingEmailTemplateType)value, diagnostics, context);
			case 93:
				return validateProcessMarketingSpotDataAreaType((ProcessMarketingSpotDataAreaType)value, diagnostics, context);
			case 94:
				return validateProcessMarketingSpotType((ProcessMarketingSpotType)value, diagnostics, context);
			case 95:
				return validateProcessMarketingTriggerDataAreaType((ProcessMarketingTriggerDataAreaType)value, diagnostics, context);
			case 96:
				return validateProcessMarketingTriggerType((ProcessMarketingTriggerType)value, diagnostics, context);
			case 97:
				return validateRespondActivityDataAreaType((RespondActivityDataAreaType)value, diagnostics, context);
			case 98:
				return validateRespondActivityType((RespondActivityType)value, diagnostics, context);
			case 99:
				return validateRespondCampaignDataAreaType((RespondCampaignDataAreaType)value, diagnostics, context);
			case 100:
				return validateRespondCampaignElementTemplateDataAreaType((RespondCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 101:
				return validateRespondCampaignElementTemplateType((RespondCampaignElementTemplateType)value, diagnostics, context);
			case 102:
				return validateRespondCampaignType((RespondCampaignType)value, diagnostics, context);
			case 103:
				return validateRespondMarketingContentDataAreaType((RespondMarketingContentDataAreaType)value, diagnostics, context);
			case 104:
				return validateRespondMarketingContentType((RespondMarketingContentType)value, diagnostics, context);
			case 105:
				return validateRespondMarketingEmailTemplateDataAreaType((RespondMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 106:
				return validateRespondMarketingEmailTemplateType((RespondMarketingEmailTemplateType)value, diagnostics, context);
			case 107:
				return validateRespondMarketingSpotDataAreaType((RespondMarketingSpotDataAreaType)value, diagnostics, context);
			case 108:
				return validateRespondMarketingSpotType((RespondMarketingSpotType)value, diagnostics, context);
			case 109:
				return validateShowActivityDataAreaType((ShowActivityDataAreaType)value, diagnostics, context);
			case 110:
				return validateShowActivityType((ShowActivityType)value, diagnostics, context);
			case 111:
				return validateShowCampaignDataAreaType((ShowCampaignDataAreaType)value, diagnostics, context);
			case 112:
				return validateShowCampaignElementTemplateDataAreaType((ShowCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 113:
				return validateShowCampaignElementTemplateType((ShowCampaignElementTemplateType)value, diagnostics, context);
			case 114:
				return validateShowCampaignType((ShowCampaignType)value, diagnostics, context);
			case 115:
				return validateShowContentSpotDataDataAreaType((ShowContentSpotDataDataAreaType)value, diagnostics, context);
			case 116:
				return validateShowContentSpotDataType((ShowContentSpotDataType)value, diagnostics, context);
			case 117:
				return validateShowMarketingContentDataAreaType((ShowMarketingContentDataAreaType)value, diagnostics, context);
			case 118:
				return validateShowMarketingContentType((ShowMarketingContentType)value, diagnostics, context);
			case 119:
				return validateShowMarketingEmailTemplateDataAreaType((ShowMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 120:
				return validateShowMarketingEmailTemplateType((ShowMarketingEmailTemplateType)value, diagnostics, context);
			case 121:
				return validateShowMarketingSpotDataAreaType((ShowMarketingSpotDataAreaType)value, diagnostics, context);
			case 122:
				return validateShowMarketingSpotDataDataAreaType((ShowMarketingSpotDataDataAreaType)value, diagnostics, context);
			case 123:
				return validateShowMarketingSpotDataType((ShowMarketingSpotDataType)value, diagnostics, context);
			case 124:
				return validateShowMarketingSpotType((ShowMarketingSpotType)value, diagnostics, context);
			case 125:
				return validateShowMarketingTriggerFilterDataAreaType((ShowMarketingTriggerFilterDataAreaType)value, diagnostics, context);
			case 126:
				return validateShowMarketingTriggerFilterType((ShowMarketingTriggerFilterType)value, diagnostics, context);
			case 127:
				return validateTestElementStatisticsType((TestElementStatisticsType)value, diagnostics, context);
			case 128:
				return validateActivityExperimentFormatEnumerationType((ActivityExperimentFormatEnumerationType)value, diagnostics, context);
			case 129:
				return validateActivityFormatEnumerationType((ActivityFormatEnumerationType)value, diagnostics, context);
			case 130:
				return validateActivityTemplateFormatEnumerationType((ActivityTemplateFormatEnumerationType)value, diagnostics, context);
			case 131:
				return validateAreaShapeEnumerationType((AreaShapeEnumerationType)value, diagnostics, context);
			case 132:
				return validateCampaignElementFormatEnumerationType((CampaignElementFormatEnumerationType)value, diagnostics, context);
			case 133:
				return validateClickActionEnumerationType((ClickActionEnumerationType)value, diagnostics, context);
			case 134:
				return validateInputOptionEnumerationType((InputOptionEnumerationType)value, diagnostics, context);
			case 135:
				return validateMarketingContentFormatEnumerationType((MarketingContentFormatEnumerationType)value, diagnostics, context);
			case 136:
				return validateMarketingEmailTemplateBodyEnumerationType((MarketingEmailTemplateBodyEnumerationType)value, diagnostics, context);
			case 137:
				return validateMarketingEmailTemplateStatusEnumerationType((MarketingEmailTemplateStatusEnumerationType)value, diagnostics, context);
			case 138:
				return validateMarketingSpotActivityDataEnumerationType((MarketingSpotActivityDataEnumerationType)value, diagnostics, context);
			case 139:
				return validateMarketingSpotOrderFormatEnumerationType((MarketingSpotOrderFormatEnumerationType)value, diagnostics, context);
			case 140:
				return validateMarketingSpotUsageEnumerationType((MarketingSpotUsageEnumerationType)value, diagnostics, context);
			case 141:
				return validateMarketingStateEnumerationType((MarketingStateEnumerationType)value, diagnostics, context);
			case 142:
				return validateActivityExperimentFormatEnumerationTypeObject((ActivityExperimentFormatEnumerationType)value, diagnostics, context);
			case 143:
				return validateActivityExperimentFormatType((Object)value, diagnostics, context);
			case 144:
				return validateActivityFormatEnumerationTypeObject((ActivityFormatEnumerationType)value, diagnostics, context);
			case 145:
				return validateActivityFormatType((Object)value, diagnostics, context);
			case 146:
				return validateActivityTemplateFormatEnumerationTypeObject((ActivityTemplateFormatEnumerationType)value, diagnostics, context);
			case 147:
				return validateActivityTemplateFormatType((Object)value, diagnostics, context);
			case 148:
				return validateAreaShapeEnumerationTypeObject((AreaShapeEnumerationType)value, diagnostics, context);
			case 149:
				return validateCampaignElementFormatEnumerationTypeObject((CampaignElementFormatEnumerationType)value, diagnostics, context);
			case 150:
				return validateCampaignElementFormatType((Object)value, diagnostics, context);
			case 151:
				return validateClickActionEnumerationTypeObject((ClickActionEnumerationType)value, diagnostics, context);
			case 152:
				return validateInputOptionEnumerationTypeObject((InputOptionEnumerationType)value, diagnostics, context);
			case 153:
				return validateMarketingContentFormatEnumerationTypeObject((MarketingContentFormatEnumerationType)value, diagnostics, context);
			case 154:
				return validateMarketingContentFormatsType((Object)value, diagnostics, context);
			case 155:
				return validateMarketingEmailTemplateBodyEnumerationTypeObject((MarketingEmailTemplateBodyEnumerationType)value, diagnostics, context);
			case 156:
				return validateMarketingEmailTemplateBodyType((Object)value, diagnostics, context);
			case 157:
				return validateMarketingEmailTemplateStatusEnumerationTypeObject((MarketingEmailTemplateStatusEnumerationType)value, diagnostics, context);
			case 158:
				return validateMarketingEmailTemplateStatusType((Object)value, diagnostics, context);
			case 159:
				return validateMarketingSpotActivityDataEnumerationTypeObject((MarketingSpotActivityDataEnumerationType)value, diagnostics, context);
			case 160:
				return validateMarketingSpotActivityDataFormatType((Object)value, diagnostics, context);
			case 161:
				return validateMarketingSpotOrderFormatEnumerationTypeObject((MarketingSpotOrderFormatEnumerationType)value, diagnostics, context);
			case 162:
				return validateMarketingSpotOrderFormatType((Object)value, diagnostics, context);
			case 163:
				return validateMarketingSpotUsageEnumerationTypeObject((MarketingSpotUsageEnumerationType)value, diagnostics, context);
			case 164:
				return validateMarketingSpotUsageType((Object)value, diagnostics, context);
			case 165:
				return validateMarketingStateEnumerationTypeObject((MarketingStateEnumerationType)value, diagnostics, context);
			case 166:
				return validateMarketingStateType((Object)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeActivityDataAreaType <em>Acknowledge Activity Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeActivityDataAreaType(AcknowledgeActivityDataAreaType acknowledgeActivityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeActivityType <em>Acknowledge Activity Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeActivityType(AcknowledgeActivityType acknowledgeActivityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeActivityType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeCampaignDataAreaType <em>Acknowledge Campaign Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeCampaignDataAreaType(AcknowledgeCampaignDataAreaType acknowledgeCampaignDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeCampaignElementTemplateDataAreaType <em>Acknowledge Campaign Element Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeCampaignElementTemplateDataAreaType(AcknowledgeCampaignElementTemplateDataAreaType acknowledgeCampaignElementTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeCampaignElementTemplateType <em>Acknowledge Campaign Element Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeCampaignElementTemplateType(AcknowledgeCampaignElementTemplateType acknowledgeCampaignElementTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeCampaignType <em>Acknowledge Campaign Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeCampaignType(AcknowledgeCampaignType acknowledgeCampaignType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeCampaignType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeMarketingContentDataAreaType <em>Acknowledge Marketing Content Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeMarketingContentDataAreaType(AcknowledgeMarketingContentDataAreaType acknowledgeMarketingContentDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeMarketingContentType <em>Acknowledge Marketing Content Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeMarketingContentType(AcknowledgeMarketingContentType acknowledgeMarketingContentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingContentType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeMarketingEmailTemplateDataAreaType <em>Acknowledge Marketing Email Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeMarketingEmailTemplateDataAreaType(AcknowledgeMarketingEmailTemplateDataAreaType acknowledgeMarketingEmailTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeMarketingEmailTemplateType <em>Acknowledge Marketing Email Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeMarketingEmailTemplateType(AcknowledgeMarketingEmailTemplateType acknowledgeMarketingEmailTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeMarketingSpotDataAreaType <em>Acknowledge Marketing Spot Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeMarketingSpotDataAreaType(AcknowledgeMarketingSpotDataAreaType acknowledgeMarketingSpotDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeMarketingSpotType <em>Acknowledge Marketing Spot Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeMarketingSpotType(AcknowledgeMarketingSpotType acknowledgeMarketingSpotType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingSpotType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeMarketingTriggerDataAreaType <em>Acknowledge Marketing Trigger Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeMarketingTriggerDataAreaType(AcknowledgeMarketingTriggerDataAreaType acknowledgeMarketingTriggerDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingTriggerDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AcknowledgeMarketingTriggerType <em>Acknowledge Marketing Trigger Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeMarketingTriggerType(AcknowledgeMarketingTriggerType acknowledgeMarketingTriggerType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingTriggerType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ActivityType <em>Activity Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityType(ActivityType activityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(activityType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link AreaType <em>Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAreaType(AreaType areaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(areaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link BaseMarketingSpotActivityDataType <em>Base Marketing Spot Activity Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBaseMarketingSpotActivityDataType(BaseMarketingSpotActivityDataType baseMarketingSpotActivityDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(baseMarketingSpotActivityDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link CampaignElementIdentifierType <em>Campaign Element Identifier Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignElementIdentifierType(CampaignElementIdentifierType campaignElementIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementIdentifierType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link CampaignElementTemplateExternalIdentifierType <em>Campaign Element Template External Identifier Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignElementTemplateExternalIdentifierType(CampaignElementTemplateExternalIdentifierType campaignElementTemplateExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementTemplateExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link CampaignElementTemplateIdentifierType <em>Campaign Element Template Identifier Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignElementTemplateIdentifierType(CampaignElementTemplateIdentifierType campaignElementTemplateIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementTemplateIdentifierType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link CampaignElementTemplateType <em>Campaign Element Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignElementTemplateType(CampaignElementTemplateType campaignElementTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link CampaignElementType <em>Campaign Element Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignElementType(CampaignElementType campaignElementType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link CampaignElementVariableType <em>Campaign Element Variable Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignElementVariableType(CampaignElementVariableType campaignElementVariableType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementVariableType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link CampaignType <em>Campaign Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignType(CampaignType campaignType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeActivityDataAreaType <em>Change Activity Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeActivityDataAreaType(ChangeActivityDataAreaType changeActivityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeActivityType <em>Change Activity Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeActivityType(ChangeActivityType changeActivityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeActivityType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeCampaignDataAreaType <em>Change Campaign Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeCampaignDataAreaType(ChangeCampaignDataAreaType changeCampaignDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeCampaignElementTemplateDataAreaType <em>Change Campaign Element Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeCampaignElementTemplateDataAreaType(ChangeCampaignElementTemplateDataAreaType changeCampaignElementTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeCampaignElementTemplateType <em>Change Campaign Element Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeCampaignElementTemplateType(ChangeCampaignElementTemplateType changeCampaignElementTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeCampaignType <em>Change Campaign Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeCampaignType(ChangeCampaignType changeCampaignType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeCampaignType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeMarketingContentDataAreaType <em>Change Marketing Content Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeMarketingContentDataAreaType(ChangeMarketingContentDataAreaType changeMarketingContentDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeMarketingContentType <em>Change Marketing Content Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeMarketingContentType(ChangeMarketingContentType changeMarketingContentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingContentType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeMarketingEmailTemplateDataAreaType <em>Change Marketing Email Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeMarketingEmailTemplateDataAreaType(ChangeMarketingEmailTemplateDataAreaType changeMarketingEmailTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeMarketingEmailTemplateType <em>Change Marketing Email Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeMarketingEmailTemplateType(ChangeMarketingEmailTemplateType changeMarketingEmailTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeMarketingSpotDataAreaType <em>Change Marketing Spot Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeMarketingSpotDataAreaType(ChangeMarketingSpotDataAreaType changeMarketingSpotDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ChangeMarketingSpotType <em>Change Marketing Spot Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeMarketingSpotType(ChangeMarketingSpotType changeMarketingSpotType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingSpotType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ContentSpotDataType <em>Content Spot Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateContentSpotDataType(ContentSpotDataType contentSpotDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(contentSpotDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link DefaultContentDisplaySequenceType <em>Default Content Display Sequence Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDefaultContentDisplaySequenceType(DefaultContentDisplaySequenceType defaultContentDisplaySequenceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(defaultContentDisplaySequenceType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link DefaultContentType <em>Default Content Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDefaultContentType(DefaultContentType defaultContentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(defaultContentType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link DefaultMarketingSpotTitleType <em>Default Marketing Spot Title Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDefaultMarketingSpotTitleType(DefaultMarketingSpotTitleType defaultMarketingSpotTitleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(defaultMarketingSpotTitleType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link DocumentRoot <em>Document Root</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ExperimentResultType <em>Experiment Result Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExperimentResultType(ExperimentResultType experimentResultType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(experimentResultType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ExperimentStatisticsType <em>Experiment Statistics Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExperimentStatisticsType(ExperimentStatisticsType experimentStatisticsType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(experimentStatisticsType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link FilteredResultType <em>Filtered Result Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFilteredResultType(FilteredResultType filteredResultType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(filteredResultType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetActivityDataAreaType <em>Get Activity Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetActivityDataAreaType(GetActivityDataAreaType getActivityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetActivityType <em>Get Activity Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetActivityType(GetActivityType getActivityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getActivityType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetCampaignDataAreaType <em>Get Campaign Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetCampaignDataAreaType(GetCampaignDataAreaType getCampaignDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetCampaignElementTemplateDataAreaType <em>Get Campaign Element Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetCampaignElementTemplateDataAreaType(GetCampaignElementTemplateDataAreaType getCampaignElementTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetCampaignElementTemplateType <em>Get Campaign Element Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetCampaignElementTemplateType(GetCampaignElementTemplateType getCampaignElementTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetCampaignType <em>Get Campaign Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetCampaignType(GetCampaignType getCampaignType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getCampaignType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetContentSpotDataDataAreaType <em>Get Content Spot Data Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetContentSpotDataDataAreaType(GetContentSpotDataDataAreaType getContentSpotDataDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getContentSpotDataDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetContentSpotDataType <em>Get Content Spot Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetContentSpotDataType(GetContentSpotDataType getContentSpotDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getContentSpotDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingContentDataAreaType <em>Get Marketing Content Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingContentDataAreaType(GetMarketingContentDataAreaType getMarketingContentDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingContentType <em>Get Marketing Content Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingContentType(GetMarketingContentType getMarketingContentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingContentType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingEmailTemplateDataAreaType <em>Get Marketing Email Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingEmailTemplateDataAreaType(GetMarketingEmailTemplateDataAreaType getMarketingEmailTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingEmailTemplateType <em>Get Marketing Email Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingEmailTemplateType(GetMarketingEmailTemplateType getMarketingEmailTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingSpotDataAreaType <em>Get Marketing Spot Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingSpotDataAreaType(GetMarketingSpotDataAreaType getMarketingSpotDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingSpotDataDataAreaType <em>Get Marketing Spot Data Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingSpotDataDataAreaType(GetMarketingSpotDataDataAreaType getMarketingSpotDataDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingSpotDataDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingSpotDataType <em>Get Marketing Spot Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingSpotDataType(GetMarketingSpotDataType getMarketingSpotDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingSpotDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingSpotType <em>Get Marketing Spot Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingSpotType(GetMarketingSpotType getMarketingSpotType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingSpotType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingTriggerFilterDataAreaType <em>Get Marketing Trigger Filter Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingTriggerFilterDataAreaType(GetMarketingTriggerFilterDataAreaType getMarketingTriggerFilterDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingTriggerFilterDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link GetMarketingTriggerFilterType <em>Get Marketing Trigger Filter Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetMarketingTriggerFilterType(GetMarketingTriggerFilterType getMarketingTriggerFilterType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingTriggerFilterType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingContentDescriptionType <em>Marketing Content Description Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingContentDescriptionType(MarketingContentDescriptionType marketingContentDescriptionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentDescriptionType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingContentFormatType <em>Marketing Content Format Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingContentFormatType(MarketingContentFormatType marketingContentFormatType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentFormatType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingContentImageMapType <em>Marketing Content Image Map Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingContentImageMapType(MarketingContentImageMapType marketingContentImageMapType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentImageMapType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingContentType <em>Marketing Content Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingContentType(MarketingContentType marketingContentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingEmailContentType <em>Marketing Email Content Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingEmailContentType(MarketingEmailContentType marketingEmailContentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingEmailContentType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingEmailStatisticsType <em>Marketing Email Statistics Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingEmailStatisticsType(MarketingEmailStatisticsType marketingEmailStatisticsType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingEmailStatisticsType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingEmailTemplateType <em>Marketing Email Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingEmailTemplateType(MarketingEmailTemplateType marketingEmailTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotActivityCatalogEntryDataType <em>Marketing Spot Activity Catalog Entry Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotActivityCatalogEntryDataType(MarketingSpotActivityCatalogEntryDataType marketingSpotActivityCatalogEntryDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotActivityCatalogEntryDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotActivityCatalogGroupDataType <em>Marketing Spot Activity Catalog Group Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotActivityCatalogGroupDataType(MarketingSpotActivityCatalogGroupDataType marketingSpotActivityCatalogGroupDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotActivityCatalogGroupDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotActivityMarketingContentDataType <em>Marketing Spot Activity Marketing Content Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotActivityMarketingContentDataType(MarketingSpotActivityMarketingContentDataType marketingSpotActivityMarketingContentDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotActivityMarketingContentDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotDataType <em>Marketing Spot Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotDataType(MarketingSpotDataType marketingSpotDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotOrderExternalIdentifierType <em>Marketing Spot Order External Identifier Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotOrderExternalIdentifierType(MarketingSpotOrderExternalIdentifierType marketingSpotOrderExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotOrderExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotOrderIdentifierType <em>Marketing Spot Order Identifier Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotOrderIdentifierType(MarketingSpotOrderIdentifierType marketingSpotOrderIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotOrderIdentifierType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotOrderType <em>Marketing Spot Order Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotOrderType(MarketingSpotOrderType marketingSpotOrderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotOrderType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotPageExternalIdentifier <em>Marketing Spot Page External Identifier</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotPageExternalIdentifier(MarketingSpotPageExternalIdentifier marketingSpotPageExternalIdentifier, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotPageExternalIdentifier, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotPageIdentifierType <em>Marketing Spot Page Identifier Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotPageIdentifierType(MarketingSpotPageIdentifierType marketingSpotPageIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotPageIdentifierType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotPageType <em>Marketing Spot Page Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotPageType(MarketingSpotPageType marketingSpotPageType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotPageType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotStatisticsType <em>Marketing Spot Statistics Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotStatisticsType(MarketingSpotStatisticsType marketingSpotStatisticsType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotStatisticsType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotType <em>Marketing Spot Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotType(MarketingSpotType marketingSpotType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingTriggerFilterType <em>Marketing Trigger Filter Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingTriggerFilterType(MarketingTriggerFilterType marketingTriggerFilterType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingTriggerFilterType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingTriggerType <em>Marketing Trigger Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingTriggerType(MarketingTriggerType marketingTriggerType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingTriggerType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessActivityDataAreaType <em>Process Activity Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessActivityDataAreaType(ProcessActivityDataAreaType processActivityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessActivityType <em>Process Activity Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessActivityType(ProcessActivityType processActivityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processActivityType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessCampaignDataAreaType <em>Process Campaign Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessCampaignDataAreaType(ProcessCampaignDataAreaType processCampaignDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessCampaignElementTemplateDataAreaType <em>Process Campaign Element Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessCampaignElementTemplateDataAreaType(ProcessCampaignElementTemplateDataAreaType processCampaignElementTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessCampaignElementTemplateType <em>Process Campaign Element Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessCampaignElementTemplateType(ProcessCampaignElementTemplateType processCampaignElementTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessCampaignType <em>Process Campaign Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessCampaignType(ProcessCampaignType processCampaignType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processCampaignType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessMarketingContentDataAreaType <em>Process Marketing Content Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessMarketingContentDataAreaType(ProcessMarketingContentDataAreaType processMarketingContentDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessMarketingContentType <em>Process Marketing Content Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessMarketingContentType(ProcessMarketingContentType processMarketingContentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingContentType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessMarketingEmailTemplateDataAreaType <em>Process Marketing Email Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessMarketingEmailTemplateDataAreaType(ProcessMarketingEmailTemplateDataAreaType processMarketingEmailTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessMarketingEmailTemplateType <em>Process Marketing Email Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessMarketingEmailTemplateType(ProcessMarketingEmailTemplateType processMarketingEmailTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessMarketingSpotDataAreaType <em>Process Marketing Spot Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessMarketingSpotDataAreaType(ProcessMarketingSpotDataAreaType processMarketingSpotDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessMarketingSpotType <em>Process Marketing Spot Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessMarketingSpotType(ProcessMarketingSpotType processMarketingSpotType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingSpotType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessMarketingTriggerDataAreaType <em>Process Marketing Trigger Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessMarketingTriggerDataAreaType(ProcessMarketingTriggerDataAreaType processMarketingTriggerDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingTriggerDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ProcessMarketingTriggerType <em>Process Marketing Trigger Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessMarketingTriggerType(ProcessMarketingTriggerType processMarketingTriggerType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingTriggerType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondActivityDataAreaType <em>Respond Activity Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondActivityDataAreaType(RespondActivityDataAreaType respondActivityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondActivityType <em>Respond Activity Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondActivityType(RespondActivityType respondActivityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondActivityType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondCampaignDataAreaType <em>Respond Campaign Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondCampaignDataAreaType(RespondCampaignDataAreaType respondCampaignDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondCampaignElementTemplateDataAreaType <em>Respond Campaign Element Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondCampaignElementTemplateDataAreaType(RespondCampaignElementTemplateDataAreaType respondCampaignElementTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondCampaignElementTemplateType <em>Respond Campaign Element Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondCampaignElementTemplateType(RespondCampaignElementTemplateType respondCampaignElementTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondCampaignType <em>Respond Campaign Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondCampaignType(RespondCampaignType respondCampaignType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondCampaignType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondMarketingContentDataAreaType <em>Respond Marketing Content Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondMarketingContentDataAreaType(RespondMarketingContentDataAreaType respondMarketingContentDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondMarketingContentType <em>Respond Marketing Content Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondMarketingContentType(RespondMarketingContentType respondMarketingContentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingContentType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondMarketingEmailTemplateDataAreaType <em>Respond Marketing Email Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondMarketingEmailTemplateDataAreaType(RespondMarketingEmailTemplateDataAreaType respondMarketingEmailTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondMarketingEmailTemplateType <em>Respond Marketing Email Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondMarketingEmailTemplateType(RespondMarketingEmailTemplateType respondMarketingEmailTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondMarketingSpotDataAreaType <em>Respond Marketing Spot Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondMarketingSpotDataAreaType(RespondMarketingSpotDataAreaType respondMarketingSpotDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link RespondMarketingSpotType <em>Respond Marketing Spot Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondMarketingSpotType(RespondMarketingSpotType respondMarketingSpotType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingSpotType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowActivityDataAreaType <em>Show Activity Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowActivityDataAreaType(ShowActivityDataAreaType showActivityDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowActivityType <em>Show Activity Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowActivityType(ShowActivityType showActivityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showActivityType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowCampaignDataAreaType <em>Show Campaign Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowCampaignDataAreaType(ShowCampaignDataAreaType showCampaignDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowCampaignElementTemplateDataAreaType <em>Show Campaign Element Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowCampaignElementTemplateDataAreaType(ShowCampaignElementTemplateDataAreaType showCampaignElementTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowCampaignElementTemplateType <em>Show Campaign Element Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowCampaignElementTemplateType(ShowCampaignElementTemplateType showCampaignElementTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowCampaignType <em>Show Campaign Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowCampaignType(ShowCampaignType showCampaignType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showCampaignType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowContentSpotDataDataAreaType <em>Show Content Spot Data Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowContentSpotDataDataAreaType(ShowContentSpotDataDataAreaType showContentSpotDataDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showContentSpotDataDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowContentSpotDataType <em>Show Content Spot Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowContentSpotDataType(ShowContentSpotDataType showContentSpotDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showContentSpotDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingContentDataAreaType <em>Show Marketing Content Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingContentDataAreaType(ShowMarketingContentDataAreaType showMarketingContentDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingContentType <em>Show Marketing Content Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingContentType(ShowMarketingContentType showMarketingContentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingContentType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingEmailTemplateDataAreaType <em>Show Marketing Email Template Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingEmailTemplateDataAreaType(ShowMarketingEmailTemplateDataAreaType showMarketingEmailTemplateDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingEmailTemplateType <em>Show Marketing Email Template Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingEmailTemplateType(ShowMarketingEmailTemplateType showMarketingEmailTemplateType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingSpotDataAreaType <em>Show Marketing Spot Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingSpotDataAreaType(ShowMarketingSpotDataAreaType showMarketingSpotDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingSpotDataDataAreaType <em>Show Marketing Spot Data Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingSpotDataDataAreaType(ShowMarketingSpotDataDataAreaType showMarketingSpotDataDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingSpotDataDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingSpotDataType <em>Show Marketing Spot Data Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingSpotDataType(ShowMarketingSpotDataType showMarketingSpotDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingSpotDataType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingSpotType <em>Show Marketing Spot Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingSpotType(ShowMarketingSpotType showMarketingSpotType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingSpotType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingTriggerFilterDataAreaType <em>Show Marketing Trigger Filter Data Area Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingTriggerFilterDataAreaType(ShowMarketingTriggerFilterDataAreaType showMarketingTriggerFilterDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingTriggerFilterDataAreaType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ShowMarketingTriggerFilterType <em>Show Marketing Trigger Filter Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowMarketingTriggerFilterType(ShowMarketingTriggerFilterType showMarketingTriggerFilterType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingTriggerFilterType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link TestElementStatisticsType <em>Test Element Statistics Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTestElementStatisticsType(TestElementStatisticsType testElementStatisticsType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(testElementStatisticsType, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given {@link ActivityExperimentFormatEnumerationType <em>Activity Experiment Format Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityExperimentFormatEnumerationType(ActivityExperimentFormatEnumerationType activityExperimentFormatEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link ActivityFormatEnumerationType <em>Activity Format Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityFormatEnumerationType(ActivityFormatEnumerationType activityFormatEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link ActivityTemplateFormatEnumerationType <em>Activity Template Format Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityTemplateFormatEnumerationType(ActivityTemplateFormatEnumerationType activityTemplateFormatEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link AreaShapeEnumerationType <em>Area Shape Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAreaShapeEnumerationType(AreaShapeEnumerationType areaShapeEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link CampaignElementFormatEnumerationType <em>Campaign Element Format Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignElementFormatEnumerationType(CampaignElementFormatEnumerationType campaignElementFormatEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link ClickActionEnumerationType <em>Click Action Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateClickActionEnumerationType(ClickActionEnumerationType clickActionEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link InputOptionEnumerationType <em>Input Option Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInputOptionEnumerationType(InputOptionEnumerationType inputOptionEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingContentFormatEnumerationType <em>Marketing Content Format Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingContentFormatEnumerationType(MarketingContentFormatEnumerationType marketingContentFormatEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingEmailTemplateBodyEnumerationType <em>Marketing Email Template Body Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingEmailTemplateBodyEnumerationType(MarketingEmailTemplateBodyEnumerationType marketingEmailTemplateBodyEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingEmailTemplateStatusEnumerationType <em>Marketing Email Template Status Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingEmailTemplateStatusEnumerationType(MarketingEmailTemplateStatusEnumerationType marketingEmailTemplateStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotActivityDataEnumerationType <em>Marketing Spot Activity Data Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotActivityDataEnumerationType(MarketingSpotActivityDataEnumerationType marketingSpotActivityDataEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotOrderFormatEnumerationType <em>Marketing Spot Order Format Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotOrderFormatEnumerationType(MarketingSpotOrderFormatEnumerationType marketingSpotOrderFormatEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingSpotUsageEnumerationType <em>Marketing Spot Usage Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotUsageEnumerationType(MarketingSpotUsageEnumerationType marketingSpotUsageEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given {@link MarketingStateEnumerationType <em>Marketing State Enumeration Type</em>} respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingStateEnumerationType(MarketingStateEnumerationType marketingStateEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Activity Experiment Format Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityExperimentFormatEnumerationTypeObject(ActivityExperimentFormatEnumerationType activityExperimentFormatEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Activity Experiment Format Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityExperimentFormatType(Object activityExperimentFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateActivityExperimentFormatType_MemberTypes(activityExperimentFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Activity Experiment Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateActivityExperimentFormatType_MemberTypes(Object activityExperimentFormatType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE.isInstance(activityExperimentFormatType) &&
		  			validateActivityExperimentFormatEnumerationType((ActivityExperimentFormatEnumerationType)activityExperimentFormatType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityExperimentFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)activityExperimentFormatType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE.isInstance(activityExperimentFormatType) &&
		  			validateActivityExperimentFormatEnumerationType((ActivityExperimentFormatEnumerationType)activityExperimentFormatType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityExperimentFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)activityExperimentFormatType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Activity Format Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityFormatEnumerationTypeObject(ActivityFormatEnumerationType activityFormatEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Activity Format Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityFormatType(Object activityFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateActivityFormatType_MemberTypes(activityFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Activity Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateActivityFormatType_MemberTypes(Object activityFormatType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE.isInstance(activityFormatType) &&
		  			validateActivityFormatEnumerationType((ActivityFormatEnumerationType)activityFormatType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)activityFormatType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE.isInstance(activityFormatType) &&
		  			validateActivityFormatEnumerationType((ActivityFormatEnumerationType)activityFormatType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)activityFormatType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Activity Template Format Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityTemplateFormatEnumerationTypeObject(ActivityTemplateFormatEnumerationType activityTemplateFormatEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Activity Template Format Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivityTemplateFormatType(Object activityTemplateFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateActivityTemplateFormatType_MemberTypes(activityTemplateFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Activity Template Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateActivityTemplateFormatType_MemberTypes(Object activityTemplateFormatType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE.isInstance(activityTemplateFormatType) &&
		  			validateActivityTemplateFormatEnumerationType((ActivityTemplateFormatEnumerationType)activityTemplateFormatType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityTemplateFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)activityTemplateFormatType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE.isInstance(activityTemplateFormatType) &&
		  			validateActivityTemplateFormatEnumerationType((ActivityTemplateFormatEnumerationType)activityTemplateFormatType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityTemplateFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)activityTemplateFormatType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Area Shape Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAreaShapeEnumerationTypeObject(AreaShapeEnumerationType areaShapeEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Campaign Element Format Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignElementFormatEnumerationTypeObject(CampaignElementFormatEnumerationType campaignElementFormatEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Campaign Element Format Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCampaignElementFormatType(Object campaignElementFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateCampaignElementFormatType_MemberTypes(campaignElementFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Campaign Element Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateCampaignElementFormatType_MemberTypes(Object campaignElementFormatType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE.isInstance(campaignElementFormatType) &&
		  			validateCampaignElementFormatEnumerationType((CampaignElementFormatEnumerationType)campaignElementFormatType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(campaignElementFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)campaignElementFormatType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE.isInstance(campaignElementFormatType) &&
		  			validateCampaignElementFormatEnumerationType((CampaignElementFormatEnumerationType)campaignElementFormatType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(campaignElementFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)campaignElementFormatType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Click Action Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateClickActionEnumerationTypeObject(ClickActionEnumerationType clickActionEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Input Option Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInputOptionEnumerationTypeObject(InputOptionEnumerationType inputOptionEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Content Format Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingContentFormatEnumerationTypeObject(MarketingContentFormatEnumerationType marketingContentFormatEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Content Formats Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingContentFormatsType(Object marketingContentFormatsType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingContentFormatsType_MemberTypes(marketingContentFormatsType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Marketing Content Formats Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMarketingContentFormatsType_MemberTypes(Object marketingContentFormatsType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE.isInstance(marketingContentFormatsType) &&
		  			validateMarketingContentFormatEnumerationType((MarketingContentFormatEnumerationType)marketingContentFormatsType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingContentFormatsType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingContentFormatsType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE.isInstance(marketingContentFormatsType) &&
		  			validateMarketingContentFormatEnumerationType((MarketingContentFormatEnumerationType)marketingContentFormatsType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingContentFormatsType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingContentFormatsType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Email Template Body Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingEmailTemplateBodyEnumerationTypeObject(MarketingEmailTemplateBodyEnumerationType marketingEmailTemplateBodyEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Email Template Body Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingEmailTemplateBodyType(Object marketingEmailTemplateBodyType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingEmailTemplateBodyType_MemberTypes(marketingEmailTemplateBodyType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Marketing Email Template Body Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMarketingEmailTemplateBodyType_MemberTypes(Object marketingEmailTemplateBodyType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE.isInstance(marketingEmailTemplateBodyType) &&
		  			validateMarketingEmailTemplateBodyEnumerationType((MarketingEmailTemplateBodyEnumerationType)marketingEmailTemplateBodyType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingEmailTemplateBodyType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingEmailTemplateBodyType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE.isInstance(marketingEmailTemplateBodyType) &&
		  			validateMarketingEmailTemplateBodyEnumerationType((MarketingEmailTemplateBodyEnumerationType)marketingEmailTemplateBodyType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingEmailTemplateBodyType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingEmailTemplateBodyType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Email Template Status Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingEmailTemplateStatusEnumerationTypeObject(MarketingEmailTemplateStatusEnumerationType marketingEmailTemplateStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Email Template Status Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingEmailTemplateStatusType(Object marketingEmailTemplateStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingEmailTemplateStatusType_MemberTypes(marketingEmailTemplateStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Marketing Email Template Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMarketingEmailTemplateStatusType_MemberTypes(Object marketingEmailTemplateStatusType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE.isInstance(marketingEmailTemplateStatusType) &&
		  			validateMarketingEmailTemplateStatusEnumerationType((MarketingEmailTemplateStatusEnumerationType)marketingEmailTemplateStatusType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingEmailTemplateStatusType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingEmailTemplateStatusType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE.isInstance(marketingEmailTemplateStatusType) &&
		  			validateMarketingEmailTemplateStatusEnumerationType((MarketingEmailTemplateStatusEnumerationType)marketingEmailTemplateStatusType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingEmailTemplateStatusType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingEmailTemplateStatusType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Spot Activity Data Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotActivityDataEnumerationTypeObject(MarketingSpotActivityDataEnumerationType marketingSpotActivityDataEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Spot Activity Data Format Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotActivityDataFormatType(Object marketingSpotActivityDataFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingSpotActivityDataFormatType_MemberTypes(marketingSpotActivityDataFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Marketing Spot Activity Data Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMarketingSpotActivityDataFormatType_MemberTypes(Object marketingSpotActivityDataFormatType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE.isInstance(marketingSpotActivityDataFormatType) &&
		  			validateMarketingSpotActivityDataEnumerationType((MarketingSpotActivityDataEnumerationType)marketingSpotActivityDataFormatType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotActivityDataFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotActivityDataFormatType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE.isInstance(marketingSpotActivityDataFormatType) &&
		  			validateMarketingSpotActivityDataEnumerationType((MarketingSpotActivityDataEnumerationType)marketingSpotActivityDataFormatType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotActivityDataFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotActivityDataFormatType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Spot Order Format Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotOrderFormatEnumerationTypeObject(MarketingSpotOrderFormatEnumerationType marketingSpotOrderFormatEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Spot Order Format Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotOrderFormatType(Object marketingSpotOrderFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingSpotOrderFormatType_MemberTypes(marketingSpotOrderFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Marketing Spot Order Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMarketingSpotOrderFormatType_MemberTypes(Object marketingSpotOrderFormatType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE.isInstance(marketingSpotOrderFormatType) &&
		  			validateMarketingSpotOrderFormatEnumerationType((MarketingSpotOrderFormatEnumerationType)marketingSpotOrderFormatType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotOrderFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotOrderFormatType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE.isInstance(marketingSpotOrderFormatType) &&
		  			validateMarketingSpotOrderFormatEnumerationType((MarketingSpotOrderFormatEnumerationType)marketingSpotOrderFormatType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotOrderFormatType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotOrderFormatType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Spot Usage Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotUsageEnumerationTypeObject(MarketingSpotUsageEnumerationType marketingSpotUsageEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing Spot Usage Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingSpotUsageType(Object marketingSpotUsageType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingSpotUsageType_MemberTypes(marketingSpotUsageType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Marketing Spot Usage Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMarketingSpotUsageType_MemberTypes(Object marketingSpotUsageType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE.isInstance(marketingSpotUsageType) &&
		  			validateMarketingSpotUsageEnumerationType((MarketingSpotUsageEnumerationType)marketingSpotUsageType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotUsageType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotUsageType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE.isInstance(marketingSpotUsageType) &&
		  			validateMarketingSpotUsageEnumerationType((MarketingSpotUsageEnumerationType)marketingSpotUsageType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotUsageType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotUsageType, null, context))
		  		return true;
		}
		
		return false;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing State Enumeration Type Object</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingStateEnumerationTypeObject(MarketingStateEnumerationType marketingStateEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given '<em>Marketing State Type</em>' value respects its invariant.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMarketingStateType(Object marketingStateType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingStateType_MemberTypes(marketingStateType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of '<em>Marketing State Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMarketingStateType_MemberTypes(Object marketingStateType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if( MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE.isInstance(marketingStateType) &&
		  			validateMarketingStateEnumerationType((MarketingStateEnumerationType)marketingStateType, tempDiagnostics, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingStateType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingStateType, tempDiagnostics, context))
		  		return true;

			List children = tempDiagnostics.getChildren();
			for (int i = 0, size = children.size(); i < size; i++)
			{
				diagnostics.add((Diagnostic)children.get(i));
	
			}
			return false;
		}
		else{
			if( MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE.isInstance(marketingStateType) &&
		  			validateMarketingStateEnumerationType((MarketingStateEnumerationType)marketingStateType, null, context))
				return true;
		  	else if( CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingStateType) &&
		  			commerceFoundationValidator.validateEnumerationExtensionType((String)marketingStateType, null, context))
		  		return true;
		}
		
		return false;
	}

} //MarketingValidator
