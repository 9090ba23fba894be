/*
 * Accepts a multipart/form-data upload of one file and writes its body to three per-merchant
 * locations under the selected gallery path: the public images tree, the source html/yourgallery
 * tree and the source html tree. process reads the request stream line by line in this order:
 * boundary, Content-Disposition header (parsed for name and filename), Content-Type header, blank
 * line, then data up to the next boundary. Each target is resolved and checked with isWithin
 * before its stream opens, and streams already opened are closed when a later check fails. I/O
 * errors, including those from the containment check, are logged and the request ends without
 * output.
 */
package com.ibm.commerce.tools.nchs.file_mgmt;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;

public class FileUpload extends Task {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";
    
    public void process() throws NCException, DBException, TaskException {
        ServletRequest request = this.getSession().getRequest();
        byte[] buffer;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        String line = null;
        int numBytes = 0;
        buffer = new byte[8*1024];
        
        String selectedGallery = this.getParameter("selectedGallery");
        if (selectedGallery == null) {
            // Without a selectedGallery parameter the file lands directly in each base directory.
            selectedGallery = ".";
        }
        
        // replace / with Sep slash
        selectedGallery = Util.replace(selectedGallery,"/",File.separator);
        
        // get boundary data;
        int index = request.getContentType().indexOf("boundary=");
        if (index == -1) {
            this.println("index is -1");
            return;
        }
        // The boundary is all text after "boundary=", whose 9 characters are skipped.
        String boundary = request.getContentType().substring(index + 9); // + "boundary=".length();
        
        try {
            ServletInputStream dataInStream = request.getInputStream();
              
            // first line is the boundary; stop if there is nothing to read
            if(dataInStream.readLine(buffer,0,buffer.length) == -1) {
                  return;
            }
            
            // The second line must be the Content-Disposition header of the first part; only that
            // one part is read.
            if ((numBytes = dataInStream.readLine(buffer,0,buffer.length)) == -1)  {
                return;
            }
            
            line = new String(buffer,0,numBytes);
            
            // get content-disposition
            String lineLowerCase = line.toLowerCase();
            int indexForColon = lineLowerCase.indexOf("content-disposition: ");
            int indexForSemiColon = lineLowerCase.indexOf(";");
            // 21 is the length of "content-disposition: ", and the value runs to the first
            // semicolon, e.g. form-data.
            String contentDisposition = line.substring(indexForColon+21,indexForSemiColon);
            contentDisposition = contentDisposition.trim();
            
            // get name
            indexForSemiColon = lineLowerCase.indexOf("name=\"",indexForSemiColon);
            int indexForEndQuote = lineLowerCase.indexOf("\"",indexForSemiColon+7);
            // Adding 6 skips name=" so the substring is the field name between the quotes.
            String nameString = line.substring(indexForSemiColon+6,indexForEndQuote);
            nameString = nameString.trim();
            
            // get filename
            indexForSemiColon = lineLowerCase.indexOf("filename=\"",indexForEndQuote+2);
            indexForEndQuote  = lineLowerCase.indexOf("\"",indexForSemiColon+10);
            // Adding 10 skips filename=" so the substring is the client's file name.
            String filename = line.substring(indexForSemiColon+10,indexForEndQuote);
            filename = filename.trim();
            int lastIndexSlash = filename.lastIndexOf((int) '\\');
            int filenameLength = filename.length();
            
            // Only the text after the last backslash is kept, so C:\pics\logo.gif becomes
            // logo.gif. With no backslash lastIndexSlash is -1 and the whole name is used.
            String filePath = selectedGallery+File.separator+filename.substring(lastIndexSlash+1,filenameLength);
              
            if ((numBytes = dataInStream.readLine(buffer,0,buffer.length)) == -1) {
                  return;
            }
            
            String contentType = new String(buffer,0,numBytes);
            contentType = contentType.toLowerCase();
            
            // this should be content type
            if (contentType.startsWith("content-type") == true) {
                indexForColon = contentType.indexOf( " ");
                if (indexForColon == -1) {
                      return;
                }
                
                // Takes the text after the first space, e.g. "content-type: image/gif" gives
                // image/gif.
                contentType = contentType.substring(indexForColon+1);
                contentType = contentType.trim();
                  
                // consume the blank line
                if ((numBytes = dataInStream.readLine(buffer,0,buffer.length)) == -1) {
                    return;
                }
                line = new String(buffer,0,numBytes-2);
                  
                // open a stream to read data to
                    
                File base_path = new File(Configuration.getNCHSBaseDir()+File.separator+"public"+File.separator+"images"+File.separator+this.getSession().getMerchantRefno());
                if (base_path.exists() == false) {
                    // mkdir creates one level only, so the parent directories must already exist.
                    base_path.mkdir();
                }
                
                File new_file = new File(Configuration.getNCHSBaseDir()+File.separator+"public"+File.separator+"images"+File.separator+this.getSession().getMerchantRefno() +File.separator+ filePath);
                if (!isWithin(base_path, new_file)) {
                    return;
                }
                // FileOutputStream creates or truncates the target, so the images copy exists from
                // this point even if a later check fails.
                FileOutputStream fileOut = new FileOutputStream(new_file);

                base_path = new File(Configuration.getMerchantSourceDir()+File.separator+this.getSession().getMerchantRefno()+File.separator+"html"+File.separator+"yourgallery"+File.separator);
                if (base_path.exists() == false) {
                    base_path.mkdir();
                }
                
                new_file = new File(Configuration.getMerchantSourceDir()+File.separator+this.getSession().getMerchantRefno()+File.separator+"html"+File.separator+"yourgallery"+File.separator+filePath);
                if (!isWithin(base_path, new_file)) {
                    // The images stream is already open here, so it is closed before leaving.
                    fileOut.close();
                    return;
                }
                FileOutputStream yourGalleryOut = new FileOutputStream(new_file);
                

                base_path = new File(Configuration.getMerchantSourceDir()+File.separator+this.getSession().getMerchantRefno()+File.separator+"html"+File.separator);
                if (base_path.exists() == false) {
                    base_path.mkdir();
                }
                new_file = new File(Configuration.getMerchantSourceDir()+File.separator+this.getSession().getMerchantRefno()+File.separator+"html"+File.separator+filePath);
                if (!isWithin(base_path, new_file)) {
                    // Both earlier streams are open at this point and are closed before leaving.
                    fileOut.close();
                    yourGalleryOut.close();
                    return;
                }
                FileOutputStream htmlOut = new FileOutputStream(new_file);

                if ((numBytes = dataInStream.readLine(buffer,0,buffer.length)) > -1) {
                    // Lines are copied raw until a line beginning with "--boundary"; each line's
                    // CRLF is held back and written only once another data line follows, since
                    // the CRLF before the boundary belongs to the delimiter.
                    boolean pendingCrlf = false;
                    byte[] crlf = {'\r', '\n'};
                    while ((numBytes > -1)) {
                        // check for boundary
                        if (new String(buffer,0,numBytes).startsWith("--" + boundary) == true) {
                            break;
                        }
                        
                        if (pendingCrlf) {
                            fileOut.write(crlf);
                            yourGalleryOut.write(crlf);
                            htmlOut.write(crlf);
                        }
                        // Example: lines "ab\r\n", "cd\r\n", "--boundary" write ab, then \r\n and
                        // cd, giving ab\r\ncd with no trailing CRLF. A line longer than the 8 KB
                        // buffer arrives in pieces without CRLF, so those pieces are joined
                        // directly.
                        pendingCrlf = numBytes >= 2 && buffer[numBytes-2] == '\r' && buffer[numBytes-1] == '\n';
                        int dataBytes = pendingCrlf ? numBytes - 2 : numBytes;
                        
                        fileOut.write(buffer,0,dataBytes);
                        yourGalleryOut.write(buffer,0,dataBytes);
                        htmlOut.write(buffer,0,dataBytes);
                        
                        numBytes = dataInStream.readLine(buffer,0,buffer.length);
                    }
                }
                
                fileOut.flush();
                fileOut.close();

                yourGalleryOut.flush();
                yourGalleryOut.close();
                
                htmlOut.flush();
                htmlOut.close();
                // The script is sent only after all three copies are flushed and closed.
                println("<SCRIPT>window.opener.yourGalleryRefresh(); window.close();</SCRIPT>");
            }
        }
        catch(IOException err) {
            // Errors are only logged; the browser gets no script, so the popup stays open.
            Log.error("Loading servlet input stream",err);
        }
        
        return;
    }

    /**
     * The target must lie strictly below the base, so equality does not pass. Unlike
     * CreateFolder's version, a canonical-path failure propagates to the caller's IOException
     * handler.
     */
    private static boolean isWithin(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }
}
