package com.ibm.commerce.foundation.internal.server.services.utils;

import com.ibm.commerce.content.facade.server.utils.ExternalContentConfigurationHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;

import java.sql.SQLException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * Reads the external content configuration for a store.
 */
public class ExternalContentBaseConfigurationHelper {

	public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd. 1996,2008";
	private static final String CLASSNAME = ExternalContentBaseConfigurationHelper.class.getName();

	/** logger */
	private static final Logger LOGGER = LoggingHelper.getLogger(ExternalContentBaseConfigurationHelper.class);

	public static final String EXTERNAL_CONTENT_ENABLEMENT_MODE_ENABLED = "ENABLED";
	public static final String EXTERNAL_CONTENT_ENABLEMENT_MODE_DISBLED = "DISABLED";
	public static final String EXTERNAL_CONTENT_ENABLEMENT_MODE_COMPATIBILITY = "COMPATIBILITY";

	/*
	 * wch prod and auth
	 */
	public static final String IBM_TENANT_ID_HEADER_NAME = "x-ibm-dx-tenant-id";
	public static final String IBM_USER_AUTH_TOKEN_HEADER_NAME = "x-ibm-dx-user-auth";
	public static final String IBM_TENANT_BASE_URL_HEADER_NAME = "x-ibm-dx-tenant-base-url";
	public static final String IBM_USER_AUTH_TOKEN_EXPIRY_HEADER_NAME = "Expires";
	public static final String IBM_USER_AUTH_HEADER_NAME = "Authorization";
	public static final String IBM_USER_AUTH_BASIC_PREFIX_VALUE = "Basic ";

	public static final String STORECONF = "STORECONF";
	public static final String SET_COOKIE_HEADER = "set-cookie";
	public static final String SET_COOKIE_HEADER_UC = "Set-Cookie";

	public static final String TENANT_BASE_URL_HEADER = "x-ibm-dx-tenant-base-url";

	public static final String DEFAULT_CHARSET = "UTF-8";

	public static final String FALSE = "false";
	private static final String EMPTY = "";

	public static final String STORE_CONTEXT_ROOT = "StoreContextRoot";

	public static final String PREVIEW_CONTEXT_ROOT = "StorePreviewPrefix";

	public static final String WCH_HOST_NAME = "https://www.digitalexperience.ibm.com";
	public static final String URL_STORE_0_PREFIX = "/store/0";

	/**
	 * String used to trigger a substitution of the URI at the time of
	 * delivery.
	 */
	public static final String EXTERNAL_CONTENT_ATTACHMENT_URI_PREFIX = "[extContentURI]";

	/** Store configuration keys */
	public static final String TENANT_ID_KEY = "wc.externalContent.tenant-id";
	public static final String IBM_TENANT_ID_KEY = "wc.externalContent.ibm-tenant-id";
	public static final String AUTH_CONTEXT_ROOT_KEY = "wc.externalContent.authContextRoot";
	public static final String AUTH_URI_CONTEXT_ROOT_KEY = "wc.externalContent.authUriContextRoot";
	public static final String AUTH_URI_PREFIX_KEY = "wc.externalContent.authUriPrefix";
	public static final String AUTH_URI_ASSET_PATH_PREFIX_KEY = "wc.externalContent.authUriAssetPathPrefix";
	public static final String PROD_CONTEXT_ROOT_KEY = "wc.externalContent.prodContextRoot";
	public static final String PROD_URI_CONTEXT_ROOT_KEY = "wc.externalContent.prodUriContextRoot";
	public static final String PROD_URI_ASSET_PATH_PREFIX_KEY = "wc.externalContent.prodUriAssetPathPrefix";
	
	public static final String USE_AUTH_ASSET_PATH_KEY = "wc.externalContent.useAuthAssetPath";
	public static final String ENABLEMENT_MODE_KEY = "wc.externalContent.enablementMode";
	public static final String IMAGE_SERVLET_KEY = "wc.externalContent.imageServletPath";
	public static final String REST_ASSET_KEY =  "wc.externalContent.restAssetPath";
	public static final String HOST_NAME_KEY = "wc.externalContent.hostName";
	public static final String IBM_HOST_NAME_KEY = "wc.externalContent.ibm-hostName";
	public static final String IMAGE_FETCH_TO_KEY = "wc.externalContent.imageTimeoutMillis";

