package com.ibm.commerce.price.facade.server.entity.datatypes;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Preletpltgrp</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp#getPreletpltgrp_id <em>id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp#getIdentifier <em>identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp#getDescription <em>description</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp#getPreletemplateForPreletpltgrp <em>preletemplate</em>}</li>
 * </ul>
 *
 */
public interface Preletpltgrp 
{
	/**
	 * Key that Preletemplate.getPreletpltgrp_id refers to.
	 */
	long getPreletpltgrp_id();

	void setPreletpltgrp_id(long value);

	String getIdentifier();

	void setIdentifier(String value);

	String getDescription();

	void setDescription(String value);

	short getOptcounter();

	void setOptcounter(short value);

	/**
	 * Templates in this group. No setter is declared, so the list itself cannot be replaced.
	 */
	List getPreletemplateForPreletpltgrp();
}
