/*
 * Exposes the Ecore metamodel objects for the infrastructure data types. Each EClass is held in a
 * private field that starts as null. Each feature accessor takes one structural feature from that
 * EClass by its fixed position in getEStructuralFeatures() and casts it to EReference or
 * EAttribute. All accessors of one type share the same field, so they give usable results only
 * after that field holds an EClass whose features are in the order the indexes below assume.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the accessors that return the EClass, EReference and EAttribute metamodel
 * elements for the infrastructure data types.
 */
public class InfrastructurePackageImpl extends EPackageImpl implements InfrastructurePackage {
	/**
	 * Read only by getExternalRuleType_UserData in this class. Like every EClass field here it
	 * stays null until assigned, and any feature accessor that dereferences a null field throws
	 * NullPointerException.
	 */
	private EClass externalRuleTypeEClass = null;

	private EClass folderItemTypeEClass = null;

	private EClass folderTypeEClass = null;

	private EClass getConfigurationDataAreaTypeEClass = null;

	private EClass getConfigurationTypeEClass = null;

	private EClass getExternalRuleDataAreaTypeEClass = null;

	private EClass getExternalRuleTypeEClass = null;

	private EClass getFolderDataAreaTypeEClass = null;

	private EClass getFolderTypeEClass = null;

	private EClass getOnlineStoreDataAreaTypeEClass = null;

	private EClass getOnlineStoreTypeEClass = null;

	private EClass getPageLayoutDataAreaTypeEClass = null;

	private EClass getPageLayoutTypeEClass = null;

	private EClass getStorePageDataAreaTypeEClass = null;

	private EClass getStorePageDataDataAreaTypeEClass = null;

	private EClass getStorePageDataTypeEClass = null;

	private EClass getStorePageTypeEClass = null;

	private EClass onlineStoreDescriptionTypeEClass = null;

	private EClass onlineStoreRelatedStoresTypeEClass = null;

	private EClass onlineStoreSupportedCurrenciesTypeEClass = null;

	private EClass onlineStoreSupportedLanguagesTypeEClass = null;

	private EClass onlineStoreTypeEClass = null;

	private EClass pageLayoutDescriptionTypeEClass = null;

	private EClass pageLayoutScheduleTypeEClass = null;

	private EClass pageLayoutTypeEClass = null;

	private EClass processFolderDataAreaTypeEClass = null;

	private EClass processFolderTypeEClass = null;

	private EClass processOnlineStoreDataAreaTypeEClass = null;

	private EClass processOnlineStoreTypeEClass = null;

	private EClass respondFolderDataAreaTypeEClass = null;

	private EClass respondFolderTypeEClass = null;

	private EClass respondOnlineStoreDataAreaTypeEClass = null;

	private EClass respondOnlineStoreTypeEClass = null;

