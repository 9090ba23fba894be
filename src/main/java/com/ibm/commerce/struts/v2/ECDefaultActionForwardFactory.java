/*
 * Chooses and builds the forward object for an action forward configuration. A direct-view
 * configuration yields an ECDirectActionForward. Otherwise a configured implementation class is
 * instantiated by reflection with the same seven arguments, and without one an
 * ECActionForwardInstance is built. One eagerly created instance is shared through getInstance.
 */
package com.ibm.commerce.struts.v2;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import java.lang.reflect.Constructor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * A default factory creates a ActionForwardInstance form the configuration
 *  
 */
public class ECDefaultActionForwardFactory implements ECActionForwardFactory
{
    

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Created when the class loads, so getInstance needs no locking and returns the same object
     * each time.
     */
    private static ECActionForwardFactory singleton = new ECDefaultActionForwardFactory();

    public IForwardInstance getForwardInstance(ActivityToken token,
                                     ECActionForward config,
                                     HttpServletRequest req,
                                     HttpServletResponse resp,
                                     TypedProperty prop,
                                     boolean secure, 
									 boolean isStore)
                                     throws Exception
    {

        final String METHODNAME = "getForwardInstance";
        IForwardInstance forwardInstance = null;
        String implClassName = null;
        // True for any non-null config given the parameter type, so only a null config reaches the
        // else branch.
        if (config instanceof ECActionForward)
        {
            // Checked first, so a config that is a direct view and also names an implementation
            // class still gets ECDirectActionForward.
            if (config.isDirectView())
            {
                return new ECDirectActionForward(token, config, req, resp, prop, secure, isStore);
            }

            implClassName = config.getImplClassName();
            if (implClassName != null)
            {
                try
                {

                    ECTrace.trace(0L,getClass().getName(),METHODNAME,"create forward instance " + implClassName);
                    // The named class needs a public constructor with exactly these parameter
                    // types in this order; the flags are primitive boolean, and newInstance
                    // unwraps the boxed values below.
                    Class[] pTypes = { ActivityToken.class, 
                                       ECActionForward.class,
                                       HttpServletRequest.class,
                                       HttpServletResponse.class, 
                                       TypedProperty.class,
                                       boolean.class,
                                       boolean.class};
                    Object[] params = { token,
                                        config, 
                                        req,
                                        resp,
                                        prop,
                                        new Boolean(secure),
                                        new Boolean(isStore)};
                    // A missing class or constructor, a throwing constructor, or a result that
                    // isn't an IForwardInstance all end in the catch, which traces and rethrows
                    // the same exception.
                    Constructor c = Class.forName(implClassName).getConstructor(pTypes);
                    // should we copy the attributes of the config object to the
                    // forward object?
                    forwardInstance = (IForwardInstance) c.newInstance(params);
                } catch (Exception e)
                {
                    ECTrace.trace(0L,getClass().getName(),METHODNAME,"cannot create forward instance " + e);
                    throw e;
                }
            } else
            {
                ECTrace.trace(0L,getClass().getName(),METHODNAME,"normal case, no implClassName defined ");
                forwardInstance = new ECActionForwardInstance(token,config, req, resp, prop,secure, isStore);
            }
        } else
        {
            forwardInstance = new ECActionForwardInstance(token,config, req, resp, prop,secure, isStore);

        }

        return forwardInstance;
    }

    /**
     * Private constructor; use getInstance() to obtain the singleton.
     */
    private ECDefaultActionForwardFactory()
    {
        super();
    }

    public static ECActionForwardFactory getInstance()
    {
        return singleton;
    }
}
