/*
 * Serves a client's file requests as a binary protocol written to the servlet response. process
 * reads the "method" parameter, opens a DataOutputStream on the response and hands it to one
 * handler. Most handlers write a status byte, then an int payload length, then the payload.
 * Handlers that take a path either check it with checkAccess, which confines it to the merchant
 * source directory, or, in getFile, against a wider list of allowed roots. Paths under
 * html/yourgallery are mirrored into the temporary image directory by putFile, renameFile,
 * deleteFile and makeDirectory, so that the two trees stay in step.
 */
package com.ibm.commerce.tools.nchs.misc;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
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
 * Runs as a Task, so request parameters and the session come from the base class, and process is
 * the entry point.
 */
public class FileManagement extends Task {

    static final String copyRight = "(C) Copyright IBM Corporation 1998" ;

    // return code
    public static final byte UNKNOWN_METHOD = 2;
    /**
     * Status codes written as the first reply byte; handlers also use 0 for success and 1 for a
     * plain failure.
     */
    public static final byte EXCEPTION_OCCURED = 3;
    /**
     * checkAccess writes this byte alone, with no length after it, so a client must stop reading
     * at this code.
     */
    public static final byte ACCESS_DENIED = 4;
    public static final byte YOUR_GALLERY_DELETE_ERROR = 5;
    public static final byte YOUR_GALLERY_RENAME_ERROR = 6;
    public static final byte DIRECTORY_NOT_EMPTY_ERROR = 7;
    public static final byte MOVE_FOLDER_INTO_YOUR_GALLERY_ERROR = 8;

    public FileManagement() {
        super();
    }


    /**
     * This is the main routine started by the common start routine in the
     * base class.
     */
    public void process()
            throws NCException, TaskException {

        String method;
        DataOutputStream out = null;

        method = getParameter("method");
        if (method.length() > 0) {
            method = method.trim();
        }

        try {
            // Opened inside the try, so a failure here lands in the catch with out still null; the
            // inner catch then absorbs the failed error write.
            out = new DataOutputStream(((ServletResponse) getSession().getResponse()).getOutputStream());

            if (method.equals("putFile")) {
                putFile(out);
            }
            else if (method.equals("getFile")) {
                getFile(out);
            }
            else if (method.equals("isFile")) {
                isFile(out);
            }
            else if (method.equals("renameFile")) {
                renameFile(out);
            }
            else if (method.equals("deleteFile")) {
                deleteFile(out);
            }
            else if (method.equals("fileExists")) {
                fileExists(out);
            }
            else if (method.equals("fileSize")) {
                fileSize(out);
            }
            else if (method.equals("fileList")) {
                fileList(out, new AllFilesFilter());
            }
            else if (method.equals("fileListWithExtensions")) {
                fileListWithExtensions(out);
            }
            else if (method.equals("isDirectory")) {
                isDirectory(out);
            }
            else if (method.equals("makeDirectory")) {
                makeDirectory(out);
            }
            else if (method.equals("getSeparator")) {
                getSeparator(out);
            }
            else if (method.equals("getPathSeparator")) {
                getPathSeparator(out);
            }
            else if (method.equals("getHtmlDirectory")) {
                getHtmlDirectory(out);
            }
            else {
                out.write(UNKNOWN_METHOD);
                String errmsg = "Unknown FileManagement method: " + method;
                // The length is doubled because writeChars emits two bytes per char, so "abc" is
                // announced as 6.
                out.writeInt(errmsg.length() * 2);
                out.writeChars(errmsg);
            }
        }
        catch(Throwable e) {

            try {
                // Some exceptions carry no message, so their toString is sent instead.
                String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
                out.write(EXCEPTION_OCCURED);
                out.writeInt( msg.length() * 2);
                out.writeChars(msg);
            }
            catch(Throwable t) {
            }

            // Logging comes after the error reply, so it still happens when that reply cannot be
            // written.
            Log.error("FileManagement::exception ",e);
        }

    }


