package com.ibm.commerce.price.facade.server.entity.datatypes;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Prelement</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getPrelement_id <em>id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getIdentifier <em>identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getDescription <em>description</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getPreletemplate_id <em>preletemplate id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getPricerule_id <em>pricerule id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getParent <em>parent</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getSeq <em>seq</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getField1 <em>field1</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getField2 <em>field2</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getField3 <em>field3</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getPreletemplateForPrelement <em>preletemplate</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getPriceruleForPrelement <em>pricerule</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelement#getPrelementattrForPrelement <em>prelementattr</em>}</li>
 * </ul>
 *
 */
public interface Prelement 
{
	/**
	 * Key of the element. Prelementattr.getPrelement_id refers back to it.
	 */
	long getPrelement_id();

	void setPrelement_id(long value);

	String getIdentifier();

	void setIdentifier(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Raw id of the template. getPreletemplateForPrelement returns the same link as an object.
	 */
	long getPreletemplate_id();

	void setPreletemplate_id(long value);

	/**
	 * Raw id of the rule. getPriceruleForPrelement returns the same link as an object.
	 */
	long getPricerule_id();

	void setPricerule_id(long value);

	/**
	 * The parent is a String, not a long id like the other links.
	 */
	String getParent();

	void setParent(String value);

	/**
	 * Seq is a double, so a value such as 1.5 can sit between 1 and 2 without renumbering.
	 */
	double getSeq();

	void setSeq(double value);

	String getField1();

	void setField1(String value);

	String getField2();

	void setField2(String value);

	String getField3();

	void setField3(String value);

	short getOptcounter();

	void setOptcounter(short value);

	Preletemplate getPreletemplateForPrelement();

	void setPreletemplateForPrelement(Preletemplate value);

	Pricerule getPriceruleForPrelement();

	void setPriceruleForPrelement(Pricerule value);

	/**
	 * Attributes of this element. No setter is declared, so the list itself cannot be replaced.
	 */
	List getPrelementattrForPrelement();
}
