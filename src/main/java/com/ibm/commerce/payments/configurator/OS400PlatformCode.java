/*
 * Runs OS/400 administration for the payments configurator by sending CL command strings and
 * program calls through one static AS400 object and its CommandCall and ProgramCall, all created
 * by the static initializer before any method runs. Owner changes hand objects to the payments
 * group profile, and authority changes use CHGAUT. platformCreateCode combines instance directory
 * ownership, the payments user's supplemental group, function usage and EJB user authority. Every
 * CL command passes through callCommand, which returns success as a boolean and traces messages
 * and exceptions instead of throwing.
 */
package com.ibm.commerce.payments.configurator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400DataType;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Structure;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;

import java.io.File;

public class OS400PlatformCode implements IPlatformCode
{
   static String copyright()
   {
      return "(c) Copyright Example Vendor 2003";
   }

   /**
    * Shared by every static method; init assigns it, and getUserCcsid calls init again if it is
    * null.
    */
   private static AS400 system;
   /**
    * Bound to system in init; each callProgram replaces its program name and parameter list before
    * running.
    */
   private static ProgramCall program;
   private static CommandCall command;

   /**
    * platformCreateCode gives this profile the supplemental group and the function usage.
    */
   private static final String PAYMENTS_USER_PROFILE = "QPYMWEB";
   private static final String PAYMENTS_GROUP_PROFILE = "QPYMSVR";      // New owner of the payments objects.
   /**
    * Gets *RX data authority on the instance path in platformCreateCode.
    */
   private static final String WEBSPHERE_USER_PROFILE = "QEJB";
   private static final String WEBSPHERE_GROUP_PROFILE = "QEJBSVR";

   static
   {
      init();
   }

   /**
    * Returns the system's CCSID as a decimal string; PMInstance.loadDefaultValues stores it as
    * CCSID on OS/400.
    */
   public static String getUserCcsid()
   {
      if (system == null)
         init();
      return Integer.toString(system.getCcsid());
   }
   
   /**
    * FileUtil.generic_mkdir ignores the mask and also creates any missing parent directories.
    */
   public boolean mkdir(String directory, int mask)
   {
      return FileUtil.generic_mkdir(directory, mask);
   }

   public boolean chown(String path, String owner)
   {
      // The path is quoted inside OBJ but the owner is inserted as given; the result is
      // callCommand's boolean.
      return callCommand("CHGOWN OBJ('" + path + "') NEWOWN(" + owner + ")");
   }

   /**
    * success starts false and turns true only if the instance directory exists. Each later step is
    * written as call && success, so its call runs even after an earlier failure, and the result is
    * true only when the directory existed and every step succeeded.
    */
   public boolean platformCreateCode(String instance)
   {
      boolean success = false;

      String dirStr = com.ibm.commerce.payments.configurator.NameBuilder.getInstanceDirectory("INST_PATH", instance);
      if (dirStr != null)
      {
         File instDir = new File(dirStr);
         if (instDir.isDirectory())
         {
            // Gives the directory, its entries and every subdirectory level to QPYMSVR.
            recursiveChangeOwner(instDir);
            success = true;
         }
      }

      // Makes QEJBSVR a supplemental group of QPYMWEB.
      if (!callCommand("QSYS/CHGUSRPRF USRPRF(" + PAYMENTS_USER_PROFILE + ") SUPGRPPRF(" + WEBSPHERE_GROUP_PROFILE + ")"))
         success = false;

      // The payments user profile also needs the QIBM_EJB_SERVER_FUNC function usage allowed.
      success = addEJBServerFunctionToPaymentsUserProfile() && success;
      
      // Give the EJB user *RX data authority on the instance path.
      success = callCommand("QSYS/CHGAUT OBJ('" + com.ibm.commerce.payments.configurator.NameBuilder.getPath("INST_PATH") + "') USER(" + WEBSPHERE_USER_PROFILE + ") DTAAUT(*RX)") && success;

      return success;
   }

   public static boolean changeCollectionOwner(String collection)
   {
      // A collection maps to its library path, e.g. "PAYDB" gives "/QSYS.LIB/PAYDB.LIB".
      return changeObjectOwner("/QSYS.LIB/" + collection + ".LIB");
   }

   public static boolean changeTableOwner(String table, String collection)
   {
      // Example: table "ACCT" in "PAYDB" gives "/QSYS.LIB/PAYDB.LIB/ACCT".
      return changeObjectOwner("/QSYS.LIB/" + collection + ".LIB/" + table);
   }

