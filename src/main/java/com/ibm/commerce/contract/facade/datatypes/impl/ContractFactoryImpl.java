/*
 * Creates the objects of the contract model. The static init returns whichever factory the global
 * EMF package registry holds for the contract namespace, or a new one if there is none. The create
 * method maps a model class's classifier ID to one of eleven typed creation methods. Each typed
 * method constructs the matching implementation class, whose constructor is protected, so callers
 * outside the package obtain instances here.
 */
package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ContractFactory;
import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.contract.facade.datatypes.DocumentRoot;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.GetContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ContractFactoryImpl extends EFactoryImpl implements ContractFactory {

	/**
	 * Returns the factory registered for the contract namespace, or a new one if none is registered.
	 */
	public static ContractFactory init() {
		// A registered factory is preferred so that callers share the same instance. A lookup that
		// throws is logged through the Ecore plugin and, like a null result, falls through to a
		// fresh factory.
		try {
			ContractFactory theContractFactory = (ContractFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/contract"); 
			if (theContractFactory != null) {
				return theContractFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry has no factory for the namespace or the lookup failed.
		return new ContractFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ContractFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the classifier ID the model gives each class, from 0 for the business account
	 * type to 10 for the show-contract type. Any other ID, such as one from a class of another
	 * package, ends in an IllegalArgumentException that names the class.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createBusinessAccountType();
			case 1: return (EObject)createContractType();
			case 2: return (EObject)createDocumentRoot();
			case 3: return (EObject)createGetBusinessAccountDataAreaType();
			case 4: return (EObject)createGetBusinessAccountType();
			case 5: return (EObject)createGetContractDataAreaType();
			case 6: return (EObject)createGetContractType();
			case 7: return (EObject)createShowBusinessAccountDataAreaType();
			case 8: return (EObject)createShowBusinessAccountType();
			case 9: return (EObject)createShowContractDataAreaType();
			case 10: return (EObject)createShowContractType();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The new object's two fields start as null, so eIsSet reports both of its features as unset
	 * until a setter is called.
	 */
	public BusinessAccountType createBusinessAccountType() {
		BusinessAccountTypeImpl businessAccountType = new BusinessAccountTypeImpl();
		return businessAccountType;
	}

	public ContractType createContractType() {
		ContractTypeImpl contractType = new ContractTypeImpl();
		return contractType;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public GetBusinessAccountDataAreaType createGetBusinessAccountDataAreaType() {
		GetBusinessAccountDataAreaTypeImpl getBusinessAccountDataAreaType = new GetBusinessAccountDataAreaTypeImpl();
		return getBusinessAccountDataAreaType;
	}

	public GetBusinessAccountType createGetBusinessAccountType() {
		GetBusinessAccountTypeImpl getBusinessAccountType = new GetBusinessAccountTypeImpl();
		return getBusinessAccountType;
	}

	public GetContractDataAreaType createGetContractDataAreaType() {
		GetContractDataAreaTypeImpl getContractDataAreaType = new GetContractDataAreaTypeImpl();
		return getContractDataAreaType;
	}

	public GetContractType createGetContractType() {
		GetContractTypeImpl getContractType = new GetContractTypeImpl();
		return getContractType;
	}

	public ShowBusinessAccountDataAreaType createShowBusinessAccountDataAreaType() {
		ShowBusinessAccountDataAreaTypeImpl showBusinessAccountDataAreaType = new ShowBusinessAccountDataAreaTypeImpl();
		return showBusinessAccountDataAreaType;
	}

	public ShowBusinessAccountType createShowBusinessAccountType() {
		ShowBusinessAccountTypeImpl showBusinessAccountType = new ShowBusinessAccountTypeImpl();
		return showBusinessAccountType;
	}

	public ShowContractDataAreaType createShowContractDataAreaType() {
		ShowContractDataAreaTypeImpl showContractDataAreaType = new ShowContractDataAreaTypeImpl();
		return showContractDataAreaType;
	}

	public ShowContractType createShowContractType() {
		ShowContractTypeImpl showContractType = new ShowContractTypeImpl();
		return showContractType;
	}

	/**
	 * Returns the package this factory is attached to, cast to its typed contract interface.
	 */
	public ContractPackage getContractPackage() {
		return (ContractPackage)getEPackage();
	}

	/**
	 * Unlike getContractPackage, this reads the static package singleton and needs no factory
	 * instance.
	 */
	public static ContractPackage getPackage() {
		return ContractPackage.eINSTANCE;
	}

}