	/** temp */
	public static final String IS_AUTHORING_KEY = "wc.externalContent.tempIsAuthoring";
	public static final String CONTENT_PICKER_URL_KEY = "wc.externalContent.pickerURL";
	public static final String UI_CONTEXT_ROOT_KEY = "wc.externalContent.UIContextRoot";

	/*
	 * json stuff for labels
	 */
	protected static final String NUMFOUND = "numFound";
	protected static final String DOCUMENTS = "documents";
	protected static final String DOCUMENT = "document";
	protected static final String LINKS = "links";
	protected static final String MEDIA = "media";
	protected static final String HREF = "href";

	/**
	 * class property storing the current instance of the store config worker
	 */
	protected static ExternalContentBaseConfigurationHelper storeWorker = null;

	/*
	 * Environment flags to determine if dev or prod.
	 */
	private static final String ENV_VAR_ENVIRONMENT = "ENVIRONMENT";
	private static final String ENV_VAR_ENVTYPE = "ENVTYPE";
	private static final String ENV_VAR_ENVIRONMENT_PRODUCTION = "production";
	private static final String ENV_VAR_ENVTYPE_LIVE = "live";
	private static final String ENV_VAR_ENVTYPE_AUTH = "auth";
	
	protected static final String DXDAM = "/dxdam/";
	protected static final String SLASH = "/";

	/**
	 * Get the store config worker, if ever used.
	 * @return
	 */
	public static ExternalContentBaseConfigurationHelper getStoreConfigWorker() {
		return storeWorker;
	}

	/**
	 * This worker is kept in one static field, so it is shared by all callers and a later call
	 * replaces it.
	 */
	public static void setStoreConfigWorker(final ExternalContentBaseConfigurationHelper worker) {
		storeWorker = worker;
	}

	/**
	 * @param storeId
	 * @return host name + context root for auth
	 */
	public static String getAuthURIContextRoot(final Integer storeId){
		final String METHODNAME = "getAuthURIContextRoot()";
		LOGGER.entering(CLASSNAME, METHODNAME);

		String contextRoot = null;
		final String hostName = getHostName(storeId);
		// A configured host name is put in front of the context root; a null or empty one leaves
		// the context root as stored.
		if (hostName != null && !hostName.equals(EMPTY)) {
			contextRoot = hostName + getValueForKey(storeId, AUTH_URI_CONTEXT_ROOT_KEY);
		} else {
			contextRoot = getValueForKey(storeId, AUTH_URI_CONTEXT_ROOT_KEY);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, contextRoot);
		return contextRoot;
	}

	/**
	 * @param storeId
	 * @return URI path prefix that maps to the Auth Asset API.
	 */
	public static String getAuthURIAssetPathPrefix(final Integer storeId){
		final String METHODNAME = "getAuthURIAssetPathPrefix()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		final String pathPrefix = getValueForKey(storeId, AUTH_URI_ASSET_PATH_PREFIX_KEY );
		LOGGER.exiting(CLASSNAME, METHODNAME, pathPrefix);
		return pathPrefix;
	}

	/**
	 * @param storeId
	 * @return Tenant Id
	 */
	public static String getTenantId(final Integer storeId){
		final String METHODNAME = "getTenantId()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		final String tenantId = getValueForKey(storeId, TENANT_ID_KEY);
		LOGGER.exiting(CLASSNAME, METHODNAME, tenantId);
		return tenantId;
	}
	
	/**
	 * @param storeId
	 * @return IBM Tenant Id
	 */
	public static String getIBMTenantId(final Integer storeId){
		final String METHODNAME = "getIBMTenantId()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		final String tenantId = getValueForKey(storeId, IBM_TENANT_ID_KEY);
		LOGGER.exiting(CLASSNAME, METHODNAME, tenantId);
		return tenantId;
	}

