package com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.JDBCMediatorHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataType;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Metadata;
import com.ibm.ws.sdo.mediator.jdbc.JDBCMediatorResourceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * Loads the JDBC metadata file from the classpath to be used by a component.
 * 
 * 
 */
public abstract class ComponentMetadata
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ComponentMetadata.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ComponentMetadata.class);

	private Metadata iMetadata = null;
	private MetadataType iObjectRelationalMetadata = null;

	/**
	 * Returns the directory from which the metadata file will be loaded.
	 * <p>
	 * This implementation returns 'config/component'.
	 * @return Path where the jdbc metadata file is located. 
	 */
	public final String getMetadataFileDirectory()
	{
		// Relative resource path with a trailing separator, for example "config" + sep + compId +
		// sep; callers append a file name.
		return "config" + File.separator + getComponentId() + File.separator;
	}
	
	/**
	 * Returns the full path name of the metadata file from which 
	 *      metadata will be loaded.  It does this by looking for the
	 *      defaul JDBC metadata file name in the EXT directory of the component.  If not found, the next location is the
	 *      directory from which the component metadata is located.
	 *      
	 * @return Path where the jdbc metadata file is located. 
	 */
	public final String getMetadataFileName()
	{
		String metaFile = "config" + File.separator + getComponentId() + "-ext"+File.separator+"wc-data-service-metadata.xml";
		// The "-ext" copy on the context class loader takes precedence; the base component file is
		// used only if the loader cannot find it.
		URL url = Thread.currentThread().getContextClassLoader().getResource(metaFile);
		if ( url == null )
		{
			metaFile = "config" + File.separator + getComponentId() + File.separator + "wc-data-service-metadata.xml";
		}
		return metaFile;
	}

	/**
	 * Returns the id of the component whose metadata is loaded. 
	 * This will be used to look at the appropriate location.
	 *
	 * @return The component id.
	 */
	protected abstract String getComponentId();

	/**
	 * Returns the name of the EPackage that this metata corresponds to.  This
	 *   will be used in determining the EClass'es for objects.
	 *   
	 * @return The name of the package namespve used to identify objects in the meta data.
	 */
	public abstract String getEPackageName();
	
	
	/**
	 * This is the root object to use when querying an EMF object.  This is a phantom object that contains
	 *   one item.  You can get at that one item via the meta data.
	 *   
	 * @return The root ECLass for a query object.
	 */
	public EClass getRootEClass()
	{
		return null;
	}

	/**
	 * Returns the meta data uses by the component.  
	 * 
	 * @return The meta data for a component.
	 */
	public synchronized Metadata getMetadata()
	{
		final String METHODNAME = "getMetadata";
		LOGGER.entering(CLASSNAME, METHODNAME);
		
		// Built once per instance; the method is synchronized so concurrent first calls load the
		// metadata only once.
		if (iMetadata == null)
		{
			// This name is used only in log and error messages; the helper locates the file itself
			// through the component id.
			String metadataFileName = getMetadataFileDirectory()+"wc-object-relational-metadata.xml";
			
			JDBCMediatorResourceImpl resourceImpl = new JDBCMediatorResourceImpl();
			JDBCMediatorHelper aJDBCMediatorHelper = new JDBCMediatorHelper();
			ByteArrayOutputStream out  = null;
			InputStream metadataFile = null;
			try
			{
				aJDBCMediatorHelper.loadConfig(getComponentId());
				if (aJDBCMediatorHelper.isReadyToExecute())
				{					
					// Set only on this branch, so on the fallback path getObjectRelationMetadata
					// stays null.
					iObjectRelationalMetadata = aJDBCMediatorHelper.getDocumentRoot().getObjectRelationalMetadata();
				    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Generating JDBC Mediator metadata");
					aJDBCMediatorHelper.execute();
					
					// The generated metadata is buffered in memory and loaded from a byte stream
					// rather than from a file.
					out = (ByteArrayOutputStream)aJDBCMediatorHelper.convertToOutputStream();
					metadataFile= new ByteArrayInputStream(out.toByteArray());
										
				} else {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Could not load "+metadataFileName);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Reading JDBC Mediator metadata from "+getMetadataFileName());
					metadataFile= FileHelper.readFileFromClassPath(getMetadataFileName());
				}
				resourceImpl.load(metadataFile,Collections.EMPTY_MAP);
				// The first root object of the loaded resource is taken as the metadata.
				iMetadata = (Metadata) resourceImpl.getContents().get(0);
			}
			catch (Exception e)
			{
				// Any load failure becomes a ConfigurationException, and iMetadata stays null, so
				// the next call retries.
				throw new ConfigurationException("CWXFD0001E", metadataFileName, CLASSNAME, METHODNAME, e);
			} finally {
				if (metadataFile != null)
				{
					try {
						metadataFile.close();
					} catch (Exception e) {
						throw new ConfigurationException("CWXFD0001E", metadataFileName, CLASSNAME, METHODNAME, e);
					}
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, iMetadata);
		return iMetadata;			
	}
	
	/**
	 * Returns the XSD-to-relational portion of the metadata.  This might be null if not XSD-to-relational metadata was defined.
	 * 
	 * @return The meta data that for column column mapping.
	 */
	public MetadataType getObjectRelationMetadata() 
	{
		if ( iObjectRelationalMetadata == null ) 
		{
			// Loads the metadata only to get this field as a side effect; the return value is
			// ignored.
			getMetadata();  // also loads the iObjectRelationMetadata
		}
		
		return iObjectRelationalMetadata;
	}
}
