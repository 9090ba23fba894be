/*
 * Holds one policy's access bean with its properties, parsed once in the constructor into a
 * TypedProperty, so later reads need no parsing.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

import java.util.StringTokenizer;

/**
 * What the business policy registry keeps of one business policy: the access bean of the policy
 * and its properties, read from the policy's property string ("name=value" pairs separated by
 * "&amp;").
 */
public class BusinessPolicyRegistryEntry {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private final BusinessPolicyAccessBean bean;

	private final TypedProperty properties;

	/**
	 * @param bean the access bean of the policy
	 * @param propertyString the property string of the policy, or null
	 */
	public BusinessPolicyRegistryEntry(BusinessPolicyAccessBean bean, String propertyString) {
		this.bean = bean;
		this.properties = parseProperties(propertyString);
	}

	/**
	 * @return the access bean of the policy
	 */
	public BusinessPolicyAccessBean getBean() {
		return bean;
	}

	/**
	 * @return the properties of the policy
	 */
	public TypedProperty getProperties() {
		return properties;
	}

	private static TypedProperty parseProperties(String propertyString) {
		TypedProperty props = new TypedProperty();
		if (propertyString == null) {
			return props;
		}
		// StringTokenizer skips empty tokens, so "a=1&&b=2" yields just a and b.
		StringTokenizer tokenizer = new StringTokenizer(propertyString, "&");
		while (tokenizer.hasMoreTokens()) {
			String pair = tokenizer.nextToken();
			int eq = pair.indexOf('=');
			// Example: "a = 1&flag&b=x=y" gives "a" = " 1" (keys are trimmed, values are not),
			// "flag" = "" and "b" = "x=y", since only the first "=" splits.
			if (eq > 0) {
				props.put(pair.substring(0, eq).trim(), pair.substring(eq + 1));
			} else if (pair.trim().length() > 0) {
				props.put(pair.trim(), "");
			}
		}
		return props;
	}
}
