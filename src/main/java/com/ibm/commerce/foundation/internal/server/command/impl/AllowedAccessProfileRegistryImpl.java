/*
 * Loads a per-noun access profile registry from a configuration element and answers whether a
 * noun, access profile and xpath key combination is allowed. parseElement must run first, because
 * the lookups read the registry field it fills and that field starts null. validateCombination and
 * restrictByDefault query one registry. The static isValidCombination asks each registry of this
 * class configured for a component, in list order, until one gives a definite answer, and
 * otherwise falls back to the default rule.
 */
package com.ibm.commerce.foundation.internal.server.command.impl;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.AbstractConfigNodeImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AllowedAccessProfileRegistryImpl extends AbstractConfigNodeImpl{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = AllowedAccessProfileRegistryImpl.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger( AllowedAccessProfileRegistryImpl.class );

	/**
	 * Maps noun name to Object[]{Boolean restrict-by-default, Map}; the inner map goes from access
	 * profile name to Object[]{Boolean restrict, Set of xpath keys}.
	 */
	private Map iAccessProfileRegistry = null;

	public static final short VALID = 1;

	public static final short INVALID = -1;

	public final static short UNKNOWN = 0;
	
	@Override
	public boolean isOverridable() {
		return false;
	}

	/**
	 * Returns the same class-name string that isValidCombination passes to
	 * getComponentConfiguration when it looks registries up.
	 */
	public String getInterfaceName () {
		return CLASSNAME;
	}
	
	@Override
	protected void parseElement(Element aElement) throws Exception {

		final String METHODNAME = "parseElement(Element)";

		if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			Object[] param = new Object[] { aElement };
			LOGGER.entering( CLASSNAME, METHODNAME, param );
		}

		// Built locally and assigned to the field only at the end, so a parse that throws part way
		// leaves the previous registry in place.
		Map accessProfileRegistry = new HashMap();
		for (Node nounConfig = aElement.getFirstChild (); nounConfig != null; nounConfig = nounConfig.getNextSibling()) {
			if ("noun".equals( nounConfig.getLocalName() )){
				Element nounElement = (Element) nounConfig;
				String noun = nounElement.getAttribute( "name" );
				String defaultPolicy = nounElement.getAttribute( "default" );
				// Only the exact value "restrict" restricts the noun by default; any other value,
				// or no attribute, leaves it unrestricted.
				boolean restrictByDefault = "restrict".equals( defaultPolicy );
				Map accessProfileMap = new HashMap();
				for (Node node = nounElement.getFirstChild (); node != null; node = node.getNextSibling()) {
					if ("access-profile".equals( node.getLocalName() )){
						// An access-profile without a name attribute makes getNamedItem return
						// null and this line throw NullPointerException; the same holds for
						// xpathkey below.
						String accessProfileName = node.getAttributes().getNamedItem( "name" ).getNodeValue();
						Set xpaths = new HashSet();
						// Allow and restrict keys share one set. The flag stays true only while
						// every child is allow-xpath; one restrict-xpath child turns the whole
						// profile into an exclusion list that covers its allow-xpath keys too.
						boolean restrict = true;
						for (Node childNode = node.getFirstChild (); childNode != null; childNode = childNode.getNextSibling()) {
							if ("allow-xpath".equals( childNode.getLocalName() )){
								String xpathkey = childNode.getAttributes().getNamedItem( "xpathkey" ).getNodeValue();
								xpaths.add( xpathkey );
							}else if ("restrict-xpath".equals( childNode.getLocalName() )){
								String xpathkey = childNode.getAttributes().getNamedItem( "xpathkey" ).getNodeValue();
								xpaths.add( xpathkey );
								restrict = false;
							}
						}
						// A later access-profile with the same name, or a later noun with the same
						// name, replaces the earlier entry.
						accessProfileMap.put( accessProfileName, new Object[]{new Boolean(restrict), xpaths} );
					}
				}
				accessProfileRegistry.put( noun, new Object[]{new Boolean(restrictByDefault), accessProfileMap} );
			}
		}
		iAccessProfileRegistry = accessProfileRegistry;
		if (LoggingHelper.isTraceEnabled( LOGGER )) {
			LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"access profile registry : " +iAccessProfileRegistry );
		}
		if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.exiting( CLASSNAME, METHODNAME );
		}
	
	}

	public short validateCombination(String noun, String accessProfile, String xpathKey) {
		final String METHODNAME = "validateCombination(String,String,String)";
		if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			Object[] param = new Object[] { noun, accessProfile, xpathKey };
			LOGGER.entering( CLASSNAME, METHODNAME, param );
		}
		short state = UNKNOWN;
		Object[] nounConfig = (Object[]) iAccessProfileRegistry.get( noun );
		if (nounConfig != null){
			Map accessProfileMap = (Map) nounConfig[1];
			Object[] accessProfileInfo = (Object[]) accessProfileMap.get( accessProfile );
			if (accessProfileInfo != null){
				if (LoggingHelper.isTraceEnabled( LOGGER )) {
					LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"found access profile configuration for : " +noun+" / "+accessProfile+" | "+Arrays.asList( accessProfileInfo ) );
				}
				Boolean restrict = (Boolean) accessProfileInfo[0];
				Set xpaths = (Set) accessProfileInfo[1];
				// Example: a profile with allow-xpath keys A and B gives VALID for A and UNKNOWN
				// for C; a profile with restrict-xpath key A gives INVALID for A and UNKNOWN for
				// C.
				if (restrict.booleanValue()){
					state = xpaths.contains( xpathKey ) ? VALID : UNKNOWN;
				}else{
					state = xpaths.contains( xpathKey ) ? INVALID : UNKNOWN;
				}
			}else{
				if (LoggingHelper.isTraceEnabled( LOGGER )) {
					LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"no configuration information found of access profile : " +accessProfile );
				}
			}
		}else{
			if (LoggingHelper.isTraceEnabled( LOGGER )) {
				LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"no configuration information found of noun : " +noun );
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.exiting( CLASSNAME, METHODNAME, new Short(state) );
		}
		return state;
	}

	/**
	 * Gives the fallback for an UNKNOWN result: the noun's default policy, overridden by the
	 * profile's own flag when that profile is configured. So a profile made only of allow-xpath
	 * entries restricts by default, one with any restrict-xpath entry does not, and an unknown
	 * noun gives false.
	 */
	public boolean restrictByDefault (String noun, String accessProfile){
		Object[] config = (Object[]) iAccessProfileRegistry.get( noun );
		boolean restrict = false;
		if (config != null){
			restrict = ((Boolean)config[0]).booleanValue();
			Object[] apConfig = (Object[]) ( (Map)config[1] ).get( accessProfile );
			if (apConfig != null){
				restrict = ((Boolean)apConfig[0]).booleanValue();
			}
		}
		return restrict;
	}
	
	public static boolean isValidCombination(String componentId, String noun,String accessProfile,String xpathKey) {
		final String METHODNAME = "isValidCombination(String,String,String,String)";
		if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			Object[] param = new Object[] { componentId, noun, accessProfile, xpathKey };
			LOGGER.entering( CLASSNAME, METHODNAME, param );
		}
		short state = UNKNOWN;
		boolean restrictByDefault = false;
		// A component with no configuration, or with no registries of this class, skips the loop,
		// so the result is true.
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration( componentId );
		if (config != null){
			List registries = config.getComponentConfiguration( AllowedAccessProfileRegistryImpl.class.getName() );
			if (registries != null  ){
				Iterator itr = registries.iterator();
				// Stops at the first registry that answers VALID or INVALID; registries after it
				// are never consulted.
				while (state == UNKNOWN && itr.hasNext()){
					AllowedAccessProfileRegistryImpl accessProfileRegistry = (AllowedAccessProfileRegistryImpl) itr.next();
					if (LOGGER.isLoggable( Level.FINEST )) {
						LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME,
								"comparing agaist : " +accessProfileRegistry );
					}
					state = accessProfileRegistry.validateCombination( noun, accessProfile, xpathKey );
					// Defaults are OR-ed across every registry visited, so one registry
					// restricting the noun or profile is enough to turn a final UNKNOWN into
					// INVALID.
					restrictByDefault = accessProfileRegistry.restrictByDefault( noun,
									accessProfile ) || restrictByDefault;
				}
			}
		}
		if (LoggingHelper.isTraceEnabled( LOGGER )) {
			LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"after check / before applying default rule if UNKNOWN [noun = " + noun + "][state = " + state
											+ "][restrict by default = " + restrictByDefault + "]" );
		}
		// Example: two registries both answer UNKNOWN, the first restricting by default and the
		// second not; the OR gives true, so the state becomes INVALID and the method returns
		// false.
		if (state == UNKNOWN){
			if (restrictByDefault){
				state = INVALID;
			}else{
				state = VALID;
			}
		}
		boolean result = state == VALID;
		if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.exiting( CLASSNAME, METHODNAME, new Boolean(result) );
		}
		return result;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[registry = " +iAccessProfileRegistry+"]";
	}
}
