package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.components.CMUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Checks for the java.security file and WAS security settings, and writes each result through
 * writeChecker.
 */
public class Security {
	
	public static String WAS_SECURITY_FILE="sas.client.props";
	public static String PROPERTY_PATH="properties";
	public static String ISERIES_JAVA_SECURITY_FILE="/Qibm/ProdData/Java400/jdk13/lib/security/";
	public static String ISERIES_WAS_SECURITY_FILE="sas.server.props";
/**
 * check java.security file
 * 
 * @param  sys system information used to locate the java.security file 
 * @return false if one of the expected security patterns is found, true otherwise
 *   
 */	
	public boolean checkJavaSecurityFile(SystemInfo sys) throws IOException {
		
		// Starts true and becomes false only when a security pattern is found, so a missing file
		// reports true.
		boolean errFlag = true;
		String msg = "";
		String secPath = "";
		String wasPath = "";
		String line;
		
		try {
		 String securityPattern = null;
	     wasPath = sys.getWASInstallPath();
	     secPath = wasPath+ sys.charSeparator +"java"+ sys.charSeparator +"jre" + sys.charSeparator+"lib"+ sys.charSeparator+"security"+ sys.charSeparator;
	  
          String filename = secPath + ICCheckerVars.SECURITY_FILE;
          // On OS/400 the fixed iSeries JDK path replaces the path built from the WAS install
          // path.
          if(CMUtil.isOS400())
          	filename = ISERIES_JAVA_SECURITY_FILE + ICCheckerVars.SECURITY_FILE;
          msg = "Scanning " + ICCheckerVars.SECURITY_FILE + "...";
          sys.writeChecker(msg,ICCheckerVars.INFO_MESSAGE,sys);
          File f = new File(filename);
          if ( f.exists() ) {
    	     FileReader file = new FileReader(f);
    	     FGrepReader in = new FGrepReader(file);
    	     
    	     // Tries pattern numbers 1 through 8 and stops at the first one found.
    	     for(int i = 1; i < 9; i++) {
    	     	securityPattern = ICCheckerVars.SECURITY_PATTERN_PREFIX+i+ICCheckerVars.SECURITY_PATTERN_SUFFIX;
	    		 // Each search reads forward, so mark and reset rewind the file and every pattern
	    		 // is searched from the start; content beyond MAX_DATA_STRUCTURE_SIZE may make
	    		 // reset fail.
	    		 in.mark(ICCheckerVars.MAX_DATA_STRUCTURE_SIZE);
				 line = in.readLine(securityPattern);
				 if (line != null) {
				     sys.writeChecker(ICCheckerVars.SECURITY_PATTERN_FOUND,ICCheckerVars.INFO_MESSAGE,sys);
				     errFlag = false;
				     break;	
		    		
				 }
				 in.reset();
    	     }
    	     
    	       in.close();
    	     if( errFlag ) {
    	           sys.writeChecker(ICCheckerVars.SECURITY_PATTERN_NOT_FOUND,ICCheckerVars.ERROR_MESSAGE,sys);
    	      }
    	     return( errFlag );
    	  }
          msg = "File " + filename + " does not exist";
          sys.writeChecker(msg,ICCheckerVars.ERROR_MESSAGE,sys);
          errFlag = true;
		} catch (Exception e) {
      	e.printStackTrace();
      	// Any exception is reported as a failed check.
      	errFlag = true;
      }
     return errFlag;     
	}
	 /**
	 * Method to determine if WAS security is enabled. Check if the WAS security
	 * properties file contains the line indicating that security is enabled.
	 * 
	 * @param  si        system information
	 * @return           false if WAS Security is enabled and true otherwise 				
	 *  
	 */	
	public boolean isWASSecurityEnabled( SystemInfo si ) {
		String filename = "";
 		String msg = "";
 		String errType;
 		boolean errFound = true;
 		
 		try {
 			// This instance method logs "off" as a warning and "on" as info; the static overload
 			// below does the reverse.
 			errType = ICCheckerVars.WARNING_MESSAGE;
		    filename = si.getWASInstallPath();
        // On OS/400 the server properties file is read instead of the client one.
        if( CMUtil.isOS400() ) {
          filename += si.charSeparator+PROPERTY_PATH+si.charSeparator+ISERIES_WAS_SECURITY_FILE;
        } else {
          filename += si.charSeparator+PROPERTY_PATH+si.charSeparator+WAS_SECURITY_FILE;
        }
		    
			File f = new File(filename);
      		if ( f.exists() ) {
    	     FileReader file = new FileReader(f);
    	     BufferedReader buff = new BufferedReader(file);
      	     boolean eof = false;
			 while (!eof) {
				 String line = buff.readLine();
				 if (line == null)
				    eof = true;
				 else if (line.equals("com.ibm.CORBA.securityEnabled=true")) {
            errType = ICCheckerVars.INFO_MESSAGE;
					  errFound = false;
					  eof = true;
				 }  
			  }
     	     buff.close();
		     if( errFound ) msg = "WAS Security is off";
		     else msg = "WAS Security is on";
		     si.writeChecker(msg,errType,si);
		  }
		 else {
			   msg = "File "+ filename + " does not exist.";
			    si.writeChecker(msg,ICCheckerVars.WARNING_MESSAGE,si);
			    errFound = true;
		  }
		} catch (Exception e) {
			e.printStackTrace();
      		// Read errors count as security off, and nothing is written through writeChecker.
      		errFound = true;
		}
		return( errFound );
	}
	 /**
	 * Method to determine if WAS security is enabled. Check if the WAS security
	 * properties file under the given WAS install path contains the line
	 * indicating that security is enabled.
	 * 
	 * @param  si           system information
	 * @param  wasInstPath  WAS install path
	 * @return              false if WAS Security is enabled and true otherwise 				
	 *  
	 */	
	public static boolean isWASSecurityEnabled( SystemInfo si, String wasInstPath ) {
		String filename = "";
 		String msg = "";
 		String errType;
 		boolean errFound = true;
 		
 		try {
 			errType = ICCheckerVars.INFO_MESSAGE;
		    filename = wasInstPath;
        if( CMUtil.isOS400() ) {
          // getCharSeparator is called with null to get the separator.
          filename += si.getCharSeparator(null)+PROPERTY_PATH+si.getCharSeparator(null)+ISERIES_WAS_SECURITY_FILE;
        } else {
          filename += si.getCharSeparator(null)+PROPERTY_PATH+si.getCharSeparator(null)+WAS_SECURITY_FILE;
        }
			File f = new File(filename);
      		if ( f.exists() ) {
    	     FileReader file = new FileReader(f);
    	     BufferedReader buff = new BufferedReader(file);
      	     boolean eof = false;
			 while (!eof) {
				 String line = buff.readLine();
				 if (line == null)
				    eof = true;
				 else if (line.equals("com.ibm.CORBA.securityEnabled=true")) {
            errType = ICCheckerVars.WARNING_MESSAGE;
					  errFound = false;
					  eof = true;
				 }  
			  }
     	     buff.close();
		     if( errFound ) msg = "WAS Security is off";
		     else msg = "WAS Security is on";
		     si.writeChecker(msg,errType,si);
		  }
		 else {
			   msg = "File "+ filename + " does not exist.";
			    si.writeChecker(msg,ICCheckerVars.WARNING_MESSAGE,si);
			    errFound = true;
		  }
		} catch (Exception e) {
			e.printStackTrace();
      		errFound = true;
		}
		return( errFound );
	}

	public static void main(String [] args) {
	 
	}
}
