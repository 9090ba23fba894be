/*
 * Rewrites one metadata file line by line, using replacement rules read as properties from a
 * mapping file. The constructor loads the rules, and parseInputFile passes each input line through
 * parseInputLine. That method applies every rule with replaceInString, then the addPrecision,
 * checkTimestamp and addClobParameters fix-ups; the results are buffered and written to the output
 * path. Two flags carry state from one line to the next: bException makes parseInputFile put back
 * the previous line's unconverted text, and bPrecision makes the following line's SQLNumeric_3
 * become SQLNumeric_6. main runs the same conversion for a single file.
 */
package com.ibm.commerce.metadata.conversion;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.PropertyResourceBundle;
import java.util.Vector;

public class ConvertMetaDataFile
{
   // Special static constants
   public static final String XMI_TAG = "xmi:id";
   public static final String TIMESTAMP_TAG = "SQLTimestamp";
   public static final String PRECISION_TAG = "precision";
   
   // Convert file variables
   public String strConvertFile;             // Mapping file
   public String strInputFile;               // Input file
   public String strOutputFile;              // Output file
   public String strTable;
   public PropertyResourceBundle propResBundle = null;
   /**
    * Set by replaceInString when an SQLExactNumeric rule meets a line holding
    * Primitives.xmi#SQLExactNumeric_1; read and cleared by parseInputFile.
    */
   private boolean bException = false;
   /**
    * Set by addPrecision when a line already has both a precision and a scale; parseInputFile
    * clears it after altering the next line.
    */
   private boolean bPrecision = false;
   
   /**
    * ConvertMetaDataFile Constructor
    */
   public ConvertMetaDataFile(String strConvertFile, String strInputFile, String strOutputFile)
   {
      setConvertFile(strConvertFile);
      getMap(getConvertFile());
      setInputFile(strInputFile);
      setOutputFile(strOutputFile);
   }   
   
   /*
    * Gets the mapping rules from a specific file.
    */
   protected void getMap( String strResource )
   {
      try
      {
         // A missing mapping file is only reported and leaves propResBundle null, while any other
         // read error prints the trace and exits with -1.
         FileInputStream fStream = new FileInputStream( strResource );
         propResBundle = new PropertyResourceBundle( fStream );
      } catch (FileNotFoundException fnfe) {
         System.out.println(new StringBuffer().append("Cannot find : ").append(strResource).toString());
      } catch (IOException ioe) {
         ioe.printStackTrace();
         System.exit(-1);
      }
   }

   /*
    * Checks to see if the specified file exists
    */
   protected boolean checkFile(String strFile)
   {
      File file = new File(strFile);
      if (!file.exists())
      {
         System.out.println(new StringBuffer().append("File not found : ").append(strFile).toString());
         return false;
      }
      else
         return true;
   }
   
   /*
    * Replace the strReplace with strReplaceWith in the in strLine.  ONLY FOR SQL Tags
    */
   public String replaceInString(String strLine, String strReplace, String strReplaceWith)
   {
      String strReplacement = strLine;
      int iLoc = 0;
      boolean bDone = false;     
      while(!bDone)
      {
         iLoc = strLine.indexOf(strReplace, iLoc);
         // A VARCHAR not followed by '(', an SQLTimestamp_1 not followed by a quote, or a
         // TIMESTAMP preceded by '-' ends the whole loop, leaving that and every later occurrence
         // of the key on the line unchanged.
         if(iLoc != -1)
         {
            // Special exceptions - stop on matches that are not the intended SQL tag
            if ((strReplace.equalsIgnoreCase("VARCHAR") && strLine.charAt(iLoc+7) != '(') || 
            	(strReplace.equalsIgnoreCase("SQLTimestamp_1") && strLine.charAt(iLoc+14) != '"') ||
            	(strReplace.equalsIgnoreCase("TIMESTAMP")  && strLine.charAt(iLoc-1) == '-'))
               break;
               
            // A line referring to Primitives.xmi#SQLExactNumeric_1 keeps its SQLExactNumeric text
            // for this rule and raises bException so the caller restores the previous line.
            if(strReplace.equalsIgnoreCase("SQLExactNumeric") && strLine.indexOf("Primitives.xmi#SQLExactNumeric_1") != -1)
            {
               bException = true;
               break;
            }
            int iEndLoc = iLoc + strReplace.length();
            // A '+' in the value stands for a space, matching how parseInputLine treats keys.
            if (strReplaceWith.indexOf('+') != -1)
               strReplaceWith = strReplaceWith.replace('+',' ');
            strReplacement = strLine.substring(0,iLoc) + strReplaceWith + strLine.substring(iEndLoc);
            strLine = strReplacement;
            // The next search starts one past the end of the inserted text, so a value containing
            // the key is not matched again: a match at 4 replaced by a 6-character value resumes
            // at 11.
            iLoc += strReplaceWith.length()+1;
         }
         else
         {
            // Look for the CHAR FOR BIT DATA exception
            if (strReplace.equalsIgnoreCase("CHAR FOR BIT DATA"))
            {
               // Once no plain match remains, a key of CHAR FOR BIT DATA also rewrites the first
               // FOR BIT DATA whose word before the preceding '(' is CHAR, keeping the length: x
               // CHAR(10) FOR BIT DATA y becomes x R(10) y for value R.
               int iStartLoc = strLine.indexOf("FOR BIT DATA");
               if (iStartLoc != -1)
               {
                  FOR_BIT_DATA: {
                     iLoc = strLine.lastIndexOf('(',iStartLoc);
                     if (iLoc == -1)
                        break FOR_BIT_DATA;
                     // The word is taken from just after the last space before '(', so it only
                     // matches when a space separates it from earlier text.
                     iLoc = strLine.lastIndexOf(' ',iLoc);
                     ++iLoc;
                     if (iLoc == -1 || !strLine.substring(iLoc,strLine.lastIndexOf('(',iStartLoc)).trim().equalsIgnoreCase(strReplace.substring(0,strReplace.indexOf(' ')).trim()))
                        break FOR_BIT_DATA;
                     strReplacement = strLine.substring(0,iLoc) + strReplaceWith + strLine.substring(strLine.lastIndexOf('(',iStartLoc),iStartLoc).trim() + strLine.substring(iStartLoc+"FOR BIT DATA".length());
                     strLine = strReplacement;
                     iLoc = iStartLoc + (strReplaceWith.length()+1);
                  }
               }
            }
            bDone = true;
         }
      }
      // Returns the text after the last completed replacement, or the original line if none was
      // made.
      return strReplacement;
   }
   
