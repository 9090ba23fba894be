package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletResponse;

/**
 * Performs several file functions including file upload, file renaming,
 * and more.
 *
 */

public class FileManagement extends Task
{
    static final String copyRight = "(C) Copyright IBM Corporation 1998";
    public static final byte UNKNOWN_METHOD = 2;
    public static final byte EXCEPTION_OCCURED = 3;
    public static final byte ACCESS_DENIED = 4;

    /**
     * Dispatches on the trimmed "method" parameter; every reply starts with one flag byte (0
     * success, 1 no result, 2 unknown method, 3 exception, 4 access denied), usually followed by a
     * 4-byte length and the payload.
     */
    public void process () throws         NCException, TaskException
    {
        DataOutputStream              out = null;

        String method = getParameter ("method");
        if (method.length() > 0)
            method = method.trim();
        try
        {
            //
            // Create a Unicode stream
            //
            out = new DataOutputStream ( ( (ServletResponse) getSession().getResponse()).getOutputStream());

            if (method.equals("putFile"))
            {
                putFile (out);
                return;
            }

            if (method.equals("getFile"))
            {
                getFile (out);
                return;
            }

            if (method.equals("isFile"))
            {
                isFile (out);
                return;
            }

            if (method.equals("renameFile"))
            {
                renameFile (out);
                return;
            }

            if (method.equals("deleteFile"))
            {
                deleteFile (out);
                return;
            }

            if (method.equals("fileExists"))
            {
                fileExists (out);
                return;
            }

            if (method.equals("fileSize"))
            {
                fileSize (out);
                return;
            }

            if (method.equals("fileList"))
            {
                fileList (out, new AllFilesFilter());
                return;
            }

            if (method.equals("fileListWithExtensions"))
            {
                fileListWithExtensions (out);
                return;
            }

                if (method.equals("isDirectory"))
                {
                    isDirectory (out);
                    return;
                }

                if (method.equals("makeDirectory"))
                {
                    makeDirectory (out);
                    return;
                }

            if (method.equals("getSeparator"))
            {
                getSeparator (out);
                return;
            }

            if (method.equals("getPathSeparator"))
            {
                getPathSeparator (out);
                return;
            }

            // If we get here, then the method was unknown
            out.write (UNKNOWN_METHOD);								   // Write the error flag
            String message = "Unknown FileManagement method: "+method;		 // Get the message
            // The length is in bytes, two per char because writeChars emits UTF-16, so "abc" gives
            // 6.
            out.writeInt (message.length()*2);						  // Write the result length
            out.writeChars (message);								  // Write the message
        }
        catch (Throwable tr)
        {
            // If the failure happened before out was assigned, this write throws too and is
            // swallowed, so the client gets no flag at all.
            try
            {
                // Try to write the exception message back to the client.
                String message = (tr.getMessage() != null) ? tr.getMessage() : tr.toString();
                out.write (EXCEPTION_OCCURED);							  // Write the error flag
                out.writeInt (message.length()*2);				 // Write the result length
                out.writeChars (message);						 // Write the message
            }
            catch (Throwable th1)
            {
                // Unable to write the message back; ignore it.
            }
            // Logged after the reply attempt so the exception is recorded whether or not the
            // client was told.
            Log.error("FileManagement::exception ", tr);	// Log the exception
        }
    }

    private void putFile (DataOutputStream out) throws  IOException
    {
        // The target must pass checkAccess before anything is decoded or written.
        String fileName = (getParameter ("FileName")).trim();  // Get the file name
        File realFile = new File (fileName);

        if (! checkAccess (realFile, out))
            return;

        // Get the hex encoded file contents
        String fileContents = (getParameter ("BA_FileContents")).trim();

        // Create a buffer
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream ();
        char ch;
        // Create byte array, two hex digits per byte
        int length = fileContents.length();
        // Each byte takes two hex digits, so the loop steps by two through the extra ii++ inside
        // the body; "4142" decodes to bytes 0x41 and 0x42. An odd-length string makes the last
        // substring run past the end and throw, which process reports as an exception.
        for (int ii=0; ii < length; ii++)
        {
            // parseInt gives 0 to 255 for two hex digits, and write keeps only the low 8 bits, so
            // the char cast loses nothing.
            ch = (char) Integer.parseInt (fileContents.substring(ii,ii+2), 16);
            byteStream.write(ch);
            ii++;
        }
        byte[] ba = byteStream.toByteArray();

        // Write out the file
        FileOutputStream fout = null;			// The Writer from a file
        fout = new FileOutputStream (realFile);
        fout.write  (ba);
        fout.close ();

        // If the file is a GIF or JPG then copy it to a common directory
        String shortFileName = realFile.getName().trim();
        // Takes the last four characters to match ".gif" or ".jpg"; a shorter name is taken whole.
        String suffix = shortFileName.substring(Math.max(0, shortFileName.length()-4));
        if ((suffix.equalsIgnoreCase(".gif")) || (suffix.equalsIgnoreCase(".jpg")))
        {
            // The copy goes to the NCHS base dir under the short name only, so uploads with the
            // same name from different folders overwrite each other there.
            String newFile = Configuration.getNCHSBaseDir() + File.separator + shortFileName;
            fout = new FileOutputStream (newFile);
            fout.write  (ba);
            fout.close ();
        }

        // Success is sent only after both writes finish; any IOException before this point reaches
        // the exception handler in process instead.
        out.write (0);				// Write the success flag
        out.writeInt (0);				// Write the result length
    }