    private void putFile(DataOutputStream out)
            throws IOException {
        String fileName;
        File file;
        String contents;
        FileOutputStream os = null;
        byte[] bytes;
        int length;
        int i;
        char ch;
        ByteArrayOutputStream bos;

        // make sure the file lies within the merchant source directory
        fileName = getParameter("FileName").trim();
        // Doubled separators are collapsed before checkAccess, so that the prefix match sees the
        // same form the merchant directory has.
        fileName = fixPathString(fileName);
        file = new File(fileName);
        if (!checkAccess(file, out)) {
            return;
        }
        contents = getParameter("BA_FileContents").trim();

        // first convert the hex encoded string which is an 8 bit character to
        // a byte
        bos = new ByteArrayOutputStream();
        length = contents.length();
        // Each byte arrives as two hex digits, and the extra i++ skips the second digit, so "4A0f"
        // becomes 0x4A, 0x0F. An odd count makes substring throw, which process reports as
        // EXCEPTION_OCCURED.
        for (i = 0; i < length; i++) {
            ch = (char)Integer.parseInt(contents.substring(i, i + 2), 16);
            i++;
            bos.write(ch);
        }
        bytes = bos.toByteArray();

        // Image files that sit directly in a folder named html, or anywhere under
        // html/yourgallery, take the mirrored path; all other files are written as named.
        if (isImageFile(fileName) && (isHtmlDir(fileName) || isYourGalleryPath(fileName))) {
            String htmlPath = null, tempFilePath;

            // A file in a subfolder of yourgallery is written at its own path, and only the
            // immediate parent folder is created if missing.
            if (!isHtmlDir(fileName) && !isYourGalleryDir(fileName)) {
                htmlPath = fileName;
                ensureExistDir(htmlPath);
                os = new FileOutputStream(htmlPath);
                os.write(bytes);
                os.close();
            }
            else {
                // first save the file in the html folder
                htmlPath = Directories.getHtmlDirectory(getSession()).toString() +
                        File.separator + file.getName();
                ensureExistDir(htmlPath);
                os = new FileOutputStream(htmlPath);
                os.write(bytes);
                os.close();

                // then save the file in the yourgallery folder
                htmlPath = Directories.getHtmlDirectory(getSession()).toString() +
                        File.separator + "yourgallery" + File.separator + file.getName();
                ensureExistDir(htmlPath);
                os = new FileOutputStream(htmlPath);
                os.write(bytes);
                os.close();
            }
            //in any case, save the file in the temporary folder as well
            tempFilePath = Directories.getTempImageDirectory(getSession()) + File.separator +
                    getSubYourGalleryPath(htmlPath);
            ensureExistDir(tempFilePath);

            os = new FileOutputStream(tempFilePath);
            os.write(bytes);
            os.close();
        }
        else {
            // Here no parent folder is created, so writing fails if the directory is missing.
            os = new FileOutputStream(file);
            os.write(bytes);
            os.close();
        }

        out.write(0);
        out.writeInt(0);
    }


    private void getFile(DataOutputStream out)
            throws IOException {

        FileInputStream is = null;
        File file = new File(getParameter("FileName").trim());

        // check to see that this caller has access.
        File merSource = Directories.getMerchantSource(getSession());
        File galBase = Directories.getGalleryBase();
        File imgDir = Directories.getImagesDirectory();
        File pspDir = Directories.getPSPDirectory();
        File helpDir = Directories.getHelpDirectory();

        // Any ".." element is rejected. The merchant source match appends a separator to both
        // sides, so /m does not admit /m2; the other roots are plain string prefixes.
        if (hasParentReference(file)
                || (!(file + File.separator).startsWith(merSource + File.separator)
                && !file.toString().startsWith(galBase.toString())
                && !file.toString().startsWith(imgDir.toString())
                && !file.toString().startsWith(pspDir.toString())
                && !file.toString().startsWith(helpDir.toString()))) {
            out.write(ACCESS_DENIED);
            return;
        }

        // check for file existence
        if (!file.exists()) {
            // A missing file is reported as status 1 with a zero length, unlike ACCESS_DENIED,
            // which sends no length.
            out.write(1);
            out.writeInt(0);
            return;
        }

        is = new FileInputStream(file);
        try {
            byte[] bytes = new byte[200];
            int b;
            out.write( 0 );
            is.available();
            // The value of available() is sent as the payload length, and the file is then
            // streamed in 200-byte chunks.
            out.writeInt(is.available());
            while ( (b=is.read( bytes )) != -1 ) {
                out.write( bytes, 0 , b );
            }
        }
        finally {
            // Closing in finally releases the file even when writing to the client fails partway
            // through.
            is.close();
        }

    }


    private void getSeparator(DataOutputStream out)
            throws IOException {

        out.write( 0 );
        // writeBytes sends the low byte of each char, so the char count is also the byte count.
        out.writeInt( File.separator.length() );
        out.writeBytes( File.separator );
    }


    private void getPathSeparator(DataOutputStream out)
            throws IOException {

        out.write(0);
        // Same layout as getSeparator, carrying the platform's path-list separator instead.
        out.writeInt(File.pathSeparator.length());
        out.writeBytes(File.pathSeparator);
    }