   /*
    * Add length and multiplier attributes to CLOB attribute
    */
   public String addClobParameters(String strLine)
   {
      // Reads the first quoted value after xmi:id; an id starting with SQLCharacterLargeObject_ on
      // a line with neither length nor multiplier gets both inserted before the next '>', so <c
      // xmi:id="SQLCharacterLargeObject_1"> gains length="2" multiplier="G" just before '>'.
      int iLoc = strLine.indexOf(XMI_TAG);
      if (iLoc == -1)
         return strLine;
      int iStartLoc = strLine.indexOf('\"',iLoc);
      int iEndLoc = strLine.indexOf('\"',iStartLoc+1);
      String strTag = strLine.substring(iStartLoc+1,iEndLoc).trim(); 
      if (!strTag.startsWith("SQLCharacterLargeObject_"))
         return strLine;
      if (strLine.indexOf("length=\"") == -1 && strLine.indexOf("multiplier=\"") == -1) 
      {
         iEndLoc = strLine.indexOf('>', iEndLoc);
         return strLine.substring(0,iEndLoc) + " length=\"2\" multiplier=\"G\"" + strLine.substring(iEndLoc);
      }
      else
         return strLine;
   }
   
   /*
    * Adds precision and scale to SQLNumerics without a precision
    */
   public String addPrecision(String strLine)
   {
      // A line that already names a precision is left alone; if it also has a scale, it raises
      // bPrecision for the next line.
      if (strLine.indexOf(PRECISION_TAG) != -1)
      {
         if (strLine.indexOf("scale=\"") != -1)
            bPrecision = true;
         return strLine;
      }
      int iLoc = strLine.indexOf(XMI_TAG);
      if (iLoc == -1)
         return strLine;
      int iStartLoc = strLine.indexOf('\"',iLoc);
      int iEndLoc = strLine.indexOf('\"',iStartLoc+1);
      String strTag = strLine.substring(iStartLoc+1,iEndLoc).trim(); 
      if (!strTag.startsWith("SQLNumeric_"))
         return strLine;
      // Inserts right after the closing quote of the id: <n xmi:id="SQLNumeric_2"/> becomes <n
      // xmi:id="SQLNumeric_2" precision="38" scale="0"/>.
      return (strLine.substring(0,iEndLoc+1) + " precision=\"38\" scale=\"0\"" + strLine.substring(iEndLoc+1));
   }
   
   /*
    * Checks for and resets the precision of SQLTimestamps to 0
    */
   public String checkTimestamp(String strLine)
   {
      if (strLine.indexOf(TIMESTAMP_TAG) == -1)
         return strLine;
      int iLoc = strLine.indexOf(PRECISION_TAG);
      if (iLoc == -1)
         return strLine;
      // Replaces whatever sits between the first pair of quotes after precision, so precision="6"
      // becomes precision="0".
      int iStartLoc = strLine.indexOf('\"',iLoc);
      int iEndLoc = strLine.indexOf('\"',iStartLoc+1);
      return (strLine.substring(0,iStartLoc+1) + "0" + strLine.substring(iEndLoc));
   }
   
