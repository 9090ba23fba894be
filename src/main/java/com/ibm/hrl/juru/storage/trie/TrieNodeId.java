/*
 * Pairs a prefix string with a trie node id and stores them as a UTF string followed by a
 * four-byte int. A null prefix is written as "_" and read back as null, and read expects the same
 * field order that write produces.
 */
package com.ibm.hrl.juru.storage.trie;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;

public class TrieNodeId {

    private String prefix   = null;
    private int    id       = TrieNode.NULL_ID;

    public TrieNodeId(String prefix, int id) {
        this.prefix = prefix;
        this.id     = id;
    }

    public int getId() {
        return id;
    }

    public String getPrefix() {
        return prefix;
    }

    public static TrieNodeId read(DataInput in) throws IOException {
        String prefix = readPrefix(in);
        int nodeId    = in.readInt();
        return new TrieNodeId(prefix,nodeId);
    }

    private static String readPrefix(DataInput in) throws IOException {
        String tmp = in.readUTF();

        // "_" marks a null prefix
        return tmp.compareTo("_") == 0 ? null : tmp;
    }

    public String toString() {
        String sid = null;
        // NULL_ID is printed by name rather than as a number.
        if (id != TrieNode.NULL_ID) {
            sid = String.valueOf(id);
        } else {
            sid = new String("NULL_ID");
        }

        return new String("id:" + sid + ",prefix:" + getPrefix());
    }

    /**
     * The field order here must match read: prefix first, then the id.
     */
    public void write(DataOutputStream out) throws IOException {
        writePrefix(out);
        out.writeInt(getId());
    }

    private void writePrefix(DataOutputStream out)  throws IOException {
        out.writeUTF(prefix == null ? new String("_") : prefix);
    }
}
