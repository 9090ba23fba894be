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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 * 
 * @see com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage
 * @generated
 */
public class SubscriptionSwitch {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static SubscriptionPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public SubscriptionSwitch() {
		if (modelPackage == null) {
			modelPackage = SubscriptionPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject)
					: doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE: {
			AcknowledgeSubscriptionDataAreaType acknowledgeSubscriptionDataAreaType = (AcknowledgeSubscriptionDataAreaType) theEObject;
			Object result = caseAcknowledgeSubscriptionDataAreaType(acknowledgeSubscriptionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_TYPE: {
			AcknowledgeSubscriptionType acknowledgeSubscriptionType = (AcknowledgeSubscriptionType) theEObject;
			Object result = caseAcknowledgeSubscriptionType(acknowledgeSubscriptionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeSubscriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.CHANGE_SUBSCRIPTION_DATA_AREA_TYPE: {
			ChangeSubscriptionDataAreaType changeSubscriptionDataAreaType = (ChangeSubscriptionDataAreaType) theEObject;
			Object result = caseChangeSubscriptionDataAreaType(changeSubscriptionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.CHANGE_SUBSCRIPTION_TYPE: {
			ChangeSubscriptionType changeSubscriptionType = (ChangeSubscriptionType) theEObject;
			Object result = caseChangeSubscriptionType(changeSubscriptionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeSubscriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.DOCUMENT_ROOT: {
			DocumentRoot documentRoot = (DocumentRoot) theEObject;
			Object result = caseDocumentRoot(documentRoot);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.GET_SUBSCRIPTION_DATA_AREA_TYPE: {
			GetSubscriptionDataAreaType getSubscriptionDataAreaType = (GetSubscriptionDataAreaType) theEObject;
			Object result = caseGetSubscriptionDataAreaType(getSubscriptionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.GET_SUBSCRIPTION_TYPE: {
			GetSubscriptionType getSubscriptionType = (GetSubscriptionType) theEObject;
			Object result = caseGetSubscriptionType(getSubscriptionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getSubscriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE: {
			ProcessSubscriptionDataAreaType processSubscriptionDataAreaType = (ProcessSubscriptionDataAreaType) theEObject;
			Object result = caseProcessSubscriptionDataAreaType(processSubscriptionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.PROCESS_SUBSCRIPTION_TYPE: {
			ProcessSubscriptionType processSubscriptionType = (ProcessSubscriptionType) theEObject;
			Object result = caseProcessSubscriptionType(processSubscriptionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processSubscriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE: {
			RespondSubscriptionDataAreaType respondSubscriptionDataAreaType = (RespondSubscriptionDataAreaType) theEObject;
			Object result = caseRespondSubscriptionDataAreaType(respondSubscriptionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.RESPOND_SUBSCRIPTION_TYPE: {
			RespondSubscriptionType respondSubscriptionType = (RespondSubscriptionType) theEObject;
			Object result = caseRespondSubscriptionType(respondSubscriptionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondSubscriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.SHOW_SUBSCRIPTION_DATA_AREA_TYPE: {
			ShowSubscriptionDataAreaType showSubscriptionDataAreaType = (ShowSubscriptionDataAreaType) theEObject;
			Object result = caseShowSubscriptionDataAreaType(showSubscriptionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.SHOW_SUBSCRIPTION_TYPE: {
			ShowSubscriptionType showSubscriptionType = (ShowSubscriptionType) theEObject;
			Object result = caseShowSubscriptionType(showSubscriptionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showSubscriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE: {
			SubscriptionPurchaseDetailsType subscriptionPurchaseDetailsType = (SubscriptionPurchaseDetailsType) theEObject;
			Object result = caseSubscriptionPurchaseDetailsType(subscriptionPurchaseDetailsType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.SUBSCRIPTION_RENEWAL_INFO_TYPE: {
			SubscriptionRenewalInfoType subscriptionRenewalInfoType = (SubscriptionRenewalInfoType) theEObject;
			Object result = caseSubscriptionRenewalInfoType(subscriptionRenewalInfoType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE: {
			SubscriptionSuspendedPeriodType subscriptionSuspendedPeriodType = (SubscriptionSuspendedPeriodType) theEObject;
			Object result = caseSubscriptionSuspendedPeriodType(subscriptionSuspendedPeriodType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SubscriptionPackage.SUBSCRIPTION_TYPE: {
			SubscriptionType subscriptionType = (SubscriptionType) theEObject;
			Object result = caseSubscriptionType(subscriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType
	 * <em>Acknowledge Subscription Data Area Type</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Acknowledge Subscription Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeSubscriptionDataAreaType(
			AcknowledgeSubscriptionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType
	 * <em>Acknowledge Subscription Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Acknowledge Subscription Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeSubscriptionType(
			AcknowledgeSubscriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionDataAreaType
	 * <em>Change Subscription Data Area Type</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Change Subscription Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeSubscriptionDataAreaType(
			ChangeSubscriptionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType
	 * <em>Change Subscription Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Change Subscription Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeSubscriptionType(ChangeSubscriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.DocumentRoot
	 * <em>Document Root</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Document Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType
	 * <em>Get Subscription Data Area Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Get Subscription Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetSubscriptionDataAreaType(
			GetSubscriptionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType
	 * <em>Get Subscription Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Get Subscription Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetSubscriptionType(GetSubscriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType
	 * <em>Process Subscription Data Area Type</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Process Subscription Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessSubscriptionDataAreaType(
			ProcessSubscriptionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType
	 * <em>Process Subscription Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Process Subscription Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessSubscriptionType(ProcessSubscriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType
	 * <em>Respond Subscription Data Area Type</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Respond Subscription Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondSubscriptionDataAreaType(
			RespondSubscriptionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType
	 * <em>Respond Subscription Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Respond Subscription Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondSubscriptionType(RespondSubscriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType
	 * <em>Show Subscription Data Area Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Show Subscription Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowSubscriptionDataAreaType(
			ShowSubscriptionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType
	 * <em>Show Subscription Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Show Subscription Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowSubscriptionType(ShowSubscriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType
	 * <em>Purchase Details Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Purchase Details Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscriptionPurchaseDetailsType(
			SubscriptionPurchaseDetailsType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType
	 * <em>Renewal Info Type</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Renewal Info Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscriptionRenewalInfoType(
			SubscriptionRenewalInfoType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType
	 * <em>Suspended Period Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Suspended Period Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscriptionSuspendedPeriodType(
			SubscriptionSuspendedPeriodType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.subscription.facade.datatypes.SubscriptionType
	 * <em>Subscription Type</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Subscription Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscriptionType(SubscriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * <em>Business Object Document Type</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Business Object Document Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseBusinessObjectDocumentType(
			BusinessObjectDocumentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch, but this is
	 * the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} // SubscriptionSwitch
