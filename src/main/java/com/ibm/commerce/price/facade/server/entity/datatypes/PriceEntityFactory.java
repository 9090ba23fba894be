package com.ibm.commerce.price.facade.server.entity.datatypes;

import com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @generated
 */
public interface PriceEntityFactory extends EFactory 
{
	PriceEntityFactory eINSTANCE = PriceEntityFactoryImpl.init();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Price Root</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Price Root</em>'.
	 * @generated
	 */
	PriceRoot createPriceRoot();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Prconstant</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Prconstant</em>'.
	 * @generated
	 */
	Prconstant createPrconstant();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Prconvalue</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Prconvalue</em>'.
	 * @generated
	 */
	Prconvalue createPrconvalue();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Prelement</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Prelement</em>'.
	 * @generated
	 */
	Prelement createPrelement();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Prelementattr</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Prelementattr</em>'.
	 * @generated
	 */
	Prelementattr createPrelementattr();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Preletemplate</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Preletemplate</em>'.
	 * @generated
	 */
	Preletemplate createPreletemplate();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Preletpltgrp</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Preletpltgrp</em>'.
	 * @generated
	 */
	Preletpltgrp createPreletpltgrp();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Preqentry</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Preqentry</em>'.
	 * @generated
	 */
	Preqentry createPreqentry();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Preqentrytype</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Preqentrytype</em>'.
	 * @generated
	 */
	Preqentrytype createPreqentrytype();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Prequation</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Prequation</em>'.
	 * @generated
	 */
	Prequation createPrequation();

	/**
	 * <!-- begin-user-doc -->
	 * Returns a new object of class '<em>Pricerule</em>'.
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Pricerule</em>'.
	 * @generated
	 */
	Pricerule createPricerule();

	/**
	 * <!-- begin-user-doc -->
	 * Returns the package supported by this factory.
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	PriceEntityPackage getPriceEntityPackage();

}