    private void isFile(DataOutputStream out)
            throws IOException {

        File file = new File(getParameter("FileName").trim());

        if (!checkAccess(file, out)) {
            return;
        }

        // A fixed length of 1 announces the single flag byte: 1 for a regular file, 0 otherwise,
        // including when the file is missing.
        out.write(0);
        out.writeInt(1);

        if (file.isFile()) {
            out.write((byte)1);
        }
        else {
            out.write((byte)0);
        }
    }


    private void renameFile(DataOutputStream out)
            throws IOException {

        String oldName = getParameter("OldFileName").trim();
        String newName = getParameter("NewFileName").trim();

        File oldFile, newFile;
        oldName = fixPathString(oldName);
        newName = fixPathString(newName);
        oldFile = new File(oldName);
        newFile = new File(newName);
        boolean success;

        // Both names must pass, and a failed check has already written ACCESS_DENIED before the
        // return.
        if (!checkAccess(oldFile, out)) {
            return;
        }
        if (!checkAccess(newFile, out)) {
            return;
        }

        // Refuses a path whose last element is yourgallery in any case, or any directory inside
        // the gallery.
        if (isYourGalleryFolder(oldName) || (isYourGalleryPath(oldName) && oldFile.isDirectory())) {
            out.write(YOUR_GALLERY_RENAME_ERROR);
            out.writeInt(0);
            return;
        }

        // Directories may not be moved into the gallery, since only single images get temp copies.
        if (isYourGalleryPath(newName) && oldFile.isDirectory()) {
            out.write(MOVE_FOLDER_INTO_YOUR_GALLERY_ERROR);
            out.writeInt(0);
            return;
        }

        // When an image moves within the gallery, its temp copy is renamed the same way; a missing
        // temp copy is ignored.
        if (isImageFile(oldName) && isYourGalleryPath(oldName) && isYourGalleryPath(newName)) 
        {
            // rename the matching temp gallery file as well
            String tempYourGalleryPath = Directories.getTempImageDirectory(getSession()) +
                    File.separator;
            File oldTempFile = new File(tempYourGalleryPath + getSubYourGalleryPath(oldName));
            File newTempFile = new File(tempYourGalleryPath + getSubYourGalleryPath(newName));
            oldTempFile.renameTo(newTempFile);
        }
        else {
            // an image leaving the gallery loses its temp copy
            if(isImageFile(oldName) && isYourGalleryPath(oldName)) {
              String tempYourGalleryPath = Directories.getTempImageDirectory(getSession()) + File.separator + getSubYourGalleryPath(oldName);
              File oldTempFile = new File(tempYourGalleryPath);
              oldTempFile.delete();
            }
            // an image entering the gallery gets a temp copy
            if(isImageFile(oldName) && isYourGalleryPath(newName)) {
              String tempGalleryFileName =
                  Directories.getTempImageDirectory(getSession()) + File.separator + getSubYourGalleryPath(newName);
              ensureExistDir(tempGalleryFileName);
              FileOutputStream fos = new FileOutputStream(tempGalleryFileName);
              FileInputStream fis = new FileInputStream(oldName);
              int readByte = 0;
              while ((readByte = fis.read()) != -1)
              {
                  fos.write(readByte);
              }
              fis.close();
              fos.close();
            }
        }

        // The reply is 0 on success and 1 on failure, both with a zero length.
        success = oldFile.renameTo(newFile);
        if (success) {
          out.write( 0 );
          out.writeInt(0);
          return;
        }

        out.write( 1 );
        out.writeInt(0);

    }


    private void isDirectory(DataOutputStream out)
            throws IOException {

        File dir = new File(getParameter("FileName").trim());

        if (!checkAccess(dir, out)) {
            return;
        }

        out.write(0);
        out.writeInt( 1 );

        if ( dir.isDirectory() ) {
            out.write( (byte)1 );
        }
        else {
            out.write( (byte)0 );
        }
    }


    private void deleteFile(DataOutputStream out)
            throws IOException {

        String lname =  getParameter("FileName").trim();
        lname = fixPathString(lname);
        File lfile = new File(lname);

        if (!checkAccess(lfile, out)) {
            return;
        }

        // The gallery folder itself cannot be deleted, whatever its case. The trailing 1 and 0
        // keep the same layout as the other replies.
        if(isYourGalleryFolder(lname)) {
            out.write( YOUR_GALLERY_DELETE_ERROR );
            out.writeInt( 1 );
            out.write( (byte)0 );
            return;
        }

        // File.delete only removes empty directories, so a failed delete of a directory is
        // reported as not empty and any other failure as ACCESS_DENIED.
        boolean deleted = lfile.delete();

        if(!deleted) {

            if ( lfile.isDirectory() ) {
                out.write( DIRECTORY_NOT_EMPTY_ERROR );
            }
            else {
                out.write( ACCESS_DENIED );
            }
            out.writeInt( 1 );
            out.write( (byte)0 );
            return;
        }

        // The temp mirror is removed only after the real delete succeeded; its own result is
        // ignored.
        if(isYourGalleryPath(lname)) {
            String tempYourGalleryPath = Directories.getTempImageDirectory(getSession()) +
                    File.separator + getSubYourGalleryPath(lname);
            File temp = new File(tempYourGalleryPath);
            temp.delete();
        }

        out.write( 0 );
        out.writeInt( 1 );
        // The trailing byte is 0 here, because the failed-delete case has already returned.
        if ( deleted ) {
            out.write( (byte)0 );
        }
        else {
            out.write( (byte)1 );
        }
    }


