/*
 * Writes timestamped, prefixed trace lines to standard output, to one of two log files, or to
 * both. Each public method is synchronized and first checks the tracing flag and the message
 * level. If the message passes, checkSize picks which file to write to, a makeEntry overload
 * formats the text, and a private overload appends it to the chosen file, opening and closing the
 * file each time. The static initializer fixes the file paths and the size limit once, before any
 * call. The entry and start methods raise a shared indent counter and exit lowers it, whether or
 * not anything is printed.
 */
package com.ibm.commerce.payments.configurator.bvt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Date;

public class Log {

    /**
     * Severity levels. A call is printed only when its level is greater than or equal to
     * messageLevel, so BASIC calls print at every setting and VERBOSE calls print only after
     * setVerboseLevel.
     */
    public static final int VERBOSE = 1;
    public static final int MIDDLE = 2;
    public static final int BASIC = 3;
    
    private static boolean isTracing = true;
    private static boolean output = false;
    private static boolean logFile = true;
    private static boolean stepOn = true;
    /**
     * With the MIDDLE default, VERBOSE calls are dropped until the level is lowered.
     */
    private static int messageLevel = MIDDLE;
   
    private static String fileName = null;
    private static String wrap1 = null;
    private static String wrap2 = null;
    private static File file1 = null;
    private static File file2 = null;

    /**
     * Byte limit for one log file. checkSize compares it with File.length, and the
     * config.trace.fileSize system property can override it.
     */
    private static int maxSize = 8000000;
    /**
     * Width of each chunk when makeEntry breaks a long message across several lines.
     */
    private static int MESSAGE_SIZE = 180;
    private static final String INFO_PREFIX = " [ info  ] ";
    private static final String ERROR_PREFIX = " [ error ] ";
    private static final String EXCEPTION_PREFIX = " [ excep ] ";
    private static final String ENTRY_PREFIX = " [ >>>>> ] ";
    private static final String EXIT_PREFIX =  " [ <<<<< ] ";
    private static final String EMPTY_PREFIX = " [       ] ";
    /**
     * makeEntryWithNewLines splits multi-line text, such as stack traces, on this platform
     * separator.
     */
    private static final String separator = System.getProperty("line.separator");

    private static int indent = 0;

    static {
        String targetSize = System.getProperty("config.trace.fileSize");
        if (targetSize != null){
            try{
                // If the value is not a number, maxSize keeps 8000000 and a notice is printed to
                // standard output.
                maxSize = Integer.parseInt(targetSize);
            }catch(NumberFormatException e){
                System.out.println(getDate() + "Trace Error: Invalid config.trace.fileSize value.");
                System.out.println("Using default file size.");
            }
        }

        // The directory is chosen in order: wcpConfigPropsPath, then WPM_DIR plus "/service", then
        // /tmp. For example, WPM_DIR=/opt/wpm gives /opt/wpm/service/configbvt.1.log and
        // /opt/wpm/service/configbvt.2.log.
        String basicPath = System.getProperty("wcpConfigPropsPath");
        if (basicPath == null)
        {
            basicPath = System.getProperty("WPM_DIR");
            if (basicPath != null)
            {
                basicPath += "/service";
            }
        }
        if (basicPath == null)
        {
            basicPath = "/tmp";
        }
        File tmpDir = new File(basicPath);
        if (!tmpDir.exists())
        {
            // The directory is created up front so that the append-mode FileOutputStream calls
            // later can open files inside it.
            tmpDir.mkdirs();
        }
        String basicName = basicPath + "/configbvt";
        wrap1 = basicName + ".1.log";
        wrap2 = basicName + ".2.log";  
        file1 = new File(wrap1);
        file2 = new File(wrap2);
        // The first file is only the starting choice; checkSize chooses again before every write
        // that passes the filters.
        fileName = wrap1;
    }

    private Log(){
    }

    /**
     * Sets only the level and the console flag; nothing is written.
     */
    public static void main(String[] args){
        setVerboseLevel();
        setStandardOutputTracing(true);
    }


    public static synchronized boolean isTracing() {
        return isTracing;
    }

    public static synchronized void setTracing(boolean onOrOff) {
        isTracing = onOrOff;
    }

    public static synchronized void setStepTracing(boolean onOrOff){
        stepOn = onOrOff;
    }

    public static synchronized void setStandardOutputTracing(boolean onOrOff){
        output = onOrOff;
    }

    public static synchronized void setFileTracing(boolean onOrOff){
        logFile = onOrOff;
    }

