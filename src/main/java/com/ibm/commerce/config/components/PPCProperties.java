package com.ibm.commerce.config.components;

import java.util.Hashtable;
import java.util.Vector;

/**
 * PPCProperties is the CMTopLevelComponentProperties subclass for the
 * PPC component
 */
public class PPCProperties extends CMTopLevelComponentProperties
{

 private boolean bPPCEnable=false;
 private int numRetries=3;
 private Vector vCommands = new Vector();
 private Vector vCmdList = new Vector();
 private Hashtable ht_AdvancedProperties = new Hashtable();
 
/**
        * Returns the Advanced Panel Properties
     * @return Hashtable
     */
    public Hashtable getAdvancedProperties(){
        // The same table is reused and cleared, so a caller that kept the table from an earlier
        // call sees its contents replaced.
        if(ht_AdvancedProperties==null)
            ht_AdvancedProperties = new Hashtable();
        else 
            ht_AdvancedProperties.clear();

        // Key 1 holds the command list and key 4 holds the commands. setAdvancedProperties reads
        // the same keys, and no other keys are written.
        ht_AdvancedProperties.put(new Integer(1),vCmdList);
        ht_AdvancedProperties.put(new Integer(4),vCommands);   
        return ht_AdvancedProperties;
    }

    /**
        * Returns the command list of the Advanced Panel
     * @return Vector
     */
    public Vector getCmdList(){
    	return vCmdList;
    }

 /**
* Returns the commands of the Advanced Panel
* @return Vector
*/
  public Vector getCommands(){
    	return vCommands;
  }

/**
 * Returns whether PPC is enabled.
 * @return bPPCEnable answer TRUE/FALSE
 */
  public boolean getPPCEnable() {
       
        return bPPCEnable;
} 

/**
 * Returns the Hashtable associated with the PPC properties.
 * Key 1 maps to a Boolean, key 2 to an Integer.
 * @return Hashtable
 */
  public Hashtable getProperties() {
        super.getProperties();
        ht_properties.put(new Integer(1), new Boolean(bPPCEnable));
        // The retry count is stored as its absolute value, so -3 is saved as 3 while getRetries
        // still returns -3. Math.abs(Integer.MIN_VALUE) stays negative.
        ht_properties.put(new Integer(2),new Integer(Math.abs(numRetries)));
        
        return ht_properties;
}

/**
 * Returns the number of retries for PPC Transport.
 * @return int
 */
public int getRetries() {


        return numRetries;
}


/**
    * Sets the AdvancedProperties
 * @param attributes a Hashtable containing all the fields associated with the AdvancedProperties
 */
public void setAdvancedProperties(Hashtable attributes) {

    // The caller's table is kept by reference rather than copied. A missing key leaves that vector
    // null.
    ht_AdvancedProperties = attributes;
    vCmdList = (Vector)attributes.get(new Integer(1));
    vCommands = (Vector)attributes.get(new Integer(4));
    
}
    
 /**
  * Sets the cmdList for the Advanced Settings Panel
  * @param vList the CmdList
  */
  public void setCmdList(Vector vList) {
    vCmdList = vList;
   }

/**
 * Sets the commands for the Advanced Settings Panel.
 * @param vNames the commands
 */
   public void setCommands(Vector vNames) {
       
        vCommands= vNames;
}

/**
 * Sets the bPPCEnable property.
 * @param bool
 */ 
 public void setPPCEnable(boolean bool){
	 bPPCEnable=bool;
 }  
 
 public void setProperties(Hashtable attributes) {
        super.setProperties(attributes);
        
        // Key 1 must hold a Boolean and key 2 an Integer, or unboxing throws. A negative count
        // read here is kept as it is.
        bPPCEnable = ((Boolean)attributes.get(new Integer(1))).booleanValue();
        numRetries =((Integer)attributes.get(new Integer(2))).intValue();
        
}

public void setRetries(int nRetry) {

        numRetries = nRetry;
}

	
}
