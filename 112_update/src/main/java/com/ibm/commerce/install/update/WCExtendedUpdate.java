/*
 * Backs up a set of files or applies value updates to them, depending on the first of two
 * arguments given to process. process opens the shared static logger and then calls backup or
 * update. Both of these go through loadInputData, which parses the input file into inputData, a
 * table from an absolute path under the install root to the lines listed for that path. process
 * must run first, because it sets installRoot, inputFile and logger, which the other methods read.
 */
package com.ibm.commerce.install.update;

import com.ibm.websphere.update.delta.ExtendedUpdateAction;
import com.ibm.websphere.update.delta.POProcessor;
import com.ibm.websphere.update.delta.UnixFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class WCExtendedUpdate extends ExtendedUpdateAction {

    private String inputFile = null;
    /**
     * Maps each absolute target path to a Vector of the lines that followed its header. It is
     * never cleared, so a second load adds entries or replaces earlier ones.
     */
    private Hashtable inputData = new Hashtable();
    private String installRoot = null;


    /**
     * Returns 0 only if the input file passes checkFile, loads, and every helper update succeeds.
     * Otherwise it returns 1 at the first failing step.
     */
    protected int update(){
        if( !WCPTFHelper.checkFile( inputFile ) ){
            logger.log( "checkFile failed" );
            return 1;
        }

        if( !loadInputData() ){
            logger.log( "Failed to load input data" );
            return 1;
        }

        if( updateValuesforFiles() )
            return 0;
        else
            return 1;
    }



    protected boolean loadInputData(){

        BufferedReader in = null;
        String line = null;
        String key = null;
        try{

            in = new BufferedReader( new FileReader( inputFile ) );
            Vector vars = new Vector();
            while((line=in.readLine())!=null){
                // A '#' line starts a new section. The lines gathered so far are stored under the
                // previous key before the new key is set, so the first header stores nothing.
                if( line.startsWith( "#" ) ){

                    if( key != null){
                        // A repeated header replaces the earlier section for that path, because
                        // Hashtable.put overwrites the value.
                        inputData.put( key, vars );
                        vars = new Vector();
                    } // end if


                    // The key is installRoot, the separator, and the text from the second
                    // character up to the last '#'. For example, "#config/a.xml#" under /opt/wc
                    // gives "/opt/wc/config/a.xml".
                    key = installRoot + File.separator + line.substring( 1, line.lastIndexOf("#"));

                }else{
                    vars.addElement( line );
                } // end if line.startsWith
            } // end while

            // done.
            inputData.put( key, vars );

        }catch(IOException e){ //end try
            logger.log( e.getMessage() );
            return false;
        }finally{
            try{
                if( in != null ){
                    in.close();
                } // end if
            }catch( IOException e){
                logger.log( e.getMessage() );
                // A failure to close also makes the load return false, even after every line was
                // read.
                return false;
            } // end try
        } // end try

        return true;
    } // end loadInputData





    protected boolean updateValuesforFiles(){

        // Hashtable enumeration does not follow input-file order, so files are updated in no
        // defined order. The loop stops at the first helper that reports failure.
        Enumeration keys = inputData.keys();
        while( keys.hasMoreElements() ){
            String key = (String)keys.nextElement();
            WCPTFHelper helper = new WCPTFHelper( key, inputData.get( key ) );
            if( !helper.update() )
                return false;
        } //end while
        return true;
    } // end updateValuesforFiles






    /**
     * Sets installRoot and opens the logger before the arguments are checked, so argument errors
     * can be logged. If the log cannot be opened, the message goes to errors and 1 is returned.
     */
    public int process ( String installRoot, String[] asComponents, POProcessor po, StringBuffer messages, StringBuffer errors, boolean debug, Vector args){
        int rc = 0;
        this.installRoot = installRoot;

        // open the log file
        try{
            // The log is appended to or replaced at a fixed name under logs; if it cannot be
            // opened, the action is not run and 1 is returned.
            logger = new WCPTFLogger( installRoot + File.separator + "logs" + File.separator +"WCPTF.log" );
        }catch(IOException e){
            errors.append(e.getMessage() );
            return 1;
        } // end try


        // Exactly two arguments are required: the action name, then the input file path.
        if( args.size() != 2 ){
            logger.log( "missing required arguments. eg: action, inputFile" );
            return 1;
        } // end if

        String arg = (String)args.elementAt( 0 );
        inputFile = (String)args.elementAt( 1 );

        logger.log( "action = " + arg + "\n" );
        logger.log( "inputfile = " + inputFile + "\n" );

        try{
            if( arg.equals("backup") ){
                rc = backup();
            }else if( arg.equals( "update" ) ){
                rc = update();
            }else{
                rc = 1;
                logger.log( "Unknown or missing arguments" );
            } // end if
        }catch(Throwable t ){
            // Any Throwable from backup or update is logged with its stack trace and becomes
            // return code 1. The finally block then closes the logger.
            logger.log("Exception caught" );
            t.printStackTrace( logger );
            rc =  1;
        }finally{
            if( logger != null ){
                logger.close();
            } // end if
        }
        return rc;
    } // end process





    /**
     * Returns 1 at the first file that cannot be copied. Files already copied keep their .bak
     * copies.
     */
    protected int backup(){

        // load input data
        if( !loadInputData() )
            return 1;

        // make backup for each file
        Enumeration keys = inputData.keys();
        while( keys.hasMoreElements() ){
            String file = (String)keys.nextElement();
            UnixFile aFile = new UnixFile( file );
            if( makeCopy( aFile ) ){
                // copied
                continue;
            }else{
                logger.log( "failed to backup " + file );
                return 1;
            } // end if makeCopy
        } // end while
        return 0;
    } // end backup






    protected boolean makeCopy( UnixFile file ){

        FileReader in = null;
        FileWriter out = null;

        try{
            // open file for read
            in = new FileReader( file );

            // create copy file
            UnixFile newFile = new UnixFile( file.getAbsolutePath() + "." + "fixpak_install" + ".bak" );
            // The copy name appends ".fixpak_install.bak" to the absolute path, so /opt/wc/a.xml
            // becomes /opt/wc/a.xml.fixpak_install.bak. A later backup overwrites that copy.
            logger.log( "Backing up " + file + " to " + newFile.getAbsolutePath() + "\n");
            out = new FileWriter( newFile );
            int aByte = 0;
            while( (aByte = in.read()) != -1 ){
                out.write( aByte );
            } // end while

            newFile.createNewFile();
            // After the content is written, UnixFile gives the copy the owner, group and
            // permissions of the original.
            newFile.setOwner( file.getOwner() );
            newFile.setGroup( file.getGroup() );
            newFile.setPermissions( file.getPermissions() );

        }catch(IOException e){
            logger.log( "Failed to copy file: " + file + "\n" + e.getMessage() + "\n" );
            return false;
        }finally{
            try{
                if( in != null ){
                    in.close();
               } // end if

                if( out != null ){
                    out.close();
                } // end if

            }catch(IOException  e){
                logger.log( "Failed to close()" + e.getMessage() );
                return false;
            } // end if
        } // end try
        return true;
    } // end makeCopy








    /**
     * Shared by all instances and assigned in process; it is null until process runs.
     */
    public static WCPTFLogger logger = null;
} // EOF
