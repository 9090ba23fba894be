package com.ibm.commerce.portal.utils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class Util {
	private static final String S_HTTP = "http";
	private static final String S_MAIL_TO = "mailto:";
	private static final String S_HTML_START = "<html>";
	private static final String S_HTML_STOP = "</html>";
	private static final String S_EOLN = "\n";
	private static final String S_JAVASCRIPT_CHECK = "javascript:";
	private static final String S_QUESTION_MARK = "?";
	private static final String S_AMPERSAND = "&";
	private static final String S_EQUALS = "=";


  private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2002";

	public Util() {
		super();
	}
	
	/**
	 * @return boolean
	 * @param a_URL
	 */
	public static boolean isThisAHTTPRequest(String a_URL) {
		try {
			URL url = new URL(a_URL);

			if (url.getProtocol().equalsIgnoreCase(S_HTTP)) { 
				return true;
			} else {
				return false;
			}
		} catch (MalformedURLException mue) {
			return false;
		}
	}

	/**
	 * @return boolean
	 * @param a_URL
	 */
	public static boolean isThisAHTTPFormPostRequest(String a_URL) {
		try {
			URL url = new URL(a_URL);

			// the protocol is reported without the trailing colon
			if ((url.getProtocol() + ":").equalsIgnoreCase(S_MAIL_TO)) { 
				return false;
			} else {
				return true;
			}
		} catch (MalformedURLException mue) {
			// Unparsable URLs count as form posts; only mailto: URLs return false.
			return true;
		}
	}

    
	/**
	 * @return String
	 * @param param
	 */
	public static String normalizeForHTTP(String param) {
    	return URLEncoder.encode(param);
	}
	
	/**
	 * @return String
	 * @param a_Throwable
	 */
	public static String getHTMLErrorPage(Throwable a_Throwable) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		
		a_Throwable.printStackTrace(ps);
		return new String(new StringBuffer().append(S_HTML_START).append(
				escapeHTML(a_Throwable.getMessage())).append(S_EOLN).append(escapeHTML(baos.toString())).append(S_HTML_STOP).toString());	
	}

	private static String escapeHTML(String s) {
		String r = replace(String.valueOf(s), "&", "&amp;");
		r = replace(r, "<", "&lt;");
		r = replace(r, ">", "&gt;");
		r = replace(r, "\"", "&quot;");
		return replace(r, "'", "&#39;");
	}
	
    /**
     * @return boolean
     * @param code
     */
    public static boolean isThisJavascriptCode(String code) {
		if (code.length() < S_JAVASCRIPT_CHECK.length()) {
			return false;
		}
			
    	if (S_JAVASCRIPT_CHECK.equalsIgnoreCase(
			code.substring(0, S_JAVASCRIPT_CHECK.length()))) {
				return true;
    	} else {
    		return false;
    	}    	
    }
    
	/**
	 * @return String
	 * @param baseUrl
	 * @param params
	 */
	public static String createGETRequestURL(String baseUrl, Hashtable params) {
		boolean hasParamsAlready = false;

		// Check if this URL has any embedded parameters
		if (baseUrl.indexOf(S_QUESTION_MARK) != -1) {

			hasParamsAlready = true;
		}

		String url = new String(baseUrl);
		Enumeration e = params.keys();
		boolean first = true;
		
		while (e.hasMoreElements()) {
			String key =  (String) e.nextElement();
			// Values must be String arrays; each is written as key=value, joined by '&'.
			String[] values = (String[]) params.get(key);
					
			if (first) {
				if (hasParamsAlready) {
					url = url + S_AMPERSAND;
				} else {
					url = url + S_QUESTION_MARK;
				}

            	first = false;
			}

			for (int i = 0; i < values.length; i++) {
				url = url + normalizeForHTTP(key) + S_EQUALS + 
					normalizeForHTTP((values[i]));
							
				if (i != (values.length - 1)) {
					url = url + S_AMPERSAND;
				}
			}	
						
			if (e.hasMoreElements()) {
				url = url + S_AMPERSAND;
			}
		}

		return url;	
	}
	
	public static String getConvertedIsoCharToBaosType(String inString) {
		 return inString ;
	}
	
    /**
     * Encodes the values of the query portion of a URL, which
     * must have this format:
     * <code>
     * name1=value1&name2=value2&name3=value3
     * </code>
     * 
     * A URL without a query is returned unchanged.
     */
	public static String convertQueryToRFC1838CompliantFormat(
        String queryPortionOfURL) {

		int startQueryPos = queryPortionOfURL.indexOf("?");
	    // A URL without '?' is returned unchanged.
	    if (startQueryPos < 0) {
	        return queryPortionOfURL;
	    }
	    
	    String prefix = queryPortionOfURL.substring(0, startQueryPos + 1);
	    String suffix = queryPortionOfURL.substring(startQueryPos + 1, queryPortionOfURL.length());
	    
		String buffer = new String();
                StringTokenizer params = new StringTokenizer(suffix,"&");
                boolean check = true;
                while (params.hasMoreTokens()) {
                    String param = params.nextToken();
                    int ind = param.indexOf("=");
                    // With no '=', ind is -1, so the name part is empty and the whole token is
                    // encoded as a value.
                    String namePart = param.substring(0,ind+1);
                    // Names are left as they are; only values are encoded, with the platform
                    // default charset.
                    String encodedValue = URLEncoder.encode(param.substring(ind+1));
                    String new_str = namePart + encodedValue;
		    if (check)
                    {
			check=false;	
		        buffer = buffer + new_str;  
	            }                    
		    else
                    {
		        buffer = buffer + "&";
			buffer = buffer + new_str;
		    }
                }
		 buffer = prefix + buffer;
		 return buffer;
	}
    
		/**
		 * Usage:
		 *		String string = "1ASDASDAASDARASD1";
		 *		string = Util.replace( string, "RAS" ,"@@" );
		 *		System.out.println( string ); // 1ASDASDAASDA@@D1
		 *
		 * @param String s source (original text)
		 * @param String o literal text to search for
		 * @param String n literal replacement text
		 * @return String with text replaced, or null if any argument is null.
		 */
		public final static String replace(String s,String o,String n) {
			if ( (s == null) || (o == null) || (n == null) ) return null;
			
			int idx = 0;
			int matchIdx = 0;
			char[] cc = s.toCharArray();
			if( (matchIdx = s.indexOf(o)) == -1 ) {
				return s;
			}
			StringBuffer buff = new StringBuffer(256);
			while (matchIdx != -1) {
				//first copy from the source string up to the matching string,
				//then the replacement instead of the matching string.
				buff.append( cc, idx, matchIdx-idx ).append(n);
				idx = matchIdx + o.length();
				matchIdx = s.indexOf(o, idx);
			}
			buff.append( cc, idx, cc.length-idx );
			return buff.toString();
		}
}
