// Stand-in for the XML4J RegularExpression: hands on to the same regular expressions in Xerces.
package com.ibm.regex;

public class RegularExpression extends org.apache.xerces.impl.xpath.regex.RegularExpression {

	private static final long serialVersionUID = 1L;

	public RegularExpression(String regex, String options) {
		super(regex, options);
	}
}
