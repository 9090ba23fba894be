/*
 * Creates instances of the four wallet entity model classes for the EMF framework. The static init
 * first looks for a factory already registered in the global EPackage registry under the package
 * namespace URI, and builds a new one only when none is found or the lookup fails. The create
 * method maps an EClass to a concrete object by its classifier ID. Those IDs (0 to 3) line up with
 * the order in which WalletEntityPackageImpl.createPackageContents creates its EClasses.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes.impl;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityFactory;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityPackage;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletRoot;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wirel;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class WalletEntityFactoryImpl extends EFactoryImpl implements WalletEntityFactory {

    public static WalletEntityFactory init() {
        try {
            // The cast throws ClassCastException if the registry holds a factory of another type.
            // That and any failure in the lookup land in the catch below instead of escaping.
            WalletEntityFactory theWalletEntityFactory = (WalletEntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Wallet/entity"); 
            if (theWalletEntityFactory != null) {
                return theWalletEntityFactory;
            }
        }
        catch (Exception exception) {
            // The failure is only logged. Control then falls through to build a fresh factory, so
            // init still returns a usable object.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered under the URI or the lookup threw.
        return new WalletEntityFactoryImpl();
    }

    public WalletEntityFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // The classifier IDs are the ones passed to createEClass in the package class. For
        // example, an EClass with ID 2 yields a new WalletitemImpl.
        switch (eClass.getClassifierID()) {
            case 0: return (EObject)createWalletRoot();
            case 1: return (EObject)createWallet();
            case 2: return (EObject)createWalletitem();
            case 3: return (EObject)createWirel();
            default:
                // Any ID outside 0 to 3 means the EClass is not one of this model's four classes.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public WalletRoot createWalletRoot() {
        WalletRootImpl walletRoot = new WalletRootImpl();
        return walletRoot;
    }

    @Override
    public Wallet createWallet() {
        WalletImpl wallet = new WalletImpl();
        return wallet;
    }

    @Override
    public Walletitem createWalletitem() {
        WalletitemImpl walletitem = new WalletitemImpl();
        return walletitem;
    }

    @Override
    public Wirel createWirel() {
        WirelImpl wirel = new WirelImpl();
        return wirel;
    }

    @Override
    public WalletEntityPackage getWalletEntityPackage() {
        // The cast relies on this factory having been attached to the wallet entity package.
        return (WalletEntityPackage)getEPackage();
    }

    public static WalletEntityPackage getPackage() {
        // Reads the interface constant instead of this factory's package field, so it works
        // without a factory instance.
        return WalletEntityPackage.eINSTANCE;
    }

}
