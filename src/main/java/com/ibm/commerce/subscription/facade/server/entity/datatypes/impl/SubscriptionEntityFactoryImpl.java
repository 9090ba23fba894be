/*
 * Builds the subscription model's objects. init hands out the factory registered for the model's
 * namespace when there is one, and otherwise a fresh instance, so the shared eINSTANCE matches
 * what the EMF registry uses. create maps a class's classifier ID to the typed create method, so
 * generic EMF code and typed callers get the same implementation classes. No state is kept between
 * calls.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates instances of the subscription entity classes; create dispatches on the classifier IDs
 * that SubscriptionEntityPackage assigns.
 */
public class SubscriptionEntityFactoryImpl extends EFactoryImpl implements SubscriptionEntityFactory {

    /**
     * Prefers the factory registered under the namespace URI; a lookup failure is logged and a new
     * factory is made.
     */
    public static SubscriptionEntityFactory init() {
        // The registry lookup is wrapped because it can throw. On a failure, or when nothing is
        // registered, a new factory is returned, so init never returns null.
        try {
            SubscriptionEntityFactory theSubscriptionEntityFactory = (SubscriptionEntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Subscription/entity");
            if (theSubscriptionEntityFactory != null) {
                return theSubscriptionEntityFactory;
            }
        }
        catch (Exception exception) {
            // The failure is only logged, never rethrown.
            EcorePlugin.INSTANCE.log(exception);
        }
        return new SubscriptionEntityFactoryImpl();
    }

    public SubscriptionEntityFactoryImpl() {
        super();
    }

    /**
     * The classifier ID comes from the class's package; for example, the SUBSCRRENEW class yields
     * a new SubscrrenewImpl. Only classes of this model's package are meant here, and any ID
     * outside these eight cases throws an IllegalArgumentException naming the class.
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case SubscriptionEntityPackage.SUBSCRIPTION_ROOT: return (EObject)createSubscriptionRoot();
            case SubscriptionEntityPackage.SUBSCPTYPE: return (EObject)createSubscptype();
            case SubscriptionEntityPackage.SUBSCRIPTION: return (EObject)createSubscription();
            case SubscriptionEntityPackage.SUBSCRRENEW: return (EObject)createSubscrrenew();
            case SubscriptionEntityPackage.SUBSCRSCHJOBS: return (EObject)createSubscrschjobs();
            case SubscriptionEntityPackage.SUBSCRSUSPEND: return (EObject)createSubscrsuspend();
            case SubscriptionEntityPackage.SUBSCRTEMPLATE: return (EObject)createSubscrtemplate();
            case SubscriptionEntityPackage.SUBSCRTMPLITEMLIST: return (EObject)createSubscrtmplitemlist();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each create method returns a new object with default field values and no container; nothing
     * is cached.
     */
    public SubscriptionRoot createSubscriptionRoot() {
        SubscriptionRootImpl subscriptionRoot = new SubscriptionRootImpl();
        return subscriptionRoot;
    }

    public Subscptype createSubscptype() {
        SubscptypeImpl subscptype = new SubscptypeImpl();
        return subscptype;
    }

    public Subscription createSubscription() {
        SubscriptionImpl subscription = new SubscriptionImpl();
        return subscription;
    }

    public Subscrrenew createSubscrrenew() {
        SubscrrenewImpl subscrrenew = new SubscrrenewImpl();
        return subscrrenew;
    }

    public Subscrschjobs createSubscrschjobs() {
        SubscrschjobsImpl subscrschjobs = new SubscrschjobsImpl();
        return subscrschjobs;
    }

    public Subscrsuspend createSubscrsuspend() {
        SubscrsuspendImpl subscrsuspend = new SubscrsuspendImpl();
        return subscrsuspend;
    }

    public Subscrtemplate createSubscrtemplate() {
        SubscrtemplateImpl subscrtemplate = new SubscrtemplateImpl();
        return subscrtemplate;
    }

    public Subscrtmplitemlist createSubscrtmplitemlist() {
        SubscrtmplitemlistImpl subscrtmplitemlist = new SubscrtmplitemlistImpl();
        return subscrtmplitemlist;
    }

    /**
     * Casts the package held by the base factory to the model's typed package interface.
     */
    public SubscriptionEntityPackage getSubscriptionEntityPackage() {
        return (SubscriptionEntityPackage)getEPackage();
    }

    /**
     * Gives static access to the package singleton, usable without a factory instance.
     */
    public static SubscriptionEntityPackage getPackage() {
        return SubscriptionEntityPackage.eINSTANCE;
    }

}
