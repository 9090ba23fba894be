package com.ibm.commerce.payments.migrator.util;

import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

//
//  NullResolver
//
//  org.xml.sax provides a method called registerEntityResolver that can be used to tell
//  the parser to use some other handler to resolve external entity references (dtds, for
//  instance).  Failure to resolve external references will result in errors from the
//  parser.  In our case, we really don't care about error checking - the config.xml
//  was put there by the Websphere install and is known to be correct.  So we create 
//  this object which basically says "treat any dtd as an empty file with no content".
//
class NullResolver implements EntityResolver
{

	// Get rid of any entity resolution problems by simply returning
	// empty streams for dtds, causing the parser to ignore them.
	public InputSource resolveEntity (String publicId, String systemId)
	throws IOException
	{
		// Only systemIds ending in ".dtd" are stubbed out. A null systemId would throw
		// NullPointerException here, and any other entity falls through to the parser's default
		// resolution.
		if(systemId.endsWith(".dtd"))
		{
			// Each call returns a fresh empty reader, so the parser sees a DTD with no
			// declarations and no file is read.
			return new InputSource(new StringReader(""));
		}

		// Non-dtd case - go ahead and try default
		return null;
	}
}