	/**
	 * UserData is read from position 2, so positions 0 and 1 of the external rule type must hold
	 * other features. Reordering that EClass's features would make this return a different
	 * feature, or fail the cast with ClassCastException if the slot holds an attribute.
	 */
	public EReference getExternalRuleType_UserData() {
		return (EReference)externalRuleTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the field as it stands, so it yields null rather than failing when the field is
	 * unassigned. The feature accessors below dereference the same field and would throw instead.
	 */
	public EClass getFolderItemType() {
		return folderItemTypeEClass;
	}

	/**
	 * Positions count over the combined feature list, with references and attributes mixed. For
	 * the folder item type, slots 0 and 3 are references and 1, 2 and 4 are attributes, so each
	 * accessor's cast must match the kind stored at its slot.
	 */
	public EReference getFolderItemType_FolderItemIdentifier() {
		return (EReference)folderItemTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFolderItemType_ReferenceID() {
		return (EAttribute)folderItemTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFolderItemType_FolderItemType() {
		return (EAttribute)folderItemTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getFolderItemType_UserData() {
		return (EReference)folderItemTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Slot 4 is the highest this class reads for the folder item type. EList.get throws
	 * IndexOutOfBoundsException if the EClass holds fewer than five features.
	 */
	public EAttribute getFolderItemType_DisplaySequence() {
		return (EAttribute)folderItemTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getFolderType() {
		return folderTypeEClass;
	}

	/**
	 * The folder type is read at seven slots, 0 to 6. The identifier reference is at 0, the
	 * attributes Description, FolderUsage and Path are at 1, 4 and 5, and the references
	 * ChildFolder, FolderItem and UserData fill the rest.
	 */
	public EReference getFolderType_FolderIdentifier() {
		return (EReference)folderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFolderType_Description() {
		return (EAttribute)folderTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ChildFolder and FolderItem sit next to each other at 2 and 3. Swapping their order in the
	 * EClass would make each accessor silently return the other reference, because both casts
	 * would still succeed.
	 */
	public EReference getFolderType_ChildFolder() {
		return (EReference)folderTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getFolderType_FolderItem() {
		return (EReference)folderTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFolderType_FolderUsage() {
		return (EAttribute)folderTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getFolderType_Path() {
		return (EAttribute)folderTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getFolderType_UserData() {
		return (EReference)folderTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getGetConfigurationDataAreaType() {
		return getConfigurationDataAreaTypeEClass;
	}

	/**
	 * Every data area type here follows one layout: the verb reference (Get, Process or Respond)
	 * is at position 0 and the payload reference is at position 1, here Configuration.
	 */
	public EReference getGetConfigurationDataAreaType_Get() {
		return (EReference)getConfigurationDataAreaTypeEClass.getEStructuralFeatures().get(
			0);
	}

	public EReference getGetConfigurationDataAreaType_Configuration() {
		return (EReference)getConfigurationDataAreaTypeEClass.getEStructuralFeatures().get(
			1);
	}

	public EClass getGetConfigurationType() {
		return getConfigurationTypeEClass;
	}

	/**
	 * Each request wrapper type (Get, Process, Respond) exposes just one feature, its DataArea
	 * reference at position 0.
	 */
	public EReference getGetConfigurationType_DataArea() {
		return (EReference)getConfigurationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetExternalRuleDataAreaType() {
		return getExternalRuleDataAreaTypeEClass;
	}

	/**
	 * Same verb-then-payload layout as the configuration data area: Get at 0 and ExternalRule at
	 * 1.
	 */
	public EReference getGetExternalRuleDataAreaType_Get() {
		return (EReference)getExternalRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetExternalRuleDataAreaType_ExternalRule() {
		return (EReference)getExternalRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetExternalRuleType() {
		return getExternalRuleTypeEClass;
	}

	public EReference getGetExternalRuleType_DataArea() {
		return (EReference)getExternalRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetFolderDataAreaType() {
		return getFolderDataAreaTypeEClass;
	}

	/**
	 * Get at 0 and Folder at 1, mirroring the process and respond folder data areas further down.
	 */
	public EReference getGetFolderDataAreaType_Get() {
		return (EReference)getFolderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetFolderDataAreaType_Folder() {
		return (EReference)getFolderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetFolderType() {
		return getFolderTypeEClass;
	}

	public EReference getGetFolderType_DataArea() {
		return (EReference)getFolderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetOnlineStoreDataAreaType() {
		return getOnlineStoreDataAreaTypeEClass;
	}

	/**
	 * Get at 0 and OnlineStore at 1, matching the process and respond online store data areas.
	 */
	public EReference getGetOnlineStoreDataAreaType_Get() {
		return (EReference)getOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetOnlineStoreDataAreaType_OnlineStore() {
		return (EReference)getOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetOnlineStoreType() {
		return getOnlineStoreTypeEClass;
	}

	public EReference getGetOnlineStoreType_DataArea() {
		return (EReference)getOnlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetPageLayoutDataAreaType() {
		return getPageLayoutDataAreaTypeEClass;
	}

	/**
	 * Get at 0 and PageLayout at 1.
	 */
	public EReference getGetPageLayoutDataAreaType_Get() {
		return (EReference)getPageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetPageLayoutDataAreaType_PageLayout() {
		return (EReference)getPageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetPageLayoutType() {
		return getPageLayoutTypeEClass;
	}

	public EReference getGetPageLayoutType_DataArea() {
		return (EReference)getPageLayoutTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetStorePageDataAreaType() {
		return getStorePageDataAreaTypeEClass;
	}

	public EReference getGetStorePageDataAreaType_Get() {
		return (EReference)getStorePageDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetStorePageDataAreaType_StorePage() {
		return (EReference)getStorePageDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * This is a separate field from getStorePageDataAreaTypeEClass. Resolving StorePage or
	 * StorePageData features against the wrong one of the two would return features of the other
	 * class.
	 */
	public EClass getGetStorePageDataDataAreaType() {
		return getStorePageDataDataAreaTypeEClass;
	}

	public EReference getGetStorePageDataDataAreaType_Get() {
		return (EReference)getStorePageDataDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetStorePageDataDataAreaType_StorePageData() {
		return (EReference)getStorePageDataDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetStorePageDataType() {
		return getStorePageDataTypeEClass;
	}

	public EReference getGetStorePageDataType_DataArea() {
		return (EReference)getStorePageDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetStorePageType() {
		return getStorePageTypeEClass;
	}

	public EReference getGetStorePageType_DataArea() {
		return (EReference)getStorePageTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOnlineStoreDescriptionType() {
		return onlineStoreDescriptionTypeEClass;
	}

	/**
	 * The description type mixes kinds: DisplayName and Description are attributes at 0 and 1,
	 * UserData is a reference at 2, and Language is an attribute at 3.
	 */
	public EAttribute getOnlineStoreDescriptionType_DisplayName() {
		return (EAttribute)onlineStoreDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOnlineStoreDescriptionType_Description() {
		return (EAttribute)onlineStoreDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOnlineStoreDescriptionType_UserData() {
		return (EReference)onlineStoreDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOnlineStoreDescriptionType_Language() {
		return (EAttribute)onlineStoreDescriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getOnlineStoreRelatedStoresType() {
		return onlineStoreRelatedStoresTypeEClass;
	}

	/**
	 * StoreIdentifier and UserData are the references at 0 and 1. RelationshipSequence,
	 * RelationshipType and State follow as attributes at 2 to 4.
	 */
	public EReference getOnlineStoreRelatedStoresType_StoreIdentifier() {
		return (EReference)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOnlineStoreRelatedStoresType_UserData() {
		return (EReference)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getOnlineStoreRelatedStoresType_RelationshipSequence() {
		return (EAttribute)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOnlineStoreRelatedStoresType_RelationshipType() {
		return (EAttribute)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getOnlineStoreRelatedStoresType_State() {
		return (EAttribute)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getOnlineStoreSupportedCurrenciesType() {
		return onlineStoreSupportedCurrenciesTypeEClass;
	}

	/**
	 * Both features of the currencies type are attributes: the supported list at 0 and the default
	 * at 1. The languages type below uses the same two-slot layout.
	 */
	public EAttribute getOnlineStoreSupportedCurrenciesType_SupportedCurrencies() {
		return (EAttribute)onlineStoreSupportedCurrenciesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOnlineStoreSupportedCurrenciesType_DefaultCurrency() {
		return (EAttribute)onlineStoreSupportedCurrenciesTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOnlineStoreSupportedLanguagesType() {
		return onlineStoreSupportedLanguagesTypeEClass;
	}

	public EAttribute getOnlineStoreSupportedLanguagesType_SupportedLanguages() {
		return (EAttribute)onlineStoreSupportedLanguagesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOnlineStoreSupportedLanguagesType_DefaultLanguage() {
		return (EAttribute)onlineStoreSupportedLanguagesTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOnlineStoreType() {
		return onlineStoreTypeEClass;
	}

	/**
	 * The online store type is read at thirteen slots, 0 to 12. References fill 0 through 10, from
	 * the identifier to UserData, and the only two attributes come last.
	 */
	public EReference getOnlineStoreType_OnlineStoreIdentifier() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOnlineStoreType_OnlineStoreDescription() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOnlineStoreType_OnlineStoreContactInfo() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getOnlineStoreType_OnlineStoreLocationInfo() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getOnlineStoreType_OnlineStoreSupportedCurrencies() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getOnlineStoreType_OnlineStoreSupportedLanguages() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getOnlineStoreType_OnlineStoreRelatedStores() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * DefaultCatalog is at slot 7, after the six description, contact, location, currency,
	 * language and related-store references. Inserting a feature earlier in the EClass would shift
	 * this and every later index.
	 */
	public EReference getOnlineStoreType_DefaultCatalog() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getOnlineStoreType_SEOContentURLs() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(8);
	}

	public EReference getOnlineStoreType_SEOPageDefinitions() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(9);
	}

	public EReference getOnlineStoreType_UserData() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * State and StoreType are the last two slots, 11 and 12. This is the highest index read for
	 * any type in this class.
	 */
	public EAttribute getOnlineStoreType_State() {
		return (EAttribute)onlineStoreTypeEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getOnlineStoreType_StoreType() {
		return (EAttribute)onlineStoreTypeEClass.getEStructuralFeatures().get(12);
	}

	public EClass getPageLayoutDescriptionType() {
		return pageLayoutDescriptionTypeEClass;
	}

	/**
	 * The page layout description type holds three attributes, Description, Thumbnail and
	 * FullImage at 0 to 2, followed by the UserData reference at 3.
	 */
	public EAttribute getPageLayoutDescriptionType_Description() {
		return (EAttribute)pageLayoutDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPageLayoutDescriptionType_Thumbnail() {
		return (EAttribute)pageLayoutDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPageLayoutDescriptionType_FullImage() {
		return (EAttribute)pageLayoutDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPageLayoutDescriptionType_UserData() {
		return (EReference)pageLayoutDescriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPageLayoutScheduleType() {
		return pageLayoutScheduleTypeEClass;
	}

	/**
	 * The schedule type puts Priority, StartDate and EndDate at 0 to 2, then UserData at 3. This
	 * is the same four-slot shape as the page layout description type.
	 */
	public EAttribute getPageLayoutScheduleType_Priority() {
		return (EAttribute)pageLayoutScheduleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPageLayoutScheduleType_StartDate() {
		return (EAttribute)pageLayoutScheduleTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPageLayoutScheduleType_EndDate() {
		return (EAttribute)pageLayoutScheduleTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPageLayoutScheduleType_UserData() {
		return (EReference)pageLayoutScheduleTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPageLayoutType() {
		return pageLayoutTypeEClass;
	}

	/**
	 * The page layout type is read at twelve slots, 0 to 11. The identifier reference is at 0 and
	 * attributes ViewName to Template are at 1 to 5. A Description reference is at 6, attributes
	 * MasterCSS to LastUpdate are at 7 to 10, and UserData is at 11.
	 */
	public EReference getPageLayoutType_PageLayoutIdentifier() {
		return (EReference)pageLayoutTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPageLayoutType_ViewName() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPageLayoutType_Device() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPageLayoutType_LayoutType() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPageLayoutType_Static() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPageLayoutType_Template() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * This Description is an EReference, unlike the Description on the folder type and on the page
	 * layout description type, which are EAttributes. The return type follows the kind stored at
	 * slot 6 here.
	 */
	public EReference getPageLayoutType_Description() {
		return (EReference)pageLayoutTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getPageLayoutType_MasterCSS() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getPageLayoutType_State() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getPageLayoutType_CreatedDate() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getPageLayoutType_LastUpdate() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(10);
	}

	public EReference getPageLayoutType_UserData() {
		return (EReference)pageLayoutTypeEClass.getEStructuralFeatures().get(11);
	}

	public EClass getProcessFolderDataAreaType() {
		return processFolderDataAreaTypeEClass;
	}

	/**
	 * Process at 0 and Folder at 1. The wrapping process folder type holds this data area as its
	 * only feature.
	 */
	public EReference getProcessFolderDataAreaType_Process() {
		return (EReference)processFolderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessFolderDataAreaType_Folder() {
		return (EReference)processFolderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessFolderType() {
		return processFolderTypeEClass;
	}

	public EReference getProcessFolderType_DataArea() {
		return (EReference)processFolderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessOnlineStoreDataAreaType() {
		return processOnlineStoreDataAreaTypeEClass;
	}

	/**
	 * Process at 0 and OnlineStore at 1, the same layout as the get and respond online store data
	 * areas.
	 */
	public EReference getProcessOnlineStoreDataAreaType_Process() {
		return (EReference)processOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessOnlineStoreDataAreaType_OnlineStore() {
		return (EReference)processOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessOnlineStoreType() {
		return processOnlineStoreTypeEClass;
	}

	public EReference getProcessOnlineStoreType_DataArea() {
		return (EReference)processOnlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondFolderDataAreaType() {
		return respondFolderDataAreaTypeEClass;
	}

	/**
	 * Respond at 0 and Folder at 1. A respond data area keeps the verb slot first, like the get
	 * and process forms.
	 */
	public EReference getRespondFolderDataAreaType_Respond() {
		return (EReference)respondFolderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondFolderDataAreaType_Folder() {
		return (EReference)respondFolderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondFolderType() {
		return respondFolderTypeEClass;
	}

	public EReference getRespondFolderType_DataArea() {
		return (EReference)respondFolderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondOnlineStoreDataAreaType() {
		return respondOnlineStoreDataAreaTypeEClass;
	}

	/**
	 * Respond at 0 and OnlineStore at 1.
	 */
	public EReference getRespondOnlineStoreDataAreaType_Respond() {
		return (EReference)respondOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondOnlineStoreDataAreaType_OnlineStore() {
		return (EReference)respondOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondOnlineStoreType() {
		return respondOnlineStoreTypeEClass;
	}

	/**
	 * Like every wrapper accessor in this class, this reads slot 0 and throws NullPointerException
	 * if respondOnlineStoreTypeEClass is still null.
	 */
	public EReference getRespondOnlineStoreType_DataArea() {
		return (EReference)respondOnlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}
}
