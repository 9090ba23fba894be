package com.ibm.commerce.migration.lobtools.javascript;

/**
 * JavaScriptHelper class
 */
public class JavaScriptHelper
{
	//-------------------------------------------------------------------------
	// Static fields
	//-------------------------------------------------------------------------
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	//-------------------------------------------------------------------------
	/**
	 * Converts a string to a JavaScript string literal
	 * @param aString The string to convert
	 * @return The converted string
	 */
	public static String createJavaScriptString(String aString)
	{
		// The result is always wrapped in double quotes, so an empty input gives a two-character
		// literal; a null input throws NullPointerException at the length call.
		final StringBuilder retVal = new StringBuilder();
		retVal.append('\"');
		char ch;

		for (int i = 0; i < aString.length(); i++)
		{
			ch = aString.charAt(i);

			switch (ch)
			{
				case '\"':

					retVal.append("\\\"");
					break;

				case '\\':

					retVal.append("\\\\");
					break;

				// Dropping carriage returns means a CRLF line end comes out as a single \n escape,
				// so the literal is the same whichever platform wrote the source.
				case '\r':

					// ignoring carriage returns on all platforms
					break;

				case '\n':

					retVal.append("\\n");
					break;

				case '\t':

					retVal.append("\\t");
					break;

				default:

					retVal.append(ch);
					break;
			}
		}

		retVal.append('\"');
		return retVal.toString();
	}
}
