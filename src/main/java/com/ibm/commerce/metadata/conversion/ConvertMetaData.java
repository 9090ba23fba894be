/*
 * Walks a directory tree and converts the metadata files found under it. getFileList recurses from
 * the search directory and picks out regular files whose parent path ends in ejbModule/META-INF or
 * ejbModule/META-INF/Schema, skipping any path ending in Table.ddl. Each picked file gets an
 * output path under the output directory that mirrors its place under the search directory. A new
 * ConvertMetaDataFile built from the mapping file, input path and output path then rewrites it.
 * main needs exactly three arguments and starts the walk at the search directory.
 */
package com.ibm.commerce.metadata.conversion;

import java.io.File;
import java.io.IOException;
import java.util.PropertyResourceBundle;

public class ConvertMetaData
{
   // System directory constants
   public static String META_INF_DIR = new StringBuffer().append("ejbModule").append(System.getProperty("file.separator")).append("META-INF").toString();
   public static String SCHEMA_DIR = new StringBuffer().append(META_INF_DIR).append(System.getProperty("file.separator")).append("Schema").toString();
   
   // Convert file variables
   private String strDir;                    // Directory to search
   private String strMapFile;                // Mapping file
   private String strOutputDir;              // Directory to output files
   public PropertyResourceBundle propResBundle = null;
   
   /**
    * ConvertMetaData constructor
    */
   public ConvertMetaData(String strDir, String strMapFile, String strOutputDir)
   {
      setDir(strDir);
      setMapFile(strMapFile);
      setOutputDir(strOutputDir);
   }
   
   /**
    * Set data methods.
    */
   public void setDir(String strDir)
   {
      this.strDir = strDir;
   }
   public String getDir()
   {
      return strDir;
   }
   public void setMapFile(String strMapFile)
   {
      this.strMapFile = strMapFile;
   }
   public String getMapFile()
   {
      return strMapFile;
   }
   public void setOutputDir(String strOutputDir)
   {
      this.strOutputDir = strOutputDir;
   }
   public String getOutputDir()
   {
      return strOutputDir;
   }
   
   /**
    * Finds all files needing to be converted and calls the
    * ConvertMetaDataFile object.
    */
   public void getFileList(String strFile)
   {
      // Files are filtered and converted, directories are expanded by appending each child name to
      // strFile, and a missing path only prints a message, so every path visited begins with the
      // search directory string.
      File file = new File(strFile);
      if (file.exists())
      {
         if (file.isFile())
         {
            String strParent = file.getParent();
            if (strParent.endsWith(META_INF_DIR) || strParent.endsWith(SCHEMA_DIR))
            {
               String strInputFile = file.toString();
               // Strips the search-directory prefix: with dir /src, output /out and file
               // /src/ejbModule/META-INF/a.xmi, the rest is /ejbModule/META-INF/a.xmi and the
               // output path becomes /out/ejbModule/META-INF/a.xmi.
               String strOutputFile = strInputFile.substring(getDir().length());
               // If the search directory was given with a trailing separator, the rest starts
               // without one, so a separator is inserted between the output directory and the
               // rest.
               if (strOutputFile.substring(0,1).equalsIgnoreCase(System.getProperty("file.separator")))
                  strOutputFile = new StringBuffer().append(getOutputDir()).append(strOutputFile).toString();
               else
                  strOutputFile = new StringBuffer().append(getOutputDir()).append(System.getProperty("file.separator")).append(strOutputFile).toString();
               if (!strInputFile.endsWith("Table.ddl"))
               {
                  System.out.println(new StringBuffer().append("Converting : ").append(strInputFile).toString());
                  // Each converted file gets a new ConvertMetaDataFile, which reloads the mapping
                  // file in its constructor.
                  ConvertMetaDataFile cmdf = new ConvertMetaDataFile(getMapFile(), strInputFile, strOutputFile);
                  cmdf.parseInputFile();
               }
            }
         }
         else
         {
            String[] subFiles = file.list();
            for (int a=0; a<subFiles.length; a++)
            {
               getFileList(new StringBuffer().append(strFile).append(System.getProperty("file.separator")).append(subFiles[a]).toString());
            }
         }
      }
      else
         System.out.println(new StringBuffer().append("File doesn't exist (").append(strFile).append(")").toString());
   }
   
   public static boolean checkParameters(String[] args)
   {
      if (args.length != 3)
         return false;
      return true;
   }
   
   public static void displayUsage()
   {
      System.out.println("");
      System.out.println("Usage: java ConvertMetaData [dir] [mapping file] [output dir]");
      System.out.println("");
      System.out.println("where dir is the directory to search under");
      System.out.println("where mapping file is the file that contains the mapping rules");
      System.out.println("where output dir is the directory to put the output file");
   }

   /**
    * Creates a ConvertMetaData and converts all files the user needs to.
    */
   public static void main(String[] args) throws IOException
   {
      // Any argument count other than three prints the usage text and exits with status -1.
      if (!checkParameters(args))
      {
         displayUsage();
         System.exit(-1);
      }
      ConvertMetaData cmd = new ConvertMetaData(args[0], args[1], args[2]);
      cmd.getFileList(cmd.getDir());   
   }   
}