	/**
	 * @param storeId
	 * @return host name + context root for auth
	 */
	public static String getAuthContextRoot(final Integer storeId){
		final String METHODNAME = "getAuthContext()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		String contextRoot = null;
		final String hostName = getHostName(storeId);
		if (hostName != null && !hostName.equals(EMPTY)) {
			contextRoot = getHostName(storeId) + getValueForKey(storeId, AUTH_CONTEXT_ROOT_KEY);
		} else {
			contextRoot = getValueForKey(storeId, AUTH_CONTEXT_ROOT_KEY);
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, contextRoot);
		return contextRoot;
	}

	/**
	 * @param storeId
	 * @return URI to do the next step of the rest path.
	 */
	public static String getAuthURIPrefix(final Integer storeId){
		final String METHODNAME = "getAuthURIPrefix()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		final String uriPrefix = getValueForKey(storeId, AUTH_URI_PREFIX_KEY);
		LOGGER.exiting(CLASSNAME, METHODNAME, uriPrefix);
		return uriPrefix;
	}

	/**
	 * @return the value from store conf.
	 */
	public static String getIsAuthoringFromStoreconf(){
		final String METHODNAME = "getIsAuthoringFromStoreconf()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		// This value is always read for store id 0, whatever store is in use.
		final String isAuthoringVal = getValueForKey(Integer.valueOf(0), IS_AUTHORING_KEY);
		LOGGER.exiting(CLASSNAME, METHODNAME, isAuthoringVal);
		return isAuthoringVal;
	}

	/**
	 * @param storeId
	 * @return URI path prefix that maps to the Prod Asset API
	 */
	public static String getProdURIAssetPathPrefix(final Integer storeId){
		final String METHODNAME = "getProdURIAssetPathPrefix()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		final String pathPrefix = getValueForKey(storeId, PROD_URI_ASSET_PATH_PREFIX_KEY);
		LOGGER.exiting(CLASSNAME, METHODNAME, pathPrefix);
		return pathPrefix;
	}

	/**
	 * @param storeId
	 * @return host name + context root for prod
	 */
	public static String getProdContextRoot(final Integer storeId){
		final String METHODNAME = "getProdContextRoot()";
		LOGGER.entering(CLASSNAME, METHODNAME);

		String contextRoot = null;
		final String hostName = getHostName(storeId);
		if (hostName != null && !hostName.equals(EMPTY)) {
			contextRoot = getHostName(storeId) + getValueForKey(storeId, PROD_CONTEXT_ROOT_KEY);
		} else {
			contextRoot = getValueForKey(storeId, PROD_CONTEXT_ROOT_KEY);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, contextRoot);
		return contextRoot;
	}

	/**
	 * @param storeId
	 * @return host name + URI context root for prod
	 */
	public static String getProdURIContextRoot(final Integer storeId){
		final String METHODNAME = "getProdURIContextRoot()";
		LOGGER.entering(CLASSNAME, METHODNAME);

		String contextRoot = null;
		final String hostName = getHostName(storeId);
		if (hostName != null && !hostName.equals(EMPTY)) {
			contextRoot = hostName + getValueForKey(storeId, PROD_URI_CONTEXT_ROOT_KEY);
		} else {
			contextRoot = getValueForKey(storeId, PROD_URI_CONTEXT_ROOT_KEY);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, contextRoot);
		return contextRoot;
	}

	/**
	 * @param storeId
	 * @return true unless the auth asset path is switched off with "false".
	 */
	public static boolean isUseAuthAssetPath(final Integer storeId){
		final String METHODNAME = "isUseAuthAssetPath()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		boolean retFlag = true;

		final String flag = getValueForKey(storeId, USE_AUTH_ASSET_PATH_KEY );
		// Only the value false, ignoring case, turns this off; missing or any other value leaves
		// it on.
		if (flag != null && flag.equalsIgnoreCase(FALSE)){
			retFlag = false;
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.toString(retFlag));
		return retFlag;
	}

