/*
 * Builds the EMF metamodel for four entity classes: a root container, wallets, wallet items and
 * Wirel objects, with their typed attributes and paired references. The static init reuses a
 * registered instance or makes one, then runs createPackageContents to allocate each EClass and
 * its features by numeric ID. It then runs initializePackageContents to give them names, types,
 * bounds and opposites, and finally freezes the package. The many getters read features by
 * position from each EClass's feature list. Those positions must therefore stay in step with the
 * IDs used in createPackageContents, and with the classifier IDs switched on by
 * WalletEntityFactoryImpl.create.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes.impl;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityFactory;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityPackage;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletRoot;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wirel;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class WalletEntityPackageImpl extends EPackageImpl implements WalletEntityPackage {

    /**
     * Stays null until createPackageContents runs, so the getters for it and its features are only
     * usable after init; the same holds for the three EClass fields below.
     */
    private EClass walletRootEClass = null;

    private EClass walletEClass = null;

    private EClass walletitemEClass = null;

    private EClass wirelEClass = null;

    /**
     * Private, so callers get the package only through init. The factory constant is handed to the
     * superclass as this package's factory instance.
     */
    private WalletEntityPackageImpl() {
        super("http://www.ibm.com/xmlns/prod/commerce/9/Wallet/entity", WalletEntityFactory.eINSTANCE);
    }

    /**
     * A class-wide guard, so the setup work in init runs at most once per class loader.
     */
    private static boolean isInited = false;

    public static WalletEntityPackage init() {
        // After the first call, init returns whatever the registry holds under the namespace URI
        // and does no building.
        if (isInited) return (WalletEntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Wallet/entity");

        // Reuses a registered object only if it is already this implementation class; otherwise it
        // constructs a new package.
        WalletEntityPackageImpl theWalletEntityPackage = (WalletEntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Wallet/entity") instanceof WalletEntityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Wallet/entity") : new WalletEntityPackageImpl());

        // Set before the contents are built. A nested call to init during the two build steps then
        // returns early instead of building a second time.
        isInited = true;

        // Must come before initializePackageContents. That step fetches features by index through
        // the getters, and those indexes only exist after this call.
        theWalletEntityPackage.createPackageContents();

        theWalletEntityPackage.initializePackageContents();

        // Freezing marks the metamodel as complete, once all features are in place.
        theWalletEntityPackage.freeze();

        return theWalletEntityPackage;
    }

    @Override
    public EClass getWalletRoot() {
        return walletRootEClass;
    }

    @Override
    public EReference getWalletRoot_Wallet() {
        // WalletRoot has only references, at indexes 0, 1 and 2, in the order createEReference
        // added them.
        return (EReference)walletRootEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getWalletRoot_Walletitem() {
        return (EReference)walletRootEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getWalletRoot_Wirel() {
        return (EReference)walletRootEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getWallet() {
        return walletEClass;
    }

    @Override
    public EAttribute getWallet_Wallet_id() {
        // Wallet features 0 to 7 are attributes and index 8 is its one reference. Reordering the
        // createEAttribute calls would make these getters return the wrong feature.
        return (EAttribute)walletEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getWallet_Storeent_id() {
        return (EAttribute)walletEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getWallet_Member_id() {
        return (EAttribute)walletEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getWallet_Name() {
        return (EAttribute)walletEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getWallet_Field1() {
        return (EAttribute)walletEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getWallet_Field2() {
        return (EAttribute)walletEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getWallet_Field3() {
        return (EAttribute)walletEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getWallet_Optcounter() {
        return (EAttribute)walletEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getWallet_WalletitemForWallet() {
        // Index 8 is the Wallet side of a reference pair. Its opposite is Walletitem feature 14.
        return (EReference)walletEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EClass getWalletitem() {
        return walletitemEClass;
    }

    @Override
    public EAttribute getWalletitem_Walletitem_id() {
        // Walletitem features 0 to 13 are attributes and 14 to 16 are references, matching the
        // calls in createPackageContents.
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getWalletitem_Wallet_id() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getWalletitem_Name() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getWalletitem_Type() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getWalletitem_Unread() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getWalletitem_Deletable() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getWalletitem_Movable() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getWalletitem_Renamable() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getWalletitem_Creationdate() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getWalletitem_Content() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getWalletitem_Field1() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getWalletitem_Field2() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getWalletitem_Field3() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getWalletitem_Optcounter() {
        return (EAttribute)walletitemEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EReference getWalletitem_WalletForWalletitem() {
        // Index 14 pairs with Wallet feature 8.
        return (EReference)walletitemEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EReference getWalletitem_WirelForWalletitem() {
        // Index 15 pairs with Wirel feature 4.
        return (EReference)walletitemEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EReference getWalletitem_WirelForWalletitem2() {
        // Index 16 pairs with Wirel feature 5. This gives a second, separate link between the same
        // two classes.
        return (EReference)walletitemEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EClass getWirel() {
        return wirelEClass;
    }

    @Override
    public EAttribute getWirel_Walletitem_id_pnt() {
        // Wirel features 0 to 3 are attributes and 4 to 5 are references.
        return (EAttribute)wirelEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getWirel_Walletitem_id_chd() {
        return (EAttribute)wirelEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getWirel_Type() {
        return (EAttribute)wirelEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getWirel_Optcounter() {
        return (EAttribute)wirelEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getWirel_WalletitemForWirel() {
        // Opposite of Walletitem feature 15.
        return (EReference)wirelEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getWirel_WalletitemForWirel2() {
        // Opposite of Walletitem feature 16.
        return (EReference)wirelEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public WalletEntityFactory getWalletEntityFactory() {
        // The cast relies on the constructor having supplied the wallet entity factory.
        return (WalletEntityFactory)getEFactoryInstance();
    }

    /**
     * Per-instance guard that makes a repeated createPackageContents call a no-op.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Classifier IDs 0 to 3 set here are the IDs the factory's switch dispatches on.
        walletRootEClass = createEClass(0);
        // Each call appends a feature, so the number passed must equal the feature's position in
        // the list that the getters index.
        createEReference(walletRootEClass, 0);
        createEReference(walletRootEClass, 1);
        createEReference(walletRootEClass, 2);

        walletEClass = createEClass(1);
        createEAttribute(walletEClass, 0);
        createEAttribute(walletEClass, 1);
        createEAttribute(walletEClass, 2);
        createEAttribute(walletEClass, 3);
        createEAttribute(walletEClass, 4);
        createEAttribute(walletEClass, 5);
        createEAttribute(walletEClass, 6);
        createEAttribute(walletEClass, 7);
        createEReference(walletEClass, 8);

        // Walletitem has the most features: 14 attributes at 0 to 13, then 3 references at 14 to
        // 16.
        walletitemEClass = createEClass(2);
        createEAttribute(walletitemEClass, 0);
        createEAttribute(walletitemEClass, 1);
        createEAttribute(walletitemEClass, 2);
        createEAttribute(walletitemEClass, 3);
        createEAttribute(walletitemEClass, 4);
        createEAttribute(walletitemEClass, 5);
        createEAttribute(walletitemEClass, 6);
        createEAttribute(walletitemEClass, 7);
        createEAttribute(walletitemEClass, 8);
        createEAttribute(walletitemEClass, 9);
        createEAttribute(walletitemEClass, 10);
        createEAttribute(walletitemEClass, 11);
        createEAttribute(walletitemEClass, 12);
        createEAttribute(walletitemEClass, 13);
        createEReference(walletitemEClass, 14);
        createEReference(walletitemEClass, 15);
        createEReference(walletitemEClass, 16);

        // Wirel has 4 attributes at 0 to 3, then 2 references at 4 to 5.
        wirelEClass = createEClass(3);
        createEAttribute(wirelEClass, 0);
        createEAttribute(wirelEClass, 1);
        createEAttribute(wirelEClass, 2);
        createEAttribute(wirelEClass, 3);
        createEReference(wirelEClass, 4);
        createEReference(wirelEClass, 5);
    }

    /**
     * Per-instance guard that makes a repeated initializePackageContents call a no-op.
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // Sets the package name, namespace prefix and namespace URI used when model data is read
        // or written.
        setName("datatypes");
        setNsPrefix("_wal");
        setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/Wallet/entity");

        // WalletRoot is a concrete class whose instance class is the WalletRoot interface.
        initEClass(walletRootEClass, WalletRoot.class, "WalletRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Lower bound 0 and upper bound -1 make this an unbounded list. Because the reference is
        // composite, the root contains the Wallet objects it holds. All three root references
        // follow this pattern for their own class.
        initEReference(getWalletRoot_Wallet(), this.getWallet(), null, "Wallet", null, 0, -1, WalletRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getWalletRoot_Walletitem(), this.getWalletitem(), null, "Walletitem", null, 0, -1, WalletRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getWalletRoot_Wirel(), this.getWirel(), null, "Wirel", null, 0, -1, WalletRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(walletEClass, Wallet.class, "Wallet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Each attribute here is single-valued, with bounds 0 to 1. The data type fixes the Java
        // type, for example ELong for a long.
        initEAttribute(getWallet_Wallet_id(), ecorePackage.getELong(), "wallet_id", null, 0, 1, Wallet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWallet_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Wallet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWallet_Member_id(), ecorePackage.getELong(), "member_id", null, 0, 1, Wallet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWallet_Name(), ecorePackage.getEString(), "name", null, 0, 1, Wallet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // EIntegerObject maps to the Integer wrapper, so field1 can be null, unlike the primitive
        // int used for storeent_id.
        initEAttribute(getWallet_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Wallet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // EBigDecimal maps to java.math.BigDecimal.
        initEAttribute(getWallet_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Wallet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWallet_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Wallet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // optcounter is a short on every class in this package.
        initEAttribute(getWallet_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Wallet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This call names Walletitem feature 14 before the Walletitem class is initialized. That
        // is allowed because createPackageContents already made every feature object. The
        // reference is a non-containment, unbounded list declared as the opposite of
        // WalletForWalletitem.
        initEReference(getWallet_WalletitemForWallet(), this.getWalletitem(), this.getWalletitem_WalletForWalletitem(), "WalletitemForWallet", null, 0, -1, Wallet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Walletitem is set up the same way, with its interface as the instance class.
        initEClass(walletitemEClass, Walletitem.class, "Walletitem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getWalletitem_Walletitem_id(), ecorePackage.getELong(), "walletitem_id", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Wallet_id(), ecorePackage.getELong(), "wallet_id", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Name(), ecorePackage.getEString(), "name", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Type(), ecorePackage.getEShort(), "type", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Unread(), ecorePackage.getEShort(), "unread", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Deletable(), ecorePackage.getEShort(), "deletable", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Movable(), ecorePackage.getEShort(), "movable", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Renamable(), ecorePackage.getEShort(), "renamable", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // EDate maps to java.util.Date.
        initEAttribute(getWalletitem_Creationdate(), ecorePackage.getEDate(), "creationdate", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Content(), ecorePackage.getEString(), "content", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletitem_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Single-valued, with bounds 0 to 1, and paired with Wallet's WalletitemForWallet. A
        // wallet item therefore refers to at most one wallet, while a wallet lists many items.
        initEReference(getWalletitem_WalletForWalletitem(), this.getWallet(), this.getWallet_WalletitemForWallet(), "WalletForWalletitem", null, 0, 1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // One of two independent reference pairs to Wirel. This one is matched with
        // WalletitemForWirel.
        initEReference(getWalletitem_WirelForWalletitem(), this.getWirel(), this.getWirel_WalletitemForWirel(), "WirelForWalletitem", null, 0, -1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The second pair, matched with WalletitemForWirel2. Keeping the two pairs separate lets a
        // Wirel point at two different wallet items.
        initEReference(getWalletitem_WirelForWalletitem2(), this.getWirel(), this.getWirel_WalletitemForWirel2(), "WirelForWalletitem2", null, 0, -1, Walletitem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(wirelEClass, Wirel.class, "Wirel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both walletitem_id attributes on Wirel are longs, like the walletitem_id attribute on
        // Walletitem.
        initEAttribute(getWirel_Walletitem_id_pnt(), ecorePackage.getELong(), "walletitem_id_pnt", null, 0, 1, Wirel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWirel_Walletitem_id_chd(), ecorePackage.getELong(), "walletitem_id_chd", null, 0, 1, Wirel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWirel_Type(), ecorePackage.getEShort(), "type", null, 0, 1, Wirel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWirel_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Wirel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Single-valued side of the pair with Walletitem feature 15. Each Wirel refers to at most
        // one item through it.
        initEReference(getWirel_WalletitemForWirel(), this.getWalletitem(), this.getWalletitem_WirelForWalletitem(), "WalletitemForWirel", null, 0, 1, Wirel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Single-valued side of the pair with Walletitem feature 16.
        initEReference(getWirel_WalletitemForWirel2(), this.getWalletitem(), this.getWalletitem_WirelForWalletitem2(), "WalletitemForWirel2", null, 0, 1, Wirel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Places the package in a resource under its namespace URI, so its classes and features
        // can be found through that URI. This is the last step before init freezes the package.
        createResource("http://www.ibm.com/xmlns/prod/commerce/9/Wallet/entity");
    }

}
