/*
 * Detects whether a feature pack product is installed by looking for a product file under
 * properties/version of the install root, named by the productname parameter. Detection reports
 * not installed when that file exists and an update path is set. Otherwise it defers to the
 * inherited Commerce product check. Any I/O or URI failure is logged and also reported as not
 * installed.
 */
package com.ibm.commerce.install.updi.product.wc.featurepak;

import com.ibm.commerce.install.updi.product.wc.WCConstantsUtils;
import com.ibm.commerce.install.updi.product.wc.WCProductPlugin;
import com.ibm.ws.install.ni.framework.io.FileSystemEntry;
import com.ibm.ws.install.ni.framework.logging.LoggingPlugin;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * 
 * This is the product detection class for feature packs
 *
 */
public class FEPProductPlugin extends WCProductPlugin
{
	private static final String CLASS_NAME = "com.ibm.commerce.install.updi.product.wc.FEPProductPlugin";
	
	/**
	 * Parameter naming the product file under properties/version.
	 */
	private static final String S_FEP_PRODUCT_NAME_PARAM = "productname";
	
	public boolean isTheGivenProductInstalledAtTheGivenLocation()
	{
		final String METHOD_NAME = "isTheGivenProductInstalledAtTheGivenLocation()";
		WCConstantsUtils.printDebug("ID="+this.getID());
		try
		{
			// Calls the superclass's product file, not this class's override, so this existence
			// test uses the parent's Commerce product file.
			FileSystemEntry fseProductFile = super.getCommerceProductFile();
			if (fseProductFile.exists() &&
				(getUpdatePath() != null) &&
				(! getUpdatePath().equals("")))
			{
				WCConstantsUtils.printDebug("default componentmap="+getComponentmaprepository(), this.getID());
				// An existing product file together with a non-empty update path counts as not
				// installed.
				return false;
			}
			else
			{
				boolean result = super.isTheGivenProductInstalledAtTheGivenLocation();
				WCConstantsUtils.printDebug("result="+result, this.getID());
				return result;
			}
		}
		catch(IOException ioe)
		{
			// Failures are logged at level 1 and mapped to false instead of being thrown.
			WCConstantsUtils.printDebug(ioe.getMessage(), "IOException");
			LoggingPlugin.logException(1,
					CLASS_NAME, METHOD_NAME, "IOException", ioe);
			return false;
		}
		catch (URISyntaxException urise)
		{
			WCConstantsUtils.printDebug(urise.getMessage(), "URISyntaxException");
			LoggingPlugin.logException(1,
					CLASS_NAME, METHOD_NAME, "URISyntaxException", urise);
			return false;
		}
		
	}

	/**
	 * Returns FileSystemEntry representing the Commerce component level file.
	 * @return com.ibm.ws.install.ni.framework.io.FileSystemEntry
	 */
	protected FileSystemEntry getCommerceProductFile() throws URISyntaxException, IOException {
		
		/*
		 * Get the file handles on the Install Root
		 */
		URI installRootURI = getInstallRoot();

		/*
		 * construct a path for finding the Commerce product name file
		 */
		String productNamePath = "properties/version/" + getParamValue(S_FEP_PRODUCT_NAME_PARAM);
		// For a productname value of fep.product, the entry resolves to
		// properties/version/fep.product under the install root.
		WCConstantsUtils.printDebug("productNamePath="+productNamePath, this.getID());
		
		return new FileSystemEntry(installRootURI, 
			productNamePath, getInstallToolkitBridge());
	}	
}
