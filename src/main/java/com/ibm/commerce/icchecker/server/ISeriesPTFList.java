package com.ibm.commerce.icchecker.server;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.UserSpace;
import com.ibm.as400.data.ProgramCallDocument;

import java.io.IOException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <code>ISeriesPTFList</code> is a class that can be used to check
 * to see if the correct PTFs are installed on an iSeries.
 * The class gets the list of required PTFs from a resource bundle.
 * The resource bundle will have the following format:
 *
 * <pre>    
 *    5722SS1V1R4M0 = SI22048, MF29033, SI22546
 *    5722SS1V1R3M0 = SI15627, SI04047
 *    
 *    product version = list of valid PTFs separated by commas
 * </pre>
 * 
 * <p>
 * The class should be called with 2 strings.  The first string is the
 * short name for the product.  For example if you query the PTFs for
 * OS/400, then you would pass in "5722SS1".
 * 
 * The next string is the version, for example:
 * 
 *    productSpoolName, version, system, user, password
 *    5722SS1           V1R4M0
 *    
 * The results are returned as a vector.  If all PTFs are installed
 * the vector will be empty.  If system, user, and password are not 
 * passed in then we assume that this program is running on the iSeries
 * and that the user is already signed on.
 * @see com.ibm.as400.data.ProgramCallDocument 
 */
public class ISeriesPTFList
{
    private AS400 theSystem = null;
    private UserSpace userSpace = null;
    private ProgramCallDocument pcml = null;
    private int recordLength = 0;
    private int recordCount = 0;
    private int recordPosition = 0;
    private Vector PTFs = null;
    private Vector requiredPTFs = null;
    private String productId;
    private String productVersion;
    private String systemVersion;
    private ResourceBundle rb;
    private SystemInfo si;
    private String resourceBundleName = "com.ibm.commerce.icchecker.400ProductBundle";

    /**
     * Constructor that prepares to make call to iSeries to get list of PTFs
     * with system, user, and password passed in.  The iSeries system would be
     * the system that is being queried for PTFs. user and password should be
     * a valid user and password on that system.
     */
    ISeriesPTFList(String system, String user, String passwd, String p, String v, ResourceBundle rb)
    {
        // The constructor does not check for a null product or version.
        productId = new String(p);
        productVersion = new String(v);
        try
        {
            connect(system, user, passwd);
            createUserSpace();
            runISeriesPTFList();
            readUserSpace();
            // The bundle key is the product plus the passed version, for example "5722SS1" +
            // "V1R4M0" gives "5722SS1V1R4M0". A missing key yields an empty list, so nothing is
            // reported missing.
            requiredPTFs = getListFromBundle(productId + v, rb);
        }
        
        catch (IOException ioe)
        {
            System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }
    }

    ISeriesPTFList(String system, String user, String passwd, String p, String v, ResourceBundle rb, SystemInfo s) throws IOException
    {
	si = s;
        productId = new String(p);
        productVersion = new String(v);
	// OS/400 version of the target system, used as the bundle key suffix
	systemVersion = si.target_osVersion;	
       
	connect(system, user, passwd);
	createUserSpace();
	runISeriesPTFList();
	readUserSpace();
	// The list is fetched only after the user space is read, so an IOException thrown earlier
	// leaves requiredPTFs null.
	requiredPTFs = getListFromBundle(productId + systemVersion, rb);
    }

    /**
     * Constructor that prepares to make call to iSeries to get list of PTFs
     * If being run on iSeries system and user is already signed on for this 
     * class you only need to pass in the product and version.  The product
     * version are passed in just like in the first constructor
     */
    ISeriesPTFList(String p, String v, ResourceBundle rb)
    {
        productId = new String(p);
        productVersion = new String(v);
        try
        {
            connect();
            createUserSpace();
            runISeriesPTFList();
            readUserSpace();
            requiredPTFs = getListFromBundle(p + v, rb);
        }
        
        catch (IOException ioe)
        {
            System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }

    }