    private void getFile (DataOutputStream out) throws  IOException
    {
        FileInputStream fis = null;
        String fileName = (getParameter ("FileName")).trim();  // Get the file name
        File realFile = new File (fileName);

        // Only files under the merchant source dir or the NCHS base dir may be read
            File msPath =  Configuration.getMerchantSourceDir();
            File basePath =  Configuration.getNCHSBaseDir();
            File basePath1 = Configuration.getNCHSBaseDir();
            File basePath2 = Configuration.getNCHSBaseDir();
            File basePath3 = Configuration.getNCHSBaseDir();

         // Reads may come from the merchant source dir or the NCHS base dir, a wider set than
         // checkAccess allows for every other operation.
         if (isWithin(realFile, msPath) || isWithin(realFile, basePath) || isWithin(realFile, basePath1) || isWithin(realFile, basePath2) || isWithin(realFile, basePath3)) {
            // access allowed
         } else {
            // denied
                out.write (ACCESS_DENIED);									// The access was denied
                return;
         }


        // Get the file
        if (! realFile.exists())
        {
            // The file does not exist. Return empty response.
            out.write (1);				// Write NO_RESULT flag - file doesn't exists.
            // A missing file returns flag 1 with length 0 rather than an error.
            out.writeInt (0);							// Write 0 length
            return;										// Leave now.
        }
        else
        {
            // The file exists
            fis   = new FileInputStream (realFile);		// Create the reader
            byte[] buf = new byte[200];					// Create a 200 byte buffer
            int nRead;

        out.write (0);				// Write the success flag
        fis.available();
            // The length is what available() reports, taken as the file size; the loop below still
            // sends every byte read, so if the two differ the client can lose framing.
            out.writeInt (fis.available());				// Write the result Length
            while ( (nRead = fis.read (buf)) != -1)		// while there data in the file to be read
            {
                out.write (buf, 0, nRead);                // Write buffer
            }
            fis.close ();
        }
    }
    private void getSeparator (DataOutputStream out) throws  IOException
    {
        out.write (0);				// Write the success flag
        // writeBytes sends one byte per char, so here the length is in chars, unlike the doubled
        // length of the error messages.
        out.writeInt (File.separator.length());						// Write the result length
        out.writeBytes (File.separator);						// Write the message
    }

    private void getPathSeparator (DataOutputStream out) throws  IOException
    {
        out.write (0);				// Write the success flag
        out.writeInt (File.pathSeparator.length());						// Write the result length
        out.writeBytes (File.pathSeparator);						// Write the message
    }
    private void isFile (DataOutputStream out) throws  IOException
    {
        String fileName = (getParameter ("FileName")).trim();  // Get the file name
        File realFile = new File (fileName);
        if (! checkAccess (realFile, out))
            return;

        // Test the file
        out.write (0);				// Write the success flag
        // The payload is a single byte: 1 when the path is a regular file, otherwise 0.
        out.writeInt (1);				// Write the result length

        if ( realFile.isFile())
           out.write (1);
        else
           out.write (0);
    }
    private void renameFile (DataOutputStream out) throws  IOException
    {
        String oldFileName = (getParameter ("OldFileName")).trim();  // Get the old file name
        String newFileName = (getParameter ("NewFileName")).trim();  // Get the new file name
        File oldFile = new File (oldFileName);
        File newFile = new File (newFileName);

        // Both source and destination must lie under the merchant source dir, so renaming can't
        // move a file out of it.
        if (! checkAccess (oldFile, out))
            return;
        if (! checkAccess (newFile, out))
            return;

        // Rename the file
        if ( oldFile.renameTo (newFile))
        {
               out.write (0);				// Write the success flag
            out.writeInt (0);                // Write ZERO length
           return;
        }
        else
        {
           // renameTo only reports false and gives no reason, so the client just gets flag 1.
           out.write (1);				// Write NO_RESULT flag - rename failed.
           out.writeInt (0);				// Write ZERO length
           return;
        }
    }

    private void isDirectory (DataOutputStream out) throws  IOException
    {
        String fileName = (getParameter ("FileName")).trim();  // Get the file name
        File realFile = new File (fileName);

        if (! checkAccess (realFile, out))
            return;

        // Test the file
        out.write (0);				// Write the success flag
        out.writeInt (1);				// Write the result length

        if ( realFile.isDirectory())
           out.write (1);
        else
           out.write (0);
    }

