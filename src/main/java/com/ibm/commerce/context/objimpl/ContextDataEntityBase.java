/*
 * Holds one serialized string value as a JPA mapped superclass, so each entity subclass inherits a
 * SERVALUE column.
 */
package com.ibm.commerce.context.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class ContextDataEntityBase extends EntityBase {
    public static final String COPYRIGHT =
            "(c) Copyright Sample Works Ltd. 1996,2008";

 	private String		  		serValue;
 
	public void setSerValue(String serValue) {
	    this.serValue = serValue;
	}

	/**
	 * The length of 2048 sets the column size when a schema is generated from this mapping.
	 */
	@Column(name="SERVALUE", length=2048)
    public String getSerValue() {
	    return this.serValue;
	}    

}