   /**
    * Gets connected to the iSeries system that will be queried for all
    * belonging PTFs.
    */
    public void connect()
    {
        try
        {
            theSystem = new AS400();
            theSystem.validateSignon();
        }
        catch (Exception e)
        {
            System.err.println("Could not connect to AS/400");
        }
            
    }

   
    /**
    * Gets connected to the iSeries system that will be queried for all
    * belonging PTFs.
    *
    * This method is called if you need to connect to an iSeries system
    * that you are not already logged in as.
    */
    public void connect(String sys, String usr, String pwd) throws IOException
    {
        try
        {

            theSystem = new AS400(sys, usr, pwd);
            theSystem.validateSignon();
	}
        catch (Exception e)
        {
            si.writeChecker("Could not connect to the iSeries system: " + sys + ": " + e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
        }
            
    }

    /**
     * Creates a user space for which the qsys program QpzListPTF can write
     * the product information.  
     */
   public void createUserSpace() throws IOException
    {
        try
        {
             // This path must match the one in readUserSpace, because the list program writes here
             // and readUserSpace reads it back.
             userSpace = new UserSpace(theSystem, "/qsys.lib/qgpl.lib/qPTFList.usrspc");
             // The space is 10240 bytes. Passing true replaces any space left over from an earlier
             // run at the same path.
             userSpace.create(10240, true, " ", (byte) 0x00, "Created by ICChecker", "*USE");
             userSpace.write("This is my userSpace!!!", 0);
             userSpace.close();

        }
        catch (Exception e)
        {
    	    si.writeChecker("Could not create user space: " + e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
	    e.printStackTrace();
        }

    }

    /**
     * Gets the string passed into the resource bundle and splits the string into vector
     * of PTFs.  If the resource bundle does not have the string an empty vector is
     * returned.
     */
   public static Vector getListFromBundle(String key, ResourceBundle rb)
   {
       String value = null;
       
       try
       { 
           value = rb.getString(key);
       }
       catch (MissingResourceException e)
       {
           System.err.println("Could not find string: " + key + " in bundle");
           return new Vector();
       }

       StringTokenizer tokens = null;
 
       if (value != null)
       {
               // Each value is split on commas only and each item is trimmed. For example,
               // "SI22048, , MF29033" gives [SI22048, MF29033].
               tokens = new StringTokenizer(value, ",");
       }
       if (tokens != null)
       {
           Vector list = new Vector(tokens.countTokens());
           while (tokens.hasMoreElements())
           {
               try
               {
                   String item = tokens.nextToken().trim();
                   // Blank items between adjacent commas are dropped.
                   if (item.length() > 0)
                   list.addElement(item);
               }
               catch (NoSuchElementException e)
               {
               }
           }        
           return list;
       }
   
       return new Vector();
   }

   public Vector getUninstalledPTFs()
   {
       // A null or empty required list means nothing can be missing.
       if(requiredPTFs == null)
       {
           return new Vector();	
       }
       if(requiredPTFs.isEmpty())
       {
	   return new Vector();    
       }

       if (PTFs == null)
       {
	   // With no installed list, the required vector itself is returned, not a copy.
	   return requiredPTFs;	
       }

       Vector v = new Vector();
       Enumeration enumeration = requiredPTFs.elements();
       while(enumeration.hasMoreElements())
       {
           String ptf = (String)enumeration.nextElement();
           // Installed IDs are stored in upper case and required IDs are compared as written, so
           // bundle entries must be upper case to match.
           if (!PTFs.contains(ptf))
           {
               v.addElement(ptf);
           }
       }
       return v;
   }

   public static void main(String[] args)
   {
   	ISeriesPTFList WCS5 = null;
   	String product = "";
   	String version = "";

    ResourceBundle resBundle = ResourceBundle.getBundle("400Product");
	
		Vector products = getListFromBundle("RequiredProducts", resBundle);	
	
		Enumeration enumeration = products.elements();
		while(enumeration.hasMoreElements())
		{
                     String s = (String)enumeration.nextElement();
       		         // Each entry needs at least 13 characters: a 7-character product and then a
       		         // 6-character version. For example, "5722SS1V1R4M0" gives "5722SS1" and
       		         // "V1R4M0". A shorter entry throws StringIndexOutOfBoundsException.
       		         product = s.substring(0, 7);
            		 version = s.substring(7, 13);
        		    System.out.println("Checking:  " + s);
                     // With exactly three arguments, they are used as system, user and password.
                     // With any other count, the current signed-on system is used.
                     if(args.length == 3)
                     {
                    	 WCS5 = new ISeriesPTFList(args[0], args[1], args[2], product, version, resBundle);
                     }
                     else
                     {
                    	 WCS5 = new ISeriesPTFList(product, version, resBundle);
                     }
               	System.out.println("Missing " + product + " PTFs: " + WCS5.getUninstalledPTFs());
		}
    }

    /*
     * This method reads the user space that was returned by the qsys
     * program QpzListPTF.  The user space contains a list of all PTFs
     * installed for a specific product/version.  The method parses through
     * the array of PTFs.
     */
    public void readUserSpace() throws IOException
    {
        try
        {
            userSpace = new UserSpace(theSystem, "/qsys.lib/qgpl.lib/qPTFList.usrspc");
            int x = 0;
            byte[] b = new byte[4];

            // Read the length of the entry
            x = userSpace.read(b, 136);
            if (x == 4)
            {
                // These four bytes are a big-endian int. For example, 00 00 01 00 gives 256.
                // Masking with 0xFF stops sign extension of bytes above 0x7F.
                recordLength = ((b[0]&0xFF)<<24) | ((b[1]&0xFF) << 16) | (((b[2]&0xFF)<<8))|(b[3]&0xFF);
            }

            //Read the record count
            x = userSpace.read(b, 132);
            if (x == 4)
            {
                recordCount = ((b[0]&0xFF)<<24) | ((b[1]&0xFF) << 16) | (((b[2]&0xFF)<<8))|(b[3]&0xFF);
            }

            //Read the offset of the first list entry
            x = userSpace.read(b, 124);
            if (x == 4)
            {
                recordPosition = ((b[0]&0xFF)<<24) | ((b[1]&0xFF) << 16) | (((b[2]&0xFF)<<8))|(b[3]&0xFF);
            }

            // If any header read returns fewer than 4 bytes, its field keeps its previous value,
            // which is 0 on a fresh object.
            PTFs = new Vector(recordCount);
            int count = 0;
            for (count = 0; count < recordCount; count++)
            {
                // Each entry must be at least 22 bytes, because bytes 0 to 6 hold the PTF ID and
                // byte 21 holds the status.
                b = new byte[recordLength];
                x = userSpace.read(b, recordPosition);
                // The text is decoded with the Cp037 EBCDIC code page.
                String PTF = new String(b, 0, 7, "Cp037");
                String status = new String(b, 21, 1, "Cp037");
                
                //PTF status:
                //1 Defined
                //2 Temporarily applied
                //3 Superseded
                //4 Not applied
                //5 Hold pending
                //6 Permanently applied
                if (status.equalsIgnoreCase("2") || status.equalsIgnoreCase("3") || status.equalsIgnoreCase("6"))
                {
                    PTFs.addElement(PTF.toUpperCase());
                }             
                // Entries are contiguous, so the next one starts recordLength bytes later.
                recordPosition += recordLength;
            }
        userSpace.close();
        // The space is deleted only after a full read. If an exception is thrown first, it stays
        // for the next create to replace.
        userSpace.delete();
	   
	}
        catch (Exception e)
        {
            si.writeChecker("Error in read user space: " + e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
            e.printStackTrace();
        }
    }

    /**
     * Method that actually invokes the qsys program QpzListPTF.  The program
     * writes the data to a user space and that data is read by another method
     * get the PTFs.  All of the data is in the ProgramCallDocument. 
     */
    public void runISeriesPTFList() throws IOException
    {
        boolean rc = true;
        try
        {
            pcml = new ProgramCallDocument(theSystem, "QpzListPTF");

            // The parameter is built as the product, then the version, then "*ALL*ALL", then "
            // 1", then 22 NUL characters. For "5722SS1" + "V1R4M0" that is 7+6+8+7+22 = 50
            // characters, so the product and version lengths must not change.
            String prodInfo = productId;
            prodInfo += productVersion;
            prodInfo += "*ALL*ALL";
            prodInfo += "      1";
            
            for (int i = 0; i < 22; i++)
                prodInfo += (char)0x00;

           pcml.setValue("QpzListPTF.productInfo", prodInfo);
           
           rc = pcml.callProgram("QpzListPTF");
        }
        catch (Exception e)
        {
            si.writeChecker("Error in runISeriesPTFList: " + e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
            e.printStackTrace();
        }

        // rc stays true if the call threw, so the message list is read only when the program ran
        // and reported failure.
        if (!rc)
        {
            try
            {
                AS400Message[] msgs = pcml.getMessageList("QpzListPTF");
                for(int m = 0; m < msgs.length; m++)
                {
                    si.writeChecker(msgs[m].getID() + "     " + msgs[m].getText(), ICCheckerVars.WARNING_MESSAGE, si);
                }
            }
            catch (Exception e)
            {
                si.writeChecker("Error in getting iSeries messages: " + e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
                e.printStackTrace();
            }
        }
    }
}
