package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.platform.configurator.IdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.widgets.WidgetDescriptor;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.controls.TextLimitVerifyListener;
import com.ibm.commerce.telesales.widgets.swt.util.UIUtility;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

/**
 * Builds table definitions from the tableDefinitions extension point and
 * applies them to configured tables and table trees.
 */
public class TableDefinitionFactory
{
  private static final String COPYRIGHT =
    "(c) Copyright Sample Software Ltd. 2000,2006";

  /** Extension point id */
  public static final String EXTENSION_POINT_ID =
     "com.ibm.commerce.telesales.widgets.tableDefinitions";

  /** Elements */
  public static final String TAG_TABLE_DEFINITION = "tableDefinition";
  public static final String TAG_COLUMN           = "column";

  /** Attributes */
  public static final String ATT_ID              =     "id";
  public static final String ATT_REFERENCE_ID    =     "referenceId";

  public static final String ATT_TEXT            =     "text";
  public static final String ATT_IMAGE           =     "image";
  public static final String ATT_WIDTH           =     "width";
  public static final String ATT_ALIGNMENT       =     "alignment";
  public static final String ATT_RESIZABLE       =     "resizable";
  
  public static final String ATT_WEIGHT          =     "weight";
  public static final String ATT_MINIMUM_WIDTH   =     "minimumWidth";

  public static final String ATT_INITIAL_SORT    =     "initialSort";
  public static final String ATT_CELL_EDITOR_TYPE =    "cellEditorType";
  public static final String ATT_ENABLED =             "enabled";
  public static final String ATT_REQUIRED =            "required";
  public static final String ATT_BUTTON_IMAGE =        "buttonImage";	  
  public static final String ATT_BUTTON_TEXT =         "buttonText";  
  public static final String ATT_TEXT_LIMIT =          "textLimit";  
  
  public static final String ATT_VERIFY_LISTENER_TYPE =    "verifyListenerType";
  
  public static final String ALIGNMENT_LEFT   = "LEFT";
  public static final String ALIGNMENT_RIGHT  = "RIGHT";
  public static final String ALIGNMENT_CENTER = "CENTER";
  
  public static final String CELL_EDITOR_TEXT = "text";
  public static final String CELL_EDITOR_TEXT_AREA = "textArea";
  public static final String CELL_EDITOR_TEXT_DIALOG = "textDialog";
  public static final String CELL_EDITOR_COMBO = "combo";
  public static final String CELL_EDITOR_COMBO_DIALOG = "comboDialog";
  public static final String CELL_EDITOR_LABEL_DIALOG = "labelDialog";
 
  public static final String PROP_LABEL = "label";
  public static final String PROP_VALIDATOR_TYPE = "validatorType";
  public static final String PROPERTY_LIST = "list";
  
  public static final String ATT_CONTROL_TOOLTIP =   "controltooltip";
  public static final String ATT_BUTTON_TOOLTIP = "buttontooltip";
  
  public static final String ATT_DATA_TYPE = "dataType";

  public static final String ATT_ACTIVITY_ID = "activityId";

  /** Table definitions */
  private static Map descriptors_ = new HashMap();
  private static Map columnDescriptors_ = new HashMap();
  private static Map alignmentMap_ = new HashMap();
  private static Set unresolvedColumnDescriptors_ = new HashSet();

