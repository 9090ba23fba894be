package com.ibm.commerce.price.facade.server.entity.datatypes.util;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;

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
 * @see com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage
 * @generated
 */
public class PriceEntitySwitch {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static PriceEntityPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PriceEntitySwitch() {
		if (modelPackage == null) {
			modelPackage = PriceEntityPackage.eINSTANCE;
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
				PriceRoot priceRoot = (PriceRoot)theEObject;
				Object result = casePriceRoot(priceRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Prconstant prconstant = (Prconstant)theEObject;
				Object result = casePrconstant(prconstant);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Prconvalue prconvalue = (Prconvalue)theEObject;
				Object result = casePrconvalue(prconvalue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				Prelement prelement = (Prelement)theEObject;
				Object result = casePrelement(prelement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				Prelementattr prelementattr = (Prelementattr)theEObject;
				Object result = casePrelementattr(prelementattr);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Preletemplate preletemplate = (Preletemplate)theEObject;
				Object result = casePreletemplate(preletemplate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				Preletpltgrp preletpltgrp = (Preletpltgrp)theEObject;
				Object result = casePreletpltgrp(preletpltgrp);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				Preqentry preqentry = (Preqentry)theEObject;
				Object result = casePreqentry(preqentry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				Preqentrytype preqentrytype = (Preqentrytype)theEObject;
				Object result = casePreqentrytype(preqentrytype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				Prequation prequation = (Prequation)theEObject;
				Object result = casePrequation(prequation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Pricerule pricerule = (Pricerule)theEObject;
				Object result = casePricerule(pricerule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Price Root</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Price Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePriceRoot(PriceRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Prconstant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Prconstant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePrconstant(Prconstant object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Prconvalue</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Prconvalue</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePrconvalue(Prconvalue object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Prelement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Prelement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePrelement(Prelement object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Prelementattr</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Prelementattr</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePrelementattr(Prelementattr object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Preletemplate</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Preletemplate</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePreletemplate(Preletemplate object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Preletpltgrp</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Preletpltgrp</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePreletpltgrp(Preletpltgrp object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Preqentry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Preqentry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePreqentry(Preqentry object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Preqentrytype</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Preqentrytype</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePreqentrytype(Preqentrytype object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Prequation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Prequation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePrequation(Prequation object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>Pricerule</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Pricerule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePricerule(Pricerule object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
