/*
 * A data bean that, when populated, reads one store image's maximum height and width from the
 * DevTools configuration by its image id, and falls back to fixed defaults. setImageId must run
 * before populate, which builds the attribute names from the id. The getters return null until
 * populate has run.
 */
package com.ibm.commerce.tools.devtools.store.databeans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.devtools.DevToolsConfiguration;

/**
 * The size limits of a store image of the store style wizard (the image id "banner" for the
 * store's banner): the maximum height and width that the DevTools component of the instance
 * configuration gives as the attributes &lt;imageId&gt;MaxHeight and &lt;imageId&gt;MaxWidth, else the
 * banner's size, 75 by 600 pixels.
 */
public class StoreImageDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The defaults are kept as strings, the same type the configuration returns.
	 */
	private static final String DEFAULT_HEIGHT = "75";
	private static final String DEFAULT_WIDTH = "600";

	/**
	 * The field is transient, so a serialized bean loses its context. populate does not use it.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String imageId;
	private String maxHeight;
	private String maxWidth;

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public void populate() throws Exception {
		// Without an image id, neither attribute is looked up. For the id banner, the names are
		// bannerMaxHeight and bannerMaxWidth.
		String height = imageId == null ? null : DevToolsConfiguration.getConfigurationVariable(imageId + "MaxHeight");
		String width = imageId == null ? null : DevToolsConfiguration.getConfigurationVariable(imageId + "MaxWidth");
		// Configured values are trimmed but not checked as numbers. A missing value takes its
		// default, so populate with no image id gives 75 and 600.
		maxHeight = height == null ? DEFAULT_HEIGHT : height.trim();
		maxWidth = width == null ? DEFAULT_WIDTH : width.trim();
	}

	/**
	 * @return the maximum height of the image in pixels
	 */
	public String getMaxHeight() {
		return maxHeight;
	}

	/**
	 * @return the maximum width of the image in pixels
	 */
	public String getMaxWidth() {
		return maxWidth;
	}
}
