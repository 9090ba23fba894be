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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage
 * @generated
 */
public class PriceEntityAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static PriceEntityPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PriceEntityAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = PriceEntityPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PriceEntitySwitch modelSwitch =
		new PriceEntitySwitch() {
			public Object casePriceRoot(PriceRoot object) {
				return createPriceRootAdapter();
			}
			public Object casePrconstant(Prconstant object) {
				return createPrconstantAdapter();
			}
			public Object casePrconvalue(Prconvalue object) {
				return createPrconvalueAdapter();
			}
			public Object casePrelement(Prelement object) {
				return createPrelementAdapter();
			}
			public Object casePrelementattr(Prelementattr object) {
				return createPrelementattrAdapter();
			}
			public Object casePreletemplate(Preletemplate object) {
				return createPreletemplateAdapter();
			}
			public Object casePreletpltgrp(Preletpltgrp object) {
				return createPreletpltgrpAdapter();
			}
			public Object casePreqentry(Preqentry object) {
				return createPreqentryAdapter();
			}
			public Object casePreqentrytype(Preqentrytype object) {
				return createPreqentrytypeAdapter();
			}
			public Object casePrequation(Prequation object) {
				return createPrequationAdapter();
			}
			public Object casePricerule(Pricerule object) {
				return createPriceruleAdapter();
			}
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot <em>Price Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot
	 * @generated
	 */
	public Adapter createPriceRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant <em>Prconstant</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant
	 * @generated
	 */
	public Adapter createPrconstantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue <em>Prconvalue</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue
	 * @generated
	 */
	public Adapter createPrconvalueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement <em>Prelement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Prelement
	 * @generated
	 */
	public Adapter createPrelementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr <em>Prelementattr</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr
	 * @generated
	 */
	public Adapter createPrelementattrAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate <em>Preletemplate</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate
	 * @generated
	 */
	public Adapter createPreletemplateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp <em>Preletpltgrp</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp
	 * @generated
	 */
	public Adapter createPreletpltgrpAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry <em>Preqentry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry
	 * @generated
	 */
	public Adapter createPreqentryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype <em>Preqentrytype</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype
	 * @generated
	 */
	public Adapter createPreqentrytypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation <em>Prequation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Prequation
	 * @generated
	 */
	public Adapter createPrequationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule <em>Pricerule</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule
	 * @generated
	 */
	public Adapter createPriceruleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
