package com.ibm.commerce.foundation.common.datatypes;

import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CommerceFoundationPackage extends EPackage {
	CommerceFoundationPackage eINSTANCE = CommerceFoundationPackageImpl.init();

	interface Literals {

		
		/**
	     * The meta object literal for the '<em><b>Catalog Filter Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getCatalogFilterIdentifierType()
	     * @generated
	     */
	    EClass CATALOG_FILTER_IDENTIFIER_TYPE = eINSTANCE.getCatalogFilterIdentifierType();

		/**
	     * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterIdentifierType#getExternalIdentifier()
	     * @generated
	     */
	    EReference CATALOG_FILTER_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getCatalogFilterIdentifierType_ExternalIdentifier();

	    /**
	     * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterIdentifierType#getUniqueID()
	     * @generated
	     */
	    EAttribute CATALOG_FILTER_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getCatalogFilterIdentifierType_UniqueID();
		
		/**
	     * The meta object literal for the '<em><b>Catalog Group Selection External Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionExternalIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getCatalogGroupSelectionExternalIdentifierType()
	     * @generated
	     */
	    EClass CATALOG_GROUP_SELECTION_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getCatalogGroupSelectionExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Catalog Filter Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionExternalIdentifierType#getCatalogFilterIdentifier()
		 * @generated
		 */
	    EReference CATALOG_GROUP_SELECTION_EXTERNAL_IDENTIFIER_TYPE__CATALOG_FILTER_IDENTIFIER = eINSTANCE.getCatalogGroupSelectionExternalIdentifierType_CatalogFilterIdentifier();

		/**
		 * The meta object literal for the '<em><b>Catalog Group Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionExternalIdentifierType#getCatalogGroupIdentifier()
		 * @generated
		 */
		EReference CATALOG_GROUP_SELECTION_EXTERNAL_IDENTIFIER_TYPE__CATALOG_GROUP_IDENTIFIER = eINSTANCE.getCatalogGroupSelectionExternalIdentifierType_CatalogGroupIdentifier();

		/**
	     * The meta object literal for the '<em><b>Catalog Group Selection Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getCatalogGroupSelectionIdentifierType()
	     * @generated
	     */
	    EClass CATALOG_GROUP_SELECTION_IDENTIFIER_TYPE = eINSTANCE.getCatalogGroupSelectionIdentifierType();

		/**
	     * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionIdentifierType#getExternalIdentifier()
	     * @generated
	     */
	    EReference CATALOG_GROUP_SELECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getCatalogGroupSelectionIdentifierType_ExternalIdentifier();
		
	    /**
	     * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionIdentifierType#getUniqueID()
	     * @generated
	     */
	    EAttribute CATALOG_GROUP_SELECTION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getCatalogGroupSelectionIdentifierType_UniqueID();
	    
	    /**
	     * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionIdentifierType#getExternalIdentifier()
	     * @generated
	     */
	    EReference CATALOG_FILTER_CONDITION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getCatalogFilterConditionIdentifierType_ExternalIdentifier();
		
		/**
	     * The meta object literal for the '<em><b>Catalog Filter Condition Value External Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueExternalIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getCatalogFilterConditionValueExternalIdentifierType()
	     * @generated
	     */
	    EClass CATALOG_FILTER_CONDITION_VALUE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getCatalogFilterConditionValueExternalIdentifierType();
		
		/**
		 * The meta object literal for the '<em><b>Catalog Filter Condition Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueExternalIdentifierType#getCatalogFilterConditionIdentifier()
		 * @generated
		 */
		EReference CATALOG_FILTER_CONDITION_VALUE_EXTERNAL_IDENTIFIER_TYPE__CATALOG_FILTER_CONDITION_IDENTIFIER = eINSTANCE.getCatalogFilterConditionValueExternalIdentifierType_CatalogFilterConditionIdentifier();
		
		/**
	     * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueExternalIdentifierType#getIdentifier()
	     * @generated
	     */
	    EAttribute CATALOG_FILTER_CONDITION_VALUE_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getCatalogFilterConditionValueExternalIdentifierType_Identifier();
		
		/**
	     * The meta object literal for the '<em><b>Catalog Filter Condition Value Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getCatalogFilterConditionValueIdentifierType()
	     * @generated
	     */
	    EClass CATALOG_FILTER_CONDITION_VALUE_IDENTIFIER_TYPE = eINSTANCE.getCatalogFilterConditionValueIdentifierType();
	
	    /**
	     * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueIdentifierType#getUniqueID()
	     * @generated
	     */
	    EAttribute CATALOG_FILTER_CONDITION_VALUE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getCatalogFilterConditionValueIdentifierType_UniqueID();
	
	    /**
	     * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueIdentifierType#getExternalIdentifier()
	     * @generated
	     */
	    EReference CATALOG_FILTER_CONDITION_VALUE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getCatalogFilterConditionValueIdentifierType_ExternalIdentifier();
		
		/**
	     * The meta object literal for the '<em><b>Catalog Filter External Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterExternalIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getCatalogFilterExternalIdentifierType()
	     * @generated
	     */
	    EClass CATALOG_FILTER_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getCatalogFilterExternalIdentifierType();
	
	    /**
	     * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterExternalIdentifierType#getIdentifier()
	     * @generated
	     */
	    EAttribute CATALOG_FILTER_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getCatalogFilterExternalIdentifierType_Identifier();
	
	    /**
	     * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterExternalIdentifierType#getStoreIdentifier()
	     * @generated
	     */
	    EReference CATALOG_FILTER_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getCatalogFilterExternalIdentifierType_StoreIdentifier();
	
		/**
	     * The meta object literal for the '<em><b>Catalog Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogFilterExternalIdentifierType#getCatalogIdentifier()
	     * @generated
	     */
	    EReference CATALOG_FILTER_EXTERNAL_IDENTIFIER_TYPE__CATALOG_IDENTIFIER = eINSTANCE.getCatalogFilterExternalIdentifierType_CatalogIdentifier();
	    
	    /**
	     * The meta object literal for the '<em><b>Catalog Group External Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupExternalIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getCatalogGroupExternalIdentifierType()
	     * @generated
	     */
	     EClass CATALOG_GROUP_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getCatalogGroupExternalIdentifierType();
	
	    /**
	     * The meta object literal for the '<em><b>Group Identifier</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupExternalIdentifierType#getGroupIdentifier()
	     * @generated
	     */
	     EAttribute CATALOG_GROUP_EXTERNAL_IDENTIFIER_TYPE__GROUP_IDENTIFIER = eINSTANCE.getCatalogGroupExternalIdentifierType_GroupIdentifier();
	
	    /**
	     * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupExternalIdentifierType#getStoreIdentifier()
	     * @generated
	     */
	     EReference CATALOG_GROUP_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getCatalogGroupExternalIdentifierType_StoreIdentifier();
	
	    /**
	     * The meta object literal for the '<em><b>Owner ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupExternalIdentifierType#getOwnerID()
	     * @generated
	     */
	     EAttribute CATALOG_GROUP_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getCatalogGroupExternalIdentifierType_OwnerID();
		
		/**
	     * The meta object literal for the '<em><b>Catalog Group Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getCatalogGroupIdentifierType()
	     * @generated
	     */
	    EClass CATALOG_GROUP_IDENTIFIER_TYPE = eINSTANCE.getCatalogGroupIdentifierType();
		
		/**
	     * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType#getUniqueID()
	     * @generated
	     */
		EAttribute CATALOG_GROUP_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getCatalogGroupIdentifierType_UniqueID();
		
		/**
	     * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType#getExternalIdentifier()
	     * @generated
	     */
		EReference CATALOG_GROUP_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getCatalogGroupIdentifierType_ExternalIdentifier();

		/**
	     * The meta object literal for the '<em><b>Catalog Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getCatalogIdentifierType()
	     * @generated
	     */
		EClass CATALOG_IDENTIFIER_TYPE = eINSTANCE.getCatalogIdentifierType();
	
		/**
	     * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogIdentifierType#getUniqueID()
	     * @generated
	     */
		EAttribute CATALOG_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getCatalogIdentifierType_UniqueID();
	
		/**
	     * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.CatalogIdentifierType#getExternalIdentifier()
	     * @generated
	     */
		EReference CATALOG_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getCatalogIdentifierType_ExternalIdentifier();
	
		/**
		 * The meta object literal for the '<em><b>Contact Info External Identifier Type</b></em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getContactInfoExternalIdentifierType()
		 * @generated
		 */
	    EClass CONTACT_INFO_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getContactInfoExternalIdentifierType();
	
	    /**
	     * The meta object literal for the '<em><b>Contact Info Nick Name</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType#getContactInfoNickName()
	     * @generated
	     */
	    EAttribute CONTACT_INFO_EXTERNAL_IDENTIFIER_TYPE__CONTACT_INFO_NICK_NAME = eINSTANCE.getContactInfoExternalIdentifierType_ContactInfoNickName();
	
	    /**
	     * The meta object literal for the '<em><b>Person Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType#getPersonIdentifier()
	     * @generated
	     */
	    EReference CONTACT_INFO_EXTERNAL_IDENTIFIER_TYPE__PERSON_IDENTIFIER = eINSTANCE.getContactInfoExternalIdentifierType_PersonIdentifier();
	
	    /**
	     * The meta object literal for the '<em><b>Organization Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType#getOrganizationIdentifier()
	     * @generated
	     */
	    EReference CONTACT_INFO_EXTERNAL_IDENTIFIER_TYPE__ORGANIZATION_IDENTIFIER = eINSTANCE.getContactInfoExternalIdentifierType_OrganizationIdentifier();
	
	    /**
	     * The meta object literal for the '<em><b>Contact Info Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getContactInfoIdentifierType()
	     * @generated
	     */
	    EClass CONTACT_INFO_IDENTIFIER_TYPE = eINSTANCE.getContactInfoIdentifierType();
	
	    /**
	     * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType#getUniqueID()
	     * @generated
	     */
	    EAttribute CONTACT_INFO_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getContactInfoIdentifierType_UniqueID();
	
	    /**
	     * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType#getExternalIdentifier()
	     * @generated
	     */
	    EReference CONTACT_INFO_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getContactInfoIdentifierType_ExternalIdentifier();
	
	    /**
	     * The meta object literal for the '<em><b>Contact Info Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getContactInfoType()
	     * @generated
	     */
	    EClass CONTACT_INFO_TYPE = eINSTANCE.getContactInfoType();
	
	    /**
	     * The meta object literal for the '<em><b>Contact Info Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getContactInfoIdentifier()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__CONTACT_INFO_IDENTIFIER = eINSTANCE.getContactInfoType_ContactInfoIdentifier();
	
	    /**
	     * The meta object literal for the '<em><b>Contact Name</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getContactName()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__CONTACT_NAME = eINSTANCE.getContactInfoType_ContactName();
	
	    /**
	     * The meta object literal for the '<em><b>Address</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getAddress()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__ADDRESS = eINSTANCE.getContactInfoType_Address();
	
	    /**
	     * The meta object literal for the '<em><b>Telephone1</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getTelephone1()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__TELEPHONE1 = eINSTANCE.getContactInfoType_Telephone1();
	
	    /**
	     * The meta object literal for the '<em><b>Telephone2</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getTelephone2()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__TELEPHONE2 = eINSTANCE.getContactInfoType_Telephone2();
	
	    /**
	     * The meta object literal for the '<em><b>Best Calling Time</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getBestCallingTime()
	     * @generated
	     */
	    EAttribute CONTACT_INFO_TYPE__BEST_CALLING_TIME = eINSTANCE.getContactInfoType_BestCallingTime();
	
	    /**
	     * The meta object literal for the '<em><b>Email Address1</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getEmailAddress1()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__EMAIL_ADDRESS1 = eINSTANCE.getContactInfoType_EmailAddress1();
	
	    /**
	     * The meta object literal for the '<em><b>Email Address2</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getEmailAddress2()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__EMAIL_ADDRESS2 = eINSTANCE.getContactInfoType_EmailAddress2();
	
	    /**
	     * The meta object literal for the '<em><b>Fax1</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getFax1()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__FAX1 = eINSTANCE.getContactInfoType_Fax1();
	
	    /**
	     * The meta object literal for the '<em><b>Fax2</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getFax2()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__FAX2 = eINSTANCE.getContactInfoType_Fax2();
	
	    /**
	     * The meta object literal for the '<em><b>Mobile Phone1</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getMobilePhone1()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__MOBILE_PHONE1 = eINSTANCE.getContactInfoType_MobilePhone1();
	
	    /**
	     * The meta object literal for the '<em><b>Organization Name</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getOrganizationName()
	     * @generated
	     */
	    EAttribute CONTACT_INFO_TYPE__ORGANIZATION_NAME = eINSTANCE.getContactInfoType_OrganizationName();
	
	    /**
	     * The meta object literal for the '<em><b>Organization Unit Name</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getOrganizationUnitName()
	     * @generated
	     */
	    EAttribute CONTACT_INFO_TYPE__ORGANIZATION_UNIT_NAME = eINSTANCE.getContactInfoType_OrganizationUnitName();
	
	    /**
	     * The meta object literal for the '<em><b>Geographical Shipping Code</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getGeographicalShippingCode()
	     * @generated
	     */
	    EAttribute CONTACT_INFO_TYPE__GEOGRAPHICAL_SHIPPING_CODE = eINSTANCE.getContactInfoType_GeographicalShippingCode();
	
	    /**
	     * The meta object literal for the '<em><b>Geographical Tax Code</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getGeographicalTaxCode()
	     * @generated
	     */
	    EAttribute CONTACT_INFO_TYPE__GEOGRAPHICAL_TAX_CODE = eINSTANCE.getContactInfoType_GeographicalTaxCode();
	
	    /**
	     * The meta object literal for the '<em><b>Attributes</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getAttributes()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__ATTRIBUTES = eINSTANCE.getContactInfoType_Attributes();
	
	    /**
	     * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getUserData()
	     * @generated
	     */
	    EReference CONTACT_INFO_TYPE__USER_DATA = eINSTANCE.getContactInfoType_UserData();
	
	    /**
	     * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContactInfoType#getLanguage()
	     * @generated
	     */
	    EAttribute CONTACT_INFO_TYPE__LANGUAGE = eINSTANCE.getContactInfoType_Language();
		
		/**
	     * The meta object literal for the '<em><b>Container External Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContainerExternalIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getContainerExternalIdentifierType()
	     * @generated
	     */
	    EClass CONTAINER_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getContainerExternalIdentifierType();

	    /**
	     * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContainerExternalIdentifierType#getIdentifier()
	     * @generated
	     */
	    EAttribute CONTAINER_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getContainerExternalIdentifierType_Identifier();

	    /**
	     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContainerExternalIdentifierType#getName()
	     * @generated
	     */
	    EAttribute CONTAINER_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getContainerExternalIdentifierType_Name();

	    /**
	     * The meta object literal for the '<em><b>Owner ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContainerExternalIdentifierType#getOwnerID()
	     * @generated
	     */
	    EAttribute CONTAINER_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getContainerExternalIdentifierType_OwnerID();

		/**
	     * The meta object literal for the '<em><b>Container Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContainerIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getContainerIdentifierType()
	     * @generated
	     */
	    EClass CONTAINER_IDENTIFIER_TYPE = eINSTANCE.getContainerIdentifierType();

	    /**
	     * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContainerIdentifierType#getUniqueID()
	     * @generated
	     */
	    EAttribute CONTAINER_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getContainerIdentifierType_UniqueID();

	    /**
	     * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContainerIdentifierType#getExternalIdentifier()
	     * @generated
	     */
	    EReference CONTAINER_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getContainerIdentifierType_ExternalIdentifier();
	    
	    /**
	     * The meta object literal for the '<em><b>Context Data Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContextDataType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getContextDataType()
	     * @generated
	     */
	    EClass CONTEXT_DATA_TYPE = eINSTANCE.getContextDataType();

		/**
	     * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContextDataType#getValue()
	     * @generated
	     */
		EAttribute CONTEXT_DATA_TYPE__VALUE = eINSTANCE.getContextDataType_Value();

		/**
	     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContextDataType#getName()
	     * @generated
	     */
		EAttribute CONTEXT_DATA_TYPE__NAME = eINSTANCE.getContextDataType_Name();

		/**
	     * The meta object literal for the '<em><b>Contract External Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getContractExternalIdentifierType()
	     * @generated
	     */
	    EClass CONTRACT_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getContractExternalIdentifierType();

	    /**
	     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getName()
	     * @generated
	     */
	    EAttribute CONTRACT_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getContractExternalIdentifierType_Name();

	    /**
	     * The meta object literal for the '<em><b>Major Version Number</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getMajorVersionNumber()
	     * @generated
	     */
	    EAttribute CONTRACT_EXTERNAL_IDENTIFIER_TYPE__MAJOR_VERSION_NUMBER = eINSTANCE.getContractExternalIdentifierType_MajorVersionNumber();

	    /**
	     * The meta object literal for the '<em><b>Minor Version Number</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getMinorVersionNumber()
	     * @generated
	     */
	    EAttribute CONTRACT_EXTERNAL_IDENTIFIER_TYPE__MINOR_VERSION_NUMBER = eINSTANCE.getContractExternalIdentifierType_MinorVersionNumber();

	    /**
	     * The meta object literal for the '<em><b>Origin</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getOrigin()
	     * @generated
	     */
	    EAttribute CONTRACT_EXTERNAL_IDENTIFIER_TYPE__ORIGIN = eINSTANCE.getContractExternalIdentifierType_Origin();

	    /**
	     * The meta object literal for the '<em><b>Owner ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getOwnerID()
	     * @generated
	     */
	    EAttribute CONTRACT_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getContractExternalIdentifierType_OwnerID();

		/**
	     * The meta object literal for the '<em><b>Contract Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getContractIdentifierType()
	     * @generated
	     */
	    EClass CONTRACT_IDENTIFIER_TYPE = eINSTANCE.getContractIdentifierType();

		/**
	     * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType#getUniqueID()
	     * @generated
	     */
	    EAttribute CONTRACT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getContractIdentifierType_UniqueID();

		/**
	     * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType#getExternalIdentifier()
	     * @generated
	     */
	    EReference CONTRACT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getContractIdentifierType_ExternalIdentifier();

		/**
	     * The meta object literal for the '<em><b>Description Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.DescriptionType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getDescriptionType()
	     * @generated
	     */
	    EClass DESCRIPTION_TYPE = eINSTANCE.getDescriptionType();

	    /**
	     * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.DescriptionType#getValue()
	     * @generated
	     */
	    EAttribute DESCRIPTION_TYPE__VALUE = eINSTANCE.getDescriptionType_Value();

	    /**
	     * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.DescriptionType#getLanguage()
	     * @generated
	     */
	    EAttribute DESCRIPTION_TYPE__LANGUAGE = eINSTANCE.getDescriptionType_Language();
	    
	    /**
		 * The meta object literal for the '{@link com.ibm.commerce.foundation.common.datatypes.DocumentRoot <em>Document Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getMixed()
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getXMLNSPrefixMap()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getXSISchemaLocation()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getUserData()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__USER_DATA = eINSTANCE.getDocumentRoot_UserData();

		/**
		 * The meta object literal for the '<em><b>Application Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getApplicationArea()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__APPLICATION_AREA = eINSTANCE.getDocumentRoot_ApplicationArea();

		/**
		 * The meta object literal for the '<em><b>Business Context</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getBusinessContext()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__BUSINESS_CONTEXT = eINSTANCE.getDocumentRoot_BusinessContext();

		/**
		 * The meta object literal for the '<em><b>Context Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getContextData()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__CONTEXT_DATA = eINSTANCE.getDocumentRoot_ContextData();

		/**
		 * The meta object literal for the '<em><b>Metadata</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getMetadata()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__METADATA = eINSTANCE.getDocumentRoot_Metadata();

		/**
		 * The meta object literal for the '<em><b>Response Criteria</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getResponseCriteria()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__RESPONSE_CRITERIA = eINSTANCE.getDocumentRoot_ResponseCriteria();

		/**
		 * The meta object literal for the '<em><b>Address</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAddress()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__ADDRESS = eINSTANCE.getDocumentRoot_Address();

		/**
		 * The meta object literal for the '<em><b>Adjustment</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAdjustment()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__ADJUSTMENT = eINSTANCE.getDocumentRoot_Adjustment();

		/**
		 * The meta object literal for the '<em><b>Attachment Asset</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentAsset()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__ATTACHMENT_ASSET = eINSTANCE.getDocumentRoot_AttachmentAsset();

		/**
		 * The meta object literal for the '<em><b>Attachment Description</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentDescription()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__ATTACHMENT_DESCRIPTION = eINSTANCE.getDocumentRoot_AttachmentDescription();

		/**
		 * The meta object literal for the '<em><b>Attachment Reference</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentReference()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__ATTACHMENT_REFERENCE = eINSTANCE.getDocumentRoot_AttachmentReference();

		/**
		 * The meta object literal for the '<em><b>Attachment Reference Description</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentReferenceDescription()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__ATTACHMENT_REFERENCE_DESCRIPTION = eINSTANCE.getDocumentRoot_AttachmentReferenceDescription();

		/**
		 * The meta object literal for the '<em><b>Attachment Usage</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentUsage()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__ATTACHMENT_USAGE = eINSTANCE.getDocumentRoot_AttachmentUsage();

		/**
		 * The meta object literal for the '<em><b>Attachment Usage Description</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getAttachmentUsageDescription()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__ATTACHMENT_USAGE_DESCRIPTION = eINSTANCE.getDocumentRoot_AttachmentUsageDescription();

		/**
		 * The meta object literal for the '<em><b>Best Calling Time</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getBestCallingTime()
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__BEST_CALLING_TIME = eINSTANCE.getDocumentRoot_BestCallingTime();

		/**
		 * The meta object literal for the '<em><b>Contact Name</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getContactName()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__CONTACT_NAME = eINSTANCE.getDocumentRoot_ContactName();

		/**
		 * The meta object literal for the '<em><b>Created Time</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getCreatedTime()
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__CREATED_TIME = eINSTANCE.getDocumentRoot_CreatedTime();

		/**
		 * The meta object literal for the '<em><b>Email Address</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getEmailAddress()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__EMAIL_ADDRESS = eINSTANCE.getDocumentRoot_EmailAddress();

		/**
		 * The meta object literal for the '<em><b>Fax</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getFax()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__FAX = eINSTANCE.getDocumentRoot_Fax();

		/**
		 * The meta object literal for the '<em><b>Last Update Time</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getLastUpdateTime()
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__LAST_UPDATE_TIME = eINSTANCE.getDocumentRoot_LastUpdateTime();

		/**
		 * The meta object literal for the '<em><b>Mobile Phone</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getMobilePhone()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__MOBILE_PHONE = eINSTANCE.getDocumentRoot_MobilePhone();

		/**
		 * The meta object literal for the '<em><b>Schedule Info</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getScheduleInfo()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__SCHEDULE_INFO = eINSTANCE.getDocumentRoot_ScheduleInfo();

		/**
		 * The meta object literal for the '<em><b>SEO Properties</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSEOProperties()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__SEO_PROPERTIES = eINSTANCE.getDocumentRoot_SEOProperties();

		/**
		 * The meta object literal for the '<em><b>SEO Site Map Info</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSEOSiteMapInfo()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__SEO_SITE_MAP_INFO = eINSTANCE.getDocumentRoot_SEOSiteMapInfo();

		/**
		 * The meta object literal for the '<em><b>SEOURL</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSEOURL()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__SEOURL = eINSTANCE.getDocumentRoot_SEOURL();

		/**
		 * The meta object literal for the '<em><b>SEOURL Keyword</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSEOURLKeyword()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__SEOURL_KEYWORD = eINSTANCE.getDocumentRoot_SEOURLKeyword();

		/**
		 * The meta object literal for the '<em><b>Subscription Info</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getSubscriptionInfo()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__SUBSCRIPTION_INFO = eINSTANCE.getDocumentRoot_SubscriptionInfo();

		/**
		 * The meta object literal for the '<em><b>Tax By Tax Category</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getTaxByTaxCategory()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__TAX_BY_TAX_CATEGORY = eINSTANCE.getDocumentRoot_TaxByTaxCategory();

		/**
		 * The meta object literal for the '<em><b>Telephone</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getTelephone()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__TELEPHONE = eINSTANCE.getDocumentRoot_Telephone();

		/**
		 * The meta object literal for the '<em><b>Total Tax By Tax Category</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.DocumentRoot#getTotalTaxByTaxCategory()
		 * @generated
		 */
		EReference DOCUMENT_ROOT__TOTAL_TAX_BY_TAX_CATEGORY = eINSTANCE.getDocumentRoot_TotalTaxByTaxCategory();
		
		/**
	     * The meta object literal for the '<em><b>Email Address Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.EmailAddressType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getEmailAddressType()
	     * @generated
	     */
	    EClass EMAIL_ADDRESS_TYPE = eINSTANCE.getEmailAddressType();

	    /**
	     * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.EmailAddressType#getValue()
	     * @generated
	     */
	    EAttribute EMAIL_ADDRESS_TYPE__VALUE = eINSTANCE.getEmailAddressType_Value();

	    /**
	     * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.EmailAddressType#getUserData()
	     * @generated
	     */
	    EReference EMAIL_ADDRESS_TYPE__USER_DATA = eINSTANCE.getEmailAddressType_UserData();
		
		/**
	     * The meta object literal for the '<em><b>Expected Inventory Record External Identifier Type</b></em>' class.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordExternalIdentifierType
	     * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getExpectedInventoryRecordExternalIdentifierType()
	     * @generated
	     */
		EClass EXPECTED_INVENTORY_RECORD_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getExpectedInventoryRecordExternalIdentifierType();

		/**
	     * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordExternalIdentifierType#getStoreIdentifier()
	     * @generated
	     */
		EReference EXPECTED_INVENTORY_RECORD_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getExpectedInventoryRecordExternalIdentifierType_StoreIdentifier();

		/**
	     * The meta object literal for the '<em><b>Vendor Name</b></em>' attribute feature.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @see com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordExternalIdentifierType#getVendorName()
	     * @generated
	     */
		EAttribute EXPECTED_INVENTORY_RECORD_EXTERNAL_IDENTIFIER_TYPE__VENDOR_NAME = eINSTANCE.getExpectedInventoryRecordExternalIdentifierType_VendorName();

	}

} //CommerceFoundationPackage