	/**
	 * @param assetPath inbound URI.
	 * @param storeId
	 * @return true if the asset path is from external content.
	 */
	public static boolean isExternalContentAssetPath(final String assetPath, final Integer storeId){
		final String METHODNAME = "isExternalContentAssetPath()";
		final Object[] params = {assetPath, storeId};
		LOGGER.entering(CLASSNAME, METHODNAME, params);

		boolean retFlag = false;

		final String authURIAssetPathPrefix = getAuthURIAssetPathPrefix(storeId);

		// A path matches either the configured auth prefix or the fixed /dxdam/ prefix; a null
		// prefix falls back to the /dxdam/ test alone. A null assetPath throws here.
		if ((authURIAssetPathPrefix != null && assetPath.startsWith(authURIAssetPathPrefix))
				|| assetPath.startsWith(DXDAM)) {
			retFlag = true;
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.toString(retFlag));
		return retFlag;
	}

	/**
	 * Given the current state of authoring/published mode return the correct URL
	 * for the path.
	 * <p/>
	 * (Note that the environment variables MUST be correctly set for this to
	 * work.)
	 * 
	 * @param assetPath the asset path
	 * @param storeId
	 * @return the resolved path for the asset
	 */
	public static String getResolvedAssetPath(final String assetPath, final Integer storeId){
		final String METHODNAME = "getResolvedAssetPath(String assetPath, Integer storeId)";
		final Object[] params = {assetPath, storeId};
		LOGGER.entering(CLASSNAME, METHODNAME, params);

		String retPath = assetPath;

		if (isExternalContentAssetPath(assetPath, storeId)){
			// The authoring path is used only outside live production and when the store has not
			// set the auth asset path flag to false.
			if (!isLiveProduction() && isUseAuthAssetPath(storeId)){
				// asset path is required for the dev environment. 
				if(getRESTAssetPath(storeId) != null){
					// return a dxdam path. 
					final StringBuilder sb = new StringBuilder();
					// For example, a REST asset path of /dam and an asset path of /dxdam/a.jpg
					// give /store/0/dam/dxdam/a.jpg.
					sb.append(URL_STORE_0_PREFIX).append(getRESTAssetPath(storeId)).append(assetPath);
					retPath = sb.toString();
				}else{
					// Without a REST asset path, the authoring branch falls back to the production
					// URL.
					retPath = getResolvedProdAssetPath(assetPath, storeId);
				}				
			}
			else{
				// handle the dxdam path for prod.
				retPath = getResolvedProdAssetPath(assetPath, storeId);
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, retPath);
		return retPath;
	}

	/**
	 * Return authoring URL for the path regardless of whether in dev or prod.
	 * <p/>
	 * Because an authoring URL is needed then authoring server asset path API is
	 * used.
	 * <br/>
	 * Since an authoring server is being used the authoring tenant ID is needed.
	 * 
	 * @param assetPath the asset path
	 * @param storeId
	 * @return the resolved path for the asset
	 */
	public static String getResolvedAuthAssetPath(final String assetPath, final Integer storeId){
		final String METHODNAME = "getResolvedAuthAssetPath(String assetPath, Integer storeId)";
		final Object[] params = {assetPath, storeId};
		LOGGER.entering(CLASSNAME, METHODNAME, params);

		String retPath = assetPath;
		if (isExternalContentAssetPath(assetPath, storeId)) {
			final String tenantId = getTenantId(storeId);
			final String authURIContextRoot = getAuthURIContextRoot(storeId);
			if (authURIContextRoot != null && tenantId != null) {
				StringBuilder urlPath = new StringBuilder();
				// The result is auth URI context root, then tenant id, then the asset path, joined
				// with no separator added.
				urlPath = urlPath.append(authURIContextRoot).append(getTenantId(storeId));
				urlPath.append(assetPath);
				retPath = urlPath.toString();
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, retPath);
		return retPath;
	}

	/**
	 * Return prod URL for the path regardless of whether in dev or prod.
	 * 
	 * @param assetPath the asset path
	 * @param storeId
	 * @return the resolved path for the asset
	 */
	public static String getResolvedProdAssetPath(final String assetPath, final Integer storeId){
		final String METHODNAME = "getResolvedProdAssetPath()";
		final Object[] params = {assetPath, storeId};
		LOGGER.entering(CLASSNAME, METHODNAME, params);

		String retPath = assetPath;

		if (isExternalContentAssetPath(assetPath, storeId)) {
			// check to see if the path has auth in it.
			final String authURIAssetPathPrefix = getAuthURIAssetPathPrefix(storeId);
			// An auth-prefixed path is rewritten to the production API: the auth prefix is cut off
			// and replaced by prod context root, tenant id and prod prefix.
			if (authURIAssetPathPrefix != null && assetPath.startsWith(authURIAssetPathPrefix)){
				final String prodURIContextRoot = getProdURIContextRoot(storeId);
				final String tentantId = getTenantId(storeId);
				final String prodURIAssetPathPrefix = getProdURIAssetPathPrefix(storeId);

				// If any piece is missing, the auth-prefixed path is returned unchanged.
				if (prodURIContextRoot != null && tentantId != null && prodURIAssetPathPrefix != null
						&& authURIAssetPathPrefix != null) {
					StringBuilder urlPath = new StringBuilder();
					urlPath = urlPath.append(prodURIContextRoot).append(tentantId).append(prodURIAssetPathPrefix);
					// For example, with auth prefix /auth/, prod prefix /prod/ and path
					// /auth/x.png, this appends x.png after /prod/.
					urlPath.append(assetPath.substring(authURIAssetPathPrefix.length()));
					retPath = urlPath.toString();
				}
			}
			else {
				final String hostName = ExternalContentConfigurationHelper.getHostName(storeId);
				// Other matching paths get host name, a slash, the tenant id and the path; a
				// missing host name or tenant id is concatenated as the text "null".
				retPath = hostName+SLASH+getTenantId(storeId)+assetPath;
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, retPath);
		return retPath;
	}

	/**
	 * Return Headless base URL for text.
	 * 
	 * @param storeId
	 * @return non-null string
	 */
	public static String getResolvedAuthContextRoot(final Integer storeId) {
		final String METHODNAME = "getResolvedAuthContextRoot()";
		LOGGER.entering(CLASSNAME, METHODNAME);

		// The empty string, not null, is returned when any of the three parts is missing.
		String retString = EMPTY;
		if (getAuthContextRoot(storeId) != null && getTenantId(storeId) != null && getAuthURIPrefix(storeId) != null) {
			StringBuilder contextRoot = new StringBuilder();
			contextRoot = contextRoot.append(getAuthContextRoot(storeId)).append(getTenantId(storeId))
					.append(getAuthURIPrefix(storeId))
					;
			retString = contextRoot.toString();
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, retString);
		return retString;
	}

	/**
	 * @param storeId
	 * @return enablement mode.
	 */
	public static String getExternalContentEnablement(final Integer storeId){
		final String METHODNAME = "getExternalContentEnablement()";
		LOGGER.entering(CLASSNAME, METHODNAME);

		final String enablement = getValueForKey(storeId, ENABLEMENT_MODE_KEY);

		LOGGER.exiting(CLASSNAME, METHODNAME, enablement);
		return enablement;
	}

	/**
	 * @param storeId
	 * @return the content picker URL.
	 */
	public static String getExternalContentPickerURL(final Integer storeId){
		final String METHODNAME = "getExternalContentPickerURL()";
		LOGGER.entering(CLASSNAME, METHODNAME);

		final String url = getValueForKey(storeId, CONTENT_PICKER_URL_KEY);

		LOGGER.exiting(CLASSNAME, METHODNAME, url);
		return url;
	}

	/**
	 * @param storeId
	 * @return the UI context root.
	 */
	public static String getUIContextRoot(final Integer storeId){
		final String METHODNAME = "getUIContextRoot()";
		LOGGER.entering(CLASSNAME, METHODNAME);

		final String contextRoot = getValueForKey(storeId, UI_CONTEXT_ROOT_KEY);

		LOGGER.exiting(CLASSNAME, METHODNAME, contextRoot);
		return contextRoot;
	}

	/**
	 * @param storeId
	 * @return URL of the image servlet
	 */
	public static String getImageServletPath(final Integer storeId)
	{
		return getValueForKey(storeId, IMAGE_SERVLET_KEY);
	}

	/**
	 * @param storeId
	 * @return REST path for these assets, following /store/0
	 */
	public static String getRESTAssetPath(final Integer storeId)
	{
		return getValueForKey(storeId, REST_ASSET_KEY);
	}

	/**
	 * @param storeId
	 * @return the image timeout in milliseconds
	 */
	public static String getImageFetchTimeout(final Integer storeId)
	{
		return getValueForKey(storeId, IMAGE_FETCH_TO_KEY);
	}

	/**
	 * @param storeId
	 * @return the host name.
	 */
	public static String getHostName(final Integer storeId)
	{
		return getValueForKey(storeId, HOST_NAME_KEY);
	}

	/**
	 * @param storeId
	 * @return WCH Host Name
	 */
	public static String getIBMHostName(final Integer storeId){
		return getValueForKey(storeId, IBM_HOST_NAME_KEY);
	}

	/**
	 * @return true if in prod and live.
	 */
	public static boolean isLiveProduction() {

		final String METHODNAME = "isLiveProduction()";
		LOGGER.entering(CLASSNAME, METHODNAME);

		boolean isLive = false;

		String env = System.getenv(ENV_VAR_ENVIRONMENT);
		String envType = System.getenv(ENV_VAR_ENVTYPE);

		// The guard checks FINE but the record is logged at FINER, so it is dropped when the level
		// is exactly FINE.
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
					ENV_VAR_ENVIRONMENT + "= " + env + ", " + ENV_VAR_ENVTYPE + " = " + envType);
		}

		// A missing or blank ENVIRONMENT counts as production.
		if (env == null || env.trim().length() == 0) {
			env = ENV_VAR_ENVIRONMENT_PRODUCTION;
		}

		// A missing or blank ENVTYPE counts as auth, so with neither variable set the result is
		// false and the authoring branch is chosen.
		if (envType == null || envType.trim().length() == 0) {
			envType = ENV_VAR_ENVTYPE_AUTH;
		}

		// Both must match, ignoring case: ENVIRONMENT=production with ENVTYPE=live is true;
		// production with auth is false.
		if (ENV_VAR_ENVIRONMENT_PRODUCTION.equalsIgnoreCase(env) && ENV_VAR_ENVTYPE_LIVE.equalsIgnoreCase(envType)) {
			isLive = true;
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, isLive);
		return isLive;
	}

	/**
	 * Default behaviour is to look in STORCONF table!
	 * @param storeId
	 * @param key
	 * @return value for key
	 */
	protected static String getValueForKey(final Integer storeId, final String key){
		if(getStoreConfigWorker() != null){
			// A registered worker takes over every lookup; when none is set, the value comes from
			// the store configuration by the store id's string form, so a null storeId throws
			// here.
			return getStoreConfigWorker().getValueForStoreKey(storeId, key);
		}else{
			// The relation type passed is null, so the lookup is by store id and configuration
			// name alone.
			return StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId.toString(), null, key);
		}
		
	}

