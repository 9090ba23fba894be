package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.juru.PostingOutputStream;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Represent a mechanism that allocates and de-allocates posting lists.
 * It holds a pool of posting files  
 *
 */
public class PostingStorage implements FileFilter
{
	/**
	 * The file extension used for posting files.
	 */
	protected static final String FILE_EXT = "idx";
	/**
	 * Extension given to postings holes files 
	 */
	protected static final String HOLES_FILE_EXT = "hol";
	/**
	 * The common prefix of posting files names.
	 */
	protected static final String BASE_FILE_NAME = "posting";

	/**
	 * The directory holding the posting files.
	 */
	protected File workDir = null;
	
	/**
	 * Maps pool IDs to the PostingFile instances.
	 */
	protected HashMap idToPostingFile = new HashMap();
	/**
	 * Maps posting lists capacities to a list of PostingFile instances
	 * that hold postings of the given size. 
	 */
	protected HashMap capToPostingFile = new HashMap();
	
	/**
	 * Used when creating the structures described above.
	 * @see {@link PostingFile} <code>getPostingCapacity</code>
	 */
	private int loadFactor = 1024*1024;
	
	/**
	 * The pool ID to assign the next pool file created.
	 */
	protected int nextPoolID = 0;

	protected boolean openForIndexing = false ;
	
	/**
	 * Used by subclasses to create instances (useful for implementing singleton).
	 */
	protected PostingStorage() {}
	
	/**
	 * Creates a posting storage using the given directory
	 * to store posting files.
	 * @param work_dir Directory where files are created.
	 */
	public PostingStorage(File work_dir, boolean open_for_indexing) throws IOException
	{
		workDir = work_dir;
		openForIndexing = open_for_indexing ;
		loadPostingFiles();
	}
	
	/**
	 * Implements accept() method of FileFilter interface for
	 * finding posting files in a directory
	 */
	public boolean accept(File pathname) 
	{
		String name = pathname.getName();
		
		// Requires a non-empty extension
		int delim_idx = name.lastIndexOf('.');
		
		// Accepts only regular files whose name starts with "posting" and ends with "idx"; the dot
		// check rejects names with no dot or with the dot as the first character.
		return (pathname.isFile() && delim_idx > 0 &&
				name.startsWith(BASE_FILE_NAME) &&
				name.endsWith(FILE_EXT)) ; 
	}

	
	/**
	 * Used by client programs to store posting elements. The returned
	 * <code>RecordPointer</code> should be stored by the client because
	 * the posting is located using this object.
	 * @param pout The posting elements to store.
	 * @return The location of the posting. 
	 * @throws IOException
	 */
	public RecordPointer addPosting(PostingOutputStream pout) throws IOException
	{
		int capacity = calcPostingCapacity(pout);
		PostingFile pf = null;
		
		// Posting files are grouped by capacity, so a list only ever goes into a file whose
		// records all have the same capacity.
		ArrayList al = ( ArrayList)capToPostingFile.get(new Integer(capacity));
		if( al == null)
		{
			al = new ArrayList();
			capToPostingFile.put(new Integer(capacity), al);
		}
		
		boolean found = false;
		Iterator i = al.iterator();
		// Takes the first file in the group that is not full; if every file is full, pf is left at
		// the last one, but found stays false.
		while( i.hasNext() && found == false)
		{
			pf = ( PostingFile) i.next();  
			if( pf.isFull() == false)
			{
				found = true;
			}
		}
		
		// Need to create a new posting file
		if( found == false)
		{
			// A new file takes the next pool ID for both its data and holes files, for example
			// posting3.idx and posting3.hol.
			pf = PostingFile.createPostingFile(nextPoolID,
					new File(workDir, BASE_FILE_NAME + nextPoolID + "." + FILE_EXT),
					new File(workDir, BASE_FILE_NAME + nextPoolID + "." + HOLES_FILE_EXT),
					capacity,
					10*1024);
			
			al.add(pf);
			idToPostingFile.put(pf.getID(), pf);
			
			// Advanced only after the file is registered, so IDs stay unique in this session.
			// RecordPointer stores the pool ID in one byte, so IDs above 254 cannot be told apart.
			nextPoolID++;
		}
		
		return pf.addPosting(pout);
	}	
	
	/**
	 * Calculates the required capacity of the given posting list.
	 * 
	 * <p> The capacity is calculated as follows: 
	 * <li> 	capacity = 16, if size <= 16
	 * <li> 	capacity = 2^n where n = ceil( log2( size ) ), otherwise.
	 * <p> If the resulting capacity is loadFactor or more, then the capacity is 
	 * 	changed to include enough loadFactor units to contain the entire list.
	 * 
	 * @param p The posting list. 
	 * @return The required capacity of the posting list.
	 */
	private int calcPostingCapacity(Posting p)
	{
		int posting_size = p.getSizeInBytes();
		if(posting_size <= 16)
		{
			return 16;
		}
		
		// Rounds up to a power of two, for example 100 bytes gives 128 and 1000 gives 1024.
		int  ret = (int) Math.pow(2, Math.ceil(Math.log(posting_size)/ Math.log(2)));
		
		// Once the power of two reaches loadFactor (1 MiB), capacity grows in whole 1 MiB steps
		// instead of doubling, for example 1.5 MiB gives 2 MiB and 2.1 MiB gives 3 MiB.
		if (ret >= loadFactor)
		{
			ret = (int) Math.ceil((double)posting_size / loadFactor) * loadFactor;
		}
		
		return ret;
	}

