/*
 * Builds the XML metadata document that the JDBC mediator reads for one component. loadConfig
 * loads the first object-relational metadata file found for the component and merges any files
 * from the component's extension folder into it. During the merge, standard tables that the
 * extension relates to get a prefixed property name. execute turns the merged model into a DOM in
 * which table, column, primary-key, foreign-key and relationship elements refer to each other by
 * positional path expressions, and convertToOutputStream serializes that DOM into an in-memory
 * byte stream. The paths depend on index maps filled while elements are appended, so tables are
 * emitted before relationships and columns are indexed in the order they are appended. The mapping
 * from standard to prefixed class names gathered during the merge is handed to the data service
 * configuration when execute runs.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigFileFilter;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.ColumnType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.DocumentRoot;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.RelationshipType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.TableType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
 * <p>
 * This helper is used to create the configuration which will be used by the <b>JDBCMediator</b>
 * at runtime. This includes loading the standard WebSphere Commerce metadata
 * for the specified component. The helper also performs schema customization by merging custom
 * configuration into the standard WebSphere Commerce metadata.
 * </p>
 * <p>
 * <em>{@link #loadConfig} <b>must</b> be called first before {@link #execute} and {@link #convertToOutputStream()} can be called.</em>
 * </p>
 * 
 */
public class JDBCMediatorHelper
{
   /**
    * The copyright statement.
    */
   private static final String COPYRIGHT =
         "(c) Copyright Acme Example Ltd 1996,2008";

   /**
    * The name of this class to be used for logging purposes.
    */
   private static final String CLASSNAME = JDBCMediatorHelper.class.getName();

   /**
    * The logger for this class.
    */
   private static final Logger LOGGER = LoggingHelper.getLogger(JDBCMediatorHelper.class);

   private static final String COLUMN_EXPRESSION = "//@tables.{0}/@{1}.{2}";
   private static final String PRIMARY_KEY_EXPRESSION = "//@tables.{0}/@primaryKey";
   private static final String JDBC_MEDIATOR_COLUMNS_ELEMENT = "columns";
   private static final String JDBC_MEDIATOR_PROPERTYNAME_ATTRIBUTE = "propertyName";
   private static final String JDBC_MEDIATOR_NAME_ATTRIBUTE = "name";
   private static final String JDBC_MEDIATOR_TYPE_ATTRIBUTE = "type";
   private static final String JDBC_MEDIATOR_NULLABLE_ATTRIBUTE = "nullable";
   private static final String JDBC_MEDIATOR_XMI_VERSION_ATTRIBUTE = "xmi:version";
   private static final String JDBC_MEDIATOR_XMI_VERSION = "2.0";
   private static final String JDBC_MEDIATOR_XMI_NAMESPACE_ATTRIBUTE = "xmlns:xmi";
   private static final String JDBC_MEDIATOR_XML_NAMESPACE = "http://www.omg.org/XMI";
   private static final String JDBC_MEDIATOR_NAMESPACE_ATTRIBUTE =
         "xmlns:com.ibm.websphere.sdo.mediator.jdbc.metadata";
   private static final String JDBC_MEDIATOR_NAMESPACE =
         "http:///com/ibm/websphere/sdo/mediator/jdbc/metadata.ecore";
   private static final String JDBC_MEDIATOR_ROOTTABLE_ATTRIBUTE = "rootTable";
   /**
    * Points at the first tables element; execute appends tables in metadata order and
    * setTableIndex numbers them from zero, so the first table in the loaded metadata becomes the
    * root table.
    */
   private static final String JDBC_MEDIATOR_ROOTTABLE = "//@tables.0";
   private static final String JDBC_MEDIATOR_ELEMENT =
         "com.ibm.websphere.sdo.mediator.jdbc.metadata:Metadata";
   private static final String JDBC_MEDIATOR_OPPOSITENAME_ATTRIBUTE = "oppositeName";
   private static final String JDBC_MEDIATOR_FOREIGNKEYS_ATTRIBUTE = "foreignKeys";
   private static final String JDBC_MEDIATOR_CHILDKEY_ATTRIBUTE = "childKey";
   private static final String JDBC_MEDIATOR_PARENTKEY_ATTRIBUTE = "parentKey";
   private static final String JDBC_MEDIATOR_EXCLUSIVE_ATTRIBUTE = "exclusive";
   private static final String JDBC_MEDIATOR_TABLES_ELEMENT = "tables";
   private static final String JDBC_MEDIATOR_COLUMNS_ATTRIBUTE = "columns";
   private static final String JDBC_MEDIATOR_COLLISIONCOLUMN_ATTRIBUTE = "collisionColumn";
   private static final String JDBC_MEDIATOR_SPACE = " ";
   private static final String JDBC_MEDIATOR_PRIMARYKEY_ELEMENT = "primaryKey";
   private static final String JDBC_MEDIATOR_RELATIONSHIP_ELEMENT = "relationships";
   /**
    * createTable moves columns whose declared type equals one of these two strings, compared
    * case-sensitively, behind all other columns of their table.
    */
   private static final String DB_DATA_TYPE_CLOB = "CLOB";
   private static final String DB_DATA_TYPE_BLOB = "BLOB";
   private static final String FORWARD_SLASH = "/";

