package com.ibm.commerce.price.facade.server.entity.datatypes;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Price Root</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPrconstant <em>prconstant</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPrconvalue <em>prconvalue</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPrelement <em>prelement</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPrelementattr <em>prelementattr</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPreletemplate <em>preletemplate</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPreletpltgrp <em>preletpltgrp</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPreqentry <em>preqentry</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPreqentrytype <em>preqentrytype</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPrequation <em>prequation</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot#getPricerule <em>pricerule</em>}</li>
 * </ul>
 *
 */
public interface PriceRoot 
{
	/**
	 * Each getter returns the list of one entity type, for example getPrconstant holds Prconstant
	 * objects. No setters are declared, so the lists themselves cannot be replaced.
	 */
	List getPrconstant();

	List getPrconvalue();

	List getPrelement();

	List getPrelementattr();

	List getPreletemplate();

	List getPreletpltgrp();

	List getPreqentry();

	List getPreqentrytype();

	List getPrequation();

	List getPricerule();
}
