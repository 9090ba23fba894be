package com.ibm.commerce.telesales.platform.configurator;

import java.util.Map;
import java.util.Set;

public interface IDynamicIdResolver 
{
    String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * Initializes the dynamic id resolver's operating properties. The runtime environment is responsible for
     * calling this method before any resolve requests are made via the {@link #resolveId(String, Set, ResolverContext)} method.
     * 
     * @param properties
     */
    void init(Map properties);
            
    /**
     * Resolves the supplied identifier to the target value that it maps to.
     * 
     * @param id The identifier that needs a target value.
     * @param candidates A set containing candidate identifiers which happened to be selected during a context
     *                   driven workspace customization but which are also acceptable substitutes. May be null. 
     * @param context The context that can aid in determining the best target value. Will be null unless
     *                there is a specific context in effect by the workspace customizer.
     * @return The actual string target value of the identifier.
     */
    String resolveId(String id, Set candidates, ResolverContext context);

}
