/*
 * Creates adapters for objects of the wallet entity package by routing each object through a type
 * switch to a per-type create method. Every create method here returns null, so a subclass can
 * override the ones it needs. The package instance is held in a static field shared by all
 * factories.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes.util;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityPackage;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletRoot;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wirel;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class WalletEntityAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Set from eINSTANCE the first time a factory is constructed, and reused by later instances.
	 */
	protected static WalletEntityPackage modelPackage;

	public WalletEntityAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = WalletEntityPackage.eINSTANCE;
		}
	}

	
	/**
	 * Returns true for the package itself and for any EObject whose metaclass belongs to it, and
	 * false for anything else.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	
	/**
	 * Each wallet type maps to its own create method. An EObject matching none of them falls
	 * through to defaultCase.
	 */
	protected WalletEntitySwitch modelSwitch =
		new WalletEntitySwitch() {
			public Object caseWalletRoot(WalletRoot object) {
				return createWalletRootAdapter();
			}
			public Object caseWallet(Wallet object) {
				return createWalletAdapter();
			}
			public Object caseWalletitem(Walletitem object) {
				return createWalletitemAdapter();
			}
			public Object caseWirel(Wirel object) {
				return createWirelAdapter();
			}
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	
	/**
	 * Casts target to EObject, so a notifier that is not an EObject throws ClassCastException. The
	 * result can be null.
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	
	public Adapter createWalletRootAdapter() {
		return null;
	}

	
	public Adapter createWalletAdapter() {
		return null;
	}

	
	public Adapter createWalletitemAdapter() {
		return null;
	}

	
	public Adapter createWirelAdapter() {
		return null;
	}

	
	/**
	 * Used by defaultCase for objects that match no wallet type.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
