package com.ibm.commerce.contract.facade.server.entity.datatypes.util;

import com.ibm.commerce.contract.facade.server.entity.datatypes.Account;
import com.ibm.commerce.contract.facade.server.entity.datatypes.ContractRoot;
import com.ibm.commerce.contract.facade.server.entity.datatypes.impl.ContractEntityPackageImpl;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
 * @see com.ibm.commerce.contract.facade.server.entity.datatypes.ContractEntityPackage
 */
public class ContractEntityAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected static ContractEntityPackageImpl modelPackage;


	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public ContractEntityAdapterFactory() {
		// The package is cached in a static field on first construction, so every factory instance
		// compares against the same package object in isFactoryForType.
		if (modelPackage == null) {
			modelPackage = ContractEntityPackageImpl.eINSTANCE;
		}		

	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!--
	 * begin-user-doc --> This implementation returns <code>true</code> if the object is either
	 * the model's package or is an instance object of the model. <!--
	 * end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// Identity comparison: only the exact cached package instance counts, not an equal or
		// reloaded copy.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// An object belongs to this model only if its EClass was defined in this package;
			// objects of other packages return false even if they are EObjects.
			if (((EObject) object).eClass().getEPackage()== modelPackage) {
				return true;
			}
			return false; 
						
		}
		// Non-EObject values, including null, are never handled by this factory.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected ContractEntitySwitch modelSwitch = new ContractEntitySwitch() {

		// Each case returns the result of the matching create method; since those return null by
		// default, the switch falls through to more general cases until one returns non-null.
		@Override
		public Object caseContractRoot(ContractRoot object) {
			return createContractRootAdapter();
		}

		@Override
		public Object caseAccount(Account object) {
			return createAccountAdapter();
		}

		@Override
		public Object defaultCase(EObject object) {
			// Reached for any EObject with no more specific non-null case; with the default create
			// methods this also yields null, so createAdapter returns null.
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param target
	 *           the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {

		// The cast assumes the target is an EObject; a plain Notifier throws ClassCastException
		// here, so callers should check isFactoryForType first.
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.contract.facade.server.entity.datatypes.ContractRoot
	 * <em>Contract Root</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a case
	 * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.contract.facade.server.entity.datatypes.ContractRoot
	 */
	public Adapter createContractRootAdapter() {
		// Subclasses override this to supply an adapter; returning null lets the switch try the
		// next, more general case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account
	 * <em>Account</em>}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.contract.facade.server.entity.datatypes.Account
	 */
	public Adapter createAccountAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Last fallback in the switch; a null here means no adapter is created for the target.
		return null;
	}

}
