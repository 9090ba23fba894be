/*
 * Writes one-line, timestamped trace records to a log file through static fields shared by the
 * whole process. getSupportTrace must run first: it sets the verbose flag and, on the first call
 * only, builds the single instance whose constructor sets the timestamp and opens the log. Until
 * then date and traceOut are unset, so entry, exit and debug work only while verbose is false, and
 * status and exception need that setup. Each record is a bracketed date, a one-letter level,
 * class.method and a message, joined by three-space separators.
 */
package com.ibm.commerce.support.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Class for tracing in the WebSphere Commerce Support utility
 */
public final class SupportTrace
{
   // Local declarations
   private static PrintWriter	traceOut;
   /**
    * Set once in the constructor, so every record carries the same time: when the log was opened,
    * not when the record was written.
    */
   private static Date		date;
   private static String	sep = "   ";
   private static String	debug = "D";
   private static String	error = "E";
   private static String	information = "I";
   private static boolean	verbose = false;
   private static String	gSep = File.separator;
   private static SupportTrace	supportTrace;
   
   /**
    * Static getter for a SupportTrace object
    */   
   public static SupportTrace getSupportTrace(boolean _verbose)
   {
   	// Overwritten on every call, so the latest caller decides whether entry, exit and debug lines
   	// appear; only the first call creates the instance.
   	verbose = _verbose;
   	if (supportTrace == null)
   	{
   	   supportTrace = new SupportTrace();
   	}
   	
   	return supportTrace;
   }

   /**
    * Constructor for SupportTrace; opens the trace log file
    */   
   private SupportTrace()
   {
      date = new Date();
      
      // Open the trace file
      String logFileName = System.getProperty("user.dir") + gSep + ".." + gSep + "logs" + gSep + Constants.logFile;
      
      try
      {
         // Append mode keeps earlier runs' records; the file sits in a logs directory beside the
         // working directory's parent.
         traceOut = new PrintWriter(new FileWriter(logFileName, true));
      }
      catch (IOException e)
      {
         e.printStackTrace();
         // Falls back to auto-flushing stderr so tracing still has somewhere to go.
         traceOut = new PrintWriter(System.err, true);
      }
   }
   
   /**
    * Trace that we entered a method
    */
   public static void entry(String className, String methodName)
   {
      if (verbose)
      {
         // For example, "[date]   D   pkg.Cls.run   Entry".
         String traceString = "[" + date.toString() + "]" + sep + debug + sep + className + "." + methodName + sep + "Entry";
      	 traceOut.write(traceString);
      	 traceOut.println();
      }
   }
   
   /**
    * Trace that we exited a method
    */
   public static void exit(String className, String methodName)
   {
   	if (verbose)
   	{
      	   String traceString = "[" + date.toString() + "]" + sep + debug + sep + className + "." + methodName + sep + "Exit";
      	   traceOut.write(traceString);
      	   traceOut.println();
      	}
   }
   
   /**
    * Trace a status message
    */
   public static void status(String className, String methodName, String message)
   {
      // Written whatever verbose is.
      String traceString = "[" + date.toString() + "]" + sep + information + sep + className + "." + methodName + sep + message;
      traceOut.write(traceString);
      traceOut.println();
   }
   
   /**
    * Trace a debug message
    */
   public static void debug(String className, String methodName, String message)
   {
   	if (verbose)
   	{
      	   String traceString = "[" + date.toString() + "]" + sep + debug + sep + className + "." + methodName + sep + message;
      	   traceOut.write(traceString);
      	   traceOut.println();
      	}
   }
   
   /**
    * Trace an exception 
    */
   public static void exception(String className, String methodName, Exception exception)
   {
      String traceString = "[" + date.toString() + "]" + sep + error + sep + className + "." + methodName + sep + exception;
      traceOut.write(traceString);
      traceOut.println();
      // Forces the buffered record line out; the stack trace that follows stays buffered until the
      // next flush or close.
      traceOut.flush();
      exception.printStackTrace(traceOut);
   }
   
   public static void close()
   {
      // PrintWriter ignores writes after close without throwing, so later trace calls are lost.
      traceOut.close();
   }
}
