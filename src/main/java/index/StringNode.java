/*
 * Wraps a string as an index node. Its serialized text depends on the hash version, it sorts by
 * the string's natural order, and two nodes are equal only when both the string and the index
 * config match.
 */
package index;

import db.Hashing;

/**
 * Represents a string node.
 */
public class StringNode extends Node<StringNode> {

    private final String value;

    public StringNode(String value, IndexConfig indexConfig) {
        super(indexConfig);
        this.value = value;
    }

    @Override public String serialize(IndexConfig.HashVersion version) {
        switch (version) {
        case V1:
            return hashPrefix(version) + "string:" + value;
        case V2:
            // Under V2 the string goes through Hashing.encode before being appended, while V1
            // appends it unchanged.
            return hashPrefix(version) + "string:" + Hashing.encode(value);
        default:
            // Any version other than V1 and V2 is rejected.
            throw new IllegalArgumentException("Invalid hash version for string node: " + version);
        }
    }

    @Override public boolean equals(Object other) {
        if (!(other instanceof StringNode)) {
            return false;
        } else {
            StringNode otherStringNode = (StringNode) other;
            return this.value.equals(otherStringNode.value)
                && this.indexConfig.equals(otherStringNode.indexConfig);
        }
    }

    @Override public Object getValue() {
        return this.value;
    }

    @Override public int hashCode() {
        // Sums both hash codes, so nodes that are equal on value and config always hash alike.
        return this.value.hashCode() + this.indexConfig.hashCode();
    }

    @Override protected NodeType nodeType() {
        return NodeType.String;
    }

    @Override protected int compareValue(StringNode other) {
        return this.value.compareTo(other.value);
    }

    /**
     * Keeps the string but binds it to the given config, returning a new node rather than changing
     * this one.
     */
    @Override public StringNode withContext(IndexConfig indexConfig) {
        return new StringNode(value, indexConfig);
    }
}
