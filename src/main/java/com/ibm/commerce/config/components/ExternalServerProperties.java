/*
 * Holds the settings for an external recommendation server: server name, port, cache size,
 * confidence, recommendation order, two flags and two delimiters. Values arrive either through the
 * setters, through setParameters from a table of text values keyed by name, or through
 * setProperties from a table keyed by Integer 1 to 10. getProperties writes the same Integer keys
 * back into the inherited ht_properties table. The recommendation order is stored as an index into
 * a list of display strings built in the constructor, and both text parsing and
 * getStrRecommendationOrder depend on that list's order.
 */
package com.ibm.commerce.config.components;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ExternalServerProperties extends CMTopLevelComponentProperties
{
    

    public String classID   = "com.ibm.commerce.config.components.ExternalServerProperties";
    /**
     * Every getter and setter overwrites this shared field with its own name before passing it to
     * out, so it holds only the most recently called accessor.
     */
    public String methodID;
    
    //Default Server Properties.
    public static int DEFAULT_PORT     =                2620;
    public static int DEFAULT_CACHE_SIZE   =                 60;
    public static int DEFAULT_CONFIDENCE   =                  3;
    
    // Recommendation Order.
    public static int RECORDER_PREDICTION             =    0;  
    public static int RECORDER_CONFIDENCE             =    1;    
    public static int RECORDER_BESTBET                =    2;    
    public static int RECORDER_ITEM                   =    3;   
    public static int RECORDER_WORSTBET               =    4; 
    
    public static String DEFAULT_TRANSACTION_DATA_DELIMITER                   =    ",";
    public static String DEFAULT_ITEM_ID_DELIMITER                   =    ";";
       
    private String  strDefaultServerName;   
    private int     nDefaultPort; 
    private int     nCacheSize;
    private int     nConfidence;
    private int     nRecommendationOrder;
    private boolean bDefaultPredictionsEnabled;
    private boolean bRepeatRecommendation;
    private String strTransactionDataDelimiter;                         
    private String strItemIdDelimiter;                             

    // Display strings of the recommendation order choices.
    private Vector   vChce = new Vector();
    
    /**
     * The order of these additions fixes the index for each choice, from 0 for ItemAsc to 7 for
     * WorstBet. nRecommendationOrder stores that index, setParameters produces it, and
     * getStrRecommendationOrder reads it back, so reordering these lines changes how stored orders
     * are read.
     */
    public ExternalServerProperties()
    {
        super();
        
        vChce.add(ConfigManagerString.get("ExternalServer_chce_ItemAsc"));
        vChce.add(ConfigManagerString.get("ExternalServer_chce_ItemDesc"));
        vChce.add(ConfigManagerString.get("ExternalServer_chce_PredictionAsc"));
        vChce.add(ConfigManagerString.get("ExternalServer_chce_PredictionDesc"));
        vChce.add(ConfigManagerString.get("ExternalServer_chce_ConfidenceAsc"));
        vChce.add(ConfigManagerString.get("ExternalServer_chce_ConfidenceDesc"));
        vChce.add(ConfigManagerString.get("ExternalServer_chce_BestBet"));
        vChce.add(ConfigManagerString.get("ExternalServer_chce_WorstBet"));
    }
	
    public int getCacheSize()
    {
        methodID = "getCacheSize";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return nCacheSize;
    }
    
    public int getConfidence()
    {
        methodID = "getConfidence";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return nConfidence;
    }
    
    public int getDefaultPort()
    {
        methodID = "getDefaultPort";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return nDefaultPort;
    }
    
    public boolean getDefaultPredictionsEnabled()
    {
        methodID = "getDefaultPredictionsEnabled";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return bDefaultPredictionsEnabled;
    }
    
    public String getDefaultServerName()
    {
        methodID = "getDefaultServerName";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return strDefaultServerName;
    }

    public String getItemIdDelimiter()
    {
        methodID = "getItemIdDelimiter";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return strItemIdDelimiter;
    }

    /**
     * The superclass call runs first and this method then adds keys 1 to 10 to the same inherited
     * table. setProperties reads the same numbering, so the keys must stay in step with it.
     */
    public Hashtable getProperties()
    {
        super.getProperties();
    
        ht_properties.put(new Integer(1)            ,strDefaultServerName);

        ht_properties.put(new Integer(2),
                          new Integer(nDefaultPort));                 

        ht_properties.put(new Integer(3)
                          ,new Integer(nCacheSize));                 

        ht_properties.put(new Integer(4)
                          ,new Integer(nConfidence));                 

        ht_properties.put(new Integer(5)
                          ,new Integer(nRecommendationOrder));                 

        ht_properties.put(new Integer(6)
                          ,new Boolean(bDefaultPredictionsEnabled));                 

        ht_properties.put(new Integer(7)
                          ,new Boolean(bRepeatRecommendation));                 
        
        
        // Key 8 is always the negation of key 7 and is derived on output only; setProperties
        // ignores it.
        ht_properties.put(new Integer(8)
                , new Boolean(!bRepeatRecommendation));

        ht_properties.put(new Integer(9)
                , strTransactionDataDelimiter);

        ht_properties.put(new Integer(10)
                , strItemIdDelimiter);
        
        return ht_properties;        
    }

    public int getRecommendationOrder()
    {
        methodID = "getRecommendationOrder";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return nRecommendationOrder;
    }

    public boolean getRepeatRecommendation()
    {
        methodID = "getRepeatRecommendation";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return bRepeatRecommendation;
    }
   
    /**
     * The stored index is not range-checked here, so a value outside 0 to 7 set via
     * setRecommendationOrder or setProperties throws ArrayIndexOutOfBoundsException from
     * elementAt.
     */
    public String getStrRecommendationOrder()
    {
        methodID = "getStrRecommendationOrder";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return (String)vChce.elementAt(nRecommendationOrder);
    }

    public String getTransactionDataDelimiter()
    {
        methodID = "getTransactionDataDelimiter";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        return strTransactionDataDelimiter;
    }

    public void setCacheSize(int nCache)
    {
        methodID = "setCacheSize";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        nCacheSize = nCache; 
    }
    
    public void setConfidence(int nConf)
    {
        methodID = "setConfidence";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        nConfidence = nConf;
    }
    
    public void setDefaultPort(int nPort)
    {
        methodID = "setDefaultPort";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        nDefaultPort = nPort;
    }

    public void setDefaultPredictionsEnabled(boolean bPrediction)
    {
        methodID = "setDefaultPredictionsEnabled";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        bDefaultPredictionsEnabled = bPrediction;
    }
    
    public void setDefaultServerName(String strName)
    {
        methodID = "setDefaultServerName";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        strDefaultServerName = strName;
    }
    
    public void setItemIdDelimiter(String strItemId)
    {
        methodID = "setItemIdDelimiter";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        strItemIdDelimiter = strItemId;
    }
    
    /**
     * This no-argument overload leaves every field unchanged.
     */
    public void setParameters()
    {
        
    }
    
    /**
     *
     * Sets the parameters for the object from a hashtable
     */
    public void setParameters(Hashtable propertiesTable)
    {
        strDefaultServerName                            = (String)propertiesTable.get("defaultServerName");
        // Each numeric entry must be a parsable integer string, or new Integer throws
        // NumberFormatException; a missing key makes the cast yield null, which also fails to
        // parse.
        nDefaultPort                                    = new Integer((String)propertiesTable.get("defaultPort")).intValue();

        String strCacheSize                             = (String)propertiesTable.get("cacheSize");
        
        // Trimming first makes the character removed below the real last character and not
        // trailing whitespace; a missing key throws NullPointerException here.
        strCacheSize = strCacheSize.trim();

        // The last character is not part of the number.
        strCacheSize                                    = strCacheSize.substring(0, strCacheSize.length()-1); 
        // For example, " 60x " trims to "60x", loses its last character to become "60", and parses
        // to 60. A value that is empty after trimming makes substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        nCacheSize                                      = new Integer(strCacheSize).intValue();
        
        nConfidence                                     = new Integer((String)propertiesTable.get("confidence")).intValue();
        
        //  Get Index Number for recommendationOrder.
        int i=0;
        // The text must match one of the localized display strings built in the constructor, not a
        // number.
        String strRecommendationOrder                   = (String)propertiesTable.get("recommendationOrder");
           
        // The match ignores case, and the first matching position becomes the index. If nothing
        // matches, nRecommendationOrder keeps its previous value. A missing entry throws
        // NullPointerException at equalsIgnoreCase.
        for (Enumeration e = vChce.elements(); e.hasMoreElements();)
        {
            String strElement = (String)e.nextElement();
            if (strRecommendationOrder.equalsIgnoreCase(strElement))
            {
                nRecommendationOrder = i;
                break;
            }
            i++;
        }
        
        // new Boolean(String) yields true only for "true" in any case; any other text, or a
        // missing key, gives false.
        bDefaultPredictionsEnabled                        = new Boolean((String)propertiesTable.get("defaultPredictionsEnabled")).booleanValue();
        bRepeatRecommendation                            = new Boolean((String)propertiesTable.get("repeatRecommendation")).booleanValue();
        // The delimiters are copied as given, so a missing key leaves them null.
        strTransactionDataDelimiter                     = (String)propertiesTable.get("transactionDataDelimiter");
		strItemIdDelimiter								= (String) propertiesTable.get("itemIdDelimiter");
    }

    /**
     * The superclass reads its own entries first. Each cast requires the stored type written by
     * getProperties, Integer for keys 2 to 5 and Boolean for keys 6 and 7, and a missing key
     * throws NullPointerException on unboxing.
     */
    public void setProperties(Hashtable attributes)
    {
        super.setProperties(attributes);
    
        strDefaultServerName                            = (String)attributes.get(new Integer(1));
        nDefaultPort                                    = ((Integer)attributes.get(new Integer(2))).intValue();
        nCacheSize                                      = ((Integer)attributes.get(new Integer(3))).intValue();
        nConfidence                                     = ((Integer)attributes.get(new Integer(4))).intValue();
        nRecommendationOrder                            = ((Integer)attributes.get(new Integer(5))).intValue();
        bDefaultPredictionsEnabled                      = ((Boolean)attributes.get(new Integer(6))).booleanValue();
        bRepeatRecommendation                           = ((Boolean)attributes.get(new Integer(7))).booleanValue();
        // Key 8 is skipped because it only mirrors key 7 inverted; the repeat flag is taken from
        // key 7 alone.
        strTransactionDataDelimiter                    	= (String)attributes.get(new Integer(9));
		strItemIdDelimiter								= (String) attributes.get(new Integer(10));
    }
    
    /**
     * No range check is made; the value must be 0 to 7 for getStrRecommendationOrder to succeed.
     */
    public void setRecommendationOrder(int nRecOrder)
    {
        methodID = "setRecommendationOrder";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        nRecommendationOrder = nRecOrder;
    }
    
    public void setRepeatRecommendation(boolean bRepeat)
    {
        methodID = "setRepeatRecommendation";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        bRepeatRecommendation = bRepeat;
    }
    
    /**
     * Like the other setters, this assigns the value as given, including null, with no validation.
     */
    public void setTransactionDataDelimiter(String strTransaction)
    {
        methodID = "setTransactionDataDelimiter";
        out("_DEBUG_METHOD_ENTRY",classID,methodID);
        strTransactionDataDelimiter = strTransaction;
    }

}
