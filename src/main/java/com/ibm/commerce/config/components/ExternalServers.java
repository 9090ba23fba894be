/*
 * Validates, stores and applies the settings of one external server entry in a configuration tool.
 * The GUI components are kept in ht_GenGUIComps under Integer keys 1..n, and the properties
 * hashtable uses the same keys. GetCurrentProperties copies component values into newProperties,
 * and setFields copies them back. setAttributes writes newProperties onto a tree node, and
 * changeNode finds that node and calls the setters first. checkProperties validates the host field
 * and the port field. ConfigureComponent either hands the whole job to the server object over RMI
 * or builds a database-specific DBMS by reflection and inserts an lmserver row.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeListener;

/**
* This class defines all of the routines which perform
* validation and configuration of the ExternalServer component.
*/
public class ExternalServers extends CMTopLevelComponent implements ChangeListener {
      /**
       * Passed as the class identifier to every out() trace call in this class.
       */
      public String classID = "com.ibm.commerce.config.components.ExternalServers";
      /**
       * A shared field, not a local: each method overwrites it on entry, so later out() calls name
       * the method that ran last.
       */
      public String methodID ;
      /**
       * These cached Class objects stay null until ConfigureComponent first needs them. They are
       * then loaded by name once and reused as constructor parameter types.
       */
      static Class class$com$ibm$commerce$config$components$DatabaseProperties;
      static Class class$com$ibm$commerce$config$client$CMRMIConnection;
      static Class class$java$lang$String;
/**
* Main constructor
*/
public ExternalServers()
{

     // Both property sets start as ExternalServerProperties, and later methods cast newProperties
     // to that type, so it must keep this type.
     originalProperties  =  new ExternalServerProperties() ;
     newProperties  =  new ExternalServerProperties() ;
}

/**
* Store the current properties in the node of this external server
*/
public void changeNode() 
{
    this.methodID ="changeNode";
    this.out("_DEBUG_METHOD_ENTRY", classID, this.methodID);

    // The result is dereferenced without a null check, so the instance tree must contain an
    // "ExternalServers" subtree.
    CMTreeNode instNode = this.instanceTree.findSubTree("ExternalServers");
    // Looks the entry up by TAG_NAME, which setItemName always sets to "ExternalServer", and by
    // DISPLAY_VALUE.
    CMTreeNode serverNode = instNode.findSubTree(this.TAG_NAME, this.DISPLAY_VALUE);

    // The properties are refreshed before anything is written, so the node gets the current
    // values. The advanced set is skipped in wizard mode.
    setCurrentProperties();

    if (!this.bWizard) setCurrentAdvancedProperties();

    // If no node matches, the properties are still refreshed but nothing is written to the tree.
    if (serverNode != null)
    {
        setAttributes(serverNode);

        if (!this.bWizard) setAdvancedAttributes(serverNode);
    }
    return;
}

/**
* Validate the data for the ExternalServerComponent
*/
public boolean checkProperties()
{
     this.methodID = "checkProperties";
     out("_DEBUG_METHOD_ENTRY", this.classID, this.methodID);

     // Start with error dialog for which all the messages will be added
     CMDialog  errorDialog  =  new  CMDialog(  CMUtil.getTopLevelFrame(CompTabPane) , "", bCmdLine ) ;

     // Initialize the state
     boolean bRet = true;


      // Evaluate Host name
      CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
      // Key 1 is the host name field, and the cast requires it to be a CMTextField.
      JComponent comp = cmgui.getSwingComponent();
      String strHostname = ((CMTextField)comp).getText();
      // An empty name is an error. A non-empty name must resolve through InetAddress.getByName,
      // which may do a DNS lookup, so validation can wait on the network.
      if (strHostname.length() == 0) {
          errorDialog.addMessage(ConfigManagerString.get("ExternalServer_err_Hostname"), CMDialog.ERROR);
          // Once bRet is false it stays false, but every check still runs, so the dialog lists
          // every problem at once.
          bRet &= false;
      }
      else {
          try {
              InetAddress.getByName(strHostname);
          }
          catch (UnknownHostException uhe) {
              errorDialog.addMessage(ConfigManagerString.get("ExternalServer_err_InvalidHostname"), CMDialog.ERROR);
              bRet &= false;
          }
      }
      

      // Evaluate Port
      cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
      // Key 2 is the port field. Its label text, minus any trailing colon, is put into the
      // messages, so "Port:" becomes "Port".
      comp = cmgui.getSwingComponent();
      JLabel curLabel = (JLabel) cmgui.getLabel();
      String strPort = ((CMTextField)comp).getText();
      String strLabel = curLabel.getText();
      if (strLabel.endsWith(":"))
          strLabel = strLabel.substring(0, strLabel.length()-1);

      if ( strPort.length()  ==  0 ) {
          out("GEN_ERR_EMPTYNUMERICFIELD", this.classID, this.methodID);
          errorDialog.addMessage(ConfigManagerString.get("gen_err_emptyNumericField", strLabel), CMDialog.ERROR);
          bRet &= false;
      }
      else {
        try {
          // "0" or "-5" gives the positive-number error. "80a", or a number beyond the int range,
          // throws NumberFormatException and gives the invalid-entry error. There is no upper
          // bound check.
          int nPort = Integer.parseInt(strPort);
          if ( nPort <= 0  ) {
              out("GEN_ERR_POSITIVENUMBER", this.classID, this.methodID);
              errorDialog.addMessage(ConfigManagerString.get("gen_err_positiveNumber", strLabel), CMDialog.ERROR);
              bRet &= false;
          }
        }
        catch (NumberFormatException nfe) {
            out("GEN_ERR_ENTRYINVALID", this.classID, this.methodID);
            errorDialog.addMessage(ConfigManagerString.get("gen_err_entryInvalid", strLabel), CMDialog.ERROR);
            bRet &= false;
        }
      }

      // Show the dialog of Messages
      errorDialog.showMessages();
     // The dialog is shown whether or not errors were added. The method returns true only when
     // every check passed.
     return bRet;
}

/**
* Configure the actual component
*/
public CMDialog ConfigureComponent() {
    methodID = "ConfigureComponent";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane) , "", bCmdLine, cmLoader );
    try {
        // When the configured host is not this machine, the whole configuration runs on the server
        // object over RMI and its dialog is returned as is. An unknown local host is only printed,
        // and configuration then carries on locally; a RemoteException returns the dialog.
        if (!(InetAddress.getLocalHost().getHostName().equals(strHost))) {
            // When the names differ, this flag is set and, on OS/400, lbl_title is cleared before
            // this object is passed to the server's configureComponent.
            bRemoteExecute = true;
            if (CMUtil.isOS400()) 
                lbl_title = null;
            errDialog = cmLoader.getServerObj().configureComponent(this);
            return errDialog;
        }
    }
    catch (UnknownHostException uhe) {
        uhe.printStackTrace();
    }
    catch (RemoteException re) {
        re.printStackTrace();
        return errDialog;
    }
    catch (Exception e) {
        // Any other exception returns the dialog without adding a message.
        return errDialog;
    }

    // On the command line, skip the database update if no database was created
    if (bCmdLine) {
        // The DoNotCreateDB flag is removed once it has been seen, so a later run goes on to the
        // database update.
        CMTreeNode DBNode = CMUtil.getActiveDB(instanceTree );
        if (DBNode.getAttrValue("DoNotCreateDB") != null) {
            DBNode.removeAttr("DoNotCreateDB");
            return errDialog;
        }
    }

    // The DBMS class is chosen by database type: "DB2", "DB2/390", or Oracle for any other value.
    // Its name is built as Sys<OS name><suffix> in this package.
    DatabaseProperties dbProperties = (DatabaseProperties)getDatabaseProperties();
    try {
        DBMS db = null;
        if (dbProperties.getDBType().equals("DB2")) {
            Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "DB2");
            Class[] argsClass = new Class[2]; 
            // Each cache is checked for null and filled only once, so repeated calls skip
            // Class.forName.
            Class cls = class$com$ibm$commerce$config$components$DatabaseProperties;
            if (cls == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.config.components.DatabaseProperties");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$com$ibm$commerce$config$components$DatabaseProperties = cls;
            }
            argsClass[0] = cls;
            cls = class$com$ibm$commerce$config$client$CMRMIConnection;
            if (cls == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.config.client.CMRMIConnection");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$com$ibm$commerce$config$client$CMRMIConnection = cls;
            }
            argsClass[1] = cls;
            // The class needs a public constructor taking exactly (DatabaseProperties,
            // CMRMIConnection). If none exists, NoSuchMethodException is caught by the outer
            // handler and shown as an error.
            Constructor myConstructor = dbClass.getConstructor(argsClass);
            Object[] args = {dbProperties, cmLoader};
            db = (DBMS)myConstructor.newInstance(args);
        }
        else if (dbProperties.getDBType().equals("DB2/390")) {
            Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "DB2_390");
            Class[] argsClass = new Class[2]; 
            Class cls = class$com$ibm$commerce$config$components$DatabaseProperties;
            if (cls == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.config.components.DatabaseProperties");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$com$ibm$commerce$config$components$DatabaseProperties = cls;
            }
            argsClass[0] = cls;
            cls = class$com$ibm$commerce$config$client$CMRMIConnection;
            if (cls == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.config.client.CMRMIConnection");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$com$ibm$commerce$config$client$CMRMIConnection = cls;
            }
            argsClass[1] = cls;
            Constructor myConstructor = dbClass.getConstructor(argsClass);
            Object[] args = {dbProperties, cmLoader};
            db = (DBMS)myConstructor.newInstance(args);
        }
        else {
            // Only the Oracle class takes a third argument, the web server's HostName, so the tree
            // must contain a "WebServer" subtree here.
            CMTreeNode WSNode = instanceTree.findSubTree("WebServer");
            String strHostname = WSNode.getAttrValue("HostName");
            Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "Oracle");
            Class[] argsClass = new Class[3];
            Class cls = class$com$ibm$commerce$config$components$DatabaseProperties;
            if (cls == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.config.components.DatabaseProperties");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$com$ibm$commerce$config$components$DatabaseProperties = cls;
            }
            argsClass[0] = cls;
            cls = class$com$ibm$commerce$config$client$CMRMIConnection;
            if (cls == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.config.client.CMRMIConnection");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$com$ibm$commerce$config$client$CMRMIConnection = cls;
            }
            argsClass[1] = cls;
            cls = class$java$lang$String;
            if (cls == null) {
                try {
                    cls = Class.forName("java.lang.String");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$java$lang$String = cls;
            }
            argsClass[2] = cls;
            Constructor myConstructor = dbClass.getConstructor(argsClass);
            Object[] args = {dbProperties, cmLoader, strHostname};
            db = (DBMS)myConstructor.newInstance(args);
        }

        // Quote characters are doubled so the server name stays a single SQL literal
        String strServerName = String.valueOf(((ExternalServerProperties)newProperties).getDefaultServerName()).replace("'", "''");

        // The row uses fixed LMSERVER_ID 0 and STOREENT_ID 0, plus the server name and default
        // port taken from newProperties.
        StringBuffer updateBuf = new StringBuffer();
        // Register the default clickstream engine in the lmserver table
        updateBuf.append("insert "+"into lmserver(LMSERVER_ID, STOREENT_ID, ");
        updateBuf.append("HOSTNAME, PORT, LMENGINENAME, LMENGINETYPE, LMSETNAME) values (0, 0, ");
        updateBuf.append("'" + strServerName + "', ");
        updateBuf.append(((ExternalServerProperties)newProperties).getDefaultPort() + ", ");
        updateBuf.append("'wcsClickStreamEng', ");
        updateBuf.append("'ClickstreamEngine', 'wcsTransactions')");

        // The select matches on the same host name and port. It is passed to updateLikeMinds
        // together with the insert, and the boolean result decides between the success message and
        // the error message.
        StringBuffer selectBuf = new StringBuffer();
        selectBuf.append("select * from lmserver where HOSTNAME='");
        selectBuf.append(strServerName + "'");
        selectBuf.append(" and PORT=");
        selectBuf.append(((ExternalServerProperties)newProperties).getDefaultPort());

        if (db.updateLikeMinds(updateBuf.toString(), selectBuf.toString())) {
            out("EXTERNALSERVER_SUCC_CONFIGURE",  classID, methodID);
            errDialog.addMessage(ConfigManagerString.get("ExternalServer_succ_Configure" , clientLocale), CMDialog.INFO);
        } else {
            out("EXTERNALSERVER_ERR_CONFIGURE",  classID, methodID);
            errDialog.addMessage(ConfigManagerString.get("ExternalServer_err_Configure" , clientLocale), CMDialog.ERROR);
        }
    }
    catch (Exception e) {
        // Reflection errors and update errors end up here. The exception message, which may be
        // null, is added to the dialog as an error.
        e.printStackTrace();
        this.out("_EXCEPTION", classID, methodID,null, e);
        errDialog.addMessage(e.getMessage(), CMDialog.ERROR);
    }

    return errDialog;
}

