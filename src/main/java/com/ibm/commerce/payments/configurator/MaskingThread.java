package com.ibm.commerce.payments.configurator;

/**
 * Thread that masks console input by repeatedly reprinting the prompt
 * over the current line until asked to stop.
 */

public class MaskingThread extends Thread 
{
    private static final String COPYRIGHT = 
						"(c) Copyright Example Vendor 2000,2001,2003";
    /**
     * Written by stopMasking and read by run on another thread; it is not volatile.
     */
    private boolean stop = false; 
    private String prompt;
    private final String lineEnter = "\r";

    /**
    * @param aPrompt Prompt to display to instruct the user
    */
    public MaskingThread (String aPrompt) 
    {
			prompt = aPrompt;
    }

    public void run() 
    {
        while (!stop) 
        {
            try 
            {
                // attempt masking at this rate
                this.sleep(1);
                
            }
            catch (InterruptedException iex) 
            {
				iex.printStackTrace();
            }

            if (!stop) 
            {
                // Carriage returns redraw the prompt at the start of the line, hiding input typed
                // after it.
                System.out.print(lineEnter + prompt + lineEnter);
            }
            
            System.out.flush();
        }
    }
    
    /**
    * Instruct the thread to stop masking.
    */
    public void stopMasking() 
    {
		    // The loop may print once more and then exit after its current pause.
		    stop = true;
    }

}
