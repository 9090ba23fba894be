package com.ibm.commerce.portal.tooling.dynamiccontext;

import com.ibm.commerce.portal.tooling.dynamiccontext.copyright.IBMCopyright;
import com.ibm.commerce.portal.tooling.dynamiccontext.util.ResourceUtil;
import com.ibm.commerce.portal.tooling.dynamiccontext.warfilegenerator.UpdateDynamicContext;
import com.ibm.commerce.portal.tooling.dynamiccontext.widgets.Panel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.part.ViewPart;

/**
 * The view for the Portal Context Tooling  plug-in.
 */
public class CPTMainView extends ViewPart
{
   private Text m_textWARFilePath = null;
   private String m_sWARFilePath = null;
   private String m_sXMLfilePath = null;
   private Text m_textXMLFilePath = null;
   private UpdateDynamicContext dcUpdate = null;
   private String sSchemaPath = "";

   private Tree m_treeWCSCommands = null;
   private TreeItem m_treeitemRoot = null;

   private Composite m_compositeParent = null;


   //The string constants used by the class
   private final static String S_SPACE                 = " ";
   private final static String S_BRACKET_START   = "(";
   private final static String S_COLON              = ":";
   private final static String S_BRACKET_STOP  = ")";
   private final static String S_EOLN_EOLN        = "\n\n";


   private final static String S_THIS_PLUGIN_ID   = "com.ibm.commerce.portal.tooling.dynamiccontext";
   private final static int    N_16_PIXELS			= 16;

   //resource bundle utility class
   private ResourceUtil ruUtil = null;


   //strings for actions
   private static final String S_OK      = "OK";
   private static final String S_ERROR   = "ERROR";


   //resource key for the XML file label
   private static final String
   S_XML_FILE_PATH = "XML_instance_file_name";


   //edit box width and resource key for the WAR file label
   private static final int N_EDITBOX_WIDTH              = 200;
   private static final String S_PAR_FILE_PATH           = "WAR_FILE_NAME";
   private static final String S_BROWSE                  = "...";
   private static final String S_EMPTY                   = "";

   private static final String S_SCHEMA_PROP            = "Schema_Path";

   private static final String COPYRIGHT = IBMCopyright.SHORT_COPYRIGHT;
   
   public
      CPTMainView()
      {
         super();

         ruUtil = new ResourceUtil();

         try{
         // Only IOException is caught, so a missing plugin or a missing bundle still fails the
         // constructor; if the stream opens, the schema path may be null when the key is absent.
         InputStream is = CPTMainView.getPlugin().openStream( new Path("plugin.properties") );

        		//open the properties file.
         Properties props = new Properties();
         props.load( is );

      		//get the name of the locale property file to be used.
         String sLocaleFileName = props.getProperty ( "LOCALE_PROPERTIES_FILE" );

      		//get the schema path
         sSchemaPath = props.getProperty( S_SCHEMA_PROP );

      		//call to do the localization initializations
         ruUtil.init( sLocaleFileName );
         }
         catch(IOException x)
         {
      		//the properties file could not be read, hence initialize for the default.
            ruUtil.init();
         }
        	//initialize the dynamic context update object.
         dcUpdate = new UpdateDynamicContext (ruUtil);
      		//set the schema path used for DTD validation
         dcUpdate.setSchemaPath( sSchemaPath );
      }
    // this method have to be public since it overrides the super class
   public void setFocus() {}
   
    public
    void createPartControl( Composite compositeParent )
    {
    	// Kept so the panels are built on the same composite the workbench passed in.
    	m_compositeParent = compositeParent;
	    createContentsPanel( m_compositeParent );
    }


      //returns the plugin handle
     public static String getPluginID() { return S_THIS_PLUGIN_ID; }


      //returns the plugin name
     public static Plugin getPlugin() { return Platform.getPlugin( S_THIS_PLUGIN_ID ); }


      /**
       * The order matters: each helper resets the layout of the same panel to two equal columns,
       * so the controls fill the grid in the order they are created.
       */
      private void
      createContentsPanel( Composite compositeParent )
      {
      	// create the panel
         Panel panelContents = new Panel( compositeParent );

      		//use the helper methods to create each of the controls
      		//create the text box to input WAR file path
				m_textWARFilePath = createWARFilePathPanel( panelContents );

      		//create the textbox to show XML file path
         m_textXMLFilePath = createXMLFilePathPanel( panelContents );

      		//create the OK button
         createOKButton( panelContents );

      }
      
   /**
    * Adds a label and a text box with a browse button to the panel, and returns the text box so
    * the OK handler can read what the user typed.
    */
   private Text createWARFilePathPanel( Panel pPanel )
   {
   	//Construct a label
      Composite parent = pPanel;
      GridLayout layout = new GridLayout();
      layout.numColumns = 2;
      layout.makeColumnsEqualWidth = true;
      parent.setLayout( layout );
      Label labelStoreId = new Label( parent, SWT.LEFT );
      labelStoreId.setText( ruUtil.getString( S_PAR_FILE_PATH ) );


   	//Construct a text box
      GridData gridDataStoreId = new GridData( GridData.FILL_HORIZONTAL );
      // A hint of 200 pixels, used only as the preferred width of the cell holding the text and
      // button.
      gridDataStoreId.widthHint = N_EDITBOX_WIDTH;
      Panel panelParentValue  = new Panel( parent );
      panelParentValue.setLayoutData( gridDataStoreId );

      GridLayout layoutPanel = new GridLayout();
      layoutPanel.numColumns = 2;
      // Zero margins keep the inner text and button in line with the label in the outer grid.
      layoutPanel.marginHeight = 0;
      layoutPanel.marginWidth = 0;
      panelParentValue.setLayout( layoutPanel );

      GridData gridDataTextStoreId = new GridData( GridData.FILL_HORIZONTAL );
      Text text = new Text( panelParentValue, SWT.SINGLE | SWT.BORDER );
      text.setLayoutData( gridDataTextStoreId );
      Button button = new Button( panelParentValue, SWT.PUSH );
      button.setText( S_BROWSE );
   	 //register an action listener.
      button.addSelectionListener( new SelectionAdapter( ) {
         public void widgetSelected( SelectionEvent ev ) { browseWARFileFired(); }
      	});
      return ( text );
      }
      
