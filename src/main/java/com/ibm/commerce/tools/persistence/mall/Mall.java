package com.ibm.commerce.tools.persistence.mall;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 *
 * This class represents a Mall table record
 *
 */
public class Mall extends PersistentRecord {
	static final String copyRight = "(C) Copyright Example Corporation 1999";

	//*************************************************************************
	//* Constructor
	//*************************************************************************
	Mall() {
		// The array order fixes the order the record's attributes are registered in; every field
		// listed here must already be initialized when this runs, which holds because field
		// initializers execute before the constructor body.
		addAttributes(new Attribute[]{mhtbase,mhthead,mhtfoot,mhfield1,mhtaxrate,mhtaxrate2,mhtaxrate3,mhtaxrate4,mhtaxrate5,mhtaxrate6});
	}
	
	//*************************************************************************
	//* get the web path for tool files
	//*************************************************************************
	public final String getBase() {
		// The cast assumes the attribute holds a String or null; a value of another type set
		// through the untyped attribute would fail here with ClassCastException.
		return (String)mhtbase.getValue();
	}
	
	//*************************************************************************
	//* set the web path for tool files
	//*************************************************************************
	public final void setBase(String value) {
		mhtbase.setValue(value);
	}
	
	/**
	 * Each record gets its own Attribute, while the shared column description comes from the
	 * static AttributeInfo in MallHome.
	 */
	private Attribute mhtbase = new Attribute(MallHome.mhtbase);


	//*************************************************************************
	//* return the HTML string that is inserted at the top of the page
	//*************************************************************************
	public final String getHeader() {
		return (String)mhthead.getValue();
	}

	//*************************************************************************
	//* set the HTML string that is inserted at the top of the page
	//*************************************************************************
	public final void setHeader(String value) {
		mhthead.setValue(value);
	}

	private Attribute mhthead = new Attribute(MallHome.mhthead);


	//*************************************************************************
	//* return the HTML string that is inserted at the bottom of the page
	//*************************************************************************
	public final String getFooter() {
		return (String)mhtfoot.getValue();
	}

	//*************************************************************************
	//* set the HTML string that is inserted at the bottom of the page
	//*************************************************************************
	public final void setFooter(String value) {
		mhtfoot.setValue(value);
	}

	private Attribute mhtfoot = new Attribute(MallHome.mhtfoot);


	//*************************************************************************
	//* return the string associated with customizing field 1
	//*************************************************************************
	public final String getCustomField1() {
		return (String)mhfield1.getValue();
	}

	//*************************************************************************
	//* set the string associated with customizing field 1
	//*************************************************************************
	public final void setCustomField1(String value) {
		mhfield1.setValue(value);
	}

	private Attribute mhfield1 = new Attribute(MallHome.mhfield1);


	//*************************************************************************
	//* return the tax rate #1
	//*************************************************************************
	public final Double getTaxRate1() {
		// The cast relies on MallHome declaring this column as Types.DOUBLE with the Double class,
		// so the stored value comes back as a Double or null.
		return (Double)mhtaxrate.getValue();
	}

	//*************************************************************************
	//* set the tax rate #1
	//*************************************************************************
	public final void setTaxRate1(Double value) {
		// A null argument is passed through unchanged, so the record can hold no value for this
		// rate.
		mhtaxrate.setValue(value);
	}

	/**
	 * Field name and column name differ from the getter's numbering: tax rate 1 maps to
	 * "mhtaxrate", with no digit suffix.
	 */
	private Attribute mhtaxrate = new Attribute(MallHome.mhtaxrate);


	//*************************************************************************
	//* return the tax rate #2
	//*************************************************************************
	public final Double getTaxRate2() {
		return (Double)mhtaxrate2.getValue();
	}

	//*************************************************************************
	//* set the tax rate #2
	//*************************************************************************
	public final void setTaxRate2(Double value) {
		mhtaxrate2.setValue(value);
	}

	private Attribute mhtaxrate2 = new Attribute(MallHome.mhtaxrate2);


	//*************************************************************************
	//* return the tax rate #3
	//*************************************************************************
	public final Double getTaxRate3() {
		return (Double)mhtaxrate3.getValue();
	}

	//*************************************************************************
	//* set the tax rate #3
	//*************************************************************************
	public final void setTaxRate3(Double value) {
		mhtaxrate3.setValue(value);
	}

	private Attribute mhtaxrate3 = new Attribute(MallHome.mhtaxrate3);


	//*************************************************************************
	//* return the tax rate #4
	//*************************************************************************
	public final Double getTaxRate4() {
		return (Double)mhtaxrate4.getValue();
	}

	//*************************************************************************
	//* set the tax rate #4
	//*************************************************************************
	public final void setTaxRate4(Double value) {
		mhtaxrate4.setValue(value);
	}

	private Attribute mhtaxrate4 = new Attribute(MallHome.mhtaxrate4);


	//*************************************************************************
	//* return the tax rate #5
	//*************************************************************************
	public final Double getTaxRate5() {
		return (Double)mhtaxrate5.getValue();
	}

	//*************************************************************************
	//* set the tax rate #5
	//*************************************************************************
	public final void setTaxRate5(Double value) {
		mhtaxrate5.setValue(value);
	}

	private Attribute mhtaxrate5 = new Attribute(MallHome.mhtaxrate5);


	//*************************************************************************
	//* return the tax rate #6
	//*************************************************************************
	public final Double getTaxRate6() {
		return (Double)mhtaxrate6.getValue();
	}

	//*************************************************************************
	//* set the tax rate #6
	//*************************************************************************
	public final void setTaxRate6(Double value) {
		mhtaxrate6.setValue(value);
	}

	/**
	 * All six tax-rate attributes must also appear in the constructor's list, or they are not part
	 * of the record.
	 */
	private Attribute mhtaxrate6 = new Attribute(MallHome.mhtaxrate6);


}