/**
* Get the current properties values from the GUI
*/
public void GetCurrentProperties()
{
    this.methodID = "GetCurrentProperties";
    out("_DEBUG_METHOD_ENTRY", this.classID, this.methodID);

     Hashtable  attributes  =  new  Hashtable() ;
     // Keys run from 1 to size(), so a gap in the numbering gives a null cmgui and a
     // NullPointerException.
     for ( int  i  =  0 ; i < ht_GenGUIComps.size(); i ++  ) {
        CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
        JComponent comp = cmgui.getSwingComponent();
        // Numeric fields are stored as Integer. new Integer throws NumberFormatException on empty
        // or non-numeric text.
        if (comp instanceof CMNumericTextField) {
            String strValue = ((CMNumericTextField) comp).getText();
            attributes.put(new Integer(i + 1), new Integer(strValue));

        }
        else if (comp instanceof CMTextField) {
            String strValue = ((CMTextField) comp).getText();
            attributes.put(new Integer(i + 1), strValue);
        }
        else if (comp instanceof JComboBox) {
            int nSelectedIndex = ((JComboBox) comp).getSelectedIndex();
            attributes.put(new Integer(i + 1), new Integer(nSelectedIndex));
        }
        else if (comp instanceof CMCheckBox) {
            boolean bSelected = ((CMCheckBox) comp).isSelected();
            attributes.put(new Integer(i + 1), new Boolean(bSelected));
        }
        else if (comp instanceof CMRadioButton) {
            boolean bSelected = ((CMRadioButton) comp).isSelected();
            attributes.put(new Integer(i + 1), new Boolean(bSelected));
        }
        else if (comp instanceof JSlider) {
            int intValue = ((JSlider) comp).getValue();
            attributes.put(new Integer(i + 1), new Integer(intValue));
        }
    }
 
    // Values are keyed by the same index as their component. Components of types not listed here
    // are left out of the hashtable.
    newProperties.setProperties( attributes ) ;
}