	/**
	 * Only call this if you get to a class using this and no STORECONF config work has happened yet.
	 * 
	 * This is a secondary call from an extended class. This class checks to see if __worker is available.
	 */
	public String getValueForStoreKey(final Integer storeId, final String key)
	{
		// This base version only logs a warning and returns null; getValueForKey calls it on the
		// registered worker, so a worker needs an override to supply real values.
		LOGGER.warning("Unexpected invocation of method: " + CLASSNAME + ".getValueForStoreKey(Integer storeId, String key)");
		return null;
	}

	/**
	 * Only call this if you get to a class using this and no STORECONF config work has happened yet.
	 * 
	 * This is a secondary call from an extended class. This class checks to see if __worker is available.
	 */
	public void updateTypesInDB(final Map<String, Map<String, String>> typeMap) throws SQLException, NamingException
	{
		LOGGER.warning("Unexpected invocation of method: " + CLASSNAME + ".updateTypesInDB(Map<String, Map<String, String>> descriptions) throws SQLException, NamingException");
	}

	/**
	 * Only call this if you get to a class using this and no Tenant config work has happened on the __worker level.
	 * 
	 * This is a secondary call from an extended class. This class checks to see if __worker is available.
	 */
	public void initTenantInfo()
	{
		// The base version only logs a warning and does no tenant setup.
		LOGGER.warning("Unexpected invocation of method: " + CLASSNAME + ".initTenantInfo()");
		return;
	}

	public void close()
	{
		return;
	}

}
