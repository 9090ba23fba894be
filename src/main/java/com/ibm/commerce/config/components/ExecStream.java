/*
 * Drains a process stream on its own thread, reading it line by line and appending each line plus
 * a line separator to the error buffer when type is "err" or the output buffer when type is "out",
 * ignoring case. Any other type reads the stream but keeps nothing. Callers start the thread, then
 * read the matching getter once run has finished.
 */
package com.ibm.commerce.config.components;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class handles the stream output taken from the executed process.
 */
public class ExecStream extends Thread
{
  public ExecStream(InputStream is, String type)
  {
		this.is = is;
		this.type = type;
    
		outputString = new StringBuffer();
    errorString = new StringBuffer();
  }

  public ExecStream(InputStream is, String type, boolean bEcho)
  {
    this(is, type);
    setEcho(bEcho);
  }

  /**
   * Returns only what run has appended so far, so the text is complete only after the thread ends.
   */
  public String getErrorString()
  {
    return errorString.toString();
  }

  public String getOutputString()
  {
    return outputString.toString();		
  }

  public void run()
  {
    try
    {
      InputStreamReader isr = new InputStreamReader(is);
      BufferedReader br = new BufferedReader(isr);
      String line=null;
      
			// readLine drops each terminator, so lines "a" and "b" become "a", separator, "b",
			// separator.
			while ( (line = br.readLine()) != null)
			{
				if(type.equalsIgnoreCase("err"))
        {
          errorString.append(line);
          errorString.append(CMUtil.getLineSeparator());
          if(bEcho)
          	System.err.println(line);
        }
				else if(type.equalsIgnoreCase("out"))
        {
          outputString.append(line);
          outputString.append(CMUtil.getLineSeparator());
          if(bEcho)
          	System.out.println(line);
        }
      }
    }
    catch(IOException ioe)
    {
      // Reading stops here, but lines already appended stay in the buffers.
      ioe.printStackTrace();
    }  
	}

  public boolean getEcho()
  {
    return bEcho;
  }
  public void setEcho(boolean echo)
  {
    bEcho = echo;
  }
 
  InputStream is;
  String type;
  StringBuffer outputString;
  StringBuffer errorString;
  boolean bEcho = false;
}
