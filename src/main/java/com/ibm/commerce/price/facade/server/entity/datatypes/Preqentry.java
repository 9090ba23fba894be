package com.ibm.commerce.price.facade.server.entity.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Preqentry</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry#getPreqentry_id <em>id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry#getPrequation_id <em>prequation id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry#getPreqentrytype_id <em>preqentrytype id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry#getValue <em>value</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry#getSeq <em>seq</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry#getPreqentrytypeForPreqentry <em>preqentrytype</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry#getPrequationForPreqentry <em>prequation</em>}</li>
 * </ul>
 *
 */
public interface Preqentry 
{
	long getPreqentry_id();

	void setPreqentry_id(long value);

	/**
	 * Raw equation id. getPrequationForPreqentry returns the same link as an object.
	 */
	long getPrequation_id();

	void setPrequation_id(long value);

	/**
	 * Raw entry type id. getPreqentrytypeForPreqentry returns the same link as an object.
	 */
	long getPreqentrytype_id();

	void setPreqentrytype_id(long value);

	/**
	 * The value is a String whatever the entry type is.
	 */
	String getValue();

	void setValue(String value);

	/**
	 * Seq is a double, so a fractional value such as 2.5 fits between 2 and 3.
	 */
	double getSeq();

	void setSeq(double value);

	short getOptcounter();

	void setOptcounter(short value);

	Preqentrytype getPreqentrytypeForPreqentry();

	void setPreqentrytypeForPreqentry(Preqentrytype value);

	Prequation getPrequationForPreqentry();

	void setPrequationForPreqentry(Prequation value);
}
