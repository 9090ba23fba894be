/*
 * Declares how callers obtain new instances of the four entity classes WalletRoot, Wallet,
 * Walletitem and Wirel. The shared eINSTANCE is produced by WalletEntityFactoryImpl.init() when
 * this interface is first loaded.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the wallet entity model: a create method for each class of the model.
 */
public interface WalletEntityFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	WalletEntityFactory eINSTANCE = WalletEntityFactoryImpl.init();

	WalletRoot createWalletRoot();

	Wallet createWallet();

	Walletitem createWalletitem();

	Wirel createWirel();

	/**
	 * Returns the package supported by this factory.
	 */
	WalletEntityPackage getWalletEntityPackage();

}
