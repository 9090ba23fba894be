/*
 * Exposes the EMF metamodel of the marketing datatypes. Each metaclass is held in a private EClass
 * field, and the accessors return either that metaclass or one of its structural features. A
 * feature accessor never looks a feature up by name. It reads the class's feature list at a fixed
 * position and casts the result to EReference or EAttribute. The metaclass fields are the only
 * shared state, so they must be assigned before any accessor runs, and each class's features must
 * stay in exactly the order the indexes assume.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

// Accessors that return the EMF metaclasses and their structural features for the
// marketing datatypes package.
// The metaclass fields are declared here, and the accessors read them.
public class MarketingPackageImpl extends EPackageImpl implements MarketingPackage {
	/**
	 * Every metaclass field starts as null. Until a field is assigned, its class accessor returns
	 * null and each of its feature accessors throws NullPointerException when it calls
	 * getEStructuralFeatures.
	 */
	private EClass changeMarketingSpotDataAreaTypeEClass = null;

	private EClass changeMarketingSpotTypeEClass = null;

	private EClass contentSpotDataTypeEClass = null;

	private EClass defaultContentDisplaySequenceTypeEClass = null;

	private EClass defaultContentTypeEClass = null;

	private EClass defaultMarketingSpotTitleTypeEClass = null;

	/**
	 * Has by far the longest feature list read here. The accessors below use positions 0 through
	 * 72, so this class must hold at least 73 features, with attributes and references mixed
	 * together.
	 */
	private EClass documentRootEClass = null;

	private EClass experimentResultTypeEClass = null;

	private EClass experimentStatisticsTypeEClass = null;

	private EClass filteredResultTypeEClass = null;

	private EClass getActivityDataAreaTypeEClass = null;

	private EClass getActivityTypeEClass = null;

	private EClass getCampaignDataAreaTypeEClass = null;

	private EClass getCampaignElementTemplateDataAreaTypeEClass = null;

	private EClass getCampaignElementTemplateTypeEClass = null;

	private EClass getCampaignTypeEClass = null;

	/**
	 * Only getGetContentSpotDataDataAreaType reads this field in this document, and it returns the
	 * metaclass unchanged.
	 */
	private EClass getContentSpotDataDataAreaTypeEClass = null;

	/**
	 * Reads position 1, not 0, so MarketingSpot must be the second feature of its class. If the
	 * list has fewer than two entries, get throws IndexOutOfBoundsException. If position 1 holds
	 * an attribute, the cast throws ClassCastException instead.
	 */
	public EReference getChangeMarketingSpotDataAreaType_MarketingSpot() {
		return (EReference)changeMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the field as it stands, with no lazy creation or check, so the result is null until
	 * the field has been assigned.
	 */
	public EClass getChangeMarketingSpotType() {
		return changeMarketingSpotTypeEClass;
	}

	/**
	 * DataArea is expected at position 0 of this class. Any feature inserted ahead of it would
	 * make this accessor return that feature, or fail the cast if the kinds differ.
	 */
	public EReference getChangeMarketingSpotType_DataArea() {
		return (EReference)changeMarketingSpotTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getContentSpotDataType() {
		return contentSpotDataTypeEClass;
	}

	/**
	 * The three ContentSpotData accessors read positions 0, 1 and 2 in turn, and all three are
	 * references. If two of these features traded places, each cast would still succeed, so the
	 * accessors would quietly return each other's features and no exception would show the
	 * mismatch.
	 */
	public EReference getContentSpotDataType_MarketingContent() {
		return (EReference)contentSpotDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getContentSpotDataType_ContentSpotIdentifier() {
		return (EReference)contentSpotDataTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getContentSpotDataType_UserData() {
		return (EReference)contentSpotDataTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDefaultContentDisplaySequenceType() {
		return defaultContentDisplaySequenceTypeEClass;
	}

	/**
	 * Positions 0 to 2 of this class are all attributes, so, as with ContentSpotData, a reordering
	 * would go unnoticed: UniqueID, Format and DisplaySequence would simply return the wrong
	 * attribute.
	 */
	public EAttribute getDefaultContentDisplaySequenceType_UniqueID() {
		return (EAttribute)defaultContentDisplaySequenceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDefaultContentDisplaySequenceType_Format() {
		return (EAttribute)defaultContentDisplaySequenceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDefaultContentDisplaySequenceType_DisplaySequence() {
		return (EAttribute)defaultContentDisplaySequenceTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDefaultContentType() {
		return defaultContentTypeEClass;
	}

	/**
	 * DefaultContentType mixes the two kinds: an attribute at 0, a reference at 1 and attributes
	 * at 2 to 4. If positions 0 and 1 were swapped, both of the first two casts would throw
	 * ClassCastException rather than hand back the wrong feature.
	 */
	public EAttribute getDefaultContentType_UniqueID() {
		return (EAttribute)defaultContentTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * StoreIdentifier is the one reference in this class, so a change to the feature order shows
	 * up here first as a ClassCastException.
	 */
	public EReference getDefaultContentType_StoreIdentifier() {
		return (EReference)defaultContentTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDefaultContentType_ContentUniqueID() {
		return (EAttribute)defaultContentTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDefaultContentType_Format() {
		return (EAttribute)defaultContentTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDefaultContentType_DisplaySequence() {
		return (EAttribute)defaultContentTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDefaultMarketingSpotTitleType() {
		return defaultMarketingSpotTitleTypeEClass;
	}

	/**
	 * Uses the same positions as DefaultContentType for UniqueID, StoreIdentifier, ContentUniqueID
	 * and DisplaySequence. Position 3, however, is the UserData reference, where
	 * DefaultContentType has its Format attribute, so index 3 stands for a different kind of
	 * feature in the two classes.
	 */
	public EAttribute getDefaultMarketingSpotTitleType_UniqueID() {
		return (EAttribute)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDefaultMarketingSpotTitleType_StoreIdentifier() {
		return (EReference)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDefaultMarketingSpotTitleType_ContentUniqueID() {
		return (EAttribute)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Reading position 3 as an EReference is correct only for this class. The same index in
	 * DefaultContentType would fail this cast.
	 */
	public EReference getDefaultMarketingSpotTitleType_UserData() {
		return (EReference)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDefaultMarketingSpotTitleType_DisplaySequence() {
		return (EAttribute)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Mixed is the attribute at position 0, and the XMLNSPrefixMap and XSISchemaLocation
	 * references follow at 1 and 2. The marketing element accessors therefore begin at position 3,
	 * for example AcknowledgeActivity.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * From here the DocumentRoot accessors step through consecutive positions with no gaps from 3
	 * to 72. Inserting or removing one feature anywhere in the list shifts every later index by
	 * one.
	 */
	public EReference getDocumentRoot_AcknowledgeActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_AcknowledgeCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_AcknowledgeCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_AcknowledgeMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_AcknowledgeMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_AcknowledgeMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocumentRoot_AcknowledgeMarketingTrigger() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_Activity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * ActivityBODVersion is an attribute at 11, between the Activity reference at 10 and the
	 * reference at 12. If the list gained a feature before it, position 11 would hold the Activity
	 * reference and this cast would throw ClassCastException.
	 */
	public EAttribute getDocumentRoot_ActivityBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDocumentRoot_BaseMarketingSpotActivityData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	public EReference getDocumentRoot_Campaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * The BODVersion attributes sit at 11, 14, 17, 25, 36, 39, 44, 46, 48 and 50, each directly
	 * after the reference of the same element. Because they are scattered among references, most
	 * shifts in the list are caught by a failed cast at one of these positions.
	 */
	public EAttribute getDocumentRoot_CampaignBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(14);
	}

	public EReference getDocumentRoot_CampaignElement() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	public EReference getDocumentRoot_CampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getDocumentRoot_CampaignElementTemplateBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(17);
	}

	public EReference getDocumentRoot_ChangeActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	public EReference getDocumentRoot_ChangeCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	public EReference getDocumentRoot_ChangeCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
	}

	public EReference getDocumentRoot_ChangeMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	public EReference getDocumentRoot_ChangeMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
	}

	public EReference getDocumentRoot_ChangeMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
	}

	public EReference getDocumentRoot_ContentSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * ContentSpotDataBODVersion at 25 follows the ContentSpotData reference at 24. This matches
	 * the pattern of an element reference followed by its BODVersion attribute.
	 */
	public EAttribute getDocumentRoot_ContentSpotDataBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(25);
	}

	public EReference getDocumentRoot_GetActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(26);
	}

	public EReference getDocumentRoot_GetCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(27);
	}

	public EReference getDocumentRoot_GetCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(28);
	}

	public EReference getDocumentRoot_GetContentSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(29);
	}

	public EReference getDocumentRoot_GetMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(30);
	}

	public EReference getDocumentRoot_GetMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(31);
	}

	public EReference getDocumentRoot_GetMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(32);
	}

	public EReference getDocumentRoot_GetMarketingSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(33);
	}

	public EReference getDocumentRoot_GetMarketingTriggerFilter() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(34);
	}

	public EReference getDocumentRoot_MarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(35);
	}

	/**
	 * MarketingContentBODVersion at 36 is not followed by another BODVersion.
	 * MarketingContentDescription, a reference, takes position 37 before MarketingEmailTemplate
	 * begins at 38.
	 */
	public EAttribute getDocumentRoot_MarketingContentBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(36);
	}

	public EReference getDocumentRoot_MarketingContentDescription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(37);
	}

	public EReference getDocumentRoot_MarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(38);
	}

	public EAttribute getDocumentRoot_MarketingEmailTemplateBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(39);
	}

	public EReference getDocumentRoot_MarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(40);
	}

	public EReference getDocumentRoot_MarketingSpotActivityCatalogEntryData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(41);
	}

	public EReference getDocumentRoot_MarketingSpotActivityCatalogGroupData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(42);
	}

	public EReference getDocumentRoot_MarketingSpotActivityMarketingContentData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(43);
	}

	/**
	 * The three MarketingSpotActivity references at 41 to 43 come between MarketingSpot at 40 and
	 * MarketingSpotBODVersion at 44. In this case the attribute does not follow its reference
	 * directly.
	 */
	public EAttribute getDocumentRoot_MarketingSpotBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(44);
	}

	public EReference getDocumentRoot_MarketingSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(45);
	}

	public EAttribute getDocumentRoot_MarketingSpotDataBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(46);
	}

	public EReference getDocumentRoot_MarketingTrigger() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(47);
	}

	public EAttribute getDocumentRoot_MarketingTriggerBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(48);
	}

	public EReference getDocumentRoot_MarketingTriggerFilter() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(49);
	}

	public EAttribute getDocumentRoot_MarketingTriggerFilterBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(50);
	}

	/**
	 * The Process, Respond and Show groups from 51 to 72 contain only references, so a shift
	 * confined to this range passes every cast and quietly returns neighbouring features.
	 */
	public EReference getDocumentRoot_ProcessActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(51);
	}

	public EReference getDocumentRoot_ProcessCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(52);
	}

	public EReference getDocumentRoot_ProcessCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(53);
	}

	public EReference getDocumentRoot_ProcessMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(54);
	}

	public EReference getDocumentRoot_ProcessMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(55);
	}

	public EReference getDocumentRoot_ProcessMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(56);
	}

	public EReference getDocumentRoot_ProcessMarketingTrigger() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(57);
	}

	public EReference getDocumentRoot_RespondActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(58);
	}

	public EReference getDocumentRoot_RespondCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(59);
	}

	public EReference getDocumentRoot_RespondCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(60);
	}

	public EReference getDocumentRoot_RespondMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(61);
	}

	public EReference getDocumentRoot_RespondMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(62);
	}

	public EReference getDocumentRoot_RespondMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(63);
	}

	public EReference getDocumentRoot_ShowActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(64);
	}

	public EReference getDocumentRoot_ShowCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(65);
	}

	public EReference getDocumentRoot_ShowCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(66);
	}

	public EReference getDocumentRoot_ShowContentSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(67);
	}

	public EReference getDocumentRoot_ShowMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(68);
	}

	public EReference getDocumentRoot_ShowMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(69);
	}

	public EReference getDocumentRoot_ShowMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(70);
	}

	public EReference getDocumentRoot_ShowMarketingSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(71);
	}

	/**
	 * Position 72 is the highest DocumentRoot index read here. A feature list of exactly 73
	 * entries is the smallest that lets every DocumentRoot accessor succeed.
	 */
	public EReference getDocumentRoot_ShowMarketingTriggerFilter() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(72);
	}

	public EClass getExperimentResultType() {
		return experimentResultTypeEClass;
	}

	/**
	 * ExperimentResultType holds references at 0 and 1 and the ControlElement attribute at 2. Only
	 * a change that moves ControlElement would be caught by a failed cast.
	 */
	public EReference getExperimentResultType_TestElement() {
		return (EReference)experimentResultTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExperimentResultType_Experiment() {
		return (EReference)experimentResultTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExperimentResultType_ControlElement() {
		return (EAttribute)experimentResultTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getExperimentStatisticsType() {
		return experimentStatisticsTypeEClass;
	}

	/**
	 * CustomersParticipated is an attribute at 0 and TestElementStatistics a reference at 1. If
	 * the two were swapped, both casts would throw ClassCastException.
	 */
	public EAttribute getExperimentStatisticsType_CustomersParticipated() {
		return (EAttribute)experimentStatisticsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExperimentStatisticsType_TestElementStatistics() {
		return (EReference)experimentStatisticsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFilteredResultType() {
		return filteredResultTypeEClass;
	}

	/**
	 * FilteredResultType has only two attributes here, at 0 and 1. Swapping them would silently
	 * exchange UniqueID and Format.
	 */
	public EAttribute getFilteredResultType_UniqueID() {
		return (EAttribute)filteredResultTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFilteredResultType_Format() {
		return (EAttribute)filteredResultTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetActivityDataAreaType() {
		return getActivityDataAreaTypeEClass;
	}

	/**
	 * Each Get data area class here puts its Get reference at position 0 and its payload reference
	 * at 1. The same indexes serve the activity, campaign and campaign element template variants.
	 */
	public EReference getGetActivityDataAreaType_Get() {
		return (EReference)getActivityDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetActivityDataAreaType_Activity() {
		return (EReference)getActivityDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetActivityType() {
		return getActivityTypeEClass;
	}

	/**
	 * Each wrapper class read here keeps its DataArea reference at position 0. This holds for
	 * ChangeMarketingSpotType, GetActivityType, GetCampaignType and GetCampaignElementTemplateType
	 * alike.
	 */
	public EReference getGetActivityType_DataArea() {
		return (EReference)getActivityTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetCampaignDataAreaType() {
		return getCampaignDataAreaTypeEClass;
	}

	public EReference getGetCampaignDataAreaType_Get() {
		return (EReference)getCampaignDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetCampaignDataAreaType_Campaign() {
		return (EReference)getCampaignDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetCampaignElementTemplateDataAreaType() {
		return getCampaignElementTemplateDataAreaTypeEClass;
	}

	public EReference getGetCampaignElementTemplateDataAreaType_Get() {
		return (EReference)getCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * This payload reference sits at position 1 after Get, matching the Activity and Campaign data
	 * area layouts.
	 */
	public EReference getGetCampaignElementTemplateDataAreaType_CampaignElementTemplate() {
		return (EReference)getCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetCampaignElementTemplateType() {
		return getCampaignElementTemplateTypeEClass;
	}

	public EReference getGetCampaignElementTemplateType_DataArea() {
		return (EReference)getCampaignElementTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetCampaignType() {
		return getCampaignTypeEClass;
	}

	public EReference getGetCampaignType_DataArea() {
		return (EReference)getCampaignTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the metaclass field unchanged. The result is null until the field has been assigned.
	 */
	public EClass getGetContentSpotDataDataAreaType() {
		return getContentSpotDataDataAreaTypeEClass;
	}

}
