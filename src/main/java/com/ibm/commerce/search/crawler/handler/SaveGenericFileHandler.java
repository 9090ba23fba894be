/*
 * Saves any crawled resource into the manifest writer's destination directory under a random UUID
 * name that keeps the extension of the URL path. It then records a comma-separated manifest entry
 * linking the resolved URL to that file. handle stores the URI and extension in fields that
 * writeOutput reads, so an instance holds per-call state and handle must set it before writing.
 * The content stream is closed even when writing fails, and no entry is added if writing throws.
 */
package com.ibm.commerce.search.crawler.handler;

import com.ibm.commerce.search.crawler.helper.RelativePathHelper;
import com.ibm.commerce.search.crawler.manifest.FileManifestWritter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.UUID;

import org.apache.droids.api.ContentEntity;
import org.apache.droids.api.Handler;
import org.apache.droids.handle.WriterHandler;
import org.apache.droids.helper.FileUtil;

public class SaveGenericFileHandler extends WriterHandler
  implements Handler
{
public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
  private final FileManifestWritter fmw;
  private URI uri;
  private String fileExtension;

  public SaveGenericFileHandler(FileManifestWritter val)
  {
    this.fmw = val;
  }

  public void handle(URI uri, ContentEntity entity)
    throws IOException
  {
    this.uri = uri;

    String fileName = null;
    String path = uri.getRawPath() == null ? "" : uri.getRawPath();
    // 46 and 47 are the char codes of '.' and '/'. The extension is taken only when the last dot
    // comes after the last slash, so "/docs/a.txt" gives ".txt" while "/v1.2/page" gives "".
    int index = path.lastIndexOf(46);

    this.fileExtension = index > path.lastIndexOf(47) ? path.substring(index) : "";

    InputStream instream = entity.obtainContent();
    try
    {
      fileName = writeOutput(instream);
    }
    finally {
      instream.close();
    }

    if (fileName != null) {
      StringBuffer sb = new StringBuffer(uri.getScheme() + "://");
      sb.append(uri.getHost());
      if ((uri.getPort() != 80) && (uri.getPort() > 0)) {
        sb.append(":" + uri.getPort());
      }

      sb.append(uri.getPath());
      if (uri.getQuery() != null) {
        sb.append("?" + uri.getQuery());
      }

      sb = new StringBuffer(RelativePathHelper.resolveRelativePath(sb.toString()));

      // After the resolved URL, the entry holds the saved file name, MIME type, charset, a fixed
      // "A" and the writer's version.
      sb.append("," + fileName);
      sb.append("," + entity.getMimeType());
      sb.append("," + entity.getCharset());
      sb.append(",A");
      sb.append("," + this.fmw.getVersion().toString());

      this.fmw.addManifestEntry(sb.toString());
    }
  }

  private String writeOutput(InputStream stream)
    throws IOException
  {
    String fileName = UUID.randomUUID() + this.fileExtension;
    String filePath = this.fmw.getDestDir() + System.getProperty("file.separator") + fileName;

    File cache = new File(filePath);
    File baseDir = new File(this.fmw.getDestDir() + System.getProperty("file.separator"));
    // The extension comes from the URI, so the resolved path must stay inside the destination
    // directory.
    if (!isWithinDirectory(baseDir, cache)) {
      throw new IOException("Invalid file name for " + this.uri + ": " + fileName);
    }
    FileUtil.createFile(cache);

    writeContentToFile(stream, cache);

    log.debug("Save " + this.uri + " to " + filePath);

    return fileName;
  }

  /**
   * Canonical paths resolve ".." segments before comparing. The trailing separator stops a sibling
   * directory such as "/out2" from matching "/out".
   */
  private static boolean isWithinDirectory(File dir, File file)
    throws IOException
  {
    String dirPath = dir.getCanonicalPath();
    if (!dirPath.endsWith(File.separator)) {
      dirPath = dirPath + File.separator;
    }
    return file.getCanonicalPath().startsWith(dirPath);
  }

  private void writeContentToFile(InputStream stream, File cache)
    throws FileNotFoundException, IOException
  {
    OutputStream output = null;
    int bufferSize = 8192;
    byte[] buffer = new byte[bufferSize];
    int length = -1;
    try {
      output = new BufferedOutputStream(new FileOutputStream(cache));
      // read returns -1 only at end of stream, so a zero-byte read writes nothing and the loop
      // goes on; finally flushes and closes the file even if a read throws.
      while ((length = stream.read(buffer)) > -1) {
        output.write(buffer, 0, length);
      }

    }
    finally
    {
      if (null != output) {
        output.flush();
        output.close();
      }
    }
  }

  public FileManifestWritter getFileManifestWritter() {
    return this.fmw;
  }
}