/**
* Write the properties to the attributes of the tree node
*/
public CMTreeNode setAttributes( CMTreeNode node )
{
    this.methodID = "setAttributes";
    this.out("_DEBUG_METHOD_ENTRY", this.classID, this.methodID);

    // This local variable shadows the field with a typed cast, so the ExternalServerProperties
    // getters can be called.
    ExternalServerProperties newProperties = (ExternalServerProperties)this.newProperties;

    node.modifyAttrValue("defaultServerName", newProperties.getDefaultServerName());
    node.modifyAttrValue("defaultPort", (new Integer(newProperties.getDefaultPort())).toString());
    // The cache size is stored with a percent sign, so 25 becomes "25%".
    node.modifyAttrValue("cacheSize", new String(newProperties.getCacheSize() + "%"));
    node.modifyAttrValue("confidence", (new Integer(newProperties.getConfidence())).toString());
    node.modifyAttrValue("recommendationOrder", newProperties.getStrRecommendationOrder());
    node.modifyAttrValue("defaultPredictionsEnabled", (new Boolean(newProperties.getDefaultPredictionsEnabled())).toString());
    node.modifyAttrValue("repeatRecommendation", (new Boolean(newProperties.getRepeatRecommendation())).toString());
    node.modifyAttrValue("transactionDataDelimiter", newProperties.getTransactionDataDelimiter());
    node.modifyAttrValue("itemIdDelimiter", newProperties.getItemIdDelimiter());

    // Return the fully updated node
    return node ;  
}

