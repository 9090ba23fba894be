package com.ibm.commerce.component.objects;

import com.ibm.commerce.component.objimpl.WebAdapterServiceLocalHomeBase;

/**
 * Local home for the web adapter service; it only exposes create() from the inherited base
 * interface and adds nothing of its own.
 */
public interface WebAdapterServiceLocalHome extends WebAdapterServiceLocalHomeBase {

	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

}
