/*
 * Supplies connection settings and authentication headers for backend calls through the
 * IntegrationChannel interface. initialize stores an explicit host, ports, context paths, scheme
 * and keyword list. Any connection setting left null is looked up in
 * BackendServersConfigurationUtil on first read and cached in its field. The header methods fetch
 * the integration user's token pair for the store on every call, and handleInvocationError asks
 * that utility to refresh those credentials.
 */
package com.ibm.commerce.component.internal.client.util;

import com.ibm.commerce.component.util.BackendServersConfigurationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteConfigReaderChannelImpl implements IntegrationChannel{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	String host = null;
	String nonSecurePort = null;
	String securePort = null;
	String contextPath = null; 
	String mandatoryScheme = null;
	String[] keywords = null;
	/**
	 * One entry is appended per keyword, in order, so index i holds the exclusions for
	 * keywords[i]; a keyword without exclusions gets an empty array rather than null.
	 */
	List<String[]>excludedKeywords = new ArrayList<String[]>();
	String nonSecurePreviewPort = null;
	String securePreviewPort = null;
	String previewContextPath = null;
	
	@Override
	public String getHost() {
		// A null field means not configured: the backend value is read once and cached, so later
		// changes in that configuration are not seen by this instance.
		if(host == null){
			host = BackendServersConfigurationUtil.getWCServerHostname();
		}
		return host;
	}

	@Override
	public String getNonSecurePort() {
		if(nonSecurePort == null){
			nonSecurePort = BackendServersConfigurationUtil.getWCSNonSecurePort();
		}
		return nonSecurePort;
	}

	@Override
	public String getSecurePort() {
		if(securePort == null){
			securePort = BackendServersConfigurationUtil.getWCSSecurePort();
		}
		return securePort;
	}

	@Override
	public String getContextPath() {
		if(contextPath == null){
			contextPath = BackendServersConfigurationUtil.getWCSRestContextPath();
		}
		return contextPath;
	}

	@Override
	public void populateHeader(RESTHandler h, String storeId) throws Exception {
		// The token array must have at least two elements: the first becomes WCToken and the
		// second WCTrustedToken.
		String[] tokens = BackendServersConfigurationUtil.getIntegrationUserTokens(storeId);
		h.addHeader("WCToken", tokens[0]);
		h.addHeader("WCTrustedToken", tokens[1]);
	}

	@Override
	public String getMandatoryScheme() {
		// Unlike the connection getters, scheme and keywords have no fallback and return null
		// until initialize sets them.
		return mandatoryScheme;
	}

	@Override
	public String[] getKeywords() {
		return keywords;
	}

	@Override
	public Map buildHeadersToUpdate(String storeId) throws Exception{
		Map result = new HashMap();
		String[] tokens = BackendServersConfigurationUtil.getIntegrationUserTokens(storeId);
		result.put("WCToken", tokens[0]);
		result.put("WCTrustedToken", tokens[1]);
		return result;
	}

	@Override
	public String getNonSecurePreviewPort() {
		if(nonSecurePreviewPort == null){
			nonSecurePreviewPort = BackendServersConfigurationUtil.getWCServerPreviewNonSecuredPort();
		}
		return nonSecurePreviewPort;
	}

	@Override
	public String getSecurePreviewPort() {
		if(securePreviewPort == null){
			securePreviewPort = BackendServersConfigurationUtil.getWCServerPreviewSecuredPort();
		}
		return securePreviewPort;
	}
	
	@Override
	public String getPreviewContextPath() {
		if(previewContextPath == null){
			previewContextPath = BackendServersConfigurationUtil.getWCSPreviewRestContextPath();
		}
		return previewContextPath;
	}

	@Override
	public void initialize(String host, String nonSecurePort, String securePort, String contextPath,
			String nonSecurePreviewPort, String securePreviewPort, String previewContextPath, String keywords, String mandatoryScheme) {
		this.host = host;
		this.nonSecurePort = nonSecurePort;
		this.securePort = securePort;
		this.contextPath = contextPath;
		this.mandatoryScheme = mandatoryScheme;
		this.nonSecurePreviewPort = nonSecurePreviewPort;
		this.securePreviewPort = securePreviewPort;
		this.previewContextPath = previewContextPath;
		
		// Each comma-separated entry is "keyword^exclude1^exclude2..."
		if(keywords != null){
			// Example: "search^preview^admin,catalog" gives keywords ["search", "catalog"] and
			// exclusions [["preview", "admin"], []].
			String[] array = keywords.split(",");			
			if(array != null && array.length > 0){
				this.keywords = new String[array.length];
				for(int i=0;i<array.length;i++){
					int ind = array[i].indexOf("^");
					if(ind < 0){
						excludedKeywords.add(new String[0]);
						this.keywords[i] = array[i];
					}else{
						this.keywords[i] = array[i].substring(0, ind);
						// Only the first caret separates the keyword; the rest of the entry is
						// split on each remaining caret into exclusion terms.
						String[] excludes = array[i].substring(ind+1).split("\\^");
						excludedKeywords.add(excludes);
					}
				}
			}
		}
	}
	
	@Override
	public  void handleInvocationError(Object param){
		// param is ignored; any invocation error triggers a credential refresh.
		BackendServersConfigurationUtil.refreshIntegrationUserCredentials();
	}

	@Override
	public String[] getExcludedKeywords(int pos) {
		// pos follows the index of getKeywords; a position beyond the list size throws
		// IndexOutOfBoundsException.
		return excludedKeywords.get(pos);
	}
	
}
