/*
 * Keeps the root of a document whose content lives in one shared mixed feature map instead of
 * separate fields. Thirty element and attribute features, IDs 3 to 32, are each stored as an entry
 * in that map. Two string-to-string maps for namespace prefixes and schema locations sit beside it
 * as IDs 1 and 2. The typed getters read an entry from mixed, and the setters replace an entry
 * through FeatureMap.Internal.set. The basicSet methods add or drop an entry without inverse
 * bookkeeping so eInverseRemove can call them. The reflective eGet, eSet, eUnset and eIsSet
 * switches route IDs 0 to 32 onto the same accessors and pass any other ID to EDataObjectImpl.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.AdjustmentType;
import com.ibm.commerce.foundation.common.datatypes.ApplicationAreaType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentUsageType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.DocumentRoot;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.MetadataType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.TaxByTaxCategoryType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>': the root of a document whose element is one of
 * the global elements of the model. The element features are kept in the mixed feature map.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
    /**
     * Version tag for Java serialization of this object; changing it makes streams written with
     * the old value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
     *
     * @see #getMixed()
     */
    protected FeatureMap mixed;

    /**
     * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
     *
     * @see #getXMLNSPrefixMap()
     */
    protected EMap xMLNSPrefixMap;

    /**
     * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
     *
     * @see #getXSISchemaLocation()
     */
    protected EMap xSISchemaLocation;

    /**
     * Protected by the language rules, so instances come from this package or a subclass; every
     * container starts null and is built only when first requested.
     */
    protected DocumentRootImpl() {
        super();
    }

    /**
     * The metaclass returned here is what EMF uses to interpret the integer feature IDs handled by
     * the reflective switches below, so its feature order must agree with the numbering 0 to 32
     * used in them.
     */
    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.DOCUMENT_ROOT;
    }

    /**
     * Every element getter and setter in this class works on this one list of feature/value
     * entries, so it is the single source of truth for all thirty element features and also
     * records the order in which they were added.
     */
    @Override
    public FeatureMap getMixed() {
        // Created lazily so a root with no content allocates no map; eIsSet case 0 reads the field
        // directly so that a query does not trigger this allocation.
        if (mixed == null) {
            // The 0 is this list's own feature ID, matching case 0 in each reflective switch, and
            // this object is passed as the owner that receives change notifications for entries
            // added to it.
            mixed = new BasicFeatureMap(this, 0);
        }
        return mixed;
    }

    /**
     * String-to-string entries kept apart from the mixed map, so editing mixed never changes them
     * and clearing them never touches element content.
     */
    @Override
    public EMap getXMLNSPrefixMap() {
        if (xMLNSPrefixMap == null) {
            // Entries are EStringToStringMapEntryImpl instances typed by Ecore's string-to-string
            // entry class; the 1 is the feature ID this map answers to in the reflective switches.
            xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
        }
        return xMLNSPrefixMap;
    }

    /**
     * Second string-to-string map, built and queried the same way as the prefix map but under
     * feature ID 2.
     */
    @Override
    public EMap getXSISchemaLocation() {
        if (xSISchemaLocation == null) {
            // Feature ID 2 here must stay in step with case 2 of eInverseRemove, eGet, eSet,
            // eUnset and eIsSet.
            xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
        }
        return xSISchemaLocation;
    }

    /**
     * Looks up the entry for this feature in mixed, resolving a proxy because resolve is true;
     * when mixed has no such entry the result is null, which is what eIsSet case 3 tests.
     */
    @Override
    public UserDataType getUserData() {
        // The cast holds for values stored through setUserData or eSet case 3, both of which only
        // accept a UserDataType; anything else placed directly into mixed under this feature would
        // throw ClassCastException here.
        return (UserDataType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__USER_DATA, true);
    }

    /**
     * Adds the value under this feature without the inverse bookkeeping a public set performs,
     * only queuing notifications on msgs for the caller to dispatch; eInverseRemove case 3 calls
     * it with null when the contained child is detached from this root.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__USER_DATA, newUserData, msgs);
    }

    /**
     * FeatureMap.Internal.set replaces the existing entry for this feature instead of appending a
     * second one and fires change notifications; passing null, as eUnset case 3 does, leaves the
     * getter returning null.
     */
    @Override
    public void setUserData(UserDataType newUserData) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__USER_DATA, newUserData);
    }

    /**
     * Feature ID 4; reads the same shared mixed map, so the result changes whenever mixed is
     * edited directly as well as through setApplicationArea.
     */
    @Override
    public ApplicationAreaType getApplicationArea() {
        return (ApplicationAreaType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__APPLICATION_AREA, true);
    }

    /**
     * Reached from eInverseRemove case 4 with null; the returned chain must be dispatched by the
     * caller since notifications are only queued on msgs.
     */
    public NotificationChain basicSetApplicationArea(ApplicationAreaType newApplicationArea, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__APPLICATION_AREA, newApplicationArea, msgs);
    }

    /**
     * Writing through mixed rather than a field keeps the element's position among the other
     * entries, which a separate field could not record.
     */
    @Override
    public void setApplicationArea(ApplicationAreaType newApplicationArea) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__APPLICATION_AREA, newApplicationArea);
    }

    /**
     * Feature ID 5; returns null when mixed holds no entry for this feature.
     */
    @Override
    public BusinessContextType getBusinessContext() {
        return (BusinessContextType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__BUSINESS_CONTEXT, true);
    }

    /**
     * eInverseRemove case 5 passes null here to drop the entry.
     */
    public NotificationChain basicSetBusinessContext(BusinessContextType newBusinessContext, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__BUSINESS_CONTEXT, newBusinessContext, msgs);
    }

    @Override
    public void setBusinessContext(BusinessContextType newBusinessContext) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__BUSINESS_CONTEXT, newBusinessContext);
    }

    /**
     * Feature ID 6; calling this creates mixed if it was still null, as every accessor here does
     * through getMixed.
     */
    @Override
    public ContextDataType getContextData() {
        return (ContextDataType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__CONTEXT_DATA, true);
    }

    /**
     * Used with null by eInverseRemove case 6.
     */
    public NotificationChain basicSetContextData(ContextDataType newContextData, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__CONTEXT_DATA, newContextData, msgs);
    }

    @Override
    public void setContextData(ContextDataType newContextData) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__CONTEXT_DATA, newContextData);
    }

    /**
     * Feature ID 7; proxies are resolved on read because get is called with resolve set to true.
     */
    @Override
    public MetadataType getMetadata() {
        return (MetadataType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__METADATA, true);
    }

    /**
     * eInverseRemove case 7 passes null here.
     */
    public NotificationChain basicSetMetadata(MetadataType newMetadata, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__METADATA, newMetadata, msgs);
    }

    @Override
    public void setMetadata(MetadataType newMetadata) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__METADATA, newMetadata);
    }

    /**
     * Feature ID 8; the value type is ResponseActionCriteriaType although the property is named
     * response criteria, so eSet case 8 casts to that type.
     */
    @Override
    public ResponseActionCriteriaType getResponseCriteria() {
        return (ResponseActionCriteriaType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__RESPONSE_CRITERIA, true);
    }

    /**
     * eInverseRemove case 8 passes null here.
     */
    public NotificationChain basicSetResponseCriteria(ResponseActionCriteriaType newResponseCriteria, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__RESPONSE_CRITERIA, newResponseCriteria, msgs);
    }

    @Override
    public void setResponseCriteria(ResponseActionCriteriaType newResponseCriteria) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__RESPONSE_CRITERIA, newResponseCriteria);
    }

    /**
     * Feature ID 9.
     */
    @Override
    public AddressType getAddress() {
        return (AddressType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ADDRESS, true);
    }

    /**
     * Used with null by eInverseRemove case 9.
     */
    public NotificationChain basicSetAddress(AddressType newAddress, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ADDRESS, newAddress, msgs);
    }

    @Override
    public void setAddress(AddressType newAddress) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ADDRESS, newAddress);
    }

    /**
     * Feature ID 10.
     */
    @Override
    public AdjustmentType getAdjustment() {
        return (AdjustmentType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ADJUSTMENT, true);
    }

    /**
     * eInverseRemove case 10 passes null here.
     */
    public NotificationChain basicSetAdjustment(AdjustmentType newAdjustment, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ADJUSTMENT, newAdjustment, msgs);
    }

    @Override
    public void setAdjustment(AdjustmentType newAdjustment) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ADJUSTMENT, newAdjustment);
    }

    /**
     * Feature ID 11.
     */
    @Override
    public AttachmentAssetType getAttachmentAsset() {
        return (AttachmentAssetType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_ASSET, true);
    }

    /**
     * Used with null by eInverseRemove case 11.
     */
    public NotificationChain basicSetAttachmentAsset(AttachmentAssetType newAttachmentAsset, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_ASSET, newAttachmentAsset, msgs);
    }

    @Override
    public void setAttachmentAsset(AttachmentAssetType newAttachmentAsset) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_ASSET, newAttachmentAsset);
    }

    /**
     * Feature ID 12.
     */
    @Override
    public AttachmentDescriptionType getAttachmentDescription() {
        return (AttachmentDescriptionType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_DESCRIPTION, true);
    }

    /**
     * eInverseRemove case 12 passes null here.
     */
    public NotificationChain basicSetAttachmentDescription(AttachmentDescriptionType newAttachmentDescription, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_DESCRIPTION, newAttachmentDescription, msgs);
    }

    @Override
    public void setAttachmentDescription(AttachmentDescriptionType newAttachmentDescription) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_DESCRIPTION, newAttachmentDescription);
    }

    /**
     * Feature ID 13.
     */
    @Override
    public AttachmentReferenceType getAttachmentReference() {
        return (AttachmentReferenceType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_REFERENCE, true);
    }

    /**
     * Used with null by eInverseRemove case 13.
     */
    public NotificationChain basicSetAttachmentReference(AttachmentReferenceType newAttachmentReference, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_REFERENCE, newAttachmentReference, msgs);
    }

    @Override
    public void setAttachmentReference(AttachmentReferenceType newAttachmentReference) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_REFERENCE, newAttachmentReference);
    }

    /**
     * Feature ID 14; shares DescriptionType with feature 16 but is a separate feature, so a value
     * set here is not returned by getAttachmentUsageDescription.
     */
    @Override
    public DescriptionType getAttachmentReferenceDescription() {
        return (DescriptionType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_REFERENCE_DESCRIPTION, true);
    }

    /**
     * eInverseRemove case 14 passes null here.
     */
    public NotificationChain basicSetAttachmentReferenceDescription(DescriptionType newAttachmentReferenceDescription, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_REFERENCE_DESCRIPTION, newAttachmentReferenceDescription, msgs);
    }

    @Override
    public void setAttachmentReferenceDescription(DescriptionType newAttachmentReferenceDescription) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_REFERENCE_DESCRIPTION, newAttachmentReferenceDescription);
    }

    /**
     * Feature ID 15.
     */
    @Override
    public AttachmentUsageType getAttachmentUsage() {
        return (AttachmentUsageType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_USAGE, true);
    }

    /**
     * Used with null by eInverseRemove case 15.
     */
    public NotificationChain basicSetAttachmentUsage(AttachmentUsageType newAttachmentUsage, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_USAGE, newAttachmentUsage, msgs);
    }

    @Override
    public void setAttachmentUsage(AttachmentUsageType newAttachmentUsage) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_USAGE, newAttachmentUsage);
    }

    /**
     * Feature ID 16; the second DescriptionType feature, kept under its own entry distinct from
     * feature 14.
     */
    @Override
    public DescriptionType getAttachmentUsageDescription() {
        return (DescriptionType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_USAGE_DESCRIPTION, true);
    }

    /**
     * eInverseRemove case 16 passes null here.
     */
    public NotificationChain basicSetAttachmentUsageDescription(DescriptionType newAttachmentUsageDescription, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_USAGE_DESCRIPTION, newAttachmentUsageDescription, msgs);
    }

    @Override
    public void setAttachmentUsageDescription(DescriptionType newAttachmentUsageDescription) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_USAGE_DESCRIPTION, newAttachmentUsageDescription);
    }

    /**
     * Feature ID 17 is an attribute typed only as Object, so the stored value is returned without
     * a cast and callers must check its runtime type.
     */
    @Override
    public Object getBestCallingTime() {
        return getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__BEST_CALLING_TIME, true);
    }

    /**
     * Takes any Object; there is no basicSet counterpart for this attribute and eInverseRemove has
     * no case 17.
     */
    @Override
    public void setBestCallingTime(Object newBestCallingTime) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__BEST_CALLING_TIME, newBestCallingTime);
    }

    /**
     * Feature ID 18.
     */
    @Override
    public PersonNameType getContactName() {
        return (PersonNameType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__CONTACT_NAME, true);
    }

    /**
     * Used with null by eInverseRemove case 18.
     */
    public NotificationChain basicSetContactName(PersonNameType newContactName, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__CONTACT_NAME, newContactName, msgs);
    }

    @Override
    public void setContactName(PersonNameType newContactName) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__CONTACT_NAME, newContactName);
    }

    /**
     * Feature ID 19, another Object-typed attribute read without a cast.
     */
    @Override
    public Object getCreatedTime() {
        return getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__CREATED_TIME, true);
    }

    /**
     * Accepts any Object, stored as given; eInverseRemove has no case 19.
     */
    @Override
    public void setCreatedTime(Object newCreatedTime) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__CREATED_TIME, newCreatedTime);
    }

    /**
     * Feature ID 20.
     */
    @Override
    public EmailAddressType getEmailAddress() {
        return (EmailAddressType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__EMAIL_ADDRESS, true);
    }

    /**
     * eInverseRemove case 20 passes null here.
     */
    public NotificationChain basicSetEmailAddress(EmailAddressType newEmailAddress, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__EMAIL_ADDRESS, newEmailAddress, msgs);
    }

    @Override
    public void setEmailAddress(EmailAddressType newEmailAddress) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__EMAIL_ADDRESS, newEmailAddress);
    }

    /**
     * Feature ID 21.
     */
    @Override
    public FaxType getFax() {
        return (FaxType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__FAX, true);
    }

    /**
     * Used with null by eInverseRemove case 21.
     */
    public NotificationChain basicSetFax(FaxType newFax, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__FAX, newFax, msgs);
    }

    @Override
    public void setFax(FaxType newFax) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__FAX, newFax);
    }

    /**
     * Feature ID 22, the third Object-typed attribute, returned as stored.
     */
    @Override
    public Object getLastUpdateTime() {
        return getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__LAST_UPDATE_TIME, true);
    }

    /**
     * Accepts any Object; like IDs 17 and 19 it has no basicSet and no eInverseRemove case.
     */
    @Override
    public void setLastUpdateTime(Object newLastUpdateTime) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__LAST_UPDATE_TIME, newLastUpdateTime);
    }

    /**
     * Feature ID 23.
     */
    @Override
    public MobilePhoneType getMobilePhone() {
        return (MobilePhoneType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__MOBILE_PHONE, true);
    }

    /**
     * eInverseRemove case 23 passes null here.
     */
    public NotificationChain basicSetMobilePhone(MobilePhoneType newMobilePhone, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__MOBILE_PHONE, newMobilePhone, msgs);
    }

    @Override
    public void setMobilePhone(MobilePhoneType newMobilePhone) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__MOBILE_PHONE, newMobilePhone);
    }

    /**
     * Feature ID 24.
     */
    @Override
    public ScheduleInfoType getScheduleInfo() {
        return (ScheduleInfoType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SCHEDULE_INFO, true);
    }

    /**
     * Used with null by eInverseRemove case 24.
     */
    public NotificationChain basicSetScheduleInfo(ScheduleInfoType newScheduleInfo, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SCHEDULE_INFO, newScheduleInfo, msgs);
    }

    @Override
    public void setScheduleInfo(ScheduleInfoType newScheduleInfo) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SCHEDULE_INFO, newScheduleInfo);
    }

    /**
     * Feature ID 25.
     */
    @Override
    public SEOPropertiesType getSEOProperties() {
        return (SEOPropertiesType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEO_PROPERTIES, true);
    }

    /**
     * eInverseRemove case 25 passes null here.
     */
    public NotificationChain basicSetSEOProperties(SEOPropertiesType newSEOProperties, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEO_PROPERTIES, newSEOProperties, msgs);
    }

    @Override
    public void setSEOProperties(SEOPropertiesType newSEOProperties) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEO_PROPERTIES, newSEOProperties);
    }

    /**
     * Feature ID 26.
     */
    @Override
    public SEOSiteMapInfoType getSEOSiteMapInfo() {
        return (SEOSiteMapInfoType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEO_SITE_MAP_INFO, true);
    }

    /**
     * Used with null by eInverseRemove case 26.
     */
    public NotificationChain basicSetSEOSiteMapInfo(SEOSiteMapInfoType newSEOSiteMapInfo, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEO_SITE_MAP_INFO, newSEOSiteMapInfo, msgs);
    }

    @Override
    public void setSEOSiteMapInfo(SEOSiteMapInfoType newSEOSiteMapInfo) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEO_SITE_MAP_INFO, newSEOSiteMapInfo);
    }

    /**
     * Feature ID 27; its feature constant is DOCUMENT_ROOT__SEOURL, without the underscore the
     * other SEO constants carry.
     */
    @Override
    public SEOURLType getSEOURL() {
        return (SEOURLType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEOURL, true);
    }

    /**
     * eInverseRemove case 27 passes null here.
     */
    public NotificationChain basicSetSEOURL(SEOURLType newSEOURL, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEOURL, newSEOURL, msgs);
    }

    @Override
    public void setSEOURL(SEOURLType newSEOURL) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEOURL, newSEOURL);
    }

    /**
     * Feature ID 28.
     */
    @Override
    public SEOURLKeywordType getSEOURLKeyword() {
        return (SEOURLKeywordType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEOURL_KEYWORD, true);
    }

    /**
     * Used with null by eInverseRemove case 28.
     */
    public NotificationChain basicSetSEOURLKeyword(SEOURLKeywordType newSEOURLKeyword, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEOURL_KEYWORD, newSEOURLKeyword, msgs);
    }

    @Override
    public void setSEOURLKeyword(SEOURLKeywordType newSEOURLKeyword) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SEOURL_KEYWORD, newSEOURLKeyword);
    }

    /**
     * Feature ID 29.
     */
    @Override
    public SubscriptionInfoType getSubscriptionInfo() {
        return (SubscriptionInfoType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_INFO, true);
    }

    /**
     * eInverseRemove case 29 passes null here.
     */
    public NotificationChain basicSetSubscriptionInfo(SubscriptionInfoType newSubscriptionInfo, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_INFO, newSubscriptionInfo, msgs);
    }

    @Override
    public void setSubscriptionInfo(SubscriptionInfoType newSubscriptionInfo) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__SUBSCRIPTION_INFO, newSubscriptionInfo);
    }

    /**
     * Feature ID 30; shares TaxByTaxCategoryType with feature 32, but the two are separate entries
     * in mixed.
     */
    @Override
    public TaxByTaxCategoryType getTaxByTaxCategory() {
        return (TaxByTaxCategoryType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__TAX_BY_TAX_CATEGORY, true);
    }

    /**
     * Used with null by eInverseRemove case 30.
     */
    public NotificationChain basicSetTaxByTaxCategory(TaxByTaxCategoryType newTaxByTaxCategory, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__TAX_BY_TAX_CATEGORY, newTaxByTaxCategory, msgs);
    }

    @Override
    public void setTaxByTaxCategory(TaxByTaxCategoryType newTaxByTaxCategory) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__TAX_BY_TAX_CATEGORY, newTaxByTaxCategory);
    }

    /**
     * Feature ID 31.
     */
    @Override
    public TelephoneType getTelephone() {
        return (TelephoneType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__TELEPHONE, true);
    }

    /**
     * eInverseRemove case 31 passes null here.
     */
    public NotificationChain basicSetTelephone(TelephoneType newTelephone, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__TELEPHONE, newTelephone, msgs);
    }

    @Override
    public void setTelephone(TelephoneType newTelephone) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__TELEPHONE, newTelephone);
    }

    /**
     * Feature ID 32, the last in the numbering; holds the same type as feature 30 under a
     * different feature constant, so setting one never changes the other.
     */
    @Override
    public TaxByTaxCategoryType getTotalTaxByTaxCategory() {
        return (TaxByTaxCategoryType) getMixed().get(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__TOTAL_TAX_BY_TAX_CATEGORY, true);
    }

    /**
     * eInverseRemove case 32 passes null here.
     */
    public NotificationChain basicSetTotalTaxByTaxCategory(TaxByTaxCategoryType newTotalTaxByTaxCategory, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__TOTAL_TAX_BY_TAX_CATEGORY, newTotalTaxByTaxCategory, msgs);
    }

    @Override
    public void setTotalTaxByTaxCategory(TaxByTaxCategoryType newTotalTaxByTaxCategory) {
        ((FeatureMap.Internal) getMixed()).set(CommerceFoundationPackage.Literals.DOCUMENT_ROOT__TOTAL_TAX_BY_TAX_CATEGORY, newTotalTaxByTaxCategory);
    }

    /**
     * Called when a child held under featureID is being detached from this root; each case removes
     * that child's entry without calling back into the child and returns the chain of
     * notifications still to be sent.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // The three container features remove the given object from their own list by
                // basicRemove instead of nulling a single value.
                return ((InternalEList) getMixed()).basicRemove(otherEnd, msgs);
            case 1:
                return ((InternalEList) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
            case 2:
                return ((InternalEList) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
            case 3:
                // Single-valued element features detach by passing null to their basicSet method,
                // which drops the feature's entry from mixed.
                return basicSetUserData(null, msgs);
            case 4:
                return basicSetApplicationArea(null, msgs);
            case 5:
                return basicSetBusinessContext(null, msgs);
            case 6:
                return basicSetContextData(null, msgs);
            case 7:
                return basicSetMetadata(null, msgs);
            case 8:
                return basicSetResponseCriteria(null, msgs);
            case 9:
                return basicSetAddress(null, msgs);
            case 10:
                return basicSetAdjustment(null, msgs);
            case 11:
                return basicSetAttachmentAsset(null, msgs);
            case 12:
                return basicSetAttachmentDescription(null, msgs);
            case 13:
                return basicSetAttachmentReference(null, msgs);
            case 14:
                return basicSetAttachmentReferenceDescription(null, msgs);
            case 15:
                return basicSetAttachmentUsage(null, msgs);
            case 16:
                return basicSetAttachmentUsageDescription(null, msgs);
            // There is no case 17 between 16 and 18, nor for 19 or 22: those Object-typed
            // attributes have no basicSet method, so those IDs reach super at the end.
            case 18:
                return basicSetContactName(null, msgs);
            case 20:
                return basicSetEmailAddress(null, msgs);
            case 21:
                return basicSetFax(null, msgs);
            case 23:
                return basicSetMobilePhone(null, msgs);
            case 24:
                return basicSetScheduleInfo(null, msgs);
            case 25:
                return basicSetSEOProperties(null, msgs);
            case 26:
                return basicSetSEOSiteMapInfo(null, msgs);
            case 27:
                return basicSetSEOURL(null, msgs);
            case 28:
                return basicSetSEOURLKeyword(null, msgs);
            case 29:
                return basicSetSubscriptionInfo(null, msgs);
            case 30:
                return basicSetTaxByTaxCategory(null, msgs);
            case 31:
                return basicSetTelephone(null, msgs);
            case 32:
                return basicSetTotalTaxByTaxCategory(null, msgs);
        }
        // IDs without a case here, including 17, 19 and 22, are left to EDataObjectImpl.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature ID; resolve is not consulted because every element getter already
     * asks mixed to resolve proxies, and coreType only changes the result for IDs 0 to 2.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // With coreType true the FeatureMap itself is returned; otherwise callers get the
                // wrapper view supplied by FeatureMap.Internal.
                if (coreType) return getMixed();
                return ((FeatureMap.Internal) getMixed()).getWrapper();
            case 1:
                // With coreType false the entry list is presented as a java.util.Map through
                // map(), so callers can look up by key instead of scanning entries.
                if (coreType) return getXMLNSPrefixMap();
                else return getXMLNSPrefixMap().map();
            case 2:
                if (coreType) return getXSISchemaLocation();
                else return getXSISchemaLocation().map();
            case 3:
                // Example: after eSet(3, u), eGet(3, true, true) returns u, read back from its
                // entry in mixed.
                return getUserData();
            case 4:
                return getApplicationArea();
            case 5:
                return getBusinessContext();
            case 6:
                return getContextData();
            case 7:
                return getMetadata();
            case 8:
                return getResponseCriteria();
            case 9:
                return getAddress();
            case 10:
                return getAdjustment();
            case 11:
                return getAttachmentAsset();
            case 12:
                return getAttachmentDescription();
            case 13:
                return getAttachmentReference();
            case 14:
                return getAttachmentReferenceDescription();
            case 15:
                return getAttachmentUsage();
            case 16:
                return getAttachmentUsageDescription();
            case 17:
                // Attributes come back as the raw stored Object, matching the typed getter.
                return getBestCallingTime();
            case 18:
                return getContactName();
            case 19:
                return getCreatedTime();
            case 20:
                return getEmailAddress();
            case 21:
                return getFax();
            case 22:
                return getLastUpdateTime();
            case 23:
                return getMobilePhone();
            case 24:
                return getScheduleInfo();
            case 25:
                return getSEOProperties();
            case 26:
                return getSEOSiteMapInfo();
            case 27:
                return getSEOURL();
            case 28:
                return getSEOURLKeyword();
            case 29:
                return getSubscriptionInfo();
            case 30:
                return getTaxByTaxCategory();
            case 31:
                return getTelephone();
            case 32:
                return getTotalTaxByTaxCategory();
        }
        // Unknown IDs go to EDataObjectImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write; each element case casts newValue to the property type before calling the
     * typed setter, so a value of the wrong class throws ClassCastException before mixed is
     * touched.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            // Replaces the entire mixed content with the entries in newValue, which changes every
            // element feature at once, since they all live in mixed.
            case 0:
                ((FeatureMap.Internal) getMixed()).set(newValue);
                return;
            // The map cases go through EStructuralFeature.Setting so the entry set as a whole is
            // replaced rather than merged with existing entries.
            case 1:
                ((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
                return;
            case 2:
                ((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
            case 4:
                setApplicationArea((ApplicationAreaType) newValue);
                return;
            case 5:
                setBusinessContext((BusinessContextType) newValue);
                return;
            case 6:
                setContextData((ContextDataType) newValue);
                return;
            case 7:
                setMetadata((MetadataType) newValue);
                return;
            case 8:
                setResponseCriteria((ResponseActionCriteriaType) newValue);
                return;
            case 9:
                setAddress((AddressType) newValue);
                return;
            case 10:
                setAdjustment((AdjustmentType) newValue);
                return;
            case 11:
                setAttachmentAsset((AttachmentAssetType) newValue);
                return;
            case 12:
                setAttachmentDescription((AttachmentDescriptionType) newValue);
                return;
            case 13:
                setAttachmentReference((AttachmentReferenceType) newValue);
                return;
            case 14:
                setAttachmentReferenceDescription((DescriptionType) newValue);
                return;
            case 15:
                setAttachmentUsage((AttachmentUsageType) newValue);
                return;
            case 16:
                setAttachmentUsageDescription((DescriptionType) newValue);
                return;
            case 17:
                // No cast for the Object-typed attributes 17, 19 and 22: any value is passed on
                // and stored as given.
                setBestCallingTime(newValue);
                return;
            case 18:
                setContactName((PersonNameType) newValue);
                return;
            case 19:
                setCreatedTime(newValue);
                return;
            case 20:
                setEmailAddress((EmailAddressType) newValue);
                return;
            case 21:
                setFax((FaxType) newValue);
                return;
            case 22:
                setLastUpdateTime(newValue);
                return;
            case 23:
                setMobilePhone((MobilePhoneType) newValue);
                return;
            case 24:
                setScheduleInfo((ScheduleInfoType) newValue);
                return;
            case 25:
                setSEOProperties((SEOPropertiesType) newValue);
                return;
            case 26:
                setSEOSiteMapInfo((SEOSiteMapInfoType) newValue);
                return;
            case 27:
                setSEOURL((SEOURLType) newValue);
                return;
            case 28:
                setSEOURLKeyword((SEOURLKeywordType) newValue);
                return;
            case 29:
                setSubscriptionInfo((SubscriptionInfoType) newValue);
                return;
            case 30:
                setTaxByTaxCategory((TaxByTaxCategoryType) newValue);
                return;
            case 31:
                setTelephone((TelephoneType) newValue);
                return;
            case 32:
                setTotalTaxByTaxCategory((TaxByTaxCategoryType) newValue);
                return;
        }
        // IDs not listed here go to EDataObjectImpl.
        super.eSet(featureID, newValue);
    }

    /**
     * Reflective unset; containers are cleared in place while each element is set to null.
     * Example: after eSet(3, u), eUnset(3) calls setUserData(null), getUserData then returns null
     * and eIsSet(3) reports false.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Clearing mixed removes every element entry, so all of IDs 3 to 32 read as null
                // afterwards.
                getMixed().clear();
                return;
            case 1:
                getXMLNSPrefixMap().clear();
                return;
            case 2:
                getXSISchemaLocation().clear();
                return;
            case 3:
                // The cast to UserDataType only picks the typed parameter for the null argument;
                // it never fails.
                setUserData((UserDataType) null);
                return;
            case 4:
                setApplicationArea((ApplicationAreaType) null);
                return;
            case 5:
                setBusinessContext((BusinessContextType) null);
                return;
            case 6:
                setContextData((ContextDataType) null);
                return;
            case 7:
                setMetadata((MetadataType) null);
                return;
            case 8:
                setResponseCriteria((ResponseActionCriteriaType) null);
                return;
            case 9:
                setAddress((AddressType) null);
                return;
            case 10:
                setAdjustment((AdjustmentType) null);
                return;
            case 11:
                setAttachmentAsset((AttachmentAssetType) null);
                return;
            case 12:
                setAttachmentDescription((AttachmentDescriptionType) null);
                return;
            case 13:
                setAttachmentReference((AttachmentReferenceType) null);
                return;
            case 14:
                setAttachmentReferenceDescription((DescriptionType) null);
                return;
            case 15:
                setAttachmentUsage((AttachmentUsageType) null);
                return;
            case 16:
                setAttachmentUsageDescription((DescriptionType) null);
                return;
            case 17:
                // The Object cast keeps the null argument matching setBestCallingTime(Object).
                setBestCallingTime((Object) null);
                return;
            case 18:
                setContactName((PersonNameType) null);
                return;
            case 19:
                setCreatedTime((Object) null);
                return;
            case 20:
                setEmailAddress((EmailAddressType) null);
                return;
            case 21:
                setFax((FaxType) null);
                return;
            case 22:
                setLastUpdateTime((Object) null);
                return;
            case 23:
                setMobilePhone((MobilePhoneType) null);
                return;
            case 24:
                setScheduleInfo((ScheduleInfoType) null);
                return;
            case 25:
                setSEOProperties((SEOPropertiesType) null);
                return;
            case 26:
                setSEOSiteMapInfo((SEOSiteMapInfoType) null);
                return;
            case 27:
                setSEOURL((SEOURLType) null);
                return;
            case 28:
                setSEOURLKeyword((SEOURLKeywordType) null);
                return;
            case 29:
                setSubscriptionInfo((SubscriptionInfoType) null);
                return;
            case 30:
                setTaxByTaxCategory((TaxByTaxCategoryType) null);
                return;
            case 31:
                setTelephone((TelephoneType) null);
                return;
            case 32:
                setTotalTaxByTaxCategory((TaxByTaxCategoryType) null);
                return;
        }
        // Unknown IDs fall back to EDataObjectImpl.
        super.eUnset(featureID);
    }

    /**
     * Tells reflective callers whether a feature holds a value: a non-empty container for IDs 0 to
     * 2, a non-null value for IDs 3 to 32.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Reads the field instead of calling getMixed so a query never allocates the
                // container; null and empty both count as unset.
                return mixed != null && !mixed.isEmpty();
            case 1:
                // Same direct field read for the prefix map, so asking does not create it.
                return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
            case 2:
                return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
            case 3:
                // Element features count as set when their getter is non-null; the getter goes
                // through getMixed, so unlike case 0 this call creates mixed if it did not yet
                // exist.
                return getUserData() != null;
            case 4:
                return getApplicationArea() != null;
            case 5:
                return getBusinessContext() != null;
            case 6:
                return getContextData() != null;
            case 7:
                return getMetadata() != null;
            case 8:
                return getResponseCriteria() != null;
            case 9:
                return getAddress() != null;
            case 10:
                return getAdjustment() != null;
            case 11:
                return getAttachmentAsset() != null;
            case 12:
                return getAttachmentDescription() != null;
            case 13:
                return getAttachmentReference() != null;
            case 14:
                return getAttachmentReferenceDescription() != null;
            case 15:
                return getAttachmentUsage() != null;
            case 16:
                return getAttachmentUsageDescription() != null;
            case 17:
                // An attribute holding any non-null Object counts as set; there is no default
                // value to compare against.
                return getBestCallingTime() != null;
            case 18:
                return getContactName() != null;
            case 19:
                return getCreatedTime() != null;
            case 20:
                return getEmailAddress() != null;
            case 21:
                return getFax() != null;
            case 22:
                return getLastUpdateTime() != null;
            case 23:
                return getMobilePhone() != null;
            case 24:
                return getScheduleInfo() != null;
            case 25:
                return getSEOProperties() != null;
            case 26:
                return getSEOSiteMapInfo() != null;
            case 27:
                return getSEOURL() != null;
            case 28:
                return getSEOURLKeyword() != null;
            case 29:
                return getSubscriptionInfo() != null;
            case 30:
                return getTaxByTaxCategory() != null;
            case 31:
                return getTelephone() != null;
            case 32:
                return getTotalTaxByTaxCategory() != null;
        }
        // IDs outside 0 to 32 are answered by EDataObjectImpl.
        return super.eIsSet(featureID);
    }

} // DocumentRootImpl
