/*
 * Prepares each HTTP request for the dynamic cache by reading session, store, contract and
 * member-group data and publishing it as request attributes, mostly named with a DC_ prefix, that
 * cache rules can key on. doFilter wraps the work in an action object that runs as the subject
 * from SecurityHelper when one is returned. When both cache switches are on, the action fills the
 * attributes before passing the request down the chain and refreshes the decrypted-parameter
 * attributes afterwards. Each helper method writes one family of attributes, and several trace
 * only when the instance field traceEnabled, set on each pass through run, is true.
 */
package com.ibm.commerce.dynacache.filter;

import com.ibm.commerce.browseradapter.CacheSessionData;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.dynacache.CacheConstants;
import com.ibm.commerce.dynacache.commands.MemberGroupsCacheCmdImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.pvcadapter.UserAgents;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.supplychain.beans.SupplierHubUserEligibleBuyerContractRegistry;
import com.ibm.commerce.util.SecurityHelper;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.WebControllerHelper;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.ws.webcontainer.cache.CacheManager;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.security.auth.Subject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet Filter to handle caching.
 * <br>
 * Adds session related information to the request as attributes.
 */
public class CacheFilter implements Filter, CacheConstants {
	public static final String COPYRIGHT =         
	   "(c) Copyright Example Vendor " +  
	   "2000,2001,2003";    
	/**
	 * Separator for multi-valued parameter or attribute in ESI templates/fragments.
	 */
	public static final String SEPARATOR = ";";
	/**
	 * Default string of "0" to represent an empty group.
	 */
	public static final String STR_ZERO = "0";
	/**
	 * Prefix put before each request property name when it is copied into a request attribute, so
	 * parameter catId becomes attribute DC_catId.
	 */
	private static final String STR_DC_ = "DC_";
	/**
	 * Name of the JVM system property that, when set to true in any letter case, turns on decoding
	 * of the krypto request parameter before the chain runs.
	 */
	private static final String STR_DECRYPT = "com.ibm.commerce.dynacache.decrypt";

    // Resource types and the attribute prefixes used for their store paths.
    static final String[][] STORERELATTRIBUTE = {{"com.ibm.commerce.businessPolicy", "DC_bus"},{"com.ibm.commerce.tax", "DC_tax"},{"com.ibm.commerce.campaigns", "DC_camp"},
                       {"com.ibm.commerce.catalog", "DC_cat"},{"com.ibm.commerce.command", "DC_cmd"},{"com.ibm.commerce.hostedStore", "DC_host"},
                       {"com.ibm.commerce.price", "DC_prc"},{"com.ibm.commerce.referral", "DC_ref"},{"com.ibm.commerce.segmentation", "DC_seg"},
                       {"com.ibm.commerce.URL", "DC_url"},{"com.ibm.commerce.view", "DC_view"},{"com.ibm.commerce.inventory", "DC_inv"},
                       {"com.ibm.commerce.storeitem", "DC_baseItem"}, {"com.ibm.commerce.channelStore", "DC_chs"}, {"com.ibm.commerce.currency.conversion", "DC_currConv"},
                       {"com.ibm.commerce.currency.format", "DC_currFmt"},{"com.ibm.commerce.currency.supported", "DC_supCurr"},{"com.ibm.commerce.currency.countervalue", "DC_cterCurr"},
                       {"com.ibm.commerce.measurement.format", "DC_meaFmt"}};

	/**
	 * Kept from init so destroy can release it; the Encoding and ServletName parameters are read
	 * from it only once, in init.
	 */
	private FilterConfig 	filter_config	= null;
	/**
	 * Encoding init parameter handed to CacheSessionData when session data is read; null when the
	 * parameter is not configured.
	 */
	private String  encoding		= null;
	private String  servletName		= null;
	/**
	 * True when the ServletName init parameter equals Stores in any case; passed to
	 * WebControllerHelper when a command context has to be built.
	 */
	private boolean storeCommand	= false;

	/**
	 * Refreshed from ECTrace on every run of the filter action and read by the helper methods to
	 * decide whether to build trace output; one value is shared by all requests through this
	 * filter instance.
	 */
	private boolean traceEnabled    = false;

	/**
	 * Reads the initialization information.
	 *
	 * @param filterConfig the filter configuration object
	 * @throws ServletException when servlet cannot be handled.
	 */
	public void init(FilterConfig filterConfig)
	 throws ServletException {
		// Called by the container before doFilter; a missing ServletName leaves storeCommand
		// false.
		this.filter_config = filterConfig;
		//
		// Get the initial parameter settings from the filter configuration.
		//
		encoding = filter_config.getInitParameter("Encoding") ;
		servletName= filter_config.getInitParameter("ServletName") ;
		if (servletName != null && servletName.equalsIgnoreCase("Stores")){
			storeCommand=true;
		}
	}

