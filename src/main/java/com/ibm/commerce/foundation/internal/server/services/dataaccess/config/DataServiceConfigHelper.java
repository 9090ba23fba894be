package com.ibm.commerce.foundation.internal.server.services.dataaccess.config;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.config.FoundationConfiguration;
import com.ibm.commerce.foundation.common.exception.ComponentConfigurationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.ConfigurationFactory;
import com.ibm.commerce.foundation.internal.common.config.node.DatabaseConfigNode;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigHelper;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.bom.config.UserDataConfiguration;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.bom.config.UserDataConfigurationImpl;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.AssociatedTableInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.BaseTableInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ColumnInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ConfigurationConstants;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ContextConfiguration;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.MappingConfiguration;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.MappingConfigurationImpl;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.MappingInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.SubTypeTableInfo;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ==========================================================================
 * <B>Configuration helper for the data service layer. </B>
 *
 * ==========================================================================
 */
public class DataServiceConfigHelper
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * This class name.
	 */
	private final static String CLASSNAME = DataServiceConfigHelper.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(DataServiceConfigHelper.class);

	/**
	 * The database type that DB2J is converted to.
	 */
	private static final String DBTYPE_DERBY = "Derby";

	private final static DataServiceConfigHelper SINGLETON = myNewDataServiceConfigHelper();

	private static final DataServiceConfigHelper myNewDataServiceConfigHelper()
	{
		// The subclass is chosen once, when the class is loaded, from
		// FoundationConfiguration.isJ2EE().
		return (FoundationConfiguration.isJ2EE()) ? new J2EEDataServiceConfigHelper()
				: new DataServiceConfigHelper();
	}

	/**
	 * ComponentId to custom class name mapping
	 */
	private Map iCustomClassMapping = new HashMap();

	private Map imapAttributesMapping = Collections.synchronizedMap(new HashMap());

	/**
	 * Map to hold ComponentMetadata for each component.
	 */
	private Map imapComponentMetadata = Collections.synchronizedMap(new HashMap());

	/**
	 * This map holds the <code>UserDataConfiguration</code> objects associated
	 * with each runtime component.
	 */
	private Map imapUserDataConfigurations = new HashMap();
	
	private Map imapUserDataCofigurationInitialized = new HashMap();

	protected DataServiceConfigHelper()
	{
		super();
	}

	/**
	 * <p>
	 * A single instance of an implementation of DataServiceConfigHelper will be
	 * instantiated. In a J2EE environment the return value of this method is a
	 * <code>J2EEDataServiceConfigHelper</code>, otherwise a
	 * <code>DataServiceConfigHelper</code>.
	 * </p>
	 *
	 * @return a single instance of an implementation of
	 *         <code>DataServiceConfigHelper</code>.
	 */
	public static DataServiceConfigHelper instance()
	{
		return SINGLETON;
	}

	/**
	 * Return the database type of the underlying database configured.
	 *
	 * @return java.lang.String database type
	 */
	public String getDBType(String astrComponentId)
	{
		final String METHODNAME = "getDBType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}

		// get database type from the component's database configuration first
		DatabaseConfigNode dbConfig = DatabaseConnectionManager
				.getDatabaseConfig(astrComponentId);
		String strDBType = (dbConfig != null) ? dbConfig.getType() : null;
		if (strDBType == null || strDBType.length() == 0)
		{
			// Get the database type from factory
			ConfigurationFactory configFactory = ConfigurationFactory
					.getInstance();
			strDBType = configFactory.getDBType();
			// An empty string from the factory is not rejected here, only null.
			if (strDBType == null)
			{
				throw new ComponentConfigurationException(
						"USR.CWXFR0004", 
						new Object[] {astrComponentId},
						CLASSNAME, METHODNAME, null);
			}
		}

		// Just in case somebody tries to specify DB2J, we will convert it to
		// Derby.
		strDBType = convertDBType(strDBType);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, strDBType);
		}

		return strDBType;
	}

	/**
	 * Returns the maximum paging result limit configured for the component.
	 */
	public int getMaximumPagingResultLimit(String astrComponentId)
	{
		final String METHODNAME = "getMaximumPagingResultLimit";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}

		// -1 is returned only when no component configuration exists at all; an empty node list
		// throws instead.
		int returnValue = -1;

		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(astrComponentId);
		if (config != null)
		{
			List configNodes = config
					.getComponentConfiguration(DataServiceConfigurationNode.class
							.getName());
			if (configNodes != null && configNodes.size() > 0)
			{
				for (int i = 0; i < configNodes.size(); i++)
				{
					DataServiceConfigurationNode dsConfig = (DataServiceConfigurationNode) configNodes
							.get(i);
					// The first node with a value other than -2 wins, so an earlier (custom) node
					// overrides later ones.
					returnValue = dsConfig.getMaximumPagingResultLimit();
					// -2 means the limit is not configured in this node
					if (returnValue != -2)
					{
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
						{
							LOGGER.exiting(CLASSNAME,
									METHODNAME,
									String.valueOf(returnValue));
						}

						return returnValue;
					}
				}
			}
			else
			{
				throw new ComponentConfigurationException(
						"CWXFR0034E", new Object[]{astrComponentId},
						CLASSNAME, METHODNAME, null);
			}
		}

		// -2 after the loop means no node set a limit, so the default constant is used.
		if (returnValue == -2)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"no maximun page result size is defined. using the default value: "
										+ String.valueOf(ConfigurationConstants.MAX_PAGEING_RESULT_LIMIT_DEFAULT_VALUE_INT));
			}
			returnValue = ConfigurationConstants.MAX_PAGEING_RESULT_LIMIT_DEFAULT_VALUE_INT;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(returnValue));
		}

		return returnValue;
	}

	/**
	 * Returns the maximum page size
	 */
	public int getMaximumPageSize(String astrComponentId)
	{
		final String METHODNAME = "getMaximumPageSize";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}

		// -2 means no maximum page size is configured; -1 means it has been
		// explicitly disabled.
		int returnValue = -2;

		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(astrComponentId);
		if (config != null)
		{
			List configNodes = config
					.getComponentConfiguration(DataServiceConfigurationNode.class
							.getName());
			if (configNodes != null && configNodes.size() > 0)
			{
				for (int i = 0; i < configNodes.size(); i++)
				{
					DataServiceConfigurationNode dsConfig = (DataServiceConfigurationNode) configNodes
							.get(i);
					// The first node that sets a value other than -2 wins, including -1.
					returnValue = dsConfig.getMaximumPageSize();
					if (returnValue != -2)
					{
						break;
					}
				}
			}
			else
			{
				throw new ComponentConfigurationException(
						"CWXFR0034E", new Object[]{astrComponentId},
						CLASSNAME, METHODNAME, null);
			}
		}

		// An explicit -1 is reported to callers as -2, so callers cannot tell "disabled" from "not
		// configured".
		if (-1 == returnValue)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"The maximum page size limit has been explicitly disabled.");
			}
			returnValue = -2;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(returnValue));
		}
		return returnValue;
	}

	/**
	 * Returns the store relationship type configured for the given key in the
	 * first data service configuration node that defines it.
	 * 
	 * @param astrComponentId
	 *          - the component ID
	 * @param astrStoreRelKey
	 *          - the store relationship key
	 * @return the store relationship type, or null if none is configured
	 */
	public String getStoreRelationshipType(String astrComponentId,
			String astrStoreRelKey)
	{
		final String METHODNAME = "getStoreRelationshipType";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{astrComponentId,
					astrStoreRelKey});
		}

		String storeRelType = null;

		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(astrComponentId);
		if (config != null)
		{
			List configNodes = config
					.getComponentConfiguration(DataServiceConfigurationNode.class
							.getName());
			if (configNodes != null && configNodes.size() > 0)
			{
				// The loop stops at the first node whose store relationship map holds the key, so
				// earlier nodes take precedence.
				for (int i = 0; i < configNodes.size()
						&& storeRelType == null; i++)
				{
					DataServiceConfigurationNode dsConfig = (DataServiceConfigurationNode) configNodes
							.get(i);
					storeRelType = (String) dsConfig.getStoreRelationship().get(
							astrStoreRelKey);
				}
			}
			else
			{
				throw new ComponentConfigurationException(
						"CWXFR0034E", new Object[]{astrComponentId},
						CLASSNAME, METHODNAME, null);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, storeRelType);
		}

		return storeRelType;
	}

	/**
	 * Sets the custom class name mapping of a component
	 * 
	 * @param cMap
	 *        map to store classname
	 */
	public void setCustomClassNameMapping(Map cMap, String astrComponentId)
	{
		// A null map or a null component ID is ignored silently, leaving any earlier mapping in
		// place.
		if (cMap != null && astrComponentId != null)
		{
			this.iCustomClassMapping.put(astrComponentId, cMap);
		}
	}

	/**
	 * 
	 * @return the custom class name mapping of the given component
	 */
	public Map getCustomClassNameMapping(String astrComponentId)
	{
		return (Map) this.iCustomClassMapping.get(astrComponentId);
	}

	/**
	 * Returns the ComponentMetadata object resulting from the
	 * DataServiceConfigurationNode class, initializing its SDO package the
	 * first time it is looked up.
	 *
	 * @param astrComponentId
	 * @return the component metadata, or null if none is configured
	 */
	public ComponentMetadata getComponentMetadata(String astrComponentId)
	{
		final String METHODNAME = "getComponentMetadata";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}

		ComponentMetadata compMetadata = (ComponentMetadata) this.imapComponentMetadata
				.get(astrComponentId);
		// Only a found metadata is cached, so a component without metadata is looked up again on
		// every call.
		if (compMetadata == null)
		{
			ComponentConfiguration config = ComponentConfigurationRegistry
					.instance().getComponentConfiguration(astrComponentId);

			if (config != null)
			{
				List configNodes = config
						.getComponentConfiguration(DataServiceConfigurationNode.class
								.getName());
				if (configNodes != null && configNodes.size() > 0)
				{
					// The first node that returns metadata wins.
					boolean found = false;
					for (int i = 0; i < configNodes.size() && (!found); i++)
					{
						DataServiceConfigurationNode dsConfig = (DataServiceConfigurationNode) configNodes
								.get(i);
						compMetadata = dsConfig.getComponentMetadata();
						if (compMetadata != null)
						{
							found = true;
						}
					}
				}
				else
				{
					throw new ComponentConfigurationException(
							"CWXFR0034E",
							new Object[]{astrComponentId}, CLASSNAME, METHODNAME,
							null);
				}
			}
			//initialize the package
			if ((compMetadata != null)
					&& (this.imapComponentMetadata.get(astrComponentId) == null))
			{
				this.initializeEPackage(compMetadata);
				// Store the result.
				//
				this.imapComponentMetadata.put(astrComponentId, compMetadata);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return compMetadata;
	}

	/**
	 * Return contextConfiguration list
	 */
	public List getContextConfiguration(String astrComponentId)
	{
		final String METHODNAME = "getContextConfiguration";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}

		// Returns an empty list when no component configuration exists; context configurations of
		// all nodes are collected in node order.
		List ctx = new ArrayList(); // place holder

		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(astrComponentId);
		if (config != null)
		{
			List configNodes = config
					.getComponentConfiguration(DataServiceConfigurationNode.class
							.getName());
			if (configNodes != null && configNodes.size() > 0)
			{
				ContextConfiguration ctxConfig = null;
				for (int i = 0; i < configNodes.size(); i++)
				{
					DataServiceConfigurationNode dsConfig = (DataServiceConfigurationNode) configNodes
							.get(i);
					ctxConfig = dsConfig.getContextConfiguration();
					if (ctxConfig != null)
						ctx.add(ctxConfig);
				}
			}
			else
			{
				throw new ComponentConfigurationException(
						"CWXFR0034E", new Object[]{astrComponentId},
						CLASSNAME, METHODNAME, null);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return ctx;
	}

	/**
	 * Retrieves the <code>UserDataConfiguration</code> object of the given
	 * component, creating it on first use.
	 *
	 * @param astrComponentId
	 *          - String object accommodating the Component ID value of the
	 *          corresponding runtime.
	 *
	 * @return Object accommodating an instance of the
	 *         <code>UserDataConfiguration</code> class.
	 */
	public UserDataConfiguration getUserDataConfiguration(String astrComponentId)
	{
		final String METHODNAME = "getUserDataConfiguration";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}
		
		// The unsynchronized check skips the lock once the component is initialized;
		// initializeUserData checks again under the lock.
		if (imapUserDataCofigurationInitialized.get(astrComponentId) == null)
			{
				initializeUserData(astrComponentId);
			}
		
		UserDataConfiguration userData = (UserDataConfiguration) this.imapUserDataConfigurations
				.get(astrComponentId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, userData);
		}

		return userData;
	}

	/**
	 * Drives the initialization of UserData settings for the runtime Component
	 * identified via the input String parameter.
	 *
	 * @param astrComponentId
	 *          - String object accommodating the Component Id value of the
	 *          corresponding runtime through which the initialization of the
	 *          UserData settings needs to be applied.
	 */
	private synchronized void initializeUserData(String astrComponentId)
	{
		final String METHODNAME = "initializeUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}

		// Re-checked under the lock so that two threads passing the outer check create only one
		// UserDataConfigurationImpl per component.
		if (this.imapUserDataConfigurations.get(astrComponentId) == null)
		{
			UserDataConfiguration userData = new UserDataConfigurationImpl(
					astrComponentId);
			this.imapUserDataConfigurations.put(astrComponentId, userData);
			
			// The initialized flag is set only after the configuration is stored, so a reader that
			// sees the flag also finds the configuration.
			Object obj = this.imapUserDataConfigurations.get(astrComponentId);
			if (obj != null)
				this.imapUserDataCofigurationInitialized.put(astrComponentId, obj);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME); 
		}
	}

	// @todo: We may want to print some warning message to the console if the
	// case the user specified the database type as DB2J.
	private String convertDBType(String dbtype)
	{
		String newDBType = dbtype;
		// The match ignores case, so "db2j" and "Db2J" also become "Derby"; any other value is
		// returned unchanged.
		if (dbtype != null && dbtype.equalsIgnoreCase("DB2J"))
		{
			newDBType = DBTYPE_DERBY;
		}
		return newDBType;
	}

	/**
	 * Retrieves the mapping configuration for a given component
	 * 
	 * @return a MappingConfiguration object contains a list of MappingInfo that
	 *         maps each anchor attribute from a dto to a table and set of
	 *         columns.
	 */
	public MappingConfiguration getMappingConfiguration(String componentId)
	{
		final String METHODNAME = "getMappingConfiguration";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// find the MappingConfiguration object for the given component.
		MappingConfiguration mappingConfig = (MappingConfiguration) imapAttributesMapping
				.get(componentId);

		// The cached merge is rebuilt whenever the configuration helper reports that the component
		// needs reloading, so changed XML is picked up without a restart.
		if (mappingConfig == null
				|| ConfigHelper.instance().needReloadComponentConfiguration(
						componentId))
		{
			// the MappingConfiguration for the given component does not exist or
			// must be reloaded. Need to merge the configurations
			mappingConfig = mergeMappingConfiguration(componentId);
			// The map is synchronized; concurrent first calls may each merge and store a
			// result, and the last write wins.
			imapAttributesMapping.put(componentId, mappingConfig);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, mappingConfig);
		}
		return mappingConfig;
	}

	/**
	 * Merge the MappingConfigurations defined in the base, fep, and custom layer
	 * for a single componet into a single MappingConfiguration for the given
	 * componentId.
	 * 
	 * @param componentId
	 * @return MappingConfiguration merged mappingConfig
	 */
	private MappingConfiguration mergeMappingConfiguration(String componentId)
	{
		final String METHODNAME = "mergeMappingConfiguration";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, componentId);
		}

		MappingConfigurationImpl customConfig = null;
		MappingConfigurationImpl baseConfig = null;
		MappingConfigurationImpl fepConfig = null;

		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(componentId);
		if (config != null)
		{
			List configNodes = config
					.getComponentConfiguration(DataServiceConfigurationNode.class
							.getName());
			if (configNodes != null && configNodes.size() > 0)
			{
				// Node order is assumed to be custom first and base last. With one node it is the
				// base layer; with two nodes they are custom and base; with three or more, index 0
				// is custom, 1 is fep and 2 is base, and any further nodes are ignored.
				if (configNodes.size() > 1)
				{
					customConfig = (MappingConfigurationImpl) ((DataServiceConfigurationNode) configNodes
							.get(0)).getMappingConfiguration();
					if (configNodes.size() == 2){
						baseConfig = (MappingConfigurationImpl) ((DataServiceConfigurationNode) configNodes
								.get(1)).getMappingConfiguration();}
					else{
						fepConfig = (MappingConfigurationImpl) ((DataServiceConfigurationNode) configNodes
								.get(1)).getMappingConfiguration();
						baseConfig = (MappingConfigurationImpl) ((DataServiceConfigurationNode) configNodes
								.get(2)).getMappingConfiguration();
					}
				}
				else
				{
					baseConfig = (MappingConfigurationImpl) ((DataServiceConfigurationNode) configNodes
							.get(0)).getMappingConfiguration();
				}
			}
			else
			{
				throw new ComponentConfigurationException(
						"CWXFR0034E", new Object[]{componentId},
						CLASSNAME, METHODNAME, null);
			}
		}

		// merge with the FEP custom configuration as well.
		// Now based on the custom configuration, customize the search engine
		// behavior.
		MappingConfigurationImpl mergedMappingConfig = null;
		// With no custom and no fep layer the base configuration is returned as is, not cloned, so
		// the cached result is the node's own object.
		if ((customConfig == null) && (fepConfig == null))
		{
			mergedMappingConfig = baseConfig;
		}
		else
		{
			// Merging only happens when the base layer exists; the fep layer is
			// applied first and the custom layer, if any, is applied on top of that result.
			if (baseConfig != null)
			{
				Set baseMappingKeys = null;
				boolean bFEPConfigDefinesSearchMappingKeys = false;

				if (fepConfig != null){
					Set fepMappingKeys = fepConfig.getMappingKeys();
					if (fepMappingKeys != null && fepMappingKeys.size() > 0){
						// the fep configuration defines searchTypes mapping relation
						MappingConfigurationImpl mergedWCMappingConfig = (MappingConfigurationImpl) baseConfig
						.clone();
						baseMappingKeys = baseConfig.getMappingKeys();
						
						for ( Iterator iterFepMappingKeys = fepMappingKeys.iterator(); iterFepMappingKeys
								.hasNext(); )
						{
							String key = (String) iterFepMappingKeys.next();
							List propTables = fepConfig.getPropertyTables(key);
							// The "-fep" suffix only names the layer in error messages; it does
							// not select any configuration.
							String configDir = componentId + "-fep";

							// A key that the base layer already defines may only refine it: new
							// property tables are rejected and the base table name must match,
							// ignoring case.
							if (baseMappingKeys.contains(key))
							{
								// the search type has been defined in the base layer
								// configuration.
								// Check that the fep defined the base table that is same
								// as in the base layer
								// otherwise if there are any new property tables defined
								// then throw
								// exception

								if (propTables != null && propTables.size() > 0)
								{

									throw new ComponentConfigurationException(
											"CWXFR0035E",
											new Object[]
											{configDir, componentId}, CLASSNAME, METHODNAME, null);
								}

								MappingInfo fepMappingInfo = fepConfig
										.getMappingInfo(key);
								MappingInfo baseMappingInfo = baseConfig
										.getMappingInfo(key);
								String baseBaseTableName = baseMappingInfo
										.getBaseTableInfo().getName();
								String customBaseTableName = fepMappingInfo
										.getBaseTableInfo().getName();
								if (!baseBaseTableName
										.equalsIgnoreCase(customBaseTableName))
								{
									throw new ComponentConfigurationException(
											"CWXFR0036E",
											new Object[]
											{customBaseTableName, key, configDir,
													componentId}, CLASSNAME, METHODNAME, null);
								}

								// get the mergedWCMappingInfo out of
								// mergedWCMappingConfig so that it is called by reference.
								// This way later if any modifications are made to the
								// mergedWCMappingInfo then
								// mergedWCMappingConfig will automatically reflect the
								// changes
								MappingInfo mergedWCMappingInfo = mergedWCMappingConfig
										.getMappingInfo(key);
								// merge base config, fep config into mergedWCMappingInfo
								mergeAssociatedAndSubTypeTables(baseMappingInfo,
										fepMappingInfo, mergedWCMappingInfo);
							}
							else
							{
								// fep config defines a new search type mapping not
								// defined in base layer
								// but maybe it defined a base table name that is already
								// used by base layer

								MappingInfo mappingInfo = fepConfig
										.getMappingInfo(key);
								String baseTableName = mappingInfo
										.getBaseTableInfo().getName();
								// A new fep key must not point at a base table that the base layer
								// already maps under some other key.
								if (baseConfig
										.getMappingInfoByBaseTable(baseTableName) != null)
								{
									// throw exception
									// fep is also trying to associate to a base table name
									// defined by the base configuration
									throw new ComponentConfigurationException(
											"CWXFR0037E",
											new Object[]{key, baseTableName, configDir,
													componentId}, CLASSNAME, METHODNAME, null);
								}
								else
								{
									mergedWCMappingConfig.addMappingInfo(key, mappingInfo);
								}
							}
						}

						// The merged result and the new base are separate clones, so custom
						// changes made to mergedMappingConfig below do not alter the baseConfig
						// that they are validated against.
						mergedMappingConfig = (MappingConfigurationImpl) mergedWCMappingConfig
						.clone();
						// now override the base config since the fep configuration
						// has been merged to the base
						baseConfig = (MappingConfigurationImpl) mergedWCMappingConfig
						.clone();
						// override the basemappingkeys
						baseMappingKeys = mergedWCMappingConfig.getMappingKeys();
						// set the flag to true
						bFEPConfigDefinesSearchMappingKeys = true;
					}
				}
				
				// Without fep search keys the custom layer is merged into a clone of the plain
				// base layer.
				if (!bFEPConfigDefinesSearchMappingKeys)
				{
					// The FEP has not defined any searchTypes, and thus we have
					// to create a clone of base layer mapping. This clone will
					// be our merged mapping configuration, and the custom
					// configuration, if it exists, will be merged into this clone at
					// the bottom of this method.
					mergedMappingConfig = (MappingConfigurationImpl) baseConfig
							.clone();
					baseMappingKeys = baseConfig.getMappingKeys();
				}

				// check the custom configuration to determine whether customers
				// want to overwrite some of the base search behavior.
				Set customMappingKeys = (customConfig != null) ? customConfig.getMappingKeys() : null;
				if (customMappingKeys != null)
				{
					for (Iterator iterCustomMappingKeys = customMappingKeys
							.iterator(); iterCustomMappingKeys.hasNext();)
					{
						String key = (String) iterCustomMappingKeys.next();
						List propTables = customConfig.getPropertyTables(key);
						// The "-ext" suffix only labels the custom layer in error messages.
						String configDir = componentId + "-ext";

						// Same rules as for the fep layer: an existing key keeps its base table
						// and gets no new property tables; a new key must use a base table not
						// already mapped.
						if (baseMappingKeys.contains(key))
						{
							// the search type has been defined in the base layer
							// configuration.
							// Check that the custom defined the base table that is same
							// as in the base layer
							// otherwise if there are any new property tables defined
							// then throw
							// exception

							if (propTables != null && propTables.size() > 0)
							{
								throw new ComponentConfigurationException(
										"CWXFR0035E",
										new Object[]{configDir, componentId}, CLASSNAME, METHODNAME, null);
							}
							MappingInfo customMappingInfo = customConfig
									.getMappingInfo(key);
							MappingInfo baseMappingInfo = baseConfig
									.getMappingInfo(key);
							String baseBaseTableName = baseMappingInfo.getBaseTableInfo()
									.getName();
							String customBaseTableName = customMappingInfo
									.getBaseTableInfo().getName();
							if (!baseBaseTableName
									.equalsIgnoreCase(customBaseTableName))
							{
								throw new ComponentConfigurationException(
										"CWXFR0036E",
										new Object[]
										{customBaseTableName, key, configDir,
												componentId}, CLASSNAME, METHODNAME, null);
							}
							MappingInfo mergedMappingInfo = mergedMappingConfig
									.getMappingInfo(key);
							// merge base config and custom config into mergedMappingInfo
							mergeAssociatedAndSubTypeTables(baseMappingInfo,
									customMappingInfo, mergedMappingInfo);

						}
						else
						{
							// custom config defines a new search type mapping not
							// defined in base layer
							// but maybe it defined a base table name that is already
							// used by base layer

							MappingInfo mappingInfo = customConfig
									.getMappingInfo(key);
							String baseTableName = mappingInfo.getBaseTableInfo()
									.getName();
							if (baseConfig.getMappingInfoByBaseTable(baseTableName) != null)
							{
								// throw exception
								// custom is also trying to associate to a base table name
								// defined by the base configuration
								throw new ComponentConfigurationException(
										"CWXFR0037E",
										new Object[]{key, baseTableName, configDir,
												componentId}, CLASSNAME, METHODNAME, null);
							}
							else
							{
								mergedMappingConfig.addMappingInfo(key, mappingInfo);
							}
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{			
			LOGGER.exiting(CLASSNAME, METHODNAME, mergedMappingConfig);
		}

		return mergedMappingConfig;
	}

	/**
	 * This method merges the configuration for associated and subtype tables.
	 * 
	 * @param aBaseMappingInfo
	 * @param aCustomMappingInfo
	 * @param aMergedMappingInfo
	 */
	private void mergeAssociatedAndSubTypeTables(MappingInfo aBaseMappingInfo,
			MappingInfo aCustomMappingInfo, MappingInfo aMergedMappingInfo)
	{
		String METHODNAME = "mergeAssociatedAndSubTypeTables";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		BaseTableInfo baseBaseTableInfo = aBaseMappingInfo.getBaseTableInfo();
		BaseTableInfo customBaseTableInfo = aCustomMappingInfo
				.getBaseTableInfo();
		BaseTableInfo mergedBaseTableInfo = aMergedMappingInfo
				.getBaseTableInfo();
			
		//Add column mappings,for a given base table, merge columns from base 
		//configurations and custom configurations.
		Collection collectionBaseBaseTableInfo = baseBaseTableInfo.getColumnInfos();
		for (Iterator itrCustomBaseTableColumns = customBaseTableInfo.getColumnInfos().iterator();
		     itrCustomBaseTableColumns.hasNext();)
		{
		  ColumnInfo customColumn = (ColumnInfo)itrCustomBaseTableColumns.next();

		  // A custom column equal to a base column is first removed by name from the merged table,
		  // then re-added below, so the custom definition replaces the base one instead of
		  // appearing twice.
		  if (collectionBaseBaseTableInfo.contains(customColumn))
		  {
		    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
        	"The column '"+customColumn.getColumnName()+"' under the base table name '"
        	+customBaseTableInfo.getName()
        	+"' is already defined in WebSphere Commerce. Redefining it may potentially cause problems.");
		    mergedBaseTableInfo.removeColumnInfo(customColumn.getColumnName());
		  }
		  	
		  LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
		  "Adding custom column '" + customColumn.getColumnName() + "', property '" + customColumn.getPropertyName() +
		  "', base table '" + baseBaseTableInfo.getName()+ "' to search configuration.");	
		  mergedBaseTableInfo.addColumnInfo(customColumn);
		}
			
		// add associated table mappings
		// custom configuration can redefine associated table type,
		//       but not base table type
		List customAssociatedTables = customBaseTableInfo.getAssociatedTableInfos();
		List mergedAssociatedTables = mergedBaseTableInfo.getAssociatedTableInfos();
		List mergedAssociatedTableNames = mergedBaseTableInfo.getAssociatedTableNames();
		List baseAssociatedTableNames = new ArrayList();
		// Snapshot the base layer's associated table names before the loop, so a custom table
		// added in this loop is never matched as a base table by a later entry of the same custom
		// list.
		for (int i=0; i<baseBaseTableInfo.getAssociatedTableNames().size(); i++)
		{
		  baseAssociatedTableNames.add(baseBaseTableInfo.getAssociatedTableNames().get(i));
		}
		if (customAssociatedTables != null && customAssociatedTables.size() > 0)
		{
		  for (int i=0; i < customAssociatedTables.size(); i++)
		  {
		    AssociatedTableInfo associatedTableInfo =
		      		(AssociatedTableInfo)customAssociatedTables.get(i);
		    		// Names are compared in upper case, so "attrval" and "ATTRVAL" count as the
		    		// same table and a redefinition replaces the old entry instead of adding a
		    		// second one.
		    		String tableName = associatedTableInfo.getName().toUpperCase();

		      if (baseAssociatedTableNames.contains(tableName))
		      {
		        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
		        "The associated table '" + associatedTableInfo.getName() + "' under base table name '"
        		+customBaseTableInfo.getName()
        		+"' already defined in WebSphere Commerce. Redefining it may potentially cause problems.");
		        // Remove the associate table from target, so that we can overwrite it.
		        int k = mergedAssociatedTableNames.indexOf(tableName);

		        // The table info list and the name list are parallel lists, so both must be
		        // removed at the same index k to stay aligned.
		        mergedAssociatedTables.remove(k);
		        mergedAssociatedTableNames.remove(k);
		       }

		         // The custom entry is appended at the end, so a redefined table moves to the last
		         // position rather than keeping its old place.
		         mergedAssociatedTables.add(associatedTableInfo);
		         mergedAssociatedTableNames.add(tableName);
		       }
		}

		// add subtype table mapping
		// custom configuration can redefine subtype table type 
		//       but not base table type 
		List customSubTypeTables = customBaseTableInfo.getSubTypeTableInfos();
		List mergedSubTypeTables = mergedBaseTableInfo.getSubTypeTableInfos();
		List mergedSubTypeTableNames = mergedBaseTableInfo.getSubTypeTableNames();
		List baseSubTypeTableNames = new ArrayList();
		for (int i=0; i<baseBaseTableInfo.getSubTypeTableNames().size(); i++)
		{
		  baseSubTypeTableNames.add(baseBaseTableInfo.getSubTypeTableNames().get(i));
		}
		if (customSubTypeTables != null && customSubTypeTables.size() > 0)
		{
		  for (int i=0; i < customSubTypeTables.size(); i++)
		  {
		    SubTypeTableInfo subtypeTableInfo = 
		      	(SubTypeTableInfo)customSubTypeTables.get(i);
		    // Upper-cased for the same case-insensitive match against the base layer names as for
		    // associated tables.
		    String tableName = subtypeTableInfo.getName().toUpperCase();
		    		
		    if (baseSubTypeTableNames.contains(tableName))
		      {
		        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
		        	"The subtype table '" + subtypeTableInfo.getName() + "' under base table name '"
		        	+customBaseTableInfo.getName()
		        	+"' already defined in WebSphere Commerce. Redefining may potentially cause problems.");
		        // Remove the subtype table from target, so that we can overwrite it.
		        int k = mergedSubTypeTableNames.indexOf(tableName);

		        // Remove from both parallel lists at the same index so the subtype table infos and
		        // their names stay paired.
		        mergedSubTypeTables.remove(k);
		        mergedSubTypeTableNames.remove(k);
		      }

		    mergedSubTypeTables.add(subtypeTableInfo);
		    mergedSubTypeTableNames.add(tableName);
		  }
		}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME,METHODNAME);
    	}
	}
	
  /**
   * Initializes the physical sdo package for use with the SDO Registry.
   * @param     compMetadata - {@link ComponentMetadata}
   */
	private void initializeEPackage(ComponentMetadata compMetadata)
	{
		final String METHODNAME = "initializeEPackage";

		// The package is initialized by name only, once for each component whose metadata is first
		// cached.
		final String packageName = compMetadata.getEPackageName();
		
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
				METHODNAME,
				"initialize physical sdo package: "
						+ packageName);        
		
		SDOInternalHelper.initializePackage(packageName);        
	}

}
