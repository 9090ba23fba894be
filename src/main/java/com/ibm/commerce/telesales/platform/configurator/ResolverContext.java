/*
 * Identifier-to-substitute map that IdResolver.resolve checks before calling dynamic resolvers.
 */
package com.ibm.commerce.telesales.platform.configurator;

import java.util.HashMap;

public class ResolverContext extends HashMap 
{
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
}
