package com.ibm.commerce.search.facade.server.entity.datatypes.impl;

import com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityFactory;
import com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage;
import com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SearchEntityFactoryImpl extends EFactoryImpl implements SearchEntityFactory {
	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SearchEntityFactory init() {
		try {
			SearchEntityFactory theSearchEntityFactory = (SearchEntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Search/entity"); 
			if (theSearchEntityFactory != null) {
				return theSearchEntityFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SearchEntityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchEntityFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SearchEntityPackage.SEARCH_ROOT: return (EObject)createSearchRoot();
			case SearchEntityPackage.SRCH_TERM: return (EObject)createSrchTerm();
			case SearchEntityPackage.SRCH_TERM_ASSOC: return (EObject)createSrchTermAssoc();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchRoot createSearchRoot() {
		SearchRootImpl searchRoot = new SearchRootImpl();
		return searchRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SrchTerm createSrchTerm() {
		SrchTermImpl srchTerm = new SrchTermImpl();
		return srchTerm;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SrchTermAssoc createSrchTermAssoc() {
		SrchTermAssocImpl srchTermAssoc = new SrchTermAssocImpl();
		return srchTermAssoc;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchEntityPackage getSearchEntityPackage() {
		return (SearchEntityPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SearchEntityPackage getPackage() {
		return SearchEntityPackage.eINSTANCE;
	}

} //SearchEntityFactoryImpl
