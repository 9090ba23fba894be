/*
 * Saves crawled content into the manifest writer's destination directory as a file named by a
 * random UUID with a fixed ".html" suffix. It then adds a comma-separated manifest entry linking
 * the resolved source URL to that file. handle keeps the URI in a field so writeOutput can log it,
 * closes the content stream whether or not writing succeeds, and adds no entry if writing throws.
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

public class SaveHtmlFileHandler extends WriterHandler
  implements Handler
{
public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
  private final FileManifestWritter fmw;
  private URI uri;

  public SaveHtmlFileHandler(FileManifestWritter val)
  {
    this.fmw = val;
  }

  public void handle(URI uri, ContentEntity entity)
    throws IOException
  {
    this.uri = uri;

    String fileName = null;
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

      // The entry ends up as "<resolved url>,<uuid>.html,<mime type>,<charset>,A,<version>"; a
      // null MIME type or charset appears as the text "null".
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
    // The suffix does not depend on the URL or MIME type, so every file saved by this handler ends
    // in ".html".
    String fileName = UUID.randomUUID() + ".html";
    String filePath = this.fmw.getDestDir() + System.getProperty("file.separator") + fileName;

    File cache = new File(filePath);
    FileUtil.createFile(cache);

    writeContentToFile(stream, cache);

    log.debug("Save " + this.uri + " to " + filePath);

    return fileName;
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
      // Content is copied in 8192-byte chunks until read returns -1; finally flushes and closes
      // the output so the file is released even when a read fails.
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
