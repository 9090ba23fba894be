package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Document Root</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getDocumentRoot()
 */
public interface DocumentRoot extends EObject {
    /**
     * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
     *
     * @return the value of the '<em>Mixed</em>' attribute list.
     */
    FeatureMap getMixed();

    /**
     * Returns the value of the '<em><b>X M L N S Prefix Map</b></em>' map.
     *
     * @return the value of the '<em>X M L N S Prefix Map</em>' map.
     */
    EMap getXMLNSPrefixMap();

    /**
     * Returns the value of the '<em><b>X S I Schema Location</b></em>' map.
     *
     * @return the value of the '<em>X S I Schema Location</em>' map.
     */
    EMap getXSISchemaLocation();

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>Application Area</b></em>' containment reference.
     *
     * @return the value of the '<em>Application Area</em>' containment reference.
     * @see #setApplicationArea(ApplicationAreaType)
     */
    ApplicationAreaType getApplicationArea();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getApplicationArea <em>Application Area</em>}' containment reference.
     *
     * @param value the new value of the '<em>Application Area</em>' containment reference.
     * @see #getApplicationArea()
     */
    void setApplicationArea(ApplicationAreaType value);

    /**
     * Returns the value of the '<em><b>Business Context</b></em>' containment reference.
     *
     * @return the value of the '<em>Business Context</em>' containment reference.
     * @see #setBusinessContext(BusinessContextType)
     */
    BusinessContextType getBusinessContext();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getBusinessContext <em>Business Context</em>}' containment reference.
     *
     * @param value the new value of the '<em>Business Context</em>' containment reference.
     * @see #getBusinessContext()
     */
    void setBusinessContext(BusinessContextType value);

    /**
     * Returns the value of the '<em><b>Context Data</b></em>' containment reference.
     *
     * @return the value of the '<em>Context Data</em>' containment reference.
     * @see #setContextData(ContextDataType)
     */
    ContextDataType getContextData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getContextData <em>Context Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>Context Data</em>' containment reference.
     * @see #getContextData()
     */
    void setContextData(ContextDataType value);

    /**
     * Returns the value of the '<em><b>Metadata</b></em>' containment reference.
     *
     * @return the value of the '<em>Metadata</em>' containment reference.
     * @see #setMetadata(MetadataType)
     */
    MetadataType getMetadata();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getMetadata <em>Metadata</em>}' containment reference.
     *
     * @param value the new value of the '<em>Metadata</em>' containment reference.
     * @see #getMetadata()
     */
    void setMetadata(MetadataType value);

    /**
     * Returns the value of the '<em><b>Response Criteria</b></em>' containment reference.
     *
     * @return the value of the '<em>Response Criteria</em>' containment reference.
     * @see #setResponseCriteria(ResponseActionCriteriaType)
     */
    ResponseActionCriteriaType getResponseCriteria();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getResponseCriteria <em>Response Criteria</em>}' containment reference.
     *
     * @param value the new value of the '<em>Response Criteria</em>' containment reference.
     * @see #getResponseCriteria()
     */
    void setResponseCriteria(ResponseActionCriteriaType value);

    /**
     * Returns the value of the '<em><b>Address</b></em>' containment reference.
     *
     * @return the value of the '<em>Address</em>' containment reference.
     * @see #setAddress(AddressType)
     */
    AddressType getAddress();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAddress <em>Address</em>}' containment reference.
     *
     * @param value the new value of the '<em>Address</em>' containment reference.
     * @see #getAddress()
     */
    void setAddress(AddressType value);

    /**
     * Returns the value of the '<em><b>Adjustment</b></em>' containment reference.
     *
     * @return the value of the '<em>Adjustment</em>' containment reference.
     * @see #setAdjustment(AdjustmentType)
     */
    AdjustmentType getAdjustment();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAdjustment <em>Adjustment</em>}' containment reference.
     *
     * @param value the new value of the '<em>Adjustment</em>' containment reference.
     * @see #getAdjustment()
     */
    void setAdjustment(AdjustmentType value);

    /**
     * Returns the value of the '<em><b>Attachment Asset</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Asset</em>' containment reference.
     * @see #setAttachmentAsset(AttachmentAssetType)
     */
    AttachmentAssetType getAttachmentAsset();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentAsset <em>Attachment Asset</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Asset</em>' containment reference.
     * @see #getAttachmentAsset()
     */
    void setAttachmentAsset(AttachmentAssetType value);

    /**
     * Returns the value of the '<em><b>Attachment Description</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Description</em>' containment reference.
     * @see #setAttachmentDescription(AttachmentDescriptionType)
     */
    AttachmentDescriptionType getAttachmentDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentDescription <em>Attachment Description</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Description</em>' containment reference.
     * @see #getAttachmentDescription()
     */
    void setAttachmentDescription(AttachmentDescriptionType value);

    /**
     * Returns the value of the '<em><b>Attachment Reference</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Reference</em>' containment reference.
     * @see #setAttachmentReference(AttachmentReferenceType)
     */
    AttachmentReferenceType getAttachmentReference();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentReference <em>Attachment Reference</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Reference</em>' containment reference.
     * @see #getAttachmentReference()
     */
    void setAttachmentReference(AttachmentReferenceType value);

    /**
     * Returns the value of the '<em><b>Attachment Reference Description</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Reference Description</em>' containment reference.
     * @see #setAttachmentReferenceDescription(DescriptionType)
     */
    DescriptionType getAttachmentReferenceDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentReferenceDescription <em>Attachment Reference Description</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Reference Description</em>' containment reference.
     * @see #getAttachmentReferenceDescription()
     */
    void setAttachmentReferenceDescription(DescriptionType value);

    /**
     * Returns the value of the '<em><b>Attachment Usage</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Usage</em>' containment reference.
     * @see #setAttachmentUsage(AttachmentUsageType)
     */
    AttachmentUsageType getAttachmentUsage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentUsage <em>Attachment Usage</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Usage</em>' containment reference.
     * @see #getAttachmentUsage()
     */
    void setAttachmentUsage(AttachmentUsageType value);

    /**
     * Returns the value of the '<em><b>Attachment Usage Description</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Usage Description</em>' containment reference.
     * @see #setAttachmentUsageDescription(DescriptionType)
     */
    DescriptionType getAttachmentUsageDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentUsageDescription <em>Attachment Usage Description</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Usage Description</em>' containment reference.
     * @see #getAttachmentUsageDescription()
     */
    void setAttachmentUsageDescription(DescriptionType value);

    /**
     * Returns the value of the '<em><b>Best Calling Time</b></em>' attribute.
     *
     * @return the value of the '<em>Best Calling Time</em>' attribute.
     * @see #setBestCallingTime(Object)
     */
    Object getBestCallingTime();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getBestCallingTime <em>Best Calling Time</em>}' attribute.
     *
     * @param value the new value of the '<em>Best Calling Time</em>' attribute.
     * @see #getBestCallingTime()
     */
    void setBestCallingTime(Object value);

    /**
     * Returns the value of the '<em><b>Contact Name</b></em>' containment reference.
     *
     * @return the value of the '<em>Contact Name</em>' containment reference.
     * @see #setContactName(PersonNameType)
     */
    PersonNameType getContactName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getContactName <em>Contact Name</em>}' containment reference.
     *
     * @param value the new value of the '<em>Contact Name</em>' containment reference.
     * @see #getContactName()
     */
    void setContactName(PersonNameType value);

    /**
     * Returns the value of the '<em><b>Created Time</b></em>' attribute.
     *
     * @return the value of the '<em>Created Time</em>' attribute.
     * @see #setCreatedTime(Object)
     */
    Object getCreatedTime();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getCreatedTime <em>Created Time</em>}' attribute.
     *
     * @param value the new value of the '<em>Created Time</em>' attribute.
     * @see #getCreatedTime()
     */
    void setCreatedTime(Object value);

    /**
     * Returns the value of the '<em><b>Email Address</b></em>' containment reference.
     *
     * @return the value of the '<em>Email Address</em>' containment reference.
     * @see #setEmailAddress(EmailAddressType)
     */
    EmailAddressType getEmailAddress();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getEmailAddress <em>Email Address</em>}' containment reference.
     *
     * @param value the new value of the '<em>Email Address</em>' containment reference.
     * @see #getEmailAddress()
     */
    void setEmailAddress(EmailAddressType value);

    /**
     * Returns the value of the '<em><b>Fax</b></em>' containment reference.
     *
     * @return the value of the '<em>Fax</em>' containment reference.
     * @see #setFax(FaxType)
     */
    FaxType getFax();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getFax <em>Fax</em>}' containment reference.
     *
     * @param value the new value of the '<em>Fax</em>' containment reference.
     * @see #getFax()
     */
    void setFax(FaxType value);

    /**
     * Returns the value of the '<em><b>Last Update Time</b></em>' attribute.
     *
     * @return the value of the '<em>Last Update Time</em>' attribute.
     * @see #setLastUpdateTime(Object)
     */
    Object getLastUpdateTime();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getLastUpdateTime <em>Last Update Time</em>}' attribute.
     *
     * @param value the new value of the '<em>Last Update Time</em>' attribute.
     * @see #getLastUpdateTime()
     */
    void setLastUpdateTime(Object value);

    /**
     * Returns the value of the '<em><b>Mobile Phone</b></em>' containment reference.
     *
     * @return the value of the '<em>Mobile Phone</em>' containment reference.
     * @see #setMobilePhone(MobilePhoneType)
     */
    MobilePhoneType getMobilePhone();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getMobilePhone <em>Mobile Phone</em>}' containment reference.
     *
     * @param value the new value of the '<em>Mobile Phone</em>' containment reference.
     * @see #getMobilePhone()
     */
    void setMobilePhone(MobilePhoneType value);

    /**
     * Returns the value of the '<em><b>Schedule Info</b></em>' containment reference.
     *
     * @return the value of the '<em>Schedule Info</em>' containment reference.
     * @see #setScheduleInfo(ScheduleInfoType)
     */
    ScheduleInfoType getScheduleInfo();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getScheduleInfo <em>Schedule Info</em>}' containment reference.
     *
     * @param value the new value of the '<em>Schedule Info</em>' containment reference.
     * @see #getScheduleInfo()
     */
    void setScheduleInfo(ScheduleInfoType value);

    /**
     * Returns the value of the '<em><b>S E O Properties</b></em>' containment reference.
     *
     * @return the value of the '<em>S E O Properties</em>' containment reference.
     * @see #setSEOProperties(SEOPropertiesType)
     */
    SEOPropertiesType getSEOProperties();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSEOProperties <em>S E O Properties</em>}' containment reference.
     *
     * @param value the new value of the '<em>S E O Properties</em>' containment reference.
     * @see #getSEOProperties()
     */
    void setSEOProperties(SEOPropertiesType value);

    /**
     * Returns the value of the '<em><b>S E O Site Map Info</b></em>' containment reference.
     *
     * @return the value of the '<em>S E O Site Map Info</em>' containment reference.
     * @see #setSEOSiteMapInfo(SEOSiteMapInfoType)
     */
    SEOSiteMapInfoType getSEOSiteMapInfo();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSEOSiteMapInfo <em>S E O Site Map Info</em>}' containment reference.
     *
     * @param value the new value of the '<em>S E O Site Map Info</em>' containment reference.
     * @see #getSEOSiteMapInfo()
     */
    void setSEOSiteMapInfo(SEOSiteMapInfoType value);

    /**
     * Returns the value of the '<em><b>S E O U R L</b></em>' containment reference.
     *
     * @return the value of the '<em>S E O U R L</em>' containment reference.
     * @see #setSEOURL(SEOURLType)
     */
    SEOURLType getSEOURL();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSEOURL <em>S E O U R L</em>}' containment reference.
     *
     * @param value the new value of the '<em>S E O U R L</em>' containment reference.
     * @see #getSEOURL()
     */
    void setSEOURL(SEOURLType value);

    /**
     * Returns the value of the '<em><b>S E O U R L Keyword</b></em>' containment reference.
     *
     * @return the value of the '<em>S E O U R L Keyword</em>' containment reference.
     * @see #setSEOURLKeyword(SEOURLKeywordType)
     */
    SEOURLKeywordType getSEOURLKeyword();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSEOURLKeyword <em>S E O U R L Keyword</em>}' containment reference.
     *
     * @param value the new value of the '<em>S E O U R L Keyword</em>' containment reference.
     * @see #getSEOURLKeyword()
     */
    void setSEOURLKeyword(SEOURLKeywordType value);

    /**
     * Returns the value of the '<em><b>Subscription Info</b></em>' containment reference.
     *
     * @return the value of the '<em>Subscription Info</em>' containment reference.
     * @see #setSubscriptionInfo(SubscriptionInfoType)
     */
    SubscriptionInfoType getSubscriptionInfo();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSubscriptionInfo <em>Subscription Info</em>}' containment reference.
     *
     * @param value the new value of the '<em>Subscription Info</em>' containment reference.
     * @see #getSubscriptionInfo()
     */
    void setSubscriptionInfo(SubscriptionInfoType value);

    /**
     * Returns the value of the '<em><b>Tax By Tax Category</b></em>' containment reference.
     *
     * @return the value of the '<em>Tax By Tax Category</em>' containment reference.
     * @see #setTaxByTaxCategory(TaxByTaxCategoryType)
     */
    TaxByTaxCategoryType getTaxByTaxCategory();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getTaxByTaxCategory <em>Tax By Tax Category</em>}' containment reference.
     *
     * @param value the new value of the '<em>Tax By Tax Category</em>' containment reference.
     * @see #getTaxByTaxCategory()
     */
    void setTaxByTaxCategory(TaxByTaxCategoryType value);

    /**
     * Returns the value of the '<em><b>Telephone</b></em>' containment reference.
     *
     * @return the value of the '<em>Telephone</em>' containment reference.
     * @see #setTelephone(TelephoneType)
     */
    TelephoneType getTelephone();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getTelephone <em>Telephone</em>}' containment reference.
     *
     * @param value the new value of the '<em>Telephone</em>' containment reference.
     * @see #getTelephone()
     */
    void setTelephone(TelephoneType value);

    /**
     * Returns the value of the '<em><b>Total Tax By Tax Category</b></em>' containment reference.
     *
     * @return the value of the '<em>Total Tax By Tax Category</em>' containment reference.
     * @see #setTotalTaxByTaxCategory(TaxByTaxCategoryType)
     */
    TaxByTaxCategoryType getTotalTaxByTaxCategory();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getTotalTaxByTaxCategory <em>Total Tax By Tax Category</em>}' containment reference.
     *
     * @param value the new value of the '<em>Total Tax By Tax Category</em>' containment reference.
     * @see #getTotalTaxByTaxCategory()
     */
    void setTotalTaxByTaxCategory(TaxByTaxCategoryType value);

} // DocumentRoot
