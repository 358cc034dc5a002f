/*
 * Singleton index that orders entries by value and falls back to key order on ties. Since only one
 * instance exists, equality is a type check and the hash code is a constant.
 */
package index;

/**
 * An index that sorts by the value in the node.
 */
public class ValueIndex extends Index {

    private static final ValueIndex INSTANCE = new ValueIndex();

    private ValueIndex() {
    }

    public static ValueIndex getInstance() {
        return INSTANCE;
    }

    @Override
    public String getSuffix() {
        return ".value";
    }

    @Override
    public boolean supportsContext(IndexConfig config) {
        // This index accepts every config.
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueIndex;
    }

    @Override
    public IndexEntry createEntry(IndexKey key, IndexConfig indexConfig) {
        return new IndexEntry(key, indexConfig);
    }

    @Override
    public IndexEntry createRootEntry() {
        // The root entry pairs the root key with the ROOT config.
        return new IndexEntry(IndexKey.rootKey(), IndexConfig.ROOT);
    }

    @Override
    public int hashCode() {
        return 4;
    }

    @Override
    public int compare(IndexEntry a, IndexEntry b) {
        // Two entries with equal values sort by key instead, so entries are only tied when both
        // value and key compare equal.
        int cmp = a.getValue().compareTo(b.getValue());
        if (cmp == 0) {
            return a.getKey().compareTo(b.getKey());
        } else {
            return cmp;
        }
    }

    @Override
    public String toString() {
        return "ValueIndex";
    }

}
