/*
 * Keeps the seven persistent fields of an experiment type and creates one from a name and two
 * class names. After initializeFields, creation sets only the id, name, implCls and objCls;
 * description, field1 and field2 are filled in later through their setters. ejbCreate returns
 * null, leaving the container to form the key from expTypeId.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.experimentation.objects.ExperimentTypeKey;
import com.ibm.commerce.key.ECKeyManager;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The persistent fields of an experiment type (EXPTYPE) and their accessors, between the entity
 * bean and the server's entity base. A new type draws its id from the "exptype" key.
 */
public class ExperimentTypeBeanBase extends ECEntityBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Key field; after create it changes only through setExpTypeId.
	 */
	public Integer expTypeId;
	public String name;
	public String description;
	public String implCls;
	public String objCls;
	public String field1;
	public String field2;

	/**
	 * Creates a type of the name, whose experiments are run by the implementation class and
	 * hold their objects in the object class.
	 */
	public ExperimentTypeKey ejbCreate(String name, String implCls, String objCls)
			throws CreateException, FinderException, NamingException {
		// Runs before the assignments so it cannot overwrite them.
		initializeFields();
		// The id never comes from the caller. The name is not checked here, so two types may share
		// a name, and the home's findByName returns a Collection.
		this.expTypeId = ECKeyManager.singleton().getNextKeyAsInt("exptype");
		this.name = name;
		this.implCls = implCls;
		this.objCls = objCls;
		return null;
	}

	public void ejbPostCreate(String name, String implCls, String objCls) throws CreateException {
	}

	public Integer getExpTypeId() {
		return expTypeId;
	}

	public void setExpTypeId(Integer expTypeId) {
		this.expTypeId = expTypeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImplCls() {
		return implCls;
	}

	public void setImplCls(String implCls) {
		this.implCls = implCls;
	}

	public String getObjCls() {
		return objCls;
	}

	public void setObjCls(String objCls) {
		this.objCls = objCls;
	}

	public String getField1() {
		return field1;
	}

	public void setField1(String field1) {
		this.field1 = field1;
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String field2) {
		this.field2 = field2;
	}
}
