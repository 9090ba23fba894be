/*
 * Builds the byte form of a posting that Posting reads back. Each document entry holds a
 * compressed gap from the previous document id, the occurrence count, the byte length of the
 * occurrence block, and then the block itself. Callers add documents through the add methods, then
 * pass size(), toByteArray(), getDocCount() and getTotalOcc() to Posting's constructor. lastDocID,
 * docCount and totalOcc are shared state that the add methods keep in step with the buffer, and
 * failed() rolls the buffer and lastDocID back when encoding throws partway through a document.
 */
package com.ibm.hrl.juru;

import com.ibm.hrl.utils.Compress;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class PostingOutputStream {
  protected int docCount = 0;
  protected int totalOcc = 0;
  /**
   * Holds every encoded byte; dout writes straight through to it, so buffer.size() is the number
   * of bytes written so far.
   */
  private ByteArrayOutputStream buffer = null;
  protected DataOutputStream dout = null;
  /**
   * Doc id of the last document added; the two-argument add methods measure the next gap from it.
   */
  protected int lastDocID = 0;

  public PostingOutputStream(int size) {
    buffer = new ByteArrayOutputStream(size);
    dout = new DataOutputStream(buffer);
  }

  /**
   * Wraps bytes that are already encoded; the document and occurrence counts come from the caller,
   * not from arr.
   */
  public PostingOutputStream(byte[] arr, int doc_count, int total_occ) {
    this(arr.length);
    buffer.write(arr, 0, arr.length);
    this.docCount = doc_count;
    this.totalOcc = total_occ;
  }

  public void add(int doc_id, ArrayList occ_list) throws IOException {
    add(doc_id, occ_list, lastDocID);
  }

  /**
   * Writes doc_id - last_id as the gap. Posting's iterator starts at 0 and sums the gaps, so
   * adding 7 and then 12 writes 7 and 5, which read back as 7 and 12.
   */
  public void add(int doc_id, ArrayList occ_list, int last_id) throws IOException {
    // A failure at any step is printed, this document's bytes are dropped and an IOException is
    // thrown; the counters advance only when every step succeeds.
    int start = buffer.size();
    // Saved so failed() can restore it when a later step throws after lastDocID has already moved.
    int prevLastID = lastDocID;
    try {
      byte[] ba1 = Compress.encode(doc_id - last_id);
      dout.write(ba1, 0, ba1.length);
      lastDocID = doc_id;
    } catch (JuruException je) {
      System.out.println(new StringBuffer("adding ").append(doc_id).append(" failed: ").append("Last id = ").append(
        last_id).append(" ").append(je).toString());
      throw failed(start, prevLastID, je);
    }
    try {
      byte[] ba2 = Compress.encode(occ_list.size());
      dout.write(ba2, 0, ba2.length);
    } catch (JuruException je) {
      System.out
        .println(new StringBuffer("2: adding occ_size failed: ").append(occ_list.size()).append(" ").append(je)
          .toString());
      throw failed(start, prevLastID, je);
    }
    try {
      // The block's length is written ahead of the block so the iterator can skip a document's
      // occurrences without decoding them.
      byte[] ba3 = encodeOccList(occ_list);
      byte[] ba4 = Compress.encode(ba3.length);
      dout.write(ba4, 0, ba4.length);
      dout.write(ba3, 0, ba3.length);
    } catch (JuruException je) {
      System.out.println(new StringBuffer("adding occ list failed: ").append(je).toString());
      throw failed(start, prevLastID, je);
    }
    docCount++;
    totalOcc += occ_list.size();
  }

  public void add(int doc_id, Occurrence[] occ_list) throws IOException {
    add(doc_id, occ_list, lastDocID);
  }

  /**
   * Occurrences are expected in ascending sentence order, because encodeOccList starts a new
   * sentence header only when the sentence number rises.
   */
  public void add(int doc_id, Occurrence[] occ_list, int last_id) throws IOException {
    int start = buffer.size();
    int prevLastID = lastDocID;
    try {
      byte[] ba1 = Compress.encode(doc_id - last_id);
      dout.write(ba1, 0, ba1.length);
      lastDocID = doc_id;
    } catch (JuruException je) {
      System.out.println(new StringBuffer("adding ").append(doc_id).append(" failed: ").append("Last id = ").append(
        last_id).append(" ").append(je).toString());
      throw failed(start, prevLastID, je);
    }
    try {
      byte[] ba2 = Compress.encode(occ_list.length);
      dout.write(ba2, 0, ba2.length);
    } catch (JuruException je) {
      System.out.println(new StringBuffer("1: adding occ_length failed: ").append(occ_list.length).append(" ").append(
        je).toString());
      throw failed(start, prevLastID, je);
    }
    try {
      byte[] ba3 = encodeOccList(occ_list);
      byte[] ba4 = Compress.encode(ba3.length);
      dout.write(ba4, 0, ba4.length);
      dout.write(ba3, 0, ba3.length);
    } catch (JuruException je) {
      System.out.println(new StringBuffer("1: adding occ list failed: ").append(je).toString());
      throw failed(start, prevLastID, je);
    }
    docCount++;
    totalOcc += occ_list.length;
  }

  /**
   * Appends pout's bytes unchanged and takes over its lastDocID, so the next gap written here is
   * measured from pout's last document.
   */
  public void add(PostingOutputStream pout) throws IOException {
    pout.buffer.writeTo(buffer);
    docCount += pout.getDocCount();
    lastDocID = pout.lastDocID;
    totalOcc += pout.getTotalOcc();
  }

  public void close() throws IOException {
    dout.close();
  }

  /**
   * Creates new PostingOutputStream from existing posting
   * 
   * @param p - posting from which the stream is to be created
   */
  public static PostingOutputStream createPosting(Posting p) {
    try {
      // Rebuilds the encoding by decoding each document's occurrences and adding them again; an
      // IOException from add makes the method return null.
      PostingOutputStream pos = new PostingOutputStream(1);
      Occurrence[] occsInDoc = null;
      Iterator it = p.iterator();
      while (it.hasNext()) {
        Posting.PostingElement pe = (Posting.PostingElement)it.next();
        int doc_id = pe.getDocID();
        occsInDoc = pe.getOccurrences();
        pos.add(doc_id, occsInDoc);
      }
      return pos;
    } catch (IOException e) {
      return null;
    }
  }

  // ////////////////////////////////////////////////////////////////////
  // static methods
  // ////////////////////////////////////////////////////////////
  /**
   * encodes a list of (sentence no, offset) pairs into blocks with the structure of (sent_no, offset1, offset2, ...).
   * To decode, you must use getOccurrences() in a posting element of a posting created on buffer to which array created
   * by this method has been written.
   * 
   * @param occList a list of occurrences.
   * @return a byte[] representation of the list.
   */
  private static byte[] encodeOccList(ArrayList occList) throws JuruException, IOException {
    Occurrence[] occArray = new Occurrence[occList.size()];
    occList.toArray(occArray);
    return encodeOccList(occArray);
  }

  /**
   * For (2,3),(2,5),(4,1) the output is sentence gap 2, offset 3, offset 2 with the flag, sentence
   * gap 2, and then offset 1 without the flag.
   */
  private static byte[] encodeOccList(Occurrence[] occList) throws JuruException, IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int lastSentNo = 0;
    int lastOffset = 0;
    for (int i = 0; i < occList.length; ++i) {
      int sentNo = occList[i].getSentenceNum();
      int offset = occList[i].getWordOffset();
      // A sentence header stores the gap from the previous sentence number and resets the offset
      // base to 0, which matches getOccurrences restarting offsets at each new sentence.
      if (i == 0 || sentNo > lastSentNo) {
        byte[] b1 = Compress.encode((sentNo - lastSentNo));
        lastSentNo = sentNo;
        lastOffset = 0;
        baos.write(b1, 0, b1.length);
      }
      byte[] b2 = null;
      if (i < occList.length - 1 && sentNo < occList[i + 1].getSentenceNum()) {
        // the flag marks the last occurrence in a sentence, so that the
        // next sentence number follows it
        b2 = Compress.encode64(offset - lastOffset, true);
      } else {
        b2 = Compress.encode64(offset - lastOffset, false);
      }
      // Within a sentence each offset is stored as its gap from the previous offset.
      lastOffset = offset;
      baos.write(b2, 0, b2.length);
    }
    return baos.toByteArray();
  }

  /**
   * Copies the bytes out and rewrites only the first start bytes, because ByteArrayOutputStream
   * cannot shrink in place. It then restores lastDocID and keeps the JuruException as the cause.
   */
  private IOException failed(int start, int prev_last_id, JuruException je) {
    byte[] kept = buffer.toByteArray();
    buffer.reset();
    buffer.write(kept, 0, start);
    lastDocID = prev_last_id;
    IOException ioe = new IOException(je.toString());
    ioe.initCause(je);
    return ioe;
  }

  public int getDocCount() {
    return docCount;
  }

  public int getTotalOcc() {
    return totalOcc;
  } // ///////////////////////////////////////////////////////
    // Test Method
    // ////////////////////////////////////////////////////////////////////
  public static void main(String[] args) {
    // Prints ten occurrences in sentences 0 to 9, all at offset 0, followed by their encoded
    // bytes; every offset except the last carries the sentence-end flag.
    int k = 10;
    try {
      Occurrence[] occ = new Occurrence[k];
      for (int i = 0; i < k; ++i) {
        occ[i] = new Occurrence(i, 0, 0);
      }
      for (int i = 0; i < k; ++i) {
        int sentNo = occ[i].getSentenceNum();
        int offset = occ[i].getWordOffset();
        System.out.print(new StringBuffer("(").append(sentNo).append(",").append(offset).append(") ").toString());
      }
      System.out.println();
      byte[] b = encodeOccList(occ);
      for (int i = 0; i < b.length; ++i) {
        System.out.print(new StringBuffer(" ").append(b[i]).toString());
      }
      System.out.println();

    } catch (Exception e) {
    }
  }

  /**
   * Replaces the running total that the add methods maintain; Posting copies this value as its
   * totalOcc.
   */
  public void setTotalOcc(int value) {
    totalOcc = value;
  }

  /**
   * Number of bytes written so far; Posting stores it as its size in bytes.
   */
  public int size() {
    return buffer.size();
  }

  public byte[] toByteArray() {
    return buffer.toByteArray();
  }

}
