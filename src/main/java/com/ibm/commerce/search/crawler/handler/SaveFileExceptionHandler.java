/*
 * Turns crawl-task exceptions into a result for the crawler. I/O and Droids failures are written
 * as error lines to the shared manifest writer and reported as a warning; any other exception is
 * reported as fatal.
 */
package com.ibm.commerce.search.crawler.handler;

import com.ibm.commerce.search.crawler.manifest.FileManifestWritter;

import java.io.IOException;

import org.apache.droids.api.Link;
import org.apache.droids.api.TaskExceptionResult;
import org.apache.droids.exception.DroidsException;

public class SaveFileExceptionHandler<T extends Link>
  implements IBMTaskExceptionHandler<T>
{
public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
  private final FileManifestWritter fmw;

  public SaveFileExceptionHandler(FileManifestWritter val)
  {
    this.fmw = val;
  }

  public TaskExceptionResult handleException(Exception ex, T link)
  {
    if (((ex instanceof IOException)) || ((ex instanceof DroidsException))) {
      StringBuffer sb = new StringBuffer(link.getURI().getScheme() + "://");
      sb.append(link.getURI().getHost());
      sb.append(link.getURI().getPath());
      if (link.getURI().getQuery() != null) {
        sb.append("?" + link.getURI().getQuery());
      }
      sb.append("," + ex.getMessage());
      this.fmw.addErrors(sb.toString());

      return TaskExceptionResult.WARN;
    }

    return TaskExceptionResult.FATAL;
  }
}
