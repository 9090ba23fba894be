package com.ibm.commerce.struts.messages;

import com.ibm.commerce.ras.ECTrace;

import org.apache.struts.util.MessageResources;
import org.apache.struts.util.PropertyMessageResourcesFactory;

/**
* This is the wrapper of the
* <code>org.apache.struts.util.MessageResourcesFactory</code>.  Refer to the
* MessageResourcesFactory class for more details.
*/
public class WCPropertyMessageResourcesFactory extends PropertyMessageResourcesFactory {

	/** Copyright */
	private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
	
	/** fully qualified name of this class */
    private static final String CLASSNAME = WCPropertyMessageResourcesFactory.class.getName();
   
    public MessageResources createResources(String parameter) {
    	String METHODNAME = "createResources(String parameter)";
    	if(ECTrace.traceEnabled(10L)) {
	    	Object[] obj = { parameter };
	    	ECTrace.entry(10L, CLASSNAME, METHODNAME, obj);
	    }
        // The factory's return-null setting reaches the instance only through getMessage, which
        // reads it back from this factory.
        WCPropertyMessageResources wcpmr = new WCPropertyMessageResources(this, parameter,getReturnNull());
        if(ECTrace.traceEnabled(10L)) {
        	ECTrace.exit(10L, CLASSNAME, METHODNAME, wcpmr);
        }
        return (wcpmr);
    }
   
}
