/*
 * Exposes the marketing metamodel: each EClass field holds one modeled type, a type getter returns
 * that field unchanged, and each feature getter reads that class's structural feature list and
 * takes one entry at a fixed position, cast to EAttribute or EReference. Nothing here builds,
 * caches or looks up features by name, so the link between a getter and its feature is only the
 * position it reads. The fields start null and are only read here, so they must be assigned before
 * any feature getter runs. The position each getter reads must also match the order in which that
 * class's features were declared.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

// Accessors that give the metamodel classes and their attributes and references
// for the marketing data types.
public class MarketingPackageImpl extends EPackageImpl implements
		MarketingPackage {
	/**
	 * Starts null, and both of its feature getters dereference it, so calling either one before it
	 * is assigned throws NullPointerException instead of returning null.
	 */
	private EClass getContentSpotDataDataAreaTypeEClass = null;

	/**
	 * The Get...Type classes from here on share one layout: a single DataArea reference at
	 * position 0. The matching ...DataAreaType class holds Get at 0 and its payload reference at
	 * 1.
	 */
	private EClass getContentSpotDataTypeEClass = null;

	private EClass getMarketingContentDataAreaTypeEClass = null;

	private EClass getMarketingContentTypeEClass = null;

	private EClass getMarketingEmailTemplateDataAreaTypeEClass = null;

	private EClass getMarketingEmailTemplateTypeEClass = null;

	private EClass getMarketingSpotDataAreaTypeEClass = null;

	private EClass getMarketingSpotDataDataAreaTypeEClass = null;

	private EClass getMarketingSpotDataTypeEClass = null;

	private EClass getMarketingSpotTypeEClass = null;

	private EClass getMarketingTriggerFilterDataAreaTypeEClass = null;

	private EClass getMarketingTriggerFilterTypeEClass = null;

	/**
	 * The classes from here on mix attributes and references in one feature list, so each getter's
	 * cast must agree with the kind of feature stored at its position.
	 */
	private EClass marketingContentDescriptionTypeEClass = null;

	private EClass marketingContentFormatTypeEClass = null;

	private EClass marketingContentImageMapTypeEClass = null;

	private EClass marketingContentTypeEClass = null;

	private EClass marketingEmailContentTypeEClass = null;

	private EClass marketingEmailStatisticsTypeEClass = null;

	private EClass marketingEmailTemplateTypeEClass = null;

	private EClass marketingSpotActivityCatalogEntryDataTypeEClass = null;

	private EClass marketingSpotActivityCatalogGroupDataTypeEClass = null;

	private EClass marketingSpotActivityMarketingContentDataTypeEClass = null;

	private EClass marketingSpotDataTypeEClass = null;

	private EClass marketingSpotOrderExternalIdentifierTypeEClass = null;

	private EClass marketingSpotOrderIdentifierTypeEClass = null;

	/**
	 * getEStructuralFeatures lists only the features declared on this class itself, not inherited
	 * ones. Position 0 is therefore the first feature this class declares.
	 */
	public EReference getGetContentSpotDataDataAreaType_Get() {
		return (EReference) getContentSpotDataDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 is read directly with no size check. If the class declared fewer than two
	 * features, EList.get would throw IndexOutOfBoundsException rather than return null.
	 */
	public EReference getGetContentSpotDataDataAreaType_ContentSpotData() {
		return (EReference) getContentSpotDataDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the field as it stands, so it yields null if the field was never set, while the
	 * feature getters that dereference the same field would throw.
	 */
	public EClass getGetContentSpotDataType() {
		return getContentSpotDataTypeEClass;
	}

	/**
	 * The only feature of this wrapper class is the DataArea reference, so index 0 is the only
	 * valid position here.
	 */
	public EReference getGetContentSpotDataType_DataArea() {
		return (EReference) getContentSpotDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getGetMarketingContentDataAreaType() {
		return getMarketingContentDataAreaTypeEClass;
	}

	public EReference getGetMarketingContentDataAreaType_Get() {
		return (EReference) getMarketingContentDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * Same two-slot layout as the content spot data area: Get at 0, then the payload at 1.
	 */
	public EReference getGetMarketingContentDataAreaType_MarketingContent() {
		return (EReference) getMarketingContentDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingContentType() {
		return getMarketingContentTypeEClass;
	}

	public EReference getGetMarketingContentType_DataArea() {
		return (EReference) getMarketingContentTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getGetMarketingEmailTemplateDataAreaType() {
		return getMarketingEmailTemplateDataAreaTypeEClass;
	}

	public EReference getGetMarketingEmailTemplateDataAreaType_Get() {
		return (EReference) getMarketingEmailTemplateDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * A second feature is required here; the payload always sits after Get, never before it.
	 */
	public EReference getGetMarketingEmailTemplateDataAreaType_MarketingEmailTemplate() {
		return (EReference) getMarketingEmailTemplateDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingEmailTemplateType() {
		return getMarketingEmailTemplateTypeEClass;
	}

	public EReference getGetMarketingEmailTemplateType_DataArea() {
		return (EReference) getMarketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getGetMarketingSpotDataAreaType() {
		return getMarketingSpotDataAreaTypeEClass;
	}

	/**
	 * Reads position 0 of the marketing spot data area, following the same Get-first order as the
	 * other data area classes.
	 */
	public EReference getGetMarketingSpotDataAreaType_Get() {
		return (EReference) getMarketingSpotDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getGetMarketingSpotDataAreaType_MarketingSpot() {
		return (EReference) getMarketingSpotDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingSpotDataDataAreaType() {
		return getMarketingSpotDataDataAreaTypeEClass;
	}

	public EReference getGetMarketingSpotDataDataAreaType_Get() {
		return (EReference) getMarketingSpotDataDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * Note the difference from MarketingSpotDataAreaType, which holds MarketingSpot at 1; this
	 * class holds MarketingSpotData at that slot instead.
	 */
	public EReference getGetMarketingSpotDataDataAreaType_MarketingSpotData() {
		return (EReference) getMarketingSpotDataDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingSpotDataType() {
		return getMarketingSpotDataTypeEClass;
	}

	public EReference getGetMarketingSpotDataType_DataArea() {
		return (EReference) getMarketingSpotDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getGetMarketingSpotType() {
		return getMarketingSpotTypeEClass;
	}

	public EReference getGetMarketingSpotType_DataArea() {
		return (EReference) getMarketingSpotTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	public EClass getGetMarketingTriggerFilterDataAreaType() {
		return getMarketingTriggerFilterDataAreaTypeEClass;
	}

	/**
	 * Trigger filter data area follows the same pattern: Get at 0 and MarketingTriggerFilter at 1.
	 */
	public EReference getGetMarketingTriggerFilterDataAreaType_Get() {
		return (EReference) getMarketingTriggerFilterDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getGetMarketingTriggerFilterDataAreaType_MarketingTriggerFilter() {
		return (EReference) getMarketingTriggerFilterDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingTriggerFilterType() {
		return getMarketingTriggerFilterTypeEClass;
	}

	public EReference getGetMarketingTriggerFilterType_DataArea() {
		return (EReference) getMarketingTriggerFilterTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * Layout is Location (attribute) at 0, MarketingText (attribute) at 1, UserData (reference) at
	 * 2 and Language (attribute) at 3.
	 */
	public EClass getMarketingContentDescriptionType() {
		return marketingContentDescriptionTypeEClass;
	}

	public EAttribute getMarketingContentDescriptionType_Location() {
		return (EAttribute) marketingContentDescriptionTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingContentDescriptionType_MarketingText() {
		return (EAttribute) marketingContentDescriptionTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * If UserData and Language swapped places, this cast would meet an EAttribute and throw
	 * ClassCastException. The Language getter would fail the same way in reverse.
	 */
	public EReference getMarketingContentDescriptionType_UserData() {
		return (EReference) marketingContentDescriptionTypeEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * Language comes after a reference, so attributes are not grouped first in this class and no
	 * position can be inferred from feature kind.
	 */
	public EAttribute getMarketingContentDescriptionType_Language() {
		return (EAttribute) marketingContentDescriptionTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EClass getMarketingContentFormatType() {
		return marketingContentFormatTypeEClass;
	}

	/**
	 * Both features of the format class are attributes, at 0 and 1.
	 */
	public EAttribute getMarketingContentFormatType_UniqueID() {
		return (EAttribute) marketingContentFormatTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingContentFormatType_Name() {
		return (EAttribute) marketingContentFormatTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getMarketingContentImageMapType() {
		return marketingContentImageMapTypeEClass;
	}

	/**
	 * The kinds alternate here: Name (attribute) 0, Area (reference) 1, Source (attribute) 2,
	 * UserData (reference) 3, Language (attribute) 4.
	 */
	public EAttribute getMarketingContentImageMapType_Name() {
		return (EAttribute) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getMarketingContentImageMapType_Area() {
		return (EReference) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingContentImageMapType_Source() {
		return (EAttribute) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EReference getMarketingContentImageMapType_UserData() {
		return (EReference) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 is the last of the five image map features, so this getter needs all five to be
	 * declared.
	 */
	public EAttribute getMarketingContentImageMapType_Language() {
		return (EAttribute) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(4);
	}

	/**
	 * The largest class here, with fourteen features at positions 0 to 13.
	 */
	public EClass getMarketingContentType() {
		return marketingContentTypeEClass;
	}

	/**
	 * The first three positions are references: identifier 0, description 1, format 2.
	 */
	public EReference getMarketingContentType_MarketingContentIdentifier() {
		return (EReference) marketingContentTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getMarketingContentType_MarketingContentDescription() {
		return (EReference) marketingContentTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EReference getMarketingContentType_MarketingContentFormat() {
		return (EReference) marketingContentTypeEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * Attributes begin at position 3, right after the three leading references.
	 */
	public EAttribute getMarketingContentType_ClickAction() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getMarketingContentType_InputOption() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(4);
	}

	/**
	 * InputOption (4) and Url (5) are both attributes. If they were swapped, neither cast would
	 * fail, and each getter would silently return the other's feature.
	 */
	public EAttribute getMarketingContentType_Url() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(5);
	}

	/**
	 * A reference placed between attribute positions 5 and 7, so moving it by one slot in either
	 * direction would break three casts.
	 */
	public EReference getMarketingContentType_MarketingContentImageMap() {
		return (EReference) marketingContentTypeEClass
				.getEStructuralFeatures().get(6);
	}

	public EAttribute getMarketingContentType_MimeType() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(7);
	}

	/**
	 * Attachment at 8 is the second reference after ImageMap at 6.
	 */
	public EReference getMarketingContentType_Attachment() {
		return (EReference) marketingContentTypeEClass.getEStructuralFeatures()
				.get(8);
	}

	public EAttribute getMarketingContentType_MarketingSpotBehavior() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(9);
	}

	public EAttribute getMarketingContentType_UIDisplayable() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(10);
	}

	/**
	 * ManagingTool (11) and OvrMktLimit (12) are the last attributes before the closing reference.
	 */
	public EAttribute getMarketingContentType_ManagingTool() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(11);
	}

	public EAttribute getMarketingContentType_OvrMktLimit() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(12);
	}

	/**
	 * UserData at 13 is the final feature, so the class must declare all fourteen for this getter
	 * to work.
	 */
	public EReference getMarketingContentType_UserData() {
		return (EReference) marketingContentTypeEClass.getEStructuralFeatures()
				.get(13);
	}

	public EClass getMarketingEmailContentType() {
		return marketingEmailContentTypeEClass;
	}

	/**
	 * Four attributes occupy 0 to 3, and the one reference, UserData, closes the list at 4.
	 */
	public EAttribute getMarketingEmailContentType_LastModification() {
		return (EAttribute) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingEmailContentType_RecordEmailOpenRate() {
		return (EAttribute) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingEmailContentType_Subject() {
		return (EAttribute) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingEmailContentType_Body() {
		return (EAttribute) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EReference getMarketingEmailContentType_UserData() {
		return (EReference) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(4);
	}

	public EClass getMarketingEmailStatisticsType() {
		return marketingEmailStatisticsTypeEClass;
	}

	/**
	 * Attributes fill positions 0 to 10 and UserData closes the list at 11. Because every slot
	 * from 0 to 10 holds an attribute, a reordering among them passes every cast and goes
	 * unnoticed.
	 */
	public EAttribute getMarketingEmailStatisticsType_Open() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingEmailStatisticsType_Clicked() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingEmailStatisticsType_Bounced() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingEmailStatisticsType_TotalRecipients() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EAttribute getMarketingEmailStatisticsType_Sent() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(4);
	}

	public EAttribute getMarketingEmailStatisticsType_Received() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the feature that describes the percentage, not a computed number. The value for a
	 * given object is read through that object, for example with eGet and this feature.
	 */
	public EAttribute getMarketingEmailStatisticsType_PercentageReceived() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(6);
	}

	public EAttribute getMarketingEmailStatisticsType_PercentageOpened() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(7);
	}

	public EAttribute getMarketingEmailStatisticsType_PercentageClicked() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9 comes between PercentageClicked at 8 and PercentageBounced at 10.
	 */
	public EAttribute getMarketingEmailStatisticsType_PercentageClickedOverOpened() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(9);
	}

	public EAttribute getMarketingEmailStatisticsType_PercentageBounced() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11 requires all twelve statistics features to be declared.
	 */
	public EReference getMarketingEmailStatisticsType_UserData() {
		return (EReference) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(11);
	}

	public EClass getMarketingEmailTemplateType() {
		return marketingEmailTemplateTypeEClass;
	}

	/**
	 * An identifier reference at 0 comes first, followed by five attributes at 1 to 5.
	 */
	public EReference getMarketingEmailTemplateType_MarketingEmailTemplateIdentifier() {
		return (EReference) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingEmailTemplateType_JspPath() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingEmailTemplateType_PropertyFile() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingEmailTemplateType_Description() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EAttribute getMarketingEmailTemplateType_Status() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(4);
	}

	/**
	 * BodyType at 5 is the last attribute before the two trailing references.
	 */
	public EAttribute getMarketingEmailTemplateType_BodyType() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(5);
	}

	/**
	 * Content reference at 6, then UserData at 7 closes the template's eight features.
	 */
	public EReference getMarketingEmailTemplateType_MarketingEmailContent() {
		return (EReference) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(6);
	}

	public EReference getMarketingEmailTemplateType_UserData() {
		return (EReference) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(7);
	}

	/**
	 * Each of the three activity data classes declares exactly one reference, at position 0.
	 */
	public EClass getMarketingSpotActivityCatalogEntryDataType() {
		return marketingSpotActivityCatalogEntryDataTypeEClass;
	}

	public EReference getMarketingSpotActivityCatalogEntryDataType_CatalogEntry() {
		return (EReference) marketingSpotActivityCatalogEntryDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getMarketingSpotActivityCatalogGroupDataType() {
		return marketingSpotActivityCatalogGroupDataTypeEClass;
	}

	public EReference getMarketingSpotActivityCatalogGroupDataType_CatalogGroup() {
		return (EReference) marketingSpotActivityCatalogGroupDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getMarketingSpotActivityMarketingContentDataType() {
		return marketingSpotActivityMarketingContentDataTypeEClass;
	}

	/**
	 * Same single-reference layout as the catalog entry and catalog group activity classes.
	 */
	public EReference getMarketingSpotActivityMarketingContentDataType_MarketingContent() {
		return (EReference) marketingSpotActivityMarketingContentDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getMarketingSpotDataType() {
		return marketingSpotDataTypeEClass;
	}

	/**
	 * Ten features at positions 0 to 9, beginning with the identifier reference.
	 */
	public EReference getMarketingSpotDataType_MarketingSpotIdentifier() {
		return (EReference) marketingSpotDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * An attribute, while BaseMarketingSpotActivityData at 2 is a reference. The two names differ
	 * only by a suffix, so the kind has to be checked at each position, not guessed from the name.
	 */
	public EAttribute getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup() {
		return (EAttribute) marketingSpotDataTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EReference getMarketingSpotDataType_BaseMarketingSpotActivityData() {
		return (EReference) marketingSpotDataTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingSpotDataType_PreviewReport() {
		return (EAttribute) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * FilteredResult (4) and MarketingSpotDataTitle (5) are consecutive references between
	 * attribute slots 3 and 6.
	 */
	public EReference getMarketingSpotDataType_FilteredResult() {
		return (EReference) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(4);
	}

	public EReference getMarketingSpotDataType_MarketingSpotDataTitle() {
		return (EReference) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(5);
	}

	public EAttribute getMarketingSpotDataType_Behavior() {
		return (EAttribute) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(6);
	}

	/**
	 * NextTimeLimit at 7 is the last attribute; the two references at 8 and 9 follow it.
	 */
	public EAttribute getMarketingSpotDataType_NextTimeLimit() {
		return (EAttribute) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(7);
	}

	public EReference getMarketingSpotDataType_DefaultContentDisplaySequence() {
		return (EReference) marketingSpotDataTypeEClass
				.getEStructuralFeatures().get(8);
	}

	/**
	 * UserData at 9 closes the list, so this class must declare all ten features.
	 */
	public EReference getMarketingSpotDataType_UserData() {
		return (EReference) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(9);
	}

	public EClass getMarketingSpotOrderExternalIdentifierType() {
		return marketingSpotOrderExternalIdentifierTypeEClass;
	}

	/**
	 * Both features of the external identifier class are attributes, at 0 and 1.
	 */
	public EAttribute getMarketingSpotOrderExternalIdentifierType_MarketingSpotActivityDataFormat() {
		return (EAttribute) marketingSpotOrderExternalIdentifierTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingSpotOrderExternalIdentifierType_MarketingSpotOrderFormat() {
		return (EAttribute) marketingSpotOrderExternalIdentifierTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getMarketingSpotOrderIdentifierType() {
		return marketingSpotOrderIdentifierTypeEClass;
	}

	/**
	 * The order identifier pairs a UniqueID attribute at 0 with a reference at 1.
	 */
	public EAttribute getMarketingSpotOrderIdentifierType_UniqueID() {
		return (EAttribute) marketingSpotOrderIdentifierTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * The reference at position 1 points to a separately modeled identifier class rather than
	 * holding its two format attributes directly.
	 */
	public EReference getMarketingSpotOrderIdentifierType_ExternalIdentifier() {
		return (EReference) marketingSpotOrderIdentifierTypeEClass
				.getEStructuralFeatures().get(1);
	}
} //MarketingPackageImpl
