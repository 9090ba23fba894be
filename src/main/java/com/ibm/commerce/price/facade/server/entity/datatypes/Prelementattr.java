package com.ibm.commerce.price.facade.server.entity.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Prelementattr</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr#getPrelement_id <em>prelement id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr#getName <em>name</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr#getValue <em>value</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr#getProperties <em>properties</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr#getSeq <em>seq</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr#getPrelementForPrelementattr <em>prelement</em>}</li>
 * </ul>
 *
 */
public abstract interface Prelementattr 
{
	/**
	 * Id of the owning Prelement. Together with the name it identifies an attribute row.
	 */
	long getPrelement_id();

	void setPrelement_id(long value);

	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

	String getProperties();

	void setProperties(String value);

	/**
	 * Boxed Double, so seq may be null here, unlike the primitive double in Prelement.
	 */
	Double getSeq();

	void setSeq(Double value);

	short getOptcounter();

	void setOptcounter(short value);

	/**
	 * Object form of the link held in getPrelement_id.
	 */
	Prelement getPrelementForPrelementattr();
	
	void setPrelementForPrelementattr(Prelement value);
}
