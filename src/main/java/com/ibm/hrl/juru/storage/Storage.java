/*
 * Stores an inverted index in one work directory by combining three parts: a trie that maps each
 * keyword to a RecordPointer, a posting storage that the pointer locates, and a document storage
 * with per-document counts and ids. The public constructor reopens an existing directory, while
 * createStorage lays out the directories, writes the language file and creates empty parts.
 * Indexing first registers a document to get its id, then merges each keyword's occurrences into
 * that keyword's posting; invertIndex loads many documents at once from a forward index. Lookups,
 * prefix completion and best-word ranking walk the trie through StorageEnumeration, which pairs
 * each trie node with its posting.
 */
package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.DocInfo;
import com.ibm.hrl.juru.Document;
import com.ibm.hrl.juru.DocumentAlreadyExistsException;
import com.ibm.hrl.juru.DocumentDoesNotExistException;
import com.ibm.hrl.juru.IndexTerm;
import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.LexicalAffinity;
import com.ibm.hrl.juru.Occurrence;
import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.juru.PostingOutputStream;
import com.ibm.hrl.juru.Profile;
import com.ibm.hrl.juru.storage.trie.Trie;
import com.ibm.hrl.juru.storage.trie.TrieNode;
import com.ibm.hrl.utils.Heap;
import com.ibm.hrl.utils.PermuteElement;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class Storage { 
    private static final String LANGUAGE_FILE_NAME = "language.dat";
		
    protected File          workDir        = null; /** the directory that holds all the files of the storage  */
    protected Trie          keywords       = null; /** index of keywords */
    protected PostingStorage postings      = null; /** postings list */
    protected DocStorage  docStorage       = null; /** holds the mapping between doc-ids and doc-names */
    /**
     * Serialized to language.dat in the work directory, and used to build the profile when a
     * document is removed by content.
     */
    protected Language      lang           = null;
    /**
     * Selects trie mode 1 rather than 0 and is passed to the posting and document storages when
     * they are opened; removeDocument with content refuses to run while it is false.
     */
    protected boolean       openForIndexing= false;
    

    protected Storage() {
    }

    /**
     * The directory must already exist; the trie, the postings and the document storage are then
     * opened from its files, in that order.
     */
    public Storage(File work_dir, Language lang, boolean open_for_indexing) throws IOException, FileNotFoundException {
        if (!work_dir.isDirectory())
            throw new FileNotFoundException(work_dir.toString());
        this.workDir = work_dir;
        openForIndexing= open_for_indexing; 
        this.lang    = lang;
        
        openTrie();
        openPostings();
        openDocStorage();
    }


    /**
     * Looks the word up with findAndBringKey. A new word gets a fresh posting sized 16 that holds
     * only this document, which is stored and then added to the trie. For a known word,
     * updatePosting appends the document and may move the record, so the trie pointer is replaced
     * whenever the returned pointer differs. In both cases the pointer records doc_id as its last
     * document. If the trie rejects the key, the exception is printed and null is returned.
     */
    protected TrieNode addAllKWOccurrences(Keyword kw, int doc_id, ArrayList occ_list) throws IOException {
        RecordPointer rp  = null;
        TrieNode      tn  = keywords.findAndBringKey(kw.getWord());
            
        if( tn==null ) {
              PostingOutputStream pout = new PostingOutputStream(16);
              pout.add(doc_id, occ_list);
                  
              try {
                  rp = postings.addPosting(pout);
                  tn = keywords.addKey(kw.getWord(), rp );     /** adds new node to the trie */
              }
              catch(KeyAlreadyExistsException e) {
                  e.printStackTrace();
              }
        } else  {                                         /** word already exists */
              rp =  postings.updatePosting(tn.getPointer(), doc_id, occ_list);
              if( !rp.equals( tn.getPointer()) )          /** if the recordpointer has been changed, it must be updated in the trie */
                  tn.setPointer(rp);                            
        }
        rp.setLastDocID( doc_id );
        return tn;
    }
    
    
    /**
     * Stores the posting first and then points the new trie key at it; a word already in the trie
     * makes addKey throw.
     */
    public void addKeyword(String word, PostingOutputStream pos)  throws KeyAlreadyExistsException, IOException {
    	RecordPointer r = postings.addPosting(pos);
    	keywords.addKey(word, r);
    }
    

    public void addPosting(PostingOutputStream pos) throws IOException {
        postings.addPosting(pos);
    }
    

    /**
     * Passes every keyword of the profile, with its occurrence list, to addAllKWOccurrences under
     * the given id; this method does not check the id against the document storage.
     */
    public void addProfile(int doc_id, Profile p) throws IOException {
    	Iterator i;    // i = the iterator for the keywords in the profile
        for( i=p.getKWToOccurrences().entrySet().iterator(); i.hasNext(); ) {
            Map.Entry me = (Map.Entry) i.next();  // get a keyword & its occurrences from the profile
            Keyword   kw = (Keyword) me.getKey();
            ArrayList occ_list = (ArrayList) me.getValue();
            
            addAllKWOccurrences(kw, doc_id, occ_list);
        }
    }

    
    /**
     * The document storage assigns the id before any posting is touched, and the postings are then
     * written under that id.
     */
    public void addProfile(Profile p, Document doc) throws IOException, JuruException, DocumentAlreadyExistsException {
    	int docID = docStorage.add(p, doc); 
        addProfile(docID, p);
    }

    
    public String[] bestWords(int n) {
        return getTheBestWords(null, n);
    }
    
    /**
     * Copies every element of the old posting except the one for docId. For a posting on docs 3, 5
     * and 9 with docId 5, the result holds 3 and 9; if docId was the only document, null is
     * returned.
     */
    protected PostingOutputStream buildNewPosting(Posting oldKwPosting, int docId) throws IOException {

        boolean isEmpty = true;
        PostingOutputStream pos = new PostingOutputStream(1);
        
        //go over all the postings in the trie node (each doc has one posting)
        Iterator i = oldKwPosting.iterator();
        while( i.hasNext() ) {
            Posting.PostingElement pe = (Posting.PostingElement)i.next();
            int peDocId = pe.getDocID();  
            Occurrence[] peOccsInDoc = pe.getOccurrences();
            if (peDocId != docId ){
                pos.add(peDocId, peOccsInDoc);
                isEmpty = false;
            }
        }
        //if there is no postings in the new posting...
        if(isEmpty)
            return null;
        else
            return pos;
    }
    
    
    /**
     * Closes the postings first, then the trie, then the document storage.
     */
    public void close() throws IOException {
        closePostings();
        closeTrie();
        closeDocStorage();
    }


    public void closeDocStorage() throws IOException {
        docStorage.close();
    }

    
    public void closePostings() throws IOException {
        postings.close();
    }
    
    
    /**
     * Sets keywords to null, so trie-backed calls such as getPosting or elements fail until
     * openTrie or createTrie runs again.
     */
    public void closeTrie() throws IOException {
        keywords.close();
        keywords=null;
    }

    
    /**
     * Returns null for a null prefix; bestWords is the call that ranks all words.
     */
    public String[] complete(String prefix, int n) {
        if (prefix == null)
            return null;
        else
            return getTheBestWords(prefix, n);
    }

    
    public Enumeration completion(String prefix) {
        return new StorageEnumeration(prefix);
    }
    

    public void createDocStorage() throws IOException {
        docStorage = DeletableDocStorage.createDeletableDocStorage(workDir);
    }
    
    
    public void createPostings() { 
        postings  = PostingStorage.createPostingStorage(workDir);
    }
  
    
    /**
     * Uses the empty constructor so that init builds a new layout instead of opening existing
     * files; the result is open for indexing.
     */
    public static Storage createStorage(File work_dir, Language lang) throws IOException {
        Storage storage = new Storage();
        init(storage, work_dir, lang);
        return storage;
    }


    public void createTrie() throws IOException {
        keywords  = Trie.createTrie(workDir);
    }


    /**
     * Empties sub-directories recursively before deleting them, because File.delete removes a
     * directory only when it is empty.
     */
    private  void deleteAllFiles(File workDir) {
        String[] files;
        File     tmp;

        files = workDir.list();
        for(int j=0; j<files.length; j++) {
            tmp = new File(workDir, files[j]);
            if (tmp.isDirectory()) deleteAllFiles(tmp);
            tmp.delete();
        }
    }

    
    /**
     * Closes the parts first so their files are released, then deletes everything under the work
     * directory and the directory itself.
     */
    public void destroyStorage() throws IOException {
        close();
        deleteAllFiles(workDir); // delete also the files in the sub-directories
        workDir.delete();
    }


    public Enumeration elements() {
        return new StorageEnumeration();
    }


    public void flush() throws IOException {
        postings.flush();
        keywords.flush();
        docStorage.flush();
    }

    
    public double getAverageDocumentLength() {
        return docStorage.getAverageDocumentLength();
    }

    
    public DocInfo getDocInfo(int doc_id) throws DocumentDoesNotExistException {
        return docStorage.getDocInfo(doc_id);
    }

    public DocStorage getDocStorage() {
        return docStorage;
    }


    /**
     * This method returns the value of the specified property of the given
     * document name.
     *
     * @param docName - the name of document, that property should be retrieved.
     * @param propertyName - the name of property from which value should be retrieved.
     *
     * @return the value of given property. Returns null if problems occured.
     *
     */
    
    
    public Object getDocumentProperty(String docName, String propertyName)
    {
		// Returns null both for an unknown name and for any exception during the lookup.
		try {
	    	if (!isExist(docName)) return null;
    		int id=docStorage.getId(docName);
    		Document doc=docStorage.getDocument(id);
    		return doc.getPropertyValue(propertyName);
		} catch(Exception e) {
	    	System.err.println("Storage:DocumentProperty() problems");
	    	return null;
		}
    } 


    public Language getLanguage() {
        return lang;
    }


    public int getNumOfRemovedDocs() {
        return docStorage.getNumOfRemovedDocs();
    }
    
    
    public Posting getPosting(Keyword kw) throws IOException { 
	    TrieNode tn = keywords.findKey(kw.getWord());
	    
	    if (tn==null)
	        return null;
	    else 
	        return postings.getPosting(tn.getPointer());
    }
    
    /**
     * Unlike the keyword overload, this one prints any failure to read the posting and returns
     * null, so an enumeration can go on.
     */
    public Posting getPosting(TrieNode tn) {
        try {
	        if (tn==null)
	            return null;
		    else 
		     	return postings.getPosting(tn.getPointer());
        }
        catch (Exception e) {
            System.out.println("The RecordPointer of TrieNode has invalid data\n" + e);
          	return null;
        }
    }

   
    private int getSumUniqueKwCount() {
        return docStorage.getTotalUniqKwCount();
    }
    
    
    /**
     * Makes two passes over the same enumeration. The first inserts each term's total occurrence
     * count into a Heap of capacity n, tagged with the term's ordinal m in enumeration order.
     */
    private String[] getTheBestWords(String prefix, int n) {
        // Returns the words that have the highest n scores in the current
        // index
        
        if (n <= 0)
            return null;

        Enumeration elements;

        if (prefix == null)
            elements = elements();
        else
            elements = completion(prefix);

        Heap h = new Heap(n);

        int m = 0;

        while (elements.hasMoreElements()) {
            IndexTerm term = (IndexTerm) elements.nextElement();           
            h.insert(term.getPosting().getTotalOcc(), m);
            m++;
        }

        PermuteElement[] chosenElements =
            new PermuteElement[h.size()];

        // Extracted entries fill places from the last down: the first one extracted gets place
        // h.size()-1 and the last gets place 0. Each entry keeps its ordinal as its index.
        int i = h.size() - 1;

        while (h.size() > 0) {
            int index = h.extract().index;
            chosenElements[i] =
                new PermuteElement(index, i);
            --i;
        }
        
        // The second pass moves through chosenElements only when the running ordinal equals the
        // current entry's index. It therefore relies on this sort putting entries in ascending
        // ordinal order, and on the enumeration returning terms in the same order both times.
        Arrays.sort(chosenElements);
       
        String[] completeWords = new String[chosenElements.length];
        
        
        // A fresh enumeration is needed because the first one has been used up.
        if (prefix == null)
            elements = elements();
        else
            elements = completion(prefix);
        
        
        int mi = 0;
        int i1 = 0;
        
        // Stops once every chosen word has been found, and writes each word into the slot given by
        // its place, not in the order met. For example, chosen ordinals 2 and 7 with places 1 and
        // 0 put term 7's name at 0 and term 2's at 1.
        while(elements.hasMoreElements() && 
              i1 < chosenElements.length) {
            IndexTerm term = (IndexTerm) elements.nextElement();
            
            
            if (mi == chosenElements[i1].index) {
                completeWords[chosenElements[i1].place] =
                    term.getKeyword().getName();
                
                
                i1++;
            }
            
            mi++;
        }
                       
        
        
        return completeWords;
    }    


    public int getTotalDocs() {
        return docStorage.size();
    }


    public int getTotalDocs(Keyword kw) throws IOException
    {
	/** NOTE: for a lexical affinity we return an upper bound of the document frequency
	 */
	if (kw instanceof LexicalAffinity) {
	    // Both words must be in the trie; the smaller of their document counts is the bound, since
	    // a document holding both words holds each of them. Counts of 40 and 12 give 12, and a
	    // missing word gives 0.
	    TrieNode tn1 = keywords.findKey(kw.getWord());
	    TrieNode tn2 = keywords.findKey(((LexicalAffinity)kw).getSecondWord());
	    
	    if (tn1 != null && tn2 != null) {
			RecordPointer rp1 = tn1.getPointer();
			int docCount1 = rp1.getDocCount();
			RecordPointer rp2 = tn2.getPointer();
			int docCount2 = rp2.getDocCount();
			
			return docCount1 < docCount2 ? docCount1 : docCount2;
	    }
	    else
			return 0;
	}
	else {
	    // For a plain keyword, the document count comes from the trie's pointer without reading
	    // the posting.
	    TrieNode tn = keywords.findKey(kw.getWord());
	    
	    if (tn == null)
		return 0;
	    else {
		RecordPointer rp = tn.getPointer();
		return rp.getDocCount();
	    }
	}
    }


    public long getTotalKWCount() {
        return docStorage.getTotalKwCount();
    }
    
    public long getTotalLACount() {
        return docStorage.getTotalLaCount();
    }

    
    public int getTotalOcc(String kw) {
        return keywords.getTotalOcc(kw);
    }
    
       
    public int getUniqueKWCount() {
        return keywords.getKeyCount();
    }


    public File getWorkDir() {
        return workDir;
    }


    /**
     * Calls mkdirs first because the language file and the parts' files live in the work
     * directory; the storage is marked open for indexing only after all three parts exist.
     */
    protected static void init(Storage storage, File work_dir, Language lang) throws IOException {
        storage.lang    = lang;
        storage.workDir = work_dir;
        storage.mkdirs();
        storage.writeLanguage();
        storage.createTrie();
        storage.createPostings();
        storage.createDocStorage();
        storage.openForIndexing= true;
    }
    
    
    /**
     * Switches the forward index to read mode before merging its document storage; the merge
     * returns an id offset and which documents are removed. If the merge fails, the message is
     * printed, this storage is closed and nothing is inverted.
     */
    public void invertIndex(ForwardIndex fi) throws IOException {
        fi.moveToReadMode();
        
        DocStorage.ResultObject ro = null;
        
        try{
        	ro = docStorage.add( fi.getDocStorage() );
        }
        catch (JuruException je){
        	System.out.println(je.getMessage());
        	close();
        	return;
        }
        
        int idOffset = ro.getOffset();
        Iterator i = fi.iterator();

        // Each stream holds records of an int id followed by a profile and is read until an
        // EOFException ends it. Ids are shifted by the offset, so forward id 3 with offset 100 is
        // indexed as 103. The postings are flushed after each stream.
        while (i.hasNext()) {
            DataInputStream dis = (DataInputStream) i.next();
            try {
                while (true) {
                    int doc_id = dis.readInt();
                    // Documents marked removed still have their id and profile read, but the
                    // profile is not added.
                    Profile p = new Profile(dis);
                    if( !ro.isRemoved(doc_id) ){
                        addProfile(doc_id+ idOffset, p);
                    }
                }
            } catch (EOFException e) {
                dis.close();
                postings.flush();
            }
        }

        // Switches the trie to mode 1, the same mode openTrie uses when opening for indexing, and
        // then flushes all three parts.
        keywords.setMode(1);
        flush();
    } 


    public boolean isExist(String name)
    {
	return docStorage.isExist(name);
    }

    
    public boolean isOpenForIndexing() {
        return openForIndexing;
    }
    

    public boolean isReadOnlyMode() {
        return keywords.IsReadOnlyMode();
    }
    

    /**
     * Creates the work directory and its kw$dir and fwdidx$dir sub-directories when they are
     * missing; existing directories are left as they are.
     */
    public void mkdirs() {
        if (!workDir.isDirectory())
            workDir.mkdirs();
        
        File kwDir = new File(workDir, "kw$dir");
		
        if (!kwDir.isDirectory())
            kwDir.mkdirs();
		
        File fwdIdxDir = new File(workDir, "fwdidx$dir");
        if (!fwdIdxDir.isDirectory())
           fwdIdxDir.mkdirs();
    }
   
  
    public void openDocStorage() throws IOException {
		docStorage = new DeletableDocStorage(workDir, openForIndexing);    
	}


    public void openPostings() throws IOException {
		postings = new PostingStorage(workDir, openForIndexing);
	}

	
    public void openTrie() throws IOException {
        keywords = new Trie(workDir, openForIndexing?1:0);
    } 


    /**
     * Reads the object that writeLanguage stored in language.dat and activates it before returning
     * it.
     */
    public static Language readLanguage(File workDir) throws IOException, FileNotFoundException {
        FileInputStream       fin = new FileInputStream(new File(workDir, LANGUAGE_FILE_NAME));
        ObjectInputStream     in  = new ObjectInputStream(new BufferedInputStream(fin));
        
        Language lang = null;
        try {
        	lang = (Language) in.readObject(); // read language file  (e.g. ENGLISH)
        }
        catch (ClassNotFoundException e) {
            System.out.println(e);
        }
        lang.activate();
        in.close();
        return lang;
    }
    

    public void reduceLexiconMemory() throws IOException {
        keywords.writeData();    
    }

    
    /**
     * Reads the old posting before its record is removed, because buildNewPosting needs its
     * elements. The trie node is then pointed at EMPTY_POINTER so it no longer refers to the
     * removed record.
     */
    protected void removeDocFromKwPosting(Keyword kw, int docId) throws IOException {
        TrieNode tn = keywords.findAndBringKey(kw.getWord());
            
        if (tn != null)  {
            Posting oldKwPosting =	postings.getPosting(tn.getPointer());            
        
            //remove the entry from the posting storage AND from the trie
            //the posting will keep free space, however the entry can still be fixed if a new doc is added...
            postings.removePosting(tn.getPointer());
            tn.setPointer(RecordPointer.EMPTY_POINTER);
            
            //insert the new entry to the posting storage AND to the trie
            PostingOutputStream updatedPos = buildNewPosting(oldKwPosting, docId);
            
            try {
            	// If documents remain, the rebuilt posting gets a new record through addKeyword;
            	// otherwise the node keeps the empty pointer and only the trie is flushed.
            	if(updatedPos != null)
            		addKeyword(kw.getWord(), updatedPos);
            	else{
            		//the kw is no longer appearing in any of the docs
            		//update the Trie so it won't unnecessary load long lists
            		keywords.flush();
            	}
            } catch (KeyAlreadyExistsException e) {
                e.printStackTrace();
            }
            postings.flush();
        }
    }

    
    /**
     * Updates only the document storage; keyword postings are left unchanged here.
     */
    public void removeDocument(String name) throws IOException, DocumentDoesNotExistException {
        docStorage.removeDocument(name);    
    }
                
	
    /**
     * Requires the storage to be open for indexing and to hold a DeletableDocStorage. The supplied
     * content is turned into a profile, whose keyword count and unique keyword count must equal
     * the stored ones; a mismatch throws DocumentDoesNotExistException. Each of the profile's
     * keywords, in sorted order, then has the document removed from its posting. Finally the
     * document itself is fully removed and everything is flushed.
     */
    public void removeDocument(String docName, String docContent)	throws IOException, JuruException, DocumentDoesNotExistException{
		if (!openForIndexing)		throw new JuruException("Index in a read-only mode.");
		if( !(docStorage instanceof DeletableDocStorage) ) throw new JuruException("This operation cannot be done on this storage.");

		Profile p = new Profile( docContent, getLanguage(), false);
		
		int docId = ((DeletableDocStorage)docStorage).getId(docName);
		DocInfo docInfo = getDocInfo( docId );
	    if( docInfo.getKWCount()==p.getKWCount() && docInfo.getUniqKwCount()==p.getUniqueKwCount() ) {
			
			//go over keywords of doc   
	    	HashMap kwMap = p.getKWToOccurrences();
	    	Object[] pArray = kwMap.keySet().toArray();
	    	Arrays.sort(pArray);
	    	
	    	for (int i=0; i<pArray.length; i++){
	    		Keyword kw = (Keyword)pArray[i];
	    	    removeDocFromKwPosting(kw, docId);
	    	}
	      
	    	// Remove from Document Storage
			((DeletableDocStorage)docStorage).fullRemoveDocument( docId,  docName);
				          		
			flush();
	    } else
	    	throw new DocumentDoesNotExistException( docName+" content does not fit to the indexed content." );
    	}

    /**
     * Diagnostic that prints every term, the number printed, the trie's key count, and the sum of
     * per-term document counts; that sum counts a document once for each of its keywords.
     */
    public void test() throws JuruException {
        int totalDocs = 0, i = 0;
        Enumeration e = elements();
        while(e.hasMoreElements()) {
            IndexTerm term = (IndexTerm)e.nextElement();
            System.out.println(i +": "+term);
            totalDocs += term.getPosting().getTotalDocs();
            i++;
        }
        System.out.println("total unique keywords (those printed):" + i);          
        System.out.println("total unique keywords(trie field)    :" + keywords.getKeyCount());
        System.out.println("total docs                           :" + totalDocs);
    }


    /**
     * Diagnostic that prints every completion of "com"; it returns early unless the trie is in
     * read-only mode.
     */
    public void test1() throws JuruException
    {
        if (!isReadOnlyMode())
        {
            System.out.println("** testTrie can be invoked only in READ_ONLY mode **");
            return;
        }
        System.out.println("*** start completion");
        Enumeration e;
        int i = 0;
        e = completion("com");
        while(e.hasMoreElements()) {
            IndexTerm term = (IndexTerm)e.nextElement();
            System.out.println(i +": "+term);
            i++;
        }
        System.out.println("*** end completion");
        System.out.println("total unique keywords (those printed):" + i);            
    }


    /**
     * Prints the result of complete("com", 3), under the same read-only guard as test1.
     */
    public void test2() throws JuruException
    {
        if (!isReadOnlyMode())
        {
            System.out.println("** testTrie can be invoked only in READ_ONLY mode **");
            return;
        }
        System.out.println("*** start complete");
        String[] csm = complete("com", 3);
        for(int k=0; k < csm.length; k++)
                System.out.println(k + "  " + csm[k]);
        System.out.println("*** end complete");
    }


    /**
     * Writes the language with Java object serialization into language.dat, where readLanguage
     * looks for it.
     */
    public void writeLanguage() throws IOException {
        FileOutputStream   fout = new FileOutputStream(new File(workDir, LANGUAGE_FILE_NAME));
        ObjectOutputStream out  = new ObjectOutputStream(new BufferedOutputStream(fout));
        out.writeObject(lang);
        out.close();
    }


    /**
     * Turns a trie enumeration into IndexTerm objects; both constructors read the current keywords
     * field when they run.
     */
    class StorageEnumeration implements Enumeration {
        Enumeration trieElements;
        
        
        public StorageEnumeration() {
            trieElements = keywords.elements();
        }

        
        public StorageEnumeration(String prefix) {
            trieElements = keywords.completion(prefix);
        }

        
        public boolean hasMoreElements() {
            return trieElements.hasMoreElements();
        }

        
        /**
         * Advances the trie enumeration first and then takes the keyword name from that
         * enumeration, so the name belongs to the node just returned. A node whose posting can't
         * be read yields a term with a null posting.
         */
        public Object nextElement() throws NoSuchElementException {
            TrieNode tn          = (TrieNode) trieElements.nextElement(); 
            Posting posting      =  getPosting(tn);
            Keyword keyword      =  keywords.getNameOfKeyWord(trieElements);
            return new IndexTerm(keyword, posting, tn);
        }
    }


} // end of class
