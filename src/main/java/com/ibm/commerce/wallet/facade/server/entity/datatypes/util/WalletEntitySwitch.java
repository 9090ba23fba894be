/*
 * Routes a wallet model object to one typed callback. The public doSwitch reads the object's
 * EClass. The protected EClass overload climbs to a class owned by the wallet package. The int
 * overload then casts the object and calls the matching case method. Subclasses override only the
 * cases they need and return non-null to claim the object; any null result, or an unknown class,
 * ends in defaultCase.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes.util;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityPackage;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletRoot;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wirel;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches on the EClass of a wallet model object and calls the matching case method. Every case
 * returns null unless overridden, and a null result falls back to defaultCase.
 */
public class WalletEntitySwitch {
	/**
	 * Filled lazily by the first constructor call and then kept for all instances; the EClass
	 * overload compares class containers against it by identity.
	 */
	protected static WalletEntityPackage modelPackage;

	public WalletEntitySwitch() {
		if (modelPackage == null) {
			modelPackage = WalletEntityPackage.eINSTANCE;
		}
	}

	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * For a class from another package, walks up the first supertype until it reaches a class in
	 * this package; with no supertypes left it returns defaultCase.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Only the first supertype is followed. For a foreign class whose first supertype is
		// Walletitem, the result comes from caseWalletitem even if a later supertype would also
		// match.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject)
					: doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * The case numbers are the classifier IDs of WalletEntityPackage.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case WalletEntityPackage.WALLET_ROOT: {
			// The cast holds because the classifier ID came from the object's own class or from
			// one of its first-supertype ancestors.
			WalletRoot walletRoot = (WalletRoot) theEObject;
			Object result = caseWalletRoot(walletRoot);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WalletEntityPackage.WALLET: {
			Wallet wallet = (Wallet) theEObject;
			Object result = caseWallet(wallet);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WalletEntityPackage.WALLETITEM: {
			Walletitem walletitem = (Walletitem) theEObject;
			Object result = caseWalletitem(walletitem);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WalletEntityPackage.WIREL: {
			Wirel wirel = (Wirel) theEObject;
			Object result = caseWirel(wirel);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	public Object caseWalletRoot(WalletRoot object) {
		return null;
	}

	public Object caseWallet(Wallet object) {
		return null;
	}

	public Object caseWalletitem(Walletitem object) {
		return null;
	}

	public Object caseWirel(Wirel object) {
		return null;
	}

	/**
	 * Last resort for every branch; returning null means the switch as a whole yields null.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