   public static boolean changeAllTablesOwner(String collection)
   {
      boolean success = false;
      
      String collectionLib = "/QSYS.LIB/" + collection + ".LIB";

      // The wildcard changes each object in the library with one command; the library object
      // itself is left unchanged here.
      if (changeObjectOwner(collectionLib + "/*"))
         success = true;

      Trace.message("ChangeTablesOwner: " + success, Trace.VERBOSE);

      return success;
   }

   /**
    * Walks Dir depth-first. With isOwner true, directories only get the new owner while files get
    * both owner and authority; with false, every entry gets authority only. Each command result is
    * discarded.
    */
   public static void changeAuth(String Dir, String User, String DataAuth, String ObjAuth, boolean isOwner)
   {
      // Strip a trailing slash.
      if(Dir.charAt(Dir.length() - 1) == '/')
      {
         char[] tmpChar = new char[Dir.length() - 1];
         // Removes one trailing slash only, e.g. "/a/b//" becomes "/a/b/".
         Dir.getChars(0, Dir.length() - 1, tmpChar, 0);
         Dir = String.valueOf(tmpChar);
      }

      if(isOwner)
         changeOwner(Dir, User);
      else
         changeFileAuth(Dir, User, DataAuth, ObjAuth);

      File directory = new File(Dir);
      String[ ] files = directory.list();

      if(files != null)
      {
         for (int i=0; i<files.length; i++)
         {
            // Children are joined with "/", which is why a trailing slash is stripped first;
            // otherwise "/a/" would give "/a//name".
            String fileName = Dir + "/" + files[i];
            File newFile = new File(fileName);

            if(newFile.isDirectory())
            {
               if(isOwner)
                  changeAuth(fileName, User, DataAuth, ObjAuth, true);
               else
                  changeAuth(fileName, User, DataAuth, ObjAuth, false);
            }
            else
            {
               if(isOwner)
               {
                  changeOwner(fileName, User);
                  changeFileAuth(fileName, User, DataAuth, ObjAuth);
               }
               else
                  changeFileAuth(fileName, User, DataAuth, ObjAuth);
            }

         }

      }
   }

   public static void changeFileAuth(String File, String User, String DataAuth, String ObjAuth)
   {
      try
      {
         String cmdString = "CHGAUT OBJ('" + File + "') USER(" + User + ") DTAAUT(" + DataAuth + ") OBJAUT("
               + ObjAuth + ")";
         // callCommand reports failure through its return value, which is dropped here, so a
         // failed change shows only in the trace.
         callCommand(cmdString);
      }
      catch (Exception e)
      {
         // Exception occurred; print the stack trace
         System.out.println("Error on exec() method");
         e.printStackTrace();
      }
   }

   public static void changeOwner(String File, String User)
   {
      try
      {
         String cmdString = "CHGOWN OBJ('" + File + "') NEWOWN(" + User + ")";
         callCommand(cmdString);
      }
      catch (Exception e)
      {
         // Exception occurred; print the stack trace
         System.out.println("Error on changeOwner() method");
         e.printStackTrace();
      }
   }

   // Calls the program passed in with the specified parameters
   // Returns true if the program run was successful, else false.
   // Failures, messages and exceptions are traced.
   private static boolean callProgram(String programName, ProgramParameter[] parameterList)
   {
      Trace.entry("OS400PlatformCode", "callProgram(" + programName + ", parameters)", Trace.VERBOSE);
      boolean success = false;

      try
      {
         try
         {
            // Replaces whatever program and parameters the shared ProgramCall held from the
            // previous call.
            program.setProgram(programName, parameterList);

            if (program.run() == true)
            {
               success = true;
            }
            else
            {
               Trace.error("Program " + programName + " failed!", Trace.BASIC);

            }

            // Messages are traced whether run returned true or false.
            AS400Message[] messagelist = program.getMessageList();
            for (int i = 0; i < messagelist.length; ++i)
            {
               Trace.message(messagelist[i].getText(), Trace.VERBOSE);
            }
         }
         catch (Exception e)
         {
            Trace.error("Program " + programName + " issued an exception.", Trace.BASIC);
            Trace.exception(e, Trace.VERBOSE);

         }
      }
      catch (Throwable t)
      {
         // Anything else thrown is ignored.
      }

      // Also reached after an exception or swallowed Throwable, so the result is false whenever
      // run did not return true.
      Trace.exit("OS400PlatformCode", "callProgram()", Trace.VERBOSE);
      return success;
   }

