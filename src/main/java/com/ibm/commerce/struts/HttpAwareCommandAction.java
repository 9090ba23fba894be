/*
 * BaseAction subclass whose getWebAdapter returns a new WebAdapterComponentImpl on every call,
 * whatever encoding is passed.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.component.WebAdapterComponent;
import com.ibm.commerce.component.WebAdapterComponentImpl;

public class HttpAwareCommandAction extends BaseAction
{
    public WebAdapterComponent getWebAdapter(String encoding)
    {
	return new WebAdapterComponentImpl();
    }
}