    private void deleteFile (DataOutputStream out) throws  IOException
    {
        String fileName = (getParameter ("FileName")).trim();  // Get the file name
        File realFile = new File (fileName);

        if (! checkAccess (realFile, out))
            return;

        // Delete the file or directory and return the result
        boolean result = realFile.delete();
        out.write (0);				// Write the success flag
        // Note the inverted payload: the byte is 0 when delete succeeded and 1 when it failed.
        out.writeInt (1);                // Write the result length
        if (result)
           out.write (0);
        else
           out.write (1);
    }

    private void fileList (DataOutputStream out, FilenameFilter filter) throws  IOException
    {
        String fileName = (getParameter ("PathName")).trim();  // Get the path name
        File realFile = new File (fileName);

        if (! checkAccess (realFile, out))
            return;

        // List the files in that directory
        String[] result = realFile.list (filter);
        if (result == null)
            result = new String[0];
        // Builds "path|1|path|0" entries, 1 meaning a regular file; e.g. two entries give
        // "a/x.gif|1|a/sub|0" once the trailing bar is removed.
        String value = "";
        for (int ii=0; ii < result.length; ++ii)
        {
            File ff = new File ( (getParameter ("PathName")).trim(), result[ii]);
            if ( ff.isFile())
               value = value + ff.getPath() + "|1|";
            else
               value = value + ff.getPath() + "|0|";
        }
        if ( value.endsWith ("|"))
           value = value.substring (0, value.lastIndexOf ("|"));        // Remove the last one.

        out.write (0);				// Write the success flag
        // Length is in chars because writeBytes sends one byte per char; non-Latin-1 characters in
        // names are cut to their low byte.
        out.writeInt (value.length());				// Write the result length
        out.writeBytes (value);					// Write the message
    }

    private void fileListWithExtensions (DataOutputStream out) throws  IOException
    {
        String pathname = getParameter ("Extensions");
        // Extensions arrive bar-separated, such as "gif|jpg"; empty or blank tokens are dropped.
        StringTokenizer st = new StringTokenizer ( pathname, "|");
        Vector extensions = new Vector();
        String ext = "";
        while (st.hasMoreElements())
        {
           ext = (st.nextToken()).trim();
           if ( ext.length() > 0)
              extensions.addElement (ext);
        }

        // Call the list method with the filter
        fileList ( out, new ExtensionFilter (extensions));
    }

    private void fileSize (DataOutputStream out) throws  IOException
    {
        String fileName = (getParameter ("FileName")).trim();
        File realFile = new File (fileName);

        if (! checkAccess (realFile, out))
            return;

        if (realFile.exists())
        {
           // Unlike most replies there is no length field: one exists byte, then an 8-byte size
           // that is 0 when the file is missing.
           out.write (1);				// Write the exists flag
              out.writeLong (realFile.length());                          // Write the file size
        }
        else
        {
           out.write (0);				// Write the exists flag
           out.writeLong (0L);                          // Write the file size
        }
    }

    private void fileExists (DataOutputStream out) throws  IOException
    {
        String fileName = (getParameter ("FileName")).trim();
        File realFile = new File (fileName);

        if (! checkAccess (realFile, out))
            return;

        // Verify if the file exists
        if (realFile.exists())
           out.write (1);			// Write the exists flag
        else
           out.write (0);
    }
    private void makeDirectory (DataOutputStream out) throws  IOException
    {
        String fileName = (getParameter ("PathName")).trim();  // Get the path name
        File realFile = new File (fileName);

        if (! checkAccess (realFile, out))
            return;

        // Make the directory
        if (realFile.mkdir())
           out.write (0);				// Write the success flag
        else
           out.write (1);				// Write the error flag

        out.writeInt (0);				// Write ZERO length
    }



    /**
    * Performs an access check. Writes to out if the access failed.
    *
    */
    private boolean checkAccess (File file, DataOutputStream out) throws  IOException
    {
        // Every operation except getFile is limited to the merchant source dir.
        File msPath =  Configuration.getMerchantSourceDir();

        String filePath = file.toString();
        // validate the file is in the merchant source folder and has no parent references.
        if (isWithin(file, msPath) && (filePath.indexOf("/..") < 0) && (filePath.indexOf("\\..") < 0)) {
           // access allowed
        } else {
           // denied
                out.write (ACCESS_DENIED);									// The access was denied
           return false;
        }

        return true;    // Access is OK
    }

    /**
    * Tells whether the file resolves to the base directory or a location below it.
    *
    */
    private static boolean isWithin (File file, File base) throws  IOException
    {
        // Canonical paths resolve ".." and links, so the prefix test compares real locations.
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (filePath.equals(basePath))
            return true;
        // The trailing separator makes "/base" refuse "/base2/x", which a plain startsWith would
        // accept.
        if (! basePath.endsWith(File.separator))
            basePath = basePath + File.separator;
        return filePath.startsWith(basePath);
    }
}
