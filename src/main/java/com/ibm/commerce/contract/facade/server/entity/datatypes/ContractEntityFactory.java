package com.ibm.commerce.contract.facade.server.entity.datatypes;

import com.ibm.commerce.contract.facade.server.entity.datatypes.impl.ContractEntityFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @generated
 */
public interface ContractEntityFactory {
    /**
     * The singleton instance of the factory.
     * @generated
     */
    ContractEntityFactory INSTANCE = ContractEntityFactoryImpl.eINSTANCE;

    /**
     * Returns a new object of class '<em>Contract Root</em>'.
     * @return a new object of class '<em>Contract Root</em>'.
     * @generated
     */
    ContractRoot createContractRoot();

    /**
     * Returns a new object of class '<em>Account</em>'.
     * @return a new object of class '<em>Account</em>'.
     * @generated
     */
    Account createAccount();

} //ContractEntityFactory