/**
* Set the component Name
*/
public void setComponentName( String compName ) 
{
    methodID = "setComponentName";
    out("_DEBUG_SET_COMP_NAME" , classID, methodID , compName  );
    this.componentName = compName ;
}

/**
* Display the values in the Java Fields
*/
public void setFields() 
{
    methodID = "setFields";
    out("_DEBUG_METHOD_ENTRY", classID, methodID );

    // This is the reverse of GetCurrentProperties. Each value must have the type its component
    // expects, or the cast or the unboxing fails.
    Hashtable  curAttributes  =  newProperties.getProperties() ;

    for ( int i = 0 ; i < ht_GenGUIComps.size(); i++ ) 
    {
        CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
        JComponent comp = cmgui.getSwingComponent();
        if ( comp instanceof CMNumericTextField )
        {
            Integer iValue = (Integer) curAttributes.get(new Integer( i + 1));
            ((CMNumericTextField)comp).setText( iValue.toString() );
        }
        else if ( comp instanceof CMTextField )
        {
            String strValue = (String) curAttributes.get(new Integer( i + 1));
            ((CMTextField)comp).setText(strValue);
        }
        else if ( comp instanceof JComboBox )
        {
            Integer iValue = (Integer) curAttributes.get(new Integer( i + 1));
            ((JComboBox)comp).setSelectedIndex(iValue.intValue());
        }
        else if ( comp instanceof CMCheckBox )
        {
            Boolean boolValue = (Boolean) curAttributes.get(new Integer( i + 1));
            ((CMCheckBox)comp).setSelected(boolValue.booleanValue());
            ((CMCheckBox)comp).addActionListener(this);
        }
        else if ( comp instanceof CMRadioButton )
        {
            Boolean boolValue = (Boolean) curAttributes.get(new Integer( i + 1));
            ((CMRadioButton)comp).setSelected(boolValue.booleanValue());
            ((CMRadioButton)comp).addActionListener(this);
        }
        else if ( comp instanceof JSlider )
        {
            Integer iValue = (Integer) curAttributes.get(new Integer( i + 1));

            JSlider curSlider = (JSlider)comp;
            // The slider redraws its labels through the change listener and shows ticks at every
            // tenth of its maximum; a maximum of 100 gives spacing 10.
            curSlider.addChangeListener(this);
            curSlider.setPaintLabels(true);
            curSlider.setMajorTickSpacing(curSlider.getMaximum()/10);
            curSlider.setPaintTicks(true);

            Hashtable curHash = new Hashtable();
            // The minimum and maximum labels are dropped when the value is near them. With min 0,
            // max 100 and value 50, labels appear at 0, 50 and 100. With value 5, no 0 label is
            // added. Because of integer division, a maximum of 95 gives a threshold of 9*9=81.
            if (iValue.intValue() > (curSlider.getMaximum()/10))
                curHash.put(new Integer(curSlider.getMinimum()), new JLabel(Integer.toString(curSlider.getMinimum())));
            curHash.put(iValue, new JLabel(Integer.toString(iValue.intValue())));
            if (iValue.intValue() < (curSlider.getMaximum()/10 * 9))
                curHash.put(new Integer(curSlider.getMaximum()), new JLabel(Integer.toString(curSlider.getMaximum())));
            curSlider.setLabelTable(curHash);

            curSlider.setValue(iValue.intValue());
        }  
    }

    // The superclass setFields runs after every field has been filled.
    super.setFields() ;

}

/**
* Set the item name and the tag name of the node
*/
public void setItemName(String name) 
{
    super.setItemName(name);
    // Set after the super call, so the tag is always "ExternalServer" whatever name is passed in.
    TAG_NAME = "ExternalServer";
}

}
