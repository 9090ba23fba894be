/*
 * Creation interface for the contract datatypes of this package, with one create method per type,
 * built on the EMF EFactory contract. Callers normally reach it through the shared eINSTANCE field
 * rather than constructing it.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.contract.facade.datatypes.impl.ContractFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ContractFactory extends EFactory {

	/**
	 * Set once, when this interface is first initialized, from ContractFactoryImpl.init().
	 */
	ContractFactory eINSTANCE = ContractFactoryImpl.init();
	BusinessAccountType createBusinessAccountType();
	ContractType createContractType();
	DocumentRoot createDocumentRoot();
	GetBusinessAccountDataAreaType createGetBusinessAccountDataAreaType();
	GetBusinessAccountType createGetBusinessAccountType();
	GetContractDataAreaType createGetContractDataAreaType();
	GetContractType createGetContractType();
	ShowBusinessAccountDataAreaType createShowBusinessAccountDataAreaType();
	ShowBusinessAccountType createShowBusinessAccountType();
	ShowContractDataAreaType createShowContractDataAreaType();
	ShowContractType createShowContractType();
	ContractPackage getContractPackage();

}