  /**
   * Runs once when the class loads; builds the alignment lookup, then every table definition, then
   * resolves column references, so all later lookups read finished maps.
   */
  static
  {
    alignmentMap_ = new HashMap();
    alignmentMap_.put(ALIGNMENT_LEFT, new Integer(SWT.LEFT));
    alignmentMap_.put(ALIGNMENT_RIGHT, new Integer(SWT.RIGHT));
    alignmentMap_.put(ALIGNMENT_CENTER, new Integer(SWT.CENTER));
	
    /*
     * Get the extension registry
     */
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    
    /*
     * Get the extension point
     */
    IExtensionPoint point = registry.getExtensionPoint(EXTENSION_POINT_ID);
    
    if (point != null)  {

      /*
       * When true, indicates that there is at least one table definition
       * included some unresolved <code>referenceId</code> attribute.
       */
      boolean hasUnresolvedReferenceIds = false;

      /*
       * Loop over the extensions
       */
      IExtension[] extensions = point.getExtensions();
      for (int i=0; i<extensions.length; i++) {

        /*
         * Get the namespace for the extension
         */
        IExtension extension    = extensions[i];
        String     namespace    = extension.getNamespace();

        /*
         * Loop over the configuration elements
         */
        IConfigurationElement[] elements = extension.getConfigurationElements();
        for (int j=0; j<elements.length; j++) {
 
          /*
           * Get the configuration element and pull out the reference id
           */
          IConfigurationElement element     = elements[j];
          String                referenceId = element.getAttribute(ATT_REFERENCE_ID);
          if (referenceId!=null && referenceId.length()!=0) {
            hasUnresolvedReferenceIds = true;
          }

          /*
           * No reference id.  Parse the element
           */
          else {

            /*
             * Get the table definition id and make it namespace qualified 
             * if necessary.
             */
            String tableDefinitionId = element.getAttribute(ATT_ID);
            if (tableDefinitionId == null) {
              String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.missingAttribute", ATT_ID);
              WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));
              continue;
            }
            if (!tableDefinitionId.startsWith(namespace))
              tableDefinitionId = namespace + "." + tableDefinitionId;

            /*
             * Log debug message
             */
            if (WidgetsPlugin.DEBUG_LOGGING) {
              String logText = WidgetsPlugin.format("TableDefinitionFactory.LogDebug.parseTableDefinition", tableDefinitionId);
              WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, logText, null));
            }
            
            /*
             * Figure out what kind of element we're dealing with
             */
            String tag = element.getName();
            
            if ( TAG_TABLE_DEFINITION.equals(tag) ) {

              /*
               * Create the table definition descriptor and add it to the map.
               */
              TableDefinitionDescriptor descriptor = new TableDefinitionDescriptor(tableDefinitionId, element);
              if (descriptors_.get(tableDefinitionId) != null) {
                String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.duplicateTableDefinitionId", tableDefinitionId);
                WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));
                continue;
              }
              descriptors_.put(tableDefinitionId, descriptor);
            }
          }
        }
      }

      /*
       * While we continue to find unresolved reference ids, keep trying to
       * resolve them.
       */
      Set unresolvedReferenceIds = new HashSet();
      boolean atLeastOneNewReferenceResolved = true;
      // Repeats passes until everything resolves or a pass makes no progress, so definitions that
      // extend other extending definitions resolve in any order, and a cycle or missing target
      // ends the loop instead of spinning.
      while (hasUnresolvedReferenceIds && atLeastOneNewReferenceResolved) {

        /*
         * Reset the flags that indicate whether this iteration found any
         * unresolved reference ids and whether this iteration resolved one.
         */
        hasUnresolvedReferenceIds = false;
        atLeastOneNewReferenceResolved = false;

        /*
         * Clear resolved elements as we go so we don't check them again
         * next time.
         */
        for (int i=0; i<extensions.length; i++) {

          IExtension extension    = extensions[i];
          String     namespace    = extension.getNamespace();

          /*
           * Loop over the configuration elements
           */
          IConfigurationElement[] elements = extension.getConfigurationElements();
          for (int j=0; j<elements.length; j++) {
            // Elements resolved in an earlier pass are nulled out below, so they are not parsed
            // twice. This assumes getConfigurationElements returns the same array each call.
            if (elements[j]==null) {
              continue;
            }

            /*
             * Get the reference id
             */
            IConfigurationElement element     = elements[j];
            String                referenceId = element.getAttribute(ATT_REFERENCE_ID);
            // Elements with no reference id were parsed in the first pass; here they only act as
            // lookup targets through descriptors_.
            if (referenceId!=null) {

              /*
               * Try to resolve the reference id as fully namespace qualified.
               */
              String referenceIdNamespaceQualified = namespace + "." + referenceId;
              // The qualified form is tried first, so a definition in the same namespace wins over
              // an unqualified id that happens to match. For example, namespace "a.b" with
              // referenceId "base" tries "a.b.base" before "base".
              TableDefinitionDescriptor referenceDescriptor = (TableDefinitionDescriptor) descriptors_.get(referenceIdNamespaceQualified);
              if (referenceDescriptor == null) {

                /*
                 * Try to resolve the reference id as not namespace qualified.
                 */
                referenceDescriptor = (TableDefinitionDescriptor) descriptors_.get(referenceId);
              }

              /*
               * Still couldn't resolve it.  Go on.
               */
              if (referenceDescriptor == null) {
                hasUnresolvedReferenceIds = true;
                unresolvedReferenceIds.add(referenceId);
                continue;
              }

              /*
               * We were able to resolve the reference id.  Make a note of this
               * fact and remove the reference id from the list of unresolved
               * reference ids.  Then parse the table definition.
               */
              else {
                // Nulled as soon as the reference resolves, even if the id check or the duplicate
                // check below then skips it, so a failing element is logged once and not retried.
                elements[j] = null;
                // An id added in an earlier pass is removed once some element resolves it, so only
                // ids that never resolved are logged afterwards.
                unresolvedReferenceIds.remove(referenceId);

                /*
                 * Get the table definition id and make it namespace qualified 
                 * if necessary.
                 */
                String tableDefinitionId = element.getAttribute(ATT_ID);
                if (tableDefinitionId == null) {
                  String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.missingAttribute", ATT_ID);
                  WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));
                  continue;
                }
                if (!tableDefinitionId.startsWith(namespace))
                  tableDefinitionId = namespace + "." + tableDefinitionId;

                /*
                 * Create the table definition descriptor and add it to the map.
                 */
                TableDefinitionDescriptor descriptor = new TableDefinitionDescriptor(tableDefinitionId, element, referenceDescriptor);
                if (descriptor != null) {
                  if (descriptors_.get(tableDefinitionId) != null) {
                    String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.duplicateTableDefinitionId", tableDefinitionId);
                    WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));
                    continue;
                  }
                  // Progress is counted only when a new descriptor is stored. If nothing new is
                  // stored, the outer loop stops and the ids still left are reported.
                  atLeastOneNewReferenceResolved = true;
                  descriptors_.put(tableDefinitionId, descriptor);
                }
              }
            }
          }
        }
      }

      /*
       * If we have any unresolved reference ids left, log an error.
       */
      Iterator iterator = unresolvedReferenceIds.iterator();
      while (iterator.hasNext()) {
        String referenceId = (String) iterator.next();
        String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.unresolvedReferenceId", referenceId);
        WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));
      }


      /*
       * Now resolve the reference ids for columns
       */
      unresolvedReferenceIds = new HashSet();
      atLeastOneNewReferenceResolved = true;
      // Forced to true so the column pass always runs at least once, unlike the table pass, which
      // is guarded by what it saw.
      hasUnresolvedReferenceIds = true;
      while (hasUnresolvedReferenceIds && atLeastOneNewReferenceResolved) {

        /*
         * Reset the flags that indicate whether this iteration found any
         * unresolved reference ids and whether this iteration resolved one.
         */
        hasUnresolvedReferenceIds = false;
        atLeastOneNewReferenceResolved = false;

        /*
         * Loop over the unresolved column descriptors.
         */
        iterator = unresolvedColumnDescriptors_.iterator();
        while ( iterator.hasNext() ) {
          TableColumnDescriptor column = (TableColumnDescriptor) iterator.next();

          /*
           * If we already resolved the reference descriptor for this column,
           * then skip it.
           */
          if ( column.getReferenceDescriptor()!=null ) {
            continue;
          }

          /*
           * Get the namespace qualified reference id
           */
          String reference = column.getReferenceId();
          String namespace = column.getNamespace();
          // Unlike table ids, the reference is always prefixed here, with no startsWith check; the
          // unqualified lookup below handles ids that are already fully qualified.
          reference = namespace + "." + reference;
          
          /*
           * Try to resolve the reference id as fully namespace qualified.
           */
          TableColumnDescriptor referenceDescriptor = (TableColumnDescriptor) columnDescriptors_.get(reference);
          if (referenceDescriptor == null)
            referenceDescriptor = (TableColumnDescriptor) columnDescriptors_.get(column.getReferenceId());

          /*
           * Still couldn't resolve it.  Go on.
           */
          if (referenceDescriptor == null) {
            hasUnresolvedReferenceIds = true;
            unresolvedReferenceIds.add(column.getReferenceId());
            continue;
          }

          /*
           * We were able to resolve the reference id.  Remove it from the
           * list of unresolved reference ids.
           */
          else {
            // This pass never sets atLeastOneNewReferenceResolved, so the loop always stops after
            // one pass. A reference whose target is itself an unresolved column is therefore not
            // retried.
            column.setReferenceDescriptor(referenceDescriptor);
            unresolvedReferenceIds.remove(column.getReferenceId());
          }
        }
      }


      /*
       * If we have any unresolved reference ids left, log an error.
       */
      iterator = unresolvedReferenceIds.iterator();
      while (iterator.hasNext())
      {
        String referenceId = (String) iterator.next();
        String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.unresolvedReferenceId", referenceId);
        WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));
      }
    }
  }

  /**
   * Not instantiable; all members are static.
   */
  private TableDefinitionFactory()
  {
  }
  
  public static void applyTableDefinition( String                  namespace,
                                           String                  tableDefinitionId,
                                           ConfiguredTable         configuredTable,
                                           ResolverContext         resolverContext )
  {
    // If the lookup finds nothing, only an error is logged; the table is left without columns and
    // no exception is thrown.
    TableDefinitionDescriptor descriptor =
      getTableDefinitionDescriptor(namespace, tableDefinitionId, resolverContext);
    if (descriptor == null)
    {
      String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.undefinedTableDefinitionId",
                                            System.getProperty(tableDefinitionId, tableDefinitionId));
      WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));
    }
    else
    {
      descriptor.applyTableDefinition(configuredTable, configuredTable.getTable(), resolverContext);
    }
  }
  
  public static void applyTableDefinition( String                  namespace,
                                           String                  tableDefinitionId,
                                           ConfiguredTableTree     configuredTableTree,
                                           ResolverContext         resolverContext )
  {
    TableDefinitionDescriptor descriptor =
      getTableDefinitionDescriptor(namespace, tableDefinitionId, resolverContext);
    if (descriptor == null)
    {
      String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.undefinedTableDefinitionId",
                                            System.getProperty(tableDefinitionId, tableDefinitionId));
      WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));
    }
    else
    {
      // Same as the table overload, but the table tree's columns are collected by the table tree
      // instead of the configured table.
      descriptor.applyTableDefinition(configuredTableTree, configuredTableTree.getTable(), resolverContext);
    }
  }  
  
  /**
   * Tries namespace + "." + id first and then the bare id, so a definition that is already fully
   * qualified is still found. For example, "ns" and "ns.orders" first tries "ns.ns.orders", then
   * "ns.orders". Returns null when neither resolves.
   */
  public static TableDefinitionDescriptor getTableDefinitionDescriptor( String          namespace,
                                                                        String          tableDefinitionId,
                                                                        ResolverContext resolverContext )
  {
    String id = namespace + "." + tableDefinitionId;
    id = IdResolver.resolve(id, descriptors_.keySet(), resolverContext);
    TableDefinitionDescriptor descriptor = (TableDefinitionDescriptor) descriptors_.get(id);
    if (descriptor == null)
    {
      id = IdResolver.resolve(tableDefinitionId, descriptors_.keySet(), resolverContext);
      descriptor = (TableDefinitionDescriptor) descriptors_.get(id);
    }
    return descriptor;
  }
  
  /**
   * A system property named by the candidate id can redirect it to another column id. The
   * namespaced form is skipped when namespace is null, and the bare id is the fallback.
   */
  private static TableColumnDescriptor getTableColumnDescriptor( String namespace, String columnId )
  {
    TableColumnDescriptor result = null;
    if (namespace != null)
    {
      String id = namespace + "." + columnId;
      id = System.getProperty(id, id);
      result = (TableColumnDescriptor) columnDescriptors_.get(id);
    }
    if (result == null)
    {
      String id = System.getProperty(columnId, columnId);
      result = (TableColumnDescriptor) columnDescriptors_.get(id);
    }
    return result;
  }
  
  
  /********************************************************************/
  /********************************************************************/
  /*                                                                  */
  /*     T A B L E   D E F I N I T I O N    D E S C R I P T O R       */
  /*                                                                  */
  /********************************************************************/
  /********************************************************************/

  private static final class TableDefinitionDescriptor
  {
    @SuppressWarnings("hiding")
    public static final String COPYRIGHT =
      "(c) Copyright Sample Software Ltd. 2000,2006";
    
    private String                   tableDefinitionId_;
    private IConfigurationElement    element_;
    private TableColumnDescriptor [] columns_;
    
    public TableDefinitionDescriptor(String               tableDefinitionId,
                                     IConfigurationElement element)
    {
      tableDefinitionId_ = tableDefinitionId;
      element_           = element;
      
      IConfigurationElement [] columnElements = element.getChildren(TAG_COLUMN);
      columns_ = new TableColumnDescriptor[columnElements.length];
      for (int i=0; i<columnElements.length; i++)
        columns_[i] = new TableColumnDescriptor(columnElements[i]);
    }
    
    /**
     * The referenced columns come first, then this element's own columns, so an extending
     * definition adds columns to the right. For example, 2 referenced columns plus 3 own columns
     * gives 5, with the own columns at indexes 2 to 4.
     */
    public TableDefinitionDescriptor(String                   tableDefinitionId,
                                     IConfigurationElement    element,
                                     TableDefinitionDescriptor referenceDescriptor)
    {
      /*
       * This constructor creates a descriptor representing a table definition
       * which extends other table definitions.  The column information from
       * the reference table definitions is added first.
       */
      this(tableDefinitionId, element);

      // Only the referenced descriptor's combined array is copied, so chained definitions inherit
      // everything up the chain as long as the parent was resolved first, which the pass loop
      // ensures.
      TableColumnDescriptor [] referenceColumns = referenceDescriptor.getColumns();
      TableColumnDescriptor [] combinedColumns = new TableColumnDescriptor[referenceColumns.length +
                                                                           columns_.length];
      for (int i=0; i<referenceColumns.length; i++)
        combinedColumns[i] = referenceColumns[i];
      for (int i=0; i<columns_.length; i++)
        combinedColumns[referenceColumns.length+i] = columns_[i];
      columns_ = combinedColumns;
    }
    
    public String getTableDefinitionId()
    {
      return tableDefinitionId_;
    }
    
    public TableColumnDescriptor [] getColumns()
    {
      return columns_;
    }
    
    public void applyTableDefinition( ConfiguredControl configuredControl,
                                      Table             table,
                                      ResolverContext   resolverContext)
    {
      if (WidgetsPlugin.DEBUG_LOGGING) {
        String logText = WidgetsPlugin.format("TableDefinitionFactory.LogDebug.applyTableDefinition", getTableDefinitionId());
        WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, logText, null));
      }

      // The control as a configured table, if it is one
      ConfiguredTable configuredTable       = (configuredControl instanceof ConfiguredTable) ?
                                              (ConfiguredTable) configuredControl : null;
      
      // The control as a configured table tree, if it is one
      ConfiguredTableTree configuredTableTree = (configuredControl instanceof ConfiguredTableTree) ?
                                                (ConfiguredTableTree) configuredControl : null;
                                                  
      TableLayout layout                = new TableLayout();
      // Indexed by created column, not by descriptor position. Skipped columns take no slot, so
      // this array can be longer than the table's column count.
      CellEditor  []cellEditors         = new CellEditor[columns_.length];
      int         columnIndex           = 0;

      table.setLayout(layout);

      /*
       * Create the table columns for this table
       */
      for (int i=0; i<columns_.length; i++) {
        TableColumnDescriptor columnDescriptor = columns_[i];
        String columnId = columns_[i].getColumnId();
        
        // A column with an id is looked up again in the global map, so when two columns share an
        // id, the first one registered takes effect here. A column with no id is used as declared.
        if (columnId != null && columnId.length() > 0) {
          columnDescriptor = TableDefinitionFactory.getTableColumnDescriptor( columnDescriptor.getNamespace(),
                                                                              columnId);
        }

        // Null when the id resolves to no descriptor, for example when a system property redirects
        // it to an unknown id. The column is then dropped silently.
        if (columnDescriptor == null) {
          continue;
        }

        /*
         * Create the table column
         */
        TableColumn tableColumn = columnDescriptor.createTableColumn(table);
        // Null means the column's activity is disabled; no layout data is added, which keeps
        // layout entries matched to the real table columns.
        if (tableColumn == null) {
          continue;
        }
        
        /*
         * Create the column weight data for this table column and add it to
         * the table's layout.
         */
        ColumnWeightData columnWeightData = columnDescriptor.createColumnWeightData(table);
        // Layout data is added in the same order as the columns are created. TableLayout pairs
        // them by position, so the two must stay in step.
        layout.addColumnData(columnWeightData);

        /*
         * Make sure there's a configured table column for this table column.
         */
        ConfiguredTableColumn configuredTableColumn =
          new ConfiguredTableColumn(columnDescriptor.getColumnId(), tableColumn, columnDescriptor.getProperties());

        // Stored at the index of the created table column, the same slot the viewer will see, so
        // cell editors stay aligned even when earlier columns were skipped.
        cellEditors[columnIndex] = columnDescriptor.createCellEditor(table);
        configuredTableColumn.setColumnCellEditor(cellEditors[columnIndex++]);
          
        if (configuredTable != null) {
          // Add the column to the configured table
          //
          configuredTableColumn.setLabel(columnDescriptor.getLabel());          
          configuredTableColumn.setValidatorType(columnDescriptor.getValidatorType());
          configuredTableColumn.setRequired(columnDescriptor.getRequired());          
          configuredTable.addColumn(configuredTableColumn);
        }

        // The data type is set for both kinds of control, while the label, validator and required
        // flag are set only for plain configured tables.
        configuredTableColumn.setDataType(columnDescriptor.getDataType());
        
        if (configuredTableTree != null) {
          // Add the column to the configured table tree
          //
          configuredTableTree.addColumn(configuredTableColumn);
        }
      }
      
      // Editors are installed only when a column was actually added and a viewer exists; a table
      // tree never gets cell editors here.
      if (configuredTable != null &&
          configuredTable.getColumnCount() > 0 &&
          configuredTable.getTelesalesTableViewer() != null)
      {
        // Set the cell editors on the table viewer.
        //
        configuredTable.getTelesalesTableViewer().setCellEditors(cellEditors);
      }
    }
  }
  
  /******************************************************************/
  /******************************************************************/
  /*                                                                */
  /*     T A B L E   C O L U M N    D E S C R I P T O R             */
  /*                                                                */
  /******************************************************************/
  /******************************************************************/

  private static final class TableColumnDescriptor extends WidgetDescriptor
  {
    public static final String COPYRIGHT =
      "(c) Copyright Sample Software Ltd. 2000,2006";
    
    private String    columnId_    = null; // unique id of column within scope of namespace.
    private String    referenceId_ = null; // id of the column this one extends
    private Image     image_       = null; // image of the column
    
    /**
     * Creates a column descriptor and registers it by its namespace qualified id.
     * @param element org.eclipse.core.runtime.IConfigurationElement
     */
    public TableColumnDescriptor(IConfigurationElement element)
    {
      super(element, null);
      
      columnId_ = element.getAttribute(ATT_ID);
      if ( columnId_ != null )
      {
        // if column name not fully namespace qualified, then qualify it 
        //
        String namespace = element.getDeclaringExtension().getNamespace();
        // Ids that already start with the namespace are kept as they are, so an id like "nsx.col"
        // in namespace "ns" is also left unprefixed.
        if (!columnId_.startsWith(namespace))
        {
          columnId_ = namespace + "." + columnId_;
        }
      }
      
      referenceId_ = element.getAttribute(ATT_REFERENCE_ID);
      // Queued even when the reference is an empty string, which then stays unresolved and is
      // logged.
      if ( referenceId_ != null )
        TableDefinitionFactory.unresolvedColumnDescriptors_.add(this);

      
      // put column descriptor into map unless there is already one there.
      //
      if ( columnId_ != null)
      {
        // When two columns share an id, the first one registered is kept and later ones are
        // logged. The later descriptor still stays in its own table's column array.
        if (TableDefinitionFactory.columnDescriptors_.get(columnId_) != null) 
        {
          String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.duplicateTableColumnId", columnId_);
          WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));
        }
        else
        {
          TableDefinitionFactory.columnDescriptors_.put(columnId_, this);
        }
      }
    }
    
    public String getColumnId()
    {
      return columnId_;
    }
    
    public String getReferenceId()
    {
      return referenceId_;
    }
    
    public String getText()
    {
      return getStringProperty(ATT_TEXT);
    }
    
    public String getControlTooltip()
    {
      return getStringProperty(ATT_CONTROL_TOOLTIP);
    }
    
    public String getButtonTooltip()
    {
      return getStringProperty(ATT_BUTTON_TOOLTIP);
    }
    
    
    public String getDataType()
    {
      return getStringProperty(ATT_DATA_TYPE);
    }
    
    /**
     * The image is cached after the first non-null load. A missing or empty attribute is looked up
     * again on every call.
     */
    public Image getImage()
    {
      if (image_ == null)
      {
        String imageAttribute = getStringProperty(ATT_IMAGE);
        if (imageAttribute != null &&
            imageAttribute.length() > 0)
        {
          image_ = TelesalesImages.getImage(imageAttribute);
        }
      }
      return image_;
    }
    
    /**
     * Parsed on every call. A non-numeric attribute throws NumberFormatException; a missing one
     * gives 0.
     */
    public int getWidth()
    {
      int width = 0;
      String widthAttribute = getStringProperty(ATT_WIDTH);
      if (widthAttribute != null &&
          widthAttribute.length() > 0)
      {
        width = Integer.parseInt(widthAttribute);
      }
      return width;
    }

    /**
     * An unknown value such as "left" in lower case falls back to SWT.LEFT without logging,
     * because the map keys are upper case.
     */
    public int getAlignment()
    {
      int alignment = SWT.LEFT;
      String alignmentAttribute = getStringProperty(ATT_ALIGNMENT);
      if (alignmentAttribute != null &&
          alignmentAttribute.length() > 0)
      {
        Integer alignmentInteger = (Integer) TableDefinitionFactory.alignmentMap_.get(alignmentAttribute);
        if (alignmentInteger != null)
        {
          alignment = alignmentInteger.intValue();
        }
      }
      return alignment;
    }

    /**
     * Boolean parsing makes any text other than "true", ignoring case, mean false; a missing
     * attribute means resizable.
     */
    public boolean getResizable()
    {
      boolean resizable = true;
      String resizableAttribute = getStringProperty(ATT_RESIZABLE);
      if (resizableAttribute != null &&
          resizableAttribute.length() > 0)
      {
        resizable = new Boolean(resizableAttribute).booleanValue();
      }
      return resizable;
    }

    /**
     * With no weight the width is used as the weight, so columns that only give widths share space
     * in proportion to them. For example, widths 100 and 300 give a 1:3 split.
     */
    public int getWeight()
    {
      int weight = 0;
      String weightAttribute = getStringProperty(ATT_WEIGHT);
      if (weightAttribute != null &&
          weightAttribute.length() > 0)
      {
        weight = Integer.parseInt(weightAttribute);
      }
      else
      {
        weight = getWidth();
      }
      return weight;
    }

    /**
     * Defaults to 20 when the attribute is missing or empty.
     */
    public int getMinimumWidth()
    {
      int minimumWidth = 20;
      String minimumWidthAttribute = getStringProperty(ATT_MINIMUM_WIDTH);
      
      if (minimumWidthAttribute != null &&
          minimumWidthAttribute.length() > 0)

      {
        minimumWidth = Integer.parseInt(minimumWidthAttribute);
      }
      return minimumWidth;
    }

    public String getCellEditorType()
    {
      return getStringProperty(ATT_CELL_EDITOR_TYPE);
    }    
    
    /**
     * Returns the enabledness of the column.
     * 
     * @return boolean
     */
    public boolean getEnabled()
    {
      boolean enabled = false;
      String enabledAttribute = getStringProperty(ATT_ENABLED);
      if (enabledAttribute != null &&
         enabledAttribute.length() > 0)
      {
        enabled = new Boolean(enabledAttribute).booleanValue();
      }
      return enabled;
    }
    
    /**
     * Returns the requiredness of the column.
     * 
     * @return boolean
     */
    public boolean getRequired()
    {
      boolean required = false;
      String requiredAttribute = getStringProperty(ATT_REQUIRED);
      if (requiredAttribute != null &&
         requiredAttribute.length() > 0)
      {
        required = new Boolean(requiredAttribute).booleanValue();
      }
      return required;
    }    
    
    /**
     * Returns the property 'label', representing the accessible label for the
     * column in a table.
     * 
     * @return String
     */    
    public String getLabel()
    {
      String label = null;
      Object property = getStringProperty(PROP_LABEL);
      if (property instanceof String)
      {
        label = (String) property;
      }
      return label;
    }     
    
    /**
     * Returns the property 'validatorType', naming the validator type of the
     * column, or null if none is set.
     * @return String
     */
    public String getValidatorType()
    {
      String validatorType = null;
      Object property = getProperty(PROP_VALIDATOR_TYPE);
      if (property instanceof String)
      {
        validatorType = (String) property;
      }
      return validatorType;
    }     
      
    /**
     * Gets image to use for button of column's cell editor.
     * 
     * @return Image
     */    
    public Image getButtonImage()
    {
      Image buttonImage = null;
      String buttonImageAttribute = getStringProperty(ATT_BUTTON_IMAGE);
      if (buttonImageAttribute != null &&
         buttonImageAttribute.length() > 0)
      {
        buttonImage = TelesalesImages.getImage(buttonImageAttribute);
      }
      return buttonImage;
    }
    
    /**
     * Gets text to use for button of column's cell editor.
     * 
     * @return String
     */    
    public String getButtonText()
    {
      // The attribute is a resource key; it is read a second time and resolved to its display
      // text.
      String buttonText = getStringProperty(ATT_BUTTON_TEXT);
      if ( buttonText!=null )
      {
    	buttonText = Resources.getString(getStringProperty(ATT_BUTTON_TEXT));
      }
      return buttonText;
    }
    
    /**
     * Gets text limit for column's cell editor.
     * 
     * @return int
     */    
    public int getTextLimit()
    {
      int textLimit = 0;
      String textLimitAttribute = getStringProperty(ATT_TEXT_LIMIT);
      
      if (textLimitAttribute != null &&
          textLimitAttribute.length() > 0)

      {
        textLimit = Integer.parseInt(textLimitAttribute);
      }
      return textLimit;
    }

    /**
     * Returns the id of the activity associated with this column.
     * @return java.lang.String
     */
    public String getActivityId()
    {
      return getStringProperty(ATT_ACTIVITY_ID);
    }
    
    /**
     * Answers true if the activity associated with this column is enabled.
     * @return boolean
     */
    public boolean isActivityEnabled()
    {
      // No activity id, assume it's enabled
      //
      boolean result = true;
      
      // Ask the role activator whether the column's activity is enabled.
      //
      if (getActivityId() != null) 
      {
        result = RoleActivator.getInstance().isActivityEnabled(getActivityId());        
      }
      return result;
    }
    
    /**
     * Returns the property 'list', a list of resource keys for the values
     * in the column's drop down, resolved to their resource strings.
     * @return String[]
     */
    public String[] getList()
    {
      String[] list = null;
      
      Object listProperty = getProperty(PROPERTY_LIST);
      if (listProperty instanceof String[])
      {
        String[] resourceKeyList = (String[]) listProperty;
        list = new String[resourceKeyList.length];
        for (int i = 0; i < resourceKeyList.length; i++)
        {
          list[i] = Resources.getString(resourceKeyList[i]);
        }
      } 
      else
      {
        return list;
      }
      return list;
    }    
    
    public TableColumn createTableColumn(Table table)
    {
      if (!isActivityEnabled())
      {
        // Column has an activity that is not enabled.
        // Return immediately to prevent creating column.
        //
        return null;
      }
      
      // The column id is stored as widget data under "id" so code that only has the TableColumn
      // can find its definition.
      TableColumn tableColumn = new TableColumn(table, SWT.NONE);
      tableColumn.setData(ATT_ID, getColumnId());
      
      if (getText() != null &&
          getText().length() > 0)
        tableColumn.setText(Resources.getString(getText()));

      if (getImage() != null)
        tableColumn.setImage(getImage());
      tableColumn.setWidth(getWidth());
      tableColumn.setAlignment(getAlignment());
      tableColumn.setResizable(getResizable());
        
      return tableColumn;
    }
    
    /**
     * The minimum width is the largest of the configured minimum, the header text width plus 20
     * pixels of padding, and the column width. For example, a minimum of 20, text 50 wide and
     * width 60 gives 70.
     */
    public ColumnWeightData createColumnWeightData(Table table)
    {
      String text = getText();
      if (text != null)
        text = Resources.getString(text);
      else
        text = "";
        
      int minimumWidth = Math.max( getMinimumWidth(),
                                   UIUtility.getStringWidth(table, text) + 20 );
      minimumWidth = Math.max(minimumWidth, getWidth());
      
      return new ColumnWeightData(getWeight(), minimumWidth, true);
    }

    /**
     * Returns null when no editor type is set or the type is unknown; unknown types are also
     * logged.
     */
    public CellEditor createCellEditor(Table parent)
    {
      CellEditor cellEditor = null;
      String cellEditorType = getCellEditorType();

      if ( cellEditorType!=null )
      {
        if (cellEditorType.equals(CELL_EDITOR_TEXT))
        {
          cellEditor = CellEditorFactory.getTextCellEditor(parent);
        }
        else if (cellEditorType.equals(CELL_EDITOR_TEXT_AREA))
        {
          cellEditor = CellEditorFactory.getTextAreaCellEditor(parent);
        }
        else if (cellEditorType.equals(CELL_EDITOR_COMBO))
        {
          cellEditor = CellEditorFactory.getComboBoxCellEditor(parent, getList());
        }                
	    else if (cellEditorType.equals(CELL_EDITOR_COMBO_DIALOG))
        {
          cellEditor = CellEditorFactory.getComboBoxDialogCellEditor(parent, getList(), getButtonImage(), getButtonText());
        }    
        else if (cellEditorType.equals(CELL_EDITOR_TEXT_DIALOG))
        {
          cellEditor = CellEditorFactory.getTextDialogCellEditor(parent, getButtonImage(), getButtonText());
        }
        else if (cellEditorType.equals(CELL_EDITOR_LABEL_DIALOG))
        {
          cellEditor = CellEditorFactory.getLabelDialogCellEditor(parent, getButtonImage(), getButtonText());
        }
        else
        {
          String logText = WidgetsPlugin.format("TableDefinitionFactory.LogError.invalidCellEditorType", cellEditorType);
          WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, logText, null));

        }

        if (cellEditor != null)
        {
          // Now configure the cell editor.

          Control cellEditorControl = cellEditor.getControl();
          cellEditorControl.setEnabled(getEnabled());

          // For the dialog editors the colour goes on the inner text, combo or label, since
          // getControl returns the composite that holds them.
          if (getRequired()) 
          {
            if (cellEditor instanceof TextDialogCellEditor)
            {
              ((TextDialogCellEditor) cellEditor).getText().setBackground(getRequiredFieldForegroundColor());
            }
            else if (cellEditor instanceof ComboDialogCellEditor)
            {
              ((ComboDialogCellEditor) cellEditor).getCombo().setBackground(getRequiredFieldForegroundColor());
            }       
            else if (cellEditor instanceof LabelDialogCellEditor)
            {
              ((LabelDialogCellEditor) cellEditor).getLabel().setBackground(getRequiredFieldForegroundColor());
            }               
            else
            {
              cellEditor.getControl().setBackground(getRequiredFieldForegroundColor());
            }
          }

          // Limit text input when the editor's control is a Text.
          //
          if ( getTextLimit() > 0)
          {
          // For a text dialog editor the limit must go on the inner Text; for other editors it
          // applies only if getControl itself is a Text.
          if (cellEditor instanceof TextDialogCellEditor)
          {
            cellEditorControl = ((TextDialogCellEditor) cellEditor).getText();     
          }
          
            if (cellEditorControl instanceof Text)
            {
              Text text = (Text)cellEditorControl;
              
              // now add verify listener to limit text input
              //
              text.addVerifyListener(new TextLimitVerifyListener(text, getTextLimit()));      
            }
          }             
          
          // add tooltip text to cell editor control
          //
          if (getControlTooltip() != null && getControlTooltip().length() > 0 )
          {
            if (cellEditor instanceof TextDialogCellEditor)
            {
              ((TextDialogCellEditor) cellEditor).getText().setToolTipText(Resources.getString(getControlTooltip()));
            }
            else if (cellEditor instanceof ComboDialogCellEditor)
            {
              ((ComboDialogCellEditor) cellEditor).getCombo().setToolTipText(Resources.getString(getControlTooltip()));
            }       
            else if (cellEditor instanceof LabelDialogCellEditor)
            {
              ((LabelDialogCellEditor) cellEditor).getLabel().setToolTipText(Resources.getString(getControlTooltip()));
            }               
            else
            {
              cellEditor.getControl().setToolTipText(Resources.getString(getControlTooltip()));
            }          
          }
      
          if (getButtonTooltip() != null && getButtonTooltip().length() > 0)
          {
            if (cellEditor instanceof TextDialogCellEditor)
            {
              ((TextDialogCellEditor) cellEditor).getButton().setToolTipText(Resources.getString(getButtonTooltip()));
            }
            else if (cellEditor instanceof ComboDialogCellEditor)
            {
              ((ComboDialogCellEditor) cellEditor).getButton().setToolTipText(Resources.getString(getButtonTooltip()));
            }       
            else if (cellEditor instanceof LabelDialogCellEditor)
            {
              ((LabelDialogCellEditor) cellEditor).getButton().setToolTipText(Resources.getString(getButtonTooltip()));
            }               
          }                  
          
        }        
      }

      return cellEditor;
    }   
    
    /**
     * Obtains the color for required field based on the presence of high contrast support.
     *  
     * @return Color
     */  
    static public Color getRequiredFieldForegroundColor()
    {
      boolean isHighContrastSupported = Display.getDefault().getHighContrast();

      if(isHighContrastSupported)
      {  
        return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
      }
      else
      {
        return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
      }
    }
  }
}
