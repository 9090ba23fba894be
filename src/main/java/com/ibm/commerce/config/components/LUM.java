package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 *  LUM is the Configuration Manager component that maintains the merchant license file.
 *  This class control all the process such as ConfigureComponent, SetGeneralPanel,
 *  which are provided for the user in the GUI mode in the Configuration Manager.
 */


public class LUM extends CMTopLevelComponent {

   /**
    * Constructor to call parent's constructor.
    */
   public LUM() {
      // Each instance gets its own pair of property objects. SetData later replaces newProperties
      // with originalProperties.
      super();
      originalProperties = new LUMProperties();
      newProperties = new LUMProperties();
   }
   
   /**
    * Override ConfigureComponent() from CMTopLevelComponent for LUM component.
    * @return The configured content of LUM
    */
   public CMDialog ConfigureComponent() {
      // Level 8 is the level used for trace messages in every method of this component.
      writeLog(componentName + " : ConfigureComponent()", 8);
      CMDialog configOutput = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
      LUMProperties newProp = (LUMProperties)newProperties;

      try {
         // If the local host name differs from strHost, this component is sent to the server
         // object and the server's dialog is returned. Nothing is written locally in that case.
         InetAddress htModel = InetAddress.getLocalHost();
         if ( !((htModel.getHostName()).equals(strHost)) ) {
            bRemoteExecute = true;
            return cmLoader.getServerObj().configureComponent(this);
         }
      } catch (UnknownHostException e) {
         // An unknown host or a remote failure is only printed. Execution then falls through and
         // writes the license file locally.
         e.printStackTrace();
      } catch (java.rmi.RemoteException e) {
         e.printStackTrace();
      } catch (Exception e) {
         // Any other failure returns the empty dialog without writing the file.
         return configOutput;
      }
      
      /**
       * Take the new settings, store it in the new files(s)
       */
      boolean bSuccess = true;
      // The license file path is the install directory followed by the fixed relative path in
      // LUMProperties.
      String fileName = JNIAccess.GetInstallDir() + LUMProperties.DEFAULT_MERCHANT_LICENSE_FILE;
      // A backup is made before the file is overwritten, and the parent directories are created so
      // that the open call can succeed.
      CMUtil.backupFile(fileName);
      CMUtil.createPathToFile(fileName);
      try {
         PrintWriter pw = new PrintWriter(new FileOutputStream(fileName));
         // The file holds one encrypted line, "licenses stopType". For example, 5 licenses with a
         // hard stop encrypts "5 1". setParameters reads the tokens back in this same order.
         pw.println(CMUtil.encrypt((String.valueOf(newProp.getMerchantLicenses()) + " " +
                                    String.valueOf(newProp.getStopType()))));
         pw.flush();
         pw.close();
      } catch (FileNotFoundException e) {
         // If the file cannot be opened, an error message is added and the dialog returns without
         // a success message.
         configOutput.addMessage(ConfigManagerString.get("LUM_err_CreateFile" + fileName, clientLocale), CMDialog.ERROR);
         bSuccess &= false;
         return configOutput;
      }

      configOutput.addMessage(ConfigManagerString.get("LUM_succ_Configure", clientLocale), CMDialog.INFO);

      return configOutput;
   }
   
   /**
    * Get the LUM properties from the GUI.
    * <pre>
    *      Assumes ht_GenGUIComps is a hash table HashMap of GUI Swing components
    *      (with 1+ labels). There is one mapping
    *      per Swing component (Integer, CMGuiComponent). Normally done
    *      in this form: (TextField handling of the getProperties method)
    *      JComponent cmC = ( (CMGuiComponent) ht_GenGUIComps.get( newInt ) ).getSwingComponent(); 
    *      if (cmC instanceof JTextField) {
    *      :
    *      }
    * </pre>
    */
   public void GetCurrentProperties() {
      writeLog(componentName + " : GetCurrentProperties()", 8);
      JComponent cmC;
      String textFieldInput;
      Hashtable properties = new Hashtable();

      // GUI component keys start at 1. Key 1 is the license count field, and keys 2 and 3 are the
      // hard and soft radio buttons. The same keys are used in the property table.
      for (int j=0; j<ht_GenGUIComps.size(); j++) {
         Integer newInt = new Integer(j + 1);
         cmC = ( (CMGuiComponent) ht_GenGUIComps.get(newInt) ).getSwingComponent();

         if (cmC instanceof CMNumericTextField) {
            textFieldInput = ( (CMNumericTextField) cmC ).getText();
            // Text that is not numeric throws NumberFormatException here. checkProperties is the
            // method that validates this field.
            properties.put(new Integer(j + 1), new Integer(textFieldInput));
         }

         else if (cmC instanceof CMRadioButton) {
            boolean bInput = ( (CMRadioButton) cmC ).isSelected();
            properties.put(new Integer(j + 1), new Boolean(bInput));
         }
      }

      newProperties.setProperties(properties);
   }

   /**
    * Override SetData() form CMTopLevelComponent for LUM component.
    */
   public void SetData() {
      writeLog(componentName + " : SetData()", 8);
      setParameters();
      // Both references now point to the same object, so later edits to newProperties also change
      // originalProperties.
      newProperties = originalProperties;
      setFields();
      setInit(true);
   }
   
