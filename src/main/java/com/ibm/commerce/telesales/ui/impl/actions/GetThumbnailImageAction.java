package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.jface.action.Action;

public class GetThumbnailImageAction extends Action
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * Requests the thumbnail image of a product from the host.
	 * 
	 * @param product Product to download thumbnail image.
	 */
	public void executeGetThumbnailImageRequest(Product product) throws Exception
	{
		try {
			// The final false runs the job without the progress monitor that the other requests
			// ask for.
			TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.getRemoteImage", getRemoteImageParameters(product), false); //$NON-NLS-1$
		} catch (InterruptedException e) {
			UIImplPlugin.log(e);
			// Only an interruption is passed on to the caller; every other exception is logged and
			// swallowed.
			throw(e);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}


	/**
	 * Gets parameters necessary to request the thumbnail image of a product as a TelesalesProperties object.
	 * 
	 * @param product Product whose thumbnail image is requested.
	 * @return a TelesalesProperties object that contains the required parameters to make the request.
	 */
	protected TelesalesProperties getRemoteImageParameters(Product product)
	{
		// Add them to a Properties object
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("imagePath", (null != product) ? product.getThumbnailImagePath() : null); //$NON-NLS-1$
		// Refresh option, polling interval, local path and disk space come from the preference
		// store on every call, so preference changes apply to the next request.
		parms.put("refreshType", new Integer(ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_DISPLAY_IMAGES_REFRESH_OPTION))); //$NON-NLS-1$
		parms.put("pollingInterval", new Integer(ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_DISPLAY_IMAGES_POLLING_INTERVAL))); //$NON-NLS-1$
		parms.put("localStorePath", ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_PATH)); //$NON-NLS-1$
		parms.put("localStoreDiskSpace", new Long(ConfigPlugin.getPlugin().getPreferenceStore().getLong(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_DISK_SPACE))); //$NON-NLS-1$
		parms.put("product", product); //$NON-NLS-1$
		parms.put("image_property", "thumbnailImage"); //$NON-NLS-1$ //$NON-NLS-2$
		return parms;
	}	
}
