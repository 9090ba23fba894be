package com.ibm.commerce.foundation.internal.server.services.search.metadata.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.UnsupportedEncodingException;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Base64;

/**
 * Base64 decode implementation
 * 
 */
public class SolrSearchMetaTokenDecoder implements SearchMetaDataConverter
{
	/**
	 * Copyright statement
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Fully qualified class name.
	 */
	private static final String CLASSNAME = SolrSearchMetaTokenDecoder.class.getName();

	/**
	 * LOGGER
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchMetaTokenDecoder.class);

	/**
	 * This function will base64 decode the given string.
	 * 
	 * @param sources
	 *            sources[0] is value to be decoded
	 * @return String decoded value
	 * @throws RuntimeException
	 *             Thrown if sources is not at least one string value.
	 */
	@Override
	public Object convert(Object... sources) throws RuntimeException
	{
		final String METHODNAME = "convert(Object...)";
		String target = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ sources });
		}

		try
		{
			// The input string is turned into bytes with the platform default charset, while the
			// decoded bytes are read as UTF-8; an empty array throws
			// ArrayIndexOutOfBoundsException and a non-String element throws ClassCastException.
			target = new String(Base64.decodeBase64(((String) sources[0]).getBytes()), SolrSearchServiceConstants.ENCODING_UTF_8);
		}
		catch (UnsupportedEncodingException e)
		{
			// UTF-8 is always supported by the JVM, so this wrapper only satisfies the checked
			// exception.
			throw new RuntimeException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, target);
		}

		return target;
	}

}
