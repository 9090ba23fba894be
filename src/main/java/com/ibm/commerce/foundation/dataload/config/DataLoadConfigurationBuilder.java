package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * The DataLoadConfigurationBuilder is used to auto-generate the Data Load
 * configuration files for the DataLoadManager. It takes a template Data Load
 * configuration file and the configuration for each transformed endpoint and
 * creates the final Data Load configuration file.
 */
public class DataLoadConfigurationBuilder {

	private static final String COPYRIGHT =
	    "(c) Copyright Sample Vendor Ltd 1996,2008";
	private static final String CLASSNAME = DataLoadConfigurationBuilder.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(DataLoadConfigurationBuilder.class);

	private String templateConfig = null;
	private Map<String, FeedEndPoint> endPoints = null;
	private String destination = null;
  private String dataLoadEnvFile = null;
	private HashSet<String> boConfigFiles = new HashSet<String>(5);
	private static final String PATH_SEPARATOR = "/";

	/**
	 * Constructor for DataLoadConfigurationBuilder
	 * 
	 * @param templateConfiguration
	 * @param endPointsMap
	 * @param destinationFile
	 */
	public DataLoadConfigurationBuilder(String templateConfiguration,
	    Map<String, FeedEndPoint> endPointsMap, String destinationFile) {
	  // No environment file, so the template's DataLoadEnvironment is kept as it is.
	  this(templateConfiguration, endPointsMap, destinationFile, null);
	}

