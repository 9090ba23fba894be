package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.util.schema.SchemaSpec;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	// Finds the start of a view's defining query after the AS keyword
	private static final Pattern PAT_DEFSTART_ = Pattern
			.compile("\\bAS((\\s*\\(\\s*(SELECT|VALUES))|\\s+(SELECT|VALUES|WITH))\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	private String formSQLKeyUpdateString(final String[] keys, final String keyPrepend, final String[] values, final String valPrepend)
	{
		final String METHODNAME = "formSQLKeyUpdateString(String[] keys, String keyPrepend, String[] values, String valPrepend)";
		
		if ( WcContentTraceLogger.isLoggableEntryExit() )
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, new Object[] { keys, keyPrepend, values, valPrepend });
		
		final int nrargs = keys.length;
	
		// Keys and values are paired by index, so a length mismatch yields null instead of a
		// partial clause.
		if ( nrargs != values.length ) {
			if ( WcContentTraceLogger.isLoggableEntryExit() )
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, "null");
			
			return null;
		}

		final StringBuffer sbKeyUpdate = new StringBuffer();

		// Builds "k1 = v1,k2 = v2" with each prefix put before every key or value. Zero keys give
		// an empty string, not null.
		for (int i = 0; i < nrargs; i++) {
			
			if ( i > 0 )
				sbKeyUpdate.append(",");

			if ( keyPrepend != null )
				sbKeyUpdate.append(keyPrepend);
			
			sbKeyUpdate.append(keys[i]).append(" = ");

			if ( valPrepend != null )
				sbKeyUpdate.append(valPrepend);
			
			sbKeyUpdate.append(values[i]);
		}
		
		if ( WcContentTraceLogger.isLoggableEntryExit() )
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbKeyUpdate.toString());

		return sbKeyUpdate.toString();
	}

	/*****
	 * Other utility methods
	 */
	
	protected static String conc(final StringBuilder sb, final Object... data) {
		final int nr = data.length;
		
		// The builder is cleared first, so the caller's buffer is reused and any earlier content
		// is lost.
		sb.setLength(0);
		
		for ( int i = 0; i < nr; ++i )
			sb.append(data[i]);
		
		return sb.toString();
	}
	
	protected static String uc(final String str) { return SchemaSpec.uc(str); }
	
	protected static String getRes(final String key) { return ContentManagementSQLResource.get(key); }

	protected static void trc(final String msg, final StringBuilder sb, final Object... data) {
		WcContentTraceLogger.trace(CLASSNAME, msg, conc(sb, data));
	}

	protected static boolean trc() {
		return WcContentTraceLogger.isLoggableTrace();
	}

	protected String getViewDef(final String str) {
		final Matcher m = PAT_DEFSTART_.matcher(str);
		// On a match the result begins at the leading whitespace or opening parenthesis after AS,
		// so it starts just past the keyword. With no match the whole input comes back unchanged.
		final String result = m.find() ? str.substring(m.start(1)) : str;
		return result;
	}
}