   /**
    * Override SetGeneralPanel() from LifeCycleDialog for LUM component.
    */
   public JPanel SetGeneralPanel() {
      writeLog(componentName + " : SetGeneralPanel()", 8);
      JPanel generalPanel = super.SetGeneralPanel();
      
      ButtonGroup butterGroup = new ButtonGroup();
      CMRadioButton temp;
      
      // Keys 2 and 3 are grouped so that only one stop type can be selected at a time.
      temp = (CMRadioButton)((CMGuiComponent)ht_GenGUIComps.get(new Integer(2))).getSwingComponent();
      butterGroup.add(temp);
      temp = (CMRadioButton)((CMGuiComponent)ht_GenGUIComps.get(new Integer(3))).getSwingComponent();
      butterGroup.add(temp);

      return generalPanel;
   }

   public void changeNode() {
      setCurrentProperties();
   }
   
   /**
    * Check user properties for LUM component.
    */
   public boolean checkProperties() {
      writeLog(componentName + " : checkProperties()", 8);
      CMDialog prop = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
      boolean bReturn = true;

      // Only field 1, the license count, is validated. An empty value or a value that does not
      // parse as an int each add an error.
      JComponent cmCT = ( (CMGuiComponent) ht_GenGUIComps.get(new Integer(1))).getSwingComponent();

      if (cmCT instanceof CMNumericTextField) {
         if ( ( (CMNumericTextField) cmCT).getText().length() == 0) {
            prop.addMessage(ConfigManagerString.get("LUM_err_MerchantLicenses"), CMDialog.ERROR);
            bReturn &= false;
         }
         else{
            try {
               Integer.parseInt(( (CMNumericTextField) cmCT).getText());
            }
            catch (NumberFormatException e) {
               prop.addMessage(ConfigManagerString.get("LUM_err_InvalidMerchantLicenses"), CMDialog.ERROR);
               bReturn &= false;
            }
         }
      }
      // Collected errors are shown before the result is returned.
      prop.showMessages();

      return bReturn;
   }
   
   /**
    * Override displayComponent() from CMTopLevelComponent for LUM component.
    */
   public void displayComponent(JPanel jp) {
      strTitle = DISPLAY_VALUE;
      super.displayComponent(jp);
   }
   
   /**
    * Override setAttributes() from CMTopLevelComponent for LUM component.
    * @param settings The component that will have its attributes set.
    * @return the component that has had its attribute set by the client.
    */
   public CMTreeNode setAttributes(CMTreeNode settings) {
      writeLog(componentName + " : setAttributes()", 8);

      return settings;
   }

   /**
    * Override setFields() from CMTopLevelComponent for LUM component.
    */
   public void setFields() {
      writeLog(componentName + " : setFields()", 8);
      JComponent cmC;
      Integer textFieldInput;
      Hashtable properties = newProperties.getProperties();

      for (int j=0; j<ht_GenGUIComps.size(); j++) {
         Integer newInt = new Integer(j + 1);
         cmC = ( (CMGuiComponent) ht_GenGUIComps.get(newInt) ).getSwingComponent();
         
         if (cmC instanceof CMNumericTextField) {
            // This assumes the property table holds an Integer under every key that maps to a
            // numeric field.
            textFieldInput = (Integer) properties.get(new Integer(j + 1));
            ( (CMNumericTextField) cmC).setText(String.valueOf(textFieldInput.intValue()));
         }
         
         else if (cmC instanceof CMRadioButton) {
            Boolean bInput = (Boolean) properties.get(new Integer(j + 1));
            ( (CMRadioButton) cmC).setSelected(bInput);
            ( (CMRadioButton) cmC).setActionCommand(( (CMRadioButton) cmC).getText());
            ( (CMRadioButton) cmC).addActionListener(this);
         }
      }   
      super.setFields(); 
   }
   
   /**
    * Override setParameters() from CMTopLevelComponent for LUM component.
    */
   public void setParameters() {
      writeLog(componentName + " : setParameters()", 8);
      super.setParameters();
      // If the file is missing, the defaults are used: 1 license and a soft stop.
      String fileName = JNIAccess.GetInstallDir() + LUMProperties.DEFAULT_MERCHANT_LICENSE_FILE;
      BufferedReader br;
      try {
         br = new BufferedReader(new FileReader(fileName));
      } catch (FileNotFoundException e) {
         // if the file doesn't exist, just use the default number of licenses
         originalProperties.setParameters();
         return;
      }
      
      String nextLine;
      try {
         nextLine = br.readLine();
         br.close();
      } catch (IOException e) {
         // The dialog is suppressed when running remotely. The original properties are left
         // unchanged.
         if (!bRemoteExecute)
            CMDialog.showMessage(bCmdLine, CMUtil.getTopLevelFrame(CompTabPane), ConfigManagerString.get("LUM_err_ReadFile" + fileName), "", CMDialog.ERROR);
         return;
      }

      // The file's first line is decrypted. Token 0 is the license count and token 1 is the stop
      // type. Any extra tokens are ignored.
      String st = new String(CMUtil.decrypt(nextLine));
      
      StringTokenizer stTok = new StringTokenizer(st, " ");
      int i = 0, stopType = 0, merchantLicenses = 0;
      String token;
      while (stTok.hasMoreTokens()) {
         token = stTok.nextToken();
         if (i == 1)
            stopType = Integer.parseInt(token);
         else if (i == 0)
            merchantLicenses = Integer.parseInt(token);
         i++;
      }
      ( (LUMProperties) originalProperties).setParameters(stopType, merchantLicenses);
   }
}
