/*
 * Bundle name is fixed at construction; each createBean call looks up that bundle for the
 * session's locale and returns the result of read(), with no caching here.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;

public class ResourceBundleInst implements BeanInstantiator
{
    private String bundleName;

    public ResourceBundleInst(String bundleName)
    {
        this.bundleName = bundleName;
    }

    public Object createBean(Session session)
    {
        return ResourceBundleDirectory.lookup(this.bundleName, session.getLocale()).read();
    }
}
