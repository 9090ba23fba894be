/*
 * Ant task that rewrites the db2cli.ini file under dbaHomeDir/sqllib/cfg so it holds one section
 * named after dbName, with a currentsqlid entry set to the upper-cased schema name. execute reads
 * the whole file into a buffer and drops any existing section for that database. It inserts the
 * new section just before the first [common] header, or appends it at the end if there is none,
 * then overwrites the file. Ant sets the three properties through the setters before execute runs.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class WriteCliConfig extends Task
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
   private String dbaHomeDir ;
   private String  dbName ;
   private String  schemaName;  

   public WriteCliConfig() 
   {
    }

   public void execute() throws BuildException   {
	  
      // With no schema name the entry is written as currentsqlid= with an empty value.
      String sqlid = "";
      if(schemaName!=null)
          sqlid = schemaName.toUpperCase();

      BufferedReader br = null; 
      FileWriter fw = null;

      try {
          //rewrite db2cli.ini with a [dbName] section holding currentsqlid, placed before [common]
          File clicfg = new File(dbaHomeDir + CMUtil.getFileSeparator()+ "sqllib" + CMUtil.getFileSeparator() 
        		                  + "cfg" + CMUtil.getFileSeparator()+ "db2cli.ini");
          String strTemp;
          // todelete is true while the lines of an old [dbName] section are being skipped;
          // inserted ensures the new section is written only once, before the first [common]
          // header.
          boolean todelete = false, inserted = false;
          br = new BufferedReader(new FileReader(clicfg));
          StringBuffer strBuffer = new StringBuffer();

          while ((strTemp = br.readLine()) != null) {
              if (todelete) {
                  // The old section ends at the next line starting with [, which is kept and
                  // processed normally; every line before it, blank or not, is dropped.
                  if (strTemp.trim().startsWith("["))
                  todelete = false;
                  else
                  continue;
              }

              // The header match ignores case and surrounding spaces, so [MYDB] and [mydb] both
              // count as the old section, and the header line itself is dropped too.
              if ((strTemp.trim()).equalsIgnoreCase("["+dbName+"]")) {
                  todelete = true;
                  continue;
              }
              else {
                  if (!inserted && strTemp.trim().equalsIgnoreCase("[common]")) {
                      strBuffer.append(CMUtil.getLineSeparator()+"["+dbName+"]"+CMUtil.getLineSeparator());
                      strBuffer.append("currentsqlid="+sqlid+CMUtil.getLineSeparator()+CMUtil.getLineSeparator());
                      strBuffer.append(strTemp+CMUtil.getLineSeparator());
                      inserted = true;
                      continue;
                  }
              }
              strBuffer.append(strTemp+CMUtil.getLineSeparator());
          }
          // With no [common] header the section goes at the end, e.g. an empty file becomes just
          // [dbName] followed by its currentsqlid line.
          if (!inserted) {
            strBuffer.append("["+dbName+"]"+CMUtil.getLineSeparator());
            strBuffer.append("currentsqlid="+sqlid+CMUtil.getLineSeparator()+CMUtil.getLineSeparator());
          }          
          // The reader is closed before the same path is opened for writing, because FileWriter
          // truncates the file on open.
          br.close();
          fw = new FileWriter(dbaHomeDir + CMUtil.getFileSeparator()+ "sqllib" + CMUtil.getFileSeparator() 
                              + "cfg" + CMUtil.getFileSeparator()+ "db2cli.ini");
          fw.write(strBuffer.toString());
          fw.close();
      }
      catch (IOException  ioe) {
         // Any read or write failure becomes a BuildException, which fails the Ant build.
         throw new BuildException("IO error when writing "+dbaHomeDir + "/sqllib/cfg/db2cli.ini");
      }
      finally
      {
	      // Closing again here covers paths where an exception skipped the earlier close; errors
	      // from close are ignored.
	      try {
	          if (br != null)
	              br.close();
	      } catch (IOException ie) {}
	
	      try {
	          if (fw != null)
	              fw.close();
	      } catch (IOException ie) {}      	
      }      
   }

   public String getDbaHomeDir() {
       return dbaHomeDir;
   }

   public void setDbaHomeDir(String value) {
       this.dbaHomeDir = value;
   }
   
   public String getDbName() {
       return dbName;
   }

   public void setDbName(String value) {
       this.dbName = value;
   }
     
   public String getSchemaName() {
       return schemaName;
   }

   public void setSchemaName(String value) {
       this.schemaName = value;
   }
}
