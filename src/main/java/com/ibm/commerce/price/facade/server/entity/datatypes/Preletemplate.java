package com.ibm.commerce.price.facade.server.entity.datatypes;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Preletemplate</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getPreletemplate_id <em>id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getIdentifier <em>identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getStoreent_id <em>storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getDescription <em>description</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getPreletpltgrp_id <em>preletpltgrp id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getRuntimexml <em>runtimexml</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getField1 <em>field1</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getField2 <em>field2</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getField3 <em>field3</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getPrelementForPreletemplate <em>prelement</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate#getPreletpltgrpForPreletemplate <em>preletpltgrp</em>}</li>
 * </ul>
 *
 */
public interface Preletemplate 
{
	/**
	 * Key that Prelement.getPreletemplate_id refers to.
	 */
	long getPreletemplate_id();

	void setPreletemplate_id(long value);

	String getIdentifier();

	void setIdentifier(String value);

	/**
	 * Integer rather than int, so the store id may be null. Prconstant, Prequation and Pricerule
	 * use a primitive int, which cannot be null.
	 */
	Integer getStoreent_id();

	void setStoreent_id(Integer value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Raw group id. getPreletpltgrpForPreletemplate returns the same link as an object.
	 */
	long getPreletpltgrp_id();

	void setPreletpltgrp_id(long value);

	/**
	 * Runtimexml is kept as plain text. No parsing is declared here.
	 */
	String getRuntimexml();

	void setRuntimexml(String value);

	String getField1();

	void setField1(String value);

	String getField2();

	void setField2(String value);

	String getField3();

	void setField3(String value);

	short getOptcounter();

	void setOptcounter(short value);

	/**
	 * Elements that use this template. No setter is declared, so the list itself cannot be
	 * replaced.
	 */
	List getPrelementForPreletemplate();

	Preletpltgrp getPreletpltgrpForPreletemplate();

	void setPreletpltgrpForPreletemplate(Preletpltgrp value);
}
