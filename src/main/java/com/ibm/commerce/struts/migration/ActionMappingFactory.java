package com.ibm.commerce.struts.migration;

import org.apache.commons.digester.AbstractObjectCreationFactory;
import org.apache.struts.util.RequestUtils;
import org.xml.sax.Attributes;

/**
 * <p>Factory that can dynamically instantiate an appropriate
 * <code>ActionMapping</code> instance when
 * a matching <code>action</code> element is encoutered in the struts
 * configuration file.</p>.
 */

final class ActionMappingFactory extends AbstractObjectCreationFactory {


    // --------------------------------------------------------- Public Methods


    /**
     * <p>Create and return an object instance of an appropriate class
     * that extends <code>org.apache.struts.config.ActionConfig</code>.</p>.
     *
     * @param attributes
     */
    public Object createObject(Attributes attributes) {

        // Identify the object class to be instantiated
        String className = attributes.getValue("className");
        // With no className attribute, the action mapping class is taken from the StrutsConfig on
        // top of the digester stack.
        if (className == null) {
            StrutsConfig sc = (StrutsConfig) digester.peek();
            className = sc.getActionMappingClass();
        }

        // Instantiate and return an instance of this class
        Object object = null;
        // A class that cannot be loaded or built is logged, and null is returned instead of an
        // exception.
        try {
            object = RequestUtils.applicationInstance(className);
        } catch (Exception e) {
            digester.getLogger().error("ActionMappingFactory.createObject: ",
                                       e);
        }
        return (object);

    }


}
