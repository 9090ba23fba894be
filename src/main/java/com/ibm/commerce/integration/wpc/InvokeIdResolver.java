package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.wca.IdResGen.IdResolve;

/**
 * Class InvokeIdResolver
 * This (InvokeIdResolver.java) class invokes the catalog ID Resolve utility (IdResolve)
 * with command line style arguments.
 */
public class InvokeIdResolver
{
   private static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";
   /**
    * <code>KEYS</code> inner class.
    * class KEYS is used as a lookup list for all valid 
    * command line arguments passed into the invoker to the 
    * Catalog ID Resolve utility.
    * 
    * Example: -dbname, -dbuser, -dbpwd, etc.
    */
   private static final class KEYS
   {
      // ----------------------------------------------
      // COMMAND ARGUMENT KEYS:
      // ----------------------------------------------
      public static final String DBNAME          = "-dbname";
      public static final String DBUSER          = "-dbuser";
      public static final String DBPWD           = "-dbpwd"; 
      public static final String SCHEMANAME      = "-schemaname";
      public static final String INFILE          = "-infile"; 
      public static final String CUSTOMIZER      = "-customizer";
      public static final String METHOD          = "-method";
      public static final String OUTFILE         = "-outfile";
      public static final String POOLSIZE        = "-poolsize";
      public static final String PROPFILE        = "-propfile";
      public static final String OPTIMIZE        = "-optimize";
   }
      
   // Class Variables:
   private String dbname              = null;
   private String dbuser              = null;
   private String dbpwd               = null;
   private String schemaname          = null;
   private String infile              = null;
   private String outfile             = null;
   private String method              = null;
   private String poolsize            = null;
   private String customizerFile      = null;
   private String propFile            = null;
   private boolean returnValue        = false;
   private String optimize            = null;
   
   /**
    * <code>execute ()</code> public method. 
    * This method sets up the parameters passed into Catalog ID Resolve (IdResolve)
    * utility and runs it.
    * @param -none-
    * @return -none-
    * @exception <code>Exception</code>
    */
   public void execute() throws Exception
   {
      final String  METHODNAME = "execute";
      ECTrace.entry(1L,this.getClass().getName(),"performExecute");
      
      // Eleven flag and value pairs, so 22 slots; a new option needs a bigger array.
      String[] args = new String[22];
      
      // Assign the command line arguments:
      args[0]   = KEYS.DBNAME;
      // Unset values are passed as null after their flag.
      args[1]   = this.getDBname();
      args[2]   = KEYS.DBUSER;
      args[3]   = this.getUserId();
      args[4]   = KEYS.DBPWD;
      args[5]   = this.getPassword();
      args[6]   = KEYS.INFILE;
      args[7]   = this.getInFile();
      args[8]   = KEYS.OUTFILE;
      args[9]   = this.getOutFile();
      args[10]  = KEYS.METHOD;
      args[11]  = this.getMethod();
      args[12]  = KEYS.PROPFILE;
      args[13]  = this.getPropFile();
      args[14]  = KEYS.POOLSIZE;
      args[15]  = this.getConnectionPoolSize();
      args[16]  = KEYS.CUSTOMIZER;
      args[17]  = this.getCustomizerFile();
      args[18]  = KEYS.SCHEMANAME;
      args[19]  = this.getSchemaName();
      args[20]  = KEYS.OPTIMIZE;
      args[21]  = this.getOptimize();
      
      try
      {
         // The same args go to both constructor and execute.
         IdResolve ir = new IdResolve(args); 
         // The result is kept only for getIDResolveStatus; it stays false until a run finishes.
         returnValue  = ir.execute(args);
      }
      catch (Exception ex)
      { 
         ex.printStackTrace();
         throw ex;
      }
        
      ECTrace.exit(1L,this.getClass().getName(),METHODNAME);  
   }
   
   /**
    * <code>getIDResolveStatus ()</code> public method. 
    * This method determines if IDResolveUtility ran successfully.
    * @param -none-
    * @return <code>boolean</code>
    * @exception -none-
    */
   public boolean getIDResolveStatus()
   {
       // False before execute, or if the last run threw.
       return returnValue;
   }
   
