package com.ibm.hrl.juru;

import com.ibm.hrl.utils.Compress;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * In-memory inverted list for one keyword: per document a doc-ID gap, an occurrence count, a byte
 * length and the encoded occurrences, as written by PostingOutputStream. totalDocs and totalOcc
 * must match the bytes, since iteration trusts the counts.
 */
public class Posting {

  private Keyword keyword = null;
  protected int totalDocs = 0;
  protected int totalOcc = 0;
  protected int sizeInBytes = 0;
  private byte[] data = null;

  public Posting() {
  }

  public Posting(Keyword kw) {
    keyword = kw;
  }

  /**
   * Takes the stream's bytes and counters as they stand, so any later writes to pout are not seen
   * here.
   */
  public Posting(Keyword kw, PostingOutputStream pout) {
    this(kw);
    totalDocs = pout.getDocCount();
    sizeInBytes = pout.size();
    data = pout.toByteArray();
    totalOcc = pout.getTotalOcc();
  }

  /**
   * @param data Representation of this posting
   * @param totalDocs Number of documents in the posting
   * @param sizeInBytes Size of the posting in bytes
   */
  public Posting(byte[] data, int totalDocs, int sizeInBytes, int totalOcc) {
    this.data = data;
    this.totalDocs = totalDocs;
    this.sizeInBytes = sizeInBytes;
    this.totalOcc = totalOcc;
  }

