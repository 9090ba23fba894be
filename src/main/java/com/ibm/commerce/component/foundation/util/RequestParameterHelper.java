package com.ibm.commerce.component.foundation.util;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.server.HttpRequestWrapper;
import com.ibm.commerce.component.server.UploadRequest;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.WcParam;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.security.internal.encryption.AES128Cryptx;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequestParameterHelper {
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	private static final String CLASSNAME = RequestParameterHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(RequestParameterHelper.class);
	
	/** query string delimiter */
	public static final String EC_QUERYSTRING_DELIM = "&";

	
	/**
	 * Protect all passwords in the input query string by replacing them with black dots.
	 *
	 * @param		queryString		a String of the form "param1=val1&param2=val2"
	 * @return		a new String with all searched item values replaced by black dots.
	 */
	public static String protectQueryString(String queryString) {
		if ((queryString == null) || queryString.equals("")) {
			return queryString;
		}
		// Pairs are split on "&" and each is masked by PropertyHelper; empty segments such as "&&"
		// disappear, so the result is not always byte-for-byte the input apart from masking.
		StringTokenizer stkn = new StringTokenizer(queryString, EC_QUERYSTRING_DELIM);
		StringTokenizer ttkn = null;
		int n = stkn.countTokens();
		String pNVP = null;
		StringBuffer sb = new StringBuffer("");
		String nvp = null;
		for (int i = 0; i < n; i++) {
			nvp = stkn.nextToken();
			sb.append(EC_QUERYSTRING_DELIM + PropertyHelper.getProtectedNVP(nvp));
		}
		// Every pair is written with a leading delimiter, and the first character is removed here.
		if (sb.length() > 0) {
			return sb.substring(1);
		}
		return sb.toString();
	}
	

	/**
	 * This methods extracts the parameters off of the request
	 * when they are passed as raw data (GET/POST).  Multivalued
	 * parameters will be saved in a String[] with each value
	 * in an array entry.
	 */
	public static TypedProperty extractEncodedRequestParameters(String queryString, String encoding) 
			throws ECApplicationException {
		final String METHODNAME = "extractEncodedRequestParameters(String,String)";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer tb = new StringBuffer("[")
				.append(RequestParameterHelper.protectQueryString(queryString))
				.append("] ")
				.append(encoding);
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, tb.toString());
		} 
		TypedProperty parms = new TypedProperty();
		if ((queryString == null) || queryString.equals("")) {
			return parms;
		}
		StringTokenizer stkn = new StringTokenizer(queryString, "&");
		StringTokenizer ttkn = null;
		int n = stkn.countTokens();
		int index = 0;
		parms = new TypedProperty();
		String oparmVal = null;
		String oparmName = null;
		String parmVal = null;  //decoded value
		String parmName = null; //decoded name

		for (int i = 0; i < n; i++) {
			String tmp = stkn.nextToken();
			int m = tmp.indexOf("=");
			// A pair whose "=" is at position 0 (empty name) or that has no "=" at all is dropped
			// without notice.
			if (m > 0) {
				// Whitespace tokenizing keeps only the first word of the name, so "a b=1" is
				// stored under "a".
				ttkn = new StringTokenizer(tmp.substring(0, m));
				oparmName = ttkn.nextToken();
				try {
					parmName = decodeURL(oparmName, encoding);
				} catch (Exception e) {
					TypedProperty tp = new TypedProperty();
					tp.put("ParameterName", oparmName);
					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, 
							CLASSNAME, METHODNAME, 
							ECMessageHelper.generateMsgParms(oparmName), tp);
				}
				// The value is everything after the first "=", so "x=a=b" gives the value "a=b";
				// an empty value such as "x=" is stored as "".
				ttkn = new StringTokenizer(tmp.substring(m + 1), "&");
				if (ttkn.hasMoreElements()) {
					try {
						oparmVal = ttkn.nextToken();
						parmVal = decodeURL(oparmVal, encoding);
					} catch (Exception e) {
						TypedProperty tp = new TypedProperty();
						tp.put("ParameterName", parmName);
						throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, 
								CLASSNAME, METHODNAME, 
								ECMessageHelper.generateMsgParms(parmName), tp);
					}
				} else {
					parmVal = "";
				}
				if (parmName != null) {
					// Repeated names gather into one String array in order of appearance. For
					// example, "id=1&id=2" gives id -> {"1","2"}.
					Object val = parms.getUrlParam(parmName);
					if (val == null) {
						String[] sarray = new String[1];
						sarray[0] = parmVal;
						parms.putUrlParam(parmName,sarray);
					} else {
						String[] sarray;
						if (val.getClass().isArray()) {
							String[]oarray=(String[]) val;
							index = Array.getLength(val);
							sarray = new String[index+1];
							System.arraycopy(oarray,0,sarray,0,index);
						} else {
							index = 1;
							sarray=new String[2];
							sarray[0] = (String)val;
						}
						sarray[index] = parmVal;
						parms.putUrlParam(parmName,sarray);
					}
				}
			}
		}
		return parms;
	}


	/**
	 * Decodes a URL-encoded value, using the given encoding when it is not null.
	 */
	public static String decodeURL(String val, String encoding) 
			throws UnsupportedEncodingException {
			
		if(encoding != null){
			// A null encoding falls back to URLDecoder's platform-default decode. URLDecoder also
			// turns "+" into a space and throws IllegalArgumentException on bad "%" escapes, which
			// callers report as an invalid parameter.
			return URLDecoder.decode(val, encoding);
		}
		else{
			return URLDecoder.decode(val);
		}
			
	}

	/**
	 * Build URL for use with Response.sendRedirect()
	 *
	 * This basic implementation takes an input URL with name-value pairs embedded in the 
	 * query string and extracts them, merging in the new values from the input properties.
	 * Overriding property values are URL and Form encoded.
	 *
	 * @param inUrl      String containing target URL for redirect.  Name-value pairs embedded 
	 *                   in the query String of the input URL are automatically copied to the 
	 *                   output URL, overriding any properties with the same name in the input
	 *                   property set.
	 * @param reqProperties input properties that are added to the URL query string
	 * @param response   Response object for current request
	 * @param encrypt    Boolean indicating whether the property names and values should be encrypted
	 *                   in the query string
	 * @param encoding   String containing encoding type
	 */

	public static String buildRedirectUrl(String inUrl, TypedProperty reqProperties, 
			HttpServletResponse response, boolean encrypt, String encoding)
			throws ECApplicationException {
		final String methodName = "buildHttpRedirectUrl3";
		boolean traceEnabled = false;
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			traceEnabled = true;
			StringBuffer tb = new StringBuffer("inUrl=");
			tb.append(PropertyHelper.getProtectedValue("URL",inUrl));
			tb.append(" encoding=");
			tb.append(encoding);
			LOGGER.logp(Level.FINER, CLASSNAME, methodName, tb.toString());
		}

		// A "krypto" marker anywhere after the first character means the URL was already built
		// with an encrypted query string, so it is returned unchanged rather than encrypted a
		// second time; a URL that starts with "krypto" does not match because the test is greater
		// than zero.
		if (inUrl.indexOf("krypto") > 0) {
			LOGGER.exiting(CLASSNAME, "buildHttpRedirectUrl3","input url is final url");
			return inUrl;
		}

		// At this point, extract any property name-value pairs from the query string
		// and add them to the input properties.
		TypedProperty prop = reqProperties;
		int index = inUrl.indexOf("?");
		String url = inUrl;
		boolean encode = true;
		// Pairs already in inUrl override same-named entries in reqProperties, except that an
		// empty URL value removes that name, as mergeRedirectUrlProperties does.
		if (index > 0) {
		    url = inUrl.substring(0,index);
		    TypedProperty urlProp = extractEncodedRequestParameters(inUrl.substring(index+1),encoding);
		    prop = RequestParameterHelper.mergeRedirectUrlProperties(reqProperties,urlProp);
		}
		StringBuffer sb = new StringBuffer("");
		String sep = "";
		StringBuffer unencryptedStringBuffer=new StringBuffer();

		// For this one target page, an "XML" parameter keeps its raw value without URL encoding,
		// while every other name is still encoded.
		if (url.endsWith("PublishSummaryRedirect.jsp") ) {
			LOGGER.logp(Level.FINER, CLASSNAME, methodName, "do not encode xml parameter. Url=" +					 PropertyHelper.getProtectedValue("URL",url));
			encode=false;
		}


		try {
			Enumeration pns = prop.keys();
			while (pns.hasMoreElements()) {
				String paramName = (String) pns.nextElement();
				// If redirect url or viewTaskName, process next parameter
				if (paramName.equals("redirecturl") || paramName.equals("viewTaskName")) {
					continue;
				}
				Object val = prop.get(paramName,null);
				if (val == null) continue;
				// sep becomes "&" once sb holds anything, so the first pair written to sb has no
				// leading delimiter.
				if (sb.length() > 0) sep = EC_QUERYSTRING_DELIM;
				if (val.getClass().isArray()) {
					Object[] oarray = (Object[]) val;
					int len  = Array.getLength(val);
					for (int i = 0; i < len; i++) {
						if (sb.length() > 0) sep = EC_QUERYSTRING_DELIM;
						if (oarray[i] != null) {
						    StringBuffer nvp=new StringBuffer();
						    if (encode) {
							nvp.append(encodeURL(paramName,encoding));
							nvp.append("=");
							nvp.append(encodeURL(oarray[i].toString(),encoding));
						    } else {
							if (paramName.equals("XML")) {
								nvp.append(paramName);
								nvp.append("=");
								nvp.append(oarray[i].toString());
							} else {
							    nvp.append(encodeURL(paramName,encoding));
							    nvp.append("=");
							    nvp.append(encodeURL(oarray[i].toString(),encoding));
							}
						    }                        

						    // When encrypting, names listed in WcsApp.nonEncryptedParameters stay
						    // readable in the URL and everything else goes inside the single
						    // "krypto" value.
						    if (encrypt) {
							if (WcsApp.nonEncryptedParameters.get(paramName) != null) {
							    if (unencryptedStringBuffer.length() > 0) unencryptedStringBuffer.append(EC_QUERYSTRING_DELIM);								
							    unencryptedStringBuffer.append(nvp);
							} else {										
							    sb.append(sep);                                    
							    sb.append(nvp.toString());
							}
						    } else {                            
							sb.append(sep);
							sb.append(nvp.toString());
						    }
						}
					}
				} else {
					StringBuffer nvp=new StringBuffer();
					if (encode) {
						nvp.append(encodeURL(paramName,encoding));
						nvp.append("=");
						nvp.append(encodeURL(val.toString(),encoding));
					} else {
						if (paramName.equals("XML")) {
							nvp.append(paramName);
							nvp.append("=");
							nvp.append(val.toString());
						} else {
						    nvp.append(encodeURL(paramName,encoding));
						    nvp.append("=");
						    nvp.append(encodeURL(val.toString(),encoding));
						}
					}
					if (encrypt) {
						if (WcsApp.nonEncryptedParameters.get(paramName) != null) {									
							if (unencryptedStringBuffer.length() > 0) unencryptedStringBuffer.append(EC_QUERYSTRING_DELIM);
							unencryptedStringBuffer.append(nvp);
						} else {										
							sb.append(sep);                                    
							sb.append(nvp.toString());
						}
					} else {
						sb.append(sep);
						sb.append(nvp.toString());
					}
				}
			} // end while()

			// Final URL stage - encrypt, encode and/or return final URL
			if ((sb.length()<=0) && (unencryptedStringBuffer.length()<=0)) {
				// nothing to do - just encode for session IDs
				url = response.encodeURL(url);
			} else {
								    
				// encrypt what needs to be encrypted and encode
				// encode url -- session id needs to be encode by jsp/servlet tier
				url = response.encodeURL(url);					
				if (encrypt==true ) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						String protectedString= RequestParameterHelper.protectQueryString(sb.toString());
					      LOGGER.logp(Level.FINER, CLASSNAME, methodName, "query string" +
							" before encryption="+protectedString);
					}
					// get encrypted string - only if there is something in the string.											
					String encryptedString=null;
					if (sb.length()>0) encryptedString=encryptText(sb.toString()); 

					StringBuffer urlsb=new StringBuffer(url);	
								
					// append non-encrypted parameters into url
					if (unencryptedStringBuffer.length() == 0){
						urlsb.append("?"+ "krypto"+"="+encodeURL(encryptedString,encoding));
					} else {
						urlsb.append("?"+unencryptedStringBuffer.toString());
						if (encryptedString!=null) {										    
						    urlsb.append(EC_QUERYSTRING_DELIM + "krypto" +"=" + encodeURL(encryptedString,encoding));
						}
					}										
															
					url = urlsb.toString();
											
				} else {
					// Without encryption the encoded pairs are appended to the URL in plain form.
					url = url+"?"+sb.toString();
				}								 
			}

		} catch (UnsupportedEncodingException e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
										CLASSNAME, "buildHttpRedirectUrl3",
										ECMessageHelper.generateMsgParms(encoding));
		}
		
		LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Final redirect url ="+
			PropertyHelper.getProtectedValue("URL", url));
		
		return url;
	}

	
	/**
	 * Encrypt text using AES128 algorithm
	 */
	protected static String encryptText(String strClearText){						
		String encryptedText=null;
	    	encryptedText=AES128Cryptx.encrypt(strClearText,InfrastructureHelper.getSessionKey(),null,true);
		return encryptedText;
	}

	/**
	 * Decrypt text using AES128 algorithm
	 */
	protected static String decryptText(String strCipherText){						
		String encryptedText=null;
	    	encryptedText=AES128Cryptx.decrypt(strCipherText,InfrastructureHelper.getSessionKey(),null,true);								
		return encryptedText;
	}

	/**
	 * A public facility for decrypting a string
	 */
	public static String decrypt(String strCipherText){
		return decryptText(strCipherText);
	}

	
