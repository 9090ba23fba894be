/*
 * Keeps one ResourceBundleListReader per locale for the fixed bundle list, creating it on first
 * request for that locale.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.ResourceBundleListReader;

import java.util.Hashtable;
import java.util.Vector;

public class ResourceBundleListInst implements BeanInstantiator
{
    private Vector bundles;

    public ResourceBundleListInst(Vector bundles)
    {
        this.bundles = bundles;
    }

    public Object createBean(Session session)
    {
        // A second request with the same locale reuses the stored reader; only a new locale builds
        // one.
        ResourceBundleListReader reader = (ResourceBundleListReader) bundleTable.get(session.getLocale());
        if (reader == null)
        {
            reader = new ResourceBundleListReader(bundles, session.getLocale());
            bundleTable.put(session.getLocale(), reader);
        }

        // read() is still called on every request, even when the reader came from the table.
        return reader.read();
    }

    /**
     * Keyed by Locale, so each distinct locale holds its own reader for as long as this
     * instantiator lives.
     */
    private Hashtable bundleTable = new Hashtable();
}
