package com.ibm.commerce.marketing.facade.datatypes.util;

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
 * The <b>Validator</b> for the model.
 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingPackage
 */
public class MarketingValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 */
	public static final MarketingValidator INSTANCE = new MarketingValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.marketing.facade.datatypes"; //$NON-NLS-1$

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * Reference to common validator for deferred validation.  
	 */
	protected CommerceFoundationValidator commerceFoundationValidator =
			CommerceFoundationValidator.INSTANCE;
	/**
	 * Returns the package of this validator switch.
	 */
	protected EPackage getEPackage() {
		// Tells the EObjectValidator base class which package's classifiers this validator
		// handles, so that classifier IDs are resolved against MarketingPackage.
		return MarketingPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		// Each case number must match the classifier ID that MarketingPackage assigns. If the
		// model's classifier order changes, these numbers must be regenerated, or values will be
		// cast to the wrong type and a ClassCastException will follow.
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
				return validateDefaultContentType((DefaultContentType)value, diagnostics, context);
			case 38:
				return validateDefaultMarketingSpotTitleType((DefaultMarketingSpotTitleType)value, diagnostics, context);
			case 39:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 40:
				return validateExperimentResultType((ExperimentResultType)value, diagnostics, context);
			case 41:
				return validateExperimentStatisticsType((ExperimentStatisticsType)value, diagnostics, context);
			case 42:
				return validateFilteredResultType((FilteredResultType)value, diagnostics, context);
			case 43:
				return validateGetActivityDataAreaType((GetActivityDataAreaType)value, diagnostics, context);
			case 44:
				return validateGetActivityType((GetActivityType)value, diagnostics, context);
			case 45:
				return validateGetCampaignDataAreaType((GetCampaignDataAreaType)value, diagnostics, context);
			case 46:
				return validateGetCampaignElementTemplateDataAreaType((GetCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 47:
				return validateGetCampaignElementTemplateType((GetCampaignElementTemplateType)value, diagnostics, context);
			case 48:
				return validateGetCampaignType((GetCampaignType)value, diagnostics, context);
			case 49:
				return validateGetContentSpotDataDataAreaType((GetContentSpotDataDataAreaType)value, diagnostics, context);
			case 50:
				return validateGetContentSpotDataType((GetContentSpotDataType)value, diagnostics, context);
			case 51:
				return validateGetMarketingContentDataAreaType((GetMarketingContentDataAreaType)value, diagnostics, context);
			case 52:
				return validateGetMarketingContentType((GetMarketingContentType)value, diagnostics, context);
			case 53:
				return validateGetMarketingEmailTemplateDataAreaType((GetMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 54:
				return validateGetMarketingEmailTemplateType((GetMarketingEmailTemplateType)value, diagnostics, context);
			case 55:
				return validateGetMarketingSpotDataAreaType((GetMarketingSpotDataAreaType)value, diagnostics, context);
			case 56:
				return validateGetMarketingSpotDataDataAreaType((GetMarketingSpotDataDataAreaType)value, diagnostics, context);
			case 57:
				return validateGetMarketingSpotDataType((GetMarketingSpotDataType)value, diagnostics, context);
			case 58:
				return validateGetMarketingSpotType((GetMarketingSpotType)value, diagnostics, context);
			case 59:
				return validateGetMarketingTriggerFilterDataAreaType((GetMarketingTriggerFilterDataAreaType)value, diagnostics, context);
			case 60:
				return validateGetMarketingTriggerFilterType((GetMarketingTriggerFilterType)value, diagnostics, context);
			case 61:
				return validateMarketingContentDescriptionType((MarketingContentDescriptionType)value, diagnostics, context);
			case 62:
				return validateMarketingContentFormatType((MarketingContentFormatType)value, diagnostics, context);
			case 63:
				return validateMarketingContentImageMapType((MarketingContentImageMapType)value, diagnostics, context);
			case 64:
				return validateMarketingContentType((MarketingContentType)value, diagnostics, context);
			case 65:
				return validateMarketingEmailContentType((MarketingEmailContentType)value, diagnostics, context);
			case 66:
				return validateMarketingEmailStatisticsType((MarketingEmailStatisticsType)value, diagnostics, context);
			case 67:
				return validateMarketingEmailTemplateType((MarketingEmailTemplateType)value, diagnostics, context);
			case 68:
				return validateMarketingSpotActivityCatalogEntryDataType((MarketingSpotActivityCatalogEntryDataType)value, diagnostics, context);
			case 69:
				return validateMarketingSpotActivityCatalogGroupDataType((MarketingSpotActivityCatalogGroupDataType)value, diagnostics, context);
			case 70:
				return validateMarketingSpotActivityMarketingContentDataType((MarketingSpotActivityMarketingContentDataType)value, diagnostics, context);
			case 71:
				return validateMarketingSpotDataType((MarketingSpotDataType)value, diagnostics, context);
			case 72:
				return validateMarketingSpotOrderExternalIdentifierType((MarketingSpotOrderExternalIdentifierType)value, diagnostics, context);
			case 73:
				return validateMarketingSpotOrderIdentifierType((MarketingSpotOrderIdentifierType)value, diagnostics, context);
			case 74:
				return validateMarketingSpotOrderType((MarketingSpotOrderType)value, diagnostics, context);
			case 75:
				return validateMarketingSpotPageExternalIdentifier((MarketingSpotPageExternalIdentifier)value, diagnostics, context);
			case 76:
				return validateMarketingSpotPageIdentifierType((MarketingSpotPageIdentifierType)value, diagnostics, context);
			case 77:
				return validateMarketingSpotPageType((MarketingSpotPageType)value, diagnostics, context);
			case 78:
				return validateMarketingSpotStatisticsType((MarketingSpotStatisticsType)value, diagnostics, context);
			case 79:
				return validateMarketingSpotType((MarketingSpotType)value, diagnostics, context);
			case 80:
				return validateMarketingTriggerFilterType((MarketingTriggerFilterType)value, diagnostics, context);
			case 81:
				return validateMarketingTriggerType((MarketingTriggerType)value, diagnostics, context);
			case 82:
				return validateProcessActivityDataAreaType((ProcessActivityDataAreaType)value, diagnostics, context);
			case 83:
				return validateProcessActivityType((ProcessActivityType)value, diagnostics, context);
			case 84:
				return validateProcessCampaignDataAreaType((ProcessCampaignDataAreaType)value, diagnostics, context);
			case 85:
				return validateProcessCampaignElementTemplateDataAreaType((ProcessCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 86:
				return validateProcessCampaignElementTemplateType((ProcessCampaignElementTemplateType)value, diagnostics, context);
			case 87:
				return validateProcessCampaignType((ProcessCampaignType)value, diagnostics, context);
			case 88:
				return validateProcessMarketingContentDataAreaType((ProcessMarketingContentDataAreaType)value, diagnostics, context);
			case 89:
				return validateProcessMarketingContentType((ProcessMarketingContentType)value, diagnostics, context);
			case 90:
				return validateProcessMarketingEmailTemplateDataAreaType((ProcessMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 91:
				return validateProcessMarketingEmailTemplateType((ProcessMarketingEmailTemplateType)value, diagnostics, context);
			case 92:
				return validateProcessMarketingSpotDataAreaType((ProcessMarketingSpotDataAreaType)value, diagnostics, context);
			case 93:
				return validateProcessMarketingSpotType((ProcessMarketingSpotType)value, diagnostics, context);
			case 94:
				return validateProcessMarketingTriggerDataAreaType((ProcessMarketingTriggerDataAreaType)value, diagnostics, context);
			case 95:
				return validateProcessMarketingTriggerType((ProcessMarketingTriggerType)value, diagnostics, context);
			case 96:
				return validateRespondActivityDataAreaType((RespondActivityDataAreaType)value, diagnostics, context);
			case 97:
				return validateRespondActivityType((RespondActivityType)value, diagnostics, context);
			case 98:
				return validateRespondCampaignDataAreaType((RespondCampaignDataAreaType)value, diagnostics, context);
			case 99:
				return validateRespondCampaignElementTemplateDataAreaType((RespondCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 100:
				return validateRespondCampaignElementTemplateType((RespondCampaignElementTemplateType)value, diagnostics, context);
			case 101:
				return validateRespondCampaignType((RespondCampaignType)value, diagnostics, context);
			case 102:
				return validateRespondMarketingContentDataAreaType((RespondMarketingContentDataAreaType)value, diagnostics, context);
			case 103:
				return validateRespondMarketingContentType((RespondMarketingContentType)value, diagnostics, context);
			case 104:
				return validateRespondMarketingEmailTemplateDataAreaType((RespondMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 105:
				return validateRespondMarketingEmailTemplateType((RespondMarketingEmailTemplateType)value, diagnostics, context);
			case 106:
				return validateRespondMarketingSpotDataAreaType((RespondMarketingSpotDataAreaType)value, diagnostics, context);
			case 107:
				return validateRespondMarketingSpotType((RespondMarketingSpotType)value, diagnostics, context);
			case 108:
				return validateShowActivityDataAreaType((ShowActivityDataAreaType)value, diagnostics, context);
			case 109:
				return validateShowActivityType((ShowActivityType)value, diagnostics, context);
			case 110:
				return validateShowCampaignDataAreaType((ShowCampaignDataAreaType)value, diagnostics, context);
			case 111:
				return validateShowCampaignElementTemplateDataAreaType((ShowCampaignElementTemplateDataAreaType)value, diagnostics, context);
			case 112:
				return validateShowCampaignElementTemplateType((ShowCampaignElementTemplateType)value, diagnostics, context);
			case 113:
				return validateShowCampaignType((ShowCampaignType)value, diagnostics, context);
			case 114:
				return validateShowContentSpotDataDataAreaType((ShowContentSpotDataDataAreaType)value, diagnostics, context);
			case 115:
				return validateShowContentSpotDataType((ShowContentSpotDataType)value, diagnostics, context);
			case 116:
				return validateShowMarketingContentDataAreaType((ShowMarketingContentDataAreaType)value, diagnostics, context);
			case 117:
				return validateShowMarketingContentType((ShowMarketingContentType)value, diagnostics, context);
			case 118:
				return validateShowMarketingEmailTemplateDataAreaType((ShowMarketingEmailTemplateDataAreaType)value, diagnostics, context);
			case 119:
				return validateShowMarketingEmailTemplateType((ShowMarketingEmailTemplateType)value, diagnostics, context);
			case 120:
				return validateShowMarketingSpotDataAreaType((ShowMarketingSpotDataAreaType)value, diagnostics, context);
			case 121:
				return validateShowMarketingSpotDataDataAreaType((ShowMarketingSpotDataDataAreaType)value, diagnostics, context);
			case 122:
				return validateShowMarketingSpotDataType((ShowMarketingSpotDataType)value, diagnostics, context);
			case 123:
				return validateShowMarketingSpotType((ShowMarketingSpotType)value, diagnostics, context);
			case 124:
				return validateShowMarketingTriggerFilterDataAreaType((ShowMarketingTriggerFilterDataAreaType)value, diagnostics, context);
			case 125:
				return validateShowMarketingTriggerFilterType((ShowMarketingTriggerFilterType)value, diagnostics, context);
			case 126:
				return validateTestElementStatisticsType((TestElementStatisticsType)value, diagnostics, context);
			case 127:
				return validateActivityExperimentFormatEnumerationType((ActivityExperimentFormatEnumerationType)value, diagnostics, context);
			case 128:
				return validateActivityFormatEnumerationType((ActivityFormatEnumerationType)value, diagnostics, context);
			case 129:
				return validateActivityTemplateFormatEnumerationType((ActivityTemplateFormatEnumerationType)value, diagnostics, context);
			case 130:
				return validateAreaShapeEnumerationType((AreaShapeEnumerationType)value, diagnostics, context);
			case 131:
				return validateCampaignElementFormatEnumerationType((CampaignElementFormatEnumerationType)value, diagnostics, context);
			case 132:
				return validateClickActionEnumerationType((ClickActionEnumerationType)value, diagnostics, context);
			case 133:
				return validateInputOptionEnumerationType((InputOptionEnumerationType)value, diagnostics, context);
			case 134:
				return validateMarketingContentFormatEnumerationType((MarketingContentFormatEnumerationType)value, diagnostics, context);
			case 135:
				return validateMarketingEmailTemplateBodyEnumerationType((MarketingEmailTemplateBodyEnumerationType)value, diagnostics, context);
			case 136:
				return validateMarketingEmailTemplateStatusEnumerationType((MarketingEmailTemplateStatusEnumerationType)value, diagnostics, context);
			case 137:
				return validateMarketingSpotActivityDataEnumerationType((MarketingSpotActivityDataEnumerationType)value, diagnostics, context);
			case 138:
				return validateMarketingSpotOrderFormatEnumerationType((MarketingSpotOrderFormatEnumerationType)value, diagnostics, context);
			case 139:
				return validateMarketingSpotUsageEnumerationType((MarketingSpotUsageEnumerationType)value, diagnostics, context);
			case 140:
				return validateMarketingStateEnumerationType((MarketingStateEnumerationType)value, diagnostics, context);
			// From here on the cases are data types. The "Object" variants cast to the same
			// enumeration type as their plain counterparts, while union types receive the raw
			// Object because a value may belong to any member type.
			case 141:
				return validateActivityExperimentFormatEnumerationTypeObject((ActivityExperimentFormatEnumerationType)value, diagnostics, context);
			case 142:
				return validateActivityExperimentFormatType(value, diagnostics, context);
			case 143:
				return validateActivityFormatEnumerationTypeObject((ActivityFormatEnumerationType)value, diagnostics, context);
			case 144:
				return validateActivityFormatType(value, diagnostics, context);
			case 145:
				return validateActivityTemplateFormatEnumerationTypeObject((ActivityTemplateFormatEnumerationType)value, diagnostics, context);
			case 146:
				return validateActivityTemplateFormatType(value, diagnostics, context);
			case 147:
				return validateAreaShapeEnumerationTypeObject((AreaShapeEnumerationType)value, diagnostics, context);
			case 148:
				return validateCampaignElementFormatEnumerationTypeObject((CampaignElementFormatEnumerationType)value, diagnostics, context);
			case 149:
				return validateCampaignElementFormatType(value, diagnostics, context);
			case 150:
				return validateClickActionEnumerationTypeObject((ClickActionEnumerationType)value, diagnostics, context);
			case 151:
				return validateInputOptionEnumerationTypeObject((InputOptionEnumerationType)value, diagnostics, context);
			case 152:
				return validateMarketingContentFormatEnumerationTypeObject((MarketingContentFormatEnumerationType)value, diagnostics, context);
			case 153:
				return validateMarketingContentFormatsType(value, diagnostics, context);
			case 154:
				return validateMarketingEmailTemplateBodyEnumerationTypeObject((MarketingEmailTemplateBodyEnumerationType)value, diagnostics, context);
			case 155:
				return validateMarketingEmailTemplateBodyType(value, diagnostics, context);
			case 156:
				return validateMarketingEmailTemplateStatusEnumerationTypeObject((MarketingEmailTemplateStatusEnumerationType)value, diagnostics, context);
			case 157:
				return validateMarketingEmailTemplateStatusType(value, diagnostics, context);
			case 158:
				return validateMarketingSpotActivityDataEnumerationTypeObject((MarketingSpotActivityDataEnumerationType)value, diagnostics, context);
			case 159:
				return validateMarketingSpotActivityDataFormatType(value, diagnostics, context);
			case 160:
				return validateMarketingSpotOrderFormatEnumerationTypeObject((MarketingSpotOrderFormatEnumerationType)value, diagnostics, context);
			case 161:
				return validateMarketingSpotOrderFormatType(value, diagnostics, context);
			case 162:
				return validateMarketingSpotUsageEnumerationTypeObject((MarketingSpotUsageEnumerationType)value, diagnostics, context);
			case 163:
				return validateMarketingSpotUsageType(value, diagnostics, context);
			case 164:
				return validateMarketingStateEnumerationTypeObject((MarketingStateEnumerationType)value, diagnostics, context);
			case 165:
				return validateMarketingStateType(value, diagnostics, context);
			// Unknown classifier IDs count as valid, so a classifier missing from this switch is
			// never rejected.
			default:
				return true;
		}
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Activity Data Area Type</em>'.
	 */
	public boolean validateAcknowledgeActivityDataAreaType(AcknowledgeActivityDataAreaType acknowledgeActivityDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		// Runs EMF's standard checks for an EObject, such as multiplicity, proxy resolution and
		// feature value types. This model adds no custom constraints.
		return validate_EveryDefaultConstraint(acknowledgeActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Activity Type</em>'.
	 */
	public boolean validateAcknowledgeActivityType(AcknowledgeActivityType acknowledgeActivityType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeActivityType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Campaign Data Area Type</em>'.
	 */
	public boolean validateAcknowledgeCampaignDataAreaType(AcknowledgeCampaignDataAreaType acknowledgeCampaignDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Campaign Element Template Data Area Type</em>'.
	 */
	public boolean validateAcknowledgeCampaignElementTemplateDataAreaType(AcknowledgeCampaignElementTemplateDataAreaType acknowledgeCampaignElementTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Campaign Element Template Type</em>'.
	 */
	public boolean validateAcknowledgeCampaignElementTemplateType(AcknowledgeCampaignElementTemplateType acknowledgeCampaignElementTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Campaign Type</em>'.
	 */
	public boolean validateAcknowledgeCampaignType(AcknowledgeCampaignType acknowledgeCampaignType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeCampaignType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Marketing Content Data Area Type</em>'.
	 */
	public boolean validateAcknowledgeMarketingContentDataAreaType(AcknowledgeMarketingContentDataAreaType acknowledgeMarketingContentDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Marketing Content Type</em>'.
	 */
	public boolean validateAcknowledgeMarketingContentType(AcknowledgeMarketingContentType acknowledgeMarketingContentType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingContentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Marketing Email Template Data Area Type</em>'.
	 */
	public boolean validateAcknowledgeMarketingEmailTemplateDataAreaType(AcknowledgeMarketingEmailTemplateDataAreaType acknowledgeMarketingEmailTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Marketing Email Template Type</em>'.
	 */
	public boolean validateAcknowledgeMarketingEmailTemplateType(AcknowledgeMarketingEmailTemplateType acknowledgeMarketingEmailTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Marketing Spot Data Area Type</em>'.
	 */
	public boolean validateAcknowledgeMarketingSpotDataAreaType(AcknowledgeMarketingSpotDataAreaType acknowledgeMarketingSpotDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Marketing Spot Type</em>'.
	 */
	public boolean validateAcknowledgeMarketingSpotType(AcknowledgeMarketingSpotType acknowledgeMarketingSpotType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingSpotType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Marketing Trigger Data Area Type</em>'.
	 */
	public boolean validateAcknowledgeMarketingTriggerDataAreaType(AcknowledgeMarketingTriggerDataAreaType acknowledgeMarketingTriggerDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingTriggerDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Acknowledge Marketing Trigger Type</em>'.
	 */
	public boolean validateAcknowledgeMarketingTriggerType(AcknowledgeMarketingTriggerType acknowledgeMarketingTriggerType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeMarketingTriggerType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Activity Type</em>'.
	 */
	public boolean validateActivityType(ActivityType activityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(activityType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Area Type</em>'.
	 */
	public boolean validateAreaType(AreaType areaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(areaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Base Marketing Spot Activity Data Type</em>'.
	 */
	public boolean validateBaseMarketingSpotActivityDataType(BaseMarketingSpotActivityDataType baseMarketingSpotActivityDataType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(baseMarketingSpotActivityDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Campaign Element Identifier Type</em>'.
	 */
	public boolean validateCampaignElementIdentifierType(CampaignElementIdentifierType campaignElementIdentifierType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Campaign Element Template External Identifier Type</em>'.
	 */
	public boolean validateCampaignElementTemplateExternalIdentifierType(CampaignElementTemplateExternalIdentifierType campaignElementTemplateExternalIdentifierType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementTemplateExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Campaign Element Template Identifier Type</em>'.
	 */
	public boolean validateCampaignElementTemplateIdentifierType(CampaignElementTemplateIdentifierType campaignElementTemplateIdentifierType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementTemplateIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Campaign Element Template Type</em>'.
	 */
	public boolean validateCampaignElementTemplateType(CampaignElementTemplateType campaignElementTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Campaign Element Type</em>'.
	 */
	public boolean validateCampaignElementType(CampaignElementType campaignElementType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(campaignElementType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Campaign Element Variable Type</em>'.
	 */
	public boolean validateCampaignElementVariableType(CampaignElementVariableType campaignElementVariableType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignElementVariableType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Campaign Type</em>'.
	 */
	public boolean validateCampaignType(CampaignType campaignType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Activity Data Area Type</em>'.
	 */
	public boolean validateChangeActivityDataAreaType(ChangeActivityDataAreaType changeActivityDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Activity Type</em>'.
	 */
	public boolean validateChangeActivityType(ChangeActivityType changeActivityType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(changeActivityType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Campaign Data Area Type</em>'.
	 */
	public boolean validateChangeCampaignDataAreaType(ChangeCampaignDataAreaType changeCampaignDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Campaign Element Template Data Area Type</em>'.
	 */
	public boolean validateChangeCampaignElementTemplateDataAreaType(ChangeCampaignElementTemplateDataAreaType changeCampaignElementTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Campaign Element Template Type</em>'.
	 */
	public boolean validateChangeCampaignElementTemplateType(ChangeCampaignElementTemplateType changeCampaignElementTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Campaign Type</em>'.
	 */
	public boolean validateChangeCampaignType(ChangeCampaignType changeCampaignType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(changeCampaignType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Marketing Content Data Area Type</em>'.
	 */
	public boolean validateChangeMarketingContentDataAreaType(ChangeMarketingContentDataAreaType changeMarketingContentDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Marketing Content Type</em>'.
	 */
	public boolean validateChangeMarketingContentType(ChangeMarketingContentType changeMarketingContentType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingContentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Marketing Email Template Data Area Type</em>'.
	 */
	public boolean validateChangeMarketingEmailTemplateDataAreaType(ChangeMarketingEmailTemplateDataAreaType changeMarketingEmailTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Marketing Email Template Type</em>'.
	 */
	public boolean validateChangeMarketingEmailTemplateType(ChangeMarketingEmailTemplateType changeMarketingEmailTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Marketing Spot Data Area Type</em>'.
	 */
	public boolean validateChangeMarketingSpotDataAreaType(ChangeMarketingSpotDataAreaType changeMarketingSpotDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Change Marketing Spot Type</em>'.
	 */
	public boolean validateChangeMarketingSpotType(ChangeMarketingSpotType changeMarketingSpotType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeMarketingSpotType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Content Spot Data Type</em>'.
	 */
	public boolean validateContentSpotDataType(ContentSpotDataType contentSpotDataType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(contentSpotDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Default Content Type</em>'.
	 */
	public boolean validateDefaultContentType(DefaultContentType defaultContentType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(defaultContentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Default Marketing Spot Title Type</em>'.
	 */
	public boolean validateDefaultMarketingSpotTitleType(DefaultMarketingSpotTitleType defaultMarketingSpotTitleType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(defaultMarketingSpotTitleType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Document Root</em>'.
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Experiment Result Type</em>'.
	 */
	public boolean validateExperimentResultType(ExperimentResultType experimentResultType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(experimentResultType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Experiment Statistics Type</em>'.
	 */
	public boolean validateExperimentStatisticsType(ExperimentStatisticsType experimentStatisticsType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(experimentStatisticsType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Filtered Result Type</em>'.
	 */
	public boolean validateFilteredResultType(FilteredResultType filteredResultType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(filteredResultType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Activity Data Area Type</em>'.
	 */
	public boolean validateGetActivityDataAreaType(GetActivityDataAreaType getActivityDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Activity Type</em>'.
	 */
	public boolean validateGetActivityType(GetActivityType getActivityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getActivityType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Campaign Data Area Type</em>'.
	 */
	public boolean validateGetCampaignDataAreaType(GetCampaignDataAreaType getCampaignDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Campaign Element Template Data Area Type</em>'.
	 */
	public boolean validateGetCampaignElementTemplateDataAreaType(GetCampaignElementTemplateDataAreaType getCampaignElementTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Campaign Element Template Type</em>'.
	 */
	public boolean validateGetCampaignElementTemplateType(GetCampaignElementTemplateType getCampaignElementTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Campaign Type</em>'.
	 */
	public boolean validateGetCampaignType(GetCampaignType getCampaignType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getCampaignType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Content Spot Data Data Area Type</em>'.
	 */
	public boolean validateGetContentSpotDataDataAreaType(GetContentSpotDataDataAreaType getContentSpotDataDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getContentSpotDataDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Content Spot Data Type</em>'.
	 */
	public boolean validateGetContentSpotDataType(GetContentSpotDataType getContentSpotDataType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getContentSpotDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Content Data Area Type</em>'.
	 */
	public boolean validateGetMarketingContentDataAreaType(GetMarketingContentDataAreaType getMarketingContentDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Content Type</em>'.
	 */
	public boolean validateGetMarketingContentType(GetMarketingContentType getMarketingContentType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingContentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Email Template Data Area Type</em>'.
	 */
	public boolean validateGetMarketingEmailTemplateDataAreaType(GetMarketingEmailTemplateDataAreaType getMarketingEmailTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Email Template Type</em>'.
	 */
	public boolean validateGetMarketingEmailTemplateType(GetMarketingEmailTemplateType getMarketingEmailTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Spot Data Area Type</em>'.
	 */
	public boolean validateGetMarketingSpotDataAreaType(GetMarketingSpotDataAreaType getMarketingSpotDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Spot Data Data Area Type</em>'.
	 */
	public boolean validateGetMarketingSpotDataDataAreaType(GetMarketingSpotDataDataAreaType getMarketingSpotDataDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingSpotDataDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Spot Data Type</em>'.
	 */
	public boolean validateGetMarketingSpotDataType(GetMarketingSpotDataType getMarketingSpotDataType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingSpotDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Spot Type</em>'.
	 */
	public boolean validateGetMarketingSpotType(GetMarketingSpotType getMarketingSpotType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingSpotType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Trigger Filter Data Area Type</em>'.
	 */
	public boolean validateGetMarketingTriggerFilterDataAreaType(GetMarketingTriggerFilterDataAreaType getMarketingTriggerFilterDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingTriggerFilterDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Get Marketing Trigger Filter Type</em>'.
	 */
	public boolean validateGetMarketingTriggerFilterType(GetMarketingTriggerFilterType getMarketingTriggerFilterType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getMarketingTriggerFilterType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Content Description Type</em>'.
	 */
	public boolean validateMarketingContentDescriptionType(MarketingContentDescriptionType marketingContentDescriptionType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentDescriptionType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Content Format Type</em>'.
	 */
	public boolean validateMarketingContentFormatType(MarketingContentFormatType marketingContentFormatType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentFormatType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Content Image Map Type</em>'.
	 */
	public boolean validateMarketingContentImageMapType(MarketingContentImageMapType marketingContentImageMapType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentImageMapType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Content Type</em>'.
	 */
	public boolean validateMarketingContentType(MarketingContentType marketingContentType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Email Content Type</em>'.
	 */
	public boolean validateMarketingEmailContentType(MarketingEmailContentType marketingEmailContentType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingEmailContentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Email Statistics Type</em>'.
	 */
	public boolean validateMarketingEmailStatisticsType(MarketingEmailStatisticsType marketingEmailStatisticsType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingEmailStatisticsType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Email Template Type</em>'.
	 */
	public boolean validateMarketingEmailTemplateType(MarketingEmailTemplateType marketingEmailTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Activity Catalog Entry Data Type</em>'.
	 */
	public boolean validateMarketingSpotActivityCatalogEntryDataType(MarketingSpotActivityCatalogEntryDataType marketingSpotActivityCatalogEntryDataType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotActivityCatalogEntryDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Activity Catalog Group Data Type</em>'.
	 */
	public boolean validateMarketingSpotActivityCatalogGroupDataType(MarketingSpotActivityCatalogGroupDataType marketingSpotActivityCatalogGroupDataType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotActivityCatalogGroupDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Activity Marketing Content Data Type</em>'.
	 */
	public boolean validateMarketingSpotActivityMarketingContentDataType(MarketingSpotActivityMarketingContentDataType marketingSpotActivityMarketingContentDataType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotActivityMarketingContentDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Data Type</em>'.
	 */
	public boolean validateMarketingSpotDataType(MarketingSpotDataType marketingSpotDataType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Order External Identifier Type</em>'.
	 */
	public boolean validateMarketingSpotOrderExternalIdentifierType(MarketingSpotOrderExternalIdentifierType marketingSpotOrderExternalIdentifierType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotOrderExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Order Identifier Type</em>'.
	 */
	public boolean validateMarketingSpotOrderIdentifierType(MarketingSpotOrderIdentifierType marketingSpotOrderIdentifierType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotOrderIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Order Type</em>'.
	 */
	public boolean validateMarketingSpotOrderType(MarketingSpotOrderType marketingSpotOrderType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotOrderType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Page External Identifier</em>'.
	 */
	public boolean validateMarketingSpotPageExternalIdentifier(MarketingSpotPageExternalIdentifier marketingSpotPageExternalIdentifier,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotPageExternalIdentifier, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Page Identifier Type</em>'.
	 */
	public boolean validateMarketingSpotPageIdentifierType(MarketingSpotPageIdentifierType marketingSpotPageIdentifierType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotPageIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Page Type</em>'.
	 */
	public boolean validateMarketingSpotPageType(MarketingSpotPageType marketingSpotPageType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotPageType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Statistics Type</em>'.
	 */
	public boolean validateMarketingSpotStatisticsType(MarketingSpotStatisticsType marketingSpotStatisticsType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotStatisticsType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Type</em>'.
	 */
	public boolean validateMarketingSpotType(MarketingSpotType marketingSpotType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(marketingSpotType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Trigger Filter Type</em>'.
	 */
	public boolean validateMarketingTriggerFilterType(MarketingTriggerFilterType marketingTriggerFilterType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingTriggerFilterType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Trigger Type</em>'.
	 */
	public boolean validateMarketingTriggerType(MarketingTriggerType marketingTriggerType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingTriggerType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Activity Data Area Type</em>'.
	 */
	public boolean validateProcessActivityDataAreaType(ProcessActivityDataAreaType processActivityDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Activity Type</em>'.
	 */
	public boolean validateProcessActivityType(ProcessActivityType processActivityType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(processActivityType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Campaign Data Area Type</em>'.
	 */
	public boolean validateProcessCampaignDataAreaType(ProcessCampaignDataAreaType processCampaignDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Campaign Element Template Data Area Type</em>'.
	 */
	public boolean validateProcessCampaignElementTemplateDataAreaType(ProcessCampaignElementTemplateDataAreaType processCampaignElementTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Campaign Element Template Type</em>'.
	 */
	public boolean validateProcessCampaignElementTemplateType(ProcessCampaignElementTemplateType processCampaignElementTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Campaign Type</em>'.
	 */
	public boolean validateProcessCampaignType(ProcessCampaignType processCampaignType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(processCampaignType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Marketing Content Data Area Type</em>'.
	 */
	public boolean validateProcessMarketingContentDataAreaType(ProcessMarketingContentDataAreaType processMarketingContentDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Marketing Content Type</em>'.
	 */
	public boolean validateProcessMarketingContentType(ProcessMarketingContentType processMarketingContentType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingContentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Marketing Email Template Data Area Type</em>'.
	 */
	public boolean validateProcessMarketingEmailTemplateDataAreaType(ProcessMarketingEmailTemplateDataAreaType processMarketingEmailTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Marketing Email Template Type</em>'.
	 */
	public boolean validateProcessMarketingEmailTemplateType(ProcessMarketingEmailTemplateType processMarketingEmailTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Marketing Spot Data Area Type</em>'.
	 */
	public boolean validateProcessMarketingSpotDataAreaType(ProcessMarketingSpotDataAreaType processMarketingSpotDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Marketing Spot Type</em>'.
	 */
	public boolean validateProcessMarketingSpotType(ProcessMarketingSpotType processMarketingSpotType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingSpotType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Marketing Trigger Data Area Type</em>'.
	 */
	public boolean validateProcessMarketingTriggerDataAreaType(ProcessMarketingTriggerDataAreaType processMarketingTriggerDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingTriggerDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Process Marketing Trigger Type</em>'.
	 */
	public boolean validateProcessMarketingTriggerType(ProcessMarketingTriggerType processMarketingTriggerType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processMarketingTriggerType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Activity Data Area Type</em>'.
	 */
	public boolean validateRespondActivityDataAreaType(RespondActivityDataAreaType respondActivityDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Activity Type</em>'.
	 */
	public boolean validateRespondActivityType(RespondActivityType respondActivityType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(respondActivityType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Campaign Data Area Type</em>'.
	 */
	public boolean validateRespondCampaignDataAreaType(RespondCampaignDataAreaType respondCampaignDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Campaign Element Template Data Area Type</em>'.
	 */
	public boolean validateRespondCampaignElementTemplateDataAreaType(RespondCampaignElementTemplateDataAreaType respondCampaignElementTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Campaign Element Template Type</em>'.
	 */
	public boolean validateRespondCampaignElementTemplateType(RespondCampaignElementTemplateType respondCampaignElementTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Campaign Type</em>'.
	 */
	public boolean validateRespondCampaignType(RespondCampaignType respondCampaignType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(respondCampaignType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Marketing Content Data Area Type</em>'.
	 */
	public boolean validateRespondMarketingContentDataAreaType(RespondMarketingContentDataAreaType respondMarketingContentDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Marketing Content Type</em>'.
	 */
	public boolean validateRespondMarketingContentType(RespondMarketingContentType respondMarketingContentType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingContentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Marketing Email Template Data Area Type</em>'.
	 */
	public boolean validateRespondMarketingEmailTemplateDataAreaType(RespondMarketingEmailTemplateDataAreaType respondMarketingEmailTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Marketing Email Template Type</em>'.
	 */
	public boolean validateRespondMarketingEmailTemplateType(RespondMarketingEmailTemplateType respondMarketingEmailTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Marketing Spot Data Area Type</em>'.
	 */
	public boolean validateRespondMarketingSpotDataAreaType(RespondMarketingSpotDataAreaType respondMarketingSpotDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Respond Marketing Spot Type</em>'.
	 */
	public boolean validateRespondMarketingSpotType(RespondMarketingSpotType respondMarketingSpotType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondMarketingSpotType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Activity Data Area Type</em>'.
	 */
	public boolean validateShowActivityDataAreaType(ShowActivityDataAreaType showActivityDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showActivityDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Activity Type</em>'.
	 */
	public boolean validateShowActivityType(ShowActivityType showActivityType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(showActivityType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Campaign Data Area Type</em>'.
	 */
	public boolean validateShowCampaignDataAreaType(ShowCampaignDataAreaType showCampaignDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showCampaignDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Campaign Element Template Data Area Type</em>'.
	 */
	public boolean validateShowCampaignElementTemplateDataAreaType(ShowCampaignElementTemplateDataAreaType showCampaignElementTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showCampaignElementTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Campaign Element Template Type</em>'.
	 */
	public boolean validateShowCampaignElementTemplateType(ShowCampaignElementTemplateType showCampaignElementTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showCampaignElementTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Campaign Type</em>'.
	 */
	public boolean validateShowCampaignType(ShowCampaignType showCampaignType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint(showCampaignType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Content Spot Data Data Area Type</em>'.
	 */
	public boolean validateShowContentSpotDataDataAreaType(ShowContentSpotDataDataAreaType showContentSpotDataDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showContentSpotDataDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Content Spot Data Type</em>'.
	 */
	public boolean validateShowContentSpotDataType(ShowContentSpotDataType showContentSpotDataType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showContentSpotDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Content Data Area Type</em>'.
	 */
	public boolean validateShowMarketingContentDataAreaType(ShowMarketingContentDataAreaType showMarketingContentDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingContentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Content Type</em>'.
	 */
	public boolean validateShowMarketingContentType(ShowMarketingContentType showMarketingContentType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingContentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Email Template Data Area Type</em>'.
	 */
	public boolean validateShowMarketingEmailTemplateDataAreaType(ShowMarketingEmailTemplateDataAreaType showMarketingEmailTemplateDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingEmailTemplateDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Email Template Type</em>'.
	 */
	public boolean validateShowMarketingEmailTemplateType(ShowMarketingEmailTemplateType showMarketingEmailTemplateType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingEmailTemplateType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Spot Data Area Type</em>'.
	 */
	public boolean validateShowMarketingSpotDataAreaType(ShowMarketingSpotDataAreaType showMarketingSpotDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingSpotDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Spot Data Data Area Type</em>'.
	 */
	public boolean validateShowMarketingSpotDataDataAreaType(ShowMarketingSpotDataDataAreaType showMarketingSpotDataDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingSpotDataDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Spot Data Type</em>'.
	 */
	public boolean validateShowMarketingSpotDataType(ShowMarketingSpotDataType showMarketingSpotDataType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingSpotDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Spot Type</em>'.
	 */
	public boolean validateShowMarketingSpotType(ShowMarketingSpotType showMarketingSpotType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingSpotType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Trigger Filter Data Area Type</em>'.
	 */
	public boolean validateShowMarketingTriggerFilterDataAreaType(ShowMarketingTriggerFilterDataAreaType showMarketingTriggerFilterDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingTriggerFilterDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Show Marketing Trigger Filter Type</em>'.
	 */
	public boolean validateShowMarketingTriggerFilterType(ShowMarketingTriggerFilterType showMarketingTriggerFilterType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showMarketingTriggerFilterType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Test Element Statistics Type</em>'.
	 */
	public boolean validateTestElementStatisticsType(TestElementStatisticsType testElementStatisticsType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(testElementStatisticsType, diagnostics, context);
	}

	/**
	 * Accepts every '<em>Activity Experiment Format Enumeration Type</em>' value.
	 */
	public boolean validateActivityExperimentFormatEnumerationType(ActivityExperimentFormatEnumerationType activityExperimentFormatEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		// Enumeration values carry no extra constraints, so every instance, including one reached
		// through a union, is accepted.
		return true;
	}

	/**
	 * Accepts every '<em>Activity Format Enumeration Type</em>' value.
	 */
	public boolean validateActivityFormatEnumerationType(ActivityFormatEnumerationType activityFormatEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Activity Template Format Enumeration Type</em>' value.
	 */
	public boolean validateActivityTemplateFormatEnumerationType(ActivityTemplateFormatEnumerationType activityTemplateFormatEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Area Shape Enumeration Type</em>' value.
	 */
	public boolean validateAreaShapeEnumerationType(AreaShapeEnumerationType areaShapeEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Campaign Element Format Enumeration Type</em>' value.
	 */
	public boolean validateCampaignElementFormatEnumerationType(CampaignElementFormatEnumerationType campaignElementFormatEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Click Action Enumeration Type</em>' value.
	 */
	public boolean validateClickActionEnumerationType(ClickActionEnumerationType clickActionEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Input Option Enumeration Type</em>' value.
	 */
	public boolean validateInputOptionEnumerationType(InputOptionEnumerationType inputOptionEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Marketing Content Format Enumeration Type</em>' value.
	 */
	public boolean validateMarketingContentFormatEnumerationType(MarketingContentFormatEnumerationType marketingContentFormatEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Marketing Email Template Body Enumeration Type</em>' value.
	 */
	public boolean validateMarketingEmailTemplateBodyEnumerationType(MarketingEmailTemplateBodyEnumerationType marketingEmailTemplateBodyEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Marketing Email Template Status Enumeration Type</em>' value.
	 */
	public boolean validateMarketingEmailTemplateStatusEnumerationType(MarketingEmailTemplateStatusEnumerationType marketingEmailTemplateStatusEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Marketing Spot Activity Data Enumeration Type</em>' value.
	 */
	public boolean validateMarketingSpotActivityDataEnumerationType(MarketingSpotActivityDataEnumerationType marketingSpotActivityDataEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Marketing Spot Order Format Enumeration Type</em>' value.
	 */
	public boolean validateMarketingSpotOrderFormatEnumerationType(MarketingSpotOrderFormatEnumerationType marketingSpotOrderFormatEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Marketing Spot Usage Enumeration Type</em>' value.
	 */
	public boolean validateMarketingSpotUsageEnumerationType(MarketingSpotUsageEnumerationType marketingSpotUsageEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Marketing State Enumeration Type</em>' value.
	 */
	public boolean validateMarketingStateEnumerationType(MarketingStateEnumerationType marketingStateEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Activity Experiment Format Enumeration Type Object</em>' value.
	 */
	public boolean validateActivityExperimentFormatEnumerationTypeObject(ActivityExperimentFormatEnumerationType activityExperimentFormatEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		// Accepts any value without recording diagnostics. This mirrors the plain enumeration
		// validator for the object-wrapped form.
		return true;
	}

	/**
	 * Validates '<em>Activity Experiment Format Type</em>' against its member types.
	 */
	public boolean validateActivityExperimentFormatType(Object activityExperimentFormatType,
			DiagnosticChain diagnostics, Map context) {
		// The union has no constraints of its own, so the result is just whether some member type
		// accepts the value.
		boolean result = validateActivityExperimentFormatType_MemberTypes(activityExperimentFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Activity Experiment Format Type</em>'.
	 */
	public boolean validateActivityExperimentFormatType_MemberTypes(Object activityExperimentFormatType,
			DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			// Failures from each member go into this scratch chain, not the caller's. This keeps
			// one member's failure out of the caller's diagnostics when a later member accepts the
			// value.
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// Members are tried in order and the first that passes wins. An enumeration instance
			// passes at once because its validator accepts every value, so the extension check
			// below runs only for other values.
			if (MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE.isInstance(activityExperimentFormatType)
					&& validateActivityExperimentFormatEnumerationType((ActivityExperimentFormatEnumerationType)activityExperimentFormatType, tempDiagnostics, context)) {
				return true;
			}
			// The String cast relies on the enumeration extension classifier's instances being
			// Strings. isInstance guards the cast, so any other object type skips this member.
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityExperimentFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)activityExperimentFormatType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			// With no diagnostics chain, the same members are tried in the same order, passing
			// null so nothing is recorded.
			if (MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE.isInstance(activityExperimentFormatType)
					&& validateActivityExperimentFormatEnumerationType((ActivityExperimentFormatEnumerationType)activityExperimentFormatType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityExperimentFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)activityExperimentFormatType, null, context)) {
				return true;
			}
		}
		// This is reached only on the null-diagnostics path when neither member accepts the value,
		// including a null value.
		return false;
	}

	/**
	 * Accepts every '<em>Activity Format Enumeration Type Object</em>' value.
	 */
	public boolean validateActivityFormatEnumerationTypeObject(ActivityFormatEnumerationType activityFormatEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Activity Format Type</em>' against its member types.
	 */
	public boolean validateActivityFormatType(Object activityFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateActivityFormatType_MemberTypes(activityFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Activity Format Type</em>'.
	 */
	public boolean validateActivityFormatType_MemberTypes(Object activityFormatType, DiagnosticChain diagnostics,
			Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// Same order as the other unions: the marketing enumeration first, then the foundation
			// extension string. Each failure is collected in the scratch chain until one member
			// passes.
			if (MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE.isInstance(activityFormatType)
					&& validateActivityFormatEnumerationType((ActivityFormatEnumerationType)activityFormatType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)activityFormatType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			// Failures are copied to the caller one child at a time, so the caller's chain
			// receives flat entries rather than a single wrapper diagnostic.
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE.isInstance(activityFormatType)
					&& validateActivityFormatEnumerationType((ActivityFormatEnumerationType)activityFormatType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)activityFormatType, null, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts every '<em>Activity Template Format Enumeration Type Object</em>' value.
	 */
	public boolean validateActivityTemplateFormatEnumerationTypeObject(ActivityTemplateFormatEnumerationType activityTemplateFormatEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Activity Template Format Type</em>' against its member types.
	 */
	public boolean validateActivityTemplateFormatType(Object activityTemplateFormatType, DiagnosticChain diagnostics,
			Map context) {
		boolean result = validateActivityTemplateFormatType_MemberTypes(activityTemplateFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Activity Template Format Type</em>'.
	 */
	public boolean validateActivityTemplateFormatType_MemberTypes(Object activityTemplateFormatType,
			DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// The first passing member returns immediately and discards anything the scratch chain
			// gathered from earlier members.
			if (MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE.isInstance(activityTemplateFormatType)
					&& validateActivityTemplateFormatEnumerationType((ActivityTemplateFormatEnumerationType)activityTemplateFormatType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityTemplateFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)activityTemplateFormatType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE.isInstance(activityTemplateFormatType)
					&& validateActivityTemplateFormatEnumerationType((ActivityTemplateFormatEnumerationType)activityTemplateFormatType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(activityTemplateFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)activityTemplateFormatType, null, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts every '<em>Area Shape Enumeration Type Object</em>' value.
	 */
	public boolean validateAreaShapeEnumerationTypeObject(AreaShapeEnumerationType areaShapeEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Campaign Element Format Enumeration Type Object</em>' value.
	 */
	public boolean validateCampaignElementFormatEnumerationTypeObject(CampaignElementFormatEnumerationType campaignElementFormatEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Campaign Element Format Type</em>' against its member types.
	 */
	public boolean validateCampaignElementFormatType(Object campaignElementFormatType, DiagnosticChain diagnostics,
			Map context) {
		boolean result = validateCampaignElementFormatType_MemberTypes(campaignElementFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Campaign Element Format Type</em>'.
	 */
	public boolean validateCampaignElementFormatType_MemberTypes(Object campaignElementFormatType,
			DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// The cast is safe only because isInstance is checked first, through the &&
			// short-circuit.
			if (MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE.isInstance(campaignElementFormatType)
					&& validateCampaignElementFormatEnumerationType((CampaignElementFormatEnumerationType)campaignElementFormatType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(campaignElementFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)campaignElementFormatType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE.isInstance(campaignElementFormatType)
					&& validateCampaignElementFormatEnumerationType((CampaignElementFormatEnumerationType)campaignElementFormatType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(campaignElementFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)campaignElementFormatType, null, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts every '<em>Click Action Enumeration Type Object</em>' value.
	 */
	public boolean validateClickActionEnumerationTypeObject(ClickActionEnumerationType clickActionEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Input Option Enumeration Type Object</em>' value.
	 */
	public boolean validateInputOptionEnumerationTypeObject(InputOptionEnumerationType inputOptionEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Accepts every '<em>Marketing Content Format Enumeration Type Object</em>' value.
	 */
	public boolean validateMarketingContentFormatEnumerationTypeObject(MarketingContentFormatEnumerationType marketingContentFormatEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Marketing Content Formats Type</em>' against its member types.
	 */
	public boolean validateMarketingContentFormatsType(Object marketingContentFormatsType, DiagnosticChain diagnostics,
			Map context) {
		boolean result = validateMarketingContentFormatsType_MemberTypes(marketingContentFormatsType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Marketing Content Formats Type</em>'.
	 */
	public boolean validateMarketingContentFormatsType_MemberTypes(Object marketingContentFormatsType,
			DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// The enumeration member is checked before the string extension member. Reordering
			// would not change the outcome while the enumeration validator always returns true.
			if (MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE.isInstance(marketingContentFormatsType)
					&& validateMarketingContentFormatEnumerationType((MarketingContentFormatEnumerationType)marketingContentFormatsType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingContentFormatsType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingContentFormatsType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE.isInstance(marketingContentFormatsType)
					&& validateMarketingContentFormatEnumerationType((MarketingContentFormatEnumerationType)marketingContentFormatsType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingContentFormatsType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingContentFormatsType, null, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts every '<em>Marketing Email Template Body Enumeration Type Object</em>' value.
	 */
	public boolean validateMarketingEmailTemplateBodyEnumerationTypeObject(MarketingEmailTemplateBodyEnumerationType marketingEmailTemplateBodyEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Marketing Email Template Body Type</em>' against its member types.
	 */
	public boolean validateMarketingEmailTemplateBodyType(Object marketingEmailTemplateBodyType,
			DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingEmailTemplateBodyType_MemberTypes(marketingEmailTemplateBodyType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Marketing Email Template Body Type</em>'.
	 */
	public boolean validateMarketingEmailTemplateBodyType_MemberTypes(Object marketingEmailTemplateBodyType,
			DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// The scratch chain is created again on each call, so diagnostics never carry over
			// between validations.
			if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE.isInstance(marketingEmailTemplateBodyType)
					&& validateMarketingEmailTemplateBodyEnumerationType((MarketingEmailTemplateBodyEnumerationType)marketingEmailTemplateBodyType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingEmailTemplateBodyType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingEmailTemplateBodyType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE.isInstance(marketingEmailTemplateBodyType)
					&& validateMarketingEmailTemplateBodyEnumerationType((MarketingEmailTemplateBodyEnumerationType)marketingEmailTemplateBodyType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingEmailTemplateBodyType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingEmailTemplateBodyType, null, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts every '<em>Marketing Email Template Status Enumeration Type Object</em>' value.
	 */
	public boolean validateMarketingEmailTemplateStatusEnumerationTypeObject(MarketingEmailTemplateStatusEnumerationType marketingEmailTemplateStatusEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Marketing Email Template Status Type</em>' against its member types.
	 */
	public boolean validateMarketingEmailTemplateStatusType(Object marketingEmailTemplateStatusType,
			DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingEmailTemplateStatusType_MemberTypes(marketingEmailTemplateStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Marketing Email Template Status Type</em>'.
	 */
	public boolean validateMarketingEmailTemplateStatusType_MemberTypes(Object marketingEmailTemplateStatusType,
			DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// Extension strings are handed to the foundation validator, which decides whether they
			// are acceptable.
			if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE.isInstance(marketingEmailTemplateStatusType)
					&& validateMarketingEmailTemplateStatusEnumerationType((MarketingEmailTemplateStatusEnumerationType)marketingEmailTemplateStatusType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingEmailTemplateStatusType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingEmailTemplateStatusType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE.isInstance(marketingEmailTemplateStatusType)
					&& validateMarketingEmailTemplateStatusEnumerationType((MarketingEmailTemplateStatusEnumerationType)marketingEmailTemplateStatusType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingEmailTemplateStatusType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingEmailTemplateStatusType, null, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts every '<em>Marketing Spot Activity Data Enumeration Type Object</em>' value.
	 */
	public boolean validateMarketingSpotActivityDataEnumerationTypeObject(MarketingSpotActivityDataEnumerationType marketingSpotActivityDataEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Marketing Spot Activity Data Format Type</em>' against its member types.
	 */
	public boolean validateMarketingSpotActivityDataFormatType(Object marketingSpotActivityDataFormatType,
			DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingSpotActivityDataFormatType_MemberTypes(marketingSpotActivityDataFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Marketing Spot Activity Data Format Type</em>'.
	 */
	public boolean validateMarketingSpotActivityDataFormatType_MemberTypes(Object marketingSpotActivityDataFormatType,
			DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// Same two-member union pattern. An object that is neither the enumeration type nor
			// the extension type fails, and only foundation diagnostics, if any, are reported.
			if (MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE.isInstance(marketingSpotActivityDataFormatType)
					&& validateMarketingSpotActivityDataEnumerationType((MarketingSpotActivityDataEnumerationType)marketingSpotActivityDataFormatType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotActivityDataFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotActivityDataFormatType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE.isInstance(marketingSpotActivityDataFormatType)
					&& validateMarketingSpotActivityDataEnumerationType((MarketingSpotActivityDataEnumerationType)marketingSpotActivityDataFormatType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotActivityDataFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotActivityDataFormatType, null, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts every '<em>Marketing Spot Order Format Enumeration Type Object</em>' value.
	 */
	public boolean validateMarketingSpotOrderFormatEnumerationTypeObject(MarketingSpotOrderFormatEnumerationType marketingSpotOrderFormatEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Marketing Spot Order Format Type</em>' against its member types.
	 */
	public boolean validateMarketingSpotOrderFormatType(Object marketingSpotOrderFormatType,
			DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingSpotOrderFormatType_MemberTypes(marketingSpotOrderFormatType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Marketing Spot Order Format Type</em>'.
	 */
	public boolean validateMarketingSpotOrderFormatType_MemberTypes(Object marketingSpotOrderFormatType,
			DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// An order format value of an unrelated type fails both isInstance checks. The result
			// is false, and no diagnostic is added, because the scratch chain stays empty.
			if (MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE.isInstance(marketingSpotOrderFormatType)
					&& validateMarketingSpotOrderFormatEnumerationType((MarketingSpotOrderFormatEnumerationType)marketingSpotOrderFormatType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotOrderFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotOrderFormatType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE.isInstance(marketingSpotOrderFormatType)
					&& validateMarketingSpotOrderFormatEnumerationType((MarketingSpotOrderFormatEnumerationType)marketingSpotOrderFormatType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotOrderFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotOrderFormatType, null, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts every '<em>Marketing Spot Usage Enumeration Type Object</em>' value.
	 */
	public boolean validateMarketingSpotUsageEnumerationTypeObject(MarketingSpotUsageEnumerationType marketingSpotUsageEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Marketing Spot Usage Type</em>' against its member types.
	 */
	public boolean validateMarketingSpotUsageType(Object marketingSpotUsageType, DiagnosticChain diagnostics,
			Map context) {
		boolean result = validateMarketingSpotUsageType_MemberTypes(marketingSpotUsageType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Marketing Spot Usage Type</em>'.
	 */
	public boolean validateMarketingSpotUsageType_MemberTypes(Object marketingSpotUsageType,
			DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// Usage values follow the same first-match rule across the enumeration and extension
			// members.
			if (MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE.isInstance(marketingSpotUsageType)
					&& validateMarketingSpotUsageEnumerationType((MarketingSpotUsageEnumerationType)marketingSpotUsageType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotUsageType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotUsageType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE.isInstance(marketingSpotUsageType)
					&& validateMarketingSpotUsageEnumerationType((MarketingSpotUsageEnumerationType)marketingSpotUsageType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingSpotUsageType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingSpotUsageType, null, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts every '<em>Marketing State Enumeration Type Object</em>' value.
	 */
	public boolean validateMarketingStateEnumerationTypeObject(MarketingStateEnumerationType marketingStateEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates '<em>Marketing State Type</em>' against its member types.
	 */
	public boolean validateMarketingStateType(Object marketingStateType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMarketingStateType_MemberTypes(marketingStateType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types of the union '<em>Marketing State Type</em>'.
	 */
	public boolean validateMarketingStateType_MemberTypes(Object marketingStateType, DiagnosticChain diagnostics,
			Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// State values follow the same first-match rule. The null-diagnostics branch below
			// mirrors these checks.
			if (MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE.isInstance(marketingStateType)
					&& validateMarketingStateEnumerationType((MarketingStateEnumerationType)marketingStateType, tempDiagnostics, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingStateType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingStateType, tempDiagnostics, context)) {
				return true;
			}

			// If more defined members are added, Validate the other types here
			
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
			// None of the above passed validation, fail out.
			return false;


		} else {
			if (MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE.isInstance(marketingStateType)
					&& validateMarketingStateEnumerationType((MarketingStateEnumerationType)marketingStateType, null, context)) {
				return true;
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(marketingStateType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)marketingStateType, null, context)) {
				return true;
			}
		}
		return false;
	}

} //MarketingValidator
