/*
 * Builds new instances of the wallet model's data types for EMF, either through one typed create
 * method per type or through the generic create(EClass), which switches on the class's classifier
 * ID and hands off to the matching typed method. The static init method picks the factory to use:
 * it asks the global EPackage registry first and constructs a new WalletFactoryImpl only when
 * nothing usable is registered. The class keeps no fields of its own; the only state involved is
 * what EFactoryImpl holds, such as the package that getWalletPackage reads back. Every create
 * method builds a new object on each call, so callers never share instances through this class.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class WalletFactoryImpl extends EFactoryImpl implements WalletFactory {
    /**
	 * Creates the default factory implementation.
	 */
    public static WalletFactory init() {
        // The lookup sits in a try so that any exception from the registry call or from the cast
        // to WalletFactory is logged, not propagated, and the caller still gets a working factory
        // from the fallback below.
        try {
            // Asks the global package registry for the factory registered under the wallet model's
            // namespace URI; if the registered factory is not a WalletFactory, the cast throws
            // ClassCastException, which the catch below handles.
            WalletFactory theWalletFactory = (WalletFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/wallet");
            // A null result means no factory is registered for that namespace, so control falls
            // through to build one instead of returning null.
            if (theWalletFactory != null) {
                return theWalletFactory;
            }
        }
        catch (Exception exception) {
            // Logging through the Ecore plugin records the failure without stopping
            // initialization, and execution continues to the fallback construction.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached both when the registry had no entry and when the lookup threw, so init never
        // returns null. This method does not register the factory it builds here, so repeated
        // calls while the registry still has no entry each get a distinct instance.
        return new WalletFactoryImpl();
    }

    /**
	 * Creates an instance of the factory.
	 */
    public WalletFactoryImpl() {
        // Only runs the EFactoryImpl constructor and sets no package itself; getWalletPackage
        // returns whatever package EFactoryImpl holds for this instance.
        super();
    }

    /**
	 * Creates an instance of the given class, selected by its classifier ID.
	 */
    public EObject create(EClass eClass) {
        // Dispatch goes by numeric classifier ID, not by name, so the cases 0 through 32 must stay
        // in step with the IDs the EClass objects report. If classes are reordered or inserted in
        // the model without matching changes here, create builds the wrong type. For example, an
        // EClass whose getClassifierID returns 8 yields a new object from createCouponDataType.
        switch (eClass.getClassifierID()) {
            // Each case only calls the typed create method and casts its result to EObject, the
            // return type create must have.
            case 0:
                return (EObject)createAcknowledgeWalletDataAreaType();
            case 1:
                return (EObject)createAcknowledgeWalletItemDataAreaType();
            case 2:
                return (EObject)createAcknowledgeWalletItemType();
            case 3:
                return (EObject)createAcknowledgeWalletType();
            case 4:
                return (EObject)createChangeWalletDataAreaType();
            case 5:
                return (EObject)createChangeWalletItemDataAreaType();
            case 6:
                return (EObject)createChangeWalletItemType();
            case 7:
                return (EObject)createChangeWalletType();
            case 8:
                return (EObject)createCouponDataType();
            case 9:
                return (EObject)createCouponDescriptionType();
            case 10:
                return (EObject)createDocumentRoot();
            case 11:
                return (EObject)createGetWalletDataAreaType();
            case 12:
                return (EObject)createGetWalletItemDataAreaType();
            case 13:
                return (EObject)createGetWalletItemType();
            case 14:
                return (EObject)createGetWalletType();
            case 15:
                return (EObject)createProcessWalletDataAreaType();
            case 16:
                return (EObject)createProcessWalletItemDataAreaType();
            case 17:
                return (EObject)createProcessWalletItemType();
            case 18:
                return (EObject)createProcessWalletType();
            case 19:
                return (EObject)createRespondWalletDataAreaType();
            case 20:
                return (EObject)createRespondWalletItemDataAreaType();
            case 21:
                return (EObject)createRespondWalletItemType();
            case 22:
                return (EObject)createRespondWalletType();
            case 23:
                return (EObject)createShowWalletDataAreaType();
            case 24:
                return (EObject)createShowWalletItemDataAreaType();
            case 25:
                return (EObject)createShowWalletItemType();
            case 26:
                return (EObject)createShowWalletType();
            case 27:
                return (EObject)createSyncWalletDataAreaType();
            case 28:
                return (EObject)createSyncWalletItemDataAreaType();
            case 29:
                return (EObject)createSyncWalletItemType();
            case 30:
                return (EObject)createSyncWalletType();
            case 31:
                return (EObject)createWalletItemType();
            case 32:
                return (EObject)createWalletType();
            // Any ID outside 0 through 32, such as 33 or a negative value, ends here, and the
            // message names the class so the caller can tell which EClass had no case.
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each typed create method below follows one pattern: it builds a new Impl object with its
     * no-argument constructor, keeps no reference to it and returns it through the interface type,
     * so two calls never return the same object. This one backs case 0 of create.
     */
    @Override
    public AcknowledgeWalletDataAreaType createAcknowledgeWalletDataAreaType() {
        AcknowledgeWalletDataAreaTypeImpl acknowledgeWalletDataAreaType = new AcknowledgeWalletDataAreaTypeImpl();
        return acknowledgeWalletDataAreaType;
    }

    @Override
    public AcknowledgeWalletItemDataAreaType createAcknowledgeWalletItemDataAreaType() {
        AcknowledgeWalletItemDataAreaTypeImpl acknowledgeWalletItemDataAreaType = new AcknowledgeWalletItemDataAreaTypeImpl();
        return acknowledgeWalletItemDataAreaType;
    }

    @Override
    public AcknowledgeWalletItemType createAcknowledgeWalletItemType() {
        AcknowledgeWalletItemTypeImpl acknowledgeWalletItemType = new AcknowledgeWalletItemTypeImpl();
        return acknowledgeWalletItemType;
    }

    @Override
    public AcknowledgeWalletType createAcknowledgeWalletType() {
        AcknowledgeWalletTypeImpl acknowledgeWalletType = new AcknowledgeWalletTypeImpl();
        return acknowledgeWalletType;
    }

    /**
     * Backs case 4 of create. The four Change builders, like the Get, Process, Respond, Show and
     * Sync groups after them, run in the order data area, item data area, item and top-level type,
     * and their case numbers follow that same order.
     */
    @Override
    public ChangeWalletDataAreaType createChangeWalletDataAreaType() {
        ChangeWalletDataAreaTypeImpl changeWalletDataAreaType = new ChangeWalletDataAreaTypeImpl();
        return changeWalletDataAreaType;
    }

    @Override
    public ChangeWalletItemDataAreaType createChangeWalletItemDataAreaType() {
        ChangeWalletItemDataAreaTypeImpl changeWalletItemDataAreaType = new ChangeWalletItemDataAreaTypeImpl();
        return changeWalletItemDataAreaType;
    }

    @Override
    public ChangeWalletItemType createChangeWalletItemType() {
        ChangeWalletItemTypeImpl changeWalletItemType = new ChangeWalletItemTypeImpl();
        return changeWalletItemType;
    }

    @Override
    public ChangeWalletType createChangeWalletType() {
        ChangeWalletTypeImpl changeWalletType = new ChangeWalletTypeImpl();
        return changeWalletType;
    }

    /**
     * Backs case 8, the first of the two coupon builders that sit between the Change and Get
     * groups.
     */
    @Override
    public CouponDataType createCouponDataType() {
        CouponDataTypeImpl couponDataType = new CouponDataTypeImpl();
        return couponDataType;
    }

    @Override
    public CouponDescriptionType createCouponDescriptionType() {
        CouponDescriptionTypeImpl couponDescriptionType = new CouponDescriptionTypeImpl();
        return couponDescriptionType;
    }

    /**
     * Backs case 10 of create; it returns a newly built root object and sets nothing on it.
     */
    @Override
    public DocumentRoot createDocumentRoot() {
        DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }

    /**
     * The Get group starts here and covers cases 11 to 14. Like every other case and method pair,
     * each one must keep its case number and its method in step if the model changes.
     */
    @Override
    public GetWalletDataAreaType createGetWalletDataAreaType() {
        GetWalletDataAreaTypeImpl getWalletDataAreaType = new GetWalletDataAreaTypeImpl();
        return getWalletDataAreaType;
    }

    @Override
    public GetWalletItemDataAreaType createGetWalletItemDataAreaType() {
        GetWalletItemDataAreaTypeImpl getWalletItemDataAreaType = new GetWalletItemDataAreaTypeImpl();
        return getWalletItemDataAreaType;
    }

    @Override
    public GetWalletItemType createGetWalletItemType() {
        GetWalletItemTypeImpl getWalletItemType = new GetWalletItemTypeImpl();
        return getWalletItemType;
    }

    @Override
    public GetWalletType createGetWalletType() {
        GetWalletTypeImpl getWalletType = new GetWalletTypeImpl();
        return getWalletType;
    }

    /**
     * The Process group covers cases 15 to 18 in the same four-step order.
     */
    @Override
    public ProcessWalletDataAreaType createProcessWalletDataAreaType() {
        ProcessWalletDataAreaTypeImpl processWalletDataAreaType = new ProcessWalletDataAreaTypeImpl();
        return processWalletDataAreaType;
    }

    @Override
    public ProcessWalletItemDataAreaType createProcessWalletItemDataAreaType() {
        ProcessWalletItemDataAreaTypeImpl processWalletItemDataAreaType = new ProcessWalletItemDataAreaTypeImpl();
        return processWalletItemDataAreaType;
    }

    @Override
    public ProcessWalletItemType createProcessWalletItemType() {
        ProcessWalletItemTypeImpl processWalletItemType = new ProcessWalletItemTypeImpl();
        return processWalletItemType;
    }

    @Override
    public ProcessWalletType createProcessWalletType() {
        ProcessWalletTypeImpl processWalletType = new ProcessWalletTypeImpl();
        return processWalletType;
    }

    /**
     * The Respond group covers cases 19 to 22.
     */
    @Override
    public RespondWalletDataAreaType createRespondWalletDataAreaType() {
        RespondWalletDataAreaTypeImpl respondWalletDataAreaType = new RespondWalletDataAreaTypeImpl();
        return respondWalletDataAreaType;
    }

    @Override
    public RespondWalletItemDataAreaType createRespondWalletItemDataAreaType() {
        RespondWalletItemDataAreaTypeImpl respondWalletItemDataAreaType = new RespondWalletItemDataAreaTypeImpl();
        return respondWalletItemDataAreaType;
    }

    @Override
    public RespondWalletItemType createRespondWalletItemType() {
        RespondWalletItemTypeImpl respondWalletItemType = new RespondWalletItemTypeImpl();
        return respondWalletItemType;
    }

    @Override
    public RespondWalletType createRespondWalletType() {
        RespondWalletTypeImpl respondWalletType = new RespondWalletTypeImpl();
        return respondWalletType;
    }

    /**
     * The Show group covers cases 23 to 26.
     */
    @Override
    public ShowWalletDataAreaType createShowWalletDataAreaType() {
        ShowWalletDataAreaTypeImpl showWalletDataAreaType = new ShowWalletDataAreaTypeImpl();
        return showWalletDataAreaType;
    }

    @Override
    public ShowWalletItemDataAreaType createShowWalletItemDataAreaType() {
        ShowWalletItemDataAreaTypeImpl showWalletItemDataAreaType = new ShowWalletItemDataAreaTypeImpl();
        return showWalletItemDataAreaType;
    }

    @Override
    public ShowWalletItemType createShowWalletItemType() {
        ShowWalletItemTypeImpl showWalletItemType = new ShowWalletItemTypeImpl();
        return showWalletItemType;
    }

    @Override
    public ShowWalletType createShowWalletType() {
        ShowWalletTypeImpl showWalletType = new ShowWalletTypeImpl();
        return showWalletType;
    }

    /**
     * The Sync group covers cases 27 to 30, the last of the message-specific groups.
     */
    @Override
    public SyncWalletDataAreaType createSyncWalletDataAreaType() {
        SyncWalletDataAreaTypeImpl syncWalletDataAreaType = new SyncWalletDataAreaTypeImpl();
        return syncWalletDataAreaType;
    }

    @Override
    public SyncWalletItemDataAreaType createSyncWalletItemDataAreaType() {
        SyncWalletItemDataAreaTypeImpl syncWalletItemDataAreaType = new SyncWalletItemDataAreaTypeImpl();
        return syncWalletItemDataAreaType;
    }

    @Override
    public SyncWalletItemType createSyncWalletItemType() {
        SyncWalletItemTypeImpl syncWalletItemType = new SyncWalletItemTypeImpl();
        return syncWalletItemType;
    }

    @Override
    public SyncWalletType createSyncWalletType() {
        SyncWalletTypeImpl syncWalletType = new SyncWalletTypeImpl();
        return syncWalletType;
    }

    /**
     * Backs case 31; this general wallet item type is built apart from the message-specific item
     * types above.
     */
    @Override
    public WalletItemType createWalletItemType() {
        WalletItemTypeImpl walletItemType = new WalletItemTypeImpl();
        return walletItemType;
    }

    /**
     * Backs case 32, the highest ID that create accepts; a type added after it needs both a new
     * method here and a new case in the switch.
     */
    @Override
    public WalletType createWalletType() {
        WalletTypeImpl walletType = new WalletTypeImpl();
        return walletType;
    }

    @Override
    public WalletPackage getWalletPackage() {
        // Returns the package that EFactoryImpl holds for this instance, cast to WalletPackage.
        // The cast only narrows the type and does no lookup, so the result is whatever package
        // this factory instance is bound to.
        return (WalletPackage)getEPackage();
    }

    public static WalletPackage getPackage() {
        // Static shortcut to the WalletPackage singleton field that works without a factory
        // instance; unlike getWalletPackage, it does not read this factory's own package link.
        return WalletPackage.eINSTANCE;
    }
}
