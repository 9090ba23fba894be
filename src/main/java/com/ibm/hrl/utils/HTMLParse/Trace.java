/*
 * Writes timestamped debug lines to a file, filtered by a bitmask of categories. Each long
 * constant is a distinct power of two, so categories can be combined with |. Callers pass one as
 * the flag to write or writeChar, which output only when that bit is on in flags and a file is
 * open. Flags start at zero, so nothing is written until bits are set by the array constructor,
 * onFlag or setFlag.
 */
package com.ibm.hrl.utils.HTMLParse;

import java.io.FileOutputStream;
import java.io.IOException;

/** The Trace class supports a trace capability utility for
    *  debugging and everything */

public class Trace {
		
	public final static boolean  MANAGER_TRACE = true;		
	public final static boolean  AGENT_TRACE = false;

	public final static long FORWARD_SET_LINK_DETAILS = 1;
	public final static long FORWARD_SET = 2;	
	public final static long PAIR_FILTER = 4;
	public final static long SE_MANAGER  =8;
	public final static long HOST_ENTRY = 16;
	public final static long FREE_READERS = 32;
	public final static long SERVICE_QUEUE = 64;
	public final static long SORT_LINKS = 128;
	public final static long PRINT_SITES = 256;
	public final static long MAT_BUILDER = 512;
	public final static long HTML_PARSE = 1024;
	public final static long DUMP_SITEDB = 2048;
	public final static long EXPAND_QUERY = 4096;
	public final static long SCORE_SITES = 8192;
	public final static long REPOSITORY = 16384;
	
	 private FileOutputStream file;
	 private long flags;
    
    /**
     * No file is opened, so write and writeChar always return without output.
     */
    public Trace () {
        flags = 0;
        file = null;
    }
    public Trace (String filename) {
        flags = 0;
        openFile(filename);
    }
    public Trace (String filename, long[] flagVec) {
        flags = 0;
        // XOR rather than OR means a flag repeated in the array cancels out: {16, 16} leaves
        // HOST_ENTRY off, while {16, 1024} gives 1040.
        for (int i = 0; i < flagVec.length; i++)
            flags ^= flagVec[i];
        openFile(filename);
    }
    
    private void closeFile() {
        try {
            if (file != null)
                file.close();
        }catch (IOException e) {
            System.err.println(e);
        }
    }
    
    protected void finalize() {
        closeFile();
    }
    
    /**
     * True if any bit of mask is on, so isLit(16 | 32) holds when only 16 is set.
     */
    public final boolean isLit(long mask) {
        return (flags & mask) != 0;
    }
    
    public final void offFlag(long flag) {
        flags &= ~flag;
    }
    public final void onFlag(long flag) {
        flags |= flag;
    }
    private void openFile(String filename) {
        try {
            // On failure file stays null, so later writes are skipped rather than throwing.
            file = new FileOutputStream(filename);
        }catch(IOException e) {
            System.err.println("could not open trace file!");
            System.err.println(e);
            file = null;
        }
    }
    public final void setFlag(long flag, boolean on) {
        if (on)
            onFlag(flag);
        else
            offFlag(flag);
    }
    /**
     * Closing first releases the previous stream before the field is replaced.
     */
    public final void updateFile(String filename) {
        closeFile();
        openFile(filename);
    }
    
/** Write message to trace only if flag is on */
    public void write(String msg, long flag) {
        if (file == null || (flag & flags) == 0)
            return;
        // Each line starts with the millisecond count from System.currentTimeMillis, then " : ",
        // the message and a newline.
        String ourMsg = String.valueOf(System.currentTimeMillis()) +
            	" : " + msg + '\n';
        try {
            file.write(ourMsg.getBytes());
        }catch (IOException e) {
            System.err.println("Problems writing to trace file!");
            System.err.println(e);
        }
    }
    
/** Write a character to the trace file, for conditional "dots" in the trace */
    public void writeChar(char c, long flag) {
        if (file == null || (flag & flags) == 0)
            return;
        int ic = c;
        try {
            // FileOutputStream.write(int) keeps only the low eight bits, so characters above 255
            // are truncated.
            file.write(ic);
        }catch (IOException e) {
            System.err.println("Problems writing to trace file!");
            System.err.println(e);
        }
    }
}
