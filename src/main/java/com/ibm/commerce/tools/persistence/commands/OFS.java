package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * <b>Overview:</b> This class models the entity OFS.
 * This object can be used to access the attributes of the entity.
 * 
 */
public class OFS extends ReferencedRecord {
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	private Attribute DLLName, vendor, product, name, version, classname,
			description;

	// This constructor is package visible.
	// Objects of this class must be created using the createRecord() method of
	// a home object.
	OFS() {
		// Constructor for ReferencedRecord requires the AttributeInfo object
		// for the reference number.
		super(OFSHome.refno);
		DLLName = new Attribute(OFSHome.DLLName);
		vendor = new Attribute(OFSHome.vendor);
		product = new Attribute(OFSHome.product);
		name = new Attribute(OFSHome.name);
		version = new Attribute(OFSHome.version);
		classname = new Attribute(OFSHome.classname);
		description = new Attribute(OFSHome.description);
		// Attributes are registered in a fixed order, so reordering this array may change the
		// order in which columns are read or written.
		addAttributes(new Attribute[] { DLLName, vendor, product, name, version,
				classname, description });
	}

	public final String getClassname() {
		return (String) classname.getValue();
	}

	public final String getDescription() {
		return (String) description.getValue();
	}

	public final String getDLLName() {
		return (String) DLLName.getValue();
	}

	public final String getName() {
		return (String) name.getValue();
	}

	public final String getProduct() {
		return (String) product.getValue();
	}

	public final String getVendor() {
		return (String) vendor.getValue();
	}

	/**
	 * The stored value is a BigDecimal, so the double returned here may not be exact, and a
	 * version of 1.1 can read back as a close binary approximation.
	 */
	public final double getVersion() {
		return version.doubleValue();
	}

	public final void setClassname(String v) {
		classname.setValue(v);
	}

	public final void setDescription(String v) {
		description.setValue(v);
	}

	public final void setDLLName(String v) {
		DLLName.setValue(v);
	}

	public final void setName(String v) {
		name.setValue(v);
	}

	public final void setProduct(String v) {
		product.setValue(v);
	}

	public final void setVendor(String v) {
		vendor.setValue(v);
	}

	/**
	 * The stored value is converted from a double, so values such as 0.1 enter the column as their
	 * binary approximation.
	 */
	public final void setVersion(double v) {
		version.setDouble(v);
	}
}
