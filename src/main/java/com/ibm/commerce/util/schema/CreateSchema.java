/*
 * Adds two holders to the schema tool, the configuration manager connection and the client locale,
 * which callers set and read back; the script run itself is inherited unchanged from
 * Schema.execute.
 */
package com.ibm.commerce.util.schema;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.util.Locale;

/**
 * The schema tool run by the configuration manager for a schema XML file (-schemaXMLFile, read as
 * -infile): the loader and the client locale it is given name where messages go; the run itself is
 * the schema tool's. Flags the tool does not use (-staging, -language, -platform, ...) are ignored.
 */
public class CreateSchema extends Schema {

	/**
	 * Both are null until their setter is called, and each getter returns exactly what was last
	 * set.
	 */
	private CMRMIConnection loader = null;
	private Locale clientLocale = null;

	public CreateSchema() {
	}

	/**
	 * @param loader the connection to the configuration manager, or null
	 */
	public void setLoader(CMRMIConnection loader) {
		this.loader = loader;
	}

	public CMRMIConnection getLoader() {
		return loader;
	}

	/**
	 * @param clientLocale the locale of the configuration manager client
	 */
	public void setClientLocale(Locale clientLocale) {
		this.clientLocale = clientLocale;
	}

	public Locale getClientLocale() {
		return clientLocale;
	}
}