private static final String CRLF = System.getProperty("line.separator", "\r\n");
private static final String DOUBLE_FORWARD_SLASH = "//";
	
	/**
	 * This methods extracts the parameters off of the request.
	 */
	public static TypedProperty extractRequestParameters(HttpServletRequest req)
			throws ECApplicationException, ParameterNotFoundException {
		final String METHODNAME = "extractRequestParameters(HttpServletRequest)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);


		if (traceEnabled) LOGGER.entering(CLASSNAME, "extractRequestParameters(HttpServletRequest)");

		Object attribute = null;
		TypedProperty parms = null;

		// Parsed parameters are cached on the request under "DecryptedReqProp"; later calls in the
		// same request reuse them and skip decryption and store-id handling.
		attribute=(TypedProperty) req.getAttribute("DecryptedReqProp");

		if (attribute == null) {

			// Multipart POST bodies are parsed by extractMultipartParameters and returned at once,
			// so a "krypto" field in a multipart form is never decrypted and no WCParam attribute
			// is set for it.
			if (req.getMethod().equals("POST")) {
				String type = req.getContentType();
				if ((type != null) && (type.toLowerCase().startsWith("multipart/form-data"))) {
					if (attribute==null) {
						attribute=extractMultipartParameters(req);
						if (attribute != null) {
							req.setAttribute("DecryptedReqProp", (TypedProperty)attribute);
							Map iMap = ((TypedProperty)attribute).toMap();
							req.setAttribute("WCParamValues", iMap);
						}
					}
					if (traceEnabled) LOGGER.exiting(CLASSNAME,"extractRequestParameters(HttpServletRequest)","multipart request");
					return (TypedProperty)attribute;
				}
			}

			String encoding = req.getCharacterEncoding();
			Map map = new HashMap();
			attribute = new MapBasedTypedProperty(map);

			StringBuffer sb=null;

			TypedProperty encryptedParms=null;
			Vector decryptedStrings = null;
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) sb=	new StringBuffer(servletRequestToString(req) + " Request Parameters: ");

			Enumeration pns = req.getParameterNames();
			while (pns.hasMoreElements()) {
				String paramName = (String) pns.nextElement();
				//save the storeId as business context
				if ( paramName.equals("storeId") && (req.getParameter("storeId") != null && !"".equals(req.getParameter("storeId"))) )
					BusinessContextHelper.setStoreId(Integer.valueOf(req.getParameter("storeId")));
				
				if ( paramName.equals("krypto") ) {
					String encryptedString = req.getParameter("krypto");
					
					if(sb!=null)
			    		sb.append(" " + paramName + "=" + encryptedString);
			    		
					// Each "krypto" value is decrypted with the session key, or failing that with
					// the merchant key; the result is
					// collected as a query string and parsed only after every plain parameter has
					// been gathered.
					String decryptedString=decryptText(encryptedString);
					if (decryptedString == null) {
						// Retry decryption with the active encryption provider
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							RequestParameterHelper.protectQueryString(decryptedString);
							LOGGER.logp(Level.FINER, CLASSNAME,
									METHODNAME,
									"The krypto parameter might be encrypted with"
									+ " the active encryption provider (merchant key).  Try decrypting with the"
									+ " merchant key.");
						}
						
						// This second attempt uses the configured (merchant) key, whose cipher
						// text is plain Base64; a null may still reach protectQueryString and
						// extractEncodedRequestParameters, which both return early on null.
						decryptedString = AES128Cryptx.decrypt(encryptedString, null, null, false);
					}
					
					if(LoggingHelper.isTraceEnabled(LOGGER)) {			
						String protectedString= RequestParameterHelper.protectQueryString(decryptedString);
						LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
								"encrypted string=" + encryptedString +
								" Decrypted string=" + protectedString);
					}
					if (decryptedStrings == null) {
						decryptedStrings=new Vector();
					}
					decryptedStrings.addElement(decryptedString);					
				} else {
					String[] val = req.getParameterValues(paramName);
					if (val != null) {
						((TypedProperty) attribute).putUrlParam(paramName, val);
						if (sb!=null) {
							for (int i=0; i < val.length; i++) { 
								sb.append(CRLF + paramName + "=" +
									PropertyHelper.getProtectedValue(paramName,val[i].toString()));
							}
						}
					}
				}
			}

			// Each decrypted query string becomes the new parameter set, and the plain request
			// values gathered so far are folded into it, so decrypted values come first in each
			// array.
			if (decryptedStrings != null) {
				Enumeration decryptedValues= decryptedStrings.elements();
				while( decryptedValues.hasMoreElements()) {				        

				 encryptedParms=extractEncodedRequestParameters( (String) decryptedValues.nextElement(), encoding);
					if(traceEnabled)
						LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "decrypted properties="+encryptedParms);
					
					Enumeration n =  ((TypedProperty) attribute).keys();
					while (n.hasMoreElements()) {
						String paramName = (String) n.nextElement();							
						// The cast assumes every value held in the decrypted set is a String
						// array, which holds because extractEncodedRequestParameters only stores
						// String arrays.
						String[] val= (String[]) encryptedParms.get(paramName, null);
						if(val != null) {
							// For a name that appears in both sets, mergeObjects keeps all
							// decrypted values and adds only those plain values not already
							// present. For example, decrypted {"a","b"} merged with plain
							// {"b","c"} gives {"a","b","c"}.
							String[] newObj= mergeObjects(val, (String[])((TypedProperty)attribute).get(paramName));
							encryptedParms.put(paramName, newObj);
						}else{
							encryptedParms.put(paramName, ((TypedProperty)attribute).get(paramName));
						}						
					}
					
					attribute = encryptedParms;
				}
			}

			if(sb!=null)
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, sb.toString());
	
			// The merged set is cached and also published as a map under "WCParamValues" with a
			// WcParam wrapper, so views read the same values that commands see.
			req.setAttribute("DecryptedReqProp", (TypedProperty)attribute);
			HashMap iMap = (HashMap)((TypedProperty)attribute).toMap();
			if (iMap != null) {
				if(traceEnabled) LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "iMap="+	PropertyHelper.getProtectedStringObject(iMap));
				req.setAttribute("WCParamValues", iMap);
				req.setAttribute("WCParam", new WcParam(req));
			}
		}
		
		if (traceEnabled) {
			String qs = protectQueryString(((TypedProperty) attribute).getQueryString());
			LOGGER.exiting(CLASSNAME, METHODNAME,"params="+qs);
		}
		
		return (TypedProperty)attribute;
	}

	/**
	 * Extract request parameters when request type is multipart/form-data
	 * @param req
	 */
	public static TypedProperty extractMultipartParameters(HttpServletRequest req) 
			throws ECApplicationException {
		String methodName = "extractMultipartParameters";

		LOGGER.entering( CLASSNAME, methodName);
		try {
			UploadRequest upload = new UploadRequest( req );
			TypedProperty parms = upload.parseRequestParameters();

			return parms;
		} catch (Exception e) {
			ECMessageLog.out( ECMessage._ERR_GENERIC, CLASSNAME, methodName,
								ECMessageHelper.generateMsgParms(e.toString()), e);
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
									CLASSNAME, methodName);
		} finally { LOGGER.exiting( CLASSNAME, methodName); }
	}


	/*   private methods */

	/**
	 * obj2[] - request parameter values
	 * obj1[] - URL parameter values
	 * If there is a duplicate request parameter and URL parameter, 
	 * then the URL parameter value takes precedence over
	 * the request parameter value.
	 * If there are multiple values for each parameter i.e. one 
	 * parameter value could have multiple parameter values (array), 
	 * then the request parameter values and URL parameter values with the same name and same 
	 * value should be removed from the request parameters; URL 
	 * parameter values should override the request parameter 
	 * values. The other values for the parameter name in 
	 * the request parameter array should still be returned.
	 */
	private static String[] mergeObjects(String[] obj1, String[] obj2) {
		// Returns obj1 followed by the obj2 values that do not equal any obj1 value, in their
		// original order. When nothing is added, obj1 itself is returned, not a copy. An obj2
		// entry that is null throws NullPointerException in equals.
		String[] newObj=null;
		Vector vec=new Vector();
		boolean skip=false;
		for (int i=0; i<obj2.length; i++) {
			skip=false;
			for (int j=0; j<obj1.length && (skip==false); j++) {
				if (obj2[i].equals(obj1[j])) {
					skip=true;
					break;   				
				}
			}
			if (skip==false) {
				vec.addElement(obj2[i]);
			}
		}

		if(vec.size()!=0){
			int k = obj1.length;
			int newLength = k + vec.size();
			newObj= new String[newLength];		
			System.arraycopy(obj1,0,newObj,0, k);
			Enumeration n = vec.elements();
			while (n.hasMoreElements()) {        
				newObj[k]=(String)n.nextElement();
				k++;	        	
			}	    	
		}else{     
			newObj=obj1;
		}  	

		return newObj;
	}




	/**
	 * Build URL for use with Response.sendRedirect()
	 *
	 * This basic implementation takes an input URL with name-value pairs embedded in the 
	 * query string and extracts them, merging in the new values from the input properties.
	 * Overriding property values are URL encoded.  
	 *
	 * @param inUrl      String containing target URL for redirect.  Name-value pairs embedded 
	 *                   in the query String of the input URL are automatically copied to the 
	 *                   output URL, overriding any properties with the same name in the input
	 *                   property set.
	 * @param reqProperties input properties that are added to the URL query string
	 * @param response   Response object for current request
	 * @param encoding   String containing encoding type
	 */
	public static String buildHttpsRedirectUrl(String inUrl, TypedProperty reqProperties, 
				HttpServletResponse response,
				String encoding) throws ECApplicationException {
		final String methodName = "buildHttpsRedirectUrl";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer tb = new StringBuffer("inUrl=");
			tb.append(inUrl);
			tb.append(" encoding=");
			tb.append(encoding);
			LOGGER.logp(Level.FINER, CLASSNAME, methodName, tb.toString());
		} 
		
		//extract any property name-value pairs from the query string
		//and add them to the input properties. 
		int index = inUrl.indexOf("?");
		TypedProperty prop = reqProperties;
		String url = inUrl;
		// Unlike buildRedirectUrl, this method has no check for an existing "krypto" value and no
		// special handling for redirecturl, viewTaskName or XML.
		if (index > 0) {
			url = inUrl.substring(0,index);
			TypedProperty urlProp = extractEncodedRequestParameters(inUrl.substring(index+1),encoding);
			prop = RequestParameterHelper.mergeRedirectUrlProperties(reqProperties,urlProp);
		}
		
		StringBuffer sb = new StringBuffer("");
		String sep = "";
		StringBuffer unencryptedStringBuffer=new StringBuffer();
		try {
			Enumeration pns = prop.keys();
			while (pns.hasMoreElements()) {
				String paramName = (String) pns.nextElement();
				Object val = prop.get(paramName,null);
				if (val == null) continue;
				if (sb.length() > 0) sep = EC_QUERYSTRING_DELIM;
				if (val.getClass().isArray()) {
					Object[] oarray = (Object[]) val;
					int len  = Array.getLength(val);
					for (int i = 0; i < len; i++) {
						if (sb.length() > 0) sep = EC_QUERYSTRING_DELIM;
						if (oarray[i] != null) {
							StringBuffer nvp=new StringBuffer(encodeURL(paramName,encoding));

							nvp.append("=");
							nvp.append(encodeURL(oarray[i].toString(),encoding));									    
							
							if (WcsApp.nonEncryptedParameters.get(paramName) != null) {									
								if (unencryptedStringBuffer.length() > 0) unencryptedStringBuffer.append(EC_QUERYSTRING_DELIM);								
								unencryptedStringBuffer.append(nvp);
							} else {										
								sb.append(sep);                                    
								sb.append(nvp.toString());
							}
						}
					}
				} else {
					StringBuffer nvp=new StringBuffer(encodeURL(paramName,encoding));
									
					nvp.append("=");
					nvp.append(encodeURL(val.toString(),encoding));
								
					if (WcsApp.nonEncryptedParameters.get(paramName) != null) {									
						if (unencryptedStringBuffer.length() > 0) unencryptedStringBuffer.append(EC_QUERYSTRING_DELIM);								
						unencryptedStringBuffer.append(nvp);
					} else {										
						sb.append(sep); 
						sb.append(nvp.toString());
					}
				}
			}
			if ((sb.length()<=0) && (unencryptedStringBuffer.length()<=0)) {
				url = response.encodeURL(url);	
			} else {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {	
					String protectedString= RequestParameterHelper.protectQueryString(sb.toString());
					LOGGER.logp(Level.FINER, "ServletHelper", methodName, "query string" +
							" before encryption="+protectedString);   
				}
				// This variant always encrypts, even when only readable parameters exist; then the
				// empty string is encrypted and "krypto" is still appended.
				String encryptedString=encryptText(sb.toString());
				url = response.encodeURL(url);;
				StringBuffer urlsb=new StringBuffer(url);
				
				// append non-encrypted parameters into url
				if (unencryptedStringBuffer.length() > 0){
					urlsb.append("?" + unencryptedStringBuffer.toString() + "&" +
							"krypto" + "=" + encodeURL(encryptedString,encoding));
				} else {
					urlsb.append("?"+ "krypto"+"="+encodeURL(encryptedString,encoding));
				}
										
				url=urlsb.toString();							 
			}
		} catch (UnsupportedEncodingException e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
										CLASSNAME, "buildHttpsRedirectUrl",
										ECMessageHelper.generateMsgParms(encoding));
		}

		LOGGER.logp(Level.FINER, CLASSNAME, "buildHttpsRedirectUrl", 
				"Final redirect url ="+
				PropertyHelper.getProtectedValue("URL", url));
		
		return url;
	}



	/* ***********************************************************
	 *  Static property-handling methods
	 * ********************************************************* */
	

	/**
	 * Merges two TypedProperty objects together, with keys from the new
	 * object taking precedence over keys from the old object.
	 * @param oldProperties `TypedProperty` object to which the new one
	 *                          will be merged
	 * @param newProperties `TypedProperty` object to be merged
	 * @return              `TypedProperty` containing the merged properties.
	 */
	public static TypedProperty mergeProperties(TypedProperty oldProperties, TypedProperty newProperties) {
		// When oldProperties is null or empty, newProperties is returned as is, even if it is
		// null. Otherwise newProperties is changed in place: old keys fill only names missing from
		// it.
		if ((oldProperties == null) || oldProperties.isEmpty()) return newProperties;
		if ((newProperties == null) || newProperties.isEmpty()) return (TypedProperty) oldProperties.clone();
		
		Enumeration pns = oldProperties.keys();
		while (pns.hasMoreElements()) {
			String paramName = (String) pns.nextElement();
			Object newVal = newProperties.get(paramName,null);
			if (newVal == null) newProperties.put(paramName,oldProperties.get(paramName,null));
		}
		return newProperties;
	}

	   /**
    * Add default catalog to the request if there is no catalog specified. 
    * No need to add default catalog to the request if storeId doesn't exist or storeId=0
    * or "TopCategoriesDisplay" with identifier parameter or
    * "CategoryDisplay" with catalogIdentifier parameter.
    */
    
    public static HttpServletRequest addDefaultCatalog(HttpServletRequest request) 
			throws NumberFormatException, WCAppManagementException {
		
		HttpServletRequest req = request;
		TypedProperty parms = null; 
  		
  		final String METHODNAME = "addDefaultCatalog(HttpServletRequest)";
  		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
  			LOGGER.entering(CLASSNAME, "addDefaultCatalog(HttpServletRequest)");
  		}
  		
  		// Extract storeId
  		String storeId = null;
  		TypedProperty reqAttributes = (TypedProperty) req.getAttribute("DecryptedReqProp");
  		if (reqAttributes != null) {
  			storeId = reqAttributes.getString("storeId", null);
  			LOGGER.logp(Level.FINEST,CLASSNAME, "addDefaultCatalog(HttpServletRequest)", "Get storeId from DecryptedReqProp: " + storeId);
  		}
  		if (storeId == null) {
  			storeId = req.getParameter("storeId"); 		
  			LOGGER.logp(Level.FINEST,CLASSNAME, "addDefaultCatalog(HttpServletRequest)", "Get storeId from Request: " + storeId);
  		}
  		
  		// Store id "0" or a missing store id leaves both the request and the business context
  		// unchanged.
  		if (storeId != null && !storeId.equals("0")){
  			String catalogId = null;
  			// Extract catalogId
  			if (reqAttributes != null) {
  				catalogId = reqAttributes.getString("catalogId", null);
  				LOGGER.logp(Level.FINEST,CLASSNAME, "addDefaultCatalog(HttpServletRequest)", "Get catalogId from DecryptedReqProp: " + catalogId);
  			} else {
  				catalogId = req.getParameter("catalogId"); 
  				LOGGER.logp(Level.FINEST,CLASSNAME, "addDefaultCatalog(HttpServletRequest)", "Get catalogId from Request: " + catalogId);
  			}
  			
  			// Check if it's "TopCategoriesDisplay" with identifier parameter or
			// "CategoryDisplay" with catalogIdentifier parameter
  			if (checkUseDefaultCatalog(catalogId, req)) {
  				// An explicitly empty catalogId is removed from the parameter map; many containers
  				// return an unmodifiable map here and throw UnsupportedOperationException.
  				if ("".equals(catalogId)) {
	  			    req.getParameterMap().remove("catalogId");
	  			    catalogId = StoreRegistry.getInstance().findByStoreId(new Integer(storeId)).getDefaultCatalogId().toString();
  				}
  				
  				
  				LOGGER.logp(Level.FINEST,CLASSNAME, "addDefaultCatalog(HttpServletRequest)", "Default catalog is enabled. (storeId=" + storeId + ")");
  				// Override the catalog id to request object with default catalog.
  				// a) step one is to get the default catalog id.
					catalogId = StoreRegistry.getInstance().findByStoreId(new Integer(storeId)).getDefaultCatalogId().toString();
					LOGGER.logp(Level.FINEST,CLASSNAME, "addDefaultCatalog(HttpServletRequest)", "The default catalog id for store " + storeId + " is: " + catalogId);
				 	
				// b) if it's null, then use the master catalog as default.
					if (catalogId ==null){
						catalogId = StoreRegistry.getInstance().findByStoreId(new Integer(storeId)).getMasterCatalogId().toString();
						LOGGER.logp(Level.FINEST,CLASSNAME, "addDefaultCatalog(HttpServletRequest)", "Default catalog id to master catalog id: " + catalogId);
					}
					// Override the request object.
					if (catalogId != null) {
						parms = (TypedProperty) req.getAttribute("DecryptedReqProp");
						if (parms != null) {
							parms.put("catalogId", TypedProperty.objectToArrayOfString(catalogId, null));
						}
						Map newMap = new HashMap();
						newMap.put("catalogId",catalogId);
						// Only a request that is not already an HttpRequestWrapper gets wrapped
						// with the new catalogId; an existing wrapper is returned without this
						// override.
						if (!(req instanceof HttpRequestWrapper)) {
						    req=new HttpRequestWrapper(req,req.getPathInfo(),newMap);
						}
					}
					}
  			// set the catalog id in the BusinessContext
  			if (catalogId != null){
  				BusinessContextHelper.setCatalogId(catalogId);
  			}		
  		}
  		
  		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "addDefaultCatalog(HttpServletRequest)");
		}
  		return req;
  	}
  	
  	// private method
  	// check to see if it's "TopCategoriesDisplay" with identifier parameter or
	// "CategoryDisplay" with catalogIdentifier parameter
  	private static boolean checkUseDefaultCatalog(String catalogId, HttpServletRequest request){

  		final String METHODNAME = "checkUseDefaultCatalog(String, HttpServletRequest)";
  		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
  			LOGGER.entering(CLASSNAME, "checkUseDefaultCatalog(String, HttpServletRequest)");
  		}
  		boolean result = true;

			String identifier = null;
			String catalogIdentifier = null;
  		// The default catalog is used only when catalogId is missing or empty and the URI does not
  		// name a category by identifier.
  		if (catalogId != null && !(catalogId.equals(""))) { 
  			result = false;
  		} else {   					
  			TypedProperty reqAttributes = 
  				(TypedProperty) request.getAttribute("DecryptedReqProp");
  			if (reqAttributes != null) {
  				identifier = reqAttributes.getString("identifier", null);
  				catalogIdentifier = reqAttributes.getString("catalogIdentifier", null);
			} else {
				identifier = request.getParameter("identifier"); 
				catalogIdentifier = request.getParameter("catalogIdentifier"); 
			}
			String url = request.getRequestURI();
				   						
  			if (url != null) {
  				if (url.endsWith("TopCategoriesDisplay") && (identifier != null)) {
  					LOGGER.logp(Level.FINEST, CLASSNAME, "checkUseDefaultCatalog(String, HttpServletRequest)", "identifier: " + identifier);
  					result = false;
  				}
  				if ( url.endsWith("CategoryDisplay") && (catalogIdentifier != null)) {
  					LOGGER.logp(Level.FINEST, CLASSNAME, "checkUseDefaultCatalog(String, HttpServletRequest)", "catalogIdentifier: " + catalogIdentifier);
  					result = false;
  				}
  			}
  		}
  		
  		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "checkUseDefaultCatalog(String, HttpServletRequest)");
		}
  		
  		return result;
  	}
	

	/** 
	 * Sets the parameter values into the request attributes based on the
	 * property set provided.  A new parameter named "RequestProperties" will
	 * also be created in the attributes, allowing a single reference to the
	 * full property set to be obtained.
	 * <p>
	 * @param request - Current HttpServletRequest whose attribute set will
	 *                  have parameters added.
	 * @param prop    - TypedProperty containing the new name-value pairs that will
	 *                  become accessible as attributes of the request.
	 */
	 public static void savePropAsRequestAttributes(HttpServletRequest request, TypedProperty prop) {
		if (prop != null) {
			Enumeration en = prop.keys();
			while (en.hasMoreElements()) {
				String paramName = (String) en.nextElement();
				Object newVal = prop.get(paramName,null);
				if (newVal != null) {
					request.setAttribute(paramName,newVal);
				}
			}
			// Each non-null property becomes its own request attribute, so a property named
			// "RequestProperties" is overwritten by the full set.
			request.setAttribute("RequestProperties",prop);
		}
	 }
	
	
	/* ***********************************************************
	 *  helper methods
	 * ********************************************************* */

	/**
	 * Returns name of active pointer cookie based on the token name prefix
	 * @param strCookiePrefix - Optional Token name prefix, "WC" is used if null.
	 * @return String - with active pointer name.
	 */
	public static String getActivePointerName(String strCookiePrefix) {
		String strMethodName = "getActivePointerName";
		
		if(strCookiePrefix == null){
			strCookiePrefix = "WC";
		}
		
		return strCookiePrefix + "_ACTIVEPOINTER";
	}

	/**
	 * Returns the portion of the path that represents the servlet class that
	 * implements the actual method call.
	 * @param  req HttpServletRequset
	 * @return String Name of a Servlet class representing the request
	 */
	public static String getRequestName(HttpServletRequest req) {
		String urlName = req.getPathInfo();
		if (urlName == null) {
			urlName = req.getServletPath();
		}
		// Removes a leading "//" or "/"; a null servlet path with null path info throws
		// NullPointerException.
		if (urlName.startsWith(DOUBLE_FORWARD_SLASH)) {
			urlName = urlName.substring(2);
		} else if (urlName.startsWith("/")) {
			urlName = urlName.substring(1);
		}
		return urlName;
	}


	/**
	 * Returns the storeId which can be placed in the query string of the URL
	 * OR the default supplied; uses the default store id if there are multiple values
	 * If missing use default value passed; if the default is null use
	 * ECConstants.EC_NO_STOREID.
	 * @param   req HttpServletRequest
	 * @param   defaultStoreId
	 * @return  Integer storeid.
	 */
	public static Integer getStoreIdFromQueryString(HttpServletRequest req, 
			Integer defaultStoreId) {
		final String METHODNAME = "getStoreIdFromQueryString(HttpServletRequest, Integer)";
		TypedProperty parm = null;
		try {
			// The query string is read first; only when it has no pairs are the full request
			// parameters used, and that path may decrypt "krypto". Any failure is logged and the
			// default store id is used.
			parm = extractEncodedRequestParameters(req.getQueryString(),null);
			if ((parm == null) || parm.isEmpty()) {
				parm = extractRequestParameters(req);
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp( Level.FINER, 
						CLASSNAME, 
						METHODNAME, 
						"url parameters=" + parm);
			}
		} catch (Exception e) {
			ECMessageLog.out( ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		if (defaultStoreId == null){
			defaultStoreId = ECConstants.EC_NO_STOREID;
		}
		Integer resultingStoreId = defaultStoreId;
		if (parm != null) {
			// first check for multiples
			String[] storeIds = parm.getArray("storeId",null);
			// Conflicting storeId values, for example {"1","2"}, fall back to the default store;
			// repeats of the same value are accepted.
			if (storeIds != null && storeIds.length > 1 && multipleStoreIds(storeIds)){
				resultingStoreId = defaultStoreId;
			} else {
				// A non-numeric storeId is handled by TypedProperty.getInteger with defaultStoreId
				// as the fallback.
				resultingStoreId = parm.getInteger("storeId",defaultStoreId);
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp( Level.FINER, 
					CLASSNAME,
					METHODNAME,
					"storeId returned = " + resultingStoreId);
		}
		return resultingStoreId;
	}

	/**
	 * This method determines whether the array of storeIds is not homogeneous 
	 * therefore indicating that the user has tried to change stores and should
	 * be redirected accordingly.
	 * @param storeIds
	 * @return boolean
	 */
	public static boolean multipleStoreIds(String[] storeIds){
		if (storeIds == null){
			return false;
		}
		if (storeIds.length > 1){
			String storeId = storeIds[0];
			// A null first entry counts as not multiple, even when later entries differ.
			if (storeId != null){
				for (int i=1;i<storeIds.length; i++){
					if (!storeId.equals(storeIds[i])){
						return true;
					}
				}
			} else {
				return false;
			}
		} else {
			return false;
		}

		return false;
	}

	/**
	 * Merges the new query string properties from the url with properties
	 * of the current request except if the new url query string parameter 
	 * is specified with an empty string.  
	 * @param oldProp Properties of the current request.
	 * @param urlProp url (redirect) query string properties
	 * @return TypedProperty original properties minus any removed via a blank urlProp
	 */
	 public static TypedProperty mergeRedirectUrlProperties (TypedProperty oldProp, TypedProperty urlProp)
					throws ECApplicationException {
		String methodName = "mergeRedirectUrlProperties";
		// urlProp is changed in place. Names with an empty value are removed from it, and they
		// also stop same-named old properties from being copied over.
		if (oldProp == null) return urlProp;
		if (urlProp == null) return (TypedProperty) oldProp.clone();
		
		Vector checkVec = new Vector();
		Enumeration pns;
		
		/* first check for empty values in the new urlProp set
		 * of properties, ex. ...OrderId= (no value means skip the prop)
		 */
		pns = urlProp.keys();
		while (pns.hasMoreElements()) {
			String paramName = (String) pns.nextElement();
			Object val =  urlProp.get(paramName,null);
			if (val == null) {
				LOGGER.logp(Level.FINER, CLASSNAME, "mergeRedirectUrlProperties", paramName + "is NULL");
				continue;
			}
			if (val.getClass().isArray()) {
				Object[] oarray = (Object[]) val;
				int len  = Array.getLength(val);
				// Only a single empty string counts as removal; {"", "x"} is kept as is.
				if (len == 1 && oarray[0] instanceof String) {
					String s = (String) oarray[0];
					if (s.length() == 0) {
						checkVec.add(paramName);
						// remove empty string from new urlProp set
						urlProp.remove(paramName);
					}
				}			
			} else if (val instanceof String) {
				int len = ((String) val).length();
				if (len == 0) {
					checkVec.add(paramName);
					urlProp.remove(paramName);
				}
			}
		}
		
		/* next work through the set of old properties to add 
		 * them to the new set of properties unless they've 
		 * been superseded or removed
		 */
		pns = oldProp.keys();
		while (pns.hasMoreElements()) {
			String paramName = (String) pns.nextElement();
			Object paramVal = oldProp.get(paramName,null);
			Object newVal = urlProp.get(paramName,null);
			if (newVal == null) {
				/* no replacement - compare prop with those to be 
				   removed (wild cards = begin w/) */
				Enumeration enumIns = checkVec.elements();
				while (enumIns.hasMoreElements()) {
					String param = (String) enumIns.nextElement();
					// A removal name ending in "*" acts as a prefix. For example, "ship*=" in the
					// redirect URL drops the old "shipAddr" and "shipMode".
					if (param.endsWith("*")) {
						if (paramName.startsWith(param.substring(0,param.length()-1))) {
							paramVal = null; // there is a matched param - do not copy
						}
					} else {
						if (paramName.equals(param)) {
							paramVal = null; // there is a matched param - do not copy
						}
					}
				}
				/* no marked removals - add it to the set of props */ 
				if (paramVal != null) {
					urlProp.put(paramName,paramVal);
				}
			}
		}
		return urlProp;
	}

	/**
	 * This method converts an unencoded text string to an encoded
	 * string suitable for insertion into a URL.  Allows override
	 * to encoder for different encoding schemes.
	 *
	 * @param val      String to be encoded
	 * @param encoding String containing encoding type
	 * @return         Encoded String
	 */
	public static String encodeURL(String val, String encoding) 
		throws UnsupportedEncodingException {
		// A null encoding passed here throws NullPointerException in URLEncoder, unlike decodeURL,
		// which falls back to the platform default.
		return URLEncoder.encode(val, encoding);
	}

	/**
     * This method takes the URL information from request object and converts it 
     * to a string for logging purposes
     * @param  request
     * @return string with URL information
     */
    public static String servletRequestToString(HttpServletRequest request) 
    {
		StringBuffer sb = new StringBuffer("URLINFO - " + CRLF);
		sb.append("Method = " + request.getMethod()+ CRLF);
		sb.append("ServletPath = " + request.getServletPath()+ CRLF);
		sb.append("PathTranslated = " + request.getPathTranslated()+ CRLF);
		sb.append("RequestURI = " + request.getRequestURI()+ CRLF);
		sb.append("PathInfo = " + request.getPathInfo()+ CRLF);
		sb.append("ContextPath=" + request.getContextPath()+ CRLF);
		// The query string is masked through protectQueryString before it is logged.
		sb.append("QueryString = " + protectQueryString(request.getQueryString())+ CRLF);
		sb.append("CharacterEncoding = " + request.getCharacterEncoding()+ CRLF);
		sb.append("getContentType = " +request.getContentType()+ CRLF);
		sb.append("AuthType = " + request.getAuthType()+ CRLF);
		sb.append("Protocol = " + request.getProtocol()+ CRLF);
		sb.append("ServerName = " + request.getServerName()+ CRLF);
		sb.append("ServerPort = " +  request.getServerPort()+ CRLF);
		sb.append("RemoteAddr = " +  request.getRemoteAddr()+ CRLF);
		sb.append("Scheme = " +  request.getScheme()+ CRLF);
		return sb.toString(); 
	}
}
