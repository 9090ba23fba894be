/*
 * Adds preview support to the channel. Both header methods first add the same WCToken and
 * WCTrustedToken pair as the parent, then add WCPreviewToken when BusinessContextHelper supplies a
 * preview token, and leave it out when that token is null. Connection settings, keywords and error
 * handling are inherited unchanged.
 */
package com.ibm.commerce.component.internal.client.util;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class RemoteConfigReaderWorkspaceChannelImpl extends RemoteConfigReaderChannelImpl {
	private static final String CLASSNAME = RemoteConfigReaderWorkspaceChannelImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(RemoteConfigReaderWorkspaceChannelImpl.class);

	@Override
	public void populateHeader(RESTHandler h, String storeId) throws Exception {
		String[] tokens = BackendServersConfigurationUtil.getIntegrationUserTokens(storeId);
		h.addHeader("WCToken", tokens[0]);
		h.addHeader("WCTrustedToken", tokens[1]);
		
		// The preview token is read on each call rather than cached, unlike the inherited
		// connection settings.
		String previewToken = BusinessContextHelper.getPreviewToken();
		if(previewToken != null){
			h.addHeader("WCPreviewToken", previewToken);
		}
	}

	@Override
	public Map buildHeadersToUpdate(String storeId) throws Exception {
		Map result = new HashMap();
		String[] tokens = BackendServersConfigurationUtil.getIntegrationUserTokens(storeId);
		result.put("WCToken", tokens[0]);
		result.put("WCTrustedToken", tokens[1]);

		String previewToken = BusinessContextHelper.getPreviewToken();
		if(previewToken != null){
			result.put("WCPreviewToken", previewToken);
		}
		
		return result;
	}

}
