package com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.AbstractAssociatedQueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.jdbc.JDBCAssociatedQueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.jdbc.JDBCDataMediator;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.ConfigurationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

/**
 * The factory for creating <b>DataMediator</b> instances.
 */
public class DefaultDataMediatorFactory extends DataMediatorFactory {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = DefaultDataMediatorFactory.class.getName();

	/**
	 * Overwritten by each newDataMediator or newAbstractAssociatedQueryService call, so it holds
	 * the component of the most recent call. The instance is shared when it comes from the factory
	 * cache.
	 */
	private String s_componentId;

	/**
	 * The key used in the property file to identify the factory
	 */
	public final static String FACTORY_CLASS_KEY = "DATA_SERVICE_FACTORY_CLASS";

	/**
	 * Construct a DefaultDataMediatorFactory instance.
	 */
	public DefaultDataMediatorFactory() {
	}
	
	@Override
	public String getComponentId() {
		return s_componentId;
	}

	/**
	 * Create a DataMediator instance. 
	 * 
	 * @param componentId the componentId with which this DataMediator is associated
	 * @return an DataMediator instance for the JDBC data mediator type, otherwise null.
	 *         The File type is not supported and causes a ConfigurationException.
	 * <pre> 
	 * 
	 *       <DataServiceConfiguration  name="DataServiceConfiguration"  locatorName="DataBaseConfigurationProperty"/>
	 *       could be either:
	 *     
	 *    	<DataServiceConfiguration  name="JDBC" locatorName="DataBaseConfigurationProperty"/>
	 *       
	 *       or
	 *       
	 * 		<DataServiceConfiguration name="FILE" locatorName="FileConfiguration"/>
	 * 
	 * </pre>
	 *         
	 * @ibm-api
	 */
	@Override
	public DataMediator newDataMediator(String componentId) {
		final String METHODNAME = "newDataMediator";
		DataMediator dataMediator = null;
		// The component ID is recorded before the type check, so it is updated even when an
		// exception is thrown below.
		s_componentId = componentId;

               // Read data service configuration properties from Component Configuration
		String mediatorType = ConfigurationHelper.getDataServiceConfiguration(componentId).getDataMediatorType();
		// The comparison is case-sensitive and assumes a non-null type; a null type throws
		// NullPointerException. Any type other than "JDBC" or "File" makes this method return
		// null.
		if ( mediatorType.equals("JDBC")){
				dataMediator =new JDBCDataMediator(componentId);
		}else if (mediatorType.equals("File")){
			// File data mediators are not supported
			throw new ConfigurationException("CWXFD0008E", null, CLASSNAME,
					METHODNAME);
		}
		return dataMediator;

	}
	
	@Override
	public AbstractAssociatedQueryService newAbstractAssociatedQueryService(String componentId) {
		final String METHODNAME = "newAbstractAssociatedQueryService";
		AbstractAssociatedQueryService assocQueryService = null;
		s_componentId = componentId;

		// Read data service configuration properties from Component Configuration
		String mediatorType =
			ConfigurationHelper.getDataServiceConfiguration(componentId).getDataMediatorType();
		// Same type rules as newDataMediator: "JDBC" builds a service, "File" throws, and anything
		// else returns null.
		if (mediatorType.equals("JDBC")) {
		
			assocQueryService = new JDBCAssociatedQueryService(componentId);
		} else if (mediatorType.equals("File")) {
			// File data mediators are not supported
			throw new ConfigurationException(
				"CWXFD0008E",
				null,
				CLASSNAME,
				METHODNAME);
		}
		return assocQueryService;

	}
}
