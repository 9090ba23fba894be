/*
 * Reads a password from standard input while a background thread rewrites the prompt text over the
 * current console line every 50 milliseconds, so text echoed on that line is overwritten.
 * retrievePassword starts the thread, then sets its stop flag once the first character arrives.
 */
package com.ibm.commerce.payments.configurator;

import java.util.ResourceBundle;

/**
 * Utility class for password prompting
 */

public class PwdPrompt {

    static String copyright() {
        return "(c) Copyright Sample Vendor 2003"; //$NON-NLS-1$
    }

    private static class PasswordMaskingThread extends Thread {
        public boolean       stop = false;
        private String       pwdText = "";
      
        public PasswordMaskingThread(String pwdText) {
          this.pwdText = pwdText;
        }
  
        /**
         * Each pass sleeps, then prints carriage return, prompt, carriage return, putting the
         * cursor back at the line start over whatever was echoed.
         */
        public void run() {
          while(!stop) {
            try {
              Thread.sleep(50);
            } catch(InterruptedException ie) {
            }
            if(!stop) {
              System.out.print("\r" + pwdText + "\r");
            }
  
            System.out.flush();
          }
        }
      }
  
      private static ResourceBundle bundle             = ResourceBundle.getBundle("PMFramework");
      
      public static String retrievePassword() {
          String passwordText = bundle.getString("0827");
          StringBuffer pass = new StringBuffer(10);
          try {
        	  PasswordMaskingThread thread=new PasswordMaskingThread(passwordText);
        	  char c;
        	  thread.start();
        	  while(true){
        		  int r=System.in.read();
        		  c=(char)r;
        		  thread.stop=true;
        		  // Input ends at the first whitespace, which means a password cannot contain
        		  // spaces; end of stream also ends the loop.
        		  if(r==-1 || Character.isWhitespace(c)) break;
        		  pass.append(c);
        	  }
          }   
          catch(Exception e) {
	  
        	// Any read failure is reported on standard error and turned into a null result.
        	e.printStackTrace();
        	return null;
          }
  
          return pass.toString();
  
  
      }
}
