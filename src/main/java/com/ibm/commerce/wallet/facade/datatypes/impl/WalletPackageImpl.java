/*
 * Builds and publishes the Ecore metamodel for wallet messages: 33 classes, their references and
 * attributes, and the XML mapping annotations used to read and write instances. init() creates the
 * single package instance or reuses one already in the global registry. It then runs
 * createPackageContents to allocate every EClass and feature in a fixed order, and
 * initializePackageContents to set names, types, supertypes and multiplicities. Finally it freezes
 * the package and stores it in the registry under the wallet namespace URI. For each of seven
 * verbs (Acknowledge, Change, Get, Process, Respond, Show, Sync) there is a wallet message and a
 * wallet item message, and each message contains one data area that pairs an Oagis9 verb element
 * with wallets or wallet items. The EClass fields are the shared state: they stay null until
 * createPackageContents fills them, and every getter either returns one or indexes into its own
 * feature list by position, so the call order that init enforces is required.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.CouponDataType;
import com.ibm.commerce.wallet.facade.datatypes.CouponDescriptionType;
import com.ibm.commerce.wallet.facade.datatypes.DocumentRoot;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class WalletPackageImpl extends EPackageImpl implements WalletPackage {
    /**
     * Class id 0, assigned once by createPackageContents. Its own features are acknowledge at
     * index 0, exactly one Oagis9 acknowledge element, and wallet at index 1, zero or more
     * contained wallets.
     */
    private EClass acknowledgeWalletDataAreaTypeEClass = null;

    /**
     * Class id 1, the wallet item counterpart of the field above. Index 0 holds the required
     * acknowledge element and index 1 holds a list of zero or more wallet items.
     */
    private EClass acknowledgeWalletItemDataAreaTypeEClass = null;

    /**
     * Class id 2, a message class whose supertype is the Oagis9 BusinessObjectDocumentType. Its
     * only own feature is a required dataArea typed by the class in the field above.
     */
    private EClass acknowledgeWalletItemTypeEClass = null;

    /**
     * Class id 3. It has the same shape as the item message above, but its dataArea points to the
     * wallet data area class with id 0.
     */
    private EClass acknowledgeWalletTypeEClass = null;

    /**
     * Class id 4. It holds change at index 0 and wallet at index 1. Unlike the acknowledge, get,
     * process, show and sync data areas, its wallet list has lower bound 1.
     */
    private EClass changeWalletDataAreaTypeEClass = null;

    /**
     * Class id 5. It holds change at index 0 and walletItem at index 1, and the walletItem list
     * requires at least one entry.
     */
    private EClass changeWalletItemDataAreaTypeEClass = null;

    /**
     * Class id 6, the change wallet item message. Its required dataArea points to the class with
     * id 5.
     */
    private EClass changeWalletItemTypeEClass = null;

    /**
     * Class id 7, the change wallet message. Its required dataArea points to the class with id 4.
     */
    private EClass changeWalletTypeEClass = null;

    /**
     * Class id 8 with eight own features in which references and attributes alternate. References
     * sit at positions 0, 1, 5 and 7, and attributes at 2, 3, 4 and 6. Each getter's cast must
     * match the kind created at its position.
     */
    private EClass couponDataTypeEClass = null;

    /**
     * Class id 9 with four own features. shortDescription and longDescription are string
     * attributes, userData at index 2 is a reference, and language at index 3 is mapped to an XML
     * attribute rather than an element.
     */
    private EClass couponDescriptionTypeEClass = null;

    /**
     * Class id 10, the document root. It has 21 own features: a mixed feature map, two string
     * maps, one reference per top-level message or wallet element, and two version string
     * attributes.
     */
    private EClass documentRootEClass = null;

    /**
     * Class id 11. It holds get at index 0, exactly one Oagis9 get element, and wallet at index 1,
     * zero or more.
     */
    private EClass getWalletDataAreaTypeEClass = null;

    /**
     * Class id 12. It holds get at index 0 and walletItem at index 1, zero or more.
     */
    private EClass getWalletItemDataAreaTypeEClass = null;

    /**
     * Class id 13, the get wallet item message. Its dataArea points to class id 12.
     */
    private EClass getWalletItemTypeEClass = null;

    /**
     * Class id 14, the get wallet message. Its dataArea points to class id 11.
     */
    private EClass getWalletTypeEClass = null;

    /**
     * Class id 15. It holds process at index 0 and an optional list of wallets at index 1.
     */
    private EClass processWalletDataAreaTypeEClass = null;

    /**
     * Class id 16. It holds process at index 0 and an optional list of wallet items at index 1.
     */
    private EClass processWalletItemDataAreaTypeEClass = null;

    /**
     * Class id 17, the process wallet item message. Its dataArea points to class id 16.
     */
    private EClass processWalletItemTypeEClass = null;

    /**
     * Class id 18, the process wallet message. Its dataArea points to class id 15.
     */
    private EClass processWalletTypeEClass = null;

    /**
     * Class id 19. It holds respond at index 0 and wallet at index 1. Like the change data area,
     * its wallet list has lower bound 1.
     */
    private EClass respondWalletDataAreaTypeEClass = null;

    /**
     * Class id 20. It holds respond at index 0 and walletItem at index 1, and requires at least
     * one wallet item.
     */
    private EClass respondWalletItemDataAreaTypeEClass = null;

    /**
     * Class id 21, the respond wallet item message. Its dataArea points to class id 20.
     */
    private EClass respondWalletItemTypeEClass = null;

    /**
     * Class id 22, the respond wallet message. Its dataArea points to class id 19.
     */
    private EClass respondWalletTypeEClass = null;

    /**
     * Class id 23. It holds show at index 0 and an optional list of wallets at index 1.
     */
    private EClass showWalletDataAreaTypeEClass = null;

    /**
     * Class id 24. It holds show at index 0 and an optional list of wallet items at index 1.
     */
    private EClass showWalletItemDataAreaTypeEClass = null;

    /**
     * Class id 25, the show wallet item message. Its dataArea points to class id 24.
     */
    private EClass showWalletItemTypeEClass = null;

    /**
     * Class id 26, the show wallet message. Its dataArea points to class id 23.
     */
    private EClass showWalletTypeEClass = null;

    /**
     * Class id 27. It holds sync at index 0 and an optional list of wallets at index 1.
     */
    private EClass syncWalletDataAreaTypeEClass = null;

    /**
     * Class id 28. It holds sync at index 0 and an optional list of wallet items at index 1.
     */
    private EClass syncWalletItemDataAreaTypeEClass = null;

    /**
     * Class id 29, the sync wallet item message. Its dataArea points to class id 28.
     */
    private EClass syncWalletItemTypeEClass = null;

    /**
     * Class id 30, the sync wallet message. Its dataArea points to class id 27.
     */
    private EClass syncWalletTypeEClass = null;

    /**
     * Class id 31 with ten own features. walletItemIdentifier at index 0 is a reference, seven
     * attributes follow at indices 1 to 7, and data and userData at 8 and 9 are references.
     */
    private EClass walletItemTypeEClass = null;

    /**
     * Class id 32, the last class created. It holds two optional references, walletIdentifier at
     * index 0 and userData at index 1.
     */
    private EClass walletTypeEClass = null;

    /**
     * Creates an instance of the model <b>Package</b> for the wallet namespace URI.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see #init()
     */
    private WalletPackageImpl() {
        // The factory passed here is what getEFactoryInstance later returns, and getWalletFactory
        // casts it back to WalletFactory. The URI must match the one init uses for registry
        // lookups and the one initializePackageContents sets as nsURI.
        super("http://www.ibm.com/xmlns/prod/commerce/9/wallet", WalletFactory.eINSTANCE);
    }

    /**
     * Static, so one flag serves the whole class. Once it is true, every later init call skips
     * construction and answers straight from the global registry.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static WalletPackage init() {
        // Fast path for every call after the first. It looks up the package registered under the
        // wallet namespace URI and casts it to WalletPackage; getEPackage also resolves a
        // registered descriptor into its package.
        if (isInited) return (WalletPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/wallet");

        // Obtain or create and register package
        WalletPackageImpl theWalletPackage = (WalletPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/wallet") instanceof WalletPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/wallet") : new WalletPackageImpl());

        // Set before dependencies are touched and contents are built. A nested call to init during
        // those steps then takes the fast path at the top instead of constructing a second
        // instance.
        isInited = true;

        // Initialize simple dependencies
        CommerceFoundationPackage.eINSTANCE.eClass();
        // Touching each eINSTANCE and calling eClass forces that package's own static
        // initialization and registration. initializePackageContents can then find the foundation
        // and XML type packages by URI in the registry.
        XMLTypePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theWalletPackage.createPackageContents();

        // Initialize created meta-data
        theWalletPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theWalletPackage.freeze();


        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/wallet", theWalletPackage);
        // Returns the same object just stored in the registry, so later calls that take the fast
        // path get this instance back.
        return theWalletPackage;
    }


    /**
     * Returns the EClass that createPackageContents stored. Before that call the field is null, so
     * callers should reach the package through init, which guarantees contents exist.
     */
    @Override
    public EClass getAcknowledgeWalletDataAreaType() {
        return acknowledgeWalletDataAreaTypeEClass;
    }


    /**
     * getEStructuralFeatures lists only the class's own features, in creation order. Index 0 is
     * acknowledge because createPackageContents creates it first, and the EReference cast holds
     * only while that position stays a reference.
     */
    @Override
    public EReference getAcknowledgeWalletDataAreaType_Acknowledge() {
        return (EReference)acknowledgeWalletDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Index 1 is the second reference created for this class, the zero-or-more wallet list.
     * Swapping the two createEReference calls would make this getter return the acknowledge
     * reference instead.
     */
    @Override
    public EReference getAcknowledgeWalletDataAreaType_Wallet() {
        return (EReference)acknowledgeWalletDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    /**
     * Same pattern as the wallet data area: the field is null until createPackageContents runs.
     */
    @Override
    public EClass getAcknowledgeWalletItemDataAreaType() {
        return acknowledgeWalletItemDataAreaTypeEClass;
    }


    /**
     * Index 0 of the item data area is again the Oagis9 acknowledge element, mirroring the wallet
     * data area layout.
     */
    @Override
    public EReference getAcknowledgeWalletItemDataAreaType_Acknowledge() {
        return (EReference)acknowledgeWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Index 1 is the walletItem list. It is typed in initializePackageContents by
     * getWalletItemType, which is resolved from this same package.
     */
    @Override
    public EReference getAcknowledgeWalletItemDataAreaType_WalletItem() {
        return (EReference)acknowledgeWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getAcknowledgeWalletItemType() {
        return acknowledgeWalletItemTypeEClass;
    }


    /**
     * The supertype's features are not part of the own feature list, so the single dataArea
     * reference sits at local index 0 even though createPackageContents created it with feature id
     * 5.
     */
    @Override
    public EReference getAcknowledgeWalletItemType_DataArea() {
        return (EReference)acknowledgeWalletItemTypeEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Returns class id 3, one of the fourteen message classes that receive the
     * BusinessObjectDocumentType supertype during initialization.
     */
    @Override
    public EClass getAcknowledgeWalletType() {
        return acknowledgeWalletTypeEClass;
    }


    /**
     * Local index 0 again, for the same reason as the item message: inherited features do not
     * shift the own list.
     */
    @Override
    public EReference getAcknowledgeWalletType_DataArea() {
        return (EReference)acknowledgeWalletTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getChangeWalletDataAreaType() {
        return changeWalletDataAreaTypeEClass;
    }


    /**
     * Index 0 of the change data area holds the required Oagis9 change element.
     */
    @Override
    public EReference getChangeWalletDataAreaType_Change() {
        return (EReference)changeWalletDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getChangeWalletDataAreaType_Wallet() {
        // Index 1 holds the wallet list, which for this class has lower bound 1.
        return (EReference)changeWalletDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getChangeWalletItemDataAreaType() {
        return changeWalletItemDataAreaTypeEClass;
    }


    @Override
    public EReference getChangeWalletItemDataAreaType_Change() {
        // Mirrors the wallet change data area: the change element comes first.
        return (EReference)changeWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getChangeWalletItemDataAreaType_WalletItem() {
        // Index 1 holds the walletItem list, which must contain at least one entry.
        return (EReference)changeWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getChangeWalletItemType() {
        return changeWalletItemTypeEClass;
    }


    @Override
    public EReference getChangeWalletItemType_DataArea() {
        // The dataArea reference is at local index 0 although its feature id is 5.
        return (EReference)changeWalletItemTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getChangeWalletType() {
        return changeWalletTypeEClass;
    }


    @Override
    public EReference getChangeWalletType_DataArea() {
        // Same layout as the item message. The reference type is set later to the change wallet
        // data area class.
        return (EReference)changeWalletTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getCouponDataType() {
        return couponDataTypeEClass;
    }


    @Override
    public EReference getCouponDataType_PromotionIdentifier() {
        // Index 0 of the coupon data class is a reference into the foundation package, set up
        // later as optional and single-valued.
        return (EReference)couponDataTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getCouponDataType_Description() {
        // Index 1 is a list of coupon descriptions typed by class id 9 in this package.
        return (EReference)couponDataTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EAttribute getCouponDataType_EffectiveDateTime() {
        // Index 2 is the first attribute of this class. Positions 0 and 1 hold references, so
        // casting this position to EReference would throw ClassCastException at runtime.
        return (EAttribute)couponDataTypeEClass.getEStructuralFeatures().get(2);
    }


    @Override
    public EAttribute getCouponDataType_ExpirationDateTime() {
        // Index 3 holds the second dateTime attribute. Its order must match createPackageContents,
        // which creates attributes at 2, 3 and 4 in a row.
        return (EAttribute)couponDataTypeEClass.getEStructuralFeatures().get(3);
    }


    @Override
    public EAttribute getCouponDataType_Status() {
        // Index 4 holds status, typed later as an XML schema string.
        return (EAttribute)couponDataTypeEClass.getEStructuralFeatures().get(4);
    }


    @Override
    public EReference getCouponDataType_OrderIdentifier() {
        // Index 5 switches back to a reference, the order identifier from the foundation package,
        // so the cast here is EReference.
        return (EReference)couponDataTypeEClass.getEStructuralFeatures().get(5);
    }


    @Override
    public EAttribute getCouponDataType_Code() {
        // Index 6 holds the code string attribute, the last attribute of the class.
        return (EAttribute)couponDataTypeEClass.getEStructuralFeatures().get(6);
    }


    @Override
    public EReference getCouponDataType_UserData() {
        // Index 7 holds userData, the last feature of the coupon data class.
        return (EReference)couponDataTypeEClass.getEStructuralFeatures().get(7);
    }


    @Override
    public EClass getCouponDescriptionType() {
        return couponDescriptionTypeEClass;
    }


    @Override
    public EAttribute getCouponDescriptionType_ShortDescription() {
        // Index 0 of the description class is an attribute. The cast follows the createEAttribute
        // call at position 0.
        return (EAttribute)couponDescriptionTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EAttribute getCouponDescriptionType_LongDescription() {
        return (EAttribute)couponDescriptionTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EReference getCouponDescriptionType_UserData() {
        // Index 2 holds userData, the only reference among the four description features.
        return (EReference)couponDescriptionTypeEClass.getEStructuralFeatures().get(2);
    }


    @Override
    public EAttribute getCouponDescriptionType_Language() {
        // Index 3 holds language. The extended metadata maps it to an XML attribute named language
        // rather than a child element.
        return (EAttribute)couponDescriptionTypeEClass.getEStructuralFeatures().get(3);
    }


    @Override
    public EClass getDocumentRoot() {
        return documentRootEClass;
    }


    @Override
    public EAttribute getDocumentRoot_Mixed() {
        // Index 0 is the mixed feature-map attribute. Every element reference of the document root
        // is later marked transient, volatile and derived, while this attribute is not.
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getDocumentRoot_XMLNSPrefixMap() {
        // Index 1 is a many-valued string-to-string map entry reference. It is annotated as the
        // xmlns:prefix attribute and marked transient.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EReference getDocumentRoot_XSISchemaLocation() {
        // Index 2 holds the xsi:schemaLocation map, built like the prefix map at index 1.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
    }


    @Override
    public EReference getDocumentRoot_AcknowledgeWallet() {
        // Indices 3 to 17 are the top-level element references in alphabetical order of their
        // element names, starting here with AcknowledgeWallet.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
    }


    @Override
    public EReference getDocumentRoot_AcknowledgeWalletItem() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
    }


    @Override
    public EReference getDocumentRoot_ChangeWallet() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
    }


    @Override
    public EReference getDocumentRoot_ChangeWalletItem() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
    }


    @Override
    public EReference getDocumentRoot_GetWallet() {
        // Index 7 holds the GetWallet root element. Every root element reference has the
        // unspecified upper bound -2.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
    }


    @Override
    public EReference getDocumentRoot_GetWalletItem() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
    }


    @Override
    public EReference getDocumentRoot_ProcessWallet() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
    }


    @Override
    public EReference getDocumentRoot_ProcessWalletItem() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
    }


    @Override
    public EReference getDocumentRoot_RespondWallet() {
        // Index 11 holds the RespondWallet root element, one of the fifteen element references
        // between indices 3 and 17.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
    }


    @Override
    public EReference getDocumentRoot_RespondWalletItem() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
    }


    @Override
    public EReference getDocumentRoot_ShowWallet() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
    }


    @Override
    public EReference getDocumentRoot_ShowWalletItem() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
    }


    @Override
    public EReference getDocumentRoot_SyncWallet() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
    }


    @Override
    public EReference getDocumentRoot_SyncWalletItem() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
    }


    @Override
    public EReference getDocumentRoot_Wallet() {
        // Index 17 holds the bare Wallet element, the last of the consecutive element references.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
    }


    @Override
    public EAttribute getDocumentRoot_WalletBODVersion() {
        // Index 18 breaks the run of references with a string attribute whose default literal is
        // 7.0, so the cast here is EAttribute.
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(18);
    }


    @Override
    public EReference getDocumentRoot_WalletItem() {
        // Index 19 holds the WalletItem element reference, which sits between the two version
        // attributes.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
    }


    @Override
    public EAttribute getDocumentRoot_WalletItemBODVersion() {
        // Index 20 is the last document root feature, the item version attribute with the same
        // default literal as index 18.
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(20);
    }


    /**
     * The field is named getWalletDataAreaTypeEClass, so this getter carries a doubled get prefix;
     * the class and getter names do not correspond one to one.
     */
    @Override
    public EClass getGetWalletDataAreaType() {
        return getWalletDataAreaTypeEClass;
    }


    @Override
    public EReference getGetWalletDataAreaType_Get() {
        // Index 0 of the get data area holds the required Oagis9 get element.
        return (EReference)getWalletDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getGetWalletDataAreaType_Wallet() {
        // Index 1 holds the optional wallet list, lower bound 0.
        return (EReference)getWalletDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getGetWalletItemDataAreaType() {
        return getWalletItemDataAreaTypeEClass;
    }


    @Override
    public EReference getGetWalletItemDataAreaType_Get() {
        // Index 0 holds the get element, the same layout as the wallet get data area.
        return (EReference)getWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getGetWalletItemDataAreaType_WalletItem() {
        // Index 1 holds the optional walletItem list.
        return (EReference)getWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getGetWalletItemType() {
        return getWalletItemTypeEClass;
    }


    @Override
    public EReference getGetWalletItemType_DataArea() {
        // Local index 0 holds the dataArea reference, whose feature id is 5.
        return (EReference)getWalletItemTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getGetWalletType() {
        return getWalletTypeEClass;
    }


    @Override
    public EReference getGetWalletType_DataArea() {
        // Local index 0 holds the dataArea reference of the get wallet message.
        return (EReference)getWalletTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getProcessWalletDataAreaType() {
        return processWalletDataAreaTypeEClass;
    }


    @Override
    public EReference getProcessWalletDataAreaType_Process() {
        // Index 0 holds the required Oagis9 process element.
        return (EReference)processWalletDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getProcessWalletDataAreaType_Wallet() {
        // Index 1 holds the optional wallet list.
        return (EReference)processWalletDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getProcessWalletItemDataAreaType() {
        return processWalletItemDataAreaTypeEClass;
    }


    @Override
    public EReference getProcessWalletItemDataAreaType_Process() {
        // Index 0 holds the process element in the item variant.
        return (EReference)processWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getProcessWalletItemDataAreaType_WalletItem() {
        // Index 1 holds the optional walletItem list.
        return (EReference)processWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getProcessWalletItemType() {
        return processWalletItemTypeEClass;
    }


    @Override
    public EReference getProcessWalletItemType_DataArea() {
        // Local index 0 holds dataArea, created with feature id 5.
        return (EReference)processWalletItemTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getProcessWalletType() {
        return processWalletTypeEClass;
    }


    @Override
    public EReference getProcessWalletType_DataArea() {
        // Local index 0 holds dataArea for the process wallet message.
        return (EReference)processWalletTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getRespondWalletDataAreaType() {
        return respondWalletDataAreaTypeEClass;
    }


    @Override
    public EReference getRespondWalletDataAreaType_Respond() {
        // Index 0 holds the required Oagis9 respond element.
        return (EReference)respondWalletDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getRespondWalletDataAreaType_Wallet() {
        // Index 1 holds the wallet list, which requires at least one wallet.
        return (EReference)respondWalletDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getRespondWalletItemDataAreaType() {
        return respondWalletItemDataAreaTypeEClass;
    }


    @Override
    public EReference getRespondWalletItemDataAreaType_Respond() {
        // Index 0 holds the respond element for wallet items.
        return (EReference)respondWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getRespondWalletItemDataAreaType_WalletItem() {
        // Index 1 holds the walletItem list, with lower bound 1.
        return (EReference)respondWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getRespondWalletItemType() {
        return respondWalletItemTypeEClass;
    }


    @Override
    public EReference getRespondWalletItemType_DataArea() {
        // Local index 0 holds dataArea, created with feature id 5.
        return (EReference)respondWalletItemTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getRespondWalletType() {
        return respondWalletTypeEClass;
    }


    @Override
    public EReference getRespondWalletType_DataArea() {
        // Local index 0 holds dataArea for the respond wallet message.
        return (EReference)respondWalletTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getShowWalletDataAreaType() {
        return showWalletDataAreaTypeEClass;
    }


    @Override
    public EReference getShowWalletDataAreaType_Show() {
        // Index 0 holds the required Oagis9 show element.
        return (EReference)showWalletDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getShowWalletDataAreaType_Wallet() {
        // Index 1 holds the optional wallet list.
        return (EReference)showWalletDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getShowWalletItemDataAreaType() {
        return showWalletItemDataAreaTypeEClass;
    }


    @Override
    public EReference getShowWalletItemDataAreaType_Show() {
        // Index 0 holds the show element in the item variant.
        return (EReference)showWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getShowWalletItemDataAreaType_WalletItem() {
        // Index 1 holds the optional walletItem list.
        return (EReference)showWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getShowWalletItemType() {
        return showWalletItemTypeEClass;
    }


    @Override
    public EReference getShowWalletItemType_DataArea() {
        // Local index 0 holds dataArea, created with feature id 5.
        return (EReference)showWalletItemTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getShowWalletType() {
        return showWalletTypeEClass;
    }


    @Override
    public EReference getShowWalletType_DataArea() {
        // Local index 0 holds dataArea for the show wallet message.
        return (EReference)showWalletTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getSyncWalletDataAreaType() {
        return syncWalletDataAreaTypeEClass;
    }


    @Override
    public EReference getSyncWalletDataAreaType_Sync() {
        // Index 0 holds the required Oagis9 sync element.
        return (EReference)syncWalletDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getSyncWalletDataAreaType_Wallet() {
        // Index 1 holds the optional wallet list.
        return (EReference)syncWalletDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getSyncWalletItemDataAreaType() {
        return syncWalletItemDataAreaTypeEClass;
    }


    @Override
    public EReference getSyncWalletItemDataAreaType_Sync() {
        // Index 0 holds the sync element in the item variant.
        return (EReference)syncWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getSyncWalletItemDataAreaType_WalletItem() {
        // Index 1 holds the optional walletItem list.
        return (EReference)syncWalletItemDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EClass getSyncWalletItemType() {
        return syncWalletItemTypeEClass;
    }


    @Override
    public EReference getSyncWalletItemType_DataArea() {
        // Local index 0 holds dataArea, created with feature id 5.
        return (EReference)syncWalletItemTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getSyncWalletType() {
        return syncWalletTypeEClass;
    }


    @Override
    public EReference getSyncWalletType_DataArea() {
        // Local index 0 holds dataArea for the sync wallet message.
        return (EReference)syncWalletTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EClass getWalletItemType() {
        return walletItemTypeEClass;
    }


    @Override
    public EReference getWalletItemType_WalletItemIdentifier() {
        // Index 0 of the wallet item class is a reference to the foundation wallet item identifier
        // type. The attributes begin at index 1.
        return (EReference)walletItemTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EAttribute getWalletItemType_Type() {
        // Index 1 holds type, the first of seven consecutive attributes.
        return (EAttribute)walletItemTypeEClass.getEStructuralFeatures().get(1);
    }


    @Override
    public EAttribute getWalletItemType_Unread() {
        // Index 2 holds the first of four boolean flags, all marked unsettable during
        // initialization.
        return (EAttribute)walletItemTypeEClass.getEStructuralFeatures().get(2);
    }


    @Override
    public EAttribute getWalletItemType_Deletable() {
        return (EAttribute)walletItemTypeEClass.getEStructuralFeatures().get(3);
    }


    @Override
    public EAttribute getWalletItemType_Movable() {
        // Index 4 holds movable, the third boolean flag, between deletable and renamable.
        return (EAttribute)walletItemTypeEClass.getEStructuralFeatures().get(4);
    }


    @Override
    public EAttribute getWalletItemType_Renamable() {
        return (EAttribute)walletItemTypeEClass.getEStructuralFeatures().get(5);
    }


    @Override
    public EAttribute getWalletItemType_CreationDateTime() {
        // Index 6 holds creationDateTime, the only dateTime attribute of the wallet item.
        return (EAttribute)walletItemTypeEClass.getEStructuralFeatures().get(6);
    }


    @Override
    public EAttribute getWalletItemType_Content() {
        // Index 7 holds content, the last attribute. The next two positions are references.
        return (EAttribute)walletItemTypeEClass.getEStructuralFeatures().get(7);
    }


    @Override
    public EReference getWalletItemType_Data() {
        // Index 8 holds data, typed by the generic EObject class, so any model object can be
        // placed here.
        return (EReference)walletItemTypeEClass.getEStructuralFeatures().get(8);
    }


    @Override
    public EReference getWalletItemType_UserData() {
        // Index 9 holds userData, the final wallet item feature.
        return (EReference)walletItemTypeEClass.getEStructuralFeatures().get(9);
    }


    @Override
    public EClass getWalletType() {
        return walletTypeEClass;
    }


    @Override
    public EReference getWalletType_WalletIdentifier() {
        // Index 0 of the wallet class holds the foundation wallet identifier reference.
        return (EReference)walletTypeEClass.getEStructuralFeatures().get(0);
    }


    @Override
    public EReference getWalletType_UserData() {
        // Index 1 holds userData, the second and last wallet feature.
        return (EReference)walletTypeEClass.getEStructuralFeatures().get(1);
    }


    /**
     * Casts the factory set in the constructor. The cast holds as long as the package's factory
     * instance is still the WalletFactory passed there.
     */
    @Override
    public WalletFactory getWalletFactory() {
        return (WalletFactory)getEFactoryInstance();
    }

    /**
     * A per-instance guard that makes createPackageContents idempotent.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // Each createEClass and createEReference call adds new metadata objects to the package.
        // Without this check a second pass would build a second set of classes and overwrite every
        // field.
        if (isCreated) return;
        // Set before any work, so a nested call during creation also returns early.
        isCreated = true;

        // Create classes and their features
        acknowledgeWalletDataAreaTypeEClass = createEClass(0);
        // The second argument is the feature id. Creation order fixes each feature's position in
        // the class's own feature list, which the getters read by index, so these calls must stay
        // in the order the getters expect.
        createEReference(acknowledgeWalletDataAreaTypeEClass, 0);
        createEReference(acknowledgeWalletDataAreaTypeEClass, 1);

        // Class ids run in sequence from 0 to 32, one per EClass field, in the same alphabetical
        // order as the fields.
        acknowledgeWalletItemDataAreaTypeEClass = createEClass(1);
        createEReference(acknowledgeWalletItemDataAreaTypeEClass, 0);
        createEReference(acknowledgeWalletItemDataAreaTypeEClass, 1);

        acknowledgeWalletItemTypeEClass = createEClass(2);
        // Feature id 5 is used here, yet getAcknowledgeWalletItemType_DataArea reads this
        // reference at local index 0. The id and the list position are separate numbers, and a new
        // feature of this class must respect both.
        createEReference(acknowledgeWalletItemTypeEClass, 5);

        acknowledgeWalletTypeEClass = createEClass(3);
        // Every message class below receives the same feature id 5 for its single dataArea
        // reference.
        createEReference(acknowledgeWalletTypeEClass, 5);

        changeWalletDataAreaTypeEClass = createEClass(4);
        // Each data area class gets two references with ids 0 and 1: the verb element first, then
        // the wallet or wallet item list.
        createEReference(changeWalletDataAreaTypeEClass, 0);
        createEReference(changeWalletDataAreaTypeEClass, 1);

        changeWalletItemDataAreaTypeEClass = createEClass(5);
        createEReference(changeWalletItemDataAreaTypeEClass, 0);
        createEReference(changeWalletItemDataAreaTypeEClass, 1);

        changeWalletItemTypeEClass = createEClass(6);
        createEReference(changeWalletItemTypeEClass, 5);

        changeWalletTypeEClass = createEClass(7);
        createEReference(changeWalletTypeEClass, 5);

        couponDataTypeEClass = createEClass(8);
        createEReference(couponDataTypeEClass, 0);
        createEReference(couponDataTypeEClass, 1);
        // Attribute and reference creation alternates to match the getters. Positions 2, 3, 4 and
        // 6 must be created with createEAttribute and positions 0, 1, 5 and 7 with
        // createEReference.
        createEAttribute(couponDataTypeEClass, 2);
        createEAttribute(couponDataTypeEClass, 3);
        createEAttribute(couponDataTypeEClass, 4);
        createEReference(couponDataTypeEClass, 5);
        createEAttribute(couponDataTypeEClass, 6);
        createEReference(couponDataTypeEClass, 7);

        couponDescriptionTypeEClass = createEClass(9);
        // Description features start with two attributes. The reference at id 2 and the attribute
        // at id 3 follow in that order.
        createEAttribute(couponDescriptionTypeEClass, 0);
        createEAttribute(couponDescriptionTypeEClass, 1);
        createEReference(couponDescriptionTypeEClass, 2);
        createEAttribute(couponDescriptionTypeEClass, 3);

        documentRootEClass = createEClass(10);
        // The document root's mixed attribute is created first, at id 0, so its getter reads
        // position 0.
        createEAttribute(documentRootEClass, 0);
        createEReference(documentRootEClass, 1);
        createEReference(documentRootEClass, 2);
        createEReference(documentRootEClass, 3);
        createEReference(documentRootEClass, 4);
        createEReference(documentRootEClass, 5);
        createEReference(documentRootEClass, 6);
        createEReference(documentRootEClass, 7);
        createEReference(documentRootEClass, 8);
        createEReference(documentRootEClass, 9);
        createEReference(documentRootEClass, 10);
        createEReference(documentRootEClass, 11);
        createEReference(documentRootEClass, 12);
        createEReference(documentRootEClass, 13);
        createEReference(documentRootEClass, 14);
        createEReference(documentRootEClass, 15);
        createEReference(documentRootEClass, 16);
        createEReference(documentRootEClass, 17);
        // Id 18 is an attribute placed between references 17 and 19. Dropping or moving it would
        // shift the WalletItem reference and break the getters at indices 19 and 20.
        createEAttribute(documentRootEClass, 18);
        createEReference(documentRootEClass, 19);
        createEAttribute(documentRootEClass, 20);

        getWalletDataAreaTypeEClass = createEClass(11);
        createEReference(getWalletDataAreaTypeEClass, 0);
        createEReference(getWalletDataAreaTypeEClass, 1);

        getWalletItemDataAreaTypeEClass = createEClass(12);
        createEReference(getWalletItemDataAreaTypeEClass, 0);
        createEReference(getWalletItemDataAreaTypeEClass, 1);

        getWalletItemTypeEClass = createEClass(13);
        createEReference(getWalletItemTypeEClass, 5);

        getWalletTypeEClass = createEClass(14);
        createEReference(getWalletTypeEClass, 5);

        processWalletDataAreaTypeEClass = createEClass(15);
        createEReference(processWalletDataAreaTypeEClass, 0);
        createEReference(processWalletDataAreaTypeEClass, 1);

        processWalletItemDataAreaTypeEClass = createEClass(16);
        createEReference(processWalletItemDataAreaTypeEClass, 0);
        createEReference(processWalletItemDataAreaTypeEClass, 1);

        processWalletItemTypeEClass = createEClass(17);
        createEReference(processWalletItemTypeEClass, 5);

        processWalletTypeEClass = createEClass(18);
        createEReference(processWalletTypeEClass, 5);

        respondWalletDataAreaTypeEClass = createEClass(19);
        createEReference(respondWalletDataAreaTypeEClass, 0);
        createEReference(respondWalletDataAreaTypeEClass, 1);

        respondWalletItemDataAreaTypeEClass = createEClass(20);
        createEReference(respondWalletItemDataAreaTypeEClass, 0);
        createEReference(respondWalletItemDataAreaTypeEClass, 1);

        respondWalletItemTypeEClass = createEClass(21);
        createEReference(respondWalletItemTypeEClass, 5);

        respondWalletTypeEClass = createEClass(22);
        createEReference(respondWalletTypeEClass, 5);

        showWalletDataAreaTypeEClass = createEClass(23);
        createEReference(showWalletDataAreaTypeEClass, 0);
        createEReference(showWalletDataAreaTypeEClass, 1);

        showWalletItemDataAreaTypeEClass = createEClass(24);
        createEReference(showWalletItemDataAreaTypeEClass, 0);
        createEReference(showWalletItemDataAreaTypeEClass, 1);

        showWalletItemTypeEClass = createEClass(25);
        createEReference(showWalletItemTypeEClass, 5);

        showWalletTypeEClass = createEClass(26);
        createEReference(showWalletTypeEClass, 5);

        syncWalletDataAreaTypeEClass = createEClass(27);
        createEReference(syncWalletDataAreaTypeEClass, 0);
        createEReference(syncWalletDataAreaTypeEClass, 1);

        syncWalletItemDataAreaTypeEClass = createEClass(28);
        createEReference(syncWalletItemDataAreaTypeEClass, 0);
        createEReference(syncWalletItemDataAreaTypeEClass, 1);

        syncWalletItemTypeEClass = createEClass(29);
        createEReference(syncWalletItemTypeEClass, 5);

        syncWalletTypeEClass = createEClass(30);
        createEReference(syncWalletTypeEClass, 5);

        walletItemTypeEClass = createEClass(31);
        // The wallet item identifier reference comes first, at id 0, then seven attributes with
        // ids 1 to 7 in getter order.
        createEReference(walletItemTypeEClass, 0);
        createEAttribute(walletItemTypeEClass, 1);
        createEAttribute(walletItemTypeEClass, 2);
        createEAttribute(walletItemTypeEClass, 3);
        createEAttribute(walletItemTypeEClass, 4);
        createEAttribute(walletItemTypeEClass, 5);
        createEAttribute(walletItemTypeEClass, 6);
        createEAttribute(walletItemTypeEClass, 7);
        // Two references close the wallet item class, data at id 8 and userData at id 9.
        createEReference(walletItemTypeEClass, 8);
        createEReference(walletItemTypeEClass, 9);

        walletTypeEClass = createEClass(32);
        // The last class has two references with ids 0 and 1, matching
        // getWalletType_WalletIdentifier and getWalletType_UserData.
        createEReference(walletTypeEClass, 0);
        createEReference(walletTypeEClass, 1);
    }

    /**
     * A per-instance guard for initializePackageContents, separate from the one on creation.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // A second pass would add the supertypes again and repeat the annotations, so repeat calls
        // return here.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("datatypes");
        // The namespace prefix used for this package when documents are serialized. The URI set
        // next must match the one used for registry lookups in init.
        setNsPrefix("_wal");
        setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/wallet");

        // Obtain other dependent packages
        Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
        // Each dependency is fetched from the global registry by its namespace URI and cast to its
        // package interface. Each must be registered or resolvable when this runs, because the
        // results are used below without checks.
        CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
        XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

        // Add supertypes to classes
        acknowledgeWalletItemTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        // Fourteen message classes, one per verb for wallets and wallet items, get the Oagis9
        // BusinessObjectDocumentType as supertype. The data area and content classes get no
        // supertype.
        acknowledgeWalletTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        changeWalletItemTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        changeWalletTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        getWalletItemTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        getWalletTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        processWalletItemTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        processWalletTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        respondWalletItemTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        respondWalletTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        showWalletItemTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        showWalletTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        syncWalletItemTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        syncWalletTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

        // Initialize classes and features
        initEClass(acknowledgeWalletDataAreaTypeEClass, AcknowledgeWalletDataAreaType.class, "AcknowledgeWalletDataAreaType", false, false, true);
        // After the container class, the flags are in order transient, volatile, changeable,
        // containment, resolve proxies, unsettable, unique, derived, ordered. Here false, false,
        // true, true, false, false, true, false, true makes acknowledge a changeable, ordered
        // containment with bounds 1 and 1, so exactly one is required.
        initEReference(getAcknowledgeWalletDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // Upper bound -1 is Ecore's unbounded multiplicity, so wallet is a list of zero or more
        // contained wallets. The null third argument means the reference has no opposite.
        initEReference(getAcknowledgeWalletDataAreaType_Wallet(), this.getWalletType(), null, "wallet", null, 0, -1, AcknowledgeWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(acknowledgeWalletItemDataAreaTypeEClass, AcknowledgeWalletItemDataAreaType.class, "AcknowledgeWalletItemDataAreaType", false, false, true);
        initEReference(getAcknowledgeWalletItemDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // this.getWalletItemType returns a class from this package, which is why every EClass must
        // already exist from createPackageContents before these calls.
        initEReference(getAcknowledgeWalletItemDataAreaType_WalletItem(), this.getWalletItemType(), null, "walletItem", null, 0, -1, AcknowledgeWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(acknowledgeWalletItemTypeEClass, AcknowledgeWalletItemType.class, "AcknowledgeWalletItemType", false, false, true);
        // The message is nested in layers: the message contains one data area, and the data area
        // contains the acknowledge element plus the wallet items.
        initEReference(getAcknowledgeWalletItemType_DataArea(), this.getAcknowledgeWalletItemDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeWalletItemType.class, false, false, true, true, false, false, true, false, true);

        initEClass(acknowledgeWalletTypeEClass, AcknowledgeWalletType.class, "AcknowledgeWalletType", false, false, true);
        initEReference(getAcknowledgeWalletType_DataArea(), this.getAcknowledgeWalletDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeWalletType.class, false, false, true, true, false, false, true, false, true);

        initEClass(changeWalletDataAreaTypeEClass, ChangeWalletDataAreaType.class, "ChangeWalletDataAreaType", false, false, true);
        initEReference(getChangeWalletDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // Lower bound 1 here against 0 in the acknowledge, get, process, show and sync data areas.
        // A change data area with an empty wallet list therefore falls short of its lower bound.
        initEReference(getChangeWalletDataAreaType_Wallet(), this.getWalletType(), null, "wallet", null, 1, -1, ChangeWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(changeWalletItemDataAreaTypeEClass, ChangeWalletItemDataAreaType.class, "ChangeWalletItemDataAreaType", false, false, true);
        initEReference(getChangeWalletItemDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // The same rule applies to wallet items: a change item data area needs at least one
        // walletItem.
        initEReference(getChangeWalletItemDataAreaType_WalletItem(), this.getWalletItemType(), null, "walletItem", null, 1, -1, ChangeWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(changeWalletItemTypeEClass, ChangeWalletItemType.class, "ChangeWalletItemType", false, false, true);
        initEReference(getChangeWalletItemType_DataArea(), this.getChangeWalletItemDataAreaType(), null, "dataArea", null, 1, 1, ChangeWalletItemType.class, false, false, true, true, false, false, true, false, true);

        initEClass(changeWalletTypeEClass, ChangeWalletType.class, "ChangeWalletType", false, false, true);
        // The required dataArea has bounds 1 and 1 and is a containment, so each data area object
        // belongs to exactly one message.
        initEReference(getChangeWalletType_DataArea(), this.getChangeWalletDataAreaType(), null, "dataArea", null, 1, 1, ChangeWalletType.class, false, false, true, true, false, false, true, false, true);

        initEClass(couponDataTypeEClass, CouponDataType.class, "CouponDataType", false, false, true);
        // The coupon's references into the foundation package, covering the promotion and order
        // identifiers and user data, are all optional and single-valued, with bounds 0 and 1.
        initEReference(getCouponDataType_PromotionIdentifier(), theCommerceFoundationPackage.getPromotionIdentifierType(), null, "promotionIdentifier", null, 0, 1, CouponDataType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getCouponDataType_Description(), this.getCouponDescriptionType(), null, "description", null, 0, -1, CouponDataType.class, false, false, true, true, false, false, true, false, true);
        // For attributes, the flags after the container class are transient, volatile, changeable,
        // unsettable, ID, unique, derived, ordered. This date is optional and not unsettable, and
        // is typed by XML schema dateTime from the XML type package.
        initEAttribute(getCouponDataType_EffectiveDateTime(), theXMLTypePackage.getDateTime(), "effectiveDateTime", null, 0, 1, CouponDataType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getCouponDataType_ExpirationDateTime(), theXMLTypePackage.getDateTime(), "expirationDateTime", null, 0, 1, CouponDataType.class, false, false, true, false, false, true, false, true);
        // Status is a plain optional string. Only the schema type constrains it here.
        initEAttribute(getCouponDataType_Status(), theXMLTypePackage.getString(), "status", null, 0, 1, CouponDataType.class, false, false, true, false, false, true, false, true);
        initEReference(getCouponDataType_OrderIdentifier(), theCommerceFoundationPackage.getOrderIdentifierType(), null, "orderIdentifier", null, 0, 1, CouponDataType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getCouponDataType_Code(), theXMLTypePackage.getString(), "code", null, 0, 1, CouponDataType.class, false, false, true, false, false, true, false, true);
        initEReference(getCouponDataType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, CouponDataType.class, false, false, true, true, false, false, true, false, true);

        initEClass(couponDescriptionTypeEClass, CouponDescriptionType.class, "CouponDescriptionType", false, false, true);
        initEAttribute(getCouponDescriptionType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, CouponDescriptionType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getCouponDescriptionType_LongDescription(), theXMLTypePackage.getString(), "longDescription", null, 0, 1, CouponDescriptionType.class, false, false, true, false, false, true, false, true);
        initEReference(getCouponDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, CouponDescriptionType.class, false, false, true, true, false, false, true, false, true);
        // Language is typed by the foundation package's LanguageType rather than an XML schema
        // string.
        initEAttribute(getCouponDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, CouponDescriptionType.class, false, false, true, false, false, true, false, true);

        initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
        // The mixed attribute is an unbounded list of feature-map entries with a null container
        // class, as are all document root features. Unique is false so equal entries may repeat.
        initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
        // The prefix map and schema location map are contained string-to-string entry lists. The
        // first flag, transient, is true so they are not saved as ordinary features.
        initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
        initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
        // Upper bound -2 is Ecore's unspecified multiplicity. With transient, volatile and derived
        // all true, each top-level element reference keeps no stored value of its own.
        initEReference(getDocumentRoot_AcknowledgeWallet(), this.getAcknowledgeWalletType(), null, "acknowledgeWallet", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_AcknowledgeWalletItem(), this.getAcknowledgeWalletItemType(), null, "acknowledgeWalletItem", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ChangeWallet(), this.getChangeWalletType(), null, "changeWallet", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ChangeWalletItem(), this.getChangeWalletItemType(), null, "changeWalletItem", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetWallet(), this.getGetWalletType(), null, "getWallet", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_GetWalletItem(), this.getGetWalletItemType(), null, "getWalletItem", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ProcessWallet(), this.getProcessWalletType(), null, "processWallet", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        // All fifteen root element references share this flag pattern; only the type and name
        // change from line to line.
        initEReference(getDocumentRoot_ProcessWalletItem(), this.getProcessWalletItemType(), null, "processWalletItem", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_RespondWallet(), this.getRespondWalletType(), null, "respondWallet", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_RespondWalletItem(), this.getRespondWalletItemType(), null, "respondWalletItem", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ShowWallet(), this.getShowWalletType(), null, "showWallet", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_ShowWalletItem(), this.getShowWalletItemType(), null, "showWalletItem", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_SyncWallet(), this.getSyncWalletType(), null, "syncWallet", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_SyncWalletItem(), this.getSyncWalletItemType(), null, "syncWalletItem", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        initEReference(getDocumentRoot_Wallet(), this.getWalletType(), null, "wallet", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        // A string attribute with default literal 7.0, carrying the same transient, volatile and
        // derived flags as the element references around it.
        initEAttribute(getDocumentRoot_WalletBODVersion(), theXMLTypePackage.getString(), "walletBODVersion", "7.0", 0, -2, null, true, true, true, false, false, false, true, true);
        initEReference(getDocumentRoot_WalletItem(), this.getWalletItemType(), null, "walletItem", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
        // This mirrors the wallet version attribute, as the matching default literal for the item
        // messages.
        initEAttribute(getDocumentRoot_WalletItemBODVersion(), theXMLTypePackage.getString(), "walletItemBODVersion", "7.0", 0, -2, null, true, true, true, false, false, false, true, true);

        initEClass(getWalletDataAreaTypeEClass, GetWalletDataAreaType.class, "GetWalletDataAreaType", false, false, true);
        // Each get data area requires exactly one Oagis9 get element, typed by getGetType from
        // that package.
        initEReference(getGetWalletDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // Zero or more wallets, as in the acknowledge, process, show and sync data areas.
        initEReference(getGetWalletDataAreaType_Wallet(), this.getWalletType(), null, "wallet", null, 0, -1, GetWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getWalletItemDataAreaTypeEClass, GetWalletItemDataAreaType.class, "GetWalletItemDataAreaType", false, false, true);
        initEReference(getGetWalletItemDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // The item list is optional with lower bound 0, unlike the change and respond item data
        // areas.
        initEReference(getGetWalletItemDataAreaType_WalletItem(), this.getWalletItemType(), null, "walletItem", null, 0, -1, GetWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getWalletItemTypeEClass, GetWalletItemType.class, "GetWalletItemType", false, false, true);
        // The get item message contains exactly one get item data area.
        initEReference(getGetWalletItemType_DataArea(), this.getGetWalletItemDataAreaType(), null, "dataArea", null, 1, 1, GetWalletItemType.class, false, false, true, true, false, false, true, false, true);

        initEClass(getWalletTypeEClass, GetWalletType.class, "GetWalletType", false, false, true);
        initEReference(getGetWalletType_DataArea(), this.getGetWalletDataAreaType(), null, "dataArea", null, 1, 1, GetWalletType.class, false, false, true, true, false, false, true, false, true);

        initEClass(processWalletDataAreaTypeEClass, ProcessWalletDataAreaType.class, "ProcessWalletDataAreaType", false, false, true);
        // Process elements come from the Oagis9 package and are required once, with bounds 1 and
        // 1.
        initEReference(getProcessWalletDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getProcessWalletDataAreaType_Wallet(), this.getWalletType(), null, "wallet", null, 0, -1, ProcessWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(processWalletItemDataAreaTypeEClass, ProcessWalletItemDataAreaType.class, "ProcessWalletItemDataAreaType", false, false, true);
        initEReference(getProcessWalletItemDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // The process item data area allows an empty walletItem list.
        initEReference(getProcessWalletItemDataAreaType_WalletItem(), this.getWalletItemType(), null, "walletItem", null, 0, -1, ProcessWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(processWalletItemTypeEClass, ProcessWalletItemType.class, "ProcessWalletItemType", false, false, true);
        // The process item message contains exactly one process item data area.
        initEReference(getProcessWalletItemType_DataArea(), this.getProcessWalletItemDataAreaType(), null, "dataArea", null, 1, 1, ProcessWalletItemType.class, false, false, true, true, false, false, true, false, true);

        initEClass(processWalletTypeEClass, ProcessWalletType.class, "ProcessWalletType", false, false, true);
        initEReference(getProcessWalletType_DataArea(), this.getProcessWalletDataAreaType(), null, "dataArea", null, 1, 1, ProcessWalletType.class, false, false, true, true, false, false, true, false, true);

        initEClass(respondWalletDataAreaTypeEClass, RespondWalletDataAreaType.class, "RespondWalletDataAreaType", false, false, true);
        // Respond elements come from the Oagis9 package and are required once.
        initEReference(getRespondWalletDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // Lower bound 1: a respond data area must carry at least one wallet, the same rule as for
        // change.
        initEReference(getRespondWalletDataAreaType_Wallet(), this.getWalletType(), null, "wallet", null, 1, -1, RespondWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(respondWalletItemDataAreaTypeEClass, RespondWalletItemDataAreaType.class, "RespondWalletItemDataAreaType", false, false, true);
        initEReference(getRespondWalletItemDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // At least one wallet item must accompany each respond item data area.
        initEReference(getRespondWalletItemDataAreaType_WalletItem(), this.getWalletItemType(), null, "walletItem", null, 1, -1, RespondWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(respondWalletItemTypeEClass, RespondWalletItemType.class, "RespondWalletItemType", false, false, true);
        // The respond item message contains exactly one respond item data area.
        initEReference(getRespondWalletItemType_DataArea(), this.getRespondWalletItemDataAreaType(), null, "dataArea", null, 1, 1, RespondWalletItemType.class, false, false, true, true, false, false, true, false, true);

        initEClass(respondWalletTypeEClass, RespondWalletType.class, "RespondWalletType", false, false, true);
        initEReference(getRespondWalletType_DataArea(), this.getRespondWalletDataAreaType(), null, "dataArea", null, 1, 1, RespondWalletType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showWalletDataAreaTypeEClass, ShowWalletDataAreaType.class, "ShowWalletDataAreaType", false, false, true);
        // Show elements come from the Oagis9 package and are required once.
        initEReference(getShowWalletDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // The show wallet list may be empty, lower bound 0.
        initEReference(getShowWalletDataAreaType_Wallet(), this.getWalletType(), null, "wallet", null, 0, -1, ShowWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showWalletItemDataAreaTypeEClass, ShowWalletItemDataAreaType.class, "ShowWalletItemDataAreaType", false, false, true);
        initEReference(getShowWalletItemDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // The show walletItem list may be empty.
        initEReference(getShowWalletItemDataAreaType_WalletItem(), this.getWalletItemType(), null, "walletItem", null, 0, -1, ShowWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showWalletItemTypeEClass, ShowWalletItemType.class, "ShowWalletItemType", false, false, true);
        // The show item message contains exactly one show item data area.
        initEReference(getShowWalletItemType_DataArea(), this.getShowWalletItemDataAreaType(), null, "dataArea", null, 1, 1, ShowWalletItemType.class, false, false, true, true, false, false, true, false, true);

        initEClass(showWalletTypeEClass, ShowWalletType.class, "ShowWalletType", false, false, true);
        initEReference(getShowWalletType_DataArea(), this.getShowWalletDataAreaType(), null, "dataArea", null, 1, 1, ShowWalletType.class, false, false, true, true, false, false, true, false, true);

        initEClass(syncWalletDataAreaTypeEClass, SyncWalletDataAreaType.class, "SyncWalletDataAreaType", false, false, true);
        // Sync elements come from the Oagis9 package and are required once.
        initEReference(getSyncWalletDataAreaType_Sync(), theOagis9Package.getSyncType(), null, "sync", null, 1, 1, SyncWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // The sync wallet list may be empty, lower bound 0.
        initEReference(getSyncWalletDataAreaType_Wallet(), this.getWalletType(), null, "wallet", null, 0, -1, SyncWalletDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(syncWalletItemDataAreaTypeEClass, SyncWalletItemDataAreaType.class, "SyncWalletItemDataAreaType", false, false, true);
        initEReference(getSyncWalletItemDataAreaType_Sync(), theOagis9Package.getSyncType(), null, "sync", null, 1, 1, SyncWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);
        // The sync walletItem list may be empty.
        initEReference(getSyncWalletItemDataAreaType_WalletItem(), this.getWalletItemType(), null, "walletItem", null, 0, -1, SyncWalletItemDataAreaType.class, false, false, true, true, false, false, true, false, true);

        initEClass(syncWalletItemTypeEClass, SyncWalletItemType.class, "SyncWalletItemType", false, false, true);
        // The sync item message contains exactly one sync item data area.
        initEReference(getSyncWalletItemType_DataArea(), this.getSyncWalletItemDataAreaType(), null, "dataArea", null, 1, 1, SyncWalletItemType.class, false, false, true, true, false, false, true, false, true);

        initEClass(syncWalletTypeEClass, SyncWalletType.class, "SyncWalletType", false, false, true);
        initEReference(getSyncWalletType_DataArea(), this.getSyncWalletDataAreaType(), null, "dataArea", null, 1, 1, SyncWalletType.class, false, false, true, true, false, false, true, false, true);

        initEClass(walletItemTypeEClass, WalletItemType.class, "WalletItemType", false, false, true);
        // An optional contained identifier from the foundation package, with bounds 0 and 1.
        initEReference(getWalletItemType_WalletItemIdentifier(), theCommerceFoundationPackage.getWalletItemIdentifierType(), null, "walletItemIdentifier", null, 0, 1, WalletItemType.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getWalletItemType_Type(), theXMLTypePackage.getString(), "type", null, 0, 1, WalletItemType.class, false, false, true, false, false, true, false, true);
        // The boolean flags are unsettable, as the fourth attribute flag is true. An item can
        // therefore tell an Unread element set to false from one never given, while the string and
        // dateTime attributes of this class cannot.
        initEAttribute(getWalletItemType_Unread(), theXMLTypePackage.getBoolean(), "unread", null, 0, 1, WalletItemType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getWalletItemType_Deletable(), theXMLTypePackage.getBoolean(), "deletable", null, 0, 1, WalletItemType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getWalletItemType_Movable(), theXMLTypePackage.getBoolean(), "movable", null, 0, 1, WalletItemType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getWalletItemType_Renamable(), theXMLTypePackage.getBoolean(), "renamable", null, 0, 1, WalletItemType.class, false, false, true, true, false, true, false, true);
        initEAttribute(getWalletItemType_CreationDateTime(), theXMLTypePackage.getDateTime(), "creationDateTime", null, 0, 1, WalletItemType.class, false, false, true, false, false, true, false, true);
        initEAttribute(getWalletItemType_Content(), theXMLTypePackage.getString(), "content", null, 0, 1, WalletItemType.class, false, false, true, false, false, true, false, true);
        // Typed by the generic EObject class, so data may hold a contained object of any model
        // type.
        initEReference(getWalletItemType_Data(), ecorePackage.getEObject(), null, "data", null, 0, 1, WalletItemType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getWalletItemType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, WalletItemType.class, false, false, true, true, false, false, true, false, true);

        initEClass(walletTypeEClass, WalletType.class, "WalletType", false, false, true);
        // Wallet content is only an optional identifier and optional user data, both from the
        // foundation package.
        initEReference(getWalletType_WalletIdentifier(), theCommerceFoundationPackage.getWalletIdentifierType(), null, "walletIdentifier", null, 0, 1, WalletType.class, false, false, true, true, false, false, true, false, true);
        initEReference(getWalletType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, WalletType.class, false, false, true, true, false, false, true, false, true);

        // Create resource
        createResource("http://www.ibm.com/xmlns/prod/commerce/9/wallet");

        // Create annotations
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
    }

    /**
     * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
     */
    protected void createExtendedMetaDataAnnotations() {
        // Every annotation below uses this ExtendedMetaData source key. EMF's XML support reads it
        // to map Ecore classes and features to schema type, element and attribute names.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
        // Class annotations give the complex type name and kind elementOnly, meaning the type's
        // content is child elements only, with no text.
        addAnnotation
          (acknowledgeWalletDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "AcknowledgeWalletDataAreaType",
           "kind", "elementOnly"
           });
        // Feature annotations give the kind, the XML element name and its namespace. Acknowledge
        // belongs to the Oagis9 namespace, so it is qualified by that namespace rather than the
        // wallet one.
        addAnnotation
          (getAcknowledgeWalletDataAreaType_Acknowledge(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Acknowledge",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        // ##targetNamespace resolves to this package's own namespace URI. Element names are
        // capitalized while feature names are not, so feature wallet is read and written as
        // element Wallet.
        addAnnotation
          (getAcknowledgeWalletDataAreaType_Wallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Wallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (acknowledgeWalletItemDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "AcknowledgeWalletItemDataAreaType",
           "kind", "elementOnly"
           });
        // The item data area uses the same Oagis9-qualified Acknowledge element as the wallet data
        // area.
        addAnnotation
          (getAcknowledgeWalletItemDataAreaType_Acknowledge(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Acknowledge",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        // Feature walletItem maps to element WalletItem in the wallet namespace.
        addAnnotation
          (getAcknowledgeWalletItemDataAreaType_WalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (acknowledgeWalletItemTypeEClass, 
           source, 
           new String[] {
           "name", "AcknowledgeWalletItemType",
           "kind", "elementOnly"
           });
        // Feature dataArea maps to element DataArea. Every message class uses this same element
        // name for its single own feature.
        addAnnotation
          (getAcknowledgeWalletItemType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (acknowledgeWalletTypeEClass, 
           source, 
           new String[] {
           "name", "AcknowledgeWalletType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getAcknowledgeWalletType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (changeWalletDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "ChangeWalletDataAreaType",
           "kind", "elementOnly"
           });
        // The verb element of each change data area is qualified by the Oagis9 namespace.
        addAnnotation
          (getChangeWalletDataAreaType_Change(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Change",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getChangeWalletDataAreaType_Wallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Wallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (changeWalletItemDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "ChangeWalletItemDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getChangeWalletItemDataAreaType_Change(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Change",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getChangeWalletItemDataAreaType_WalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (changeWalletItemTypeEClass, 
           source, 
           new String[] {
           "name", "ChangeWalletItemType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getChangeWalletItemType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (changeWalletTypeEClass, 
           source, 
           new String[] {
           "name", "ChangeWalletType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getChangeWalletType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        // The coupon data type is mapped as element-only content like the other content types.
        addAnnotation
          (couponDataTypeEClass, 
           source, 
           new String[] {
           "name", "CouponDataType",
           "kind", "elementOnly"
           });
        // All eight coupon features are elements. Only UserData leaves the wallet namespace.
        addAnnotation
          (getCouponDataType_PromotionIdentifier(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "PromotionIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getCouponDataType_Description(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Description",
           "namespace", "##targetNamespace"
           });
        // The dateTime attributes are written as child elements, not XML attributes, because their
        // kind is element.
        addAnnotation
          (getCouponDataType_EffectiveDateTime(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "EffectiveDateTime",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getCouponDataType_ExpirationDateTime(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "ExpirationDateTime",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getCouponDataType_Status(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Status",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getCouponDataType_OrderIdentifier(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "OrderIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getCouponDataType_Code(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Code",
           "namespace", "##targetNamespace"
           });
        // UserData is qualified by the foundation package namespace in every class that has it.
        addAnnotation
          (getCouponDataType_UserData(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
           });
        addAnnotation
          (couponDescriptionTypeEClass, 
           source, 
           new String[] {
           "name", "CouponDescriptionType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getCouponDescriptionType_ShortDescription(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "ShortDescription",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getCouponDescriptionType_LongDescription(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "LongDescription",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getCouponDescriptionType_UserData(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
           });
        // The only feature-level annotation here with kind attribute and no namespace entry.
        // Language is read and written as an unqualified XML attribute named language.
        addAnnotation
          (getCouponDescriptionType_Language(), 
           source, 
           new String[] {
           "kind", "attribute",
           "name", "language"
           });
        // The document root has kind mixed, so text may appear between its elements and is kept in
        // the mixed feature map.
        addAnnotation
          (documentRootEClass, 
           source, 
           new String[] {
           "name", "",
           "kind", "mixed"
           });
        // The mixed feature is an elementWildcard, which lets the feature map record any element
        // and text in document order.
        addAnnotation
          (getDocumentRoot_Mixed(), 
           source, 
           new String[] {
           "kind", "elementWildcard",
           "name", ":mixed"
           });
        // The prefix map receives the xmlns:prefix declarations of a parsed document.
        addAnnotation
          (getDocumentRoot_XMLNSPrefixMap(), 
           source, 
           new String[] {
           "kind", "attribute",
           "name", "xmlns:prefix"
           });
        // The schema location map receives the xsi:schemaLocation pairs.
        addAnnotation
          (getDocumentRoot_XSISchemaLocation(), 
           source, 
           new String[] {
           "kind", "attribute",
           "name", "xsi:schemaLocation"
           });
        // Each root element reference is mapped to a top-level element of the wallet namespace.
        // When a document is loaded, the root element name selects which of these features is
        // populated.
        addAnnotation
          (getDocumentRoot_AcknowledgeWallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "AcknowledgeWallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_AcknowledgeWalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "AcknowledgeWalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ChangeWallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "ChangeWallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ChangeWalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "ChangeWalletItem",
           "namespace", "##targetNamespace"
           });
        // GetWallet is a top-level element in the wallet namespace, as are all the message
        // elements of the document root.
        addAnnotation
          (getDocumentRoot_GetWallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "GetWallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_GetWalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "GetWalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ProcessWallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "ProcessWallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ProcessWalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "ProcessWalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_RespondWallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "RespondWallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_RespondWalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "RespondWalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ShowWallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "ShowWallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ShowWalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "ShowWalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_SyncWallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "SyncWallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_SyncWalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "SyncWalletItem",
           "namespace", "##targetNamespace"
           });
        // The bare Wallet element can also appear at the top level, not only nested inside a data
        // area.
        addAnnotation
          (getDocumentRoot_Wallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Wallet",
           "namespace", "##targetNamespace"
           });
        // The version attribute is mapped to a top-level element named WalletBODVersion, not to an
        // XML attribute.
        addAnnotation
          (getDocumentRoot_WalletBODVersion(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletBODVersion",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_WalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItem",
           "namespace", "##targetNamespace"
           });
        // The item version is likewise mapped to a top-level element.
        addAnnotation
          (getDocumentRoot_WalletItemBODVersion(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItemBODVersion",
           "namespace", "##targetNamespace"
           });
        // This annotates the class held in getWalletDataAreaTypeEClass, the data area of the get
        // wallet message, under type name GetWalletDataAreaType.
        addAnnotation
          (getWalletDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "GetWalletDataAreaType",
           "kind", "elementOnly"
           });
        // Get, like every verb element, resolves to the Oagis9 namespace rather than
        // ##targetNamespace.
        addAnnotation
          (getGetWalletDataAreaType_Get(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Get",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getGetWalletDataAreaType_Wallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Wallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWalletItemDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "GetWalletItemDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetWalletItemDataAreaType_Get(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Get",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getGetWalletItemDataAreaType_WalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWalletItemTypeEClass, 
           source, 
           new String[] {
           "name", "GetWalletItemType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetWalletItemType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        // The get wallet message class is named GetWalletType in the schema, although its field is
        // getWalletTypeEClass.
        addAnnotation
          (getWalletTypeEClass, 
           source, 
           new String[] {
           "name", "GetWalletType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getGetWalletType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (processWalletDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "ProcessWalletDataAreaType",
           "kind", "elementOnly"
           });
        // The process data area's Process element resolves to the Oagis9 namespace.
        addAnnotation
          (getProcessWalletDataAreaType_Process(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Process",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getProcessWalletDataAreaType_Wallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Wallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (processWalletItemDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "ProcessWalletItemDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getProcessWalletItemDataAreaType_Process(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Process",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getProcessWalletItemDataAreaType_WalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (processWalletItemTypeEClass, 
           source, 
           new String[] {
           "name", "ProcessWalletItemType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getProcessWalletItemType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (processWalletTypeEClass, 
           source, 
           new String[] {
           "name", "ProcessWalletType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getProcessWalletType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondWalletDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "RespondWalletDataAreaType",
           "kind", "elementOnly"
           });
        // The respond data area's Respond element resolves to the Oagis9 namespace.
        addAnnotation
          (getRespondWalletDataAreaType_Respond(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Respond",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getRespondWalletDataAreaType_Wallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Wallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondWalletItemDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "RespondWalletItemDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getRespondWalletItemDataAreaType_Respond(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Respond",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getRespondWalletItemDataAreaType_WalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondWalletItemTypeEClass, 
           source, 
           new String[] {
           "name", "RespondWalletItemType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getRespondWalletItemType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondWalletTypeEClass, 
           source, 
           new String[] {
           "name", "RespondWalletType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getRespondWalletType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showWalletDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "ShowWalletDataAreaType",
           "kind", "elementOnly"
           });
        // The show data area's Show element resolves to the Oagis9 namespace.
        addAnnotation
          (getShowWalletDataAreaType_Show(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Show",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getShowWalletDataAreaType_Wallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Wallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showWalletItemDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "ShowWalletItemDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowWalletItemDataAreaType_Show(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Show",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getShowWalletItemDataAreaType_WalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showWalletItemTypeEClass, 
           source, 
           new String[] {
           "name", "ShowWalletItemType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowWalletItemType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (showWalletTypeEClass, 
           source, 
           new String[] {
           "name", "ShowWalletType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getShowWalletType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (syncWalletDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "SyncWalletDataAreaType",
           "kind", "elementOnly"
           });
        // The sync data area's Sync element resolves to the Oagis9 namespace.
        addAnnotation
          (getSyncWalletDataAreaType_Sync(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Sync",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getSyncWalletDataAreaType_Wallet(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Wallet",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (syncWalletItemDataAreaTypeEClass, 
           source, 
           new String[] {
           "name", "SyncWalletItemDataAreaType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getSyncWalletItemDataAreaType_Sync(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Sync",
           "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getSyncWalletItemDataAreaType_WalletItem(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItem",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (syncWalletItemTypeEClass, 
           source, 
           new String[] {
           "name", "SyncWalletItemType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getSyncWalletItemType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (syncWalletTypeEClass, 
           source, 
           new String[] {
           "name", "SyncWalletType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getSyncWalletType_DataArea(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "DataArea",
           "namespace", "##targetNamespace"
           });
        // Wallet item content is mapped as element-only, so all ten features below are written as
        // child elements.
        addAnnotation
          (walletItemTypeEClass, 
           source, 
           new String[] {
           "name", "WalletItemType",
           "kind", "elementOnly"
           });
        addAnnotation
          (getWalletItemType_WalletItemIdentifier(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletItemIdentifier",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWalletItemType_Type(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Type",
           "namespace", "##targetNamespace"
           });
        // The unread flag is written as element Unread. Because the attribute is unsettable,
        // leaving it unset omits the element instead of writing false.
        addAnnotation
          (getWalletItemType_Unread(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Unread",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWalletItemType_Deletable(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Deletable",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWalletItemType_Movable(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Movable",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWalletItemType_Renamable(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Renamable",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWalletItemType_CreationDateTime(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "CreationDateTime",
           "namespace", "##targetNamespace"
           });
        addAnnotation
          (getWalletItemType_Content(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Content",
           "namespace", "##targetNamespace"
           });
        // Data is written as a child element named Data whose content can be any model object.
        addAnnotation
          (getWalletItemType_Data(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "Data",
           "namespace", "##targetNamespace"
           });
        // The wallet item's UserData element is qualified by the foundation namespace, like every
        // UserData here.
        addAnnotation
          (getWalletItemType_UserData(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
           });
        // The wallet class is element-only, with two child elements.
        addAnnotation
          (walletTypeEClass, 
           source, 
           new String[] {
           "name", "WalletType",
           "kind", "elementOnly"
           });
        // WalletIdentifier is written in the wallet namespace, though its type comes from the
        // foundation package.
        addAnnotation
          (getWalletType_WalletIdentifier(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "WalletIdentifier",
           "namespace", "##targetNamespace"
           });
        // This is the last annotation. Like every UserData feature in the package, the wallet's
        // UserData is qualified by the foundation namespace.
        addAnnotation
          (getWalletType_UserData(), 
           source, 
           new String[] {
           "kind", "element",
           "name", "UserData",
           "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
           });
    }

}
