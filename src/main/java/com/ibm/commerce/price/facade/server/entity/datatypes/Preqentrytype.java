package com.ibm.commerce.price.facade.server.entity.datatypes;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Preqentrytype</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype#getPreqentrytype_id <em>id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype#getIdentifier <em>identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype#getDescription <em>description</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype#getProperties <em>properties</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype#getPreqentryForPreqentrytype <em>preqentry</em>}</li>
 * </ul>
 *
 */
public interface Preqentrytype 
{
	/**
	 * Key that Preqentry.getPreqentrytype_id refers to.
	 */
	long getPreqentrytype_id();

	void setPreqentrytype_id(long value);

	String getIdentifier();

	void setIdentifier(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Properties are held as one free-form String.
	 */
	String getProperties();

	void setProperties(String value);

	short getOptcounter();

	void setOptcounter(short value);

	/**
	 * Entries of this type. No setter is declared, so the list itself cannot be replaced.
	 */
	List getPreqentryForPreqentrytype();
}
