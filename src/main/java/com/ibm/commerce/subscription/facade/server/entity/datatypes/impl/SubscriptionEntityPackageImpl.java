/*
 * Builds the Ecore metamodel for a subscription entity model: one root class with seven
 * containment lists, plus seven entity classes with attributes and paired references between them.
 * The static init() returns the package if it is already built. Otherwise it takes an existing
 * registered instance or constructs one, then runs createPackageContents,
 * initializePackageContents and freeze in that order. createPackageContents makes each class and
 * feature with numeric ids, and every feature getter reads a feature back by its position in the
 * owning class's list, so creation order and getter indices must agree. initializePackageContents
 * then names and types those features, sets bounds and links opposite reference ends.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes.impl;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscptype;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityFactory;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionRoot;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrrenew;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrsuspend;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtemplate;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtmplitemlist;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SubscriptionEntityPackageImpl extends EPackageImpl implements SubscriptionEntityPackage {
    
    /**
     * Holds the class whose seven features are containment lists of each of the other seven
     * classes. It is null until createPackageContents runs, so before init() completes,
     * getSubscriptionRoot returns null and the root's feature getters throw a
     * NullPointerException.
     */
    private EClass subscriptionRootEClass = null;
    
    /**
     * Class created with id 1, carrying three attributes and one many-valued reference to
     * Subscription. It is set once by createPackageContents and read by getSubscptype.
     */
    private EClass subscptypeEClass = null;
    
    /**
     * Largest class, id 2, with 42 features: attributes at positions 0 to 35 and references at 36
     * to 41, as laid out in createPackageContents.
     */
    private EClass subscriptionEClass = null;
    
    /**
     * Class id 3, with four attributes and two single-valued references, both pointing at
     * Subscription through separate opposite pairs.
     */
    private EClass subscrrenewEClass = null;
    
    /**
     * Class id 4: thirteen attributes followed by one reference back to Subscription at position
     * 13.
     */
    private EClass subscrschjobsEClass = null;
    
    /**
     * Class id 5: nine attributes, then at position 9 a reference back to Subscription.
     */
    private EClass subscrsuspendEClass = null;
    
    /**
     * Class id 6: nine attributes and two references, a list of Subscription objects at position 9
     * and a single Subscrtmplitemlist at position 10.
     */
    private EClass subscrtemplateEClass = null;
    
    /**
     * Class id 7, the last one created: eight attributes and one single-valued reference to
     * Subscrtemplate at position 8.
     */
    private EClass subscrtmplitemlistEClass = null;
    
    /**
     * Creates an instance of the model <b>Package</b>.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see #init()
     */
    private SubscriptionEntityPackageImpl() {
        // Passes the namespace URI and the factory singleton to EPackageImpl;
        // getSubscriptionEntityFactory later returns that same factory through
        // getEFactoryInstance. The constructor is private, so outside code reaches an instance
        // only through init().
        super("http://www.ibm.com/xmlns/prod/commerce/9/Subscription/entity", SubscriptionEntityFactory.eINSTANCE);
    }
    
    /**
     * Static, so every caller in the class loader shares it. Once init() sets it, later calls skip
     * building and only look the package up in the global EPackage registry by namespace URI.
     * Nothing in this class resets it.
     */
    private static boolean isInited = false;
    
    /**
     * Returns the registered package once initialized; otherwise creates, initializes and freezes it.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static SubscriptionEntityPackage init() {
        // Early-return path: casts whatever the global registry holds for the namespace URI to the
        // package interface. Below, the instance to build is the registry entry if it is already a
        // SubscriptionEntityPackageImpl, otherwise a fresh one from the private constructor, so a
        // registered instance is reused rather than duplicated.
        if (isInited) return (SubscriptionEntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Subscription/entity");
        
        // Obtain or create package
        SubscriptionEntityPackageImpl theSubscriptionEntityPackage = (SubscriptionEntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Subscription/entity") instanceof SubscriptionEntityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Subscription/entity") : new SubscriptionEntityPackageImpl());
        
        // Set before the contents are built, so a call to init() reached while
        // createPackageContents or initializePackageContents is still running takes the
        // early-return path instead of starting a second build of the same package.
        isInited = true;
        
        // Create package meta-data objects
        theSubscriptionEntityPackage.createPackageContents();
        
        // Initialize created meta-data
        theSubscriptionEntityPackage.initializePackageContents();
        
        // Mark meta-data to indicate it can't be changed
        theSubscriptionEntityPackage.freeze();
        
        // By this point the package has been created, initialized and frozen. The concrete object
        // is returned typed as the package interface.
        return theSubscriptionEntityPackage;
    }
    
    /**
     * Returns the class made by createEClass(0). It is meaningful only after
     * createPackageContents, because the field starts as null.
     */
    @Override
    public EClass getSubscriptionRoot() {
        return subscriptionRootEClass;
    }
    
    /**
     * Position 0 of the root's feature list is the reference made by
     * createEReference(subscriptionRootEClass, 0). Each getter here indexes the list directly, so
     * inserting a feature earlier in createPackageContents would shift this and every later index,
     * and the getters would return the wrong feature.
     */
    @Override
    public EReference getSubscriptionRoot_Subscptype() {
        return (EReference)subscriptionRootEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EReference getSubscriptionRoot_Subscription() {
        return (EReference)subscriptionRootEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EReference getSubscriptionRoot_Subscrrenew() {
        return (EReference)subscriptionRootEClass.getEStructuralFeatures().get(2);
    }
    
    @Override
    public EReference getSubscriptionRoot_Subscrschjobs() {
        return (EReference)subscriptionRootEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EReference getSubscriptionRoot_Subscrsuspend() {
        return (EReference)subscriptionRootEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
    public EReference getSubscriptionRoot_Subscrtemplate() {
        return (EReference)subscriptionRootEClass.getEStructuralFeatures().get(5);
    }
    
    @Override
    public EReference getSubscriptionRoot_Subscrtmplitemlist() {
        // Index 6 is the root's last feature. The root has exactly seven features, all references,
        // so indices 0 to 6 cover it and each cast to EReference holds.
        return (EReference)subscriptionRootEClass.getEStructuralFeatures().get(6);
    }
    
    @Override
    public EClass getSubscptype() {
        return subscptypeEClass;
    }
    
    @Override
    public EAttribute getSubscptype_Subscptype_id() {
        // The first Subscptype feature; initializePackageContents names it subscptype_id and gives
        // it the EString type.
        return (EAttribute)subscptypeEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EAttribute getSubscptype_Description() {
        return (EAttribute)subscptypeEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EAttribute getSubscptype_Optcounter() {
        return (EAttribute)subscptypeEClass.getEStructuralFeatures().get(2);
    }
    
    /**
     * Index 3 follows the three attributes at 0 to 2. The cast to EReference holds only because
     * createPackageContents makes feature 3 with createEReference rather than createEAttribute.
     */
    @Override
    public EReference getSubscptype_SubscriptionForSubscptype() {
        return (EReference)subscptypeEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EClass getSubscription() {
        return subscriptionEClass;
    }
    
    @Override
    public EAttribute getSubscription_Subscription_id() {
        // Subscription features are read back by fixed index. For example,
        // getSubscription_Quantity asks for 21, which is the twenty-second createEAttribute call
        // on subscriptionEClass, counting from id 0.
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EAttribute getSubscription_Catentry_id() {
        // Index 1 is typed ELongObject in initializePackageContents, so its value is a boxed Long
        // that can be null, unlike the primitive ELong subscription_id at index 0.
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EAttribute getSubscription_Orderitems_id() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(2);
    }
    
    @Override
    public EAttribute getSubscription_Orders_id() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EAttribute getSubscription_Storeent_id() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
    public EAttribute getSubscription_Member_id() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(5);
    }
    
    @Override
    public EAttribute getSubscription_Status() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(6);
    }
    
    @Override
    public EAttribute getSubscription_Recurring() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(7);
    }
    
    @Override
    public EAttribute getSubscription_Subscptype_id() {
        // Index 8 is a string attribute also named subscptype_id. It is a separate feature from
        // the SubscptypeForSubscription reference at index 36.
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(8);
    }
    
    @Override
    public EAttribute getSubscription_Description() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(9);
    }
    
    @Override
    public EAttribute getSubscription_Fulfillment_freq() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(10);
    }
    
    @Override
    public EAttribute getSubscription_Payment_freq() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(11);
    }
    
    @Override
    public EAttribute getSubscription_Nextffmdate() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(12);
    }
    
    @Override
    public EAttribute getSubscription_Nextpaymentdate() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(13);
    }
    
    @Override
    public EAttribute getSubscription_Timeperiod() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(14);
    }
    
    @Override
    public EAttribute getSubscription_Remainingcount() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(15);
    }
    
    @Override
    public EAttribute getSubscription_Lastupdate() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(16);
    }
    
    @Override
    public EAttribute getSubscription_Timeplaced() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(17);
    }
    
    @Override
    public EAttribute getSubscription_Startdate() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(18);
    }
    
    @Override
    public EAttribute getSubscription_Enddate() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(19);
    }
    
    @Override
    public EAttribute getSubscription_Canceldate() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(20);
    }
    
    @Override
    public EAttribute getSubscription_Quantity() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(21);
    }
    
    @Override
    public EAttribute getSubscription_Totalcost() {
        // Index 22 begins three EBigDecimal attributes: totalcost, amountpaid and amount_tocharge
        // at 22 to 24, with currency as a string at 25.
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(22);
    }
    
    @Override
    public EAttribute getSubscription_Amountpaid() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(23);
    }
    
    @Override
    public EAttribute getSubscription_Amount_tocharge() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(24);
    }
    
    @Override
    public EAttribute getSubscription_Currency() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(25);
    }
    
    @Override
    public EAttribute getSubscription_Subscrtemplate_id() {
        // Index 26 is subscrtemplate_id, a boxed Long attribute, distinct from the
        // SubscrtemplateForSubscription reference at index 37.
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(26);
    }
    
    @Override
    public EAttribute getSubscription_Field1() {
        // Indices 27 to 29 are field1, field2 and field3, typed as boxed Integer, BigDecimal and
        // String. The same three types repeat for the field attributes of Subscrschjobs,
        // Subscrsuspend, Subscrtemplate and Subscrtmplitemlist.
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(27);
    }
    
    @Override
    public EAttribute getSubscription_Field2() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(28);
    }
    
    @Override
    public EAttribute getSubscription_Field3() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(29);
    }
    
    @Override
    public EAttribute getSubscription_Ffmfreq_uom() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(30);
    }
    
    @Override
    public EAttribute getSubscription_Paymentfreq_uom() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(31);
    }
    
    @Override
    public EAttribute getSubscription_Statusreason() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(32);
    }
    
    @Override
    public EAttribute getSubscription_Timeperiod_uom() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(33);
    }
    
    @Override
    public EAttribute getSubscription_Transientstate() {
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(34);
    }
    
    @Override
    public EAttribute getSubscription_Optcounter() {
        // Index 35 is Subscription's last attribute. optcounter has the EShort type here and in
        // each of the other six entity classes.
        return (EAttribute)subscriptionEClass.getEStructuralFeatures().get(35);
    }
    
    @Override
    public EReference getSubscription_SubscptypeForSubscription() {
        // Index 36 is the first reference. Positions 36 to 41 are all created with
        // createEReference, so only these indices of Subscription may be cast to EReference.
        return (EReference)subscriptionEClass.getEStructuralFeatures().get(36);
    }
    
    @Override
    public EReference getSubscription_SubscrtemplateForSubscription() {
        return (EReference)subscriptionEClass.getEStructuralFeatures().get(37);
    }
    
    @Override
    public EReference getSubscription_SubscrrenewForSubscription() {
        return (EReference)subscriptionEClass.getEStructuralFeatures().get(38);
    }
    
    @Override
    public EReference getSubscription_SubscrrenewForSubscription2() {
        // Index 39 is a second, separate list of Subscrrenew objects. Its opposite is
        // SubscriptionForSubscrrenew2, while the list at index 38 pairs with
        // SubscriptionForSubscrrenew, so a Subscrrenew can point at two different Subscription
        // objects through the two pairs.
        return (EReference)subscriptionEClass.getEStructuralFeatures().get(39);
    }
    
    @Override
    public EReference getSubscription_SubscrschjobsForSubscription() {
        return (EReference)subscriptionEClass.getEStructuralFeatures().get(40);
    }
    
    @Override
    public EReference getSubscription_SubscrsuspendForSubscription() {
        // Index 41 is the last of Subscription's 42 features; a higher index would be out of range
        // for this list.
        return (EReference)subscriptionEClass.getEStructuralFeatures().get(41);
    }
    
    @Override
    public EClass getSubscrrenew() {
        return subscrrenewEClass;
    }
    
    @Override
    public EAttribute getSubscrrenew_Renewedsubscr_id() {
        // Subscrrenew keeps its attributes at indices 0 to 3 and its two references at 4 and 5.
        return (EAttribute)subscrrenewEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EAttribute getSubscrrenew_Subscription_id() {
        return (EAttribute)subscrrenewEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EAttribute getSubscrrenew_Timeplaced() {
        return (EAttribute)subscrrenewEClass.getEStructuralFeatures().get(2);
    }
    
    @Override
    public EAttribute getSubscrrenew_Optcounter() {
        return (EAttribute)subscrrenewEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EReference getSubscrrenew_SubscriptionForSubscrrenew() {
        return (EReference)subscrrenewEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
    public EReference getSubscrrenew_SubscriptionForSubscrrenew2() {
        // Index 5 is the second reference to Subscription, the opposite of the list at
        // Subscription index 39.
        return (EReference)subscrrenewEClass.getEStructuralFeatures().get(5);
    }
    
    @Override
    public EClass getSubscrschjobs() {
        return subscrschjobsEClass;
    }
    
    @Override
    public EAttribute getSubscrschjobs_Scheduled_id() {
        // Subscrschjobs' thirteen attributes occupy indices 0 to 12, and its single reference sits
        // at 13.
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Actiondate() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Subscription_id() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(2);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Action() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Timeplaced() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Lastupdate() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(5);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Status() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(6);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Parameter() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(7);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Field1() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(8);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Field2() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(9);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Field3() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(10);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Retrycount() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(11);
    }
    
    @Override
    public EAttribute getSubscrschjobs_Optcounter() {
        return (EAttribute)subscrschjobsEClass.getEStructuralFeatures().get(12);
    }
    
    @Override
    public EReference getSubscrschjobs_SubscriptionForSubscrschjobs() {
        // Index 13 is the only reference. Adding or removing an attribute before it in
        // createPackageContents would move this index.
        return (EReference)subscrschjobsEClass.getEStructuralFeatures().get(13);
    }
    
    @Override
    public EClass getSubscrsuspend() {
        return subscrsuspendEClass;
    }
    
    @Override
    public EAttribute getSubscrsuspend_Suspend_id() {
        // Subscrsuspend has attributes at indices 0 to 8 and a reference at 9.
        return (EAttribute)subscrsuspendEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EAttribute getSubscrsuspend_Subscription_id() {
        return (EAttribute)subscrsuspendEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EAttribute getSubscrsuspend_Suspendstartdate() {
        return (EAttribute)subscrsuspendEClass.getEStructuralFeatures().get(2);
    }
    
    @Override
    public EAttribute getSubscrsuspend_Suspendenddate() {
        return (EAttribute)subscrsuspendEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EAttribute getSubscrsuspend_Field1() {
        return (EAttribute)subscrsuspendEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
    public EAttribute getSubscrsuspend_Field2() {
        return (EAttribute)subscrsuspendEClass.getEStructuralFeatures().get(5);
    }
    
    @Override
    public EAttribute getSubscrsuspend_Field3() {
        return (EAttribute)subscrsuspendEClass.getEStructuralFeatures().get(6);
    }
    
    @Override
    public EAttribute getSubscrsuspend_Timeplaced() {
        return (EAttribute)subscrsuspendEClass.getEStructuralFeatures().get(7);
    }
    
    @Override
    public EAttribute getSubscrsuspend_Optcounter() {
        return (EAttribute)subscrsuspendEClass.getEStructuralFeatures().get(8);
    }
    
    @Override
    public EReference getSubscrsuspend_SubscriptionForSubscrsuspend() {
        // Index 9 is the single reference back to Subscription, opposite Subscription's index 41.
        return (EReference)subscrsuspendEClass.getEStructuralFeatures().get(9);
    }
    
    @Override
    public EClass getSubscrtemplate() {
        return subscrtemplateEClass;
    }
    
    @Override
    public EAttribute getSubscrtemplate_Subscrtemplate_id() {
        // Subscrtemplate has attributes at indices 0 to 8 and references at 9 and 10.
        return (EAttribute)subscrtemplateEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EAttribute getSubscrtemplate_Storeent_id() {
        return (EAttribute)subscrtemplateEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EAttribute getSubscrtemplate_Member_id() {
        return (EAttribute)subscrtemplateEClass.getEStructuralFeatures().get(2);
    }
    
    @Override
    public EAttribute getSubscrtemplate_Templateidentifier() {
        return (EAttribute)subscrtemplateEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EAttribute getSubscrtemplate_Catentry_id() {
        return (EAttribute)subscrtemplateEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
    public EAttribute getSubscrtemplate_Field1() {
        return (EAttribute)subscrtemplateEClass.getEStructuralFeatures().get(5);
    }
    
    @Override
    public EAttribute getSubscrtemplate_Field2() {
        return (EAttribute)subscrtemplateEClass.getEStructuralFeatures().get(6);
    }
    
    @Override
    public EAttribute getSubscrtemplate_Field3() {
        return (EAttribute)subscrtemplateEClass.getEStructuralFeatures().get(7);
    }
    
    @Override
    public EAttribute getSubscrtemplate_Optcounter() {
        return (EAttribute)subscrtemplateEClass.getEStructuralFeatures().get(8);
    }
    
    @Override
    public EReference getSubscrtemplate_SubscriptionForSubscrtemplate() {
        return (EReference)subscrtemplateEClass.getEStructuralFeatures().get(9);
    }
    
    @Override
    public EReference getSubscrtemplate_SubscrtmplitemlistForSubscrtemplate() {
        // Index 10 is a single-valued link to Subscrtmplitemlist. That class's own reference at
        // index 8 is its opposite, giving a one-to-one pairing.
        return (EReference)subscrtemplateEClass.getEStructuralFeatures().get(10);
    }
    
    @Override
    public EClass getSubscrtmplitemlist() {
        return subscrtmplitemlistEClass;
    }
    
    @Override
    public EAttribute getSubscrtmplitemlist_Subscrtemplate_id() {
        // Subscrtmplitemlist has attributes at indices 0 to 7 and a reference at 8.
        return (EAttribute)subscrtmplitemlistEClass.getEStructuralFeatures().get(0);
    }
    
    @Override
    public EAttribute getSubscrtmplitemlist_Catentry_id() {
        return (EAttribute)subscrtmplitemlistEClass.getEStructuralFeatures().get(1);
    }
    
    @Override
    public EAttribute getSubscrtmplitemlist_Catentquantity() {
        return (EAttribute)subscrtmplitemlistEClass.getEStructuralFeatures().get(2);
    }
    
    @Override
    public EAttribute getSubscrtmplitemlist_Catentprice() {
        return (EAttribute)subscrtmplitemlistEClass.getEStructuralFeatures().get(3);
    }
    
    @Override
    public EAttribute getSubscrtmplitemlist_Field1() {
        return (EAttribute)subscrtmplitemlistEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
    public EAttribute getSubscrtmplitemlist_Field2() {
        return (EAttribute)subscrtmplitemlistEClass.getEStructuralFeatures().get(5);
    }
    
    @Override
    public EAttribute getSubscrtmplitemlist_Field3() {
        return (EAttribute)subscrtmplitemlistEClass.getEStructuralFeatures().get(6);
    }
    
    @Override
    public EAttribute getSubscrtmplitemlist_Optcounter() {
        return (EAttribute)subscrtmplitemlistEClass.getEStructuralFeatures().get(7);
    }
    
    @Override
    public EReference getSubscrtmplitemlist_SubscrtemplateForSubscrtmplitemlist() {
        // Index 8 is the last feature of the last class, opposite Subscrtemplate's index 10.
        return (EReference)subscrtmplitemlistEClass.getEStructuralFeatures().get(8);
    }
    
    @Override
    public SubscriptionEntityFactory getSubscriptionEntityFactory() {
        // Returns the factory handed to the constructor, cast back to this package's own factory
        // interface, which matches the SubscriptionEntityFactory.eINSTANCE passed there.
        return (SubscriptionEntityFactory)getEFactoryInstance();
    }
    
    /**
     * Per-instance guard, separate from the static isInited, so createPackageContents builds
     * classes only on its first call, even when it is invoked directly rather than through init().
     */
    private boolean isCreated = false;
    
    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no effect on any invocation but its first.
     */
    public void createPackageContents() {
        // A second call returns immediately; running the body again would add a second set of
        // classes and features to the package.
        if (isCreated) return;
        isCreated = true;
        
        // Create classes and their features
        subscriptionRootEClass = createEClass(0);
        // Each createEReference or createEAttribute call appends a feature to the owning class,
        // and the number passed becomes its feature id. The ids here run 0, 1, 2 in step with list
        // positions, which is what the getters' get(n) calls assume.
        createEReference(subscriptionRootEClass, 0);
        createEReference(subscriptionRootEClass, 1);
        createEReference(subscriptionRootEClass, 2);
        createEReference(subscriptionRootEClass, 3);
        createEReference(subscriptionRootEClass, 4);
        createEReference(subscriptionRootEClass, 5);
        createEReference(subscriptionRootEClass, 6);
        
        // Class id 1. Three attributes, ids 0 to 2, come before the reference at id 3. Which
        // create call is used decides the feature's runtime type, so
        // getSubscptype_SubscriptionForSubscptype may cast position 3 to EReference.
        subscptypeEClass = createEClass(1);
        createEAttribute(subscptypeEClass, 0);
        createEAttribute(subscptypeEClass, 1);
        createEAttribute(subscptypeEClass, 2);
        createEReference(subscptypeEClass, 3);
        
        // Class id 2 is built with 36 createEAttribute calls for ids 0 to 35 and then six
        // createEReference calls for ids 36 to 41, giving 42 features.
        subscriptionEClass = createEClass(2);
        createEAttribute(subscriptionEClass, 0);
        createEAttribute(subscriptionEClass, 1);
        createEAttribute(subscriptionEClass, 2);
        createEAttribute(subscriptionEClass, 3);
        createEAttribute(subscriptionEClass, 4);
        createEAttribute(subscriptionEClass, 5);
        createEAttribute(subscriptionEClass, 6);
        createEAttribute(subscriptionEClass, 7);
        createEAttribute(subscriptionEClass, 8);
        createEAttribute(subscriptionEClass, 9);
        createEAttribute(subscriptionEClass, 10);
        createEAttribute(subscriptionEClass, 11);
        createEAttribute(subscriptionEClass, 12);
        createEAttribute(subscriptionEClass, 13);
        createEAttribute(subscriptionEClass, 14);
        createEAttribute(subscriptionEClass, 15);
        createEAttribute(subscriptionEClass, 16);
        createEAttribute(subscriptionEClass, 17);
        createEAttribute(subscriptionEClass, 18);
        createEAttribute(subscriptionEClass, 19);
        createEAttribute(subscriptionEClass, 20);
        createEAttribute(subscriptionEClass, 21);
        createEAttribute(subscriptionEClass, 22);
        createEAttribute(subscriptionEClass, 23);
        createEAttribute(subscriptionEClass, 24);
        createEAttribute(subscriptionEClass, 25);
        createEAttribute(subscriptionEClass, 26);
        createEAttribute(subscriptionEClass, 27);
        createEAttribute(subscriptionEClass, 28);
        createEAttribute(subscriptionEClass, 29);
        createEAttribute(subscriptionEClass, 30);
        createEAttribute(subscriptionEClass, 31);
        createEAttribute(subscriptionEClass, 32);
        createEAttribute(subscriptionEClass, 33);
        createEAttribute(subscriptionEClass, 34);
        createEAttribute(subscriptionEClass, 35);
        // From id 36 on, Subscription's features are references, typed in
        // initializePackageContents: 36 to Subscptype, 37 to Subscrtemplate, 38 and 39 to
        // Subscrrenew, 40 to Subscrschjobs and 41 to Subscrsuspend.
        createEReference(subscriptionEClass, 36);
        createEReference(subscriptionEClass, 37);
        createEReference(subscriptionEClass, 38);
        createEReference(subscriptionEClass, 39);
        createEReference(subscriptionEClass, 40);
        createEReference(subscriptionEClass, 41);
        
        // Class id 3 has attributes 0 to 3 and references 4 and 5.
        subscrrenewEClass = createEClass(3);
        createEAttribute(subscrrenewEClass, 0);
        createEAttribute(subscrrenewEClass, 1);
        createEAttribute(subscrrenewEClass, 2);
        createEAttribute(subscrrenewEClass, 3);
        createEReference(subscrrenewEClass, 4);
        createEReference(subscrrenewEClass, 5);
        
        // Class id 4 has thirteen attributes, ids 0 to 12, then one reference at 13.
        subscrschjobsEClass = createEClass(4);
        createEAttribute(subscrschjobsEClass, 0);
        createEAttribute(subscrschjobsEClass, 1);
        createEAttribute(subscrschjobsEClass, 2);
        createEAttribute(subscrschjobsEClass, 3);
        createEAttribute(subscrschjobsEClass, 4);
        createEAttribute(subscrschjobsEClass, 5);
        createEAttribute(subscrschjobsEClass, 6);
        createEAttribute(subscrschjobsEClass, 7);
        createEAttribute(subscrschjobsEClass, 8);
        createEAttribute(subscrschjobsEClass, 9);
        createEAttribute(subscrschjobsEClass, 10);
        createEAttribute(subscrschjobsEClass, 11);
        createEAttribute(subscrschjobsEClass, 12);
        createEReference(subscrschjobsEClass, 13);
        
        // Class id 5 has nine attributes and then one reference, ten features in all.
        subscrsuspendEClass = createEClass(5);
        createEAttribute(subscrsuspendEClass, 0);
        createEAttribute(subscrsuspendEClass, 1);
        createEAttribute(subscrsuspendEClass, 2);
        createEAttribute(subscrsuspendEClass, 3);
        createEAttribute(subscrsuspendEClass, 4);
        createEAttribute(subscrsuspendEClass, 5);
        createEAttribute(subscrsuspendEClass, 6);
        createEAttribute(subscrsuspendEClass, 7);
        createEAttribute(subscrsuspendEClass, 8);
        createEReference(subscrsuspendEClass, 9);
        
        // Class id 6 has nine attributes, then references 9 and 10.
        subscrtemplateEClass = createEClass(6);
        createEAttribute(subscrtemplateEClass, 0);
        createEAttribute(subscrtemplateEClass, 1);
        createEAttribute(subscrtemplateEClass, 2);
        createEAttribute(subscrtemplateEClass, 3);
        createEAttribute(subscrtemplateEClass, 4);
        createEAttribute(subscrtemplateEClass, 5);
        createEAttribute(subscrtemplateEClass, 6);
        createEAttribute(subscrtemplateEClass, 7);
        createEAttribute(subscrtemplateEClass, 8);
        createEReference(subscrtemplateEClass, 9);
        createEReference(subscrtemplateEClass, 10);
        
        // Class id 7 is the last class id. Class ids 0 to 7 follow the order of the EClass fields
        // declared above.
        subscrtmplitemlistEClass = createEClass(7);
        createEAttribute(subscrtmplitemlistEClass, 0);
        createEAttribute(subscrtmplitemlistEClass, 1);
        createEAttribute(subscrtmplitemlistEClass, 2);
        createEAttribute(subscrtmplitemlistEClass, 3);
        createEAttribute(subscrtmplitemlistEClass, 4);
        createEAttribute(subscrtmplitemlistEClass, 5);
        createEAttribute(subscrtmplitemlistEClass, 6);
        createEAttribute(subscrtmplitemlistEClass, 7);
        // This is the last feature created. Every feature now exists but has no name, type or
        // bounds until initializePackageContents runs.
        createEReference(subscrtmplitemlistEClass, 8);
    }
    
    /**
     * Per-instance guard paired with isCreated. init() runs creation first because this step reads
     * every feature back through the index-based getters, which would throw on null class fields
     * otherwise.
     */
    private boolean isInitialized = false;
    
    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no effect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Only the first call does work. The flag is set before anything else, so later calls,
        // including any reached while this method runs, return immediately.
        if (isInitialized) return;
        isInitialized = true;
        
        // Initialize package
        setName("datatypes");
        // The prefix, together with the name and namespace URI set beside it, identifies the
        // package, for instance when objects of these classes are written to XML.
        setNsPrefix("_sub");
        // Sets the same namespace URI that the constructor and init() use for the registry lookup,
        // so the package's own URI and its registry key agree.
        setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/Subscription/entity");
        
        // Initialize classes and features
        initEClass(subscriptionRootEClass, SubscriptionRoot.class, "SubscriptionRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Root references share one shape. The type is the target class, there is no opposite
        // (null) and no default, and the bounds are 0 and -1, where -1 means unbounded.
        // IS_COMPOSITE marks each as containment, so the root owns the objects in its seven lists
        // and becomes their container.
        initEReference(getSubscriptionRoot_Subscptype(), this.getSubscptype(), null, "Subscptype", null, 0, -1, SubscriptionRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionRoot_Subscription(), this.getSubscription(), null, "Subscription", null, 0, -1, SubscriptionRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionRoot_Subscrrenew(), this.getSubscrrenew(), null, "Subscrrenew", null, 0, -1, SubscriptionRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionRoot_Subscrschjobs(), this.getSubscrschjobs(), null, "Subscrschjobs", null, 0, -1, SubscriptionRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionRoot_Subscrsuspend(), this.getSubscrsuspend(), null, "Subscrsuspend", null, 0, -1, SubscriptionRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionRoot_Subscrtemplate(), this.getSubscrtemplate(), null, "Subscrtemplate", null, 0, -1, SubscriptionRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionRoot_Subscrtmplitemlist(), this.getSubscrtmplitemlist(), null, "Subscrtmplitemlist", null, 0, -1, SubscriptionRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        // Each initEClass call binds a class created earlier to its Java interface and name and
        // marks it concrete and not an interface, so instances of it can be created.
        initEClass(subscptypeEClass, Subscptype.class, "Subscptype", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // initEAttribute takes the feature, its data type from ecorePackage, its name, a null
        // default literal, lower bound 0, upper bound 1, the containing interface, and flags.
        // Every attribute in this package is optional and single-valued, and none is flagged
        // IS_ID.
        initEAttribute(getSubscptype_Subscptype_id(), ecorePackage.getEString(), "subscptype_id", null, 0, 1, Subscptype.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike subscptype_id above, this attribute uses !IS_UNIQUE. Uniqueness only affects
        // many-valued features, and with an upper bound of 1 each attribute holds at most one
        // value.
        initEAttribute(getSubscptype_Description(), ecorePackage.getEString(), "description", null, 0, 1, Subscptype.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // EShort is the primitive short type, so optcounter cannot hold null, unlike boxed types
        // such as EIntegerObject.
        initEAttribute(getSubscptype_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Subscptype.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A list (bounds 0 to -1) of Subscription objects whose opposite is
        // SubscptypeForSubscription. That feature is declared further down with this reference as
        // its own opposite, so the pair is symmetric. Naming the opposite here works only because
        // createPackageContents has already made every feature of every class.
        initEReference(getSubscptype_SubscriptionForSubscptype(), this.getSubscription(), this.getSubscription_SubscptypeForSubscription(), "SubscriptionForSubscptype", null, 0, -1, Subscptype.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        // Subscription mixes primitive and boxed types. subscription_id, orders_id and member_id
        // use ELong, which cannot hold null, while catentry_id and orderitems_id use ELongObject,
        // which can.
        initEClass(subscriptionEClass, Subscription.class, "Subscription", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSubscription_Subscription_id(), ecorePackage.getELong(), "subscription_id", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Catentry_id(), ecorePackage.getELongObject(), "catentry_id", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Orderitems_id(), ecorePackage.getELongObject(), "orderitems_id", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Orders_id(), ecorePackage.getELong(), "orders_id", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Member_id(), ecorePackage.getELong(), "member_id", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // status and recurring are primitive EInt, so they cannot be null, while statusreason and
        // transientstate further down are EIntegerObject and can be.
        initEAttribute(getSubscription_Status(), ecorePackage.getEInt(), "status", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Recurring(), ecorePackage.getEInt(), "recurring", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Subscptype_id(), ecorePackage.getEString(), "subscptype_id", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Description(), ecorePackage.getEString(), "description", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Fulfillment_freq(), ecorePackage.getEInt(), "fulfillment_freq", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Payment_freq(), ecorePackage.getEInt(), "payment_freq", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The date attributes use EDate, whose instance class is java.util.Date. On this class
        // they are nextffmdate, nextpaymentdate, lastupdate, timeplaced, startdate, enddate and
        // canceldate.
        initEAttribute(getSubscription_Nextffmdate(), ecorePackage.getEDate(), "nextffmdate", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Nextpaymentdate(), ecorePackage.getEDate(), "nextpaymentdate", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // timeperiod is the only EDoubleObject attribute in the package, a boxed Double that may
        // be null.
        initEAttribute(getSubscription_Timeperiod(), ecorePackage.getEDoubleObject(), "timeperiod", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Remainingcount(), ecorePackage.getEIntegerObject(), "remainingcount", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Lastupdate(), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Timeplaced(), ecorePackage.getEDate(), "timeplaced", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Startdate(), ecorePackage.getEDate(), "startdate", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Enddate(), ecorePackage.getEDate(), "enddate", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Canceldate(), ecorePackage.getEDate(), "canceldate", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Quantity(), ecorePackage.getEIntegerObject(), "quantity", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // totalcost, amountpaid and amount_tocharge use EBigDecimal, so their values keep exact
        // decimal digits rather than binary floating point.
        initEAttribute(getSubscription_Totalcost(), ecorePackage.getEBigDecimal(), "totalcost", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Amountpaid(), ecorePackage.getEBigDecimal(), "amountpaid", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Amount_tocharge(), ecorePackage.getEBigDecimal(), "amount_tocharge", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Currency(), ecorePackage.getEString(), "currency", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Subscrtemplate_id(), ecorePackage.getELongObject(), "subscrtemplate_id", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Ffmfreq_uom(), ecorePackage.getEString(), "ffmfreq_uom", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Paymentfreq_uom(), ecorePackage.getEString(), "paymentfreq_uom", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Statusreason(), ecorePackage.getEIntegerObject(), "statusreason", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Timeperiod_uom(), ecorePackage.getEString(), "timeperiod_uom", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscription_Transientstate(), ecorePackage.getEIntegerObject(), "transientstate", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // optcounter is the last attribute, id 35. The references below start at id 36, matching
        // the split made in createPackageContents.
        initEAttribute(getSubscription_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This is the single-valued (0 to 1) end of the pair declared on Subscptype, which names
        // this feature as its opposite. A Subscription's SubscptypeForSubscription holds one
        // Subscptype, and that Subscptype's SubscriptionForSubscptype list is the many side.
        initEReference(getSubscription_SubscptypeForSubscription(), this.getSubscptype(), this.getSubscptype_SubscriptionForSubscptype(), "SubscptypeForSubscription", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A 0..1 link to Subscrtemplate, paired with the many-valued SubscriptionForSubscrtemplate
        // on Subscrtemplate.
        initEReference(getSubscription_SubscrtemplateForSubscription(), this.getSubscrtemplate(), this.getSubscrtemplate_SubscriptionForSubscrtemplate(), "SubscrtemplateForSubscription", null, 0, 1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Two separate many-valued links to Subscrrenew follow. This one pairs with
        // SubscriptionForSubscrrenew and the next with SubscriptionForSubscrrenew2, so each pair
        // is kept as its own relation.
        initEReference(getSubscription_SubscrrenewForSubscription(), this.getSubscrrenew(), this.getSubscrrenew_SubscriptionForSubscrrenew(), "SubscrrenewForSubscription", null, 0, -1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscription_SubscrrenewForSubscription2(), this.getSubscrrenew(), this.getSubscrrenew_SubscriptionForSubscrrenew2(), "SubscrrenewForSubscription2", null, 0, -1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // These are lists of Subscrschjobs and Subscrsuspend objects, each paired with that
        // class's single reference back to Subscription. All six Subscription references are
        // non-containment, so the objects they point at remain owned by the root's lists.
        initEReference(getSubscription_SubscrschjobsForSubscription(), this.getSubscrschjobs(), this.getSubscrschjobs_SubscriptionForSubscrschjobs(), "SubscrschjobsForSubscription", null, 0, -1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscription_SubscrsuspendForSubscription(), this.getSubscrsuspend(), this.getSubscrsuspend_SubscriptionForSubscrsuspend(), "SubscrsuspendForSubscription", null, 0, -1, Subscription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        initEClass(subscrrenewEClass, Subscrrenew.class, "Subscrrenew", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Subscrrenew's first two attributes, renewedsubscr_id and subscription_id, both use
        // IS_UNIQUE; in each other class only the first attribute does.
        initEAttribute(getSubscrrenew_Renewedsubscr_id(), ecorePackage.getELong(), "renewedsubscr_id", null, 0, 1, Subscrrenew.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrrenew_Subscription_id(), ecorePackage.getELong(), "subscription_id", null, 0, 1, Subscrrenew.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrrenew_Timeplaced(), ecorePackage.getEDate(), "timeplaced", null, 0, 1, Subscrrenew.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrrenew_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Subscrrenew.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Both references here are 0..1 and point at Subscription, each naming one of
        // Subscription's two Subscrrenew lists as its opposite. For example,
        // SubscriptionForSubscrrenew2 pairs with SubscrrenewForSubscription2.
        initEReference(getSubscrrenew_SubscriptionForSubscrrenew(), this.getSubscription(), this.getSubscription_SubscrrenewForSubscription(), "SubscriptionForSubscrrenew", null, 0, 1, Subscrrenew.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscrrenew_SubscriptionForSubscrrenew2(), this.getSubscription(), this.getSubscription_SubscrrenewForSubscription2(), "SubscriptionForSubscrrenew2", null, 0, 1, Subscrrenew.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        // Subscrschjobs starts with a primitive ELong scheduled_id. Among its numbers, status is a
        // primitive EInt, while retrycount and field1 are EIntegerObject and may be null.
        initEClass(subscrschjobsEClass, Subscrschjobs.class, "Subscrschjobs", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSubscrschjobs_Scheduled_id(), ecorePackage.getELong(), "scheduled_id", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Actiondate(), ecorePackage.getEDate(), "actiondate", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Subscription_id(), ecorePackage.getELong(), "subscription_id", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Action(), ecorePackage.getEString(), "action", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Timeplaced(), ecorePackage.getEDate(), "timeplaced", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Lastupdate(), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Status(), ecorePackage.getEInt(), "status", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Parameter(), ecorePackage.getEString(), "parameter", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Retrycount(), ecorePackage.getEIntegerObject(), "retrycount", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrschjobs_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The single reference back to Subscription, paired with the SubscrschjobsForSubscription
        // list, so a Subscrschjobs object holds at most one Subscription.
        initEReference(getSubscrschjobs_SubscriptionForSubscrschjobs(), this.getSubscription(), this.getSubscription_SubscrschjobsForSubscription(), "SubscriptionForSubscrschjobs", null, 0, 1, Subscrschjobs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        initEClass(subscrsuspendEClass, Subscrsuspend.class, "Subscrsuspend", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSubscrsuspend_Suspend_id(), ecorePackage.getELong(), "suspend_id", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrsuspend_Subscription_id(), ecorePackage.getELong(), "subscription_id", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrsuspend_Suspendstartdate(), ecorePackage.getEDate(), "suspendstartdate", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrsuspend_Suspendenddate(), ecorePackage.getEDate(), "suspendenddate", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrsuspend_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrsuspend_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrsuspend_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrsuspend_Timeplaced(), ecorePackage.getEDate(), "timeplaced", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrsuspend_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A 0..1 reference matching Subscription's SubscrsuspendForSubscription list, the last
        // feature of this class at index 9.
        initEReference(getSubscrsuspend_SubscriptionForSubscrsuspend(), this.getSubscription(), this.getSubscription_SubscrsuspendForSubscription(), "SubscriptionForSubscrsuspend", null, 0, 1, Subscrsuspend.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        initEClass(subscrtemplateEClass, Subscrtemplate.class, "Subscrtemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Subscrtemplate uses a primitive EInt storeent_id and an ELong member_id, while its
        // catentry_id is a boxed ELongObject and may be null.
        initEAttribute(getSubscrtemplate_Subscrtemplate_id(), ecorePackage.getELong(), "subscrtemplate_id", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtemplate_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtemplate_Member_id(), ecorePackage.getELong(), "member_id", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtemplate_Templateidentifier(), ecorePackage.getEString(), "templateidentifier", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtemplate_Catentry_id(), ecorePackage.getELongObject(), "catentry_id", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtemplate_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtemplate_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtemplate_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtemplate_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The many-valued end of the pair with Subscription's SubscrtemplateForSubscription; the
        // two features name each other as opposites.
        initEReference(getSubscrtemplate_SubscriptionForSubscrtemplate(), this.getSubscription(), this.getSubscription_SubscrtemplateForSubscription(), "SubscriptionForSubscrtemplate", null, 0, -1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike the other pairs, both ends of this one are 0..1: this reference and
        // Subscrtmplitemlist's SubscrtemplateForSubscrtmplitemlist each hold at most one object.
        initEReference(getSubscrtemplate_SubscrtmplitemlistForSubscrtemplate(), this.getSubscrtmplitemlist(), this.getSubscrtmplitemlist_SubscrtemplateForSubscrtmplitemlist(), "SubscrtmplitemlistForSubscrtemplate", null, 0, 1, Subscrtemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        initEClass(subscrtmplitemlistEClass, Subscrtmplitemlist.class, "Subscrtmplitemlist", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Subscrtmplitemlist uses a primitive ELong for both subscrtemplate_id and catentry_id,
        // whereas Subscription and Subscrtemplate type catentry_id as a boxed ELongObject.
        initEAttribute(getSubscrtmplitemlist_Subscrtemplate_id(), ecorePackage.getELong(), "subscrtemplate_id", null, 0, 1, Subscrtmplitemlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtmplitemlist_Catentry_id(), ecorePackage.getELong(), "catentry_id", null, 0, 1, Subscrtmplitemlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtmplitemlist_Catentquantity(), ecorePackage.getEInt(), "catentquantity", null, 0, 1, Subscrtmplitemlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtmplitemlist_Catentprice(), ecorePackage.getEBigDecimal(), "catentprice", null, 0, 1, Subscrtmplitemlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtmplitemlist_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Subscrtmplitemlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtmplitemlist_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Subscrtmplitemlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtmplitemlist_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Subscrtmplitemlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubscrtmplitemlist_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Subscrtmplitemlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This is the last feature initialized. The package is then placed in a resource under the
        // namespace URI, so references to its classes can be written and resolved by that URI.
        initEReference(getSubscrtmplitemlist_SubscrtemplateForSubscrtmplitemlist(), this.getSubscrtemplate(), this.getSubscrtemplate_SubscrtmplitemlistForSubscrtemplate(), "SubscrtemplateForSubscrtmplitemlist", null, 0, 1, Subscrtmplitemlist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        // Create resource
        createResource("http://www.ibm.com/xmlns/prod/commerce/9/Subscription/entity");
    }
    
}