   /**
    * Same layout as the WAR row; its browse button fills the XML text box instead.
    */
   private Text createXMLFilePathPanel( Panel pPanel )
   {
   	//Construct a label
      Composite parent = pPanel;
      GridLayout layout = new GridLayout();
      layout.numColumns = 2;
      layout.makeColumnsEqualWidth = true;
      parent.setLayout( layout );
      Label labelStoreId = new Label( parent, SWT.LEFT );
      labelStoreId.setText( ruUtil.getString( S_XML_FILE_PATH ) );


   	//Construct a text box
      GridData gridDataStoreId = new GridData( GridData.FILL_HORIZONTAL );
      gridDataStoreId.widthHint = N_EDITBOX_WIDTH;
      Panel panelParentValue  = new Panel( parent );
      panelParentValue.setLayoutData( gridDataStoreId );

      GridLayout layoutPanel = new GridLayout();
      layoutPanel.numColumns = 2;
      layoutPanel.marginHeight = 0;
      layoutPanel.marginWidth = 0;
      panelParentValue.setLayout( layoutPanel );

      GridData gridDataTextStoreId = new GridData( GridData.FILL_HORIZONTAL );
      Text text = new Text( panelParentValue, SWT.SINGLE | SWT.BORDER );
      text.setLayoutData( gridDataTextStoreId );
      Button button = new Button( panelParentValue, SWT.PUSH );
      button.setText( S_BROWSE );
   	 //register an action listener.
      button.addSelectionListener( new SelectionAdapter( ) {
         public void widgetSelected( SelectionEvent ev ) { browseXMLFileFired(); }
      	});
      return ( text );
   }

   /**
    * The button sits in its own inner panel so it takes one cell of the outer two-column grid.
    */
   private void createOKButton( Panel pPanel )
   {
   	//Set up the layout of the parent
      Composite parent = pPanel;
      GridLayout layout = new GridLayout();
      layout.numColumns = 2;
      layout.makeColumnsEqualWidth = true;
      parent.setLayout( layout );

   	//Construct the panel holding the button
      GridData gridDataStoreId = new GridData( GridData.FILL_HORIZONTAL );
      gridDataStoreId.widthHint = N_EDITBOX_WIDTH;
      Panel panelParentValue  = new Panel( parent );
      panelParentValue.setLayoutData( gridDataStoreId );

      GridLayout layoutPanel = new GridLayout();
      layoutPanel.numColumns = 2;
      layoutPanel.marginHeight = 0;
      layoutPanel.marginWidth = 0;
      panelParentValue.setLayout( layoutPanel );

      GridData gridDataTextStoreId = new GridData( GridData.FILL_HORIZONTAL );

      Button button = new Button( panelParentValue, SWT.PUSH );
      button.setText( S_OK );
   	 //register an action listener.
      button.addSelectionListener( new SelectionAdapter( ) {
         public void widgetSelected( SelectionEvent ev ) { buttonOKFired(); }
      	});
   }

      //Browse the WAR file path
      final void
      browseWARFileFired()
      {
         	//Create the file dialog instance.
         FileDialog dialog = new FileDialog( new Shell() , SWT.SAVE );
         	//the dialog was cancelled
         if ( dialog.open() == null )
            return;

         	//Get the selected file path into a string
         String sFileName = dialog.getFilterPath() + File.separator + dialog.getFileName();

         // The string is built by concatenation, so it is never null and always holds at least the
         // separator; this check cannot stop an empty selection.
         if ( (sFileName == null) || ( sFileName.trim().equals(S_EMPTY)) )
            return;
         m_textWARFilePath.setText( sFileName );
         m_sWARFilePath = sFileName;
      }

      //Browse the XML file path
      final void
      browseXMLFileFired()
      {
      //Create the file dialog instance.
         FileDialog dialog = new FileDialog( new Shell() , SWT.SAVE );
      	//the dialog was cancelled
         if ( dialog.open() == null )
            return;

      	//Get the selected file path into a string
         String sFileName = dialog.getFilterPath() + File.separator + dialog.getFileName();

         // Unlike the WAR browse, the field is set even when the text box is left unchanged.
         if (sFileName != null){
            if ( !sFileName.trim().equals(S_EMPTY))
             m_textXMLFilePath.setText( sFileName );

            m_sXMLfilePath = sFileName;
         }
      }

      //when OK button is clicked.
      final void
      buttonOKFired()
      {

      		//do the updation in the WAR file for dynamic context
		dcUpdate.updateWARFileForDynamicContext( m_textXMLFilePath.getText().trim(), m_textWARFilePath.getText().trim() );


      }

}
