/*
 * Static front for platform-specific configurator work. When the class loads, it reads os.name,
 * picks one IPlatformCode implementation and forwards platformCreateCode, mkdir and chown to it.
 * createPassword and deletePassword bypass that implementation and manage a .payment file in the
 * current working directory directly.
 */
package com.ibm.commerce.payments.configurator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public class PlatformCode
{
    static String copyright()
    {
        return "(c) Copyright Example Vendor 2003";
    }

    /**
     * Set once by init and shared by every static call; the delegating methods depend on it being
     * non-null.
     */
    private static IPlatformCode thisPlatformM;
    private static String os;

    static
    {
       // Runs at class load, so the platform is chosen before any static method can be used.
       init();
    }

    private static void init()
    {
       // Determine which set of platform specific code to run
       os = System.getProperty("os.name");
       Trace.message("PlatformCode init.  Platform = " + os, Trace.VERBOSE);

       // Names are matched exactly and case sensitively. For example, an os.name of "windows 2000"
       // in lower case matches none of these and falls to the last branch.
       if ( os.equals("Windows NT") || os.equals("Windows 2000") || os.equals("Windows 2000 (unknown)") || os.equals("Windows 2003") )
       {
          thisPlatformM = new WindowsPlatformCode();
       }
       else if (os.equals("OS/400"))
       {
          thisPlatformM = new OS400PlatformCode();
       }
       else if (os.equals("OS/390"))
       {
          thisPlatformM = new OS390PlatformCode();
       }
       else if (os.equals("AIX") || os.equals("SUN Solaris") || os.equals("LINUX"))
       {
          thisPlatformM = new UnixPlatformCode();
       }
       else
       {
          thisPlatformM = new WindowsPlatformCode();   // Any other platform uses the Windows code.
       }
    }

    public static boolean checkPreRequisites()
    {
        return true;
    }

    private static String encryptPassword(String password)
    {
        return password;
    }

    public static boolean createPassword(String password)
    {
        // A relative path, so the file lands in the process's current working directory.
        File passwordFile = new File(".payment");
        String encryptedPwd = encryptPassword(password);
        try
        {
            // The result of createNewFile is ignored. If the file already exists, FileOutputStream
            // truncates it, so the file ends up holding just the one new line.
            passwordFile.createNewFile();
            PrintWriter fileOut = new PrintWriter(new FileOutputStream(passwordFile));
            // The line's key is DBType, followed by the value returned from encryptPassword.
            fileOut.println("DBType=" + encryptedPwd);
            fileOut.close();
        }
        catch (IOException ioe)
        {
            // A failure to create or write the file, including a denied permission, is printed and
            // reported as false.
            ioe.printStackTrace();
            return false;
        }
        catch (SecurityException se)
        {
            se.printStackTrace();
            return false;
        }

        return true;
    }

    public static boolean deletePassword()
    {
        File passwordFile = new File(".payment");

        // Returns false when the file does not exist or cannot be removed, as File.delete does.
        return passwordFile.delete();
    }

    public static void changePassword(String currentPassword, String newPassword)
    {
    }

    public static boolean validatePassword(String password)
    {
        return true;
    }

    public static boolean platformCreateCode(String instance)
    {
       // Forwarded to the implementation chosen in init; mkdir and chown below forward the same
       // way.
       return thisPlatformM.platformCreateCode(instance);
    }

    public static boolean platformDeleteCode()
    {
       return true;
    }

    public static boolean mkdir(String directory, int mask)
    {
       return thisPlatformM.mkdir(directory, mask);
    }

    public static boolean chown(String path, String owner)
    {
       return thisPlatformM.chown(path, owner);
    }
}
