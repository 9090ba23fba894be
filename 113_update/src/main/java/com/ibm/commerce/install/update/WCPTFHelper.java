package com.ibm.commerce.install.update;

import com.ibm.websphere.update.delta.UnixFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Helper class that restores lines containing given variables from the
 * backup .fp2 file into the flat file. This assumes long descriptive values
 * to avoid other instances of the found variable strings.
 */
public class WCPTFHelper {
	
	//the name of the flat file to modify
	private String fileName = null ;
	//the variables to search for
	private Vector variables = null ;
	private int var_size = 0;
	//store the lines of text from flat file
	private Hashtable copyLines = null;
	
	/**
	 * Constructor
	 * @param fName the flat file to modify
	 * @param h the variables to search for.
	 */
	public WCPTFHelper(String fName, Object h){
		fileName = fName;
		WCExtendedUpdate.logger.log("PTFHelper.fileName = " + fName + "\n");
		// Throws ClassCastException unless h is a Vector; a null h fails at the toString call
		// below.
		variables = (Vector) h;
		WCExtendedUpdate.logger.log("PTFHelper.variables = " + variables.toString() + "\n");
		var_size = variables.size();
		copyLines = new Hashtable(var_size);
	}
	
	/**
	 * Controlling method. Looks in the .fp2 backup file for variables and saves
	 * the lines containing them. Then updates the origin flat file (name passed into 
	 * constructor) and copies the file permissions of the .fp2 (name passed 
	 * into constructor + 'fp2') file to the updated file.
	 * @return whether all steps completed successfully
	 */
	public boolean update(){
		// Only the flat file is checked here; an unreadable .fp2 surfaces as an IOException in
		// searchFlatFile.
		if ( !checkFile(fileName)){
			WCExtendedUpdate.logger.log("checkFile() failed for " + fileName);
			return false;
		}
		if ( !searchFlatFile()){
			return false;
		}
		// A count mismatch is only logged, not treated as failure; variables missing from the
		// backup leave their lines in the flat file unchanged.
		if (copyLines.size() != var_size){
			WCExtendedUpdate.logger.log("vars found: " + copyLines.toString());
			WCExtendedUpdate.logger.log("vars supplied: " + variables.toString());
		}
		if ( !updateFlatFile()){
			return false;
		}
		if ( !updatePermissions()){
			return false;
		}
		return true;
	}
	
	/**
	 * Search file for the variable being provided.
	 * @return if file was successfully read
	 */
	private boolean searchFlatFile(){
		boolean rc = true;
		BufferedReader in = null;
		
		try {
			try {
				in = new BufferedReader(new FileReader(fileName + ".fp2"));
				String line = null;
				while ((line = in.readLine()) != null){
					for ( int i = 0; i < var_size; i++ ) {
						// Every backup line is tested against every variable, so one line can be
						// stored under several keys, and a later line containing the same variable
						// replaces an earlier one: the last occurrence in the .fp2 wins.
						if (line.indexOf(variables.elementAt(i).toString()) != -1){
							//then we add it to hashtable for writing into new file
							copyLines.put(variables.elementAt(i).toString(), line);
						}
					}
				}
			} finally {
				if (in != null) in.close();
			}
		} catch (IOException e) {
			WCExtendedUpdate.logger.log("Error reading " + fileName + ".fp2: " + e.getMessage());
			rc = false;
		}
		return rc;
	}
	
	/**
	 * Check if a file can be read before trying to process it.
	 * @param strFile String file name to perform File(strFile).canRead() on.
	 * @return boolean was File.canRead true.
	 */
	protected static boolean checkFile( String strFile ) {
		File aFile = new File( strFile );
		return aFile.canRead();
	}
	
	/**
	 * Method to update the flat file with contents from fp2 backup facility.
	 * @return whether the file update completed successfully
	 */
	private boolean updateFlatFile(){
		BufferedWriter out = null;
		BufferedReader in = null;
		boolean rc = true;
		
		try{
			try{
				out = new BufferedWriter(new FileWriter(fileName + ".tmp"));
				in = new BufferedReader(new FileReader(this.fileName));
				String line  = null;
				
				WCExtendedUpdate.logger.log("writting " + fileName + ".tmp from " + fileName);
				
				while ( (line = in.readLine()) != null ){
					boolean match = false;
					//we search the current line for any values contained in hashtable copyLines
					if ( copyLines.size() > 0 ) {
						for(int i = 0; i < var_size; i++){
							String varSearch = variables.elementAt(i).toString();
							// A current line holding several variables gets one backup line
							// written per variable found, so one line can become several; match
							// stops the original from also being written.
							if (line.indexOf(varSearch) != -1){
								//then we write from the backup file
								if (copyLines.containsKey(varSearch)){
									String copiedLine = copyLines.get(varSearch).toString();
									WCExtendedUpdate.logger.log("writting " + copiedLine + " to " + fileName + ".tmp");
									out.write(copiedLine + "\n");
									match = true;
								}
								else{
									WCExtendedUpdate.logger.log(varSearch + " was not in original " + fileName );
								}
							}
						}
					}
					// Lines are always written with "\n", whatever line endings the file had
					// before.
					if ( !match ) out.write(line + "\n");
				}
			}finally{
				// The writer is closed before the delete and rename below, so the .tmp is fully
				// written by then.
				if (out != null) out.close();
				if (in != null ) in.close();
			}
			
			//delete old file
			File oldFile = new File(this.fileName);
			File newFile = new File(this.fileName + ".tmp");
			WCExtendedUpdate.logger.log("deleting " + oldFile.getAbsolutePath());
			// The original is deleted before the rename. If the delete fails, the original stays
			// and the .tmp is left beside it. If the rename then fails, only the .tmp remains.
			if (!oldFile.delete()){
				rc = false;
				WCExtendedUpdate.logger.log("Could not delete " + oldFile.getAbsolutePath());
			}
			// rename temp file
			else{
				WCExtendedUpdate.logger.log("renaming " + newFile.getAbsolutePath() + " to " + oldFile.getAbsolutePath());
				if (!newFile.renameTo(oldFile)) {
					rc = false;
					WCExtendedUpdate.logger.log("Could not rename " + newFile.getAbsolutePath() + " to " + oldFile.getAbsolutePath());
				}
			}
		}catch (IOException e){
			WCExtendedUpdate.logger.log("error during writing " + this.fileName + e.getMessage() + "\n");
			rc = false;
		}
		
		if (rc) WCExtendedUpdate.logger.log("update " + fileName + " successfull.");
		
		return rc;
	}
	
	/**
	 * Method for updating permissions of File object fileName using the fp2 
	 * backup.
	 * @return whether the copying of permissions completed successfully.
	 */
	private boolean updatePermissions(){
		boolean rc = false;
		UnixFile backup = new UnixFile(this.fileName + ".fp2");
		UnixFile newFile = new UnixFile(this.fileName);
		
		try{
			// Owner, group and permissions are set in that order; an exception part way leaves the
			// earlier changes in place and returns false.
			newFile.setOwner(backup.getOwner());
			newFile.setGroup(backup.getGroup());
			newFile.setPermissions(backup.getPermissions());
			rc = true;
		}catch(Exception e){
			WCExtendedUpdate.logger.log("error updating permissions for " + fileName + " : " + e.getMessage());	
		}
		
		return rc;
	}

}