   /*
    * Parses an input line
    */
   public String parseInputLine(String strInputLine)
   {
      String strLine = strInputLine;
      String strEntry = null;
      String strInt = null;

      // Applies every rule in the order the bundle enumerates its keys, each to the output of the
      // one before, so rules whose keys overlap can affect each other.
      Enumeration enumKeys = propResBundle.getKeys();
      while(enumKeys.hasMoreElements())
      {
         strEntry = (String) enumKeys.nextElement();
         strInt = propResBundle.getString(strEntry);  
         // A '+' in a key is read as a space, so a key CHAR+FOR+BIT+DATA reaches replaceInString
         // as CHAR FOR BIT DATA.
         if (strEntry.indexOf('+') != -1)
            strEntry = strEntry.replace('+',' ');
         strLine = replaceInString(strLine, strEntry, strInt);
      }       
      
      // The fix-ups run after all rules, so they see the already mapped ids and attributes.
      strLine = addPrecision(strLine);
      strLine = checkTimestamp(strLine);
      strLine = addClobParameters(strLine);

      return strLine;
   }   
   
   /*
    * Main parse method... parses and converts an input file
    */
   public void parseInputFile()
   {
      try
      {
         String strInputLine = null;
         // A missing input prints a message and ends the conversion without touching the output.
         if (!checkFile(getInputFile()))
            return;
         File inFile = new File(getInputFile());
         File outFile = new File(getOutputFile());
         // Removes any earlier output; when none exists, checkFile still prints a not-found line.
         if (checkFile(getOutputFile()))
            outFile.delete();
         if (outFile.getParent() != null)
         {
            File dirFile = new File(outFile.getParent());
            if (!dirFile.exists())
               dirFile.mkdirs();
         }
         // All lines are held in memory before writing because bException can replace the
         // previously buffered line after the next one has been read.
         Vector alLines = new Vector();
         String strPreviousLine = null;
         BufferedReader biReader = new BufferedReader(new FileReader(inFile));
         BufferedWriter bwReader = new BufferedWriter(new FileWriter(outFile));
         boolean bBackUp = false;
         while((strInputLine = biReader.readLine()) != null)
         {
            String strResult = parseInputLine(strInputLine);
            if(bException)
            {
               bException = false;
               alLines.set(alLines.size()-1, new StringBuffer().append(strPreviousLine).append(System.getProperty("line.separator")).toString());
            }
            // bBackUp delays bPrecision by one line: it is set after the line that raised
            // bPrecision, and on the following line it triggers the SQLNumeric_3 to SQLNumeric_6
            // change and clears both flags.
            if (bBackUp)
            {
               bBackUp = false;
               bPrecision = false;
               strResult = replaceInString(strResult, "SQLNumeric_3", "SQLNumeric_6");
            }
            if (bPrecision)
               bBackUp = true;
            // Every output line ends with the platform line separator, whatever the input used.
            alLines.addElement(new StringBuffer().append(strResult).append(System.getProperty("line.separator")).toString());          
   	      strPreviousLine = strInputLine;
         }
         for(int a=0; a<alLines.size(); a++)
         {
            bwReader.write(alLines.elementAt(a).toString());
         }
         biReader.close();
         bwReader.close();
      }
      catch(IOException IOEx)
      {
         // I/O errors are printed and not passed on, so ConvertMetaData carries on with its next
         // file.
         IOEx.printStackTrace();
      }
   }

   /**
    * Set data methods
    */
   public void setConvertFile(String strConvertFile)
   {
      this.strConvertFile = strConvertFile;
   }
   public String getConvertFile()
   {
      return strConvertFile;
   }
   public void setInputFile(String strInputFile)
   {
      this.strInputFile = strInputFile;
   }
   public String getInputFile()
   {
      return strInputFile;
   }
   public void setOutputFile(String strOutputFile)
   {
      this.strOutputFile = strOutputFile;
   }
   public String getOutputFile()
   {
      return strOutputFile;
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
      System.out.println("Usage: java ConvertMetaDataFile [convert file] [input file] [output file]");
      System.out.println("");
      System.out.println("where convert file is the conversion file.");
      System.out.println("where input file is the original file");
      System.out.println("where output file is the converted file");
   }

   /**
    * Creates a ConvertMetaDataFile and converts an input file.
    */
   public static void main(String[] args)
   {
      // Needs exactly three arguments, the mapping file, input file and output file; otherwise it
      // prints usage and exits with -1.
      if (!checkParameters(args))
      {
         displayUsage();
         System.exit(-1);
      }
      ConvertMetaDataFile cf = new ConvertMetaDataFile(args[0], args[1], args[2]);
      cf.parseInputFile();
   }   
}