   // Calls the command passed in
   // Returns true if the command run was successful, else false.
   // Failures, messages and exceptions are traced.
   private static boolean callCommand(String commandStr)
   {
      Trace.entry("OS400PlatformCode", "callCommand(" + commandStr + ")", Trace.VERBOSE);
      boolean success = false;

      try
      {
         try
         {
            // run returns false when the command completes with an error on the system; its
            // messages are still traced below.
            if (command.run(commandStr) == true)
            {
               success = true;
            }
            else
            {
               Trace.error("Command " + commandStr + " failed.", Trace.BASIC);
            }

            // Show the messages.
            AS400Message[] messageList = command.getMessageList();
            for (int i = 0; i < messageList.length; ++i)
            {
            	Trace.message(messageList[i].getText(), Trace.VERBOSE);
            }
         }
         catch (Exception e)
         {
            Trace.error("Command " + commandStr + " issued an exception.", Trace.BASIC);
            Trace.exception(e, Trace.BASIC);
         }
      }
      catch (Throwable t)
      {
         // Anything else thrown is ignored.
      }

      Trace.exit("OS400PlatformCode", "callCommand()", Trace.VERBOSE);
      return success;
   }

   /***********************************************
    * Purpose : Add QIBM_EJB_SERVER_FUNC function usage to the QPYMWEB
    *           user profile by calling the QSYCHFUI program.
    ***********************************************/
   private static boolean addEJBServerFunctionToPaymentsUserProfile()
   {
      boolean success = false;

      // A 4-byte binary, a 10-character name and a 1-character field give 4 + 10 + 1 = 15 bytes,
      // the length passed as the fourth parameter.
      AS400DataType[] functionUsageInfo = new AS400DataType[3];
      functionUsageInfo[0] = new AS400Bin4();
      functionUsageInfo[1] = new AS400Text(10);
      functionUsageInfo[2] = new AS400Text(1);
      Object[] fuiValues = {
         new Integer(1),
         PAYMENTS_USER_PROFILE,
         "2",
      };

      // Two 4-byte binaries plus 7 and 1 characters make a 16-byte error code structure.
      AS400DataType[] errorCode = new AS400DataType[4];
      errorCode[0] = new AS400Bin4();
      errorCode[1] = new AS400Bin4();
      errorCode[2] = new AS400Text(7);
      errorCode[3] = new AS400Text(1);
      Object[] errorCodeValues = {
         new Integer(0),
         new Integer(0),
         "",
         "",
      };

      // Fixed-length text fields of 30 and 8 characters hold the function ID and format name in
      // the system's text encoding.
      AS400Text functionId = new AS400Text(30);
      AS400Text formatName = new AS400Text(8);
      AS400Structure fuiStruct = new AS400Structure(functionUsageInfo);
      AS400Bin4 fuiLength = new AS400Bin4();
      AS400Structure errorCodeStruct = new AS400Structure(errorCode);

      // Prepare the parameters.  The error code parameter is passed with an output length of 50.
      ProgramParameter[] parameterList = new ProgramParameter[5];
      parameterList[0] = new ProgramParameter(functionId.toBytes("QIBM_EJB_SERVER_FUNC"));
      parameterList[1] = new ProgramParameter(formatName.toBytes("CFUI0100"));
      parameterList[2] = new ProgramParameter(fuiStruct.toBytes(fuiValues));
      parameterList[3] = new ProgramParameter(fuiLength.toBytes(fuiStruct.getByteLength()));
      // The 50-byte output length lets the program return data in this parameter; only
      // callProgram's boolean decides the result.
      parameterList[4] = new ProgramParameter(errorCodeStruct.toBytes(errorCodeValues), 50);

      success = callProgram("/QSYS.LIB/QSYCHFUI.PGM", parameterList);

      return success;
   }

   private static boolean changeObjectOwner(String path)
   {
      return callCommand("CHGOWN OBJ('" + path + "') NEWOWN(" + PAYMENTS_GROUP_PROFILE + ")");
   }

   private static void recursiveChangeOwner(File top)
   {
      changeObjectOwner(top.getAbsolutePath());
      changeObjectOwner(top.getAbsolutePath() + "/*");

      File[] files = top.listFiles();
      for (int i = 0; i < files.length; i++)
      {
         if (files[i].isDirectory())
            recursiveChangeOwner(files[i]);
      }
   }

   private static void init()
   {
      Trace.entry("OS400PlatformCode", "init()", Trace.VERBOSE);
   
      // Created with no arguments, so system, command and program all share this one AS400 object.
      system = new AS400();
      command = new CommandCall(system); // Create a CommandCall object
      program = new ProgramCall(system); // Create a ProgramCall object

      Trace.exit("OS400PlatformCode", "init()", Trace.VERBOSE);
   }
}
