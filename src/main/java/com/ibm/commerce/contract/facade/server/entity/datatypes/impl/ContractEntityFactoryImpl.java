package com.ibm.commerce.contract.facade.server.entity.datatypes.impl;

import com.ibm.commerce.contract.facade.server.entity.datatypes.Account;
import com.ibm.commerce.contract.facade.server.entity.datatypes.ContractEntityFactory;
import com.ibm.commerce.contract.facade.server.entity.datatypes.ContractRoot;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ContractEntityFactoryImpl
extends EFactoryImpl
implements ContractEntityFactory{
    /**
     * The single static instance.
     */
    public static final ContractEntityFactoryImpl eINSTANCE = init();

    /**
     * Creates the Factory instance, preferring the one registered for the namespace URI.
     */
    public static ContractEntityFactoryImpl init(){
        try{
            ContractEntityFactoryImpl theContractEntityFactory = (ContractEntityFactoryImpl) EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Contract/entity");
            if (theContractEntityFactory != null){
                return theContractEntityFactory;
            }
        }catch (Exception exception){
            EcorePlugin.INSTANCE.log(exception);
        }
        return new ContractEntityFactoryImpl();
    }

    /**
     * Creates an object for the given class; classifier ID 0 is ContractRoot, 1 is Account.
     */
    public EObject create(EClass eClass){
        switch (eClass.getClassifierID()){
            case 0:
                return (EObject) createContractRoot();
            case 1:
                return (EObject) createAccount();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public ContractRoot createContractRoot(){
        ContractRootImpl contractRoot = new ContractRootImpl();
        return contractRoot;
    }

    @Override
    public Account createAccount(){
        AccountImpl account = new AccountImpl();
        return account;
    }

    public ContractEntityPackageImpl getContractEntityPackageImpl(){
        return (ContractEntityPackageImpl) getEPackage();
    }

    public static ContractEntityPackageImpl getPackage(){
        return ContractEntityPackageImpl.eINSTANCE;
    }

} //ContractEntityFactoryImpl
