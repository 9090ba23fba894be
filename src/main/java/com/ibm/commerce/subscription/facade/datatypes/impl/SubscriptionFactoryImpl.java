/*
 * Builds the subscription model's objects. init returns the factory registered for the
 * subscription namespace URI, or a new unregistered instance when none is registered or the lookup
 * fails. create maps a metaclass's classifier ID, from 0 to 16, to one of the typed create
 * methods. Each create method returns a fresh implementation object with no features set.
 * getSubscriptionPackage and getPackage give the package whose metaclasses carry those classifier
 * IDs.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.DocumentRoot;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SubscriptionFactoryImpl extends EFactoryImpl implements
        SubscriptionFactory {
    /**
     * Creates the default factory implementation.
     */
    public static SubscriptionFactory init() {
        // A failed lookup is logged rather than thrown; this includes a registered factory that is
        // not a SubscriptionFactory and so fails the cast.
        try {
            final SubscriptionFactory theSubscriptionFactory = (SubscriptionFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/subscription");
            // A null result means nothing is registered for the URI, and control falls through to
            // creating a new instance.
            if (theSubscriptionFactory != null) {
                return theSubscriptionFactory;
            }
        } catch (final Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        // The fallback instance is not put into the registry here, so each such call returns a
        // different factory object.
        return new SubscriptionFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public SubscriptionFactoryImpl() {
        super();
    }

    /**
     * Dispatches on the classifier ID, so these case numbers must match the IDs the package
     * assigns. For example, a metaclass with ID 12 yields a new ShowSubscriptionTypeImpl and ID 11
     * a new ShowSubscriptionDataAreaTypeImpl.
     */
    public EObject create(final EClass eClass) {
        switch (eClass.getClassifierID()) {
            case 0:
                return (EObject) this.createAcknowledgeSubscriptionDataAreaType();
            case 1:
                return (EObject) this.createAcknowledgeSubscriptionType();
            case 2:
                return (EObject) this.createChangeSubscriptionDataAreaType();
            case 3:
                return (EObject) this.createChangeSubscriptionType();
            case 4:
                return (EObject) this.createDocumentRoot();
            case 5:
                return (EObject) this.createGetSubscriptionDataAreaType();
            case 6:
                return (EObject) this.createGetSubscriptionType();
            case 7:
                return (EObject) this.createProcessSubscriptionDataAreaType();
            case 8:
                return (EObject) this.createProcessSubscriptionType();
            case 9:
                return (EObject) this.createRespondSubscriptionDataAreaType();
            case 10:
                return (EObject) this.createRespondSubscriptionType();
            case 11:
                return (EObject) this.createShowSubscriptionDataAreaType();
            case 12:
                return (EObject) this.createShowSubscriptionType();
            case 13:
                return (EObject) this.createSubscriptionPurchaseDetailsType();
            case 14:
                return (EObject) this.createSubscriptionRenewalInfoType();
            case 15:
                return (EObject) this.createSubscriptionSuspendedPeriodType();
            case 16:
                return (EObject) this.createSubscriptionType();
            default:
                // Any ID outside 0 to 16 fails at once, and the message names the metaclass.
                throw new IllegalArgumentException("The class '"
                        + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each create method returns a new, empty object; nothing is cached or shared between calls,
     * so two calls never return the same instance.
     */
    public AcknowledgeSubscriptionDataAreaType createAcknowledgeSubscriptionDataAreaType() {
        final AcknowledgeSubscriptionDataAreaTypeImpl acknowledgeSubscriptionDataAreaType = new AcknowledgeSubscriptionDataAreaTypeImpl();
        return acknowledgeSubscriptionDataAreaType;
    }

    public AcknowledgeSubscriptionType createAcknowledgeSubscriptionType() {
        final AcknowledgeSubscriptionTypeImpl acknowledgeSubscriptionType = new AcknowledgeSubscriptionTypeImpl();
        return acknowledgeSubscriptionType;
    }

    public ChangeSubscriptionDataAreaType createChangeSubscriptionDataAreaType() {
        final ChangeSubscriptionDataAreaTypeImpl changeSubscriptionDataAreaType = new ChangeSubscriptionDataAreaTypeImpl();
        return changeSubscriptionDataAreaType;
    }

    public ChangeSubscriptionType createChangeSubscriptionType() {
        final ChangeSubscriptionTypeImpl changeSubscriptionType = new ChangeSubscriptionTypeImpl();
        return changeSubscriptionType;
    }

    /**
     * Reached from create for classifier ID 4, like every other creator, through its own case in
     * the switch.
     */
    public DocumentRoot createDocumentRoot() {
        final DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }

    public GetSubscriptionDataAreaType createGetSubscriptionDataAreaType() {
        final GetSubscriptionDataAreaTypeImpl getSubscriptionDataAreaType = new GetSubscriptionDataAreaTypeImpl();
        return getSubscriptionDataAreaType;
    }

    public GetSubscriptionType createGetSubscriptionType() {
        final GetSubscriptionTypeImpl getSubscriptionType = new GetSubscriptionTypeImpl();
        return getSubscriptionType;
    }

    public ProcessSubscriptionDataAreaType createProcessSubscriptionDataAreaType() {
        final ProcessSubscriptionDataAreaTypeImpl processSubscriptionDataAreaType = new ProcessSubscriptionDataAreaTypeImpl();
        return processSubscriptionDataAreaType;
    }

    public ProcessSubscriptionType createProcessSubscriptionType() {
        final ProcessSubscriptionTypeImpl processSubscriptionType = new ProcessSubscriptionTypeImpl();
        return processSubscriptionType;
    }

    public RespondSubscriptionDataAreaType createRespondSubscriptionDataAreaType() {
        final RespondSubscriptionDataAreaTypeImpl respondSubscriptionDataAreaType = new RespondSubscriptionDataAreaTypeImpl();
        return respondSubscriptionDataAreaType;
    }

    public RespondSubscriptionType createRespondSubscriptionType() {
        final RespondSubscriptionTypeImpl respondSubscriptionType = new RespondSubscriptionTypeImpl();
        return respondSubscriptionType;
    }

    /**
     * ShowSubscriptionDataAreaTypeImpl's constructor is protected, so outside this package this
     * method is how one is built. The new object's show is null, and its subscription list is only
     * created on first access.
     */
    public ShowSubscriptionDataAreaType createShowSubscriptionDataAreaType() {
        final ShowSubscriptionDataAreaTypeImpl showSubscriptionDataAreaType = new ShowSubscriptionDataAreaTypeImpl();
        return showSubscriptionDataAreaType;
    }

    /**
     * Returns a document with no data area. A later setDataArea attaches one and makes this
     * document its container.
     */
    public ShowSubscriptionType createShowSubscriptionType() {
        final ShowSubscriptionTypeImpl showSubscriptionType = new ShowSubscriptionTypeImpl();
        return showSubscriptionType;
    }

    public SubscriptionPurchaseDetailsType createSubscriptionPurchaseDetailsType() {
        final SubscriptionPurchaseDetailsTypeImpl subscriptionPurchaseDetailsType = new SubscriptionPurchaseDetailsTypeImpl();
        return subscriptionPurchaseDetailsType;
    }

    public SubscriptionRenewalInfoType createSubscriptionRenewalInfoType() {
        final SubscriptionRenewalInfoTypeImpl subscriptionRenewalInfoType = new SubscriptionRenewalInfoTypeImpl();
        return subscriptionRenewalInfoType;
    }

    public SubscriptionSuspendedPeriodType createSubscriptionSuspendedPeriodType() {
        final SubscriptionSuspendedPeriodTypeImpl subscriptionSuspendedPeriodType = new SubscriptionSuspendedPeriodTypeImpl();
        return subscriptionSuspendedPeriodType;
    }

    /**
     * Classifier ID 16; these are the only objects that the subscription list of
     * ShowSubscriptionDataAreaTypeImpl accepts.
     */
    public SubscriptionType createSubscriptionType() {
        final SubscriptionTypeImpl subscriptionType = new SubscriptionTypeImpl();
        return subscriptionType;
    }

    public SubscriptionPackage getSubscriptionPackage() {
        // The cast assumes that the package this factory belongs to is a SubscriptionPackage.
        return (SubscriptionPackage) this.getEPackage();
    }

    public static SubscriptionPackage getPackage() {
        // Gives static access to the package singleton, so it can be used without a factory
        // instance.
        return SubscriptionPackage.eINSTANCE;
    }

} //SubscriptionFactoryImpl