	/**
	 * Same rule as the Posting overload, but sized from the bytes already written to the stream.
	 */
	protected int calcPostingCapacity(PostingOutputStream pout)
	{
		int posting_size = pout.size();
		if(posting_size <= 16)
		{
			return 16;
		}
		
		int  ret = (int) Math.pow(2, Math.ceil(Math.log(posting_size)/ Math.log(2)));
		
		if (ret >= loadFactor)
		{
			ret = (int) Math.ceil((double)posting_size / loadFactor) * loadFactor;
		}
		
		return ret;
	}
	
	/**
	 * Frees all resources used by the storage.
	 * @throws IOException
	 */
	public void close() throws IOException
	{
		// Closes every file that was loaded or created; an exception from one file stops the rest
		// from being closed.
		Iterator i = idToPostingFile.values().iterator();
		while( i.hasNext())
		{
			((PostingFile) i.next()).close();
		}
	}
	
	/**
	 * Starts an empty indexing storage: every file in the directory whose name begins with
	 * "posting" is deleted first, and no files are loaded.
	 */
	public static PostingStorage createPostingStorage(File work_dir)
	{
		PostingStorage ret = new PostingStorage();
		
		ret.workDir = work_dir;
		ret.openForIndexing = true ;

		deleteFiles(work_dir);
		return ret;
	}
	
	/**
	 * Deletes all files holding postings in the given directory.
	 * 
	 * @param workDir
	 */
	public static void deleteFiles(File workDir)
	{
		// list() returns null when the path is not a readable directory, and the loop then throws
		// a NullPointerException.
		String files[] = workDir.list();
		for(int i=0;i<files.length;i++)
		{
			if(  files[i].startsWith(BASE_FILE_NAME))
			{
				( new File ( workDir, files[i])).delete();
			}
		}
	}
	
	/**
	 * Flushes all changes to postings.
	 * @see PostingFile.flush 
	 * @throws IOException
	 */
	public void flush() throws IOException
	{
		Iterator i = idToPostingFile.values().iterator();
		while ( i.hasNext()) 
		{
			((PostingFile) i.next()).flush();
		}
	}

	/**
	 * Retrieves the posting elements associated with the given pointer. 
	 * @param rp The posting pointer.
	 * @return Posting object, or <code>null</code> if the pool is unknown.
	 * @throws IOException
	 */
	public Posting getPosting( RecordPointer rp) throws IOException
	{
		PostingFile pfile = (PostingFile)idToPostingFile.get(new Integer(rp.getPoolID()));
		if ( pfile == null)
		{
			return null ;
		}
		
		// Files can be registered without being opened, so they are opened on first read.
		if ( pfile.isOpened() == false)
        {
            pfile.open();
        }
  
		return pfile.getPosting(rp);
	}
	
	/**
	 * Loads all posting files found in the working directory.
	 * @throws IOException
	 */
	protected void loadPostingFiles() throws IOException 
	{
		File[] pfiles = workDir.listFiles(this);
		for(int i=0;i<pfiles.length;i++)
		{
			File pfile = pfiles[i];
			String hname = pfile.getName();
			// The holes file pairs with the data file by base name, for example posting3.idx goes
			// with posting3.hol.
			hname = hname.substring(0, hname.lastIndexOf('.'));
			hname = hname + "." + HOLES_FILE_EXT;
			File hfile = new File(workDir, hname);
			
			PostingFile pf = new PostingFile(pfile, hfile, 10000,openForIndexing);
			idToPostingFile.put(pf.getID(), pf);
			
			ArrayList al =(ArrayList)capToPostingFile.get(new Integer(pf.getPostingCapacity()));
			if(al==null)
			{
				al = new ArrayList();
				capToPostingFile.put(new Integer(pf.getPostingCapacity()), al);
			}
			
			al.add(pf);
			
			// Keeps nextPoolID above every ID found on disk, so new files never reuse an existing
			// pool ID.
			if(pf.getID().intValue()>=nextPoolID)
			{
				nextPoolID=pf.getID().intValue()+1;
			}
		}
	}
	
	/**
	 * Marks the posting file part referred by the given
	 * pointer as unused.
	 * @param rp
	 * @throws IOException
	 */
	public void removePosting( RecordPointer rp) throws IOException
	{
		// Unlike getPosting, an unknown pool ID is not checked here and causes a
		// NullPointerException.
		PostingFile pfile = (PostingFile)idToPostingFile.get(new Integer(rp.getPoolID()));
		
		if ( pfile.isOpened() == false)
		{
			pfile.open();
		}
		
		pfile.removePosting(rp);
	}
	
	/**
	 * Updates the part of the posting file according to the given pointer
	 * with (doc_id,occ_list). In case there is not enough space (in terms of the
	 * capacity of the PostingFile) this method automatically copies the part of
	 * the posting file to a new file.
	 * @param rp The pointer to the posting file.
	 * @param doc_id The document identifier to add.
	 * @param occ_list The occurrences list of the document we want to update.
	 * @return The new (moved from old location) record pointer. 
	 * @throws IOException
	 */
	public RecordPointer updatePosting( RecordPointer rp, int doc_id,
			ArrayList occ_list) throws IOException
	{
		PostingFile pfile = (PostingFile)idToPostingFile.get(new Integer(rp.getPoolID()));
		
		if ( pfile.isOpened() == false)
		{
			pfile.open();
		}

		// A non-null result means the record no longer fits its capacity. The old slot is freed
		// and the stream is stored again under a new capacity, so callers must replace rp with the
		// returned pointer.
		PostingOutputStream pout = pfile.updatePosting(rp, doc_id, occ_list);

		if (pout != null)
		{
			pfile.removePosting(rp);
			rp = addPosting(pout);
		}
			
		return rp;
	}
	
}