  /**
   * Constructor for DataLoadConfigurationBuilder
   * 
   * @param templateConfiguration
   * @param endPointsMap
   * @param destinationFile
   * @param dataLoadEnv
   */
  public DataLoadConfigurationBuilder(String templateConfiguration,
      Map<String, FeedEndPoint> endPointsMap, String destinationFile, String dataLoadEnv) {
    final String METHODNAME = "DataLoadConfigurationBuilder"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME,
          new Object[] {templateConfiguration, endPointsMap, destinationFile});
    }

    this.templateConfig = templateConfiguration;
    this.endPoints = endPointsMap;
    this.destination = destinationFile;
    this.dataLoadEnvFile = dataLoadEnv;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Generate a Data Load config and business config from a template. For each
   * entry in the endPoints list, a generic Business Object config will be
   * applied and a new LoadItem is added to the load order. The location of the
   * feed (URL or filename) will also be set on the DataSourceLocation of the
   * loadItem.
   * 
   */
  public void createDataLoadConfiguration() throws DataLoadConfigException {
    final String METHODNAME = "createDataLoadConfiguration";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(
    		  CLASSNAME, 
    		  METHODNAME);
    }


    // Check that Data Load Env config file is available. 
    if (this.dataLoadEnvFile != null) {
      checkEnvFileValid();
    }

    Node root;
    try {
      // The template is validated against the data load schema while loading; schema failures
      // surface as a config exception naming the template.
      root = XMLConfigHelper.loadXML(templateConfig, "wc-dataload.xsd");
    } catch (FeedConfigurationException e) {
      throw new DataLoadConfigException(
          "DataLoadConfigurationBuilder_ERR_LOAD_TEMPLATE", 
          new Object[] {templateConfig},
          CLASSNAME, 
          METHODNAME,
          e);
    }

    // get the loader order tag
    Node loadOrder = getLoadOrder(root);
    // Without a LoadOrder there is nowhere to add items, so generation stops here.
    if (loadOrder == null) {
      throw new DataLoadConfigException("DataLoadConfigurationBuilder_ERR_DL_LOADORDER",
          new Object[] {templateConfig},
          CLASSNAME, 
          METHODNAME);
    }

    generateLoaditems(loadOrder);

    // write out the dataloader config
    try {
      // The config is written before the business object files are copied; a failed copy can leave
      // the written config in place.
      XMLConfigHelper.toXMLFile(destination, root.getOwnerDocument());

      // copy the business object config files across as well
      copyBOConfigFiles(new File(destination).getParent());
    } catch (DataLoadApplicationException e) {
      throw new DataLoadConfigException(
          "DataLoadConfigurationBuilder_ERR_GEN_DL_FILE",
          new Object[] {destination, templateConfig},
          CLASSNAME, 
          METHODNAME, 
          e
          );
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(
          CLASSNAME, 
          METHODNAME);
    }
  }


  /**
   * Validate the Data Load Env config file.
   * 
   * @throws DataLoadConfigException
   */
  private void checkEnvFileValid() throws DataLoadConfigException {
    final String METHODNAME = "checkEnvFileValid";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(
          CLASSNAME, 
          METHODNAME);
    }

    File envFile = new File(this.dataLoadEnvFile);

    // If the file is not absolute (with full path name), the file should be
    // next to the generated data load config file. 
    if (!envFile.isAbsolute()) {
      String parentDir = new File(this.destination).getParent();
      String dest  = parentDir + File.separator + this.dataLoadEnvFile;

      envFile = new File(dest);
    }

    // The existence check and later use are separate steps; the file can still change between
    // them.
    if (!envFile.exists() || envFile.isDirectory() || !envFile.canRead()) {
      throw new DataLoadConfigException("DataLoadConfigurationBuilder_ERR_DL_ENV_FILE_NOT_EXIST"
                                          , new Object[] {this.dataLoadEnvFile}
                                          , CLASSNAME
                                          , METHODNAME);
    }
    else {
      LOGGER.logp(
          Level.FINE, 
          CLASSNAME, 
          METHODNAME, 
          "Data Load Environment config file : " + envFile.getAbsolutePath());
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(
          CLASSNAME, 
          METHODNAME);
    }
  }


  /**
   * Update the Data Load Env config file to the dataLoadEnv Node.
   * 
   * @param dataLoadEnv
   */
  private void updateDataLoadEnv(Node dataLoadEnv) {

    final String METHODNAME = "updatedataLoadEnv";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // A null or empty file name leaves the template's configFile attribute unchanged.
    if (this.dataLoadEnvFile != null && !"".equals(this.dataLoadEnvFile)) {

      // Update the configFile attribute. 
      Attr attrib = (Attr)dataLoadEnv.getAttributes().getNamedItem("configFile");
      attrib.setValue(dataLoadEnvFile);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Get the last LoadOrder tag from the template.
   * 
   * @param root
   * @return the LoadOrder node, or null if there is none
   */
  private Node getLoadOrder(Node root) {
    final String METHODNAME = "getLoadOrder";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    Node loadOrder = null;

    Node child = root.getFirstChild();

    while (child != null) {
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        String childName = child.getLocalName();

        LOGGER.logp(
            Level.FINEST, 
            CLASSNAME, 
            METHODNAME, 
            "Processing Node : " + childName);

        // If several LoadOrder elements exist, the last one wins.
        if (childName.equalsIgnoreCase("LoadOrder")) {
          loadOrder = child;
        } else if (childName.equalsIgnoreCase("DataLoadEnvironment")) {
          // Update DataLoadEnvironment node. 
          updateDataLoadEnv(child);
        }
      }

      child = child.getNextSibling();
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return loadOrder;
  }

  /**
   * Generate the load items for each end point. 
   * 
   * @param loadOrder
   * @throws DataLoadConfigException
   */
  private void generateLoaditems(Node loadOrder)
	    throws DataLoadConfigException {
	  final String METHODNAME = "generateLoaditems";
		final String EQUALS = " = "; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME, 
			    METHODNAME);
		}

		// The template LoadItem is detached from the LoadOrder, so the output holds only the
		// generated items and not the template itself.
		Node templateLoadItem = getTemplateLoadItem(loadOrder);
		if (templateLoadItem == null) {
			throw new DataLoadConfigException(
			    "DataLoadConfigurationBuilder_ERR_DL_LOADITEM", 
			    CLASSNAME,
					METHODNAME);
		}

		Iterator<FeedEndPoint> iterator = endPoints.values().iterator();
		while (iterator.hasNext()) {
			FeedEndPoint endPoint = iterator.next();
			LOGGER.logp(
			    Level.FINEST, 
			    CLASSNAME, 
			    METHODNAME, 
			    "Processing endPoint : " + endPoint.getName());

			// A deep copy, so every end point gets its own attributes and child nodes and edits
			// never reach the template or the other items.
			Node loadItem = templateLoadItem.cloneNode(true);
			loadItem.getAttributes().getNamedItem("name").setNodeValue(
			    endPoint.getName());
			LOGGER.logp(
			    Level.FINEST, 
			    CLASSNAME, 
			    METHODNAME, 
			    "name" + EQUALS + endPoint.getName());

			String configFile = endPoint.getBOConfigFile();
			// A set, so a business object config shared by several end points is copied only once.
			boConfigFiles.add(configFile);
			loadItem.getAttributes().getNamedItem(
			    "businessObjectConfigFile").setNodeValue(configFile);
			LOGGER.logp(
			    Level.FINEST, 
			    CLASSNAME,
					METHODNAME,
					"businessObjectConfigFile" + EQUALS + configFile);

			populateLoadItem(loadItem, endPoint);

			// Items are appended in the iteration order of the end point map, which decides the
			// load order in the generated file.
			loadOrder.appendChild(loadItem);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
			    CLASSNAME, 
			    METHODNAME);
		}
	}

	/**
	 * Return the template LoadItem, and remove it from the LoadOrder. It will be
	 * used as a template, and will have the business object configuration tags
	 * populated with the configuration for each type of feed.
	 *
	 * @param loadOrder
	 * @return the template LoadItem, or null if there is none
	 */
	private Node getTemplateLoadItem(Node loadOrder) {
		final String METHODNAME = "getTemplateLoadItem";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME, 
			    METHODNAME);
		}

		Node templateLoadItem = null;

		Node child = loadOrder.getFirstChild();
		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				if (child.getLocalName().equalsIgnoreCase("LoadItem")) {
					templateLoadItem = child;

					loadOrder.removeChild(child);
				}
			}

			child = child.getNextSibling();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
			    CLASSNAME, 
			    METHODNAME);
		}
		return templateLoadItem;
	}

	/**
	 * Generate the elements that are specific to a business object. The
	 * DataSourceLocation is used for XML mappings and the BusinessContext will
	 * contain the mapped feed properties. The previous nodes from the template
	 * are re-used, so that we don't bother with 'namespace' attributes.
	 *
	 * @param loadItem
	 * @param endPoint
	 * @throws DataLoadConfigException
	 */
	private void populateLoadItem(Node loadItem, FeedEndPoint endPoint)
	    throws DataLoadConfigException {
	  final String METHODNAME = "populateLoadItem";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME, 
			    METHODNAME);
		}

		Node prop = null;
		Node dataSource = null;

		// Walk the children from the last one backwards, set the feed URL on
		// each DataSourceLocation and remove the template property nodes
		Node child = loadItem.getLastChild();
		while (child != null) {
			Node previous = child.getPreviousSibling();
			try {
				LOGGER.logp(
				    Level.FINER, 
				    CLASSNAME, 
				    METHODNAME, 
				    XMLConfigHelper.toXMLString(child));
			} catch (DataLoadApplicationException e) {
				LOGGER.logp(
				    Level.FINEST, 
				    CLASSNAME, 
				    METHODNAME, 
				    "Unable to log the XML");
			}

			if (child.getNodeType() == Node.ELEMENT_NODE) {
				String childName = child.getLocalName();

				LOGGER.logp(
				    Level.FINEST, 
				    CLASSNAME,
						METHODNAME,
						"Processing Node : " + childName);

				if (childName.equalsIgnoreCase("DataSourceLocation")) {
					child.getAttributes().getNamedItem(
					    "location").setNodeValue(endPoint.getFeedUrl());

					// Walking backwards, the first DataSourceLocation seen is the last one in
					// document order; that one is moved to the end.
					if (dataSource == null) {
						dataSource = child;
					}
				} else if (childName.equalsIgnoreCase("property")) {
					// Likewise the last template property in document order becomes the pattern
					// for all generated properties.
					if (prop == null) {
						prop = child;
					}

					loadItem.removeChild(child);
				}
			}

			child = previous;
		}

		// Properties come from the end point, not the template; the template property node only
		// supplies the element shape.
		Iterator<String> names = endPoint.getProps().keySet().iterator();

		// A template property is needed only when the end point has properties; with none, a
		// LoadItem without property nodes is allowed.
		if (prop == null && names.hasNext()) {
			throw new DataLoadConfigException(
			    "DataLoadConfigurationBuilder_ERR_DL_PROPERTY", 
			    CLASSNAME,
					METHODNAME);
		}

		// write out all the properties
		while (names.hasNext()) {
			String name = names.next();
			String value = endPoint.getProperty(name);
			// Cloning the template property keeps its element name and namespace, so only the name
			// and value attributes need setting.
			Node property = prop.cloneNode(true);
			property.getAttributes().getNamedItem("name").setNodeValue(name);
			property.getAttributes().getNamedItem("value").setNodeValue(
			    value);

			LOGGER.logp(
			    Level.FINEST, 
			    CLASSNAME, 
			    METHODNAME, 
			    "Generated property name = " + name + ", value = " + value);

			loadItem.appendChild(property);
		}

    // Check whether there are Business Context elements to append. 
    if(endPoint.getBusinessContextElement() != null) {
      // The business context element belongs to another document and must be imported before it
      // can be appended here.
      Node temp = loadItem.getOwnerDocument().importNode(
      		endPoint.getBusinessContextElement(), true);
      
      loadItem.appendChild(temp);
    }

		// append the datasourcelocation
		if (dataSource != null) {
			loadItem.appendChild(dataSource);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
			    CLASSNAME,
			    METHODNAME);
		}
	}

	/**
	 * Copy the business object configuration files into this output directory, so
	 * that the data load manager can pick them up.
	 *
	 * @param path
	 * @throws DataLoadApplicationException
	 */
	private void copyBOConfigFiles(String path)
	    throws DataLoadApplicationException {
		Iterator<String> it = boConfigFiles.iterator();

		while (it.hasNext()) {
			String configFile = it.next();

			// Sources are resolved to absolute paths, while the destination keeps the relative
			// name under the output directory, so subdirectories in the name must already exist
			// there.
			copyFile(XMLConfigHelper.getAbsolutePath(configFile),
			    path + PATH_SEPARATOR + configFile);
		}
	}

	/**
	 * Copy source to destination from within this class, to avoid pulling other
	 * help in.
	 *
	 * @param source
	 * @param dest
	 * @throws DataLoadApplicationException
	 */
	private void copyFile(String source, String dest)
	    throws DataLoadApplicationException {
	  final String METHODNAME =  "copyFile"; //$NON-NLS-1$
		int byteLength = 1024;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME, 
			    METHODNAME, new Object[] { source, dest });
		}

		InputStream in = null;
		OutputStream out = null;

		try {
			File src = new File(source);

			Object[] param = { src.getAbsolutePath() };
			if (!src.exists()) {
				throw new DataLoadApplicationException(
				    "DataLoadConfigurationBuilder_ERR_FILE_NOT_EXIST", 
				    param,
						CLASSNAME, 
						METHODNAME);
			} else if (!src.isFile()) {
				throw new DataLoadApplicationException(
				    "DataLoadConfigurationBuilder_ERR_FILE_READ_DIR", 
				    param,
						CLASSNAME, 
						METHODNAME);
			} else if (!src.canRead()) {
				throw new DataLoadApplicationException(
				    "DataLoadConfigurationBuilder_ERR_FILE_NO_READ", 
				    param,
						CLASSNAME, 
						METHODNAME);
			}

			in = new FileInputStream(src);

			File destFile = new File(dest);

			// An existing read-only destination is rejected; a missing one is created by the
			// output stream.
			if (destFile.exists() && !destFile.canWrite()) {
				throw new DataLoadApplicationException(
				    "DataLoadConfigurationBuilder_ERR_FILE_NO_WRITE", 
				    new Object[] { destFile.getAbsolutePath() },
						CLASSNAME, 
						METHODNAME);
			}

			param = new Object[] { destFile.getAbsolutePath() };

			if (destFile.isDirectory()) {
				throw new DataLoadApplicationException(
				    "DataLoadConfigurationBuilder_ERR_FILE_WRITE_DIR", 
				    param,
						CLASSNAME, 
						METHODNAME);
			}

			// An existing destination is overwritten, not appended to.
			out = new FileOutputStream(dest);

			byte buf[] = new byte[1024];
			int len = 0;
			// Copies in 1024-byte chunks until read returns -1 at end of file.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}

			LOGGER.logp(
			    Level.FINE, 
			    CLASSNAME, 
			    METHODNAME, 
			    "File copied from " + source + " to " + dest);
		} catch (FileNotFoundException ex) {
			throw new DataLoadApplicationException(ex.getMessage(), CLASSNAME,
			    METHODNAME, ex);
		} catch (IOException e) {
			throw new DataLoadApplicationException(e.getMessage(), CLASSNAME,
			    METHODNAME, e);
		} finally {
			// Both streams are closed in one block, so a failure closing the input also skips
			// closing the output; close errors are only logged.
			try {
				if (in != null) {
					in.close();
				}

				if (out != null) {
					out.close();
				}
			} catch (Exception e) {
				LOGGER.logp(
				    Level.FINEST, 
				    CLASSNAME, 
				    METHODNAME, 
				    "Error while closing file streams", e);
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			    LOGGER.exiting(
			        CLASSNAME, 
			        METHODNAME);
			}
		}
	}
}
