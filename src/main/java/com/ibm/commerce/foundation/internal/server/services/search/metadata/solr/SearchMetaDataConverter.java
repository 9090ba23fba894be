package com.ibm.commerce.foundation.internal.server.services.search.metadata.solr;

/**
 * Implementations take their input in sources[0] and ignore any further arguments.
 */
public interface SearchMetaDataConverter
{
	/**
	 * Copyright statement
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Converts the given source value.
	 * 
	 * @param sources
	 *            sources[0] is string value
	 * @return the converted value
	 * @throws RuntimeException
	 *             Thrown if sources is not at least one string value.
	 */
	public Object convert(Object... sources) throws RuntimeException;
}