	/**
	 * Executes the filter.
	 * 
	 * @param servletRequest the servlet request object passed in by the servlet engine.
	 * @param servletResponse the servlet response object passed in by the servlet engine.
	 * @param chain the filter chain.
	 * @throws IOException when servlet cannot be handled.
	 * @throws ServletException when servlet cannot be handled.
	 */
	public void doFilter(final ServletRequest servletRequest, final ServletResponse servletResponse, final FilterChain chain) throws IOException,
	ServletException {
		// The request work sits in an action object so it can be handed to WSSubject.doAs; run
		// declares no checked exceptions, so it stores any exception in a field and doFilter
		// rethrows it after the action returns.
		final CacheFilterAction pa = new CacheFilterAction () {
			public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
			private HttpServletRequest request = null;
			private HttpServletResponse response = null;
			private FilterChain chain = null;
			// Holds the exception that ended run; null means the work finished normally.
			private Exception exception = null;

			public void setRequest (HttpServletRequest new_request) {
				request = new_request;
			}
			public void setResponse (HttpServletResponse new_response) {
				response = new_response;
			}
			public void setChain (FilterChain new_chain) {
				chain = new_chain;
			}

			public Exception getException () {
				return exception;
			}

			/**
			 * Runs the filter logic; any exception is kept for the caller.
			 *  
			 * @return null
			 */
			public Object run() {
				// Every failure inside, including one thrown by the rest of the chain, is caught
				// at the end and kept in exception instead of being thrown.
				try {

					final String strMethodName = "doFilter()";

					String strUserId = null;
					String strStoreId = null;
					String strLang = null;
					String strCurrency = null;
					String strParentOrg = null;
					String strContracts = null;
					String strCurrentContracts = null;
					String strEligibleContracts = null;
					String strStoreStatus = null;
					String strBuyerContracts = null;
					String[] memberGroupIds = null;

					String strUserAgent = null;

					// Set when the user-agent header contains the portal agent string; leads to
					// the DC_portal attribute.
					boolean bPortal = false;
					Vector acceptedUserAgents = new Vector();
					// Starts true and is cleared when the header contains the accepted agent being
					// compared; the portal test is made only while it stays true.
					boolean isnotAcceptableWAP=true;
					String PORTAL=null;

					String current = null;
					UserAgents wUA = new UserAgents();

					acceptedUserAgents = wUA.getAcceptedUserAgents();
					PORTAL = wUA.getPortalUserAgent();
					String encryptedString = null;
					TypedProperty reqProperties = null;

					// Try to get Session related information!
					CacheSessionData sessionData = null;
					// Set only for a real store id that the registry resolves; its path, status
					// and type feed the store-related attributes.
					StoreAccessBean storeAB = null;

					// Read once per run and stored in the field so the helper methods called
					// during this request see the same trace setting.
					traceEnabled = ECTrace.traceEnabled(26L);
					// Both the dynamic cache service and the web container cache must be enabled;
					// otherwise no attributes are added and the request goes straight down the
					// chain.
					if (DynamicCacheAccessor.isCachingEnabled()
							&& CacheManager.cacheEnabled) {
						if (traceEnabled) {
							MessageFormat log6MF = new MessageFormat("Filter parameter - Encoding is {0}; ServletName = {1}");
							Object[] log6Args = { encoding, servletName };

							ECTrace.entry(26L, getClass().getName(), strMethodName);
							ECTrace.trace(26L, getClass().getName(), strMethodName, log6MF.format(log6Args));
						}

						// Session data is read only inside this block, so with caching off no
						// command context or DC_ attributes are produced here.
						sessionData = new CacheSessionData(request, encoding);
						try { 
							// initializeSession is called before any getter; an ECSystemException
							// here or later in the block is logged and skips the remaining steps
							// of the block, leaving the values read so far.
							sessionData.initializeSession();

							strUserId = sessionData.getUserId(); // unique user id
							strStoreId = sessionData.getStoreId(); // storeId
							strLang = sessionData.getCurrentLanguageId(); // langId
							strCurrency = sessionData.getUserPreferredCurrency(); // currency name
							strParentOrg = sessionData.getParentOrganization(); // organization id
							strCurrentContracts = sessionData.getCurrentContracts();
							strEligibleContracts = sessionData.getEligibleContracts();
							// Defaults to the current contracts; replaced below by the eligible
							// contract ids for SCP stores.
							strContracts = strCurrentContracts;

							// Read from the request header rather than the session; a null header
							// skips the agent checks.
							strUserAgent = request.getHeader("user-agent");

							// Display data read from filter
							if (traceEnabled) {
								MessageFormat log4MF = new MessageFormat("strUserId={0}; strStoreId={1}; strLang={2}; strCurrency={3}; strParentOrg={4}; strCurrentContracts={5}; strEligibleContracts={6};strContracts={7}; strUserAgent={8}");
								Object[] log4Args = { strUserId, strStoreId, strLang, strCurrency, strParentOrg, strCurrentContracts, strEligibleContracts, strContracts, strUserAgent };

								ECTrace.trace(26L, getClass().getName(), strMethodName, log4MF.format(log4Args));
							}

							// Compares the header with the accepted agents from UserAgents; the
							// portal user-agent string is looked for only when that comparison did
							// not match.
							if(strUserAgent != null) {
								Enumeration enu = acceptedUserAgents.elements();
								if(enu.hasMoreElements() && !bPortal) {
									current = (String)enu.nextElement();
									if(strUserAgent.indexOf(current) > -1) {
										isnotAcceptableWAP=false;
									}
									if (isnotAcceptableWAP == true) {
										if(strUserAgent.indexOf(PORTAL) > -1) {
											bPortal=true;
										}
									}
								}
							} // end of if(strUserAgent != null)

							// Skips the lookup when no store id was read or it equals the no-store
							// marker; a non-numeric id makes getStoreAccessBean throw
							// NumberFormatException, which is not an ECSystemException, so it ends
							// run and reaches the container as a ServletException.
							if (strStoreId != null && !strStoreId.equals(ECConstants.EC_NO_STOREID.toString())) {
								storeAB = getStoreAccessBean(strStoreId);
								if (storeAB != null) {
									// Both store-path helpers catch and log their own lookup
									// errors, so a failure there does not stop the status and
									// contract steps.
									getStorePath(storeAB, request, strStoreId);
									getStoresForRelatedStore(storeAB, request, strStoreId);
									strStoreStatus = storeAB.getStatus();

									if (traceEnabled) {
										ECTrace.trace(26L, getClass().getName(), strMethodName, "Store status for store " +strStoreId+" is "+ strStoreStatus);
									}
									// buyer contracts in an SCP
									if(storeAB.getStoreType().equalsIgnoreCase("SCP") && strUserId != null){
										// For SCP stores DC_cont carries eligible contract ids
										// instead of current contracts; if none are found or the
										// lookup fails, strContracts becomes null and no DC_cont
										// attribute is written.
										strBuyerContracts = getBuyerContracts(strStoreId, strUserId);
										strContracts = getEligibleContracts(strStoreId, strUserId);
									}
								}
							}

							// set member group information
							if (strUserId != null && !strUserId.equals("-1002")) {
								// Member groups are looked up for any user id except -1002; a
								// failure is only traced, so memberGroupIds stays null.
								MemberGroupsCacheCmdImpl memberGroupsCacheCmdImpl = new MemberGroupsCacheCmdImpl(strUserId);
								try {
									memberGroupsCacheCmdImpl.execute();
									memberGroupIds = memberGroupsCacheCmdImpl.getMemberGroups();

								} catch (Exception e) {
									// Log this error message.
									ECTrace.trace(26L, getClass().getName(), strMethodName, "Exception Caught: "+e.toString());
								}
							}

							// Called even when no user id was read or the group lookup failed, in
							// which case DC_mg is set to 0.
							setMemberGroupAttributes(request, strUserId, memberGroupIds);

						} catch (ECSystemException ecse) {
							// Log this error message.
							ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().toString(),
									strMethodName, ECMessageHelper.generateMsgParms(ecse.toString(), ecse));
						}

						// Decrypt the strings extracted from the HTTP request and convert them back into a TypedProperty
						String strDecrypt = System.getProperty(STR_DECRYPT);
						// Decoding happens only when the system property is set and the request
						// carries a krypto parameter.
						if ((strDecrypt != null) && (strDecrypt.equalsIgnoreCase("true"))){
							try {
								encryptedString = request.getParameter("krypto");
								if (encryptedString != null){
									ECTrace.trace(26L, getClass().getName(), strMethodName, "Calling ServletHelper.extractRequestParameters\tto decrypt");
									// The decoded parameters are kept whole as DecryptedReqProp
									// and also flattened into individual DC_ attributes.
									reqProperties = ServletHelper.extractRequestParameters(request);
									if (reqProperties != null){
										request.setAttribute("DecryptedReqProp", reqProperties);
										setRequestAttributeFromRequestProperties(reqProperties, request);
									}
								}
							} catch (ECApplicationException ecae) {
								// Log this error message.
								ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().toString(),
										strMethodName, ECMessageHelper.generateMsgParms(ecae.toString(), ecae));
							}
						}
						// Each value becomes an attribute only when non-null, so missing data
						// leaves the attribute unset rather than empty.
						if (strUserId != null)request.setAttribute("DC_userId", strUserId);
						if (strStoreId != null)request.setAttribute("DC_storeId", strStoreId);
						if (strStoreStatus != null)request.setAttribute("DC_storeStatus", strStoreStatus);
						if (strLang != null)request.setAttribute("DC_lang", strLang);
						if (strCurrency != null)request.setAttribute("DC_curr", strCurrency);
						if (strParentOrg != null)request.setAttribute("DC_porg", strParentOrg);

						// Writes the whole list plus one numbered attribute per id, for example
						// DC_cont, DC_cont0 and DC_cont1.
						setContractAttributes(request, strContracts, "DC_cont");
						setContractAttributes(request, strBuyerContracts, "DC_buyCont");

						// Set a special attribute for Portal
						if (bPortal)request.setAttribute("DC_portal", "true");

						// An existing command context is reused; one is created only when none is
						// on the request, and its request properties are published for the
						// post-filter step.
						CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

						if (commandContext == null) {
							HttpControllerRequestObject httpRequestObj = WebControllerHelper.createHttpControllerRequestObject(request, storeCommand);
							commandContext = WebControllerHelper.createCommandContext(request, response, httpRequestObj, sessionData);
							TypedProperty requestProperties = commandContext.getRequestProperties();
							request.setAttribute("CommandContext", commandContext);
							if (requestProperties != null) {
								request.setAttribute("RequestProperties", requestProperties);
							}
						}

						if (traceEnabled) {
							processDebug(request, "Pre-Filter");
							ECTrace.trace(26L, getClass().getName(), strMethodName, "Exit Pre-Filter");
						}
					} // end of if (DynamicCacheAccessor.isCachingEnabled() && CacheManager.cacheEnabled)

					// Runs whether or not caching is enabled; the response is produced downstream
					// between the pre-filter and post-filter steps.
					chain.doFilter(request, response);

					if (DynamicCacheAccessor.isCachingEnabled()
							&& CacheManager.cacheEnabled) {
						// After the chain the krypto parameter is checked again and the
						// RequestProperties attribute is read afresh, so the DC_ attributes
						// reflect its value at this point.
						encryptedString = request.getParameter("krypto");
						if (encryptedString != null){
							reqProperties = (TypedProperty) request.getAttribute("RequestProperties");
							if (reqProperties != null) {
								setRequestAttributeFromRequestProperties(reqProperties, request);
							}
						}

						if (traceEnabled) {
							processDebug(request, "Post-Filter");
							ECTrace.exit(26L, getClass().getName(), strMethodName);
						}
					}
				} catch (Exception e) {
					// Checked and runtime exceptions alike end up here; doFilter sorts them by
					// type when it rethrows.
					exception = e;
				}
				return null;
			} // end of run() method
		};

		// The setters must run before run or doAs, because run reads these fields.
		pa.setRequest((HttpServletRequest)servletRequest);
		pa.setResponse((HttpServletResponse)servletResponse);
		pa.setChain (chain);
		// When SecurityHelper supplies a subject the action runs as that identity; when it returns
		// null the action runs under the current one.
		Subject s = SecurityHelper.setIdentity();
		if (s != null) {
			WSSubject.doAs (s, pa);
		} else {
			pa.run();
		}
		Exception e = pa.getException();
		if (e != null) {
			// IOException and ServletException are rethrown unchanged; anything else, such as a
			// NumberFormatException from a bad store id, is wrapped in a ServletException.
			if (e instanceof IOException) throw (IOException)e;
			throw e instanceof ServletException ? (ServletException)e : new ServletException(e);
		}
	}

	/**
	 * Logs the request URL, the request parameters and the request attributes.
	 *
	 * @param inRequest this is request input parameter
	 * @param logString prefix for each logged line
	 */
	public void processDebug(ServletRequest inRequest, String logString) {

		// Writes one trace line for the URL parts, then one per request parameter and one per
		// attribute, so it prints the request as it stands at the moment of the call.
		final String strMethodName =
			"processDebug()";

		MessageFormat log1MF = new MessageFormat("{0}\t- requestURL={1}; requestURI={2}; pathInfo={3};\tservletPath={4}; queryString={5}");
		Object[] log1Args = new Object[6];

		MessageFormat log2MF = new MessageFormat("{0}\t- Request parameter\t{1}={2}");
		Object[] log2Args = new Object[3];

		MessageFormat log3MF = new MessageFormat("{0}\t- Request attribute\t{1}={2}");
		Object[] log3Args = new Object[3];

		String requestURL = null;
		String requestURI = null;
		String pathInfo = null;
		String servletPath = null;
		String queryString = null;
		// The cast relies on an HTTP request; doFilter passes the request it already cast to
		// HttpServletRequest.
		HttpServletRequest httpRequest = ((HttpServletRequest) inRequest);

        requestURL = httpRequest.getRequestURL().toString();
		requestURI = httpRequest.getRequestURI();
		pathInfo = httpRequest.getPathInfo();
		servletPath = httpRequest.getServletPath();
		queryString = httpRequest.getQueryString();

		log1Args[0] = logString;
		log1Args[1] = requestURL;
		log1Args[2] = requestURI;
		log1Args[3] = pathInfo;
		log1Args[4] = servletPath;
		log1Args[5] = queryString;

		ECTrace.trace(26L, this.getClass().getName(),
				strMethodName, log1MF.format(log1Args));

		for (Enumeration parms = inRequest.getParameterNames(); parms.hasMoreElements();){
            String paramName = (String) parms.nextElement();
			log2Args[0] = logString;
			log2Args[1] = paramName;
			// Values of names listed in WcsApp.protectedParameters are masked with asterisks
			// instead of being printed.
			if (WcsApp.protectedParameters.get(paramName)!= null)
			    log2Args[2] = "***********";
			else
				log2Args[2] = inRequest.getParameter(paramName);
			ECTrace.trace(26L, this.getClass().getName(),
					strMethodName, log2MF.format(log2Args));
		}

		for (Enumeration attributes = inRequest.getAttributeNames(); attributes.hasMoreElements();){

            String attName = (String) attributes.nextElement();
			log3Args[0] = logString;
			log3Args[1] = attName;
			// The two property-set attributes are expanded entry by entry; the cast relies on them
			// holding TypedProperty values, as doFilter stores them.
			if(attName.equalsIgnoreCase("RequestProperties") || attName.equalsIgnoreCase("DecryptedReqProp")){
				processRequestProperties(logString, attName, (TypedProperty) inRequest.getAttribute(attName));
				}
			else{
			log3Args[2] = inRequest.getAttribute(attName);
			ECTrace.trace(26L, this.getClass().getName(),
					strMethodName, log3MF.format(log3Args));
			}
		}
	}

	/**
	 * This method is to log the request attribute from Request Properties for Filter and then, cache Adapter
	 *
	 */
	public void processRequestProperties(String logString, String attName, TypedProperty requestProperties) {
		// Builds a name=value; list of every entry and traces it as one line, for example
		// catId=1;2;storeId=10; for an array value and a single value; the list is built on every
		// call but written only when traceEnabled is true.
		final String strMethodName = "processRequestProperties()";
		MessageFormat log1MF = new MessageFormat("{0}\t- Request attribute\t{1}={2}");
		Object[] log1Args = new Object[3];

		MessageFormat log2MF = new MessageFormat("{0}={1}");
		Object[] log2Args = new Object[2];

		log1Args[0] = logString;
		log1Args[1] = attName;
		
		Enumeration pns = requestProperties.keys();

		StringBuffer sb = new StringBuffer();
		while(pns.hasMoreElements()) {

			String paramName = (String)pns.nextElement();
			Object value = requestProperties.get(paramName, null);
			log2Args[0] = paramName;
			// Protected names keep their key but show asterisks in place of the value.
			if (WcsApp.protectedParameters.get(paramName)!= null) {
				        log2Args[1] = "***********";
			} else {
				    StringBuffer valuesText = new StringBuffer();
					if (value != null) {
						if (value.getClass().isArray()) {
							// Array values must be object arrays here, since a primitive array
							// cannot be cast to Object[].
							Object[] oarray = (Object[]) value;
							int len = Array.getLength(value);
							for (int j = 0; j < len; j++) {
								// Elements are joined with SEPARATOR and no trailing separator, so
								// values {1, 2} show as 1;2.
								valuesText.append(oarray[j].toString());
								if (j + 1 < len) {
								    valuesText.append(SEPARATOR);
								}
							}
						} else {
							valuesText.append(value.toString());
					    }
					log2Args[1] = valuesText.toString();
				}
			}
			sb.append(log2MF.format(log2Args)).append(";");
		} //end of while(Enumeration pns)
		if (traceEnabled) {
			log1Args[2] = sb.toString();
			ECTrace.trace(26L, this.getClass().getName(), strMethodName, log1MF.format(log1Args));
		}
	}

	/**
	 * This method is to set request attributes for contracts
	 *
	 */
	public void setContractAttributes(ServletRequest inRequest, String contracts, String attributeName) {
		// A null list writes nothing and an empty string writes only the whole-list attribute.
		// StringTokenizer drops empty tokens, so 10;;20 with DC_cont gives DC_cont=10;;20,
		// DC_cont0=10 and DC_cont1=20.
		if (contracts != null) {
			inRequest.setAttribute(attributeName, contracts);
			int length = contracts.length();
			if (length > 0) {
				StringTokenizer tokenizer = new StringTokenizer(contracts, ";");
				StringBuffer sb = new StringBuffer();
				int contCounter = 0;
				while (tokenizer.hasMoreTokens()) {
					// One buffer is reused for every numbered name and cleared before each index
					// is appended.
					sb.delete(0, sb.length());
					sb.append(attributeName).append(contCounter);
					inRequest.setAttribute(sb.toString() , tokenizer.nextToken());
					contCounter++;
				}
			}
		}

	}

	/**
	 * This method is used to set Member Group related Attributes for Filter and then, cache Adapter
	 * Member group ids are stored as one contiguous attribute:
	 * DC_mg: X;Y;Z
	 * And each member group id is indexed:
	 * DC_mg0: X
	 * DC_mg1: Y
	 * DC_mg2: Z
	 * 
	 * @param inRequest this is request input parameter
	 */

	public void setMemberGroupAttributes(ServletRequest inRequest, String userId, String[] memberGroupIds) {

		// For ids {5, 7} this writes DC_mg0=5, DC_mg1=7 and DC_mg=5;7; each call sets DC_mg, so
		// the cache always has a value for it.
		final String strMethodName = "setMemberGroupAttributes()";

		MessageFormat log1MF = new MessageFormat("UserId={0}; MemberGroups={1}");
		Object[] log1Args = new Object[2];
		log1Args[0] = userId;
		// A null or empty array is stored as the single value 0 with no numbered attributes.
		if (memberGroupIds == null || memberGroupIds.length == 0) {
			log1Args[1] = STR_ZERO;
			inRequest.setAttribute("DC_mg", STR_ZERO);
		} else {
			StringBuffer sb = new StringBuffer();
			StringBuffer sbAll = new StringBuffer();
			String value = null;
			int numIDs = memberGroupIds.length;
			// The first id is written before the loop so SEPARATOR goes only between ids, never
			// before the first.
			value = memberGroupIds[0];
			sbAll.append(value);
			sb.delete(0, sb.length());
			sb.append("DC_mg").append(0);
			inRequest.setAttribute(sb.toString() , memberGroupIds[0]);
			for(int j=1; j<numIDs; j++) {
				value = memberGroupIds[j];
				sb.delete(0, sb.length());
				sb.append("DC_mg").append(j);
				inRequest.setAttribute(sb.toString() , value);
				sbAll.append(SEPARATOR).append(value);
			}
			log1Args[1] = sbAll;
			inRequest.setAttribute("DC_mg", sbAll.toString());
		}

		if (traceEnabled) {
			ECTrace.trace(26L, this.getClass().getName(), strMethodName, log1MF.format(log1Args));
		}
	}

	/**
	 * This method is to get the store access bean for a store id
	 * @param  strStoreId  
	 */
	public StoreAccessBean getStoreAccessBean(String strStoreId){

		// Parses the id as an Integer and looks it up in the shared store registry; a non-numeric
		// id throws NumberFormatException to the caller, and doFilter treats a null result as no
		// store.
		final String strMethodName = "getStoreAccessBean()";
		StoreAccessBean storeAB = null;
		storeAB = WcsApp.storeRegistry.find(new Integer(strStoreId));
		return storeAB;

	} // end of getStoreAccessBean()

	/**
	 * This method is to get store path for AttributeNames  
	 *  
	 */
	public void getStorePath(StoreAccessBean storeAB, ServletRequest inRequest, String strStoreId){

		// For each row of STORERELATTRIBUTE asks the store for its path for that resource type and
		// writes numbered attributes under the row's prefix, such as DC_cat0 and DC_cat1. Any
		// caught exception ends the loop, so rows after the failing one get no attributes, and it
		// is logged with the store id.
		final String strMethodName = "getStorePath()";
		Integer[] storePath = null;

		int numOfRelations = STORERELATTRIBUTE.length;

		try
		{
            String resourceType = "";
			for (int i = 0; i < numOfRelations; i++){
				resourceType = STORERELATTRIBUTE[i][0];
				storePath = storeAB.getStorePath(resourceType);
				setRequestAttribute(inRequest, storePath, STORERELATTRIBUTE[i][1]);
			}

		}
		catch (NamingException namex) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_NAMING_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), namex);
		}
		catch (FinderException finderx) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_FINDER_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), finderx);
		}
		catch (CreateException crex) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_CREATE_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), crex);
		}
		catch (RemoteException rex) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_REMOTE_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), rex);
		}
		catch (SQLException sqlex) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_SQL_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), sqlex);
		}

	} // end of getStorePath()


	/**
	 * This method is to get stores for Related StoreId
	 *  
	 */
	public void getStoresForRelatedStore(StoreAccessBean storeAB, ServletRequest inRequest, String strStoreId){

		// Same walk as getStorePath but over the related-store lists, with _RS_ added to each
		// prefix to give names such as DC_cat_RS_0; an error likewise stops the loop and is
		// logged.
		final String strMethodName = "getStoresForRelatedStore()";
		Integer[] storePath = null;

		int numOfRelations = STORERELATTRIBUTE.length;

		try
		{
            String resourceType = null;
			for (int i = 0; i < numOfRelations; i++){
				resourceType = STORERELATTRIBUTE[i][0];
				storePath = storeAB.getStoresForRelatedStore(resourceType);
				setRequestAttribute(inRequest, storePath, STORERELATTRIBUTE[i][1] + "_RS_");

			}

		}
		catch (NamingException namex) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_NAMING_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), namex);
		}
		catch (FinderException finderx) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_FINDER_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), finderx);
		}
		catch (CreateException crex) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_CREATE_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), crex);
		}
		catch (RemoteException rex) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_REMOTE_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), rex);
		}
		catch (SQLException sqlex) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_SQL_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("storeId = " + strStoreId), sqlex);
		}

	} // end of getStoresForRelatedStore()


	/**
	 * This method is to setAttribute for the given IntArray
	 *
	 *  
	 */
	public void setRequestAttribute(ServletRequest inRequest, Integer[] storeIds, String attribute){
        
		// Writes one attribute per id, named attribute plus index, with the id as a string: ids
		// {10001, 10002} with DC_prc give DC_prc0=10001 and DC_prc1=10002. A null or empty array
		// writes nothing.
		final String strMethodName = "setRequestAttribute()";
		StringBuffer storeIdsText = null;
		
        // Slot 1 stays null unless ids were written while tracing, which keeps the trace line from
        // being written in any other case.
        Object[] s = {attribute, null};
        Object[] log1Args = s;

		if (storeIds != null && storeIds.length>0){

			StringBuffer sb = new StringBuffer();
			if (traceEnabled) {
				storeIdsText = new StringBuffer();
			}
			for (int i=0; i<storeIds.length; i++) {
				sb.delete(0, sb.length());
				sb.append(attribute).append(i);
				inRequest.setAttribute(sb.toString() , storeIds[i].toString());
				if (traceEnabled && storeIdsText != null) {
					// A SEPARATOR follows every id, so the trace reads 10001;10002; with a
					// trailing separator.
					storeIdsText.append(storeIds[i].toString()).append(SEPARATOR);
				}
			}
			log1Args[1] = storeIdsText;
		}
		if (traceEnabled && log1Args[1] != null) {
			MessageFormat log1MF = new MessageFormat("For {0} the storeId are {1}");
			ECTrace.trace(26L, this.getClass().getName(), strMethodName, log1MF.format(log1Args));
		}


	} // end of setRequestAttribute()


	/**
	 * This method is to get eligible contract information for a store and user  
	 */
	public String getEligibleContracts(String strStoreId, String strUserId){

		// Parses store and user ids, asks the supplier hub registry for eligible contract ids and
		// joins them with SEPARATOR, so {101, 102} becomes 101;102. Returns null when there are
		// none or when an ECException is logged; non-numeric ids throw NumberFormatException to
		// the caller.
		final String strMethodName = "getEligibleContracts()";
		String eligibleContracts = null;
		StringBuffer sb = new StringBuffer();

		// List each ids with ; separation.
		try {
			Long[] nEligibleContractIds = SupplierHubUserEligibleBuyerContractRegistry.getInstance().
			getEligibleContractIds((new Integer(strStoreId)), (new Long(strUserId)));

			if (traceEnabled) {
				String[] log1Args = { Long.toString(nEligibleContractIds == null ? 0 : nEligibleContractIds.length) };
				MessageFormat log1MF = new MessageFormat("# of eligible contracts is {0}");
				ECTrace.trace(26L, this.getClass().getName(), strMethodName, log1MF.format(log1Args));
			}
			if (nEligibleContractIds != null && nEligibleContractIds.length != 0) {
				for(int i=0; i<nEligibleContractIds.length; i++) {
					sb.append(nEligibleContractIds[i].toString());
					// SEPARATOR goes only between ids, never after the last one.
					if( (i+1) < nEligibleContractIds.length ) {
						sb.append(SEPARATOR);
					}
				}
				eligibleContracts = sb.toString();
				if (traceEnabled) {
					String[] log2Args = { strStoreId, strUserId, eligibleContracts };
					MessageFormat log2MF = new MessageFormat("Eligible contract ids for storeId {0} and userId {1} is {2}");
					ECTrace.trace(26L, this.getClass().getName(), strMethodName, log2MF.format(log2Args));
				}
			}
		} catch (ECException ece) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_GENERIC,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms(ece.toString(), ece));
		}

		return eligibleContracts;
	}

	/**
	 *       This method is to get current contract information for a Buyer/Seller
	 * @return string of current buyer contracts separated by ";"
	 */
	public String getBuyerContracts(String strStoreId, String strUserId){

		// Same steps as getEligibleContracts but asks for the eligible buyer contract ids;
		// doFilter writes the result as the DC_buyCont attributes.
		final String strMethodName = "getBuyerContracts()";
		String buyerContracts = null;
		StringBuffer sb = new StringBuffer();

		// List each ids with ; separation.
		try {

			Long[] nBuyerContractIds = SupplierHubUserEligibleBuyerContractRegistry.getInstance().
			getEligibleBuyerContractIds((new Integer(strStoreId)), (new Long(strUserId)));

			if (traceEnabled) {
				String[] log1Args = { Long.toString(nBuyerContractIds == null ? 0 : nBuyerContractIds.length) };
				MessageFormat log1MF = new MessageFormat("# of Buyer's eligible contracts is {0}");
				ECTrace.trace(26L, this.getClass().getName(), strMethodName, log1MF.format(log1Args));
			}

			if (nBuyerContractIds != null && nBuyerContractIds.length != 0) {
				for(int i=0; i<nBuyerContractIds.length; i++) {
					sb.append(nBuyerContractIds[i].toString());
					if( (i+1) < nBuyerContractIds.length ) {
						sb.append(SEPARATOR);
					}
				}
				buyerContracts = sb.toString();

				if (traceEnabled) {
					String[] log2Args = { strStoreId, strUserId, buyerContracts };
					MessageFormat log2MF = new MessageFormat("Buyer eligible contract ids for storeId {0} and userId {1} is {2}");
					ECTrace.trace(26L, this.getClass().getName(), strMethodName, log2MF.format(log2Args));
				}
			}
		} catch (ECException ece) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_GENERIC,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms(ece.toString(), ece));
		}

		return buyerContracts;
	}

	/**
	 * This method is used to set Attributes for Filter and then, cache Adapter
	 *
	 * @param inRequest this is request input parameter
	 */
	public void setRequestAttributeFromRequestProperties(TypedProperty requestProperties, ServletRequest inRequest){
		// Copies each request property into a DC_-prefixed attribute, URL-encoding the value with
		// the one-argument URLEncoder.encode, which uses the platform default encoding. Names in
		// WcsApp.protectedParameters are never copied and null values are skipped.
		final String strMethodName = "setRequestAttributeFromRequestProperties()";

		Enumeration pns = requestProperties.keys();

		StringBuffer parm = new StringBuffer();

		try{
			while(pns.hasMoreElements()) {

				String paramName = (String)pns.nextElement();
				if (WcsApp.protectedParameters.get(paramName)!= null){
					continue;
				}
				Object value = requestProperties.get(paramName, null);

				if(value != null) {
					// The first array element goes under DC_name, and when there is more than one
					// it is also written as DC_name0; later ones get DC_name1 and so on. Values {a
					// b, c} for name x give DC_x=a+b, DC_x0=a+b and DC_x1=c; a one-element array
					// gives only DC_x, and null elements are skipped with their index.
					if( value.getClass().isArray() ) {
						Object[] oarray = (Object[])value;
						int len = Array.getLength(value);
						for(int j=0; j<len; j++) {
							if(oarray[j] != null) {
								parm.delete(0, parm.length());
								parm.append(STR_DC_).append(paramName);
								if (j==0) {
									inRequest.setAttribute(parm.toString(), URLEncoder.encode(oarray[j].toString()));
									if (len>1) {
										parm.append(j);
										inRequest.setAttribute(parm.toString(), URLEncoder.encode(oarray[j].toString()));
									}
								} else {
									parm.append(j);
									inRequest.setAttribute(parm.toString(), URLEncoder.encode(oarray[j].toString()));
								}
							}
						}
					} else {
						parm.delete(0, parm.length());
						parm.append(STR_DC_).append(paramName);
						inRequest.setAttribute(parm.toString(), URLEncoder.encode(value.toString()));
					}
				} // end of if (value != null)
			} //end of while(Enumeration pns)
		} catch (NullPointerException npe) {
			// Log this error message.
			ECMessageLog.out (ECMessage._ERR_NULL_EXCEPTION,
					getClass().toString(), strMethodName, 
					ECMessageHelper.generateMsgParms("NullPointerException Caught! Current parameter\t= " + parm.toString(), npe));
			// On a NullPointerException the attribute name being built is logged and the request
			// is dumped through processDebug with this method's name as prefix; properties not yet
			// visited are not copied.
			processDebug(inRequest, strMethodName);
		}

	} // end of setRequestAttributeFromRequestProperties()

	/**
	 *  Destroys the filter.<br>
	 */
	public void destroy () {
		// Drops the config reference; the other fields keep their values.
		filter_config = null;
	}

} // end of CacheFilter class
