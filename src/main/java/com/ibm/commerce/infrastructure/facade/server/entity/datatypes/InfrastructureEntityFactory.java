package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.InfrastructureEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * 
 */
public interface InfrastructureEntityFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	InfrastructureEntityFactory eINSTANCE = InfrastructureEntityFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Root</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Root</em>'.
	 * @generated
	 */
	InfrastructureRoot createInfrastructureRoot();

	/**
	 * Returns a new object of class '<em>Curlist</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Curlist</em>'.
	 * @generated
	 */
	Curlist createCurlist();

	/**
	 * Returns a new object of class '<em>Folder</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Folder</em>'.
	 * @generated
	 */
	Folder createFolder();

	/**
	 * Returns a new object of class '<em>Folder Item</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Folder Item</em>'.
	 * @generated
	 */
	FolderItem createFolderItem();

	/**
	 * Returns a new object of class '<em>Mbrrole</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Mbrrole</em>'.
	 * @generated
	 */
	Mbrrole createMbrrole();

	/**
	 * Returns a new object of class '<em>Page Layout</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Page Layout</em>'.
	 * @generated
	 */
	PageLayout createPageLayout();

	/**
	 * Returns a new object of class '<em>Page Layout Type</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Page Layout Type</em>'.
	 * @generated
	 */
	PageLayoutType createPageLayoutType();

	/**
	 * Returns a new object of class '<em>SEO Page Definition</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>SEO Page Definition</em>'.
	 * @generated
	 */
	SEOPageDefinition createSEOPageDefinition();

	/**
	 * Returns a new object of class '<em>SEO Page Definition Description</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>SEO Page Definition Description</em>'.
	 * @generated
	 */
	SEOPageDefinitionDescription createSEOPageDefinitionDescription();

	/**
	 * Returns a new object of class '<em>SEO Page Definition Override</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>SEO Page Definition Override</em>'.
	 * @generated
	 */
	SEOPageDefinitionOverride createSEOPageDefinitionOverride();

	/**
	 * Returns a new object of class '<em>SEO Substitution Parameter</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>SEO Substitution Parameter</em>'.
	 * @generated
	 */
	SEOSubstitutionParameter createSEOSubstitutionParameter();

	/**
	 * Returns a new object of class '<em>SEO Redirect</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>SEO Redirect</em>'.
	 * @generated
	 */
	SEORedirect createSEORedirect();

	/**
	 * Returns a new object of class '<em>SEO Redirect Traffic</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>SEO Redirect Traffic</em>'.
	 * @generated
	 */
	SEORedirectTraffic createSEORedirectTraffic();

	/**
	 * Returns a new object of class '<em>SEO Token Usage Type</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>SEO Token Usage Type</em>'.
	 * @generated
	 */
	SEOTokenUsageType createSEOTokenUsageType();

	/**
	 * Returns a new object of class '<em>SEO Url</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>SEO Url</em>'.
	 * @generated
	 */
	SEOUrl createSEOUrl();

	/**
	 * Returns a new object of class '<em>SEO Url Keyword</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>SEO Url Keyword</em>'.
	 * @generated
	 */
	SEOUrlKeyword createSEOUrlKeyword();

	/**
	 * Returns a new object of class '<em>Staddress</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Staddress</em>'.
	 * @generated
	 */
	Staddress createStaddress();

	/**
	 * Returns a new object of class '<em>Store</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Store</em>'.
	 * @generated
	 */
	Store createStore();

	/**
	 * Returns a new object of class '<em>Storeconf</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Storeconf</em>'.
	 * @generated
	 */
	Storeconf createStoreconf();

	/**
	 * Returns a new object of class '<em>Storedefcat</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Storedefcat</em>'.
	 * @generated
	 */
	Storedefcat createStoredefcat();

	/**
	 * Returns a new object of class '<em>Storeent</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Storeent</em>'.
	 * @generated
	 */
	Storeent createStoreent();

	/**
	 * Returns a new object of class '<em>Storeentds</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Storeentds</em>'.
	 * @generated
	 */
	Storeentds createStoreentds();

	/**
	 * Returns a new object of class '<em>Storelang</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Storelang</em>'.
	 * @generated
	 */
	Storelang createStorelang();

	/**
	 * Returns a new object of class '<em>Store Page Layout Type Relation</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Store Page Layout Type Relation</em>'.
	 * @generated
	 */
	StorePageLayoutTypeRelation createStorePageLayoutTypeRelation();

	/**
	 * Returns a new object of class '<em>Storerel</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Storerel</em>'.
	 * @generated
	 */
	Storerel createStorerel();

	/**
	 * Returns a new object of class '<em>Streltyp</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Streltyp</em>'.
	 * @generated
	 */
	Streltyp createStreltyp();

	/**
	 * Returns a new object of class '<em>Streltypds</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Streltypds</em>'.
	 * @generated
	 */
	Streltypds createStreltypds();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	InfrastructureEntityPackage getInfrastructureEntityPackage();

}