    private void fileList(DataOutputStream out, FilenameFilter filter)
            throws IOException {

        File dir = new File(getParameter("PathName").trim());

        if (!checkAccess(dir, out)) {
            return;
        }

        // list returns null when the path is not a readable directory; that case is treated as an
        // empty listing.
        String[] fileNames = dir.list(filter);
        if (fileNames == null) {
            fileNames = new String[0];
        }
        File tempFile;

        String flist = "";

        for (int i = 0; i < fileNames.length; i++) {
            tempFile = new File(getParameter("PathName").trim(), fileNames[i]);

            if (tempFile.isFile()) {
                // Each entry is the path, then a flag (1 for a file, 0 otherwise), with "|"
                // between fields, for example "/m/a.gif|1|/m/sub|0".
                flist = flist + tempFile.getPath() + "|1" + "|";
            }
            else {
                flist = flist + tempFile.getPath() + "|0" + "|";
            }
        }

        // The trailing "|" is dropped, so an empty directory gives a zero-length payload.
        if (flist.endsWith("|")) {
            flist = flist.substring(0, flist.lastIndexOf("|"));
        }

        out.write(0);
        out.writeInt(flist.length());
        out.writeBytes(flist);
    }


    private void fileListWithExtensions(DataOutputStream out)
            throws IOException {

        // first parse the extensions
        String extList = getParameter("Extensions");
        // Extensions come "|"-separated, and blank tokens are dropped, so "gif| jpg||" yields gif
        // and jpg.
        StringTokenizer tokenizer = new StringTokenizer(extList, "|");
        Vector extensions = new Vector();
        String token;

        while (tokenizer.hasMoreElements()) {
            token = tokenizer.nextToken().trim();
            if (token.length() > 0) {
                extensions.addElement(token);
            }
        }

        // now filter on the extensions
        fileList(out, new ExtensionFilter(extensions));
    }


    private void fileSize(DataOutputStream out)
            throws IOException {

        File file = new File(getParameter("FileName").trim());

        if (!checkAccess(file, out)) {
            return;
        }

        // This reply has a different layout from the others: a flag byte and an 8-byte length,
        // with no status byte or int length.
        if (file.exists()) {
            out.write((byte)1);
            out.writeLong(file.length());
        }
        else {
            out.write((byte)0);
            out.writeLong(0L);
        }
    }


    private void fileExists(DataOutputStream out)
            throws IOException {

        File file = new File(getParameter("FileName").trim());

        if (!checkAccess(file, out)) {
            return;
        }

        // The reply is only the existence flag; a denied path sends ACCESS_DENIED (4) instead,
        // which a client can tell apart from 0 and 1.
        if (file.exists()) {
            out.write((byte)1);
        }
        else {
            out.write((byte)0);
        }
    }


    private void makeDirectory(DataOutputStream out)
            throws IOException {

        String pathName = getParameter("PathName").trim();
        pathName = fixPathString(pathName);
        File dir = new File(pathName);

        if (!checkAccess(dir, out)) {
            return;
        }
        // mirror gallery folders in the temp image directory
        if(isYourGalleryPath(pathName)) {
            String tempYourGalleryPath = Directories.getTempImageDirectory(getSession()) +
                    File.separator + getSubYourGalleryPath(pathName);
            File ygal = new File(tempYourGalleryPath);
            ygal.mkdir();
        }

        // mkdir fails if the folder exists or its parent is missing, and either case is reported
        // as status 1.
        boolean success = dir.mkdir();

        if (success) {
            out.write(0);
        }
        else {
            out.write(1);
        }
        out.writeInt(0);
    }


