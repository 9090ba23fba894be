package com.ibm.commerce.struts.config;

import org.apache.commons.digester.AbstractObjectCreationFactory;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.RequestUtils;
import org.xml.sax.Attributes;

/**
 * A <b>ObjectCreationFactory</b> for creating ActionMapping objects.
 */

final class ActionMappingFactory
    extends AbstractObjectCreationFactory
{

    /**
     * Create and return an ActionMapping instance of the class named by
     * our attributes, or of the module's default action mapping class.
     *
     * @param attributes The attribute list for this element
     * @return the new instance, or null if it could not be created
     */
    public Object createObject(final Attributes attributes)
    {
        // An explicit className attribute overrides the module's default mapping class.
        String                 className = attributes.getValue("className");
        Object                 actionMapping = null;
        if (className == null)
        {
            // The module config must be on top of the digester stack when this factory runs.
            final ModuleConfig mc = (ModuleConfig) digester.peek();
            className = mc.getActionMappingClass();
        }
        
        try
        {
            actionMapping =
                RequestUtils.applicationInstance(className);
        }
        catch (Exception e)
        {
            // A class that cannot be loaded or instantiated is logged and null is returned, so the
            // digester receives null instead of failing the parse.
            digester.getLogger().error("ActionMappingFactory.createObject: ", e);
        }

        return actionMapping;

    }

}
