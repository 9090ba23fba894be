package com.ibm.commerce.foundation.internal.server.services.search.metadata.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.UnsupportedEncodingException;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Base64;

/**
 * Base64 encode implementation
 * 
 */
public class SolrSearchMetaTokenEncoder implements SearchMetaDataConverter
{
	/**
	 * Copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Fully qualified class name.
	 */
	private static final String CLASSNAME = SolrSearchMetaTokenEncoder.class.getName();

	/**
	 * LOGGER
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchMetaTokenEncoder.class);

	/**
	 * This function will base64 encode the given string.
	 * 
	 * @param sources
	 *            sources[0] is value to be encoded
	 * @return String encoded value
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
			// Encodes the UTF-8 bytes without line breaks; for example "abc" becomes "YWJj". The
			// result string uses the platform default charset, which suits the ASCII-only Base64
			// alphabet.
			target = new String(Base64.encodeBase64(((String) sources[0]).getBytes(SolrSearchServiceConstants.ENCODING_UTF_8)));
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
