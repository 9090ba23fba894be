/*
 * Copies queued files into target directories on its own thread and retries the ones that fail.
 * addFile fills a Hashtable that maps each source file to a target directory, expanding source
 * directories recursively. run makes repeated passes over the table, removing each file once it is
 * copied or its source no longer exists, and sleeps interval milliseconds between passes, for up
 * to maxTries passes. Entries still left after that are logged as copy errors. Files should be
 * queued before start, because run walks the shared table.
 */
package com.ibm.commerce.tools.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class FileCopier extends Thread {

  final static String copyRight = "(C) Copyright Example Holdings 1998";
  public static final long DEFAULT_INTERVAL = 50;
  public static final int DEFAULT_MAX_TRIES = 50;


  public long getInterval() {
    return interval;
  }
  public void setInterval(long lObj) {
    interval = lObj;
  }
  private long interval = DEFAULT_INTERVAL;

  public long getMaxTries() {
    return maxTries;
  }
  public void setMaxTries(int i) {
    maxTries = i;
  }
  private int maxTries = DEFAULT_MAX_TRIES;

  /**
   * A directory expands to its regular files, with subdirectories mirrored under targetDir. For
   * source /a holding x and b/y with target /t, x maps to /t and y maps to /t/b. Empty directories
   * queue nothing, and re-adding a source replaces its target.
   */
  public void addFile(File srcFileObj, File targetDir) {
    if ( srcFileObj.isDirectory() ) {
      String names[] = srcFileObj.list();
      for (int i = 0; i < names.length; i++) {
        String fileName = File.separator + names[i];
        File subFile = new File(srcFileObj.getAbsolutePath()+fileName);
        if ( subFile.isDirectory() )
          addFile(subFile, new File(targetDir.getAbsolutePath()+fileName));
        else
          files.put(subFile, targetDir);
      }
    } else
      files.put(srcFileObj, targetDir);
  }

  //run() loops to copy all the queued files.
  //files that could not be copied are tried again after the interval, up to maxTries times.
  //files that still could not be copied are logged as errors.
  public synchronized void run() {
    // With the defaults, this gives up to 50 passes with a 50 ms sleep after each pass that leaves
    // files uncopied.
    for (int i = 0; i < maxTries; i++) {
      Enumeration keys = files.keys();
      while ( keys.hasMoreElements() ) {
        File srcFileObj = (File)keys.nextElement();
        copyFileOrDir(srcFileObj, (File)files.get(srcFileObj));
      }
      if ( files.isEmpty() )
        break;
      else {
        try {
          sleep(interval);
        } catch (InterruptedException ex) {}
      }
    }

    Enumeration keys = files.keys();
    while ( keys.hasMoreElements() ) {
      Object key = keys.nextElement();
      Log.error(Errors.get(Errors.ERROR_COPY_FILE,key,files.get(key)));
    }
  }

  /**
   * A missing source is dropped without logging. The target directory is created when absent, and
   * the copy is written as targetDir plus the source name, overwriting any existing file. On any
   * exception the error is printed to standard output and the entry stays queued for the next
   * pass.
   */
  private void copyFileOrDir(File src, File target)
  {
    if ( !src.exists() )
    {
      files.remove(src);
      return;
    }
    // mkdirs creates any missing parent directories of the target as well.
    if ( !target.exists() )
      target.mkdirs();
    try
    {
      FileInputStream fin  = new FileInputStream(src);
      FileOutputStream fout = new FileOutputStream(target.getAbsolutePath()+File.separator+src.getName());

      int c;
      byte buf[] = new byte[512];
      while((c=fin.read(buf)) != -1)
        fout.write(buf,0,c);
      fin.close();
      fout.close();
    }
    catch (Throwable t)
    {
      System.out.println(t);
      return;
    }
    files.remove(src);
  }

  /**
   * Maps each source File to its target directory; addFile writes it and run drains it.
   */
  private Hashtable files = new Hashtable();
}