    public static synchronized void setBasicLevel(){
        messageLevel = BASIC;
    }

    public static synchronized void setMiddleLevel(){
        messageLevel = MIDDLE;
    }

    public static synchronized void setVerboseLevel(){
        messageLevel = VERBOSE;
    }

    /**
     * Checking the filter, choosing the file and writing all happen under the class lock, so two
     * threads cannot pick files or append lines in between each other's steps.
     */
    public static synchronized void message(String m, int level) {
        if (isTracing && level >= messageLevel){
            checkSize();
            message(m);
        }
    }

    /**
     * Called only from the synchronized wrapper, after checkSize. Any I/O exception is swallowed,
     * so a log failure never reaches the caller.
     */
    private static void message(String m) {

        String message = makeEntry(INFO_PREFIX, m);
        if (output){
            System.out.println(message);
        }

        if (logFile){
            try {
                PrintWriter pw = new PrintWriter(new FileOutputStream(fileName, true));
                pw.println(message);
                pw.flush();
                pw.close();
            }catch(Exception e){
            }
        }
    }

    public static synchronized void error(String m, int level) {
        if (isTracing && level >= messageLevel){
            checkSize();
            error(m);
        }
    }

    private static void error(String m) {

        String message = makeEntry(ERROR_PREFIX, m);

        if (output){
            System.out.println(message);
        }

        if (logFile){
            try {
                PrintWriter pw = new PrintWriter(new FileOutputStream(fileName, true));
                pw.println(message);
                pw.flush();
                pw.close();
            }catch(Exception e){
            }
        }
    }

    /**
     * Same filter as message, but the output is the full stack trace of the throwable.
     */
    public static synchronized void exception(Throwable e, int level) {
        if (isTracing && level >= messageLevel){
            checkSize();
            exception(e);
        }
    }

    private static void exception(Throwable e) {

        String message = makeEntry(EXCEPTION_PREFIX, e);
        if (output){
            System.out.println(message);
        }

        if (logFile){
            try {
                PrintWriter pw = new PrintWriter(new FileOutputStream(fileName, true));
                pw.println(message);
                pw.flush();
                pw.close();
            }catch(Exception ex){
            }
        }
    }

    /**
     * Also needs stepOn. indent goes up even when the call is filtered out, so it stays matched
     * with the decrement in exit.
     */
    public static synchronized void entry(String m, int level) {
        if (isTracing && level >= messageLevel && stepOn){
            checkSize();
            entry(m);
        }
        indent++;
    }

    private static void entry(String m) {

        // A dashed border line with the entry prefix is written after a blank line, just before
        // the message.
        String borderString = makeEntry(ENTRY_PREFIX, "----------------------------------------------");
        String message = makeEntry(ENTRY_PREFIX, m);
        if (output){
            System.out.println("");
            System.out.println(borderString);
            System.out.println(message);
        }

        if (logFile){
            try {
                PrintWriter pw = new PrintWriter(new FileOutputStream(fileName, true));
                pw.println("");
                pw.println(borderString);
                pw.println(message);
                pw.flush();
                pw.close();
            }catch(Exception e){
            }
        }
    }

    /**
     * Same filter and indent handling as entry, but the message is framed by a border line above
     * and below.
     */
    public static synchronized void start(String m, int level) {
        if (isTracing && level >= messageLevel && stepOn) {
            checkSize();
            start(m);
        }
        indent++;
    }

    private static void start(String m) {

        String borderString = makeEntry(ENTRY_PREFIX, "/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/");
        String message = makeEntry(ENTRY_PREFIX, m);
        if (output){
            System.out.println(borderString);
            System.out.println(message);
            System.out.println(borderString);
        }

        if (logFile){
            try {
                PrintWriter pw = new PrintWriter(new FileOutputStream(fileName, true));
                pw.println(borderString);
                pw.println(message);
                pw.println(borderString);
                pw.flush();
                pw.close();
            }catch(Exception e){
            }
        }
    }

    public static synchronized void exit(String m, int level) {
        // The decrement comes before the filter, mirroring entry and start, which increment
        // whether or not they print.
        indent--;
        if (isTracing && level >= messageLevel && stepOn){
            checkSize();
            exit(m);
        }
    }

    private static void exit(String m) {

        String message = makeEntry(EXIT_PREFIX, m);
        if (output){
            System.out.println("----------------------------------------------");
            System.out.println("");
        }

        if (logFile){
            try {
                PrintWriter pw = new PrintWriter(new FileOutputStream(fileName, true));
                pw.println("----------------------------------------------");
                pw.println("");

                pw.flush();
                pw.close();
            }catch(Exception e){
            }
        }
    }

