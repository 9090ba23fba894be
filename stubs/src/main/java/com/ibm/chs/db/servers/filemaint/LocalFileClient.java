// Stands in for the hosting server's page builder library (not rebuilt here): the file client for files on this machine.
package com.ibm.chs.db.servers.filemaint;

import com.ibm.chs.db.common.util.HPCUtilException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

public class LocalFileClient {

    /** The file's text, in the platform's encoding. */
    public String getFile(String path) throws HPCUtilException {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), Charset.defaultCharset());
        } catch (IOException e) {
            throw new HPCUtilException("Cannot read " + path, e);
        }
    }
}