  /**
   * Creates postings representing lexical affinities given collocation information in the form of postings of
   * constituent words. Returns HashMap of the form <Keyword,Posting>
   * 
   * @param collocate_postings,
   *            list of postings representing constituent words
   */
  public HashMap createLAPostings(ArrayList collocate_postings) throws IOException {
    if (this.keyword instanceof LexicalAffinity) {
      return null;
    }
    HashMap la_to_posting = new HashMap();
    // key -> PostingOutputStream
    Iterator i = collocate_postings.iterator();
    while (i.hasNext()) {
      Posting p = (Posting)i.next();
      Iterator i1 = this.iterator(); // current posting
      Iterator i2 = p.iterator();

      boolean end_of_list = false;
      boolean swapped = false;
      PostingElement pe = null;
      // An empty posting on either side means no shared documents, so the pair is skipped.
      if (i1.hasNext() && i2.hasNext()) {
        pe = (PostingElement)i1.next();
      } else {
        end_of_list = true;
      }

      while (!end_of_list) { // traverse through all the elements of this
                             // posting
        int doc_id = pe.getDocID();
        PostingElement pe2 = (PostingElement)i2.next();
        int doc_id2 = pe2.getDocID();
        // Both lists are sorted by doc ID, so the other list is advanced until it reaches or
        // passes the current document.
        while (i2.hasNext() && doc_id2 < doc_id) {
          pe2 = (PostingElement)i2.next();
          doc_id2 = pe2.getDocID();
        }
        if (doc_id2 == doc_id) { // postings of two words contain the same
                                 // document ID
          Occurrence[] occ_list = swapped ? pe2.getOccurrences() : pe.getOccurrences();
          Occurrence[] occ_list2 = swapped ? pe.getOccurrences() : pe2.getOccurrences();
          ArrayList la_occ_list = null;
          int j = 0;
          int j2 = 0;
          // Merge walk over two occurrence lists sorted by (sentence, offset); each occurrence of
          // this word is paired with every occurrence of the other word within the window.
          while (j < occ_list.length && j2 < occ_list2.length) {
            Occurrence occ = occ_list[j];
            Occurrence occ2 = occ_list2[j2];
            int sn = occ.getSentenceNum();
            int sn2 = occ2.getSentenceNum();
            if (sn < sn2) {
              ++j;
            } else if (sn2 < sn) {
              ++j2;
            } else {
              int wo = occ.getWordOffset();
              // Window of 4 words either way: offsets 10 and 14 qualify, 10 and 15 do not.
              if (occ2.getWordOffset() < wo - 4) {
                ++j2;
              } else {
                for (int k = j2; k < occ_list2.length && occ_list2[k].getSentenceNum() == sn
                  && occ_list2[k].getWordOffset() <= wo + 4; k++) {
                  if (la_occ_list == null) {
                    la_occ_list = new ArrayList();
                  }
                  la_occ_list.add(new LexicalAffinityOccurrence(sn, wo, occ_list2[k].getWordOffset()));
                }
                ++j;
              }
            }
          }
          if (la_occ_list != null) { // store the occurrence list into posting stream
            LexicalAffinity la = new LexicalAffinity(this.keyword.getWord(), p.getKeyword().getWord());
            // The lookup relies on LexicalAffinity equality, so every shared document for the same
            // word pair goes into one stream.
            PostingOutputStream la_posting = (PostingOutputStream)la_to_posting.get(la);
            if (la_posting == null) {
              la_posting = new PostingOutputStream(100);
              la_to_posting.put(la, la_posting);
            }
            la_posting.add(doc_id, la_occ_list);
          }
          // take the next elements for the lists
          if (i1.hasNext() && i2.hasNext()) {
            pe = (PostingElement)i1.next();
          } else {
            end_of_list = true;
          }
        } else if (doc_id2 > doc_id) {
          // The other list is ahead, so the roles swap: its element becomes the current one and
          // this list is searched forward to catch up.
          if (i1.hasNext()) {
            Iterator temp = i1;
            i1 = i2;
            i2 = temp;
            pe = pe2;
            swapped = !swapped;
          } else {
            end_of_list = true;
          }
        } else {
          end_of_list = true;
        }
      }
    }
    // Replaces each accumulated stream with a finished Posting in place; setValue on an entry is
    // allowed while iterating.
    i = la_to_posting.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry me = (Map.Entry)i.next();
      me.setValue(new Posting((Keyword)me.getKey(), (PostingOutputStream)me.getValue()));
    }
    return la_to_posting;
  }

  /**
   * Creates a posting representing a phrase given a list of postings which belong to the single words of the phrase
   * 
   * @param phrase -
   *            value of the posting
   * @param collocate_postings - list postings that belong to the single words of the phrase
   * @return Posting (or null if posting is empty)
   */
  public static Posting createPhrasePosting(Phrase phrase, ArrayList collocate_postings) throws IOException {

    // if there is nothing we should just return null
    if (collocate_postings == null || collocate_postings.size() == 0) {
      return null;
    } else if (collocate_postings.size() == 1) {
      // in a case that the phrase contain only one word (fo ex. is(glass))
      Posting out = (Posting)collocate_postings.get(0);
      out.setKeyword(phrase);
      return out;
    } else {
      // here we assume that the phrase isn't empty and contains at least 2
      // words
      PostingOutputStream pos = new PostingOutputStream(100);
      // create the array of iterators for traversing the posting for each
      // forword of the phrase
      int termsNumber = collocate_postings.size();
      Iterator[] postingIterator = new Iterator[termsNumber];
      PostingElement[] currentPE = new PostingElement[termsNumber];
      int[] currentDocID = new int[termsNumber];
      int index = 0;
      Iterator it = collocate_postings.iterator();
      while (it.hasNext()) {
        postingIterator[index] = ((Posting)it.next()).iterator();
        // An exhausted list is marked by doc ID -1; that sentinel ends the outer loop once it
        // becomes the minimum.
        currentPE[index] = postingIterator[index].hasNext() ? (PostingElement)postingIterator[index].next() : null;
        currentDocID[index] = currentPE[index] != null ? currentPE[index]
          .getDocID() : -1;
        index++;
      }

      // now looking for all documents tht contain all the 'phrase' words,
      // and check occurrence info
      int minDocIndex = 0;
      int minDocID = Integer.MAX_VALUE;
      int maxDocIndex = 0;
      int maxDocID = -1;

      // Each pass either records the common document and advances the list with the smallest ID,
      // or moves every list up toward the largest ID.
      while (minDocID > -1) {
        for (int i = 0; i < currentDocID.length; i++) {
          if (minDocID > currentDocID[i]) {
            minDocIndex = i;
            minDocID = currentDocID[i];
          }
          if (maxDocID < currentDocID[i]) {
            maxDocID = currentDocID[i];
            maxDocIndex = i;
          }
        }
        ArrayList occInDoc = null;
        boolean stopLoop;
        // Equal min and max means every list is positioned on the same document.
        if (minDocID == maxDocID && minDocID > -1) { // show that all them
                                                     // contain the same
                                                     // docid
          Occurrence[][] docOccurrences = new Occurrence[termsNumber][];
          int[] currentSentNum = new int[termsNumber];
          int[] currentTermOffset = new int[termsNumber];
          int[] currentOccIndex = new int[termsNumber];
          boolean allInSentence = true;
          // check if there is a sequence of words in one sentence that
          // respects the phrase order
          for (int i = 0; i < termsNumber; i++) {
            docOccurrences[i] = currentPE[i].getOccurrences();
            if (docOccurrences[i].length > 0) {
              currentSentNum[i] = docOccurrences[i][0].getSentenceNum();
              currentTermOffset[i] = docOccurrences[i][0].getWordOffset();
              currentOccIndex[i] = 0;
              if (i > 0) { // normalize the occurrence list now
                // Moves each later word past occurrences not after the previous word, so the words
                // start out ordered by sentence and offset.
                while (allInSentence
                  && (currentSentNum[i - 1] > currentSentNum[i] || currentSentNum[i - 1] == currentSentNum[i]
                    && currentTermOffset[i - 1] >= currentTermOffset[i])) {
                  currentOccIndex[i]++;
                  if (currentOccIndex[i] < docOccurrences[i].length) {
                    currentSentNum[i] = docOccurrences[i][currentOccIndex[i]].getSentenceNum();
                    currentTermOffset[i] = docOccurrences[i][currentOccIndex[i]].getWordOffset();
                  } else {
                    allInSentence = false;
                  }
                }
              }
            } else {
              allInSentence = false;
            }
          }
          // if all terms are collocated in only one sentence:
          // the loop stopps when the occurrence of the first word is
          // exhausted or the phrase is found
          // occurrence lists of all other words will be toursed accordingly
          occInDoc = new ArrayList();
          // if allInSentece = false , on first phrase doc will not be added
          while (allInSentence) {
            if (allInSentence && currentSentNum[0] == currentSentNum[termsNumber - 1]) {
              boolean rightOrder = true;
              for (int i = 0; i < termsNumber - 1 && rightOrder; i++) {
                // Consecutive offsets are required: offsets 3,4,5 match a three-word phrase, 3,5,6
                // do not.
                if (currentTermOffset[i] != currentTermOffset[i + 1] - 1) {
                  rightOrder = false;
                }
              }
              if (rightOrder) {
                // here we have a phrase (when doc id=doc[0] docid)
                Occurrence phraseOccurrence = new Occurrence(currentSentNum[0], currentTermOffset[0]);
                occInDoc.add(phraseOccurrence);
              }
            }

            // The first word drives the scan; once its occurrences are used up the document is
            // finished.
            if (currentOccIndex[0] < docOccurrences[0].length - 1) {
              currentOccIndex[0]++;
            } else {
              allInSentence = false;
              break;
            }
            currentSentNum[0] = docOccurrences[0][currentOccIndex[0]].getSentenceNum();
            currentTermOffset[0] = docOccurrences[0][currentOccIndex[0]].getWordOffset();
            for (int j = 1; j < termsNumber; j++) {
              while (allInSentence
                && (currentSentNum[j] < currentSentNum[j - 1] || currentSentNum[j] == currentSentNum[j - 1]
                  && currentTermOffset[j] <= currentTermOffset[j - 1])) {
                currentOccIndex[j]++;
                if (currentOccIndex[j] < docOccurrences[j].length) {
                  currentSentNum[j] = docOccurrences[j][currentOccIndex[j]].getSentenceNum();
                  currentTermOffset[j] = docOccurrences[j][currentOccIndex[j]].getWordOffset();
                } else {
                  allInSentence = false;
                }
              }
            }
          }
          if (occInDoc != null && occInDoc.size() > 0) {
            pos.add(minDocID, occInDoc);
          }
          if (postingIterator[minDocIndex].hasNext()) {
            currentPE[minDocIndex] = (PostingElement)postingIterator[minDocIndex].next();
            currentDocID[minDocIndex] = currentPE[minDocIndex].getDocID();
          } else {
            currentDocID[minDocIndex] = -1;
          }

        } else {
          stopLoop = false;
          for (int i = 0; i < termsNumber && !stopLoop; i++) {
            if (i != maxDocIndex) {
              // Catch-up only: a list that runs out sets stopLoop and -1, which then ends the
              // outer loop.
              while (currentDocID[i] < maxDocID && currentDocID[i] != -1) {
                if (postingIterator[i].hasNext()) {
                  currentPE[i] = (PostingElement)postingIterator[i].next();
                  currentDocID[i] = currentPE[i].getDocID();
                } else {
                  currentDocID[i] = -1;
                  stopLoop = true;
                }
              }
            }
          }
        }
        // The minimum is reset only while no list is exhausted; keeping -1 is what stops the loop.
        if (minDocID > -1) {
          minDocID = Integer.MAX_VALUE;
        }
        maxDocID = -1;
      }
      if (pos.getDocCount() > 0) {
        return new Posting(phrase, pos);
      } else {
        return null;
      }
    }
  }

  public Keyword getKeyword() {
    return this.keyword;
  }

  public int getSizeInBytes() {
    return this.sizeInBytes;
  }

  public int getTotalDocs() {
    return this.totalDocs;
  }

  public int getTotalOcc() {
    return this.totalOcc;
  }

  public Iterator iterator() {
    return new PostingIterator(data, totalDocs, totalOcc);
  }

  public String printBasicData() {
    Occurrence[] occsInDoc = null;
    StringBuffer output = new StringBuffer();
    Iterator it = this.iterator();
    while (it.hasNext()) {
      PostingElement pe = (PostingElement)it.next();
      int doc_id = pe.getDocID();
      occsInDoc = pe.getOccurrences();
      output.append(new StringBuffer("(").append(doc_id).append(",")
        .append(pe.getNumberOfOccurrences()).append(")").toString());
    }
    return new String(output);
  }

  /**
   * Reads posting from file into memory
   * 
   * @param in Input stream (random access file should be passed with seek() being called before)
   * @param doc_count Number of documents in the posting
   * @param size_in_bytes Size of the posting in bytes
   */
  public void read(DataInputStream in, int doc_count, int size_in_bytes, int total_occ) throws IOException {
    sizeInBytes = size_in_bytes;
    totalDocs = doc_count;
    totalOcc = total_occ;
    // Reads until the whole posting is in memory, since a single read call may return fewer bytes.
    data = new byte[sizeInBytes];
    in.readFully(data);
  }

  public void setKeyword(Keyword value) {
    keyword = value;
  }

  public String toShortString() {
    // Short postings print fully, longer ones only their document count.
    return this.totalDocs < 5 ? toString() : new String(new StringBuffer("length: ").append(this.totalDocs).toString());
  }

  public String toString() {
    return printBasicData();
  }

  // ////////////////////////////////////////
  // inner class: posting iterator
  protected class PostingIterator implements Iterator {
    private int docIndex = 0;
    private int position = 0;
    private PostingElement pe;
    private byte[] data;
    private int totalDocs;
    private int totalOcc;
    private int lastDocID = 0;

    /**
     * @param data a byte array
     * @param totalDocs number of elements in the posting
     */
    PostingIterator(byte[] data, int totalDocs, int totalOcc) {
      this.totalDocs = totalDocs;
      this.totalOcc = totalOcc;
      this.data = data;
      pe = new PostingElement();
      lastDocID = 0;
    }

    /**
     * Ends on the stored document count, not on the end of the byte array.
     */
    public final boolean hasNext() {
      return docIndex < totalDocs;
    }

    /*
     * Returns: a posting element. The structure of the posting element is as following: -- doc_id --positions of
     * occurrence of first sentence --sentence no. --1st offset.... --positions of occurrence of second sentence
     * --sentence no +1 --1st offset.... ...etc
     */
    public final Object next() throws NoSuchElementException {
      if (docIndex >= totalDocs) {
        throw new NoSuchElementException();
      }
      // move to the next document:
      int doc_id = lastDocID;
      int occ_count = 0;
      int occArraySize = 0;
      try {
        // Doc IDs are stored as gaps from the previous document: gaps 5,3,10 decode to IDs 5,8,18.
        doc_id += Compress.decode(data, position);
        position = Compress.nextElement(data, position);
        lastDocID = doc_id;
        occ_count = Compress.decode(data, position);
        position = Compress.nextElement(data, position);
        occArraySize = Compress.decode(data, position);
        position = Compress.nextElement(data, position);
      } catch (JuruException e) {
        // A decoding failure shows as an exhausted iterator, not as an I/O error.
        throw new NoSuchElementException();
      }
      pe.docID = doc_id;
      pe.position = position;
      pe.occCount = occ_count;
      // Skips the occurrence bytes by their stored length; they are decoded only on demand.
      position += occArraySize;
      ++docIndex;
      return pe;
    }

    public void remove() {
    }
  } // //////////////////////////////////////////////////////////
    // inner class: PostingElement
    /**
     * elements in a posting, doc_id and list of occurrences
     */
  public class PostingElement {
    protected int docID;
    protected int position;
    protected int occCount;

    public PostingElement() {
    }

    public PostingElement(int doc_id, int position, int occ_count) {
      docID = doc_id;
      this.position = position;
      occCount = occ_count;
    }

    public int getDocID() {
      return docID;
    }

    public int getNumberOfOccurrences() {
      return occCount;
    }

    /**
     * Decodes lazily from the shared data at the recorded position. On a decode error the rest of
     * the array stays null.
     */
    public Occurrence[] getOccurrences() {
      Occurrence[] occurrences = new Occurrence[occCount];
      try {
        int lastOffset = 0;
        int p = position;
        int sentNo = Compress.decode(data, p);
        int lastSentNo = sentNo;
        p = Compress.nextElement(data, p);
        for (int i = 0; i < occCount; ++i) {
          int offset = lastOffset + Compress.decode64(data, p);
          lastOffset = offset;
          occurrences[i] = new Occurrence(sentNo, offset, 0);
          // Bit 64 of the offset's first byte marks the last occurrence in its sentence; the
          // sentence-number gap follows it and offsets restart from 0.
          if ((data[p] & 64) == 64) { // this is the last occurrence in this
                                       // sentence
            p = Compress.nextElement(data, p);
            sentNo = lastSentNo + Compress.decode(data, p);
            lastSentNo = sentNo;
            lastOffset = 0;
          }
          p = Compress.nextElement(data, p);
        }
      } catch (JuruException je) {
        System.out.println(new StringBuffer("problems in getOccurrences ").append(je).toString());
      }
      return occurrences;
    }

    public double getWeight() {
      return (double)occCount;
    }
  }
} // end of class Posting
