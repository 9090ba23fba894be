/*
 * Holds the top-level content of an infrastructure message document as an EMF SDO data object.
 * Every element and BOD version value lives as an entry in one shared mixed feature map rather
 * than in its own field. Typed getters read an entry from that map with proxy resolution. The
 * basicSet methods add an entry while collecting notifications for the caller, and the public
 * setters replace an entry through the map itself. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods route the integer feature IDs 0 to 46 onto those accessors and hand any
 * other ID to the superclass, while the mixed map and the two string-to-string maps are created
 * lazily on first access.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.DocumentRoot;
import com.ibm.commerce.infrastructure.facade.datatypes.ExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The integer IDs in the switches below tie each case to one accessor: 0 is the mixed map, 1 and 2
 * are the string-to-string maps, and 3 through 46 are the element and version features in the same
 * order as the accessors. Adding, removing or reordering a feature means editing every switch in
 * step, because nothing checks that the five switches agree with each other.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot
{
  private static final long serialVersionUID = 1L;
  /**
   * Backing store for the whole root: a sequence view over a feature map whose entries hold every
   * element and version value. It is null until getMixed runs, and eIsSet and toString read it
   * directly so that they do not create it.
   */
  protected ESequence mixed;
  /**
   * String-to-string entries for feature ID 1, created on the first call to getXMLNSPrefixMap.
   * eIsSet reads this field directly, so asking whether the feature is set never allocates the
   * map.
   */
  protected EMap xMLNSPrefixMap;
  /**
   * String-to-string entries for feature ID 2, kept in a separate EMap from the prefix map
   * although both use the same entry class. It stays null until getXSISchemaLocation creates it.
   */
  protected EMap xSISchemaLocation;
  /**
   * Default for the configuration version feature, ID 11. eUnset writes the same text back as a
   * literal and eIsSet compares against a literal too, so changing this constant alone does not
   * change what those two methods do.
   */
  protected static final String CONFIGURATION_BOD_VERSION_EDEFAULT = "7.0.0.0";
  /**
   * Default for the external rule version, ID 13. It is repeated as a literal in eUnset and eIsSet
   * and is the only default here with two parts instead of four.
   */
  protected static final String EXTERNAL_RULE_BOD_VERSION_EDEFAULT = "7.0";
  /**
   * Default for the folder version, ID 15. It has the same text as the online store default but
   * belongs to a different feature.
   */
  protected static final String FOLDER_BOD_VERSION_EDEFAULT = "7.0.0.6";
  /**
   * Default for the online store version, ID 24. It shares its value with the folder default, and
   * each version is still stored and reset as its own entry.
   */
  protected static final String ONLINE_STORE_BOD_VERSION_EDEFAULT = "7.0.0.6";
  /**
   * Default for the page layout version, ID 29. The same value also serves IDs 44 and 46.
   */
  protected static final String PAGE_LAYOUT_BOD_VERSION_EDEFAULT = "7.0.0.5";
  /**
   * Default for the store page version, ID 44. eUnset(44) writes this value back.
   */
  protected static final String STORE_PAGE_BOD_VERSION_EDEFAULT = "7.0.0.5";
  /**
   * Default for the store page data version, ID 46. eIsSet(46) reports false only while the stored
   * value equals it.
   */
  protected static final String STORE_PAGE_DATA_BOD_VERSION_EDEFAULT = "7.0.0.5";

  /**
   * The constructor is protected, so instances come from the same package or a subclass. It
   * initialises nothing because all three containers are built lazily by their getters.
   */
  protected DocumentRootImpl()
  {
  }

  /**
   * Names the package's DOCUMENT_ROOT literal as this object's metaclass; the inherited
   * EDataObjectImpl code uses that metaclass when it handles features reflectively.
   */
  protected EClass eStaticClass()
  {
    return InfrastructurePackage.Literals.DOCUMENT_ROOT;
  }

  /**
   * Builds the sequence on first use by wrapping a BasicFeatureMap that is owned by this object
   * under feature ID 0. Each typed accessor below starts with this call, so reading or writing any
   * element also allocates the map if it did not exist yet.
   */
  public Sequence getMixed() {
    if (this.mixed == null) {
      this.mixed = new BasicESequence(new BasicFeatureMap(this, 0));
    }
    return this.mixed;
  }

  /**
   * Builds the EcoreEMap lazily with ESTRING_TO_STRING_MAP_ENTRY entries, this object as owner and
   * feature ID 1, then returns its map() view. eGet, eSet and eInverseRemove cast that view back
   * to EMap.InternalMapView to reach the EMap, so this method has to keep returning the map() view
   * and not a copy.
   */
  public Map getXMLNSPrefixMap() {
    if (this.xMLNSPrefixMap == null) {
      this.xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
    }

    return this.xMLNSPrefixMap.map();
  }

  /**
   * Same lazy scheme as the prefix map but with owner feature ID 2. It returns the map() view that
   * the reflective methods unwrap again with eMap().
   */
  public Map getXSISchemaLocation() {
    if (this.xSISchemaLocation == null) {
      this.xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
    }

    return this.xSISchemaLocation.map();
  }

  /**
   * Looks up the ACKNOWLEDGE_FOLDER entry in the mixed feature map with resolve set to true, so a
   * proxy stored there is resolved before the cast. Reflective access reaches this getter as ID 3,
   * and eIsSet(3) is true exactly when it returns non-null.
   */
  public AcknowledgeFolderType getAcknowledgeFolder()
  {
    return (AcknowledgeFolderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_FOLDER, true);
  }

  /**
   * Adds the value under ACKNOWLEDGE_FOLDER through the internal basicAdd, which appends its
   * change notifications to msgs and returns the chain instead of sending them. eInverseRemove
   * calls this with null for ID 3 so that the caller dispatches all notifications together.
   */
  public NotificationChain basicSetAcknowledgeFolder(AcknowledgeFolderType newAcknowledgeFolder, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_FOLDER, newAcknowledgeFolder, msgs);
  }

  /**
   * The public setter goes through the feature map's own set, which replaces this feature's entry
   * and sends the notifications itself. Both eSet(3) and eUnset(3), with null, end up here.
   */
  public void setAcknowledgeFolder(AcknowledgeFolderType newAcknowledgeFolder) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_FOLDER, newAcknowledgeFolder);
  }

  /**
   * Reads ACKNOWLEDGE_ONLINE_STORE from the mixed map with proxy resolution; the reflective
   * switches use ID 4 for this feature.
   */
  public AcknowledgeOnlineStoreType getAcknowledgeOnlineStore()
  {
    return (AcknowledgeOnlineStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ONLINE_STORE, true);
  }

  /**
   * Takes part in a caller's notification chain. eInverseRemove uses it with null to clear ID 4
   * when the contained object is detached.
   */
  public NotificationChain basicSetAcknowledgeOnlineStore(AcknowledgeOnlineStoreType newAcknowledgeOnlineStore, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ONLINE_STORE, newAcknowledgeOnlineStore, msgs);
  }

  /**
   * The feature map keys entries by feature, so replacing this entry leaves the folder
   * acknowledgement under ID 3 untouched.
   */
  public void setAcknowledgeOnlineStore(AcknowledgeOnlineStoreType newAcknowledgeOnlineStore) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ONLINE_STORE, newAcknowledgeOnlineStore);
  }

  /**
   * Reads CHANGE_FOLDER, ID 5, from the mixed map with proxy resolution. The cast to
   * ChangeFolderType relies on this feature's entries holding that type.
   */
  public ChangeFolderType getChangeFolder()
  {
    return (ChangeFolderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_FOLDER, true);
  }

  /**
   * basicAdd variant for ID 5 that hands its notifications back in msgs instead of sending them.
   */
  public NotificationChain basicSetChangeFolder(ChangeFolderType newChangeFolder, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_FOLDER, newChangeFolder, msgs);
  }

  public void setChangeFolder(ChangeFolderType newChangeFolder) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_FOLDER, newChangeFolder);
  }

  /**
   * Reads CHANGE_ONLINE_STORE, ID 6. Like every element getter here it calls getMixed first and so
   * may create the feature map.
   */
  public ChangeOnlineStoreType getChangeOnlineStore()
  {
    return (ChangeOnlineStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_ONLINE_STORE, true);
  }

  public NotificationChain basicSetChangeOnlineStore(ChangeOnlineStoreType newChangeOnlineStore, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_ONLINE_STORE, newChangeOnlineStore, msgs);
  }

  public void setChangeOnlineStore(ChangeOnlineStoreType newChangeOnlineStore) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_ONLINE_STORE, newChangeOnlineStore);
  }

  /**
   * Reads CHANGE_PAGE_LAYOUT, ID 7, from the shared mixed map with proxy resolution.
   */
  public ChangePageLayoutType getChangePageLayout()
  {
    return (ChangePageLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_PAGE_LAYOUT, true);
  }

  /**
   * Used by eInverseRemove with null for ID 7; the returned chain still has to be dispatched by
   * whoever supplied msgs.
   */
  public NotificationChain basicSetChangePageLayout(ChangePageLayoutType newChangePageLayout, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_PAGE_LAYOUT, newChangePageLayout, msgs);
  }

  public void setChangePageLayout(ChangePageLayoutType newChangePageLayout) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_PAGE_LAYOUT, newChangePageLayout);
  }

  /**
   * Reads CHANGE_STORE_PAGE, ID 8. eIsSet(8) is the same as testing this result against null.
   */
  public ChangeStorePageType getChangeStorePage()
  {
    return (ChangeStorePageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_STORE_PAGE, true);
  }

  public NotificationChain basicSetChangeStorePage(ChangeStorePageType newChangeStorePage, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_STORE_PAGE, newChangeStorePage, msgs);
  }

  public void setChangeStorePage(ChangeStorePageType newChangeStorePage) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__CHANGE_STORE_PAGE, newChangeStorePage);
  }

  /**
   * Reads CONFIGURATION, ID 9, from the mixed map. It is separate from the configuration version
   * string under ID 11, although both live in the same map.
   */
  public ConfigurationType getConfiguration()
  {
    return (ConfigurationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__CONFIGURATION, true);
  }

  /**
   * Adds or clears the ID 9 entry while collecting notifications in msgs for the caller.
   */
  public NotificationChain basicSetConfiguration(ConfigurationType newConfiguration, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__CONFIGURATION, newConfiguration, msgs);
  }

  public void setConfiguration(ConfigurationType newConfiguration) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__CONFIGURATION, newConfiguration);
  }

  /**
   * Reads CONFIGURATION_ATTRIBUTE, ID 10, from the mixed map with proxy resolution.
   */
  public ConfigurationAttributeType getConfigurationAttribute()
  {
    return (ConfigurationAttributeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__CONFIGURATION_ATTRIBUTE, true);
  }

  public NotificationChain basicSetConfigurationAttribute(ConfigurationAttributeType newConfigurationAttribute, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__CONFIGURATION_ATTRIBUTE, newConfigurationAttribute, msgs);
  }

  public void setConfigurationAttribute(ConfigurationAttributeType newConfigurationAttribute) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__CONFIGURATION_ATTRIBUTE, newConfigurationAttribute);
  }

  /**
   * Version strings are stored in the same feature map as the elements, so this reads the
   * CONFIGURATION_BOD_VERSION entry, ID 11, rather than a field. The version features have no
   * basicSet method and no case in eInverseRemove because they hold strings rather than contained
   * objects.
   */
  public String getConfigurationBODVersion()
  {
    return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__CONFIGURATION_BOD_VERSION, true);
  }

  /**
   * Writes the version entry through the map's set. eUnset(11) calls this with the literal default
   * instead of null.
   */
  public void setConfigurationBODVersion(String newConfigurationBODVersion) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__CONFIGURATION_BOD_VERSION, newConfigurationBODVersion);
  }

  /**
   * Reads EXTERNAL_RULE, ID 12, from the mixed map with proxy resolution.
   */
  public ExternalRuleType getExternalRule()
  {
    return (ExternalRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__EXTERNAL_RULE, true);
  }

  /**
   * Used with null by eInverseRemove for ID 12 to drop the element while keeping its notifications
   * in msgs.
   */
  public NotificationChain basicSetExternalRule(ExternalRuleType newExternalRule, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__EXTERNAL_RULE, newExternalRule, msgs);
  }

  public void setExternalRule(ExternalRuleType newExternalRule) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__EXTERNAL_RULE, newExternalRule);
  }

  /**
   * Reads EXTERNAL_RULE_BOD_VERSION, ID 13. Its default literal has two parts, unlike the
   * four-part defaults of the other versions.
   */
  public String getExternalRuleBODVersion()
  {
    return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__EXTERNAL_RULE_BOD_VERSION, true);
  }

  public void setExternalRuleBODVersion(String newExternalRuleBODVersion) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__EXTERNAL_RULE_BOD_VERSION, newExternalRuleBODVersion);
  }

  /**
   * Reads FOLDER, ID 14, from the mixed map with proxy resolution.
   */
  public FolderType getFolder()
  {
    return (FolderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__FOLDER, true);
  }

  public NotificationChain basicSetFolder(FolderType newFolder, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__FOLDER, newFolder, msgs);
  }

  public void setFolder(FolderType newFolder) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__FOLDER, newFolder);
  }

  /**
   * Reads FOLDER_BOD_VERSION, ID 15. eIsSet treats it as set whenever the value differs from the
   * folder default.
   */
  public String getFolderBODVersion()
  {
    return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__FOLDER_BOD_VERSION, true);
  }

  public void setFolderBODVersion(String newFolderBODVersion) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__FOLDER_BOD_VERSION, newFolderBODVersion);
  }

  /**
   * Reads GET_CONFIGURATION, ID 16. IDs 16 to 22 form a run of request elements with the same
   * getter, basicSet and setter pattern.
   */
  public GetConfigurationType getGetConfiguration()
  {
    return (GetConfigurationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_CONFIGURATION, true);
  }

  public NotificationChain basicSetGetConfiguration(GetConfigurationType newGetConfiguration, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_CONFIGURATION, newGetConfiguration, msgs);
  }

  public void setGetConfiguration(GetConfigurationType newGetConfiguration) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_CONFIGURATION, newGetConfiguration);
  }

  /**
   * Reads GET_EXTERNAL_RULE, ID 17, from the mixed map with proxy resolution.
   */
  public GetExternalRuleType getGetExternalRule()
  {
    return (GetExternalRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_EXTERNAL_RULE, true);
  }

  public NotificationChain basicSetGetExternalRule(GetExternalRuleType newGetExternalRule, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_EXTERNAL_RULE, newGetExternalRule, msgs);
  }

  public void setGetExternalRule(GetExternalRuleType newGetExternalRule) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_EXTERNAL_RULE, newGetExternalRule);
  }

  /**
   * Reads GET_FOLDER, ID 18. eUnset(18) sets it to null through the public setter.
   */
  public GetFolderType getGetFolder()
  {
    return (GetFolderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_FOLDER, true);
  }

  public NotificationChain basicSetGetFolder(GetFolderType newGetFolder, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_FOLDER, newGetFolder, msgs);
  }

  public void setGetFolder(GetFolderType newGetFolder) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_FOLDER, newGetFolder);
  }

  /**
   * Reads GET_ONLINE_STORE, ID 19, from the shared mixed map.
   */
  public GetOnlineStoreType getGetOnlineStore()
  {
    return (GetOnlineStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_ONLINE_STORE, true);
  }

  public NotificationChain basicSetGetOnlineStore(GetOnlineStoreType newGetOnlineStore, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_ONLINE_STORE, newGetOnlineStore, msgs);
  }

  public void setGetOnlineStore(GetOnlineStoreType newGetOnlineStore) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_ONLINE_STORE, newGetOnlineStore);
  }

  /**
   * Reads GET_PAGE_LAYOUT, ID 20, with proxy resolution before the cast.
   */
  public GetPageLayoutType getGetPageLayout()
  {
    return (GetPageLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_PAGE_LAYOUT, true);
  }

  public NotificationChain basicSetGetPageLayout(GetPageLayoutType newGetPageLayout, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_PAGE_LAYOUT, newGetPageLayout, msgs);
  }

  public void setGetPageLayout(GetPageLayoutType newGetPageLayout) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_PAGE_LAYOUT, newGetPageLayout);
  }

  /**
   * Reads GET_STORE_PAGE, ID 21. It is a different feature from GET_STORE_PAGE_DATA under ID 22,
   * and each has its own entry.
   */
  public GetStorePageType getGetStorePage()
  {
    return (GetStorePageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_STORE_PAGE, true);
  }

  public NotificationChain basicSetGetStorePage(GetStorePageType newGetStorePage, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_STORE_PAGE, newGetStorePage, msgs);
  }

  public void setGetStorePage(GetStorePageType newGetStorePage) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_STORE_PAGE, newGetStorePage);
  }

  /**
   * Reads GET_STORE_PAGE_DATA, ID 22, the last of the request features.
   */
  public GetStorePageDataType getGetStorePageData()
  {
    return (GetStorePageDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_STORE_PAGE_DATA, true);
  }

  public NotificationChain basicSetGetStorePageData(GetStorePageDataType newGetStorePageData, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_STORE_PAGE_DATA, newGetStorePageData, msgs);
  }

  public void setGetStorePageData(GetStorePageDataType newGetStorePageData) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__GET_STORE_PAGE_DATA, newGetStorePageData);
  }

  /**
   * Reads ONLINE_STORE, ID 23. Its version string sits under ID 24 and its contact, description
   * and location entries under IDs 25 to 27.
   */
  public OnlineStoreType getOnlineStore()
  {
    return (OnlineStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE, true);
  }

  public NotificationChain basicSetOnlineStore(OnlineStoreType newOnlineStore, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE, newOnlineStore, msgs);
  }

  public void setOnlineStore(OnlineStoreType newOnlineStore) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE, newOnlineStore);
  }

  /**
   * Reads ONLINE_STORE_BOD_VERSION, ID 24, whose default has the same text as the folder version
   * but is reset and compared on its own.
   */
  public String getOnlineStoreBODVersion()
  {
    return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_BOD_VERSION, true);
  }

  public void setOnlineStoreBODVersion(String newOnlineStoreBODVersion) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_BOD_VERSION, newOnlineStoreBODVersion);
  }

  /**
   * Reads ONLINE_STORE_CONTACT_INFO, ID 25. It has the same ContactInfoType as the location info
   * under ID 27, but the two are separate features with separate entries in the map.
   */
  public ContactInfoType getOnlineStoreContactInfo()
  {
    return (ContactInfoType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_CONTACT_INFO, true);
  }

  /**
   * Used by eInverseRemove for ID 25; a detached contact info is cleared here without affecting
   * the location info entry.
   */
  public NotificationChain basicSetOnlineStoreContactInfo(ContactInfoType newOnlineStoreContactInfo, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_CONTACT_INFO, newOnlineStoreContactInfo, msgs);
  }

  public void setOnlineStoreContactInfo(ContactInfoType newOnlineStoreContactInfo) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_CONTACT_INFO, newOnlineStoreContactInfo);
  }

  /**
   * Reads ONLINE_STORE_DESCRIPTION, ID 26, from the mixed map with proxy resolution.
   */
  public OnlineStoreDescriptionType getOnlineStoreDescription()
  {
    return (OnlineStoreDescriptionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_DESCRIPTION, true);
  }

  public NotificationChain basicSetOnlineStoreDescription(OnlineStoreDescriptionType newOnlineStoreDescription, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_DESCRIPTION, newOnlineStoreDescription, msgs);
  }

  public void setOnlineStoreDescription(OnlineStoreDescriptionType newOnlineStoreDescription) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_DESCRIPTION, newOnlineStoreDescription);
  }

  /**
   * Reads ONLINE_STORE_LOCATION_INFO, ID 27. The cast is to the same ContactInfoType as ID 25, so
   * only the feature key tells the two apart.
   */
  public ContactInfoType getOnlineStoreLocationInfo()
  {
    return (ContactInfoType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_LOCATION_INFO, true);
  }

  public NotificationChain basicSetOnlineStoreLocationInfo(ContactInfoType newOnlineStoreLocationInfo, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_LOCATION_INFO, newOnlineStoreLocationInfo, msgs);
  }

  /**
   * Setting a value here replaces only the ID 27 entry; the contact info under ID 25 is unchanged.
   */
  public void setOnlineStoreLocationInfo(ContactInfoType newOnlineStoreLocationInfo) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__ONLINE_STORE_LOCATION_INFO, newOnlineStoreLocationInfo);
  }

  /**
   * Reads PAGE_LAYOUT, ID 28, from the mixed map with proxy resolution.
   */
  public PageLayoutType getPageLayout()
  {
    return (PageLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__PAGE_LAYOUT, true);
  }

  public NotificationChain basicSetPageLayout(PageLayoutType newPageLayout, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__PAGE_LAYOUT, newPageLayout, msgs);
  }

  public void setPageLayout(PageLayoutType newPageLayout) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__PAGE_LAYOUT, newPageLayout);
  }

  /**
   * Reads PAGE_LAYOUT_BOD_VERSION, ID 29, which shares its default value with IDs 44 and 46.
   */
  public String getPageLayoutBODVersion()
  {
    return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__PAGE_LAYOUT_BOD_VERSION, true);
  }

  public void setPageLayoutBODVersion(String newPageLayoutBODVersion) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__PAGE_LAYOUT_BOD_VERSION, newPageLayoutBODVersion);
  }

  /**
   * Reads PROCESS_FOLDER, ID 30, from the mixed map.
   */
  public ProcessFolderType getProcessFolder()
  {
    return (ProcessFolderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__PROCESS_FOLDER, true);
  }

  public NotificationChain basicSetProcessFolder(ProcessFolderType newProcessFolder, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__PROCESS_FOLDER, newProcessFolder, msgs);
  }

  public void setProcessFolder(ProcessFolderType newProcessFolder) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__PROCESS_FOLDER, newProcessFolder);
  }

  /**
   * Reads PROCESS_ONLINE_STORE, ID 31, with proxy resolution.
   */
  public ProcessOnlineStoreType getProcessOnlineStore()
  {
    return (ProcessOnlineStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__PROCESS_ONLINE_STORE, true);
  }

  public NotificationChain basicSetProcessOnlineStore(ProcessOnlineStoreType newProcessOnlineStore, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__PROCESS_ONLINE_STORE, newProcessOnlineStore, msgs);
  }

  public void setProcessOnlineStore(ProcessOnlineStoreType newProcessOnlineStore) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__PROCESS_ONLINE_STORE, newProcessOnlineStore);
  }

  /**
   * Reads RESPOND_FOLDER, ID 32. IDs 32 to 35 are the response elements and follow the same
   * three-method pattern.
   */
  public RespondFolderType getRespondFolder()
  {
    return (RespondFolderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_FOLDER, true);
  }

  public NotificationChain basicSetRespondFolder(RespondFolderType newRespondFolder, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_FOLDER, newRespondFolder, msgs);
  }

  public void setRespondFolder(RespondFolderType newRespondFolder) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_FOLDER, newRespondFolder);
  }

  /**
   * Reads RESPOND_ONLINE_STORE, ID 33, from the shared mixed map.
   */
  public RespondOnlineStoreType getRespondOnlineStore()
  {
    return (RespondOnlineStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_ONLINE_STORE, true);
  }

  public NotificationChain basicSetRespondOnlineStore(RespondOnlineStoreType newRespondOnlineStore, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_ONLINE_STORE, newRespondOnlineStore, msgs);
  }

  public void setRespondOnlineStore(RespondOnlineStoreType newRespondOnlineStore) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_ONLINE_STORE, newRespondOnlineStore);
  }

  /**
   * Reads RESPOND_PAGE_LAYOUT, ID 34, with proxy resolution before the cast.
   */
  public RespondPageLayoutType getRespondPageLayout()
  {
    return (RespondPageLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_PAGE_LAYOUT, true);
  }

  public NotificationChain basicSetRespondPageLayout(RespondPageLayoutType newRespondPageLayout, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_PAGE_LAYOUT, newRespondPageLayout, msgs);
  }

  public void setRespondPageLayout(RespondPageLayoutType newRespondPageLayout) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_PAGE_LAYOUT, newRespondPageLayout);
  }

  /**
   * Reads RESPOND_STORE_PAGE, ID 35. eInverseRemove clears it through basicSetRespondStorePage
   * with null.
   */
  public RespondStorePageType getRespondStorePage()
  {
    return (RespondStorePageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_STORE_PAGE, true);
  }

  public NotificationChain basicSetRespondStorePage(RespondStorePageType newRespondStorePage, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_STORE_PAGE, newRespondStorePage, msgs);
  }

  public void setRespondStorePage(RespondStorePageType newRespondStorePage) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__RESPOND_STORE_PAGE, newRespondStorePage);
  }

  /**
   * Reads SHOW_CONFIGURATION, ID 36. IDs 36 to 42 mirror the request features 16 to 22 in the same
   * order.
   */
  public ShowConfigurationType getShowConfiguration()
  {
    return (ShowConfigurationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_CONFIGURATION, true);
  }

  public NotificationChain basicSetShowConfiguration(ShowConfigurationType newShowConfiguration, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_CONFIGURATION, newShowConfiguration, msgs);
  }

  public void setShowConfiguration(ShowConfigurationType newShowConfiguration) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_CONFIGURATION, newShowConfiguration);
  }

  /**
   * Reads SHOW_EXTERNAL_RULE, ID 37, from the mixed map.
   */
  public ShowExternalRuleType getShowExternalRule()
  {
    return (ShowExternalRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_EXTERNAL_RULE, true);
  }

  public NotificationChain basicSetShowExternalRule(ShowExternalRuleType newShowExternalRule, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_EXTERNAL_RULE, newShowExternalRule, msgs);
  }

  public void setShowExternalRule(ShowExternalRuleType newShowExternalRule) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_EXTERNAL_RULE, newShowExternalRule);
  }

  /**
   * Reads SHOW_FOLDER, ID 38, with proxy resolution.
   */
  public ShowFolderType getShowFolder()
  {
    return (ShowFolderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_FOLDER, true);
  }

  public NotificationChain basicSetShowFolder(ShowFolderType newShowFolder, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_FOLDER, newShowFolder, msgs);
  }

  public void setShowFolder(ShowFolderType newShowFolder) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_FOLDER, newShowFolder);
  }

  /**
   * Reads SHOW_ONLINE_STORE, ID 39. eIsSet(39) returns whether this is non-null.
   */
  public ShowOnlineStoreType getShowOnlineStore()
  {
    return (ShowOnlineStoreType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_ONLINE_STORE, true);
  }

  public NotificationChain basicSetShowOnlineStore(ShowOnlineStoreType newShowOnlineStore, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_ONLINE_STORE, newShowOnlineStore, msgs);
  }

  public void setShowOnlineStore(ShowOnlineStoreType newShowOnlineStore) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_ONLINE_STORE, newShowOnlineStore);
  }

  /**
   * Reads SHOW_PAGE_LAYOUT, ID 40, from the shared mixed map.
   */
  public ShowPageLayoutType getShowPageLayout()
  {
    return (ShowPageLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_PAGE_LAYOUT, true);
  }

  public NotificationChain basicSetShowPageLayout(ShowPageLayoutType newShowPageLayout, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_PAGE_LAYOUT, newShowPageLayout, msgs);
  }

  public void setShowPageLayout(ShowPageLayoutType newShowPageLayout) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_PAGE_LAYOUT, newShowPageLayout);
  }

  /**
   * Reads SHOW_STORE_PAGE, ID 41, as a separate entry from SHOW_STORE_PAGE_DATA under ID 42.
   */
  public ShowStorePageType getShowStorePage()
  {
    return (ShowStorePageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_STORE_PAGE, true);
  }

  public NotificationChain basicSetShowStorePage(ShowStorePageType newShowStorePage, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_STORE_PAGE, newShowStorePage, msgs);
  }

  public void setShowStorePage(ShowStorePageType newShowStorePage) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_STORE_PAGE, newShowStorePage);
  }

  /**
   * Reads SHOW_STORE_PAGE_DATA, ID 42, the last of the show features.
   */
  public ShowStorePageDataType getShowStorePageData()
  {
    return (ShowStorePageDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_STORE_PAGE_DATA, true);
  }

  public NotificationChain basicSetShowStorePageData(ShowStorePageDataType newShowStorePageData, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_STORE_PAGE_DATA, newShowStorePageData, msgs);
  }

  public void setShowStorePageData(ShowStorePageDataType newShowStorePageData) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__SHOW_STORE_PAGE_DATA, newShowStorePageData);
  }

  /**
   * Reads STORE_PAGE, ID 43. Its version string is ID 44 and its data element is ID 45.
   */
  public StorePageType getStorePage()
  {
    return (StorePageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE, true);
  }

  public NotificationChain basicSetStorePage(StorePageType newStorePage, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE, newStorePage, msgs);
  }

  public void setStorePage(StorePageType newStorePage) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE, newStorePage);
  }

  /**
   * Reads STORE_PAGE_BOD_VERSION, ID 44. It has no basicSet because it is a string and not a
   * contained object.
   */
  public String getStorePageBODVersion()
  {
    return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE_BOD_VERSION, true);
  }

  public void setStorePageBODVersion(String newStorePageBODVersion) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE_BOD_VERSION, newStorePageBODVersion);
  }

  /**
   * Reads STORE_PAGE_DATA, ID 45, the highest element ID handled by eInverseRemove.
   */
  public StorePageDataType getStorePageData()
  {
    return (StorePageDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE_DATA, true);
  }

  public NotificationChain basicSetStorePageData(StorePageDataType newStorePageData, NotificationChain msgs) {
    return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE_DATA, newStorePageData, msgs);
  }

  public void setStorePageData(StorePageDataType newStorePageData) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE_DATA, newStorePageData);
  }

  /**
   * Reads STORE_PAGE_DATA_BOD_VERSION, ID 46, the highest ID any switch here handles.
   */
  public String getStorePageDataBODVersion()
  {
    return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE_DATA_BOD_VERSION, true);
  }

  /**
   * Writes the last version entry through the map's set. eUnset(46) passes its default literal
   * here.
   */
  public void setStorePageDataBODVersion(String newStorePageDataBODVersion) {
    ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InfrastructurePackage.Literals.DOCUMENT_ROOT__STORE_PAGE_DATA_BOD_VERSION, newStorePageDataBODVersion);
  }

  /**
   * Removes otherEnd from the feature with the given ID as part of EMF's two-sided reference
   * handling. For IDs 0 to 2 the object is taken out of the backing list of the mixed map or of
   * one of the EMaps. For each element ID the entry is cleared through its basicSet with null, so
   * the notifications join msgs. IDs 11, 13, 15, 24, 29, 44 and 46 have no case because they hold
   * strings.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 0:
      // The wrapper's feature map is cast to InternalEList to reach basicRemove, which drops
      // otherEnd and adds its notification to msgs.
      return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
    case 1:
      // getXMLNSPrefixMap may create the EMap at this point if it was still null; the view is
      // unwrapped with eMap() to reach its entry list.
      return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
    case 2:
      return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
    case 3:
      // Example: detaching a contained AcknowledgeFolderType arrives as ID 3 and becomes
      // basicSetAcknowledgeFolder(null, msgs), which clears the entry while the caller keeps the
      // chain to dispatch.
      return basicSetAcknowledgeFolder(null, msgs);
    case 4:
      return basicSetAcknowledgeOnlineStore(null, msgs);
    case 5:
      return basicSetChangeFolder(null, msgs);
    case 6:
      return basicSetChangeOnlineStore(null, msgs);
    case 7:
      return basicSetChangePageLayout(null, msgs);
    case 8:
      return basicSetChangeStorePage(null, msgs);
    case 9:
      return basicSetConfiguration(null, msgs);
    case 10:
      return basicSetConfigurationAttribute(null, msgs);
    case 12:
      return basicSetExternalRule(null, msgs);
    case 14:
      return basicSetFolder(null, msgs);
    case 16:
      return basicSetGetConfiguration(null, msgs);
    case 17:
      return basicSetGetExternalRule(null, msgs);
    case 18:
      return basicSetGetFolder(null, msgs);
    case 19:
      return basicSetGetOnlineStore(null, msgs);
    case 20:
      return basicSetGetPageLayout(null, msgs);
    case 21:
      return basicSetGetStorePage(null, msgs);
    case 22:
      return basicSetGetStorePageData(null, msgs);
    case 23:
      return basicSetOnlineStore(null, msgs);
    case 25:
      return basicSetOnlineStoreContactInfo(null, msgs);
    case 26:
      return basicSetOnlineStoreDescription(null, msgs);
    case 27:
      return basicSetOnlineStoreLocationInfo(null, msgs);
    case 28:
      return basicSetPageLayout(null, msgs);
    case 30:
      return basicSetProcessFolder(null, msgs);
    case 31:
      return basicSetProcessOnlineStore(null, msgs);
    case 32:
      return basicSetRespondFolder(null, msgs);
    case 33:
      return basicSetRespondOnlineStore(null, msgs);
    case 34:
      return basicSetRespondPageLayout(null, msgs);
    case 35:
      return basicSetRespondStorePage(null, msgs);
    case 36:
      return basicSetShowConfiguration(null, msgs);
    case 37:
      return basicSetShowExternalRule(null, msgs);
    case 38:
      return basicSetShowFolder(null, msgs);
    case 39:
      return basicSetShowOnlineStore(null, msgs);
    case 40:
      return basicSetShowPageLayout(null, msgs);
    case 41:
      return basicSetShowStorePage(null, msgs);
    case 42:
      return basicSetShowStorePageData(null, msgs);
    case 43:
      return basicSetStorePage(null, msgs);
    case 45:
      return basicSetStorePageData(null, msgs);
    }
    // Unlisted IDs, including the seven version strings and anything above 46, go to
    // EDataObjectImpl unchanged.
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Reflective read. For IDs 0 to 2, coreType chooses between the wrapped view and the underlying
   * FeatureMap or EMap. Every other listed ID calls its typed getter, and resolve is not consulted
   * because each getter already asks the feature map to resolve proxies.
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID) {
    case 0:
      // Example: eGet(0, true, true) returns the FeatureMap itself and eGet(0, true, false)
      // returns the Sequence from getMixed; both create the map if the field was null.
      if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
      return getMixed();
    case 1:
      // With coreType the EMap is returned instead of its java.util.Map view, by the same
      // unwrapping eInverseRemove uses.
      if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
      return getXMLNSPrefixMap();
    case 2:
      if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
      return getXSISchemaLocation();
    case 3:
      return getAcknowledgeFolder();
    case 4:
      return getAcknowledgeOnlineStore();
    case 5:
      return getChangeFolder();
    case 6:
      return getChangeOnlineStore();
    case 7:
      return getChangePageLayout();
    case 8:
      return getChangeStorePage();
    case 9:
      return getConfiguration();
    case 10:
      return getConfigurationAttribute();
    case 11:
      // Version IDs return strings read from the same feature map as the elements, not from the
      // EDEFAULT constants.
      return getConfigurationBODVersion();
    case 12:
      return getExternalRule();
    case 13:
      return getExternalRuleBODVersion();
    case 14:
      return getFolder();
    case 15:
      return getFolderBODVersion();
    case 16:
      return getGetConfiguration();
    case 17:
      return getGetExternalRule();
    case 18:
      return getGetFolder();
    case 19:
      return getGetOnlineStore();
    case 20:
      return getGetPageLayout();
    case 21:
      return getGetStorePage();
    case 22:
      return getGetStorePageData();
    case 23:
      return getOnlineStore();
    case 24:
      return getOnlineStoreBODVersion();
    case 25:
      return getOnlineStoreContactInfo();
    case 26:
      return getOnlineStoreDescription();
    case 27:
      return getOnlineStoreLocationInfo();
    case 28:
      return getPageLayout();
    case 29:
      return getPageLayoutBODVersion();
    case 30:
      return getProcessFolder();
    case 31:
      return getProcessOnlineStore();
    case 32:
      return getRespondFolder();
    case 33:
      return getRespondOnlineStore();
    case 34:
      return getRespondPageLayout();
    case 35:
      return getRespondStorePage();
    case 36:
      return getShowConfiguration();
    case 37:
      return getShowExternalRule();
    case 38:
      return getShowFolder();
    case 39:
      return getShowOnlineStore();
    case 40:
      return getShowPageLayout();
    case 41:
      return getShowStorePage();
    case 42:
      return getShowStorePageData();
    case 43:
      return getStorePage();
    case 44:
      return getStorePageBODVersion();
    case 45:
      return getStorePageData();
    case 46:
      return getStorePageDataBODVersion();
    }
    // IDs outside 0 to 46 go to the superclass with resolve and coreType passed through.
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Reflective write. Each element or version ID casts newValue to the feature's type and calls
   * the public setter, so a value of the wrong type fails with ClassCastException before the map
   * is touched. IDs 0 to 2 instead hand newValue to the container's own set.
   */
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID) {
    // The mixed map's set expects a collection of entries and replaces the current entries with
    // it, so one call can change every element and version value at once.
    case 0:
      ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
      return;
    // The EMap is treated as an EStructuralFeature.Setting so that set can replace its entries
    // with the content of newValue.
    case 1:
      ((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
      return;
    case 2:
      ((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
      return;
    case 3:
      setAcknowledgeFolder((AcknowledgeFolderType)newValue);
      return;
    case 4:
      setAcknowledgeOnlineStore((AcknowledgeOnlineStoreType)newValue);
      return;
    case 5:
      setChangeFolder((ChangeFolderType)newValue);
      return;
    case 6:
      setChangeOnlineStore((ChangeOnlineStoreType)newValue);
      return;
    case 7:
      setChangePageLayout((ChangePageLayoutType)newValue);
      return;
    case 8:
      setChangeStorePage((ChangeStorePageType)newValue);
      return;
    case 9:
      setConfiguration((ConfigurationType)newValue);
      return;
    case 10:
      setConfigurationAttribute((ConfigurationAttributeType)newValue);
      return;
    // Version IDs cast newValue to String; for these features any other type fails the cast.
    case 11:
      setConfigurationBODVersion((String)newValue);
      return;
    case 12:
      setExternalRule((ExternalRuleType)newValue);
      return;
    case 13:
      setExternalRuleBODVersion((String)newValue);
      return;
    case 14:
      setFolder((FolderType)newValue);
      return;
    case 15:
      setFolderBODVersion((String)newValue);
      return;
    case 16:
      setGetConfiguration((GetConfigurationType)newValue);
      return;
    case 17:
      setGetExternalRule((GetExternalRuleType)newValue);
      return;
    case 18:
      setGetFolder((GetFolderType)newValue);
      return;
    case 19:
      setGetOnlineStore((GetOnlineStoreType)newValue);
      return;
    case 20:
      setGetPageLayout((GetPageLayoutType)newValue);
      return;
    case 21:
      setGetStorePage((GetStorePageType)newValue);
      return;
    case 22:
      setGetStorePageData((GetStorePageDataType)newValue);
      return;
    case 23:
      setOnlineStore((OnlineStoreType)newValue);
      return;
    case 24:
      setOnlineStoreBODVersion((String)newValue);
      return;
    case 25:
      setOnlineStoreContactInfo((ContactInfoType)newValue);
      return;
    case 26:
      setOnlineStoreDescription((OnlineStoreDescriptionType)newValue);
      return;
    case 27:
      // ID 27 uses the same ContactInfoType cast as ID 25 but calls the location setter, so a
      // swapped ID writes to the other feature without any error.
      setOnlineStoreLocationInfo((ContactInfoType)newValue);
      return;
    case 28:
      setPageLayout((PageLayoutType)newValue);
      return;
    case 29:
      setPageLayoutBODVersion((String)newValue);
      return;
    case 30:
      setProcessFolder((ProcessFolderType)newValue);
      return;
    case 31:
      setProcessOnlineStore((ProcessOnlineStoreType)newValue);
      return;
    case 32:
      setRespondFolder((RespondFolderType)newValue);
      return;
    case 33:
      setRespondOnlineStore((RespondOnlineStoreType)newValue);
      return;
    case 34:
      setRespondPageLayout((RespondPageLayoutType)newValue);
      return;
    case 35:
      setRespondStorePage((RespondStorePageType)newValue);
      return;
    case 36:
      setShowConfiguration((ShowConfigurationType)newValue);
      return;
    case 37:
      setShowExternalRule((ShowExternalRuleType)newValue);
      return;
    case 38:
      setShowFolder((ShowFolderType)newValue);
      return;
    case 39:
      setShowOnlineStore((ShowOnlineStoreType)newValue);
      return;
    case 40:
      setShowPageLayout((ShowPageLayoutType)newValue);
      return;
    case 41:
      setShowStorePage((ShowStorePageType)newValue);
      return;
    case 42:
      setShowStorePageData((ShowStorePageDataType)newValue);
      return;
    case 43:
      setStorePage((StorePageType)newValue);
      return;
    case 44:
      setStorePageBODVersion((String)newValue);
      return;
    case 45:
      setStorePageData((StorePageDataType)newValue);
      return;
    case 46:
      setStorePageDataBODVersion((String)newValue);
      return;
    }
    // Unknown IDs are passed to EDataObjectImpl.
    super.eSet(featureID, newValue);
  }

  /**
   * Returns a feature to its unset state. The three containers are emptied, each element feature
   * is set to null through its public setter so that notifications are sent, and each version
   * feature gets its default literal written back. Each of those literals matches the EDEFAULT
   * constant of the same feature.
   */
  public void eUnset(int featureID)
  {
    switch (featureID) {
    // Clearing the underlying feature map removes every entry in it, which includes all element
    // and version values, not only content that belongs to feature 0 alone.
    case 0:
      ((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
      return;
    case 1:
      // getXMLNSPrefixMap allocates the EMap if it was null, so unsetting an untouched map creates
      // an empty one; eIsSet still reports it unset because it checks isEmpty.
      getXMLNSPrefixMap().clear();
      return;
    case 2:
      getXSISchemaLocation().clear();
      return;
    case 3:
      setAcknowledgeFolder(null);
      return;
    case 4:
      setAcknowledgeOnlineStore(null);
      return;
    case 5:
      setChangeFolder(null);
      return;
    case 6:
      setChangeOnlineStore(null);
      return;
    case 7:
      setChangePageLayout(null);
      return;
    case 8:
      setChangeStorePage(null);
      return;
    case 9:
      setConfiguration(null);
      return;
    case 10:
      setConfigurationAttribute(null);
      return;
    case 11:
      setConfigurationBODVersion("7.0.0.0");
      return;
    case 12:
      setExternalRule(null);
      return;
    case 13:
      setExternalRuleBODVersion("7.0");
      return;
    case 14:
      setFolder(null);
      return;
    case 15:
      setFolderBODVersion("7.0.0.6");
      return;
    case 16:
      setGetConfiguration(null);
      return;
    case 17:
      setGetExternalRule(null);
      return;
    case 18:
      setGetFolder(null);
      return;
    case 19:
      setGetOnlineStore(null);
      return;
    case 20:
      setGetPageLayout(null);
      return;
    case 21:
      setGetStorePage(null);
      return;
    case 22:
      setGetStorePageData(null);
      return;
    case 23:
      setOnlineStore(null);
      return;
    case 24:
      // The online store version gets the same text as the folder version under ID 15, but the
      // entry is its own, so resetting one leaves the other as it was.
      setOnlineStoreBODVersion("7.0.0.6");
      return;
    case 25:
      setOnlineStoreContactInfo(null);
      return;
    case 26:
      setOnlineStoreDescription(null);
      return;
    case 27:
      setOnlineStoreLocationInfo(null);
      return;
    case 28:
      setPageLayout(null);
      return;
    case 29:
      // IDs 29, 44 and 46 all reset to the same text, each in its own entry.
      setPageLayoutBODVersion("7.0.0.5");
      return;
    case 30:
      setProcessFolder(null);
      return;
    case 31:
      setProcessOnlineStore(null);
      return;
    case 32:
      setRespondFolder(null);
      return;
    case 33:
      setRespondOnlineStore(null);
      return;
    case 34:
      setRespondPageLayout(null);
      return;
    case 35:
      setRespondStorePage(null);
      return;
    case 36:
      setShowConfiguration(null);
      return;
    case 37:
      setShowExternalRule(null);
      return;
    case 38:
      setShowFolder(null);
      return;
    case 39:
      setShowOnlineStore(null);
      return;
    case 40:
      setShowPageLayout(null);
      return;
    case 41:
      setShowStorePage(null);
      return;
    case 42:
      setShowStorePageData(null);
      return;
    case 43:
      setStorePage(null);
      return;
    case 44:
      setStorePageBODVersion("7.0.0.5");
      return;
    case 45:
      setStorePageData(null);
      return;
    case 46:
      setStorePageDataBODVersion("7.0.0.5");
      return;
    }
    // Unknown IDs are left to the superclass.
    super.eUnset(featureID);
  }

  /**
   * Reports whether a feature differs from its unset state. The containers count as set only when
   * they exist and hold at least one entry, an element counts as set when its getter returns
   * non-null, and a version counts as set when its value is not equal to the default literal.
   */
  public boolean eIsSet(int featureID)
  {
    switch (featureID) {
    case 0:
      // The fields are read instead of calling getMixed and the map getters, so this query never
      // creates the lazy containers; a null field means nothing was ever stored.
      return (this.mixed != null) && (!this.mixed.featureMap().isEmpty());
    case 1:
      return (this.xMLNSPrefixMap != null) && (!this.xMLNSPrefixMap.isEmpty());
    case 2:
      return (this.xSISchemaLocation != null) && (!this.xSISchemaLocation.isEmpty());
    case 3:
      // Element checks go through the getters, which call getMixed and can therefore create the
      // mixed map as a side effect of a read-only query.
      return getAcknowledgeFolder() != null;
    case 4:
      return getAcknowledgeOnlineStore() != null;
    case 5:
      return getChangeFolder() != null;
    case 6:
      return getChangeOnlineStore() != null;
    case 7:
      return getChangePageLayout() != null;
    case 8:
      return getChangeStorePage() != null;
    case 9:
      return getConfiguration() != null;
    case 10:
      return getConfigurationAttribute() != null;
    case 11:
      return "7.0.0.0" == null ? getConfigurationBODVersion() != null : !"7.0.0.0".equals(getConfigurationBODVersion());
    case 12:
      return getExternalRule() != null;
    case 13:
      // Same rule with the two-part external rule default: "7.0" counts as unset and any other
      // value counts as set.
      return "7.0" == null ? getExternalRuleBODVersion() != null : !"7.0".equals(getExternalRuleBODVersion());
    case 14:
      return getFolder() != null;
    case 15:
      return "7.0.0.6" == null ? getFolderBODVersion() != null : !"7.0.0.6".equals(getFolderBODVersion());
    case 16:
      return getGetConfiguration() != null;
    case 17:
      return getGetExternalRule() != null;
    case 18:
      return getGetFolder() != null;
    case 19:
      return getGetOnlineStore() != null;
    case 20:
      return getGetPageLayout() != null;
    case 21:
      return getGetStorePage() != null;
    case 22:
      return getGetStorePageData() != null;
    case 23:
      return getOnlineStore() != null;
    case 24:
      return "7.0.0.6" == null ? getOnlineStoreBODVersion() != null : !"7.0.0.6".equals(getOnlineStoreBODVersion());
    case 25:
      return getOnlineStoreContactInfo() != null;
    case 26:
      return getOnlineStoreDescription() != null;
    case 27:
      return getOnlineStoreLocationInfo() != null;
    case 28:
      return getPageLayout() != null;
    case 29:
      return "7.0.0.5" == null ? getPageLayoutBODVersion() != null : !"7.0.0.5".equals(getPageLayoutBODVersion());
    case 30:
      return getProcessFolder() != null;
    case 31:
      return getProcessOnlineStore() != null;
    case 32:
      return getRespondFolder() != null;
    case 33:
      return getRespondOnlineStore() != null;
    case 34:
      return getRespondPageLayout() != null;
    case 35:
      return getRespondStorePage() != null;
    case 36:
      return getShowConfiguration() != null;
    case 37:
      return getShowExternalRule() != null;
    case 38:
      return getShowFolder() != null;
    case 39:
      return getShowOnlineStore() != null;
    case 40:
      return getShowPageLayout() != null;
    case 41:
      return getShowStorePage() != null;
    case 42:
      return getShowStorePageData() != null;
    case 43:
      return getStorePage() != null;
    case 44:
      return "7.0.0.5" == null ? getStorePageBODVersion() != null : !"7.0.0.5".equals(getStorePageBODVersion());
    case 45:
      return getStorePageData() != null;
    case 46:
      return "7.0.0.5" == null ? getStorePageDataBODVersion() != null : !"7.0.0.5".equals(getStorePageDataBODVersion());
    }
    // Any ID not handled above is answered by EDataObjectImpl.
    return super.eIsSet(featureID);
  }

  /**
   * For a proxy only the inherited text is returned. Otherwise the inherited text is followed by "
   * (mixed: " and the sequence appended directly from the field, which prints as "null" when
   * getMixed has never run.
   */
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (mixed: ");
    result.append(this.mixed);
    result.append(')');
    return result.toString();
  }
}