   /**
    * Whether the standard metadata configuration has been loaded, so that the helper can be
    * executed.
    */
   private boolean readyToExecute;

   /**
    * Maps a standard qualified name (package, dot, property name) to its customized qualified
    * name; filled during the merge in loadConfig and passed on in execute.
    */
   private Map customizationTableNames;

   /**
    * Table name to the zero-based position of its tables element under the root, assigned by
    * setTableIndex as each table element is built.
    */
   private Map tableIndex;
   /**
    * Table name to a map of column name to the zero-based position of its columns element within
    * that table, in append order, so LOB columns hold the highest positions.
    */
   private Map columnIndex;
   private Map primaryKeyIndex;
   /**
    * Child table name to a map of foreign-key column list to its position, filled as relationships
    * are converted.
    */
   private Map foreignKeyIndex;

   /**
    * Names of standard tables whose property name has already been prefixed, so a table named by
    * several customization relationships, or by both ends of one, is prefixed once.
    */
   private List renamedTables;

   /**
    * Parsed metadata model: the standard file's root, into which customization content is merged
    * in place.
    */
   private DocumentRoot documentRoot = null;
   /**
    * DOM built by execute and serialized by convertToOutputStream.
    */
   private Document document = null;

   /**
    * Component passed to loadConfig, reused by execute when it registers the customized name
    * mapping.
    */
   private String iComponentId = null;

   /**
    * Constructs a new <b>JDBCMediatorHelper</b>.
    */
   public JDBCMediatorHelper()
   {
      customizationTableNames = new HashMap();
      renamedTables = new ArrayList();

      // Stays false until loadConfig finds and loads a standard metadata file.
      readyToExecute = false;

      tableIndex = new HashMap();
      columnIndex = new HashMap();
      primaryKeyIndex = new HashMap();
      foreignKeyIndex = new HashMap();
   }

   /**
    * Returns an <b>OutputStream</b> representing the generated XML metadata. The generated XML is
    * written to the <b>OutputStream</b> using an <b>XMLSerializer</b>, which cannot be called
    * until {@link #execute} has been called.
    * 
    * @return The <b>OutputStream</b> representing the generated XML metadata.
    * 
    * @throws IOException
    * 
    * @see XMLSerializer
    * @see OutputStream
    * @see #execute
    */
   public OutputStream convertToOutputStream() throws IOException
   {
      final String METHODNAME = "convertToOutputStream";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
      }

      // The stream is created even when nothing is serialized, so callers always get a non-null
      // stream that may be empty.
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The flag shows only that loadConfig loaded metadata; the document serialized here exists
      // only after execute has run.
      if (readyToExecute)
      {
         XMLSerializer serializer = new XMLSerializer();
         serializer.setOutputByteStream(out);
         serializer.serialize(getDocument());
      }
		else if ( LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
			LOGGER.logp(
	            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	            CLASSNAME,
	            METHODNAME,"JDBC Mediator configuration not loaded, unable to generate metadata.");
		}