    // enforce access control.  Only paths within the merchant source
    // directory and without parent directory references can be used
    private boolean checkAccess(File fileObject, DataOutputStream out)
            throws IOException {

        File homeDir;
        String fileName;

        homeDir = Directories.getMerchantSource(getSession());
        fileName = fileObject.toString();
        // A path passes only if it lies under the merchant source directory and contains no "/.."
        // or "\.." substring, which also rules out names starting with "..". It must also have no
        // ".." element; for example, /m/a passes for home /m, but /m/../x does not.
        if ((fileName + File.separator).startsWith( homeDir.toString() + File.separator) && (fileName.indexOf("/..") < 0) && (fileName.indexOf("\\..") < 0)
                && !hasParentReference(fileObject)) {
            return true;
        }
        out.write(ACCESS_DENIED);
        return false;
    }


    // true if any element of the path is a parent directory reference
    private boolean hasParentReference(File fileObject) {
        // Walks up through each parent, so "a/../b" is caught when the parent "a/.." reports the
        // name "..".
        for (File p = fileObject; p != null; p = p.getParentFile()) {
            if ("..".equals(p.getName())) {
                return true;
            }
        }
        return false;
    }


    private void getHtmlDirectory(DataOutputStream out)
            throws IOException {

        out.write(0);
        // A trailing separator is added so the client can append file names directly.
        String result = Directories.getHtmlDirectory(getSession()).toString() + File.separator;
        out.writeInt(result.length());
        out.writeBytes(result);
    }


    private boolean isImageFile(String fName) {
        // The last four characters of the final name are compared without case, so "x.JPG" matches
        // and ".jpeg" does not; names shorter than four characters are compared whole.
        String shortName = fName.substring(fName.lastIndexOf(File.separator) + 1).trim();
        String tail = shortName.substring(Math.max(0, shortName.length() - 4));
        if (tail.equalsIgnoreCase(".gif") || tail.equalsIgnoreCase(".jpg")) return true;
        return false;
    }


    private boolean isHtmlDir(String fName) {

        // Checks whether the immediate parent is named html, so "/a/html/x.gif" gives "html". A
        // name with no separator makes substring throw.
        String dirName = fName.substring(0, fName.lastIndexOf(File.separator));
        dirName = dirName.substring(dirName.lastIndexOf(File.separator) + 1);
        if (dirName.equalsIgnoreCase("html")) return true;
        return false;
    }


    private boolean isYourGalleryPath(String fName) {
        // The trailing separator means only entries inside yourgallery match, not the folder
        // itself; the match is case-sensitive.
        return fName.startsWith(Directories.getHtmlDirectory(getSession()).toString() + File.separator +
                "yourgallery" + File.separator);
    }


    private boolean isYourGalleryDir(String fName) {

        // True when the immediate parent folder is named yourgallery, in any case.
        String dirName = fName.substring(0, fName.lastIndexOf(File.separator));
        dirName = dirName.substring(dirName.lastIndexOf(File.separator) + 1);
        if (dirName.equalsIgnoreCase("yourgallery")) return true;
        return false;
    }


    private boolean isYourGalleryFolder(String fName) {

        // True when the last path element is named yourgallery, in any case, whether or not it
        // exists.
        File file = new File(fName);
        if (file.getName().equalsIgnoreCase("yourgallery")) {
            return true;
        }

        return false;
    }


    private void ensureExistDir(String aFileName) {

        // Only the immediate parent is created; mkdir fails if the grandparent is missing, and
        // that result is ignored.
        String dirName = aFileName.substring(0, aFileName.lastIndexOf(File.separator));
        File dirFile = new File(dirName);
        if (!dirFile.exists()) dirFile.mkdir();
    }


    private String getSubHTMLPath(String fName) {

        // Returns the part after the html directory and its separator, or null for paths outside
        // it.
        String preStr = Directories.getHtmlDirectory(getSession()).toString() + File.separator;
        if (fName.startsWith(preStr)) {
            return fName.substring(preStr.length());
        }
        else return null;
    }


    private String getSubYourGalleryPath(String fName) {

        // Returns the part after html/yourgallery/, or null for any other path, which would make
        // callers build a path ending in "null".
        String preStr = Directories.getHtmlDirectory(getSession()).toString() + File.separator +
                "yourgallery" + File.separator;
        if (fName.startsWith(preStr)) {
            return fName.substring(preStr.length());
        }
        else return null;
    }


    // collapse doubled separators, except at the start of the path
    private String fixPathString(String fName) {
        // Removes one doubled separator per pass, so "a//b///c" becomes "a/b/c". A doubled
        // separator at index 0 is kept, such as a leading "\\" for a network share.
        int i = fName.indexOf(File.separator + File.separator);
        if (i > 0) return fixPathString(fName.substring(0, i) + fName.substring(i + 1));
        else return fName;
    }
}
