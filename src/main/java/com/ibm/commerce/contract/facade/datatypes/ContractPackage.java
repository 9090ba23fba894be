/*
 * Describes the contract datatypes as EMF metadata. Each type gets an integer class ID and each of
 * its features an integer feature ID, and matching accessors return the EClass, EReference or
 * EAttribute object for each one. The Get and Show document types wrap a data area, which pairs a
 * Get or Show verb with a list of contracts or business accounts. A document root ties all the
 * top-level elements together. The singleton eINSTANCE supplies the metadata, and the nested
 * Literals interface holds the same objects as constants so callers can use them without calling
 * the accessors.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.contract.facade.datatypes.impl.ContractPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ContractPackage extends EPackage {

	/**
	 * Name, namespace URI and namespace prefix by which EMF identifies this package.
	 */
	String eNAME = "datatypes";
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/contract";
	String eNS_PREFIX = "_ctr";
	/**
	 * Built once, when the interface is initialized, by ContractPackageImpl.init(); every Literals
	 * constant is read from it.
	 */
	ContractPackage eINSTANCE = ContractPackageImpl.init();
	/**
	 * Class IDs run from 0 to 10 in the order the types are listed here. Feature IDs restart at 0
	 * inside each class and are positions, so BUSINESS_ACCOUNT_TYPE has features 0 and 1 and a
	 * feature count of 2. Inserting a feature shifts every later ID and that class's
	 * FEATURE_COUNT.
	 */
	int BUSINESS_ACCOUNT_TYPE = 0;
	int BUSINESS_ACCOUNT_TYPE__BUSINESS_ACCOUNT_IDENTIFIER = 0;
	int BUSINESS_ACCOUNT_TYPE__USER_DATA = 1;
	int BUSINESS_ACCOUNT_TYPE_FEATURE_COUNT = 2;
	/**
	 * Four features with IDs 0 to 3, so CONTRACT_TYPE_FEATURE_COUNT is 4; both descriptions use
	 * the same DescriptionType in ContractType.
	 */
	int CONTRACT_TYPE = 1;
	int CONTRACT_TYPE__CONTRACT_IDENTIFIER = 0;
	int CONTRACT_TYPE__SHORT_DESCRIPTION = 1;
	int CONTRACT_TYPE__LONG_DESCRIPTION = 2;
	int CONTRACT_TYPE__USER_DATA = 3;
	int CONTRACT_TYPE_FEATURE_COUNT = 4;
	/**
	 * The document root holds one feature per top-level element. It also has three bookkeeping
	 * features at IDs 0 to 2: the mixed content sequence, the namespace prefix map and the schema
	 * location map.
	 */
	int DOCUMENT_ROOT = 2;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__BUSINESS_ACCOUNT = 3;
	/**
	 * The two BOD version features are string attributes, not references, which is why their
	 * accessors below return EAttribute.
	 */
	int DOCUMENT_ROOT__BUSINESS_ACCOUNT_BOD_VERSION = 4;
	int DOCUMENT_ROOT__GET_BUSINESS_ACCOUNT = 5;
	int DOCUMENT_ROOT__CONTRACT = 6;
	int DOCUMENT_ROOT__CONTRACT_BOD_VERSION = 7;
	int DOCUMENT_ROOT__GET_CONTRACT = 8;
	int DOCUMENT_ROOT__SHOW_BUSINESS_ACCOUNT = 9;
	int DOCUMENT_ROOT__SHOW_CONTRACT = 10;
	/**
	 * Eleven features with IDs 0 to 10, so the count is always one above the last ID.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 11;
	/**
	 * Each data area type has two features: the verb (Get or Show) at 0 and the list of contracts
	 * or business accounts at 1.
	 */
	int GET_BUSINESS_ACCOUNT_DATA_AREA_TYPE = 3;
	int GET_BUSINESS_ACCOUNT_DATA_AREA_TYPE__GET = 0;
	int GET_BUSINESS_ACCOUNT_DATA_AREA_TYPE__BUSINESS_ACCOUNT = 1;
	int GET_BUSINESS_ACCOUNT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_BUSINESS_ACCOUNT_TYPE = 4;
	/**
	 * IDs 0 to 4 are the same in all four Get and Show document types and have no accessor of
	 * their own in this package; only the data area at 5 does.
	 */
	int GET_BUSINESS_ACCOUNT_TYPE__APPLICATION_AREA = 0;
	int GET_BUSINESS_ACCOUNT_TYPE__LANGUAGE_CODE = 1;
	int GET_BUSINESS_ACCOUNT_TYPE__RELEASE_ID = 2;
	int GET_BUSINESS_ACCOUNT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_BUSINESS_ACCOUNT_TYPE__VERSION_ID = 4;
	int GET_BUSINESS_ACCOUNT_TYPE__DATA_AREA = 5;
	/**
	 * Six features, so the data area is the last one.
	 */
	int GET_BUSINESS_ACCOUNT_TYPE_FEATURE_COUNT = 6;
	int GET_CONTRACT_DATA_AREA_TYPE = 5;
	int GET_CONTRACT_DATA_AREA_TYPE__GET = 0;
	int GET_CONTRACT_DATA_AREA_TYPE__CONTRACT = 1;
	int GET_CONTRACT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_CONTRACT_TYPE = 6;
	int GET_CONTRACT_TYPE__APPLICATION_AREA = 0;
	int GET_CONTRACT_TYPE__LANGUAGE_CODE = 1;
	int GET_CONTRACT_TYPE__RELEASE_ID = 2;
	int GET_CONTRACT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_CONTRACT_TYPE__VERSION_ID = 4;
	int GET_CONTRACT_TYPE__DATA_AREA = 5;
	int GET_CONTRACT_TYPE_FEATURE_COUNT = 6;
	int SHOW_BUSINESS_ACCOUNT_DATA_AREA_TYPE = 7;
	int SHOW_BUSINESS_ACCOUNT_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_BUSINESS_ACCOUNT_DATA_AREA_TYPE__BUSINESS_ACCOUNT = 1;
	int SHOW_BUSINESS_ACCOUNT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int SHOW_BUSINESS_ACCOUNT_TYPE = 8;
	int SHOW_BUSINESS_ACCOUNT_TYPE__APPLICATION_AREA = 0;
	int SHOW_BUSINESS_ACCOUNT_TYPE__LANGUAGE_CODE = 1;
	int SHOW_BUSINESS_ACCOUNT_TYPE__RELEASE_ID = 2;
	int SHOW_BUSINESS_ACCOUNT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_BUSINESS_ACCOUNT_TYPE__VERSION_ID = 4;
	int SHOW_BUSINESS_ACCOUNT_TYPE__DATA_AREA = 5;
	int SHOW_BUSINESS_ACCOUNT_TYPE_FEATURE_COUNT = 6;
	int SHOW_CONTRACT_DATA_AREA_TYPE = 9;
	int SHOW_CONTRACT_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_CONTRACT_DATA_AREA_TYPE__CONTRACT = 1;
	int SHOW_CONTRACT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int SHOW_CONTRACT_TYPE = 10;
	int SHOW_CONTRACT_TYPE__APPLICATION_AREA = 0;
	int SHOW_CONTRACT_TYPE__LANGUAGE_CODE = 1;
	int SHOW_CONTRACT_TYPE__RELEASE_ID = 2;
	int SHOW_CONTRACT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_CONTRACT_TYPE__VERSION_ID = 4;
	int SHOW_CONTRACT_TYPE__DATA_AREA = 5;
	int SHOW_CONTRACT_TYPE_FEATURE_COUNT = 6;
	
	/**
	 * Each accessor returns the metadata object for the matching ID above: an EClass for a type,
	 * an EReference for an object-valued feature, and an EAttribute for the string and
	 * mixed-sequence features.
	 */
	EClass getBusinessAccountType();
	EReference getBusinessAccountType_BusinessAccountIdentifier();
	EReference getBusinessAccountType_UserData();
	EClass getContractType();
	EReference getContractType_ContractIdentifier();
	EReference getContractType_ShortDescription();
	EReference getContractType_LongDescription();
	EReference getContractType_UserData();
	EClass getDocumentRoot();
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_BusinessAccount();
	EAttribute getDocumentRoot_BusinessAccountBODVersion();
	EReference getDocumentRoot_GetBusinessAccount();
	EReference getDocumentRoot_Contract();
	EAttribute getDocumentRoot_ContractBODVersion();
	EReference getDocumentRoot_GetContract();
	EReference getDocumentRoot_ShowBusinessAccount();
	EReference getDocumentRoot_ShowContract();
	EClass getGetBusinessAccountDataAreaType();
	/**
	 * The Get and Show data area accessors come in pairs: first the verb reference, then the list
	 * of contracts or business accounts.
	 */
	EReference getGetBusinessAccountDataAreaType_Get();
	EReference getGetBusinessAccountDataAreaType_BusinessAccount();
	EClass getGetBusinessAccountType();
	EReference getGetBusinessAccountType_DataArea();
	EClass getGetContractDataAreaType();
	EReference getGetContractDataAreaType_Get();
	EReference getGetContractDataAreaType_Contract();
	EClass getGetContractType();
	EReference getGetContractType_DataArea();
	EClass getShowBusinessAccountDataAreaType();
	EReference getShowBusinessAccountDataAreaType_Show();
	EReference getShowBusinessAccountDataAreaType_BusinessAccount();
	EClass getShowBusinessAccountType();
	EReference getShowBusinessAccountType_DataArea();
	EClass getShowContractDataAreaType();
	EReference getShowContractDataAreaType_Show();
	EReference getShowContractDataAreaType_Contract();
	EClass getShowContractType();
	EReference getShowContractType_DataArea();
	/**
	 * Returns the factory that creates instances of the classes described here.
	 */
	ContractFactory getContractFactory();
	
	/**
	 * Constants that mirror the accessors. Because each one reads eINSTANCE, the first use of
	 * Literals forces ContractPackage to initialize. Each constant then holds the same object the
	 * accessor returned at that moment.
	 */
	public interface Literals {
		
		EClass BUSINESS_ACCOUNT_TYPE = eINSTANCE.getBusinessAccountType();
		EReference BUSINESS_ACCOUNT_TYPE__BUSINESS_ACCOUNT_IDENTIFIER = eINSTANCE.getBusinessAccountType_BusinessAccountIdentifier();
		EReference BUSINESS_ACCOUNT_TYPE__USER_DATA = eINSTANCE.getBusinessAccountType_UserData();
		EClass CONTRACT_TYPE = eINSTANCE.getContractType();
		EReference CONTRACT_TYPE__CONTRACT_IDENTIFIER = eINSTANCE.getContractType_ContractIdentifier();
		EReference CONTRACT_TYPE__SHORT_DESCRIPTION = eINSTANCE.getContractType_ShortDescription();
		EReference CONTRACT_TYPE__LONG_DESCRIPTION = eINSTANCE.getContractType_LongDescription();
		EReference CONTRACT_TYPE__USER_DATA = eINSTANCE.getContractType_UserData();
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__BUSINESS_ACCOUNT = eINSTANCE.getDocumentRoot_BusinessAccount();
		EAttribute DOCUMENT_ROOT__BUSINESS_ACCOUNT_BOD_VERSION = eINSTANCE.getDocumentRoot_BusinessAccountBODVersion();
		EReference DOCUMENT_ROOT__GET_BUSINESS_ACCOUNT = eINSTANCE.getDocumentRoot_GetBusinessAccount();
		EReference DOCUMENT_ROOT__CONTRACT = eINSTANCE.getDocumentRoot_Contract();
		EAttribute DOCUMENT_ROOT__CONTRACT_BOD_VERSION = eINSTANCE.getDocumentRoot_ContractBODVersion();
		EReference DOCUMENT_ROOT__GET_CONTRACT = eINSTANCE.getDocumentRoot_GetContract();
		EReference DOCUMENT_ROOT__SHOW_BUSINESS_ACCOUNT = eINSTANCE.getDocumentRoot_ShowBusinessAccount();
		EReference DOCUMENT_ROOT__SHOW_CONTRACT = eINSTANCE.getDocumentRoot_ShowContract();
		EClass GET_BUSINESS_ACCOUNT_DATA_AREA_TYPE = eINSTANCE.getGetBusinessAccountDataAreaType();
		EReference GET_BUSINESS_ACCOUNT_DATA_AREA_TYPE__GET = eINSTANCE.getGetBusinessAccountDataAreaType_Get();
		EReference GET_BUSINESS_ACCOUNT_DATA_AREA_TYPE__BUSINESS_ACCOUNT = eINSTANCE.getGetBusinessAccountDataAreaType_BusinessAccount();
		EClass GET_BUSINESS_ACCOUNT_TYPE = eINSTANCE.getGetBusinessAccountType();
		EReference GET_BUSINESS_ACCOUNT_TYPE__DATA_AREA = eINSTANCE.getGetBusinessAccountType_DataArea();
		EClass GET_CONTRACT_DATA_AREA_TYPE = eINSTANCE.getGetContractDataAreaType();
		EReference GET_CONTRACT_DATA_AREA_TYPE__GET = eINSTANCE.getGetContractDataAreaType_Get();
		EReference GET_CONTRACT_DATA_AREA_TYPE__CONTRACT = eINSTANCE.getGetContractDataAreaType_Contract();
		EClass GET_CONTRACT_TYPE = eINSTANCE.getGetContractType();
		EReference GET_CONTRACT_TYPE__DATA_AREA = eINSTANCE.getGetContractType_DataArea();
		EClass SHOW_BUSINESS_ACCOUNT_DATA_AREA_TYPE = eINSTANCE.getShowBusinessAccountDataAreaType();
		EReference SHOW_BUSINESS_ACCOUNT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowBusinessAccountDataAreaType_Show();
		EReference SHOW_BUSINESS_ACCOUNT_DATA_AREA_TYPE__BUSINESS_ACCOUNT = eINSTANCE.getShowBusinessAccountDataAreaType_BusinessAccount();
		EClass SHOW_BUSINESS_ACCOUNT_TYPE = eINSTANCE.getShowBusinessAccountType();
		EReference SHOW_BUSINESS_ACCOUNT_TYPE__DATA_AREA = eINSTANCE.getShowBusinessAccountType_DataArea();
		EClass SHOW_CONTRACT_DATA_AREA_TYPE = eINSTANCE.getShowContractDataAreaType();
		EReference SHOW_CONTRACT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowContractDataAreaType_Show();
		EReference SHOW_CONTRACT_DATA_AREA_TYPE__CONTRACT = eINSTANCE.getShowContractDataAreaType_Contract();
		EClass SHOW_CONTRACT_TYPE = eINSTANCE.getShowContractType();
		EReference SHOW_CONTRACT_TYPE__DATA_AREA = eINSTANCE.getShowContractType_DataArea();
	}
}