   /**
    * <code>getCustomizerFile ()</code> private method. 
    * This method gets the customizer file name passed into IDResolveUtility.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getCustomizerFile()
   {
      return customizerFile;
   }
   
   /**
    * <code>getDBname ()</code> private method. 
    * This method gets the database name passed into IDResolveUtility.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getDBname ()
   {
       return dbname;
   }
   
   /**
    * <code>getInFile ()</code> private method. 
    * This method gets the in file name passed into IDResolveUtility.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getInFile ()
   {
       return infile;
   }
   
   /**
    * <code>getMethod ()</code> private method. 
    * This method gets the "method" of Catalog ID Resolve
    * that needs to be run. Methods can be:
    * "insert", "replace", "both"
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getMethod ()
   {
       return method;
   }
   
   /**
    * <code>getOutFile ()</code> private method. 
    * This method gets the catalog out file name passed into IDResolveUtility.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getOutFile ()
   {
       return outfile;
   }
   
   /**
    * <code>getPassword ()</code> private method. 
    * This method gets the database password passed into IDResolveUtility.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getPassword ()
   {
       return dbpwd;
   }
   
   /**
    * <code>getConnectionPoolSize ()</code> private method. 
    * This method gets the connection pool size passed into IdResolveUtility.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getConnectionPoolSize()
   {
       return poolsize;
   }
   
   
   /**
    * <code>getSchemaName ()</code> private method. 
    * This method gets the database schema name passed into IDResolveUtility.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getSchemaName ()
   {
       return schemaname;
   }
   
   /**
    * <code>getUserId ()</code> private method. 
    * This method gets the database user passed into IDResolveUtility.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getUserId ()
   {
       return dbuser;
   }
   
   /**
    * <code>getOptimize ()</code> private method. 
    * This method gets the optimize parameter passed into IDResolveUtility.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   private String getOptimize ()
   {
       return optimize;
   }
    
   /**
    * <code>setOptimize ()</code> public method. 
    * This method sets the optimize parameter that will be passed into IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setOptimize (String optimize)
   {
       this.optimize = optimize;
   }
   
   /**
    * <code>setConnectionPoolSize ()</code> public method. 
    * This method sets the connection pool size that will be passed into IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setConnectionPoolSize (String poolSize)
   {
       this.poolsize = poolSize;
   }
   
   /**
    * <code>setCustomizerFile ()</code> public method. 
    * This method sets the customizer file name that will be passed into IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setCustomizerFile(String customizerFile)
    {
        this.customizerFile = customizerFile;
    }
   
   /**
    * <code>setDBname ()</code> public method. 
    * This method sets the DB name that will be passed into IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setDBname (String dbname)
   {
       this.dbname = dbname;
   }
   
   /**
    * <code>setInFile ()</code> public method. 
    * This method sets the input file name that will be passed into IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setInFile (String infile)
   {
       this.infile = infile;
   }
   
   /**
    * <code>setMethod ()</code> public method. 
    * This method sets the method to be run in IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setMethod (String method)
   {
       this.method = method;
   }
   
   /**
    * <code>setOutFile ()</code> public method. 
    * This method sets the out file name to be passed into IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setOutFile (String outFile)
   {
       this.outfile = outFile;
   }
   
   /**
    * <code>setPassword ()</code> public method. 
    * This method sets the DB password to be passed into IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setPassword (String password)
   {
       this.dbpwd = password;
   }
   
   /**
    * <code>setSchemaName ()</code> public method. 
    * This method sets the DB schema to be passed into IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setSchemaName (String schemaName)
   {
       this.schemaname = schemaName;
   }
   
   /**
    * <code>setUserId ()</code> public method. 
    * This method sets the dbuser to be passed into IDResolutility.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setUserId (String userId)
   {
       this.dbuser = userId;
   }
   
   /**
    * <code>getPropFile ()</code> public method. 
    * This method gets the property file passed into Catalog ID Resolve.
    * @param -none-
    * @return <code>String</code>
    * @exception -none-
    */
   public String getPropFile()
   {
      return propFile;
   }
   
   /**
    * <code>setPropFile ()</code> public method. 
    * This method sets the property file passed into Catalog ID Resolve.
    * @param String -value
    * @return -none-
    * @exception -none-
    */
   public void setPropFile(String propFile)
   {
      this.propFile = propFile;
   }
}
