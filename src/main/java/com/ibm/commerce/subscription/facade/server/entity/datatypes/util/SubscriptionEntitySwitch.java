package com.ibm.commerce.subscription.facade.server.entity.datatypes.util;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscptype;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionRoot;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrrenew;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrsuspend;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtemplate;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtmplitemlist;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage
 * @generated
 */
public class SubscriptionEntitySwitch {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SubscriptionEntityPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SubscriptionEntitySwitch() {
		if (modelPackage == null) {
			modelPackage = SubscriptionEntityPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				SubscriptionRoot subscriptionRoot = (SubscriptionRoot)theEObject;
				Object result = caseSubscriptionRoot(subscriptionRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Subscptype subscptype = (Subscptype)theEObject;
				Object result = caseSubscptype(subscptype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Subscription subscription = (Subscription)theEObject;
				Object result = caseSubscription(subscription);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				Subscrrenew subscrrenew = (Subscrrenew)theEObject;
				Object result = caseSubscrrenew(subscrrenew);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Subscrschjobs subscrschjobs = (Subscrschjobs)theEObject;
				Object result = caseSubscrschjobs(subscrschjobs);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Subscrsuspend subscrsuspend = (Subscrsuspend)theEObject;
				Object result = caseSubscrsuspend(subscrsuspend);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				Subscrtemplate subscrtemplate = (Subscrtemplate)theEObject;
				Object result = caseSubscrtemplate(subscrtemplate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				Subscrtmplitemlist subscrtmplitemlist = (Subscrtmplitemlist)theEObject;
				Object result = caseSubscrtmplitemlist(subscrtmplitemlist);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Root</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscriptionRoot(SubscriptionRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subscptype</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subscptype</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscptype(Subscptype object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subscription</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subscription</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscription(Subscription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subscrrenew</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subscrrenew</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscrrenew(Subscrrenew object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subscrschjobs</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subscrschjobs</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscrschjobs(Subscrschjobs object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subscrsuspend</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subscrsuspend</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscrsuspend(Subscrsuspend object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subscrtemplate</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subscrtemplate</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscrtemplate(Subscrtemplate object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subscrtmplitemlist</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subscrtmplitemlist</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSubscrtmplitemlist(Subscrtmplitemlist object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
