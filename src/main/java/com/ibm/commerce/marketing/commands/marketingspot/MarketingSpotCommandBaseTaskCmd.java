/*
 * Declares the cacheable base contract shared by marketing spot task commands. Its setters take
 * language and store overrides, a preview report list, the spot behavior and a map of extra
 * parameters.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.websphere.command.CacheableCommand;

import java.util.List;
import java.util.Map;

public interface MarketingSpotCommandBaseTaskCmd extends CacheableCommand
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

	public void setSpecificLanguageId(Integer languageId);

	public void setSpecificStoreId(Integer storeId);

	public void setPreviewReport(List previewReport);

	public void setMarketingSpotBehavior(String behavior);

	public void setAdditionalParameters(Map<String, String> additionalParameters);
}