      // The exit trace renders the whole generated XML as one string using the platform default
      // charset.
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
    	  String metadata = null;
    	  if ( out != null ){
    		  metadata = out.toString();
    	  }
         LOGGER.exiting(CLASSNAME, METHODNAME, metadata);
      }

      return out;
   }

	/**
	 * Loads the WebSphere Commerce metadata for the specified component. If a customization directory is found
	 * within the same runtime, it is also loaded, and its contents are merged into the WebSphere Commerce metadata.
	 * 
	 * @param componentId
	 *           the component whose metadata is loaded.
	 * 
	 * @throws IOException
	 */
	public void loadConfig(final String componentId) throws IOException {
		
		final String METHODNAME = "loadConfig";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { componentId });
		}

		// Kept for execute, which registers the customized class name mapping under this
		// component.
		iComponentId = componentId;
		// For the component orders, the three folders searched are config/orders-fep,
		// config/orders and config/orders-ext.
		String configDirectory = new StringBuilder("config/").append(componentId).toString();
		String configDirectoryFEP = new StringBuilder(configDirectory).append("-fep").toString();
		String configDirectoryExt = new StringBuilder(configDirectory).append("-ext").toString();

		ConfigFileFilter fileFilter = new ConfigFileFilter("wc-object-relational-metadata.xml");

		List metadataFileList = null;
		List customizationFileList = null;

		String standardDirectory = null;
		String customDirectory = null;

		// First look for WC metadata file under the '-fep' folder
		FileHelper.FileList standardObjectRelationalFiles = FileHelper.getFileNamesUnderDirectory(configDirectoryFEP, fileFilter);
		// If not found, look under the non '-fep' folder
		if ((standardObjectRelationalFiles == null) || (standardObjectRelationalFiles.getFileNames().length == 0)) {
			// The folder without a suffix is consulted only when the -fep folder yields no list or
			// an empty one.
			standardObjectRelationalFiles = FileHelper.getFileNamesUnderDirectory(configDirectory, fileFilter);
		}
		// If the fallback also returns null, metadataFileList stays null and the helper does not
		// become ready.
		if (standardObjectRelationalFiles != null) {
			metadataFileList = Arrays.asList(standardObjectRelationalFiles.getFileNames());
			standardDirectory = standardObjectRelationalFiles.getDirectoryPath().getPath();
		}
		
		// Customization files are searched only in the -ext folder, whichever standard folder was
		// used.
		FileHelper.FileList customObjectRelationalFiles = FileHelper.getFileNamesUnderDirectory(configDirectoryExt, fileFilter);

		if (customObjectRelationalFiles != null) {
			customizationFileList = Arrays.asList(customObjectRelationalFiles.getFileNames());
			customDirectory = customObjectRelationalFiles.getDirectoryPath().getPath();
		}

		if (metadataFileList != null && metadataFileList.size() > 0) {

			// Just take the first WC metadata file
			Iterator metadataFileIter = metadataFileList.iterator();
			// Only the first name in the returned list is loaded; any further standard metadata
			// files are not read.
			String fileName = (String) metadataFileIter.next();
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Loading: " + standardDirectory + FORWARD_SLASH + fileName);
			}
			// The loaded root becomes the merge target for every customization file below.
			setDocumentRoot(MetadataHelper.loadFile(standardDirectory, fileName));
			// Set right after the standard file loads, before any customization merge and whether
			// or not one happens.
			readyToExecute = true;

		}

		// Look for customization metadata files and merge the entries in with the WC metadata
		if (getDocumentRoot() != null && customizationFileList != null && customizationFileList.size() > 0) {
			// Each customization file is merged, in list order, into the same model, so later
			// files also see the tables appended by earlier ones.
			Iterator customizationFileIter = customizationFileList.iterator();
			while (customizationFileIter.hasNext()) {
				String fileName = (String) customizationFileIter.next();
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Loading: " + customDirectory + FORWARD_SLASH + fileName);
				}
				DocumentRoot docRoot = MetadataHelper.loadFile( customDirectory, fileName);
				// mergeMetadata changes and returns the standard metadata object itself, so
				// setting it back leaves the root holding the same merged model.
				getDocumentRoot().setObjectRelationalMetadata(mergeMetadata( getDocumentRoot().getObjectRelationalMetadata(), docRoot.getObjectRelationalMetadata()));
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "loadConfig");
		}
	}

   /**
    * Determines whether this <b>JDBCMediatorHelper</b> is ready to be executed. This should be
    * called prior to calling {@link #execute()}.
    * 
    * @return Whether the <b>JDBCMediatorHelper</b> is ready to be executed.
    * 
    * @see #execute()
    */
   public boolean isReadyToExecute()
   {
      return readyToExecute;
   }

   /**
    * Executes the helper, which creates the necessary JDBC Mediator configuration. The configuration
    * can then be returned as an <b>OutputStream</b> by calling {@link #convertToOutputStream()}.
    * This method cannot be called until <b>loadConfig</b> has successfully loaded the necessary
    * configuration and the <b>JDBCMediatorHelper</b> is ready to execute. Whether the
    * <b>JDBCMediatorHelper</b> is ready to execute can be determined by calling
    * {@link #isReadyToExecute()}.
    * 
    * @see #convertToOutputStream()
    * @see #isReadyToExecute()
    */
   public void execute()
   {
      final String METHODNAME = "execute";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
      }

      // Requires loadConfig to have loaded a standard file; with a null document root this
      // dereference fails.
      MetadataType component = getDocumentRoot().getObjectRelationalMetadata();

      try
      {
         /*
          * Get a DOM Document that is compliant with the mediator specification
          */
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         DocumentBuilder parser = factory.newDocumentBuilder();
         // A fresh empty DOM replaces any earlier one, so each run builds the whole output again;
         // if the parser cannot be created, the exception is printed and processing continues.
         setDocument(parser.newDocument());
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }

      // Create the Metadata top level element
      org.w3c.dom.Element root =
            getDocument().createElement(JDBC_MEDIATOR_ELEMENT);
      root.setAttribute(JDBC_MEDIATOR_XMI_VERSION_ATTRIBUTE, JDBC_MEDIATOR_XMI_VERSION);
      root.setAttribute(JDBC_MEDIATOR_XMI_NAMESPACE_ATTRIBUTE, JDBC_MEDIATOR_XML_NAMESPACE);
      root.setAttribute(JDBC_MEDIATOR_NAMESPACE_ATTRIBUTE, JDBC_MEDIATOR_NAMESPACE);
      // The root table is always the first table
      root.setAttribute(JDBC_MEDIATOR_ROOTTABLE_ATTRIBUTE, JDBC_MEDIATOR_ROOTTABLE);
      // The root element is attached before any children are added, so the document has a single
      // root.
      getDocument().appendChild(root);

      // Tables are converted first and in metadata order, because createTable assigns the table
      // and column indexes that the relationship paths below look up.
      Iterator tables = getDocumentRoot().getObjectRelationalMetadata().getTable().iterator();
      while (tables.hasNext())
      {
         TableType table = (TableType)tables.next();

         // Foreign-key column lists for this table are gathered from all relationships, including
         // merged customization ones, and become foreignKeys child elements.
         List foreignKeys = MetadataHelper.findForeignKeys( table.getName(),component.getRelationship());

         // Uses the document field directly; it holds the same DOM set above.
         org.w3c.dom.Element tableElement = createTable(document, table, foreignKeys);
         root.appendChild(tableElement);
      }

      // Relationships are converted only after every table is indexed, so both ends resolve
      // wherever the tables appear in the list.
      Iterator relationships = component.getRelationship().iterator();

      while (relationships.hasNext())
      {
         RelationshipType relationship = (RelationshipType)relationships.next();
         org.w3c.dom.Element relationshipElement = createRelationship(document, relationship);
         // A null element means one end's table has no tables element, and that relationship is
         // left out of the output.
         if (relationshipElement != null)
         {
            root.appendChild(relationshipElement);
         }
      }

       // Hands over the standard-to-customized name mapping gathered during loadConfig; it is
       // empty when no customization relationship matched a standard table.
       DataServiceConfigHelper.instance().setCustomClassNameMapping(getCustomizationTableNames(),
                iComponentId);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
   
   /**
    * Merges the customization metadata into the WebSphere Commerce metadata. WebSphere Commerce
    * tables referenced by customization relationships get their property names prefixed, and the
    * customization tables and relationships are appended.
    * 
    */
    private MetadataType mergeMetadata( MetadataType wcMetadata, MetadataType customization ) {
        final String METHODNAME = "mergeMetadata";
        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {wcMetadata, customization} ); 
        }

		List wcTables = wcMetadata.getTable();
		Iterator tables = wcTables.iterator();
		List wcTableNames = new ArrayList();
		while (tables.hasNext()) {

			TableType table = (TableType) tables.next();
			wcTableNames.add(table.getName());
		}

		String wcPackageName = wcMetadata.getPackage();
		String customPackageName = customization.getPackage();
		String customPrefix = customization.getComponentId();

		// Only the customization's relationships decide which standard tables are renamed; a
		// relationship end whose table is not in the standard model is skipped.
		List customizationRelationships = customization.getRelationship();
		Iterator iterator = customizationRelationships.iterator();

		while (iterator.hasNext()) {

			RelationshipType relationship = (RelationshipType) iterator.next();

			String parentTableName = relationship.getParentKey().getTableName();
			// The search covers the standard tables plus tables appended by earlier customization
			// files, since addAll below runs at the end of each merge.
			TableType parentTable = MetadataHelper.findTable(parentTableName, wcMetadata.getTable());
			if (parentTable == null) {
				// i.e. can't find the table in the WC metadata
			} else {
				// The guard keys on the table name, which does not change, while the property name
				// is what gets prefixed; without it a second relationship would prefix again, as
				// in ExtExtOrders.
				if (!renamedTables.contains(parentTable.getName())) {
					parentTable.setPropertyName(createPropertyNameWithExtensionPrefix(parentTable.getPropertyName(), wcPackageName, customPackageName,
							customPrefix));
					renamedTables.add(parentTable.getName());
				}
			}

			String childTableName = relationship.getChildKey().getTableName();
			TableType childTable = MetadataHelper.findTable(childTableName, wcMetadata.getTable());
			if (childTable == null) {
				// i.e. can't find the table in the WC metadata
			} else {
				if (!renamedTables.contains(childTable.getName())) {
					childTable.setPropertyName(createPropertyNameWithExtensionPrefix(childTable.getPropertyName(), wcPackageName, customPackageName,
							customPrefix));
					renamedTables.add(childTable.getName());
				}
			}

		}

		// Appended after the renaming loop, so this file's own tables are never prefixed because
		// of its own relationships.
		wcMetadata.getTable().addAll(customization.getTable());
		wcMetadata.getRelationship().addAll(customization.getRelationship());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Returns the same object it was given, now holding both sets of tables and relationships.
		return wcMetadata;
    }
    
	/**
	 * Builds the prefixed property name and records the qualified old-to-new mapping as a side
	 * effect. Example: property Orders, standard package pkg.std, custom package pkg.ext and
	 * prefix Ext return ExtOrders and record pkg.std.Orders mapped to pkg.ext.ExtOrders.
	 * StringBuffer appends a null argument as the text null.
	 */
	private String createPropertyNameWithExtensionPrefix(final String wcPropertyName, String wcPackageName, final String customPackageName,
			final String customExtensionPrefix) {

		String METHODNAME = "renameTableWithExtensionPrefix";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StringBuffer extensionPropertyName = new StringBuffer();
		extensionPropertyName.append(customExtensionPrefix);
		extensionPropertyName.append(wcPropertyName);

		StringBuffer qualifiedName = new StringBuffer();
		qualifiedName.append(wcPackageName);
		qualifiedName.append('.');
		qualifiedName.append(wcPropertyName);

		StringBuffer qualifiedCustomName = new StringBuffer();
		qualifiedCustomName.append(customPackageName);
		qualifiedCustomName.append('.');
		qualifiedCustomName.append(extensionPropertyName);

		// Record the mapping from the standard qualified name to the customized one; the same
		// prefixed property name is used in the generated JDBC Mediator metadata, and the mapping
		// is handed to the DataServiceConfigHelper in execute().
		getCustomizationTableNames().put(qualifiedName.toString(), qualifiedCustomName.toString());

		if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
			LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"Renaming table: " + qualifiedName + " to " + qualifiedCustomName);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Only the unqualified prefixed name goes back into the table's property name; the package
		// part exists only in the recorded mapping.
		return extensionPropertyName.toString();
	}

   private org.w3c.dom.Element createRelationship(Document doc,
                                                  RelationshipType relationship)
   {
      final String METHODNAME = "createRelationship";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { doc, relationship });
      }

      org.w3c.dom.Element relationshipElement = null;
      // The child column list is registered first, so the lookup further down finds it; each
      // relationship processed for a child table adds the next number to that table's counter.
      setForeignKeyIndex(
            relationship.getChildKey().getTableName(),
            relationship.getChildKey().getColumnName());

      Integer childKeyIndex = getTableIndex(relationship.getChildKey().getTableName());
      Integer parentKeyIndex = getTableIndex(relationship.getParentKey().getTableName());

      //Both table should be available
      if (childKeyIndex != null & parentKeyIndex != null)
      {
         relationshipElement = doc.createElement(JDBC_MEDIATOR_RELATIONSHIP_ELEMENT);
         // An empty name leaves the attribute off; the name getters must not return null, since
         // length() is called on their results.
         if (relationship.getChildKey().getName().length() > 0)
         {
            relationshipElement.setAttribute(
                  JDBC_MEDIATOR_OPPOSITENAME_ATTRIBUTE,
                  relationship.getChildKey().getName());
         }
         if (relationship.getParentKey().getName().length() > 0)
         {
            relationshipElement.setAttribute(
                  JDBC_MEDIATOR_NAME_ATTRIBUTE,
                  relationship.getParentKey().getName());
         }

         // The map is keyed by the column list itself, so the lookup succeeds through list
         // equality on the column names registered above.
         Object[] childArg =
               new Object[] {
                     childKeyIndex.toString(),
                     JDBC_MEDIATOR_FOREIGNKEYS_ATTRIBUTE,
                     getForeignKeyIndex(
                           relationship.getChildKey().getTableName(),
                           relationship.getChildKey().getColumnName()).toString() };
         relationshipElement.setAttribute(
               JDBC_MEDIATOR_CHILDKEY_ATTRIBUTE,
               MessageFormat.format(COLUMN_EXPRESSION, childArg));

         // The parent end always names the parent table's whole primary key rather than particular
         // columns.
         Object[] parentArg = new Object[] { parentKeyIndex.toString() };
         relationshipElement.setAttribute(
               JDBC_MEDIATOR_PARENTKEY_ATTRIBUTE,
               MessageFormat.format(PRIMARY_KEY_EXPRESSION, parentArg));

         // exclusive is written as the text true or false.
         relationshipElement.setAttribute(
               JDBC_MEDIATOR_EXCLUSIVE_ATTRIBUTE,
               String.valueOf(relationship.isExclusive()));
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      return relationshipElement;
   }

   private org.w3c.dom.Element createTable(Document doc,
                                           TableType table,
                                           List foreignKeys)
   {
      final String METHODNAME = "createTable";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { doc, table, foreignKeys });
      }

      //Add table
      org.w3c.dom.Element tableElement = doc.createElement(JDBC_MEDIATOR_TABLES_ELEMENT);
      String tableName = table.getName();
      // Registered before any path is formatted, because the collision, primary key and foreign
      // key paths below all read this index.
      setTableIndex(tableName);

      List primaryKeys = new ArrayList();

      if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
      {
         LOGGER.logp(
               LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
               CLASSNAME,
               METHODNAME,
               "Adding table name: " + tableName + " propertyName: " + table.getPropertyName());
      }

      // The property name may already carry the customization prefix applied during the merge.
      tableElement.setAttribute(JDBC_MEDIATOR_PROPERTYNAME_ATTRIBUTE, table.getPropertyName());
      tableElement.setAttribute(JDBC_MEDIATOR_NAME_ATTRIBUTE, tableName);

      //Add columns
      //LOB columns are positioned at the end of the element list

      List<String> lobColumnNames = new ArrayList<String>();
      // LOB elements are held back by column name and appended after the loop, so they come last
      // while keeping their original relative order.
      Map<String , org.w3c.dom.Element> lobColumnElements = new HashMap();

      Iterator iterator = table.getColumn().iterator();
      while (iterator.hasNext())
      {
         ColumnType column = (ColumnType)iterator.next();
         String columnName = column.getName();
         if (column.isPrimaryKey())
         {
            primaryKeys.add(columnName);
         }
         org.w3c.dom.Element columnElement = doc.createElement(JDBC_MEDIATOR_COLUMNS_ELEMENT);
         columnElement.setAttribute(
               JDBC_MEDIATOR_PROPERTYNAME_ATTRIBUTE,
               column.getPropertyName());
         columnElement.setAttribute(JDBC_MEDIATOR_NAME_ATTRIBUTE, 
                  column.getName());

         // The raw declared type is kept for the LOB test below, while the element receives the
         // converted type code; a type missing from the conversion table yields null.
         String columnDataType = column.getType_() ;
         columnElement.setAttribute(
               JDBC_MEDIATOR_TYPE_ATTRIBUTE, convertColumnType(columnDataType));
         
		 columnElement.setAttribute(
               JDBC_MEDIATOR_NULLABLE_ATTRIBUTE,
               String.valueOf(column.isNullable()));


		// If data type is CLOB/ BLOB add the column to the end of the list, otherwise
		// add to the table.
		if (columnDataType != null
				&& (columnDataType.equals(DB_DATA_TYPE_CLOB) || columnDataType
						.equals(DB_DATA_TYPE_BLOB)))

		{
             // LOB columns get no index yet; indexing them when they are appended keeps each index
             // equal to the element's position.
             lobColumnNames.add(columnName);
             lobColumnElements.put(columnName, columnElement);
          }
            else
            {
            	if ( LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
        			LOGGER.logp(
        	                 LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
        	                 CLASSNAME,
        	                 METHODNAME,"data type is null.");
        		}
				// Indexing and appending happen together, so the index always equals the columns
				// element's position within the table.
				setColumnIndex(tableName, columnName );
				tableElement.appendChild(columnElement);  
            }

         if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
         {
            LOGGER.logp(
                  LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                  CLASSNAME,
                  METHODNAME,
                  "Adding column name: " + columnName + " propertyName: "
                        + column.getPropertyName());
         }
      }
      
      // LOB columns are indexed here, continuing after the last non-LOB index.
      Iterator<String> it = lobColumnNames.iterator();
      while (it.hasNext()){
    	  String lobColumnName = it.next();
    	  org.w3c.dom.Element lobElement = lobColumnElements.get( lobColumnName);
  		  setColumnIndex(tableName, lobColumnName );
    	  tableElement.appendChild(lobElement);
      }

      // apply the optimistic locking collision column attribute to the table element
      if(table.getOccColumnName() != null && table.getOccColumnName().length() > 0)
      {
         // The collision column must be one of this table's indexed columns, since its index is
         // looked up and dereferenced here.
         Object[] occArg =
               new Object[] {
                     getTableIndex(tableName).toString(),
                     JDBC_MEDIATOR_COLUMNS_ATTRIBUTE,
                     getColumnIndex(tableName, table.getOccColumnName()).toString()};
         // The leading space matches the space-separated path lists written for primaryKey and
         // foreignKeys.
         tableElement.setAttribute(
               JDBC_MEDIATOR_COLLISIONCOLUMN_ATTRIBUTE,
               JDBC_MEDIATOR_SPACE + MessageFormat.format(COLUMN_EXPRESSION, occArg));
      }

      //Add primary key
      Iterator primaryKey = primaryKeys.iterator();
      // Starts empty, so a table without primary key columns still gets a primaryKey element with
      // an empty columns attribute; each key adds a space and a path, so two keys give "
      // //@tables.0/@columns.0 //@tables.0/@columns.1".
      String primaryKeyAttribute = "";
      while (primaryKey.hasNext())
      {
         String columnName = (String)primaryKey.next();

         Object[] primaryKeyArg =
               new Object[] {
                     getTableIndex(tableName).toString(),
                     JDBC_MEDIATOR_COLUMNS_ATTRIBUTE,
                     getColumnIndex(tableName, columnName).toString()};

         primaryKeyAttribute +=
               JDBC_MEDIATOR_SPACE
                     + MessageFormat.format(COLUMN_EXPRESSION, primaryKeyArg);
      }

      org.w3c.dom.Element primaryKeyElement =
            doc.createElement(JDBC_MEDIATOR_PRIMARYKEY_ELEMENT);

      primaryKeyElement.setAttribute(JDBC_MEDIATOR_COLUMNS_ATTRIBUTE, primaryKeyAttribute);
      tableElement.appendChild(primaryKeyElement);

      if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
      {
         LOGGER.logp(
               LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
               CLASSNAME,
               METHODNAME,
               "Adding primary key: " + primaryKeyAttribute);
      }

      //Add foreign key
      Iterator foreignKey = foreignKeys.iterator();
      while (foreignKey.hasNext())
      {
         // Each entry is a list of this table's column names, and each must have been indexed
         // above for its path to resolve.
         List columnsInRelationship = (List)foreignKey.next();

         Iterator columnsInRelationshipIter = columnsInRelationship.iterator();
         String foreignKeyAttribute = "";
         while (columnsInRelationshipIter.hasNext())
         {
            String columnName = (String)columnsInRelationshipIter.next();

            Object[] foreignKeyArg =
                  new Object[] {
                        getTableIndex(tableName).toString(),
                        JDBC_MEDIATOR_COLUMNS_ATTRIBUTE,
                        getColumnIndex(tableName, columnName).toString() };

            foreignKeyAttribute +=
                  JDBC_MEDIATOR_SPACE
                        + MessageFormat.format(COLUMN_EXPRESSION, foreignKeyArg);
         }

         // An empty column list produces no foreignKeys element.
         if (columnsInRelationship != null && columnsInRelationship.size() > 0)
         {
            org.w3c.dom.Element foreignKeyElement =
                  doc.createElement(JDBC_MEDIATOR_FOREIGNKEYS_ATTRIBUTE);
            foreignKeyElement.setAttribute(JDBC_MEDIATOR_COLUMNS_ATTRIBUTE, foreignKeyAttribute);
           
            tableElement.appendChild(foreignKeyElement);

            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
            {
               LOGGER.logp(
                     LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                     CLASSNAME,
                     METHODNAME,
                     "Adding foreign key: " + foreignKeyAttribute);
            }
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      return tableElement;
   }

   /**
    * Returns null for a table that has no tables element, which createRelationship treats as a
    * missing end.
    */
   private Integer getTableIndex(String tableName)
   {
      return (Integer)tableIndex.get(tableName);
   }

   private void setTableIndex(String tableName)
   {
      // The position is the map size at insertion, so the first table gets 0 and the next 1;
      // registering a name again overwrites it with the current size, so A=0, B=1, then A again
      // becomes 2.
      tableIndex.put(tableName, new Integer(tableIndex.size()));
   }

   /**
    * Expects the table to have at least one indexed column, because the inner map is dereferenced
    * without a null check.
    */
   private Integer getColumnIndex(String tableName, String columnName)
   {
      Map columnMap = (Map)columnIndex.get(tableName);
      return (Integer)columnMap.get(columnName);
   }

   private void setColumnIndex(String tableName, String columnName)
   {
      Map columnMap = (Map)columnIndex.get(tableName);
      if (columnMap == null)
      {
         columnMap = new HashMap();
      }

      // Numbering is per table and follows call order, as in ID=0, NAME=1, then the LOB column
      // DOC=2.
      columnMap.put(columnName, new Integer(columnMap.size()));

      columnIndex.put(tableName, columnMap);
   }

   /**
    * Finds a column list through list equality; the child table must already have an entry from
    * setForeignKeyIndex.
    */
   private Integer getForeignKeyIndex(String tableName, List columnNames)
   {
      Map foreignKey = (Map)foreignKeyIndex.get(tableName);
      return (Integer)foreignKey.get(columnNames);
   }

   private void setForeignKeyIndex(String tableName, List columnNames)
   {
      Map foreignKey = (Map)foreignKeyIndex.get(tableName);

      if (foreignKey == null)
      {
         foreignKey = new HashMap();
      }

      // A new list gets the current map size, so a child table's first relationship gets 0 and its
      // second gets 1; an equal list registered again is overwritten with the current size.
      foreignKey.put(columnNames, new Integer(foreignKey.size()));
      foreignKeyIndex.put(tableName, foreignKey);
   }

   private Document getDocument()
   {
      return document;
   }

   private void setDocument(Document doc)
   {
      document = doc;
   }

   /**
    * Gets the <b>Document Root</b> element of the WebSphere Commerce object to relational metadata.
    * 
    * @return The <b>Document Root</b> element of the WebSphere Commerce object to relational
    *         metadata.
    */
   public DocumentRoot getDocumentRoot()
   {
      return documentRoot;
   }

	/**
	 * Sets the <b>Document Root</b> element of the WebSphere Commerce object to relational metadata.
	 * 
	 * @param docRoot The <b>Document Root</b> element of the WebSphere Commerce object to relational metadata.
	 */
	private void setDocumentRoot(final DocumentRoot docRoot) {
		documentRoot = docRoot;
	}

   private Map getCustomizationTableNames()
   {
      return customizationTableNames;
   }

   /**
    * Lookup from type name to type code, built on first use and shared by all instances.
    */
   private static Hashtable types = null;

   /**
    * Turns a declared column type into a code by exact, case-sensitive lookup, so VARCHAR maps to
    * the same code as STRING, while varchar or VARCHAR(254) yield null.
    */
   private static String convertColumnType(String columnType)
   {
      if (types == null)
      {
         Hashtable tempTypes = new Hashtable();
         // mediator type names and their type codes
         tempTypes.put("INTEGER", "0");
         tempTypes.put("BOOLEAN", "1");
         tempTypes.put("BYTE", "2");
         tempTypes.put("SHORT", "3");
         tempTypes.put("STRING", "4");
         tempTypes.put("DOUBLE", "5");
         tempTypes.put("LONG", "6");
         tempTypes.put("FLOAT", "7");
         tempTypes.put("OBJECT", "8");
         tempTypes.put("BIGDECIMAL", "9");
         tempTypes.put("DATE", "10");
         tempTypes.put("TIME", "11");
         tempTypes.put("TIMESTAMP", "12");
         tempTypes.put("BLOB", "13");
         tempTypes.put("CLOB", "14");
         tempTypes.put("BYTES", "15");

         // relational DB type names mapped onto the mediator type codes
         tempTypes.put("VARCHAR", "4");
         // The relational names reuse the codes of the type names above; BIGINT and NUMBER share
         // the code of LONG.
         tempTypes.put("BIGINT", "6");
         tempTypes.put("SMALLINT", "3");
         tempTypes.put("CHAR", "4");
		tempTypes.put("DECIMAL", "9");
		tempTypes.put("NUMBER", "6");
		tempTypes.put("VARCHAR2", "4");
		tempTypes.put("CHAR () FOR BIT DATA", "15");
		tempTypes.put("RAW", "15");
		tempTypes.put("NUMERIC", "9");
		tempTypes.put("TIMESTAMP(6)", "12");

         // The shared field is assigned only once the temporary table is complete; concurrent
         // first calls may each build one, and the contents are identical.
         types = tempTypes;
      }

      // Hashtable.get throws NullPointerException for a null key, so a column with no declared
      // type cannot be looked up here.
      return (String)types.get(columnType);
   }
}
