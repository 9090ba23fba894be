package com.ibm.commerce.inventory.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A configuration rule for inventory lookups, named by Identifier and ranked against other rules
 * by Precedence, a double. Thresholdquantity, in the unit from Quantitymeasure, chooses which
 * cache expiry in seconds applies to cached ATP values. For example, with a threshold of 10,
 * Chexpabovethres of 300 and Chexpbelowthres of 30, a quantity of 50 is cached for 300 seconds and
 * a quantity of 5 for 30 seconds. These three values are object types and may be null, while
 * Precedence, Flags and Cachepriority are primitives and always hold a value. The fallback status,
 * availability time and offset are reported when the selected rule indicates that the product is
 * not in the inventory system. getInvcnfrelForInvcnf returns an untyped List of the Invcnfrel
 * entries that attach this rule to a catalog entry, store or sub-location, and there is no setter
 * for it. Field1 to Field3 are for customer extension.
 */
public interface Invcnf {
	/**
	 * The getter for the Invcnf_id
	 *
	 * @return - The unique identifier for the INVCNF entries.
	 */	
	long getInvcnf_id();

	/**
	 * The setter for the Invcnf_id
	 *
	 * @param arg - The unique identifier for the INVCNF entries.
	 */	
	void setInvcnf_id(long arg);

	/**
	 * The getter for the Identifier
	 *
	 * @return -  A human readable identifier for the INVCNF entities.
	 */	
	String getIdentifier();

	/**
	 * The setter for the Identifier
	 *
	 * @param arg, A human readable identifier for the INVCNF entities.
	 */	
	void setIdentifier(String arg);

	/**
	 * The getter for the Description
	 *
	 * @return -  A human readable description for an INVCNF entity.
	 */	
	String getDescription();

	/**
	 * The setter for the Description
	 *
	 * @param arg, A human readable description for an INVCNF entity.
	 */	
	void setDescription(String arg);

	/**
	 * The getter for the Precedence
	 *
	 * @return -  A number indicating the precedence of one rule to another.
	 */	
	double getPrecedence();

	/**
	 * The setter for the Precedence
	 *
	 * @param arg, A number indicating the precedence of one rule to another.
	 */	
	void setPrecedence(double arg);

	/**
	 * The getter for the Flags
	 *
	 * @return - An extensible flags object for characteristics of the rule.
	 */	
	int getFlags();

	/**
	 * The setter for the Flags
	 *
	 * @param arg, An extensible flags object for characteristics of the rule.
	 */	
	void setFlags(int arg);

	/**
	 * The getter for the Thresholdquantity
	 *
	 * @return - This represents the thresholding quantity used to select between the cache expiry
	 * values above and below the threshold.
	 */	
	Double getThresholdquantity();

	/**
	 * The setter for the Thresholdquantity
	 *
	 * @param arg, This represents the thresholding quantity used to select between the cache expiry
	 * values above and below the threshold.
	 */	
	void setThresholdquantity(Double arg);

	/**
	 * The getter for the Quantitymeasure
	 *
	 * @return - The unit of measure associated with ThresholdQuantity.
	 */	
	String getQuantitymeasure();

	/**
	 * The setter for the Quantitymeasure
	 *
	 * @param arg, The unit of measure associated with ThresholdQuantity.
	 */	
	void setQuantitymeasure(String arg);

	/**
	 * The getter for the Chexpabovethres
	 *
	 * @return -  This represents the number of seconds to expire cached ATP values.
	 */	
	Integer getChexpabovethres();

	/**
	 * The setter for the Chexpabovethres
	 *
	 * @param arg, This represents the number of seconds to expire cached ATP values.
	 */	
	void setChexpabovethres(Integer arg);

	/**
	 * The getter for the Chexpbelowthres
	 *
	 * @return -  This represents the number of seconds to expire cached ATP values.
	 */	
	Integer getChexpbelowthres();

	/**
	 * The setter for the Chexpbelowthres
	 *
	 * @param arg, This represents the number of seconds to expire cached ATP values.
	 */	
	void setChexpbelowthres(Integer arg);

	/**
	 * The getter for the Cachepriority
	 *
	 * @return - Determines whether result from this cnf rule should be cached or not.
	 */	
	int getCachepriority();

	/**
	 * The setter for the Cachepriority
	 *
	 * @param arg, Determines whether result from this cnf rule should be cached or not.
	 */	
	void setCachepriority(int arg);

	/**
	 * The getter for the Fallbackinvstat
	 *
	 * @return - The Inventory status returned when selected rule indicates that there is no product in the inventory
	 * system.
	 */	
	String getFallbackinvstat();

	/**
	 * The setter for the Fallbackinvstat
	 *
	 * @param arg, The Inventory status returned when selected rule indicates that there is no product in the inventory
	 * system.
	 */	
	void setFallbackinvstat(String arg);

	/**
	 * The getter for the Fallbackavailtime
	 *
	 * @return - The date for which the availability is applicable, if fallbackinvstatus indicates that the product is no
	 * longer available.
	 */	
	Date getFallbackavailtime();

	/**
	 * The setter for the Fallbackavailtime
	 *
	 * @param arg, The date for which the availability is applicable, if fallbackinvstatus indicates that the product is no
	 * longer available.
	 */	
	void setFallbackavailtime(Date arg);

	/**
	 * The getter for the Fallbackinvoffset
	 *
	 * @return - The offset over FallbackAvailTime for which the availability is set, if fallbackinvstatus indicates that
	 * the product is no longer available.
	 */	
	Integer getFallbackinvoffset();

	/**
	 * The setter for the Fallbackinvoffset
	 *
	 * @param arg, The offset over FallbackAvailTime for which the availability is set, if fallbackinvstatus indicates that
	 * the product is no longer available.
	 */	
	void setFallbackinvoffset(Integer arg);

	/**
	 * The getter for the Field1
	 *
	 * @return - For customer extension.
	 */	
	Integer getField1();

	/**
	 * The setter for the Field1
	 *
	 * @param arg, For customer extension.
	 */	
	void setField1(Integer arg);

	/**
	 * The getter for the Field2
	 *
	 * @return - For customer extension.
	 */	
	BigDecimal getField2();

	/**
	 * The setter for the Field2
	 *
	 * @param arg, For customer extension.
	 */	
	void setField2(BigDecimal arg);

	/**
	 * The getter for the Field3
	 *
	 * @return - For customer extension.
	 */	
	String getField3();

	/**
	 * The setter for the Field3
	 *
	 * @param arg, For customer extension.
	 */	
	void setField3(String arg);

	/**
	 * The getter for the Optcounter
	 *
	 * @return -  This is a version number for the current entry and is used to determine modification
	 * which occurred.
	 */	
	Short getOptcounter();

	/**
	 * The setter for the Optcounter
	 *
	 * @param arg, This is a version number for the current entry and is used to determine modification
	 * which occurred.
	 */	
	void setOptcounter(Short arg);

	/**
	 * The getter for the InvcnfrelForInvcnf
	 *
	 * @return -  A reference to the collection of Invcnfrel entities that associate a criterion rule
	 * object to a catalog and/or store.
	 */	
	List getInvcnfrelForInvcnf();

}
