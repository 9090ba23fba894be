package com.ibm.commerce.subscription.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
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
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage
 * @generated
 */
public class SubscriptionAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static SubscriptionPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public SubscriptionAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SubscriptionPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected SubscriptionSwitch modelSwitch = new SubscriptionSwitch() {
		public Object caseAcknowledgeSubscriptionDataAreaType(
				AcknowledgeSubscriptionDataAreaType object) {
			return createAcknowledgeSubscriptionDataAreaTypeAdapter();
		}

		public Object caseAcknowledgeSubscriptionType(
				AcknowledgeSubscriptionType object) {
			return createAcknowledgeSubscriptionTypeAdapter();
		}

		public Object caseChangeSubscriptionDataAreaType(
				ChangeSubscriptionDataAreaType object) {
			return createChangeSubscriptionDataAreaTypeAdapter();
		}

		public Object caseChangeSubscriptionType(ChangeSubscriptionType object) {
			return createChangeSubscriptionTypeAdapter();
		}

		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		public Object caseGetSubscriptionDataAreaType(
				GetSubscriptionDataAreaType object) {
			return createGetSubscriptionDataAreaTypeAdapter();
		}

		public Object caseGetSubscriptionType(GetSubscriptionType object) {
			return createGetSubscriptionTypeAdapter();
		}

		public Object caseProcessSubscriptionDataAreaType(
				ProcessSubscriptionDataAreaType object) {
			return createProcessSubscriptionDataAreaTypeAdapter();
		}

		public Object caseProcessSubscriptionType(ProcessSubscriptionType object) {
			return createProcessSubscriptionTypeAdapter();
		}

		public Object caseRespondSubscriptionDataAreaType(
				RespondSubscriptionDataAreaType object) {
			return createRespondSubscriptionDataAreaTypeAdapter();
		}

		public Object caseRespondSubscriptionType(RespondSubscriptionType object) {
			return createRespondSubscriptionTypeAdapter();
		}

		public Object caseShowSubscriptionDataAreaType(
				ShowSubscriptionDataAreaType object) {
			return createShowSubscriptionDataAreaTypeAdapter();
		}

		public Object caseShowSubscriptionType(ShowSubscriptionType object) {
			return createShowSubscriptionTypeAdapter();
		}

		public Object caseSubscriptionPurchaseDetailsType(
				SubscriptionPurchaseDetailsType object) {
			return createSubscriptionPurchaseDetailsTypeAdapter();
		}

		public Object caseSubscriptionRenewalInfoType(
				SubscriptionRenewalInfoType object) {
			return createSubscriptionRenewalInfoTypeAdapter();
		}

		public Object caseSubscriptionSuspendedPeriodType(
				SubscriptionSuspendedPeriodType object) {
			return createSubscriptionSuspendedPeriodTypeAdapter();
		}

		public Object caseSubscriptionType(SubscriptionType object) {
			return createSubscriptionTypeAdapter();
		}

		public Object caseBusinessObjectDocumentType(
				BusinessObjectDocumentType object) {
			return createBusinessObjectDocumentTypeAdapter();
		}

		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType
	 * <em>Acknowledge Subscription Data Area Type</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeSubscriptionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType
	 * <em>Acknowledge Subscription Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType
	 * @generated
	 */
	public Adapter createAcknowledgeSubscriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType
	 * <em>Change Subscription Data Area Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType
	 * @generated
	 */
	public Adapter createChangeSubscriptionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType
	 * <em>Change Subscription Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType
	 * @generated
	 */
	public Adapter createChangeSubscriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot
	 * <em>Document Root</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType
	 * <em>Get Subscription Data Area Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType
	 * @generated
	 */
	public Adapter createGetSubscriptionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType
	 * <em>Get Subscription Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType
	 * @generated
	 */
	public Adapter createGetSubscriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType
	 * <em>Process Subscription Data Area Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType
	 * @generated
	 */
	public Adapter createProcessSubscriptionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType
	 * <em>Process Subscription Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType
	 * @generated
	 */
	public Adapter createProcessSubscriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType
	 * <em>Respond Subscription Data Area Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType
	 * @generated
	 */
	public Adapter createRespondSubscriptionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType
	 * <em>Respond Subscription Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType
	 * @generated
	 */
	public Adapter createRespondSubscriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType
	 * <em>Show Subscription Data Area Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType
	 * @generated
	 */
	public Adapter createShowSubscriptionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType
	 * <em>Show Subscription Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType
	 * @generated
	 */
	public Adapter createShowSubscriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType
	 * <em>Purchase Details Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType
	 * @generated
	 */
	public Adapter createSubscriptionPurchaseDetailsTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType
	 * <em>Renewal Info Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType
	 * @generated
	 */
	public Adapter createSubscriptionRenewalInfoTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType
	 * <em>Suspended Period Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType
	 * @generated
	 */
	public Adapter createSubscriptionSuspendedPeriodTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType
	 * <em>Subscription Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionType
	 * @generated
	 */
	public Adapter createSubscriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * <em>Business Object Document Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * @generated
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // SubscriptionAdapterFactory
