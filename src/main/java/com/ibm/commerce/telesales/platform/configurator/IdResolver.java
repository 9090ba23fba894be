package com.ibm.commerce.telesales.platform.configurator;

import java.util.HashSet;
import java.util.Set;

public class IdResolver 
{
    private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private IdResolver() 
    {
        // Prohibit instantiation
    }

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
    public static String resolve(String id, Set candidates, ResolverContext context) 
    {
        // First follows system property aliases, so context keys and resolver lookups use the
        // final alias.
        String resolvedId = transitiveResolve(id);

        // See if there is an existing explicit setting for this identifier
        // available. If so, short-circuit any other possible mechanisms.
        if (context != null)
        {
            Object substituteId = context.get(resolvedId);
            // Only String values in the context act as substitutes; other values are ignored.
            if (substituteId instanceof String) 
            {
                resolvedId = (String) substituteId;
            }
            resolvedId = transitiveResolve(resolvedId);
        }

        // See if this identifier has a registered dynamic id resolver available.
        // If so, try to make use of it to resolve the identifier to a target value.
        IDynamicIdResolver dynamicIdResolver = DynamicIdRegistry.getDynamicIdResolver(resolvedId);
        if (dynamicIdResolver != null) 
        {
            // Make use of successive dynamic resolution so build a set containing all known identifiers
            // that get processed.  The dynamic resolution will stop once a successive dynamic
            // resolution has not been configured or if the target value discovered has already been processed.
            Set resolvedIds = new HashSet();
            // Stops on a repeated id, so a cycle of resolvers ends instead of looping forever.
            while (!resolvedIds.contains(resolvedId) && dynamicIdResolver != null) 
            {
                resolvedIds.add(resolvedId);
                resolvedId = dynamicIdResolver.resolveId(resolvedId, candidates, context);
                resolvedId = transitiveResolve(resolvedId);
                dynamicIdResolver = DynamicIdRegistry.getDynamicIdResolver(resolvedId);
            }
        }

        return resolvedId;
    }

    /**
     * Follows system property mappings from the id until an id maps to itself
     * or has no mapping.
     */
    private static String transitiveResolve(String id) 
    {
        String targetId = id;
        // Loops for ever if the properties map ids in a cycle, as in a to b to a.
        while (!targetId.equals(System.getProperty(targetId, targetId))) 
        {
            targetId = System.getProperty(targetId, targetId);
        }
        return targetId;
    }

}