    /**
     * Renders the stack trace into memory. The autoflush PrintWriter flushes on each println
     * inside printStackTrace, so the text is already in baos when toString runs.
     */
    private static String makeEntry(String prefix, Throwable throwable){

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(baos), true);
        throwable.printStackTrace(pw);
        String message = baos.toString();
        try{
            baos.close();
            pw.close();
        }catch(Exception e){
        }
        return makeEntryWithNewLines(prefix, message);
    }

    /**
     * Only the first line gets the given prefix; every later line gets EMPTY_PREFIX. For example,
     * "A", separator, "B", separator, "C" becomes three formatted lines with the prefix on A and
     * blank prefixes on B and C. Each piece still passes through makeEntry, so each piece gets its
     * own timestamp.
     */
    private static String makeEntryWithNewLines(String prefix, String m) {

        int index = 0;
        StringBuffer message = new StringBuffer(2048);

        index = m.indexOf(separator);

        if (index >= 0){
            message.append(makeEntry(prefix, m.substring(0, index)));
            m = m.substring(index + separator.length());
            index = m.indexOf(separator);

            while (index >= 0) {
                message.append(separator);
                message.append(makeEntry(EMPTY_PREFIX, m.substring(0, index)));
                m = m.substring(index + separator.length());
                index = m.indexOf(separator);
            }
            message.append(separator);
            message.append(makeEntry(EMPTY_PREFIX, m));
        }else{
            message.append(makeEntry(prefix, m));
        }
        return message.toString();
    }

    /**
     * The first line starts with the date and the prefix. Continuation lines swap the date for the
     * same number of spaces, so the text lines up under it.
     */
    private static String makeEntry(String prefix, String m) {

        String date = getDate();
        String prefixLine = date + prefix;

        int size = date.length();
        StringBuffer sb = new StringBuffer(size);
        for (int i =0; i < size; i++){
            sb.append(" ");
        }
        sb.append(EMPTY_PREFIX);
        String emptyLine = sb.toString();

        sb = new StringBuffer(MESSAGE_SIZE);
        String indentLine = sb.toString();

        StringBuffer buffer = new StringBuffer(2048);

        // long messages are split into lines of MESSAGE_SIZE characters
        if (m.length() > MESSAGE_SIZE){

            buffer.append(prefixLine).append(indentLine).append(m.substring(0, MESSAGE_SIZE));
            m = m.substring(MESSAGE_SIZE);
            while (m.length() > MESSAGE_SIZE) {
                buffer.append(separator);
                buffer.append(emptyLine).append(indentLine).append(m.substring(0, MESSAGE_SIZE));
                m = m.substring(MESSAGE_SIZE);
            }
            if (m.length() > 0){
                buffer.append(separator);
                buffer.append(emptyLine).append(indentLine).append(m);
            }
        }else{
            buffer.append(prefixLine).append(indentLine).append(m);
        }
        return buffer.toString();
    }

    private static String getDate(){

        Date date = new Date(System.currentTimeMillis());
        return date.toString();
    }

    /**
     * File.lastModified and File.length both return 0 for a missing file, which is how a file that
     * does not exist yet is detected.
     */
    private static void checkSize(){

        long time1 = file1.lastModified();
        long time2 = file2.lastModified();
        long size1 = file1.length();
        long size2 = file2.length();

        if (time1 == 0){ //file 1 does not exist so use file 1
            fileName = wrap1;
        }else if (time1 > time2){ //file 1 was updated last
            if (size1 < maxSize){ //file 1 still has room
                fileName = wrap1;
            }else{ // file 1 is full so clear file 2 and use it
                // Emptying the older file and switching to it keeps at most two files, each around
                // maxSize. The file just written becomes the newer one, so later calls stay on it
                // until it also fills.
                file2.delete();
                fileName = wrap2;
            }
        }else if (time1 < time2){ //file 2 was updated last
            if (size2 < maxSize){ //file 2 still has room
                fileName = wrap2;
            }else{ //file 2 is full so clear file 1 and use it
                file1.delete();
                fileName = wrap1;
            }
        }else{ //dates are the same
            // When the timestamps are equal, the first file is preferred until it reaches maxSize.
            if (size1 < maxSize){//file 1 still has room
                fileName = wrap1;   //used 1st in doubt
            }else{                  // file 1 is full
                fileName = wrap2;
            }
        }
    }

}
