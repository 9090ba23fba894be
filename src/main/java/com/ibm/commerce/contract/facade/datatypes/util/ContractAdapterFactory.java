package com.ibm.commerce.contract.facade.datatypes.util;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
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
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the contract model: each model object is routed through modelSwitch to a
 * per-type create method. Every create method here returns null, so a subclass must override the
 * ones it needs for any adapter to be produced.
 */
public class ContractAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package
     * 
     * 
     */
    protected static ContractPackage modelPackage;

    /**
     * Creates an instance of the adapter factory
     * 
     * 
     */
    public ContractAdapterFactory() {
        // The package is cached statically on first construction, so later instances and the
        // switch compare against the same package object by identity.
        if (modelPackage == null) {
            modelPackage = ContractPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object
     * This implementation returns <code>true</code> if the object is either the
     * model's package or is an instance object of the model
     * 
     * 
     */
    @Override
    public boolean isFactoryForType(Object object) {
        // Identity comparison, not equals: only the very package instance cached above counts.
        if (object == modelPackage) {
            return true;
        }
        // Non-EObject notifiers are rejected here, which also keeps createAdapter from meeting a
        // target it could not cast.
        if (object instanceof EObject) {
            // Objects whose class lives in another package, including the oagis9 base types on
            // their own, are not claimed by this factory even though the switch has a case for one
            // of them.
            if (((EObject) object).eClass().getEPackage() == modelPackage) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The switch that delegates creation of adapters to itself
     * 
     * 
     */
    protected ContractSwitch modelSwitch = new ContractSwitch() {
        @Override
        public Object caseBusinessAccountType(BusinessAccountType object) {
            return createBusinessAccountTypeAdapter();
        }

        @Override
        public Object caseContractType(ContractType object) {
            return createContractTypeAdapter();
        }

        @Override
        public Object caseDocumentRoot(DocumentRoot object) {
            return createDocumentRootAdapter();
        }

        @Override
        public Object caseGetBusinessAccountDataAreaType(GetBusinessAccountDataAreaType object) {
            return createGetBusinessAccountDataAreaTypeAdapter();
        }

        @Override
        public Object caseGetBusinessAccountType(GetBusinessAccountType object) {
            return createGetBusinessAccountTypeAdapter();
        }

        @Override
        public Object caseGetContractDataAreaType(GetContractDataAreaType object) {
            return createGetContractDataAreaTypeAdapter();
        }

        @Override
        public Object caseGetContractType(GetContractType object) {
            return createGetContractTypeAdapter();
        }

        @Override
        public Object caseShowBusinessAccountDataAreaType(ShowBusinessAccountDataAreaType object) {
            return createShowBusinessAccountDataAreaTypeAdapter();
        }

        @Override
        public Object caseShowBusinessAccountType(ShowBusinessAccountType object) {
            return createShowBusinessAccountTypeAdapter();
        }

        @Override
        public Object caseShowContractDataAreaType(ShowContractDataAreaType object) {
            return createShowContractDataAreaTypeAdapter();
        }

        @Override
        public Object caseShowContractType(ShowContractType object) {
            return createShowContractTypeAdapter();
        }

        // Reached for the Get and Show document types when their own create method returns null,
        // giving a shared fallback for all four.
        @Override
        public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
            return createBusinessObjectDocumentTypeAdapter();
        }

        // Reached when every more specific case returned null, and for objects of classes outside
        // this package.
        @Override
        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the target
     * 
     * @param target
     *            the object to adapt.
     * @return the adapter for the target.
     * 
     * 
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // The cast assumes an EObject target; isFactoryForType only answers true for EObjects of
        // this package, but a direct call with any other Notifier throws ClassCastException.
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for a BusinessAccountType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createBusinessAccountTypeAdapter() {
        // Returning null makes the switch fall through to the next case, so by default no adapter
        // is created for any type.
        return null;
    }

    /**
     * Creates a new adapter for a ContractType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createContractTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a DocumentRoot object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createDocumentRootAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a GetBusinessAccountDataAreaType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createGetBusinessAccountDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a GetBusinessAccountType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createGetBusinessAccountTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a GetContractDataAreaType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createGetContractDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a GetContractType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createGetContractTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a ShowBusinessAccountDataAreaType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createShowBusinessAccountDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a ShowBusinessAccountType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createShowBusinessAccountTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a ShowContractDataAreaType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createShowContractDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a ShowContractType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createShowContractTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for a BusinessObjectDocumentType object
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createBusinessObjectDocumentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case
     * 
     *      * @return the new adapter created.
     *      
     */
    public Adapter createEObjectAdapter() {
        // Last fallback of the switch; a null here means no adapter at all for the target.
        return null;
    }

}
