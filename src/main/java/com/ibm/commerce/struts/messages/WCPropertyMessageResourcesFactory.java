/*
 * Builds the message resources Struts uses for this configuration. createResources wraps the
 * configuration string, which may list several comma-separated property bundle names, in a
 * WCPropertyMessageResources bound to this factory. It traces entry and exit at level 10 when
 * tracing is enabled.
 */
package com.ibm.commerce.struts.messages;

import com.ibm.commerce.ras.ECTrace;

import org.apache.struts.util.MessageResources;
import org.apache.struts.util.MessageResourcesFactory;
import org.apache.struts.util.PropertyMessageResourcesFactory;

/**
 * This class is the extended class of Apache PropertyMessageResourcesFactory
 */
public class WCPropertyMessageResourcesFactory extends PropertyMessageResourcesFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	/**
	 * Class name used in trace entries.
	 */
	private static final String CLASSNAME = WCPropertyMessageResourcesFactory.class.getName();

	/**
	 * Creates a WCPropertyMessageResources for the given parameter. 
	 */
	public MessageResources createResources(String config) {
		
		String METHODNAME = "createResources(String parameter)";
		
		if(ECTrace.traceEnabled(10L)) {
			Object[] message = {config};
			ECTrace.entry(10L, CLASSNAME, METHODNAME, message);
		}

        // The factory's returnNull setting is passed on; the resources also keep this factory, and
        // their getMessage reads that setting when a key is not found.
        MessageResources newObject = new WCPropertyMessageResources(this, config, ((MessageResourcesFactory) this).getReturnNull());

		if(ECTrace.traceEnabled(10L)) {
			ECTrace.exit(10L, CLASSNAME, METHODNAME, newObject);
		}
        return newObject;

    }
}
