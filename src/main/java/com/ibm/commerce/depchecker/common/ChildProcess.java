/*
 * Runs one command and collects both of its output streams as text. run starts the process either
 * directly or through the shell, drains standard error on a helper thread while the calling thread
 * drains standard output, and only then waits for the exit status; the getters return the captured
 * text afterwards.
 */
package com.ibm.commerce.depchecker.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs a command of the system as a child process, waits for it to end and keeps what it wrote
 * to standard output and standard error. With a shell set, the command line is handed to the
 * shell (sh -c), so that the shell's syntax works in it.
 */
public class ChildProcess
{
  private String d_command;
  /**
   * Null means the command line goes to Runtime.exec as it is, which splits it at white space and
   * gives no shell syntax.
   */
  private String d_shell = null;
  private String d_stdout = null;
  private String d_stderr = null;

  /**
   * @param command the command line to run
   */
  public ChildProcess(String command)
  {
    d_command = command;
  }

  /**
   * @param shell the shell that runs the command line, e.g. /bin/sh
   */
  public void setShell(String shell)
  {
    d_shell = shell;
  }

  /**
   * Runs the command and waits until it ends.
   *
   * @return the exit status of the command
   */
  public int run() throws IOException, InterruptedException
  {
    Process process = (d_shell == null)
        ? Runtime.getRuntime().exec(d_command)
        : Runtime.getRuntime().exec(new String[] { d_shell, "-c", d_command });
    // Standard input is closed at once so that a command reading it sees end of input instead of
    // waiting.
    process.getOutputStream().close();
    final InputStream errStream = process.getErrorStream();
    final ByteArrayOutputStream err = new ByteArrayOutputStream();
    // Both pipes are read at the same time so that a command filling one pipe's buffer does not
    // stall while the other is being read.
    Thread errReader = new Thread() {
      public void run() {
        try {
          copy(errStream, err);
        }
        catch (IOException e) {
        }
      }
    };
    errReader.start();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    copy(process.getInputStream(), out);
    // Joined before the status is taken so the error text is complete when it is stored.
    errReader.join();
    int status = process.waitFor();
    // toString decodes the bytes with the platform's default charset.
    d_stdout = out.toString();
    d_stderr = err.toString();
    return status;
  }

  /** @return what the command wrote to standard output, or null before it ran */
  public String getStdOut()
  {
    return d_stdout;
  }

  /** @return what the command wrote to standard error, or null before it ran */
  public String getStdErr()
  {
    return d_stderr;
  }

  private static void copy(InputStream in, ByteArrayOutputStream out) throws IOException
  {
    byte[] buffer = new byte[4096];
    try {
      int n;
      while ((n = in.read(buffer)) != -1)
        out.write(buffer, 0, n);
    }
    finally {
      in.close();
    }
  }
}
