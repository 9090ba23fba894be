package com.ibm.commerce.struts.v2.migration;

/**
 * Class MigrateStrutsConstants.
 */
public interface MigrateStrutsConstants {



	/** Important (XML) DocType public ID */
	public final static String XML_DOCTYPE_PUBLIC = "-//Apache Software Foundation//DTD Struts Configuration 2.5//EN";
	/** Important (XML) DocType system ID */
	public final static String XML_DOCTYPE_SYSTEM = "http://struts.apache.org/dtds/struts-2.5.dtd";
}
