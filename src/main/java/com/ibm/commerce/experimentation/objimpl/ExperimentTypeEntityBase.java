package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.MappedSuperclass;

/**
 * 
 * Experiment type bean DAO wrapper class.
 * @see com.ibm.commerce.experimentation.objects.ExperimentType
 * @see com.ibm.commerce.experimentation.objects.ExperimentTypeAccessBean
 *
 */

@SuppressWarnings("serial")
@MappedSuperclass
public class ExperimentTypeEntityBase extends EntityBase {
	/**
	 * This constant is read by nothing in this class.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	/**
	 * As in the other entity bases, the annotations on the getters select property access, so
	 * these fields are reached only through the accessors.
	 */
	private String field1;
	private String field2;
	private Integer expTypeId;
	private String name;
	private String description;
	private String implCls;
	private String objCls;

	/**
	 * Non-User setter method for the field1 persistent field.
	 * @param newField1 The value to assign to field1.
	 */
	public void setField1(String newField1) {
		field1 = newField1;
	}

	/**
	 * field1 persistent field getter method.
	 * @return String The field1 instance variable.
	 */
	@javax.persistence.Column(name="FIELD1", length=254)
	public String getField1() {
		return field1;
	}

	/**
	 * Non-User setter method for the field2 persistent field.
	 * @param newField2 The value to assign to field2.
	 */
	public void setField2(String newField2) {
		field2 = newField2;
	}

	/**
	 * field2 persistent field getter method.
	 * @return String The field2 instance variable.
	 */
	@javax.persistence.Column(name="FIELD2", length=254)
	public String getField2() {
		return field2;
	}

	/**
	 * Non-User setter method for the expTypeId persistent field.
	 * @param newExpTypeId The value to assign to expTypeId.
	 */
	public void setExpTypeId(Integer newExpTypeId) {
		expTypeId = newExpTypeId;
	}

	/**
	 * expTypeId persistent field getter method.
	 * @return Integer The expTypeId instance variable.
	 */
	@javax.persistence.Column(name="EXPTYPE_ID", nullable=false)
	@javax.persistence.Basic(optional=false)
	@javax.persistence.Id
	public Integer getExpTypeId() {
		// EXPTYPE_ID is the primary key. Experiments reference it through their EXPTYPE_ID join
		// column, so changing it orphans those rows.
		return expTypeId;
	}

	/**
	 * Non-User setter method for the name persistent field.
	 * @param newName The value to assign to name.
	 */
	public void setName(String newName) {
		name = newName;
	}

	/**
	 * name persistent field getter method.
	 * @return String The name instance variable.
	 */
	@javax.persistence.Column(name="NAME", nullable=false, length=64)
	@javax.persistence.Basic(optional=false)
	public String getName() {
		return name;
	}

	/**
	 * Non-User setter method for the description persistent field.
	 * @param newDescription The value to assign to description.
	 */
	public void setDescription(String newDescription) {
		description = newDescription;
	}

	/**
	 * description persistent field getter method.
	 * @return String The description instance variable.
	 */
	@javax.persistence.Column(name="DESCRIPTION", length=254)
	public String getDescription() {
		return description;
	}

	/**
	 * Non-User setter method for the implCls persistent field.
	 * @param newImplCls The value to assign to implCls.
	 */
	public void setImplCls(String newImplCls) {
		implCls = newImplCls;
	}

	/**
	 * implCls persistent field getter method.
	 * @return String The implCls instance variable.
	 */
	@javax.persistence.Column(name="IMPLCLS", nullable=false, length=254)
	@javax.persistence.Basic(optional=false)
	public String getImplCls() {
		// IMPLCLS and OBJCLS are stored as class-name strings, limited to 254 characters and
		// required. The values are not checked here when they are set.
		return implCls;
	}

	/**
	 * Non-User setter method for the objCls persistent field.
	 * @param newObjCls The value to assign to objCls.
	 */
	public void setObjCls(String newObjCls) {
		objCls = newObjCls;
	}

	/**
	 * objCls persistent field getter method.
	 * @return String The objCls instance variable.
	 */
	@javax.persistence.Column(name="OBJCLS", nullable=false, length=254)
	@javax.persistence.Basic(optional=false)
	public String getObjCls() {
		// This column is required in the same way as IMPLCLS.
		return objCls;
	}



}
